/*
 * Serializes every lifecycle call on one CollectionManager through synchronized methods. It tracks
 * whether collection is initialized, paused, or must start on the next resume. Cloud updates are
 * parsed into the shared config. A change in the FPS or track enable flag replaces the manager
 * with a fresh one, while other changes apply in place.
 */
package com.amap.location.collection;

import com.amap.location.upload3.CollectionPacket;
import com.amap.location.support.log.ALLog;

import org.json.JSONObject;

public class CollectionManagerProxy {
    private CollectionManager manager;
    private boolean paused;
    private boolean initialized;
    private boolean startOnResume;
    private CollectionConfig config;

    /**
     * Stops the old manager and builds a new one on the same config. While paused, the new one is
     * not started, and startOnResume makes the next resume call start() instead of resume().
     */
    private synchronized void recreate() {
        if(initialized) {
            manager.requestStop();
            manager = new CollectionManager(config);
            if(paused) {
                startOnResume = true;
            } else {
                manager.start();
            }
        }
    }

    public synchronized void startCollection(CollectionConfig config) {
        // Only the first call with a non-null config takes effect, until stopCollection resets the
        // state.
        if(initialized || config == null) {
            return;
        }

        initialized = true;
        this.config = config;
        manager = new CollectionManager(config);
        manager.start();
    }

    public synchronized void pauseCollection() {
        if(!initialized) {
            return;
        }

        if(!paused) {
            manager.pause();
            paused = true;
            ALLog.i("CollectionManagerProxy","collection pause");
        }
    }

    public synchronized CollectionPacket buildPacket() {
        return initialized ? manager.currentPacket() : null;
    }

    public synchronized void resume() {
        if(!initialized){
            return;
        }
        if(paused){
            if(startOnResume) {
                startOnResume = false;
                manager.start();
            } else {
                manager.resume();
            }
            paused = false;
            ALLog.i("CollectionManagerProxy","collection resume");
        }
    }

    public synchronized void applyCloudData(JSONObject data) {
        if(initialized) {
            boolean originFpsOpen = config.getHotAreaConfig().isFpsEnabled();
            boolean originTrackOpen = config.getTrackConfig().isTrackOpen();
            // 解析参数
            ConfigParser.parse(data, config);
            // 判断是否需要recreate，如果收集的开启变动重建。
            boolean fpsOpenChanged = originFpsOpen != config.getHotAreaConfig().isFpsEnabled();
            boolean trackOpenChanged = originTrackOpen != config.getTrackConfig().isTrackOpen();

            if(fpsOpenChanged || trackOpenChanged){
                recreate();
            }
        }
    }

    public synchronized void onUploadResult(boolean uploaded, CollectionPacket packet) {
        if(initialized) {
            manager.send(uploaded, packet);
        }
    }

    /**
     * Clears every flag so a later startCollection can begin again.
     */
    public synchronized void stopCollection() {
        if(initialized) {
            manager.requestStop();
            manager = null;
            initialized = false;
            paused = false;
            startOnResume = false;
        }
    }

    /**
     * 收集组版本号
     *
     * @return 收集组版本号
     */
    public static String getDeviceId() {
        // Returns a constant, independent of any device or state.
        return "v75";
    }
}
