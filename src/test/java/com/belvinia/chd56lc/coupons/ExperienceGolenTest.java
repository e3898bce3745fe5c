/*
 * Drives the experience-gold screens from the assets tab against a local backend, as a user logged
 * in before each test. openGold reaches the overview, tap follows a view to the activity it
 * starts, and rowWith with has finds a list row by its exact text. The tests go from the overview
 * into the gold list, through choosing and investing gold with the trade password, and into the
 * income list. The invest test then moves the backend one day on to see interest accrue.
 */
package com.belvinia.chd56lc.coupons;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenActivity;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenIncomeActivity;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenInvestmentActivity;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenListActivity;
import com.belvinia.chd56lc.ui.activity.ExperienceGolenUsedActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Experience gold (assets tab → 体验金): the overview, my experience gold, its income, and investing it. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceGolenTest {

    /**
     * A fresh backend for each test, started before login so the login request reaches it, and
     * stopped after the test.
     */
    private BackendServer backend;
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

    /** Opens the experience-gold overview the way the assets tab does, once it has loaded. */
    private Activity openGold() {
        // Checks that login landed on the main screen, since the clicks below look up its views.
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.lly_bottom_second).performClick();
        // Lets the second bottom tab settle before its golden entry is tapped.
        Support.settle(300);
        main.findViewById(R.id.lly_golden).performClick();
        Activity gold = Support.next(main);
        assertEquals(ExperienceGolenActivity.class, gold.getClass());
        // The overview counts as loaded once a product name from the backend appears, so the
        // amounts are filled in by then.
        Support.waitUntil(() -> Support.texts(gold).contains("债权转让"));
        return gold;
    }

    /** Opens what a tap on the view starts. */
    private static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        return Support.next(from);
    }

    /**
     * Waits until the text shows anywhere on screen, then scans only the list rows that are laid
     * out now. A row scrolled out of view is not found and fails with an AssertionError.
     */
    private static View rowWith(Activity activity, String text) {
        Support.waitUntil(() -> Support.texts(activity).contains(text));
        ListView list = activity.findViewById(R.id.lv_golen_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is in no row");
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text,
     * so "3000" would not match "3000.00".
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

    @Test
    public void overviewShowsGoldHeldItsIncomeAndTheProductsItGoesInto() {
        Activity gold = openGold();

        assertTrue(Support.texts(gold).contains("3000.00"));
        assertTrue(Support.texts(gold).contains("年化收益率 6.00%"));
        // Income is still zero because no gold has been invested yet.
        assertTrue(Support.texts(gold).contains("0.00"));
    }

    @Test
    public void myGoldListsUnusedAndExpiredGold() {
        Activity used = tap(openGold(), R.id.rly_golden_used);
        assertEquals(ExperienceGolenUsedActivity.class, used.getClass());

        // The unused 3000.00 gold offers its use button, and the 5000.00 gold is marked expired.
        assertTrue(has(rowWith(used, "3000.00"), "马上使用"));
        assertTrue(has(rowWith(used, "5000.00"), "已过期"));
    }

    @Test
    public void investingChosenGoldWithTheTradePasswordStartsItsIncome() {
        Activity invest = tap(openGold(), R.id.tv_right_away);
        assertEquals(ExperienceGolenInvestmentActivity.class, invest.getClass());
        Support.waitUntil(() -> Support.texts(invest).contains("6.00%"));

        Activity list = tap(invest, R.id.rly_bar_2);
        assertEquals(ExperienceGolenListActivity.class, list.getClass());
        ListView rows = list.findViewById(R.id.lv_golen_list);
        View row = rowWith(list, "3000.00");
        // Selects the 3000.00 row the way a tap does, with its adapter position.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        list.findViewById(R.id.tv_right_away).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not pass a finished activity's result back, so the list's result code
        // and intent are handed to the investment screen here by hand.
        Shadows.shadowOf(invest).receiveResult(new Intent(invest, ExperienceGolenListActivity.class),
                Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertTrue(Support.texts(invest).contains("3000.00"));

        invest.findViewById(R.id.tv_right_away).performClick();
        Support.enterTradePassword("123456");
        Support.waitUntil(invest::isFinishing);
        assertEquals("体验金投资成功", ShadowToast.getTextOfLatestToast());

        // After one day the income matches 3000 × 6.00% / 365 ≈ 0.493, shown as 0.49 on the
        // overview and as +0.49 on the 3000.00 income row.
        backend.advanceDays(1);
        Activity gold = openGold();
        assertTrue(Support.texts(gold).contains("0.49"));
        Activity income = tap(gold, R.id.rly_golden_income);
        assertEquals(ExperienceGolenIncomeActivity.class, income.getClass());
        assertTrue(has(rowWith(income, "3000.00"), "+0.49"));
    }

    @Test
    public void wrongTradePasswordLeavesTheGoldUnused() {
        Activity used = tap(openGold(), R.id.rly_golden_used);
        // This time the investment screen is reached through the row's own use button instead of
        // the overview's.
        rowWith(used, "3000.00").findViewById(R.id.tv_right_away).performClick();
        Activity invest = Support.next(used);
        assertEquals(ExperienceGolenInvestmentActivity.class, invest.getClass());
        Support.waitUntil(() -> Support.texts(invest).contains("6.00%"));

        invest.findViewById(R.id.tv_right_away).performClick();
        Support.enterTradePassword("654321");
        Support.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password keeps the investment screen open.
        assertFalse(invest.isFinishing());

        // A new overview shows the gold still unused.
        Activity again = tap(openGold(), R.id.rly_golden_used);
        assertTrue(has(rowWith(again, "3000.00"), "马上使用"));
    }

    @Test
    public void incomeWithNothingInvestedShowsTheEmptyPanelAndLeadsToTheProducts() {
        Activity income = tap(openGold(), R.id.rly_golden_income);

        Support.waitUntil(() -> Support.texts(income).contains("暂时没有相关数据"));
        // The empty panel's button leads back to the main screen.
        assertEquals(MainActivity.class, tap(income, R.id.tv_right_away).getClass());
    }
}
