package com.belvinia.chd56lc.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.DoubleLoginInfo;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.http.LoginHttpRequestUtil;
import com.belvinia.chd56lc.manager.UserLoginManager;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.SingleToask;
import com.belvinia.chd56lc.util.StringUtils;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;

/**
 * 多步骤登录 设置登录密码：an SMS login of an account that has no login password yet
 * (multStepLogin code 4). The password typed twice is sent with user/multStepSetPassword for the
 * mobile from the "mobile" extra; a reply carrying the user logs in, otherwise the user returns
 * to the login screen to sign in with the new password.
 */
public class SecondLoginSetPassWordActivity extends BaseActivity {

    private TextView tv_second_login_tips;
    private EditText et_set_password, et_set_password1;
    private TextView tv_submit;
    private String mobile;

    @Override
    public int loadLayoutResID() {
        return R.layout.activity_second_login_set_password;
    }

    @Override
    public void initView() {
        tv_second_login_tips = (TextView) findView(R.id.tv_second_login_tips);
        et_set_password = (EditText) findView(R.id.et_set_password);
        et_set_password1 = (EditText) findView(R.id.et_set_password1);
        tv_submit = (TextView) findView(R.id.tv_submit);
    }

    @Override
    public void initListener() {
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("设置登录密码");
        mobile = getIntent().getStringExtra("mobile");
        tv_second_login_tips.setText("您的账户" + (mobile == null ? "" : mobile) + "尚未设置登录密码，请设置后完成登录");
    }

    @Override
    public void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.tv_submit:
                setPassword();
                break;
            default:
                break;
        }
    }

    private void setPassword() {
        // Both entries are trimmed, so leading and trailing spaces are neither compared nor sent.
        String password = et_set_password.getText().toString().trim();
        String password1 = et_set_password1.getText().toString().trim();
        // The checks run in order: mobile, then empty, then match, then the format rule. Only the
        // first failure is shown.
        if (StringUtils.isEmpty(mobile)) {
            SingleToask.showMsg("手机号码有误，请返回重新登录", mContext);
            return;
        }
        if (StringUtils.isEmpty(password) || StringUtils.isEmpty(password1)) {
            SingleToask.showMsg("请设置登录密码", mContext);
            return;
        }
        // TextUtils.equals compares content and accepts null.
        if (!TextUtils.equals(password, password1)) {
            SingleToask.showMsg("两次输入的密码不一致", mContext);
            return;
        }
        // Same rule as the other password screens (ModifyPassword, Register).
        if (!StringUtils.password(password)) {
            SingleToask.showMsg("请输入8位以上数字字母组合", mContext);
            return;
        }
        hideKeyboard();
        // WaitDialog opens in Start and is closed in both Success and Failure.
        LoginHttpRequestUtil.multStepSetPassword(mobile, password, new HttpResponseHandler(mContext) {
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
                // This message shows on every Success, whether or not a login follows.
                SingleToask.showMsg(StringUtils.isEmpty(httpParse.msg) ? "登录密码设置成功" : httpParse.msg, mContext);
                // A reply carrying user data logs in directly, and the code field is not read.
                if (loginInfo != null && loginInfo.getData() != null) {
                    // The login screen closes on this broadcast; the manager saves the session
                    // and routes on.
                    sendBroad("com.belvinia.chd56lc.login_finish_receiver");
                    UserLoginManager.getInstance().login(SecondLoginSetPassWordActivity.this, loginInfo.getData());
                } else {
                    // No session in the reply: back to the login screen to use the new password.
                    finish();
                }
            }

            @Override
            public void Start() {
                WaitDialog.showDialog(mContext);
            }

            @Override
            public void Failure() {
                // On failure the screen stays open with both fields filled, so the user can submit
                // again.
                WaitDialog.closeDialog();
            }
        });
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
