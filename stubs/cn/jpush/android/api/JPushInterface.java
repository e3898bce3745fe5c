// Stand-in for cn.jpush.android.api.JPushInterface of the JPush (JiGuang) push SDK, which is not
// served by Maven Central. It is a stand-in, written from the app's own calls: it connects to no
// push service and only keeps the settings it is given on this device.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Entry point of the push service: start-up, debug logging and the tags the device is filed
 * under. Nothing is sent anywhere; the tags are kept in memory and every request is reported to
 * its callback as successful.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static Set<String> tags = Collections.emptySet();

    /** Turns the service's own log output on or off. */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Starts the push service for this app; the stand-in has nothing to start. */
    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + (context == null ? null : context.getPackageName()));
        }
    }

    /**
     * Replaces the device's tags with the given set (null means none) and reports the result to
     * the callback with code 0 (success), no alias and the tags now held.
     */
    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        Set<String> copy = new LinkedHashSet<String>();
        if (newTags != null) {
            copy.addAll(newTags);
        }
        tags = Collections.unmodifiableSet(copy);
        if (debugMode) {
            Log.d(TAG, "setTags " + tags);
        }
        if (callback != null) {
            // The callback runs at once on the calling thread, while the JPush SDK reports later,
            // after its server answers.
            callback.gotResult(0, null, tags);
        }
    }
}
