/*
 * Holds one record that links a product to its company and borrower, with fundraising figures,
 * online and lending status codes, and timestamps. It is a mutable serializable bean. Each field
 * has a plain getter and setter that store and return the value unchanged, with no validation,
 * conversion or default. Every field therefore stays null until it is set. Amounts, day counts and
 * status codes are all kept as text, while the three Object-typed time fields accept any value.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductBidsCompanyInfo implements Serializable {

	/**
	 * Fixed serialization ID. Changing it makes instances serialized under the current value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -2126976274609184991L;

	private String id;// id

	private String wxshop_id;// 控营ID

	private String bc_name;// 机构名称

	private String company_id;// 公司ID

	private String borrow_id;// 借款人ID

	private String borrowtype_name;// 借款人类别名称

	private String bids_id;// 产品ID

	/**
	 * This field and raisetotalmoney below are set independently, so nothing here keeps the
	 * display figure in ten-thousands consistent with the real amount.
	 */
	private String raisetotalmoney_view;// 募集金额(万元)

	private String raisetotalmoney;// 真正的募集金额

	private String raisemoney;// 今日融资

	private String raisedays;// 融资天数

	/**
	 * The code is a String, so checks must compare the text "1" or "2" with equals, not integers.
	 * An unset value is null and matches neither code.
	 */
	private String isonline;// 是否上线(1未上线；2已上线)

	private String is_offerloan;// 是否放款(1未放款；2已放款)

	private String sort;// 排序

	private String onlinetime;// 上线时间间隔

	private String offlinetime;// 下线时间

	/**
	 * Typed as Object, unlike the String time fields, so a caller can store a string, a number or
	 * null here. Readers must check the runtime type before casting.
	 */
	private Object close_time;// 关闭产品的时间

	private String updatetime;// 更新时间

	private String updateuser;// 更新用户

	/**
	 * Kept as a String here, while ProductBidsDetailInfo holds its version as an int, so moving
	 * the value between the two needs parsing.
	 */
	private String version;// 版本号

	/**
	 * Like close_time, this is an untyped Object and is returned exactly as stored.
	 */
	private Object offerloantime;// 放款时间

	private Object actual_offlinetime;// 实际产品下线时间

	private String reserve_amount;// 保留金额

	/**
	 * Stored as text like the other amounts. Any arithmetic needs parsing by the caller, which
	 * throws on null or non-numeric text.
	 */
	private String can_invest_amount;// 点类型 投资金额 --实时

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWxshop_id() {
		return wxshop_id;
	}

	public void setWxshop_id(String wxshop_id) {
		this.wxshop_id = wxshop_id;
	}

	public String getBc_name() {
		return bc_name;
	}

	public void setBc_name(String bc_name) {
		this.bc_name = bc_name;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public String getBorrow_id() {
		return borrow_id;
	}

	public void setBorrow_id(String borrow_id) {
		this.borrow_id = borrow_id;
	}

	public String getBorrowtype_name() {
		return borrowtype_name;
	}

	public void setBorrowtype_name(String borrowtype_name) {
		this.borrowtype_name = borrowtype_name;
	}

	public String getBids_id() {
		return bids_id;
	}

	public void setBids_id(String bids_id) {
		this.bids_id = bids_id;
	}

	public String getRaisetotalmoney_view() {
		return raisetotalmoney_view;
	}

	public void setRaisetotalmoney_view(String raisetotalmoney_view) {
		this.raisetotalmoney_view = raisetotalmoney_view;
	}

	public String getRaisetotalmoney() {
		return raisetotalmoney;
	}

	public void setRaisetotalmoney(String raisetotalmoney) {
		this.raisetotalmoney = raisetotalmoney;
	}

	public String getRaisemoney() {
		return raisemoney;
	}

	public void setRaisemoney(String raisemoney) {
		this.raisemoney = raisemoney;
	}

	public String getRaisedays() {
		return raisedays;
	}

	public void setRaisedays(String raisedays) {
		this.raisedays = raisedays;
	}

	public String getIsonline() {
		return isonline;
	}

	public void setIsonline(String isonline) {
		this.isonline = isonline;
	}

	public String getIs_offerloan() {
		return is_offerloan;
	}

	public void setIs_offerloan(String is_offerloan) {
		this.is_offerloan = is_offerloan;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getOnlinetime() {
		return onlinetime;
	}

	public void setOnlinetime(String onlinetime) {
		this.onlinetime = onlinetime;
	}

	public String getOfflinetime() {
		return offlinetime;
	}

	public void setOfflinetime(String offlinetime) {
		this.offlinetime = offlinetime;
	}

	/**
	 * Returns the raw Object. Casting it straight to a String or a date type fails if a different
	 * type was stored.
	 */
	public Object getClose_time() {
		return close_time;
	}

	public void setClose_time(Object close_time) {
		this.close_time = close_time;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getUpdateuser() {
		return updateuser;
	}

	public void setUpdateuser(String updateuser) {
		this.updateuser = updateuser;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Object getOfferloantime() {
		return offerloantime;
	}

	public void setOfferloantime(Object offerloantime) {
		this.offerloantime = offerloantime;
	}

	public Object getActual_offlinetime() {
		return actual_offlinetime;
	}

	public void setActual_offlinetime(Object actual_offlinetime) {
		this.actual_offlinetime = actual_offlinetime;
	}

	public String getReserve_amount() {
		return reserve_amount;
	}

	public void setReserve_amount(String reserve_amount) {
		this.reserve_amount = reserve_amount;
	}

	public String getCan_invest_amount() {
		return can_invest_amount;
	}

	public void setCan_invest_amount(String can_invest_amount) {
		this.can_invest_amount = can_invest_amount;
	}

}
