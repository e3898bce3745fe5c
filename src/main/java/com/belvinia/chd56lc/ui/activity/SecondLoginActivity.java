/*
 * Finishes a two-step login by asking for whichever factor the first step did not use. initData
 * reads login_type and mobile from the intent and shows either the SMS-code panel or the password
 * panel. sendVerificationCode requests a code, keeps its smLogId and starts a countdown that holds
 * the send button disabled. submit sends either the code with that smLogId or the password through
 * multStepLogin. loginHandler handles both replies: a code of 1 with data logs the user in, and
 * anything else shows a message and leaves the user on this screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.DoubleLoginInfo;
import com.belvinia.chd56lc.entity.VerificationCode;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.LoginHttpRequestUtil;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.manager.UserLoginManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;

/**
 * 多步骤登录 第二步：the first factor was accepted by user/multStepLogin but the server asks for
 * the other one. login_type 1 (the password was given) asks for an SMS code, login_type 2 (the SMS
 * code was given) asks for the login password; either is sent again through multStepLogin with
 * the login_type of the factor now sent.
 */
public class SecondLoginActivity extends BaseActivity {

    private TextView tv_second_login_tips;
    private LinearLayout lly_login_sms, lly_login_password;
    private EditText et_input_code, et_input_password;
    private TextView tv_send_code, tv_submit;

    /** 1 密码已验证（第二步用短信），2 短信已验证（第二步用密码） */
    private int loginType;
    private String mobile;
    /**
     * Reply to the last code request. Its smlogid is sent with the code in submit, and a newer
     * request replaces it.
     */
    private VerificationCode smLogId;

