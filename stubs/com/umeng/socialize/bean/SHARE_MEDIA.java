// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK, which is not served by
// Maven Central. It is a stand-in holding only the platforms the app offers.
package com.umeng.socialize.bean;

/** Share platforms: WeChat chat, WeChat moments, QQ and Qzone. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
