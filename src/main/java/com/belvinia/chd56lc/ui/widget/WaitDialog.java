/*
 * Keeps one app-wide loading dialog in static fields. showDialog closes any current dialog,
 * rebuilds it for the given context, starts its frame animation and shows it. closeDialog stops
 * the animation and dismisses the dialog. Because the fields are static, only one dialog exists at
 * a time and the latest call wins.
 */
package com.belvinia.chd56lc.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 显示正在加载动画的dialog
 */
public class WaitDialog {

    private static Dialog mDialog;
    private static View mDialogView;
    private static ImageView load_anim;
    private static AnimationDrawable animation;

    private static void iniDialog(Context context) {
        mDialogView = LayoutInflater.from(context).inflate(R.layout.wait_view, null);
        load_anim = (ImageView) mDialogView.findViewById(R.id.wait_anim);
        // The wait image's background must be an AnimationDrawable, or this cast throws.
        animation = (AnimationDrawable) load_anim.getBackground();
        mDialog = new Dialog(context, R.style.dialog);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Uses one sixth of the shorter screen side for both dimensions; for example, 1080 x 1920
        // gives 180 x 180.
        if (UIUtils.getScreenWidth() < UIUtils.getScreenHeight()) {
            params.width = UIUtils.getScreenWidth() / 6;
            params.height = UIUtils.getScreenWidth() / 6;
        } else {
            params.width = UIUtils.getScreenHeight() / 6;
            params.height = UIUtils.getScreenHeight() / 6;
        }
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public static void showDialog(Context context) {
        // Closing first keeps an earlier dialog from being left on screen when the static fields
        // are replaced; a null context only closes.
        closeDialog();
        if (context != null) {
            iniDialog(context);
            animation.start();
            if (mDialog != null)
                mDialog.show();
        }
    }

    public static void closeDialog() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                animation.stop();
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
