/*
 * Hands out a decoder built by V57DecoderFactory.create(), so it is a separate instance from
 * V57DecoderFactory.getInstance(), and an authority set on one does not reach the other.
 */
package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.processor.MessageDecoder;
import com.autonavi.aps.protocol.aps.impl.v57.codec.V57DecoderFactory;

/**
 * 5.6 请求的应答与 5.7 的是同一种格式 (V57Response 中的 V57Data), 由同一种解码器读出
 */
public class V56DecoderFactory {

    private static final MessageDecoder INSTANCE = V57DecoderFactory.create();

    public static MessageDecoder getInstance() {
        return INSTANCE;
    }
}
