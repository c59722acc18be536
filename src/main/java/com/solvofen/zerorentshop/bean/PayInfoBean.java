/*
 * Holds one parsed payment-information response. The envelope of HTTP status, result type, error
 * fields and outcome flags wraps a data object with current and total period counts, an amount,
 * two URL strings and two code strings. The outer class and its DataBean each offer a static
 * objectFromData that feeds a JSON string to a new Gson, which fills private fields by exact key
 * name and ignores the accessors. Missing keys leave Java defaults.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

/**
 * Keys absent from the JSON leave nulls, zeros and false; unknown keys are skipped.
 */
public class PayInfoBean {


    /**
     * rpcResult : string
     * httpStatus : 0
     * responseType : SUCCESS
     * errorCode : {}
     * errorMessage : {}
     * data : {"currentPeriods":0,"totalPeriods":0,"partMoney":0,"alipayUrl":"string","alipayCode":"string","weixinUrl":"string","weixinCode":"string"}
     * parentIdemSerialId : {}
     * businessFail : true
     * businessSuccess : true
     * rpcSuccess : true
     * rpcFail : true
     * rpcTimeout : true
     * finalSuccess : true
     * finalFail : true
     */

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null when the JSON has no data key or it is null, so guard before reading the payment
     * fields.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * The flags are independent booleans. With no keys sent, both halves of a success/fail pair
     * read false.
     */
    private boolean businessFail;
    private boolean businessSuccess;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * Returns null for a null or empty string. Malformed JSON, or a mismatched value such as "abc"
     * for httpStatus, throws JsonSyntaxException.
     */
    public static PayInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, PayInfoBean.class);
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

    public boolean isRpcTimeout() {
        return rpcTimeout;
    }

    public void setRpcTimeout(boolean rpcTimeout) {
        this.rpcTimeout = rpcTimeout;
    }

    public boolean isFinalSuccess() {
        return finalSuccess;
    }

    public void setFinalSuccess(boolean finalSuccess) {
        this.finalSuccess = finalSuccess;
    }

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
    }

    /**
     * Payment details for one period, filled during the outer parse or on its own from the inner
     * JSON object.
     */
    public static class DataBean {
        /**
         * currentPeriods : 0
         * totalPeriods : 0
         * partMoney : 0
         * alipayUrl : string
         * alipayCode : string
         * weixinUrl : string
         * weixinCode : string
         */

        private int currentPeriods;
        /**
         * Period counts are ints: "3 of 12" parses as currentPeriods 3 and totalPeriods 12. A
         * fractional value fails the parse, and a missing one reads 0.
         */
        private int totalPeriods;
        /**
         * Amount as a double; 0.0 when absent, the same as an explicit zero.
         */
        private double partMoney;
        /**
         * The URL and code strings are null when absent and are kept exactly as sent, with no
         * validation here.
         */
        private String alipayUrl;
        private String alipayCode;
        private String weixinUrl;
        private String weixinCode;

        /**
         * Expects the inner data object only. An envelope passed here yields all defaults, since
         * its keys match no field of this class.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * Accessor order differs from field order, which has no effect, since Gson reads and
         * writes the fields directly.
         */
        public String getWeixinCode() {
            return weixinCode;
        }

        public void setWeixinCode(String weixinCode) {
            this.weixinCode = weixinCode;
        }

        public String getWeixinUrl() {
            return weixinUrl;
        }

        public void setWeixinUrl(String weixinUrl) {
            this.weixinUrl = weixinUrl;
        }

        public String getAlipayCode() {
            return alipayCode;
        }

        public void setAlipayCode(String alipayCode) {
            this.alipayCode = alipayCode;
        }

        public String getAlipayUrl() {
            return alipayUrl;
        }

        public void setAlipayUrl(String alipayUrl) {
            this.alipayUrl = alipayUrl;
        }

        public int getCurrentPeriods() {
            return currentPeriods;
        }

        public void setCurrentPeriods(int currentPeriods) {
            this.currentPeriods = currentPeriods;
        }

        public int getTotalPeriods() {
            return totalPeriods;
        }

        public void setTotalPeriods(int totalPeriods) {
            this.totalPeriods = totalPeriods;
        }

        public double getPartMoney() {
            return partMoney;
        }

        public void setPartMoney(double partMoney) {
            this.partMoney = partMoney;
        }
    }
}
