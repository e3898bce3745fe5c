/*
 * Holds one page of income entries plus a total, a date and a next-page flag, with plain accessors
 * and no parsing or checks.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class IncomeListDataInfo {

	private List<IncomeIncludeDataListInfo> list = new ArrayList<IncomeIncludeDataListInfo>();
	private String incomeSum;
	private String lastDate;
	/**
	 * An int, not a boolean; it is 0 until set, and no code here gives meaning to any other value.
	 */
	private int hasNextPage;

	public List<IncomeIncludeDataListInfo> getList() {
		return list;
	}

	public void setList(List<IncomeIncludeDataListInfo> list) {
		this.list = list;
	}

	public String getLastDate() {
		return lastDate;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public int getHasNextPage() {
		return hasNextPage;
	}

	public void setHasNextPage(int hasNextPage) {
		this.hasNextPage = hasNextPage;
	}

	public String getIncomeSum() {
		return incomeSum;
	}

	public void setIncomeSum(String incomeSum) {
		this.incomeSum = incomeSum;
	}

}
