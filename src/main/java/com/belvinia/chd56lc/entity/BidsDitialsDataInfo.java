/*
 * Combines one ProductOfComboData with lists of company entries and invest-log entries, each
 * starting non-null and empty until a setter replaces it.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidsDitialsDataInfo implements Serializable {
	/**
	 * Serialization succeeds only if the nested object and the list elements are Serializable as
	 * well.
	 */
	private static final long serialVersionUID = 4898118288557694338L;
	/**
	 * Fields have package access, so classes in this package can read or swap them without the
	 * setters.
	 */
	ProductOfComboData bids = new ProductOfComboData();
	List<ProductBidsCompanyDataInfo> bids_company = new ArrayList<ProductBidsCompanyDataInfo>();
	List<ProductBidsInvestDataInfo> invest_log = new ArrayList<ProductBidsInvestDataInfo>();

	public ProductOfComboData getBids() {
		return bids;
	}

	public void setBids(ProductOfComboData bids) {
		this.bids = bids;
	}

	public List<ProductBidsCompanyDataInfo> getBids_company() {
		return bids_company;
	}

	public void setBids_company(List<ProductBidsCompanyDataInfo> bids_company) {
		this.bids_company = bids_company;
	}

	public List<ProductBidsInvestDataInfo> getInvest_log() {
		return invest_log;
	}

	public void setInvest_log(List<ProductBidsInvestDataInfo> invest_log) {
		this.invest_log = invest_log;
	}

}
