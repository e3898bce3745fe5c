/*
 * Covers the driver's screen of waybills with freight still due. setUp opens it from the assets
 * tab, waits for rows, and keeps main so tests can check the assets-tab total against this
 * screen's total. receiveFirst taps receive on the top row, checks that the dialog quotes that
 * row's amount, confirms, and waits for the dialog to close. The receive tests then check the
 * toast, the shrinking list and both totals.
 */
package com.belvinia.chd56lc.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.WaybillActivity;
import com.belvinia.chd56lc.ui.activity.WaybillDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** Assets, "my waybills" (drivers only): the waybills with freight due (WaybillActivity), receiving it, and one waybill's detail. */
@RunWith(RobolectricTestRunner.class)
public class WaybillTest {

    private BackendServer backend;
    private MainActivity main;
    private Activity waybills;
    private ListView rows;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        main = Support.assetsTab(Session.DRIVER);
        waybills = Support.open(main, R.id.lly_waybill);
        rows = waybills.findViewById(R.id.lv_way_bill);
        Support.waitUntil(() -> rows.getAdapter().getCount() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private View row(int position) {
        return rows.getAdapter().getView(position, null, rows);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps "receive" on the first row and confirms in the dialog. */
    private String receiveFirst() {
        // The amount is read before receiving, because afterwards row 0 holds a different waybill.
        String pay = text(row(0), R.id.tv_delivery_amount);
        row(0).findViewById(R.id.tv_receive).performClick();
        Dialog confirm = Support.dialogWith(R.id.tv_ok);
        assertEquals("是否领取" + pay, ((TextView) confirm.findViewById(R.id.text_content)).getText().toString());
        confirm.findViewById(R.id.tv_ok).performClick();
        // Returning only after the dialog closes makes the caller's checks start once the confirm
        // has been handled.
        Support.waitUntil(() -> !confirm.isShowing());
        return pay;
    }

    @Test
    public void theWaybillsWithTheirFreightDue() {
        assertEquals(WaybillActivity.class, waybills.getClass());
        assertEquals("3450.00", Support.text(waybills, R.id.tv_way_bill_money));
        // The assets tab shows the same freight total as this screen.
        assertEquals("3450.00", Support.text(main, R.id.tv_waybill));
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("华东物流运输有限公司", text(row(0), R.id.tv_company));
        assertEquals("800.00", text(row(0), R.id.tv_delivery_amount));
    }

    @Test
    public void receiveAWaybillsFreight() {
        String pay = receiveFirst();

        assertEquals("领取成功，运费" + pay + "元已转入余额", Support.toast());
        Support.waitUntil(() -> rows.getAdapter().getCount() == 2);
        // 3450.00 minus the first row's 800.00 leaves 2650.00.
        assertEquals("2650.00", Support.text(waybills, R.id.tv_way_bill_money));
        // The assets tab refreshes later, so it is waited for rather than asserted at once.
        Support.waitUntil(() -> "2650.00".equals(Support.text(main, R.id.tv_waybill)));
    }

    @Test
    public void aWaybillsDetail() {
        row(0).findViewById(R.id.rly_bar_1).performClick();
        Activity detail = Support.next(waybills);
        assertEquals(WaybillDetailActivity.class, detail.getClass());
        Support.waitUntil(() -> Support.text(detail, R.id.tv_logistics_start).equals("上海"));
        assertEquals("华东物流运输有限公司", Support.text(detail, R.id.tv_company_title));
        assertEquals("南京", Support.text(detail, R.id.tv_logistics_end));
        assertEquals("9.6米厢式货车", Support.text(detail, R.id.tv_models));
        assertEquals("待领取", Support.text(detail, R.id.tv_logistics_type));
        assertEquals("800.00", Support.text(detail, R.id.tv_logistics_money));
    }

    @Test
    public void withNoWaybillsLeftTheListIsEmpty() {
        // Receives all three waybills. After each it waits for the count to fall to 2, then 1, and
        // finally for the empty view, since an empty list is hidden.
        for (int left = 3; left > 0; left--) {
            receiveFirst();
            // Copied into a new local each pass so the lambda can capture it.
            int expected = left - 1;
            Support.waitUntil(() -> expected == 0
                    ? waybills.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE
                    : rows.getAdapter().getCount() == expected);
        }
        // Once nothing is left, the list itself is hidden.
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals("0.00", Support.text(waybills, R.id.tv_way_bill_money));
    }
}
