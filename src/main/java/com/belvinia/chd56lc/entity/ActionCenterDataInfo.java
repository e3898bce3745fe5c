/*
 * Holds one entry's name, image path, URL, begin and end times, and a timeto value as strings,
 * plus timeout as an int that reads 0 until set. Each getter and setter passes its field through
 * unchanged, with no parsing or checks, so times and URLs reach callers exactly as stored.
 */
package com.belvinia.chd56lc.entity;

public class ActionCenterDataInfo {
	private String endtime;
	private String activity_name;
	private String imagepath;
	private int timeout;
	private String begintime;
	private String url;
	private String timeto;

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getImagepath() {
		return imagepath;
	}

	public void setImagepath(String imagepath) {
		this.imagepath = imagepath;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTimeto() {
		return timeto;
	}

	public void setTimeto(String timeto) {
		this.timeto = timeto;
	}

}
