// Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK, which is not served by
// Maven Central. It is a stand-in, written from the app's own calls: it keeps the image address
// and downloads nothing.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to attach to a share, given by its web address. */
public class UMImage {

    private final Context context;
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }
}
