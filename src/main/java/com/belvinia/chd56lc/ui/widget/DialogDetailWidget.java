package com.belvinia.chd56lc.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom sheet dialog that shows a given content view (the trade-password pad of
 * {@link PayPasswordView}) across the full screen width, over a dimmed screen. It is not cancelled
 * by touching outside; the content's own cancel button dismisses it.
 */
public class DialogDetailWidget extends Dialog {

    public DialogDetailWidget(Context context, View contentView) {
        super(context);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent, so a view reused from an earlier dialog is detached
        // first.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Removes the default window frame, so only the content's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Full screen width, with the height taken from the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
