/*
 * Pairs one GoldenIncomeDataInfo with a list of GoldenInvestListDataInfo entries. Both are created
 * empty, so a fresh instance returns non-null values until a setter replaces them.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class GoldenIncomeListDataInfo {
    private GoldenIncomeDataInfo golden_income = new GoldenIncomeDataInfo();
    private List<GoldenInvestListDataInfo> income_list = new ArrayList<>();

    public GoldenIncomeDataInfo getGolden_income() {
        return golden_income;
    }

    public void setGolden_income(GoldenIncomeDataInfo golden_income) {
        this.golden_income = golden_income;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<GoldenInvestListDataInfo> getIncome_list() {
        return income_list;
    }

    public void setIncome_list(List<GoldenInvestListDataInfo> income_list) {
        this.income_list = income_list;
    }
}
