/*
 * Binds a version's codec to BaseVo values and BaseMessage messages through BaseProcessor's type
 * arguments; each version implements convert to build its own RequestVo from a LocationRequest.
 */
package com.autonavi.aps.protocol.aps.common.processor;

import com.autonavi.aps.protocol.aps.common.model.BaseMessage;
import com.autonavi.aps.protocol.aps.request.model.location.LocationRequest;
import com.autonavi.aps.protocol.aps.request.model.vo.RequestVo;
import com.autonavi.aps.protocol.aps.response.model.vo.BaseVo;

/**
 * 一个协议版本的请求编解码器: convert 把定位请求转成该版本的值对象,
 * encode 把值对象编码成消息, decode 把消息解码回值对象
 */
public abstract class BaseCodec extends BaseProcessor<BaseVo, BaseMessage> {

    public abstract RequestVo convert(LocationRequest request);
}
