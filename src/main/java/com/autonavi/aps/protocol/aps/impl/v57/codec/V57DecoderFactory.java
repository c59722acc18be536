/*
 * Builds the decoder for replies in two steps. The first step copies the reply header and parses
 * the body bytes into a V57Data inside a V57Response. The second step copies that response's
 * status, header and data fields into a Response. A body that fails to parse does not throw: it is
 * recorded as RES_DEC_ERROR on the vo, and no data is set on it.
 */
package com.autonavi.aps.protocol.aps.impl.v57.codec;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.io.ByteReader;
import com.autonavi.aps.protocol.aps.common.model.DecodeRequest;
import com.autonavi.aps.protocol.aps.common.processor.MessageDecoder;
import com.autonavi.aps.protocol.aps.impl.v57.model.V57Data;
import com.autonavi.aps.protocol.aps.impl.v57.vo.V57Response;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseBase;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseBase.ResponseHeader;
import com.autonavi.aps.protocol.aps.response.model.result.Response;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseVo;

/**
 * APS 应答的解码器: ResponseBase (头与消息体) 读成 V57Response, 再转成 Response
 */
public class V57DecoderFactory {

    /**
     * This is the shared instance; create() returns a new, separate decoder on each call.
     */
    private static final MessageDecoder INSTANCE = create();

    public static MessageDecoder getInstance() {
        return INSTANCE;
    }

    public static MessageDecoder create() {
        return new V57Decoder();
    }

    private static class V57Decoder extends MessageDecoder {

        @Override
        public ResponseVo decode(DecodeRequest request) {
            // The request must be a ResponseBase; any other DecodeRequest throws
            // ClassCastException here, before the try block.
            ResponseBase answer = (ResponseBase) request;
            V57Response vo = new V57Response();
            ResponseHeader header = vo.getHeader();
            header.setText(answer.getHeader().getText());
            header.setDesc(answer.getHeader().getDesc());
            header.setRetype(answer.getHeader().getRetype());
            try {
                byte[] body = answer.getBody();
                // Any exception while reading, including a null body or truncated bytes, is caught
                // below.
                vo.setData(new V57Data().read(ByteReader.wrap(body, 0, body.length)));
            } catch (Exception e) {
                vo.setStatus(Status.RES_DEC_ERROR);
            }
            return vo;
        }

        @Override
        public Response decode(ResponseVo vo) {
            Response response = new Response();
            response.setStatus(vo.getStatus());
            response.setHeader(vo.getHeader());
            V57Data data = ((V57Response) vo).getData();
            // Status and header are copied even when data is absent, so a failed body still yields
            // a Response carrying its status.
            if (data != null) {
                response.setPayload(data.payload);
                response.setHint(data.hint);
                response.setValid(data.valid);
                response.setVo(data.address);
                response.setItems(data.items);
                response.setMessage(data.message);
                response.setTitle(data.title);
                response.setErrorCode(data.errorCode);
                response.setFlag(data.flag);
                response.setSemantics(data.semantics);
                response.setRaw(data.raw);
            }
            return response;
        }
    }
}
