/*
 * Stand-in for a library class that the location engine imports under a renamed name: the FlatBuffers
 * builder that the collection.record.schema writers take. A thin subclass of
 * com.google.flatbuffers.FlatBufferBuilder (flatbuffers-java 1.8.0); it adds nothing of its own.
 */
package com.amap.api.col._3sl;

public class BufferBuilder extends com.google.flatbuffers.FlatBufferBuilder {
}
