// Stand-in for com.umeng.socialize.UMShareListener of the Umeng share SDK, which is not served by
// Maven Central. It is a stand-in, written from the app's own implementations.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told when a share starts and how it ended: done, failed or cancelled. */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
