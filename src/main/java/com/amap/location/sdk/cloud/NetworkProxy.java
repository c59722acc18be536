/*
 * The engine's network (AmapContext.initNetwork): the host's own INetwork when the host hands one in
 * (AutoNaviLocationParam.networkImpl), else plain HTTP over java.net. The engine's URLs name
 * placeholder servers; the system property amap.location.server (a base URL such as
 * http://127.0.0.1:8091) points every request at one server instead: its scheme, host and port
 * replace the URL's, the path and query stay.
 */
package com.amap.location.sdk.cloud;

import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.network.INetwork;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NetworkProxy implements INetwork {

    public static final String SERVER_PROPERTY = "amap.location.server";

    private final INetwork hostNetwork;

    public NetworkProxy(INetwork hostNetwork) {
        this.hostNetwork = hostNetwork;
    }

    @Override
    public HttpResponse get(HttpRequest request) {
        return hostNetwork != null ? hostNetwork.get(request) : execute("GET", request);
    }

    @Override
    public HttpResponse post(HttpRequest request) {
        return hostNetwork != null ? hostNetwork.post(request) : execute("POST", request);
    }

    private HttpResponse execute(String method, HttpRequest request) {
        HttpResponse response = new HttpResponse();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) toUrl(request.url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if ("POST".equals(method) && request.body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(request.body);
                out.close();
            }
            response.statusCode = connection.getResponseCode();
            InputStream in = response.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (!request.returnBytes) {
                // the caller reads and closes the stream
                response.stream = in;
                return response;
            }
            response.body = response.getResponseBodyBytesFromStream(in, true);
        } catch (Exception e) {
            response.errorCode = -1;
            response.errorException = e;
        }
        if (connection != null) {
            connection.disconnect();
        }
        return response;
    }

    private static URL toUrl(String url) throws Exception {
        URL target = new URL(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return target;
        }
        URL base = new URL(server);
        return new URL(base.getProtocol(), base.getHost(), base.getPort(), target.getFile());
    }
}
