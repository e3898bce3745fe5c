package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs the analyze flag with the list of selectable entries. The list starts empty, not null.
 */
public class GoldenSelectDataInfo {

	private int analyze;
	/**
	 * setGolden_list may replace this with null, and nothing here guards against that.
	 */
	private List<GoldenSelectListDataInfo> golden_list = new ArrayList<GoldenSelectListDataInfo>();

	/**
	 * @return the analyze
	 */
	public int getAnalyze() {
		return analyze;
	}

	/**
	 * @param analyze
	 *            the analyze to set
	 */
	public void setAnalyze(int analyze) {
		this.analyze = analyze;
	}

	/**
	 * @return the golden_list
	 */
	public List<GoldenSelectListDataInfo> getGolden_list() {
		return golden_list;
	}

	/**
	 * @param golden_list
	 *            the golden_list to set
	 */
	public void setGolden_list(List<GoldenSelectListDataInfo> golden_list) {
		this.golden_list = golden_list;
	}

}
