/*
 * Each test starts MainActivity, with no one logged in or after a login, against a local backend.
 * It then checks the dialogs the activity pops up or how it reacts to the app's broadcasts. Which
 * pop-up is offered depends on the is_launch_before preference: it is unset on a first launch and
 * set by that launch. The new-user page is offered on a first launch, the newest backend activity
 * on later ones. Tab state is read through shown, which looks up fragments by tag in the support
 * fragment manager.
 */
package com.belvinia.chd56lc.messages;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.ActionCenterDetailActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MainActivity's pop-ups for the new user and for new activities, and its tab switching by broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MainPopupsTest {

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
    public void theFirstLaunchOffersTheNewUserPage() {
        MainActivity main = Support.main();
        // The pop-up appears after a delay, so the test lets 500 ms pass before looking for it.
        Support.after(500);

        Dialog dialog = Support.dialogWith(R.id.img_action_icon);
        assertTrue(dialog != null);
        // The first launch records itself in preferences, so later launches take the other branch.
        assertTrue(SharePreferenceUtil.getBooleanDataByKey("is_launch_before", false));
        dialog.findViewById(R.id.img_action_icon).performClick();

        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ActionCenterDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The new-user page sits at a fixed path under the backend's base URL.
        assertEquals(backend.baseUrl() + "/NewuserActivity", intent.getStringExtra("action_center_url"));
        // The click both starts the page and dismisses the pop-up.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterLaunchesOfferTheNewestActivityOnceADay() {
        // Marking an earlier launch skips the new-user pop-up and leads to the newest-activity
        // one.
        SharePreferenceUtil.saveBooleanDataToSp("is_launch_before", true);
        MainActivity main = Support.login("13800000001", "abc12345");
        Support.after(500);
        // This pop-up depends on a backend request, so its arrival is awaited rather than timed.
        Support.waitUntil(() -> Support.dialogWith(R.id.img_action_icon) != null);

        Support.dialogWith(R.id.img_action_icon).findViewById(R.id.img_action_icon).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ActionCenterDetailActivity.class.getName(), intent.getComponent().getClassName());
        // the newest running activity of the backend
        assertTrue(intent.getStringExtra("action_center_url").endsWith("/activity/playcenter"));

        // the same day, the next launch shows none
        ShadowDialog.reset();
        // A second MainActivity on the same day; the ShadowDialog.reset above keeps the first
        // pop-up from being counted.
        Support.main();
        Support.after(500);
        // Settling gives any backend request time to return, so an absent dialog is not merely a
        // late one.
        Support.settle(2000);
        assertNull(Support.dialogWith(R.id.img_action_icon));
    }

    @Test
    public void broadcastsSwitchTheTabs() {
        MainActivity main = Support.login("13800000001", "abc12345");

        // Each broadcast is followed by 100 ms so the tab switch has landed before the checks.
        main.sendBroadcast(new Intent("com.belvinia.chd56lc.MainActivity.select_fragment_PersonCenter"));
        Support.after(100);
        assertTrue(shown(main, "fraagment_third"));
        assertTrue(main.findViewById(R.id.tv_personal).isSelected());

        main.sendBroadcast(new Intent("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes"));
        Support.after(100);
        assertTrue(shown(main, "fragment_second"));
        // Showing one tab hides the tab that was shown before it.
        assertFalse(shown(main, "fraagment_third"));

        main.sendBroadcast(new Intent("com.belvinia.chd56lc.MainActivity.select_fragment_Financial"));
        Support.after(100);
        assertTrue(shown(main, "fragment_frist"));
        assertTrue(main.findViewById(R.id.tv_financial).isSelected());

        main.sendBroadcast(new Intent("com.belvinia.chd56lc.register_sucess"));
        Support.after(100);
        // A registration-success broadcast sends the user on to identity verification.
        assertEquals(AuthenticationIdActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.sendBroadcast(new Intent("com.belvinia.chd56lc.MainActivity.finish.select"));
        Support.after(100);
        // This broadcast finishes MainActivity, which Robolectric reports through isFinishing.
        assertTrue(main.isFinishing());
    }

    @Test
    public void theAssetsTabOfALoggedOutUserOpensTheLoginScreen() {
        MainActivity main = Support.main();
        // The queue is cleared so that the login asserted below can only come from the broadcast.
        Shadows.shadowOf(main).clearNextStartedActivities();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes"));
        Support.after(100);

        // The assets tab needs a login, so with no one logged in the broadcast starts
        // LoginActivity and the first tab stays shown.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main, "fragment_frist"));
    }

    private static boolean shown(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment counts as shown only when it is added and not hidden; a tag that was never
        // used gives null, and so false.
        return f != null && f.isAdded() && !f.isHidden();
    }
}
