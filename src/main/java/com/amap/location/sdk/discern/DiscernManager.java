/*
 * Runs an ordered chain of location-discern stages against a location and, when a stage reports
 * code 9, starts every stage and re-runs the chain after a delay to deliver a final result to a
 * listener. A process-wide singleton reads its config from global storage once, at construction,
 * and builds the stage list from comma-separated type codes. discern runs the stages synchronously
 * and saves the location and listener. The inner Scheduler's timeout task later reuses them on the
 * work looper, calls back and then stops the stages.
 */
package com.amap.location.sdk.discern;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.api.listener.IVALocationDiscernListener;
import com.amap.location.sdk.discern.environment.BeaconStage;
import com.amap.location.sdk.discern.environment.CellStage;
import com.amap.location.sdk.discern.environment.CloudStage;
import com.amap.location.sdk.discern.environment.SensorStage;
import com.amap.location.sdk.discern.environment.WifiStage;
import com.amap.location.sdk.discern.provider.GpsStage;
import com.amap.location.sdk.discern.provider.NetworkStage;
import com.amap.location.sdk.discern.motion.MotionStage;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.GlobalStorageSync;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.type.location.Location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscernManager {

    /**
     * Replaced by every discern call that gets past the enabled and null checks, so only the most
     * recent caller receives the delayed callback.
     */
    private IVALocationDiscernListener listener;

    /**
     * The location the timeout task re-runs the stages against, without needing a new discern
     * call.
     */
    private Location lastLocation;

    /**
     * Fixed at construction from loadConfig; when false, discern returns code -1 and never runs a
     * stage.
     */
    private boolean enabled;

    /**
     * Kept in config order; runStages stops at the first stage reporting a non-zero code, so this
     * order sets priority.
     */
    private List<DiscernStage> stages = new CopyOnWriteArrayList<>();

    private AmapLooper looper;

    private AmapHandler handler;

    private Scheduler scheduler;

    /**
     * Holder idiom: INSTANCE, and so the config read, is created on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final DiscernManager INSTANCE = new DiscernManager();
    }

    private DiscernManager() {
        looper = AmapContext.getWorkLooper(); // 默认使用work线程
        // The handler shares the looper handed to every stage, so the timeout task runs on the
        // work thread.
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
        scheduler = new Scheduler();
        enabled = loadConfig();
    }

    /**
     * Reads the JSON under key VALoc; missing or unparsable text falls back to an empty object, so
     * every option takes its default and all eight stage types are built.
     */
    private boolean loadConfig() {
        JSONObject jsonObject = null;
        String config = GlobalStorageSync.getString("VALoc", "");
        try {
            jsonObject = new JSONObject(config);
        } catch (JSONException e) {
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Only the value 1 enables; any other number disables discern before any stage is built.
        boolean enable = jsonObject.optInt("enable", 1) == 1;
        if (!enable) {
            ALLog.i("VALocationDiscern", "config error:" + enable);
            return false;
        }

        // 阶段配置
        String str = jsonObject.optString("stagy", "11,12,13,14,15,21,29,31");
        // For example, "11,21" yields a GpsStage then a CloudStage; a token such as "99" or " 12"
        // with a space matches no case, so it is logged and skipped.
        String[] strings = str.split(",");

        stages.clear();
        for (String aString : strings) {
            DiscernStage discernStage = createStage(aString);
            if (discernStage != null) {
                stages.add(discernStage);
            } else {
                ALLog.i("VALocationDiscern", "config error:" + aString);
            }
        }
        // If no token named a known stage, discern stays disabled.
        if (stages.size() == 0) {
            ALLog.w("VALocationDiscern", "stagy config in 0");
            return false;
        }

        // APP过滤
        strings = jsonObject.optString("apps", "").split(",");
        if (strings != null && strings.length > 0) {
            DiscernConfig.apps = strings;
        }

        // Timeout in seconds for the scheduler; it is multiplied by 1000 when posted.
        DiscernConfig.time = jsonObject.optInt("time", DiscernConfig.time);
        DiscernConfig.test = jsonObject.optBoolean("test", DiscernConfig.test);

        return true;
    }

    /**
     * Cancels a pending timeout and stops all stages; does nothing when the scheduler is not
     * running.
     */
    public void stop() {
        scheduler.stop();
    }

    public static DiscernManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 依次执行各阶段的识别，阶段需要实现DiscernStage的
     * discern(Location location)
     * doStart()：开启阶段。
     * doStop()：停止doStart 对应的操作。
     */
    public VALocationResult discern(Location location, IVALocationDiscernListener listener) {
        // Codes set here: -1 when disabled, -2 for a null location; otherwise the result comes
        // from runStages.
        VALocationResult result = new VALocationResult();
        try {
            if (!enabled) {
                result.code = -1;
                result.msg = "cloud error";
                return result;
            }

            if (location == null) {
                result.code = -2;
                return result;
            }

            lastLocation = location; // last location
            this.listener = listener;
            result = runStages(lastLocation);

            // 结果码为9时启动各阶段，定时后再次识别并回调
            if (result.code == 9) {
                scheduler.start();
            }
        } catch (Exception e) {
            // Exceptions are logged, not thrown, and whatever result was built so far is returned.
            ALLog.e("VALocationDiscern", e);
        }
        return result;
    }

    // 同步接口
    private VALocationResult runStages(Location location) {
        // Outside test mode this returns the first non-zero result. For example, if stages 11, 12
        // and 21 would give 0, 9 and 3, stage 12's 9 is returned and stage 21 never runs. In test
        // mode every stage runs and is logged, and the first non-zero result is kept.
        VALocationResult lastResut = null;
        try {
            for (int i = 0; i < stages.size(); i++) {
                DiscernStage discernStage = stages.get(i);
                if (discernStage != null) {
                    VALocationResult result = discernStage.discern(location);
                    if (result != null && result.code != 0) {
                        if (!DiscernConfig.test) {
                            return result; // 识别成功
                        }
                        if (lastResut == null) {
                            lastResut = result; // 测试模式，返回第一个
                        }
                    }
                    if (DiscernConfig.test) {
                        ALLog.s("VALocationDiscern", "type:" + discernStage.discernType +
                                "," + result.toJson().toString());
                    }
                }
            }
        } catch (Throwable e) {
            // A throwable from any stage ends the loop, replaces any kept result with code 7 and
            // the message, and is reported.
            lastResut = new VALocationResult();
            lastResut.code = 7;
            lastResut.msg = e.getMessage();
            UpTunnel.reportBlockData(102143, String.valueOf(e.getMessage()).getBytes());
        }
        // No stage gave a non-zero code, so a fresh result is returned.
        if (lastResut == null) {
            lastResut = new VALocationResult();
        }
        return lastResut;
    }

    /**
     * Builds a stage whose discernType equals the type number and whose code is 1 for 11–15, 2 for
     * 21 and 29, and 3 for 31; any other string gives null.
     */
    private DiscernStage createStage(String type) {
        DiscernStage stage = null;
        switch (type) {
            case "11":
                stage = new GpsStage(looper, 1, 11);
                break;
            case "12":
                stage = new NetworkStage(looper, 1, 12);
                break;
            case "13":
                stage = new SensorStage(looper, 1, 13);
                break;
            case "14":
                stage = new CellStage(looper, 1, 14);
                break;
            case "15":
                stage = new WifiStage(looper, 1, 15);
                break;
            case "21":
                stage = new CloudStage(looper, 2, 21);
                break;
            case "29":
                stage = new BeaconStage(looper, 2, 29);
                break;
            case "31":
                stage = new MotionStage(looper, 3, 31);
                break;
        }

        return stage;
    }

    /**
     * One-shot timer: start begins every stage and arms a single timeout, and either the timeout
     * task or stop undoes both.
     */
    class Scheduler {
        boolean running;
        private Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    VALocationResult result = runStages(lastLocation);
                    // A stage still reporting 9 after the wait has its code changed to 8 before
                    // the callback.
                    if (result.code == 9) {
                        result.code = 8;
                    }

                    if (result.code != 0) {
                        UpTunnel.reportEvent(102142,
                                result.toJson().toString().getBytes());
                    }
                    listener.onResult(result);
                }
                // Stopping after the callback clears running, so a later discern that returns 9
                // can start a new round.
                stop();
            }
        };

        void start() {
            if (running) {
                return;
            }

            for (int i = 0; i < stages.size(); i++) {
                DiscernStage discernStage = stages.get(i);
                if (discernStage != null) {
                    discernStage.start();
                }
            }

            // Removing first keeps at most one timeout pending; with time 5 the task fires after
            // 5000 ms.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, DiscernConfig.time * 1000);

            running = true;
        }

        void stop() {
            if (!running) {
                return;
            }

            // The timeout is cancelled before the stages are stopped, so it cannot fire on stopped
            // stages.
            handler.removeCallbacks(timeoutTask);
            for (int i = 0; i < stages.size(); i++) {
                DiscernStage discernStage = stages.get(i);
                if (discernStage != null) {
                    discernStage.stop();
                }
            }

            running = false;
        }
    }
}
