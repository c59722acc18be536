/*
 * What the engine asks of its native library: text and coordinate coding (xxt, xxtAos, saos, cd, ce,
 * encMac, gcl, gwl), the indoor/outdoor discern (Iod), the 3D mapping aided GNSS (3DMA), the RTK solver
 * and the chip's GNSS feed. Each call answers its "no result" value (0, -1 or null) when the library
 * cannot.
 */
package com.amap.location.support.security;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.security.gnssrtk.GnssObservation;
import com.amap.location.support.security.gnssrtk.LinkInfo;
import com.amap.location.support.security.gnssrtk.RtkSolM;

import java.util.List;

public interface INativeAbility {

    int cd(int code);

    String ce(double value, int type);

    long encMac(String mac);

    String gcl(int i1, int i2, int i3);

    String gwl(String s1, int i1, int i2, String s2, int i3);

    byte[] xxt(byte[] data, int mode);

    String xxtAos(String s1, String s2, int mode);

    String saos(String s1, String s2, String s3);

    int init3DMA(String config);

    int get3DMA(GnssObservation observation, long time, int[] out, double[] result);

    int get3DMA1(GnssObservation observation, long time, List<AmapSatellite> satellites, long satelliteTime,
                 AmapLocation location, long locationTime, int[] out, double[] result);

    void destroy3DMA();

    int initIod(String config, double[] params);

    /** The indoor/outdoor result of the satellites into out. */
    void getIod(List<AmapSatellite> satellites, long time, int[] out);

    /** The indoor/outdoor result of raw measurements at a position into out. */
    void getIodByRgm(List<AmapGnssMeasurement> measurements, AmapGnssClock clock, long time, double lat,
                     double lon, double alt, int[] out);

    void inset_iod_2_hmm(long time, int iod, int confidence);

    int getPcd(int i);

    void initPcd(String[] config);

    int initState();

    int rtkNativeInit();

    void rtkNativeUnInit();

    int setupRTKnav(String nav);

    int rtknchip(GnssObservation observation, long time, double[] d1, double[] d2, int[] i1, double[] d3,
                 RtkSolM solution, LinkInfo link);

    int sendChipGps(long time, long tick, double lat, double lon, double alt, float accuracy, float speed,
                    float bearing);

    void sendChipGps(long time, double lat, double lon, float accuracy, List<String> nmea);

    int sendGnssStatus(List<AmapSatellite> satellites, long time);
}
