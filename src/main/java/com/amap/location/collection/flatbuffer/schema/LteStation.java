/*
 * An LTE serving cell; signal is the packed RSRP/RSRQ/RS-SNR/ASU (or the ASU level alone).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a nine-slot LTE serving-cell table made only of ints. This one create method serves every
 * LTE cell.
 */
public final class LteStation extends Table {
    /**
     * Writes slots 8 down to 0. Any argument of 0 equals the default and is not stored, so passing
     * 0 is how a field is left unset.
     */
    public static int createLteStation(FlatBufferBuilder builder, int mcc, int mnc, int tac, int ci, int pci, int signalStrength, int earfcn, int signal, int timingAdvance) {
        builder.startObject(9);
        addTimingAdvance(builder, timingAdvance);
        addSignal(builder, signal);
        addEarfcn(builder, earfcn);
        addSignalStrength(builder, signalStrength);
        addPci(builder, pci);
        addCi(builder, ci);
        addTac(builder, tac);
        addMnc(builder, mnc);
        addMcc(builder, mcc);
        return endLteStation(builder);
    }

    public static void addMcc(FlatBufferBuilder builder, int mcc) {
        builder.addInt(0, mcc, 0);
    }

    public static void addMnc(FlatBufferBuilder builder, int mnc) {
        builder.addInt(1, mnc, 0);
    }

    public static void addTac(FlatBufferBuilder builder, int tac) {
        builder.addInt(2, tac, 0);
    }

    public static void addCi(FlatBufferBuilder builder, int ci) {
        builder.addInt(3, ci, 0);
    }

    public static void addPci(FlatBufferBuilder builder, int pci) {
        builder.addInt(4, pci, 0);
    }

    public static void addSignalStrength(FlatBufferBuilder builder, int signalStrength) {
        builder.addInt(5, signalStrength, 0);
    }

    public static void addEarfcn(FlatBufferBuilder builder, int earfcn) {
        builder.addInt(6, earfcn, 0);
    }

    public static void addSignal(FlatBufferBuilder builder, int signal) {
        // The signal value in slot 7 is separate from signalStrength in slot 5. The builder stores
        // it as a plain int, so whatever packing it holds is set by the caller and must match what
        // the reader expects.
        builder.addInt(7, signal, 0);
    }

    public static void addTimingAdvance(FlatBufferBuilder builder, int timingAdvance) {
        builder.addInt(8, timingAdvance, 0);
    }

    /**
     * Closes the table and returns its offset, which a MainCell takes with station type 3.
     */
    public static int endLteStation(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
