/*
 * Holds one investment entry for a product: the investor's display name, user ID, amount and time.
 * All values are unconverted Strings with plain accessors and no validation.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductBidsInvestDataInfo implements Serializable {

	private static final long serialVersionUID = 5651125719234880571L;

	private String account;// 投资人昵称

	private String wxuser_id;// 微信用户ID

	/**
	 * The amount is text in ten-thousands, so "1.5" means 15,000. Callers must parse it before any
	 * arithmetic.
	 */
	private String bidsmoney;// 投资金额(万)

	private String recordtime;// 投资时间

	public String getRecordtime() {
		return recordtime;
	}

	public void setRecordtime(String recordtime) {
		this.recordtime = recordtime;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getWxuser_id() {
		return wxuser_id;
	}

	public void setWxuser_id(String wxuser_id) {
		this.wxuser_id = wxuser_id;
	}

	public String getBidsmoney() {
		return bidsmoney;
	}

	public void setBidsmoney(String bidsmoney) {
		this.bidsmoney = bidsmoney;
	}

}
