/*
 * Told of each status the location guarder finds.
 */
package com.amap.location.support.guard;

public interface LocationGuarderListener {

    void onStatusChanged(LocationGuarderStatus status);
}
