/*
 * Checks the asset analysis screen against a local backend under Robolectric. Each test starts a
 * fresh backend and logs in. It then opens the analysis from the assets tab and waits for the
 * figures to fill. Finally it compares the screen's texts and chart values with the same analysis
 * data fetched straight from the backend. The failure test instead points the server property at a
 * missing path while the screen opens, then restores it in a finally block so later tests reach
 * the real API.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AssetsAnalysisActivity;
import com.belvinia.chd56lc.ui.activity.AsstesDetailActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import backend.BackendServer;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AssetsAnalysisTest {

    /**
     * Started before and stopped after every test, so no test sees data another one created.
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

    /** The analysis the assets tab's entry opens, once its figures and charts have been filled. */
    private static Activity analysis(String mobile) {
        // The click on the entry starts the analysis as the next activity, which Support.next
        // hands back.
        MainActivity main = MyAssetsFragmentTest.assetsTab(Session.login(mobile));
        main.findViewById(R.id.tv_assets_detail).performClick();
        Activity analysis = Support.next(main);
        // A non-empty cumulative investment means the analysis answer has arrived; the fixed
        // settle afterwards gives the charts their time to fill too.
        Support.waitUntil(() -> !Session.text(analysis, R.id.tv_cumulative_investment).isEmpty());
        Support.settle(1500);
        return analysis;
    }

    @Test
    public void theAnalysisShowsTotalsProductMixAndTrends() {
        Activity analysis = analysis(Session.MOBILE);
        // Asks with the same day and month counts of 4 the test expects the screen to use, so the
        // income and invest arrays run from index 0 to 3 and index 3 is the last point.
        JsonObject data = Session.data(backend, "/User/myAssetNewAnalyse", "day", "4", "month", "4");
        JsonArray bids = data.getAsJsonArray("bids");

        assertEquals(AssetsAnalysisActivity.class, analysis.getClass());
        // The backend's key is spelled totol_invest and is read as it stands.
        assertEquals(data.get("totol_invest").getAsString(), Session.text(analysis, R.id.tv_cumulative_investment));
        assertEquals(data.get("total_incomeamount").getAsString(), Session.text(analysis, R.id.tv_accumulated_income));
        assertEquals(bids.get(0).getAsJsonObject().get("bids_name").getAsString(), Session.text(analysis, R.id.tv_product_1));
        assertEquals(bids.get(2).getAsJsonObject().get("bidsamount").getAsString(), Session.text(analysis, R.id.tv_season_money));
        List<SliceValue> slices = ((PieChartView) analysis.findViewById(R.id.pie_chart)).getPieChartData().getValues();
        // The pie keeps the order of bids, so slice 1 carries the amount of the second bid.
        assertEquals(bids.get(1).getAsJsonObject().get("bidsamount").getAsFloat(), slices.get(1).getValue(), 0.01);
        List<PointValue> days = ((LineChartView) analysis.findViewById(R.id.chart)).getLineChartData().getLines().get(0).getValues();
        assertEquals(data.getAsJsonArray("income").get(3).getAsJsonObject().get("day_incomeamount").getAsFloat(), days.get(3).getY(), 0.01);
        // The fourth day point is labelled with today's day of month plus " (日)", so on the 7th
        // the label reads "07 (日)" and the day series ends today.
        assertEquals(new java.text.SimpleDateFormat("dd").format(new java.util.Date()) + " (日)", new String(((LineChartView) analysis
                .findViewById(R.id.chart)).getLineChartData().getAxisXBottom().getValues().get(3).getLabelAsChars())); // today
        List<PointValue> months = ((LineChartView) analysis.findViewById(R.id.month_chart)).getLineChartData().getLines().get(0).getValues();
        // The month chart holds investment per month, at the same index 3 as the day series.
        assertEquals(data.getAsJsonArray("invest").get(3).getAsJsonObject().get("month_invest").getAsFloat(), months.get(3).getY(), 0.01);
    }

    @Test
    public void theTrendTabsSwitchBetweenIncomeAndInvestment() {
        Activity analysis = analysis(Session.MOBILE);
        analysis.findViewById(R.id.rly_investment_trend).performClick();
        // Investment trend shows only the month chart and income trend only the day chart, so
        // exactly one chart is visible after each tap.
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.month_chart).getVisibility());
        assertEquals(View.GONE, analysis.findViewById(R.id.chart).getVisibility());

        analysis.findViewById(R.id.rly_income_trend).performClick();
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.chart).getVisibility());
        assertEquals(View.GONE, analysis.findViewById(R.id.month_chart).getVisibility());
    }

    @Test
    public void aSliceTellsItsShareOfTheInvestment() {
        Activity analysis = analysis(Session.MOBILE);
        JsonArray bids = Session.data(backend, "/User/myAssetNewAnalyse", "day", "4", "month", "4").getAsJsonArray("bids");
        // The share is computed over the first three bids only; with amounts 100, 300 and 600 the
        // total is 1000 and slice 2 reads "…60.0%" (600 × 100 / 1000).
        float total = 0;
        for (int i = 0; i < 3; i++) {
            total += bids.get(i).getAsJsonObject().get("bidsamount").getAsFloat();
        }
        PieChartView pie = analysis.findViewById(R.id.pie_chart);
        pie.selectValue(new lecho.lib.hellocharts.model.SelectedValue(2, 0, lecho.lib.hellocharts.model.SelectedValue.SelectedValueType.NONE));
        // Selecting a value alone fires nothing; callTouchListener runs the chart's listener as a
        // tap on slice 2 would.
        pie.callTouchListener();

        assertEquals(bids.get(2).getAsJsonObject().get("bids_name").getAsString() + "占总投资金额"
                + String.format("%.1f", bids.get(2).getAsJsonObject().get("bidsamount").getAsFloat() * 100 / total) + "%",
                Session.text(analysis, R.id.tv_pirchart_bottom));
    }

    @Test
    public void aSliceTappedWhenTheAnalysisFailedChangesNothing() {
        Session.login(Session.MOBILE);
        String server = System.getProperty("chd56lc.server");
        // The screen is opened while the property points here, so its analysis request fails and
        // no data is loaded.
        System.setProperty("chd56lc.server", server + "/none"); // the analysis request meets no such API
        Activity analysis;
        try {
            analysis = Support.open(new Intent(RuntimeEnvironment.getApplication(), AssetsAnalysisActivity.class));
        } finally {
            // Restored in finally even if opening throws, so the broken address never leaks into
            // other tests.
            System.setProperty("chd56lc.server", server);
        }
        Support.waitUntil(() -> "接口不存在".equals(Support.toast()));
        // The text before the tap is the baseline; with no analysis loaded the listener must leave
        // it unchanged.
        String before = Session.text(analysis, R.id.tv_pirchart_bottom);

        PieChartView pie = analysis.findViewById(R.id.pie_chart);
        pie.selectValue(new lecho.lib.hellocharts.model.SelectedValue(0, 0, lecho.lib.hellocharts.model.SelectedValue.SelectedValueType.NONE));
        pie.callTouchListener();

        assertEquals(before, Session.text(analysis, R.id.tv_pirchart_bottom));
    }

    @Test
    public void detailsOpensTheIncomeAndTransactionLists() {
        Activity analysis = analysis(Session.MOBILE);
        analysis.findViewById(R.id.tv_asstes_details).performClick();
        assertEquals(AsstesDetailActivity.class.getName(), Shadows.shadowOf(analysis).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutHoldingsThePlaceholderMixStays() {
        // An account without holdings.
        Activity analysis = analysis("13800000003");

        assertEquals("0.00", Session.text(analysis, R.id.tv_cumulative_investment));
        List<SliceValue> slices = ((PieChartView) analysis.findViewById(R.id.pie_chart)).getPieChartData().getValues();
        // With no holdings the pie keeps three equal placeholder slices of 33.33 each (100 / 3).
        assertEquals(33.33f, slices.get(2).getValue(), 0.01);
    }
}
