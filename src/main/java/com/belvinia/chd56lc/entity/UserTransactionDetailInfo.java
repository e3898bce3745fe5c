/*
 * Wraps a list of TransactionDetailDataInfo under ym. The list starts empty, so the getter returns
 * a usable list until a setter stores null.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class UserTransactionDetailInfo {
	private List<TransactionDetailDataInfo> ym = new ArrayList<TransactionDetailDataInfo>(); // 详情

	public List<TransactionDetailDataInfo> getYm() {
		return ym;
	}

	public void setYm(List<TransactionDetailDataInfo> ym) {
		this.ym = ym;
	}


}
