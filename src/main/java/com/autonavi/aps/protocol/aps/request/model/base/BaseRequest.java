/*
 * Shared base for versioned requests, holding an encode header and a parameter set. Both start as
 * freshly built objects, so they are non-null until a setter replaces them. buildMessage links the
 * two sides by writing the subclass's getVersion() into the parameters and returning the result,
 * so the version is applied at build time rather than by callers.
 */
package com.autonavi.aps.protocol.aps.request.model.base;

import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;
import com.autonavi.aps.protocol.aps.request.model.vo.RequestVo;
import com.autonavi.aps.protocol.aps.response.model.vo.BaseVo;

public abstract class BaseRequest extends BaseVo implements RequestVo {

    protected EncodeResult.Header header = new EncodeResult.Header();
    protected EncodeResult.Params message = new EncodeResult.Params();
    protected byte[] payload = null;

    public void setHeader(EncodeResult.Header header) {
        this.header = header;
    }

    public EncodeResult.Header getHeader() {
        return header;
    }

    public EncodeResult.Params buildMessage() {
        return message.setVersion(getVersion());
    }

    public void setMessage(EncodeResult.Params message) {
        this.message = message;
    }
}
