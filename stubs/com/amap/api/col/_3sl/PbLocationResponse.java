/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: the
 * answer of the "Wanxiang" location service, read from the protobuf wire format (PbMessage). Fields:
 * 1 code (int32; 1 is a fix), 2 result info, 3 locations (repeated), 4 address, 5 floor info,
 * 6 control info, 7 semantics (repeated), 8 park info (bytes).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * parseFrom feeds the whole byte array to PbMessage.mergeFrom, which hands each tag to readField
 * and skips unknown tags. Repeated locations and semantics are appended in order, while a repeated
 * singular field keeps its last value. Absent nested messages stay null, and parkInfo defaults to
 * PbBytes.EMPTY.
 */
public class PbLocationResponse extends PbMessage {

    private int code;
    private PbResultInfo resultInfo;
    private final List<PbLocation> locations = new ArrayList<PbLocation>();
    private PbAddress address;
    private PbFloorInfo floorInfo;
    private PbControlInfo controlInfo;
    private final List<PbSemantics> semantics = new ArrayList<PbSemantics>();
    private PbBytes parkInfo = PbBytes.EMPTY;

    public static PbLocationResponse parseFrom(byte[] data) throws IOException {
        PbLocationResponse response = new PbLocationResponse();
        CodedInputStream in = CodedInputStream.newInstance(data);
        response.mergeFrom(in);
        in.checkLastTagWas(0);
        return response;
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | VARINT:
                code = in.readInt32();
                return true;
            case 2 << 3 | BYTES:
                resultInfo = message(new PbResultInfo(), in);
                return true;
            case 3 << 3 | BYTES:
                locations.add(message(new PbLocation(), in));
                return true;
            case 4 << 3 | BYTES:
                address = message(new PbAddress(), in);
                return true;
            case 5 << 3 | BYTES:
                floorInfo = message(new PbFloorInfo(), in);
                return true;
            case 6 << 3 | BYTES:
                controlInfo = message(new PbControlInfo(), in);
                return true;
            case 7 << 3 | BYTES:
                semantics.add(message(new PbSemantics(), in));
                return true;
            case 8 << 3 | BYTES:
                parkInfo = new PbBytes(in.readBytes());
                return true;
            default:
                return false;
        }
    }

    public int getCode() {
        return code;
    }

    public PbResultInfo getResultInfo() {
        return resultInfo;
    }

    public int getLocationsCount() {
        return locations.size();
    }

    public PbLocation getLocations(int index) {
        return locations.get(index);
    }

    public PbAddress getAddress() {
        return address;
    }

    public PbFloorInfo getFloorInfo() {
        return floorInfo;
    }

    public PbControlInfo getControlInfo() {
        return controlInfo;
    }

    public List<PbSemantics> getSemanticsList() {
        return semantics;
    }

    public PbBytes getParkInfo() {
        return parkInfo;
    }
}
