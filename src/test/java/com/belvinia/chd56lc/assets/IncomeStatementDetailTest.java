/*
 * Opens the income entry detail screen directly with the product, product_id and id extras, then
 * checks it against the same entry fetched from the backend. Covered cases are a normal entry and
 * a month product entry whose buttons open the product link and the month product screen. A
 * trial-fund entry must hide the product block. An unknown id must be refused with a toast, leave
 * the amount empty and start nothing from its buttons.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.IncomeStatementDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Nothing in the app starts this screen now: the Android host opens it with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class IncomeStatementDetailTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // The screen is opened directly rather than through the app's own flow, so the default
        // account is logged in first.
        Session.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity open(String product, String id) {
        // product_id is always "1", yet the month test expects a bids_id/4 link, so the test
        // expects the product to come from the loaded entry rather than this extra.
        return Support.open(new Intent(RuntimeEnvironment.getApplication(), IncomeStatementDetailActivity.class)
                .putExtra("product", product).putExtra("product_id", "1").putExtra("id", id));
    }

    /** The newest income entry of the statement. */
    private JsonObject newestEntry() {
        // Gson keeps key order, so the first day's first entry is the newest one.
        return Session.data(backend, "/user/income_list").getAsJsonObject("incomeListData").getAsJsonObject("list")
                .entrySet().iterator().next().getValue().getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void anEntryShowsItsProductRatePrincipalDayAndIncome() {
        JsonObject entry = newestEntry();
        Activity detail = open(entry.get("name").getAsString(), entry.get("id").getAsString());
        Support.waitUntil(() -> !Session.text(detail, R.id.tv_recharge_money).isEmpty());
        JsonObject shown = Session.data(backend, "/user/income_detail", "id", entry.get("id").getAsString()).getAsJsonObject("detailData");

        // The screen's view ids are reused: the name shows in tv_recharge_time, the year rate in
        // tv_arrival_time and the principal in tv_recharge_status.
        assertEquals(shown.get("name").getAsString(), Session.text(detail, R.id.tv_recharge_time));
        assertEquals(shown.get("yearrate").getAsString(), Session.text(detail, R.id.tv_arrival_time));
        assertEquals(shown.get("money").getAsString(), Session.text(detail, R.id.tv_recharge_status));
        assertEquals(entry.get("str_yearmonthday").getAsString(), Session.text(detail, R.id.tv_recharge_date));
        assertEquals(entry.get("incomeamount").getAsString(), Session.text(detail, R.id.tv_recharge_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lly_product_info).getVisibility());
    }

    @Test
    public void aMonthEntrysButtonsOpenTheMonthProduct() {
        // An entry of product 4, whose buttons the test expects to lead to that product.
        JsonObject entry = Session.data(backend, "/user/new_income_list_page", "product_id", "4").getAsJsonObject("list")
                .entrySet().iterator().next().getValue().getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        Activity detail = open(entry.get("name").getAsString(), entry.get("id").getAsString());
        Support.waitUntil(() -> !Session.text(detail, R.id.tv_recharge_money).isEmpty());

        detail.findViewById(R.id.tv_check_product).performClick();
        // The product button starts a page whose URL extra ends with that entry's bids_id.
        assertTrue(Shadows.shadowOf(detail).getNextStartedActivity().getStringExtra("URL").endsWith("/bids_id/4"));
        detail.findViewById(R.id.tv_make_money).performClick();
        assertEquals(DepositProductMonthActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trialFundIncomeHidesTheProductBlock() {
        // The product extra is the trial-fund name, which alone decides that the product block is
        // hidden.
        Activity detail = open("体验金", newestEntry().get("id").getAsString());

        assertEquals(View.GONE, detail.findViewById(R.id.lly_product_info).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rly_rete_bar).getVisibility());
    }

    @Test
    public void anUnknownEntryIsRefused() {
        Activity detail = open("年无忧", "987654");
        // The backend refuses the unknown id, and the screen reports it with this toast.
        Support.waitUntil(() -> "收益记录不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing was loaded, so the amount stays empty.
        assertEquals("", Session.text(detail, R.id.tv_recharge_money));
    }

    @Test
    public void theButtonsOfARefusedEntryOpenNothing() {
        Activity detail = open("年无忧", "987654");
        Support.waitUntil(() -> "收益记录不存在".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.tv_check_product).performClick();
        detail.findViewById(R.id.tv_make_money).performClick();
        // A null next intent means neither button started any activity.
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivity());
    }
}
