/*
 * One kind of signal data of the up-tunnel (kind 2 Wi-Fi, 3 GNSS, 4 sensor, 5 cell). Each piece sent
 * is kept as a Block (db.codec.BlockBuilder: its id, bytes and time), up to the config's bytes (the
 * oldest go first), and uploaded to the collection server's extended endpoint (upload3.CollectUploader)
 * in envelopes of about the config's batch bytes (buffer.UploadBufferBuilder, one CollectionWrapper of
 * this kind per block), driven by upload.UploadController; an uploaded block is dropped.
 */
package com.amap.location.uptunnel.tunnel.sink;

import com.google.flatbuffers.FlatBufferBuilder;
import com.amap.location.buffer.UploadBufferBuilder;
import com.amap.location.db.codec.BlockBuilder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.tunnel.TunnelState;
import com.amap.location.upload.UploadController;
import com.amap.location.upload.UploadResult;
import com.amap.location.upload3.CollectUploader;
import com.amap.location.upload3.CollectionPacket;
import com.amap.location.uptunnel.TunnelConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The upload controller works through the UploadSource callbacks: buildRequest hands it a Request
 * as a plain Object, and upload and commit take that same object back.
 */
public class SignalSink implements UploadController.UploadSource {
    private static final long MIN_INTERVAL_MS = 60 * 1000L;
    private static final long RETRY_DELAY_MS = 30 * 1000L;
    private static final int TIMEOUT_MS = 30 * 1000;
    private static final int MAX_FAILURES = 5;

    private TunnelState state;
    private TunnelConfig.SinkConfig config;
    private int kind;
    private UploadController controller;
    private boolean paused;
    /**
     * Oldest block first; bytes is always the sum of the kept blocks' sizes, and send, commit and
     * destroy keep the two in step under the lock.
     */
    private final LinkedList<CollectionPacket> blocks = new LinkedList<>();
    private long bytes;

    /**
     * Must run before any other call, since send and the config-based callbacks read state and
     * config; it starts the controller with this sink as its source.
     */
    public void init(TunnelState state, TunnelConfig.SinkConfig config, int kind, AmapLooper looper) {
        this.state = state;
        this.config = config;
        this.kind = kind;
        controller = new UploadController();
        controller.start(this, looper);
    }

    /**
     * A null payload is dropped without recording a send. Otherwise the new block is appended, the
     * oldest blocks are trimmed to fit maxBytes, the send time is recorded, and a waiting upload
     * is woken once a batch's worth is kept.
     */
    public synchronized void send(int id, byte[] data) {
        if (data == null) {
            return;
        }
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int dataOffset = BlockBuilder.createDataVector(builder, data);
        builder.finish(BlockBuilder.createBlock(builder, id, dataOffset,
                AmapContext.getPlatformStatus().getCurrentTimeMillis()));
        CollectionPacket block = new CollectionPacket(kind, builder.sizedByteArray());
        blocks.addLast(block);
        bytes += block.getSize();
        // The size check keeps the newest block even when it alone exceeds maxBytes; e.g. maxBytes
        // 524288 with 300000 and 250000 kept gives 550000, so the 300000 block goes, leaving
        // 250000.
        while (blocks.size() > 1 && bytes > config.maxBytes) {
            bytes -= blocks.removeFirst().getSize();
        }
        state.onSent(id);
        if (!paused && bytes >= config.batchBytes) {
            controller.resume();
        }
    }

    /** Tries an upload when the tunnel has a network again. */
    public void onStatusChanged(int status) {
        // Status 0 means no network, so there is nothing to wake the controller for.
        if (status != 0 && !paused) {
            controller.resume();
        }
    }

    /** Uploads what is kept now. */
    public void onStatusCommand() {
        if (!paused) {
            controller.resume();
        }
    }

    public void pause() {
        paused = true;
        controller.pause();
    }

    public void resume() {
        paused = false;
        controller.resume();
    }

    /**
     * Pauses the controller first, then drops every kept block.
     */
    public synchronized void destroy() {
        pause();
        blocks.clear();
        bytes = 0;
    }

    @Override
    public void init() {
    }

    @Override
    public void setState(int state) {
    }

    @Override
    public void recordResult(int netType, Object object) {
    }

    @Override
    public synchronized long getQuota() {
        return bytes;
    }

    /**
     * Only blocks still kept are subtracted, so a block trimmed or destroyed after buildRequest is
     * not counted off twice.
     */
    @Override
    public synchronized void commit(Object object) {
        for (CollectionPacket block : ((Request) object).blocks) {
            if (blocks.remove(block)) {
                bytes -= block.getSize();
            }
        }
    }

    @Override
    public boolean isNetworkAllowed(int netType) {
        // Network type 2 is Wi-Fi, which is always allowed; any other type is allowed only when
        // the sink is not Wi-Fi-only.
        return netType == 2 || !config.wifiOnly;
    }

    /**
     * Takes the oldest blocks while they fit batchSize, but always takes the first. E.g. batchSize
     * 32768 with blocks of 20000, 10000 and 5000 takes two, since a third would reach 35000. Taken
     * blocks stay kept until commit, so a failed upload loses nothing.
     */
    @Override
    public synchronized Object buildRequest(long batchSize) {
        Request request = new Request();
        long size = 0;
        for (CollectionPacket block : blocks) {
            if (!request.blocks.isEmpty() && size + block.getSize() > batchSize) {
                break;
            }
            request.blocks.add(block);
            size += block.getSize();
        }
        // Nothing kept, or no envelope built, yields null instead of a request.
        if (request.blocks.isEmpty()) {
            return null;
        }
        UploadBufferBuilder builder = new UploadBufferBuilder();
        byte[] header = GZipUtils.compress(builder.buildHeader());
        String diu = HeaderConfig.getDiu();
        request.envelope = builder.buildUpload((diu == null ? "" : diu).getBytes(StandardCharsets.UTF_8),
                header, request.blocks);
        return request.envelope == null ? null : request;
    }

    @Override
    public int getMaxCount() {
        return MAX_FAILURES;
    }

    /**
     * The data limit and batch size are both batchBytes, whatever the network type.
     */
    @Override
    public long getDataLimit(int netType) {
        return config.batchBytes;
    }

    @Override
    public long getMinInterval() {
        return MIN_INTERVAL_MS;
    }

    @Override
    public long getBatchSize(int netType) {
        return config.batchBytes;
    }

    @Override
    public int getTimeout() {
        return TIMEOUT_MS;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean requiresScreenOn() {
        return false;
    }

    @Override
    public long getRetryDelay() {
        return RETRY_DELAY_MS;
    }

    /**
     * With no blocks kept there is nothing to upload.
     */
    @Override
    public synchronized boolean isBlocked() {
        return blocks.isEmpty();
    }

    @Override
    public UploadResult upload(Object object) {
        return CollectUploader.upload(kind, ((Request) object).envelope);
    }

    /**
     * Pairs the envelope with the exact blocks inside it, so commit removes only what was sent.
     */
    private static class Request {
        final List<CollectionPacket> blocks = new ArrayList<>();
        byte[] envelope;
    }
}
