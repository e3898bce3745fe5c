package com.belvinia.chd56lc.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public class IOUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String readFromStream(InputStream in) throws IOException {
        // A null stream gives "" rather than an exception.
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once at the end keeps a multi-byte character intact when it is split across
            // two 4096-byte reads.
            return out.toString("UTF-8");
        } finally {
            // Closed even when reading fails, so callers must not reuse the stream.
            in.close();
        }
    }
}
