/*
 * Stand-in for the protobuf bytes value (com.google.protobuf.ByteString) as the location engine's
 * renamed library classes hand it out: a bytes field of a Pb* message.
 */
package com.amap.api.col._3sl;

import com.google.protobuf.ByteString;

public final class PbBytes {

    static final PbBytes EMPTY = new PbBytes(ByteString.EMPTY);

    private final ByteString value;

    PbBytes(ByteString value) {
        this.value = value;
    }

    public int size() {
        return value.size();
    }

    public byte[] toByteArray() {
        return value.toByteArray();
    }
}
