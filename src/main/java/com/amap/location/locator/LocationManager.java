/*
 * Keeps one process-wide manager that owns the offline locator engine with its config and stats.
 * init sets config and stats only if they are still null and always restarts the engine. release
 * clears all three, so isReady stays false until init runs again. locate, queryCached and report
 * all go through the ready check and re-create the engine if needed. locate also bumps counters by
 * outcome and copies address fields from a recent location. Every public method except
 * copyLocationFields synchronizes on the manager.
 */
package com.amap.location.locator;

import com.amap.location.offcore.OfflineLocator;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.uptunnel.UpTunnel;

/**
 * 定位对象管理器，与定位引擎交互。
 */
public class LocationManager {

    /**
     * volatile so double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LocationManager instance;

    private LocationConfig config;
    private LocationStats stats;

    // 定位引擎对象
    private OfflineLocator engine;

    private LocationManager() {
    }

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads from
     * both creating one.
     */
    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    private void createEngine() {
        engine = new OfflineLocator(config, stats);
        // 启动engine
        engine.start();
    }

    // 停止engine
    public synchronized void release() {
        // Clearing config and stats makes isReady false and the getters return 0 until init is
        // called again.
        config = null;
        stats = null;

        if (null != engine)
        {
            engine.stop();
            engine = null;
        }
    }
    
    /**
     * 暂停引擎
     */
    public synchronized void pause() {
        if (null != engine)
        {
            engine.pause();
        }
    }

    /**
     * 恢复引擎运行
     */
    public synchronized void resume() {
        if (null != engine)
        {
            engine.resume();    
        }
    }

    /**
     * 健康状态检测
     * 
     * @return true 健康 false 不健康
     */
    public synchronized boolean isReady() {
        // Ready needs an enabled config and stats that report ready.
        if (config == null || !config.enabled) {
            return false;
        }
        return stats != null && stats.isReady();
    }

    /**
     * 当前定位引擎分值
     */
    public synchronized float getScore() {
        // Like the getters below, returns 0 before init or after release.
        if (stats == null) {
            return 0f;
        }
        return stats.getScore();
    }
    
    /**
     * 当前定位引擎等级
     */
    public synchronized int getLevel() {
        if (stats == null) {
            return 0;
        }
        return stats.getLevel();
    }
    
    /**
     * 当前定位引擎的定位模式
     */
    public synchronized int getMode() {
        if (stats == null) {
            return 0;
        }
        return stats.getMode();
    }
    
    /**
     * 当前定位引擎的缓存数计数器
     */
    public synchronized int getWindowSize()
    {
        if (stats == null) {
            return 0;
        }
        return stats.getWindowSize();
    }

    // 初始化引擎需要的基本类和状态统计
    public synchronized void init(LocationConfig cfg, LocatorDelegate e) {
        // A later init keeps the existing config and stats, so cfg and e are ignored once they are
        // set.
        if (config == null) {
            config = cfg != null ? cfg : new LocationConfig();
        }
        if (stats == null) {
            stats = new LocationStats();
            if (e != null) {
                stats.locator = e;
            }
        }
        // 内部引擎对象的创建
        if (engine != null) {
            engine.stop();
        }
        createEngine();
    }

    /**
     * 执行定位流程
     * 
     * @param fps fps对象
     * @param allowPriorityMove 是否允许爬楼层
     * @param location 用于补录地址信息的定位结果
     */
    public synchronized AmapLocationNetwork locate(AmapFps fps, boolean allowPriorityMove, AmapLocationNetwork location) {
       // Stats supply the priority only when moving is allowed; otherwise 0 is passed to the
       // engine.
       int priority = 0;
       if (allowPriorityMove && stats != null) {
           priority = stats.getPriority();
       }
       
       // Counter pairs differ by allowPriorityMove; after locating, one more counter records a
       // correct or a failed result.
       if (allowPriorityMove){
           UpTunnel.addCount(100033);
           UpTunnel.addCount(100081);
           
       } else {
           UpTunnel.addCount(100034);
           UpTunnel.addCount(100082);
       }
       AmapLocationNetwork result = locateInternal(fps, priority, false);
       
       if (result != null && result.isCorrect()) {
           if (allowPriorityMove) {
               UpTunnel.addCount(100083);
               
           } else {
               UpTunnel.addCount(100084);
           }
       } else {
           if (allowPriorityMove) {
               UpTunnel.addCount(100085);
           } else {
               UpTunnel.addCount(100086);
           }
       } 
       
       // 地址信息补录
       copyLocationFields(result, location);
       return result;
    }

    /**
     * 执行定位流程
     *
     * @param fps          fps对象
     * @param prioritySet  强制指定爬楼层
     * @param justQueryEnv 只获取环境（不执行定位）
     */
    protected synchronized AmapLocationNetwork locateInternal(AmapFps fps, int prioritySet, boolean justQueryEnv) {
        // 未就绪时不定位
        if (!isReady()) {
            return null;
        }

        // 保证空引擎不出现
        if (engine == null) {
            createEngine();
        }

        AmapLocationNetwork location = engine.locate(fps, prioritySet, justQueryEnv);
        return location;
    }

    /**
     * 查询缓存的指纹环境
     */
    public synchronized void queryCached(AmapFps fps) {
        // 执行定位流程
        locateInternal(fps, 0, true);
    }

    /**
     * 位置矫正反馈
     * 
     * @param factFps 真实fps
     * @param badLoc 错误定位点（没有的话传null）
     * @param scene 出错场景描述（包含调用方类型等信息）
     */
    public synchronized void report(AmapFps factFps, AmapLocationNetwork badLoc, String scene) {
        if (!isReady()) {
            return;
        }
        // When no engine exists one is created and started, and this call's feedback is not passed
        // on; only calls made with an engine reach correct.
        if (engine == null) {
            createEngine();
        } else {
            engine.correct(factFps, badLoc, scene);
        }
    }

    /**
     * Copies address fields from patch onto base when both are non-null and patch is at most
     * 60,000 ms older than now.
     */
    public void copyLocationFields(AmapLocationNetwork base, AmapLocationNetwork patch) {

        if (patch == null) {
            return;
        }

        if (null == base) {
            return;
        }

        // 只补录1分钟以内的结果
        long zoomTimeMSec = AmapContext.getPlatformStatus().getCurrentTimeMillis() - patch.getLocationUtcTime();
        // A patch time later than now gives a negative age, which passes this check.
        if (zoomTimeMSec > 1 * 60 * 1000l) {
            return;
        }

        // An exception from a setter stops the copy; fields already set stay set.
        try
        {
            base.setRdesc(patch.getRdesc());
            base.setCitycode(patch.getCitycode());
            base.setDesc(patch.getDesc());
            base.setAdcode(patch.getAdcode());
            base.setCountry(patch.getCountry());
            base.setProvince(patch.getProvince());
            base.setCity(patch.getCity());
            base.setDistrict(patch.getDistrict());
            base.setRoad(patch.getRoad());
            base.setStreet(patch.getStreet());
            base.setNumber(patch.getNumber());
            base.setPoiid(patch.getPoiid());
            base.setAoiname(patch.getAoiname());
        }
        catch (Exception e){
        }
    }
}
