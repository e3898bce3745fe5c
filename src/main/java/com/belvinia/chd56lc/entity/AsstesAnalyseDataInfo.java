/*
 * Groups two totals kept as strings with three lists of invest, income and bids entries.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class AsstesAnalyseDataInfo{
	private String totol_invest;
	/**
	 * Each list starts empty, so its getter returns a non-null list until a setter replaces it.
	 * Setters keep the passed reference as is, so setting null makes the getter return null, and a
	 * caller's later changes to that list show through here.
	 */
	private List<AnalyseInvestDataInfo> invest = new ArrayList<AnalyseInvestDataInfo>();
	private String total_incomeamount;
	private List<AsstesAnalyseIncomeInfo> income = new ArrayList<AsstesAnalyseIncomeInfo>();
	private List<AsstesAnalyseBidsDataInfo> bids = new ArrayList<AsstesAnalyseBidsDataInfo>();
	public String getTotol_invest() {
		return totol_invest;
	}
	public void setTotol_invest(String totol_invest) {
		this.totol_invest = totol_invest;
	}
	public List<AnalyseInvestDataInfo> getInvest() {
		return invest;
	}
	public void setInvest(List<AnalyseInvestDataInfo> invest) {
		this.invest = invest;
	}
	public String getTotal_incomeamount() {
		return total_incomeamount;
	}
	public void setTotal_incomeamount(String total_incomeamount) {
		this.total_incomeamount = total_incomeamount;
	}
	public List<AsstesAnalyseIncomeInfo> getIncome() {
		return income;
	}
	public void setIncome(List<AsstesAnalyseIncomeInfo> income) {
		this.income = income;
	}
	public List<AsstesAnalyseBidsDataInfo> getBids() {
		return bids;
	}
	public void setBids(List<AsstesAnalyseBidsDataInfo> bids) {
		this.bids = bids;
	}
	
	
}
