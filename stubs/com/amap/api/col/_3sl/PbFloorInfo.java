/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: the
 * floor of a "Wanxiang" answer (PbLocationResponse field 5). Fields: 1 floor ("3F"), 2 poiid (strings).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbFloorInfo extends PbMessage {

    private String floor = "";
    private String poiid = "";

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | BYTES:
                floor = in.readString();
                return true;
            case 2 << 3 | BYTES:
                poiid = in.readString();
                return true;
            default:
                return false;
        }
    }

    public String getFloor() {
        return floor;
    }

    public String getPoiid() {
        return poiid;
    }
}
