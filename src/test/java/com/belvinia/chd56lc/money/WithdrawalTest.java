/*
 * Covers withdrawing from the balance to the bound card as the default user; each test starts a
 * backend, logs in and stands on the balance screen. A test opens the withdrawal screen and types
 * an amount, which leads to a confirmation board in a popup and then a pad for the trade password.
 * After that a result dialog appears and the withdrawable amount shown in the field's hint drops.
 * The helpers read that hint and the board's labels as text, and they turn money strings into
 * numbers so amounts can be compared.
 */
package com.belvinia.chd56lc.money;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.NewBalanceWithdrawalsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    private BackendServer backend;
    /**
     * Opened in setUp after login; every withdrawal screen in these tests is started from it.
     */
    private AccountBalanceActivity balance;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        balance = Flow.openBalance(Flow.login());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns only once both the withdrawable-amount hint and the bank name have loaded, because
     * the tests read them straight away.
     */
    private NewBalanceWithdrawalsActivity openWithdrawal() {
        NewBalanceWithdrawalsActivity w = (NewBalanceWithdrawalsActivity) Flow.clickAndOpen(balance, R.id.tv_asstes_withdrawals);
        Support.waitUntil(() -> hint(w).startsWith("可提现金额") && Support.text(w, R.id.tv_bank_name).length() > 0);
        return w;
    }

    /**
     * The withdrawable amount is shown as the amount field's hint, not as its text.
     */
    private static String hint(NewBalanceWithdrawalsActivity w) {
        return String.valueOf(((EditText) w.findViewById(R.id.et_tixian_money)).getHint());
    }

    /** Types the amount and goes on to the confirmation board, once it shows the fee. */
    private static View board(NewBalanceWithdrawalsActivity w, String amount) {
        Flow.type(w, R.id.et_tixian_money, amount);
        w.findViewById(R.id.tv_balance_next).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View board = popup.getContentView();
        // Checking isShowing as well as the fee makes sure the board is on screen, not just built.
        Support.waitUntil(() -> popup.isShowing() && text(board, R.id.tv_tixian_fee).length() > 0);
        return board;
    }

    /**
     * Reads a label inside a plain view tree, such as the popup board, rather than an activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Keeps only digits and dots, so a hint such as "可提现金额500.00元" gives 500.0. A string with no
     * digits leaves nothing to parse and throws NumberFormatException.
     */
    private static double money(String s) {
        return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void withdrawalToTheBoundCardTakesTheTradePassword() {
        NewBalanceWithdrawalsActivity w = openWithdrawal();
        assertEquals("工商银行", Support.text(w, R.id.tv_bank_name));
        double before = money(hint(w));

        View board = board(w, "100");
        assertEquals("100元", text(board, R.id.tv_withdrawal_amount));
        // With free withdrawals left, the fee is zero.
        assertEquals("0.0 元", text(board, R.id.tv_tixian_fee));
        board.findViewById(R.id.tv_withdrawals).performClick();
        // Before any password is typed, the pad states the amount that will be paid out.
        assertTrue(Flow.padShows("金额：100.0"));
        Support.enterTradePassword("123456");
        Support.waitUntil(() -> Support.dialogWith(R.id.btn_know) != null);

        // This is polled because the hint updates only after the result comes back; the expected
        // value is 100 less than the amount read before.
        Support.waitUntil(() -> money(hint(w)) == before - 100);
        Support.dialogWith(R.id.btn_know).findViewById(R.id.btn_know).performClick();
        // Dismissing the result dialog closes the withdrawal screen.
        assertTrue(w.isFinishing());
    }

    @Test
    public void withNoFreeWithdrawalLeftTheCouponPaysTheFee() {
        // this month's free withdrawals are used up
        Support.postAsUser("/user/withdraw", "depositamount", "50", "tradepassword", "123456", "usecoupon", "0");
        // Two withdrawals of 50 made straight through the backend use up the free allowance, which
        // the board's zero count then confirms.
        Support.postAsUser("/user/withdraw", "depositamount", "50", "tradepassword", "123456", "usecoupon", "0");
        NewBalanceWithdrawalsActivity w = openWithdrawal();
        View board = board(w, "100");
        assertEquals("0次", text(board, R.id.tv_free_withdrawals));
        assertEquals("1 张", text(board, R.id.tv_coupon_count));
        // With a coupon available, the fee starts at zero because the coupon is applied.
        assertEquals("0.0 元", text(board, R.id.tv_tixian_fee));
        // Tapping the selector takes the coupon off. The fee of 2 then applies, and the pad shows
        // 100 - 2 = 98 to be paid out.
        board.findViewById(R.id.iv_tanchuang_select).performClick();
        assertEquals("2 元", text(board, R.id.tv_tixian_fee));
        board.findViewById(R.id.tv_withdrawals).performClick();
        assertTrue(Flow.padShows("金额：98.0"));
        // The pad is closed without a password so that the coupon can be selected again.
        Flow.pad().dismiss();
        board.findViewById(R.id.iv_tanchuang_select).performClick();
        assertEquals("0 元", text(board, R.id.tv_tixian_fee));

        // With the coupon back on, the full 100 is paid out.
        board.findViewById(R.id.tv_withdrawals).performClick();
        assertTrue(Flow.padShows("金额：100.0"));
        Support.enterTradePassword("123456");
        Support.waitUntil(() -> Support.dialogWith(R.id.btn_know) != null);
        Support.dialogWith(R.id.btn_know).findViewById(R.id.btn_know).performClick();

        // the coupon is spent: the next withdrawal pays the fee
        View next = board(openWithdrawal(), "100");
        assertEquals("0 张", text(next, R.id.tv_coupon_count));
        // With no coupon left, the fee of 2 applies straight away.
        assertEquals("2.0 元", text(next, R.id.tv_tixian_fee));
    }

    @Test
    public void amountMustBeGivenAtLeastTwentyAndWithinTheBalance() {
        NewBalanceWithdrawalsActivity w = openWithdrawal();
        // The next button starts disabled until an amount is typed.
        assertFalse(w.findViewById(R.id.tv_balance_next).isEnabled());

        Flow.type(w, R.id.et_tixian_money, "0");
        w.findViewById(R.id.tv_balance_next).performClick();
        // Zero is below the 20 minimum for one withdrawal.
        assertEquals("单笔提现金额20元起", ShadowToast.getTextOfLatestToast());

        // This is one more than the whole withdrawable amount, truncated: a balance of 500.00
        // gives 501.
        Flow.type(w, R.id.et_tixian_money, String.valueOf((long) money(hint(w)) + 1));
        w.findViewById(R.id.tv_balance_next).performClick();
        assertEquals("提现金额大于账户余额", ShadowToast.getTextOfLatestToast());
        // Neither refusal opened the confirmation board.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void wrongTradePasswordIsRefusedAndThePadTakesAnotherTry() {
        NewBalanceWithdrawalsActivity w = openWithdrawal();
        String before = hint(w);
        board(w, "100").findViewById(R.id.tv_withdrawals).performClick();
        Support.enterTradePassword("654321");
        Support.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Waits a little before checking that the pad is asking for the password again.
        Support.settle(300);

        assertTrue(Flow.padShows("请输入交易密码"));
        assertNull(Support.dialogWith(R.id.btn_know));
        // The refused attempt left the withdrawable amount unchanged.
        assertEquals(before, hint(w));
        Support.enterTradePassword("123456");
        Support.waitUntil(() -> Support.dialogWith(R.id.btn_know) != null);
        // The right password on the second try goes through, and the amount changes.
        Support.waitUntil(() -> !before.equals(hint(w)));
    }
}
