/*
 * Robolectric tests for the rate calculator that is opened from the Me tab in setUp. Values are
 * typed into its EditTexts and the result TextViews are read right after setText, so the income
 * and total must be recomputed as the text changes. The day product computes amount × chosen rate
 * × days / 365. The month and season product reads no days field and instead takes the days and
 * rate of the chosen term. Other tests check which rows each product shows, the 0.00 results for
 * empty or partial input, and the row count of the rate table.
 */
package com.belvinia.chd56lc.me;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.RateCalculationActivity;
import com.belvinia.chd56lc.ui.activity.RateTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RateCalculationTest {

    private BackendServer backend;
    private Activity calculator;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // setUp already asserts that the tapped row opened the calculator, so every test starts on
        // it with the day product selected.
        calculator = Support.tap(MeFlow.openMe(Support.main(), false), R.id.rly_rate_calculator);
        assertEquals(RateCalculationActivity.class, calculator.getClass());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void enter(int id, String value) {
        ((EditText) calculator.findViewById(id)).setText(value);
    }

    private String shown(int id) {
        return ((TextView) calculator.findViewById(id)).getText().toString();
    }

    @Test
    public void dayProductIncomeFollowsAmountDaysAndTheChosenRate() {
        enter(R.id.et_total_deposits, "10000");
        enter(R.id.et_deposit_term, "30");
        assertEquals("65.75", shown(R.id.tv_rate)); // 10000 × 8.00% × 30 / 365
        // The total is the amount plus the income: 10000 + 65.75.
        assertEquals("10065.75", shown(R.id.tv_total));
        ((EditText) calculator.findViewById(R.id.et_total_deposits)).getText().append("k"); // as the keyboard types it
        // The appended letter is refused, and the field keeps the amount typed before it.
        assertEquals("10000", shown(R.id.et_total_deposits));

        calculator.findViewById(R.id.item_product_day_rate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lly_first).performClick(); // the bank's 0.36%
        assertEquals("0.36%", shown(R.id.tv_day_product_year_rate));
        // 10000 × 0.36% × 30 / 365 = 2.9589…, which is shown rounded as 2.96.
        assertEquals("2.96", shown(R.id.tv_rate));
    }

    @Test
    public void monthAndSeasonIncomeFollowsTheChosenTerm() {
        calculator.findViewById(R.id.btn_product_month_and_season).performClick();
        // 10000 × 10% × 90 / 365 = 246.575, which is shown as 246.58.
        enter(R.id.et_total_deposits, "10000");
        assertEquals("246.58", shown(R.id.tv_rate)); // the season product: 90 days at 10%

        calculator.findViewById(R.id.item_month_deposit_term).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        ((ListView) terms.findViewById(R.id.lv_table)).performItemClick(null, 12, 12);
        assertEquals("年无忧十二个月", shown(R.id.tv_rate_name));
        assertEquals("12%", shown(R.id.tv_month_product_year_rate));
        assertEquals("1183.56", shown(R.id.tv_rate)); // 360 days at 12%
        // 10000 × 12% × 360 / 365 = 1183.56, plus the 10000 deposit.
        assertEquals("11183.56", shown(R.id.tv_total));
    }

    /** Whether the view is on screen: it and every parent up to the window visible. */
    private boolean onScreen(int id) {
        return calculator.findViewById(id).isShown();
    }

    @Test
    public void eachProductShowsOnlyItsOwnRows() {
        assertTrue(onScreen(R.id.et_deposit_term) && onScreen(R.id.tv_day_product_year_rate));
        assertFalse(onScreen(R.id.item_month_deposit_term) || onScreen(R.id.item_month_or_season_rate));

        calculator.findViewById(R.id.btn_product_month_and_season).performClick();
        assertTrue(onScreen(R.id.tv_rate_name) && onScreen(R.id.tv_month_product_year_rate));
        assertFalse(onScreen(R.id.item_day_deposit_term) || onScreen(R.id.item_product_day_rate));
        assertFalse(onScreen(R.id.et_deposit_term)); // the days field is not read for this product
    }

    @Test
    public void anEmptyAmountGivesNoIncome() {
        enter(R.id.et_deposit_term, "30");
        // With days entered but no amount, the income is 0.00 rather than an error.
        assertEquals("0.00", shown(R.id.tv_rate));
        enter(R.id.et_total_deposits, "10000");
        // Clearing the field after a value resets the results to 0.00 instead of keeping the last
        // ones.
        enter(R.id.et_total_deposits, "");
        assertEquals("0.00", shown(R.id.tv_rate));
        assertEquals("0.00", shown(R.id.tv_total));
    }

    @Test
    public void aLonePointGivesNoIncome() {
        enter(R.id.et_deposit_term, "30");
        enter(R.id.et_total_deposits, "."); // the first key of ".5"
        // A lone point must not be parsed as a number, and it yields 0.00 for both results.
        assertEquals("0.00", shown(R.id.tv_rate));
        assertEquals("0.00", shown(R.id.tv_total));

        calculator.findViewById(R.id.btn_product_month_and_season).performClick();
        // The same partial input is checked again on the month and season product, whose
        // computation is separate.
        enter(R.id.et_total_deposits, ".");
        assertEquals("0.00", shown(R.id.tv_rate));
    }

    @Test
    public void rateTableListsTheCalculatorsRates() {
        Activity table = Support.tap(calculator, R.id.tv_rate_table);
        assertEquals(RateTableActivity.class, table.getClass());

        ListView rows = (ListView) table.findViewById(R.id.lv_table);
        // The table has 15 rows, and the first one holds the day product's 8.00% used as the
        // calculator's default.
        assertEquals(15, rows.getAdapter().getCount());
        assertTrue(rows.getAdapter().getItem(0).toString().contains("8.00%"));
        assertTrue(Support.texts(table).contains("利率表"));
    }
}
