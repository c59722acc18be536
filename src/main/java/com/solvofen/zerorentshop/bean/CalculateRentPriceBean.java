/*
 * Turns a JSON response into an object holding status flags, error fields and a nested DataBean of
 * four strings: esgh, esmd, qxmd and qxgh. objectFromData parses the full text in one pass, and
 * callers then read the flags and the data values through the getters. Gson fills the fields by
 * matching JSON keys to field names, and a missing key leaves the Java default.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class CalculateRentPriceBean {

    /**
     * Null when "data" is absent or null in the JSON, so guard it before reading the four values.
     */
    private DataBean data;
    private boolean businessFail;
    private boolean businessSuccess;
    private String responseType;
    /**
     * Typed as Object: a JSON number here arrives as a Double (404 becomes 404.0) and a JSON
     * string arrives as a String.
     */
    private Object errorCode;
    private Object errorMessage;
    private Object parentIdemSerialId;
    /**
     * Must parse as an int; a missing key leaves 0, which cannot be told apart from an explicit 0.
     */
    private int httpStatus;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean finalSuccess;
    private boolean rpcTimeout;
    /**
     * Each flag is a separate primitive and none is derived from another. A response carrying
     * rpcSuccess true and finalFail true keeps both values, and any flag that is not sent reads
     * false.
     */
    private boolean finalFail;
    private String rpcResult;

    /**
     * Creates a fresh Gson each time. It returns null for a null argument and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static CalculateRentPriceBean objectFromData(String str) {

        return new Gson().fromJson(str, CalculateRentPriceBean.class);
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isBusinessFail() {
        return businessFail;
    }

    public void setBusinessFail(boolean businessFail) {
        this.businessFail = businessFail;
    }

    public boolean isBusinessSuccess() {
        return businessSuccess;
    }

    public void setBusinessSuccess(boolean businessSuccess) {
        this.businessSuccess = businessSuccess;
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

    public Object getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(Object parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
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

    public static class DataBean {

        /**
         * These values stay strings. A JSON number is kept as its written text, so 12.50 arrives
         * as "12.50", and callers that need a number must parse it themselves.
         */
        private String esgh;
        private String esmd;
        private String qxmd;
        private String qxgh;

        /**
         * Parses only the inner object. The keys esgh, esmd, qxmd and qxgh must sit at the top
         * level of the text passed in.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getEsgh() {
            return esgh;
        }

        public void setEsgh(String esgh) {
            this.esgh = esgh;
        }

        public String getEsmd() {
            return esmd;
        }

        public void setEsmd(String esmd) {
            this.esmd = esmd;
        }

        public String getQxmd() {
            return qxmd;
        }

        public void setQxmd(String qxmd) {
            this.qxmd = qxmd;
        }

        public String getQxgh() {
            return qxgh;
        }

        public void setQxgh(String qxgh) {
            this.qxgh = qxgh;
        }
    }
}
