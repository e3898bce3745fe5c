/*
 * Each test reaches the reset screen the way a user does, through the login screen's
 * forgot-password link, with DEMO's phone number typed, and then fills in the code and the two
 * password fields. The success case proves the new password with a full UI login afterwards. The
 * failure cases check that the screen stays open, and for a wrong code, that the server still
 * accepts the old password.
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.belvinia.chd56lc.account.Flows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forgotten login password: reset with an SMS code from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Opens a fresh login screen on each call and types the phone number, so requestCode can send
     * to DEMO.
     */
    private static Activity openReset() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        Activity reset = Support.next(login);
        type(reset, R.id.et_login_phone, DEMO);
        return reset;
    }

    @Test
    public void resetWithTheSentCodeThenLogInWithTheNewPassword() {
        Activity reset = openReset();
        type(reset, R.id.et_input_code, requestCode(reset, DEMO));
        type(reset, R.id.et_set_password, "newpass99");
        type(reset, R.id.et_set_password1, "newpass99");
        click(reset, R.id.tv_submit);
        // On success the screen finishes itself rather than starting another screen, so the test
        // waits for isFinishing.
        Support.waitUntil(reset::isFinishing);

        // A UI login with the new password reaching home proves that the server stored it.
        assertEquals(MainActivity.class, login(DEMO, "newpass99").getClass());
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() {
        Activity reset = openReset();
        String code = requestCode(reset, DEMO);
        type(reset, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.et_set_password, "newpass99");
        type(reset, R.id.et_set_password1, "newpass99");
        click(reset, R.id.tv_submit);
        toast("验证码错误");

        assertFalse(reset.isFinishing());
        // An API login with the old PASSWORD still returns status "1", so the refused reset
        // changed nothing on the server.
        assertEquals("1", field(Support.post("/user/multStepLogin", "mobile", DEMO, "password", PASSWORD,
                "login_type", "1"), "status"));
    }

    @Test
    public void anEmptyCodeIsAskedForAndTheVisitGoesOn() {
        Activity reset = openReset();
        requestCode(reset, DEMO);
        type(reset, R.id.et_set_password, "newpass99");
        type(reset, R.id.et_set_password1, "newpass99");
        // The count is taken before the tap. An empty code does not stop the request, so the
        // server's answer adds a second toast, and the latest one, checked below, still asks for
        // the code.
        int shown = ShadowToast.shownToastCount();
        click(reset, R.id.tv_submit);
        Support.waitUntil(() -> ShadowToast.shownToastCount() == shown + 2); // the screen's own ask, then the answer's

        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void passwordsMustMatchAndMixLettersAndDigits() {
        Activity reset = openReset();
        type(reset, R.id.et_input_code, requestCode(reset, DEMO));
        type(reset, R.id.et_set_password, "newpass99");
        // The two entries differ only in their last digit, which is enough for the mismatch toast.
        type(reset, R.id.et_set_password1, "newpass98");
        click(reset, R.id.tv_submit);
        toast("两次输入的密码不一致");
        // Matching but all digits, so the letters-and-digits rule is the one that refuses.
        type(reset, R.id.et_set_password, "12345678");
        type(reset, R.id.et_set_password1, "12345678");
        click(reset, R.id.tv_submit);
        toast("请输入8位以上数字字母组合");

        // Neither refusal closes the screen.
        assertTrue(!reset.isFinishing());
    }
}
