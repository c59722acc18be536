/*
 * A GSM serving cell; the old cell API gives only the area, the cell, the signal and the scrambling
 * code.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a GSM serving-cell table. Both create methods open ten slots, so old-API and new-API
 * cells share one layout.
 */
public final class GsmStation extends Table {
    /**
     * The old-API form writes only slots 2, 3, 4 and 8 (lac, cid, signalStrength, psc). Slots 0, 1
     * and 5 to 7 and 9 (mcc, mnc, arfcn, bsic, asuLevel, timingAdvance) stay absent and read back
     * as 0.
     */
    public static int createGsmStation(FlatBufferBuilder builder, int lac, int cid, int signalStrength, int psc) {
        builder.startObject(10);
        addPsc(builder, psc);
        addSignalStrength(builder, signalStrength);
        addCid(builder, cid);
        addLac(builder, lac);
        return endGsmStation(builder);
    }

    /**
     * The new-API form adds all ten ints from slot 9 down to 0. Since every field is four bytes
     * wide, the order does not change padding. Any argument of 0 is skipped as the default, so a
     * reader cannot tell a real 0 from an unset field.
     */
    public static int createGsmStationNewApi(FlatBufferBuilder builder, int mcc, int mnc, int lac, int cid, int signalStrength, int arfcn, int bsic, int asuLevel, int psc, int timingAdvance) {
        builder.startObject(10);
        addTimingAdvance(builder, timingAdvance);
        addPsc(builder, psc);
        addAsuLevel(builder, asuLevel);
        addBsic(builder, bsic);
        addArfcn(builder, arfcn);
        addSignalStrength(builder, signalStrength);
        addCid(builder, cid);
        addLac(builder, lac);
        addMnc(builder, mnc);
        addMcc(builder, mcc);
        return endGsmStation(builder);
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

    public static void addSignalStrength(FlatBufferBuilder builder, int signalStrength) {
        builder.addInt(4, signalStrength, 0);
    }

    public static void addArfcn(FlatBufferBuilder builder, int arfcn) {
        builder.addInt(5, arfcn, 0);
    }

    public static void addBsic(FlatBufferBuilder builder, int bsic) {
        builder.addInt(6, bsic, 0);
    }

    public static void addAsuLevel(FlatBufferBuilder builder, int asuLevel) {
        builder.addInt(7, asuLevel, 0);
    }

    public static void addPsc(FlatBufferBuilder builder, int psc) {
        builder.addInt(8, psc, 0);
    }

    public static void addTimingAdvance(FlatBufferBuilder builder, int timingAdvance) {
        builder.addInt(9, timingAdvance, 0);
    }

    /**
     * Closes the table and returns its offset, which a MainCell takes with station type 1.
     */
    public static int endGsmStation(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
