/*
 * Unlocks the app with a nine-point gesture. initData shows the saved avatar and phone number,
 * requests an encoding string (passstr) from the server and builds the gesture grid. Each drawn
 * gesture of at least four points is turned into a string by searchHandPassword, which uses the
 * digits as positions in passstr, and that string is sent by checkGesturePassword. A successful
 * check leaves the screen, while a failed one shakes the grid and reads the server's wrong-attempt
 * count, which can start a per-second countdown or disable the grid. The countdown runs on a
 * java.util.Timer whose MyTask posts messages to handler, so every view update happens on the main
 * thread.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.CheckHandPasswordDataInfo;
import com.belvinia.chd56lc.entity.GetGesturePassword;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.GestureContentView;
import com.belvinia.chd56lc.ui.widget.GestureDrawline;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MsgHelper;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 手势密码登录
 */
public class GestureCheckActivity extends BaseActivity {
    private GestureContentView mGestureContentView;

    /**
     * Message code that MyTask sends and handler matches; it only tags the countdown message.
     */
    protected static final int UPDATE_TIME = 60;

    /**
     * Most recently created instance, assigned in initView.
     */
    public static GestureCheckActivity activity;


    private ImageView img_icon_head;

    private TextView text_reset;

    private TextView tv_gesture_toast;

    private FrameLayout fl_gesture_container;

    private TextView tv_handle_numer;

    /**
     * Seconds left in the retry countdown; loaded from getTimeleft in Failure and decremented once
     * per handler tick.
     */
    int times = 0;

    /**
     * Replaced on each new countdown after the previous one is cancelled, so only one task ticks
     * at a time; also cancelled in onDestroy.
     */
    Timer timer;

    TimerTask task;

    private TextView tv_gesture_login;

    /**
     * Starts as an empty object so searchHandPassword can read passstr before the first fetch
     * succeeds; replaced by the parsed response in getGesturePassword.
     */
    private GetGesturePassword gesturePasswordData = new GetGesturePassword();
    /**
     * 手势签验失败返回的信息
     */
    private CheckHandPasswordDataInfo mCheckHandPasswordData;

    /**
     * Encoded form of the last accepted gesture, built by searchHandPassword and sent to the
     * server.
     */
    private String old_str = "";

