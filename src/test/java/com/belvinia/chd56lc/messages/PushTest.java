/*
 * Robolectric tests that send the application the broadcasts the push SDK would send, then read
 * which activities were started from the application context. The open helper sends a
 * NOTIFICATION_OPENED intent whose extra is a JSON object holding a url and a log_id. Here a url
 * of "0" leads to the message centre and a full url leads to the promotion page. startedByThePush
 * skips started intents that have no component and returns the first explicit one, or null. The
 * tests cover the effect of being logged in or out, the unread badge count, the session cookie and
 * links on the promotion page, and the refresh broadcast sent when a push is received.
 */
package com.belvinia.chd56lc.messages;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.MessageCenterActivity;
import com.belvinia.chd56lc.ui.activity.PromotionActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pushes as the JPush SDK hands them to the app: broadcasts the manifest's JPushReceiver receives. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The user opens a push notification whose extras carry the url and the message's log_id. */
    private void open(String url, String logId) {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The JSON is joined from strings without escaping, so url and logId must not contain
        // quotes or backslashes.
        push.putExtra("cn.jpush.android.EXTRA", "{\"url\":\"" + url + "\",\"log_id\":\"" + logId + "\"}");
        app.sendBroadcast(push);
        Support.after(10);
    }

    private Intent startedByThePush() {
        Intent intent;
        // Intents without a component are dropped; the loop ends at the first explicit intent or
        // when the queue is empty and null is returned.
        do {
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private static int unread(MainActivity main) {
        // The tag is used as it stands; the home fragment's badge holds the unread message count.
        View home = main.getSupportFragmentManager().findFragmentByTag("fragment_frist").getView();
        // The badge is filled after loading, so the test waits until it is visible; parseInt
        // throws if its text is not a number.
        Support.waitUntil(() -> home.findViewById(R.id.rly_cpcr_round_number).getVisibility() == View.VISIBLE);
        return Integer.parseInt(((TextView) home.findViewById(R.id.tv_cpcr_round_number)).getText().toString());
    }

    @Test
    public void aMessagePushOpensTheMessageCentreAndMarksTheMessageRead() {
        MainActivity main = Support.login("13800000001", "abc12345");
        int unread = unread(main);
        // Activities started during login are cleared so that the next explicit intent must come
        // from the push.
        Shadows.shadowOf(app).clearNextStartedActivities();

        open("0", MessagesFlow.messageId(backend, "13800000001", "新春理财节"));

        Intent intent = startedByThePush();
        assertEquals(MessageCenterActivity.class.getName(), intent.getComponent().getClassName());
        // An activity started from a receiver or the application context needs
        // FLAG_ACTIVITY_NEW_TASK, since there is no calling activity task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Support.open(intent);
        Support.settle(1000);
        MainActivity later = Support.main();
        // Opening the message marks it read, so the badge must drop by exactly one from the count
        // taken before.
        Support.waitUntil(() -> {
            View home = later.getSupportFragmentManager().findFragmentByTag("fragment_frist").getView();
            return String.valueOf(unread - 1).equals(((TextView) home.findViewById(R.id.tv_cpcr_round_number)).getText().toString());
        });
    }

    @Test
    public void aMessagePushForALoggedOutUserOpensTheLoginScreen() {
        open("0", "1");
        // For a logged-out user nothing is started right away; the login screen is expected only
        // after the 1000 ms wait.
        assertNull(startedByThePush());

        Support.after(1000);

        assertEquals(LoginActivity.class.getName(), startedByThePush().getComponent().getClassName());
    }

    @Test
    public void aPromotionPushOpensThePromotionPage() {
        Support.login("13800000001", "abc12345");
        Shadows.shadowOf(app).clearNextStartedActivities();
        String promo = backend.baseUrl() + "/activity/playcenter";

        open(promo, "");

        Intent intent = startedByThePush();
        assertEquals(PromotionActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Support.open(intent);
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals(promo, Shadows.shadowOf(web).getLastLoadedUrl());
        // The page's cookie for the backend must carry the stored token as PHPSESSID so the web
        // page runs in the same session.
        assertTrue(CookieManager.getInstance().getCookie(backend.baseUrl()).contains("PHPSESSID=" + SharePreferenceUtil.getToken()));

        List<String> links = MessagesFlow.links(promo);
        String invite = null;
        // The last link that matches wins; if none matches, invite stays null.
        for (String l : links) {
            if (l.contains("/invite/inviteentrance")) {
                invite = l;
            }
        }
        // Calling the WebViewClient directly stands for tapping the invite link, which the page
        // must turn into a native screen.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, invite);
        assertEquals(InviteFriendsActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushOpenedWithoutExtrasStillOpensThePromotionPage() {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // Only a notification id is set and there is no JSON extra, and the promotion page must
        // still open.
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        app.sendBroadcast(push);
        Support.after(10);

        assertEquals(PromotionActivity.class.getName(), startedByThePush().getComponent().getClassName());
    }

    @Test
    public void thePromotionPagesBackButtonLeadsHome() {
        open(backend.baseUrl() + "/activity/newuser", "");
        Activity page = Support.open(startedByThePush());

        page.findViewById(R.id.back).performClick();

        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Back both starts the main screen and finishes the promotion page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aReceivedPushAsksTheAppToRefreshItsMessages() {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        app.sendBroadcast(push);
        Support.after(10);

        boolean update = false;
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            // Every broadcast sent is scanned, and |= keeps the flag set once any of them has the
            // update action.
            update |= "com.belvinia.chd56lc.MainActivity.update_message".equals(sent.getAction());
        }
        assertTrue(update);
    }
}
