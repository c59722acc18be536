package com.amap.location.offcore.data;

/**
 * An access point of a fingerprint and what the offline data knows of it: its key (CellKeys.encodeMacValue),
 * MAC and signal, and from the data its coded position (AmapContext's cd gives micro-degrees), accuracy (m),
 * confidence (0..100) and whether it is still trusted (reliable).
 */
public class WifiFix {

    public long macKey;
    public long mac;
    public int rssi;

    public boolean reliable;
    public long confidence;
    public int latitudeCode;
    public int longitudeCode;
    public int accuracy;

    @Override
    public String toString() {
        return "{" + reliable + '@' + macKey + '@' + rssi + '@' + latitudeCode + '@' + longitudeCode + '@'
                + accuracy + '@' + confidence + '}';
    }
}
