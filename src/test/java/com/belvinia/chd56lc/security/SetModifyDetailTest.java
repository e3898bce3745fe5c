/*
 * Robolectric tests of SetModifyDetailActivity, which sets the trade password for a logged-in user
 * who has none. setUp resets Session's state, logs in and builds the screen. typeCode asks for an
 * SMS code and types the one the backend recorded. enter types both PINs and confirms.
 * hasTradePassword asks the backend whether the account now has a trade password, so each test
 * checks the server as well as the screen.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.SetModifyDetailActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Setting the trade password, as the payment screens open it for a user who has none yet. */
@RunWith(RobolectricTestRunner.class)
public class SetModifyDetailTest {

    private BackendServer backend;
    private Activity screen;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Session.freshProcess();
        Session.login("13800000002", "abc12345");
        screen = Robolectric.buildActivity(SetModifyDetailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.freshProcess();
    }

    /** Asks for the SMS code and types the one the backend sent. */
    private void typeCode() {
        screen.findViewById(R.id.tv_send_code).performClick();
        // The backend's toast for a sent code starts with this text, followed by the masked phone
        // number.
        Support.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码已发送"));
        ((EditText) screen.findViewById(R.id.et_input_code)).setText(BackendServer.lastSmsCode("13800000002"));
    }

    private void enter(String pin, String again) {
        Session.typePin((EditText) screen.findViewById(R.id.et_input_detail_new), pin);
        Session.typePin((EditText) screen.findViewById(R.id.et_input_detail_again), again);
        // Typing both fields enables the confirm button.
        assertTrue(screen.findViewById(R.id.tv_confirm_modify).isEnabled());
        screen.findViewById(R.id.tv_confirm_modify).performClick();
    }

    private boolean hasTradePassword() {
        // A raw substring check on the JSON reply, so it depends on there being no space after the
        // colon.
        return Support.postAsUser("/user/account_information").contains("\"istradepassword\":1");
    }

    @Test
    public void setsTheTradePassword() {
        typeCode();
        enter("246810", "246810");

        Support.waitUntil(screen::isFinishing);
        // On success the app also stores the flag in preferences.
        assertEquals(1, SharePreferenceUtil.getIsTradepassword());
        assertTrue(hasTradePassword());
    }

    @Test
    public void twoDifferentPasswordsAreRefused() {
        typeCode();
        enter("246810", "246811");

        // The backend's text for a mismatch differs from this one, and the toast is read at once
        // with no wait. So the refusal happens in the app.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Support.settle(500);
        assertFalse(screen.isFinishing());
        assertFalse(hasTradePassword());
    }

    @Test
    public void thePasswordMustBeSixDigitsTypedTwice() {
        typeCode();
        Session.typePin((EditText) screen.findViewById(R.id.et_input_detail_new), "246810");
        screen.findViewById(R.id.tv_confirm_modify).performClick();
        // Only the first field is filled, so the app asks for the trade password.
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());

        Session.typePin((EditText) screen.findViewById(R.id.et_input_detail_again), "24681");
        screen.findViewById(R.id.tv_confirm_modify).performClick();
        // A five-digit second entry is refused as not being six digits.
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        assertFalse(hasTradePassword());
    }

    @Test
    public void thePasswordIsSetOnlyWithTheSmsCode() {
        enter("246810", "246810");
        // Without a requested and typed code, confirming is refused.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        typeCode();
        String code = BackendServer.lastSmsCode("13800000002");
        ((EditText) screen.findViewById(R.id.et_input_code)).setText(code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_confirm_modify).performClick();
        Support.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(hasTradePassword());
    }
}
