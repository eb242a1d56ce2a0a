/* Stand-in for MobSDK ShareSDK (not served by any registry): records the context, hands out platforms by name,
 * and holds the test accounts that let platform.showUser(...) succeed (there is no real sign-in service here). */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static Context context;
    private static String appKey;
    private static final Map<String, String> testUserIds = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> testUserInfos = new HashMap<>();

    public static void initSDK(Context ctx) {
        context = ctx;
    }

    public static void initSDK(Context ctx, String key) {
        context = ctx;
        appKey = key;
    }

    /** The platform of that name, or null for an unknown name (as in the SDK). */
    public static Platform getPlatform(String name) {
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo(context);
        if (QQ.NAME.equals(name)) return new QQ(context);
        if (QZone.NAME.equals(name)) return new QZone(context);
        if (Wechat.NAME.equals(name)) return new Wechat(context);
        if (WechatMoments.NAME.equals(name)) return new WechatMoments(context);
        return null;
    }

    // ---- test hooks ----

    /** Sets up an account so that showUser on that platform reports onComplete with this id and info. */
    public static synchronized void setTestAccount(String platformName, String userId, HashMap<String, Object> userInfo) {
        testUserIds.put(platformName, userId);
        testUserInfos.put(platformName, userInfo == null ? new HashMap<String, Object>() : new HashMap<>(userInfo));
    }

    /** Forgets all test accounts and the recorded context. */
    public static synchronized void reset() {
        testUserIds.clear();
        testUserInfos.clear();
        context = null;
        appKey = null;
    }

    public static Context getContext() {
        return context;
    }

    /** Whether a test account is set up for that platform. */
    public static synchronized boolean hasTestAccount(String platformName) {
        return testUserIds.containsKey(platformName);
    }

    static synchronized String testUserId(String platformName) {
        return testUserIds.get(platformName);
    }

    static synchronized HashMap<String, Object> testUserInfo(String platformName) {
        HashMap<String, Object> info = testUserInfos.get(platformName);
        return info == null ? new HashMap<String, Object>() : new HashMap<>(info);
    }
}
