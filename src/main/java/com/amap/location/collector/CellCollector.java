/*
 * Keeps the latest cell tower list and the main SIM's signal strengths per radio type, and hands
 * the list out on demand with a strength filled into the main cell. start reads the airplane
 * state, registers the airplane and cell listeners on the handler's looper and, on API 29 and up,
 * schedules one update request 15 s later. Each cell callback posts that request again, so
 * requests repeat only while callbacks keep arriving. Cell and strength callbacks forward lists to
 * SignalCache unless airplane mode is on; stop unregisters both listeners and drops pending tasks.
 */
package com.amap.location.collector;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.signalcache.SignalCache;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.fpsage.AgeEstimatorManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.cell.AmapCellListener;
import com.amap.location.support.signal.status.PhoneStatListener;

import java.util.List;

import org.json.JSONObject;

public class CellCollector {

    // 基站结果
    private List<AmapCell> cells;

    // 更新时间
    private long lastCellTime;

    // 飞行模式
    private boolean airplaneMode;

    /**
     * Holds the last values from onSignalStrengthsChanged; all three are 0 until the first
     * callback, and getCells copies one of them into the main cell.
     */
    private class SignalStrengths {
        int gsmStrength;
        int cdmaStrength;
        int lteStrength;
    }

    // 基站主卡信号强度
    private SignalStrengths strengths = new SignalStrengths();


    private AmapHandler handler;

    private CollectionConfig.HotAreaConfig config;


    /**
     * The handler has no message callback and only runs refreshTask; its looper is also where both
     * listeners get their callbacks.
     */
    CellCollector(CollectionConfig.HotAreaConfig callback,AmapLooper looper) {
        handler = AmapContext.getHandlerThreadManager().createHandler(looper,null);
        this.config = callback;
    }


    void start(){
        airplaneMode = AmapContext.getSignalManager().getPhoneStat().isAirplaneModeOn();
        AmapContext.getSignalManager().getPhoneStat().addStatusListener(phoneStatListener,handler.getLooper());

        AmapContext.getSignalManager().getTelephony().addCellStatusListener(cellListener, handler.getLooper());

        //android 10 (API 29) 以上每15秒请求一次基站
        if(handler != null && HeaderConfig.getSystemVersionInt() >= 29) {
            // Removing before posting keeps at most one refresh pending, so calling start twice
            // does not start two timers.
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 15 * 1000L);
        }
    }

    void stop(){
        AmapContext.getSignalManager().getTelephony().removeCellStatusListener(cellListener);
        AmapContext.getSignalManager().getPhoneStat().removeStatusListener(phoneStatListener);
        // Passing null clears every pending runnable, including refreshTask, so no update request
        // fires after stop.
        handler.removeCallbacksAndMessages(null);
    }

    boolean getAirplaneMode() {
        return airplaneMode;
    }

    /**
     * 获取当前基站列表
     */
    public List<AmapCell> getCells(){
        long currentTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        // 基站过期为 20秒
        boolean cellExpire = (currentTime - lastCellTime > 20 * 1000);
        if (cells == null || cellExpire) {
            cells = AmapContext.getSignalManager().getTelephony().getCellList();
            lastCellTime = currentTime;
            // After the direct read, a fresh update is requested; its result comes back through
            // onCellInfoChanged, which replaces cells and resets lastCellTime.
            AmapContext.getSignalManager().getTelephony().requestCellUpdate();
            ALLog.i("cellcl", "col getCellList from this");
        }

        // 对基站列表添加信号强度信息
        List<AmapCell> cellList = cells;

        //记录最小寿命
        AgeEstimatorManager.getInstance().updateCell(cellList);

        if (cellList != null){
            // Only the first cell with main set and newApi clear gets a strength. The loop stops
            // there even if its type matches none of the three classes. The value is written into
            // the cached objects, so it also shows in lists handed out earlier.
            for (AmapCell cell : cellList) {
                // 仅对第一个主卡且非新接口的基站补充信号强度
                if (cell == null || !cell.main || cell.newApi) {
                    continue;
                }
                if (cell instanceof AmapCellGsm) {
                    cell.signalStrength = strengths.gsmStrength;
                } else if (cell instanceof AmapCellCdma) {
                    cell.signalStrength = strengths.cdmaStrength;
                } else if (cell instanceof AmapCellLte) {
                    cell.signalStrength = strengths.lteStrength;
                }
                break;
            }
        }
        return cellList;
    }

    /**
     * 飞行模式处理
     */
    private PhoneStatListener phoneStatListener = new PhoneStatListener() {
        @Override
        public void onChange(long action, JSONObject bundle) {
            // Only the action this listener returns from getAction is handled; the airplane state
            // is read again from phone status rather than from the bundle.
            if (action == getAction()) {
                airplaneMode = AmapContext.getSignalManager().getPhoneStat().isAirplaneModeOn();
            }
        }

        @Override
        public long getAction() {
            return 2L;
        }
    };

    /**
     * 基站回调处理
     */
    private AmapCellListener cellListener = new AmapCellListener() {

        @Override
        public void onCellInfoChanged(List<AmapCell> cellInfo) {
            // 记录最小寿命
            AgeEstimatorManager.getInstance().updateCell(cellInfo);

            // Dispatch uses the new list before it is cached and is skipped in airplane mode, but
            // the list is cached and its time reset in either case.
            dispatchCells(cellInfo);

            cells = cellInfo;

            lastCellTime =  AmapContext.getPlatformStatus().getElapsedRealtime();

            //android 10 (API 29) 以上每15秒请求一次基站
            if(handler != null && HeaderConfig.getSystemVersionInt() >= 29) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 15 * 1000L);
            }
        }

        @Override
        public void onSignalStrengthsChanged(int gsmSignalStrength, int cdmaOneSignalStrength, int lteSignalStrength) {
            strengths.gsmStrength = gsmSignalStrength;
            strengths.cdmaStrength = cdmaOneSignalStrength;
            strengths.lteStrength = lteSignalStrength;

            // getCells may read a new list when the cache is stale, and fills the just-received
            // strength into the main cell before dispatch.
            dispatchCells(getCells());
        }

        @Override
        public void onDataConnectionStateChanged() {
        }

        private void dispatchCells(List<AmapCell> cells) {
            if(airplaneMode){
                return;
            }
            SignalCache.updateCells(cells);
        }
    };

    //安卓10以上请求基站
    private Runnable refreshTask = new Runnable() {
        // Only requests an update and does not post itself again; the next post comes from
        // onCellInfoChanged.
        public void run() {
            AmapContext.getSignalManager().getTelephony().requestCellUpdate();
        }
    };

}
