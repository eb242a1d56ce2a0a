/* Stand-in for MobSDK OnekeyShare (not served by any registry): records what is set on it; show(context)
 * shows nothing and sends nothing, it only keeps this share readable via OnekeyShare.lastShown(). A test picks
 * a platform with choosePlatform(name): the customize callback runs, then the callback gets onComplete if
 * ShareSDK.setTestAccount was set up for that platform, else onError (no real share service here). */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    private static OnekeyShare lastShown;

    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /** There is no platform app to sign in through here: nothing to disable. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * The context is not read here; the real OnekeyShare uses it to open its share sheet.
     */
    public void show(Context context) {
        synchronized (OnekeyShare.class) {
            lastShown = this;
        }
    }

    // ---- test hooks ----

    public static synchronized OnekeyShare lastShown() {
        return lastShown;
    }

    public static synchronized void reset() {
        lastShown = null;
    }

    /** Simulates the user picking a platform in the share sheet: the params are customized, then the callback answers. */
    public void choosePlatform(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) throw new IllegalArgumentException("Unknown platform " + platformName);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setUrl(url);
        if (customizeCallback != null) customizeCallback.onShare(platform, params);
        if (callback != null) {
            if (ShareSDK.hasTestAccount(platformName)) {
                callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
            } else {
                callback.onError(platform, Platform.ACTION_SHARE,
                        new IllegalStateException("Platform " + platformName + " is not available"));
            }
        }
    }

    public String getUrl() {
        return url;
    }
}
