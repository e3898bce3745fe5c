/*
 * Bundles account, identity, mobile and bank details with int status flags in one Serializable
 * record, so an instance can travel whole in a Bundle or Intent extra; every accessor reads or
 * writes its field with no checks.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class AuthenticationIntegratedEntity implements Serializable {
	/**
	 * Fixed so serialized data stays readable after compatible edits to the class; changing it
	 * makes previously written instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5004699859955944663L;
	private String wxshop_id;
	/**
	 * handpassword and ishandpassword are separate ints, each set on its own; nothing here keeps
	 * them in step.
	 */
	private int handpassword;// 手势密码
	private String account;
	private String wxuser_id;
	private String realname;
	private String mobile;// 手机号码
	private String bank;// 开户行
	private String bank_account;// 银行账号
	/**
	 * Status codes are plain ints with no allowed range enforced; an unset one reads 0.
	 */
	private int bank_authstatus;
	private int id_authstatus;
	private String success_message;
	/**
	 * Stored apart from bank_account, and neither setter touches the other.
	 */
	private String new_bank_account;
	private int istradepassword;
	/**
	 * Held as a string, so the value is kept character for character with no numeric conversion.
	 */
	private String id_number;
	/**
	 * bank_mobile is a separate field from mobile; setting one leaves the other unchanged.
	 */
	private String bank_mobile;
	private int ishandpassword;

	public int getIshandpassword() {
		return ishandpassword;
	}

	public void setIshandpassword(int ishandpassword) {
		this.ishandpassword = ishandpassword;
	}

	public String getBank_mobile() {
		return bank_mobile;
	}

	public void setBank_mobile(String bank_mobile) {
		this.bank_mobile = bank_mobile;
	}

	public String getWxshop_id() {
		return wxshop_id;
	}

	public void setWxshop_id(String wxshop_id) {
		this.wxshop_id = wxshop_id;
	}

	public String getId_number() {
		return id_number;
	}

	public void setId_number(String id_number) {
		this.id_number = id_number;
	}

	public int getIstradepassword() {
		return istradepassword;
	}

	public void setIstradepassword(int istradepassword) {
		this.istradepassword = istradepassword;
	}

	public String getNew_bank_account() {
		return new_bank_account;
	}

	public void setNew_bank_account(String new_bank_account) {
		this.new_bank_account = new_bank_account;
	}

	public String getSuccess_message() {
		return success_message;
	}

	public void setSuccess_message(String success_message) {
		this.success_message = success_message;
	}

	public int getHandpassword() {
		return handpassword;
	}

	public void setHandpassword(int handpassword) {
		this.handpassword = handpassword;
	}

	public int getId_authstatus() {
		return id_authstatus;
	}

	public void setId_authstatus(int id_authstatus) {
		this.id_authstatus = id_authstatus;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public int getBank_authstatus() {
		return bank_authstatus;
	}

	public void setBank_authstatus(int bank_authstatus) {
		this.bank_authstatus = bank_authstatus;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getBank_account() {
		return bank_account;
	}

	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}

	public String getWxuser_id() {
		return wxuser_id;
	}

	public void setWxuser_id(String wxuser_id) {
		this.wxuser_id = wxuser_id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
