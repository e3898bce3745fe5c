/*
 * Holds two lists, year-month strings and WaybillCompay entries. Both start empty and are replaced
 * by reference through their setters, without copying.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class WaybillSelectDataInfo {
	private List<String> yearmonth = new ArrayList<String>();
	private List<WaybillCompay> company = new ArrayList<WaybillCompay>();

	public List<String> getYearmonth() {
		return yearmonth;
	}

	public void setYearmonth(List<String> yearmonth) {
		this.yearmonth = yearmonth;
	}

	public List<WaybillCompay> getCompany() {
		return company;
	}

	public void setCompany(List<WaybillCompay> company) {
		this.company = company;
	}
}
