/*
 * Response-side message whose toResponse hands the object to the decoder that a subclass supplies
 * and returns what that decoder builds.
 */
package com.autonavi.aps.protocol.aps.response.model.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.processor.MessageDecoder;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseBase.ResponseHeader;
import com.autonavi.aps.protocol.aps.response.model.result.Response;

public abstract class ResponseVo extends BaseVo {

    /**
     * This is distinct from the headers map inherited from BaseVo; getHeader returns this object.
     */
    protected ResponseHeader responseHeader = new ResponseHeader();

    public ResponseVo() {
    }

    @Override
    public Version getVersion() {
        return this.version;
    }

    public ResponseHeader getHeader() {
        return this.responseHeader;
    }

    public Response toResponse() {
        return this.getDecoder().decode(this);
    }

    public abstract MessageDecoder getDecoder();

    public static class EmptyResponseVo extends ResponseVo {

        /**
         * Created eagerly when the class loads; the private constructor keeps this the only
         * instance.
         */
        private static EmptyResponseVo instance = new EmptyResponseVo();

        public static EmptyResponseVo getInstance() {
            return instance;
        }

        private EmptyResponseVo() {
        }

        @Override
        public Version getVersion() {
            // Ignores setVersion and always reports UNKNOWN.
            return Version.UNKNOWN;
        }

        @Override
        public MessageDecoder getDecoder() {
            // Because the decoder is null, calling toResponse on this instance throws
            // NullPointerException.
            return null;
        }
    }
}
