/*
 * A serializable pair of two strings, ym and redeem_month, used as the element type of
 * TransferDetailsInfo's ym list. Nothing links the two values, and the accessors store and return
 * them unchanged.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class TransferDetailsYmInfo implements Serializable {
    private static final long serialVersionUID = 9199801317397244672L;
    private String ym;

    private String redeem_month;

    public String getRedeem_month() {
        return redeem_month;
    }

    public void setRedeem_month(String redeem_month) {
        this.redeem_month = redeem_month;
    }

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }
}
