/*
 * Cells and the mobile network of the device.
 */
package com.amap.location.support.signal.cell;

import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.handler.AmapLooper;

import java.util.List;

/**
 * Implementations are reached through ISignalManager.getTelephony().
 */
public interface ITelephonyManager {

    boolean addCellStatusListener(AmapCellListener listener, AmapLooper looper);

    boolean removeCellStatusListener(AmapCellListener listener);

    /**
     * Returns the same AmapCell type that AmapCellListener.onCellInfoChanged receives, so polled
     * and pushed cells can be handled alike.
     */
    List<AmapCell> getCellList();

    int getNetworkCoarseType();

    int getNetworkFineType();

    String getNetworkOperator();

    int getNetworkType();

    boolean isBadNetwork();

    boolean requestCellUpdate();
}
