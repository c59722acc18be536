/*
 * Checks on Robolectric that three services registered in AmapContext work through their public
 * calls. A handler thread runs a message on its own thread. A key-value store keeps saved values,
 * and later a saved clear, across stores reopened by the same name. The up-tunnel database counts
 * an inserted row and returns it from a query. setUp registers the providers before each test,
 * because the AmapContext getters the test calls return what was registered there.
 */
package com.amap.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.Process;

import com.amap.location.db.cache.UptunnelDatabase;
import com.amap.location.device.AppContextProvider;
import com.amap.location.device.database.DatabaseImpl;
import com.amap.location.device.storage.KeyValueStorerImpl;
import com.amap.location.handler.HandlerThreadFactory;
import com.amap.location.platform.PhonePlatformStatus;
import com.amap.location.support.AmapContext;
import com.amap.location.support.db.AmapContentValues;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.HandlerThreadManager;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.storage.KeyValueStorer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine's threads, key-value stores and up-tunnel database, set up in AmapContext the way
 * the engine's start does it and used through their public calls.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageAndThreadsTest {

    /**
     * Runs before each test, so the thread manager, key-value store manager and database used
     * below come from these registrations.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.init(app);
        AmapContext.initContext(app);
        AmapContext.initHandlerThreadManager(new HandlerThreadFactory());
        AmapContext.initPlatformStatus(new PhonePlatformStatus());
        AmapContext.initKeyValueStorerManager(new KeyValueStorerImpl());
        AmapContext.initDB(new DatabaseImpl());
        // The process name is set to the package name, which on Android is the name of an app's
        // main process.
        HeaderConfig.setProcessName(app.getPackageName());
    }

    @Test
    public void handlerThreadRunsMessageAndStoresKeepWhatWasWritten() throws Exception {
        // A handler thread runs a message sent to it, on that thread.
        final HandlerThreadManager manager = AmapContext.getHandlerThreadManager();
        // A latch of one lets the test thread block until the handler, running on another thread,
        // has recorded the message.
        final CountDownLatch handled = new CountDownLatch(1);
        // AtomicReference carries the values written on the worker thread so the test thread reads
        // them after the latch.
        final AtomicReference<String> received = new AtomicReference<String>();
        final AtomicReference<Thread> handlerThread = new AtomicReference<Thread>();
        AmapHandlerThread thread = manager.createHandlerThread("L6Worker", Process.THREAD_PRIORITY_DEFAULT,
                new OnLooperPrepared() {
                    @Override
                    public void onAmapLooperPrepared(AmapLooper looper) {
                        // The handler is created inside onAmapLooperPrepared because it needs the
                        // worker's looper, which is handed over only once the thread has started.
                        AmapHandler handler = manager.createHandler(looper, new OnHandleMessage() {
                            @Override
                            public void handleMessage(int what, int arg1, int arg2, Object obj) {
                                received.set(what + "," + arg1 + "," + arg2 + "," + obj);
                                handlerThread.set(Thread.currentThread());
                                handled.countDown();
                            }
                        });
                        // Queued on the worker's looper; handleMessage joins what, arg1, arg2 and
                        // obj into "7,1,2,hello".
                        handler.sendMessage(7, 1, 2, "hello");
                    }
                });
        thread.start();
        // Waits at most 10 seconds, so a message that never arrives fails the test instead of
        // hanging it.
        assertTrue(handled.await(10, TimeUnit.SECONDS));
        assertEquals("7,1,2,hello", received.get());
        // The recorded thread differs from the main looper's thread, so the message did not run on
        // the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), handlerThread.get());
        // Stops the worker so it does not outlive the test, and expects quitThread to report
        // success.
        assertTrue(thread.quitThread());

        // A key-value store keeps what was written and saved, for the next one opened by that name.
        KeyValueStorer store = AmapContext.getKeyValueStorerManager().create("l6_store");
        store.putString("city", "Hangzhou");
        store.putInt("count", 3);
        // save is what makes the values visible to the store created next under "l6_store".
        store.save();
        KeyValueStorer reopened = AmapContext.getKeyValueStorerManager().create("l6_store");
        assertEquals("Hangzhou", reopened.getString("city", null));
        assertEquals(3, reopened.getInt("count", 0));
        // Cleared and saved through a store opened anew, it keeps nothing for the next one.
        reopened.clear();
        // The clear is saved through the reopened instance, so the third store reads back the
        // defaults, null and 0.
        reopened.save();
        KeyValueStorer afterClear = AmapContext.getKeyValueStorerManager().create("l6_store");
        assertNull(afterClear.getString("city", null));
        assertEquals(0, afterClear.getInt("count", 0));

        // The up-tunnel database keeps the rows inserted into its count table.
        UptunnelDatabase database = UptunnelDatabase.getInstance();
        assertNotNull(database);
        // The count taken before inserting keeps the check relative, since the table may already
        // hold rows.
        long before = database.getTotalCount("count");
        AmapContentValues values = new AmapContentValues();
        values.put("type", 660066);
        values.put("value", 5);
        values.put("time", 1700000000000L);
        // insert is expected to return a positive value for the new row.
        assertTrue(database.insert("count", values) > 0);
        assertEquals(before + 1, database.getTotalCount("count"));
        // The ? in the selection is bound to "660066", which picks the inserted row; columns come
        // back in the listed order, so indices 0, 1 and 2 are type, value and time.
        IAmapCursor cursor = database.query("count", new String[]{"type", "value", "time"}, "type=?",
                new String[]{"660066"}, null, null);
        assertNotNull(cursor);
        assertTrue(cursor.moveToFirst());
        assertEquals(660066, cursor.getInt(0));
        assertEquals(5, cursor.getInt(1));
        assertEquals(1700000000000L, cursor.getLong(2));
        // Closes the cursor once its values have been read.
        cursor.close();
    }
}
