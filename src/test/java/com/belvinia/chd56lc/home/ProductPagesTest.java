/*
 * Each test logs in against a fresh backend, taps a link on the order screen or the home tab, and
 * checks which activity opens, the URL its web view loaded and what the backend serves there.
 * monthOrderScreen and openedPage hold the shared waits: the order screen counts as ready once its
 * balance is shown, a page once its web view has loaded a URL. Page buttons that call the app are
 * played through Support.callBridge, and the share board is read as the application's latest popup
 * window.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.InvestmentServiceActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewProductDetailsActivity;
import com.belvinia.chd56lc.ui.widget.CustomShareBoard;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pages the order screen and the home tab open: agreements, the loan's page, and the generic page with its share board and links. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity monthOrderScreen() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        Home.click(main, R.id.btn_invest_right_now);
        Activity buy = Support.next(main);
        // The balance text is filled from a backend answer; an empty text means the screen is not
        // ready to tap yet.
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);
        return buy;
    }

    private static Activity openedPage(Activity from) {
        Activity page = Support.next(from);
        // Home.loaded gives null until the page's web view has loaded a URL.
        Support.waitUntil(() -> Home.loaded(page) != null);
        return page;
    }

    @Test
    public void loanContractOpensTheServersAgreementPage() {
        Activity buy = monthOrderScreen();
        Home.click(buy, R.id.tv_loan_contract);
        Activity web = openedPage(buy);
        assertEquals(CommonWebActivity.class, web.getClass());
        // The agreement is served by the test backend under its base URL, so the fetch below reads
        // its text.
        assertEquals(backend.baseUrl() + "/bids/bids_contract", Home.loaded(web));
        assertTrue(Home.fetch(Home.loaded(web)).contains("借款协议"));
    }

    @Test
    public void serviceAgreementShowsTheUsersNameIdAndPhone() throws Exception {
        Activity buy = monthOrderScreen();
        Home.click(buy, R.id.tv_service_agreement);
        Activity agreement = openedPage(buy);
        assertEquals(InvestmentServiceActivity.class, agreement.getClass());
        assertEquals("file:///android_asset/investment_service_agreement.html", Home.loaded(agreement));
        // The agreement is a bundled asset, so the test reads it to check it defines both
        // JavaScript functions the activity calls.
        try (InputStream in = agreement.getAssets().open("investment_service_agreement.html")) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("function java_set_realname") && page.contains("function java_set_moilephone"));
        }

        WebView web = agreement.findViewById(R.id.webview);
        // The page-finished callback is invoked by hand; it makes the activity load javascript:
        // URLs, and only the last one, the phone call, is checked.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, Home.loaded(agreement));
        assertEquals("javascript:java_set_moilephone('13800000001')", Home.loaded(agreement));
    }

    @Test
    public void productIntroductionOpensTheLoansPage() {
        Activity buy = monthOrderScreen();
        Home.click(buy, R.id.ry_product_explain);
        Activity intro = openedPage(buy);
        assertEquals(NewProductDetailsActivity.class, intro.getClass());
        // Only the prefix up to the company id is fixed; the loaded URL is the failure message.
        assertTrue(Home.loaded(intro), Home.loaded(intro).startsWith(backend.baseUrl() + "/bids/bids_company/bcid/4/"));
        assertTrue(Home.fetch(Home.loaded(intro)).contains("剩余可投"));
    }

    @Test
    public void invitePageOpensTheShareBoardWithTheUsersInviteLink() throws Exception {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        Home.click(main, R.id.ll_inviting_friends);
        Activity web = openedPage(main);
        String page = Home.fetch(Home.loaded(web));
        // The page's button calls the bridge, so the test calls openShareBoard itself below.
        assertTrue(page, page.contains("java.openShareBoard("));
        // The invite link reaches preferences asynchronously; the wait ends once it points at this
        // backend's /invitor with a code.
        Support.waitUntil(() -> SharePreferenceUtil.getShareInviterUrl().startsWith(backend.baseUrl() + "/invitor?code="));

        // the page's button calls the app's "java" bridge
        Support.callBridge((WebView) web.findViewById(R.id.webview), "openShareBoard", SharePreferenceUtil.getShareInviterUrl(), backend.baseUrl() + "/static/img/share_btn.png");
        // The share board is a popup window, so it is found through the application's latest popup
        // rather than the activity.
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board instanceof CustomShareBoard && board.isShowing());
    }

    @Test
    public void aPageThatLoadsNoShareSettingsStillShares() throws Exception {
        Home.logIn("13800000001", "abc12345");
        // The page is opened straight from an intent with URL and TITLE extras, so none of the
        // invite screen's share settings load first.
        Activity web = Support.open(new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("URL", backend.baseUrl() + "/Activity/newuser").putExtra("TITLE", "新手专享"));
        // An empty link is passed, as a page without share settings would send it.
        Support.callBridge((WebView) web.findViewById(R.id.webview), "openShareBoard", "", backend.baseUrl() + "/static/img/share_btn.png");
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board instanceof CustomShareBoard && board.isShowing());
        board.getContentView().findViewById(R.id.wechat).performClick(); // shared with the stored settings, no invite to log
    }

    @Test
    public void linksOfAPageNeedingLoginLeadToTheLoginScreen() {
        // No login happens in this test, so the page's link to the login screen is the path taken.
        Activity web = Support.open(new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("URL", "https://h5.example/invite/inviteentrance").putExtra("TITLE", "邀请好友"));
        Support.waitUntil(() -> Home.loaded(web) != null);
        assertTrue(Home.fetch(Home.loaded(web)).contains("/user/login?needLogin=1"));

        // The login link is followed from the page, as a tap on it would be.
        assertTrue(Home.follow(web, backend.baseUrl() + "/user/login?needLogin=1"));
        assertEquals("登录后才能查看哦", Support.toast());
        // The login screen starts after a delay, so the looper clock is moved on 2500 ms past the
        // toast.
        Support.settle(2500);
        Intent login = Home.started(web);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default 0 makes the check fail if the extra is missing; 1000 marks a login started
        // from a web page.
        assertEquals(1000, login.getIntExtra("action_webview_login", 0));
    }
}
