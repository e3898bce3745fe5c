/*
 * Robolectric tests of the payment WebView screen, reached by ordering the month product by card
 * as the first demo user against a backend started for each test. One test moves the backend a day
 * forward to get the timeout page and follows its home link. The other hands the WebViewClient a
 * load error and expects the error screen.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.Page404Activity;
import com.belvinia.chd56lc.ui.activity.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The payment page after an order: what it loads, and where its links and failures lead. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Orders the month product by card on its order screen; returns the payment screen it opens, not yet paid. */
    private static Activity orderByCard() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        // The home tab's invest button opens the order screen.
        Home.click(main, R.id.btn_invest_right_now);
        Activity buy = Support.next(main);
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);
        Home.click(buy, R.id.rly_img_logo_5);
        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);
        Support.waitUntil(buy::isFinishing);
        Intent pay = Home.started(buy);
        // The payment intent is checked before it is opened, so a wrong target fails here rather
        // than inside Support.open.
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        return Support.open(pay);
    }

    @Test
    public void orderLeftUnpaidTooLongIsCancelledAndThePageLeadsBackToTheHomeTab() {
        Activity pay = orderByCard();
        // A day later the unpaid order counts as timed out, so the same payment URL now serves the
        // cancellation page with a link to the site root.
        backend.advanceDays(1);
        String page = Home.fetch(Home.loaded(pay));
        assertTrue(page, page.contains("订单已超时取消") && page.contains("href=\"/\""));

        // follow returns true when the WebViewClient takes the link itself; the site root must
        // open MainActivity and broadcast the action that selects the financial tab.
        assertTrue(Home.follow(pay, backend.baseUrl() + "/"));
        assertEquals(MainActivity.class.getName(), Home.startedClass(pay));
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.belvinia.chd56lc.MainActivity.select_fragment_Financial".equals(i.getAction())));
    }

    @Test
    public void pageThatFailsToLoadShowsTheErrorScreen() {
        Activity pay = orderByCard();
        WebView web = pay.findViewById(R.id.webview);
        // Calls the client's error callback as the WebView would after a failed load of the
        // current page; the client answers by starting the error screen and finishing the payment
        // screen.
        Shadows.shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_CONNECTION_REFUSED", Home.loaded(pay));
        Support.settle(100);
        assertEquals(Page404Activity.class.getName(), Home.startedClass(pay));
        assertTrue(pay.isFinishing());
    }
}
