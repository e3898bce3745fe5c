/*
 * Holds a token together with a user's ids, profile, verification statuses, password setup flags,
 * investment details, driver flag and a code value. Every field is a private value with a plain
 * getter and setter and no validation. Several fields share names with UserAccountInfo but differ
 * in type, so copying between the two classes is not a field-for-field assignment.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class UserDataInfo implements Serializable {

	/**
	 * Pinned so that serialized copies stay readable after recompiles while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 3735876334177311097L;

	/**
	 * The token is kept as a plain String and stays null until set.
	 */
	private String token; // 获取授权token
	private String wxuser_id; // 微信用户ID
	private String wxshop_id; // 微信公众号ID

	private String realname; // 用户实名
	private String headimgurl; // 用户头像
	private String account; // 用户手机号
	/**
	 * handpassword is an int here, while UserAccountInfo stores a String under the same name.
	 * Moving the value between the classes needs a conversion.
	 */
	private int handpassword; // 校验手势密码
	private int ishandpassword; // 设置手势密码
	/**
	 * bank_authstatus and id_authstatus are Strings here but ints in UserAccountInfo. Compare them
	 * as text in this class.
	 */
	private String bank_authstatus; // 银行卡验证状态
	private String id_authstatus; // 身份证验证状态
	private String new_bank_account; // 最新的银行卡ID
	private String bank_account;
	private String id_number; // 身份证主键
	/**
	 * first_login is an int whose codes are not documented here. It stays 0 unless set.
	 */
	private int first_login;
	private String mobile; // 电话号码
	private int if_invest; // 是否投资
	private String bank;
	private String bank_mobile;
	private int istradepassword;// 是否设置交易密码
	private String first_investtime; // 首次投资时间

	//首次注册设置的交易密码
	private String tradepassword;

	/**
	 * Same name and int type as is_driver in UserAccountInfo, so the value copies across directly.
	 */
	private int is_driver;  //是否司机用户 判定INT 0 不是 1是
	/**
	 * code is an int with no documented meaning in this class. It defaults to 0 when never set,
	 * which cannot be told apart from an explicit 0.
	 */
	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getIs_driver() {
		return is_driver;
	}

	public void setIs_driver(int is_driver) {
		this.is_driver = is_driver;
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

	public int getFirst_login() {
		return first_login;
	}

	public void setFirst_login(int first_login) {
		this.first_login = first_login;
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

	public String getFirst_investtime() {
		return first_investtime;
	}

	public void setFirst_investtime(String first_investtime) {
		this.first_investtime = first_investtime;
	}

	public String getNew_bank_account() {
		return new_bank_account;
	}

	public void setNew_bank_account(String new_bank_account) {
		this.new_bank_account = new_bank_account;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public int getIf_invest() {
		return if_invest;
	}

	public void setIf_invest(int if_invest) {
		this.if_invest = if_invest;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getBank_account() {
		return bank_account;
	}

	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}

	public String getId_authstatus() {
		return id_authstatus;
	}

	public void setId_authstatus(String id_authstatus) {
		this.id_authstatus = id_authstatus;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTradepassword() {
		return tradepassword;
	}

	public void setTradepassword(String tradepassword) {
		this.tradepassword = tradepassword;
	}

	public String getWxuser_id() {
		return wxuser_id;
	}

	public void setWxuser_id(String wxuser_id) {
		this.wxuser_id = wxuser_id;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public int getHandpassword() {
		return handpassword;
	}

	public void setHandpassword(int handpassword) {
		this.handpassword = handpassword;
	}

	public int getIshandpassword() {
		return ishandpassword;
	}

	public void setIshandpassword(int ishandpassword) {
		this.ishandpassword = ishandpassword;
	}

	public String getBank_authstatus() {
		return bank_authstatus;
	}

	public void setBank_authstatus(String bank_authstatus) {
		this.bank_authstatus = bank_authstatus;
	}

}
