/*
 * Flat Serializable record of one offering: identifiers, names, amounts, dates, repayment terms
 * and descriptive texts, every field a string. Accessors only read or write their field, so any
 * number or date must be parsed by the caller.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class BidsDitialDataInfo implements Serializable {
	/**
	 * Changing this value makes instances serialized before the change unreadable.
	 */
	private static final long serialVersionUID = -5633097046166519487L;
	/**
	 * id, borrow_id and bids_id are three separate identifiers with no link enforced between them.
	 */
	private String id;
	private String borrow_id;
	private String bids_name;
	/**
	 * offlinetime is kept as given, with no format check.
	 */
	private String offlinetime;
	/**
	 * totalmoney, raisetotalmoney and str_raisetotalmoney are independent; none is computed from
	 * another here.
	 */
	private String totalmoney;
	/**
	 * str_repay_ways sits beside repay_ways and is filled separately; changing one leaves the
	 * other as it was.
	 */
	private String str_repay_ways;
	private String raisetotalmoney;
	/**
	 * validfromdate and validtodate are not checked against each other.
	 */
	private String validfromdate;
	private String validtodate;
	private String repay_ways;
	private String limittime;
	private String bids_id;
	private String companyinfo;
	private String project_details;
	private String borrow_use;
	/**
	 * Unlike BidsCompanyDtailsInfo, risk measures and repayment source are single strings here
	 * rather than numbered slots.
	 */
	private String risk_measures;
	private String repay_source;
	/**
	 * invest_num is a count held as a string, so it needs parsing before arithmetic.
	 */
	private String invest_num;
	private String summary;
	private String str_raisetotalmoney;

	public String getBids_name() {
		return bids_name;
	}

	public void setBids_name(String bids_name) {
		this.bids_name = bids_name;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public String getStr_repay_ways() {
		return str_repay_ways;
	}

	public void setStr_repay_ways(String str_repay_ways) {
		this.str_repay_ways = str_repay_ways;
	}

	public String getValidfromdate() {
		return validfromdate;
	}

	public void setValidfromdate(String validfromdate) {
		this.validfromdate = validfromdate;
	}

	public String getValidtodate() {
		return validtodate;
	}

	public void setValidtodate(String validtodate) {
		this.validtodate = validtodate;
	}

	public String getRepay_ways() {
		return repay_ways;
	}

	public void setRepay_ways(String repay_ways) {
		this.repay_ways = repay_ways;
	}

	public String getLimittime() {
		return limittime;
	}

	public void setLimittime(String limittime) {
		this.limittime = limittime;
	}

	public String getBids_id() {
		return bids_id;
	}

	public void setBids_id(String bids_id) {
		this.bids_id = bids_id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOfflinetime() {
		return offlinetime;
	}

	public void setOfflinetime(String offlinetime) {
		this.offlinetime = offlinetime;
	}

	public String getBorrow_id() {
		return borrow_id;
	}

	public void setBorrow_id(String borrow_id) {
		this.borrow_id = borrow_id;
	}

	public String getRaisetotalmoney() {
		return raisetotalmoney;
	}

	public void setRaisetotalmoney(String raisetotalmoney) {
		this.raisetotalmoney = raisetotalmoney;
	}

	public String getCompanyinfo() {
		return companyinfo;
	}

	public void setCompanyinfo(String companyinfo) {
		this.companyinfo = companyinfo;
	}

	public String getProject_details() {
		return project_details;
	}

	public void setProject_details(String project_details) {
		this.project_details = project_details;
	}

	public String getBorrow_use() {
		return borrow_use;
	}

	public void setBorrow_use(String borrow_use) {
		this.borrow_use = borrow_use;
	}

	public String getRisk_measures() {
		return risk_measures;
	}

	public void setRisk_measures(String risk_measures) {
		this.risk_measures = risk_measures;
	}

	public String getRepay_source() {
		return repay_source;
	}

	public void setRepay_source(String repay_source) {
		this.repay_source = repay_source;
	}

	public String getInvest_num() {
		return invest_num;
	}

	public void setInvest_num(String invest_num) {
		this.invest_num = invest_num;
	}

	public String getStr_raisetotalmoney() {
		return str_raisetotalmoney;
	}

	public void setStr_raisetotalmoney(String str_raisetotalmoney) {
		this.str_raisetotalmoney = str_raisetotalmoney;
	}

}
