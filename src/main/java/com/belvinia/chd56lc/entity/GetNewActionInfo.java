/*
 * Pairs an int if_empty flag with one NewActionDataInfo item. The item is null and the flag 0
 * until set, and nothing in this class ties the two together.
 */
package com.belvinia.chd56lc.entity;

public class GetNewActionInfo {
    private int if_empty;

    private NewActionDataInfo commend_item;

    public int getIf_empty() {
        return if_empty;
    }

    public void setIf_empty(int if_empty) {
        this.if_empty = if_empty;
    }

    public NewActionDataInfo getCommend_item() {
        return commend_item;
    }

    public void setCommend_item(NewActionDataInfo commend_item) {
        this.commend_item = commend_item;
    }
}
