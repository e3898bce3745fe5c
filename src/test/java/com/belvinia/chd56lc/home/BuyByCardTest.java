/*
 * Buys the day and season products from the home tab's product carousel against a local backend.
 * Home.orderScreen logs in, scrolls the carousel to the card and opens its order screen. The day
 * product is paid by card and the season product from the balance with auto-renewal ticked. Each
 * test checks the payment page, the account balance or the holdings.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
import com.belvinia.chd56lc.ui.activity.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The day and season products, chosen on the home tab's carousel, paid by card or with the auto-renewal ticked. */
@RunWith(RobolectricTestRunner.class)
public class BuyByCardTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void dayProductPaidByCardOnThePaymentPage() {
        // Card position 0 is the day product.
        Activity buy = Home.orderScreen(0);
        assertEquals(DepositProductDayActivity.class, buy.getClass());
        assertEquals("债权转让", Support.text(buy, R.id.tv_product_name));

        // With rly_img_logo_5 tapped, no trade password is asked for and the page shows card
        // payment.
        Home.click(buy, R.id.rly_img_logo_5);
        Home.type(buy, R.id.et_input_money, "300");
        Home.click(buy, R.id.lly_right_away);
        Support.waitUntil(buy::isFinishing);

        Activity pay = Support.open(Home.started(buy));
        assertEquals(PaymentActivity.class, pay.getClass());
        String page = Home.fetch(Home.loaded(pay));
        assertTrue(page, page.contains("债权转让") && page.contains("300.00元（银行卡支付）"));
        // A card payment leaves the 2006.60 balance untouched.
        assertTrue(Support.postAsUser("/user/accountbalance").contains("2006.60"));
    }

    @Test
    public void seasonProductWithAutoRenewalTicked() {
        Activity buy = Home.orderScreen(2);
        assertEquals(DepositProductSeasonActivity.class, buy.getClass());

        // Ticks the auto-renewal switch.
        Home.click(buy, R.id.img_switch_frame_select);
        Home.type(buy, R.id.et_input_money, "1500");
        Home.click(buy, R.id.lly_right_away);
        Support.enterTradePassword("123456");
        Support.waitUntil(buy::isFinishing);

        Activity pay = Support.open(Home.started(buy));
        assertTrue(Home.fetch(Home.loaded(pay)).contains("1500.00元（余额支付）"));
        String holdings = Support.postAsUser("/user/bids_income", "bids_id", "2");
        // Finds one flat JSON object, with no nested braces, whose bidsmoney is 1500.00, and
        // requires is_reinvest 1 in that same object.
        Matcher order = Pattern.compile("\\{[^{}]*\"bidsmoney\":\"1500.00\"[^{}]*}").matcher(holdings);
        assertTrue(holdings, order.find() && order.group().contains("\"is_reinvest\":1"));
    }
}
