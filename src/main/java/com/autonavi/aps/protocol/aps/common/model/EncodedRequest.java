/*
 * Holds the authority given by setAuthority and an outcome status, which is SUCCESS from
 * construction until setStatus replaces it.
 */
package com.autonavi.aps.protocol.aps.common.model;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.enums.Status;

/**
 * 编码后的请求
 */
public class EncodedRequest extends BaseMessage {

    private Authority authority;
    private Status status = Status.SUCCESS;

    public void setAuthority(Authority authority) {
        this.authority = authority;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
