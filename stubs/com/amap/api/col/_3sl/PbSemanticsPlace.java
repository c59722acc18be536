/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: a POI or
 * a building of a semantics entry (PbSemantics fields 5 and 6): the fields of PbSemanticsRegion and
 * 7 floor (string).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbSemanticsPlace extends PbSemanticsRegion {

    private String floor = "";

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        if (tag == (7 << 3 | BYTES)) {
            floor = in.readString();
            return true;
        }
        return super.readField(tag, in);
    }

    public String getFloor() {
        return floor;
    }
}
