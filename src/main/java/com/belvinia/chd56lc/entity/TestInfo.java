/*
 * Holds one record made of three nested beans (bid, user, bank) plus a few top-level values, with
 * plain getters and setters and no logic of its own. Nothing is computed, validated or copied:
 * each setter stores its argument as given, and each getter hands back that same object or value.
 * Several names appear both at the top level and inside a nested bean (nextbidsmoney, paytype,
 * wxshop_id, bank_code), and nothing here keeps those copies in step. The class does not implement
 * Serializable, so Java object serialization of an instance throws NotSerializableException.
 */
package com.belvinia.chd56lc.entity;

/**
 * The outer class ties the nested beans together only by holding one reference to each. The nested
 * classes are static, so each can be built on its own and attached later through the setters.
 */
public class TestInfo {

    /**
     * Null until setBids is called, so callers that read nested bid fields through getBids() must
     * handle that case.
     */
    private BidsBean bids;

    /**
     * A primitive int, so it reads 0 when never set. It is a separate value from
     * BidsBean.nextbidsmoney, and setting one leaves the other unchanged.
     */
    private int nextbidsmoney;

    /**
     * Null until set. Its paytype and wxshop_id are stored apart from the same-named fields on
     * this class and on BidsBean.
     */
    private WxuserBean wxuser;

    /**
     * Null until set. Its bank_code is a separate copy from WxuserBean.bank_code, and no code here
     * checks that the two agree.
     */
    private BankBean bank;

    /**
     * Stored as an int rather than a boolean, so any integer is accepted; the value is 0 when it
     * is never set.
     */
    private int is_reinvest;

    /**
     * Text, not a number, and independent of WxuserBean.paytype. TransactionDetailInfo keeps a
     * field of the same name as an int, so moving a value between them needs a conversion.
     */
    private String paytype;

    /**
     * Kept as a String, so leading zeros or non-digit characters survive unchanged; null means it
     * was never set.
     */
    private String coupon_num;

    /**
     * Returns the stored reference itself, so changes made to the returned bean show up in this
     * object too.
     */
    public BidsBean getBids() {
        return bids;
    }

    /**
     * Accepts null and replaces any previous bean without merging its fields.
     */
    public void setBids(BidsBean bids) {
        this.bids = bids;
    }

    public int getNextbidsmoney() {
        return nextbidsmoney;
    }

    public void setNextbidsmoney(int nextbidsmoney) {
        this.nextbidsmoney = nextbidsmoney;
    }

    public WxuserBean getWxuser() {
        return wxuser;
    }

    public void setWxuser(WxuserBean wxuser) {
        this.wxuser = wxuser;
    }

    public BankBean getBank() {
        return bank;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
    }

    /**
     * Returns 0 both when the field was never set and when it was set to 0, so the two cases
     * cannot be told apart.
     */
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

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    /**
     * Carries the bid's settings as a flat set of fields. Almost every field is a String,
     * including amounts, rates and day counts, so no parsing or arithmetic happens here and
     * callers must convert. Only id, max_remain_money, nextbidsmoney and remainbidsmoney are ints,
     * and they default to 0.
     */
    public static class BidsBean {
        private String bids_code;
        private String bids_name;
        private String keyword;
        private String summary;
        private String details;
        private String invest_range;
        private String rollout_way;
        /**
         * The amount fields totalmoney, maxmoney and minmoney are stored as text. Nothing checks
         * that minmoney does not exceed maxmoney or that either lies within totalmoney.
         */
        private String totalmoney;
        private String maxmoney;
        private String minmoney;
        private String repay_ways;
        private String repay_source;
        private String limittime;
        /**
         * yearrate, str_yearrate, base_yearrate, raise_yearrate, min_yearrate, max_yearrate and
         * totol_rate are independent strings; none is derived from another in this class.
         */
        private String yearrate;
        private String re_changerate;
        private String investgroup_id;
        private String attribute_id;
        private String category_id;
        private String sort;
        private String showedinhome;
        private String isrecommend;
        private String clicknumber;
        private String recorduser;
        /**
         * recordtime, updatetime, validfromdate and validtodate are plain strings. Their format is
         * whatever the setter received, and no ordering between them is enforced.
         */
        private String recordtime;
        private String updatetime;
        private String updateuser;
        /**
         * A String field; this class does not compare or increment it.
         */
        private String version;
        private String status;
        private String invest_fail_ways;
        private String yearrate_ways;
        private String locktime;
        private String redeem_begin_days;
        private String redeem_expire_days;
        private String redeem_minmoney;
        private String split_ways;
        private String alloc_ways;
        private String redeem_end_days;
        private String redeem_ways;
        private String reserve_amount;
        private String raise_yearrate;
        private String min_yearrate;
        private String max_yearrate;
        private String raise_period;
        /**
         * An integer id, held separately from the String bids_id below; setting one does not set
         * the other.
         */
        private int id;
        private String str_yearrate;
        private String str_locktime;
        /**
         * max_remain_money, nextbidsmoney and remainbidsmoney are ints, so they cannot hold a
         * value above Integer.MAX_VALUE, and each reads 0 until set.
         */
        private int max_remain_money;
        private int nextbidsmoney;
        private int remainbidsmoney;
        /**
         * Text kept alongside remainbidsmoney; it is not regenerated when that number changes.
         */
        private String remainbidsmoneytips;
        private String validtodate;
        private String validfromdate;
        private String totol_rate;
        private String base_yearrate;
        private String wxshop_id;
        /**
         * Declared last but accessed first below; the order of the accessors has no effect on
         * behaviour.
         */
        private String bids_id;

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getWxshop_id() {
            return wxshop_id;
        }

