/*
 * Reports whether the app holds a runtime permission, asking the AmapContext context on API 23 and
 * above and reporting it as held on older platforms.
 */
package com.amap.location.signal.impl.cellwifi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.amap.location.support.AmapContext;
import com.amap.location.support.log.ALLog;

public class PermissionChecker {

    /**
     * 是否有权限
     *
     * @param permission 权限值
     * @return true表示有权限
     */
    public static boolean checkPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (PackageManager.PERMISSION_GRANTED == ((Context) AmapContext.getContext()).checkSelfPermission(permission)) {
                    return true;
                }
            } catch (Exception e) {
                // Any exception during the check is logged and treated as not granted.
                ALLog.w("permission", e);
            }

            return false;
        }

        return true;
    }

}
