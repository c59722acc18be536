/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: a block
 * or an area of a semantics entry (PbSemantics fields 7 and 8). Fields: 1 id, 2 name (string), 3 lon,
 * 4 lat (double), 5 category ids (string), 6 ext confidence (float).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbSemanticsRegion extends PbMessage {

    private String id = "";
    private String name = "";
    private double lon;
    private double lat;
    private String categoryIds = "";
    private float extConfidence;

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | BYTES:
                id = in.readString();
                return true;
            case 2 << 3 | BYTES:
                name = in.readString();
                return true;
            case 3 << 3 | FIXED64:
                lon = in.readDouble();
                return true;
            case 4 << 3 | FIXED64:
                lat = in.readDouble();
                return true;
            case 5 << 3 | BYTES:
                categoryIds = in.readString();
                return true;
            case 6 << 3 | FIXED32:
                extConfidence = in.readFloat();
                return true;
            default:
                return false;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public float getExtConfidence() {
        return extConfidence;
    }
}
