/*
 * A list of neighbour cells, where each NbCell adds nothing to CdmaCell's fields.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import java.util.ArrayList;

/**
 * 邻区列表
 */
public class GsmNbCells extends ArrayList<GsmNbCells.NbCell> {

    public static class NbCell extends CdmaCell {
    }
}
