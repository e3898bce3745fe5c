/*
 * Shows a centered popup with a remotely loaded image and a close icon. Tapping the image opens
 * CommonWebActivity with the stored link as the "URL" extra, then closes the popup; the close icon
 * only closes it. The constructor only stores the two URLs, and onCreate builds the views from
 * them.
 */
package com.belvinia.chd56lc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;

/**
 * 首页活动弹窗
 */
public class HomeActivityDialog extends Dialog implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private ImageView btnClose;
    private ImageView ivActivity;
    private String mActivityUrl;
    private String mImgUrl;


    public HomeActivityDialog(@NonNull Context context, String activityUrl, String imgUrl) {
        // The context is kept both for Glide loading and for starting the web activity from a
        // click.
        super(context, R.style.Dialog);
        inflater = LayoutInflater.from(context);
        this.context = context;
        mActivityUrl = activityUrl;
        mImgUrl = imgUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.transparency_menu_animation);
        }
        // The layout must be set before initView, because it finds its views by id in this layout.
        setContentView(R.layout.dialog_home_activity_page);

        initView();
    }

    /**
     * 加载视图
     */
    public void initView() {
        ivActivity = (ImageView) findViewById(R.id.iv_dialog_activity);
        // A null or empty image URL skips loading and leaves the image view as the layout defines
        // it. The click listener is attached either way.
        if (!TextUtils.isEmpty(mImgUrl)) {
            Glide.with(context).load(mImgUrl).into(ivActivity);
        }
        ivActivity.setOnClickListener(this);
        btnClose = (ImageView) findViewById(R.id.iv_dialog_close);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_activity:
                // The activity URL is passed unchanged, even when it is null or empty, and the
                // dialog's own context starts the activity.
                context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("URL", mActivityUrl));
                dismiss();
                break;
            case R.id.iv_dialog_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
