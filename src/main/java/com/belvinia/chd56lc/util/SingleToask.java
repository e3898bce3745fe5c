package com.belvinia.chd56lc.util;

import android.content.Context;
import android.widget.Toast;

/**
 * One shared Toast: a new message replaces the text of the one on screen instead of queueing
 * another toast behind it.
 */
public class SingleToask {

    /**
     * One instance for the process, holding the application context whenever one is available.
     */
    private static Toast mToast;

    public static void showMsg(String msg, Context context) {
        show(msg, context, Toast.LENGTH_SHORT);
    }

    public static void showMsgLong(String msg, Context context) {
        show(msg, context, Toast.LENGTH_LONG);
    }

    /**
     * Hides the toast on screen, if any; the next message creates a new one.
     */
    public static void closeToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    private static void show(String msg, Context context, int duration) {
        // The application context is used so the toast holds no activity; a null context falls
        // back to it too. Without any context nothing is shown.
        Context appContext = context != null ? context.getApplicationContext() : UIUtils.getContext();
        if (appContext == null) {
            // Some contexts return null from getApplicationContext; the caller's context is then
            // used as given.
            appContext = context;
        }
        if (appContext == null) {
            return;
        }
        // Null is shown as an empty toast.
        String text = msg == null ? "" : msg;
        if (mToast == null) {
            mToast = Toast.makeText(appContext, text, duration);
        } else {
            // Reusing the shown toast swaps its text and duration in place; a new makeText would
            // queue behind it.
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
