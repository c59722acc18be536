/*
 * Keeps the ids the engine stores (adiu, tid, oaid, adcode) and the lines of its history file out of
 * plain sight: each value is written as the Base64 of its UTF-8 bytes and read back the same way.
 * Empty or null values read back as "".
 */
package com.amap.location.support.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class SecurityUtils {

    private SecurityUtils() {
    }

    public static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String simpleTextEncode(String text) {
        return encode(text);
    }

    public static String simpleTextDecode(String text) {
        return decode(text);
    }
}
