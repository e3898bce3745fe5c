/*
 * Serializable bean carrying a single bidsamount value as text, read and written through one
 * accessor pair.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductTransferInfo implements Serializable {


    private String bidsamount;

    public String getBidsamount() {
        return bidsamount;
    }

    public void setBidsamount(String bidsamount) {
        this.bidsamount = bidsamount;
    }
}
