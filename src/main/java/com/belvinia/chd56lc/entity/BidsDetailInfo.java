/*
 * Holds one offering's id, name, year rate, repayment way and income figures, all as strings
 * passed through unchanged.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * Must stay Serializable because BidsDayIncomeInfo, itself Serializable, holds an instance in a
 * non-transient field; otherwise serializing that parent throws NotSerializableException.
 */
public class BidsDetailInfo implements Serializable{
	private static final long serialVersionUID = 6963810191042899478L;
	private String bids_id;
	private String bids_name;
	private String yearrate;
	private String repay_ways;
	private String allincome;
	private String incomeamount;
	/**
	 * sum is a stored string, not computed from allincome or incomeamount.
	 */
	private String sum;
	
	public String getBids_id() {
		return bids_id;
	}
	public void setBids_id(String bids_id) {
		this.bids_id = bids_id;
	}
	public String getBids_name() {
		return bids_name;
	}
	public void setBids_name(String bids_name) {
		this.bids_name = bids_name;
	}
	public String getYearrate() {
		return yearrate;
	}
	public void setYearrate(String yearrate) {
		this.yearrate = yearrate;
	}
	public String getRepay_ways() {
		return repay_ways;
	}
	public void setRepay_ways(String repay_ways) {
		this.repay_ways = repay_ways;
	}
	public String getAllincome() {
		return allincome;
	}
	public void setAllincome(String allincome) {
		this.allincome = allincome;
	}
	public String getIncomeamount() {
		return incomeamount;
	}
	public void setIncomeamount(String incomeamount) {
		this.incomeamount = incomeamount;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	
}
