/*
 * Appends protobuf-encoded fields to an in-memory buffer; each write emits a tag and then either a
 * varint or a length-prefixed block. Nested messages are first written into their own writer so
 * that their byte length can go in front of them.
 */
package com.autonavi.aps.protocol.aps.impl.v56.message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * protobuf 线格式的写出: 标签为 (字段号 << 3 | 类型), 整数为 varint (类型 0, sint32 先作 zigzag),
 * 字符串、字节串和子消息为长度前缀 (类型 2)
 */
public class ApsWriter {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeInt32(int field, int value) {
        writeTag(field, 0);
        // A negative int is sign-extended to long, so -1 takes ten varint bytes.
        writeVarint(value);
    }

    public void writeInt64(int field, long value) {
        writeTag(field, 0);
        writeVarint(value);
    }

    public void writeSInt32(int field, int value) {
        writeTag(field, 0);
        // Zigzag maps -1 to 1, 1 to 2 and -2 to 3; the 32-bit mask keeps any value to at most five
        // varint bytes.
        writeVarint(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
    }

    public void writeString(int field, String value) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int field, byte[] value) {
        writeTag(field, 2);
        writeVarint(value.length);
        out.write(value, 0, value.length);
    }

    public void writeMessage(int field, ProtoMessage message) throws IOException {
        ApsWriter inner = new ApsWriter();
        message.write(inner);
        writeBytes(field, inner.toByteArray());
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void writeTag(int field, int wireType) {
        writeVarint((field << 3) | wireType);
    }

    private void writeVarint(long value) {
        // Seven bits go in each byte, lowest group first, with the high bit set on all but the
        // last byte: 300 becomes 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
