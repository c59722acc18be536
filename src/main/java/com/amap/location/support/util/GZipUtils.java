/*
 * GZIP compression of the engine's upload payloads.
 */
package com.amap.location.support.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class GZipUtils {

    private GZipUtils() {
    }

    /** The GZIP form of data; null for null data or when compression fails. */
    public static byte[] compress(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
