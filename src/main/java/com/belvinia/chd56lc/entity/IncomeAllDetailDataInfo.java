package com.belvinia.chd56lc.entity;

/**
 * Holds a single detail object that stays null until setDetailData runs; no default instance is
 * created.
 */
public class IncomeAllDetailDataInfo {

	private IncomeDetailDataInfo detailData;

	/**
	 * @return the detailData
	 */
	public IncomeDetailDataInfo getDetailData() {
		return detailData;
	}

	/**
	 * @param detailData
	 *            the detailData to set
	 */
	public void setDetailData(IncomeDetailDataInfo detailData) {
		this.detailData = detailData;
	}
	
	
	
}
