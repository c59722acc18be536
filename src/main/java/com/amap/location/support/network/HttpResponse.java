/*
 * The answer to an HttpRequest: the HTTP status, the body as bytes or as a stream (as the request
 * asked), and, when no answer came, an error code other than 0 with the exception.
 */
package com.amap.location.support.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HttpResponse {

    public int statusCode;

    public byte[] body;

    public InputStream stream;

    public int errorCode;

    public Exception errorException;

    /**
     * The body: the bytes already read, else all bytes of the stream; the stream is closed afterwards
     * when close is true.
     */
    public byte[] getResponseBodyBytesFromStream(InputStream in, boolean close) throws IOException {
        if (body != null) {
            return body;
        }
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            if (close) {
                in.close();
            }
        }
    }
}
