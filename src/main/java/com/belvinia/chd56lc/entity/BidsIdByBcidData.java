/*
 * Wraps a single bcid String with a plain getter and setter.
 */
package com.belvinia.chd56lc.entity;

public class BidsIdByBcidData {
    private String bcid;

    public String getBcid() {
        return bcid;
    }

    public void setBcid(String bcid) {
        this.bcid = bcid;
    }
}
