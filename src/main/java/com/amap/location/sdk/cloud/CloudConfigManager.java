/*
 * Runs one lazily created collection session whose life follows a cloud switch. start() resets
 * state, reads the product id and, after 15 seconds on the work looper, tries to create the
 * session; a listener on cloud section "c" re-reads key "cs" on each update, retries creation and
 * forwards the whole section to the collector. A session starts collection with a fixed config and
 * registers an upload callback that packs collected data and hands the server reply back.
 * startSession is synchronized and guarded by session == null, so concurrent triggers create at
 * most one session.
 */
package com.amap.location.sdk.cloud;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.collection.CollectionManagerProxy;
import com.amap.location.upload3.CollectionPacket;
import com.amap.location.networklocator.upload.UploadCallback;
import com.amap.location.networklocator.upload.UploadManager;
import com.amap.location.support.AmapContext;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.cloud.IAmapCloudListener;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;

import org.json.JSONObject;

public class CloudConfigManager {

  /**
   * Cleared only when cloud key "cs" is present and not 1, or when the product id is 3 at start().
   */
  private boolean cloudEnabled = true;

  private AmapHandler handler;
  private LocationSession session;
  private volatile static CloudConfigManager instance;
  private volatile boolean suspended = false;
  private static Object lock = new Object();

  /**
   * onUpdated fetches section "c" with an empty JSONObject as the default, so applyCloudConfig
   * normally receives a non-null object.
   */
  private IAmapCloudListener cloudListener =
      new IAmapCloudListener("c") {

        @Override
        public void onUpdated() {
          applyCloudConfig(AmapCloudManager.getInstance().getCloud("c", new JSONObject()));
        }

        @Override
        public void onDisabled() {
          //empty
        }
      };

  private CloudConfigManager() {
    //empty
  }

  private void applyCloudConfig(JSONObject cloudConfig) {
    if (cloudConfig != null) {
      try {
        // A missing "cs" reads as 1 and keeps collection enabled; a parse error leaves the
        // previous value.
        int isOpen = cloudConfig.optInt("cs", 1);
        if (isOpen == 1) {
          cloudEnabled = true;
        } else {
          cloudEnabled = false;
        }
      } catch (Exception e) {
        ALLog.d(e);
      }
    }

    // Creation is retried on every cloud update, so a session blocked by a disabled switch starts
    // once "cs" returns to 1.
    startSession();

    //update cloud
    LocationSession session = this.session;
    if (session != null) {
      session.onLocatorData(cloudConfig);
    }
  }

  public static String getDeviceId() {
    return CollectionManagerProxy.getDeviceId();
  }

  private synchronized void startSession() {
    if (cloudEnabled && session == null && !suspended) {
      session = new LocationSession();
      session.requestLocation();
      session.registerNetworkCallback();
      UpTunnel.addCount(100230);
    }
  }

  /**
   * Stops collection but keeps the session reference, so startSession will not build a new one;
   * start() resumes it through requestLocation.
   */
  public void stopSession() {
    if (session != null) {
      session.stopLocating();
    }
  }

  class LocationSession {

    CollectionManagerProxy locator = new CollectionManagerProxy();
    CollectionPacket collector;
    /**
     * Field initializers run in order, so locator exists first; the config starts with tracking
     * off, fps on without logging, and running false.
     */
    CollectionConfig config = createConfig();

    public LocationSession() {
    }

    private CollectionConfig createConfig() {
      CollectionConfig config = new CollectionConfig();
      config.getTrackConfig().setEnabled(false);
      //fps cloud always true
      config.getFpsConfig().setEnabled(true);
      //fps logging always close
      config.getFpsConfig().setLogEnabled(false);
      config.setRunning(false);
      return config;
    }

    /**
     * A missing "loc_scene" gives scene "0"; a null cloudData throws inside the try and is only
     * logged.
     */
    public void onSceneConfig(JSONObject cloudData) {
      try {
        String scene = cloudData.optString("loc_scene", "0");
        config.getTrackConfig().setScene(scene);
      } catch (Exception e) {
        ALLog.d(e);
      }
    }

    public void registerNetworkCallback() {
      UploadManager.registerCallback(new NetworkCallback());
    }

    public void pauseLocating() {
      if (locator != null) {
        locator.pauseCollection();
      }
    }

    public void stopLocating() {
      if (locator != null) {
        locator.stopCollection();
      }
    }

    public void onLocatorData(JSONObject cloudData) {
      if (locator != null) {
        locator.applyCloudData(cloudData);
      }
    }

    public void requestLocation() {
      if (config != null && locator != null) {
        locator.startCollection(config);
      }
    }

    class NetworkCallback implements UploadCallback {

      @Override
      public String getLocatorKey() {
        return CollectionManagerProxy.getDeviceId();
      }

      @Override
      public byte[] buildPayload() {
        if (locator != null) {
          // The packet is kept on the session so onResult reports the outcome for the last packet
          // built; a null locator or packet yields a null payload.
          collector = locator.buildPacket();
          if (collector != null) {
            return collector.toBytes();
          }
        }
        return null;
      }

      @Override
      public void onResult(JSONObject response) {
        if (response != null) {
          try {
            // A missing "suc" reads as 0, so the upload counts as failed.
            int success = response.optInt("suc");
            locator.onUploadResult(success != 0, collector);
          } catch (Exception e) {
            ALLog.d(e);
          }
        }
      }
    }
  }

  /**
   * Double-checked locking on a volatile field: the lock is taken only while instance is still
   * null.
   */
  public static CloudConfigManager getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new CloudConfigManager();
        }
      }
    }
    return instance;
  }

  /**
   * An existing session resumes at once and registers another upload callback; otherwise creation
   * waits for the delayed task or a cloud update.
   */
  public void start(AmapLooper workLooer) {
    suspended = false;
    this.cloudEnabled = HeaderConfig.getProductId() != (byte) 3;
    if (this.cloudEnabled) {
      if (session != null) {
        session.requestLocation();
        session.registerNetworkCallback();
      }
    }

    handler = AmapContext.getHandlerThreadManager().createHandler(workLooer, null);
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        startSession();
      }
    }, 15 * 1000L);

    AmapCloudManager.getInstance().addListener(cloudListener, workLooer);
  }

  public void pauseSession() {
    if (session != null) {
      session.pauseLocating();
    }
  }

  /**
   * Only the scene setting is applied, and only once a session exists; earlier calls are dropped.
   */
  public void onCloudData(JSONObject cloudData) {
    if (session != null) {
      session.onSceneConfig(cloudData);
    }
  }
}
