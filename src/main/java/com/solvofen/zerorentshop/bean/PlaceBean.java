/*
 * Holds a response whose data is a list of entries. Each entry has an id, a shopId, an
 * arbitrationName, several Object-typed operator and deletion fields, and two timestamps. The
 * envelope matches the other response beans but has no parse helper, so an instance is built
 * either with the empty constructor followed by setters, or in one step with the all-argument
 * constructor. Getters return fields as held, with no checks.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

/**
 * Both constructors are declared explicitly. Removing the empty one would leave only the
 * all-argument form, and code calling new PlaceBean() would no longer compile.
 */
public class PlaceBean {

    /**
     * rpcResult : string
     * httpStatus : 0
     * responseType : SUCCESS
     * errorCode : {}
     * errorMessage : {}
     * parentIdemSerialId : {}
     * traceId : string
     * businessSuccess : true
     * businessFail : true
     * rpcFail : true
     * rpcTimeout : true
     * finalSuccess : true
     * finalFail : true
     * rpcSuccess : true
     * data : [{"id":0,"shopId":"string","arbitrationName":"string","operatorId":{},"operatorName":{},"deleteTime":{},"deleted":{},"createTime":"string","updateTime":{}}]
     */

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    private Object parentIdemSerialId;
    private String traceId;
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;
    /**
     * rpcSuccess sits after finalFail here, and the all-argument constructor takes it in that same
     * spot, as the fourteenth argument.
     */
    private boolean rpcSuccess;
    /**
     * Data is a list here rather than a single object. It is null until set, which is distinct
     * from an empty list.
     */
    private List<DataBean> data;

    /**
     * Leaves every field at its Java default: null references, httpStatus 0 and all flags false.
     */
    public PlaceBean() {
    }

    /**
     * Sets all fifteen fields in field order. Seven boolean parameters sit side by side, so
     * passing two of them in swapped positions compiles without warning and stores the wrong
     * flags; match arguments by position with care.
     */
    public PlaceBean(String rpcResult, int httpStatus, String responseType, Object errorCode, Object errorMessage, Object parentIdemSerialId, String traceId, boolean businessSuccess, boolean businessFail, boolean rpcFail, boolean rpcTimeout, boolean finalSuccess, boolean finalFail, boolean rpcSuccess, List<DataBean> data) {
        this.rpcResult = rpcResult;
        this.httpStatus = httpStatus;
        this.responseType = responseType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.parentIdemSerialId = parentIdemSerialId;
        this.traceId = traceId;
        this.businessSuccess = businessSuccess;
        this.businessFail = businessFail;
        this.rpcFail = rpcFail;
        this.rpcTimeout = rpcTimeout;
        this.finalSuccess = finalSuccess;
        this.finalFail = finalFail;
        this.rpcSuccess = rpcSuccess;
        // Stores the caller's list reference without copying, so later changes to that list show
        // through getData().
        this.data = data;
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

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
    }

    /**
     * Returns the held list itself, which may be null, so callers changing it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. No constructor is declared, so only the implicit empty one
     * exists and fields start at their defaults.
     */
    public static class DataBean {
        /**
         * id : 0
         * shopId : string
         * arbitrationName : string
         * operatorId : {}
         * operatorName : {}
         * deleteTime : {}
         * deleted : {}
         * createTime : string
         * updateTime : {}
         */

        private int id;
        /**
         * shopId is a String rather than a number, so compare it with equals, not ==.
         */
        private String shopId;
        private String arbitrationName;
        /**
         * operatorId and operatorName are declared Object, so their runtime type depends on
         * whatever sets them; check with instanceof before casting.
         */
        private Object operatorId;
        private Object operatorName;
        private Object deleteTime;
        /**
         * deleted is Object rather than boolean. It can be null, which must be handled before any
         * cast, unboxing or comparison.
         */
        private Object deleted;
        private String createTime;
        /**
         * updateTime is Object while createTime is String, so the two timestamps cannot be
         * compared or formatted the same way without a conversion.
         */
        private Object updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getArbitrationName() {
            return arbitrationName;
        }

        public void setArbitrationName(String arbitrationName) {
            this.arbitrationName = arbitrationName;
        }

        public Object getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(Object operatorId) {
            this.operatorId = operatorId;
        }

        public Object getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(Object operatorName) {
            this.operatorName = operatorName;
        }

        public Object getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(Object deleteTime) {
            this.deleteTime = deleteTime;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
