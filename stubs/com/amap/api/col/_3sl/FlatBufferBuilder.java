/*
 * Stand-in for a library class that the location engine imports under a renamed name: the FlatBuffers
 * builder (com.google.flatbuffers.FlatBufferBuilder, flatbuffers-java 1.8.0). It extends dd, the same
 * builder under its other renamed name, because the engine hands one FlatBufferBuilder to the
 * gnss.tables writers that take a dd. init(ByteBuffer) restarts the builder on a caller's buffer.
 */
package com.amap.api.col._3sl;

import java.nio.ByteBuffer;

public class FlatBufferBuilder extends dd {

    public FlatBufferBuilder() {
        super();
    }

    public FlatBufferBuilder(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * Clears the builder and writes into the given buffer again, from its end.
     */
    public FlatBufferBuilder init(ByteBuffer buffer) {
        init(buffer, new HeapByteBufferFactory());
        return this;
    }
}
