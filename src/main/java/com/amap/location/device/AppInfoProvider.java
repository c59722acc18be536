/*
 * The host app's identity from the package manager: {package name, version name, version code}, with
 * empty strings for what cannot be read.
 */
package com.amap.location.device;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class AppInfoProvider {

    private AppInfoProvider() {
    }

    public static String[] getAppInfo() {
        String[] info = new String[]{"", "", ""};
        try {
            Context context = AppContextProvider.getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info[0] = packageInfo.packageName;
            info[1] = packageInfo.versionName == null ? "" : packageInfo.versionName;
            info[2] = String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            // what cannot be read stays empty
        }
        return info;
    }
}
