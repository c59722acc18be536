/*
 * Text helpers of the engine.
 */
package com.amap.location.support.util;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
