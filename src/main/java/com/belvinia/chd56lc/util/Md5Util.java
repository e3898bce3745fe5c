package com.belvinia.chd56lc.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string as 32 lowercase hex characters (UTF-8 bytes).
 */
public class Md5Util {

    /**
     * Returns the MD5 of str as lowercase hex, e.g. "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72". A null input is hashed as the empty string.
     */
    public static String encryption(String str) {
        if (str == null) {
            // So null and "" give the same hash.
            str = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masks the sign: without it a byte such as 0x90 would print as "ffffff90".
                int v = b & 0xff;
                // Pads single-digit values, e.g. 0x0a becomes "0a" not "a", so the result is
                // always 32 characters.
                if (v < 0x10) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides MD5.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
