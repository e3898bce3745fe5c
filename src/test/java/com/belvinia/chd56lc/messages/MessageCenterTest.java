/*
 * Robolectric tests of the message centre as it is reached from the home tab's bell. They check
 * the unread badge, the rows of the message list, and which screen a row opens: a web page for
 * messages with a URL, a text screen otherwise. They also check that opening a message lowers the
 * unread count, and that a user with no messages sees the empty page. Each test starts a backend
 * in setUp and logs in. The helpers read the badge from the home fragment, open the centre by
 * tapping the bell, and find a row by message title.
 */
package com.belvinia.chd56lc.messages;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.entity.MessageCenterDataInfo;
import com.belvinia.chd56lc.ui.activity.InviteFriendsActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.MessageCenterActivity;
import com.belvinia.chd56lc.ui.activity.MessageCenterDetailActivity;
import com.belvinia.chd56lc.ui.activity.MessageContentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String badge(MainActivity main) {
        // Gives "" while the badge container is hidden, so callers can wait on a non-empty value.
        View home = main.getSupportFragmentManager().findFragmentByTag("fragment_frist").getView();
        return home.findViewById(R.id.rly_cpcr_round_number).getVisibility() == View.VISIBLE
                ? ((TextView) home.findViewById(R.id.tv_cpcr_round_number)).getText().toString() : "";
    }

    /** The unread count on the home tab's bell, once the home tab has loaded it. */
    private static int unread(MainActivity main) {
        // parseInt would throw on "", so the count is read only after the home tab has shown it.
        Support.waitUntil(() -> !badge(main).isEmpty());
        return Integer.parseInt(badge(main));
    }

    /** Taps the bell of the home tab and waits until the message centre has asked for the user's messages. */
    private static Activity messageCentre(MainActivity main) {
        View home = main.getSupportFragmentManager().findFragmentByTag("fragment_frist").getView();
        home.findViewById(R.id.iv_message_center).performClick();
        // Builds the activity that the bell tap started.
        Activity centre = Support.next(main);
        assertEquals(MessageCenterActivity.class, centre.getClass());
        // The wait ends either when rows arrive or when the pull-to-refresh list is hidden. The
        // second case covers a user with no messages, whose list stays at zero rows.
        Support.waitUntil(() -> ((ListView) centre.findViewById(R.id.lv_message_center)).getAdapter().getCount() > 0
                || centre.findViewById(R.id.prl_message_center).getVisibility() == View.GONE);
        return centre;
    }

    /** The row of the message with the title: its view as the list shows it. */
    private static View row(Activity centre, String title) {
        ListView list = (ListView) centre.findViewById(R.id.lv_message_center);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((MessageCenterDataInfo) adapter.getItem(i)).getMessagetitle())) {
                // A fresh row, bound to the matching item and built the way the list would build
                // it. Clicking it uses the row's own listeners.
                return adapter.getView(i, null, list);
            }
        }
        throw new AssertionError("no message " + title);
    }

    @Test
    public void theBellShowsTheUnreadCountAndOpensTheUsersMessages() {
        MainActivity main = Support.login("13800000001", "abc12345");
        int unread = unread(main);

        Activity centre = messageCentre(main);

        ListView list = (ListView) centre.findViewById(R.id.lv_message_center);
        // For this user every listed message is still unread at this point, so the row count
        // equals the badge. For example, a badge of 3 means three rows.
        assertEquals(unread, list.getAdapter().getCount());
        View promo = row(centre, "新春理财节");
        assertEquals("马上领取", ((TextView) promo.findViewById(R.id.tv_massage_explain)).getText().toString());
        assertEquals("季无忧限时加息活动进行中，点击查看详情。", ((TextView) promo.findViewById(R.id.tv_massage_describe)).getText().toString());
        // rly_show_content is the empty page. It stays hidden when there are rows.
        assertEquals(View.GONE, centre.findViewById(R.id.rly_show_content).getVisibility());
    }

    @Test
    public void aMessageWithAPageOpensThePageAndCountsAsRead() {
        MainActivity main = Support.login("13800000001", "abc12345");
        int unread = unread(main);
        Activity centre = messageCentre(main);

        row(centre, "新春理财节").performClick();
        // Peeked, not consumed, so Support.next can still build the detail screen from the same
        // intent.
        Intent intent = Shadows.shadowOf(centre).peekNextStartedActivity();
        assertTrue(intent.getStringExtra("message_center_url").endsWith("/activity/playcenter"));
        Activity detail = Support.next(centre);
        assertEquals(MessageCenterDetailActivity.class, detail.getClass());
        assertEquals(intent.getStringExtra("message_center_url"),
                Shadows.shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        // marked read: the bell of a home tab opened later counts one less
        Support.settle(1000);
        MainActivity later = Support.main();
        Support.waitUntil(() -> String.valueOf(unread - 1).equals(badge(later)));
    }

    @Test
    public void theMessagePageRoutesItsLinksAndShares() throws Exception {
        MainActivity main = Support.login("13800000001", "abc12345");
        Activity centre = messageCentre(main);
        row(centre, "新春理财节").performClick();
        Activity detail = Support.next(centre);
        WebView web = (WebView) detail.findViewById(R.id.webview);
        // The page's own links, in page order. The share call below uses the first of them as the
        // shared link.
        List<String> links = MessagesFlow.links(Shadows.shadowOf(web).getLastLoadedUrl());

        // the page's share button: the board opens and the share stand-in's answer goes back to the page
        Support.callBridge(web, "openShareBoard", "新春理财节", "季无忧限时加息", links.get(0), backend.baseUrl() + "/static/img/season.png");
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        board.getContentView().findViewById(R.id.wechat).performClick();
        assertEquals("javascript:shareResponse('1')", Shadows.shadowOf(web).getLastLoadedUrl());

        // "open WeChat": the account to follow is copied; this host has no WeChat
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "wechat:open");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_account", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("找不到微信", ShadowToast.getTextOfLatestToast());

        // Unlike a first-match search, this loop keeps the last link that contains the invite
        // path. It leaves null when none does.
        String invite = null;
        for (String l : links) {
            invite = l.contains("/invite/inviteentrance") ? l : invite;
        }
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, invite);
        Intent opened = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(InviteFriendsActivity.class.getName(), opened.getComponent().getClassName());
        // Routing to the invite screen also closes the message page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTextMessageShowsItsText() {
        MainActivity main = Support.login("13800000001", "abc12345");
        int unread = unread(main);
        Activity centre = messageCentre(main);

        // A message without a page opens MessageContentDetailActivity, which shows the title and
        // body as text.
        row(centre, "欢迎注册").performClick();
        Activity detail = Support.next(centre);

        assertEquals(MessageContentDetailActivity.class, detail.getClass());
        assertTrue(Support.texts(detail).contains("欢迎注册"));
        assertTrue(Support.texts(detail).contains("欢迎加入！新手红包、加息券和5000元体验金已发放到您的账户。"));
        // Reading a text message lowers the unread count by one, just as opening a page message
        // does.
        Support.settle(1000);
        MainActivity later = Support.main();
        Support.waitUntil(() -> String.valueOf(unread - 1).equals(badge(later)));
    }

    @Test
    public void aUserWithoutMessagesSeesTheEmptyPage() {
        // Clears this user's messages on the backend before login, so the centre opens on the
        // empty page.
        MessagesFlow.clearMessages(backend, "13800000002");
        MainActivity main = Support.login("13800000002", "abc12345");

        Activity centre = messageCentre(main);

        assertEquals(View.VISIBLE, centre.findViewById(R.id.rly_show_content).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.prl_message_center).getVisibility());
        // The adapter exists but holds no rows.
        assertEquals(0, ((ListView) centre.findViewById(R.id.lv_message_center)).getAdapter().getCount());
    }
}
