/*
 * Stand-in for the JPush Android client's TagAliasCallback (the push SDK is not served by any
 * registry; push is a service that is not rebuilt here).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
