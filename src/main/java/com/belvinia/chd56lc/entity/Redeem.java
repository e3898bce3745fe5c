/*
 * Serializable pair of redeem amounts kept as strings. The accessor names differ from the
 * underscored field names, so property-based mapping sees applyRedeemamount and redeemAmount,
 * while field-based mapping sees the field names.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class Redeem  implements Serializable{
    private static final long serialVersionUID = -6503333986965665442L;

    private String apply_redeemamount;
    private String redeemamount;

    public String getApplyRedeemamount() {
        return apply_redeemamount;
    }

    public void setApplyRedeemamount(String apply_redeemamount) {
        this.apply_redeemamount = apply_redeemamount;
    }

    public String getRedeemAmount() {
        return redeemamount;
    }

    public void setRedeemAmount(String redeemamount) {
        this.redeemamount = redeemamount;
    }
}
