/*
 * Defines the string keys that name a third-party login platform, and through @StringDef lets lint
 * restrict annotated String values and return types to these seven keys.
 */
package com.talrevan.truckproject.login.bean;

import android.support.annotation.StringDef;

/**
 * Description:第三方登录平台
 */
@StringDef({
        ThirdLoginPlatform.PLATFORM_SINA,
        ThirdLoginPlatform.PLATFORM_QQ,
        ThirdLoginPlatform.PLATFORM_WECHAT,
        ThirdLoginPlatform.PLATFORM_TWTTER,
        ThirdLoginPlatform.PLATFORM_FACEBOOK,
        ThirdLoginPlatform.PLATFORM_INSTAGRAM,
        ThirdLoginPlatform.PLATFORM_LINE,
})
public @interface ThirdLoginPlatform {
    // Each value is the lowercase key sent to the server as the login type; the presenter's
    // platform mapping only produces sina, qq and wechat.
    String PLATFORM_SINA = "sina";
    String PLATFORM_QQ = "qq";
    String PLATFORM_WECHAT = "wechat";
    String PLATFORM_TWTTER = "twitter";
    String PLATFORM_FACEBOOK = "facebook";
    String PLATFORM_INSTAGRAM = "instagram";
    String PLATFORM_LINE = "line";
}
