package com.belvinia.chd56lc.manager;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the area behind a translucent status bar: a view as tall as the status bar is laid at
 * the top of the window's decor view and shown once tinting is enabled. The activity should have
 * set FLAG_TRANSLUCENT_STATUS, or the view sits under an opaque bar.
 */
public class SystemStatusManager {

    private final View mStatusBarTintView;

    public SystemStatusManager(Activity activity) {
        // Added to the decor view so it overlays the top of the window without touching the
        // activity's own layout.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        // Each construction adds another view to the decor, so build one manager per activity.
        decorView.addView(mStatusBarTintView);
    }

    /**
     * Shows (true) or hides (false) the tint view; it starts hidden.
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Background of the tint view: a drawable or colour resource.
     */
    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundResource(res);
    }

    private static int getStatusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the platform has no status_bar_height dimen, the view gets height 0 and shows
        // nothing even when enabled.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
