/*
 * Pairs a transport balance string with a list of TranSportListData entries. The list starts
 * empty, and the setter stores the caller's list by reference instead of copying it, so later
 * changes to that list show here.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class WaybillDataInfo {
	
	private String  		transport_balance;
	
	private List<TranSportListData> transport_list = new ArrayList<TranSportListData>();

	public String getTransport_balance() {
		return transport_balance;
	}

	public void setTransport_balance(String transport_balance) {
		this.transport_balance = transport_balance;
	}

	public List<TranSportListData> getTransport_list() {
		return transport_list;
	}

	public void setTransport_list(List<TranSportListData> transport_list) {
		this.transport_list = transport_list;
	}
	
	
}
