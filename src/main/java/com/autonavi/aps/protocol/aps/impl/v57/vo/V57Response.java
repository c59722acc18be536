/*
 * V57 response value that returns the decoder built by V57DecoderFactory on each getDecoder call,
 * so V57 decoding goes through that factory. The decoded V57Data sits in data, with plain
 * accessors.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.processor.MessageDecoder;
import com.autonavi.aps.protocol.aps.impl.v57.model.V57Data;
import com.autonavi.aps.protocol.aps.impl.v57.codec.V57DecoderFactory;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseVo;

public class V57Response extends ResponseVo {

	V57Data data;

	@Override
	public MessageDecoder getDecoder() {
		return V57DecoderFactory.create();
	}

	@Override
	public Version getVersion() {
		return Version.V57;
	}

	public V57Data getData() {
		return this.data;
	}

	public void setData(V57Data data) {
		this.data = data;
	}

}
