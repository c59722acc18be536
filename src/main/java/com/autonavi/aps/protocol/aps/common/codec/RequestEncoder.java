/*
 * Sends a request to the codec registered for its version, gives that codec the shared authority,
 * and returns the codec's encoded request with the authority attached to it. setProcessors must
 * run before encode, because encode looks up the processors map after its null check.
 */
package com.autonavi.aps.protocol.aps.common.codec;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.model.EncodedRequest;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.processor.BaseCodec;
import com.autonavi.aps.protocol.aps.request.model.base.BaseRequest;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;

import java.util.Map;

/**
 * 编码中心
 */
public class RequestEncoder {

    private Authority authority;

    private Map<Version, BaseCodec> processors;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }

    /**
     * 设置编码器适配
     */
    public void setProcessors(Map<Version, BaseCodec> processors) {
        this.processors = processors;
    }

    public EncodedRequest encode(BaseRequest request) {
        EncodeResult result = new EncodeResult();
        // A null request or a null version returns a result that carries only a status, and no
        // codec is reached.
        if (null == request || null == request.getVersion()) {
            result.setStatus(Status.RES_ENC_OBJECT_EMPTY);
            return result;
        }
        // A version with no entry in the map also returns a status-only result.
        BaseCodec processor = processors.get(request.getVersion());
        if (null == processor) {
            result.setStatus(Status.REQ_ENC_INVALID_VERSION);
            return result;
        }
        // The codec's authority is reset on every call, so it always gets the value most recently
        // given to this encoder.
        processor.setAuthority(authority);
        EncodedRequest encodedRequest = (EncodeResult) processor.encode(request);
        // The same authority is attached to the returned request, so callers can read it from the
        // result.
        encodedRequest.setAuthority(authority);
        return encodedRequest;
    }

}
