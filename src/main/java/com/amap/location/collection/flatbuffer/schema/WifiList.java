/*
 * The Wi-Fi access points of a fingerprint (record.schema.RecordWriter tables).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class WifiList extends Table {
    /**
     * Builds the table in one call: opens an object with one field slot, stores the vector offset
     * in slot 0 and closes it, so the vector from createWifisVector must be finished before this
     * starts.
     */
    public static int createWifiList(FlatBufferBuilder builder, int wifis) {
        builder.startObject(1);
        addWifis(builder, wifis);
        return endWifiList(builder);
    }

    public static void addWifis(FlatBufferBuilder builder, int wifis) {
        // Slot 0 with default 0, so FlatBuffers writes nothing for a zero offset.
        builder.addOffset(0, wifis, 0);
    }

    public static int createWifisVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // The builder fills its buffer back to front, so pushing the offsets from last to first
        // leaves the vector in the same order as data.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int endWifiList(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
