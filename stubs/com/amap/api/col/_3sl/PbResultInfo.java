/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: the
 * result of a "Wanxiang" answer (PbLocationResponse field 2). Fields: 1 retype, 2 rdesc, 3 resubtype,
 * 4 coord, 5 scenario confidence (int32 each), 6 payload (bytes), 7 main cell (string).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbResultInfo extends PbMessage {

    private int retype;
    private int rdesc;
    private int resubtype;
    private int coord;
    private int scenarioConfidence;
    private PbBytes payload = PbBytes.EMPTY;
    private String mainCell = "";

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | VARINT:
                retype = in.readInt32();
                return true;
            case 2 << 3 | VARINT:
                rdesc = in.readInt32();
                return true;
            case 3 << 3 | VARINT:
                resubtype = in.readInt32();
                return true;
            case 4 << 3 | VARINT:
                coord = in.readInt32();
                return true;
            case 5 << 3 | VARINT:
                scenarioConfidence = in.readInt32();
                return true;
            case 6 << 3 | BYTES:
                payload = new PbBytes(in.readBytes());
                return true;
            case 7 << 3 | BYTES:
                mainCell = in.readString();
                return true;
            default:
                return false;
        }
    }

    public int getRetype() {
        return retype;
    }

    public int getRdesc() {
        return rdesc;
    }

    public int getResubtype() {
        return resubtype;
    }

    public int getCoord() {
        return coord;
    }

    public int getScenarioConfidence() {
        return scenarioConfidence;
    }

    public PbBytes getPayload() {
        return payload;
    }

    public String getMainCell() {
        return mainCell;
    }
}
