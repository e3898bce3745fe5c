/*
 * Holds one waybill's details as text: start and end places, company, tracking id and type, money,
 * record time, car number and car type.
 */
package com.belvinia.chd56lc.entity;

public class WaybillDetailDataInfo {
	private String 		start_place;
	private String 		end_place;
	private String 		company_name ;
	private String 		tracking_id;
	private String 		trackingtype;
	/**
	 * money is a String, so amounts must be parsed before any arithmetic. recordtime is likewise
	 * unparsed text.
	 */
	private String 		money;
	private String 		recordtime ; 
	private String car_no;
	private String cartype;
	
	/**
	 * Getters return stored values unchanged. No field has an initializer, so each value is null
	 * until set.
	 */
	public String getStart_place() {
		return start_place;
	}
	public void setStart_place(String start_place) {
		this.start_place = start_place;
	}
	public String getEnd_place() {
		return end_place;
	}
	public void setEnd_place(String end_place) {
		this.end_place = end_place;
	}
	public String getCompany_name() {
		return company_name;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public String getTracking_id() {
		return tracking_id;
	}
	public void setTracking_id(String tracking_id) {
		this.tracking_id = tracking_id;
	}
	public String getTrackingtype() {
		return trackingtype;
	}
	public void setTrackingtype(String trackingtype) {
		this.trackingtype = trackingtype;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getRecordtime() {
		return recordtime;
	}
	public void setRecordtime(String recordtime) {
		this.recordtime = recordtime;
	}
	public String getCar_no() {
		return car_no;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public String getCartype() {
		return cartype;
	}
	public void setCartype(String cartype) {
		this.cartype = cartype;
	}
	
	
	
}
