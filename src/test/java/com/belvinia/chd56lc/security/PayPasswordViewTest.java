/*
 * setUp walks from AccountSafeActivity through the balance screen to the withdrawal screen, enters
 * 100 and confirms on the fee popup. It keeps the trade-password dialog that opens in pad. Tests
 * type digits on that dialog and compare the balance read from the backend before and after. The
 * right password takes 100 off the balance and closes the dialog; a wrong one leaves both as they
 * were.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountSafeActivity;
import com.belvinia.chd56lc.ui.activity.NewBalanceWithdrawalsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The six-digit trade-password pad, as the withdrawal screen shows it (account safety, balance, withdraw). */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordViewTest {

    private BackendServer backend;
    private Dialog pad;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Session.freshProcess();
        Session.login("13800000001", "abc12345");
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.rly_account_balance).performClick();
        Activity balance = Support.next(safe);
        balance.findViewById(R.id.tv_asstes_withdrawals).performClick();
        Activity withdraw = Support.next(balance);
        assertEquals(NewBalanceWithdrawalsActivity.class, withdraw.getClass());
        EditText amount = withdraw.findViewById(R.id.et_tixian_money);
        // Waits for the hint to take its loaded form before typing an amount.
        Support.waitUntil(() -> String.valueOf(amount.getHint()).startsWith("可提现金额"));
        amount.setText("100");
        withdraw.findViewById(R.id.tv_balance_next).performClick();
        // The fee board is the latest popup window the application has shown since the next-button
        // click.
        PopupWindow board = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Support.settle(800); // the board fetches the fee
        board.getContentView().findViewById(R.id.tv_withdrawals).performClick();
        pad = ShadowDialog.getLatestDialog();
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.freshProcess();
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit's key is found by its text, so the test does not depend on where the pad
            // places the key.
            Session.tap(pad.findViewById(android.R.id.content), String.valueOf(c));
        }
    }

    /**
     * Reads the balance through the backend's API as the logged-in user, without going through the
     * UI.
     */
    private double balance() {
        String answer = Support.postAsUser("/user/accountbalance");
        // The greedy leading .* makes the regex take the number after the last "data": key, quoted
        // or not; for example {"code":0,"data":"1234.50"} gives 1234.50.
        return Double.parseDouble(answer.replaceAll(".*\"data\":\"?([0-9.]+).*", "$1"));
    }

    @Test
    public void theSixthDigitPaysWithTheTypedPassword() {
        double before = balance();

        type("123456");

        // Nothing is clicked after the sixth digit, so that digit alone must submit the payment;
        // the test only waits for the dialog to close.
        Support.waitUntil(() -> !pad.isShowing());
        // The balance must drop by exactly the 100 entered in setUp, within a 0.001 tolerance for
        // double rounding.
        assertEquals(before - 100, balance(), 0.001);
    }

    @Test
    public void aWrongPasswordIsRefusedAndThePadStays() {
        double before = balance();

        type("111111");

        Support.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the dialog is still showing, so the user can type again.
        assertTrue(pad.isShowing());
        assertEquals(before, balance(), 0.001);
    }
}
