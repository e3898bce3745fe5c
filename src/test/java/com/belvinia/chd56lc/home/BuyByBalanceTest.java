/*
 * Covers buying the month product from the home tab with a logged-in user against a local backend.
 * orderScreen logs in, taps invest and waits for the balance, and each test then types an amount
 * and taps the order button. Amounts the balance covers ask for the trade password and pay from
 * the balance. Larger amounts go to card payment. Bad amounts are refused by the screen or by the
 * server. Each payment is checked on the payment page the WebView loads and through the account
 * balance endpoint.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.content.Intent;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.PaymentActivity;
import com.belvinia.chd56lc.ui.activity.SetModifyDetailActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The month product's order screen, paying from the balance with the trade password, and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class BuyByBalanceTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in, taps "invest now" on the home tab (the month product is in front) and waits for the order screen's data. */
    private static Activity orderScreen(String mobile) {
        MainActivity main = Home.logIn(mobile, "abc12345");
        Home.click(main, R.id.btn_invest_right_now);
        Activity buy = Support.next(main);
        assertEquals(DepositProductMonthActivity.class, buy.getClass());
        // The balance field stays empty until the order screen's data arrives, so a non-empty
        // balance means the screen is ready.
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);
        return buy;
    }

    @Test
    public void monthProductPaidFromBalanceWithTradePassword() {
        Activity buy = orderScreen("13800000001");
        assertEquals("(2006.60)", Support.text(buy, R.id.tv_balance_money));
        assertEquals("工商银行(尾号0123)", Support.text(buy, R.id.tv_bank_info));

        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);
        Support.enterTradePassword("123456");
        Support.waitUntil(buy::isFinishing);

        // Skips started intents without a component and takes the first explicit one, which here
        // must be the payment screen.
        Intent started = Home.started(buy);
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        Activity pay = Support.open(started);
        String page = Home.fetch(Home.loaded(pay));
        // The payment page names the product and marks the 1000.00 as paid from the balance.
        assertTrue(page, page.contains("年无忧") && page.contains("1000.00元（余额支付）"));
        // The balance drops from 2006.60 by 1000 to 1006.60.
        assertTrue(Support.postAsUser("/user/accountbalance").contains("1006.60"));

        // the page's link to the assets takes the user back to the app's assets tab
        assertTrue(Home.follow(pay, backend.baseUrl() + "/user/myasset"));
        assertEquals(MainActivity.class.getName(), Home.startedClass(pay));
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The main screen is also told by broadcast to select its assets fragment.
        assertTrue(sent.stream().anyMatch(i -> "com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes".equals(i.getAction())));
    }

    @Test
    public void balanceTooShortPlacesTheOrderForTheCardOnThePaymentPage() {
        // 5000 is more than the 2006.60 balance, so no trade password is asked for: the order goes
        // to card payment and the balance stays 2006.60.
        Activity buy = orderScreen("13800000001");
        Home.type(buy, R.id.et_input_money, "5000");
        Home.click(buy, R.id.lly_right_away);
        Support.waitUntil(buy::isFinishing);

        Activity pay = Support.open(Home.started(buy));
        String page = Home.fetch(Home.loaded(pay));
        assertTrue(page, page.contains("5000.00元（银行卡支付）"));
        assertTrue(Support.postAsUser("/user/accountbalance").contains("2006.60"));
    }

    @Test
    public void amountIsCheckedBeforeAnythingIsSent() {
        Activity buy = orderScreen("13800000001");
        // With no amount typed the screen asks for one.
        Home.click(buy, R.id.lly_right_away);
        assertEquals("请输入要存入的金额", Support.toast());

        Home.type(buy, R.id.et_input_money, "500");
        Home.click(buy, R.id.lly_right_away);
        // 500 is below the 1000 minimum.
        assertEquals("起投金额必须大于1000元", Support.toast());

        Home.type(buy, R.id.et_input_money, "2000000");
        Home.click(buy, R.id.lly_right_away);
        // 2000000 is turned down as not a reasonable amount without a server call.
        assertEquals("请输入合理的金额", Support.toast());

        Home.type(buy, R.id.et_input_money, "1000");
        // Unticks the contract agreement, so even a valid 1000 is stopped here.
        Home.click(buy, R.id.img_frame_select);
        Home.click(buy, R.id.lly_right_away);
        assertEquals("请选择同意合同协议", Support.toast());
        // None of these refusals opens the password dialog or leaves the screen.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogDetailWidget);
        assertFalse(buy.isFinishing());
    }

    @Test
    public void amountOverTheSingleOrderQuotaIsRefusedByTheServer() {
        Activity buy = orderScreen("13800000001");
        // 600000 passes the screen's own checks, but the server refuses it over the 500000
        // single-order limit.
        Home.type(buy, R.id.et_input_money, "600000");
        Home.click(buy, R.id.lly_right_away);
        Support.waitUntil(() -> "单笔存入金额不能超过500000元".equals(Support.toast()));
        assertFalse(buy.isFinishing());
    }

    @Test
    public void wrongTradePasswordIsRefusedAndThePadStaysForAnotherTry() {
        Activity buy = orderScreen("13800000001");
        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);
        Support.enterTradePassword("111111");
        Support.waitUntil(() -> "交易密码错误".equals(Support.toast()));
        // The password pad is still showing after the refusal, so the right password can be
        // entered straight away.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Support.enterTradePassword("123456");
        Support.waitUntil(buy::isFinishing);
        assertEquals(PaymentActivity.class.getName(), Home.startedClass(buy));
    }

    @Test
    public void withoutTradePasswordTheUserIsSentToSetOne() {
        Home.logIn("13800000002", "abc12345");
        // The second user gets identity and bank card through the API, auth_type 2 carrying both.
        Support.postAsUser("/user/card_auth", "auth_type", "2", "realname", "王五", "id_number", "110101198501011239",
                "bank_account", "6222021234567890999", "bank_mobile", "13800000002");
        // The deposit's transid is cut out of the JSON reply by the regex and its payment page is
        // fetched to finish the recharge; if no transid matched, the whole reply would go into the
        // URL.
        String recharge = Support.postAsUser("/user/deposit", "deposit_amount", "3000");
        Home.fetch(backend.baseUrl() + "/Payment/deposit/transid/" + recharge.replaceAll(".*\"transid\":\"(\\w+)\".*", "$1") + ".html");
        Activity buy = orderScreen("13800000002");
        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);
        // That user has a balance but no trade password, so the order tap leads to the trade
        // password setup screen.
        assertEquals(SetModifyDetailActivity.class.getName(), Home.startedClass(buy));
    }
}
