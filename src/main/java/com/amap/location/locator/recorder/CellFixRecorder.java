/*
 * Keeps one shared recorder that appends a text line per cell fix to cellfix.rec in the offline
 * data file's folder. The fix's reported flag is checked and set under the recorder's lock, so
 * this recorder writes a given fix only once.
 */
package com.amap.location.locator.recorder;

import com.amap.location.offcore.data.CellFix;
import com.amap.location.offline.util.OfflineUtils;
import com.amap.location.support.log.ALLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes each cell fix that the offline locator used, once (CellFix.reported), to a record beside the offline data. */
public class CellFixRecorder {

    private static volatile CellFixRecorder instance;

    private CellFixRecorder() {
    }

    public static CellFixRecorder getInstance() {
        // Double-checked creation; volatile makes the published instance visible to other threads.
        if (instance == null) {
            synchronized (CellFixRecorder.class) {
                if (instance == null) {
                    instance = new CellFixRecorder();
                }
            }
        }
        return instance;
    }

    public synchronized void record(CellFix fix) {
        if (fix == null || fix.reported || fix.cellKey.length() == 0) {
            return;
        }
        try {
            File file = new File(OfflineUtils.getDataFile().getParentFile(), "cellfix.rec");
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file, true);
            try {
                out.write((fix.toString() + "\n").getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            // Set only after the write and close succeed; on an IOException the flag stays false,
            // so a later call writes the fix again.
            fix.reported = true;
        } catch (IOException e) {
            ALLog.e("offcore", e);
        }
    }
}
