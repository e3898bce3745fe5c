/*
 * Holds one smLogId string, read and written through getSmlogid and setSmlogid.
 */
package com.belvinia.chd56lc.entity;

public class VerificationCode {
	/**
	 * 验证码
	 */
	private String smLogId;

	public String getSmlogid() {
		return smLogId;
	}

	public void setSmlogid(String smLogId) {
		this.smLogId = smLogId;
	}
}
