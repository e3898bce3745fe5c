/*
 * Checks the day, month and season holdings screens that the assets tab's entries open, and gives
 * other tests their way onto a loaded holdings screen. The holdings overloads narrow down to one
 * that opens the assets tab, clicks the entry, takes the started screen and waits for its list.
 * row() then indexes past the list header. Expected figures come from the backend's bids_income
 * answer for the product behind each screen: 3 for day, 4 for month and 2 for season. The reinvest
 * tests change an order's is_reinvest flag through ContinueInvestmentActivity and read it back
 * from the backend.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AsstesDayActivity;
import com.belvinia.chd56lc.ui.activity.AsstesDetailActivity;
import com.belvinia.chd56lc.ui.activity.AsstesMonthActivity;
import com.belvinia.chd56lc.ui.activity.ContinueInvestmentActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.TransferListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HoldingsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The holdings screen that the assets tab's entry opens, once its list has loaded. */
    static Activity holdings(int entry) {
        return holdings(Session.MOBILE, entry);
    }

    /**
     * For screens that need another account's holdings, such as one with no orders.
     */
    static Activity holdings(String mobile, int entry) {
        return holdings(Session.login(mobile), entry);
    }

    /**
     * Expects a logged-in MainActivity. assetsTab waits for the tab's total before the entry is
     * clicked.
     */
    static Activity holdings(MainActivity logged, int entry) {
        MainActivity main = MyAssetsFragmentTest.assetsTab(logged);
        main.findViewById(entry).performClick();
        // Support.next takes the screen that the entry click started.
        Activity screen = Support.next(main);
        ListView list = screen.findViewById(R.id.lv_item);
        // A loaded list has more than one child: the header plus at least one order. An adapter
        // holding exactly one item is the empty case with only the header, which
        // withoutOrdersTheEmptyPanelShows checks with a count of 1.
        Support.waitUntil(() -> list.getAdapter() != null && (list.getChildCount() > 1 || list.getAdapter().getCount() == 1));
        return screen;
    }

    /**
     * Index counts order rows from 0 after the header rows. getChildAt returns null for a row that
     * is not laid out as a child.
     */
    static View row(Activity screen, int index) {
        ListView list = screen.findViewById(R.id.lv_item);
        return list.getChildAt(list.getHeaderViewsCount() + index);
    }

    private static Intent started(Activity screen) {
        // Pops the next queued intent, so repeated calls return successive intents and then null.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void dayHoldingsShowTheProductAndEachOrder() {
        Activity day = holdings(R.id.lly_asstes_day);
        JsonObject income = Session.data(backend, "/user/bids_income", "bids_id", "3");
        JsonArray orders = income.getAsJsonArray("list");

        assertEquals(AsstesDayActivity.class, day.getClass());
        assertEquals(income.getAsJsonObject("bids").get("sum").getAsString(), Session.text(day, R.id.tv_holding_amount));
        assertEquals(income.getAsJsonObject("bids").get("allincome").getAsString(), Session.text(day, R.id.tv_income_history));
        // Minus one because the adapter counts the header too.
        assertEquals(orders.size(), ((ListView) day.findViewById(R.id.lv_item)).getAdapter().getCount() - 1);
        assertEquals(orders.get(0).getAsJsonObject().get("bidsmoney").getAsString(),
                Session.text(row(day, 0).findViewById(R.id.tv_asstes_day_hold)));
    }

    @Test
    public void withoutOrdersTheEmptyPanelShows() {
        // An account with no month orders.
        Activity month = holdings("13800000003", R.id.lly_asstes_month);

        assertEquals(View.VISIBLE, month.findViewById(R.id.rly_show_content).getVisibility());
        assertEquals(1, ((ListView) month.findViewById(R.id.lv_item)).getAdapter().getCount());
        // Zero holdings are still shown with two decimals.
        assertEquals("0.00", Session.text(month, R.id.tv_holding_amount));
    }

    @Test
    public void buyMoreOpensTheProductsDepositScreen() {
        Activity month = holdings(R.id.lly_asstes_month);
        month.findViewById(R.id.tv_account_into).performClick();
        Intent deposit = started(month);

        assertEquals(AsstesMonthActivity.class, month.getClass());
        assertEquals(DepositProductMonthActivity.class.getName(), deposit.getComponent().getClassName());
        // bids_id travels as a string here, unlike the int extra the earnings detail sends.
        assertEquals("4", deposit.getStringExtra("bids_id"));
        // company_id carries the product's bcid as bids_income reports it.
        assertEquals(Session.data(backend, "/user/bids_income", "bids_id", "4").get("bcid").getAsString(), deposit.getStringExtra("company_id"));
    }

    @Test
    public void transferOpensTheTransferListOfTheProduct() {
        Activity day = holdings(R.id.lly_asstes_day);
        day.findViewById(R.id.tv_transfer).performClick();
        Intent transfer = started(day);

        assertEquals(TransferListActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("3", transfer.getStringExtra("bids_id"));
        // Only the presence of the serialized data extra is checked.
        assertNotNull(transfer.getSerializableExtra("data"));
    }

    @Test
    public void incomeHistoryOpensTheIncomeAndTransactionLists() {
        Activity season = holdings(R.id.lly_asstes_season);
        season.findViewById(R.id.lly_income_history).performClick();
        assertEquals(AsstesDetailActivity.class.getName(), started(season).getComponent().getClassName());
    }

    @Test
    public void theReinvestChoiceOfASeasonOrderChangesAtMaturity() {
        Activity season = holdings(R.id.lly_asstes_season);
        // The id of the season product's first order, read before the change.
        String orderId = Session.data(backend, "/user/bids_income", "bids_id", "2").getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString();
        // The row starts in the reinvest state, with is_reinvest 1 on the backend, which
        // keepingTheSameChoiceChangesNothing also relies on.
        assertEquals("自动存入下一期", Session.text(row(season, 0).findViewById(R.id.tv_auto_next_date)));

        row(season, 0).findViewById(R.id.rly_recast).performClick();
        Activity reinvest = Support.open(started(season));
        assertEquals(ContinueInvestmentActivity.class, reinvest.getClass());
        assertEquals(orderId, reinvest.getIntent().getStringExtra("order_id"));
        // Selects the other option before confirming.
        reinvest.findViewById(R.id.rl_turnout_content).performClick();
        reinvest.findViewById(R.id.tv_product_recast_ok).performClick();
        // The screen finishes once the change is saved.
        Support.waitUntil(reinvest::isFinishing);

        // 0 is the flag the backend keeps for returning to the balance at maturity.
        assertEquals(0, Session.data(backend, "/user/bids_income", "bids_id", "2").getAsJsonArray("list").get(0).getAsJsonObject().get("is_reinvest").getAsInt());
        // The holdings row updates without a new click, but not at once, so the test waits for the
        // new text.
        Support.waitUntil(() -> "到期返回余额".equals(Session.text(row(season, 0).findViewById(R.id.tv_auto_next_date))));
    }

    @Test
    public void keepingTheSameChoiceChangesNothing() {
        Activity season = holdings(R.id.lly_asstes_season);
        row(season, 0).findViewById(R.id.rly_recast).performClick();
        Activity reinvest = Support.open(started(season));
        // Confirming without selecting another option keeps the current choice.
        reinvest.findViewById(R.id.tv_product_recast_ok).performClick();

        // The toast is read without waiting.
        assertEquals("已是“继续存入”状态,无需修改", ShadowToast.getTextOfLatestToast());
        // The flag on the backend stays 1.
        assertEquals(1, Session.data(backend, "/user/bids_income", "bids_id", "2").getAsJsonArray("list").get(0).getAsJsonObject().get("is_reinvest").getAsInt());
    }
}
