/*
 * Public static mutable fields shared across the process: int values such as wrongnum, islock and
 * timeleft, first-input and error flags for two password kinds, and an Activity reference. Any
 * class may read or reassign them, and the values last until reassigned or the process ends.
 */
package com.belvinia.chd56lc.interfaces;

import android.app.Activity;

public class Config {
    public static int wrongnum = 0;
    public static int islock = 0;
    public static int timeleft = 0;
    public static int length = 20;
    public static int start = 0;
    public static String last_date_numer = "";
    public static Activity activity = null;

    public static boolean SELECT_FINANCIAL = false;

    /**
     * 提示超时时间
     */
    public static int MAX_WAIT_TIME = 60;

    public static String MFIRST_PASSWORD = null;
    /**
     * Distinct from MISFIRST_INPUT below; changing one leaves the other as it is.
     */
    public static boolean MIS_FIRST_INPUT = true;

    /**
     * 第一次输入交易密码
     */
    public static boolean MISFIRST_INPUT = true;
    /**
     * 第一次输入登陆密码
     */
    public static boolean IS_FIRST_INPUT = true;
    public static boolean IS_SET_HANPASSWORD = true;
    public static int SET_HANPASSWORD = 0;
    public static boolean MISFIRST_INPUT_ERROR = false;
    public static boolean IS_FIRST_INPUT_ERROR = false;

    public static boolean IS_POP_VERSION_UPDATE = false;

    public static boolean JPUSH_MESSAGE_FALGS = true;




}
