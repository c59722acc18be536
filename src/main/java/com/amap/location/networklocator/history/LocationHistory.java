/*
 * Keeps an in-memory list of recent GPS and network fixes, oldest first, and persists it to a
 * per-process file so it survives restarts. The constructor loads that file and starts a
 * 60-second, self-reposting save task on the given handler. The add methods only set a changed
 * flag, and that task writes the file when the flag is set. getHistory returns matching, unexpired
 * entries, but only for a scan that is not too large. stop saves, cancels the timer and empties
 * the list.
 */
package com.amap.location.networklocator.history;

import com.amap.location.networklocator.LocatorConstants;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.bean.protocal.HistoryLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.gnssblockstate.GnssBlockState;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.SecurityUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class LocationHistory {
    private LinkedList<HistoryLocation> history;

    private File historyFile;
    private boolean changed;
    private AmapHandler handler;
    private boolean stopped = false;

    /**
     * Reposts itself after each run, so a single post keeps saving alive until stop cancels it.
     * Nothing is written while changed is false.
     */
    private Runnable periodicSaver = new Runnable() {
        @Override
        public void run() {
            if (LocationHistory.this.stopped) {
                return;
            }
            if (changed) {
                 save();
                 changed = false;
            }
            //定时的保存，默认 60s；
            if (handler != null) {
                handler.postDelayed(LocationHistory.this.periodicSaver, 60000);
            }
        }
    };

    public LocationHistory(AmapHandler handler) {
        history = new LinkedList<HistoryLocation>();
        this.handler = handler;

        // history file of the current process
        try {
            // The process name in the file name keeps processes from overwriting each other's
            // history. If building the path throws, historyFile stays null.
            historyFile = new File(FileUtils.getInnerStoragePath(), "hisloc_" + HeaderConfig.getProcessName());
        } catch (Throwable e) {
            ALLog.d(e);
        }

        restore();

        // start periodic save
        if (this.handler != null) {
            // Removing the task first leaves only one pending save, even if the handler already
            // held this task.
            this.handler.removeCallbacks(periodicSaver);
            this.handler.postDelayed(periodicSaver, 60_000);
        }

    }

    private void restore() {
        StringBuilder sb = new StringBuilder();
        sb.append("restore from：\n");
        List<String> lines = FileUtils.readLines(historyFile);
        for (String line : lines) {
            String text = SecurityUtils.simpleTextDecode(line);
            if (text == null) {
                continue;
            }

            sb.append(text).append("\n");
            HistoryLocation history = HistoryLocation.makeLocationByText(text);
            if (history != null) {
                this.history.add(history);
            }
        }

        ALLog.i("nlhisloc", sb.toString());
    }

    private void save() {
        StringBuilder sb = new StringBuilder();
        for (HistoryLocation location : history) {
            sb.append(SecurityUtils.simpleTextEncode(location.toString()) + "\n");
        }

        String result = sb.toString();
        // An empty history writes nothing, so the previous file content is kept rather than
        // emptied.
        if (!TextUtils.isEmpty(result)) FileUtils.writeToFile(result, this.historyFile, false);
    }

    public void stop() {
        // The run comes first so pending changes are written. It reposts itself, and the
        // removeCallbacks below cancels that post.
        periodicSaver.run();
        if (this.handler != null) {
            this.handler.removeCallbacks(periodicSaver);
        }
        this.history.clear();
        this.stopped = true;
    }

    /**
     * Saves now if needed and restarts the 60-second timer, because run posts a fresh delayed
     * save.
     */
    public void flush() {
        if (handler != null) {
            handler.removeCallbacks(periodicSaver);
        }
        periodicSaver.run();
    }

    public void addGpsLocation(AmapLocation location) {
        HistoryLocation hisLoc = HistoryLocation.makeLocationByGpsLocation(location);
        if (hisLoc == null) {
            return;
        }

        // Scans for entries with locType 1, recording the oldest, the newest and how many there
        // are.
        int count = 0;
        HistoryLocation first = null;
        HistoryLocation last = null;
        for (HistoryLocation history : history) {
            if (history.locType != 1) {
                continue;
            }

            if (first == null) {
                first = history;
            }
            count++;
            last = history;
        }

        if (last != null) {
            // A new fix is dropped only when it is both sooner than gpsIntervalSeconds after the
            // newest such entry and closer than minGpsDistance to it.
            if ((hisLoc.time - last.time) < LocatorConstants.gpsIntervalSeconds * 1000L) {
                if (hisLoc.distanceTo(last) < LocatorConstants.minGpsDistance) {
                    return;
                }
            }
            // Caps entries of this type by removing the oldest of them, which may sit anywhere in
            // the list. The overall size cap below still applies.
            if (count >= LocatorConstants.maxGpsCount) {
                history.remove(first);
            }
        }

        if (history.size() >= LocatorConstants.maxHistorySize) {
            history.removeFirst();
        }
        history.add(hisLoc);
        changed = true;
    }

    private boolean isFpsUsable(AmapFps fps) {
        if (fps == null) {
            return false;
        }

        // Counts distinct keys, so duplicate cells or repeated MACs count once. A scan with at
        // least maxCellCount distinct valid cells, or at least maxWifiCount distinct Wi-Fi MACs
        // with the main Wi-Fi included, is rejected.
        HashSet<String> keys = new HashSet<String>();
        for (AmapCell cell : fps.cells) {
            if (cell == null || !cell.valid()) {
                continue;
            }

            keys.add(cell.getKeyWithDifferentApi());
        }
        if (keys.size() >= LocatorConstants.maxCellCount) {
            keys.clear();
            return false;
        }

        keys.clear();
        if (fps.mainWifi != null) {
            keys.add(fps.mainWifi.mac + "");
        }

        if (fps.wifis != null) {
            for (AmapWifi wifi : fps.wifis) {
                if (wifi != null) {
                    keys.add(wifi.mac + "");
                }
            }
        }
        if (keys.size() >= LocatorConstants.maxWifiCount) {
            keys.clear();
            return false;
        }
        keys.clear();

        return true;
    }

    public void addNetworkLocation(AmapLocationNetwork network) {
        HistoryLocation hisLoc = HistoryLocation.makeLocationByNetworkLocation(network);
        if (hisLoc == null) {
            return;
        }

            // 明确是网络定位且与历史坐标一致则不处理
            if (hisLoc.locType == 2 && history.size() > 0) {
                // For locType 2, only the newest entry is compared, by lon, lat and radius. A fix
                // equal to it is ignored, but one equal to an older entry is still appended.
                HistoryLocation last = history.getLast();
                if (last.lon != hisLoc.lon ||
                        last.lat != hisLoc.lat ||
                        last.radius != hisLoc.radius) {
                    if (history.size() >= LocatorConstants.maxHistorySize) {
                        history.removeFirst();
                    }
                    history.add(hisLoc);
                    changed = true;
                }

                return;
            }

            // Other types are rejected when any stored entry equals them, as judged by
            // HistoryLocation's equals.
            if (history.contains(hisLoc)) {
                return;
            }

            if (history.size() >= LocatorConstants.maxHistorySize) {
                history.removeFirst();
            }
            history.add(hisLoc);
            changed = true;
    }

    /**
     * Returns null, not an empty list, when the scan is rejected. Otherwise it returns a new list
     * the caller may change without touching the stored history.
     */
    public List<HistoryLocation> getHistory(AmapFps fps) {
        if (!isFpsUsable(fps)) {
            return null;
        }

        long current = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        // Unless GnssBlockState reports 2, entries with locType 1 are left out of the result.
        boolean gnssNotBlocked = GnssBlockState.getGnssBlockState() != 2;
        List<HistoryLocation> locations = new ArrayList<HistoryLocation>();
        for (HistoryLocation loc : this.history) {
            if (gnssNotBlocked && loc.locType == 1) {
                continue;
            }

            // Entries whose age reaches historyExpireSeconds are skipped. An entry stamped later
            // than the current time has a negative age and is kept.
            long time = current - loc.time;
            if (time >= LocatorConstants.historyExpireSeconds * 1000L) {
                continue;
            }
            locations.add(loc);
        }

        return locations;
    }
}
