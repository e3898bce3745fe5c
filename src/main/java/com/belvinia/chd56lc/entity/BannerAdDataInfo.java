/*
 * Describes one banner with id, title, link, content, click count and type, all as strings passed
 * through unchanged.
 */
package com.belvinia.chd56lc.entity;

public class BannerAdDataInfo {
	private String banner_id;
	private String banner_title;
	private String link;
	private String banner_content;
	/**
	 * The click count is a string, so it must be parsed before any arithmetic, and a null or
	 * non-numeric value makes that parse fail.
	 */
	private String click_count;
	private String banner_type;

	public String getBanner_id() {
		return banner_id;
	}

	public void setBanner_id(String banner_id) {
		this.banner_id = banner_id;
	}

	public String getBanner_title() {
		return banner_title;
	}

	public void setBanner_title(String banner_title) {
		this.banner_title = banner_title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getBanner_content() {
		return banner_content;
	}

	public void setBanner_content(String banner_content) {
		this.banner_content = banner_content;
	}

	public String getClick_count() {
		return click_count;
	}

	public void setClick_count(String click_count) {
		this.click_count = click_count;
	}

	public String getBanner_type() {
		return banner_type;
	}

	public void setBanner_type(String banner_type) {
		this.banner_type = banner_type;
	}

}
