/*
 * Maps version text to constants that carry the same text and a float; fromString parses, and
 * toString and toFloat give the two values back.
 */
package com.autonavi.aps.protocol.aps.common.enums;

/**
 * APS 协议版本, 以 "5.7" 这样的文本出现在请求参数 ver 中
 */
public enum Version {
    UNKNOWN("", 0f),
    INVALID("-1", -1f),
    V30("3.0", 3.0f),
    V56("5.6", 5.6f),
    V57("5.7", 5.7f);

    private final String text;
    private final float value;

    Version(String text, float value) {
        this.text = text;
        this.value = value;
    }

    public float toFloat() {
        return value;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * 空文本为 UNKNOWN, 不认识的版本为 INVALID
     */
    public static Version fromString(String text) {
        if (text == null || text.isEmpty()) {
            return UNKNOWN;
        }
        for (Version version : values()) {
            // The input is trimmed before comparing, so " 5.7 " gives V57, while "5.70" matches
            // nothing and gives INVALID.
            if (version.text.equals(text.trim())) {
                return version;
            }
        }
        return INVALID;
    }
}
