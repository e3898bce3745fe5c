/*
 * Holds bank account details, a balance, an auth status and a pay type, all as strings, plus
 * wxshop_id and wxuser_id; accessors only store and return them.
 */
package com.belvinia.chd56lc.entity;

public class ProductBankInfo {

    private String bank_account;
    private String bank_mobile;
    /**
     * The balance is a string, so no arithmetic or rounding happens here and callers must parse it
     * themselves.
     */
    private String account_balance;
    private String bank_code;
    /**
     * Kept as a string here, while PlannerCollegeFriendBean holds its id_authstatus as an int, so
     * values cannot be compared across them without conversion.
     */
    private String id_authstatus;
    /**
     * Stored as given; no code here checks it against the bank fields or the wx fields.
     */
    private String paytype;

    // 微信专有
    private String wxshop_id;
    private String wxuser_id;
    
    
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

	public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public void setBank_mobile(String bank_mobile) {
        this.bank_mobile = bank_mobile;
    }

    public String getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getId_authstatus() {
        return id_authstatus;
    }

    public void setId_authstatus(String id_authstatus) {
        this.id_authstatus = id_authstatus;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
