/*
 * Holds the collection settings in three nested groups (FPS file limits, hot-area sampling and
 * track level), plus a running flag and two global log switches. A CollectionConfig owns one
 * instance of each group, and every getter call returns that same object. So a caller that changes
 * a group changes it for every holder of this config. In HotAreaConfig the enable flag, sample
 * rate, road and scene distributions, URL prefix and model timeout are static, so they are shared
 * across all CollectionConfig instances. Its per-feature flags and interval are per instance.
 */
package com.amap.location.collection;

import com.amap.location.support.log.ALLog;

import java.util.Map;

public class CollectionConfig {
    public static boolean logEnabled;
    public static boolean debugEnabled = true;

    /**
     * The manager registers for screen changes only when this is true, and then stops collection
     * when the screen turns off.
     */
    private boolean running = false;
    private final HotAreaConfig hotAreaConfig = new HotAreaConfig();
    private final TrackConfig trackConfig = new TrackConfig();
    private final FpsConfig fpsConfig = new FpsConfig();

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public HotAreaConfig getHotAreaConfig() {
        return hotAreaConfig;
    }

    public TrackConfig getTrackConfig() {
        return trackConfig;
    }

    public FpsConfig getFpsConfig() {
        return fpsConfig;
    }

    public static class FpsConfig {
        private boolean fpsWifi = false;
        private boolean fpsOpen = true;
        private boolean fpsFlag = false;


        /**
         * Byte limits of 10 MiB per file and 300 KiB of FPS data, together with a cap of 5 files.
         */
        private int maxFileSize = 10 * 1024 * 1024;
        private int maxFpsBytes = 300 * 1024;
        private int maxFileCount = 5;

        public void setEnabled(boolean fpsOpen) {
            this.fpsOpen = fpsOpen;
        }

        public void setLogEnabled(boolean fpsFlag) {
            this.fpsFlag = fpsFlag;
        }

        public int getMaxFpsBytes() {
            return maxFpsBytes;
        }

        public int getMaxFileCount() {
            return maxFileCount;
        }

        public boolean isFpsWifi() {
            return fpsWifi;
        }

        public boolean isFpsFlag() {
            return fpsFlag;
        }

        public int getMaxFileSize() {
            return maxFileSize;
        }
    }

    public static class HotAreaConfig {
        private boolean fpsEnabled = true;
        private boolean trackEnabled = true;
        private boolean wifiEnabled = true;
        private boolean satelliteEnabled = true;
        private boolean hotspotEnabled = true;
        private static boolean enabled;
        /**
         * The manager recomputes this on each location as sampleBase divided by a denominator from
         * roadDistMap or sceneDist. It stays 0.0 until the first update.
         */
        private static double sampleRate;
        // 采样率字典，key：道路类型，value：分母
        private static Map<Integer, Integer> roadDistMap;
        // 采样分布默认值
        private static int[] sceneDist = {25,25,10,20};
        private int interval = 20000;
        private static String urlPrefix = "https://aloc-gnss-eph.amap.com/collect-hot-grid";
        private static int modelTimeout = 168;

        public static Map<Integer, Integer> getRoadDistMap() {
            return roadDistMap;
        }

        public static int[] getSceneDist() {
            return sceneDist;
        }

        public static double getSampleRate() {
            return sampleRate;
        }

        public static int getModelTimeout() {
            return modelTimeout;
        }

        public static String getUrlPrefix() {
            return urlPrefix;
        }

        public static boolean isEnabled() {
            return enabled;
        }

        public boolean isFpsEnabled() {
            return fpsEnabled;
        }

        public boolean isTrackEnabled() {
            return trackEnabled;
        }

        public boolean isSatelliteEnabled() {
            return satelliteEnabled;
        }

        public int getInterval() {
            return interval;
        }

        public static void setRoadDistMap(Map<Integer, Integer> roadDistMap) {
            HotAreaConfig.roadDistMap = roadDistMap;
        }

        public static void setEnabled(boolean enabled) {
            HotAreaConfig.enabled = enabled;
        }

        public void setFpsEnabled(boolean fpsEnabled) {
            this.fpsEnabled = fpsEnabled;
        }

        public void setSatelliteEnabled(boolean satelliteEnabled) {
            this.satelliteEnabled = satelliteEnabled;
        }

        /**
         * Needs at least four entries and reads only the first four. A zero keeps the current
         * value for that slot, so "30;0;15;5" gives {30,25,15,5}. A non-numeric entry throws
         * NumberFormatException after earlier slots were already written. The array is static, so
         * the change reaches every config.
         */
        public static void parseSceneDist(String[] sceneDist) {
            if(sceneDist == null || sceneDist.length < 4) {
                return;
            }

            for(int i=0; i<4; i++) {
                int val = Integer.parseInt(sceneDist[i]);
                if(val != 0) {
                    HotAreaConfig.sceneDist[i] = val;
                }
            }
        }

        public static void setSampleRate(double sampleRate) {
            HotAreaConfig.sampleRate = sampleRate;
        }

        public static void setModelTimeout(int modelTimeout) {
            HotAreaConfig.modelTimeout = modelTimeout;
        }

        public static void setUrlPrefix(String urlPrefix) {
            HotAreaConfig.urlPrefix = urlPrefix;
        }
    }

    public static class TrackConfig {
        private boolean trackOpen = false;
        /**
         * Public and volatile so other threads can read it directly. It stays -1 until setScene
         * stores a parsed value.
         */
        public volatile byte trackLevel = -1;
        private boolean trackFlag = false;

        public byte getTrackLevel() {
            return trackLevel;
        }

        public boolean isTrackOpen() {
            return trackOpen;
        }

        public boolean isTrackFlag() {
            return trackFlag;
        }

        /**
         * Null or empty input leaves the level unchanged. Text that is non-numeric or outside the
         * byte range, such as "200", is logged and also leaves it unchanged.
         */
        public void setScene(String trackLevelStr) {
            if(trackLevelStr != null && !trackLevelStr.equals(""))
            {
                try{
                    trackLevel = Byte.parseByte(trackLevelStr);
                }catch(Exception e)
                {
                    ALLog.e("colconfig", e);
                }
            }
        }

        public void setEnabled(boolean trackOpen) {
            this.trackOpen = trackOpen;
        }
    }

}
