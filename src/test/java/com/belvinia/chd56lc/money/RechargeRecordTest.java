package com.belvinia.chd56lc.money;

import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.http.HttpParse;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.RechargeRcordActivity;
import com.belvinia.chd56lc.ui.activity.RechargeRcordDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The recharge and withdrawal records of the demo user, reached through the assets tab and the
 * balance screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordTest {

    private BackendServer backend;
    private RechargeRcordActivity records;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // the host's clock shows today: the month filter offers this year's months up to now
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // the demo user has a recharge 40 days back and a withdrawal 20 days back; one more withdrawal now
        MainActivity main = Flow.login();
        // Posted straight to the backend, so it is the newest record. With the two seeded ones,
        // the list holds 3.
        Support.postAsUser("/user/withdraw", "depositamount", "100", "tradepassword", "123456", "usecoupon", "0");
        records = (RechargeRcordActivity) Flow.clickAndOpen(Flow.openBalance(main), R.id.lly_recharge_record);
        Support.waitUntil(() -> rows().size() == 3);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A row of the list as the list draws it. */
    private View row(int position) {
        ListView list = records.findViewById(R.id.lv_recharge_record);
        // A null convertView builds a fresh row, independent of what the list has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    /** The rows of the list (the screen scrolls through them): each as "operation money time". */
    private List<String> rows() {
        ListView list = records.findViewById(R.id.lv_recharge_record);
        List<String> out = new ArrayList<>();
        // A hidden list (the empty panel) or a list without an adapter yields no rows.
        for (int i = 0; list.getVisibility() == View.VISIBLE && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = row(i);
            out.add(((TextView) row.findViewById(R.id.tv_recharge_or_withdrawals)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_money)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_time)).getText());
        }
        return out;
    }

    /** Opens a filter and picks a row of its list. */
    private void pick(int filter, int position) {
        records.findViewById(filter).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view is the ListView itself.
        ListView list = (ListView) popup.getContentView();
        // The position doubles as the row id. No row view is needed for the listener.
        list.performItemClick(null, position, position);
        // The popup closes on the pick. The settle gives the reload request time to come back.
        Support.waitUntil(() -> !popup.isShowing());
        Support.settle(500);
    }

    @Test
    public void recordsFilterByTypeAndMonth() {
        // Position 1 of the type filter is recharges, and position 2 is withdrawals.
        pick(R.id.lly_recharge_record, 1);
        assertEquals("充值", Support.text(records, R.id.tv_recharge_record));
        Support.waitUntil(() -> rows().size() == 1);
        assertTrue(rows().get(0).startsWith("充值 20000.00"));

        pick(R.id.lly_recharge_record, 2);
        Support.waitUntil(() -> rows().size() == 2);
        // Newest first: the 100.00 just posted comes before the 1000.00 from 20 days back.
        assertTrue(rows().get(0).startsWith("提现 100.00"));
        assertTrue(rows().get(1).startsWith("提现 1000.00"));

        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM");
        // The month is taken in GMT+8, so the expected label matches the screen whatever the
        // host's zone.
        ym.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String month = ym.format(new Date(System.currentTimeMillis()));
        // Position 1 of the month filter is the current month.
        pick(R.id.lly_month, 1);
        assertEquals(month, Support.text(records, R.id.tv_month));
        // withdrawals of this month only: the new one, and the one 20 days back if it fell in this month
        Support.waitUntil(() -> rows().stream().allMatch(row -> row.startsWith("提现") && row.contains(" " + month + "-")));
        // The new withdrawal is always in this month, so the list is not empty here.
        assertTrue(rows().get(0).startsWith("提现 100.00"));
    }

    @Test
    public void aMonthWithoutRecordsShowsTheEmptyPanel() throws JSONException {
        pick(R.id.lly_recharge_record, 1); // recharges: the only one is 40 days back
        Support.waitUntil(() -> rows().size() == 1);
        pick(R.id.lly_month, 1); // this month
        // An empty month hides the list and shows the empty panel.
        Support.waitUntil(() -> records.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
        assertTrue(rows().isEmpty());
        // the screen's parser reads data as an object keyed by month: the empty month is an empty one, not a
        // [] that the parser throws on (and catches) on the way to the same panel
        HttpParse answer = new HttpParse();
        // The same request the screen makes for the month it shows.
        answer.parse(Support.postAsUser("/user/deposit_list", "operation_type", "1", "recorddate", Support.text(records, R.id.tv_month)));
        assertEquals(0, new JSONObject(answer.data).length());
    }

    @Test
    public void aRecordOpensItsDetail() {
        // Row 0 is the newest record, the 100 withdrawal. The row's bar carries the click
        // listener.
        row(0).findViewById(R.id.rly_recharge_bar).performClick();
        RechargeRcordDetailActivity detail = (RechargeRcordDetailActivity) Support.next(records);
        Support.waitUntil(() -> Support.text(detail, R.id.tv_recharge_money).length() > 0);
        assertEquals("提现金额", Support.text(detail, R.id.tv_recharge_money_type));
        assertEquals("100.00", Support.text(detail, R.id.tv_recharge_money));
        // A withdrawal just made shows as not yet credited.
        assertEquals("未到账", Support.text(detail, R.id.tv_recharge_status));
    }
}
