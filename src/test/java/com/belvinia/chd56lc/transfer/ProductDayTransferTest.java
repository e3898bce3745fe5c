/*
 * Drives the day-product cash-out screen against a backend started before each test and stopped
 * after it. setUp opens the assets tab for Session.DEMO and waits until the day holding shows a
 * positive number. It then opens ProductDayTransferActivity with that exact text as the
 * balance_money extra, so every test starts from the loaded holding. Each test fills the amount
 * and taps confirm through cashOut, then checks the toast, whether the screen finished, and on
 * success the refreshed holding.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.ProductDayTransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older day-product cash-out (nothing in the app starts it): ProductDayTransferActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProductDayTransferTest {

    private BackendServer backend;
    private MainActivity main;
    private String held;
    private Activity cashOut;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        main = Support.assetsTab(Session.DEMO);
        TextView day = main.findViewById(R.id.tv_asstes_day_hold);
        // The regex check comes first so parseDouble never sees placeholder text shown before the
        // holding loads.
        Support.waitUntil(() -> day.getText().toString().matches("[0-9.]+") && Double.parseDouble(day.getText().toString()) > 0);
        held = day.getText().toString();
        cashOut = Support.open(new Intent(RuntimeEnvironment.getApplication(), ProductDayTransferActivity.class)
                .putExtra("bids_id", "3").putExtra("balance_money", held));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Sets the amount and taps confirm; any trade-password entry is left to the caller.
     */
    private void cashOut(String amount) {
        ((EditText) cashOut.findViewById(R.id.et_transfer_money)).setText(amount);
        cashOut.findViewById(R.id.tv_transfer_confirm).performClick();
    }

    @Test
    public void cashOutPartOfTheDayHoldingToTheBalance() {
        // The hint quotes the holding verbatim because setUp passed the assets-tab text through
        // unchanged.
        assertEquals("最多转出" + held + "元", ((EditText) cashOut.findViewById(R.id.et_transfer_money)).getHint().toString());
        cashOut("1000");
        Support.enterTradePassword("123456");

        Session.waitToast("转出成功");
        assertTrue(cashOut.isFinishing());
        // the assets tab refreshes with 1000 less in the day product
        TextView day = main.findViewById(R.id.tv_asstes_day_hold);
        // Both sides are parsed doubles, so a tolerance is used: a holding of "5000.00" must
        // settle within 0.001 of 4000.
        Support.waitUntil(() -> Math.abs(Double.parseDouble(day.getText().toString()) - (Double.parseDouble(held) - 1000)) < 0.001);
    }

    @Test
    public void theAmountMustBeGivenAndWithinTheHolding() {
        cashOut("");
        assertEquals("请输入转出金额", Support.toast());
        // The expected toast shows the demo holding is below 99999.
        cashOut("99999");
        assertEquals("转出金额不能超过在持资产金额", Support.toast());
    }

    @Test
    public void aWrongTradePasswordCashesOutNothing() {
        cashOut("1000");
        Support.enterTradePassword("123123");

        Session.waitToast("交易密码错误");
        // The refused screen stays open so the password can be tried again.
        assertFalse(cashOut.isFinishing());
    }
}
