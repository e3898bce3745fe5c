// Stand-in for com.tencent.bugly.crashreport.CrashReport of the Bugly crash-report SDK. The served
// SDK uploads to Bugly's servers, which cannot be reached from here. Written from the app's own
// call: crashes stay with the platform's handler and nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporting set-up.
 */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        // Only logs; Bugly's call installs a crash handler.
        Log.i("CrashReport", "crash reports stay local (app id " + appId + ")");
    }
}
