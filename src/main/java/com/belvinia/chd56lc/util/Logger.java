package com.belvinia.chd56lc.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. The one-argument forms log under the tag "chd56lc"; a null
 * message is logged as the text "null" instead of making Log throw.
 */
public class Logger {
    private static final String TAG = "chd56lc";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    private static String tagOf(String tag) {
        // A null tag falls back to the shared tag, so the two-argument forms never pass null to
        // Log.
        return tag == null ? TAG : tag;
    }
}
