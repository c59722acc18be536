/*
 * Implements INativeAbility by forwarding each call to the static NativeCore method of the same
 * name. Most wrappers catch any Throwable, log it under TAG and return a fixed fallback of 0, -1
 * or null, depending on the method. getPcd and initPcd have no such guard. Calls that touch IOD
 * state, the eight-value chip GPS fix and GNSS status share one static lock. The two getIod
 * methods also pass a flag computed from a cloud-configured control scene.
 */
package com.amap.location.nativeapi;

import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.INativeAbility;
import com.amap.location.support.security.gnssrtk.GnssObservation;
import com.amap.location.support.security.gnssrtk.LinkInfo;
import com.amap.location.support.security.gnssrtk.RtkSolM;
import com.autonavi.jni.location.security.NativeCore;

import java.util.List;

import org.json.JSONObject;

public class NativeAbilityWrapper implements INativeAbility {

    private static final String TAG = "a";

    /**
     * Because the lock is static, calls through any instance are serialised against each other,
     * not only calls within one wrapper.
     */
    private static Object lock = new Object();

    /**
     * Filled from cloud config on first use and then kept for the life of this instance. It stays
     * null, and the read is tried again next time, if that read throws.
     */
    private String controlScene;

    /**
     * Returns false when the config read or the scene match throws. Its only callers hold lock, so
     * two threads cannot fill controlScene at once.
     */
    private boolean isControlSceneMatched() {
        try {
            if (controlScene == null) {
                controlScene = AmapCloudManager.getInstance().getCloud("inout", new JSONObject()).optString("controlscene", "");
            }
            return MessageCenter.matchTargetScene(controlScene);
        } catch (Exception e) {
            ALLog.d(e);
            return false;
        }
    }

