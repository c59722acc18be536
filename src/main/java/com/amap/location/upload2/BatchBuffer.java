/*
 * Collects items on one looper thread, adds up their sizes, and hands the batch to the callback's
 * onFlush either when the total reaches getMaxBytes or when getFlushDelay has passed since the
 * first item after the last flush. The public add, flush and stop methods may be called from any
 * thread: on the handler's looper they act directly, otherwise they post MSG_ADD, MSG_FLUSH or
 * MSG_STOP, so items, totalSize and scheduled are only touched on the looper thread. The
 * read-write lock guards handler, which init creates and stop sets to null, so calls made before
 * init or after stop do nothing.
 */
package com.amap.location.upload2;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 批量缓存数据，累计大小达到上限或延时到达后回调 flush
 *
 * @param <Item> 缓存的数据类型
 */
public class BatchBuffer<Item extends BatchBuffer.Sized> {

    /**
     * Each item's size is added to totalSize, which is compared with getMaxBytes and passed to
     * shouldFlush.
     */
    public interface Sized {
        long getSize();
    }

    public interface BatchCallback<Item extends Sized> {
        // run in thread
        void onStart();

        long getFlushDelay();

        void onFlush(ArrayList<Item> items);

        /**
         * Given the buffered total, decides whether onFlush gets the batch; items are cleared
         * either way, so returning false drops them.
         */
        boolean shouldFlush(long total);

        // run in thread
        void onStop();

        long getMaxBytes();
    }

    private static final int MSG_ADD = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_STOP = 3;
    private static final int MSG_START = 4;

    /**
     * True while a delayed MSG_FLUSH is pending, so later items do not restart the timer and the
     * delay counts from the first buffered item.
     */
    private boolean scheduled;

    private BatchCallback<Item> callback;

    private long totalSize;
    private ArrayList<Item> items;
    private AmapHandler handler;

    // 0 未初始化 1 工作中 2 结束
    private int state = 0;
    /**
     * Write lock for init and stop, which change state and handler; read lock for every other use
     * of handler.
     */
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public BatchBuffer() {
        items = new ArrayList<>();
    }

    /**
     * Runs on the looper thread; flushing before onStop lets items still in the buffer reach
     * onFlush.
     */
    private void release() {
        // 停止后，继续上传数据
        flushItems();
        callback.onStop();
        callback = null;
    }

    /**
     * The same list is passed to onFlush and then cleared, so onFlush must use or copy the items
     * before it returns.
     */
    private void flushItems() {
        scheduled = false;
        if (callback.shouldFlush(totalSize)) {
            callback.onFlush(items);
        }
        items.clear();
        totalSize = 0;
    }

    private void scheduleFlush() {
        if (!scheduled) {
            try {
                lock.readLock().lock();
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(MSG_FLUSH, callback.getFlushDelay());
                }
            } finally {
                lock.readLock().unlock();
            }
            scheduled = true;
        }
    }

    // 立即触发上传，重置flush的计时
    public void flush() {
        // On the looper thread the flush happens at once; from other threads the pending delayed
        // flush is replaced by an immediate MSG_FLUSH.
        try {
            lock.readLock().lock();
            if (handler != null) {
                if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                        == handler.getLooper().getAndroidLooperObject()) {
                    handler.removeMessages(MSG_FLUSH);
                    flushItems();
                } else {
                    handler.removeMessages(MSG_FLUSH);
                    handler.sendMessage(MSG_FLUSH);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    // 初始化
    public void init(BatchCallback<Item> business, AmapLooper looper) {
        // Both arguments are checked before the lock is taken, so a null argument throws even on
        // an already started buffer.
        if (business == null || looper == null) {
            throw new RuntimeException("business 和 looper 都不能为 null");
        }
        try {
            lock.writeLock().lock();
            // A second init is ignored, including after stop (state 2), so a stopped buffer cannot
            // be started again.
            if (state != 0) {
                return;
            }
            callback = business;
            handler = AmapContext.getHandlerThreadManager().createHandler(looper,
                    new OnHandleMessage() {
                @Override
                public void handleMessage(int msgType, int arg1, int arg2, Object object) {
                    try {
                        // Exceptions from handling or the callback are swallowed, so they never
                        // reach the looper thread.
                        handleMessage2(msgType, arg1, arg2, object);
                    } catch (Exception ex) {

                    }
                }
            });
            // 在 looper 线程时直接启动，否则投递消息到 looper 线程
            if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                    == looper.getAndroidLooperObject()) {
                callback.onStart();
            } else {
                handler.sendMessage(MSG_START);
            }
            state = 1;
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void addItem(Item item) {
        items.add(item);
        totalSize += item.getSize();
        // Example: with getMaxBytes 1000 and items of 400, 300 and 400, totals run 400, 700, 1100;
        // the third add cancels the timer and flushes at once.
        if (totalSize >= callback.getMaxBytes()) {
            try {
                lock.readLock().lock();
                if (handler != null) {
                    handler.removeMessages(MSG_FLUSH);
                }
            } finally {
                lock.readLock().unlock();
            }
            flushItems();
        } else {
            scheduleFlush();
        }
    }

    // 停止时，会先 flush 缓存然后清空
    public void stop() {
        lock.writeLock().lock();
        try {
            if (state == 1) {
                state = 2;
                if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                        == handler.getLooper().getAndroidLooperObject()) {
                    // On the looper thread, queued adds and flushes are discarded, and only items
                    // already buffered reach release's final flush.
                    handler.removeCallbacksAndMessages(null);
                    release();
                } else {
                    // Off the looper thread, only the timer flush is removed; MSG_ADD messages
                    // queued before MSG_STOP stay in the queue ahead of it.
                    handler.removeMessages(MSG_FLUSH);
                    handler.sendMessage(MSG_STOP);
                }
                // Makes every later add, flush and scheduleFlush a no-op.
                handler = null;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    // 添加缓存
    public void add(Item item) {
        try {
            lock.readLock().lock();
            if (handler != null) {
                if (AmapContext.getHandlerThreadManager().getMyLooperObject()
                        == handler.getLooper().getAndroidLooperObject()) {
                    addItem(item);
                } else {
                    // The item travels as the message object and is buffered by addItem on the
                    // looper thread.
                    handler.sendMessage(MSG_ADD, item);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Always returns true; unknown message types are ignored.
     */
    private boolean handleMessage2(int msgType, int arg1, int arg2, Object object) {
        switch (msgType) {
            case MSG_FLUSH:
                flushItems();
                break;
            case MSG_ADD:
                addItem((Item) object);
                break;
            case MSG_STOP:
                release();
                break;
            case MSG_START:
                callback.onStart();
                break;
        }
        return true;
    }
}
