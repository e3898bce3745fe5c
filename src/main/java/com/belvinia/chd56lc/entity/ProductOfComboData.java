/*
 * Carries a short product summary for a combined listing: identity, text, rate, money limits, time
 * limit and join conditions. Every field is a String. Each accessor is a plain store or return
 * with no parsing, so numeric-looking values keep whatever text they were given and stay null
 * until set.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductOfComboData implements Serializable {

	private static final long serialVersionUID = 3912850068936227756L;

	/**
	 * The product ID as text here, whereas ProductBidsDetailInfo keeps bids_id as an int, so
	 * mapping between the two needs parsing.
	 */
	private String bids_id;

	private String bids_name;

	private String details;

	private String yearrate;

	private String invest_range;

	private String validtodate;

	private String rollout_way;

	private String maxmoney;

	/**
	 * Text here, while ProductBidsDetailInfo holds limittime as an int number of hours. Any unit
	 * or suffix in this string is whatever the setter received.
	 */
	private String limittime;

	private String minmoney;

	/**
	 * Stored separately from maxmoney. Neither value is derived from the other in this class.
	 */
	private String maxmoney_str;

	/**
	 * The same codes as the int repay_ways in ProductBidsDetailInfo, but stored as text, so checks
	 * must compare "1" or "2" as strings.
	 */
	private String repay_ways;// 支付方式(1审核后支付；2不需要支付)

	private String income_way;// 收益方式

	private String join_condition;// 加入条件

	public String getIncome_way() {
		return income_way;
	}

	public void setIncome_way(String income_way) {
		this.income_way = income_way;
	}

	public String getJoin_condition() {
		return join_condition;
	}

	public void setJoin_condition(String join_condition) {
		this.join_condition = join_condition;
	}

	public String getBids_id() {
		return bids_id;
	}

	public void setBids_id(String bids_id) {
		this.bids_id = bids_id;
	}

	public String getMaxmoney_str() {
		return maxmoney_str;
	}

	public void setMaxmoney_str(String maxmoney_str) {
		this.maxmoney_str = maxmoney_str;
	}

	public String getRepay_ways() {
		return repay_ways;
	}

	public void setRepay_ways(String repay_ways) {
		this.repay_ways = repay_ways;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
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

	public String getInvest_range() {
		return invest_range;
	}

	public void setInvest_range(String invest_range) {
		this.invest_range = invest_range;
	}

	public String getValidtodate() {
		return validtodate;
	}

	public void setValidtodate(String validtodate) {
		this.validtodate = validtodate;
	}

	public String getRollout_way() {
		return rollout_way;
	}

	public void setRollout_way(String rollout_way) {
		this.rollout_way = rollout_way;
	}

	public String getLimittime() {
		return limittime;
	}

	public void setLimittime(String limittime) {
		this.limittime = limittime;
	}

	public String getMaxmoney() {
		return maxmoney;
	}

	public void setMaxmoney(String maxmoney) {
		this.maxmoney = maxmoney;
	}

	public String getMinmoney() {
		return minmoney;
	}

	public void setMinmoney(String minmoney) {
		this.minmoney = minmoney;
	}

}
