package com.autonavi.aps.protocol.aps.common.util;

import com.autonavi.jni.location.security.NativeCore;

/**
 * 消息体的 XXTEA 加解密: 加密交给 native 的 xxt, 解密用与之配对的 TeaCipher 和同一把密钥
 */
public class CipherUtil {

    public static byte[] encrypt(byte[] data) {
        return NativeCore.xxt(data, 0);
    }

    public static byte[] decrypt(byte[] data) {
        return TeaCipher.decrypt(data, NativeCore.KEY);
    }
}
