/*
 * Carries the full description of one investment product: names and text content, money limits,
 * rates, time limits, display flags, redemption settings and remaining-capacity figures. It is a
 * mutable serializable bean, and its accessors store and return values unchanged. Nothing here
 * computes, validates or cross-checks fields. Codes and counts are primitive ints and doubles, so
 * an unset one reads as 0 rather than null, while many amounts and rates are Strings that stay
 * null until set. Several values exist in both a numeric and a text form, and the class does not
 * keep each pair in step.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class ProductBidsDetailInfo implements Serializable {

	/**
	 * Serialization ID. It must stay the same for this class's serialized form to remain readable.
	 */
	private static final long serialVersionUID = 7052167559289730868L;

	private String bids_code;// 产品编码

	private String bids_name;// 产品名称

	private String keyword;// 关键词

	private String summary;// 产品摘要

	private String details;// 项目详情

	private String invest_range;// 投资范围

	private String rollout_way;// 转出方式

	/**
	 * A double, while the per-investment limits below are Strings, so comparing the total against
	 * them means parsing the Strings first.
	 */
	private double totalmoney;// 募集总资金规模

	private String maxmoney;// 投资金额上限

	private String minmoney;// 最低投资金额

	/**
	 * Defaults to 0, which matches neither listed code, so an object that was never filled in
	 * signals no payment mode.
	 */
	private int repay_ways;// 支付方式(1审核后支付；2不需要支付)

	private int repay_source;// 企业类型

	/**
	 * Counted in hours, so 72 stands for three days. It reads 0 when unset.
	 */
	private int limittime;// 限制时间(类型：小时)

	private String yearrate;// 产品预期收益率

	private String re_changerate;

	private int investgroup_id;// 投资群分类ID

	private int attribute_id;// 产品属性ID

	/**
	 * An unset value is 0, which falls outside the listed codes 1 to 3.
	 */
	private int category_id;// 新产品新手专区类型(1网红专区；2黑马专区；3守财专区)

	private int sort;// 排序

	/**
	 * Because an int defaults to 0, an unset record reads as "not shown" under the listed codes.
	 */
	private int showedinhome;// 是否在首页显示(1显示；0不显示)

	private int isrecommend;// 是否推荐

	private int clicknumber;// 围观人数

	private String recorduser;

	private String recordtime;// 记录时间

	private String updatetime;// 更新时间

	private String updateuser;// 更新用户

	private int version;// 版本号

	/**
	 * The int default 0 is the deleted code, so a newly created object reads as deleted until
	 * setStatus(1) is called.
	 */
	private int status;// 状态(0删除；1有效)

	private String raise_days;// 募集天数

	/**
	 * It reads 0 when unset, which is neither of the two listed return modes.
	 */
	private int invest_fail_ways;// 不成功退回方式(1自动退回；2仅后台退回)

	/**
	 * The primary key of this record. It is separate from bids_id further down, and both are ints
	 * that default to 0.
	 */
	private int id;// 主键

	private int yearrate_ways;// 预期收益率类型

	/**
	 * Also in hours, like limittime, so 24 means one day. Nothing links it to str_locktime.
	 */
	private int locktime;// 锁定期限(类型：小时)

	/**
	 * These redeem, split and alloc settings are plain ints with no code list here. Each reads 0
	 * until set.
	 */
	private int redeem_begin_days;

	private int redeem_expire_days;

	/**
	 * A double, unlike the String reserve and rate amounts that follow.
	 */
	private double redeem_minmoney;

	private int split_ways;

	private int alloc_ways;

	private int redeem_end_days;

	private int redeem_ways;

	/**
	 * Text, like reserve_amount in ProductBidsCompanyInfo, so the value passes between the two
	 * without conversion.
	 */
	private String reserve_amount;// 保留金额

	private String raise_yearrate;// 募集利率

	private String min_yearrate;// 最小利率

	private String max_yearrate;

	private String raise_period;

	private String redeem_reserve_amount;// 赎回保留金额

	private String admin_invest;// 投资预约时间

	private String admin_redeem;// 赎回预约时间

	/**
	 * Text counterpart of yearrate. It is set separately, so the two can disagree.
	 */
	private String str_yearrate;// 预期收益率(str)

	/**
	 * Text counterpart of the int locktime. No code here turns the hour count into this string.
	 */
	private String str_locktime;// 锁定期限(str)

	/**
	 * This and the two money fields below are doubles that read 0.0 when unset, the same as an
	 * explicit zero.
	 */
	private double max_remain_money;// 可投额度

	private double nextbidsmoney;// 可投起点金额

	private double remainbidsmoney;

	/**
	 * Set independently of remainbidsmoney. The class does not build this text from the number.
	 */
	private String remainbidsmoneytips;

	/**
	 * An int here, while ProductBidsCompanyInfo and ProductOfComboData keep bids_id as a String.
	 */
	private int bids_id;// 产品ID

	private int wxshop_id;// 控营ID

	/**
	 * Both dates are plain Strings, stored with no format or ordering check.
	 */
	private String validtodate;// 产品投资有效期

	private String validfromdate;// 产品起息日

	/**
	 * The name is kept as spelled, so getTotol_rate and setTotol_rate are the accessor names that
	 * callers and any name-based mapping must use.
	 */
	private String totol_rate;// 产品总收益率

	private String base_yearrate;// 基础投资利率

	public int getBids_id() {
		return bids_id;
	}

	public void setBids_id(int bids_id) {
		this.bids_id = bids_id;
	}

	public int getWxshop_id() {
		return wxshop_id;
	}

	public void setWxshop_id(int wxshop_id) {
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

	public double getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(double totalmoney) {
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

	public int getRepay_ways() {
		return repay_ways;
	}

	public void setRepay_ways(int repay_ways) {
		this.repay_ways = repay_ways;
	}

	public int getRepay_source() {
		return repay_source;
	}

	public void setRepay_source(int repay_source) {
		this.repay_source = repay_source;
	}

	public int getLimittime() {
		return limittime;
	}

	public void setLimittime(int limittime) {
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

	public int getInvestgroup_id() {
		return investgroup_id;
	}

	public void setInvestgroup_id(int investgroup_id) {
		this.investgroup_id = investgroup_id;
	}

	public int getAttribute_id() {
		return attribute_id;
	}

	public void setAttribute_id(int attribute_id) {
		this.attribute_id = attribute_id;
	}

	public int getCategory_id() {
		return category_id;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getShowedinhome() {
		return showedinhome;
	}

	public void setShowedinhome(int showedinhome) {
		this.showedinhome = showedinhome;
	}

	public int getIsrecommend() {
		return isrecommend;
	}

	public void setIsrecommend(int isrecommend) {
		this.isrecommend = isrecommend;
	}

	public int getClicknumber() {
		return clicknumber;
	}

	public void setClicknumber(int clicknumber) {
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

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Returns 0 for a record whose status was never set, which the field's codes read as deleted.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getInvest_fail_ways() {
		return invest_fail_ways;
	}

	public void setInvest_fail_ways(int invest_fail_ways) {
		this.invest_fail_ways = invest_fail_ways;
	}

	public int getYearrate_ways() {
		return yearrate_ways;
	}

	public void setYearrate_ways(int yearrate_ways) {
		this.yearrate_ways = yearrate_ways;
	}

	public int getLocktime() {
		return locktime;
	}

	public void setLocktime(int locktime) {
		this.locktime = locktime;
	}

	public int getRedeem_begin_days() {
		return redeem_begin_days;
	}

	public void setRedeem_begin_days(int redeem_begin_days) {
		this.redeem_begin_days = redeem_begin_days;
	}

	public int getRedeem_expire_days() {
		return redeem_expire_days;
	}

	public void setRedeem_expire_days(int redeem_expire_days) {
		this.redeem_expire_days = redeem_expire_days;
	}

	public double getRedeem_minmoney() {
		return redeem_minmoney;
	}

	public void setRedeem_minmoney(double redeem_minmoney) {
		this.redeem_minmoney = redeem_minmoney;
	}

	public int getSplit_ways() {
		return split_ways;
	}

	public void setSplit_ways(int split_ways) {
		this.split_ways = split_ways;
	}

	public int getAlloc_ways() {
		return alloc_ways;
	}

	public void setAlloc_ways(int alloc_ways) {
		this.alloc_ways = alloc_ways;
	}

	public int getRedeem_end_days() {
		return redeem_end_days;
	}

	public void setRedeem_end_days(int redeem_end_days) {
		this.redeem_end_days = redeem_end_days;
	}

	public int getRedeem_ways() {
		return redeem_ways;
	}

	public void setRedeem_ways(int redeem_ways) {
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

	public String getRedeem_reserve_amount() {
		return redeem_reserve_amount;
	}

	public void setRedeem_reserve_amount(String redeem_reserve_amount) {
		this.redeem_reserve_amount = redeem_reserve_amount;
	}

	public String getAdmin_invest() {
		return admin_invest;
	}

	public void setAdmin_invest(String admin_invest) {
		this.admin_invest = admin_invest;
	}

	public String getAdmin_redeem() {
		return admin_redeem;
	}

	public void setAdmin_redeem(String admin_redeem) {
		this.admin_redeem = admin_redeem;
	}

	public String getRaise_days() {
		return raise_days;
	}

	public void setRaise_days(String raise_days) {
		this.raise_days = raise_days;
	}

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

	public double getMax_remain_money() {
		return max_remain_money;
	}

	public void setMax_remain_money(double max_remain_money) {
		this.max_remain_money = max_remain_money;
	}

	public double getNextbidsmoney() {
		return nextbidsmoney;
	}

	public void setNextbidsmoney(double nextbidsmoney) {
		this.nextbidsmoney = nextbidsmoney;
	}

	public double getRemainbidsmoney() {
		return remainbidsmoney;
	}

	public void setRemainbidsmoney(double remainbidsmoney) {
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
