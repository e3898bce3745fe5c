package com.belvinia.chd56lc.entity;

/**
 * Plain holder for one invested-gold entry. Every field is kept as the String it arrives as, so no
 * number or date is parsed here and each getter returns null until its setter runs.
 */
public class GoldenInvestListDataInfo {

	private String id;
	private String incomeamount;
	private String dispatchmoney;
	private String interestdays;
	/**
	 * Held as text, so any date order or range check is left to the reader of this value.
	 */
	private String interestfromdate;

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
	 * @return the incomeamount
	 */
	public String getIncomeamount() {
		return incomeamount;
	}

	/**
	 * @param incomeamount
	 *            the incomeamount to set
	 */
	public void setIncomeamount(String incomeamount) {
		this.incomeamount = incomeamount;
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
	 * @return the interestfromdate
	 */
	public String getInterestfromdate() {
		return interestfromdate;
	}

	/**
	 * @param interestfromdate
	 *            the interestfromdate to set
	 */
	public void setInterestfromdate(String interestfromdate) {
		this.interestfromdate = interestfromdate;
	}

}
