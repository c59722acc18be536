/*
 * Settings of the GNSS algorithms, from the cloud configuration's "gnssrtk" (the measurement quality
 * algorithm, its models and fences), "gnsssoft" (the soft AGNSS algorithm), "gnssdrift" (the drift
 * check and filter) and "gnss3dma" objects; each key is the name of the field it sets, and a missing key
 * keeps the value. modelState, ephemerisVersion and intervalThreshold are set while the engine runs.
 */
package com.amap.location.gnss.algo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AlgoConfig {

    // gnssrtk
    public static boolean primaryAlgoEnabled = false;
    public static String configVersion = "";
    /** 1: the downloaded decision-tree model over the 32 features; else the built-in classifiers. */
    public static int modelMode = 0;
    /** 1: models are downloaded and the rotation vector sensor is sampled for them. */
    public static int modelLoadType = 0;
    public static String modelUrl = "https://assets.example/gnss-model/";
    public static String modelVersion = "";
    public static String modelSubDir = "";
    /** Which feature groups the model takes: solution, measurement, statistics, heading. */
    public static int[] featureSwitches = {1, 1, 1, 1};
    public static String fenceUrl = "https://assets.example/gnss-fence";
    public static boolean cityFence = false;
    public static int confirmCountWhenActive = 3;
    public static int confirmCountWhenInactive = 3;
    public static int maxFailCount = 10;
    public static int maxReportCount = 100;
    public static int reportInterval = 1000;
    public static int maxMeasurementEvents = 10;
    public static boolean measureWhenIdle = false;
    public static boolean uploadWhenIdle = false;
    /** 0 none, 1 ready, 2 failed to load. */
    public static int modelState = 0;
    public static String ephemerisVersion = "";

    // gnsssoft
    public static boolean secondaryAlgoEnabled = false;
    public static int softAlgoType = 4;
    /** 0: report only what the solver asks for, 1: every result, 2: every result with its measurements. */
    public static int reportMode = 0;
    /** Least time between two soft requests (ms): nine tenths of the fix interval. */
    public static float intervalThreshold = 5000 * 0.9f;

    // gnssdrift
    public static boolean driftDetectEnable = false;
    public static boolean driftFilterEnable = false;
    public static boolean serviceDetectEnable = false;
    /** "spp": single epochs; "tkf": the filtered batch. */
    public static String driftAlgoType = "tkf";
    public static int driftReportMode = 0;
    public static int maxTimeGapSeconds = 10;
    /** Speeds in km/h. */
    public static float highSpeedThreshold = 80;
    public static float highSpeedDiffThreshold = 30;
    public static float speedJumpThreshold = 40;
    public static float stableSpeedDiffThreshold = 20;
    public static int minSatelliteCount = 8;

    // gnss3dma
    public static boolean s3dmaEnable = false;

    private AlgoConfig() {
    }

    public static void parseRtkConfig(JSONObject json) {
        primaryAlgoEnabled = json.optBoolean("primaryAlgoEnabled", primaryAlgoEnabled);
        configVersion = json.optString("configVersion", configVersion);
        modelMode = json.optInt("modelMode", modelMode);
        modelLoadType = json.optInt("modelLoadType", modelLoadType);
        modelUrl = json.optString("modelUrl", modelUrl);
        modelVersion = json.optString("modelVersion", modelVersion);
        JSONArray switches = json.optJSONArray("featureSwitches");
        if (switches != null && switches.length() >= featureSwitches.length) {
            for (int i = 0; i < featureSwitches.length; i++) {
                featureSwitches[i] = switches.optInt(i, featureSwitches[i]);
            }
        }
        fenceUrl = json.optString("fenceUrl", fenceUrl);
        cityFence = json.optBoolean("cityFence", cityFence);
        confirmCountWhenActive = json.optInt("confirmCountWhenActive", confirmCountWhenActive);
        confirmCountWhenInactive = json.optInt("confirmCountWhenInactive", confirmCountWhenInactive);
        maxFailCount = json.optInt("maxFailCount", maxFailCount);
        maxReportCount = json.optInt("maxReportCount", maxReportCount);
        reportInterval = json.optInt("reportInterval", reportInterval);
        maxMeasurementEvents = json.optInt("maxMeasurementEvents", maxMeasurementEvents);
        measureWhenIdle = json.optBoolean("measureWhenIdle", measureWhenIdle);
        uploadWhenIdle = json.optBoolean("uploadWhenIdle", uploadWhenIdle);
    }

    public static void parseSoftConfig(JSONObject json) {
        secondaryAlgoEnabled = json.optBoolean("secondaryAlgoEnabled", secondaryAlgoEnabled);
        softAlgoType = json.optInt("softAlgoType", softAlgoType);
        reportMode = json.optInt("reportMode", reportMode);
    }

    public static void parseDriftConfig(JSONObject json) {
        driftDetectEnable = json.optBoolean("driftDetectEnable", driftDetectEnable);
        driftFilterEnable = json.optBoolean("driftFilterEnable", driftFilterEnable);
        serviceDetectEnable = json.optBoolean("serviceDetectEnable", serviceDetectEnable);
        driftAlgoType = json.optString("driftAlgoType", driftAlgoType);
        driftReportMode = json.optInt("driftReportMode", driftReportMode);
        maxTimeGapSeconds = json.optInt("maxTimeGapSeconds", maxTimeGapSeconds);
        highSpeedThreshold = (float) json.optDouble("highSpeedThreshold", highSpeedThreshold);
        highSpeedDiffThreshold = (float) json.optDouble("highSpeedDiffThreshold", highSpeedDiffThreshold);
        speedJumpThreshold = (float) json.optDouble("speedJumpThreshold", speedJumpThreshold);
        stableSpeedDiffThreshold = (float) json.optDouble("stableSpeedDiffThreshold", stableSpeedDiffThreshold);
        minSatelliteCount = json.optInt("minSatelliteCount", minSatelliteCount);
    }

    /** The 3DMA model and fences come from modelUrl and fenceUrl, the model under modelSubDir. */
    public static void parse3dmaConfig(JSONObject json) {
        s3dmaEnable = json.optBoolean("s3dmaEnable", s3dmaEnable);
        modelSubDir = json.optString("modelSubDir", modelSubDir);
    }
}
