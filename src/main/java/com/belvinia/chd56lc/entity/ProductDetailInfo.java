/*
 * Bundles the data for a product detail response: the product's full bid detail, a user record, a
 * bank record, and extra fields for reinvestment, coupons, payment password and lending. Each one
 * is a plain field with a getter and setter.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductDetailInfo implements Serializable {

	private static final long serialVersionUID = 1860055629137073442L;

	private ProductBidsDetailInfo bids;

	private ProductBankInfo wxuser;

	private UserBankInfo bank;

	/**
	 * A primitive int, so it reads 0 when unset, while the other extra fields here are Strings
	 * that stay null.
	 */
	private int is_reinvest;// 是否再投资

	private String coupon_num;// 可使用投资券数量

	/**
	 * Text form of the start amount. It is separate from the double nextbidsmoney inside bids, and
	 * nothing copies one into the other.
	 */
	private String nextbidsmoney;// 可投起点金额

	private String paytype;// 是否有支付密码

	private String is_offerloan;// 是否可放款

	/**
	 * Creates empty nested objects so that getBids, getWxuser and getBank return non-null right
	 * away. The setters store whatever is passed, including null, which replaces these defaults.
	 */
	public ProductDetailInfo() {
		bids = new ProductBidsDetailInfo();
		wxuser = new ProductBankInfo();
		bank = new UserBankInfo();
	}

	public String getIs_offerloan() {
		return is_offerloan;
	}

	public void setIs_offerloan(String is_offerloan) {
		this.is_offerloan = is_offerloan;
	}

	public String getNextbidsmoney() {
		return nextbidsmoney;
	}

	public void setNextbidsmoney(String nextbidsmoney) {
		this.nextbidsmoney = nextbidsmoney;
	}

	public String getCoupon_num() {
		return coupon_num;
	}

	public void setCoupon_num(String coupon_num) {
		this.coupon_num = coupon_num;
	}

	public ProductBidsDetailInfo getBids() {
		return bids;
	}

	public void setBids(ProductBidsDetailInfo bids) {
		this.bids = bids;
	}

	public ProductBankInfo getWxuser() {
		return wxuser;
	}

	public void setWxuser(ProductBankInfo wxuser) {
		this.wxuser = wxuser;
	}

	public UserBankInfo getBank() {
		return bank;
	}

	public void setBank(UserBankInfo bank) {
		this.bank = bank;
	}

	public int getIs_reinvest() {
		return is_reinvest;
	}

	public void setIs_reinvest(int is_reinvest) {
		this.is_reinvest = is_reinvest;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

}
