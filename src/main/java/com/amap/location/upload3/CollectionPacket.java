/*
 * Holds an int code fixed at construction, a byte payload stored by reference without copying, and
 * an optional caller-set tag; only the payload and the tag have setters. Its size, in a batch, is the
 * payload's length.
 */
package com.amap.location.upload3;

import com.amap.location.upload2.BatchBuffer;

public class CollectionPacket implements BatchBuffer.Sized {
    private byte[] data;
    private Object tag;
    private int code;

    public CollectionPacket(int code, byte[] bytes) {
        this.code = code;
        data = bytes;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }

    /** The payload, as it is sent. */
    public byte[] toBytes() {
        return data;
    }

    @Override
    public long getSize() {
        return data == null ? 0 : data.length;
    }

    public Object getTag() {
        return tag;
    }

    public void setData(byte[] bytes) {
        this.data = bytes;
    }

    public void setTag(Object obj) {
        this.tag = obj;
    }
}
