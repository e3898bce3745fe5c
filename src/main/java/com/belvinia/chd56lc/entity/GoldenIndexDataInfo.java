/*
 * Bundles a list of GoldenInvestDataInfo with one GoldenIncomeDataInfo and one
 * GoldenAllaccountDataInfo. All three are created at construction, so getters on a new instance
 * return non-null objects until a setter stores another reference, null included.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class GoldenIndexDataInfo {
    private List<GoldenInvestDataInfo> golden_invest = new ArrayList<>();
    private GoldenIncomeDataInfo golden_income = new GoldenIncomeDataInfo();
    private GoldenAllaccountDataInfo allaccount = new GoldenAllaccountDataInfo();

    /**
     * Hands out the live list, not a copy, so adding to it adds to this object.
     */
    public List<GoldenInvestDataInfo> getGolden_invest() {
        return golden_invest;
    }

    public void setGolden_invest(List<GoldenInvestDataInfo> golden_invest) {
        this.golden_invest = golden_invest;
    }

    public GoldenIncomeDataInfo getGolden_income() {
        return golden_income;
    }

    public void setGolden_income(GoldenIncomeDataInfo golden_income) {
        this.golden_income = golden_income;
    }

    public GoldenAllaccountDataInfo getAllaccount() {
        return allaccount;
    }

    public void setAllaccount(GoldenAllaccountDataInfo allaccount) {
        this.allaccount = allaccount;
    }
}
