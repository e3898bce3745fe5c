package com.belvinia.chd56lc.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.Stack;

/**
 * Keeps the app's open activities (BaseActivity registers each one on create and removes it on
 * destroy) so they can be finished together when the app exits.
 */
public class AppManager {

    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Adds the activity once; adding it again does nothing.
     */
    public synchronized void addActivity(Activity activity) {
        // Null is ignored, and the contains check keeps each activity listed at most once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Removes the activity from the list and finishes it, unless it is already finishing or
     * destroyed (the case when called from its own onDestroy).
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // Skips finish() when called from the activity's own onDestroy. Before API 17 isDestroyed
        // reports false, so only isFinishing is checked there.
        if (!activity.isFinishing() && !isDestroyed(activity)) {
            activity.finish();
        }
    }

    /**
     * Finishes every listed activity and ends the process.
     */
    public void AppExit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        // Only reached if killProcess has not already ended the process.
        System.exit(0);
    }

    private synchronized void finishAllActivity() {
        // A copy, because finishing may call back into finishActivity and change the stack.
        Activity[] all = activityStack.toArray(new Activity[0]);
        // Cleared first, so finishActivity calls made while finishing find nothing to remove.
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private static boolean isDestroyed(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
