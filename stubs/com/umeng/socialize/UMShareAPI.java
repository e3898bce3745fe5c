// Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK, which is not served by Maven
// Central. It is a stand-in, written from the app's own calls.
package com.umeng.socialize;

import android.content.Context;

/** Process-wide handle of the share SDK; getting it the first time sets the SDK up. */
public class UMShareAPI {

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Returns the single instance, creating it with the given context on first use. */
    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }
}
