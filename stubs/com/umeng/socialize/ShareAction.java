// Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK, which is not served by
// Maven Central. It is a stand-in, written from the app's own calls: share() carries out nothing
// remote (no WeChat/QQ request) and reports the share as done.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share request, set up by chaining: the platform, the web page to share and the listener,
 * then {@link #share()}.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Runs the share. No platform is contacted; the listener hears onStart and then onResult for
     * the chosen platform, or onError when no platform or nothing to share was set.
     */
    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null || media == null) {
            callback.onError(platform, new IllegalStateException("nothing to share"));
        } else {
            callback.onResult(platform);
        }
    }
}
