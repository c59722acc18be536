/*
 * Decrypts XXTEA blocks. Data and key bytes are packed little-endian into ints, the data ints are
 * decrypted in place, and the result is unpacked to bytes. Trailing padding is then trimmed, with
 * its length taken from the last positive byte.
 */
package com.autonavi.aps.protocol.aps.common.util;

public class TeaCipher {

    public static byte[] decrypt(byte[] data, byte[] key) {
        // An empty input is returned as the same array, without any decryption.
        if (data.length == 0) {
            return data;
        }
        int[] dst = xxteaDecrypt(toIntArray(data, true), toIntArray(key, true));
        // Before trimming, the output length is always four times the number of ints.
        int n = dst.length << 2;
        byte[] value = new byte[n];
        for (int i = 0; i < n; ++i) {
            value[i] = (byte) ((dst[i >>> 2] >>> ((i & 3) << 3)) & 0xFF);
        }
        // The first positive byte found from the end counts the padding. If 8 bytes end with 3 at
        // index 7, length = 7 - 3 + 1 = 5, which keeps indices 0 to 4. Zero bytes and bytes 0x80
        // to 0xFF are skipped, index 0 is never tested, and a count larger than its position keeps
        // every byte.
        for (int i = n-1; i>0; i--) {
            if (value[i] > 0) {
                int length = i - value[i] + 1;
                if (length >= 0) {
                    byte b[] = new byte[length];
                    System.arraycopy(value, 0, b, 0, b.length);
                    value = b;
                }
                break;
            }
        }
        return value;
    }

    /**
     * Decrypts v in place and returns the same array. With fewer than two ints, v is returned
     * unchanged. A key of fewer than four ints is copied into a zero-filled array of four.
     */
    public static int[] xxteaDecrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) return v;
        if (k.length < 4) {
            int[] key = new int[4];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        int z = v[n], y = v[0], sum, e;
        int DELTA = 0x9e3779b9;
        // The round count is 6 + 52/(n+1) with integer division: 32 for 2 ints, 9 for 14 ints. sum
        // starts at DELTA times that count, wrapping in int, so it reaches 0 after exactly that
        // many subtractions.
        sum = DELTA * ((52 / (n + 1)) + 6);
        while (sum != 0) {
            e = (sum >>> 2) & 3;
            int p;
            // Ints are undone from last to first. Each one uses its left neighbour z and its
            // already restored right neighbour y. When the loop ends p is 0, so int 0 uses key
            // index e and the last int as its left neighbour.
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
            }
            z = v[n];
            y = v[0] -= (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
            sum -= DELTA;
        }
        return v;
    }

    /**
     * With includeLength true, the int count is the byte count divided by 4, rounded up. Unused
     * bytes in the last int keep the fill byte x = 4 - len % 4, which is 4 when len is a multiple
     * of 4. For 5 bytes there are 2 ints, x = 3, and the second int is 0x030303 in its top three
     * bytes with byte 4 in its low byte.
     */
    private static int[] toIntArray(byte[] data, boolean includeLength) {
        int length;
        if (includeLength) {
            length = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);
        } else {
            length = data.length / 4 + 1;
        }
        int x = 4 - (data.length % 4);
        int offset = (x << 24) + (x << 16) + (x << 8) + x;
        int[] dst = new int[length];
        for (int i = 0; i < length; i++) {
            dst[i] = offset;
        }
        length = data.length;
        for (int i = 0; i < length; ++i) {
            // The target byte slot is cleared of the fill value before the data byte is ORed in at
            // bit offset (i % 4) * 8.
            dst[i >>> 2] &= ~(0xff << ((i & 3) << 3));
            dst[i >>> 2] |= (0xff & data[i]) << ((i & 3) << 3);
        }

        return dst;
    }

}
