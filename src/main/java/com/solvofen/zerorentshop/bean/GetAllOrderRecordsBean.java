/*
 * Models a JSON response envelope that Gson fills by matching each JSON key to a field of the same
 * name. It holds status and error fields, seven true/false flags, a trace id and a nested DataBean
 * with twelve int counters and one boolean. Callers pass the raw body text to objectFromData and
 * reach the counters through getData. Nothing here checks that the flags agree with each other or
 * with httpStatus. Gson writes the fields directly, so the setters play no part in parsing.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

/**
 * The field names are the JSON contract. There are no renaming annotations, so if a field is
 * renamed Gson silently leaves it at its default instead of failing.
 */
public class GetAllOrderRecordsBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    /**
     * Typed as Object, so Gson keeps the JSON shape it finds: a string becomes a String, any
     * number a Double, an object a Map and an array a List. An absent or null key leaves null.
     */
    private Object errorCode;
    private Object errorMessage;
    private DataBean data;
    /**
     * Same type-by-content rule as the error fields, so read it with instanceof rather than a
     * fixed cast.
     */
    private Object parentIdemSerialId;
    private String traceId;
    /**
     * A missing key and a JSON null both leave these primitives false, so false alone cannot tell
     * "sent as false" from "not sent".
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * Builds a new Gson on every call. Null input yields null, malformed JSON throws
     * JsonSyntaxException, and unknown keys are skipped. Example:
     * {"httpStatus":200,"data":{"phoneSubmitOrderCount":3}} gives getHttpStatus() 200 and
     * getData().getPhoneSubmitOrderCount() 3, with every other counter 0, every flag false and
     * traceId null.
     */
    public static GetAllOrderRecordsBean objectFromData(String str) {

        return new Gson().fromJson(str, GetAllOrderRecordsBean.class);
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

    /**
     * Null when the body has no "data" key or sends it as null, so check it before reading any
     * counter.
     */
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
     * Each field maps one key of the nested object. The plain counters and the "2"-suffixed
     * counters are separate values, and the code keeps no relation between them.
     */
    public static class DataBean {

        /**
         * An absent key leaves 0. A value with a fractional part, such as 2.5, or one beyond int
         * range makes the whole parse throw rather than truncate.
         */
        private int hisSubmitOrderCount;
        private int hisTransactionOrderCount;
        private int phoneTransactionOrderCount2;
        private int phoneTransactionOrderCount;
        private int hisTransactionOrderCount2;
        private int idcardSubmitOrderCount2;
        private int idcardSubmitOrderCount;
        private int idcardTransactionOrderCount2;
        private int idcardTransactionOrderCount;
        private int phoneSubmitOrderCount;
        private int hisSubmitOrderCount2;
        private int phoneSubmitOrderCount2;
        private boolean firstRentPay;

        /**
         * Parses only the inner object's text. Given the whole envelope, it parses without error
         * but leaves every counter 0 and firstRentPay false, because no top-level key matches
         * these fields.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * Each accessor only reads or replaces its stored value, and no counter is derived from
         * another.
         */
        public int getHisSubmitOrderCount() {
            return hisSubmitOrderCount;
        }

        public void setHisSubmitOrderCount(int hisSubmitOrderCount) {
            this.hisSubmitOrderCount = hisSubmitOrderCount;
        }

        public int getHisTransactionOrderCount() {
            return hisTransactionOrderCount;
        }

        public void setHisTransactionOrderCount(int hisTransactionOrderCount) {
            this.hisTransactionOrderCount = hisTransactionOrderCount;
        }

        public int getPhoneTransactionOrderCount2() {
            return phoneTransactionOrderCount2;
        }

        public void setPhoneTransactionOrderCount2(int phoneTransactionOrderCount2) {
            this.phoneTransactionOrderCount2 = phoneTransactionOrderCount2;
        }

        public int getPhoneTransactionOrderCount() {
            return phoneTransactionOrderCount;
        }

        public void setPhoneTransactionOrderCount(int phoneTransactionOrderCount) {
            this.phoneTransactionOrderCount = phoneTransactionOrderCount;
        }

        public int getHisTransactionOrderCount2() {
            return hisTransactionOrderCount2;
        }

        public void setHisTransactionOrderCount2(int hisTransactionOrderCount2) {
            this.hisTransactionOrderCount2 = hisTransactionOrderCount2;
        }

        public int getIdcardSubmitOrderCount2() {
            return idcardSubmitOrderCount2;
        }

        public void setIdcardSubmitOrderCount2(int idcardSubmitOrderCount2) {
            this.idcardSubmitOrderCount2 = idcardSubmitOrderCount2;
        }

        public int getIdcardSubmitOrderCount() {
            return idcardSubmitOrderCount;
        }

        public void setIdcardSubmitOrderCount(int idcardSubmitOrderCount) {
            this.idcardSubmitOrderCount = idcardSubmitOrderCount;
        }

        public int getIdcardTransactionOrderCount2() {
            return idcardTransactionOrderCount2;
        }

        public void setIdcardTransactionOrderCount2(int idcardTransactionOrderCount2) {
            this.idcardTransactionOrderCount2 = idcardTransactionOrderCount2;
        }

        public int getIdcardTransactionOrderCount() {
            return idcardTransactionOrderCount;
        }

        public void setIdcardTransactionOrderCount(int idcardTransactionOrderCount) {
            this.idcardTransactionOrderCount = idcardTransactionOrderCount;
        }

        public int getPhoneSubmitOrderCount() {
            return phoneSubmitOrderCount;
        }

        public void setPhoneSubmitOrderCount(int phoneSubmitOrderCount) {
            this.phoneSubmitOrderCount = phoneSubmitOrderCount;
        }

        public int getHisSubmitOrderCount2() {
            return hisSubmitOrderCount2;
        }

        public void setHisSubmitOrderCount2(int hisSubmitOrderCount2) {
            this.hisSubmitOrderCount2 = hisSubmitOrderCount2;
        }

        public int getPhoneSubmitOrderCount2() {
            return phoneSubmitOrderCount2;
        }

        public void setPhoneSubmitOrderCount2(int phoneSubmitOrderCount2) {
            this.phoneSubmitOrderCount2 = phoneSubmitOrderCount2;
        }

        public boolean isFirstRentPay() {
            return firstRentPay;
        }

        public void setFirstRentPay(boolean firstRentPay) {
            this.firstRentPay = firstRentPay;
        }
    }
}
