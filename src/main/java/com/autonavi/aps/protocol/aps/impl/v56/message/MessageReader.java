/*
 * Walks a bounded slice of a byte array with a cursor, decoding protobuf tags and values. readTag
 * must come before each field, because it records the wire type that every value reader checks
 * before consuming bytes. A nested message gets a new reader limited to its own length, so an
 * inner parse cannot run past its bytes; the outer cursor then skips them.
 */
package com.autonavi.aps.protocol.aps.impl.v56.message;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 读回 ApsWriter 写出的 protobuf 线格式; 数据截断、类型不符或长度越界时抛 IOException
 */
public class MessageReader {

    private final byte[] data;
    private final int end;
    private int position;
    /**
     * This stays -1 until the first readTag, so reading a value before any tag fails the type
     * check.
     */
    private int wireType = -1;

    private MessageReader(byte[] data, int offset, int length) {
        this.data = data;
        this.position = offset;
        this.end = offset + length;
    }

    public static MessageReader wrap(byte[] data, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + " of " + data.length);
        }
        return new MessageReader(data, offset, length);
    }

    public boolean isAtEnd() {
        return position >= end;
    }

    /**
     * 读下一个标签, 返回字段号
     */
    public int readTag() throws IOException {
        long tag = readVarint();
        wireType = (int) (tag & 7);
        long field = tag >>> 3;
        // Only wire types 0 (varint) and 2 (length-delimited) are accepted, and field 0 or a field
        // number beyond int range is rejected; the tag 0x0A reads as field 1, type 2.
        if (field < 1 || field > Integer.MAX_VALUE || (wireType != 0 && wireType != 2)) {
            throw new IOException("malformed tag " + tag);
        }
        return (int) field;
    }

    public int readInt32() throws IOException {
        expect(0);
        return (int) readVarint();
    }

    public long readInt64() throws IOException {
        expect(0);
        return readVarint();
    }

    public int readSInt32() throws IOException {
        expect(0);
        int value = (int) readVarint();
        // Undoes zigzag: 3 gives -2, 2 gives 1 and 1 gives -1.
        return (value >>> 1) ^ -(value & 1);
    }

    public byte[] readBytes() throws IOException {
        expect(2);
        int length = readLength();
        byte[] value = new byte[length];
        System.arraycopy(data, position, value, 0, length);
        position += length;
        return value;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public <T extends ProtoMessage> T readMessage(T message) throws IOException {
        expect(2);
        int length = readLength();
        message.parse(new MessageReader(data, position, length));
        position += length;
        return message;
    }

    private void expect(int type) throws IOException {
        if (wireType != type) {
            throw new IOException("wire type " + wireType + " where " + type + " was expected");
        }
    }

    private int readLength() throws IOException {
        long length = readVarint();
        // A length larger than the unread bytes, or one whose varint came out negative, throws
        // before any copy, so the copy stays inside end.
        if (length < 0 || length > end - position) {
            throw new IOException("length " + length + " beyond the message");
        }
        return (int) length;
    }

    private long readVarint() throws IOException {
        long value = 0;
        // At most ten bytes are consumed (shifts 0 to 63); if the tenth byte still has its high
        // bit set, the loop ends and throws.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= end) {
                throw new IOException("truncated varint");
            }
            byte b = data[position++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("varint longer than 10 bytes");
    }
}
