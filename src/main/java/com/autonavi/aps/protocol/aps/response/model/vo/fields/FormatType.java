/*
 * Lists the response formats; toString yields the lower-case text such as "pb", not the constant
 * name.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 应答格式, 以参数 rt 的文本出现
 */
public enum FormatType {
    PB("pb"),
    XML("xml");

    private final String text;

    FormatType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
