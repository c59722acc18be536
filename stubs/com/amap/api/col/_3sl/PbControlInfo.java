/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: the
 * control part of a "Wanxiang" answer (PbLocationResponse field 6). Fields: 1 valid (bool),
 * 2 control type (string).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbControlInfo extends PbMessage {

    private boolean valid;
    private String controlType = "";

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | VARINT:
                valid = in.readBool();
                return true;
            case 2 << 3 | BYTES:
                controlType = in.readString();
                return true;
            default:
                return false;
        }
    }

    public boolean isValid() {
        return valid;
    }

    public String getControlType() {
        return controlType;
    }
}
