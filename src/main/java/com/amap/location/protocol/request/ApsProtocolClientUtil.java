package com.amap.location.protocol.request;

import com.amap.location.support.util.GZipUtils;
import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.io.ByteReader;
import com.autonavi.aps.protocol.aps.dispatch.ProtocolDispatcher;
import com.autonavi.aps.protocol.aps.request.model.location.ApsLocationRequest;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseBase;
import com.autonavi.aps.protocol.aps.response.model.result.Response;

import java.io.IOException;

/**
 * The APS protocol on the client: a location request encoded through ProtocolDispatcher (its body
 * gzipped when its header asks), and an answer read back into a Response. An answer is, in
 * ByteWriter's form: the version ("5.7"), the retype (byte), the rdesc (short) and the body (bytes).
 */
public class ApsProtocolClientUtil {

    private static final ApsProtocolClientUtil INSTANCE = new ApsProtocolClientUtil();

    private final ProtocolDispatcher dispatcher = new ProtocolDispatcher();

    private ApsProtocolClientUtil() {
        dispatcher.configure(new Authority());
    }

    public static ApsProtocolClientUtil getInstance() {
        return INSTANCE;
    }

    public EncodeResult encodeApsRequestProtocol(ApsLocationRequest request) {
        EncodeResult result = dispatcher.encode(request);
        if (result.getStatus() != Status.SUCCESS) {
            throw new IllegalStateException("APS request not encoded: " + result.getStatus());
        }
        if (request.getHeader().isRequestGzipped()) {
            result.setBody(GZipUtils.compress(result.getBody()));
        }
        return result;
    }

    public Response decodeApsResponseToBean(byte[] bytes) throws IOException {
        ByteReader in = ByteReader.wrap(bytes, 0, bytes.length);
        ResponseBase answer = new ResponseBase();
        answer.setVersion(Version.fromString(in.readString()));
        answer.getHeader().setRetype(in.readByte());
        answer.getHeader().setDesc(in.readShort());
        answer.setBody(in.readBytes());
        return dispatcher.decodeResponse(answer).toResponse();
    }
}
