package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * Serializable company summary with all fields kept as strings.
 */
public class ProductBidsCompanyDataInfo implements Serializable {

	/**
	 * Fixed so that serialized copies stay compatible.
	 */
	private static final long serialVersionUID = 3182174109594072305L;

	private String bcid; // 公司ID
	/**
	 * The total is kept as formatted text, not a number, so it cannot be summed or compared
	 * numerically here.
	 */
	private String raisetotalmoney_str; // 募集总额
	private String bc_name; // 公司名称
	private String borrowtype_name; // 借款类型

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
	 * @return the raisetotalmoney_str
	 */
	public String getRaisetotalmoney_str() {
		return raisetotalmoney_str;
	}

	/**
	 * @param raisetotalmoney_str
	 *            the raisetotalmoney_str to set
	 */
	public void setRaisetotalmoney_str(String raisetotalmoney_str) {
		this.raisetotalmoney_str = raisetotalmoney_str;
	}

	/**
	 * @return the bc_name
	 */
	public String getBc_name() {
		return bc_name;
	}

	/**
	 * @param bc_name
	 *            the bc_name to set
	 */
	public void setBc_name(String bc_name) {
		this.bc_name = bc_name;
	}

	/**
	 * @return the borrowtype_name
	 */
	public String getBorrowtype_name() {
		return borrowtype_name;
	}

	/**
	 * @param borrowtype_name
	 *            the borrowtype_name to set
	 */
	public void setBorrowtype_name(String borrowtype_name) {
		this.borrowtype_name = borrowtype_name;
	}

}
