/*
 * Picks the message decoder registered for the request's version, gives it the shared authority,
 * and returns its response, filling in the version when the decoder left it unset. Failures found
 * before decoding come back as the shared EmptyResponseVo instance with a status set.
 * setProcessors must run before decode.
 */
package com.autonavi.aps.protocol.aps.common.codec;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.model.DecodeRequest;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.processor.MessageDecoder;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseVo;

import java.util.Map;

/**
 * APS 解码中心
 */
public class ResponseDecoder {

    private Authority authority;

    private Map<Version, MessageDecoder> processors;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }

    public void setProcessors(Map<Version, MessageDecoder> processors) {
        this.processors = processors;
    }

    public ResponseVo decode(DecodeRequest decodeRequest) {
        // Null input or a missing version skips decoding and returns the empty response marked
        // with the null-message status.
        if (null == decodeRequest || null == decodeRequest.getVersion()) {
            ResponseVo.EmptyResponseVo vo = ResponseVo.EmptyResponseVo.getInstance();
            vo.setStatus(Status.REQ_DEC_MSG_IS_NULL);
            return vo;
        }
        // A version with no registered decoder returns the empty response with the invalid-version
        // status.
        MessageDecoder messageDecoder = processors.get(decodeRequest.getVersion());
        if (null == messageDecoder) {
            ResponseVo.EmptyResponseVo vo = ResponseVo.EmptyResponseVo.getInstance();
            vo.setStatus(Status.REQ_ENC_INVALID_VERSION);
            return vo;
        }
        // The authority is pushed into the decoder on every call, so the decoder uses whatever was
        // most recently set here.
        messageDecoder.setAuthority(authority);
        ResponseVo response = (ResponseVo) messageDecoder.decode(decodeRequest);
        // A response whose version is null or INVALID takes the requested version, so the caller
        // sees the version it asked for rather than none.
        if (response.getVersion() == null || response.getVersion().equals(Version.INVALID)) {
            response.setVersion(decodeRequest.getVersion());
        }
        return response;
    }
}
