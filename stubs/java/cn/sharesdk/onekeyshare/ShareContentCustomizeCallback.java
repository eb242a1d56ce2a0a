/* Stand-in for MobSDK OnekeyShare (not served by any registry): lets the app adjust what goes to one platform. */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
