/*
 * Shows a centered warning popup in one of two modes fixed at construction. In auto mode the close
 * icon is hidden and a label counts down from mTime. Each second mRunnable decrements the count on
 * mHandler and reposts itself until it reaches zero. It then sends message 1 to mHandlerStop,
 * which zeroes mTime and removes queued ticks, and dismisses the popup. In manual mode the close
 * icon shows and the label is empty. Back never dismisses; it only forwards to the registered
 * callback.
 */
package com.belvinia.chd56lc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.util.UIUtils;

/**
 * 线路时效预警弹窗
 */
public class WarningDialog extends Dialog implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private ImageView btnClose;
    //是否自动弹出
    private boolean isAutoShow = false;
    //隐藏(点击按钮或时间到)弹窗倒计时
    private int mTime = 5;
    private TextView tvHideTime;
    private OnDialogCallBack mOnDialogCallBack;

    /**
     * A no-argument Handler binds to the constructing thread's looper, so ticks run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    private Handler mHandlerStop  = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // Zeroing the count and removing queued ticks makes sure no later tick updates
                    // the label.
                    mTime = 0;
                    mHandler.removeCallbacks(mRunnable);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public WarningDialog(@NonNull Context context, boolean isAutoShow) {
        super(context, R.style.Dialog);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.isAutoShow = isAutoShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.transparency_menu_animation);
        }
        setContentView(R.layout.dialog_warning);

        initView();
    }

    /**
     * 加载视图
     */
    public void initView() {
        tvHideTime = (TextView) findViewById(R.id.tv_hide_time);
        btnClose = (ImageView) findViewById(R.id.iv_dialog_close);
        // The listener is attached in both modes; in auto mode the icon is simply hidden.
        btnClose.setOnClickListener(this);
        if(isAutoShow) {
            btnClose.setVisibility(View.GONE);
            // The label shows the starting count, 5 by default, before the first tick one second
            // later.
            tvHideTime.setText(String.format(UIUtils.getString(R.string.tv_warning_hide_time), mTime));
            mHandler.postDelayed(mRunnable,1000);
        } else {
            btnClose.setVisibility(View.VISIBLE);
            tvHideTime.setText("");
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 5, the ticks show 4, 3, 2 and 1, and the fifth tick, about five
            // seconds in, reaches 0 and closes the popup.
            mTime--;
            if(mTime > 0){
                tvHideTime.setText(String.format(UIUtils.getString(R.string.tv_warning_hide_time), mTime));
                mHandler.postDelayed(this, 1000);
            } else {
                Message msg = new Message();
                msg.what = 1;
                // The stop message goes through mHandlerStop's queue, so the reset runs after this
                // tick returns and after dismiss.
                mHandlerStop.sendMessage(msg);
                dismiss();
            }
        }
    };

    /**
     * 点击手机返回键回调
     */
    @Override
    public void onBackPressed() {
        // Back doesn't dismiss here; the callback decides what happens.
        mOnDialogCallBack.onBack();
    }

    /**
     * 监听器
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                // The close icon is the only view registered with this listener.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 设置监听器
     * @param callBack
     */
    public void setOnDialogCallBack(OnDialogCallBack callBack) {
        this.mOnDialogCallBack = callBack;
    }

    /**
     * 回调
     */
    public interface OnDialogCallBack{
        public void onBack();
    }
}
