/*
 * The up-tunnel's location signals (kind 1): each signal sent is one Count (db.codec.CountBuilder: its
 * id, 1 and the time), kept and uploaded as the other signal data is.
 */
package com.amap.location.uptunnel.tunnel.sink;

import com.google.flatbuffers.FlatBufferBuilder;
import com.amap.location.db.codec.CountBuilder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.tunnel.TunnelState;
import com.amap.location.uptunnel.TunnelConfig;

public class LocationSink extends SignalSink {

    public void init(TunnelState state, TunnelConfig.SinkConfig config, AmapLooper looper) {
        init(state, config, 1, looper);
    }

    public void send(int id) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.finish(CountBuilder.createCount(builder, id, 1, AmapContext.getPlatformStatus().getCurrentTimeMillis()));
        send(id, builder.sizedByteArray());
    }
}
