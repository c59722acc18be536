/*
 * Fans out fused location results from an OriginalLocationFilter to a main listener and an
 * optional secondary listener, each gated by its own requested flag. Requests from main go through
 * scheduleType, which posts onto the handler so the active type, interval and distance change on
 * the looper thread. A nonzero type starts the filter and a repeating five-second counting task,
 * and type 0 stops it. Each correct outdoor fix is tagged with the latest local semantic and
 * dispatched, and gps, network or indoor fixes also fold into sourceRank, which countTask reports
 * and clears each round. With keepAlive, a 20-second timeout reports a "loc-timeout" status when
 * no such fix arrives.
 */
package com.amap.location.fusion;

import com.amap.location.api.listener.IGnssSatelliteListener;
import com.amap.location.fusion.detect.ConfigLoader;
import com.amap.location.fusion.detect.IodController;
import com.amap.location.fusion.detect.JumpDetector;
import com.amap.location.fusion.original.OriginalLocationFilter;
import com.amap.location.fusion.sensor.SensorProxy;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.LocalSemantic;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.sensor.ISensorListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FusionProvider {

    /**
     * Shared instance published through setInstance; volatile so a write from one thread is
     * visible to other threads.
     */
    private static volatile FusionProvider instance;

    /**
     * Handler on the looper passed to the constructor, so scheduleType's posted state updates and
     * the count and timeout tasks run in sequence on that looper thread.
     */
    private AmapHandler handler;
    private AmapLocationListener secondaryListener;
    private volatile FusionCallback callback;

    //main模块的监听
    private AmapLocationListener mainListener;
    //组合定位类型
    private int locType = 0;
    //定位是否处于定位状态
    private boolean typeActive = false;
    //记录本轮最优的定位来源等级，gps 为 5，indoor 为 Integer.MAX_VALUE，-1 表示尚无结果
    private int sourceRank = -1;

    //定位请求时间
    private long lastTime;
    //定位请求距离
    private float lastDistance;
    //主进程是否使用
    private boolean mainRequested = false;
    //子进程的定位请求参数
    private int savedType = 0;
    /**
     * Together with savedType and savedDistance, these are what removeFromMain reschedules when
     * the secondary side still holds a request.
     */
    private long savedTime;
    private float savedDistance;
    //子进程是否使用
    private boolean secondaryRequested = false;

    private boolean keepAlive;
    public boolean enabled = true;

    /**
     * Source of raw outdoor fixes, which it reports to outdoorListener; it is put in
     * setMode(false) while main requests and setMode(true) when only the secondary side remains.
     */
    private OriginalLocationFilter originalProvider;

    /**
     * Creates the handler and filter and starts the sensor proxy. outdoorListener is a field
     * initializer, so it is already set when passed to the filter here.
     */
    public FusionProvider(AmapLocationListener mainListener, boolean keepAlive, AmapLooper looper) {
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
        this.keepAlive = keepAlive;

        this.mainListener = mainListener;
        final JSONObject config = ConfigLoader.getConfig();

        originalProvider = new OriginalLocationFilter(keepAlive, outdoorListener, config, looper);
        SensorProxy.getInstance().start();
        // The IodController start is delayed 1000 ms on the same handler, so a reset() before then
        // removes it along with every other pending callback.
        if (keepAlive) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IodController.getInstance().start(looper, keepAlive);
                }
            }, 1000);
        }
    }

    /**
     * Entry point for every fix and status from the filter; fixes failing isLocationCorrect are
     * dropped before IodController, semantics or dispatch see them.
     */
    private FusionLocationListener outdoorListener = new FusionLocationListener() {
        @Override
        public void onLocationChanged(AmapLocation location) {
            if (!AmapLocation.isLocationCorrect(location)) {
                ALLog.w("locprovider", "outdoor loc is null");
                return;
            }
            IodController.getInstance().onLocation(location);
            appendSemantics(location);
            dispatchLocation(location);
            // Only gps, network and indoor fixes count toward the rank and jump detection; fixes
            // from other providers are still dispatched but do not rearm the timeout.
            if("gps".equals(location.getProvider()) || "network".equals(location.getProvider())
                || "indoor".equals(location.getProvider())) {
                updateRank(location);
                JumpDetector.getInstance().detect(location);
                if (keepAlive) {
                    // Removing before reposting keeps a single pending timeout, so it fires 20 s
                    // after the last qualifying fix rather than after the first.
                    handler.removeCallbacks(timeoutTask);
                    handler.postDelayed(timeoutTask, 20000);
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status) {
            dispatchStatus(provider, status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            dispatchProviderEnabled(provider);
            UpTunnel.reportEvent(110145, ("provider enable:" + provider).getBytes());
        }

        @Override
        public void onProviderDisabled(String provider) {
            notifyProviderDisabled(provider);
            UpTunnel.reportEvent(110146, ("provider disable:" + provider).getBytes());
        }

        @Override
        public void onSubLocationReport(AmapLocation location) {
            // Sub-location reports go only to main; the secondary listener never receives them.
            if(mainRequested)
                mainListener.onSubLocationReport(location);
        }
    };

    /**
     * Keeps the highest rank seen since countTask last cleared it. Once indoor (Integer.MAX_VALUE)
     * is recorded nothing can exceed it, so the method returns early. Network fixes map loc type 1
     * to 4, 4 to 3, 3 to 2, 2 to 1 and any other type to 0; e.g. a type 3 fix after a type 2 fix
     * raises the rank from 1 to 2, while a later type 2 fix leaves it at 2.
     */
    private void updateRank(AmapLocation loc) {
        if (sourceRank == Integer.MAX_VALUE) {
            return;
        }
        String provider = loc.getProvider();
        int rank;
        if ("indoor".equals(provider)) {
            rank = Integer.MAX_VALUE;
        } else if ("gps".equals(provider)) {
            rank = 5;
        } else if (loc instanceof AmapLocationNetwork) {
            int type = ((AmapLocationNetwork) loc).getLocType();
            if (type == 1) {
                rank = 4;
            } else if (type == 2) {
                rank = 1;
            } else if (type == 3) {
                rank = 2;
            } else if (type == 4) {
                rank = 3;
            } else {
                rank = 0;
            }
        } else {
            // Given the provider check in outdoorListener, this is reached when a network-provider
            // fix is not an AmapLocationNetwork; such a fix ranks 0.
            ALLog.w("locprovider", "unknow provider " + provider);
            rank = 0;
        }

        //取最优的统计结果
        if (sourceRank < rank) {
            sourceRank = rank;
        }
    }

    /**
     * Sent through outdoorListener so the timeout status reaches listeners the same way as
     * provider statuses; exceptions from listeners are logged instead of escaping into the handler
     * loop.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            try {
                outdoorListener.onStatusChanged("loc-timeout", 0);
            } catch (Throwable e) {
                ALLog.d(e);
            }
        }
    };

    private void notifyProviderDisabled(String provider) {
        if (mainRequested) {
            mainListener.onProviderDisabled(provider);
        }
        if (secondaryRequested && secondaryListener != null) {
            secondaryListener.onProviderDisabled(provider);
        }
    }

    /**
     * Runs every 5 s while a nonzero type is active. It counts one event for the best rank this
     * round, with a case for every value updateRank can produce plus -1, and adds a second count
     * when GNSS is on but no gps fix ranked 5. It then clears sourceRank and reposts itself. When
     * typeActive is false it returns without reposting, so the cycle stops until scheduleType
     * starts it again.
     */
    private Runnable countTask = new Runnable() {
        @Override
        public void run() {
            if (!typeActive) {
                return;
            }

            switch (sourceRank) {
                case 5:
                    //gps
                    UpTunnel.addCount(100104);
                    break;
                case 4:
                    UpTunnel.addCount(100105);
                    break;
                case 3:
                    UpTunnel.addCount(100108);
                    break;
                case 2:
                    UpTunnel.addCount(100107);
                    break;
                case 1:
                    UpTunnel.addCount(100106);
                    break;
                // -1 means no gps, network or indoor fix arrived during the five-second window.
                case -1:
                    //未知
                    UpTunnel.addCount(100109);
                    break;
                case Integer.MAX_VALUE:
                    //indoor
                    UpTunnel.addCount(100111);
                    break;
                case 0:
                    UpTunnel.addCount(100112);
                    break;
            }
            //GNSS 开启但本轮没有 gps 结果
            if (AmapContext.getSignalManager().getGnss().isGnssEnable() && (sourceRank != 5)) {
                UpTunnel.addCount(100214);
            }
            // Clearing here makes each count describe only the last five-second window.
            sourceRank = -1;
            handler.postDelayed(this, 5000L);
        }
    };

    public static void setInstance(FusionProvider provider) {
        instance = provider;
    }

    /**
     * Marks main as requesting and switches the filter to main mode. The type is checked
     * immediately by scheduleType, which throws IllegalArgumentException for out-of-range values
     * or 4 after mainRequested is already true, but the type is applied later on the handler.
     * gpsEnable raises the sensor location mode to 2; removeFromMain sets it back to 0.
     */
    public synchronized void requestFromMain(int type, long time, float distance, boolean gpsEnable, boolean schedule) {
        mainRequested = true;
        originalProvider.setMode(false);
        scheduleType(type, time, distance, schedule);
        if (gpsEnable) {
            SensorProxy.getInstance().updateLocationMode(2);
        }
        ALLog.i("locprovider", "requestFromMain:" + mainRequested + "," + secondaryRequested);
    }

    /**
     * Drops every pending handler task, including countTask, timeoutTask and the delayed
     * IodController start. The type 0 change is posted after the purge, so it survives and stops
     * the filter.
     */
    private void reset() {
        // 清楚所有任务
        handler.removeCallbacksAndMessages(null);
        scheduleType(0, 0, 0, false);
        IodController.getInstance().reset();
    }

    /**
     * On success, pauses a specific locator in the filter, counts once, and adds one count for the
     * highest location permission held: fine first, otherwise coarse, otherwise none.
     */
    public void reportLocationStat(boolean isOk) {
        if (isOk) {
            originalProvider.pauseSpecificLocator();
            UpTunnel.addCount(100757);
            //全权限统计
            if (AmapContext.getSignalManager().getPhoneStat().hasFineLocationPermission()) {
                UpTunnel.addCount(100759);
            }
            //两路权限统计，返回true说明只有粗略权限
            else if (AmapContext.getSignalManager().getPhoneStat().hasCoarseLocationPermission()) {
                UpTunnel.addCount(100760);
            }
            //无权限
            else {
                UpTunnel.addCount(100761);
            }
        } else {
            UpTunnel.addCount(100758);
        }
    }

    /**
     * If the secondary side still requests, the filter is handed back in secondary mode with the
     * saved parameters; otherwise reset tears everything down. The sensor location mode drops to 0
     * in both cases.
     */
    public synchronized void removeFromMain() {
        mainRequested = false;
        if (secondaryRequested) {
            originalProvider.setMode(true);
            scheduleType(savedType, savedTime, savedDistance, false);
        } else {
            reset();
        }
        SensorProxy.getInstance().updateLocationMode(0);
        ALLog.i("locprovider", "removeFromMain:" + mainRequested + "," + secondaryRequested);
    }

    /**
     * Replaces the first semantics entry that has a nonzero source with an item built from the
     * latest LocalSemantic and keeps the other entries. E.g. [{source:0},{source:2,...}] becomes
     * [{source:0},{source:s,scenes:...}], with the new item appended at the end. A JSON failure is
     * logged and leaves the semantics unchanged.
     */
    private void appendSemantics(AmapLocation location){
        LocalSemantic lastLocalSemantic = MessageCenter.getLastLocalSemantic();
        if (location == null ||lastLocalSemantic == null){
            return;
        }
        try {
            JSONArray semantics;
            String sem = location.getSemantics();
            // An empty string or "{}", which is an object and not an array, starts a fresh array
            // instead of being parsed.
            if(TextUtils.isEmpty(sem) || sem.equals("{}")){
                semantics = new JSONArray();
            }else{
                semantics = new JSONArray(sem);
                int index = -1;
                for(int i=0;i<semantics.length();i++){
                    JSONObject jsonObject = semantics.optJSONObject(i);
                    int source = jsonObject.optInt("source",0);
                    if(source == 0){
                        continue;
                    }
                    index = i;
                    break;
                }
                if(index != -1){
                    semantics.remove(index);
                }
            }
            JSONObject item = new JSONObject();
            item.put("source",lastLocalSemantic.source);
            item.put("scenes",lastLocalSemantic.scene);
            semantics.put(item);
            String result = semantics.toString();
            location.setSemantics(result);

        }catch (Exception e){
            ALLog.e("locprovider",e);
        }
    }

    public void addSatelliteListener(IGnssSatelliteListener listener) {
        originalProvider.addSatelliteListener(listener);
    }

    public void addSensorListener(ISensorListener listener) {
        SensorProxy.getInstance().setListener(listener);
    }

    /**
     * Each requesting side receives the fix. For gps fixes of type 0, one counter is added,
     * attributed to main when main requests and otherwise to secondary, plus another while driving
     * navigation is on. Each pair picks its value by whether this is the main process.
     */
    private void dispatchLocation(AmapLocation amapLocation) {
        if (mainRequested) {
            mainListener.onLocationChanged(amapLocation);
        }
        if (secondaryRequested && secondaryListener != null) {
            secondaryListener.onLocationChanged(amapLocation);
        }
        // 获取到Gps定位结果时，统计主进程、子进程的定位结果及导航状态
        if (null != amapLocation && "gps".equals(amapLocation.getProvider())) {
            if(amapLocation.getType() == 0) {
                //主进程打点
                if (mainRequested) {
                    UpTunnel.addCount(MessageCenter.isMainProcess() ? 102214 : 102209);
                    //导航时的主进程打点
                    if (MessageCenter.onDriveNavi()) {
                        UpTunnel.addCount(MessageCenter.isMainProcess() ? 102314 : 102309);
                    }
                    //子进程打点
                } else if (secondaryRequested) {
                    UpTunnel.addCount(MessageCenter.isMainProcess() ? 102216 : 102217);
                    //导航时的子进程打点
                    if (MessageCenter.onDriveNavi()) {
                        UpTunnel.addCount(MessageCenter.isMainProcess() ? 102316 : 102317);
                    }
                }
            }
        }
    }

    private void dispatchStatus(String provider, int status) {
        if (mainRequested) {
            mainListener.onStatusChanged(provider, status);
        }
        if (secondaryRequested && secondaryListener != null) {
            secondaryListener.onStatusChanged(provider, status);
        }
    }

    private void dispatchProviderEnabled(String provider) {
        if (mainRequested) {
            mainListener.onProviderEnabled(provider);
        }
        if (secondaryRequested && secondaryListener != null) {
            secondaryListener.onProviderEnabled(provider);
        }
    }

    /**
     * Valid types are 1–3 and 5–7, with 0 meaning stop; 4 is rejected on its own. The change is
     * posted, so it runs on the handler thread after earlier posts, and it is skipped when type,
     * time and distance all equal the last applied values. Starting resets sourceRank and restarts
     * countTask, so the first count comes 5 s later.
     */
    private void scheduleType(final int type, final long time, final float distance, boolean schedule) {
        if (type < 0 || type > 7) {
            throw new IllegalArgumentException("wrong location type:" + type);
        } else if (type == 4) {
            throw new IllegalArgumentException("type indoor is not used alone");
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (type == locType && time == lastTime && distance == lastDistance) {
                    return;
                }
                if (type == 0) {
                    typeActive = false;
                    if (originalProvider != null) {
                        originalProvider.stopLocating();
                    }
                } else {
                    typeActive = true;
                    sourceRank = -1;
                    handler.removeCallbacks(countTask);
                    handler.postDelayed(countTask, 5000);
                    if (originalProvider != null) {
                        originalProvider.startLocating(type, time);
                    }
                }

                locType = type;
                lastTime = time;
                lastDistance = distance;
            }
        });
    }

    public void setEnabled(boolean enabled) {
        originalProvider.setActive(enabled);
    }

    public void setCallback(FusionCallback callback) {
        this.callback = callback;
    }
}
