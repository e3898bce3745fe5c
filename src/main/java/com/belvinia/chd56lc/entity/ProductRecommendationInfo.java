/*
 * Groups recommended products into three lists, one per zone. Each list starts as an empty
 * ArrayList, so callers can add to the result of getBids_1, getBids_2 or getBids_3 without a null
 * check.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 推荐理财
 */
public class ProductRecommendationInfo implements Serializable {

	private static final long serialVersionUID = 6548928787573981007L;

	private List<DMYProductInfo> bids_1; // 网红专区 新产品
	private List<DMYProductInfo> bids_2; // 黑马专区 新产品
	private List<DMYProductInfo> bids_3; // 守财专区 新产品

	public ProductRecommendationInfo() {
		this.bids_1 = new ArrayList<DMYProductInfo>();
		this.bids_2 = new ArrayList<DMYProductInfo>();
		this.bids_3 = new ArrayList<DMYProductInfo>();
	}

	public List<DMYProductInfo> getBids_1() {
		return bids_1;
	}

	/**
	 * Replaces the list outright rather than copying into it. A null argument makes getBids_1
	 * return null afterwards, and the same holds for the other two setters.
	 */
	public void setBids_1(List<DMYProductInfo> bids_1) {
		this.bids_1 = bids_1;
	}

	public List<DMYProductInfo> getBids_2() {
		return bids_2;
	}

	public void setBids_2(List<DMYProductInfo> bids_2) {
		this.bids_2 = bids_2;
	}

	public List<DMYProductInfo> getBids_3() {
		return bids_3;
	}

	public void setBids_3(List<DMYProductInfo> bids_3) {
		this.bids_3 = bids_3;
	}

}
