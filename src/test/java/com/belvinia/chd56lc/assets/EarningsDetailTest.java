/*
 * Drives the earnings detail screen of a held order against a local backend that is started before
 * each test and stopped after it. A test reaches the screen by logging in and opening a holdings
 * list through HoldingsTest. It then clicks the first row's detail cell and waits for both of the
 * screen's loads. The shown figures are compared with what the backend answers for the order id
 * read from the screen's own intent, so they match whichever order ended up in that row.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.EarningsDetailActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewProductDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EarningsDetailTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own server.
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

    /** The earnings detail a holdings row opens, once both of its requests have answered. */
    private static Activity detailOfFirstRow(int entry) {
        return detailOfFirstRow(Session.login(), entry);
    }

    /**
     * Overload for tests that must change backend state after login but before the holdings list
     * loads, such as buying an order first.
     */
    private static Activity detailOfFirstRow(MainActivity main, int entry) {
        Activity holdings = HoldingsTest.holdings(main, entry);
        // Index 0 is the first order row, because row() counts past the list header.
        HoldingsTest.row(holdings, 0).findViewById(R.id.rly_bids_number).performClick();
        // Under Robolectric the click only queues the intent on the shadow, and Support.open is
        // what builds the detail screen from it.
        Activity detail = Support.open(Shadows.shadowOf(holdings).getNextStartedActivity());
        // "--" is the invest-money placeholder until the order detail answers, as
        // anUnknownOrderIsRefused shows. The second clause waits for the income answer, which
        // either shows the empty panel or fills the list.
        Support.waitUntil(() -> !"--".equals(Session.text(detail, R.id.tv_invest_money))
                && (detail.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE || ((ListView) detail.findViewById(R.id.lv_detail)).getCount() > 0));
        return detail;
    }

    @Test
    public void aSeasonOrderShowsItsFiguresAndDailyIncome() {
        Activity detail = detailOfFirstRow(R.id.lly_asstes_season);
        // The screen's own order_id extra keys both backend queries, so the expected values follow
        // whatever order row 0 held.
        String orderId = detail.getIntent().getStringExtra("order_id");
        JsonObject order = Session.data(backend, "/user/periodOrderDetail", "order_id", orderId);
        JsonObject income = Session.data(backend, "/user/periodOrderIncome", "order_id", orderId);
        JsonArray rows = income.getAsJsonArray("list");

        assertEquals(EarningsDetailActivity.class, detail.getClass());
        // The title is the two backend names joined by a single space.
        assertEquals(order.get("bids_name").getAsString() + " " + order.get("bc_name").getAsString(), Session.text(detail, R.id.tv_bids_name));
        assertEquals(order.get("bidsmoney").getAsString(), Session.text(detail, R.id.tv_invest_money));
        assertEquals("90天", Session.text(detail, R.id.tv_invest_days));
        assertEquals(order.get("validtodate").getAsString(), Session.text(detail, R.id.tv_expire_date));
        assertEquals(income.get("total_income").getAsString(), Session.text(detail, R.id.tv_all_income));
        ListView list = detail.findViewById(R.id.lv_detail);
        assertEquals(rows.size(), list.getCount());
        // Position 0 is inflated through the adapter rather than read from laid-out children.
        // Income amounts carry a leading plus, e.g. incomeamount 1.23 is shown as +1.23.
        assertEquals("+" + rows.get(0).getAsJsonObject().get("incomeamount").getAsString(),
                Session.text(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_income_amount)));
    }

    @Test
    public void theProjectRowOpensTheLoanPage() {
        Activity detail = detailOfFirstRow(R.id.lly_asstes_day);
        detail.findViewById(R.id.rly_product_details).performClick();
        Intent project = Shadows.shadowOf(detail).getNextStartedActivity();

        assertEquals(NewProductDetailsActivity.class.getName(), project.getComponent().getClassName());
        // The loan page receives the product id as an int extra, 3 being the product the day
        // holdings screen lists.
        assertEquals(3, project.getIntExtra("bids_id", 0));
        // The bcid extra is passed through unchanged from the detail screen's intent.
        assertEquals(detail.getIntent().getStringExtra("bcid"), project.getStringExtra("bcid"));
    }

    @Test
    public void anOrderWithoutIncomeYetShowsTheEmptyPanel() {
        MainActivity main = Session.login();
        // Buying 1000 of product 4 through the API before the month holdings load makes a fresh
        // order with no income yet, which the test expects to be row 0.
        Session.data(backend, "/bids/buy", "bids_id", "4", "bidsmoney", "1000", "paytype", "0", "tradepassword", "123456");
        Activity detail = detailOfFirstRow(main, R.id.lly_asstes_month);

        // The amount is shown with two decimals.
        assertEquals("1000.00", Session.text(detail, R.id.tv_invest_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rly_show_content).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.lv_detail).getVisibility());
    }

    @Test
    public void anUnknownOrderIsRefused() {
        Session.login();
        // The throwaway Activity only serves as the Context for the intent. The order id is
        // expected to be unknown to the backend, and order_type 2 selects the product wording
        // checked below.
        Activity detail = Support.open(new Intent(Robolectric.buildActivity(android.app.Activity.class).get(), EarningsDetailActivity.class)
                .putExtra("order_id", "987654").putExtra("order_type", 2));
        // The refusal is reported only by toast, so the test waits on the latest toast text.
        Support.waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));

        // With no order data the title falls back to the product-type string, and the amount keeps
        // its placeholder.
        assertEquals(detail.getString(R.string.product_month), Session.text(detail, R.id.tv_bids_name));
        assertEquals("--", Session.text(detail, R.id.tv_invest_money));
    }
}
