/*
 * Holds a nested response as three plain classes: an outer envelope with an HTTP status, result
 * text, error fields and success/failure flags; one DataBean inside it; and a list of
 * IdentificationBean records inside that, each carrying code, message, level, content and many
 * loosely typed identifiers. The classes connect only through field types, the outer holding one
 * DataBean and DataBean holding the list. Nothing here parses, validates or computes: values go in
 * through setters, come out through getters, and are rendered through each class's toString, which
 * descends into the nested levels.
 */
package com.solvofen.zerorentshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable holder with only the implicit no-argument constructor, so every field starts at its Java
 * default (null for references, 0 for the int, false for the booleans) until a setter assigns it.
 */
public class FengXianBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    /**
     * errorCode and errorMessage are typed Object, so a caller must check the runtime type before
     * treating either as text or a number; the same applies to every other Object field in this
     * file.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Stays null until setData is called, and toString then prints it as "null" rather than
     * expanding the nested levels.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * The eight flags are independent booleans: no setter touches another flag, so a success flag
     * and its matching fail flag can both be true, or both false, depending only on what was
     * stored.
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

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

    @Override
    public String toString() {
        // Concatenates every field and calls data's toString, so when data is set the output
        // expands into the DataBean text and then into each IdentificationBean's text, growing
        // with the length of the list.
        return "FengXianBean{" +
                "rpcResult='" + rpcResult + '\'' +
                ", httpStatus=" + httpStatus +
                ", responseType='" + responseType + '\'' +
                ", errorCode=" + errorCode +
                ", errorMessage=" + errorMessage +
                ", data=" + data +
                ", parentIdemSerialId=" + parentIdemSerialId +
                ", businessSuccess=" + businessSuccess +
                ", businessFail=" + businessFail +
                ", rpcSuccess=" + rpcSuccess +
                ", rpcFail=" + rpcFail +
                ", rpcTimeout=" + rpcTimeout +
                ", finalSuccess=" + finalSuccess +
                ", finalFail=" + finalFail +
                '}';
    }

    /**
     * Static nested class, so it holds no reference to an outer instance and can be built and
     * filled on its own before being passed to setData.
     */
    public static class DataBean {

        private Object unRuning;
        private Object runingAqbb;
        private Object runingYyzs;
        /**
         * May be null as well as empty; the getter returns the same list reference the setter
         * stored, so changes made through either the caller's reference or the getter's result are
         * visible to both.
         */
        private List<IdentificationBean> identification;

        public Object getRuningYyzs() {
            return runingYyzs;
        }

        public void setRuningYyzs(Object runingYyzs) {
            this.runingYyzs = runingYyzs;
        }

        public Object getUnRuning() {
            return unRuning;
        }

        public void setUnRuning(Object unRuning) {
            this.unRuning = unRuning;
        }

        public Object getRuningAqbb() {
            return runingAqbb;
        }

        public void setRuningAqbb(Object runingAqbb) {
            this.runingAqbb = runingAqbb;
        }

        public List<IdentificationBean> getIdentification() {
            return identification;
        }

        public void setIdentification(List<IdentificationBean> identification) {
            this.identification = identification;
        }

        @Override
        public String toString() {
            // Prints runingYyzs first even though unRuning is declared first, so the printed field
            // order follows this method, not the declarations.
            return "DataBean{" +
                    "runingYyzs=" + runingYyzs +
                    ", unRuning=" + unRuning +
                    ", runingAqbb=" + runingAqbb +
                    ", identification=" + identification +
                    '}';
        }

        /**
         * Implements Serializable, but Java serialization of an instance succeeds only if every
         * object stored in its Object fields is itself serializable; storing anything else makes
         * writing it fail with NotSerializableException.
         */
        public static class IdentificationBean implements Serializable {

            private Object channelId;
            private Object orderId;
            private Object uid;
            private Object userId;
            private Object bizRequestParams;
            private Object bizId;
            private Object verifyId;
            /**
             * code, message, level, content and createTime are the only String fields here; every
             * other field is Object and carries no declared type.
             */
            private String code;
            private String message;
            private String level;
            private String content;
            private Object orderCreateTime;
            private Object operateName;
            private Object shopId;
            private Object phoneNumber;
            /**
             * Kept as text with no parsing or format check, so any string, including an empty one,
             * is stored as given.
             */
            private String createTime;
            private Object operatorUserType;
            private Object operatorUserid;

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getUid() {
                return uid;
            }

            public void setUid(Object uid) {
                this.uid = uid;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getBizRequestParams() {
                return bizRequestParams;
            }

            public void setBizRequestParams(Object bizRequestParams) {
                this.bizRequestParams = bizRequestParams;
            }

            public Object getBizId() {
                return bizId;
            }

            public void setBizId(Object bizId) {
                this.bizId = bizId;
            }

            public Object getVerifyId() {
                return verifyId;
            }

            public void setVerifyId(Object verifyId) {
                this.verifyId = verifyId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Object getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(Object orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public Object getOperateName() {
                return operateName;
            }

            public void setOperateName(Object operateName) {
                this.operateName = operateName;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }

            public Object getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(Object phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getOperatorUserType() {
                return operatorUserType;
            }

            public void setOperatorUserType(Object operatorUserType) {
                this.operatorUserType = operatorUserType;
            }

            public Object getOperatorUserid() {
                return operatorUserid;
            }

            public void setOperatorUserid(Object operatorUserid) {
                this.operatorUserid = operatorUserid;
            }

            @Override
            public String toString() {
                // Wraps String fields in single quotes but prints Object fields bare, so a null
                // String shows as code='null' while a null Object shows as channelId=null.
                return "IdentificationBean{" +
                        "channelId=" + channelId +
                        ", orderId=" + orderId +
                        ", uid=" + uid +
                        ", userId=" + userId +
                        ", bizRequestParams=" + bizRequestParams +
                        ", bizId=" + bizId +
                        ", verifyId=" + verifyId +
                        ", code='" + code + '\'' +
                        ", message='" + message + '\'' +
                        ", level='" + level + '\'' +
                        ", content='" + content + '\'' +
                        ", orderCreateTime=" + orderCreateTime +
                        ", operateName=" + operateName +
                        ", shopId=" + shopId +
                        ", phoneNumber=" + phoneNumber +
                        ", createTime='" + createTime + '\'' +
                        ", operatorUserType=" + operatorUserType +
                        ", operatorUserid=" + operatorUserid +
                        '}';
            }
        }
    }
}
