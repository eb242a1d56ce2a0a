/* Stand-in for MobSDK ShareSDK (not served by any registry): a sign-in/share platform. showUser reports
 * synchronously: onComplete with the test account set via ShareSDK.setTestAccount, otherwise onError
 * (no real sign-in service exists here). */
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Context context;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    public Context getContext() {
        return context;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Single sign-on through the platform's own app: there is none here, so nothing to set. */
    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        String name = getName();
        if (ShareSDK.hasTestAccount(name)) {
            HashMap<String, Object> info = ShareSDK.testUserInfo(name);
            db.fill(ShareSDK.testUserId(name), info);
            if (listener != null) listener.onComplete(this, ACTION_USER_INFOR, info);
        } else if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR,
                    new IllegalStateException("Platform " + name + " is not available"));
        }
    }

    @Override
    public String toString() {
        return getName();
    }

    /** What is shared to a platform. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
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

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
