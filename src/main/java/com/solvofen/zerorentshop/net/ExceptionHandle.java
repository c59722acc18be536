/*
 * Turns any Throwable from a network call into a ResponeThrowable that carries a numeric code and
 * a message for the user. handleException tests the exception type in a fixed order: Retrofit
 * HttpException, ServerException, JSON parse errors, connection failure, socket timeout, SSL
 * handshake failure, and finally anything else. HTTP failures are split further by status code,
 * and a 401 also asks the application to restart. Every branch takes its code from an ERROR
 * constant except ServerException, which keeps its own code.
 */
package com.solvofen.zerorentshop.net;

import com.google.gson.JsonParseException;
import com.solvofen.zerorentshop.application.MApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    public static final String UNLOGIN="LOGIN INVALID";
    /**
     * HTTP status codes matched against HttpException.code() in handleException.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Never returns null, because each branch builds a new wrapper around e, so getCause() on the
     * result gives back the original throwable. The instanceof checks run in order, so an
     * exception that matches several types takes the first matching branch.
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException e1 = (HttpException) e;
            // Every HTTP failure gets code HTTP_ERROR (1003); only the message depends on the
            // status.
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            switch (e1.code()) {
                case UNAUTHORIZED:

                    e1.response().code();
                    ex.message = "登录失效，请重新登陆";
                    // A 401 also calls resartApp on the shared MApplication instance, and the
                    // wrapper is still returned to the caller afterwards.
                    MApplication.mApplication.resartApp();
                    break;
                // 403, 404, 408, 502, 503 and 504 fall through to one shared generic network
                // message; for example, a 404 ends with code 1003 and that message.
                case FORBIDDEN:

                case NOT_FOUND:

                case REQUEST_TIMEOUT:

                case BAD_GATEWAY:

                case SERVICE_UNAVAILABLE:

                case GATEWAY_TIMEOUT:
                    ex.message = "网络错误";
                    break;
                case INTERNAL_SERVER_ERROR:
                    // Only a 500 passes the HttpException's own message through to the user.
                    ex.message = e.getMessage();
                    break;
                // Any other status, such as 400, gets the same generic network message as the
                // grouped codes above.
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // Server-defined errors keep the server's own code and message instead of an ERROR
            // constant.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
       ) {
            // Gson's and org.json's parse exceptions both map to PARSE_ERROR (1001).
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";  //均视为网络错误
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            // Falls back to a fixed unknown-error text when the throwable has no message, so this
            // branch never leaves message null.
            ex.message = e.getMessage() != null ? e.getMessage() : "未知错误";
            return ex;
        }
    }

    /**
     * Wrapper returned by handleException. code holds either an ERROR constant or a server code,
     * and message is a public field that is set after construction.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        /**
         * Returns the message field, not the cause's text, so it yields null until message has
         * been set, even though a cause exists.
         */
        @Override
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * 约定异常
     */
    class ServerException extends RuntimeException {
        /**
         * Fields that handleException copies into the wrapper for server-defined errors.
         */
        int code;
        String message;
    }

    /**
     * 错误消息
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 请求服务器错误
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 超时错误
         */
        public static final int TIMEOUT_ERROR = 1005;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1004;
    }
}
