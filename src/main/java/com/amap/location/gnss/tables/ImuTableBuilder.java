/*
 * Packs one nine-field FlatBuffers record with createRecord: it opens a table with slots 0 to 8,
 * writes three bytes, two ints and four floats into fixed slots and returns the offset given by
 * endTable. None of the fields is an offset, so the record needs no other objects built first,
 * only that no other table or vector is open.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ImuTableBuilder extends Table {
    public static void addByteSlot0(FlatBufferBuilder builder, byte value) {
        builder.addByte(0, value, 0);
    }

    public static void addByteSlot6(FlatBufferBuilder builder, byte value) {
        builder.addByte(6, value, 0);
    }

    public static void addByteSlot7(FlatBufferBuilder builder, byte value) {
        builder.addByte(7, value, 0);
    }

    public static void addFloatSlot2(FlatBufferBuilder builder, float value) {
        // Float fields default to 0.0, so a value of exactly 0.0f is left out of the table and
        // reads back as 0.
        builder.addFloat(2, value, 0.0d);
    }

    public static void addFloatSlot3(FlatBufferBuilder builder, float value) {
        builder.addFloat(3, value, 0.0d);
    }

    public static void addFloatSlot4(FlatBufferBuilder builder, float value) {
        builder.addFloat(4, value, 0.0d);
    }

    public static void addFloatSlot8(FlatBufferBuilder builder, float value) {
        builder.addFloat(8, value, 0.0d);
    }

    public static void addIntSlot1(FlatBufferBuilder builder, int value) {
        builder.addInt(1, value, 0);
    }

    public static void addIntSlot5(FlatBufferBuilder builder, int value) {
        builder.addInt(5, value, 0);
    }

    public static int createRecord(FlatBufferBuilder builder, byte slot0, int slot1, float slot2, float slot3, float slot4, int slot5, byte slot6, byte slot7, float slot8) {
        builder.startObject(9);
        // Four-byte floats and ints go first, slot 8 down to slot 1, and the one-byte fields last,
        // so the small bytes sit together without padding between larger values.
        addFloatSlot8(builder, slot8);
        addIntSlot5(builder, slot5);
        addFloatSlot4(builder, slot4);
        addFloatSlot3(builder, slot3);
        addFloatSlot2(builder, slot2);
        addIntSlot1(builder, slot1);
        addByteSlot7(builder, slot7);
        addByteSlot6(builder, slot6);
        addByteSlot0(builder, slot0);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
