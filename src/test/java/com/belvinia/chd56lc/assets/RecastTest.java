/*
 * Exercises MonthRecastActivity and SeasonRecastActivity. Each is opened directly with the
 * order_id, is_reinvest and validtodate extras copied from the backend's first order of a product.
 * Every test runs with the demo user logged in by setUp. It then either confirms a choice or opens
 * the rule dialog. The resulting toast and the order's is_reinvest flag, as bids_income reports it
 * afterwards, are checked.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.MonthRecastActivity;
import com.belvinia.chd56lc.ui.activity.SeasonRecastActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older reinvest screens: nothing in the app starts them now, so the Android host opens them with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class RecastTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // Logged in once here, because firstHolding and the screens both rely on the stored
        // session.
        Session.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The first order in the product's holdings list. It is read again after a change to see the
     * saved flag.
     */
    private JsonObject firstHolding(String bidsId) {
        return Session.data(backend, "/user/bids_income", "bids_id", bidsId).getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * is_reinvest is passed as a string, e.g. "0", exactly as read from the order JSON.
     */
    private static Activity open(Class<? extends Activity> screen, JsonObject order) {
        return Support.open(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("order_id", order.get("order_id").getAsString())
                .putExtra("is_reinvest", order.get("is_reinvest").getAsString())
                .putExtra("validtodate", order.get("validtodate").getAsString()));
    }

    @Test
    public void aMonthOrderIsSetToReinvestEveryThreeMonths() {
        JsonObject order = firstHolding("4");
        // Precondition: the month order starts without reinvest.
        assertEquals(0, order.get("is_reinvest").getAsInt());
        Activity recast = open(MonthRecastActivity.class, order);
        // Confirming on the month screen without selecting anything turns reinvest on.
        recast.findViewById(R.id.tv_product_recast_ok).performClick();
        Support.waitUntil(recast::isFinishing);

        assertEquals("已设置为到期自动续存", ShadowToast.getTextOfLatestToast());
        assertEquals(1, firstHolding("4").get("is_reinvest").getAsInt());
    }

    @Test
    public void aSeasonOrderIsSetToReturnToTheBalance() {
        JsonObject order = firstHolding("2");
        assertEquals(1, order.get("is_reinvest").getAsInt());
        Activity recast = open(SeasonRecastActivity.class, order);
        // This option opens a confirmation dialog, whose OK must be pressed before the choice
        // counts.
        recast.findViewById(R.id.rly_recast_6).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        recast.findViewById(R.id.tv_product_recast_ok).performClick();
        Support.waitUntil(recast::isFinishing);

        assertEquals("已设置为到期返回余额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, firstHolding("2").get("is_reinvest").getAsInt());
    }

    @Test
    public void theRuleTellsTheOrdersRates() {
        JsonObject order = firstHolding("4");
        Activity recast = open(MonthRecastActivity.class, order);
        // The rates the rule text should quote, asked from the backend directly.
        JsonObject rates = Session.data(backend, "/user/reinvest", "order_id", order.get("order_id").getAsString());
        // Gives the screen time to load its own rates before the rule dialog is built.
        Support.settle(500);
        recast.findViewById(R.id.rly_what_continue_rule).performClick();
        Dialog rule = ShadowDialog.getLatestDialog();

        String text = ((TextView) rule.findViewById(R.id.text_content_1)).getText().toString();
        // The dialog text is the assertion message, so a failure shows what was written.
        assertTrue(text, text.contains(rates.get("limittime").getAsString() + "天则加息" + rates.get("re_changerate").getAsString()));
        assertTrue(text, text.contains(rates.get("totol_rate").getAsString()));
    }

    @Test
    public void anOrderWithoutMaturityHasNoReinvestChoice() {
        // An order of product 3, the day product, which has no maturity.
        JsonObject order = firstHolding("3");
        Activity recast = open(MonthRecastActivity.class, order);
        recast.findViewById(R.id.tv_product_recast_ok).performClick();
        Support.waitUntil(recast::isFinishing);

        // The screen refuses with a toast and finishes.
        assertEquals("该订单不支持续存设置", ShadowToast.getTextOfLatestToast());
    }
}
