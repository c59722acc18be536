/*
 * Turns JSON text into an envelope of status, error and trace fields plus a DataBean payload,
 * using Gson through the static objectFromData factories. The outer factory parses the full
 * document and fills data from its nested object, while DataBean.objectFromData parses a payload
 * object on its own. Gson matches JSON keys to these field names by reflection, so renaming a
 * field stops it being filled, with no error. Apart from the factories the code is getters and
 * setters with no checks.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class CheckDepositDeDuctionBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    /**
     * Object fields take whatever Gson builds for the JSON value: a number becomes a Double, so
     * "errorCode": 5 reads back as 5.0; an object becomes a Map and an array a List.
     */
    private Object errorCode;
    private Object errorMessage;
    private DataBean data;
    private Object parentIdemSerialId;
    private String traceId;
    /**
     * Each flag is filled only from its own key, so absent keys leave false and nothing keeps
     * success and fail exclusive.
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;


    /**
     * Builds a new Gson on each call, so no parser state is shared between calls; malformed JSON
     * throws JsonSyntaxException, a null argument returns null, and keys missing from the text
     * leave their fields at Java defaults.
     */
    public static CheckDepositDeDuctionBean objectFromData(String str) {

        return new Gson().fromJson(str, CheckDepositDeDuctionBean.class);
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

    public static class DataBean {

        private Object weixinCode;
        private Object weixinUrl;
        private Object alipayCode;
        private Object alipayUrl;
        /**
         * currentPeriods, totalPeriods and partMoney are Object, so a JSON number 3 arrives as
         * Double 3.0; check for Number and call intValue() before treating it as a count.
         */
        private Object currentPeriods;
        private Object totalPeriods;
        private Object partMoney;
        private Object status;
        /**
         * balanceNotEnough is a String, not a boolean, so test it with equals; it is null when the
         * key is absent.
         */
        private String balanceNotEnough;


        /**
         * Parses only a payload object: handed the whole envelope, it finds none of these keys at
         * top level, so every field stays null.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Object getWeixinCode() {
            return weixinCode;
        }

        public void setWeixinCode(Object weixinCode) {
            this.weixinCode = weixinCode;
        }

        public Object getWeixinUrl() {
            return weixinUrl;
        }

        public void setWeixinUrl(Object weixinUrl) {
            this.weixinUrl = weixinUrl;
        }

        public Object getAlipayCode() {
            return alipayCode;
        }

        public void setAlipayCode(Object alipayCode) {
            this.alipayCode = alipayCode;
        }

        public Object getAlipayUrl() {
            return alipayUrl;
        }

        public void setAlipayUrl(Object alipayUrl) {
            this.alipayUrl = alipayUrl;
        }

        public Object getCurrentPeriods() {
            return currentPeriods;
        }

        public void setCurrentPeriods(Object currentPeriods) {
            this.currentPeriods = currentPeriods;
        }

        public Object getTotalPeriods() {
            return totalPeriods;
        }

        public void setTotalPeriods(Object totalPeriods) {
            this.totalPeriods = totalPeriods;
        }

        public Object getPartMoney() {
            return partMoney;
        }

        public void setPartMoney(Object partMoney) {
            this.partMoney = partMoney;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getBalanceNotEnough() {
            return balanceNotEnough;
        }

        public void setBalanceNotEnough(String balanceNotEnough) {
            this.balanceNotEnough = balanceNotEnough;
        }
    }
}
