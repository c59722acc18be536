/*
 * Holds an int code fixed at construction, a byte payload stored by reference without copying, and
 * an optional caller-set tag; only the payload and the tag have setters.
 */
package com.amap.location.upload3;

public class CollectionPacket {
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
