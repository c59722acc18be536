/*
 * The collection's store and uploads. Packets added are batched (upload2.BatchBuffer) until the
 * fingerprint batch size or a minute is reached; each batch becomes one upload envelope per packet type
 * (buffer.UploadBufferBuilder), kept pending until it reaches the collection server
 * (upload3.CollectUploader, driven by upload2.UploadController) or goes along with another request
 * (getCurrentPacket, then send). Pending envelopes are kept up to the config's file size.
 */
package com.amap.location.collection.worker;

import com.amap.location.buffer.UploadBufferBuilder;
import com.amap.location.collection.CollectionConfig;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.upload.UploadResult;
import com.amap.location.upload2.BatchBuffer;
import com.amap.location.upload2.UploadController;
import com.amap.location.upload3.CollectUploader;
import com.amap.location.upload3.CollectionPacket;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Packets go into add, are batched on the looper and, at each flush, grouped by packet code into
 * one envelope per code. UploadController then polls the oldest pending envelope and uploads it,
 * and removeBatch drops it from pending.
 */
public class CollectionWorker {
    private static final String TAG = "CollectionWorker";
    private static final long FLUSH_DELAY_MS = 60 * 1000L;
    private static final long RETRY_DELAY_MS = 30 * 1000L;
    private static final int UPLOAD_TIMEOUT_MS = 30 * 1000;
    private static final int MAX_UPLOADS = 5;

    private final AmapLooper looper;
    private final CollectionConfig.FpsConfig fpsConfig;
    private final BatchBuffer<CollectionPacket> batchBuffer = new BatchBuffer<>();
    private final UploadController uploadController = new UploadController();
    private final UploadBufferBuilder uploadBuilder = new UploadBufferBuilder();
    /**
     * Envelopes, oldest first; guarded by this object's lock together with pendingBytes, which is
     * the sum of their getSize values.
     */
    private final LinkedList<CollectionPacket> pending = new LinkedList<>();
    private long pendingBytes;

    public CollectionWorker(AmapLooper looper, CollectionConfig config) {
        this.looper = looper;
        this.fpsConfig = config.getFpsConfig();
    }

    public void start() {
        batchBuffer.init(batchCallback, looper);
        uploadController.init(uploadConfig, looper);
    }

    public void add(CollectionPacket packet) {
        batchBuffer.add(packet);
    }

    /** The oldest pending envelope, or null. */
    public synchronized CollectionPacket getCurrentPacket() {
        // Peeks without removing, so the same envelope comes back until send or removeBatch takes
        // it out.
        return pending.peekFirst();
    }

    /** Told whether an envelope of getCurrentPacket went up with another request; then it is done. */
    public void send(boolean uploaded, CollectionPacket packet) {
        // A false result keeps the envelope pending, so it is offered again later.
        if (uploaded) {
            remove(packet);
        }
    }

    public void pause() {
        uploadController.pause();
    }

    public void resume() {
        uploadController.resume();
    }

    public void destroy() {
        batchBuffer.stop();
        uploadController.stop();
    }

    private synchronized void addPending(CollectionPacket envelope) {
        pending.addLast(envelope);
        pendingBytes += envelope.getSize();
        // Drops the oldest envelopes while the total is over the config's max file size, but
        // always keeps the newest. For example, with a cap of 100 and pending sizes 40 and 50,
        // adding 30 gives 120, so the 40 is dropped and 80 remains. A single envelope of 150
        // stays.
        while (pending.size() > 1 && pendingBytes > fpsConfig.getMaxFileSize()) {
            pendingBytes -= pending.removeFirst().getSize();
        }
    }

    private synchronized void remove(CollectionPacket envelope) {
        // Subtracts only when the envelope was still listed. A second remove, or a remove of an
        // envelope already trimmed, leaves the total unchanged.
        if (pending.remove(envelope)) {
            pendingBytes -= envelope.getSize();
        }
    }

    private synchronized long getPendingBytes() {
        // Read under the same lock as the writers: a plain long is not guaranteed to be read
        // atomically in Java.
        return pendingBytes;
    }

