/*
 * The query parameters that every location request carries (appended to its URL as "&name=value"):
 * the product's license, map key and version, the device's adiu, tid and system version, the package.
 */
package com.amap.location.support.network;

import com.amap.location.support.header.HeaderConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class HttpRequestHelper {

    private HttpRequestHelper() {
    }

    public static String getCommonParams() {
        StringBuilder params = new StringBuilder();
        append(params, "license", HeaderConfig.getLicense());
        append(params, "mapkey", HeaderConfig.getMapkey());
        append(params, "pv", HeaderConfig.getProductVersion());
        append(params, "adiu", HeaderConfig.getAdiu());
        append(params, "tid", HeaderConfig.getTid());
        append(params, "sv", String.valueOf(HeaderConfig.getSystemVersionInt()));
        append(params, "pn", HeaderConfig.getPackageName());
        return params.toString();
    }

    private static void append(StringBuilder params, String name, String value) {
        try {
            params.append('&').append(name).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
