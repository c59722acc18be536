/*
 * Turns a JSON response into an object holding status flags, error fields and a nested DataBean
 * with status, imei, orderId, uuid and code. objectFromData parses the full text with Gson, which
 * fills fields by matching key names. Callers then reach the nested values through getData, which
 * may be null.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class CardInfoBean {

    /**
     * Null if the JSON has no "data" object, so check it before calling getStatus, getCode and the
     * other DataBean getters.
     */
    private DataBean data;
    private boolean businessFail;
    private boolean businessSuccess;
    private String responseType;
    /**
     * Typed as Object, so its runtime type follows the JSON: a number becomes a Double, a string a
     * String, an object a map.
     */
    private Object errorCode;
    private Object errorMessage;
    private Object parentIdemSerialId;
    /**
     * A missing key leaves 0. A non-integer JSON number makes parsing fail with
     * JsonSyntaxException.
     */
    private int httpStatus;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean finalSuccess;
    private boolean rpcTimeout;
    private boolean finalFail;
    private String rpcResult;

    /**
     * Creates a new Gson per call. Returns null for a null argument and throws JsonSyntaxException
     * on malformed JSON.
     */
    public static CardInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, CardInfoBean.class);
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

    public boolean isFinalSuccess() {
        return finalSuccess;
    }

    public void setFinalSuccess(boolean finalSuccess) {
        this.finalSuccess = finalSuccess;
    }

    public boolean isRpcFail() {
        return rpcFail;
    }

    public void setRpcFail(boolean rpcFail) {
        this.rpcFail = rpcFail;
    }

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
    }

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
    }

    public boolean isRpcTimeout() {
        return rpcTimeout;
    }

    public void setRpcTimeout(boolean rpcTimeout) {
        this.rpcTimeout = rpcTimeout;
    }

    public static class DataBean {

        /**
         * Typed String, so a JSON number or boolean is stored as its text, for example 1 as "1"
         * and true as "true".
         */
        private String status;
        private String imei;
        /**
         * Typed as Object, so a numeric id arrives as a Double. 123 becomes 123.0, and toString
         * gives "123.0". Integers above 2^53 lose precision: 9007199254740993 becomes
         * 9007199254740992.0.
         */
        private Object orderId;
        /**
         * Same Object typing as orderId: a string stays a String and a number arrives as a Double.
         */
        private Object uuid;
        /**
         * A primitive int that reads 0 when "code" is absent, so a 0 here does not prove the
         * server sent one.
         */
        private int code;

        /**
         * Parses only the inner data object. The keys status, imei, orderId, uuid and code must be
         * at the top level of the input.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getUuid() {
            return uuid;
        }

        public void setUuid(Object uuid) {
            this.uuid = uuid;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
