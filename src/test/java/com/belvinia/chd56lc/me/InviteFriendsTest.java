/*
 * Each test logs in against a fresh backend and checks the invite page, its share board, its links
 * and the planner share screen. ready waits until the invite page is loaded from this backend and
 * an invite link with a code is stored; tapShareButton then plays the page's button through the
 * "java" bridge and gives back the board it opens. What the app sends to the backend is read back
 * with MeFlow.recorded, and links are followed by calling the web view client as the WebView would
 * for a tap.
 */
package com.belvinia.chd56lc.me;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeActivity;
import com.belvinia.chd56lc.ui.activity.PlannerCollegeShare;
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

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Invite tests share one backend per test, started before and stopped after each.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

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
     * The invite page's web view, where the bridge and the web view client live.
     */
    private static WebView web(Activity invite) {
        return (WebView) invite.findViewById(R.id.webview);
    }

    /** The invite page, once its session is renewed and the share settings have arrived. */
    private Activity ready(Activity invite) {
        assertEquals(InviteFriendsActivity.class, invite.getClass());
        // Both conditions must hold together: the last loaded URL is the invite entrance on this
        // backend, and the stored invite link already carries a code.
        Support.waitUntil(() -> (backend.baseUrl() + "/Invite/inviteentrance").equals(Shadows.shadowOf(web(invite)).getLastLoadedUrl())
                && SharePreferenceUtil.getShareInviterUrl().contains("/invitor?code="));
        return invite;
    }

    /** The page's "invite now" button: it calls the bridge the activity gave the page as "java". */
    private static PopupWindow tapShareButton(Activity invite) throws Exception {
        // The stored invite link is passed as the page's button passes it, so the board shares
        // that link.
        Support.callBridge(web(invite), "openShareBoard", SharePreferenceUtil.getShareInviterUrl(), "http://127.0.0.1/static/img/share_btn.png");
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        return board;
    }

    @Test
    public void inviteFromTheMeTabSharesToWeChatAndLogsTheInvitation() throws Exception {
        // Logs in, opens the me tab and taps the invite row; Support.tap allows for the row's
        // delay before the page opens.
        Activity invite = ready(Support.tap(MeFlow.openMe(Support.login("13800000001", "abc12345"), true), R.id.rly_invite_friends));
        // The page's session cookie carries the login token, so the backend sees the logged-in
        // user.
        assertTrue(CookieManager.getInstance().getCookie(backend.baseUrl()).contains("PHPSESSID=" + SharePreferenceUtil.getToken()));

        View board = tapShareButton(invite).getContentView();
        // the me tab offers WeChat, Moments and QQ only
        assertEquals(View.GONE, board.findViewById(R.id.qzone).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.copy).getVisibility());
        board.findViewById(R.id.wechat).performClick();

        // The invitation is logged by a request of its own, so the test waits until the backend
        // has recorded one.
        Support.waitUntil(() -> !MeFlow.recorded(backend, "inviteLog").isEmpty());
        Map<String, String> log = MeFlow.recorded(backend, "inviteLog").get(0);
        // The logged key_char is the code at the end of the shared link, and the invitation names
        // rule 1.
        assertTrue(SharePreferenceUtil.getShareInviterUrl().endsWith("code=" + log.get("key_char")));
        assertEquals("1", log.get("invite_rule_id"));
    }

    @Test
    public void theFullBoardCopiesTheLinkAndShowsItsQrCode() throws Exception {
        Support.login("13800000001", "abc12345");
        // started as an activity page's link starts it, with every platform offered
        Activity invite = ready(Support.open(new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class)));
        PopupWindow popup = tapShareButton(invite);
        View board = popup.getContentView();

        // Copy puts the invite link on the clipboard and confirms with a toast.
        board.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SharePreferenceUtil.getShareInviterUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已复制"));

        // Invite swaps the platforms for the QR-code panel and its prompt.
        board.findViewById(R.id.invite).performClick();
        assertEquals(View.VISIBLE, board.findViewById(R.id.lly_code).getVisibility());
        assertEquals("请朋友扫码,领取万元体验金", ((TextView) board.findViewById(R.id.tv_share)).getText().toString());
        // tv_cancel acts by panel: from the QR code it goes back to the platforms, from the
        // platforms it closes the board.
        board.findViewById(R.id.tv_cancel).performClick(); // back to the platforms
        assertEquals(View.VISIBLE, board.findViewById(R.id.lly_share).getVisibility());
        board.findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void linksOfTheInvitePageOpenTheirScreens() {
        Activity invite = ready(Support.tap(MeFlow.openMe(Support.login("13800000001", "abc12345"), true), R.id.rly_invite_friends));
        // Waits until the ID status and the card's last four digits have reached preferences
        // before any link is followed.
        Support.waitUntil(() -> SharePreferenceUtil.getIsIDAuthstatus() == 1 && !SharePreferenceUtil.getBankLastFour().isEmpty());

        // The product link opens the day product screen with the id from the path; the same link
        // is tried with and without the extra t parameter.
        Shadows.shadowOf(web(invite)).getWebViewClient()
                .shouldOverrideUrlLoading(web(invite), backend.baseUrl() + "/bids/details/bcid/3?from=invite&t=1");
        Intent buy = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals(DepositProductDayActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("3", buy.getStringExtra("company_id"));
        Shadows.shadowOf(web(invite)).getWebViewClient()
                .shouldOverrideUrlLoading(web(invite), backend.baseUrl() + "/bids/details/bcid/3?from=invite");
        assertEquals(DepositProductDayActivity.class.getName(), Shadows.shadowOf(invite).getNextStartedActivity().getComponent().getClassName());

        // The planner link opens the planner college screen instead of loading in the page.
        Shadows.shadowOf(web(invite)).getWebViewClient()
                .shouldOverrideUrlLoading(web(invite), backend.baseUrl() + "/invite/applyplanner");
        assertEquals(PlannerCollegeActivity.class.getName(),
                Shadows.shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plannerShareBoardSharesThroughTheStandIn() {
        Support.login("13800000001", "abc12345");
        // The screen is built directly, without an intent, after a login.
        Activity share = Robolectric.buildActivity(PlannerCollegeShare.class).setup().get();
        // its share link arrives and becomes the QR code
        Support.waitUntil(() -> ((android.widget.ImageView) share.findViewById(R.id.iv_fxhy_ewm)).getDrawable() != null);

        // This tap opens the share board as a popup window of the application.
        share.findViewById(R.id.iv_asstes_details).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // A WeChat share leaves the board open; cancel then closes it.
        popup.getContentView().findViewById(R.id.wechat).performClick();
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShowing());
    }
}