    /**
     * Catching Throwable rather than Exception also absorbs linkage errors such as
     * UnsatisfiedLinkError from the native call; the result is then 0.
     */
    @Override
    public int cd(int i) {
        try {
            return NativeCore.cd(i);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    @Override
    public String ce(double value, int i) {
        try {
            return NativeCore.ce(value, i);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return null;
        }
    }

    @Override
    public void destroy3DMA() {
        try {
            NativeCore.destroy3DMA();
        } catch (Throwable th) {
            ALLog.e(TAG, th);
        }
    }

    /**
     * A thrown failure is logged and mapped to 0.
     */
    @Override
    public long encMac(String str) {
        try {
            return NativeCore.encMac(str);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    @Override
    public String gcl(int i, int i2, int i3) {
        try {
            return NativeCore.gcl(i, i2, i3);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return null;
        }
    }

    @Override
    public int get3DMA(GnssObservation gnssObservation, long j, int[] iArr, double[] dArr) {
        try {
            return NativeCore.get3DMA(gnssObservation, j, iArr, dArr);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    @Override
    public int get3DMA1(GnssObservation gnssObservation, long j, List<AmapSatellite> list, long j2, AmapLocation amapLocation, long j3, int[] iArr, double[] dArr) {
        try {
            return NativeCore.get3DMA1(gnssObservation, j, list, j2, amapLocation, j3, iArr, dArr);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    /**
     * Output goes into iArr, since the method returns nothing. A thrown failure is only logged,
     * and the lock is released as the synchronized block exits.
     */
    @Override
    public void getIod(List<AmapSatellite> list, long j, int[] iArr) {
        synchronized (lock) {
            try {
                NativeCore.getIod(list, j, iArr, isControlSceneMatched());
            } catch (Throwable th) {
                ALLog.e(TAG, th);
            }
        }
    }

    /**
     * Same locking and scene flag as getIod, with the receiver position and clock supplied to the
     * native side.
     */
    @Override
    public void getIodByRgm(List<AmapGnssMeasurement> list, AmapGnssClock amapGnssClock, long j, double lat, double lon, double alt, int[] iArr) {
        synchronized (lock) {
            try {
                NativeCore.getIodByRgm(list, amapGnssClock, j, lat, lon, alt, iArr, isControlSceneMatched());
            } catch (Throwable th) {
                ALLog.e(TAG, th);
            }
        }
    }

    /**
     * No try/catch here: any error from the native call, including a linkage error, propagates to
     * the caller.
     */
    @Override
    public int getPcd(int i) {
        return NativeCore.getPcd(i);
    }

    @Override
    public String gwl(String str, int i, int i2, String str2, int i3) {
        try {
            return NativeCore.gwl(str, i, i2, str2, i3);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return null;
        }
    }

    /**
     * Failure maps to -1 here, while initState, rtkNativeInit and setupRTKnav map failure to 0.
     */
    @Override
    public int init3DMA(String str) {
        try {
            return NativeCore.init3DMA(str);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return -1;
        }
    }

    /**
     * Holding lock keeps initialisation from interleaving with getIod, getIodByRgm or
     * inset_iod_2_hmm on another thread.
     */
    @Override
    public int initIod(String str, double[] dArr) {
        synchronized (lock) {
            try {
                return NativeCore.initIod(str, dArr);
            } catch (Throwable th) {
                ALLog.e(TAG, th);
                return -1;
            }
        }
    }

    /**
     * Unguarded like getPcd, so native errors reach the caller.
     */
    @Override
    public void initPcd(String[] strArr) {
        NativeCore.initPcd(strArr);
    }

    @Override
    public int initState() {
        try {
            return NativeCore.initState();
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    /**
     * Runs under the same lock as the other IOD calls, so the insertion cannot overlap an IOD
     * query.
     */
    @Override
    public void inset_iod_2_hmm(long j, int i, int i2) {
        synchronized (lock) {
            try {
                NativeCore.inset_iod_2_hmm(j, i, i2);
            } catch (Throwable th) {
                ALLog.e(TAG, th);
            }
        }
    }

    @Override
    public int rtkNativeInit() {
        try {
            return NativeCore.rtkNativeInit();
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    @Override
    public void rtkNativeUnInit() {
        try {
            NativeCore.rtkNativeUnInit();
        } catch (Throwable th) {
            ALLog.e(TAG, th);
        }
    }

    @Override
    public int rtknchip(GnssObservation gnssObservation, long j, double[] dArr, double[] dArr2, int[] iArr, double[] dArr3, RtkSolM rtkSolM, LinkInfo linkInfo) {
        try {
            return NativeCore.rtknchip(gnssObservation, j, dArr, dArr2, iArr, dArr3, rtkSolM, linkInfo);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    @Override
    public String saos(String str, String str2, String str3) {
        try {
            return NativeCore.saos(str, str2, str3);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return null;
        }
    }

    /**
     * This eight-value form runs under lock and returns -1 on failure. The list-taking overload
     * near the end takes no lock.
     */
    @Override
    public int sendChipGps(long j, long j2, double lat, double lon, double alt, float f, float f2, float f3) {
        synchronized (lock) {
            try {
                return NativeCore.sendChipGps(j, j2, lat, lon, alt, f, f2, f3);
            } catch (Throwable th) {
                ALLog.e(TAG, th);
                return -1;
            }
        }
    }

    /**
     * Locked alongside the IOD calls; returns -1 when the native call throws.
     */
    @Override
    public int sendGnssStatus(List<AmapSatellite> list, long j) {
        synchronized (lock) {
            try {
                return NativeCore.sendGnssStatus(list, j);
            } catch (Throwable th) {
                ALLog.e(TAG, th);
                return -1;
            }
        }
    }

    @Override
    public int setupRTKnav(String str) {
        try {
            return NativeCore.setupRTKnav(str);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return 0;
        }
    }

    /**
     * Returns null on failure, so callers must handle a null array.
     */
    @Override
    public byte[] xxt(byte[] bArr, int i) {
        try {
            return NativeCore.xxt(bArr, i);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return null;
        }
    }

    @Override
    public String xxtAos(String str, String str2, int i) {
        try {
            return NativeCore.xxtAos(str, str2, i);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
            return null;
        }
    }

    /**
     * The list-taking overload returns nothing and runs outside lock, so it can run concurrently
     * with the locked calls.
     */
    @Override
    public void sendChipGps(long j, double d, double d2, float f, List<String> list) {
        try {
            NativeCore.sendChipGps(j, d, d2, f, list);
        } catch (Throwable th) {
            ALLog.e(TAG, th);
        }
    }
}
