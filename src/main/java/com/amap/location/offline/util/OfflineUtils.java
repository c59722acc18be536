package com.amap.location.offline.util;

import com.amap.location.support.AmapContext;
import com.amap.location.support.storage.KeyValueStorer;
import com.amap.location.support.storage.KeyValueStorerManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The offline data on this device (one file under the engine's work folder, lines of
 * "c|w,key,latitude code,longitude code,accuracy" for cells and access points) and the rules of its
 * download and of the fix cache's clearing, kept in the engine's key-value store.
 */
public class OfflineUtils {

    private static final String STORE = "offline";
    private static final String KEY_DOWNLOAD_TIME = "download_time";
    private static final String KEY_MOBILE_DAY = "mobile_day";
    private static final String KEY_MOBILE_BYTES = "mobile_bytes";
    private static final String KEY_CLEAR_TIME = "clear_time";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static volatile long loadedModified = -1;

    public static File getDataFile() {
        return new File(AmapContext.getInnerWorkPath(), "offline" + File.separator + "offline.dat");
    }

    /** True when the last download is at least interval (ms) ago. */
    public static boolean checkDownload(long interval) {
        return now() - getLong(KEY_DOWNLOAD_TIME) >= interval;
    }

    /** True while less than maxBytes of data came over mobile data today. */
    public static boolean checkMobileDownload(long maxBytes) {
        return getLong(KEY_MOBILE_DAY) != now() / DAY || getLong(KEY_MOBILE_BYTES) < maxBytes;
    }

    /** True, and the time noted, when the last clear of the fix cache is at least interval (ms) ago. */
    public static boolean checkCacheClear(long interval) {
        long now = now();
        if (now - getLong(KEY_CLEAR_TIME) < interval) {
            return false;
        }
        putLong(KEY_CLEAR_TIME, now);
        return true;
    }

    public static boolean hasLocalData() {
        File file = getDataFile();
        return file.isFile() && file.length() > 0;
    }

    /** True when the data file changed since it was last read. */
    public static boolean needRefresh() {
        File file = getDataFile();
        return file.isFile() && file.lastModified() != loadedModified;
    }

    /** Reads the data file; null when there is none. */
    public static byte[] readData() throws IOException {
        File file = getDataFile();
        if (!file.isFile()) {
            return null;
        }
        long modified = file.lastModified();
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } finally {
            in.close();
        }
        loadedModified = modified;
        return data;
    }

    /** Puts downloaded data in place of the data file and notes the download (and its bytes over mobile data). */
    public static void saveData(byte[] data, boolean mobile) throws IOException {
        File file = getDataFile();
        file.getParentFile().mkdirs();
        File temp = new File(file.getPath() + ".tmp");
        FileOutputStream out = new FileOutputStream(temp);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("cannot replace " + file);
        }
        long now = now();
        putLong(KEY_DOWNLOAD_TIME, now);
        if (mobile) {
            long today = now / DAY;
            long bytes = getLong(KEY_MOBILE_DAY) == today ? getLong(KEY_MOBILE_BYTES) : 0;
            putLong(KEY_MOBILE_DAY, today);
            putLong(KEY_MOBILE_BYTES, bytes + data.length);
        }
    }

    private static long now() {
        return AmapContext.getPlatformStatus().getCurrentTimeMillis();
    }

    private static KeyValueStorer storer() {
        KeyValueStorerManager manager = AmapContext.getKeyValueStorerManager();
        return manager != null ? manager.create(STORE) : null;
    }

    private static long getLong(String key) {
        KeyValueStorer storer = storer();
        return storer != null ? storer.getLong(key, 0) : 0;
    }

    private static void putLong(String key, long value) {
        KeyValueStorer storer = storer();
        if (storer != null) {
            storer.putLong(key, value);
            storer.save();
        }
    }
}
