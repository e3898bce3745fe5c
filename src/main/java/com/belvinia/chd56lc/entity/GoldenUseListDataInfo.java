package com.belvinia.chd56lc.entity;

/**
 * One used entry. All fields are strings, status included, so no set of status values is enforced
 * here.
 */
public class GoldenUseListDataInfo {

	private String id;
	private String validtodate;
	private String dispatchmoney;
	private String status;
	private String interestdays;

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

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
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

}
