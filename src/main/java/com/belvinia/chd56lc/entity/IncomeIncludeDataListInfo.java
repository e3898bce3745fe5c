/*
 * Wraps a single IncomeIncludeListDataListInfo, created eagerly so getList returns a non-null
 * object until it is replaced.
 */
package com.belvinia.chd56lc.entity;

public class IncomeIncludeDataListInfo {

	private IncomeIncludeListDataListInfo list = new IncomeIncludeListDataListInfo();

	public IncomeIncludeListDataListInfo getList() {
		return list;
	}

	public void setList(IncomeIncludeListDataListInfo list) {
		this.list = list;
	}

}
