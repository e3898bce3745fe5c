/*
 * Logs the demo user in through LoginActivity, opens the withdrawal screen directly and withdraws
 * the whole balance. The right-away button fills in the amount, the trade password confirms it,
 * and a result dialog closes the screen. A local backend runs around the test.
 */
package com.belvinia.chd56lc.money;

import android.content.Intent;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.BalanceWithdrawalsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older withdrawal screen: nothing in the app starts it, the host opens it. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawalsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // Logging in before the screen opens gives its balance and card requests a logged-in user.
        Flow.logIn(Flow.DEMO);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theWholeBalanceIsWithdrawnWithTheTradePassword() {
        BalanceWithdrawalsActivity w = (BalanceWithdrawalsActivity) Support.open(
                new Intent(RuntimeEnvironment.getApplication(), BalanceWithdrawalsActivity.class));
        // The balance and the card both load after the screen opens, so reading either one earlier
        // would see empty text.
        Support.waitUntil(() -> Support.text(w, R.id.tv_account_balance_money).length() > 0
                && Support.text(w, R.id.tv_bank_name).length() > 0);
        assertEquals("工商银行(尾数0123)", Support.text(w, R.id.tv_bank_name));
        String balance = Support.text(w, R.id.tv_account_balance_money);

        w.findViewById(R.id.tv_right_away).performClick();
        Support.settle(50);
        // The right-away button copies the balance text, unchanged, into the amount field.
        assertEquals(balance, ((EditText) w.findViewById(R.id.et_input_balance_wirhdrwals)).getText().toString());
        w.findViewById(R.id.tv_balance_wirhdrwals).performClick();
        Support.enterTradePassword("123456");
        Support.waitUntil(() -> Support.dialogWith(R.id.btn_know) != null);

        // After the withdrawal the screen reloads and shows a balance of zero.
        Support.waitUntil(() -> "0.00".equals(Support.text(w, R.id.tv_account_balance_money)));
        Support.dialogWith(R.id.btn_know).findViewById(R.id.btn_know).performClick();
        // Dismissing the result dialog closes the screen.
        assertTrue(w.isFinishing());
    }
}
