/*
 * Holds one network location request: the fingerprint data, encoded body, history locations and
 * the callback that will receive the reply. Transport and policy options are set through setters
 * before sending. Each instance gets a random trace id at construction, and
 * AbstractLocationCallback copies it onto a successfully parsed location. Defaults are version 5.5
 * and enabled, with the other booleans false and the numbers zero.
 */
package com.amap.location.protocol;

import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.protocal.HistoryLocation;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.network.HttpRequest;

import java.util.List;
import java.util.UUID;

/**
 * 表示一次定位请求
 */

public class LocationRequest extends HttpRequest {

    //离线定位的时候是否输出缓存数据
    private boolean offline;

    //定位结果是否携带逆地址
    private boolean withReverseGeo;

    //定位引擎是否可用
    private boolean enabled = true;

    private int retryCount;
    /**
     * Assigned once in the constructor and has no setter, so it identifies this request for its
     * whole life.
     */
    private String traceId;

    //云端策略定制tag
    private String tag;

    //发往云端的数据传输方式启用gzip压缩
    private boolean compressed;

    //定位网络协议版本号
    private String version = "5.5";

    //是否使用老协议的方式来传输定位请求
    private boolean oldProtocol = false;

    //定位优先级
    private int priority = 0;

    //设置请求超时时间
    private int timeout;

    //请求body是否gzip压缩
    private boolean gzip;

    /**
     * The callback is kept so the reply can reach it. The body array and history list are stored
     * as given, with no copy made here.
     */
    public LocationRequest(AmapFps fps, byte[] body, List<HistoryLocation> historyLocations, AbstractLocationCallback
            callback) {

        this.fps = fps;
        this.body = body;
        this.historyLocations = historyLocations;
        this.callback = callback;
        this.traceId = generateId();
    }

    /**
     * Returns a random UUID string, or the literal fallback unknow if UUID generation throws, so
     * the trace id is never null.
     */
    public static String generateId() {
        String traceId = "unknow";
        try {
            traceId = UUID.randomUUID().toString();
        } catch (Throwable ex) {

        }

        return traceId;
    }

    private AmapFps fps;

    private byte[] body;

    private List<HistoryLocation> historyLocations;

    private AbstractLocationCallback callback;

    public AmapFps getFps() {
        return fps;
    }

    public byte[] getBody() {
        return body;
    }

    public List<HistoryLocation> getHistoryLocations() {
        return historyLocations;
    }

    public AbstractLocationCallback getCallback() {
        return callback;
    }

    public boolean getOffline() {
        return this.offline;
    }

    /**
     * True when either this request asked for reverse geocoding or the global header config turns
     * it on. Setting false here cannot override the global flag.
     */
    public boolean getWithReverseGeo() {
        return this.withReverseGeo || HeaderConfig.isLocationWithReverseGeo();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTag() {
        return tag;
    }

    public boolean getCompressed() {
        return compressed;
    }

    public String getVersion() {
        return version;
    }

    public int getPriority() {
        return priority;
    }

    public boolean getOldProtocol() {
        return oldProtocol;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * getCompressed and getGzip read two independent flags, so setting one leaves the other
     * unchanged.
     */
    public boolean getGzip() {
        return gzip;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setWithReverseGeo(boolean withReverseGeo) {
        this.withReverseGeo = withReverseGeo;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setOldProtocol(boolean oldProtocol) {
        this.oldProtocol = oldProtocol;
    }

    public void setGzip(boolean gzip) {
        this.gzip = gzip;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
