/*
 * The engine's registry: the host's start (sdk.LocationSdkInit) fills it once with the context, the
 * thread manager, the work looper and paths, the platform status, the native abilities, the
 * key-value stores, the databases, the GNSS signal provider, the signal manager, the log, the
 * network, the up-tunnel and the network locator; every part of the engine reads them from here.
 * Each getter returns null until its init has run.
 */
package com.amap.location.support;

import com.amap.location.support.common.IPlatformStatus;
import com.amap.location.support.db.IDbManager;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.HandlerThreadManager;
import com.amap.location.support.log.ILog;
import com.amap.location.support.network.INetwork;
import com.amap.location.support.nl.INetworkLocator;
import com.amap.location.support.security.INativeAbility;
import com.amap.location.support.signal.ISignalManager;
import com.amap.location.support.signal.gnss.IGnssManager;
import com.amap.location.support.storage.KeyValueStorerManager;
import com.amap.location.support.uptunnel.IUpTunnel;

public final class AmapContext {

    /** Turns on the engine's extra debug logging. */
    public static boolean DEBUG = false;

    private static volatile Object context;
    private static volatile HandlerThreadManager handlerThreadManager;
    private static volatile AmapLooper workLooper;
    private static volatile String innerWorkPath;
    private static volatile IPlatformStatus platformStatus;
    private static volatile KeyValueStorerManager keyValueStorerManager;
    private static volatile IDbManager dbManager;
    private static volatile ILog log;
    private static volatile INetwork network;
    private static volatile IUpTunnel uptunnel;
    private static volatile INativeAbility nativeAbility;
    private static volatile ISignalManager signalManager;
    private static volatile IGnssManager signalProvider;
    private static volatile INetworkLocator networkLocator;

    private AmapContext() {
    }

    /** The host's application context (an android.content.Context). */
    public static void initContext(Object appContext) {
        context = appContext;
    }

    public static Object getContext() {
        return context;
    }

    public static void initHandlerThreadManager(HandlerThreadManager manager) {
        handlerThreadManager = manager;
    }

    public static HandlerThreadManager getHandlerThreadManager() {
        return handlerThreadManager;
    }

    /** The looper of the engine's work thread, on which signals are delivered by default. */
    public static void initWorkLooper(AmapLooper looper) {
        workLooper = looper;
    }

    public static AmapLooper getWorkLooper() {
        return workLooper;
    }

    /** The folders for the engine's files: the app's inner files folder, the one it uses, and its external one. */
    public static void initWorkPath(String innerPath, String externalPath) {
        innerWorkPath = innerPath;
    }

    public static String getInnerWorkPath() {
        return innerWorkPath;
    }

    public static void initPlatformStatus(IPlatformStatus status) {
        platformStatus = status;
    }

    public static IPlatformStatus getPlatformStatus() {
        return platformStatus;
    }

    public static void initKeyValueStorerManager(KeyValueStorerManager manager) {
        keyValueStorerManager = manager;
    }

    public static KeyValueStorerManager getKeyValueStorerManager() {
        return keyValueStorerManager;
    }

    public static void initDB(IDbManager manager) {
        dbManager = manager;
    }

    public static IDbManager getDbManager() {
        return dbManager;
    }

    public static void initLog(ILog engineLog) {
        log = engineLog;
    }

    public static ILog getLog() {
        return log;
    }

    public static void initNetwork(INetwork engineNetwork) {
        network = engineNetwork;
    }

    public static INetwork getNetwork() {
        return network;
    }

    public static void initUptunnel(IUpTunnel tunnel) {
        uptunnel = tunnel;
    }

    public static IUpTunnel getUptunnel() {
        return uptunnel;
    }

    public static void initSecurity(INativeAbility ability) {
        nativeAbility = ability;
    }

    public static INativeAbility getNativeAbility() {
        return nativeAbility;
    }

    public static void initSignalManager(ISignalManager manager) {
        signalManager = manager;
    }

    public static ISignalManager getSignalManager() {
        return signalManager;
    }

    /** The system's GNSS source, which the signal manager's dispatchers share (signal.facade.SignalFacade). */
    public static void initSignalProvider(IGnssManager provider) {
        signalProvider = provider;
    }

    public static IGnssManager getSignalProvider() {
        return signalProvider;
    }

    public static void initNetworkLocator(INetworkLocator locator) {
        networkLocator = locator;
    }

    public static INetworkLocator getNetworkLocator() {
        return networkLocator;
    }
}
