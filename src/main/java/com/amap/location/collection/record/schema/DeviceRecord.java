/*
 * Builds a five-slot table on a FlatBufferBuilder holding bytes in slots 0, 1 and 3, a short in slot 2
 * and an offset in slot 4.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class DeviceRecord extends Table {
    /**
     * Fields are added widest first, the offset, then the short, then the bytes, so the add order
     * (4, 2, 3, 1, 0) is not the slot order; parameters still map by number, value2 to slot 2.
     */
    public static int createDeviceRecord(FlatBufferBuilder builder, byte value0, byte value1, short value2, byte value3, int value4) {
        builder.startObject(5);
        addOffset4(builder, value4);
        addShort2(builder, value2);
        addByte3(builder, value3);
        addByte1(builder, value1);
        addByte0(builder, value0);
        return endDeviceRecord(builder);
    }

    public static void addByte1(FlatBufferBuilder builder, byte b) {
        builder.addByte(1, b, 0);
    }

    public static void addByte3(FlatBufferBuilder builder, byte b) {
        builder.addByte(3, b, 0);
    }

    public static void addByte0(FlatBufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addShort2(FlatBufferBuilder builder, short s) {
        builder.addShort(2, s, 0);
    }

    public static void addOffset4(FlatBufferBuilder builder, int i) {
        builder.addOffset(4, i, 0);
    }

    public static int endDeviceRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
