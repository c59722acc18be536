/*
 * Runs the soft GNSS engine on each epoch's buffered raw measurements and publishes what it
 * returns, throttled by a minimum interval once a location has been delivered. onEpoch reads
 * measurements and reference locations from GnssAlgoState and picks the algorithm type, falling
 * back from 6 to 4 until enough strong epochs come in a row. It then records and optionally
 * uploads the model result, sends the engine's merged result to another process, and hands any
 * location to the state's AgnssReporter. The good-epoch counter and last request time persist
 * between calls, so calls must arrive in epoch order.
 */
package com.amap.location.gnss.algo;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.SoftResult;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapMergeSoftRgm;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.fusion.RemoteProcessHelper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.CloudSdkUtils;
import com.amap.location.support.util.IOUtils;

import java.util.List;

public class AgnssSoftRequester {

    /**
     * Platform time in milliseconds of the last epoch that passed the interval check; it is also
     * the timestamp handed to the engine.
     */
    private long lastRequestTime;
    private boolean indoorFlag = false;
    /**
     * Last location handed to the reporter; while it is null the interval check is skipped, so
     * every epoch is processed until a first location goes out.
     */
    private AmapLocation lastLocation;
    /**
     * Number of consecutive epochs whose newest event had at least 10 good measurements; only
     * updated when the algorithm type is 6.
     */
    private int goodEpochCount = 0;

    public void onEpoch(GnssAlgoState state) {
        if (HeaderConfig.getSystemVersionInt() < 26) {
            return;
        }

        long startTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        //1.请求间隔
        if (lastLocation != null && startTime - lastRequestTime < AlgoConfig.intervalThreshold) {
            return;
        } else {
            // Stamped before the measurement list is checked, so an epoch with no measurements
            // still opens a new interval.
            lastRequestTime = startTime;
        }

        try {
            final List<AmapGnssMeasurementsEvent> measurementEventList = state.getMeasurementEvents();
            if (measurementEventList == null || measurementEventList.size() <= 0) {
                //没有新的观测值, 返回.
                return;
            }

            CloudSdkUtils.addCount("request_agnss_soft_count");

            final AmapLocation lastUartLocation = state.getLastLocation();
            final AmapLocation lastAgnssLocation = state.getSecondaryLocation();
            indoorFlag = state.isReady();

            SoftResult result = null;
            // Type 6 needs five consecutive strong epochs. For example, good counts 12, 11, 10,
            // 13, 15 run type 6 on the fifth epoch, while one epoch with 9 resets the counter and
            // type 4 runs again.
            if (AlgoConfig.softAlgoType == 6) {
                updateGoodCount(measurementEventList);
                if (goodEpochCount >= 5) {
                    result = com.amap.location.gnss.algo.core.SoftGnssEngine.compute(AlgoConfig.softAlgoType, lastRequestTime, measurementEventList, lastUartLocation, lastAgnssLocation, indoorFlag);
                } else {
                    result = com.amap.location.gnss.algo.core.SoftGnssEngine.compute(4, lastRequestTime, measurementEventList, lastUartLocation, lastAgnssLocation, indoorFlag);
                }
            } else {
                result = com.amap.location.gnss.algo.core.SoftGnssEngine.compute(AlgoConfig.softAlgoType, lastRequestTime, measurementEventList, lastUartLocation, lastAgnssLocation, indoorFlag);
            }
            if (result == null) {
                return;
            }

            com.amap.location.gnss.algo.core.SoftGnssEngine.record(result.modelResult, indoorFlag);

            boolean reportDetail = com.amap.location.gnss.algo.core.SoftGnssEngine.shouldReportDetail(result.modelResult);
            // Upload is skipped only when reportMode is 0 and the engine did not ask for detail.
            // reportMode 2 or a detail request also attaches the full measurement list; any other
            // mode uploads without it.
            if (AlgoConfig.reportMode == 0 && !reportDetail) {
                //do nothing 不上报
            } else {
                // 1: 上报观测值列表, 0: 不上报观测值列表
                int type = (AlgoConfig.reportMode == 2 || reportDetail) ? 1 : 0;
                List<AmapGnssMeasurementsEvent> measurementSampleList = (type == 0) ? null : measurementEventList;
                // The secondary location is attached only when the result's locationSource is 1.
                com.amap.location.gnss.net.SoftResultUploader.upload(startTime, result, measurementSampleList, indoorFlag, lastUartLocation, state.getLastTimestamp(), state.getElapsedTime(), (result.locationSource != 1) ? null : lastAgnssLocation);
            }
            //上报多路GNSS模型结果
            reportMergeRgm();

            // The merged result was sent before this check, so it goes out even for epochs with no
            // location.
            if (result.location == null) {
                return;
            }

            // The location result is recorded only for epochs that produced a location, unlike the
            // model result above.
            com.amap.location.gnss.algo.core.SoftGnssEngine.record(result.fixResult, indoorFlag);

            final AgnssReporter reporter = state.getListener();
            if (reporter != null) {
                CloudSdkUtils.addCount("agnss_soft_count");
                // For product id 8 the location carries the wall-clock and tick times of the
                // newest measurement event.
                if (HeaderConfig.getProductId()==8){
                    result.location.putOptAttr("eventUnixTime", state.getMeasurementEvents().get(state.getMeasurementEvents().size() - 1).unixTimeMillis);
                    result.location.putOptAttr("eventTickTime", state.getMeasurementEvents().get(state.getMeasurementEvents().size() - 1).tickTime);
                }
                result.location.putOptAttr("softGnssType", 1);
                reporter.report(-1, result.location);
                // Set only when a reporter took the location, so without a listener the interval
                // throttle never engages.
                lastLocation = result.location;
            }
        } catch (Exception e) {
            ALLog.e("gnssalgo", e);
        }
        return;
    }

