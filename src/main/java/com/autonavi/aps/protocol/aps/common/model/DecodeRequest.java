/*
 * Holds the version of a reply awaiting decoding; the field is protected so subclasses can set it
 * directly, and it is null until set.
 */
package com.autonavi.aps.protocol.aps.common.model;

import com.autonavi.aps.protocol.aps.common.enums.Version;

/**
 * 待解码的应答, 按版本选择解码器
 */
public class DecodeRequest extends BaseMessage {

    protected Version version;

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }
}
