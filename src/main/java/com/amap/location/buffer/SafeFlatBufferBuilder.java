/*
 * FlatBufferBuilder whose createString falls back instead of failing: when the normal call throws,
 * the input is logged and an empty string is written in its place, so one bad value does not abort
 * a build.
 */
package com.amap.location.buffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.amap.location.support.log.ALLog;

import java.nio.ByteBuffer;

public class SafeFlatBufferBuilder extends FlatBufferBuilder {

    SafeFlatBufferBuilder(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public int createString(CharSequence s) {
        try {
            return super.createString(s);
        } catch (Throwable e) {
            ALLog.e("RobustFlatBufferBuilder", s == null ? "null" : s.toString(), e);
        }
        return super.createString("");
    }

}
