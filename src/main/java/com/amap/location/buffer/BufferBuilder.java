/*
 * Base for builders that reuse one little-endian heap buffer of a size chosen by the subclass;
 * reset must run before each build so the SafeFlatBufferBuilder starts empty over that buffer.
 */
package com.amap.location.buffer;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferBuilder {

    SafeFlatBufferBuilder builder;

    private ByteBuffer buffer;

    BufferBuilder(int size) {
        buffer = ByteBuffer.allocate(size);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        builder = new SafeFlatBufferBuilder(buffer);
    }

    public BufferBuilder reset() {
        builder.init(buffer, new FlatBufferBuilder.HeapByteBufferFactory());
        return this;
    }

}
