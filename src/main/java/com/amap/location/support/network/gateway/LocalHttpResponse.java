/*
 * An answer made on the device instead of by the server (a gateway that holds a request back): why
 * (reason) and how long to wait before asking again (arg1, ms).
 */
package com.amap.location.support.network.gateway;

import com.amap.location.support.network.HttpResponse;

public class LocalHttpResponse extends HttpResponse {

    public String reason;

    public long arg1;
}
