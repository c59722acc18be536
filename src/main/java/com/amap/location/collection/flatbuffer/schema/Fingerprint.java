/*
 * A fingerprint: the fix with the cells (Cell) and the Wi-Fi access points (WifiList) seen there.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Fingerprint extends Table {
    public static void startFingerprint(FlatBufferBuilder builder) {
        builder.startObject(3);
    }

    public static void addLocation(FlatBufferBuilder builder, int location) {
        builder.addOffset(0, location, 0);
    }

    public static void addCell(FlatBufferBuilder builder, int cell) {
        builder.addOffset(1, cell, 0);
    }

    public static void addWifiList(FlatBufferBuilder builder, int wifiList) {
        builder.addOffset(2, wifiList, 0);
    }

    public static int endFingerprint(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
