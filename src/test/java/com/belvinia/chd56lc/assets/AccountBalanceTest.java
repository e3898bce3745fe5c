/*
 * Checks the account-balance screen against the server: the balance it shows matches what the API
 * reports, each link starts its screen, and coming back to the screen fetches the balance again
 * after a withdrawal lowered it. Each test logs in through Session first, so the screen's requests
 * carry a session.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.AsstesRechargeActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.NewBalanceWithdrawalsActivity;
import com.belvinia.chd56lc.ui.activity.RechargeRcordActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceTest {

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
     * Reads the server's current balance as a string from the answer's data field; it serves as
     * the expected value.
     */
    private String balance() {
        return Session.data(backend, "/user/accountbalance").get("data").getAsString();
    }

    @Test
    public void theBalanceScreenShowsTheAccountBalance() {
        MainActivity main = MyAssetsFragmentTest.assetsTab(Session.login());
        main.findViewById(R.id.lly_account_balance).performClick();
        Activity screen = Support.next(main);
        // The balance arrives asynchronously, so the test waits until the field is filled before
        // comparing.
        Support.waitUntil(() -> !Session.text(screen, R.id.tv_assets_balance).isEmpty());

        assertEquals(AccountBalanceActivity.class, screen.getClass());
        assertEquals(balance(), Session.text(screen, R.id.tv_assets_balance));
        // The screen also stores the fetched balance in the preferences.
        assertEquals(balance(), SharePreferenceUtil.getAccountBalance());
    }

    @Test
    public void itsLinksOpenRechargeWithdrawRecordsAndTheProducts() {
        Session.login();
        // Built directly, not through the assets tab, since only its links are exercised.
        Activity screen = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        int[] links = {R.id.tv_asstes_recharge, R.id.tv_asstes_withdrawals, R.id.lly_recharge_record, R.id.tv_make_money};
        Class<?>[] opened = {AsstesRechargeActivity.class, NewBalanceWithdrawalsActivity.class, RechargeRcordActivity.class, MainActivity.class};
        // links[i] pairs with opened[i]; getNextStartedActivity takes each intent as it is read,
        // so each pass sees only the screen its own click started.
        for (int i = 0; i < links.length; i++) {
            screen.findViewById(links[i]).performClick();
            assertEquals(opened[i].getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // By the end of the clicks, the screen has finished itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void comingBackTheBalanceIsFetchedAgain() {
        Session.login();
        ActivityController<AccountBalanceActivity> controller = Robolectric.buildActivity(AccountBalanceActivity.class).setup();
        Activity screen = controller.get();
        String before = balance();
        // Waits for the first fetch, so the old value is on screen before the screen is stopped.
        Support.waitUntil(() -> before.equals(Session.text(screen, R.id.tv_assets_balance)));

        // Pausing and stopping, then restarting and resuming below, plays leaving the screen and
        // coming back.
        controller.pause().stop();
        // Withdraws 100 through the API while the screen is stopped, so only a new fetch can show
        // the change.
        Session.data(backend, "/user/withdraw", "depositamount", "100", "tradepassword", "123456", "usecoupon", "0");
        controller.restart().start().resume();
        String after = balance();
        Support.waitUntil(() -> after.equals(Session.text(screen, R.id.tv_assets_balance)));
        // Both strings are parsed as doubles; the new balance must be strictly lower.
        assertTrue(Double.parseDouble(after) < Double.parseDouble(before));
    }
}
