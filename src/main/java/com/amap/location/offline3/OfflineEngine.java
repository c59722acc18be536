/*
 * Runs offline-data upkeep on its own handler thread. start() creates the thread, blocks until the
 * handler exists, then queues delayed messages for preparation, cache load, cache refresh and the
 * first download. The inner message handler turns each integer code into a download, refresh,
 * listener change or shutdown. Downloads are gated by the config flag, locator readiness, network
 * type and peak-time windows read from preferences; inside a window the message is re-posted
 * later. Every poster of messages holds the read lock while using the handler, and stop() takes
 * the write lock to null it before tearing the thread down.
 */
package com.amap.location.offline3;

import com.amap.location.locator.LocationStats;
import com.amap.location.locator.LocationConfig;
import com.amap.location.offline.core.OfflineManager;
import com.amap.location.locator.offcore.cache.FixCache;
import com.amap.location.offline.util.OfflineUtils;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.PeakTimesHelper;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class OfflineEngine
{
  /**
   * Assigned once on the worker thread inside start(); null before start() returns and after
   * stop().
   */
  private AmapHandler handler;
  /**
   * Elapsed realtime when the worker became ready; phone status changes within 10 s of it are
   * ignored.
   */
  private long lastCheckTime;
  private LocationConfig config;
  private LocationStats locator;
  private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  /**
   * While true, scheduler callbacks drop their download requests.
   */
  private boolean paused;
  /**
   * Monitor that start() waits on until the worker has assigned the handler.
   */
  private Object startLock = new Object();
  private int[][] peakTimes;
  private int randomDelay;
  private OfflineScheduler scheduler;
  private PhoneStatListener phoneStatListener = new PhoneStatListener()
  {
    @Override
    public long getAction()
    {
      return 4L;
    }

    @Override
    public void onChange(long action, JSONObject status)
    {
      // Example: a change 8 s after start is ignored; one at 12 s posts the first-download and
      // refresh messages with no delay.
      if (action == getAction())
      {
        // ignore status changes shortly after start
        if (AmapContext.getPlatformStatus().getElapsedRealtime() - OfflineEngine.this.lastCheckTime < 10000L)
          return;
        OfflineEngine.this.scheduleDownload(0L);
      }
    }
  };

  public OfflineEngine(LocationConfig config, LocationStats callback)
  {
    this.config = config;
    this.locator = callback;
    this.peakTimes = PeakTimesHelper.getPeakTimesFromSp("offline_peaktime_key");
    this.randomDelay = PeakTimesHelper.getDelayRandomTimeFromSp("offline_randomtime_key");
    if ((this.peakTimes != null) || (this.randomDelay != 0))
      ALLog.i("OfflineDownloader", "offline peaktime:" + Arrays.deepToString(this.peakTimes) + ",random" + this.randomDelay);
    // The scheduler reports limits and retries back here, and both paths end in messages on this
    // engine's handler.
    this.scheduler = new OfflineScheduler(this.config, this.locator, new OfflineScheduler.Callback()
    {
      @Override
      public void onLimit(long delay)
      {
        if (OfflineEngine.this.paused)
          return;
        ALLog.i("OfflineDownloader", "request by limit:" + delay);
        OfflineEngine.this.scheduleDownload(delay);
      }

      @Override
      public void onRetry()
      {
        if (OfflineEngine.this.paused)
          return;
        // Replaces any pending update message with an immediate one, holding the read lock so
        // stop() cannot clear the handler mid-post.
        OfflineEngine.this.lock.readLock().lock();
        try
        {
          if (OfflineEngine.this.handler != null)
          {
            OfflineEngine.this.handler.removeMessages(2);
            OfflineEngine.this.handler.sendMessage(2);
          }
        }
        finally
        {
          OfflineEngine.this.lock.readLock().unlock();
        }
      }
    });
  }

  /**
   * A full download (type 0) is chosen only on network type 2 with full download enabled and no
   * local data; otherwise an update (type 1) if canUpdateDownload allows it. Nothing happens while
   * a download runs or the engine is disabled.
   */
  private void handleFirstDownload()
  {
    if (!this.scheduler.isDownloading() && isEnabled())
    {
      int networkType = AmapContext.getSignalManager().getTelephony().getNetworkCoarseType();
      // postpone the download while inside a peak time window
      if (PeakTimesHelper.hitPeakTimes(AmapContext.getPlatformStatus().getCurrentTimeMillis(), this.peakTimes))
      {
        // Re-posts itself after a delay from getDelayRadomTime(randomDelay) plus 10000 ms, so the
        // check repeats until the window has passed.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, PeakTimesHelper.getDelayRadomTime(this.randomDelay) + 10000L);
        ALLog.i("OfflineDownloader", "Offline \u9996\u6b21\u4e0b\u8f7d\u547d\u4e2d\u9ad8\u5cf0\u65f6\u523b..");
        return;
      }
      if (canFullDownload(networkType))
        this.scheduler.download((byte) 0, networkType);
      else if (canUpdateDownload(networkType))
        this.scheduler.download((byte) 1, networkType);
    }
  }

  /**
   * Unlike the first download, the peak-time check runs before the enabled and downloading checks,
   * so message 2 keeps being re-posted during a window even when disabled.
   */
  private void handleUpdateDownload()
  {
    // postpone the download while inside a peak time window
    if (PeakTimesHelper.hitPeakTimes(AmapContext.getPlatformStatus().getCurrentTimeMillis(), this.peakTimes))
    {
      this.handler.removeMessages(2);
      this.handler.sendEmptyMessageDelayed(2, PeakTimesHelper.getDelayRadomTime(this.randomDelay) + 10000L);
      ALLog.i("OfflineDownloader", "Offline \u547d\u4e2d\u9ad8\u5cf0\u65f6\u523b..");
      return;
    }
    int networkType = AmapContext.getSignalManager().getTelephony().getNetworkCoarseType();
    if (!this.scheduler.isDownloading() && isEnabled() && canUpdateDownload(networkType))
      this.scheduler.download((byte) 1, networkType);
  }

  /**
   * Removing before sending collapses repeated calls into one pending first-download and one
   * pending refresh message; a delay of 0 runs them as soon as the looper reaches them.
   */
  private void scheduleDownload(long delay)
  {
    this.lock.readLock().lock();
    try
    {
      if (this.handler != null)
      {
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, delay);
        this.handler.removeMessages(5);
        this.handler.sendEmptyMessageDelayed(5, delay);
      }
    }
    finally
    {
      this.lock.readLock().unlock();
    }
  }

  /**
   * Network type 2 needs only the general download check. Type 1 also needs the mobile check and,
   * when allowed, bumps an UpTunnel counter. Any other type is refused.
   */
  private boolean canUpdateDownload(int networkType)
  {
    if (networkType == 2)
      return OfflineUtils.checkDownload(this.locator.getDownloadParam());
    if (networkType == 1)
    {
      boolean allowed = OfflineUtils.checkDownload(this.locator.getDownloadParam()) && OfflineUtils.checkMobileDownload(this.locator.getMobileDownloadParam());
      if (allowed)
        UpTunnel.addCount(100052);
      return allowed;
    }
    return false;
  }

  private boolean canFullDownload(int networkType)
  {
    return (this.locator.isFullDownloadEnabled()) && (networkType == 2) && (!OfflineUtils.hasLocalData());
  }

  private boolean isEnabled()
  {
    // Null checks come first so a missing config or locator reads as disabled rather than
    // throwing.
    return (this.config != null) && (this.config.offlineEnable) && (this.locator != null) && (this.locator.isReady());
  }

  /**
   * Message 7 removes the status listener on the worker thread. With no handler, only the flag
   * changes.
   */
  public void pause()
  {
    if (this.paused)
      return;
    AmapHandler currentHandler = this.handler;
    if (currentHandler != null)
      currentHandler.sendMessage(7);
    this.paused = true;
  }

  /**
   * Message 6 re-registers the status listener on the worker looper.
   */
  public void resume()
  {
    if (!this.paused)
      return;
    AmapHandler currentHandler = this.handler;
    if (currentHandler != null)
      currentHandler.sendMessage(6);
    this.paused = false;
  }

  /**
   * Blocks the calling thread until the worker's handler is assigned.
   */
  public void start()
  {
    AmapContext.getHandlerThreadManager().createHandlerThread("OfflineDownloader", 10, new OnLooperPrepared()
    {
      @Override
      public void onAmapLooperPrepared(AmapLooper looper)
      {
        OfflineEngine.this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, new OfflineMessageHandler(looper));
        synchronized (OfflineEngine.this.startLock)
        {
          // The wait loop below re-checks handler, so a notify that lands before the wait begins
          // does not leave start() hanging.
          OfflineEngine.this.startLock.notify();
        }
        OfflineEngine.this.lastCheckTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        OfflineEngine.this.lock.readLock().lock();
        try
        {
          if (OfflineEngine.this.handler != null)
          {
            AmapContext.getSignalManager().getPhoneStat().addStatusListener(OfflineEngine.this.phoneStatListener, OfflineEngine.this.handler.getLooper());
            // Initial schedule: prepare (0) and first download (1) after the random delay plus 10
            // s, cache load (3) after 15 s, refresh (5) after 60 s.
            OfflineEngine.this.handler.removeMessages(0);
            OfflineEngine.this.handler.sendEmptyMessageDelayed(0, PeakTimesHelper.getDelayRadomTime(OfflineEngine.this.randomDelay) + 10000L);
            OfflineEngine.this.handler.removeMessages(5);
            OfflineEngine.this.handler.sendEmptyMessageDelayed(5, 60000L);
            OfflineEngine.this.handler.removeMessages(1);
            OfflineEngine.this.handler.sendEmptyMessageDelayed(1, PeakTimesHelper.getDelayRadomTime(OfflineEngine.this.randomDelay) + 10000L);
            OfflineEngine.this.handler.removeMessages(3);
            OfflineEngine.this.handler.sendEmptyMessageDelayed(3, 15000L);
          }
        }
        finally
        {
          OfflineEngine.this.lock.readLock().unlock();
        }
      }
    }).start();
    synchronized (this.startLock)
    {
      while (this.handler == null)
      {
        try
        {
          this.startLock.wait();
        }
        catch (InterruptedException e)
        {
          // An interrupt is only logged; the loop keeps waiting until the handler exists.
          ALLog.d(e);
        }
      }
    }
  }

  public void stop()
  {
    AmapHandler oldHandler;
    // Clearing the field under the write lock means any read-lock holder has finished posting and
    // later posters see null.
    this.lock.writeLock().lock();
    try
    {
      oldHandler = this.handler;
      this.handler = null;
    }
    finally
    {
      this.lock.writeLock().unlock();
    }
    if (oldHandler != null)
    {
      // Pending work is dropped first so message 4 is the only one left; it unregisters the
      // listener and quits the looper. A second stop() finds null and does nothing.
      oldHandler.removeCallbacksAndMessages(null);
      oldHandler.sendMessage(4);
    }
  }

  private final class OfflineMessageHandler
    implements OnHandleMessage
  {
    private AmapLooper looper;

    public OfflineMessageHandler(AmapLooper looper)
    {
      this.looper = looper;
    }

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj)
    {
      // Runs on the worker thread; any Throwable is logged, so a failing message does not
      // propagate out of this method.
      try
      {
        switch (what)
        {
        default:
          return;
        case 1:
          OfflineEngine.this.handleFirstDownload();
          return;
        case 2:
          OfflineEngine.this.handleUpdateDownload();
          return;
        case 5:
          // The cache is refreshed only when refresh is needed and the engine is enabled.
          if ((OfflineUtils.needRefresh()) && (OfflineEngine.this.isEnabled()))
            FixCache.getInstance().refresh();
          return;
        case 4:
          AmapContext.getSignalManager().getPhoneStat().removeStatusListener(OfflineEngine.this.phoneStatListener);
          if (this.looper != null)
            this.looper.quit();
          return;
        case 0:
          if (OfflineEngine.this.isEnabled())
            OfflineManager.getInstance().prepare();
          return;
        case 6:
          if (OfflineEngine.this.handler != null)
            AmapContext.getSignalManager().getPhoneStat().addStatusListener(OfflineEngine.this.phoneStatListener, OfflineEngine.this.handler.getLooper());
          return;
        case 7:
          AmapContext.getSignalManager().getPhoneStat().removeStatusListener(OfflineEngine.this.phoneStatListener);
          return;
        case 3:
          // When enabled, the cache is cleared only if clearing is enabled and its parameter check
          // passes, then it is always loaded and checked.
          if (!OfflineEngine.this.isEnabled())
            return;
          if ((OfflineEngine.this.locator.isCacheClearEnabled()) && (OfflineUtils.checkCacheClear(OfflineEngine.this.locator.getCacheClearParam())))
            FixCache.getInstance().clear();
          FixCache.getInstance().load();
          FixCache.getInstance().check();
          return;
        }
      }
      catch (Throwable e)
      {
        ALLog.e("OfflineDownloader", e);
      }
    }
  }
}
