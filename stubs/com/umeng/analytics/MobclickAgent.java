// Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK. The served SDK
// (analytics 7.5.3 with common 1.5.3) fails bytecode verification under Robolectric and reports
// to Umeng's servers, which cannot be reached from here. Written from the app's own calls: it
// keeps the page and session events in the log (in debug mode) and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Page, session and sign-in statistics. The stand-in only logs the events it is given.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static boolean debug;

    /** The kinds of app the statistics are gathered for. */
    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void openActivityDurationTrack(boolean track) {
        log("activity duration track " + track);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        log("scenario " + type);
    }

    public static void enableEncrypt(boolean encrypt) {
        log("encrypt " + encrypt);
    }

    public static void setSessionContinueMillis(long millis) {
        log("session continues " + millis + " ms");
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onProfileSignIn(String userId) {
        log("sign in " + userId);
    }

    public static void onProfileSignOff() {
        log("sign off");
    }

    public static void onKillProcess(Context context) {
        log("kill process");
    }

    private static void log(String event) {
        // Events only reach this log, and only in debug mode; Umeng's agent records and uploads
        // them.
        if (debug) {
            Log.d(TAG, event);
        }
    }
}
