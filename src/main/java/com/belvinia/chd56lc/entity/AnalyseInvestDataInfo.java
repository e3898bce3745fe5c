package com.belvinia.chd56lc.entity;

/**
 * One month of the assets analysis (User/myAssetNewAnalyse, array "invest"): the amount
 * invested that month. AssetsAnalysisActivity parses it as a number for the monthly chart.
 */
public class AnalyseInvestDataInfo {

    /**
     * Kept as the server's text; it becomes a number only where the chart parses it.
     */
    private String month_invest;

    public String getMonth_invest() {
        return month_invest;
    }
}
