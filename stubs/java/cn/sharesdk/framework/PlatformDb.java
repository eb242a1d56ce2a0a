/* Stand-in for MobSDK ShareSDK (not served by any registry): the signed-in account of a platform
 * (user id and user info), filled when showUser succeeds. */
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

    private String userId;
    private final HashMap<String, Object> info = new HashMap<>();

    void fill(String userId, HashMap<String, Object> userInfo) {
        this.userId = userId;
        info.clear();
        if (userInfo != null) info.putAll(userInfo);
    }

    public String getUserId() {
        return userId;
    }

    /** The info value for that key as a String, or null. */
    public String get(String key) {
        Object value = info.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
