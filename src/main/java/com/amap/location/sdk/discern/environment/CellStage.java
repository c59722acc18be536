/*
 * Compares the fix against a latitude and longitude box drawn around China and against the country
 * code of each cell the phone hears. It scores 80 only when every cell has a valid MCC on the
 * other side of that border from the fix. One cell that agrees with the fix, one cell without an
 * MCC, or an empty cell list gives an empty result.
 */
package com.amap.location.sdk.discern.environment;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.util.GeoUtils;
import com.amap.location.type.location.Location;

import java.util.List;

/**
 * A fix on the other side of mainland China's border than every cell the phone hears is not where the
 * device is.
 */
public class CellStage extends DiscernStage {

    public CellStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        List<AmapCell> cells = AmapContext.getSignalManager().getTelephony().getCellList();
        if (cells == null || cells.isEmpty()) {
            return result;
        }
        // The box is inclusive on all edges; for example lon 116.4, lat 39.9 gives true, and lon
        // 139.7, lat 35.7 gives false.
        boolean inChina = location.getLongitude() >= 73.5 && location.getLongitude() <= 135.1
                && location.getLatitude() >= 18.1 && location.getLatitude() <= 53.6;
        for (AmapCell cell : cells) {
            int mcc = cell.getMccInt();
            // The loop continues only while a cell disagrees with the fix. With inChina true, a
            // cell that mccOutOfCN reports as foreign (true) matches inChina and the loop goes on,
            // while a domestic cell (false) returns at once. An MCC of zero or less also ends the
            // check unflagged.
            if (mcc <= 0 || GeoUtils.mccOutOfCN(mcc) != inChina) {
                return result;
            }
        }
        // Reached only when every cell disagreed with the fix, so the reason text names where the
        // cells are, the opposite of the fix.
        fillResult(result, 80, inChina ? "cells abroad" : "cells in China");
        return result;
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStop() {
    }
}
