/*
 * Supplies device and app identity values for the IDeviceInfo interface. Hardware and OS fields
 * come straight from android.os.Build, with a null mapped to an empty string. The adcode, adiu,
 * oaid and tid values round-trip through one shared key-value store named "sp_common":
 * SecurityUtils.encode runs on write and SecurityUtils.decode on read. Setters save immediately
 * and skip empty input, while getters swallow any exception and fall back to "". MAC, DIU, IMSI
 * and serial are fixed empty or zero values, and the tid getter is gated by an Options flag.
 */
package com.amap.location.device;

import android.os.Build;

import com.amap.location.support.AmapContext;
import com.amap.location.support.device.IDeviceInfo;
import com.amap.location.support.storage.KeyValueStorer;
import com.amap.location.support.util.SecurityUtils;
import com.amap.location.support.util.TextUtils;

public class DeviceInfoProvider implements IDeviceInfo {

    /**
     * Static, so every instance shares one store; getStorage creates it on first use and reuses it
     * afterwards.
     */
    private static KeyValueStorer sharedStorage = null;
    private Options options;

    public DeviceInfoProvider(Options options) {
        // A null argument falls back to default Options, so tidEnabled starts true and getTid
        // reads storage unless a caller switches it off.
        this.options = options == null ? new Options() : options;
    }

    /**
     * Creates the shared store lazily, so AmapContext is not touched until a stored value is first
     * read or written.
     */
    private static KeyValueStorer getStorage() {
        if (sharedStorage == null) {
            sharedStorage = AmapContext.getKeyValueStorerManager().create("sp_common");
        }

        return sharedStorage;
    }

    @Override
    @Deprecated
    public String getAdCode() {
        try {
            // A missing key gives null from getString, which is handed to decode as is; any
            // exception from the store or from decode ends in the empty string below.
            return SecurityUtils.decode(getStorage().getString("adcode", null));
        } catch (Exception e) {/* ignore */}
        return "";
    }

    @Override
    public String getAdiu() {
        try {
            return SecurityUtils.decode(getStorage().getString("adiu", null));
        } catch (Exception e) {/* ignore */}
        return "";
    }


    @Override
    public String[] getAppInfo() {
        return AppInfoProvider.getAppInfo();
    }

    @Override
    public String getBrand() {
        String brand = Build.BRAND;
        return brand == null ? "" : brand;
    }

    @Override
    public String getDeviceMacString() {
        return "";
    }

    @Override
    public long getDeviceMacLong() {
        return 0;
    }

    @Override
    public String getDeviceMode() {
        String model = Build.MODEL;
        return model == null ? "" : model;
    }

    @Override
    public String getDiu() {
        return "";
    }

    @Override
    public String getImsi() {
        return "";
    }

    @Override
    public String getManufacturer() {
        String manu = Build.MANUFACTURER;
        return manu == null ? "" : manu;
    }

    @Override
    public String getOaid() {
        try {
            return SecurityUtils.decode(getStorage().getString("oaid", null));
        } catch (Exception e) {/* ignore */}
        return "";
    }

    @Override
    public String getPackageName() {
        try {
            return AppContextProvider.getContext().getPackageName();
        } catch (Exception e) {/* ignore */}
        return "";
    }

    @Override
    public String getSerialNum() {
        return "";
    }

    @Override
    public int getSystemVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getSystemVersionString() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getTid() {
        // When tidEnabled is false, the stored tid is never read and "" is returned, even if
        // setTid saved one earlier.
        if (options.tidEnabled) {
            try {
                return SecurityUtils.decode(getStorage().getString("tid", null));
            } catch (Exception e) {/* ignore */}
        }
        return "";
    }

    @Override
    @Deprecated
    public void setAdCode(String adcode) {
        // Input that TextUtils.isEmpty rejects is skipped, so this setter cannot clear or
        // overwrite a stored value with an empty one.
        if (!TextUtils.isEmpty(adcode)) {
            try {
                getStorage().putString("adcode", SecurityUtils.encode(adcode));
                // save() follows every put, so each change is written at once rather than batched;
                // a failure in either step is dropped without logging.
                getStorage().save();
            } catch (Exception e) {/* ignore */}
        }
    }

    @Override
    public void setAdiu(String adiu) {
        if (!TextUtils.isEmpty(adiu)) {
            try {
                getStorage().putString("adiu", SecurityUtils.encode(adiu));
                getStorage().save();
            } catch (Exception e) {/* ignore */}
        }
    }

    @Override
    public void setDiu(String diu) {
    }

    @Override
    public void setOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            try {
                getStorage().putString("oaid", SecurityUtils.encode(oaid));
                getStorage().save();
            } catch (Exception e) {/* ignore */}
        }
    }

    @Override
    public void setTid(String tid) {
        if (!TextUtils.isEmpty(tid)) {
            try {
                getStorage().putString("tid", SecurityUtils.encode(tid));
                getStorage().save();
            } catch (Exception e) {/* ignore */}
        }
    }

    public static class Options {
        public boolean tidEnabled = true;
        public boolean fallbackEnabled = false;
    }
}
