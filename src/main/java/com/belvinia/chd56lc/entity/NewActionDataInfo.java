package com.belvinia.chd56lc.entity;

import java.io.Serializable;

/**
 * Serializable holder for an image path, an id and a url, all unvalidated strings.
 */
public class NewActionDataInfo implements Serializable {

	/**
	 * Fixed so that serialized copies stay compatible.
	 */
	private static final long serialVersionUID = 7067714780649912064L;

	private String imagepath_re;
	private String activity_id;
	/**
	 * Not checked for form; callers get back whatever was set.
	 */
	private String url;

	/**
	 * @return the activity_id
	 */
	public String getActivity_id() {
		return activity_id;
	}

	/**
	 * @param activity_id the activity_id to set
	 */
	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	/**
	 * @return the imagepath_re
	 */
	public String getImagepath_re() {
		return imagepath_re;
	}

	/**
	 * @param imagepath_re
	 *            the imagepath_re to set
	 */
	public void setImagepath_re(String imagepath_re) {
		this.imagepath_re = imagepath_re;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

}
