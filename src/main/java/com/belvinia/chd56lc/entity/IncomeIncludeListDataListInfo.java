package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the income list: the group's total and its income items. HttpParse builds
 * these by hand from the "list" object of the income responses (one per group key).
 */
public class IncomeIncludeListDataListInfo {

    /**
     * Group total as the server's text; it is not recomputed from the items.
     */
    private String total;
    /**
     * Starts empty so a group that was never filled has no items rather than null.
     */
    private List<IncomeListDataListInfo> list = new ArrayList<IncomeListDataListInfo>();

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<IncomeListDataListInfo> getList() {
        return list;
    }

    /**
     * Stores the list as given, so passing null brings back the null that the initial empty list
     * avoids.
     */
    public void setList(List<IncomeListDataListInfo> list) {
        this.list = list;
    }
}
