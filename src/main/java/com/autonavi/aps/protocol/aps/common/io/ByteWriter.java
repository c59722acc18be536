/*
 * Builds a byte array in memory by appending big-endian fixed-size values and length-prefixed byte
 * strings through one DataOutputStream, and ByteReader reads the same layout back. toByteArray may
 * be called at any point and returns what has been written so far.
 */
package com.autonavi.aps.protocol.aps.common.io;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 顺序写出定长的大端数值; 字节串和字符串先写 int 长度, null 的长度为 -1
 */
public class ByteWriter {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(buffer);

    public void writeBoolean(boolean value) throws IOException {
        out.writeBoolean(value);
    }

    /**
     * Only the low 8 bits of the int are written, so 0x1FF is stored as 0xFF.
     */
    public void writeByte(int value) throws IOException {
        out.writeByte(value);
    }

    public void writeShort(int value) throws IOException {
        out.writeShort(value);
    }

    public void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    public void writeLong(long value) throws IOException {
        out.writeLong(value);
    }

    public void writeFloat(float value) throws IOException {
        out.writeFloat(value);
    }

    public void writeDouble(double value) throws IOException {
        out.writeDouble(value);
    }

    public void writeBytes(byte[] value) throws IOException {
        if (value == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(value.length);
        out.write(value);
    }

    public void writeString(String value) throws IOException {
        // The length prefix counts UTF-8 bytes, not characters: "中" becomes the int 3 followed by
        // three bytes, seven bytes in all.
        writeBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }
}
