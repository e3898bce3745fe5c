/*
 * Describes one recharge or account-change record: ids, source, status, payment type, status and
 * time, amount, two audit stages, service charge, account type, operation fields, version, a date
 * key and flags. Every value is a field with a plain getter and setter and no checks. Most values
 * are Strings, so amounts and status codes reach callers as text and must be parsed before use.
 */
package com.belvinia.chd56lc.entity;

public class UserRechargeRecordDetailInfo {
	private String id;
	private String trans_id;
	private String wxshop_id;
	private String wxuser_id;
	private String comefrom;
	private String status;
	/**
	 * accounttime is a double, so it defaults to 0.0 rather than null when unset. Callers cannot
	 * tell an unset value from a real zero.
	 */
	private double accounttime;
	private String batchid;
	private String paytype;// 支付類型
	/**
	 * paystatus and the audit status fields keep their numeric codes as Strings. Compare them
	 * against text such as "0", "1" or "2", not against ints.
	 */
	private String paystatus; // 出入賬狀態，0为待定，1为出账，2为入账'
	private String paytime; // 出入賬時間
	/**
	 * changemoney and servicecharge are text amounts. Parse them before any arithmetic.
	 */
	private String changemoney; // 充值金额
	private String auditstatus; // 一審批狀態（0.未審核,1.審核通過,2.審核未通過）",
	private String audituser; // 一核歸屬
	private String audittime; // 一審核時間
	/**
	 * auditreason and auditreasonfinal are typed double, so they can hold only numbers and default
	 * to 0.0.
	 */
	private double auditreason; // 一審批原因
	/**
	 * The second audit stage mirrors the first, with the same three status codes and its own
	 * auditor, time and reason. The class enforces no order between the two stages.
	 */
	private String auditstatusfinal; // 二審批狀態（0.未審核,1.審核通過,2.審核未通過）
	private String audituserfinal; // 二審核歸屬
	private String audittimefinal; // 二審核時間
	private double auditreasonfinal; // 二審批原因
	private String servicecharge; // 服務費
	private String account_type; // 账户类型 AccountType（枚举，0.账户余额，1.投资，2.赠送）",
	private String account; // 账户昵称 操作对象账户名
	private String operation_type; // 操作类型

	private String operation; // 操作

	private String version;

	/**
	 * ym is a single String here. The wrapper classes UserRechargeRecordInfo and
	 * UserTransactionDetailInfo use a field of the same name for a list.
	 */
	private String ym; // 日期

	/**
	 * is_recode is an int flag defaulting to 0. Its values are not documented here.
	 */
	private int is_recode;

	/**
	 * recorddate is a separate String from paytime and the audit times, and none of these values
	 * is parsed.
	 */
	private String recorddate;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTrans_id() {
		return trans_id;
	}
	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}
	public String getWxshop_id() {
		return wxshop_id;
	}
	public void setWxshop_id(String wxshop_id) {
		this.wxshop_id = wxshop_id;
	}
	public String getWxuser_id() {
		return wxuser_id;
	}
	public void setWxuser_id(String wxuser_id) {
		this.wxuser_id = wxuser_id;
	}
	public String getComefrom() {
		return comefrom;
	}
	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public double getAccounttime() {
		return accounttime;
	}
	public void setAccounttime(double accounttime) {
		this.accounttime = accounttime;
	}
	public String getBatchid() {
		return batchid;
	}
	public void setBatchid(String batchid) {
		this.batchid = batchid;
	}
	public String getPaytype() {
		return paytype;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	public String getPaystatus() {
		return paystatus;
	}
	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}
	public String getPaytime() {
		return paytime;
	}
	public void setPaytime(String paytime) {
		this.paytime = paytime;
	}
	public String getChangemoney() {
		return changemoney;
	}
	public void setChangemoney(String changemoney) {
		this.changemoney = changemoney;
	}
	public String getAuditstatus() {
		return auditstatus;
	}
	public void setAuditstatus(String auditstatus) {
		this.auditstatus = auditstatus;
	}
	public String getAudituser() {
		return audituser;
	}
	public void setAudituser(String audituser) {
		this.audituser = audituser;
	}
	public String getAudittime() {
		return audittime;
	}
	public void setAudittime(String audittime) {
		this.audittime = audittime;
	}
	public double getAuditreason() {
		return auditreason;
	}
	public void setAuditreason(double auditreason) {
		this.auditreason = auditreason;
	}
	public String getAuditstatusfinal() {
		return auditstatusfinal;
	}
	public void setAuditstatusfinal(String auditstatusfinal) {
		this.auditstatusfinal = auditstatusfinal;
	}
	public String getAudituserfinal() {
		return audituserfinal;
	}
	public void setAudituserfinal(String audituserfinal) {
		this.audituserfinal = audituserfinal;
	}
	public String getAudittimefinal() {
		return audittimefinal;
	}
	public void setAudittimefinal(String audittimefinal) {
		this.audittimefinal = audittimefinal;
	}
	public double getAuditreasonfinal() {
		return auditreasonfinal;
	}
	public void setAuditreasonfinal(double auditreasonfinal) {
		this.auditreasonfinal = auditreasonfinal;
	}
	public String getServicecharge() {
		return servicecharge;
	}
	public void setServicecharge(String servicecharge) {
		this.servicecharge = servicecharge;
	}
	public String getAccount_type() {
		return account_type;
	}
	public void setAccount_type(String account_type) {
		this.account_type = account_type;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getOperation_type() {
		return operation_type;
	}
	public void setOperation_type(String operation_type) {
		this.operation_type = operation_type;
	}
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getYm() {
		return ym;
	}
	public void setYm(String ym) {
		this.ym = ym;
	}

	public int getIs_recode() {
		return is_recode;
	}

	public void setIs_recode(int is_recode) {
		this.is_recode = is_recode;
	}

	public String getRecorddate() {
		return recorddate;
	}

	public void setRecorddate(String recorddate) {
		this.recorddate = recorddate;
	}
}
