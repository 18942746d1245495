/*
 * Receives the JPush result of the alias registration started by PushManager.setAlias and only
 * logs whether it succeeded.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 极光推送, 别名callback
 */
class AliasCallback implements TagAliasCallback {

    final PushManager owner;

    AliasCallback(PushManager owner) {
        this.owner = owner;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        // Only code 0 counts as success; any other code is logged unchanged.
        if (responseCode == 0) {
            Log.v("我的e校园", "++ 我的e校园提示:别名设置成功");
        } else {
            Log.v("我的e校园", "++ 我的e校园提示:别名设置错误，响应码是:" + responseCode);
        }
    }
}
