/*
 * Tests the assets tab of MainActivity: the figures it shows, where each entry leads, and how it
 * behaves for other accounts, offline, after the session expires and when logged out. assetsTab is
 * the shared way in, also used by HoldingsTest. It clicks the second bottom tab and waits until
 * the total assets text is non-empty. Expected values come from the backend's myasset answer and
 * are compared as strings, so the screen must show them exactly as the backend formats them.
 */
package com.belvinia.chd56lc.assets;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.AssetsAnalysisActivity;
import com.belvinia.chd56lc.ui.activity.AsstesDayActivity;
import com.belvinia.chd56lc.ui.activity.AsstesMonthActivity;
import com.belvinia.chd56lc.ui.activity.AsstesSeasonActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.MyTransferActivity;
import com.belvinia.chd56lc.ui.activity.OriginalAssetOrderActivity;
import com.belvinia.chd56lc.ui.activity.WaybillActivity;
import com.belvinia.chd56lc.ui.fragment.MyAssetsFragment;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyAssetsFragmentTest {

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
     * Returns the activity it was given once the tab has loaded. Callers need a logged-in
     * MainActivity; otherwise the click leads to login, as loggedOutTheTabLeadsToLogin shows, and
     * the wait never succeeds.
     */
    static MainActivity assetsTab(MainActivity main) {
        main.findViewById(R.id.lly_bottom_second).performClick();
        Support.waitUntil(() -> Session.text(main, R.id.tv_all_assets).length() > 0);
        return main;
    }

    @Test
    public void theTabShowsTotalAssetsBalanceAndHoldings() {
        MainActivity main = assetsTab(Session.login());
        JsonObject assets = Session.data(backend, "/user/myasset");

        // fragment_second is the tag under which the tab's fragment is added.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment_second") instanceof MyAssetsFragment);
        assertEquals(assets.get("totalBidsMoney").getAsString(), Session.text(main, R.id.tv_all_assets));
        assertEquals(assets.get("accountBalance").getAsString(), Session.text(main, R.id.tv_account_balance));
        // bids_1 feeds the day labels and bids_3 the season labels. bids_2 feeds the month holding
        // below.
        JsonObject day = assets.getAsJsonObject("bids_1"), season = assets.getAsJsonObject("bids_3");
        assertEquals(day.get("bids_name").getAsString(), Session.text(main, R.id.tv_asstes_day));
        assertEquals(day.get("bidsamount").getAsString(), Session.text(main, R.id.tv_asstes_day_hold));
        // Profit is shown with a leading plus sign.
        assertEquals("+" + season.get("incomeamount").getAsString(), Session.text(main, R.id.tv_asstes_season_profit));
        assertEquals(assets.getAsJsonObject("bids_2").get("bidsamount").getAsString(), Session.text(main, R.id.tv_asstes_month_hold));
        assertEquals(assets.getAsJsonObject("old_asset").get("bidsamount").getAsString(), Session.text(main, R.id.tv_asstes_current_holding));
        // This account shows the original-asset entry and no waybill, and the driver account below
        // shows the reverse.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rly_original_asset_order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lly_waybill).getVisibility());
    }

    @Test
    public void aDriverSeesTheWaybillBalanceAndItsEntry() {
        // A different account, one that has a waybill balance.
        MainActivity main = assetsTab(Session.login("13800000003"));
        String balance = Session.data(backend, "/Transport/index").get("transport_balance").getAsString();
        // The waybill balance comes from its own request, so the test waits for it separately
        // after assetsTab.
        Support.waitUntil(() -> balance.equals(Session.text(main, R.id.tv_waybill)));

        assertEquals(View.VISIBLE, main.findViewById(R.id.lly_waybill).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rly_original_asset_order).getVisibility());
        main.findViewById(R.id.lly_waybill).performClick();
        assertEquals(WaybillActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = assetsTab(Session.login());
        int[] entries = {R.id.lly_account_balance, R.id.lly_asstes_day, R.id.lly_asstes_month, R.id.lly_asstes_season,
                R.id.lly_personal_transfer, R.id.rly_original_asset_order, R.id.tv_assets_detail, R.id.lly_golden};
        Class<?>[] screens = {AccountBalanceActivity.class, AsstesDayActivity.class, AsstesMonthActivity.class, AsstesSeasonActivity.class,
                MyTransferActivity.class, OriginalAssetOrderActivity.class, AssetsAnalysisActivity.class, ExperienceGolenActivity.class};
        // Each click queues one intent and getNextStartedActivity pops it, so entry and screen
        // stay paired. The two arrays must keep the same order and length.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anUnverifiedUsersBalanceLeadsToAuthentication() {
        // An account expected to lack identity verification.
        MainActivity main = assetsTab(Session.login("13800000002"));
        main.findViewById(R.id.lly_account_balance).performClick();
        assertEquals(AuthenticationIdActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheLastLoadedFiguresShow() {
        MainActivity main = assetsTab(Session.login());
        // Captured while online, to compare with the offline screen.
        String total = Session.text(main, R.id.tv_all_assets), day = Session.text(main, R.id.tv_asstes_day_hold);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity service report no connection.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);

        // A second MainActivity, built without logging in again. The test expects it to show the
        // figures from the earlier load.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        offline.findViewById(R.id.lly_bottom_second).performClick();
        // A fixed pause instead of a condition, because the expected state looks the same as the
        // state before loading.
        Support.settle(200);
        assertEquals(total, Session.text(offline, R.id.tv_all_assets));
        assertEquals(day, Session.text(offline, R.id.tv_asstes_day_hold));
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() {
        MainActivity main = Session.login();
        // Invalidates the demo account's session on the backend, so the tab's next request is
        // refused.
        backend.expireSessions(Session.MOBILE);
        main.findViewById(R.id.lly_bottom_second).performClick();
        // The app clears its logged-in flag when the backend rejects the session.
        Support.waitUntil(() -> !SharePreferenceUtil.getUserIsLogin());

        // startedScreens drains every queued intent, so LoginActivity is found even if other
        // screens were started first.
        assertTrue(Session.startedScreens(main).contains(LoginActivity.class.getName()));
        // The total stays empty because the refused request filled nothing.
        assertEquals("", Session.text(main, R.id.tv_all_assets));
    }

    @Test
    public void loggedOutTheTabLeadsToLogin() {
        // Built without logging in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_bottom_second).performClick();

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The fragment is never added when logged out.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("fragment_second") != null);
    }
}
