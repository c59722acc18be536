/*
 * Static helpers for the codec and message classes: checks for null or empty arrays and strings,
 * packing of bytes and bit flags into numbers, and parsing of a 12-digit hex string into a long.
 */
package com.autonavi.aps.protocol.aps.common.util;

import java.nio.charset.Charset;

public class CodecUtil {

    static {
        Charset.forName("UTF-8");
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isNotEmpty(byte[] cipher) {
        return !isEmpty(cipher);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Reads only bt[0] to bt[5] as a big-endian 48-bit value and sets the two top bytes to zero,
     * so bt needs at least 6 bytes; {0,0,0,0,1,2} gives 0x0102 = 258.
     */
    public static long bytesToLong(byte[] bt) {
        return packLong((byte) 0, (byte) 0x00, bt[0], bt[1], bt[2], bt[3], bt[4], bt[5]);
    }

    /*
     * packs three bit flags into one byte
     */
    public static byte packBits(byte a, byte b, byte c) {
        byte result = (byte) 0;
        result = (byte) (result | (a<<2));
        result = (byte) (result | (b<<1));
        result = (byte) (result | c);
        return result;
    }

    public static byte packBitsShort(byte a, byte b, short c) {
        // c is shifted into bit 4 and up, a into bit 1 and b into bit 0; for example (1,1,2) gives
        // 0x20 | 0x02 | 0x01 = 0x23.
        byte result = (byte) 0;
        result = (byte) (result | (c<<4));
        result = (byte) (result | (a<<1));
        result = (byte) (result | b);
        return result;
    }

    /**
     * convert 8 bytes to a long number
     */
    public static long packLong(byte b0, byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7) {
        // Each byte is widened to long and masked to its own 8 bits, so a negative byte does not
        // sign-extend into the higher bytes; b0 is the most significant byte.
        return (((long) b0 << 56) & 0xff00000000000000L | ((long) b1 << 48) & 0xff000000000000L | ((long) b2 << 40) & 0xff0000000000L
                | ((long) b3 << 32) & 0xff00000000L | ((long) b4 << 24) & 0xff000000L | ((long) b5 << 16) & 0xff0000L | ((long) b6 << 8) & 0xff00L
                | ((long) b7 << 0) & 0xffL);
    }

    /**
     * 解析12位十六进制字符串（忽略 ':' 和 '|'），失败返回 -1
     */
    public static long parseHex(String tail) {
        // A null or empty string gives -1. A 12-digit value is at most 0xFFFFFFFFFFFF and so is
        // never negative, which keeps -1 distinct.
        if (CodecUtil.isEmpty(tail)) {
            return -1L;
        }
        long result = 0;
        int shift = 0;
        // Walks from the last character so each hex digit lands 4 bits above the one before it;
        // ':' and '|' are skipped without moving the shift.
        for (int i = tail.length() - 1; i >= 0; i--) {
            char ch = tail.charAt(i);
            if (ch >= 0x30 && ch <= 0x39) {
                result += (long) (ch - 0x30) << shift;
            } else if (ch >= 0x61 && ch <= 0x66) {
                result += (long) (0x0a + (ch - 0x61)) << shift;
            } else if (ch >= 0x41 && ch <= 0x46) {
                result += (long) (0x0a + (ch - 0x41)) << shift;
            } else if (ch == ':' || ch == '|') {
                continue;
            } else {
                // Any character other than a hex digit or a separator fails the whole parse at
                // once.
                return -1;
            }
            shift += 4;
        }
        // Exactly 12 digits must have been read, giving a shift of 48; "00:1A:2B:3C:4D:5E" yields
        // 0x001A2B3C4D5E, while 11 or 13 digits give -1.
        if (shift != 48) { //检测是否正常结束
            return -1;
        }
        return result;
    }
}
