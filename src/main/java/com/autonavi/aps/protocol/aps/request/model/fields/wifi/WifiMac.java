/*
 * Wraps a MAC address string unchanged, and toString returns that same text, so the wrapper prints
 * as the bare address.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.wifi;

/**
 * 文本形式的 MAC 地址 (xx:xx:xx:xx:xx:xx)
 */
public class WifiMac {

    private final String value;

    public WifiMac(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
