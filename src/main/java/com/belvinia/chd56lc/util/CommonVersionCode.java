package com.belvinia.chd56lc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's versionCode and versionName, read from PackageManager.
 */
public class CommonVersionCode {

    /**
     * versionCode of this package, or 0 when it cannot be read.
     */
    public static int getVerCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of this package, or "" when it cannot be read.
     */
    public static String getVerName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = UIUtils.getContext();
        // Before BaseApplication.onCreate there is no context, so both getters fall back to 0 and
        // "".
        if (context == null) {
            return null;
        }
        try {
            // Flags 0 fetch only the basic fields, which include versionCode and versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("CommonVersionCode", "" + e);
            return null;
        }
    }
}
