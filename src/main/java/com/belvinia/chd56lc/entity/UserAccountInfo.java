/*
 * Holds one user's account profile: shop and user ids, phone, bank card and identity data,
 * verification statuses, gesture and trade password settings, an investment flag, a driver flag
 * and a user type. Every field is a private value with a public getter and setter and no
 * validation, so String fields start as null and int fields as 0 until set. The class is
 * Serializable and overrides toString to print most of its state on one line.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class UserAccountInfo implements Serializable
{

	/**
	 * Pinned so that serialized copies stay readable after recompiles while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -2338969146809075792L;
	private String wxuser_id;
	private String wxshop_id;
	private String account; 			//用户手机号
	private String bank;
	private String bank_account;		//银行卡号
	private String id_number;
	private String mobile;
	private String realname;
	/**
	 * bank_authstatus and id_authstatus are ints here and default to 0. The same-named fields in
	 * UserDataInfo are Strings, so copying between the two classes needs a type conversion.
	 */
	private int bank_authstatus;
	private int id_authstatus;
	private String new_bank_account;
	/**
	 * handpassword is a String here, while UserDataInfo declares an int under the same name.
	 */
	private String handpassword;
	private int ishandpassword;
	private int if_invest; // 是否投资
	private String bank_mobile;
	/**
	 * istradepassword is an int flag kept apart from the tradepassword String below. Setting one
	 * does not change the other.
	 */
	private int istradepassword;//  交易密码
	private String first_investtime; // 首次投资时间

	//首次注册设置的交易密码
	private String tradepassword;

	private int is_driver;
	/**
	 * The user type codes are stored as text, so compare against string values rather than ints.
	 * is_driver is a separate int flag and is not derived from this field.
	 */
	private String usertype_id; // 用户类型  1 (普通用户) 2 (司机) 3 (担保公司)

	public String getUsertype_id() {
		return usertype_id;
	}

	public void setUsertype_id(String usertype_id) {
		this.usertype_id = usertype_id;
	}

	public int getIs_driver() {
		return is_driver;
	}

	public void setIs_driver(int is_driver) {
		this.is_driver = is_driver;
	}

	public int getIstradepassword() {
		return istradepassword;
	}

	public void setIstradepassword(int istradepassword) {
		this.istradepassword = istradepassword;
	}

	public String getFirst_investtime() {
		return first_investtime;
	}

	public void setFirst_investtime(String first_investtime) {
		this.first_investtime = first_investtime;
	}

	public String getTradepassword() {
		return tradepassword;
	}

	public void setTradepassword(String tradepassword) {
		this.tradepassword = tradepassword;
	}

	public int getIf_invest() {
		return if_invest;
	}

	public void setIf_invest(int if_invest) {
		this.if_invest = if_invest;
	}

	public String getNew_bank_account() {
		return new_bank_account;
	}

	public void setNew_bank_account(String new_bank_account) {
		this.new_bank_account = new_bank_account;
	}


	public String getBank_mobile() {
		return bank_mobile;
	}
	public void setBank_mobile(String bank_mobile) {
		this.bank_mobile = bank_mobile;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getWxuser_id() {
		return wxuser_id;
	}
	public void setWxuser_id(String wxuser_id) {
		this.wxuser_id = wxuser_id;
	}
	public String getWxshop_id() {
		return wxshop_id;
	}
	public void setWxshop_id(String wxshop_id) {
		this.wxshop_id = wxshop_id;
	}
	public int getIshandpassword() {
		return ishandpassword;
	}
	public void setIshandpassword(int ishandpassword) {
		this.ishandpassword = ishandpassword;
	}
	public String getBank_account() {
		return bank_account;
	}
	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}
	public String getId_number() {
		return id_number;
	}
	public void setId_number(String id_number) {
		this.id_number = id_number;
	}
	public String getHandpassword() {
		return handpassword;
	}
	public void setHandpassword(String handpassword) {
		this.handpassword = handpassword;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public int getBank_authstatus() {
		return bank_authstatus;
	}
	public void setBank_authstatus(int bank_authstatus) {
		this.bank_authstatus = bank_authstatus;
	}
	public int getId_authstatus() {
		return id_authstatus;
	}
	public void setId_authstatus(int id_authstatus) {
		this.id_authstatus = id_authstatus;
	}

	@Override
	public String toString() {
		return "UserAccountInfo{" +
				"wxuser_id='" + wxuser_id + '\'' +
				", wxshop_id='" + wxshop_id + '\'' +
				", account='" + account + '\'' +
				", bank='" + bank + '\'' +
				", bank_account='" + bank_account + '\'' +
				", id_number='" + id_number + '\'' +
				", mobile='" + mobile + '\'' +
				", realname='" + realname + '\'' +
				", bank_authstatus=" + bank_authstatus +
				", id_authstatus=" + id_authstatus +
				", new_bank_account='" + new_bank_account + '\'' +
				", handpassword='" + handpassword + '\'' +
				", ishandpassword=" + ishandpassword +
				", if_invest=" + if_invest +
				", bank_mobile='" + bank_mobile + '\'' +
				", istradepassword=" + istradepassword +
				", first_investtime='" + first_investtime + '\'' +
				", tradepassword='" + tradepassword + '\'' +
				", is_driver=" + is_driver +
				'}';
	}
}
