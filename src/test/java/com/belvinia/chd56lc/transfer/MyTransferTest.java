/*
 * Most tests start from a month-product transfer made with Session.applyForMonthTransfer on the
 * assets tab of Session.DEMO. They then read the transfer screens opened from that tab. The
 * backend's advanceDays moves the clock so the transfer is still in progress, finished, or a month
 * old. The expected figures come from that one application: 10000.00 held, 10026.28 in total,
 * 10026.28 - 10000.00 = 26.28 of income.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.IncomeStatementActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.MyTransferActivity;
import com.belvinia.chd56lc.ui.activity.TransferDetailActivity;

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

/** Assets, "my transfers": the user's transfers (MyTransferActivity), their history (TransferDetailActivity) and one record (IncomeStatementActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyTransferTest {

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
     * Shorthand for a text view by id; findViewById's generic return type does the cast.
     */
    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void anAppliedTransferIsListedWithItsProgress() {
        MainActivity main = Support.assetsTab(Session.DEMO);
        Session.applyForMonthTransfer(main);

        Activity mine = Support.open(main, R.id.lly_personal_transfer);
        assertEquals(MyTransferActivity.class, mine.getClass());
        // Waits for the current-transfer total to read 10026.28, which shows that the list data
        // has arrived.
        Support.waitUntil(() -> "10026.28".equals(text(mine, R.id.tv_current_transfer).getText().toString()));
        // Rows are built straight from the adapter, so the test reads them without laying the list
        // out.
        ListView rows = mine.findViewById(R.id.lv_item);
        View row = rows.getAdapter().getView(1, null, rows); // row 0 is the header
        assertEquals("10000.00", ((TextView) row.findViewById(R.id.tv_my_transfer_hold)).getText().toString());
        // One day remains, the same wait the finished-transfer tests cover with advanceDays(1).
        assertEquals("1天", ((TextView) row.findViewById(R.id.tv_transfer_surplus_day)).getText().toString());

        row.findViewById(R.id.rly_bids_number).performClick();
        // The progress dialog is found by a view it contains.
        Dialog detail = Support.dialogWith(R.id.progesss_value1);
        assertEquals("已转让0.00元", ((TextView) detail.findViewById(R.id.progesss_value1)).getText().toString()); // it arrives the next day
    }

    @Test
    public void aFinishedTransferShowsInTheHistoryAndItsStatement() {
        MainActivity main = Support.assetsTab(Session.DEMO);
        Session.applyForMonthTransfer(main);
        // One day on, the transfer is expected in the history, not in the progress list.
        backend.advanceDays(1);

        Activity history = Support.open(Support.open(main, R.id.lly_personal_transfer), R.id.lly_income_history);
        assertEquals(TransferDetailActivity.class, history.getClass());
        Support.waitUntil(() -> "10026.28".equals(text(history, R.id.tv_total).getText().toString()));
        ListView rows = history.findViewById(R.id.lv_item);
        // Unlike the progress list, the history has no header, so row 0 is the record itself.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("年无忧", ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString());

        row.findViewById(R.id.rly_show_details).performClick();
        Activity statement = Support.next(history);
        assertEquals(IncomeStatementActivity.class, statement.getClass());
        // The statement shows 10000.00 transferred, 10026.28 paid out and their difference, 26.28,
        // as income.
        assertEquals("10000.00", text(statement, R.id.tv_accumulative_transfer).getText().toString());
        assertEquals("10026.28", text(statement, R.id.tv_rransfer_funds).getText().toString());
        assertEquals("26.28", text(statement, R.id.tv_income_amount).getText().toString());
    }

    @Test
    public void theHistoryOpensOnTheCurrentMonth() {
        Session.applyForMonthTransfer(Support.assetsTab(Session.DEMO));
        backend.advanceDays(32); // the transfer finished last month
        // A new assets tab is opened after the clock moves, rather than reusing the one the
        // application was made from.
        Activity history = Support.open(Support.open(Support.assetsTab(Session.DEMO), R.id.lly_personal_transfer), R.id.lly_income_history);
        Support.waitUntil(() -> history.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
        // The history opens on the current month, and after 32 days the record lies in the month
        // before, so the list is empty.
        assertEquals(0, ((ListView) history.findViewById(R.id.lv_item)).getAdapter().getCount());
    }

    @Test
    public void theHistoryFiltersByProduct() {
        MainActivity main = Support.assetsTab(Session.DEMO);
        Session.applyForMonthTransfer(main);
        backend.advanceDays(1);
        Activity history = Support.open(Support.open(main, R.id.lly_personal_transfer), R.id.lly_income_history);
        ListView rows = history.findViewById(R.id.lv_item);
        // Exactly one record must be listed before filtering, so the later counts of zero and one
        // come from the filter.
        Support.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);

        pickProduct(history, 1); // 债权转让
        Support.waitUntil(() -> history.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
        assertEquals("债权转让", text(history, R.id.tv_income_product).getText().toString());
        // The only record is not of the filtered product, so none is left.
        assertEquals(0, rows.getAdapter().getCount());

        pickProduct(history, 0); // 所有产品
        // Picking every product brings the single record back.
        Support.waitUntil(() -> rows.getAdapter().getCount() == 1);
    }

    /**
     * Opens the product popup and clicks the entry at position; the popup's content view is itself
     * the ListView, and the position is passed as both index and id.
     */
    private static void pickProduct(Activity history, int position) {
        history.findViewById(R.id.lly_income_product).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView products = (ListView) popup.getContentView();
        products.performItemClick(null, position, position);
    }

    @Test
    public void withoutTransfersBothListsAreEmpty() {
        // A different account, with no transfer applied in this test, so both lists are expected
        // to be empty.
        MainActivity main = Support.assetsTab("13800000003");
        Activity mine = Support.open(main, R.id.lly_personal_transfer);
        Support.waitUntil(() -> mine.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
        assertEquals("0.00", text(mine, R.id.tv_all_transfer).getText().toString());

        Activity history = Support.open(mine, R.id.lly_income_history);
        Support.waitUntil(() -> history.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
        // With no records, the history is expected to show a zero total.
        assertTrue(Session.shows(history, "0.00"));
    }
}
