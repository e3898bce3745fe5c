package com.belvinia.chd56lc.util.contactUtil;

import java.util.regex.Pattern;

/**
 * Mainland China mobile number check.
 */
public class MobileNumHelper {

    /**
     * 11 digits starting with 13–19, e.g. 13812345678.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        // Only outer spaces are trimmed: " 13812345678 " passes, "+8613812345678" and "138 1234
        // 5678" fail.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
