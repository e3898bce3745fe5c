/*
 * Checks how the money screens treat a user who has neither a bound card nor a trade password.
 * That user is logged in right after each fresh backend starts. Recharge is refused both when its
 * screen opens and on every tap of the button. For withdrawal, a card and 500 in the balance are
 * first put in place through direct backend calls; the withdrawal board then sends the user to set
 * a trade password instead of asking for one.
 */
package com.belvinia.chd56lc.money;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.AsstesRechargeActivity;
import com.belvinia.chd56lc.ui.activity.NewBalanceWithdrawalsActivity;
import com.belvinia.chd56lc.ui.activity.SetModifyDetailActivity;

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

/** A new user (13800000002): no bound card, no trade password. */
@RunWith(RobolectricTestRunner.class)
public class UnpreparedAccountTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // Logging in here means every screen the tests open below belongs to this new user.
        Flow.logIn("13800000002");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rechargeWithoutABoundCardIsRefused() {
        AsstesRechargeActivity recharge = (AsstesRechargeActivity) Support.open(
                new Intent(RuntimeEnvironment.getApplication(), AsstesRechargeActivity.class));
        // The refusal toast appears as soon as the screen opens, before anything is typed.
        Support.waitUntil(() -> "请先绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // Counting toasts lets the next wait tell a new toast from the one already shown. Matching
        // on the text alone would succeed at once because the text is the same.
        int shown = ShadowToast.shownToastCount();

        Flow.type(recharge, R.id.et_input_recharge_money, "100");
        recharge.findViewById(R.id.tv_recharge_money).performClick();
        Support.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        // The user stays on the recharge screen, and no payment screen is started.
        assertNull(Shadows.shadowOf(recharge).getNextStartedActivity());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void withdrawalWithoutATradePasswordLeadsToSettingOne() {
        // the new user binds a card and recharges 500, but sets no trade password
        Support.postAsUser("/user/card_auth", "auth_type", "2", "realname", "王五", "id_number", "320101198808081230",
                "bank_account", "6222021111222233334", "bank_mobile", "13800000002");
        // The deposit answer is JSON text carrying a transid. The regex pulls that id out of the
        // raw text to build the payment page path. Requesting that page is what the later check of
        // 500.00 depends on.
        String answer = Support.postAsUser("/user/deposit", "deposit_amount", "500");
        Support.postAsUser("/Payment/deposit/transid/" + answer.replaceAll(".*\"transid\":\"([^\"]+)\".*", "$1") + ".html");

        AccountBalanceActivity balance = (AccountBalanceActivity) Support.open(
                new Intent(RuntimeEnvironment.getApplication(), AccountBalanceActivity.class));
        NewBalanceWithdrawalsActivity w = (NewBalanceWithdrawalsActivity) Flow.clickAndOpen(balance, R.id.tv_asstes_withdrawals);
        // The withdrawable amount appears as the field's hint, so a hint reading 500.00 shows that
        // the deposit was credited.
        Support.waitUntil(() -> "可提现金额500.00元".contentEquals(((EditText) w.findViewById(R.id.et_tixian_money)).getHint()));
        Flow.type(w, R.id.et_tixian_money, "100");
        w.findViewById(R.id.tv_balance_next).performClick();
        // The confirmation board is a PopupWindow, found as the application's latest popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View board = popup.getContentView();
        // The fee text appearing marks the board as filled in, so its button can be tapped.
        Support.waitUntil(() -> ((TextView) board.findViewById(R.id.tv_tixian_fee)).length() > 0);

        board.findViewById(R.id.tv_withdrawals).performClick();
        // Without a trade password, the board's button starts the screen for setting one instead
        // of showing the password pad.
        assertEquals(SetModifyDetailActivity.class.getName(),
                Shadows.shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }
}
