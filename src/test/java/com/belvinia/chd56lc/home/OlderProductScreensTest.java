/*
 * Robolectric tests that drive the older product cards, the product detail screens and the claim
 * list against a backend started fresh for each test and stopped after it. Each test logs in as
 * the first demo user. It then either adds a card fragment to the main screen with card() or opens
 * a screen directly with an intent, and follows taps from screen to screen with the Support and
 * Home helpers. orderScreenFrom() clears the stored product recommendation and waits until it is
 * stored again before tapping, so the card acts on data fetched during the test. Assertions check
 * which activity each tap starts and what it shows.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewProductDetailsActivity;
import com.belvinia.chd56lc.ui.activity.NewProductOrDetailsActivity;
import com.belvinia.chd56lc.ui.activity.PaymentActivity;
import com.belvinia.chd56lc.ui.activity.ProductOrDetailsActivity;
import com.belvinia.chd56lc.ui.activity.SmartMatchingListActivity;
import com.belvinia.chd56lc.ui.fragment.ProductDayFragment;
import com.belvinia.chd56lc.ui.fragment.ProductMonthFragment;
import com.belvinia.chd56lc.ui.fragment.ProductSeasonFragment;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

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

/**
 * The older product screens nothing in the app opens now: the per-product cards (hosted in the
 * main screen, whose broadcasts they still receive), the product detail screens and the claim list.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderProductScreensTest {

    /**
     * Assigned in setUp and stopped in tearDown, so every test talks to a backend started just for
     * it.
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

    /** Puts the card into the main screen's content area, where the cards cast their host to. */
    private static Fragment card(MainActivity main, Fragment card) {
        // commitNow runs the transaction synchronously, so the card's view exists as soon as this
        // returns and callers can read getView() at once; the "card" tag is how the offline test
        // finds the card again to remove it.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, card, "card").commitNow();
        return card;
    }

    private static Activity orderScreenFrom(Fragment card) {
        // Storing null first means the wait below cannot pass on a copy left from login; it passes
        // only once the recommendation has been stored again.
        SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info", null);
        Support.waitUntil(() -> SharePreferenceUtil.getProductRecommendationInfo() != null);
        card.getView().findViewById(R.id.rly_right_away).performClick();
        // Support.next gives the activity that the card's host started in answer to the buy tap.
        Activity buy = Support.next(card.getActivity());
        // The balance text filling in shows the order screen has read the account from the
        // backend, so its inputs are ready to use.
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);
        return buy;
    }

    @Test
    public void dayCardBuysTheDayProduct() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        Activity buy = orderScreenFrom(card(main, new ProductDayFragment()));
        assertEquals(DepositProductDayActivity.class, buy.getClass());
        // The day product's name as the backend serves it; the payment page checked below must
        // name the same product.
        assertEquals("债权转让", Support.text(buy, R.id.tv_product_name));

        // Chooses the card payment option, enters 200 and places the order; tapping before the
        // balance loaded could act on an empty screen.
        Home.click(buy, R.id.rly_img_logo_5);
        Home.type(buy, R.id.et_input_money, "200");
        Home.click(buy, R.id.lly_right_away);
        // The order request runs in the background, and the order screen finishing is the sign
        // that it returned and started the next screen.
        Support.waitUntil(buy::isFinishing);
        Activity pay = Support.open(Home.started(buy));
        assertEquals(PaymentActivity.class, pay.getClass());
        // Home.fetch downloads the URL the payment WebView loaded, so this checks the page the
        // server sent rather than rendered content.
        assertTrue(Home.fetch(Home.loaded(pay)).contains("债权转让"));
    }

    @Test
    public void monthCardOpensTheMonthProductsOrderScreen() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        Activity buy = orderScreenFrom(card(main, new ProductMonthFragment()));
        assertEquals(DepositProductMonthActivity.class, buy.getClass());
        // Rate and lock period of the month product as the backend serves them.
        assertEquals("8.00%", Support.text(buy, R.id.img_logo_2));
        assertEquals("锁定期:30天", Support.text(buy, R.id.tv_deposite_limit_money));
    }

    @Test
    public void seasonCardOpensTheSeasonProductsOrderScreen() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        Activity buy = orderScreenFrom(card(main, new ProductSeasonFragment()));
        assertEquals(DepositProductSeasonActivity.class, buy.getClass());
        assertEquals("10.00%", Support.text(buy, R.id.img_logo_2));
    }

    /**
     * Two halves share one card slot: the update broadcast makes the added day card fetch and
     * store the recommendation, then, with no active network, a newly added month card fills its
     * fields from that stored copy.
     */
    @Test
    public void loginBroadcastReloadsTheCardsProductsAndOfflineTheyShowTheStoredOnes() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        card(main, new ProductDayFragment());
        // Clearing the stored copy first proves the broadcast caused a new fetch, not the load the
        // card did when added.
        SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info", null);
        main.sendBroadcast(new Intent("com.belvinia.chd56lc.ProductDayFragment.update"));
        Support.waitUntil(() -> SharePreferenceUtil.getProductRecommendationInfo() != null);
        // The first product of the stored bids_1 list carries the day product's name shown on its
        // order screen.
        assertEquals("债权转让", SharePreferenceUtil.getProductRecommendationInfo().getBids_1().get(0).getBids_name());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees the device as offline, so the next card cannot
        // fetch anything.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // Removes the day card by its tag so the content area holds a single card again before the
        // month card is added.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentByTag("card")).commitNow();
        Fragment offline = card(main, new ProductMonthFragment());
        // Rate, limit and minimum amount can only come from the stored recommendation, since the
        // month card was created offline.
        assertEquals("8.00%", ((TextView) offline.getView().findViewById(R.id.tv_year_rate)).getText().toString());
        assertEquals("限额50万", ((TextView) offline.getView().findViewById(R.id.tv_money_limit)).getText().toString());
        assertEquals("1000元起投", ((TextView) offline.getView().findViewById(R.id.tv_minmoney)).getText().toString());
    }

    @Test
    public void productDetailListsTheLatestDepositsAndLeadsToItsOrderScreen() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        Fragment card = card(main, new ProductSeasonFragment());
        // Tapping the rate label of the season card opens the product detail screen rather than
        // the order screen.
        card.getView().findViewById(R.id.tv_year_rate_name).performClick();
        Activity detail = Support.next(main);
        assertEquals(NewProductOrDetailsActivity.class, detail.getClass());
        ListView records = detail.findViewById(R.id.lv_purchase_record);
        // Waits until the purchase record adapter is set and holds at least three rows before the
        // screen's texts are searched.
        Support.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getCount() > 2);
        // The logged-in phone number, masked as the record list shows it, proves the user's own
        // deposit is listed.
        assertTrue(Support.texts(detail).contains("138****0001"));

        detail.findViewById(R.id.btn_purchase).performClick();
        Activity buy = Support.next(detail);
        assertEquals(DepositProductSeasonActivity.class, buy.getClass());
        // The season order screen fills its rate asynchronously, so the test waits for it instead
        // of asserting at once.
        Support.waitUntil(() -> "10.00%".equals(Support.text(buy, R.id.img_logo_2)));
    }

    @Test
    public void tabbedProductDetailShowsItsIntroductionLoansAndRecords() {
        Home.logIn("13800000001", "abc12345");
        // Opened straight from an intent with bids_id "4" as a string; the wait passes once the
        // introduction tab's text has loaded.
        Activity detail = Support.open(new Intent(RuntimeEnvironment.getApplication(), ProductOrDetailsActivity.class)
                .putExtra("bids_id", "4"));
        Support.waitUntil(() -> Support.texts(detail).contains("年无忧介绍"));

        Home.click(detail, R.id.rly_product_combination);
        // Gives the tab switch 100 ms to fill the loan list before its adapter is read.
        Support.settle(100);
        ListView loans = detail.findViewById(R.id.lv_product_combination);
        assertTrue(loans.getAdapter().getCount() > 0);
        // Builds row 0 through the adapter and clicks it; the loan screen it starts gets the
        // product id as its bcid extra.
        loans.getAdapter().getView(0, null, loans).performClick();
        Intent loan = Home.started(detail);
        assertEquals(NewProductDetailsActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals("4", loan.getStringExtra("bcid"));

        Home.click(detail, R.id.rly_product_record);
        Support.settle(100);
        ListView records = detail.findViewById(R.id.lv_product_records);
        assertTrue(records.getAdapter().getCount() > 0);
    }

    @Test
    public void claimListShowsTheLoansOfAHoldingAndOpensOne() {
        Home.logIn("13800000001", "abc12345");
        // Reads the user's holdings of product 4 straight from the backend to learn an order id
        // for the intent below.
        String holdings = Support.postAsUser("/user/bids_income", "bids_id", "4");
        // Keeps the digits of the first order_id in the JSON text: (?s) lets the pattern span
        // lines and the lazy .*? stops at the first match; if no order_id appears, replaceAll
        // returns the whole response unchanged.
        String orderId = holdings.replaceAll("(?s).*?\"order_id\":\"(\\d+)\".*", "$1");
        // bids_id goes in as an int here, while order_id stays a string.
        Activity list = Support.open(new Intent(RuntimeEnvironment.getApplication(), SmartMatchingListActivity.class)
                .putExtra("bids_id", 4).putExtra("order_id", orderId));
        ListView rows = list.findViewById(R.id.lv_item);
        // The holding is backed by exactly one loan, so the wait needs exactly one row.
        Support.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);

        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("8.00%", ((TextView) row.findViewById(R.id.tv_year_rate)).getText().toString());
        row.findViewById(R.id.rly_bids_number).performClick();
        Activity loan = Support.next(list);
        assertEquals(NewProductDetailsActivity.class, loan.getClass());
        Support.waitUntil(() -> Home.loaded(loan) != null);
        // The loan page URL must embed this holding's order id; the URL itself is the failure
        // message.
        assertTrue(Home.loaded(loan), Home.loaded(loan).contains("/order_id/" + orderId + "/debt_id/"));
        assertTrue(Home.fetch(Home.loaded(loan)).contains("借款企业"));
    }
}