    /**
     * Serializes the engine's shared merge result and passes it to the remote status listener
     * under the key merge_soft_rgm. Nothing is sent without a listener, when the result is invalid
     * or has no satellites, or when serialization yields null.
     */
    private void reportMergeRgm() {
        if (RemoteProcessHelper.getStatusListener() == null) {
            return;
        }
        try {
            AmapMergeSoftRgm mergeRgm = new AmapMergeSoftRgm(com.amap.location.gnss.algo.core.SoftGnssEngine.mergeRgmResult);
            if (mergeRgm.valid && mergeRgm.satNum > 0) {
                //传输的数据太大, 丢弃.
                byte[] data = IOUtils.objToBytes(mergeRgm);
                if (data != null) {
                    // 508 * 1024 = 520192 bytes; larger payloads are only logged.
                    if (data.length < 508 * 1024) {
                        RemoteProcessHelper.getStatusListener().onDataReport("merge_soft_rgm", -1, -1, data);
                    } else {
                        ALLog.e("gnssalgo", "onDataReport transfer too much data, size:" + data.length);
                    }
                }
            }
        } catch (Exception e) {
            ALLog.e("gnssalgo", e);
        }
    }

    /**
     * Returns -1 when the system version is below 26, input is null, or the clock lacks full bias
     * or bias nanos; since -1 is below 10, such an epoch resets goodEpochCount.
     */
    private int countGoodMeasurements(List<AmapGnssMeasurement> rawMeasurementList, AmapGnssClock clock) {
        if (HeaderConfig.getSystemVersionInt() < 26 || rawMeasurementList == null || clock == null ||
                !clock.hasFullBiasNanos() || !clock.hasBiasNanos()) {
            return -1;
        }

        int existGoodMeasurementCount = 0;
        for (AmapGnssMeasurement measurement : rawMeasurementList) {
            int state = measurement.state;
            if ((state & 0x0008) > 0 || (state & 0x0080) > 0){
                // A measurement counts when its state has either flag set, C/N0 exceeds 20 dB-Hz
                // and its satellite time uncertainty, converted to meters with the speed of light,
                // is under 50 m, i.e. below about 166.8 ns. For example, 100 ns gives 29.98 m and
                // passes, while 200 ns gives 59.96 m and fails.
                if (measurement.cn0DbHz > 20 && (measurement.receivedSvTimeUncertaintyNanos * 2.99792458e8 * 1e-9 < 50)) {
                    existGoodMeasurementCount++;
                }
            }
        }
        return existGoodMeasurementCount;
    }

    /**
     * Scores only the newest event in the list; the caller has already rejected an empty list, so
     * the last index is valid.
     */
    private void updateGoodCount(List<AmapGnssMeasurementsEvent> measurementEventList) {
        AmapGnssMeasurementsEvent lastObs = measurementEventList.get(measurementEventList.size() - 1);
        List<AmapGnssMeasurement> measurements = lastObs.measurementList;
        AmapGnssClock clock = lastObs.clock;

        int goodCount = countGoodMeasurements(measurements, clock);
        if (goodCount >= 10) {
            goodEpochCount++;
        } else {
            goodEpochCount = 0;
        }
    }
}
