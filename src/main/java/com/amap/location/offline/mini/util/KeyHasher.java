/*
 * Turns a cell's key or a Wi-Fi mac into the non-negative number the mini offline table is keyed by
 * (64-bit FNV-1a, sign bit cleared); -1 for an empty key or a mac of 0.
 */
package com.amap.location.offline.mini.util;

import java.nio.charset.StandardCharsets;

public class KeyHasher {

    private static final long OFFSET = 0xcbf29ce484222325L;
    private static final long PRIME = 0x100000001b3L;

    public static long hash(String key) {
        if (key == null || key.length() == 0) {
            return -1;
        }
        long h = OFFSET;
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * PRIME;
        }
        return h & Long.MAX_VALUE;
    }

    public static long hash(long mac) {
        if (mac == 0) {
            return -1;
        }
        long h = OFFSET;
        for (int i = 0; i < 8; i++) {
            h = (h ^ ((mac >>> (8 * i)) & 0xff)) * PRIME;
        }
        return h & Long.MAX_VALUE;
    }
}
