/*
 * Drives the recharge screen end to end against a backend started before each test and stopped
 * after it. The user logs in and goes from the balance screen to recharge, then either pays an
 * amount through the payment web page or is stopped by the amount checks. PostingWebView is
 * installed as the WebView shadow for every test in the class, and the payment step relies on it
 * when the loaded page is run. The shared balance field is set inside openRecharge, so a test can
 * read the starting balance only after calling that helper.
 */
package com.belvinia.chd56lc.money;

import android.webkit.WebView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.AsstesRechargeActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.RechargePaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class RechargeTest {

    /**
     * Set in setUp and stopped in tearDown, so every test runs against the server started for it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The balance screen that openRecharge passed through, kept open beneath recharge so a test
     * can read the balance shown before recharging.
     */
    private AccountBalanceActivity balance;

    /**
     * Logs in, opens the balance screen and taps its recharge entry. It returns only once the
     * recharge screen's balance field is non-empty, so callers compare against a loaded figure
     * rather than a blank one.
     */
    private AsstesRechargeActivity openRecharge() {
        balance = Flow.openBalance(Flow.login());
        AsstesRechargeActivity recharge = (AsstesRechargeActivity) Flow.clickAndOpen(balance, R.id.tv_asstes_recharge);
        Support.waitUntil(() -> Support.text(recharge, R.id.tv_account_balance_money).length() > 0);
        return recharge;
    }

    @Test
    public void rechargeIsPaidOnThePaymentPageAndCreditsTheBalance() {
        AsstesRechargeActivity recharge = openRecharge();
        String before = Support.text(balance, R.id.tv_assets_balance);
        // The bank card line loads on its own, so the test waits for it separately before reading
        // it.
        Support.waitUntil(() -> Support.text(recharge, R.id.tv_bank_name).length() > 0);
        assertEquals("工商银行(尾数0123)", Support.text(recharge, R.id.tv_bank_name));
        assertEquals("单笔5万元      单日20万元", Support.text(recharge, R.id.tv_bank_single_limit));
        assertEquals(before, Support.text(recharge, R.id.tv_account_balance_money));

        Flow.type(recharge, R.id.et_input_recharge_money, "500");
        RechargePaymentActivity pay = (RechargePaymentActivity) Flow.clickAndOpen(recharge, R.id.tv_recharge_money);
        // Moving on to payment closes the recharge screen.
        assertTrue(recharge.isFinishing());
        WebView web = pay.findViewById(R.id.webview);
        // Waits until the payment activity has installed its WebViewClient, and only then checks
        // the URL and runs the page.
        Support.waitUntil(() -> Shadows.shadowOf(web).getWebViewClient() != null);
        // The payment page must be served by the test backend under the deposit path; the
        // transaction id after that path is not checked.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith(backend.baseUrl() + "/Payment/deposit/transid/"));
        Flow.loadPage(web);

        // the page took the user back to the assets tab, where the balance has grown
        assertTrue(pay.isFinishing());
        MainActivity main = (MainActivity) Support.next(pay);
        // The balance is expected with two decimals: a starting balance of 1000.50 plus 500 must
        // read 1500.50.
        assertEquals(String.format("%.2f", Double.parseDouble(before) + 500),
                Support.text(Flow.openBalance(main), R.id.tv_assets_balance));
    }

    @Test
    public void amountMustBeGivenAboveZeroAndWithinTheCardLimit() {
        AsstesRechargeActivity recharge = openRecharge();
        // With nothing typed, the recharge button starts disabled.
        assertFalse(recharge.findViewById(R.id.tv_recharge_money).isEnabled());

        // Zero enables the button but is refused with a toast when it is tapped.
        Flow.type(recharge, R.id.et_input_recharge_money, "0");
        recharge.findViewById(R.id.tv_recharge_money).performClick();
        Support.waitUntil(() -> "请输入正确的充值金额".equals(ShadowToast.getTextOfLatestToast()));

        // 50001 is one over the 50000 single-payment limit shown on the card line, so it is
        // refused as well.
        Flow.type(recharge, R.id.et_input_recharge_money, "50001");
        recharge.findViewById(R.id.tv_recharge_money).performClick();
        Support.waitUntil(() -> "单笔充值金额不能超过5万元".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused amount started the payment screen.
        assertNull(Shadows.shadowOf(recharge).getNextStartedActivity());
    }
}
