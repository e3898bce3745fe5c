/*
 * Wraps a list of UserRechargeRecordDetailInfo records under the name ym. The list starts empty,
 * so the getter returns null only if the setter was given null, and the setter stores the caller's
 * list without copying it.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserRechargeRecordInfo implements Serializable {

	private static final long serialVersionUID = 8574489638261615147L;

	private List<UserRechargeRecordDetailInfo> ym = new ArrayList<UserRechargeRecordDetailInfo>();

	public List<UserRechargeRecordDetailInfo> getYm() {
		return ym;
	}

	public void setYm(List<UserRechargeRecordDetailInfo> ym) {
		this.ym = ym;
	}


}
