/*
 * Checks the driver's received-waybill records. setUp starts the backend, opens the waybill screen
 * from the assets tab, then its records screen, and waits for the list to fill. Every test
 * therefore begins with all months and all companies shown. Tests narrow the list with
 * Session.pick on the month and company drop-downs, then wait for the row count to change before
 * reading the totals and rows.
 */
package com.belvinia.chd56lc.waybill;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.WaybillDetailActivity;
import com.belvinia.chd56lc.ui.activity.WaybillRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My waybills, "records": the received waybills by month and company (WaybillRecordActivity) and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class WaybillRecordTest {

    private BackendServer backend;
    private Activity records;
    private ListView rows;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Activity waybills = Support.open(Support.assetsTab(Session.DRIVER), R.id.lly_waybill);
        records = Support.open(waybills, R.id.tv_waybill_record);
        rows = records.findViewById(R.id.lv_way_bill);
        // Waiting here ensures the first load is done, so a later count change can only come from
        // a filter.
        Support.waitUntil(() -> rows.getAdapter().getCount() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String company(int position) {
        // Builds a fresh row view from the adapter with no view to recycle. This reads a row's
        // data without the ListView being laid out.
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.tv_logistics_company)).getText().toString();
    }

    @Test
    public void theReceivedWaybillsOfAllMonths() {
        assertEquals(WaybillRecordActivity.class, records.getClass());
        assertEquals("所有月份", Support.text(records, R.id.tv_record_month));
        // 4050.00 is the two records together: 1850.00 for 顺通货运 plus 2200.00 for 华东物流, as the
        // one-company and one-month tests show.
        assertEquals("4050.00", Support.text(records, R.id.tv_record_amount));
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("顺通货运有限公司", company(0));
        assertEquals("华东物流运输有限公司", company(1));
    }

    @Test
    public void theRecordsOfOneMonth() {
        Session.pick(records, R.id.tv_month, 2); // the older of the two months
        Support.waitUntil(() -> rows.getAdapter().getCount() == 1);

        assertEquals("2200.00", Support.text(records, R.id.tv_record_amount));
        assertEquals("华东物流运输有限公司", company(0));
        assertTrue(Support.text(records, R.id.tv_record_month).matches("[0-9]{4}年[0-9]{2}月"));
    }

    @Test
    public void theRecordsOfOneCompany() {
        // Position 2 is 顺通货运, as the assertion below confirms.
        Session.pick(records, R.id.tv_company, 2);
        Support.waitUntil(() -> rows.getAdapter().getCount() == 1);

        assertEquals("顺通货运有限公司", Support.text(records, R.id.tv_company));
        assertEquals("1850.00", Support.text(records, R.id.tv_record_amount));
    }

    @Test
    public void aMonthWithNoRecordsOfTheCompanyShowsTheEmptyView() {
        Session.pick(records, R.id.tv_company, 2); // 顺通货运, whose one record is in the later month
        Support.waitUntil(() -> rows.getAdapter().getCount() == 1);
        // The older month holds only 华东物流's record, so with 顺通货运 chosen nothing matches.
        Session.pick(records, R.id.tv_month, 2);

        // The list is hidden when empty, so the test waits for the empty view rather than for a
        // row count of zero.
        Support.waitUntil(() -> records.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
        assertEquals("0.00", Support.text(records, R.id.tv_record_amount));
        // The list's container is hidden while the empty view shows.
        assertEquals(View.GONE, records.findViewById(R.id.prl_way_bill_record).getVisibility());
    }

    @Test
    public void aRecordsDetail() {
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.lly_logistics_detail).performClick();
        Activity detail = Support.next(records);

        assertEquals(WaybillDetailActivity.class, detail.getClass());
        // Waiting on the status shows the detail has loaded; 已领取 marks a record already received.
        Support.waitUntil(() -> Support.text(detail, R.id.tv_logistics_type).equals("已领取"));
        assertEquals("1850.00", Support.text(detail, R.id.tv_logistics_money));
        assertEquals("宁波", Support.text(detail, R.id.tv_logistics_start));
    }
}
