/*
 * Maps a JSON reply whose data is one boolean, with error text, HTTP status and a trace id but no
 * status flags; objectFromData parses a whole reply string with a fresh Gson.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class QiSuBean {


    /**
     * A missing or null data reads as false, the same as an explicit false. A quoted string is
     * read with Boolean.parseBoolean, so "TRUE" gives true and any other text gives false.
     */
    private boolean data;
    private String errorCode;
    private String errorMessage;
    private int httpStatus;
    private String parentIdemSerialId;
    private String responseType;
    private String rpcResult;
    private String traceId;

    /**
     * Keys with no matching field, such as status flags, are skipped. Null input returns null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static QiSuBean objectFromData(String str) {

        return new Gson().fromJson(str, QiSuBean.class);
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(String parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getRpcResult() {
        return rpcResult;
    }

    public void setRpcResult(String rpcResult) {
        this.rpcResult = rpcResult;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
