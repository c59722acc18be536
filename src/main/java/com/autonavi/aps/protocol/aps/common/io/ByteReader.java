/*
 * Reads big-endian values and int-length-prefixed byte strings from a bounded slice of an array,
 * in the layout ByteWriter produces. Every read advances one shared stream position, so callers
 * must read fields in exactly the order they were written. Running out of data on a fixed-size
 * read surfaces as the EOFException that DataInputStream throws.
 */
package com.autonavi.aps.protocol.aps.common.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 读回 ByteWriter 写出的内容; 数据不够或长度越界时抛 IOException
 */
public class ByteReader {

    private final DataInputStream in;

    private ByteReader(byte[] data, int offset, int length) {
        this.in = new DataInputStream(new ByteArrayInputStream(data, offset, length));
    }

    public static ByteReader wrap(byte[] data, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + " of " + data.length);
        }
        return new ByteReader(data, offset, length);
    }

    public boolean readBoolean() throws IOException {
        return in.readBoolean();
    }

    public byte readByte() throws IOException {
        return in.readByte();
    }

    public short readShort() throws IOException {
        return in.readShort();
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    public long readLong() throws IOException {
        return in.readLong();
    }

    public float readFloat() throws IOException {
        return in.readFloat();
    }

    public double readDouble() throws IOException {
        return in.readDouble();
    }

    public byte[] readBytes() throws IOException {
        int length = in.readInt();
        // -1 is the null marker written by ByteWriter; any other negative length fails in
        // checkCount, and a length of 0 yields an empty array, not null.
        if (length == -1) {
            return null;
        }
        checkCount(length);
        byte[] value = new byte[length];
        in.readFully(value);
        return value;
    }

    public String readString() throws IOException {
        byte[] value = readBytes();
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /**
     * 读一个列表的元素个数: -1 表示 null, 每个元素至少占一个字节
     */
    public int readCount() throws IOException {
        int count = in.readInt();
        if (count != -1) {
            checkCount(count);
        }
        return count;
    }

    private void checkCount(int count) throws IOException {
        // available() is the number of unread bytes left in the slice, so with 10 bytes left a
        // declared length of 11 throws before any array is allocated.
        if (count < 0 || count > in.available()) {
            throw new IOException("length " + count + " beyond the remaining " + in.available() + " bytes");
        }
    }
}
