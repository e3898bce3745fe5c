/*
 * Installs one global layout listener per window decor view. On each layout the listener compares
 * the visible display frame with the root height and reports keyboard height changes to a
 * callback. A static WeakHashMap from decor view to a weakly held listener lets a later call find
 * and remove the earlier listener. The map keeps no window alive, because its keys are weak.
 */
package com.belvinia.chd56lc.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches the visible area of an activity's window to tell when the soft keyboard opens or
 * closes.
 */
public class SoftKeyboardUtil {

    /**
     * The listener installed per decor view, so a second call for the same window (callers
     * observe in every onResume) replaces the first instead of adding another.
     */
    private static final Map<View, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> LISTENERS = new WeakHashMap<>();

    public interface OnSoftKeyboardChangeListener {
        /**
         * @param softKeybardHeight height in px covered by the keyboard (0 when hidden)
         * @param visible           whether the keyboard is shown
         */
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }

    /**
     * Reports each change of keyboard visibility of activity's window. The keyboard counts as
     * shown when more than a quarter of the window height is hidden below the visible frame; the
     * listener is called only when that state or the height changes.
     */
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener> old = LISTENERS.remove(decorView);
        if (old != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(old.get());
        }
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 never equals a real height, so the first layout always reports, even a hidden
            // keyboard with height 0.
            private int previousHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = decorView.getRootView().getHeight();
                // Before the window has a height, nothing is reported and previousHeight stays as
                // it was.
                if (rootHeight <= 0) {
                    return;
                }
                // Example: root 2000 px with a visible frame ending at 1200 leaves 800 px hidden.
                // That is more than 500, so the keyboard counts as shown with height 800. A 100 px
                // gap stays under the threshold and reports 0.
                int hidden = rootHeight - rect.bottom;
                boolean visible = hidden > rootHeight / 4;
                int keyboardHeight = visible ? hidden : 0;
                if (keyboardHeight != previousHeight) {
                    previousHeight = keyboardHeight;
                    listener.onSoftKeyBoardChange(keyboardHeight, visible);
                }
            }
        };
        LISTENERS.put(decorView, new WeakReference<>(layoutListener));
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
