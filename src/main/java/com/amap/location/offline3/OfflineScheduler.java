package com.amap.location.offline3;

import com.amap.location.locator.LocationConfig;
import com.amap.location.locator.LocationStats;
import com.amap.location.offline.util.OfflineUtils;
import com.amap.location.support.AmapContext;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;

/**
 * Fetches the offline data (type 0: the full data, 1: an update) on the calling thread and puts it in
 * place (OfflineUtils.saveData). A failed download is tried again at once (Callback.onRetry) up to
 * MAX_RETRIES times, then after RETRY_DELAY (Callback.onLimit).
 */
public class OfflineScheduler {

    /** Told when a failed download is to be tried again: at once, or after a delay (ms). */
    public interface Callback {
        void onLimit(long delay);

        void onRetry();
    }

    static final String DATA_URL = "https://offline.example/offline/data";
    static final int MAX_RETRIES = 2;
    static final long RETRY_DELAY = 30 * 60 * 1000L;

    private final Callback callback;
    private volatile boolean downloading;
    private int failures;

    public OfflineScheduler(LocationConfig config, LocationStats stats, Callback callback) {
        this.callback = callback;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Downloads the data of the type over the network type (1: mobile data, 2: Wi-Fi). */
    public void download(byte type, int networkType) {
        downloading = true;
        boolean done = false;
        try {
            HttpRequest request = new HttpRequest();
            request.url = DATA_URL + "?type=" + type;
            HttpResponse response = AmapContext.getNetwork().get(request);
            if (response != null && response.errorCode == 0 && response.statusCode == 200 && response.body != null) {
                OfflineUtils.saveData(response.body, networkType == 1);
                done = true;
            } else {
                ALLog.i("OfflineDownloader", "download failed:" + (response != null ? response.statusCode : -1));
            }
        } catch (Exception e) {
            ALLog.e("OfflineDownloader", e);
        } finally {
            downloading = false;
        }
        if (done) {
            failures = 0;
        } else if (++failures <= MAX_RETRIES) {
            callback.onRetry();
        } else {
            failures = 0;
            callback.onLimit(RETRY_DELAY);
        }
    }
}
