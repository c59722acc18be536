package com.amap.location.protocol.config;

/**
 * protocol settings from the cloud config
 */
public class ProtocolConfig {

    /** how many Wi-Fi scans the indoor locating looks back on */
    public static int wifiWindow = 5;
}
