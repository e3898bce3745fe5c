// Stand-in for com.umeng.socialize.PlatformConfig of the Umeng share SDK, which is not served by
// Maven Central. It is a stand-in, written from the app's own calls: it keeps the app keys given
// to it and contacts no platform.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Holds the app id and secret the app registers for each share platform. */
public class PlatformConfig {

    private static final Map<String, String[]> KEYS = new HashMap<String, String[]>();

    /** Registers the WeChat app id and secret. */
    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[] {appId, appSecret});
    }

    /** Registers the QQ / Qzone app id and key. */
    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qq", new String[] {appId, appKey});
    }
}
