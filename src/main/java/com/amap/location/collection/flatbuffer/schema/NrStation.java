/*
 * An NR (5G) serving cell; signal is the packed SS-RSRQ/SS-SINR/ASU (or the ASU level alone).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds an eight-slot NR serving-cell table. Slot 4 holds the long nci; every other slot holds an
 * int.
 */
public final class NrStation extends Table {
    /**
     * nci is added first, although its slot is 4, because it is the only eight-byte field. The
     * ints then follow from slot 7 down to 0, skipping 4. Readers find fields by slot, so this
     * order affects only padding. Arguments of 0 are not stored.
     */
    public static int createNrStation(FlatBufferBuilder builder, int mcc, int mnc, int tac, int pci, long nci, int signalStrength, int signal, int nrarfcn) {
        builder.startObject(8);
        addNci(builder, nci);
        addNrarfcn(builder, nrarfcn);
        addSignal(builder, signal);
        addSignalStrength(builder, signalStrength);
        addPci(builder, pci);
        addTac(builder, tac);
        addMnc(builder, mnc);
        addMcc(builder, mcc);
        return endNrStation(builder);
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

    public static void addPci(FlatBufferBuilder builder, int pci) {
        builder.addInt(3, pci, 0);
    }

    public static void addNci(FlatBufferBuilder builder, long nci) {
        builder.addLong(4, nci, 0L);
    }

    public static void addSignalStrength(FlatBufferBuilder builder, int signalStrength) {
        builder.addInt(5, signalStrength, 0);
    }

    public static void addSignal(FlatBufferBuilder builder, int signal) {
        builder.addInt(6, signal, 0);
    }

    public static void addNrarfcn(FlatBufferBuilder builder, int nrarfcn) {
        builder.addInt(7, nrarfcn, 0);
    }

    /**
     * Closes the table and returns its offset, which a MainCell takes with station type 5.
     */
    public static int endNrStation(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
