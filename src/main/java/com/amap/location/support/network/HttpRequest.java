/*
 * One HTTP request of the engine: the URL, the headers, the body (a POST's, or null for a GET), and
 * whether the answer is wanted as bytes (HttpResponse.body) rather than as a stream
 * (HttpResponse.stream).
 */
package com.amap.location.support.network;

import com.amap.location.support.header.HeaderConfig;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    public String url;

    public final Map<String, String> headers = new HashMap<String, String>();

    public byte[] body;

    public boolean returnBytes = true;

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /** The product, as the collection server's headers name it: its id. */
    public static String getHeaderProductType() {
        return String.valueOf(HeaderConfig.getProductId());
    }

    /** The product's package, version and key, comma separated. */
    public static String getHeaderProductInfo() {
        return HeaderConfig.getPackageName() + "," + HeaderConfig.getProductVersion() + "," + HeaderConfig.getMapkey();
    }
}
