/*
 * Holds a JSON reply parsed into an envelope of status flags, an HTTP status and error details,
 * plus a nested record that Gson fills into DataBean. Callers turn raw text into an instance
 * through objectFromData. Gson sets the fields directly by reflection, matching each JSON key to a
 * field name, so the getters and setters play no part in parsing. Keys absent from the text leave
 * their fields at Java defaults: false for the flags, 0 for the numbers and null for the
 * references.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class CheckPersonBean {

    private String rpcResult;
    /**
     * Stays null when the reply has no data key or holds JSON null there, so check it before
     * reading the nested fields.
     */
    private DataBean data;
    /**
     * The flags are separate booleans. Nothing here keeps, for example, finalSuccess and finalFail
     * from both being true, or both false.
     */
    private boolean finalFail;
    private String responseType;
    private int httpStatus;
    /**
     * errorCode and errorMessage are typed Object, so their runtime type follows the JSON: a
     * String for text, a Double for any number, a map for an object.
     */
    private Object errorCode;
    private Object errorMessage;
    private boolean businessFail;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private Object parentIdemSerialId;
    private boolean businessSuccess;
    private boolean rpcSuccess;
    private boolean finalSuccess;

    /**
     * Builds a fresh Gson on each call and parses str against this class's fields. A null str
     * gives back null. Malformed JSON, or a value that cannot fit its declared field (such as a
     * JSON object where a String is declared), makes Gson throw JsonSyntaxException.
     */
    public static CheckPersonBean objectFromData(String str) {

        return new Gson().fromJson(str, CheckPersonBean.class);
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

    public boolean isFinalSuccess() {
        return finalSuccess;
    }

    public void setFinalSuccess(boolean finalSuccess) {
        this.finalSuccess = finalSuccess;
    }

    /**
     * Mirrors the nested data object. Keys are matched to field names exactly, so renaming a field
     * such as telphone stops that key from being read.
     */
    public static class DataBean {

        private int id;
        private String userName;
        private String telphone;
        private String orderId;
        /**
         * contractType, contractTypeName and remark are Object, so each holds whatever JSON value
         * arrives, with numbers becoming Double.
         */
        private Object contractType;
        private Object contractTypeName;
        /**
         * passCheck, createId and cause are plain ints that default to 0 when their key is
         * missing, so a 0 cannot be told apart from an absent value.
         */
        private int passCheck;
        private int createId;
        /**
         * Kept as the raw text from the reply. No date parsing or format check happens in this
         * class.
         */
        private String createTime;
        private int cause;
        private Object remark;

        /**
         * Parses text that holds only the nested object, not the full envelope. It follows the
         * same null and exception rules as the outer objectFromData.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Object getContractType() {
            return contractType;
        }

        public void setContractType(Object contractType) {
            this.contractType = contractType;
        }

        public Object getContractTypeName() {
            return contractTypeName;
        }

        public void setContractTypeName(Object contractTypeName) {
            this.contractTypeName = contractTypeName;
        }

        public int getPassCheck() {
            return passCheck;
        }

        public void setPassCheck(int passCheck) {
            this.passCheck = passCheck;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCause() {
            return cause;
        }

        public void setCause(int cause) {
            this.cause = cause;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }
}
