/*
 * Checks the income and transaction lists screen, which is opened from the day holdings' income
 * history. Tests compare list counts and row texts with the backend's own pages, fetched through
 * Session.data. The helpers below drive the screen as a finger would: picking from the filter
 * popups and dragging the pull layouts. That way the screen's own refresh and load-more code runs.
 * The transaction tests switch tabs first and wait until lv_transaction can be found and holds
 * rows, since the waits allow it to be null before then.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AsstesDetailActivity;
import com.belvinia.chd56lc.ui.activity.EarningsDetailActivity;
import com.belvinia.chd56lc.ui.activity.PersonTransactionDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AsstesDetailTest {

    /**
     * Started before and stopped after every test, so deposits and buys made by one test never
     * reach another.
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

    /** The income and transaction lists, as the day holdings' income history opens them, once the income list shows. */
    private static Activity detail(String mobile) {
        Activity day = HoldingsTest.holdings(mobile, R.id.lly_asstes_day);
        day.findViewById(R.id.lly_income_history).performClick();
        Activity detail = Support.next(day);
        // A non-empty income sum means the first page has arrived; the short settle lets the rows
        // lay out before tests read children.
        Support.waitUntil(() -> !Session.text(detail, R.id.tv_all_income_amount).isEmpty());
        Support.settle(100);
        return detail;
    }

    private static ListView list(Activity screen, int id) {
        // findViewById is generic, so the result is typed as ListView by the return type alone.
        return screen.findViewById(id);
    }

    /** Picks the entry at the position in the filter popup the bar opens, as a tap on it would. */
    private static void pick(Activity screen, int bar, int position) {
        screen.findViewById(bar).performClick();
        // The bar's click shows the popup, and the application shadow hands back the most recent
        // one; its content view is taken to be the ListView of choices.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) popup.getContentView();
        // The adapter's own view for the position is passed, and the position doubles as the id,
        // as a real tap on that row would report.
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
    }

    /** Scrolls the list to its very end and drags the pull layout up past it, as a finger would. */
    private static void pullUp(ListView rows, View pull) {
        // Selecting the last row and then scrolling far beyond it leaves the list unable to scroll
        // further, so the drag that follows goes to the pull layout rather than the list.
        rows.setSelection(rows.getCount() - 1);
        Support.settle(100);
        rows.scrollListBy(10000); // to the very end of the last row
        Support.settle(100);
        // From y 400 up to 0, in 20 moves of 20 pixels.
        drag(pull, 400, 0);
    }

    /** Scrolls the list to its top and drags the pull layout down past it, as a finger would. */
    private static void pullDown(ListView rows, View pull) {
        rows.setSelection(0);
        Support.settle(100);
        // From y 0 down to 800, in 40 moves, starting with the list at its top so the pull layout
        // takes the drag.
        drag(pull, 0, 800);
    }

    /** A finger pressed on the pull layout at fromY, moved in 20-pixel steps to toY and lifted. */
    private static void drag(View pull, int fromY, int toY) {
        // The loop includes toY, so 0 to 800 sends moves at 20, 40 … 800; every event shares the
        // same timestamp t.
        int step = toY > fromY ? 20 : -20;
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int y = fromY + step; step > 0 ? y <= toY : y >= toY; y += step) {
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Counts entries across all days: list is an object keyed by day, each holding its own list
     * array, so days of 3 and 2 entries give 5. The count comparisons show one list row per entry,
     * with no separate header rows.
     */
    private static int incomeItems(JsonObject page) {
        int n = 0;
        for (Map.Entry<String, JsonElement> day : page.getAsJsonObject("list").entrySet()) {
            n += day.getValue().getAsJsonObject().getAsJsonArray("list").size();
        }
        return n;
    }

    @Test
    public void theIncomeStatementListsTheIncomeOfEachDay() {
        Activity detail = detail(Session.MOBILE);
        JsonObject income = Session.data(backend, "/user/income_list");
        ListView rows = list(detail, R.id.lv_income_statement);

        assertEquals(AsstesDetailActivity.class, detail.getClass());
        // The sum is shown prefixed with "+".
        assertEquals("+" + income.get("incomeSum").getAsString(), Session.text(detail, R.id.tv_all_income_amount));
        assertEquals(incomeItems(income.getAsJsonObject("incomeListData")), rows.getCount());
        // Gson's JsonObject keeps insertion order, so the first key is the first day shown and its
        // first entry is row 0.
        JsonObject first = income.getAsJsonObject("incomeListData").getAsJsonObject("list").entrySet().iterator().next()
                .getValue().getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(first.get("name").getAsString(), Session.text(rows.getChildAt(0).findViewById(R.id.tv_product_name)));
        assertEquals(first.get("incomeamount").getAsString(), Session.text(rows.getChildAt(0).findViewById(R.id.tv_money)));
    }

    @Test
    public void aDaysDateAndTotalShowOnceOnTheDaysFirstRow() {
        Activity detail = detail(Session.MOBILE);
        JsonObject day = Session.data(backend, "/user/income_list").getAsJsonObject("incomeListData").getAsJsonObject("list")
                .entrySet().iterator().next().getValue().getAsJsonObject();
        JsonArray dayRows = day.getAsJsonArray("list");
        String date = dayRows.get(0).getAsJsonObject().get("str_yearmonthday").getAsString();
        ListView rows = list(detail, R.id.lv_income_statement);

        // The day needs at least two entries, or nothing would show that later rows hide the date
        // and total.
        assertTrue(dayRows.size() > 1);
        for (int i = 0; i < dayRows.size(); i++) {
            rows.setSelection(i); // scrolled to the top, as a finger would
            Support.settle(100);
            // A ListView only holds the rows on screen, so row i is found at its offset from the
            // first visible position.
            View row = rows.getChildAt(i - rows.getFirstVisiblePosition());
            View shownDate = row.findViewById(R.id.tv_transacytion_month), shownTotal = row.findViewById(R.id.tv_income_money);
            // isShown is true only if the view and all its ancestors are visible, so only the
            // day's first row may pass.
            assertEquals("row " + i + " shows the date", i == 0, shownDate.isShown());
            assertEquals("row " + i + " shows the total", i == 0, shownTotal.isShown());
            if (i == 0) {
                assertEquals(date, Session.text(shownDate));
                assertEquals(day.get("total").getAsString(), Session.text(shownTotal));
            }
        }
    }

    @Test
    public void theProductFilterShowsOnlyThatProductsIncome() {
        Activity detail = detail(Session.MOBILE);
        // The test expects the fourth choice in the product popup to be product 2, and waits until
        // the sum matches that product's page.
        pick(detail, R.id.lly_income_product, 3);
        JsonObject page = Session.data(backend, "/user/new_income_list_page", "product_id", "2");
        Support.waitUntil(() -> ("+" + page.get("incomeSum").getAsString()).equals(Session.text(detail, R.id.tv_all_income_amount)));

        ListView rows = list(detail, R.id.lv_income_statement);
        assertEquals(incomeItems(page), rows.getCount());
        // After filtering, the product label shows the name carried by that product's income
        // entries.
        assertEquals(Session.text(detail, R.id.tv_income_product), page.getAsJsonObject("list").entrySet().iterator().next()
                .getValue().getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextDays() {
        Activity detail = detail(Session.MOBILE);
        JsonObject first = Session.data(backend, "/user/income_list").getAsJsonObject("incomeListData");
        // The next page is keyed by the first page's lastDate, so after one pull-up the list
        // should hold both pages' entries.
        JsonObject next = Session.data(backend, "/user/new_income_list_page", "last_date", first.get("lastDate").getAsString());
        // The load-more row is visible while further pages remain.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rly_load_more).getVisibility());

        ListView rows = list(detail, R.id.lv_income_statement);
        pullUp(rows, detail.findViewById(R.id.prl_income_view));
        int expected = incomeItems(first) + incomeItems(next);
        Support.waitUntil(() -> rows.getCount() == expected);
    }

    @Test
    public void pullingDownShowsTheFirstPageAfreshWithTheNewestDayOnTop() {
        Activity detail = detail(Session.MOBILE);
        // Adds a newer day's income after the first page was shown, so only a fresh reload can put
        // it on top.
        backend.advanceDays(1); // a new day's income, newer than every row shown
        JsonObject first = Session.data(backend, "/user/income_list").getAsJsonObject("incomeListData");
        JsonObject newest = first.getAsJsonObject("list").entrySet().iterator().next().getValue().getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();

        ListView rows = list(detail, R.id.lv_income_statement);
        pullDown(rows, detail.findViewById(R.id.prl_income_view));
        Support.waitUntil(() -> newest.get("str_yearmonthday").getAsString().equals(
                Session.text(rows.getChildAt(0).findViewById(R.id.tv_transacytion_month))));
        // The count equals the first page alone, proving the pull-down replaces the rows instead
        // of appending to them.
        assertEquals(incomeItems(first), rows.getCount());
        assertEquals(newest.get("incomeamount").getAsString(), Session.text(rows.getChildAt(0).findViewById(R.id.tv_money)));
    }

    @Test
    public void anIncomeRowOpensItsOrdersEarnings() {
        Activity detail = detail(Session.MOBILE);
        list(detail, R.id.lv_income_statement).getChildAt(0).findViewById(R.id.rly_product_bar).performClick();
        Intent earnings = Shadows.shadowOf(detail).getNextStartedActivity();
        JsonObject first = Session.data(backend, "/user/income_list").getAsJsonObject("incomeListData").getAsJsonObject("list")
                .entrySet().iterator().next().getValue().getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();

        assertEquals(EarningsDetailActivity.class.getName(), earnings.getComponent().getClassName());
        // The row's bar starts the earnings screen with the entry's order_id as an extra.
        assertEquals(first.get("order_id").getAsString(), earnings.getStringExtra("order_id"));
    }

    @Test
    public void theTransactionsListEveryMoveInAndOutPageByPage() throws Exception {
        Activity detail = detail(Session.MOBILE);
        String recharge = Session.data(backend, "/user/deposit", "deposit_amount", "4000").get("transid").getAsString();
        // Requesting the payment page for the deposit's transid is what the test relies on to
        // credit the 4000 before buying; 40 buys of 100 then use exactly that amount.
        new java.net.URL(backend.baseUrl() + "/Payment/deposit/transid/" + recharge + ".html").openStream().close();
        for (int i = 0; i < 40; i++) { // more than two pages of 20
            Session.data(backend, "/bids/buy", "bids_id", "3", "bidsmoney", "100", "paytype", "0", "tradepassword", "123456");
        }
        detail.findViewById(R.id.tv_transaction_detail).performClick();
        // The first page of transactions holds 20 rows.
        Support.waitUntil(() -> list(detail, R.id.lv_transaction) != null && list(detail, R.id.lv_transaction).getCount() == 20);
        // One request of length 100 fetches every move; the answer is keyed by month, each month
        // an array, so n sums all months' sizes.
        JsonObject moves = Session.data(backend, "/user/transaction_list", "length", "100", "start", "0");
        int n = 0;
        for (Map.Entry<String, JsonElement> month : moves.entrySet()) {
            n += month.getValue().getAsJsonArray().size();
        }

        pullUp(list(detail, R.id.lv_transaction), detail.findViewById(R.id.prl_transaction));
        Support.waitUntil(() -> list(detail, R.id.lv_transaction).getCount() == 40);
        Support.settle(1000); // the pull layout shows its result before it takes the next pull
        // The third page brings the list to every move the backend holds, not only the 40 shown
        // after two pages.
        pullUp(list(detail, R.id.lv_transaction), detail.findViewById(R.id.prl_transaction));
        // Copied to a final local so the lambda can read it.
        final int all = n;
        Support.waitUntil(() -> list(detail, R.id.lv_transaction).getCount() == all);
    }

    @Test
    public void theOutFilterShowsOnlyMovesOut() {
        Activity detail = detail(Session.MOBILE);
        detail.findViewById(R.id.tv_transaction_detail).performClick();
        Support.waitUntil(() -> list(detail, R.id.lv_transaction) != null && list(detail, R.id.lv_transaction).getCount() > 0);
        // The test expects the third choice of the in/out popup to match operation_type 4.
        pick(detail, R.id.lly_into_out, 2);
        JsonObject out = Session.data(backend, "/user/transaction_list", "length", "20", "start", "0", "operation_type", "4");
        int n = 0;
        for (Map.Entry<String, JsonElement> month : out.entrySet()) {
            n += month.getValue().getAsJsonArray().size();
        }
        final int expected = n;
        Support.waitUntil(() -> list(detail, R.id.lv_transaction).getCount() == expected);

        ListView rows = list(detail, R.id.lv_transaction);
        Support.settle(100);
        // Only the rows on screen exist as children, and each of them must carry the 转出 label.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("转出", Session.text(rows.getChildAt(i).findViewById(R.id.tv_transaction_or_product_outfor)));
        }
    }

    @Test
    public void aTransactionRowOpensItsDetail() {
        Activity detail = detail(Session.MOBILE);
        detail.findViewById(R.id.tv_transaction_detail).performClick();
        Support.waitUntil(() -> list(detail, R.id.lv_transaction) != null && list(detail, R.id.lv_transaction).getChildCount() > 0);
        list(detail, R.id.lv_transaction).getChildAt(0).findViewById(R.id.rly_transacytion_bar).performClick();
        Activity move = Support.next(detail);
        Support.waitUntil(() -> !Session.text(move, R.id.tv_recharge_money).isEmpty());
        // The first row shown is the first entry of the first month, and its id selects the detail
        // to compare with.
        JsonArray firstMonth = Session.data(backend, "/user/transaction_list", "length", "20", "start", "0").entrySet().iterator().next().getValue().getAsJsonArray();
        JsonObject first = Session.data(backend, "/user/transaction_details", "id", firstMonth.get(0).getAsJsonObject().get("id").getAsString());

        assertEquals(PersonTransactionDetailActivity.class, move.getClass());
        // Waits on the exact amount, as the text may be filled before the final value arrives.
        Support.waitUntil(() -> first.get("trademoney").getAsString().equals(Session.text(move, R.id.tv_recharge_money)));
        assertEquals(first.get("bids_name").getAsString(), Session.text(move, R.id.tv_recharge_product));
        assertEquals("已到账", Session.text(move, R.id.tv_recharge_status_1));
    }

    @Test
    public void reopenedAfterADetailTheTransactionsStartAtTheNewest() {
        Activity detail = detail(Session.MOBILE);
        detail.findViewById(R.id.tv_transaction_detail).performClick();
        Support.waitUntil(() -> list(detail, R.id.lv_transaction) != null && list(detail, R.id.lv_transaction).getChildCount() > 0);
        // The count is taken before a detail is opened, to compare with the reopened screen's
        // first page.
        int shown = list(detail, R.id.lv_transaction).getCount();
        list(detail, R.id.lv_transaction).getChildAt(0).findViewById(R.id.rly_transacytion_bar).performClick();
        detail.finish();

        // Reopened from the same intent, the screen must show the first page again rather than
        // continue from where the old one stood.
        Activity again = Support.open(detail.getIntent());
        again.findViewById(R.id.tv_transaction_detail).performClick();
        Support.waitUntil(() -> list(again, R.id.lv_transaction) != null && list(again, R.id.lv_transaction).getCount() > 0);
        assertEquals(shown, list(again, R.id.lv_transaction).getCount());
    }

    @Test
    public void withoutIncomeTheEmptyPanelShows() {
        // An account without income.
        Activity detail = detail("13800000003");

        // With no income the sum shows "+0.0".
        assertEquals("+0.0", Session.text(detail, R.id.tv_all_income_amount));
        assertEquals(0, list(detail, R.id.lv_income_statement).getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rly_show_content).getVisibility());
        // the screen's parser reads incomeListData.list as an object keyed by day: without income an empty one, not a ""
        // that it throws on (and catches)
        assertEquals(0, Session.data(backend, "/user/income_list").getAsJsonObject("incomeListData").getAsJsonObject("list").size());
    }
}