    /**
     * Seconds left on the resend countdown, reset to Config.MAX_WAIT_TIME each time the countdown
     * starts.
     */
    private int times = Config.MAX_WAIT_TIME;
    private Handler countHandler = new Handler();

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_second_login;
    }

    @Override
    public void initView() {
        tv_second_login_tips = (TextView) findView(R.id.tv_second_login_tips);
        lly_login_sms = (LinearLayout) findView(R.id.lly_login_sms);
        lly_login_password = (LinearLayout) findView(R.id.lly_login_password);
        et_input_code = (EditText) findView(R.id.et_input_code);
        et_input_password = (EditText) findView(R.id.et_input_password);
        tv_send_code = (TextView) findView(R.id.tv_send_code);
        tv_submit = (TextView) findView(R.id.tv_submit);
    }

    @Override
    public void initListener() {
        tv_send_code.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("登录验证");
        // If the extra is missing, the value defaults to 1, which shows the SMS-code panel.
        loginType = getIntent().getIntExtra("login_type", 1);
        mobile = getIntent().getStringExtra("mobile");
        if (loginType == 1) {
            // The password was accepted: confirm the phone by SMS.
            lly_login_sms.setVisibility(View.VISIBLE);
            lly_login_password.setVisibility(View.GONE);
            tv_second_login_tips.setText("为了您的账户安全，请输入发送至" + maskMobile(mobile) + "的短信验证码");
        } else {
            // The SMS code was accepted: confirm with the login password.
            lly_login_sms.setVisibility(View.GONE);
            lly_login_password.setVisibility(View.VISIBLE);
            tv_second_login_tips.setText("为了您的账户安全，请输入" + maskMobile(mobile) + "的登录密码");
        }
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                sendVerificationCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 138****0000 style, so the whole number is not shown on screen.
     */
    private String maskMobile(String phone) {
        // A number shorter than 11 characters is shown whole, and null becomes an empty string.
        // For example, "13812345678" becomes "138****5678": the first 3 digits, four stars, then
        // the last 4.
        if (phone == null || phone.length() < 11) {
            return "" + (phone == null ? "" : phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 获取短信验证码 (msgtype 2 = login, as on the login screen).
     */
    private void sendVerificationCode() {
        if (StringUtils.isEmpty(mobile)) {
            SingleToask.showMsg("手机号码有误，请返回重新登录", mContext);
            return;
        }
        // The button is disabled before the request, so repeated taps cannot send several codes.
        // It is enabled again on failure, on a parse error, or when the countdown ends.
        tv_send_code.setClickable(false);
        HttpRequestUtil.getVerificationCode(mobile, 2, new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                try {
                    smLogId = httpParse.parseVerification(mContext);
                    SingleToask.showMsg(httpParse.msg, mContext);
                    // The countdown starts only after a reply that parsed, so a failed request
                    // never leaves the button locked.
                    startCountDown();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    tv_send_code.setClickable(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    tv_send_code.setClickable(true);
                }
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                WaitDialog.closeDialog();
                tv_send_code.setClickable(true);
            }
        });
    }

    private void startCountDown() {
        // Removing pending ticks first keeps two countdowns from running at once when a new code
        // is requested.
        countHandler.removeCallbacksAndMessages(null);
        times = Config.MAX_WAIT_TIME;
        countHandler.postDelayed(countRunnable, 1000);
    }

    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace with N = Config.MAX_WAIT_TIME: the first tick, one second after the start,
            // shows N-1s. The tick at N seconds reaches 0, restores the label and enables the
            // button again.
            times--;
            if (times > 0) {
                tv_send_code.setText(times + "s重新获取");
                countHandler.postDelayed(this, 1000);
            } else {
                tv_send_code.setText("重新获取验证码");
                tv_send_code.setClickable(true);
            }
        }
    };

    /**
     * 第二步登录
     */
    private void submit() {
        if (StringUtils.isEmpty(mobile)) {
            SingleToask.showMsg("手机号码有误，请返回重新登录", mContext);
            return;
        }
        if (loginType == 1) {
            String code = et_input_code.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                SingleToask.showMsg("请输入验证码", mContext);
                return;
            }
            // The smLogId only exists after a code was requested on this screen.
            if (smLogId == null) {
                SingleToask.showMsg("请先获取验证码", mContext);
                return;
            }
            hideKeyboard();
            // The first argument is the type of the factor sent now: 2 for the SMS code, sent with
            // its smlogid and a null password.
            LoginHttpRequestUtil.multStepLogin(2, smLogId.getSmlogid(), code, mobile, null, loginHandler());
        } else {
            String password = et_input_password.getText().toString().trim();
            if (StringUtils.isEmpty(password)) {
                SingleToask.showMsg("请输入登录密码", mContext);
                return;
            }
            hideKeyboard();
            // 1 for the password, sent with no smlogid and no code.
            LoginHttpRequestUtil.multStepLogin(1, null, null, mobile, password, loginHandler());
        }
    }

    private HttpResponseHandler loginHandler() {
        return new HttpResponseHandler(mContext) {
            @Override
            public void Success() {
                WaitDialog.closeDialog();
                DoubleLoginInfo loginInfo = null;
                try {
                    loginInfo = httpParse.parseLogin(mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // All three checks must pass. A parse error, a missing payload or any code other
                // than 1 leads to the message branch.
                if (loginInfo != null && loginInfo.getCode() == 1 && loginInfo.getData() != null) {
                    // The login screen below this one closes on this broadcast; the login
                    // manager then saves the session and opens the next screen.
                    sendBroad("com.belvinia.chd56lc.login_finish_receiver");
                    UserLoginManager.getInstance().login(SecondLoginActivity.this, loginInfo.getData());
                } else {
                    // Falls back to a fixed message when the server sent none.
                    SingleToask.showMsg(StringUtils.isEmpty(httpParse.msg) ? "登录失败，请稍后再试" : httpParse.msg, mContext);
                }
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                // Only the dialog is closed; the inputs keep their text, so the user can submit
                // again.
                WaitDialog.closeDialog();
            }
        };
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

    @Override
    protected void onDestroy() {
        // Stops the countdown, so no tick touches tv_send_code after the activity is gone.
        countHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
