package com.belvinia.chd56lc.entity;

/**
 * Wraps one item plus if_empty, an int flag that defaults to 0. commend_item starts as a fresh
 * instance, so it is non-null by default.
 */
public class NewActionData {

	private int if_empty;

	private NewActionDataInfo commend_item = new NewActionDataInfo();

	/**
	 * @return the commend_item
	 */
	public NewActionDataInfo getCommend_item() {
		return commend_item;
	}

	/**
	 * @param commend_item
	 *            the commend_item to set
	 */
	public void setCommend_item(NewActionDataInfo commend_item) {
		this.commend_item = commend_item;
	}

	/**
	 * @return the if_empty
	 */
	public int getIf_empty() {
		return if_empty;
	}

	/**
	 * @param if_empty
	 *            the if_empty to set
	 */
	public void setIf_empty(int if_empty) {
		this.if_empty = if_empty;
	}

}
