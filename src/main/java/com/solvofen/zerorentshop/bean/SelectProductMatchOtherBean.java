/*
 * Parses a response whose data is a list of value and label pairs, using Gson through
 * objectFromData. Besides the status and error fields shared with RoleAllBean it carries a traceId
 * string. Each DataBean entry can also be parsed alone with its own objectFromData, and the list
 * keeps the order of the JSON array.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

public class SelectProductMatchOtherBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    private Object parentIdemSerialId;
    /**
     * Null when the response omits traceId; a JSON number here is still read as its text by Gson's
     * String handling.
     */
    private String traceId;
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean finalSuccess;
    private boolean finalFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    /**
     * Order follows the JSON array; a missing data key leaves this null rather than empty, so
     * iterate only after a null check.
     */
    private List<DataBean> data;

    /**
     * Creates a new Gson on each call; a null input gives null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static SelectProductMatchOtherBean objectFromData(String str) {

        return new Gson().fromJson(str, SelectProductMatchOtherBean.class);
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One pair from the data array; both parts are Strings, so a JSON number such as 12 is kept as
     * the text "12" and comparisons must be made as strings.
     */
    public static class DataBean {

        private String value;
        private String label;

        /**
         * Parses a single object with value and label keys; any other keys in that object are
         * ignored by Gson.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
