package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so it can be passed whole between components. The list starts empty, so a fresh
 * object yields an empty list rather than null.
 */
public class GoldenListInfo implements Serializable {

	/**
	 * Fixed so stored or passed copies still match after fields change.
	 */
	private static final long serialVersionUID = -8889771938216155713L;

	// 收益总计
	private double allaccount;
	//收益列表
	private List<GoldenDeatailInfo> list = new ArrayList<GoldenDeatailInfo>();
	/**
	 * The amount is a String while allaccount is a double, so the two are never compared or summed
	 * here.
	 */
	private String amount;
	/**
	 * @return the allaccount
	 */
	public double getAllaccount() {
		return allaccount;
	}
	/**
	 * @param allaccount the allaccount to set
	 */
	public void setAllaccount(double allaccount) {
		this.allaccount = allaccount;
	}
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @return the list
	 */
	public List<GoldenDeatailInfo> getList() {
		return list;
	}
	/**
	 * @param list the list to set
	 */
	public void setList(List<GoldenDeatailInfo> list) {
		this.list = list;
	}

	
}
