/*
 * Turns a JSON response into an object holding status flags, error fields and a nested DataBean
 * with three strings: forceUpdate, version and url. Callers pass the raw response text to
 * objectFromData and then read the flags and the nested data through the getters. Gson fills the
 * fields by reflection, matching JSON keys to field names, so no setter runs during parsing. A key
 * missing from the JSON leaves a boolean false, httpStatus 0 and a reference null.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class AppNewVersonBean {

    private boolean businessFail;
    private boolean businessSuccess;
    /**
     * Null when the JSON has no "data" key or sets it to null, so check it before calling any
     * DataBean getter.
     */
    private DataBean data;
    /**
     * Typed as Object, so Gson picks the value's type from the JSON token: a string stays a
     * String, a number becomes a Double (7 arrives as 7.0), and an object becomes a map.
     */
    private Object errorCode;
    private Object errorMessage;
    private boolean finalFail;
    private boolean finalSuccess;
    /**
     * The JSON number must be a whole int; a value such as 200.5 makes fromJson throw
     * JsonSyntaxException.
     */
    private int httpStatus;
    private Object parentIdemSerialId;
    private String responseType;
    private boolean rpcFail;
    private String rpcResult;
    private boolean rpcSuccess;
    private boolean rpcTimeout;
    private String traceId;

    /**
     * Builds a new Gson on each call. A null argument returns null. Malformed JSON throws
     * JsonSyntaxException instead of returning a partly filled bean.
     */
    public static AppNewVersonBean objectFromData(String str) {

        return new Gson().fromJson(str, AppNewVersonBean.class);
    }

    public String getRpcResult() {
        return rpcResult;
    }

    public void setRpcResult(String rpcResult) {
        this.rpcResult = rpcResult;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(Object parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
    }

    public boolean isRpcFail() {
        return rpcFail;
    }

    public void setRpcFail(boolean rpcFail) {
        this.rpcFail = rpcFail;
    }

    public boolean isFinalSuccess() {
        return finalSuccess;
    }

    public void setFinalSuccess(boolean finalSuccess) {
        this.finalSuccess = finalSuccess;
    }

    public boolean isRpcTimeout() {
        return rpcTimeout;
    }

    public void setRpcTimeout(boolean rpcTimeout) {
        this.rpcTimeout = rpcTimeout;
    }

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
    }

    public boolean isBusinessSuccess() {
        return businessSuccess;
    }

    public void setBusinessSuccess(boolean businessSuccess) {
        this.businessSuccess = businessSuccess;
    }

    public boolean isBusinessFail() {
        return businessFail;
    }

    public void setBusinessFail(boolean businessFail) {
        this.businessFail = businessFail;
    }

    public static class DataBean {

        /**
         * Typed String, so Gson also takes a JSON boolean or number here and stores its text: true
         * becomes "true" and 1 becomes "1". Any comparison must match the form the server sends.
         */
        private String forceUpdate;
        private String version;
        private String url;

        /**
         * Expects only the inner data object as its input. If given the whole envelope, all three
         * fields stay null, because their keys sit one level down and Gson skips unknown keys.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
