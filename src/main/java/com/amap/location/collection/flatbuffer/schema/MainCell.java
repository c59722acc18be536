/*
 * A serving cell: 1 for the main card, 1 when read through the new cell API, its age (s), the kind
 * of station (1 GSM, 2 CDMA, 3 LTE, 4 WCDMA, 5 NR) and the station table of that kind.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class MainCell extends Table {
    public static int createMainCell(FlatBufferBuilder builder, byte main, byte newApi, short age, byte stationType, int station) {
        builder.startObject(5);
        addStation(builder, station);
        addAge(builder, age);
        addStationType(builder, stationType);
        addNewApi(builder, newApi);
        addMain(builder, main);
        return endMainCell(builder);
    }

    public static void addMain(FlatBufferBuilder builder, byte main) {
        builder.addByte(0, main, 0);
    }

    public static void addNewApi(FlatBufferBuilder builder, byte newApi) {
        builder.addByte(1, newApi, 0);
    }

    public static void addAge(FlatBufferBuilder builder, short age) {
        builder.addShort(2, age, 0);
    }

    public static void addStationType(FlatBufferBuilder builder, byte stationType) {
        builder.addByte(3, stationType, 0);
    }

    public static void addStation(FlatBufferBuilder builder, int station) {
        builder.addOffset(4, station, 0);
    }

    public static int endMainCell(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
