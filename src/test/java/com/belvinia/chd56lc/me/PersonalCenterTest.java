/*
 * Checks that each row of PersonalCenterActivity, opened directly with Robolectric, starts its
 * screen, and that the exit row leads to the exit page. A local backend runs around every test.
 * Rows here start their activities during the click itself, so started takes the next queued
 * intent straight after the click, with no wait and no filtering.
 */
package com.belvinia.chd56lc.me;

import android.app.Activity;
import android.content.Intent;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AboutFinancialActivity;
import com.belvinia.chd56lc.ui.activity.AccountSafeActivity;
import com.belvinia.chd56lc.ui.activity.CommonProblemActivity;
import com.belvinia.chd56lc.ui.activity.CustomerServiceActivity;
import com.belvinia.chd56lc.ui.activity.FeedbackActivity;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.PersonalCenterActivity;
import com.belvinia.chd56lc.ui.activity.ProgramExitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older "me" page: nothing in the app starts it now, so the host opens it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent started(Activity page, int row) {
        page.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // from its own click.
        return Shadows.shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and can take clicks.
        Activity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();

        assertEquals(AccountSafeActivity.class.getName(), started(page, R.id.rly_account_safe).getComponent().getClassName());
        Intent invite = started(page, R.id.rly_invite_friends);
        assertEquals(InviteFriendsActivity.class.getName(), invite.getComponent().getClassName());
        assertFalse(invite.getBooleanExtra("is_show_qq_platform", true));
        assertEquals(CommonProblemActivity.class.getName(), started(page, R.id.rly_common_problem).getComponent().getClassName());
        assertEquals(AboutFinancialActivity.class.getName(), started(page, R.id.rly_about_financial).getComponent().getClassName());
        assertEquals(CustomerServiceActivity.class.getName(), started(page, R.id.rly_customer_service).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), started(page, R.id.rly_feedback).getComponent().getClassName());
    }

    @Test
    public void exitRowOpensTheExitPage() {
        Activity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();

        // Support.tap clicks the row and hands back the activity that the click started.
        Activity exit = Support.tap(page, R.id.rly_program_exit);

        assertEquals(ProgramExitActivity.class, exit.getClass());
        // The label is read through getString, so the check follows the string resource rather
        // than a hard-coded text.
        assertTrue(Support.texts(exit).contains(exit.getString(R.string.person_program_exit)));
    }
}