        public void setWxshop_id(String wxshop_id) {
            this.wxshop_id = wxshop_id;
        }

        public String getBids_code() {
            return bids_code;
        }

        public void setBids_code(String bids_code) {
            this.bids_code = bids_code;
        }

        public String getBids_name() {
            return bids_name;
        }

        public void setBids_name(String bids_name) {
            this.bids_name = bids_name;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getInvest_range() {
            return invest_range;
        }

        public void setInvest_range(String invest_range) {
            this.invest_range = invest_range;
        }

        public String getRollout_way() {
            return rollout_way;
        }

        public void setRollout_way(String rollout_way) {
            this.rollout_way = rollout_way;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getMaxmoney() {
            return maxmoney;
        }

        public void setMaxmoney(String maxmoney) {
            this.maxmoney = maxmoney;
        }

        public String getMinmoney() {
            return minmoney;
        }

        public void setMinmoney(String minmoney) {
            this.minmoney = minmoney;
        }

        public String getRepay_ways() {
            return repay_ways;
        }

        public void setRepay_ways(String repay_ways) {
            this.repay_ways = repay_ways;
        }

        public String getRepay_source() {
            return repay_source;
        }

        public void setRepay_source(String repay_source) {
            this.repay_source = repay_source;
        }

        public String getLimittime() {
            return limittime;
        }

        public void setLimittime(String limittime) {
            this.limittime = limittime;
        }

        public String getYearrate() {
            return yearrate;
        }

        public void setYearrate(String yearrate) {
            this.yearrate = yearrate;
        }

        public String getRe_changerate() {
            return re_changerate;
        }

        public void setRe_changerate(String re_changerate) {
            this.re_changerate = re_changerate;
        }

        public String getInvestgroup_id() {
            return investgroup_id;
        }

        public void setInvestgroup_id(String investgroup_id) {
            this.investgroup_id = investgroup_id;
        }

        public String getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(String attribute_id) {
            this.attribute_id = attribute_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getShowedinhome() {
            return showedinhome;
        }

        public void setShowedinhome(String showedinhome) {
            this.showedinhome = showedinhome;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getClicknumber() {
            return clicknumber;
        }

        public void setClicknumber(String clicknumber) {
            this.clicknumber = clicknumber;
        }

        public String getRecorduser() {
            return recorduser;
        }

        public void setRecorduser(String recorduser) {
            this.recorduser = recorduser;
        }

        public String getRecordtime() {
            return recordtime;
        }

        public void setRecordtime(String recordtime) {
            this.recordtime = recordtime;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInvest_fail_ways() {
            return invest_fail_ways;
        }

        public void setInvest_fail_ways(String invest_fail_ways) {
            this.invest_fail_ways = invest_fail_ways;
        }

        public String getYearrate_ways() {
            return yearrate_ways;
        }

        public void setYearrate_ways(String yearrate_ways) {
            this.yearrate_ways = yearrate_ways;
        }

        public String getLocktime() {
            return locktime;
        }

        public void setLocktime(String locktime) {
            this.locktime = locktime;
        }

        public String getRedeem_begin_days() {
            return redeem_begin_days;
        }

        public void setRedeem_begin_days(String redeem_begin_days) {
            this.redeem_begin_days = redeem_begin_days;
        }

        public String getRedeem_expire_days() {
            return redeem_expire_days;
        }

        public void setRedeem_expire_days(String redeem_expire_days) {
            this.redeem_expire_days = redeem_expire_days;
        }

        public String getRedeem_minmoney() {
            return redeem_minmoney;
        }

        public void setRedeem_minmoney(String redeem_minmoney) {
            this.redeem_minmoney = redeem_minmoney;
        }

        public String getSplit_ways() {
            return split_ways;
        }

        public void setSplit_ways(String split_ways) {
            this.split_ways = split_ways;
        }

        public String getAlloc_ways() {
            return alloc_ways;
        }

        public void setAlloc_ways(String alloc_ways) {
            this.alloc_ways = alloc_ways;
        }

        public String getRedeem_end_days() {
            return redeem_end_days;
        }

        public void setRedeem_end_days(String redeem_end_days) {
            this.redeem_end_days = redeem_end_days;
        }

        public String getRedeem_ways() {
            return redeem_ways;
        }

        public void setRedeem_ways(String redeem_ways) {
            this.redeem_ways = redeem_ways;
        }

        public String getReserve_amount() {
            return reserve_amount;
        }

        public void setReserve_amount(String reserve_amount) {
            this.reserve_amount = reserve_amount;
        }

        public String getRaise_yearrate() {
            return raise_yearrate;
        }

        public void setRaise_yearrate(String raise_yearrate) {
            this.raise_yearrate = raise_yearrate;
        }

        public String getMin_yearrate() {
            return min_yearrate;
        }

        public void setMin_yearrate(String min_yearrate) {
            this.min_yearrate = min_yearrate;
        }

        public String getMax_yearrate() {
            return max_yearrate;
        }

        public void setMax_yearrate(String max_yearrate) {
            this.max_yearrate = max_yearrate;
        }

        public String getRaise_period() {
            return raise_period;
        }

        public void setRaise_period(String raise_period) {
            this.raise_period = raise_period;
        }

        /**
         * Returns 0 for a bean whose id was never set, which cannot be told apart from an explicit
         * 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStr_yearrate() {
            return str_yearrate;
        }

        public void setStr_yearrate(String str_yearrate) {
            this.str_yearrate = str_yearrate;
        }

        public String getStr_locktime() {
            return str_locktime;
        }

        public void setStr_locktime(String str_locktime) {
            this.str_locktime = str_locktime;
        }

        public int getMax_remain_money() {
            return max_remain_money;
        }

        public void setMax_remain_money(int max_remain_money) {
            this.max_remain_money = max_remain_money;
        }

        public int getNextbidsmoney() {
            return nextbidsmoney;
        }

        public void setNextbidsmoney(int nextbidsmoney) {
            this.nextbidsmoney = nextbidsmoney;
        }

        /**
         * No relation to max_remain_money is enforced; a remainder larger than that maximum is
         * stored as given.
         */
        public int getRemainbidsmoney() {
            return remainbidsmoney;
        }

        public void setRemainbidsmoney(int remainbidsmoney) {
            this.remainbidsmoney = remainbidsmoney;
        }

        public String getRemainbidsmoneytips() {
            return remainbidsmoneytips;
        }

        public void setRemainbidsmoneytips(String remainbidsmoneytips) {
            this.remainbidsmoneytips = remainbidsmoneytips;
        }

        public String getValidtodate() {
            return validtodate;
        }

        public void setValidtodate(String validtodate) {
            this.validtodate = validtodate;
        }

        public String getValidfromdate() {
            return validfromdate;
        }

        public void setValidfromdate(String validfromdate) {
            this.validfromdate = validfromdate;
        }

        /**
         * Accessor for totol_rate; the getter and setter names follow the field name exactly.
         */
        public String getTotol_rate() {
            return totol_rate;
        }

        public void setTotol_rate(String totol_rate) {
            this.totol_rate = totol_rate;
        }

        public String getBase_yearrate() {
            return base_yearrate;
        }

        public void setBase_yearrate(String base_yearrate) {
            this.base_yearrate = base_yearrate;
        }
    }

    /**
     * Holds the user's account-related values. All eight fields are Strings and each is null until
     * set.
     */
    public static class WxuserBean {
        private String bank_account;
        private String bank_mobile;
        /**
         * The balance is kept as text, so any numeric use needs parsing by the caller, which must
         * also handle null.
         */
        private String account_balance;
        private String bank_code;
        private String wxuser_id;
        private String wxshop_id;
        /**
         * A String rather than an enum or boolean, so any text is accepted.
         */
        private String id_authstatus;
        private String paytype;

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

    /**
     * Holds one bank's code, name and two limits, all as Strings.
     */
    public static class BankBean {

        private String bank_code;
        private String bank_name;
        /**
         * maximum and daymaximum are stored as text, and this class never compares them.
         */
        private String maximum;
        private String daymaximum;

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

        public String getDaymaximum() {
            return daymaximum;
        }

        public void setDaymaximum(String daymaximum) {
            this.daymaximum = daymaximum;
        }
    }
}
