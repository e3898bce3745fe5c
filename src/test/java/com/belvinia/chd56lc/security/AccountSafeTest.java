/*
 * Checks the account safety screen as the demo user: what it shows as verified, which screen each
 * row opens, the gesture lock switch and logging out. Session state is reset before logging in and
 * again after each test, so a login or gesture setting left by one test does not reach the next.
 * Each test builds its screen only after the login it needs, and one test logs in again as a
 * second user before building it.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.manager.WatchDogEngine;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.AccountSafeActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.GestureSettingActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.ModifyDetailActivity;
import com.belvinia.chd56lc.ui.activity.ModifyPasswordActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // Cleared before the login so the session starts from nothing.
        Session.freshProcess();
        Session.login("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared again so later tests begin without this login.
        Session.freshProcess();
    }

    private static AccountSafeActivity safe() {
        // Built and taken through its lifecycle on each call, so it shows whichever user is logged
        // in at that moment.
        return Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
    }

    /**
     * Taps the row and returns the class of the activity it started. If nothing was started,
     * started is null and the call fails with a NullPointerException.
     */
    private static String startedBy(View row) {
        row.performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void showsWhatIsVerified() {
        // Reads every text on a freshly built screen to confirm that the phone, ID number and bank
        // card are shown as verified.
        List<String> shown = Support.texts(safe());

        assertTrue(shown.contains("13800000001"));
        assertTrue(shown.contains("110101199003074514"));
        assertTrue(shown.contains("工商银行(尾号0123)"));
        assertTrue(shown.contains("修改交易密码"));
    }

    @Test
    public void rowsOpenTheirScreens() {
        Activity safe = safe();

        assertEquals(AccountBalanceActivity.class.getName(), startedBy(safe.findViewById(R.id.rly_account_balance)));
        // For a user with a verified identity, the detail row opens the trade password editor.
        assertEquals(ModifyDetailActivity.class.getName(), startedBy(safe.findViewById(R.id.rly_set_detail)));
        assertEquals(ModifyPasswordActivity.class.getName(), startedBy(safe.findViewById(R.id.rly_set_password)));
    }

    @Test
    public void aTradePasswordNeedsTheIdentityVerifiedFirst() {
        // This login replaces the one made in setUp; the second user has not verified an identity,
        // so the same row leads to identity verification first.
        Session.login("13800000002", "abc12345");
        Activity safe = safe();

        assertEquals(AuthenticationIdActivity.class.getName(), startedBy(safe.findViewById(R.id.rly_set_detail)));
    }

    @Test
    public void theGestureSwitchTurnsTheLockOnAndOff() {
        Activity safe = safe();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        View modifyRow = safe.findViewById(R.id.rly_modify_hand_password);
        // The change-gesture row stays hidden while the lock is off.
        assertEquals(View.GONE, modifyRow.getVisibility());

        safe.findViewById(R.id.rly_is_hand).performClick();
        // Polls the server until the switch has been saved there, then checks the local flag, the
        // watch service it starts and the row it reveals.
        Support.waitUntil(() -> Support.postAsUser("/user/account_information").contains("\"ishandpassword\":1"));
        assertEquals(1, SharePreferenceUtil.getIsHandPassword());
        assertEquals(WatchDogEngine.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, modifyRow.getVisibility());
        assertEquals(GestureSettingActivity.class.getName(), startedBy(modifyRow));

        // Turning the switch off stops the same service and hides the row again.
        safe.findViewById(R.id.rly_is_hand).performClick();
        Support.waitUntil(() -> Support.postAsUser("/user/account_information").contains("\"ishandpassword\":0"));
        assertEquals(0, SharePreferenceUtil.getIsHandPassword());
        assertEquals(WatchDogEngine.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(View.GONE, modifyRow.getVisibility());
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLogin() {
        Activity safe = safe();

        safe.findViewById(R.id.rly_program_exit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming in the dialog is what logs out; opening it alone does not.
        confirm.findViewById(R.id.tv_ok).performClick();

        assertFalse(SharePreferenceUtil.getUserIsLogin());
        assertEquals("", SharePreferenceUtil.getToken());
        Intent started = Shadows.shadowOf(safe).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The login screen is started with this extra set to 1000, which reads as 0 when it is
        // missing.
        assertEquals(1000, started.getIntExtra("login_mainactivity", 0));
        assertTrue(safe.isFinishing());
    }
}
