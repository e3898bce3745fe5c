/*
 * Describes one bound bank card: bank code and name, per-transaction and daily limits, card
 * number, card phone and last four digits. Every value is a String with a plain getter and setter,
 * and nothing in the class ties last4 to bank_account.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class UserBankInfo implements Serializable {

    private static final long serialVersionUID = -1150318169394277142L;

    private String bank_code; // 银行代号 例：COMM

    private String bank_name; // 银行中文名 例：交通银行

    /**
     * Both limits are text, so a caller must parse them before comparing amounts. The caller must
     * also check for the no-limit value before treating either one as a real cap.
     */
    private String daymaximum; // 单日金额上限 如果9999 代表无限制 例：100000

    private String maximum; // 单笔金额上限 如果9999 代表无限制 例：5000

    private String bank_account; // 银行卡号
    private String bank_mobile ; // 银行卡开户手机号
    private String last4; // 银行卡四位后缀
    public String getDaymaximum() {
        return daymaximum;
    }
    public void setDaymaximum(String daymaximum) {
        this.daymaximum = daymaximum;
    }
    public String getBank_code() {
        return bank_code;
    }
    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }
    public String getBank_name() {
        return bank_name;
    }
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
    public String getMaximum() {
        return maximum;
    }
    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }
    public String getLast4() {
        return last4;
    }
    public void setLast4(String last4) {
        this.last4 = last4;
    }
    public String getBank_mobile() {
        return bank_mobile;
    }
    public void setBank_mobile(String bank_mobile) {
        this.bank_mobile = bank_mobile;
    }
    public String getBank_account() {
        return bank_account;
    }
    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }



}
