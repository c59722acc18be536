/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: one
 * semantics entry of a "Wanxiang" answer (PbLocationResponse field 7). Fields: 1 lon, 2 lat (double),
 * 3 confidence (float), 4 scenes (string), 5 poi, 6 building (PbSemanticsPlace), 7 block, 8 area
 * (PbSemanticsRegion), 9 scode (int32).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbSemantics extends PbMessage {

    private double lon;
    private double lat;
    private float confidence;
    private String scenes = "";
    private PbSemanticsPlace poi;
    private PbSemanticsPlace building;
    private PbSemanticsRegion block;
    private PbSemanticsRegion area;
    private int scode;

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | FIXED64:
                lon = in.readDouble();
                return true;
            case 2 << 3 | FIXED64:
                lat = in.readDouble();
                return true;
            case 3 << 3 | FIXED32:
                confidence = in.readFloat();
                return true;
            case 4 << 3 | BYTES:
                scenes = in.readString();
                return true;
            case 5 << 3 | BYTES:
                poi = message(new PbSemanticsPlace(), in);
                return true;
            case 6 << 3 | BYTES:
                building = message(new PbSemanticsPlace(), in);
                return true;
            case 7 << 3 | BYTES:
                block = message(new PbSemanticsRegion(), in);
                return true;
            case 8 << 3 | BYTES:
                area = message(new PbSemanticsRegion(), in);
                return true;
            case 9 << 3 | VARINT:
                scode = in.readInt32();
                return true;
            default:
                return false;
        }
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public float getConfidence() {
        return confidence;
    }

    public String getScenes() {
        return scenes;
    }

    /**
     * An absent poi gives null in this stub, unlike generated protobuf classes, whose getters give
     * the default instance; the same goes for building, block and area, and a repeated field here
     * replaces the earlier one instead of merging.
     */
    public PbSemanticsPlace getPoi() {
        return poi;
    }

    public PbSemanticsPlace getBuilding() {
        return building;
    }

    public PbSemanticsRegion getBlock() {
        return block;
    }

    public PbSemanticsRegion getArea() {
        return area;
    }

    public int getScode() {
        return scode;
    }
}
