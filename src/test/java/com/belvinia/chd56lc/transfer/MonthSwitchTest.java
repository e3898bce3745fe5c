/*
 * Robolectric tests that open the month-holding switch screen directly with a bids_id extra and
 * move a month holding into the season product. chooseAndGoOn reads the first row's held amount,
 * selects that row, continues, and waits until the confirm screen shows the season product's name.
 * The tests then confirm with a good or a wrong trade password. They check the success screen,
 * which earlier screens finish, and the reinvest flag saved for the new holding.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AsstesSeasonActivity;
import com.belvinia.chd56lc.ui.activity.MonthSwitchActivity;
import com.belvinia.chd56lc.ui.activity.MonthSwitchSuccessActivity;
import com.belvinia.chd56lc.ui.activity.MonthSwitchToActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older month-to-season switch (nothing in the app starts it): MonthSwitch, MonthSwitchTo, MonthSwitchSuccess. */
@RunWith(RobolectricTestRunner.class)
public class MonthSwitchTest {

    private BackendServer backend;
    private Activity holdings;
    private ListView rows;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // This runs before the screen opens so that the backend holds the data the holdings list
        // shows.
        Support.assetsTab(Session.DEMO);
        holdings = Support.open(new Intent(RuntimeEnvironment.getApplication(), MonthSwitchActivity.class)
                .putExtra("bids_id", "4"));
        rows = holdings.findViewById(R.id.lv_item);
        // The list loads from the backend, so setUp waits until it has at least one row.
        Support.waitUntil(() -> rows.getAdapter().getCount() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Chooses the month holding and opens the switch screen with its season figures. */
    private Activity chooseAndGoOn() {
        // The row view is built from the adapter to read its amount without depending on layout.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("10000.00", ((TextView) row.findViewById(R.id.tv_asstes_month_hold)).getText().toString());
        Session.tapRow(rows, 0);
        // Continuing works only after a row has been chosen; without one, the same button gives a
        // toast.
        Activity confirm = Support.open(holdings, R.id.tv_account_into);
        assertEquals(MonthSwitchToActivity.class, confirm.getClass());
        Support.waitUntil(() -> ((TextView) confirm.findViewById(R.id.tv_product_right)).getText().toString().equals("季无忧"));
        return confirm;
    }

    @Test
    public void switchAMonthHoldingIntoTheSeasonProduct() {
        Activity confirm = chooseAndGoOn();
        assertEquals("10.00%", ((TextView) confirm.findViewById(R.id.tv_product_rate)).getText().toString());

        confirm.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");
        Session.waitToast("转投成功");
        Activity done = Support.next(confirm);
        assertEquals(MonthSwitchSuccessActivity.class, done.getClass());

        done.findViewById(R.id.rly_know).performClick();
        Support.settle(500);
        // Pressing the button on the success screen finishes both the holdings screen and the
        // confirm screen, then opens the season assets screen.
        assertTrue(holdings.isFinishing());
        assertTrue(confirm.isFinishing());
        assertEquals(AsstesSeasonActivity.class, Support.next(done).getClass());
        // the month holding has moved: the list is empty now
        Activity again = Support.open(holdings.getIntent());
        // The content view becoming visible is the sign that the reopened list has no month
        // holding left.
        Support.waitUntil(() -> again.findViewById(R.id.rly_show_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theReinvestChoiceShownIsTheOneSent() {
        Activity confirm = chooseAndGoOn();
        assertTrue(confirm.findViewById(R.id.img_select_next_date).isSelected()); // the season product renews by default

        confirm.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");
        Session.waitToast("转投成功");
        // The new holding is looked up by the values "2" and "10000.00", and its is_reinvest of 1
        // matches the choice selected by default.
        assertEquals(1, Session.holding("2", "10000.00").get("is_reinvest").getAsInt());
    }

    @Test
    public void goingOnWithoutAChosenHoldingIsRefused() {
        holdings.findViewById(R.id.tv_account_into).performClick();

        assertEquals("选择需要转投", Support.toast());
        // Both the toast and the absence of a started activity are checked, so the refusal is not
        // shown after navigating away.
        assertNull(Shadows.shadowOf(holdings).getNextStartedActivity());
    }

    @Test
    public void aWrongTradePasswordSwitchesNothing() {
        Activity confirm = chooseAndGoOn();
        confirm.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("111111");

        Session.waitToast("交易密码错误");
        assertNull(Shadows.shadowOf(confirm).getNextStartedActivity());
        // After a wrong password no success screen is started and the confirm screen stays open.
        assertFalse(confirm.isFinishing());
    }
}
