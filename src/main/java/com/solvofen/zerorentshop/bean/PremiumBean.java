/*
 * Holds a response envelope with fewer fields than its siblings, with no traceId and no outcome
 * flags. It wraps a data object of one string and two doubles. There is no parse helper, only
 * implicit empty constructors and plain accessors that return fields as held.
 */
package com.solvofen.zerorentshop.bean;

public class PremiumBean {

    /**
     * rpcResult : string
     * httpStatus : 0
     * responseType : SUCCESS
     * errorCode : {}
     * errorMessage : {}
     * data : {"anXinBao":"string","premiunAmt":0,"rechargeInfo":0}
     * parentIdemSerialId : {}
     */

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null until set, so guard before reading the amounts.
     */
    private DataBean data;
    private Object parentIdemSerialId;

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

    /**
     * Payload of one string and two amounts. Its accessors appear in reverse of field order, which
     * changes nothing.
     */
    public static class DataBean {
        /**
         * anXinBao : string
         * premiunAmt : 0
         * rechargeInfo : 0
         */

        private String anXinBao;
        /**
         * premiunAmt and rechargeInfo are doubles that start at 0.0, which cannot be told apart
         * from a real zero amount.
         */
        private double premiunAmt;
        private double rechargeInfo;

        public double getRechargeInfo() {
            return rechargeInfo;
        }

        public void setRechargeInfo(double rechargeInfo) {
            this.rechargeInfo = rechargeInfo;
        }

        public double getPremiunAmt() {
            return premiunAmt;
        }

        public void setPremiunAmt(double premiunAmt) {
            this.premiunAmt = premiunAmt;
        }

        /**
         * Returns the stored anXinBao text, or null when unset. The result is a String, so callers
         * test its content rather than using it as a condition.
         */
        public String isAnXinBao() {
            return anXinBao;
        }

        public void setAnXinBao(String anXinBao) {
            this.anXinBao = anXinBao;
        }
    }
}
