package com.belvinia.chd56lc.entity;

/**
 * One selectable entry. is_select is an int that defaults to 0 until set, while the other fields
 * stay null until set.
 */
public class GoldenSelectListDataInfo {

	private String id;
	/**
	 * The date and money fields are raw strings and are never parsed or validated here.
	 */
	private String validtodate;
	private String interestdays;
	private String dispatchmoney;
	/**
	 * An int flag, not a boolean, so any value other than 0 and 1 passes through unchecked.
	 */
	private int is_select;

	/**
	 * @return the is_select
	 */
	public int getIs_select() {
		return is_select;
	}

	/**
	 * @param is_select
	 *            the is_select to set
	 */
	public void setIs_select(int is_select) {
		this.is_select = is_select;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the validtodate
	 */
	public String getValidtodate() {
		return validtodate;
	}

	/**
	 * @param validtodate
	 *            the validtodate to set
	 */
	public void setValidtodate(String validtodate) {
		this.validtodate = validtodate;
	}

	/**
	 * @return the interestdays
	 */
	public String getInterestdays() {
		return interestdays;
	}

	/**
	 * @param interestdays
	 *            the interestdays to set
	 */
	public void setInterestdays(String interestdays) {
		this.interestdays = interestdays;
	}

	/**
	 * @return the dispatchmoney
	 */
	public String getDispatchmoney() {
		return dispatchmoney;
	}

	/**
	 * @param dispatchmoney
	 *            the dispatchmoney to set
	 */
	public void setDispatchmoney(String dispatchmoney) {
		this.dispatchmoney = dispatchmoney;
	}

}
