/*
 * Reassignable static share-link strings; the three preset fields hold one identical value, and
 * SHARE_URL starts null.
 */
package com.belvinia.chd56lc.interfaces;

public class ShareUrlConfig {
	public static String SHARE_SOFTWARE = "https://www.baidu.com/";
    public static String SHARE_PACKAGE_SEND = "https://www.baidu.com/";
    public static String SHARE_PACKAGE_TURN = "https://www.baidu.com/";

    public static String SHARE_URL;
}
