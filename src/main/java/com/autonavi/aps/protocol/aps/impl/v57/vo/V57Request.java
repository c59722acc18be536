/*
 * V57 request that carries a typed Payload and reports V57, the version BaseRequest.buildMessage
 * writes into its parameters. This payload field hides the byte array field of the same name
 * inherited from BaseRequest.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload;
import com.autonavi.aps.protocol.aps.request.model.base.BaseRequest;

public class V57Request extends BaseRequest {
	Payload payload;

	public Payload getPayload() {
		return payload;
	}

	public void setPayload(Payload payload) {
		this.payload = payload;
	}

	@Override
	public Version getVersion() {
		return Version.V57;
	}

}
