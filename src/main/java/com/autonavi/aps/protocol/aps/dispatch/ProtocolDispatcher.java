/*
 * Encodes location requests and decodes responses by protocol version through codecs held in two
 * static maps, filled when the class loads. configure hands both maps and an Authority to its
 * RequestEncoder and ResponseDecoder, and encode and decodeResponse then delegate to those two
 * objects. A LocationRequest is first turned into a BaseRequest by the codec for its version and
 * then encoded like any other request.
 */
package com.autonavi.aps.protocol.aps.dispatch;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.model.DecodeRequest;
import com.autonavi.aps.protocol.aps.common.model.EncodedRequest;
import com.autonavi.aps.protocol.aps.common.codec.RequestEncoder;
import com.autonavi.aps.protocol.aps.common.codec.ResponseDecoder;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.processor.BaseCodec;
import com.autonavi.aps.protocol.aps.common.processor.MessageDecoder;
import com.autonavi.aps.protocol.aps.impl.v56.codec.ApsV56Codec;
import com.autonavi.aps.protocol.aps.impl.v56.codec.V56DecoderFactory;
import com.autonavi.aps.protocol.aps.impl.v57.codec.V57Codec;
import com.autonavi.aps.protocol.aps.impl.v57.codec.V57DecoderFactory;
import com.autonavi.aps.protocol.aps.request.model.location.LocationRequest;
import com.autonavi.aps.protocol.aps.request.model.base.BaseRequest;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseVo;

import java.util.HashMap;
import java.util.Map;

/**
 * APS协议调度, 实现请求消息的编码和应答消息的解码
 */
public class ProtocolDispatcher {

    /**
     * Static, so every instance shares the same maps; only V56 and V57 have entries.
     */
    static Map<Version, BaseCodec> encoders = new HashMap<Version, BaseCodec>();
    static Map<Version, MessageDecoder> decoders = new HashMap<Version, MessageDecoder>();

    private RequestEncoder requestEncoder = new RequestEncoder();
    private ResponseDecoder responseDecoder = new ResponseDecoder();

    static {
        encoders.put(Version.V56, ApsV56Codec.getInstance());
        encoders.put(Version.V57, V57Codec.getInstance());

        decoders.put(Version.V56, V56DecoderFactory.getInstance());
        decoders.put(Version.V57, V57DecoderFactory.getInstance());
    }

    /**
     * The same Authority goes to both encoder and decoder; the maps are passed as they are, so
     * entries live in the static fields.
     */
    public void configure(final Authority authority) {
        responseDecoder.setAuthority(authority);
        requestEncoder.setProcessors(encoders);
        requestEncoder.setAuthority(authority);

        responseDecoder.setProcessors(decoders);
    }

    public EncodeResult encode(final LocationRequest locationRequest) {
        // A version with no entry makes get return null, and convert then throws a
        // NullPointerException.
        BaseRequest baseRequest = (BaseRequest) encoders.get(locationRequest.getVersion())
                .convert(locationRequest);

        // The cast expects the RequestEncoder to return an EncodeResult for these requests; any
        // other EncodedRequest throws ClassCastException.
        return (EncodeResult) encode(baseRequest);
    }

    public EncodedRequest encode(BaseRequest request) {

        return requestEncoder.encode(request);
    }

    /**
     * Passes the request straight to the ResponseDecoder, which holds the decoders set in
     * configure.
     */
    public ResponseVo decodeResponse(DecodeRequest decodeRequest) {

        return responseDecoder.decode(decodeRequest);
    }


}
