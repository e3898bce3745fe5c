/*
 * Serializable record of one offering's company and project details, so an instance can be passed
 * whole in an Intent or Bundle. Every value, amounts and dates included, is a string except the
 * int is_offerloan, and accessors store and return fields without conversion or validation.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * 企业详情
 */
public class BidsCompanyDtailsInfo implements Serializable {
	/**
	 * Changing this constant breaks deserialization of instances written before the change.
	 */
	private static final long serialVersionUID = -952443744346937498L;
	private String id;
	private String bids_name;// 标的简称
	/**
	 * raisetotalmoney_view, raisetotalmoney and str_raisetotalmoney are three independent fields;
	 * setting one never updates the others, so each must be filled from the source separately.
	 */
	private String raisetotalmoney_view;// 融资金额（ 元）
	private String raisetotalmoney;// 融资金额（ 元）
	private String str_registered_capital; // 企业规模（注册资本）：
	private String summary;// 摘要：
	private String borrow_use;// 贷款用途：
	private String project_desc;// 项目描述：
	/**
	 * The numbered repay_source and risk_measures fields are fixed slots rather than a list: an
	 * item beyond the last slot has nowhere to go, and unused slots stay null.
	 */
	private String repay_source1;// 还款来源：
	private String repay_source2;// 还款来源：
	private String risk_measures1;// 风险控制：
	private String risk_measures2;// 风险控制：
	private String risk_measures3;// 风险控制：
	private String company_picture;// 公司图片
	/**
	 * Dates are raw strings; comparing them as text orders them correctly only if the source uses
	 * a fixed-width, most-significant-first format.
	 */
	private String investdate;// 起息日期：
	/**
	 * validfromdate and validtodate carry no ordering check, so a caller cannot assume the start
	 * precedes the end.
	 */
	private String validfromdate;
	private String validtodate;
	/**
	 * Amounts arrive as strings, so sums or comparisons need parsing, and null or non-numeric
	 * input makes that parse throw.
	 */
	private String bidsmoney;// 投资金额
	private String incomeamount;// 收益金额
	private String limittime;// 投资周期
	private String str_company_type;// 企业规模 （公司性质）：
	private String str_raisetotalmoney;// 融资总额(元)
	/**
	 * The rate is kept as delivered, with any formatting intact.
	 */
	private String raise_incomeamount;// 融资收益率：
	/**
	 * An int flag that reads 0 when the source never sets it.
	 */
	private int is_offerloan;// 是否换购
	
	public int getIs_offerloan() {
		return is_offerloan;
	}

	public void setIs_offerloan(int is_offerloan) {
		this.is_offerloan = is_offerloan;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBids_name() {
		return bids_name;
	}

	public void setBids_name(String bids_name) {
		this.bids_name = bids_name;
	}

	public String getRaisetotalmoney_view() {
		return raisetotalmoney_view;
	}

	public void setRaisetotalmoney_view(String raisetotalmoney_view) {
		this.raisetotalmoney_view = raisetotalmoney_view;
	}

	public String getRaisetotalmoney() {
		return raisetotalmoney;
	}

	public void setRaisetotalmoney(String raisetotalmoney) {
		this.raisetotalmoney = raisetotalmoney;
	}

	/**
	 * 投资周期：
	 */
	public String getLimittime() {
		return limittime;
	}

	public void setLimittime(String limittime) {
		this.limittime = limittime;
	}

	public String getStr_company_type() {
		return str_company_type;
	}

	public void setStr_company_type(String str_company_type) {
		this.str_company_type = str_company_type;
	}

	/**
	 * 企业规模（注册资金）
	 */
	public String getStr_registered_capital() {
		return str_registered_capital;
	}

	public void setStr_registered_capital(String str_registered_capital) {
		this.str_registered_capital = str_registered_capital;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getBorrow_use() {
		return borrow_use;
	}

	public void setBorrow_use(String borrow_use) {
		this.borrow_use = borrow_use;
	}

	public String getProject_desc() {
		return project_desc;
	}

	public void setProject_desc(String project_desc) {
		this.project_desc = project_desc;
	}

	public String getRepay_source1() {
		return repay_source1;
	}

	public void setRepay_source1(String repay_source1) {
		this.repay_source1 = repay_source1;
	}

	public String getRepay_source2() {
		return repay_source2;
	}

	public void setRepay_source2(String repay_source2) {
		this.repay_source2 = repay_source2;
	}

	public String getRisk_measures1() {
		return risk_measures1;
	}

	public void setRisk_measures1(String risk_measures1) {
		this.risk_measures1 = risk_measures1;
	}

	public String getRisk_measures2() {
		return risk_measures2;
	}

	public void setRisk_measures2(String risk_measures2) {
		this.risk_measures2 = risk_measures2;
	}

	public String getRisk_measures3() {
		return risk_measures3;
	}

	public void setRisk_measures3(String risk_measures3) {
		this.risk_measures3 = risk_measures3;
	}

	public String getCompany_picture() {
		return company_picture;
	}

	public void setCompany_picture(String company_picture) {
		this.company_picture = company_picture;
	}

	public String getInvestdate() {
		return investdate;
	}

	public void setInvestdate(String investdate) {
		this.investdate = investdate;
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

	public String getBidsmoney() {
		return bidsmoney;
	}

	public void setBidsmoney(String bidsmoney) {
		this.bidsmoney = bidsmoney;
	}

	public String getIncomeamount() {
		return incomeamount;
	}

	public void setIncomeamount(String incomeamount) {
		this.incomeamount = incomeamount;
	}

	public String getRaise_incomeamount() {
		return raise_incomeamount;
	}

	public void setRaise_incomeamount(String raise_incomeamount) {
		this.raise_incomeamount = raise_incomeamount;
	}

	public String getStr_raisetotalmoney() {
		return str_raisetotalmoney;
	}

	public void setStr_raisetotalmoney(String str_raisetotalmoney) {
		this.str_raisetotalmoney = str_raisetotalmoney;
	}

}
