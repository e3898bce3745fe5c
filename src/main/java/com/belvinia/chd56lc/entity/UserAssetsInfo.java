/*
 * Groups a user's asset summary: a bid count, a balance and totals as text, three
 * DMYBidsProfitInfo slots, a Redeem entry and an optional OldAssetBean. The three bid slots and
 * the Redeem are created with the object, so their getters return an instance unless a setter
 * replaces it with null. old_asset has no initializer and starts as null.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;

public class UserAssetsInfo implements Serializable
{

	/**
	 * Pinned so that serialized copies stay readable after recompiles while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 2919476022114643898L;
	private int bids_count;
	private String accountBalance;
	private DMYBidsProfitInfo bids_1 = new DMYBidsProfitInfo(); // 固定
	private DMYBidsProfitInfo bids_2 = new DMYBidsProfitInfo(); // 半月
	private DMYBidsProfitInfo bids_3 = new DMYBidsProfitInfo(); // 月
	private Redeem redeem_1 = new Redeem(); // 可转让头
	private OldAssetBean old_asset;
	private String headimgurl; // 头像
	private String totalBidsMoney;		//已投资
	private String totalGoldenMoney; // 累计收益

	public int getBids_count() {
		return bids_count;
	}

	public void setBids_count(int bids_count) {
		this.bids_count = bids_count;
	}

	public String getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public DMYBidsProfitInfo getBids_1() {
		return bids_1;
	}
	public void setBids_1(DMYBidsProfitInfo bids_1) {
		this.bids_1 = bids_1;
	}
	public DMYBidsProfitInfo getBids_2() {
		return bids_2;
	}
	public void setBids_2(DMYBidsProfitInfo bids_2) {
		this.bids_2 = bids_2;
	}

	public DMYBidsProfitInfo getBids_3() {
		return bids_3;
	}

	public void setBids_3(DMYBidsProfitInfo bids_3) {
		this.bids_3 = bids_3;
	}

	/**
	 * Exposes the redeem_1 field under the accessor names getRedeem and setRedeem. Tools that
	 * derive property names from getters and setters therefore see redeem, not redeem_1.
	 */
	public Redeem getRedeem() {
		return redeem_1;
	}

	public void setRedeem(Redeem redeem) {
		this.redeem_1 = redeem;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getTotalBidsMoney() {
		return totalBidsMoney;
	}

	public void setTotalBidsMoney(String totalBidsMoney) {
		this.totalBidsMoney = totalBidsMoney;
	}

	public String getTotalGoldenMoney() {
		return totalGoldenMoney;
	}

	public void setTotalGoldenMoney(String totalGoldenMoney) {
		this.totalGoldenMoney = totalGoldenMoney;
	}

	public OldAssetBean getOld_asset() {
		return old_asset;
	}

	public void setOld_asset(OldAssetBean old_asset) {
		this.old_asset = old_asset;
	}

	/**
	 * 旧账户资产
	 */
	public static class OldAssetBean implements Serializable{

		private static final long serialVersionUID = -8671564912242576868L;
		/**
		 * bidsamount is a double defaulting to 0.0, unlike the String amounts in the outer class.
		 * The nested class is Serializable on its own, so the outer object can carry it when
		 * serialized.
		 */
		private double bidsamount;

		public double getBidsamount() {
			return bidsamount;
		}

		public void setBidsamount(double bidsamount) {
			this.bidsamount = bidsamount;
		}
	}

}
