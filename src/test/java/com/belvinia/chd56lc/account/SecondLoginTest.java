/*
 * setUp logs DEMO in through the API with device_id "old-phone", while openLogin in Flows sets the
 * emulated phone's ANDROID_ID to another value. A UI login is therefore from a phone the account
 * did not last use, and the server asks for a second step. The tests run that step both ways, an
 * SMS code after the password and the password after an SMS code. They also cover the
 * first-password screen for a number registered through the API without a password.
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.SecondLoginActivity;
import com.belvinia.chd56lc.ui.activity.SecondLoginSetPassWordActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.belvinia.chd56lc.account.Flows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The second login step (a login from a phone the account has not used) and setting a first login password. */
@RunWith(RobolectricTestRunner.class)
public class SecondLoginTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // the demo user last logged in from another phone
        Support.post("/user/multStepLogin", "mobile", DEMO, "password", PASSWORD, "login_type", "1", "device_id", "old-phone");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void afterThePasswordANewPhoneConfirmsBySmsCode() {
        Activity second = login(DEMO, PASSWORD);
        assertEquals(SecondLoginActivity.class, second.getClass());
        // After the password form, the second screen is opened with login_type 1 and asks for an
        // SMS code.
        assertEquals(1, second.getIntent().getIntExtra("login_type", 0));

        // The second screen has its own send button, so requestCode works on it.
        type(second, R.id.et_input_code, requestCode(second, DEMO));
        click(second, R.id.tv_submit);

        assertEquals(MainActivity.class, started(second).getClass());
        assertTrue(SharePreferenceUtil.getUserIsLogin());
    }

    @Test
    public void afterTheSmsCodeANewPhoneConfirmsByPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, DEMO);
        type(login, R.id.et_input_code, requestCode(login, DEMO));
        click(login, R.id.tv_sms_submit);
        Activity second = started(login);
        // After the SMS form, the second step asks for the password instead.
        assertEquals(SecondLoginActivity.class, second.getClass());

        type(second, R.id.et_input_password, PASSWORD);
        click(second, R.id.tv_submit);

        assertEquals(MainActivity.class, started(second).getClass());
    }

    @Test
    public void aWrongPasswordInTheSecondStepIsRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, DEMO);
        type(login, R.id.et_input_code, requestCode(login, DEMO));
        click(login, R.id.tv_sms_submit);
        Activity second = started(login);

        type(second, R.id.et_input_password, "abc99999");
        click(second, R.id.tv_submit);
        // A wrong password in the second step gives the same toast as on the login screen, and no
        // session is stored.
        toast("登录密码错误");

        assertFalse(SharePreferenceUtil.getUserIsLogin());
    }

    @Test
    public void anSmsLoginWithoutAPasswordSetsOneAndLogsIn() {
        // registerByApi leaves this number without a login password, so its SMS login leads to the
        // set-password screen instead of a second step.
        registerByApi(backend, "13900000001");
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, "13900000001");
        type(login, R.id.et_input_code, requestCode(login, "13900000001"));
        click(login, R.id.tv_sms_submit);
        Activity set = started(login);
        assertEquals(SecondLoginSetPassWordActivity.class, set.getClass());

        type(set, R.id.et_set_password, "pass1234");
        type(set, R.id.et_set_password1, "pass1234");
        click(set, R.id.tv_submit);
        // logged in; with no identity yet the login offers the identity screen
        dialog();

        assertTrue(SharePreferenceUtil.getUserIsLogin());
        assertEquals("13900000001", SharePreferenceUtil.getAccount());
        // The server now accepts an API login with the password set on that screen.
        assertEquals("1", field(Support.post("/user/multStepLogin", "mobile", "13900000001", "password", "pass1234",
                "login_type", "1"), "status"));
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() {
        registerByApi(backend, "13900000001");
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, "13900000001");
        type(login, R.id.et_input_code, requestCode(login, "13900000001"));
        click(login, R.id.tv_sms_submit);
        Activity set = started(login);

        type(set, R.id.et_set_password, "pass1234");
        // The confirmation is one character longer, which is enough for the mismatch toast.
        type(set, R.id.et_set_password1, "pass12345");
        click(set, R.id.tv_submit);
        toast("两次输入的密码不一致");
        // The confirmation is typed first; both now match as "pass", four letters with no digits,
        // so only the letters-and-digits rule refuses.
        type(set, R.id.et_set_password1, "pass");
        type(set, R.id.et_set_password, "pass");
        click(set, R.id.tv_submit);
        toast("请输入8位以上数字字母组合");

        // Neither refusal logs the user in.
        assertFalse(SharePreferenceUtil.getUserIsLogin());
    }
}
