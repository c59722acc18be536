/*
 * Which sinks an up-tunnel has (a null config leaves that sink out) and the limits of each.
 */
package com.amap.location.uptunnel;

public class TunnelConfig {
    public SinkConfig locationConfig;
    public SinkConfig wifiConfig;
    public SinkConfig cellConfig;
    public SinkConfig gpsConfig;
    public SinkConfig sensorConfig;

    /** The bytes a sink keeps at most, the bytes of one upload, and whether it uploads on Wi-Fi only. */
    public static class SinkConfig {
        public int maxBytes = 512 * 1024;
        public int batchBytes = 32 * 1024;
        public boolean wifiOnly;
    }
}
