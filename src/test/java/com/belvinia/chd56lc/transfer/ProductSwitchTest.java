/*
 * Robolectric tests that open the day-holding switch screen directly with a holding id extra and
 * move part of that holding into the season product. The enter helper types an amount and presses
 * the go button, which either refuses the amount with a toast or starts the confirm screen. After
 * the trade password, the tests check the toast, which screens finish, how much day holding the
 * switch screen offers afterwards, and the reinvest flag saved for the new holding.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.ProductSwitchActivity;
import com.belvinia.chd56lc.ui.activity.ProductSwitchToActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older day-product switch (nothing in the app starts it): ProductSwitchActivity, then ProductSwitchToActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProductSwitchTest {

    private BackendServer backend;
    private Activity select;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Support.assetsTab(Session.DEMO);
        select = Support.open(new Intent(RuntimeEnvironment.getApplication(), ProductSwitchActivity.class)
                .putExtra("tranfer_bids_id", "3"));
        // The term label is filled from the backend, so setUp waits for it before any amount is
        // entered.
        Support.waitUntil(() -> ((TextView) select.findViewById(R.id.tv_month_limit_time)).getText().toString().equals("期限30天"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void enter(String amount) {
        ((EditText) select.findViewById(R.id.et_transfer_money)).setText(amount);
        select.findViewById(R.id.tv_right_away).performClick();
    }

    @Test
    public void switchPartOfTheDayHoldingIntoTheSeasonProduct() {
        // The season product is chosen before the amount, so the confirm screen is expected to
        // show 季无忧.
        select.findViewById(R.id.lly_dot_switch_season).performClick();
        enter("1000");
        Activity confirm = Support.next(select);
        assertEquals(ProductSwitchToActivity.class, confirm.getClass());
        Support.waitUntil(() -> ((TextView) confirm.findViewById(R.id.tv_product_right)).getText().toString().equals("季无忧"));
        // The amount is shown in its double form, 1000.0, not with two decimals.
        assertEquals("1000.0", ((TextView) confirm.findViewById(R.id.tv_switch_money)).getText().toString());

        confirm.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");

        Session.waitToast("转投成功");
        Support.settle(2000);
        assertTrue(confirm.isFinishing());
        assertTrue(select.isFinishing());
        // the day holding the next switch offers is 1000 less
        Activity again = Support.open(select.getIntent());
        Support.waitUntil(() -> ((EditText) again.findViewById(R.id.et_transfer_money)).getHint() != null);
        // The field's hint holds the day amount available to switch; the old screen still shows
        // the value from before, so the two differ by the 1000 switched.
        double left = Double.parseDouble(((EditText) again.findViewById(R.id.et_transfer_money)).getHint().toString());
        double before = Double.parseDouble(((EditText) select.findViewById(R.id.et_transfer_money)).getHint().toString());
        assertEquals(before - 1000, left, 0.001);
    }

    @Test
    public void theReinvestChoiceShownIsTheOneSent() {
        select.findViewById(R.id.lly_dot_switch_season).performClick();
        enter("1000");
        Activity confirm = Support.next(select);
        Support.waitUntil(() -> ((TextView) confirm.findViewById(R.id.tv_product_right)).getText().toString().equals("季无忧"));
        assertTrue(confirm.findViewById(R.id.img_select_next_date).isSelected()); // the season product renews by default

        confirm.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");
        Session.waitToast("转投成功");
        assertEquals(1, Session.holding("2", "1000.00").get("is_reinvest").getAsInt());
    }

    @Test
    public void theAmountIsCheckedBeforeGoingOn() {
        // The checks run in this order: empty, under 100, more than the whole day holding; 900000
        // goes beyond the holding.
        enter("");
        assertEquals("请输入要转投金额", Support.toast());
        enter("50");
        assertEquals("转投金额不小于100元", Support.toast());
        enter("900000");
        assertEquals("投资金额大于活期总金额", Support.toast());
        // No refused amount may start the confirm screen.
        assertNull(Shadows.shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void aWrongTradePasswordSwitchesNothing() {
        // No product is chosen here, so the test waits only for any product name before
        // confirming.
        enter("1000");
        Activity confirm = Support.next(select);
        Support.waitUntil(() -> ((TextView) confirm.findViewById(R.id.tv_product_right)).getText().length() > 0);
        confirm.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("000000");

        Session.waitToast("交易密码错误");
        Support.settle(2000);
        // After a wrong password and a 2000 ms settle, the confirm screen must still be open.
        assertTrue(!confirm.isFinishing());
    }
}
