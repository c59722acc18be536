/*
 * Keeps a fence file up to date for where the phone is and hands it to parseFence on the looper's
 * thread. A city fence has one file per city (named by the host's ad code, fetched from getUrl() + "/"
 * + ad code); another fence has one file (named by the loader, fetched from getUrl()). The file is
 * looked at again at most every ten minutes: fetched when it is missing or older than the timeout
 * (hours), read again when it is new.
 */
package com.amap.location.support.fence;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FenceLoader {

    private static final int DEFAULT_TIMEOUT_HOURS = 24;
    private static final long RETRY_MILLIS = 10 * 60 * 1000L;

    private final String name;
    private final File dir;
    private final long timeoutMillis;
    private final AmapHandler handler;
    private volatile String requestedKey;
    private volatile long requestedTime;
    private String loadedKey;

    public FenceLoader(String name, String dir, AmapLooper looper) {
        this(name, dir, DEFAULT_TIMEOUT_HOURS, looper);
    }

    public FenceLoader(String name, String dir, int timeoutHours, AmapLooper looper) {
        this.name = name;
        this.dir = new File(dir);
        this.timeoutMillis = timeoutHours * 60 * 60 * 1000L;
        this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
    }

    public abstract String getUrl();

    public abstract boolean isCityFence();

    /** Reads the fence file (null when there is none) for the fix that asked for it. */
    public abstract void parseFence(File file, AmapLocation location);

    /** Loads the fence for where the fix is, when it is not loaded yet or has grown old. */
    public void onLocationChanged(final AmapLocation location) {
        final String key = isCityFence() ? HeaderConfig.getAdCode() : name;
        long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        if (TextUtils.isEmpty(key) || (key.equals(requestedKey) && now - requestedTime < RETRY_MILLIS)) {
            return;
        }
        requestedKey = key;
        requestedTime = now;
        handler.post(new Runnable() {
            @Override
            public void run() {
                load(key, location);
            }
        });
    }

    private void load(String key, AmapLocation location) {
        File file = new File(dir, key);
        long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        boolean fresh = file.exists() && now - file.lastModified() < timeoutMillis;
        if (fresh && key.equals(loadedKey)) {
            return;
        }
        if (!fresh) {
            fetch(isCityFence() ? getUrl() + "/" + key : getUrl(), file);
        }
        loadedKey = key;
        parseFence(file.exists() ? file : null, location);
    }

    private void fetch(String url, File file) {
        if (TextUtils.isEmpty(url) || AmapContext.getNetwork() == null) {
            return;
        }
        HttpRequest request = new HttpRequest();
        request.url = url;
        HttpResponse response = AmapContext.getNetwork().get(request);
        if (response == null || response.errorCode != 0 || response.statusCode != 200 || response.body == null) {
            ALLog.i("fenceloader", name + " fetch failed: " + url);
            return;
        }
        FileOutputStream out = null;
        try {
            dir.mkdirs();
            out = new FileOutputStream(file);
            out.write(response.body);
        } catch (IOException e) {
            ALLog.w("fenceloader", e);
            IOUtils.closeQuietly(out);
            file.delete();
        } finally {
            IOUtils.closeQuietly(out);
        }
    }
}
