package com.belvinia.chd56lc.entity;

/**
 * One product row of the assets analysis (User/myAssetNewAnalyse, array "bids"): its name and
 * the amount held. AssetsAnalysisActivity shows three rows and parses bidsamount for the pie chart.
 */
public class AsstesAnalyseBidsDataInfo {

    private String bids_name;
    /**
     * Amount held in the product; an empty value is shown as 0.00.
     */
    private String bidsamount;

    public String getBids_name() {
        return bids_name;
    }

    /**
     * Returns the raw text, empty included; the 0.00 display rule is applied by the caller, not
     * here.
     */
    public String getBidsamount() {
        return bidsamount;
    }
}
