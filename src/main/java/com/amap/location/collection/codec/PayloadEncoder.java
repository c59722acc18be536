/*
 * Frames a collected packet's gzipped bytes for upload: the length of the package name (2 bytes, big
 * endian), the package name (UTF-8), then the bytes.
 */
package com.amap.location.collection.codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PayloadEncoder {

    public static byte[] encode(String packageName, byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] name = (packageName == null ? "" : packageName).getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(2 + name.length + data.length);
        buffer.putShort((short) name.length);
        buffer.put(name);
        buffer.put(data);
        return buffer.array();
    }
}
