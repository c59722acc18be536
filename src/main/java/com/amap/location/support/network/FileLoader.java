/*
 * Keeps files fetched by key and hands them to parseFile on the looper's thread. loadFile(key,
 * fileName) keeps the file as dir/key/fileName, fetched from getUrl() + "/" + key + "/" + fileName
 * when it is not there yet (a failed fetch is tried again after ten minutes at the earliest).
 * parseFile gets the file (null when there is none) and whether it was fetched just now.
 */
package com.amap.location.support.network;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileLoader {

    private static final long RETRY_MILLIS = 10 * 60 * 1000L;

    private final String name;
    private final File dir;
    private final AmapHandler handler;
    private String failedKey;
    private long failedTime;

    public FileLoader(String name, String dir, AmapLooper looper) {
        this.name = name;
        this.dir = new File(dir);
        this.handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
    }

    public abstract String getUrl();

    public abstract void parseFile(File file, boolean fetched);

    public void loadFile(final String key, final String fileName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                load(key, fileName);
            }
        });
    }

    private void load(String key, String fileName) {
        File file = new File(new File(dir, key), fileName);
        boolean fetched = false;
        long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        String url = getUrl();
        if (!file.exists() && !TextUtils.isEmpty(url) && !(key.equals(failedKey) && now - failedTime < RETRY_MILLIS)) {
            fetched = fetch(url + "/" + key + "/" + fileName, file);
            if (!fetched) {
                failedKey = key;
                failedTime = now;
            }
        }
        parseFile(file.exists() ? file : null, fetched);
    }

    private boolean fetch(String url, File file) {
        if (AmapContext.getNetwork() == null) {
            return false;
        }
        HttpRequest request = new HttpRequest();
        request.url = url;
        HttpResponse response = AmapContext.getNetwork().get(request);
        if (response == null || response.errorCode != 0 || response.statusCode != 200 || response.body == null) {
            ALLog.i("fileloader", name + " fetch failed: " + url);
            return false;
        }
        FileOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            out.write(response.body);
            return true;
        } catch (IOException e) {
            ALLog.w("fileloader", e);
            file.delete();
            return false;
        } finally {
            IOUtils.closeQuietly(out);
        }
    }
}
