/*
 * Holds a total as text plus a list of WaybillMainList rows, with the list starting empty. Nothing
 * recomputes total_sum from the rows, so the two stay exactly as their setters left them.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class WaybillMainListDataInfo {
	private String total_sum;
	private List<WaybillMainList> list = new ArrayList<WaybillMainList>();
	public String getTotal_sum() {
		return total_sum;
	}
	public void setTotal_sum(String total_sum) {
		this.total_sum = total_sum;
	}
	public List<WaybillMainList> getList() {
		return list;
	}
	public void setList(List<WaybillMainList> list) {
		this.list = list;
	}
	
	
}
