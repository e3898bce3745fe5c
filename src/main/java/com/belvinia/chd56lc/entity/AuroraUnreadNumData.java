/*
 * Carries one int unread count, which reads 0 until set.
 */
package com.belvinia.chd56lc.entity;

public class AuroraUnreadNumData {
	private int unread_num;

	public int getUnread_num() {
		return unread_num;
	}

	public void setUnread_num(int unread_num) {
		this.unread_num = unread_num;
	}

}
