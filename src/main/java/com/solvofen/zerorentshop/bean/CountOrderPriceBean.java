/*
 * Holds a parsed response envelope whose data is a nested DataBean of eight double figures about
 * purchases, receipts, contracts and overdue amounts. Unlike the other envelopes in this package
 * it has no parsing method of its own and no outcome flags. Instances are therefore filled through
 * the setters or by a JSON library that matches field names. The nested DataBean carries the
 * payload, while the outer fields carry status and error details.
 */
package com.solvofen.zerorentshop.bean;

public class CountOrderPriceBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    /**
     * Stays null until it is set or parsed from a "data" object, so null-check it before calling
     * any DataBean getter.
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
     * Static, so a DataBean can be created without an enclosing CountOrderPriceBean instance.
     */
    public static class DataBean {

        /**
         * The amounts are doubles, so fractional money values may carry binary rounding error. A
         * field the source omits stays 0.0, which looks the same as a real zero.
         */
        private double futurePurchase;
        private double futureReceived;
        private double futureNotReceived;
        private double futureContract;
        private double futureOverdue;
        /**
         * Only stored and returned by its accessors. The bean does not compute it from the overdue
         * and contract figures, so it holds whatever value the source supplied.
         */
        private double overdueLv;
        private double futurePurchaseTotalContractAmount;
        private double futureNotReceivedTotalContractAmount;


        public double getFutureNotReceived() {
            return futureNotReceived;
        }

        public void setFutureNotReceived(double futureNotReceived) {
            this.futureNotReceived = futureNotReceived;
        }

        public double getOverdueLv() {
            return overdueLv;
        }

        public void setOverdueLv(double overdueLv) {
            this.overdueLv = overdueLv;
        }

        public double getFuturePurchase() {
            return futurePurchase;
        }

        public void setFuturePurchase(double futurePurchase) {
            this.futurePurchase = futurePurchase;
        }

        public double getFutureReceived() {
            return futureReceived;
        }

        public void setFutureReceived(double futureReceived) {
            this.futureReceived = futureReceived;
        }

        public double getFutureContract() {
            return futureContract;
        }

        public void setFutureContract(double futureContract) {
            this.futureContract = futureContract;
        }

        public double getFutureOverdue() {
            return futureOverdue;
        }

        public void setFutureOverdue(double futureOverdue) {
            this.futureOverdue = futureOverdue;
        }

        public double getFuturePurchaseTotalContractAmount() {
            return futurePurchaseTotalContractAmount;
        }

        public void setFuturePurchaseTotalContractAmount(double futurePurchaseTotalContractAmount) {
            this.futurePurchaseTotalContractAmount = futurePurchaseTotalContractAmount;
        }

        public double getFutureNotReceivedTotalContractAmount() {
            return futureNotReceivedTotalContractAmount;
        }

        public void setFutureNotReceivedTotalContractAmount(double futureNotReceivedTotalContractAmount) {
            this.futureNotReceivedTotalContractAmount = futureNotReceivedTotalContractAmount;
        }
    }
}
