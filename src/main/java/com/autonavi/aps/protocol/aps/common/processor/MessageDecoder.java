/*
 * Decoding takes two calls in order: decode(DecodeRequest) produces a ResponseVo, which is then
 * passed to decode(ResponseVo), and the two overloads differ only by argument type. The authority
 * set here is held for subclasses.
 */
package com.autonavi.aps.protocol.aps.common.processor;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.model.DecodeRequest;
import com.autonavi.aps.protocol.aps.response.model.result.Response;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseVo;

/**
 * 应答解码器: 先把应答的头和消息体读成值对象, 再把值对象转成调用方读取的 Response
 */
public abstract class MessageDecoder {

    protected Authority authority;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }

    public abstract ResponseVo decode(DecodeRequest request);

    public abstract Response decode(ResponseVo vo);
}
