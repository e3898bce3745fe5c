package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the use list, bcid and a totals object. Both the list and allaccount start as fresh
 * instances, so a default object never returns null from their getters.
 */
public class GoldenUseList {

	private List<GoldenUseListDataInfo> use_list = new ArrayList<GoldenUseListDataInfo>();
	private String bcid;
	
	/**
	 * setAllaccount can still set this to null.
	 */
	private GoldenAllaccountDataInfo allaccount = new GoldenAllaccountDataInfo();

	/**
	 * @return the use_list
	 */
	public List<GoldenUseListDataInfo> getUse_list() {
		return use_list;
	}

	/**
	 * @param use_list
	 *            the use_list to set
	 */
	public void setUse_list(List<GoldenUseListDataInfo> use_list) {
		this.use_list = use_list;
	}

	/**
	 * @return the bcid
	 */
	public String getBcid() {
		return bcid;
	}

	/**
	 * @param bcid
	 *            the bcid to set
	 */
	public void setBcid(String bcid) {
		this.bcid = bcid;
	}

	/**
	 * @return the allaccount
	 */
	public GoldenAllaccountDataInfo getAllaccount() {
		return allaccount;
	}

	/**
	 * @param allaccount
	 *            the allaccount to set
	 */
	public void setAllaccount(GoldenAllaccountDataInfo allaccount) {
		this.allaccount = allaccount;
	}

}
