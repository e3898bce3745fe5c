/*
 * Enumerates network kinds: none, unknown, Wi-Fi and three mobile generations.
 */
package com.belvinia.chd56lc.http;

/**
 * 这个枚举用来判断当前网络类型
 * 
 */
public enum NetType {
	NONE, UNKNOW, WIFI, MOBILE_GPRS, MOBILE_EDGE, MOBILE_3G
}
