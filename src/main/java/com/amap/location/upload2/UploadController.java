/*
 * Runs one upload at a time from a looper thread. scheduleUpload checks pause, background, screen,
 * network and config limits, polls a batch from the config, runs an UploadTask on an executor and
 * arms MSG_TIMEOUT. The task reports through dispatchResult, which posts MSG_SUCCESS, MSG_FAIL or
 * MSG_LIMIT; handleMessage3 clears currentTask, cancels the timeout and either uploads again at
 * once after success or waits through scheduleCheck. Every blocked attempt reposts
 * MSG_UPLOAD_WAIT, so the loop keeps polling until stop, pause or the getMaxUploads cap ends it. A
 * read-write lock guards handler, which init creates and stop sets to null.
 */
package com.amap.location.upload2;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.upload.UploadResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class UploadController {

    private static final String TAG = "UploadController";

    private static final int MSG_UPLOAD_WAIT = 101;
    private static final int MSG_TIMEOUT = 102;
    private static final int MSG_SUCCESS = 103;
    private static final int MSG_FAIL = 104;
    private static final int MSG_START = 105;
    private static final int MSG_STOP = 106;
    private static final int MSG_LIMIT = 107;

    public interface UploadConfig {
        /**
         * Called for timeouts, successes and failures, but not for MSG_LIMIT or for an attempt
         * dropped because the network changed.
         */
        void onFinish(int networkType, Object batch);

        // 上传超时时间
        int getMaxRetry();

        // 上传间隔
        long getRetryDelay();

        // 获取能够上传的队列
        Object pollBatch(long forceAfterDelay);

        // 从队列中移除
        void removeBatch(Object object);

        // 真正执行上传操作
        UploadResult tryUpload(Object object);

        // 是否开启上传
        boolean isNetworkAllowed(int networkType);

        // 提供错误退避机制
        long getBackoff();

        // 上传结果
        void onResult(int suc);

        /**
         * Called only when the network type changed between the first check and pollBatch; the
         * polled batch is then neither uploaded nor removed.
         */
        void onFail();

        // 外部提供的线程池，为 null 时使用内部线程池
        Executor getExecutor();

        // 模块启动时调用
        void onStart();

        /**
         * Caps retryCount, which counts timeouts and failures and is not reset by success; zero or
         * less means no cap.
         */
        int getMaxUploads();

        // 模块停止时调用
        void onStop();

        // 是否在后台上传
        boolean isBackground();

        // 最大上传数时延
        long getMaxDelay(int networkType);

        // 离触发还差多少时就直接加入队列上传
        long getMinBytes(int networkType);

        /**
         * Zero or less means nothing is waiting, so scheduleUpload only schedules another check.
         */
        long getBatchBytes();

        // 是否仅在亮屏时上传
        boolean isScreenOff();
    }

    /**
     * Holds the controller and config through weak references, so a queued task keeps neither
     * alive; run returns silently if either has been collected.
     */
    static class UploadTask implements Runnable {
        WeakReference<UploadController> controller;
        WeakReference<UploadConfig> config;
        Object batch;
        final int networkType;

        /**
         * Set on the looper thread by timeout or release and read on the executor thread, hence
         * volatile.
         */
        volatile boolean cancelled;

        public void cancel() {
            this.cancelled = true;
        }

        UploadTask(UploadController machine, UploadConfig config, Object item, int network) {
            this.controller = new WeakReference<>(machine);
            this.config = new WeakReference<>(config);
            this.batch = item;
            this.networkType = network;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            UploadController myController = controller.get();
            UploadConfig myConfig = config.get();
            if (myController == null || myConfig == null) {
                return;
            }
            // If the coarse network type is now lower than when the task was scheduled, the upload
            // is skipped and DEFAULT is reported.
            if (AmapContext.getSignalManager().getTelephony().getNetworkCoarseType() < networkType) {
                // 网络降级，直接返回默认结果
                myController.dispatchResult(this, UploadResult.DEFAULT);
                return;
            }
            UploadResult uploadResult = UploadResult.DEFAULT;
            try {
                uploadResult = myConfig.tryUpload(batch);
            } catch (Throwable throwable) {
                ALLog.e(TAG, throwable);
            }
            // A task cancelled while tryUpload ran, for example by a timeout, reports nothing,
            // because the looper has already moved on.
            if (cancelled) {
                return;
            }
            myController.dispatchResult(this, uploadResult);
        }
    }

    private AmapHandler handler;

    private int state = 0; // 0 未初始化1 工作中 2 停止
    /**
     * At most one task is in flight; while this is non-null, scheduleUpload returns and completion
     * handling restarts the loop.
     */
    private UploadTask currentTask;
    /**
     * Elapsed-realtime stamp of the last poll; it opens the getRetryDelay window that holds back
     * small batches.
     */
    private long lastUploadTime;
    private UploadConfig config;

    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private Executor executor;
    /**
     * Only the internal executor (kind 2) is shut down in release, because the external one
     * belongs to the config.
     */
    private int executorKind = 0; // 0: none, 1: external, 2: internal
    private boolean paused;

    /**
     * Incremented by timeouts and failures and reset only by a forced check from
     * scheduleCheckDelayed.
     */
    private int retryCount;

    /**
     * Runs on the looper thread; the cancelled task, if it is still running, does not dispatch its
     * result after tryUpload.
     */
    private void release() {
        config.onStop();
        if (currentTask != null) {
            currentTask.cancel();
        }
        if (executorKind == 2) {
            ((ExecutorService) executor).shutdown();
        }
        executor = null;
        config = null;
        currentTask = null;
    }

    /**
     * Returns without rescheduling when a task is running or the controller is paused, because
     * completion or resume restarts the loop; every other blocked gate calls scheduleCheck to try
     * again later.
     */
    private void scheduleUpload() {

        // 当前有任务直接返回
        if (currentTask != null) {
            return;
        }

        // 暂停时不上传
        if (paused) {
            return;
        }
        if (config.isBackground()) {
            scheduleCheck();
            return;
        }
        if (config.isScreenOff()
                && !AmapContext.getSignalManager().getPhoneStat().isScreenOn()) {
            scheduleCheck();
            return;
        }
        int networkType =
                AmapContext.getSignalManager().getTelephony().getNetworkCoarseType();
        if (networkType == 0) {
            scheduleCheck();
            return;
        }
        // 开启数采才指定网络上传
        if (!config.isNetworkAllowed(networkType)) {
            scheduleCheck();
            return;
        }
        long maxDelayMillis = config.getMaxDelay(networkType);
        if (maxDelayMillis <= 0) {
            scheduleCheck();
            return;
        }
        long availableUploadBytes = config.getBatchBytes();
        if (availableUploadBytes <= 0) {
            scheduleCheck();
            return;
        }
        // The threshold is the smaller of getMinBytes and maxDelayMillis: with 50000 and 30000 it
        // is 30000.
        long minBatchByteForImmediatelyUpload =
                Math.min(config.getMinBytes(networkType), maxDelayMillis);
        // 等待 => 满批量，最小数量， 最大 等待时间, 最大上传次数
        if (availableUploadBytes < minBatchByteForImmediatelyUpload
                && AmapContext.getPlatformStatus().getElapsedRealtime() - lastUploadTime
                < config.getRetryDelay()) {
            // Reached only when bytes are below the threshold and the last upload was within
            // getRetryDelay; with a retry delay of 60000, 10000 bytes waits if the last upload was
            // 20000 ms ago but goes ahead after 70000 ms.
            scheduleCheck();
            return;
        }
        Object batch = config.pollBatch(minBatchByteForImmediatelyUpload);
        if (batch == null) {
            scheduleCheck();
            return;
        }
        // Stamped before the network recheck, so an attempt dropped there also restarts the
        // retry-delay window.
        lastUploadTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        // 网络发生变化
        if (networkType
                != AmapContext.getSignalManager().getTelephony().getNetworkCoarseType()) {
            config.onFail();
            scheduleCheck();
            return;
        }
        try {
            lock.readLock().lock();
            if (handler != null) {
                // A task is created only while handler is non-null, that is, before stop.
                UploadTask task = new UploadTask(this, config, batch, networkType);
                currentTask = task;
                getOrCreateExecutor().execute(currentTask);
                // getMaxRetry is used as the timeout delay; if it fires before a result arrives,
                // MSG_TIMEOUT counts the upload as failed.
                handler.sendEmptyMessageDelayed(MSG_TIMEOUT, config.getMaxRetry());
            }
        } catch (Throwable ignore) {
        }
        lock.readLock().unlock();
    }

    // 优先使用外部线程池，否则创建单线程池
    private Executor getOrCreateExecutor() {
        // Cached after the first call; the config's executor takes precedence over a single-thread
        // pool with a queue of 1024.
        if (executor != null) {
            return executor;
        }
        Executor newExecutor = config.getExecutor();
        if (newExecutor != null) {
            executorKind = 1;
            executor = newExecutor;
            return newExecutor;
        }
        executor =
                new ThreadPoolExecutor(
                        1,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(1024),
                        new ThreadFactory() {
                            @Override
                            public Thread newThread(Runnable r) {
                                return new Thread(r, "UploadController");
                            }
                        });
        executorKind = 2;
        return (Executor) executor;
    }

    /**
     * Posts MSG_UPLOAD_WAIT after getRetryDelay plus getBackoff unless one is already pending, so
     * repeated calls do not stack. Example: with getMaxUploads 3, the third failure sets
     * retryCount to 3 and checks stop until a forced one.
     */
    private void scheduleCheck() {
        try {
            lock.readLock().lock();
            if (handler == null) {
                return;
            }
            if (config.getMaxUploads() <= 0 || retryCount < config.getMaxUploads()) {
                if (!handler.hasMessages(MSG_UPLOAD_WAIT)) {
                    handler.sendMessageDelayed(MSG_UPLOAD_WAIT, 0, 0, null,
                            config.getRetryDelay() + config.getBackoff());
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    // 提供外部回调 可能多次调用
    public void pause() {
        // Removes the pending wait; a task already running still finishes, but its follow-up
        // scheduleUpload returns because paused is set.
        paused = true;
        try {
            lock.readLock().lock();
            if (handler != null) {
                handler.removeMessages(MSG_UPLOAD_WAIT);
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    // 提供外部回调
    public void resume() {
        paused = false;
        // Sends a forced check after 20 ms, which also resets retryCount.
        scheduleCheckDelayed(20);
    }

    public void init(UploadConfig config, AmapLooper looper) {
        if (config == null || looper == null) {
            throw new RuntimeException("params not be null!");
        }

        try {
            ALLog.i(TAG, "init, mapkey:" + HeaderConfig.getMapkey());
            lock.writeLock().lock();
            // A second init, including after stop, is ignored.
            if (state != 0) {
                return;
            }
            this.config = config;
            handler = AmapContext.getHandlerThreadManager().createHandler(looper,
                    new OnHandleMessage() {
                        @Override
                        public void handleMessage(
                                int msgType, int arg1, int arg2, Object object) {
                            try {
                                handleMessage3(msgType, arg1, arg2, object);
                            } catch (Exception ex) {
                                // A failure while handling a message falls back to a delayed
                                // check, so the upload loop keeps running.
                                scheduleCheck();
                            }
                        }
                    });
            // 在 looper 线程时直接启动，否则投递消息到 looper 线程
            if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                    == looper.getAndroidLooperObject()) {
                this.config.onStart();
            } else {
                handler.sendMessage(MSG_START);
            }
            state = 1;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void stop() {
        try {
            lock.writeLock().lock();
            if (state != 1) {
                return;
            }
            state = 2;
            // Clears queued results, waits and the timeout before release, so none of them runs
            // after onStop.
            handler.removeCallbacksAndMessages(null);
            if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                    == handler.getLooper().getAndroidLooperObject()) {
                release();
            } else {
                handler.sendMessage(MSG_STOP);
            }
            handler = null;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * arg1 = 1 marks the check as forced; unlike scheduleCheck, it replaces a pending wait and
     * ignores the getMaxUploads cap.
     */
    public void scheduleCheckDelayed(long delay) {
        try {
            lock.readLock().lock();
            if (handler != null) {
                handler.removeMessages(MSG_UPLOAD_WAIT);
                handler.sendMessageDelayed(MSG_UPLOAD_WAIT, 1, 0, null, delay);
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean handleMessage3(int msgType, int arg1, int arg2, Object object) {
        switch (msgType) {
            case MSG_UPLOAD_WAIT:
                //  强制时，重置上传
                if (arg1 == 1) {
                    retryCount = 0;
                }
                scheduleUpload();
                break;
            // onResult gets -1 for a timeout, 1 for success and 0 for failure.
            case MSG_TIMEOUT: {
                // 上传超时
                config.onFinish(currentTask.networkType, currentTask.batch);
                currentTask.cancel();
                currentTask = null;
                retryCount++;
                config.onResult(-1);
                scheduleCheck();
                break;
            }
            case MSG_SUCCESS: {
                UploadTask task = (UploadTask) object;
                // Results are matched to currentTask by identity, so late reports from timed-out
                // tasks are ignored.
                if (object != currentTask) {
                    return true;
                }
                currentTask = null;
                try {
                    lock.readLock().lock();
                    if (handler != null) {
                        handler.removeMessages(MSG_TIMEOUT);
                    }
                } finally {
                    lock.readLock().unlock();
                }

                config.onFinish(task.networkType, task.batch);
                config.removeBatch(task.batch);
                config.onResult(1);
                // After a success the next batch is tried at once, with no retry delay.
                scheduleUpload();
                break;
            }
            // 上传失败
            case MSG_FAIL: {
                UploadTask task = currentTask;
                if (object != task) {
                    return true;
                }
                config.onFinish(task.networkType, task.batch);
                currentTask = null;
                try {
                    lock.readLock().lock();
                    if (handler != null) {
                        handler.removeMessages(MSG_TIMEOUT);
                    }
                } finally {
                    lock.readLock().unlock();
                }

                retryCount++;
                config.onResult(0);
                scheduleCheck();
                break;
            }
            case MSG_STOP:
                release();
                break;
            case MSG_START:
                config.onStart();
                break;
            // The batch is neither finished nor removed, and retryCount is unchanged; the
            // controller only waits out the limit.
            case MSG_LIMIT: {
                ALLog.i(TAG, "collection upload limit：" + arg1 + "," + arg2);
                if (object != currentTask) {
                    return true;
                }
                currentTask = null;
                try {
                    lock.readLock().lock();
                    if (handler != null) {
                        handler.removeMessages(MSG_TIMEOUT);
                    }
                } finally {
                    lock.readLock().unlock();
                }
                // Example: a limitTime of 5000 ms gives a forced check after 6000 ms; limitTime is
                // clamped to 3600000 in dispatchResult.
                int leftMillis = arg2 + 1000;
                if (leftMillis > 0) {
                    scheduleCheckDelayed(leftMillis);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Runs on the executor thread and hands the result to the looper; codes other than 1, 0 and -1
     * post nothing, so MSG_TIMEOUT later clears the task.
     */
    private void dispatchResult(UploadTask task, UploadResult result) {
        try {
            lock.readLock().lock();
            if (handler == null || result == null) {
                return;
            }
            if (result.code == 1) {
                handler.sendMessage(MSG_SUCCESS, task);
            } else if (result.code == 0) {
                handler.sendMessage(MSG_FAIL, task);
            } else if (result.code == -1) {
                handler.sendMessage(
                        MSG_LIMIT,
                        result.code,
                        result.limitTime > 3600 * 1000 ? 3600 * 1000 : (int) result.limitTime,
                        task);
            }
        } finally {
            lock.readLock().unlock();
        }
    }
}
