/*
 * Robolectric tests of the activity list (ActionCenterActivity) and of the activity web page
 * (ActionCenterDetailActivity) as a logged-in or logged-out user. Each test runs against a backend
 * started in setUp and stopped in tearDown. A page is built with its URL extra, and its links are
 * taken from the page itself through MessagesFlow.links. A link is "tapped" by handing its URL
 * straight to the WebView's client. The tests then check which screen was started, whether the
 * page finished, and what the WebView loaded last.
 */
package com.belvinia.chd56lc.messages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.entity.ActionCenterDataInfo;
import com.belvinia.chd56lc.ui.activity.ActionCenterActivity;
import com.belvinia.chd56lc.ui.activity.ActionCenterDetailActivity;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.RegisterActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActionCenterTest {

    /**
     * Started before each test and stopped after it. The tests build every page and link URL from
     * its baseUrl.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server is stopped either way.
        backend.stop();
    }

    /** The activity page as MainActivity's pop-up and the activity list open it. */
    private static Activity detail(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionCenterDetailActivity.class);
        intent.putExtra("action_center_url", url);
        return Robolectric.buildActivity(ActionCenterDetailActivity.class, intent).setup().get();
    }

    private static WebView web(Activity page) {
        return (WebView) page.findViewById(R.id.webview);
    }

    /** The page's link with the path, handed to the page's WebViewClient as a tap in the WebView would. */
    private static boolean follow(Activity page, String url) {
        // The shadow returns the client the activity installed, so this runs the app's own link
        // routing without loading any page. The returned boolean is the client's answer: true
        // means the app took the URL itself.
        WebViewClient client = Shadows.shadowOf(web(page)).getWebViewClient();
        return client.shouldOverrideUrlLoading(web(page), url);
    }

    /**
     * Substring match; the first link that contains the part wins. The AssertionError lists every
     * link, so a failure shows what the page actually offered.
     */
    private static String link(List<String> links, String part) {
        for (String l : links) {
            if (l.contains(part)) {
                return l;
            }
        }
        throw new AssertionError("no link " + part + " in " + links);
    }

    private static String started(Activity page) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only what was started since the last one. Null means nothing was started.
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theActivityListShowsTheBackendsActivitiesAndOpensTheRunningOnes() {
        Support.login("13800000001", "abc12345");
        Activity list = Robolectric.buildActivity(ActionCenterActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv_action_center);
        // The list fills asynchronously from the backend, so the adapter starts at zero rows and
        // the test waits before reading it.
        Support.waitUntil(() -> rows.getAdapter().getCount() > 0);

        ListAdapter adapter = rows.getAdapter();
        // The backend serves four activities for this user, both ended and running ones.
        assertEquals(4, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            ActionCenterDataInfo a = (ActionCenterDataInfo) adapter.getItem(i);
            // A null convertView makes the adapter build a fresh row bound to item i. The click
            // then goes to that row's own listener.
            View row = adapter.getView(i, null, rows);
            row.performClick();
            // Consumed here, so each loop pass sees only the intent its own click started. For a
            // running activity a null here fails as a NullPointerException on the next assertion.
            Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
            if (a.getTimeout() == 3) { // ended: greyed out, opens nothing
                assertFalse(row.isEnabled());
                assertEquals(View.VISIBLE, row.findViewById(R.id.img_action_end).getVisibility());
                assertNull(opened);
            } else {
                assertEquals(ActionCenterDetailActivity.class.getName(), opened.getComponent().getClassName());
                // The URL goes under the same extra key that detail() sets.
                assertEquals(a.getUrl(), opened.getStringExtra("action_center_url"));
            }
        }
    }

    @Test
    public void theActivityPageLoadsAndItsLinksLeadToTheirScreens() {
        Support.login("13800000001", "abc12345");
        // Login stores the day and season product ids and the card's last four digits in
        // preferences in the background. The routing checked below reads the product ids, so the
        // test waits until all three are non-empty.
        Support.waitUntil(() -> !SharePreferenceUtil.getBcidProductDay().isEmpty() && !SharePreferenceUtil.getBcidProductSeason().isEmpty()
                && !SharePreferenceUtil.getBankLastFour().isEmpty());
        String play = backend.baseUrl() + "/activity/playcenter";

        Activity page = detail(play);
        // The page loads exactly the URL it was given in the extra.
        assertEquals(play, Shadows.shadowOf(web(page)).getLastLoadedUrl());
        List<String> links = MessagesFlow.links(play);

        follow(page, link(links, "/invite/inviteentrance"));
        assertEquals(InviteFriendsActivity.class.getName(), started(page));
        // After routing to the invite screen, the detail page closes itself.
        assertTrue(page.isFinishing());

        // the new-user page's "deposit now" leads to buying the day product, here and where the Me tab's play centre shows it
        Activity newUser = detail(link(links, "/Activity/newuser"));
        // The deposit link is read from the new-user page's own links: the first one containing
        // "/details/".
        String deposit = link(MessagesFlow.links(link(links, "/Activity/newuser")), "/details/");
        follow(newUser, deposit);
        Intent buy = Shadows.shadowOf(newUser).getNextStartedActivity();
        assertEquals(DepositProductDayActivity.class.getName(), buy.getComponent().getClassName());
        // The stored day product id is passed on as company_id, so the buy screen opens on that
        // product.
        assertEquals(SharePreferenceUtil.getBcidProductDay(), buy.getStringExtra("company_id"));
        Activity played = Support.open(new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("URL", link(links, "/Activity/newuser")).putExtra("TITLE", "新手专享"));
        follow(played, deposit);
        assertEquals(DepositProductDayActivity.class.getName(), started(played));

        // a link to the season product's loan opens the season order screen
        Activity season = detail(play);
        // A hand-built loan link whose bcid is the stored season product id. The test expects it
        // to open the season screen rather than the day one.
        follow(season, backend.baseUrl() + "/bids/details/bids_id/2/bcid/" + SharePreferenceUtil.getBcidProductSeason());
        assertEquals(DepositProductSeasonActivity.class.getName(), started(season));
    }

    @Test
    public void theAppLoadsTheLinksItTakesAndAnActivitysUnknownProductKeepsThePage() {
        Support.login("13800000001", "abc12345");
        // This test follows only the season-style link, so it does not wait for the day product
        // id.
        Support.waitUntil(() -> !SharePreferenceUtil.getBcidProductSeason().isEmpty() && !SharePreferenceUtil.getBankLastFour().isEmpty());
        Activity page = detail(backend.baseUrl() + "/activity/playcenter");

        String other = backend.baseUrl() + "/activity/playcenter?from=list";
        assertTrue(follow(page, other)); // loaded by the app alone, not by the WebView again
        // The shadow records loadUrl calls, so this shows that the app itself loaded the URL.
        assertEquals(other, Shadows.shadowOf(web(page)).getLastLoadedUrl());

        // bcid 99 matches neither stored product. The client still consumes the link (true), but
        // it starts nothing and leaves the page open.
        assertTrue(follow(page, backend.baseUrl() + "/bids/details/bcid/99?from=Activity"));
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLoggedOutUserIsSentToLoginOrRegistration() {
        // No login in this test, so every link that needs a user is routed to the login or
        // registration screens.
        String play = backend.baseUrl() + "/activity/playcenter";
        Activity page = detail(play);
        List<String> links = MessagesFlow.links(play);

        follow(page, link(links, "/invite/inviteentrance"));
        Intent login = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with 1000 under action_webview_login.
        assertEquals(1000, login.getIntExtra("action_webview_login", 0));

        follow(page, backend.baseUrl() + "/user/mycustomerservice?needLogin=1");
        // A needLogin=1 link shows a toast first. The login screen only follows after
        // Support.after lets 1000 ms pass.
        assertEquals("登录后才能查看哦", ShadowToast.getTextOfLatestToast());
        Support.after(1000);
        // The earlier LoginActivity intent was already taken from the queue, so this reads the one
        // started after the delay.
        assertEquals(LoginActivity.class.getName(), started(page));

        follow(page, backend.baseUrl() + "/user/register?regCode=X");
        // A registration link with a regCode opens RegisterActivity even without a login.
        assertEquals(RegisterActivity.class.getName(), started(page));
    }

    @Test
    public void thePageSharesThroughTheShareBoard() throws Exception {
        Support.login("13800000001", "abc12345");
        Activity page = detail(backend.baseUrl() + "/activity/playcenter");

        // Calls the page's JavaScript bridge method as page script would, with a title, a text, a
        // link and an image URL.
        Support.callBridge(web(page), "openShareBoard", "季无忧限时加息", "续存加息0.5%", backend.baseUrl() + "/activity/playcenter",
                backend.baseUrl() + "/static/img/season.png");
        // The share board is a PopupWindow. Robolectric tracks the latest one shown in the
        // application shadow.
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());

        board.getContentView().findViewById(R.id.wechat_circle).performClick();
        // the share stand-in reports success, and the page hears of it
        assertEquals("javascript:shareResponse('1')", Shadows.shadowOf(web(page)).getLastLoadedUrl());
    }
}
