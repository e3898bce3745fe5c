package com.belvinia.chd56lc.entity;

/**
 * Experience-gold income object (key "golden_income"): the income amount shown by
 * ExperienceGolenIncomeActivity.
 */
public class GoldenIncomeDataInfo {

    /**
     * Income as the server's text; this class does no formatting or parsing.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }
}
