/*
 * Picks the cells that go into a fingerprint: none while cells are not valid (airplane mode), else the
 * cells seen, split into the serving cells and the neighbours, with the network type and operator.
 */
package com.amap.location.fusion2;

import com.amap.location.collection.signal.cell.CellSnapshot;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.location.AmapLocation;

import java.util.ArrayList;
import java.util.List;

public class CellFuser {

    public static class CellData extends CellSnapshot {
        public List<AmapCell> cells = new ArrayList<>();
    }

    CellData fuseCells(AmapLocation location, boolean cellValid, byte networkType, String operator,
                       List<AmapCell> cells) {
        if (location == null || !cellValid || cells == null || cells.isEmpty()) {
            return null;
        }
        CellData data = new CellData();
        for (AmapCell cell : cells) {
            if (cell == null) {
                continue;
            }
            data.cells.add(cell);
            if (cell.main) {
                data.mainCells.add(cell);
            } else {
                data.neighborCells.add(cell);
            }
        }
        data.cellType = networkType;
        data.extraInfo = operator == null ? "" : operator;
        return data;
    }
}
