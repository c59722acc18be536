/*
 * Assembles a FlatBuffers table with twenty-three field slots: startTable opens it, the add
 * methods write ints and one long into most of slots 0 to 12 and offsets into slots 5, 7 and 13 to
 * 22, and endTable closes it and returns its offset. The five vector helpers build double, int and
 * offset arrays whose returned offsets feed those offset slots. They must all run before
 * startTable, since the builder cannot start a vector inside an open table.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ObservationTableBuilder extends Table {
    /**
     * A zero int equals the default and is not stored, so a reader cannot tell zero from a field
     * never added.
     */
    public static void addIntSlot0(FlatBufferBuilder builder, int value) {
        builder.addInt(0, value, 0);
    }

    public static void addIntSlot10(FlatBufferBuilder builder, int value) {
        builder.addInt(10, value, 0);
    }

    public static void addIntSlot11(FlatBufferBuilder builder, int value) {
        builder.addInt(11, value, 0);
    }

    public static void addIntSlot12(FlatBufferBuilder builder, int value) {
        builder.addInt(12, value, 0);
    }

    public static void addIntSlot2(FlatBufferBuilder builder, int value) {
        builder.addInt(2, value, 0);
    }

    public static void addIntSlot3(FlatBufferBuilder builder, int value) {
        builder.addInt(3, value, 0);
    }

    public static void addIntSlot4(FlatBufferBuilder builder, int value) {
        builder.addInt(4, value, 0);
    }

    public static void addIntSlot6(FlatBufferBuilder builder, int value) {
        builder.addInt(6, value, 0);
    }

    public static void addIntSlot8(FlatBufferBuilder builder, int value) {
        builder.addInt(8, value, 0);
    }

    public static void addIntSlot9(FlatBufferBuilder builder, int value) {
        builder.addInt(9, value, 0);
    }

    /**
     * Slot 1 is the table's only long; at 8 bytes it is best added before the 4-byte ints and
     * offsets to avoid padding.
     */
    public static void addLongSlot1(FlatBufferBuilder builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addOffsetSlot13(FlatBufferBuilder builder, int value) {
        builder.addOffset(13, value, 0);
    }

    public static void addOffsetSlot14(FlatBufferBuilder builder, int value) {
        builder.addOffset(14, value, 0);
    }

    public static void addOffsetSlot15(FlatBufferBuilder builder, int value) {
        builder.addOffset(15, value, 0);
    }

    public static void addOffsetSlot16(FlatBufferBuilder builder, int value) {
        builder.addOffset(16, value, 0);
    }

    public static void addOffsetSlot17(FlatBufferBuilder builder, int value) {
        builder.addOffset(17, value, 0);
    }

    public static void addOffsetSlot18(FlatBufferBuilder builder, int value) {
        builder.addOffset(18, value, 0);
    }

    public static void addOffsetSlot19(FlatBufferBuilder builder, int value) {
        builder.addOffset(19, value, 0);
    }

    public static void addOffsetSlot20(FlatBufferBuilder builder, int value) {
        builder.addOffset(20, value, 0);
    }

    public static void addOffsetSlot21(FlatBufferBuilder builder, int value) {
        builder.addOffset(21, value, 0);
    }

    public static void addOffsetSlot22(FlatBufferBuilder builder, int value) {
        builder.addOffset(22, value, 0);
    }

    public static void addOffsetSlot5(FlatBufferBuilder builder, int value) {
        builder.addOffset(5, value, 0);
    }

    public static void addOffsetSlot7(FlatBufferBuilder builder, int value) {
        builder.addOffset(7, value, 0);
    }

    public static int createDoubleVector(FlatBufferBuilder builder, double[] values) {
        // Elements are 8 bytes with 8-byte alignment, so the builder may pad before the vector to
        // align its first double.
        builder.startVector(8, values.length, 8);
        // Writing from the last element down keeps array order in the finished vector: {1.5, 2.5}
        // is added as 2.5 then 1.5, and 1.5 ends up at index 0.
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addDouble(values[length]);
        }
        return builder.endVector();
    }

    /**
     * Same steps and layout as createDoubleVector, so either returns a vector with the same
     * contents for the same array.
     */
    public static int createDoubleVectorAlt(FlatBufferBuilder builder, double[] values) {
        builder.startVector(8, values.length, 8);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addDouble(values[length]);
        }
        return builder.endVector();
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] values) {
        // Four-byte ints use 4-byte alignment; an empty array still yields a valid vector of
        // length 0, while a null array throws at values.length.
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addInt(values[length]);
        }
        return builder.endVector();
    }

    public static int createOffsetVector(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        // Each offset becomes a distance from its own position, so every entry must name an object
        // already finished in this builder.
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

    /**
     * Matches createOffsetVector step for step; the returned offset is meant for one of the offset
     * slots.
     */
    public static int createOffsetVectorAlt(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }

    public static void startTable(FlatBufferBuilder builder) {
        // Twenty-three entries cover slots 0 to 22, the highest one written by addOffsetSlot22.
        builder.startObject(23);
    }
}
