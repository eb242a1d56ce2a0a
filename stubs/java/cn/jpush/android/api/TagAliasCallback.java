/* Stand-in for the JPush client (not served by any registry): receives the result of setting tags/alias. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
