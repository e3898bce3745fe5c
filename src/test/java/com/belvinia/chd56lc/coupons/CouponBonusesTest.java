/*
 * Tests the My coupons screen reached from the person tab: red packets and rate coupons split into
 * unused, used and expired lists, and where an unused coupon leads. setUp logs the demo user in,
 * and each test opens the screen through openCoupons. Rows are then found by their text with
 * row(). It waits for the text and searches only visible views whose parent is a ListView, so a
 * list under a hidden tab cannot match. A used coupon is made by buying through the API with the
 * id from couponId, sending the stored user id and token as the app does.
 */
package com.belvinia.chd56lc.coupons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.CouponBonusesActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My coupons (person tab → 优惠券): red packets and rate coupons by state, and using an unused one. */
@RunWith(RobolectricTestRunner.class)
public class CouponBonusesTest {

    private BackendServer backend;
    /**
     * Typed as Activity, but openCoupons asserts that it is MainActivity.
     */
    private Activity main;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        main = Support.login("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens My coupons the way the person tab does. */
    private Activity openCoupons() {
        // Stops early if the login ended on some other screen.
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.lly_bottom_third).performClick();
        // A fixed pause so the person tab is built before its coupon entry is clicked.
        Support.settle(300);
        main.findViewById(R.id.rly_coupon_bounses).performClick();
        Activity coupons = Support.next(main);
        assertEquals(CouponBonusesActivity.class, coupons.getClass());
        return coupons;
    }

