/*
 * Stand-in for a library class that the location engine imports under a renamed name: the FlatBuffers
 * builder (com.google.flatbuffers.FlatBufferBuilder, flatbuffers-java 1.8.0) that the up-tunnel's
 * db.codec writers take. A thin subclass; it adds nothing of its own.
 */
package com.amap.api.col.internal;

public class FlatBufferBuilder extends com.google.flatbuffers.FlatBufferBuilder {
}