    private final BatchBuffer.BatchCallback<CollectionPacket> batchCallback = new BatchBuffer.BatchCallback<CollectionPacket>() {
        @Override
        public void onStart() {
        }

        @Override
        public long getFlushDelay() {
            return FLUSH_DELAY_MS;
        }

        @Override
        public void onFlush(ArrayList<CollectionPacket> items) {
            // The LinkedHashMap keeps codes in first-seen order, so envelopes are pended in the
            // order their types first appeared in the batch.
            Map<Integer, List<CollectionPacket>> byType = new LinkedHashMap<>();
            for (CollectionPacket packet : items) {
                List<CollectionPacket> list = byType.get(packet.getCode());
                if (list == null) {
                    list = new ArrayList<>();
                    byType.put(packet.getCode(), list);
                }
                list.add(packet);
            }
            String diu = HeaderConfig.getDiu();
            // A null device id becomes an empty byte array rather than failing.
            byte[] diuBytes = (diu == null ? "" : diu).getBytes(StandardCharsets.UTF_8);
            for (Map.Entry<Integer, List<CollectionPacket>> entry : byType.entrySet()) {
                // Each envelope gets its own freshly built, gzip-compressed header.
                byte[] header = GZipUtils.compress(uploadBuilder.buildHeader());
                byte[] envelope = uploadBuilder.buildUpload(diuBytes, header, entry.getValue());
                // When buildUpload returns null, that group's packets are dropped without adding
                // anything to pending.
                if (envelope != null) {
                    addPending(new CollectionPacket(entry.getKey(), envelope));
                }
            }
            // An upload check is scheduled at once after every flush, even when no envelope was
            // added.
            uploadController.scheduleCheckDelayed(0);
        }

        @Override
        public boolean shouldFlush(long total) {
            // Flushes as soon as anything is buffered.
            return total > 0;
        }

        @Override
        public void onStop() {
        }

        @Override
        public long getMaxBytes() {
            return fpsConfig.getMaxFpsBytes();
        }
    };

    private final UploadController.UploadConfig uploadConfig = new UploadController.UploadConfig() {
        @Override
        public void onFinish(int networkType, Object batch) {
            ALLog.i(TAG, "upload finished, network " + networkType);
        }

        @Override
        public int getMaxRetry() {
            return UPLOAD_TIMEOUT_MS;
        }

        @Override
        public long getRetryDelay() {
            return RETRY_DELAY_MS;
        }

        @Override
        public Object pollBatch(long forceAfterDelay) {
            // forceAfterDelay is not used; the oldest pending envelope is offered, or null when
            // none is pending.
            return getCurrentPacket();
        }

        @Override
        public void removeBatch(Object object) {
            remove((CollectionPacket) object);
        }

        @Override
        public UploadResult tryUpload(Object object) {
            CollectionPacket envelope = (CollectionPacket) object;
            // The envelope's code is the packet-type key it was grouped under in onFlush.
            return CollectUploader.upload(envelope.getCode(), envelope.getData());
        }

        @Override
        public boolean isNetworkAllowed(int networkType) {
            // With the fpsWifi switch off, any network is allowed; with it on, only network type
            // 2.
            return !fpsConfig.isFpsWifi() || networkType == 2;
        }

        @Override
        public long getBackoff() {
            return 0;
        }

        @Override
        public void onResult(int suc) {
            ALLog.i(TAG, "upload result " + suc);
        }

        @Override
        public void onFail() {
        }

        @Override
        public Executor getExecutor() {
            return null;
        }

        @Override
        public void onStart() {
        }

        @Override
        public int getMaxUploads() {
            return MAX_UPLOADS;
        }

        @Override
        public void onStop() {
        }

        @Override
        public boolean isBackground() {
            return false;
        }

        // the bytes that one upload may carry on this network
        @Override
        public long getMaxDelay(int networkType) {
            // Network type 2 may carry up to the max file size, and any other network up to the
            // max fps bytes.
            return networkType == 2 ? fpsConfig.getMaxFileSize() : fpsConfig.getMaxFpsBytes();
        }

        @Override
        public long getMinBytes(int networkType) {
            return fpsConfig.getMaxFpsBytes();
        }

        @Override
        public long getBatchBytes() {
            // The controller sees the current total of pending envelope sizes.
            return getPendingBytes();
        }

        @Override
        public boolean isScreenOff() {
            return false;
        }
    };
}