    /** The shown row of the shown list that holds the text. */
    private static View row(Activity activity, String text) {
        // A timeout from waitUntil surfaces as AssertionError. Rethrowing it adds the missing text
        // and every text on screen to the failure message.
        try {
            Support.waitUntil(() -> Support.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Support.texts(activity));
        }
        // Returns null when the text exists only outside a visible list row, such as in a header.
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * An exact whole-text match on the view or any descendant. Visibility is not checked here.
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so a list under a hidden tab cannot match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A direct child of a ListView is one row. Returning the whole row lets callers reach its
        // buttons.
        if (view.getParent() instanceof ListView && has(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void unusedRedPacketsShowFirst() {
        Activity coupons = openCoupons();

        // Unused red packets are the list shown by default.
        row(coupons, "2000起投");
        assertTrue(Support.texts(coupons).contains("红包"));
        assertTrue(Support.texts(coupons).contains("提现券"));
        // The expired red packet must not be among the unused ones.
        assertFalse(Support.texts(coupons).contains("8000起投"));
    }

    @Test
    public void rateCouponTabListsTheUnusedRateCoupon() {
        Activity coupons = openCoupons();
        coupons.findViewById(R.id.tv_coupon).performClick();

        // The rate coupon tab's unused list.
        row(coupons, "金额≥1000元");
        assertTrue(Support.texts(coupons).contains("0.5%"));
        assertTrue(Support.texts(coupons).contains("期限≥30天"));
        // Another rate coupon's value must not be listed on this tab.
        assertFalse(Support.texts(coupons).contains("1.0%"));
    }

    @Test
    public void expiredRedPacketIsListedApartAndLeadsNowhere() {
        Activity coupons = openCoupons();
        row(coupons, "2000起投");
        // Switches to the expired list.
        coupons.findViewById(R.id.tv_expired_time).performClick();

        View expired = row(coupons, "8000起投");
        assertFalse(Support.texts(coupons).contains("2000起投"));
        expired.findViewById(R.id.img_deposit_bonuses_picture).performClick();
        // After a fixed pause, no intent was queued: the click on the expired row led nowhere.
        Support.settle(500);
        assertNull(Shadows.shadowOf(coupons).getNextStartedActivity());
    }

    @Test
    public void redPacketSpentOnADepositIsListedAsUsed() throws Exception {
        // The id of the unused red packet, spent below on buying product 3.
        String id = couponId("1");
        // Buying with wxuser_coupon_id spends the coupon before the screen is opened.
        post("/bids/buy", "bids_id", "3", "bidsmoney", "2000", "paytype", "0", "tradepassword", "123456",
                "wxuser_coupon_id", id);
        Activity coupons = openCoupons();
        coupons.findViewById(R.id.tv_already_used).performClick();

        row(coupons, "2000起投");
        assertTrue(Support.texts(coupons).contains("红包"));
    }

    @Test
    public void noUsedRedPacketsShowsTheEmptyPanel() {
        Activity coupons = openCoupons();
        // Waiting for the unused row first makes sure the first load has finished before switching
        // tabs.
        row(coupons, "2000起投");
        coupons.findViewById(R.id.tv_already_used).performClick();

        // The empty state is shown as text instead of rows.
        Support.waitUntil(() -> Support.texts(coupons).contains("暂无红包"));
        assertFalse(Support.texts(coupons).contains("2000起投"));
    }

    @Test
    public void unusedRedPacketLeadsToTheDayProductWithIt() {
        Activity coupons = openCoupons();
        row(coupons, "2000起投").findViewById(R.id.img_deposit_bonuses_picture).performClick();

        // The coupon screen closes itself after starting the product screen.
        Support.waitUntil(() -> coupons.isFinishing());
        Intent started = Shadows.shadowOf(coupons).getNextStartedActivity();
        assertEquals(DepositProductDayActivity.class.getName(), started.getComponent().getClassName());
        // The red packet's value and the company id travel as string extras.
        assertEquals("20", started.getStringExtra("str_discountvalue"));
        assertEquals("3", started.getStringExtra("company_id"));
    }

    @Test
    public void unusedRateCouponLeadsToTheMonthProductWithIt() {
        Activity coupons = openCoupons();
        coupons.findViewById(R.id.tv_coupon).performClick();
        row(coupons, "金额≥1000元").findViewById(R.id.tv_couponses_bonuses_used).performClick();

        Support.waitUntil(() -> coupons.isFinishing());
        Intent started = Shadows.shadowOf(coupons).getNextStartedActivity();
        assertEquals(DepositProductMonthActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0.5%", started.getStringExtra("str_discountvalue"));
        // coupontype 2 is the rate coupon kind, the same code couponId takes.
        assertEquals("2", started.getStringExtra("coupontype"));
    }

    @Test
    public void ruleDialogOpensAndCloses() {
        Activity coupons = openCoupons();
        // The rule dialog sits behind the title bar's right button.
        coupons.findViewById(R.id.rly_right).performClick();

        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        rule.findViewById(R.id.btn_know).performClick();
        assertFalse(rule.isShowing());
    }

    /** The id of the user's unused coupon of the kind (1 red packet, 2 rate coupon), as coupon/index lists it. */
    private static String couponId(String kind) throws Exception {
        // Row 0 of the first page of up to 20 is taken, so an empty list throws JSONException.
        JSONArray rows = new JSONObject(post("/coupon/index", "coupontype", kind, "coupon_type", "1", "length", "20",
                "start", "0")).getJSONArray("data");
        return rows.getJSONObject(0).getString("id");
    }

    /** Sends a request as the logged-in app does; it must succeed. */
    private static String post(String path, String... kv) throws Exception {
        // Copies the pairs into an array four longer and fills the tail with the stored user id
        // and token. For example, two pairs (4 strings) become 8.
        String[] fields = Arrays.copyOf(kv, kv.length + 4);
        System.arraycopy(new String[]{"wxuser_id", SharePreferenceUtil.getUserId(), "token", SharePreferenceUtil.getToken()},
                0, fields, kv.length, 4);
        String answer = Support.post(path, fields);
        // The whole answer is the failure message, so a refusal shows the backend's reason.
        assertEquals(answer, 1, new JSONObject(answer).getInt("status"));
        return answer;
    }
}
