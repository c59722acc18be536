/*
 * Wraps one 5.6 packet as a BaseRequest; the reported version is fixed rather than taken from the
 * packet, and the packet stays null until setPacket is called.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage;
import com.autonavi.aps.protocol.aps.request.model.base.BaseRequest;

/**
 * APS 5.6 请求的值对象
 */
public class V56RequestVo extends BaseRequest {

    private ApsMessage packet;

    public ApsMessage getPacket() {
        return packet;
    }

    public void setPacket(ApsMessage packet) {
        this.packet = packet;
    }

    @Override
    public Version getVersion() {
        return Version.V56;
    }
}
