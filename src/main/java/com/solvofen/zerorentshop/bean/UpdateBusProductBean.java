/*
 * Holds a response envelope whose data is a single boolean, alongside an HTTP status, an error
 * message string and success and failure flags for the business, rpc and final stages. Unlike the
 * other beans here it has no objectFromData helper and imports no Gson, so it only carries values,
 * and each accessor reads or writes one field.
 */
package com.solvofen.zerorentshop.bean;

public class UpdateBusProductBean {

    private String responseType;
    /**
     * No rule ties finalFail to finalSuccess or the other paired flags, so any combination can be
     * stored, including both false.
     */
    private boolean finalFail;
    private boolean finalSuccess;
    private String rpcResult;
    private int httpStatus;
    /**
     * data is a primitive boolean, so it reads false until it is set and cannot show an absent
     * result apart from a false one.
     */
    private boolean data;
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    /**
     * errorMessage is typed String here, whereas the other response beans declare it as Object.
     */
    private String errorMessage;
    private boolean rpcFail;
    private boolean rpcTimeout;

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
    }

    public boolean isFinalSuccess() {
        return finalSuccess;
    }

    public void setFinalSuccess(boolean finalSuccess) {
        this.finalSuccess = finalSuccess;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isBusinessSuccess() {
        return businessSuccess;
    }

    public void setBusinessSuccess(boolean businessSuccess) {
        this.businessSuccess = businessSuccess;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
    }

    public String getRpcResult() {
        return rpcResult;
    }

    public void setRpcResult(String rpcResult) {
        this.rpcResult = rpcResult;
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

    public boolean isBusinessFail() {
        return businessFail;
    }

    public void setBusinessFail(boolean businessFail) {
        this.businessFail = businessFail;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
