/*
 * Pairs a product's name with its id in a Serializable holder with plain accessors.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class IncomeProductInfo implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8089730798472348663L;

	private String bids_name; // 产品名称
	private String bids_id; // 产品id

	public String getBids_name() {
		return bids_name;
	}

	public void setBids_name(String bids_name) {
		this.bids_name = bids_name;
	}

	public String getBids_id() {
		return bids_id;
	}

	public void setBids_id(String bids_id) {
		this.bids_id = bids_id;
	}

}
