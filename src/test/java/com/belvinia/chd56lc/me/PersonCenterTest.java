/*
 * Drives the "me" tab of MainActivity under Robolectric against a local backend. Each test opens
 * the tab through MeFlow, either after logging a user in or from a MainActivity with no one logged
 * in, then reads the tab's text views or taps its rows. The started helper turns a tap into the
 * activity it launched by draining Robolectric's queue of started intents. Tests therefore clear
 * that queue first, then call started once per tap, in order. The two users differ by mobile
 * number: one whose masked name and card show, and one who is sent to identity verification.
 */
package com.belvinia.chd56lc.me;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AboutFinancialActivity;
import com.belvinia.chd56lc.ui.activity.AccountSafeActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.CommonProblemActivity;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.CouponBonusesActivity;
import com.belvinia.chd56lc.ui.activity.FeedbackActivity;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeActivity;
import com.belvinia.chd56lc.ui.activity.RateCalculationActivity;
import com.belvinia.chd56lc.ui.activity.RiskEducationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest {

    /**
     * Each test gets its own backend from Support.startBackend, and JUnit runs tearDown to stop it
     * even when the test fails.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(MainActivity main, int id) {
        // The cast is unchecked, so the id must name a TextView on the current screen; an id that
        // findViewById cannot find ends in a NullPointerException.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The row's tap, answered by the activity it starts (some rows start it after 200 ms). */
    private static Intent started(MainActivity main, int row) {
        main.findViewById(row).performClick();
        // The 300 passed to Support.after is more than the 200 ms delay of the slowest rows, so
        // the same wait serves every row.
        Support.after(300);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        // Intents without a component, such as implicit ones, are skipped. If the queue runs out,
        // the result is null and target passes that null on.
        while (intent != null && intent.getComponent() == null) {
            intent = Shadows.shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    private static String target(Intent intent) {
        // A null intent gives null, so a tap that started nothing fails the assertEquals with a
        // readable mismatch rather than an exception.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void meTabShowsTheAccountAndCouponCountFromTheBackend() {
        MainActivity main = MeFlow.openMe(Support.login("13800000001", "abc12345"), true);

        assertEquals("13800000001", text(main, R.id.tv_phone));
        // The real name comes back masked, with only its last character shown.
        assertEquals("**三", text(main, R.id.tv_real_name));
        assertTrue(text(main, R.id.tv_person_bank_name).endsWith("(尾号0123)"));
        // The coupon badge becomes visible only once its count has loaded, so the test waits for
        // it before parsing the number.
        Support.waitUntil(() -> main.findViewById(R.id.rly_cpcr_round_number).getVisibility() == View.VISIBLE);
        // the demo user's unused red packets and coupons
        assertTrue(Integer.parseInt(text(main, R.id.tv_cpcr_round_number)) > 0);
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = MeFlow.openMe(Support.login("13800000001", "abc12345"), true);
        // This drops the intents started while logging in and opening the tab. Because started
        // reads the queue in order, a leftover intent would otherwise be returned for the first
        // row.
        Shadows.shadowOf(main).clearNextStartedActivities();

        assertEquals(AccountSafeActivity.class.getName(), target(started(main, R.id.rly_account_safe)));
        assertEquals(CouponBonusesActivity.class.getName(), target(started(main, R.id.rly_coupon_bounses)));
        assertEquals(FeedbackActivity.class.getName(), target(started(main, R.id.rly_feedback)));
        assertEquals(CommonProblemActivity.class.getName(), target(started(main, R.id.rly_customer_service_center)));
        Intent invite = started(main, R.id.rly_invite_friends);
        assertEquals(InviteFriendsActivity.class.getName(), target(invite));
        // With a default of true, the check passes only if the row sets the extra to false
        // explicitly.
        assertFalse(invite.getBooleanExtra("is_show_qq_platform", true));
        assertEquals(PlannerCollegeActivity.class.getName(), target(started(main, R.id.rly_planner_college)));
        Intent play = started(main, R.id.rly_play_center);
        assertEquals(CommonWebActivity.class.getName(), target(play));
        // The play center row reuses the generic web screen, and its URL extra tells that screen
        // which page to load.
        assertTrue(play.getStringExtra("URL").endsWith("/activity/playcenter"));
        assertEquals(RateCalculationActivity.class.getName(), target(started(main, R.id.rly_rate_calculator)));
        assertEquals(RiskEducationActivity.class.getName(), target(started(main, R.id.rly_risk_education)));
        assertEquals(AboutFinancialActivity.class.getName(), target(started(main, R.id.rly_information_disclosure)));
    }

    @Test
    public void anUnverifiedUserIsSentToIdentityFirst() {
        MainActivity main = MeFlow.openMe(Support.login("13800000002", "abc12345"), true);
        Shadows.shadowOf(main).clearNextStartedActivities();

        // Without a verified identity, the name label shows its prompt text instead of a name.
        assertEquals("实名认证", text(main, R.id.tv_real_name));
        Intent planner = started(main, R.id.rly_planner_college);
        assertEquals(AuthenticationIdActivity.class.getName(), target(planner));
        // The default of 0 makes sure the 100 was put there by the planner row's intent.
        assertEquals(100, planner.getIntExtra("id_authstatus", 0));
        assertEquals(AuthenticationIdActivity.class.getName(), target(started(main, R.id.tv_real_name)));
    }

    @Test
    public void loggedOutRowsLeadToLogin() {
        MainActivity main = MeFlow.openMe(Support.main(), false);
        Shadows.shadowOf(main).clearNextStartedActivities();

        assertEquals("实名认证", text(main, R.id.tv_real_name));
        assertEquals("绑定银行卡", text(main, R.id.tv_person_bank_name));
        // With no one logged in, rows that need an account start LoginActivity instead of their
        // own screen.
        assertEquals(LoginActivity.class.getName(), target(started(main, R.id.rly_account_safe)));
        assertEquals(LoginActivity.class.getName(), target(started(main, R.id.rly_invite_friends)));
        assertEquals(LoginActivity.class.getName(), target(started(main, R.id.img_user_head)));
        // the information pages and the calculator need no login
        assertEquals(RateCalculationActivity.class.getName(), target(started(main, R.id.rly_rate_calculator)));
    }

    @Test
    public void versionRowShowsTheVersionDialog() {
        MainActivity main = MeFlow.openMe(Support.main(), false);

        // The version row shows a dialog rather than starting an activity, so the result is found
        // through ShadowDialog instead of the started-intent queue.
        main.findViewById(R.id.rly_version_update).performClick();
        Support.after(100);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The update button's presence tells the version dialog apart from any other dialog.
        assertTrue(dialog.findViewById(R.id.img_version_update) != null);
    }
}
