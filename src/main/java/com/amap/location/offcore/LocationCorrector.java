/*
 * Checks cached cell and Wi-Fi fixes against a network location and flags the ones that sit too
 * far from it. correctWithLocation turns each reliable fix with confidence above 60 into a
 * location and passes it through transformCoordinates. It then compares the fix's distance to the
 * network location with the sum of both accuracies. Fixes beyond that sum are marked in FixCache
 * and reported through UpTunnel, while cacheFix and cacheWifis only forward fixes to the FixCache
 * singleton, which holds the shared state.
 */
package com.amap.location.offcore;

import com.amap.location.locator.offcore.cache.FixCache;
import com.amap.location.cell.LocationFormatter;
import com.amap.location.locator.LocationConfig;
import com.amap.location.offcore.data.CellFix;
import com.amap.location.offcore.data.WifiFix;
import com.amap.location.offcore.data.WifiSet;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.ArrayList;
import java.util.List;

class LocationCorrector {

    public static void cacheFix(CellFix fix) {
            //暂存基站wifi数据
            FixCache.getInstance().storeCell(fix);
    }

    public static void cacheWifis(WifiSet wifis) {
            FixCache.getInstance().storeWifis(wifis);
    }

    /**
     * Returns without doing anything when the network location is null or not marked correct, so
     * no fix is judged against an unaccepted reference. The cell is checked first and reported on
     * its own; outlier Wi-Fi entries are gathered and sent together in one report.
     */
    public static void correctWithLocation(LocationConfig config, CellFix cellFix,
                               WifiSet wifiSet, AmapLocationNetwork networkLocation, String caller) {
        if (networkLocation == null || !networkLocation.isCorrect()) {
            return;
        }

        // Only a fix with reliable set and confidence of 61 or more is tested; a fix at exactly 60
        // is skipped.
        if (cellFix.reliable && cellFix.confidence > 60) {
            // Any exception inside this block is swallowed and skips only the cell check; the
            // Wi-Fi pass below still runs.
            try {
                // The coded value is divided by 1e6, so a result of 116397000 becomes 116.397
                // degrees.
                double longitude = AmapContext.getNativeAbility().cd(cellFix.longitudeCode) / 1e6;
                double latitude = AmapContext.getNativeAbility().cd(cellFix.latitudeCode) / 1e6;
                AmapLocationNetwork location = new AmapLocationNetwork();
                location.setLongitude(longitude);
                location.setLatitude(latitude);
                location.setAccuracy(cellFix.accuracy);

                // A null result means the conversion could not be made, and the cell is then left
                // unchecked.
                location = transformCoordinates(config, location);
                if (location != null) {
                    //基站位置与网络定位的距离是否超出两者精度之和
                    double distance = networkLocation.distanceTo(location);
                    // Example: network accuracy 30 and cell accuracy 500 give a limit of 530, so a
                    // distance of 600 flags the cell while 520 does not.
                    if (distance > networkLocation.getAccuracy() + cellFix.accuracy) {
                        FixCache.getInstance().correctCell(cellFix);

                        String logline1 = LocationFormatter.format(networkLocation);
                        String logline2 = cellFix.toString();
                        UpTunnel.reportBlockData(100038, ("cellCorrect: " + caller + "," + logline1 + "," + distance + "," + logline2).getBytes());
                    }
                }
            } catch (Exception e) {

            }
        }

        //处理wifi数据
        final List<WifiFix> outlierWifi = new ArrayList<WifiFix>();
        // outlierDistance and outlierWifi are filled together, so index i in one list matches
        // index i in the other when the report is built.
        final List<Double> outlierDistance = new ArrayList<Double>();
        // Each Wi-Fi gets the same test as the cell; a failed conversion or an exception skips
        // only that entry, and the map's iteration order sets the order in the report.
        for (WifiFix wifi : wifiSet.wifis.values()) {
            if (wifi.reliable && wifi.confidence > 60) {
                try {
                    final double lon = AmapContext.getNativeAbility().cd(wifi.longitudeCode) / 1e6;
                    final double lat = AmapContext.getNativeAbility().cd(wifi.latitudeCode) / 1e6;
                    AmapLocationNetwork location = new AmapLocationNetwork();
                    location.setLongitude(lon);
                    location.setLatitude(lat);
                    location.setAccuracy(wifi.accuracy);
                    location = transformCoordinates(config, location);
                    if (location == null) {
                        continue;
                    }

                    //wifi位置与网络定位的距离是否超出两者精度之和
                    double distance = networkLocation.distanceTo(location);
                    if (distance > networkLocation.getAccuracy() + wifi.accuracy) {
                        FixCache.getInstance().correctWifi(wifi);

                        // 反馈wifi偏移信息
                        outlierDistance.add(distance);
                        outlierWifi.add(wifi);
                    }
                } catch (Exception e) {

                }
            }
        }

        // The report holds the caller, the formatted network location and one bracketed
        // distance,fix pair per outlier, each followed by a comma, e.g. caller,loc,[612.0,{...}],.
        if (outlierWifi.size() > 0) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(caller);
            logBuilder.append(",");
            logBuilder.append(LocationFormatter.format(networkLocation));
            logBuilder.append(",");
            for (int i = 0; i < outlierWifi.size(); ++i) {
                logBuilder.append("[");
                logBuilder.append(outlierDistance.get(i));
                logBuilder.append(",");
                logBuilder.append(outlierWifi.get(i).toString());
                logBuilder.append("],");
            }

            UpTunnel.reportBlockData(100038, ("wifiCorrect: " + logBuilder.toString()).getBytes());
        }
    }

    /**
     * Returns the input unchanged unless config.coordType is 4. In that case it needs
     * config.converter and builds a new location from the converter's first two values, read as
     * latitude then longitude. A missing converter, a null result or fewer than two values gives
     * null. The new object carries only latitude and longitude, not the accuracy set on the input.
     */
    private static AmapLocationNetwork transformCoordinates(LocationConfig config, AmapLocationNetwork location) {
        if (location == null) {
            return location;
        }
        if (config.coordType != 4) {
            return location;
        }
        if (config.converter == null) {
            return null;
        }
        double[] gcj = config.converter.convert(new double[]{location.getLatitude(), location.getLongitude()});
        if (gcj == null || gcj.length < 2) {
            return null;
        }
        AmapLocationNetwork used = new AmapLocationNetwork();
        used.setLatitude(gcj[0]);
        used.setLongitude(gcj[1]);
        return used;
    }
}
