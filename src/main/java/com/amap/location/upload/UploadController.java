/*
 * Runs batched uploads from a pluggable UploadSource on a handler looper. start creates the
 * handler and calls the source's init on that looper thread. Schedule-check messages run
 * tryCollect, which checks pause, blocking, screen, network, data limit, quota and interval before
 * it builds a request, runs an UploadTask on a worker thread and posts a timeout message. The task
 * reports through notifyResult, which posts success, fail or limit messages back to the handler,
 * where dispatchMessage clears the task, records the result and reschedules. The read/write lock
 * guards the handler reference, and stop nulls it so later scheduling calls do nothing.
 */
package com.amap.location.upload;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class UploadController {

    // Handler message codes
    private static final int K_MESSAGE_SCHEDULE_CHECK = 101;
    private static final int K_MESSAGE_COLLECT_TIMEOUT = 102;
    private static final int K_MESSAGE_UPLOAD_SUCCESS = 103;
    private static final int K_MESSAGE_UPLOAD_FAIL = 104;
    private static final int K_MESSAGE_COLLECT_INIT = 105;
    private static final int K_MESSAGE_COLLECT_RESET = 106;
    private static final int K_MESSAGE_UPLOAD_LIMIT = 107;

    /**
     * Created in start and nulled in stop; every method that posts to it checks for null while
     * holding the read lock.
     */
    private AmapHandler handler;
    private UploadSource source;
    /**
     * The upload in flight. While it is non-null, tryCollect starts nothing new, and result
     * messages whose object is not this task are ignored as stale.
     */
    private UploadTask task;

    /**
     * Counts failures and timeouts. When source.getMaxCount() is positive and this reaches it,
     * scheduleCheck stops posting checks; only a check with arg1 of 1 sets it back to zero.
     */
    private int uploadCount;
    private long lastCollectTime;
    private boolean paused;
    /**
     * Each flag makes its counter go to UpTunnel at most once, since nothing clears them.
     */
    private boolean limitReported;
    private boolean maxReported;

    /**
     * 0 is not started, 1 is running and 2 is stopped; start only acts in state 0 and stop only in
     * state 1, so a stopped controller cannot be started again.
     */
    private int state = 0;
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public void resume() {
        paused = false;
        // The delayed check uses arg1 1, so resuming also sets uploadCount back to zero.
        scheduleCheckDelayed(20);
    }

    public void pause() {
        // tryCollect returns without rescheduling while this is set; an upload already running is
        // not cancelled.
        paused = true;
        try {
            lock.readLock().lock();
            if (handler != null) {
                handler.removeMessages(K_MESSAGE_SCHEDULE_CHECK);
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    public void start(UploadSource source, AmapLooper looper) {
        if (source == null || looper == null) {
            throw new RuntimeException("params not be null!");
        }

        try {
            lock.writeLock().lock();
            if (state != 0) {
                return;
            }

            this.source = source;
            // Any exception from dispatchMessage leads to scheduleCheck, so the check loop keeps
            // going after a failing message.
            handler = AmapContext.getHandlerThreadManager().createHandler(looper, new OnHandleMessage() {
                @Override
                public void handleMessage(int what, int arg1, int arg2, Object object) {
                    try {
                        dispatchMessage(what, arg1, arg2, object);
                    } catch (Exception e) {
                        scheduleCheck();
                    }
                }
            });

            // If the caller is already on the looper thread, init runs at once; otherwise it is
            // posted, so init always runs on the looper thread.
            if (AmapContext.getHandlerThreadManager().getMyLooperObject() == looper.getAndroidLooperObject()) {
                this.source.init();
            } else {
                handler.sendMessage(K_MESSAGE_COLLECT_INIT);
            }
            state = 1;
        } finally {
            lock.writeLock().unlock();
        }
    }

    void stop() {
        try {
            lock.writeLock().lock();

            if (state != 1) {
                return;
            }
            state = 2;
            // All pending messages, including the timeout, are dropped before reset is run or
            // posted.
            handler.removeCallbacksAndMessages(null);

            if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                    == handler.getLooper().getAndroidLooperObject()) {
                reset();
            } else {
                handler.sendMessage(K_MESSAGE_COLLECT_RESET);
            }

            handler = null;
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void reset() {
        if (task != null) {
            task.cancel();
        }
        source = null;
        task = null;
    }

    /**
     * Every rejection except a running task or a pause reschedules through scheduleCheck.
     */
    private void tryCollect() {
        if (task != null) {
            return;
        }

        if (paused) {
            return;
        }

        if (source.isBlocked()) {
            scheduleCheck();
            return;
        }

        if (source.requiresScreenOn() && !AmapContext.getSignalManager().getPhoneStat().isScreenOn()) {
            scheduleCheck();
            return;
        }

        // A coarse type of 0 is treated as not usable; the numeric order of types also matters,
        // because UploadTask.run compares with <.
        int requiredNetworkType = AmapContext.getSignalManager().getTelephony().getNetworkCoarseType();
        if (requiredNetworkType == 0) {
            scheduleCheck();
            return;
        }

        if (!source.isNetworkAllowed(requiredNetworkType)) {
            scheduleCheck();
            return;
        }

        long dataLimit = source.getDataLimit(requiredNetworkType);
        if (dataLimit <= 0) {
            scheduleCheck();
            if (!limitReported) {
                limitReported = true;
                UpTunnel.addCount(100803);
            }
            return;
        }

        long quota = source.getQuota();
        if (quota <= 0) {
            scheduleCheck();
            return;
        }

        // Example: a batch size of 500 and a data limit of 200 give a batch of 200.
        long batchSize = Math.min(source.getBatchSize(requiredNetworkType), dataLimit);
        // A partial batch is allowed only once the minimum interval has passed. With a quota of
        // 150, a batch of 200 and 10 s since the last collect against a 60 s interval, it waits;
        // after 60 s it collects anyway.
        if (quota < batchSize
                && AmapContext.getPlatformStatus().getElapsedRealtime() - lastCollectTime < source
                .getMinInterval()) {
            scheduleCheck();
            return;
        }

        Object request = source.buildRequest(batchSize);
        if (request == null) {
            scheduleCheck();
            return;
        }

        // This is set before the network recheck, so a collect cut short below still counts toward
        // the interval.
        lastCollectTime = AmapContext.getPlatformStatus().getElapsedRealtime();

        // If the network type changed while the request was built, the request is released and a
        // retry is scheduled.
        if (requiredNetworkType != AmapContext.getSignalManager().getTelephony().getNetworkCoarseType()) {
            source.release();
            scheduleCheck();
            return;
        }

        try {
            lock.readLock().lock();
            // stop may have run on another thread; then no task is created.
            if (handler == null) {
                return;
            }
            ALLog.i("UploadController", "begin collect:" + batchSize);
            task = new UploadTask(this, source, request, requiredNetworkType);
            ThreadUtils.execute(task);
            // If this timeout fires first, the task is cancelled and its late result is dropped.
            handler.sendEmptyMessageDelayed(K_MESSAGE_COLLECT_TIMEOUT, source.getTimeout());
        } catch (Throwable e) {
            ALLog.e("UploadController", e);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Keeps any check already pending, with a delay of minInterval plus retryDelay, e.g. 60000 +
     * 5000 = 65000 ms; arg1 0 leaves uploadCount as it is.
     */
    private void scheduleCheck() {
        try {
            lock.readLock().lock();
            if (handler == null) {
                return;
            }

            // Once the cap is reached, checks start again only through scheduleCheckDelayed, from
            // resume or a limit cooldown.
            if (source.getMaxCount() > 0 && uploadCount >= source.getMaxCount()) {
                if (!maxReported) {
                    maxReported = true;
                    UpTunnel.addCount(100804);
                }
                return;
            }

            if (!handler.hasMessages(K_MESSAGE_SCHEDULE_CHECK)) {
                handler.sendMessageDelayed(K_MESSAGE_SCHEDULE_CHECK, 0, 0, null,
                        source.getMinInterval() + source.getRetryDelay());
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Unlike scheduleCheck, this replaces any pending check and sets uploadCount back to zero when
     * it fires.
     */
    void scheduleCheckDelayed(long delayMillis) {
        try {
            lock.readLock().lock();
            if (handler == null) {
                return;
            }

            handler.removeMessages(K_MESSAGE_SCHEDULE_CHECK);
            handler.sendMessageDelayed(K_MESSAGE_SCHEDULE_CHECK, 1, 0, null, delayMillis);
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean dispatchMessage(int what, int arg1, int arg2, Object object) {
        switch (what) {
            case K_MESSAGE_SCHEDULE_CHECK:
                if (arg1 == 1) {
                    uploadCount = 0;
                }
                tryCollect();
                break;
            case K_MESSAGE_COLLECT_INIT:
                source.init();
                break;
            case K_MESSAGE_COLLECT_RESET:
                reset();
                break;
            case K_MESSAGE_UPLOAD_SUCCESS: {
                ALLog.i("UploadController", "collection upload success");
                UploadTask uploadTask = (UploadTask) object;
                if (object != task) {
                    break;
                }

                task = null;
                try {
                    lock.readLock().lock();
                    if (handler != null) {
                        handler.removeMessages(K_MESSAGE_COLLECT_TIMEOUT);
                    }
                } finally {
                    lock.readLock().unlock();
                }

                // On success the request is recorded and committed, the state is set to 1 and the
                // next batch is tried at once, without delay.
                source.recordResult(uploadTask.requiredNetworkType, uploadTask.request);
                source.commit(uploadTask.request);

                source.setState(1);
                tryCollect();
                break;
            }
            case K_MESSAGE_UPLOAD_FAIL: {
                ALLog.i("UploadController", "collection upload fail");

                if (object != task) {
                    break;
                }

                // On failure the request is recorded but not committed, uploadCount grows and the
                // retry waits the normal delay.
                source.recordResult(task.requiredNetworkType, task.request);
                task = null;

                try {
                    lock.readLock().lock();
                    if (handler != null) {
                        handler.removeMessages(K_MESSAGE_COLLECT_TIMEOUT);
                    }
                } finally {
                    lock.readLock().unlock();
                }

                uploadCount++;
                source.setState(0);
                scheduleCheck();
                break;
            }
            // A timeout cancels the task, so the second cancelled check in run drops any later
            // result; the state is set to -1.
            case K_MESSAGE_COLLECT_TIMEOUT:
                source.recordResult(task.requiredNetworkType, task.request);
                task.cancel();
                task = null;
                uploadCount++;
                source.setState(-1);
                scheduleCheck();
                break;
            case K_MESSAGE_UPLOAD_LIMIT: {
                ALLog.i("UploadController", "collection upload limit：" + arg1 + "," + arg2);
                if (object != task) {
                    break;
                }

                task = null;

                try {
                    lock.readLock().lock();
                    if (handler != null) {
                        handler.removeMessages(K_MESSAGE_COLLECT_TIMEOUT);
                    }
                } finally {
                    lock.readLock().unlock();
                }

                // arg2 is the capped limit time, and 1000 ms is added. A limit of 5000 ms gives a
                // check in 6000 ms; 7,200,000 ms is capped to 3,600,000 ms and gives 3,601,000 ms.
                int cooldownTime = arg2 + 1000;
                if (arg1 == -1) {
                    scheduleCheckDelayed(cooldownTime);
                }
                break;
            }
            default:
                break;
        }

        return true;
    }

    /**
     * Called from the worker thread; posting to the handler keeps all changes to task and source
     * state on the looper thread. A null result, or a code other than 1, 0 or -1, posts nothing,
     * so the task stays until the timeout message clears it.
     */
    private void notifyResult(UploadTask uploadTask, UploadResult uploadResult) {
        try {
            lock.readLock().lock();

            if (handler == null) {
                return;
            }

            if (uploadResult != null) {
                int code = uploadResult.code;
                if (code == 1) {
                    handler.sendMessage(K_MESSAGE_UPLOAD_SUCCESS, uploadTask);
                } else if (code == 0) {
                    handler.sendMessage(K_MESSAGE_UPLOAD_FAIL, uploadTask);
                } else if (code == -1) {
                    long limitTime = uploadResult.limitTime;
                    // Limit times above one hour are capped to 3,600,000 ms before narrowing to
                    // int.
                    handler.sendMessage(K_MESSAGE_UPLOAD_LIMIT, code, limitTime > 3600000 ? 3600000 : (int) (limitTime),
                            uploadTask);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Holds the controller and source through weak references, so a queued task does not keep them
     * alive.
     */
    static class UploadTask implements Runnable {

        WeakReference<UploadController> controller;
        WeakReference<UploadSource> source;
        volatile boolean cancelled;
        Object request;
        final int requiredNetworkType;

        UploadTask(UploadController uploadController, UploadSource uploadSource, Object requestParams,
                   int networkType) {
            controller = new WeakReference<>(uploadController);
            source = new WeakReference<>(uploadSource);
            request = requestParams;
            requiredNetworkType = networkType;
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            // Skips all work if the task was cancelled before the executor ran it.
            if (cancelled) {
                return;
            }

            UploadController uploadController = controller.get();
            UploadSource uploadSource = source.get();
            if (uploadController != null && uploadSource != null) {
                // If the current network type ranks below the one checked at collection, it
                // reports UploadResult.DEFAULT without uploading.
                if (AmapContext.getSignalManager().getTelephony().getNetworkCoarseType() < requiredNetworkType) {
                    uploadController.notifyResult(this, UploadResult.DEFAULT);
                    return;
                }
                UploadResult uploadResult = UploadResult.DEFAULT;
                try {
                    // An exception from upload leaves the result as UploadResult.DEFAULT.
                    uploadResult = uploadSource.upload(request);
                } catch (Throwable e) {
                    ALLog.e("UploadController", e);
                }

                // Drops the result if the task was cancelled during the upload by a timeout or by
                // reset.
                if (cancelled) {
                    return;
                }

                uploadController.notifyResult(this, uploadResult);
            }
        }
    }

    /**
     * The controller calls these methods on the looper thread, except upload, which UploadTask.run
     * calls on a worker thread.
     */
    public interface UploadSource {

        void init();

        void setState(int state);

        void recordResult(int netType, Object object);

        long getQuota();

        void commit(Object object);

        boolean isNetworkAllowed(int netType);

        Object buildRequest(long batchSize);

        int getMaxCount();

        long getDataLimit(int netType);

        long getMinInterval();

        long getBatchSize(int netType);

        int getTimeout();

        void release();

        boolean requiresScreenOn();

        long getRetryDelay();

        boolean isBlocked();

        UploadResult upload(Object object);
    }
}
