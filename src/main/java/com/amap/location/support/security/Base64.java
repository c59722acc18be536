/*
 * Base64 as the engine calls it, with Android's flag values: DEFAULT breaks the text into lines of 76
 * characters, each ending with a newline; NO_WRAP writes one line. Decoding skips line breaks.
 */
package com.amap.location.support.security;

import java.nio.charset.StandardCharsets;

public final class Base64 {

    public static final int DEFAULT = 0;

    public static final int NO_WRAP = 2;

    private Base64() {
    }

    public static String encodeToString(byte[] data, int flags) {
        if ((flags & NO_WRAP) != 0) {
            return java.util.Base64.getEncoder().encodeToString(data);
        }
        String text = java.util.Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(data);
        return text.isEmpty() ? text : text + "\n";
    }

    public static byte[] decode(String text, int flags) {
        return java.util.Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
    }
}
