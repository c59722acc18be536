/*
 * Turns an array of offsets of objects already finished in the builder into a FlatBuffers vector,
 * adding them last to first so the vector keeps array order, and returns the vector's offset.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class OffsetVectorBuilder extends Table {

    public static int createOffsetVector(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

}
