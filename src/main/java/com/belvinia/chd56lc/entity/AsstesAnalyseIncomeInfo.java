package com.belvinia.chd56lc.entity;

/**
 * One day of the assets analysis (User/myAssetNewAnalyse, array "income"): the income of that
 * day. AssetsAnalysisActivity parses it as a number for the daily chart.
 */
public class AsstesAnalyseIncomeInfo {

    /**
     * The day's income as text; it is parsed to a number only when charted.
     */
    private String day_incomeamount;

    public String getDay_incomeamount() {
        return day_incomeamount;
    }
}
