/*
 * Holds one featured product per zone. The first and third slots are ProductSwitchDataInfo, while
 * the second is a ProductTransferInfo, so the slots cannot be swapped or handled by the same code.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * 
 * 新手成熟稳健理财产品切换
 */
public class ProductSwitchInfo implements Serializable {

	private static final long serialVersionUID = -6691575939522447117L;

	private ProductSwitchDataInfo bids_1; // 网红专区 新产品
	private ProductTransferInfo bids_2; // 黑马专区 新产品
	private ProductSwitchDataInfo bids_3; // 守财专区 新产品

	/**
	 * Fills all three slots with empty objects, so the getters return non-null until a setter
	 * stores null.
	 */
	public ProductSwitchInfo() {
		this.bids_1 = new ProductSwitchDataInfo();
		this.bids_2 = new ProductTransferInfo();
		this.bids_3 = new ProductSwitchDataInfo();
	}

	public ProductSwitchDataInfo getBids_1() {
		return bids_1;
	}

	public void setBids_1(ProductSwitchDataInfo bids_1) {
		this.bids_1 = bids_1;
	}

	public ProductTransferInfo getBids_2() {
		return bids_2;
	}

	public void setBids_2(ProductTransferInfo bids_2) {
		this.bids_2 = bids_2;
	}

	public ProductSwitchDataInfo getBids_3() {
		return bids_3;
	}

	public void setBids_3(ProductSwitchDataInfo bids_3) {
		this.bids_3 = bids_3;
	}

}
