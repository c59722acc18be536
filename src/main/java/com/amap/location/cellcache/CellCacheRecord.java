/*
 * The cells of a fingerprint as the location cache keeps them: each cell's codes and ids, the serving
 * one marked (mainFlag 1) and kept apart as mainCell.
 */
package com.amap.location.cellcache;

import java.util.ArrayList;
import java.util.List;

class CellCacheRecord {

    List<CellRecord> cells = new ArrayList<CellRecord>();
    CellRecord mainCell;

    static class CellRecord {
        int mcc;
        int mnc;
        int areaId;
        long cellId;
        int mainFlag;
    }
}
