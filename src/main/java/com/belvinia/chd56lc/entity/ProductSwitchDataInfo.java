/*
 * Holds the summary of one product shown in a category switch: ID, name, investor count, rate,
 * time limit and remaining amount. All of these use plain accessors with no conversion.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * 
 * 新手，成熟，经典产品数据信息
 */
public class ProductSwitchDataInfo implements Serializable {

	private static final long serialVersionUID = 2819701707797590822L;

	private int bcid; // 产品ID

	private String bids_name; // 产品名称

	/**
	 * The investor count is stored as text, so it must be parsed before any numeric comparison.
	 */
	private String bidsamount; // 投资人数

	private String yearrate; // 年收益率

	private String limittime; // 投资期限

	/**
	 * A primitive double, so an unset value reads as 0.0 and cannot be told apart from an explicit
	 * zero.
	 */
	private double remainbidsmoney;

	public double getRemainbidsmoney() {
		return remainbidsmoney;
	}

	public void setRemainbidsmoney(double remainbidsmoney) {
		this.remainbidsmoney = remainbidsmoney;
	}

	public String getYearrate() {
		return yearrate;
	}

	public void setYearrate(String yearrate) {
		this.yearrate = yearrate;
	}

	public String getLimittime() {
		return limittime;
	}

	public void setLimittime(String limittime) {
		this.limittime = limittime;
	}

	public int getBcid() {
		return bcid;
	}

	public void setBcid(int bcid) {
		this.bcid = bcid;
	}

	public String getBids_name() {
		return bids_name;
	}

	public void setBids_name(String bids_name) {
		this.bids_name = bids_name;
	}

	public String getBidsamount() {
		return bidsamount;
	}

	public void setBidsamount(String bidsamount) {
		this.bidsamount = bidsamount;
	}

}
