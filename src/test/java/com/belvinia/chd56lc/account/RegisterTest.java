/*
 * Drives registration from the login screen's register link: the code request, the agreement tick,
 * the next step that reveals the password bar, and the dialog shown once the password is set. The
 * login field keeps the login screen that openRegister opened, so a test can check that
 * registration finishes it. A success is checked in the app's stored session and on the server
 * through an API login with the new password. A refusal is checked by the absence of a session and
 * by the server still refusing a login for the number. The dialog's two buttons lead to the
 * name-verification screen and to the coupons screen.
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AuthenticateNameActivity;
import com.belvinia.chd56lc.ui.activity.CouponBonusesActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.UserRegisterAgreementActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.Scanner;

import backend.BackendServer;

import static com.belvinia.chd56lc.account.Flows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A number outside the ones Flows uses; the register tests expect it to start out unregistered
     * on the backend.
     */
    private static final String NEW = "13900000001";

    private BackendServer backend;
    /**
     * Set by openRegister, so tests can inspect the login screen after registering.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The register screen as the login screen's register link opens it, with the phone typed. */
    private Activity openRegister() {
        login = openLogin();
        click(login, R.id.tv_register_golden);
        Activity register = Support.next(login);
        type(register, R.id.et_phone, NEW);
        return register;
    }

    /** Registers with the sent code and sets the password; returns the dialog that follows. */
    private static Dialog registerAndSetPassword(Activity register) {
        type(register, R.id.et_code, requestCode(register, NEW));
        click(register, R.id.lly_register_next);
        // The password bar shows only after the server accepts the code, so the test waits for it
        // before typing.
        Support.waitUntil(() -> register.findViewById(R.id.lly_password_bar).getVisibility() == View.VISIBLE);
        type(register, R.id.et_set_password, "pass1234");
        type(register, R.id.et_set_password1, "pass1234");
        click(register, R.id.tv_submit);
        return dialog();
    }

    @Test
    public void registerSetThePasswordThenVerifyIdentity() {
        Activity register = openRegister();
        Dialog done = registerAndSetPassword(register);
        // Once the password step is on, the phone field is hidden.
        assertFalse(register.findViewById(R.id.et_phone).isShown());
        // Registering finishes the login screen behind it.
        assertTrue(login.isFinishing());

        assertTrue(SharePreferenceUtil.getUserIsLogin());
        assertEquals(NEW, SharePreferenceUtil.getAccount());
        // The server accepts an API login with the new password, returning status "1".
        assertEquals("1", field(Support.post("/user/multStepLogin", "mobile", NEW, "password", "pass1234",
                "login_type", "1"), "status"));

        done.findViewById(R.id.btn_dialog_renzheng).performClick();
        Activity next = Support.next(register);
        assertEquals(AuthenticateNameActivity.class, next.getClass());
        // The register dialog marks the name-verification intent with is_login_authentication
        // 1000.
        assertEquals(1000, next.getIntent().getIntExtra("is_login_authentication", 0));
    }

    @Test
    public void afterRegisteringTheDialogAlsoLeadsToTheCoupons() {
        Activity register = openRegister();
        registerAndSetPassword(register).findViewById(R.id.btn_dialog_chakan).performClick();

        Activity next = Support.next(register);
        assertEquals(CouponBonusesActivity.class, next.getClass());
        // The coupons intent is marked with come_from_register 666.
        assertEquals(666, next.getIntent().getIntExtra("come_from_register", 0));
        Support.waitUntil(() -> Support.texts(next).contains("80")); // the red packets the dialog announced
    }

    @Test
    public void withoutTheAgreementTickedNothingIsRegistered() {
        Activity register = openRegister();
        type(register, R.id.et_code, requestCode(register, NEW));
        // A single tap unticks the agreement, so it must start out ticked.
        click(register, R.id.img_consent_agreement);
        click(register, R.id.lly_register_next);
        toast("请同意《星河理财注册协议》");
        // Pending work up to 300 ms is let run, so a request sent by mistake would show up in the
        // checks below.
        Support.settle(300);

        assertFalse(SharePreferenceUtil.getUserIsLogin());
        // Any password works here; a status of "0" shows the server still refuses the number.
        assertEquals("0", field(Support.post("/user/multStepLogin", "mobile", NEW, "password", "x", "login_type", "1"), "status"));
    }

    @Test
    public void aWrongOrEmptyCodeIsRefused() {
        Activity register = openRegister();
        // Tapped before any code is requested, with the code field empty.
        click(register, R.id.lly_register_next);
        toast("请输入验证码");
        String code = requestCode(register, NEW);
        // Always types a code that differs from the sent one: if the backend sent "000000",
        // "111111" is typed instead.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.lly_register_next);
        toast("验证码错误");

        assertFalse(SharePreferenceUtil.getUserIsLogin());
        // The first step's bar stays visible, so the screen never moved on to the password.
        assertEquals(View.VISIBLE, register.findViewById(R.id.lly_register_bar).getVisibility());
    }

    @Test
    public void anEmptyPhoneGetsNoCode() {
        Activity register = openRegister();
        // Clears the number that openRegister typed.
        type(register, R.id.et_phone, "");
        click(register, R.id.tv_send_code);
        toast("请输入手机号码");

        // No code was recorded for NEW, so the empty phone number stopped the request.
        assertNull(BackendServer.lastSmsCode(NEW));
    }

    @Test
    public void theAgreementLinkShowsTheAgreement() throws IOException {
        Activity register = openRegister();
        click(register, R.id.tv_financial_link);
        Activity agreement = Support.next(register);

        assertEquals(UserRegisterAgreementActivity.class, agreement.getClass());
        WebView page = agreement.findViewById(R.id.webview);
        // The agreement is a bundled asset loaded into the WebView.
        assertEquals("file:///android_asset/user_register_agreement.html", Shadows.shadowOf(page).getLastLoadedUrl());
        try (Scanner s = new Scanner(agreement.getAssets().open("user_register_agreement.html"), "UTF-8")) {
            // The "\A" delimiter makes the Scanner read the whole asset as one token, which must
            // contain the agreement's title.
            assertTrue(s.useDelimiter("\\A").next().contains("星河理财注册协议"));
        }
    }
}
