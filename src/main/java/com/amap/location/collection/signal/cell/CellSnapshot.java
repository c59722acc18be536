/*
 * The cells written into one fingerprint: the network type, the operator text, the serving cells and
 * the neighbour cells (FingerprintBuilder writes them as a Cell table).
 */
package com.amap.location.collection.signal.cell;

import com.amap.location.support.bean.cell.AmapCell;

import java.util.ArrayList;
import java.util.List;

public class CellSnapshot {
    public byte cellType;
    public String extraInfo = "";
    public List<AmapCell> mainCells = new ArrayList<>();
    public List<AmapCell> neighborCells = new ArrayList<>();
}
