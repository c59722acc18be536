/*
 * Stand-in for a library class that the location engine imports under a renamed name: the FlatBuffers
 * table builder. A thin subclass of com.google.flatbuffers.FlatBufferBuilder (flatbuffers-java 1.8.0,
 * whose startObject/endObject and addX(slot, value, default) are the calls the code makes); it adds
 * nothing of its own.
 */
package com.amap.api.col._3sl;

import java.nio.ByteBuffer;

public class dd extends com.google.flatbuffers.FlatBufferBuilder {

    public dd() {
        super();
    }

    public dd(ByteBuffer buffer) {
        super(buffer);
    }
}
