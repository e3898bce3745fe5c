/*
 * Drives LoginActivity against a fresh local backend through both the password form and the
 * SMS-code form, and checks where each outcome leads: home, the identity offer, registration, or a
 * refusal toast. A success is checked in three places: the activity started, the session stored
 * through SharePreferenceUtil, and the server's view via postAsUser. A refusal is checked by
 * waiting for the exact toast text and then asserting that no session was stored or that nothing
 * was started.
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.ModifyPasswordActivity;
import com.belvinia.chd56lc.ui.activity.RegisterActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

import static com.belvinia.chd56lc.account.Flows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensHome() {
        // login() types the password form, submits it, waits for the next activity and opens it.
        Activity next = login(DEMO, PASSWORD);

        assertEquals(MainActivity.class, next.getClass());
        assertTrue(SharePreferenceUtil.getUserIsLogin());
        assertEquals(DEMO, SharePreferenceUtil.getAccount());
        // DEMO has a verified identity, so the stored identity status is 1, unlike NO_ID, which
        // gets the identity offer below.
        assertEquals(1, SharePreferenceUtil.getIsIDAuthstatus());
        // The server is asked with the session just stored; a status of "1" shows it accepts that
        // token.
        assertTrue(field(Support.postAsUser("/user/account_information"), "status").equals("1"));
    }

    @Test
    public void smsLoginWithTheSentCodeOpensHome() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        // These two checks confirm the switch to the SMS form before anything is typed into it.
        assertTrue(login.findViewById(R.id.et_sms_phone).isShown());
        assertFalse(login.findViewById(R.id.et_password_phone).isShown());
        type(login, R.id.et_sms_phone, DEMO);
        // requestCode taps send, waits for the sent toast, and then reads the code the backend
        // recorded for DEMO.
        type(login, R.id.et_input_code, requestCode(login, DEMO));
        click(login, R.id.tv_sms_submit);

        assertEquals(MainActivity.class, started(login).getClass());
        assertTrue(SharePreferenceUtil.getUserIsLogin());
    }

    @Test
    public void aUserWithoutIdentityIsOfferedTheIdentityScreen() {
        LoginActivity login = openLogin();
        type(login, R.id.et_password_phone, NO_ID);
        type(login, R.id.et_input_password, PASSWORD);
        click(login, R.id.tv_password_submit);
        // dialog() skips the wait-animation dialog, so this is the identity offer itself.
        Dialog offer = dialog();
        assertEquals("设置身份认证和绑卡", ((TextView) offer.findViewById(R.id.btn_ok)).getText().toString());
        offer.findViewById(R.id.btn_ok).performClick();

        Activity next = Support.next(login);
        assertEquals(AuthenticationIdActivity.class, next.getClass());
        // The login marks the identity screen's intent with come_from_login 888.
        assertEquals(888, next.getIntent().getIntExtra("come_from_login", 0));
        // The session is stored before the offer is accepted, so the user arrives at the identity
        // screen already logged in.
        assertTrue(SharePreferenceUtil.getUserIsLogin());
    }

    @Test
    public void anUnregisteredNumberLeadsToRegistration() {
        LoginActivity login = openLogin();
        type(login, R.id.et_password_phone, "13912345678");
        type(login, R.id.et_input_password, PASSWORD);
        click(login, R.id.tv_password_submit);
        toast("用户未注册");
        // The registration screen opens some time after the toast, so pending work up to 3000 ms
        // is let run before the started activity is read.
        Support.settle(3000);

        assertEquals(RegisterActivity.class, Support.next(login).getClass());
    }

    @Test
    public void forgotPasswordAndRegisterLinksOpenTheirScreens() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        assertEquals(ModifyPasswordActivity.class, Support.next(login).getClass());
        // Support.next is read right after each click, so each check sees the screen its own link
        // started.
        click(login, R.id.tv_register_golden);
        assertEquals(RegisterActivity.class, Support.next(login).getClass());
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingOpens() {
        LoginActivity login = openLogin();
        type(login, R.id.et_password_phone, DEMO);
        type(login, R.id.et_input_password, "abc99999");
        click(login, R.id.tv_password_submit);
        toast("登录密码错误");

        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(SharePreferenceUtil.getUserIsLogin());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, DEMO);
        String code = requestCode(login, DEMO);
        // Always types a code that differs from the sent one: if the backend sent "000000",
        // "111111" is typed instead.
        type(login, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_sms_submit);
        toast("验证码错误");

        assertFalse(SharePreferenceUtil.getUserIsLogin());
    }

    @Test
    public void anExpiredSmsCodeIsRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, DEMO);
        type(login, R.id.et_input_code, requestCode(login, DEMO));
        // The backend clock moves six minutes past the code request, which is enough for the
        // server to treat the code as expired, as the toast shows.
        backend.advanceMinutes(6);
        click(login, R.id.tv_sms_submit);
        toast("验证码已过期，请重新获取");

        assertFalse(SharePreferenceUtil.getUserIsLogin());
    }

    /**
     * Three checks run in order: an empty phone on the password form, a seven-digit phone when
     * sending a code, and an empty code on SMS submit. Each toast text must match the app's
     * exactly.
     */
    @Test
    public void emptyOrMalformedPhoneStopsBeforeAnyRequest() {
        LoginActivity login = openLogin();
        type(login, R.id.et_input_password, PASSWORD);
        click(login, R.id.tv_password_submit);
        toast("请输入手机号码");
        click(login, R.id.btn_sms_login);
        type(login, R.id.et_sms_phone, "1380000");
        click(login, R.id.tv_send_code);
        toast("请输入正确的手机格式");
        type(login, R.id.et_sms_phone, DEMO);
        click(login, R.id.tv_sms_submit);
        toast("请输入验证吗");

        // No code was ever sent for DEMO, because every step was stopped before any request.
        assertNull(BackendServer.lastSmsCode(DEMO));
    }
}
