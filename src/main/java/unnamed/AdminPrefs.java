/*
 * Stores the logged-in admin's profile and login options as strings in the private "adminMsg"
 * SharedPreferences file, and reads them back. saveAdmin writes a whole AdminMode record, the
 * password and the remember flag in one commit. saveValue overwrites a single key, and getValue
 * and getValues read keys back. All four methods use the same file and the same key names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class AdminPrefs {
    public static void saveAdmin(Context context,AdminMode adminMode, String password,String whetherRemember) {

        SharedPreferences sp = context.getSharedPreferences("adminMsg",
                Context.MODE_PRIVATE);// 私有数据
        SharedPreferences.Editor editor = sp.edit();// 获取编辑器

        // 是否记住登录信息
        editor.putString("whetherRememberLoginMsg",whetherRemember);
        editor.putString("password", password);
        editor.putString("id", adminMode.getId());
        editor.putString("userName", adminMode.getUserName());
        editor.putString("name", adminMode.getName());
        editor.putString("staffNo", adminMode.getStaffNo());
        editor.putString("sex", adminMode.getSex());
        editor.putString("email", adminMode.getEmail());
        editor.putString("phone", adminMode.getPhone());
        editor.putString("communityId", adminMode.getCommunityId());
        editor.putString("communityName", adminMode.getCommunityName());
        editor.putString("createTime", adminMode.getCreateTime());
        editor.putString("adminType", adminMode.getAdminType());
        editor.putString("adminTypeName", adminMode.getAdminTypeName());
        editor.putString("parent", adminMode.getParent());
        // commit writes synchronously and blocks the caller until it finishes, so every field
        // above is stored in a single write.
        editor.commit();
    }
    public static void saveValue(Context context,String key,String value)
    {
        SharedPreferences sp = context.getSharedPreferences("adminMsg",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();// 获取编辑器
        editor.putString(key,value);
        editor.commit();
    }
    public static String getValue(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences("adminMsg",
                Context.MODE_PRIVATE);
        // A missing key gives "" rather than null, so callers cannot tell an unset key from one
        // saved as "".
        return sp.getString(key, "");
    }
    public static Map<String,String> getValues(Context context, String[] keyArr){
        SharedPreferences sp = context.getSharedPreferences("adminMsg",
                Context.MODE_PRIVATE);
        Map<String, String> values = new HashMap<String, String>();
        // Each requested key maps to its stored value or to "". A duplicate key overwrites the
        // same map entry, and a null keyArr throws at keyArr.length.
        for (int i = 0; i < keyArr.length; i++) {
            String value = sp.getString(keyArr[i], "");
            values.put(keyArr[i], value);
        }
        return values;
    }
}
