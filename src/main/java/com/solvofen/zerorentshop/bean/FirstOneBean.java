/*
 * Binds a JSON response onto three nested classes with Gson: an envelope with status, error and
 * outcome fields; a DataBean with a discount amount, a flag and a list; and
 * OrderDiscountDtoListBean items with per-period identifiers and amounts. Each level has its own
 * static objectFromData that builds a fresh Gson and binds the string to that level's class, so a
 * caller can parse the whole response or just one nested fragment. Gson fills fields by reflection
 * using the field names as JSON keys and does not call the setters, so renaming a field changes
 * which key it reads.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

public class FirstOneBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    /**
     * Left null when the JSON has no data key or gives it as null, so callers must check it before
     * reading the discount fields.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    /**
     * Primitive fields missing from the JSON keep their defaults (false or 0), so an absent key
     * cannot be told apart from an explicit false or zero.
     */
    private boolean finalFail;

    /**
     * Builds a new Gson on each call and returns a new instance; a null or empty string yields
     * null, while malformed JSON or a value that cannot fit its field's type throws
     * JsonSyntaxException.
     */
    public static FirstOneBean objectFromData(String str) {

        return new Gson().fromJson(str, FirstOneBean.class);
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

    public static class DataBean {

        /**
         * Boxed Double, so it stays null when the key is absent or null; unboxing it into a double
         * in that case throws NullPointerException.
         */
        private Double firstPeriodsDiscount;
        /**
         * Gson matches this field by its exact name, the "is" prefix included, while the accessors
         * add a second "Is" to it; renaming the field to drop the prefix would stop the key from
         * binding.
         */
        private boolean isAliPayDiscount;
        private List<OrderDiscountDtoListBean> orderDiscountDtoList;

        /**
         * Parses a string that holds only the data object, not the whole envelope; a null input
         * gives null, as at the outer level.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Double getFirstPeriodsDiscount() {
            return firstPeriodsDiscount;
        }

        public void setFirstPeriodsDiscount(Double firstPeriodsDiscount) {
            this.firstPeriodsDiscount = firstPeriodsDiscount;
        }

        public boolean isIsAliPayDiscount() {
            return isAliPayDiscount;
        }

        public void setIsAliPayDiscount(boolean isAliPayDiscount) {
            this.isAliPayDiscount = isAliPayDiscount;
        }

        public List<OrderDiscountDtoListBean> getOrderDiscountDtoList() {
            return orderDiscountDtoList;
        }

        public void setOrderDiscountDtoList(List<OrderDiscountDtoListBean> orderDiscountDtoList) {
            this.orderDiscountDtoList = orderDiscountDtoList;
        }

        public static class OrderDiscountDtoListBean {

            /**
             * A JSON id with a fractional part, or one beyond the int range, makes the parse throw
             * rather than truncate or wrap.
             */
            private int id;
            private String createTime;
            private Object updateTime;
            private String orderId;
            /**
             * Declared long, so identifiers beyond the int range still bind, for example
             * 3000000000, which an int field would reject.
             */
            private long stagesId;
            private int currentPeriods;
            /**
             * platformPromoAmount and originalTotalRent are ints while diffPromoAmount and
             * originalPrice are doubles; a JSON value such as 12.5 binds to a double field but
             * makes the parse of an int field throw.
             */
            private int platformPromoAmount;
            private double diffPromoAmount;
            private double originalPrice;
            private int originalTotalRent;
            /**
             * Gson fills an Object field with whatever the JSON holds: a Double for a number, a
             * String for text, a map for an object, a list for an array, or null.
             */
            private Object sesamePromoAmount;

            /**
             * Parses a single discount item on its own, for example one element taken from the
             * list.
             */
            public static OrderDiscountDtoListBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderDiscountDtoListBean.class);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getStagesId() {
                return stagesId;
            }

            public void setStagesId(long stagesId) {
                this.stagesId = stagesId;
            }

            public int getCurrentPeriods() {
                return currentPeriods;
            }

            public void setCurrentPeriods(int currentPeriods) {
                this.currentPeriods = currentPeriods;
            }

            public int getPlatformPromoAmount() {
                return platformPromoAmount;
            }

            public void setPlatformPromoAmount(int platformPromoAmount) {
                this.platformPromoAmount = platformPromoAmount;
            }

            public double getDiffPromoAmount() {
                return diffPromoAmount;
            }

            public void setDiffPromoAmount(double diffPromoAmount) {
                this.diffPromoAmount = diffPromoAmount;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getOriginalTotalRent() {
                return originalTotalRent;
            }

            public void setOriginalTotalRent(int originalTotalRent) {
                this.originalTotalRent = originalTotalRent;
            }

            public Object getSesamePromoAmount() {
                return sesamePromoAmount;
            }

            public void setSesamePromoAmount(Object sesamePromoAmount) {
                this.sesamePromoAmount = sesamePromoAmount;
            }
        }
    }
}
