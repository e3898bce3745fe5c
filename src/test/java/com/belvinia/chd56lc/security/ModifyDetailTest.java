/*
 * Each test logs in the test user, then opens the reset screen by clicking its row on
 * AccountSafeActivity. It drives the code, ID and two PIN fields against the local backend. The
 * helpers let a test fill every field and submit, or change one field and resubmit. Refusals are
 * read from the latest toast. The stored password is checked on the backend through
 * Session.tradePasswordIs, whose starting value the tests expect to be 123456.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountSafeActivity;
import com.belvinia.chd56lc.ui.activity.ModifyDetailActivity;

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

/** Resetting the trade password with an SMS code and the ID number, opened from the account-safety page. */
@RunWith(RobolectricTestRunner.class)
public class ModifyDetailTest {

    /**
     * The account Session.login uses, and the number under which BackendServer.lastSmsCode is
     * asked for the code that was sent.
     */
    private static final String MOBILE = "13800000001";
    /**
     * The ID number the backend accepts for this user; the refusal test changes its last digit
     * from 4 to 5 to get a mismatch.
     */
    private static final String ID_NUMBER = "110101199003074514";

    private BackendServer backend;
    private Activity screen;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Session.freshProcess();
        Session.login(MOBILE, "abc12345");
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.rly_set_detail).performClick();
        // Every helper below acts on this screen, so setUp must have reached ModifyDetailActivity
        // first.
        screen = Support.next(safe);
        assertEquals(ModifyDetailActivity.class, screen.getClass());
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.freshProcess();
    }

    private void sendCode() {
        screen.findViewById(R.id.tv_send_code).performClick();
        // Waits for a toast whose text starts with the sent-code prefix; the null check comes
        // first because no toast may have been shown yet.
        Support.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码已发送"));
    }

    private void fill(String code, String id, String pin, String again) {
        ((EditText) screen.findViewById(R.id.et_input_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_input_id)).setText(id);
        // The PIN fields are filled by tapping keys on their popup number pad rather than with
        // setText.
        Session.typePin((EditText) screen.findViewById(R.id.et_input_detail_new), pin);
        Session.typePin((EditText) screen.findViewById(R.id.et_input_detail_again), again);
        confirm();
    }

    private void confirm() {
        screen.findViewById(R.id.tv_confirm_modify).performClick();
    }

    private void change(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void resetsTheTradePasswordWithTheCodeAndIdNumber() {
        sendCode();

        fill(BackendServer.lastSmsCode(MOBILE), ID_NUMBER, "654321", "654321");

        // Waits for the screen to close on success, then asks the backend whether the new password
        // now passes.
        Support.waitUntil(screen::isFinishing);
        assertTrue(Session.tradePasswordIs(backend, "654321"));
    }

    @Test
    public void aWrongIdNumberOrCodeIsRefused() {
        sendCode();
        String code = BackendServer.lastSmsCode(MOBILE);

        fill(code, "110101199003074515", "654321", "654321");
        Support.waitUntil(() -> "身份证号码与实名信息不一致".equals(ShadowToast.getTextOfLatestToast()));

        change(R.id.et_input_id, ID_NUMBER);
        // Picks a code sure to differ from the one sent: 000000, or 111111 when the sent code
        // happens to be 000000.
        change(R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        confirm();
        Support.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the code refusal the screen stays open and the old password 123456 still passes on
        // the backend.
        assertFalse(screen.isFinishing());
        assertTrue(Session.tradePasswordIs(backend, "123456"));
    }

    @Test
    public void differentPasswordsOrNoCodeRequestedAreRefused() {
        // No code has been requested yet, so the code error is asserted at once, with no wait,
        // even though the two PINs also differ.
        fill("123456", ID_NUMBER, "654321", "654322");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        sendCode();
        change(R.id.et_input_code, BackendServer.lastSmsCode(MOBILE));
        confirm();
        // With a valid code in place and the other fields kept, the PIN mismatch is what gets
        // reported.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(Session.tradePasswordIs(backend, "123456"));
    }
}
