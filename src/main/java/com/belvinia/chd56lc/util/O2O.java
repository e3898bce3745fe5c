/*
 * Decides whether a stored seconds timestamp lies on an earlier calendar day, in the default time
 * zone.
 */
package com.belvinia.chd56lc.util;

import java.util.Calendar;

/**
 * Date helpers for timestamps kept as text.
 */
public class O2O {

    /**
     * seconds is a Unix time in seconds as text (MainActivity passes the first 10 digits of a
     * stored System.currentTimeMillis()). Returns true when that moment falls on an earlier
     * calendar day than today (local time zone), i.e. the date part differs and is past; also true
     * when the text is not a number.
     */
    public static boolean isBeforeToday(String seconds) {
        long millis;
        try {
            // Any parse failure counts as before today; this includes null, where trim throws.
            millis = Long.parseLong(seconds.trim()) * 1000L;
        } catch (RuntimeException e) {
            return true;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Differing years decide by year alone. Within one year the day of year decides, so 31
        // December of last year comes before 1 January.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return then.get(Calendar.YEAR) < now.get(Calendar.YEAR);
        }
        return then.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR);
    }
}
