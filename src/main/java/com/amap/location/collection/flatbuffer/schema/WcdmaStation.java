/*
 * A WCDMA serving cell.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds an eight-slot WCDMA serving-cell table made only of ints.
 */
public final class WcdmaStation extends Table {
    /**
     * Writes slots 7 down to 0. All fields are four bytes wide, so the order does not change
     * padding. An argument of 0 equals the default and is left out, so readers see 0 for it either
     * way.
     */
    public static int createWcdmaStation(FlatBufferBuilder builder, int mcc, int mnc, int lac, int cid, int psc, int signalStrength, int uarfcn, int asuLevel) {
        builder.startObject(8);
        addAsuLevel(builder, asuLevel);
        addUarfcn(builder, uarfcn);
        addSignalStrength(builder, signalStrength);
        addPsc(builder, psc);
        addCid(builder, cid);
        addLac(builder, lac);
        addMnc(builder, mnc);
        addMcc(builder, mcc);
        return endWcdmaStation(builder);
    }

    public static void addMcc(FlatBufferBuilder builder, int mcc) {
        builder.addInt(0, mcc, 0);
    }

    public static void addMnc(FlatBufferBuilder builder, int mnc) {
        builder.addInt(1, mnc, 0);
    }

    public static void addLac(FlatBufferBuilder builder, int lac) {
        builder.addInt(2, lac, 0);
    }

    public static void addCid(FlatBufferBuilder builder, int cid) {
        builder.addInt(3, cid, 0);
    }

    public static void addPsc(FlatBufferBuilder builder, int psc) {
        builder.addInt(4, psc, 0);
    }

    public static void addSignalStrength(FlatBufferBuilder builder, int signalStrength) {
        builder.addInt(5, signalStrength, 0);
    }

    public static void addUarfcn(FlatBufferBuilder builder, int uarfcn) {
        builder.addInt(6, uarfcn, 0);
    }

    /**
     * asuLevel sits in slot 7, apart from signalStrength in slot 5; both are plain ints.
     */
    public static void addAsuLevel(FlatBufferBuilder builder, int asuLevel) {
        builder.addInt(7, asuLevel, 0);
    }

    /**
     * Closes the table and returns its offset, which a MainCell takes with station type 4.
     */
    public static int endWcdmaStation(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
