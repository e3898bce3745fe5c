/*
 * Lets the user create or change a gesture password through several drawings checked against the
 * server. At start it fetches a grid string, and searchHandPassword maps each drawn digit to a
 * character of that string before anything is sent. Progress is kept in static Config flags, not
 * in fields. When a pattern already exists, the first drawing is verified through
 * checkGesturePassword, whose success opens the set phase. The new pattern is then drawn twice,
 * and a match lets setModifyGesture submit the old and new values. A failed check can disable
 * input and start a per-second countdown driven by MyTask, handler and times.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.belvinia.chd56lc.util.contactUtil.MsgHelper;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

public class GestureSettingActivity extends BaseActivity {

    //手势密码内容显示的容器
    private GestureContentView mGestureContentView;
    private ImageView img_icon_head;
    private TextView tv_handle_numer, tv_gesture_toast,text_reset;
    private FrameLayout fl_gesture_container;
    private TimerTask task;
    /**
     * Starts as an empty instance, so getPassstr has an object to run on before the grid string
     * arrives; getGesturePassword swaps in the parsed reply.
     */
    private GetGesturePassword gesturePasswordData = new GetGesturePassword();
    /**
     * Result of the latest failed check; its wrong-attempt count and lock flag decide whether
     * input is paused or disabled.
     */
    private CheckHandPasswordDataInfo mCheckHandPasswordData;
    /**
     * Mapped form of the drawing made in the verification step, later sent to setModifyGesture as
     * the old password; stays empty when no pattern existed.
     */
    private String old_str = "";
    /**
     * Message code that MyTask posts once per second to tick the countdown.
     */
    protected static final int UPDATE_TIME = 60;
    /**
     * Seconds left in the lockout, seeded from the server's time-left value and decremented by
     * handler on each tick.
     */
    private int times = 0;
    private Timer timer;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_gesture_setting;
    }

    @Override
    public void initView() {
        img_icon_head = (ImageView) findView(R.id.img_icon_head);
        tv_handle_numer = (TextView) findView(R.id.tv_handle_numer);
        tv_gesture_toast = (TextView) findView(R.id.tv_gesture_toast);
        fl_gesture_container = (FrameLayout) findView(R.id.fl_gesture_container);
        text_reset = (TextView) findView(R.id.text_reset);
        // The extra value 1000 picks one title; 100, a missing extra or any other value all show
        // the same second title.
        if(this.getIntent().getIntExtra("setting_gesture",0)==1000){
            setTitle(UIUtils.getString(R.string.accout_modify_set_hand));
        }else if(this.getIntent().getIntExtra("setting_gesture",0)==100){
            setTitle(UIUtils.getString(R.string.accout_modify_hand));
        }else{
            setTitle(UIUtils.getString(R.string.accout_modify_hand));
        }
    }

    @Override
    public void initListener() {
        text_reset.setOnClickListener(this);
    }

    private void setGestureContentView() {

        mGestureContentView = new GestureContentView(this, false, "",
                new GestureDrawline.GestureCallBack() {

                    @Override
                    public void onGestureCodeInput(String inputCode) {

                        //内部数据校验时候需要
                        if (!isInputPassValidate(inputCode)) {
                            // Drawings that touch fewer than four points are rejected before any
                            // server call, and the flow state is left unchanged, so the same step
                            // is retried.
                            mGestureContentView.clearDrawlineState(0L);
                            SingleToask.showMsg("至少连接4个点,请重新输入", mContext);
                            mGestureContentView.clearDrawlineState(0L);
                            return;
                        }
                        // Without the grid string no drawing can be mapped, so this drawing is
                        // discarded and the string is requested again; the user redraws once it
                        // has arrived.
                        if (StringUtils.isNull(gesturePasswordData.getPassstr())) {
                            mGestureContentView.clearDrawlineState(0L);
                            getGesturePassword();
                            return;
                        }
                        // Config fields are static and outlive this screen; they are reset to the
                        // first-input state when the screen loads, in the Success branch of
                        // setModifyGesture, or when the server reports that the new password
                        // equals the old one.
                        if(Config.MISFIRST_INPUT){
                            // Zeroing SET_HANPASSWORD keeps the set-phase block below from
                            // recording a drawing that is only being verified; the check's Success
                            // callback is what opens the set phase.
                            Config.SET_HANPASSWORD = 0;
                            // A stored 1 means a pattern exists and must be verified first, and 0
                            // means none exists; initData tests the same two values.
                            if(SharePreferenceUtil.getHandPassword()==1){
                                tv_gesture_toast.setText("请输入绘制的手势密码");
                                old_str = searchHandPassword(inputCode);
                                //校验原手势密码
                                checkGesturePassword(old_str);
                            }else if(SharePreferenceUtil.getHandPassword()==0){
                                // With no existing pattern the flow enters the set phase at once
                                // and falls through to the block below, so this same drawing
                                // becomes the first of the two new-pattern drawings.
                                tv_gesture_toast.setText("请输入绘制的手势密码");
                                Config.MISFIRST_INPUT =false;
                                //是设置第1个手势密码
                                Config.IS_SET_HANPASSWORD =true;
                                Config.SET_HANPASSWORD = 1;
                                mGestureContentView.clearDrawlineState(0L);
                            }
                            // Runs on the first drawing after a failed check and reuses that
                            // failure's counts. At 5 or 10 wrong attempts the countdown restarts
                            // from the current times value. At 15, or when the account is locked,
                            // input is disabled. The flag is then cleared so this runs once per
                            // failure, but the early return keeps it set when no result was
                            // parsed.
                            if(Config.MISFIRST_INPUT_ERROR){
                                if(mCheckHandPasswordData==null) return;
                                if(mCheckHandPasswordData.getWrongnum()==5||mCheckHandPasswordData.getWrongnum()==10){
                                    // Any running timer is cancelled before a new one is made, so
                                    // only one timer ticks the countdown at a time.
                                    if(timer!=null){
                                        timer.cancel();
                                    }
                                    timer = new Timer();
                                    task = new MyTask();
                                    mGestureContentView.setClickable(false);
                                    mGestureContentView.setEnabled(false);
                                    timer.schedule(task, 1000, 1000);
                                }
                                if(mCheckHandPasswordData.getWrongnum()==15||mCheckHandPasswordData.getIslock()==1){
                                    mGestureContentView.setClickable(false);
                                    mGestureContentView.setEnabled(false);
                                }
                                Config.MISFIRST_INPUT_ERROR = false;
                            }

                        }

                        // Set phase: the first drawing is stored in MFIRST_PASSWORD and the next
                        // is compared with it. Example: drawing 1235 and then 1235 submits the
                        // change. Drawing 1235 and then 1478 shakes the grid, and the next drawing
                        // is again compared with the stored 1235.
                        if (Config.SET_HANPASSWORD == 1) {
                            if (Config.IS_SET_HANPASSWORD) {//记录第一个手势
                                Config.MFIRST_PASSWORD = inputCode;
                                mGestureContentView.clearDrawlineState(0L);
                                tv_gesture_toast.setText("请再次输入手势密码");
                            } else {
                                if (inputCode.equals(Config.MFIRST_PASSWORD)) {//已经设置了两次手势密码  再次使用输入的密码来验证修改手势密码操作
                                    mGestureContentView.clearDrawlineState(0L);
                                    // Both new arguments are mapped from equal raw codes, so they
                                    // carry the same value; old_str holds the value mapped during
                                    // verification.
                                    setModifyGesture(old_str,searchHandPassword(inputCode),searchHandPassword(Config.MFIRST_PASSWORD));
                                } else {
                                    //两个手势不一致=清空
                                    Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.gesture_shake);
                                    fl_gesture_container.startAnimation(shakeAnimation);
                                    mGestureContentView.clearDrawlineState(1300L);
                                }
                            }
                            // Runs after both branches, so every drawing after the first is a
                            // confirmation, including retries after a mismatch.
                            Config.IS_SET_HANPASSWORD = false;
                        }

                    }

                    @Override
                    public void checkedSuccess() {}

                    @Override
                    public void checkedFail() {}
                });

        mGestureContentView.setParentView(fl_gesture_container);
    }
    /**
     * 全网修改新增手势密码
     * @param handpassword_old
     * @param new_handpassword
     * @param new_handpassword2
     */
    protected void setModifyGesture(final String handpassword_old,final String new_handpassword,final String new_handpassword2) {
        // Success returns the flow to its start state, stores that a pattern now exists and closes
        // the screen. Failure stores that setup did not finish, and only for the same-as-old reply
        // does it reset the flow to its first step.
        HttpRequestUtil.setModifyGesture(handpassword_old,new_handpassword,new_handpassword2,new HttpResponseHandler(mContext){
			/*
			全网修改新增手势密码成功
			 */
            public void Success() {
                Config.SET_HANPASSWORD = 0;
                Config.MISFIRST_INPUT =true;
                Config.IS_SET_HANPASSWORD = true;
                Config.MIS_FIRST_INPUT = true;
                Config.MFIRST_PASSWORD = null;
                SharePreferenceUtil.saveIntDataToSp("handPassword",1);
                SharePreferenceUtil.saveBooleanDataToSp("set_handpassword_bar", true);
                //设置手势密码成功
                finish();
            }

            @Override
            public void Start() {}

            @Override
            public void Failure() {
                SharePreferenceUtil.saveBooleanDataToSp("set_handpassword_bar", false);
                // Any other failure leaves the Config flags as they are, so the user stays in the
                // confirmation step and can draw again.
                if(httpParse.msg.equals("新手势密码不能与原密码相同")){
                    Config.SET_HANPASSWORD = 0;
                    Config.MISFIRST_INPUT =true;
                    Config.IS_SET_HANPASSWORD = true;
                    Config.MIS_FIRST_INPUT = true;
                    Config.MFIRST_PASSWORD = null;
                }
            }
        });
    }

    /**
     * 手势密码登录
     * @param handPassword
     */
    protected void checkGesturePassword(String handPassword) {
        // Verifies the mapped old pattern. Success opens the set phase, so the next drawing
        // becomes the first new pattern. Failure shakes the grid, resets the flow to the
        // verification step and applies the server's wrong-attempt counts.
        HttpRequestUtil.checkGesturePassword(handPassword,new HttpResponseHandler(mContext){
            /*
            手势密码登录成功
             */
            public void Success() {
                Config.MISFIRST_INPUT =false;
                //是设置第1个手势密码
                Config.IS_SET_HANPASSWORD =true;
                Config.SET_HANPASSWORD = 1;
                mGestureContentView.clearDrawlineState(0L);
            }

            @Override
            public void Start() {
            }

            @Override
            public void Failure() {
                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.gesture_shake);
                fl_gesture_container.startAnimation(shakeAnimation);
                mGestureContentView.clearDrawlineState(1300L);
                Config.MISFIRST_INPUT =true;
                Config.MISFIRST_INPUT_ERROR = true;
                // Kept in a field so that the MISFIRST_INPUT_ERROR block on the next drawing can
                // apply the same limits again.
                mCheckHandPasswordData = httpParse.parseCheckGesturePassword(mContext);
                Config.SET_HANPASSWORD = 0;
                /*捕获手势密码错误次数提示*/
                if(mCheckHandPasswordData!=null){
                    // At 5 or 10 wrong attempts, input pauses for the server's time-left in
                    // seconds. The timer first fires after one second and then every second; with
                    // a time-left of 30, input is enabled again on the 30th tick.
                    if(mCheckHandPasswordData.getWrongnum()==5||mCheckHandPasswordData.getWrongnum()==10){
                        times = mCheckHandPasswordData.getTimeleft();
                        mGestureContentView.setClickable(false);
                        mGestureContentView.setEnabled(false);
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        task = new MyTask();
                        tv_gesture_toast.setText(""+ httpParse.msg);
                        timer.schedule(task, 1000, 1000);
                    }
                    // Input is disabled here, and no countdown is started in this branch to turn
                    // it back on.
                    if(Config.wrongnum==15||mCheckHandPasswordData.getIslock()==1){
                        tv_gesture_toast.setText(""+ httpParse.msg);
                        mGestureContentView.setClickable(false);
                        mGestureContentView.setEnabled(false);
                    }
                    if(httpParse.msg.equals("账户已锁定，请明天再试或联系客服")){
                        mGestureContentView.setEnabled(false);
                    }
                }

            }
        });
    }

    /**
     * Turns a drawn code into the server's alphabet: each character is read as a 1-based index
     * into the grid string, and the character at that index is appended. Example: grid string
     * QWERTYUIO and code 1593 give QTOE. Returns an empty string when StringUtils.isNull reports
     * either input as missing.
     */
    private String searchHandPassword(String inputCode) {
        String old_str = "";
        if (StringUtils.isNull(inputCode)) {
            return old_str;
        }
        if (StringUtils.isNull(gesturePasswordData.getPassstr())) {
            return old_str;
        }
        for (int i = 1; i <= inputCode.length(); i++) {
            // Each character must be a digit from 1 to the grid string's length, because
            // substring(d - 1, d) is taken for digit d.
            old_str += gesturePasswordData.getPassstr().substring((Integer.parseInt(inputCode.substring(i - 1, i)) - 1), Integer.parseInt(inputCode.substring(i - 1, i)));
        }
        return old_str;
    }


    @Override
    public void initData() {

        // The avatar loads only when a URL is stored; the default profile image is used both as
        // the placeholder and on error.
        if(!StringUtils.isEmpty(SharePreferenceUtil.getHeadImgurl())){
            Picasso.with(mContext).load(SharePreferenceUtil.getHeadImgurl()).placeholder(UIUtils.getDrawable(R.drawable.img_grzx_userprofile)).error(R.drawable.img_grzx_userprofile).into(img_icon_head);
        }
        tv_handle_numer.setText(""+ SharePreferenceUtil.getHandlePhone());
        // Requested before the gesture view exists; drawings made before the reply arrives are
        // caught by the grid-string check in the callback.
        getGesturePassword();

        if(SharePreferenceUtil.getHandPassword()==0){
            tv_gesture_toast.setText("请设置手势密码");
        }else if(SharePreferenceUtil.getHandPassword()==1){
            tv_gesture_toast.setText("请输入原手势密码");
        }
        // The static Config flags survive earlier visits, so they are reset to the first step
        // here, before the callback can read them.
        Config.SET_HANPASSWORD = 0;
        Config.MISFIRST_INPUT =true;
        Config.IS_SET_HANPASSWORD = true;
        Config.MIS_FIRST_INPUT = true;
        Config.MFIRST_PASSWORD = null;
        // Created last, so no drawing can reach the callback before the flags above are reset.
        setGestureContentView();
    }


    /*获取手势密码9宫格*/
    private void getGesturePassword() {
        HttpRequestUtil.getGesturePassword(new HttpResponseHandler(mContext){
            /*
            查询手势密码9宫格成功
             */
            public void Success() {
                // On failure the previous value is kept, which at first is the empty instance.
                gesturePasswordData = httpParse.parsereGetGesturePassword(mContext);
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
        switch (v.getId()){
            case R.id.text_reset:
                // A call is tried only when a SIM card is present, and a toast is shown otherwise.
                // ACTION_CALL dials directly and needs the CALL_PHONE permission.
                if(MsgHelper.isHasSimCard(mContext)){
                    Intent intent_call = new Intent();
                    intent_call.setAction("android.intent.action.CALL");
                    intent_call.setData(Uri.parse("tel:"+UIUtils.getString(R.string.call_phone)));
                    intent_call.addCategory("android.intent.category.DEFAULT");
                    startActivity(intent_call);
                }else{
                    SingleToask.showMsg("没有sim卡...",mContext);
                }
                break;
        }
    }


    class MyTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's background thread, so it only posts a message; handler changes
            // the views on the main thread.
            Message message = new Message();
            message.what = UPDATE_TIME;
            handler.sendMessage(message);
        }

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TIME:
                    times--;
                    // times is decremented before the test, so a start value of n shows n-1 down
                    // to 1 and enables input again on the n-th tick.
                    if (times > 0) {
                        tv_gesture_toast.setText("请您在" + times+ "秒后重试");
                        mGestureContentView.setClickable(false);
                        mGestureContentView.setEnabled(false);

                    } else {
                        // Cancelling stops further ticks. A cancelled java.util.Timer cannot be
                        // scheduled again, so each countdown creates a new Timer.
                        timer.cancel();
                        tv_gesture_toast.setText("请输入手势密码");
                        mGestureContentView.setClickable(true);
                        mGestureContentView.setEnabled(true);
                    }
                    break;
                default:
                    break;
            }
        };
    };
    /**
     * Accepts codes of four or more characters and rejects null and empty ones.
     */
    private boolean  isInputPassValidate(String inputPassword){
        if(TextUtils.isEmpty(inputPassword)  || inputPassword.length() < 4){
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its task does not keep posting ticks after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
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
}
