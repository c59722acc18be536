/*
 * Base for decoded APS messages, giving each one a status (default SUCCESS), empty headers and
 * params maps, and the version UNKNOWN.
 */
package com.autonavi.aps.protocol.aps.response.model.vo;

import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.processor.ApsMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseVo implements ApsMessage {

    protected Status status;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected Version version;

    public BaseVo() {
        this.status = Status.SUCCESS;
        this.headers = new HashMap<>();
        this.params = new HashMap<>();
        this.version = Version.UNKNOWN;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Subclasses decide what to return; setVersion only writes the protected field, which an
     * override may ignore.
     */
    public abstract Version getVersion();
}