    /**
     * Bound to the thread that creates the activity (the main thread), so the Timer's background
     * ticks reach the views through it. Example: with times at 3, the first two ticks show 2 and 1
     * seconds, and the third reaches 0, cancels the timer and re-enables the grid.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATE_TIME:
                    times--;
                    if (times > 0) {
                        // 更新剩余时间
                        tv_gesture_toast.setText("请您在" + times + "秒后重试");
                        // The grid is disabled again on every tick, which keeps it locked for the
                        // whole countdown.
                        mGestureContentView.setClickable(false);
                        mGestureContentView.setEnabled(false);
                    } else {
                        timer.cancel();
                        tv_gesture_toast.setText("请输入手势密码");
                        mGestureContentView.setClickable(true);
                        mGestureContentView.setEnabled(true);
                    }
                    break;
            }
        };
    };

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_gesture_check;
    }

    @Override
    public void initView() {
        activity = this;
        img_icon_head = (ImageView) findView(R.id.img_icon_head);
        tv_handle_numer = (TextView) findView(R.id.tv_handle_numer);
        tv_gesture_toast = (TextView) findView(R.id.tv_gesture_toast);
        fl_gesture_container = (FrameLayout) findView(R.id.fl_gesture_container);
        text_reset = (TextView) findView(R.id.text_reset);
        tv_gesture_login = (TextView) findView(R.id.tv_gesture_login);
    }

    @Override
    public void initListener() {
        text_reset.setOnClickListener(this);
        tv_gesture_login.setOnClickListener(this);
    }

    /**
     * 初始化九个按键的GestureContentView
     */
    private void setGestureContentView() {
        // Built in initData right after the passstr request is sent; a gesture drawn before that
        // request returns produces an empty encoding and triggers another fetch.
        mGestureContentView = new GestureContentView(this, false, "",
                new GestureDrawline.GestureCallBack() {
                    @Override
                    public void onGestureCodeInput(String inputCode) {
                        // Shorter gestures are rejected locally without contacting the server.
                        if (!isInputPassValidate(inputCode)) {
                            mGestureContentView.clearDrawlineState(0);
                            SingleToask.showMsg("至少连接4个点,请重新输入", mContext);
                            mGestureContentView.clearDrawlineState(0L);
                            return;
                        }else {
                            // 首次输入
                            if (Config.IS_FIRST_INPUT) {
                                old_str = searchHandPassword(inputCode);
                                if (StringUtils.isEmpty(old_str)) {
                                    mGestureContentView.clearDrawlineState(0L);
                                    getGesturePassword();
                                    return;
                                }
                                checkGesturePassword(old_str);
                                // mCheckHandPasswordData holds whatever the most recent Failure
                                // callback parsed. At wrongnum 5 or 10 the countdown restarts from
                                // the times value Failure stored, and at 15 with islock 1 the grid
                                // stays disabled. Clearing IS_FIRST_INPUT_ERROR stops this block
                                // from running again until the next Failure sets the flag.
                                if (Config.IS_FIRST_INPUT_ERROR) {
                                    if (mCheckHandPasswordData != null) {
                                        if (mCheckHandPasswordData
                                                .getWrongnum() == 5
                                                || mCheckHandPasswordData
                                                .getWrongnum() == 10) {
                                            if (timer != null)
                                                timer.cancel();
                                            timer = new Timer();
                                            task = new MyTask();
                                            mGestureContentView.setClickable(false);
                                            mGestureContentView.setEnabled(false);
                                            timer.schedule(task, 1000, 1000);
                                        }
                                        if (mCheckHandPasswordData
                                                .getWrongnum() == 15
                                                && mCheckHandPasswordData
                                                .getIslock() == 1) {
                                            mGestureContentView.setClickable(false);
                                            mGestureContentView.setEnabled(false);
                                        }
                                        Config.IS_FIRST_INPUT_ERROR = false;
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void checkedSuccess() {

                    }

                    @Override
                    public void checkedFail() {

                    }
                });
        // Attaches the grid view to the container from the layout.
        mGestureContentView.setParentView(fl_gesture_container);
    }

    /**
     * 查询手势密码
     */
    private String searchHandPassword(String inputCode){
        // Stays empty when passstr has not arrived yet (getGesturePassword is asynchronous) or its
        // request failed; the caller then skips the check request and fetches passstr again.
        String str = "";
        if (!StringUtils.isEmpty(gesturePasswordData.getPassstr())){
        // Each input character must be a digit from 1 up to the length of passstr, and digit d
        // selects the single character at index d - 1. Example: input "1357" joins the characters
        // at indexes 0, 2, 4 and 6, giving a four-character result.
        for (int i = 1; i <= inputCode.length(); i++) {
            str = str
                    + gesturePasswordData.getPassstr().substring(
                    Integer.parseInt(inputCode.substring(i - 1, i)) - 1,
                    Integer.parseInt(inputCode.substring(i - 1, i)));
        }

        }
        return str;
    }

    /**
     * 手势验证
     */
    protected void checkGesturePassword(String gesture) {
        HttpRequestUtil.checkGesturePassword(gesture,
                new HttpResponseHandler(mContext) {

                    @Override
                    public void Success() {
                        mGestureContentView.clearDrawlineState(0L);
                        // The launching intent decides where success leads. A value of 1000 opens
                        // MainActivity and closes this screen, and 0 (also the default when the
                        // extra is missing) only closes it. Any other value leaves the screen
                        // open.
                        int num = getIntent().getIntExtra(
                                "main_activity", 0);
                        Logger.e("num" + num);
                        if (num == 1000){
                            startPage(MainActivity.class);// 验证成功后跳主界面
                            finish();
                        }else if (num == 0){
                            finish();
                        }
                    }

                    @Override
                    public void Start() {

                    }

                    @Override
                    public void Failure() {
                        Animation shakeAnimation = AnimationUtils.loadAnimation(
                                GestureCheckActivity.this, R.anim.gesture_shake);
                        fl_gesture_container.startAnimation(shakeAnimation);
                        // 保持绘制的线，1.3秒后清除
                        mGestureContentView.clearDrawlineState(1300L);
                        // 重置首次输入
                        Config.IS_FIRST_INPUT = true;
                        Config.IS_FIRST_INPUT_ERROR = true;
                        // Parses the failure response for wrongnum, timeleft and islock, which the
                        // checks below and onGestureCodeInput read.
                        mCheckHandPasswordData = httpParse
                                .parseCheckGesturePassword(mContext);
                        if (mCheckHandPasswordData != null) {
                            // At the fifth and tenth wrong attempt the server's timeleft seeds the
                            // countdown; the first tick comes one second later, then one every
                            // second.
                            if (mCheckHandPasswordData.getWrongnum() == 5
                                    || mCheckHandPasswordData.getWrongnum() == 10) {
                                times = mCheckHandPasswordData.getTimeleft();
                                mGestureContentView.setClickable(false);
                                mGestureContentView.setEnabled(false);
                                if (timer != null)
                                    timer.cancel();
                                timer = new Timer();
                                task = new MyTask();
                                tv_gesture_toast.setText("" + httpParse.msg);
                                timer.schedule(task, 1000, 1000);
                            }
                            // At fifteen attempts, or when the account is flagged as locked, the
                            // grid is disabled with no countdown to re-enable it.
                            if (mCheckHandPasswordData.getWrongnum() == 15
                                    || mCheckHandPasswordData.getIslock() == 1) {
                                tv_gesture_toast.setText("" + httpParse.msg);
                                mGestureContentView.setClickable(false);
                                mGestureContentView.setEnabled(false);
                            }
                            // A lock message matched by its exact text also disables the grid.
                            if (httpParse.msg
                                    .equals("账户已锁定，请明天再试或联系客服")) {
                                mGestureContentView.setEnabled(false);
                            }
                        }
                    }
                });

    }

    @Override
    public void initData() {
        // The avatar is loaded only when a URL is stored; the placeholder shows while loading and
        // the other drawable shows on error.
        if (!StringUtils.isEmpty(SharePreferenceUtil.getHeadImgurl())) {
            Picasso
                    .with(mContext)
                    .load(SharePreferenceUtil.getHeadImgurl())
                    .placeholder(UIUtils.getDrawable(R.drawable.img_grzx_userprofile))
                    .error(R.drawable.img_grzx_ydltx).into(img_icon_head);
        }
        tv_handle_numer.setText(""
                + SharePreferenceUtil.getHandlePhone());
        // The fetch is asynchronous, so the grid built next may receive input before passstr
        // arrives.
        getGesturePassword();
        setGestureContentView();
    }

    /**
     * 获取手势密码
     */
    private void getGesturePassword(){
        HttpRequestUtil.getGesturePassword(new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                // Replaces the empty initial object; Failure does nothing, so after a failed
                // request passstr keeps its previous value until a later fetch succeeds.
                gesturePasswordData = httpParse.parsereGetGesturePassword(mContext);
                Logger.e("gesturePasswordData"+gesturePasswordData.getPassstr());
            }

            @Override
            public void Start() {

            }

            @Override
            public void Failure() {

            }
        });
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            // 重置密码
            case R.id.text_reset:
                // The reset option places a phone call to the number in the call_phone string
                // resource, and it does so only when a SIM card is detected.
                if (MsgHelper.isHasSimCard(mContext)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri
                            .parse("tel:" + UIUtils.getString(R.string.call_phone)));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                } else {
                    SingleToask.showMsg("没有sim卡...", mContext);
                }
                break;
            case R.id.tv_gesture_login:
                // Switches to the account login screen and finishes this one.
                startPage(LoginActivity.class);
                finish();
                break;
        }
    }

    /**
     * 检查输入的密码是否符合要求
     */
    private boolean isInputPassValidate(String inputPassword) {
        // Null or empty input, or input shorter than four characters (points), is invalid.
        if (TextUtils.isEmpty(inputPassword) || inputPassword.length() < 4) {
            return false;
        }

        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is not passed to the superclass, so its default handling, which would end the
        // screen, is skipped here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick posts to handler after the screen is destroyed.
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }

    /**
     * Runs on the Timer's background thread and only posts UPDATE_TIME, leaving every view change
     * to handler.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = UPDATE_TIME;
            handler.sendMessage(message);
        }
    }
}
