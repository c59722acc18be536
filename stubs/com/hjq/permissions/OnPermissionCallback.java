// Stand-in for XXPermissions' OnPermissionCallback (not served by a reachable registry): the answer
// to a permission request, the granted ones and then the denied ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; allGranted: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: the denied ones; doNotAskAgain: the system will no longer show its prompt for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
