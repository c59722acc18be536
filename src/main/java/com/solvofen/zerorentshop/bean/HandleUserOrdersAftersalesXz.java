/*
 * Parses a reply that carries only status and error fields, with no data payload or result flags,
 * by matching JSON keys to field names through Gson. Every field except httpStatus is a String, so
 * numbers and booleans sent for them arrive as text. A JSON object or array in any of these keys
 * makes objectFromData throw JsonSyntaxException.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class HandleUserOrdersAftersalesXz {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private String errorCode;
    private String errorMessage;
    private String parentIdemSerialId;
    private String traceId;

    /**
     * Returns null for null input. An absent key leaves its String field null and httpStatus 0.
     */
    public static HandleUserOrdersAftersalesXz objectFromData(String str) {

        return new Gson().fromJson(str, HandleUserOrdersAftersalesXz.class);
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

    public String getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(String parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
