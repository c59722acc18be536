/*
 * The cells of a fingerprint: the operator text, the network type, the serving cells (MainCell) and
 * the neighbours (NeighborCell).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a four-slot table in which three fields are offsets: the operator text, the main-cell
 * vector and the neighbour vector. The text, both vectors and every MainCell or NeighborCell
 * inside them must be finished in the builder before createCell opens the table.
 */
public final class Cell extends Table {
    /**
     * Passing 0 for a vector offset equals the default, so nothing is stored and readers see the
     * list as absent. An empty vector from the create methods below gets a real offset and is
     * stored.
     */
    public static int createCell(FlatBufferBuilder builder, int extraInfo, byte cellType, int mainCells, int neighborCells) {
        builder.startObject(4);
        addNeighborCells(builder, neighborCells);
        addMainCells(builder, mainCells);
        addExtraInfo(builder, extraInfo);
        addCellType(builder, cellType);
        return endCell(builder);
    }

    public static void addExtraInfo(FlatBufferBuilder builder, int extraInfo) {
        builder.addOffset(0, extraInfo, 0);
    }

    public static void addCellType(FlatBufferBuilder builder, byte cellType) {
        builder.addByte(1, cellType, 0);
    }

    public static void addMainCells(FlatBufferBuilder builder, int mainCells) {
        builder.addOffset(2, mainCells, 0);
    }

    public static void addNeighborCells(FlatBufferBuilder builder, int neighborCells) {
        builder.addOffset(3, neighborCells, 0);
    }

    public static int createMainCellsVector(FlatBufferBuilder builder, int[] data) {
        // Builds a vector of four-byte offsets, aligned to 4. The builder writes from the back, so
        // elements are added last to first: for {a, b, c} it adds c, b, a, and readers see a, b,
        // c. A null array throws at data.length.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int createNeighborCellsVector(FlatBufferBuilder builder, int[] data) {
        // Builds the neighbour vector in the same way from NeighborCell offsets.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int endCell(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
