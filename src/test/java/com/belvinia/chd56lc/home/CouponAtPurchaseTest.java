/*
 * Each test runs against its own backend, started in setUp and stopped in tearDown, and drives the
 * order screen through the coupon chooser to a paid purchase. pick clicks the coupon bar, opens
 * the chooser from the recorded for-result intent, waits for the chosen tab's list to fill, clicks
 * a row and hands the chooser's result back to the order screen by hand. The paying tests then
 * submit, type the trade password on the dialog's pad, wait for the order screen to finish, and
 * fetch the page of the screen it started to check the amount paid and the rate.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositBonusesAndCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing a red packet or a rate coupon for a deposit, on the month (and day) product's order screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponAtPurchaseTest {

    /**
     * One backend per test, so coupons and balances spent in one test never reach another.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // startBackend also clears the app's static preferences and toast, so no login carries
        // over between tests.
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the coupon screen from the order screen's coupon bar, picks the row of the tab (bonuses or coupons) and hands the choice back. */
    private static void pick(Activity buy, boolean rateCoupon, int row) {
        Home.click(buy, R.id.rly_bonuses_and_coupon_bar);
        // Taking the request also removes it from the activity's record; its intent is used twice,
        // once to open the chooser and once as the key that receiveResult matches.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(buy).getNextStartedActivityForResult();
        assertEquals(DepositBonusesAndCouponActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity coupons = Support.open(request.intent);
        // Without this click the bonuses list is read, which is why rateCoupon also picks listId
        // below.
        if (rateCoupon) {
            Home.click(coupons, R.id.rly_deposit_coupon);
        }
        int listId = rateCoupon ? R.id.lv_deposit_coupon : R.id.lv_deposit_bounses;
        // The rows arrive from the backend asynchronously; a missing list, a missing adapter or
        // too few rows counts as not ready, and waitUntil idles the main looper in between.
        Support.waitUntil(() -> {
            ListView l = coupons.findViewById(listId);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > row;
        });
        ListView list = coupons.findViewById(listId);
        // The row's view is built from the adapter, and position and id are both passed as the row
        // index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(coupons.isFinishing());
        ShadowActivity done = Shadows.shadowOf(coupons);
        // The finished chooser's result code and intent reach the order screen's result handling
        // only through this call, as the host would deliver them.
        Shadows.shadowOf(buy).receiveResult(request.intent, done.getResultCode(), done.getResultIntent());
    }

    @Test
    public void redPacketChosenForTheDepositIsTakenOffThePayment() {
        Activity buy = Home.orderScreen(1);
        Home.type(buy, R.id.et_input_money, "2000");
        pick(buy, false, 0);
        // 2000 is typed first so the packet's 2000 threshold is met before it is chosen.
        assertEquals("红包20", Support.text(buy, R.id.tv_bonuses_and_coupon_used));

        Home.click(buy, R.id.lly_right_away);
        Support.enterTradePassword("123456");
        Support.waitUntil(buy::isFinishing);
        String page = Home.fetch(Home.loaded(Support.open(Home.started(buy))));
        // 2000 minus the 20 packet gives 1980.00 paid from the balance; the page is the failure
        // message so a mismatch shows what was served.
        assertTrue(page, page.contains("1980.00元（余额支付）"));
    }

    @Test
    public void rateCouponChosenForTheDepositRaisesTheRate() {
        Activity buy = Home.orderScreen(1);
        Home.type(buy, R.id.et_input_money, "1000");
        pick(buy, true, 0);
        assertEquals("加息券0.5%", Support.text(buy, R.id.tv_bonuses_and_coupon_used));

        Home.click(buy, R.id.lly_right_away);
        Support.enterTradePassword("123456");
        Support.waitUntil(buy::isFinishing);
        String page = Home.fetch(Home.loaded(Support.open(Home.started(buy))));
        // A rate coupon takes nothing off, so all 1000.00 is paid, and the rate shown is 8.50%
        // with the 0.5% added.
        assertTrue(page, page.contains("1000.00元（余额支付）") && page.contains("8.50%"));
    }

    @Test
    public void theRedPacketRowsAreLabelledAsRedPackets() {
        Activity buy = Home.orderScreen(1);
        Home.type(buy, R.id.et_input_money, "2000");
        Home.click(buy, R.id.rly_bonuses_and_coupon_bar);
        Activity coupons = Support.open(Shadows.shadowOf(buy).getNextStartedActivityForResult().intent);
        // Laid-out child views, not the adapter count, are awaited here because the loop reads the
        // row views themselves.
        Support.waitUntil(() -> ((ListView) coupons.findViewById(R.id.lv_deposit_bounses)).getChildCount() > 0);
        ListView list = coupons.findViewById(R.id.lv_deposit_bounses);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("红包", ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_deposit_bonuses_type)).getText().toString());
            android.widget.ImageView picture = list.getChildAt(i).findViewById(R.id.img_deposit_bonuses_picture);
            // The drawable is compared by the resource it was created from.
            assertEquals(R.drawable.imgage_wdyhq_hb_wy, Shadows.shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void theDayProductsChooserOffersNoRateCoupons() {
        Activity buy = Home.orderScreen(0);
        Home.click(buy, R.id.rly_bonuses_and_coupon_bar);
        Activity coupons = Support.open(Shadows.shadowOf(buy).getNextStartedActivityForResult().intent);
        // orderScreen(0) opens the day product, whose chooser keeps the rate-coupon tab disabled.
        assertFalse(coupons.findViewById(R.id.rly_deposit_coupon).isEnabled());
    }

    @Test
    public void amountUnderTheCouponsThresholdIsRefused() {
        Activity buy = Home.orderScreen(1);
        Home.type(buy, R.id.et_input_money, "2000");
        pick(buy, false, 0);
        // Lowering the amount after choosing leaves the packet in place; 1500 is under its 2000
        // threshold, so the submit is refused with a toast before any password dialog.
        Home.type(buy, R.id.et_input_money, "1500");
        Home.click(buy, R.id.lly_right_away);
        assertEquals("当前红包大于等于2000元可用，请修改存入金额或重选红包", Support.toast());
    }

    @Test
    public void bestCouponForTheAmountIsChosenWhenTheKeyboardCloses() {
        Activity buy = Home.orderScreen(1);
        Home.keyboard(buy, true);
        Home.type(buy, R.id.et_input_money, "2000");
        Home.keyboard(buy, false);
        // the coupon found is shown a moment after the answer
        Support.waitUntil(() -> {
            // Each check moves the looper clock on 50 ms, so a delayed display runs however long
            // the answer takes.
            Support.settle(50);
            return "红包20".equals(Support.text(buy, R.id.tv_bonuses_and_coupon_used));
        });

        Home.click(buy, R.id.lly_right_away);
        Support.enterTradePassword("123456");
        Support.waitUntil(buy::isFinishing);
        assertTrue(Home.fetch(Home.loaded(Support.open(Home.started(buy)))).contains("1980.00元（余额支付）"));
    }
}
