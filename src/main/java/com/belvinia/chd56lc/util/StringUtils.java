/*
 * Static helpers with no shared state. They cover null-tolerant emptiness checks, the text fed
 * into request signing, a millisecond timestamp, extracting an id from a link, truncating decimal
 * text to its integer part, and a password rule.
 */
package com.belvinia.chd56lc.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * String checks and small conversions used by screens, adapters and the request signing.
 */
public class StringUtils {

    /**
     * 8 or more characters, only digits and letters, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,}$");

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" or the literal text "null" (what a missing JSON value often becomes).
     */
    public static boolean isNull(String str) {
        return isEmpty(str) || "null".equals(str);
    }

    /**
     * True when a value must be left out of a signature: null, or an empty text form.
     */
    public static boolean isSignEmpty(Object value) {
        // Any object is judged by its toString, so a number 0 stays in the signature while "" is
        // dropped.
        return value == null || value.toString().length() == 0;
    }

    /**
     * The string that is MD5-hashed into a request's sign. The signing secret the server expects
     * is not in the code, so the joined parameters are passed through unchanged.
     */
    public static String SignToString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Current time in milliseconds since the epoch as a 13-digit string.
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * The product id of a link: the run of digits after "bcid" and one separator character, e.g.
     * ".../bcid/12?from=x" gives "12". A link without "bcid" gives "".
     */
    public static String bcidOf(String url) {
        // The 5 skipped characters are "bcid" and one separator; Math.min keeps the substring in
        // range when "bcid" ends the link. Only the first "bcid" counts. The regex keeps the
        // leading digits and drops the rest, so "bcid=x" gives "".
        int bcidStart = url.indexOf("bcid");
        String rest = bcidStart == -1 ? "" : url.substring(Math.min(bcidStart + 5, url.length()));
        return rest.replaceAll("^(\\d*)[\\s\\S]*$", "$1");
    }

    /**
     * The integer part of a decimal text, e.g. "25.00" gives "25" and "8.5" gives "8". Text that is
     * not a number is returned unchanged ("" for null).
     */
    public static String getIntString(String str) {
        if (isEmpty(str)) {
            return "";
        }
        try {
            // RoundingMode.DOWN truncates toward zero, so "-8.5" gives "-8".
            return new BigDecimal(str.trim()).setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * True when the password has 8 or more characters, only digits and letters, and mixes both.
     */
    public static boolean password(String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }
}
