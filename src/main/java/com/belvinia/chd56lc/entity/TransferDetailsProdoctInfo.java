package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * Product filter entry of the redeem list (array "products"): product id and name.
 * Serializable because TransferDetailsInfo is. TransferDetailActivity adds an entry with id -1 for
 * all products.
 */
public class TransferDetailsProdoctInfo implements Serializable {

    /**
     * Fixed so serialized copies stay readable alongside TransferDetailsInfo after compatible
     * field changes.
     */
    private static final long serialVersionUID = 4630977245530881618L;

    /**
     * An int, unlike most ids here; -1 is the all-products entry added on the device.
     */
    private int bids_id;
    private String bids_name;

    public int getBids_id() {
        return bids_id;
    }

    public void setBids_id(int bids_id) {
        this.bids_id = bids_id;
    }

    public String getBids_name() {
        return bids_name;
    }

    public void setBids_name(String bids_name) {
        this.bids_name = bids_name;
    }
}
