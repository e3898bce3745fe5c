/*
 * Pairs a bcid string with a nested BidsDetailInfo that starts as an empty instance, so getBids is
 * non-null until setBids(null).
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class BidsDayIncomeInfo implements Serializable{
	private static final long serialVersionUID = -1619632888995927791L;
	private String bcid;
	private BidsDetailInfo bids = new BidsDetailInfo();
	public BidsDetailInfo getBids() {
		return bids;
	}
	public void setBids(BidsDetailInfo bids) {
		this.bids = bids;
	}
	public String getBcid() {
		return bcid;
	}
	public void setBcid(String bcid) {
		this.bcid = bcid;
	}
	
}
