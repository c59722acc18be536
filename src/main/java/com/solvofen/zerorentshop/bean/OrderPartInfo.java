/*
 * Holds one parsed response about an order's parts: an envelope with HTTP status, result type,
 * error fields and outcome flags, wrapping a data object with three amounts, a deduction flag and
 * a list of per-period parts. Each of the three classes has a static objectFromData that hands a
 * JSON string to a new Gson, which fills private fields by exact key name through reflection.
 * Getters and setters play no part in parsing. Callers parse the whole envelope, then reach data
 * and its list through getters, and each nested class can also be parsed alone from its own JSON
 * fragment.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Any key absent from the JSON leaves its field at the Java default: strings and objects are null,
 * httpStatus is 0 and every flag is false. Keys that match no field are skipped without error.
 */
public class OrderPartInfo {


    /**
     * rpcResult : string
     * httpStatus : 0
     * responseType : SUCCESS
     * errorCode : {}
     * errorMessage : {}
     * data : {"repaidAmount":0,"payingAmount":0,"remainAmount":0,"orderByStagesPartVOList":[{"id":0,"createTime":"string","updateTime":"string","orderId":"string","periodsId":0,"payTypeCode":"string","payType":"string","currentPeriods":0,"indexNum":0,"currentRent":0,"partMoney":0,"status":"string","statusName":"string","outTradeNo":{},"tradeNo":{},"payUrl":"string","creatorId":0,"creator":"string","payChannel":"string","payChannelName":"string","totalPeriods":0}],"hasDeduct":true}
     * parentIdemSerialId : {}
     * businessFail : true
     * businessSuccess : true
     * rpcSuccess : true
     * rpcFail : true
     * rpcTimeout : true
     * finalSuccess : true
     * finalFail : true
     */

    private String rpcResult;
    /**
     * A response without this key reads as 0, which cannot be told apart from an explicit zero.
     */
    private int httpStatus;
    private String responseType;
    /**
     * Declared Object, so Gson picks the runtime type from the JSON. An object such as the sample
     * {} becomes a map, a string stays a String, a number becomes a Double and JSON null gives
     * null, so check the type before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null when the response has no data key or data is JSON null, so check it before calling
     * getData().getRepaidAmount().
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * The success and fail flags are separate booleans with no link kept between them. If neither
     * key is sent, both stay false, so !businessFail does not prove businessSuccess.
     */
    private boolean businessFail;
    private boolean businessSuccess;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * Parses the full response JSON into a new instance. A null or empty string returns null
     * rather than an object. Malformed JSON, or a value that cannot fill its field such as 1.5 for
     * httpStatus, throws Gson's JsonSyntaxException.
     */
    public static OrderPartInfo objectFromData(String str) {

        return new Gson().fromJson(str, OrderPartInfo.class);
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
     * Returns the held DataBean itself, so changes made through it show in this response; null
     * when data was absent.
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

    public boolean isBusinessFail() {
        return businessFail;
    }

    public void setBusinessFail(boolean businessFail) {
        this.businessFail = businessFail;
    }

    public boolean isBusinessSuccess() {
        return businessSuccess;
    }

    public void setBusinessSuccess(boolean businessSuccess) {
        this.businessSuccess = businessSuccess;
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
     * Payload holding three amounts, a deduction flag and the list of period parts. It is filled
     * while the enclosing response is parsed, or alone through its own objectFromData.
     */
    public static class DataBean {
        /**
         * repaidAmount : 0
         * payingAmount : 0
         * remainAmount : 0
         * orderByStagesPartVOList : [{"id":0,"createTime":"string","updateTime":"string","orderId":"string","periodsId":0,"payTypeCode":"string","payType":"string","currentPeriods":0,"indexNum":0,"currentRent":0,"partMoney":0,"status":"string","statusName":"string","outTradeNo":{},"tradeNo":{},"payUrl":"string","creatorId":0,"creator":"string","payChannel":"string","payChannelName":"string","totalPeriods":0}]
         * hasDeduct : true
         */

        private double repaidAmount;
        /**
         * Amounts are doubles, so JSON integers such as 0 and decimals such as 12.5 both parse; a
         * missing key reads as 0.0.
         */
        private double payingAmount;
        private double remainAmount;
        /**
         * False both when the key is absent and when the server sends false.
         */
        private boolean hasDeduct;
        /**
         * Gson builds an ArrayList here. An empty JSON array gives an empty list, while a missing
         * key or JSON null leaves the field null, so iterate only after a null check.
         */
        private List<OrderByStagesPartVOListBean> orderByStagesPartVOList;

        /**
         * Parses only the inner data object. Given the whole envelope, such as
         * {"data":{"repaidAmount":5}}, it returns a DataBean with repaidAmount 0.0, because the
         * outer key data matches no field here and is skipped.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public double getRepaidAmount() {
            return repaidAmount;
        }

        public void setRepaidAmount(double repaidAmount) {
            this.repaidAmount = repaidAmount;
        }

        public double getPayingAmount() {
            return payingAmount;
        }

        public void setPayingAmount(double payingAmount) {
            this.payingAmount = payingAmount;
        }

        public double getRemainAmount() {
            return remainAmount;
        }

        public void setRemainAmount(double remainAmount) {
            this.remainAmount = remainAmount;
        }

        /**
         * Returns the held list itself, so adding to or sorting it changes this bean too; may be
         * null.
         */
        public List<OrderByStagesPartVOListBean> getOrderByStagesPartVOList() {
            return orderByStagesPartVOList;
        }

        public void setOrderByStagesPartVOList(List<OrderByStagesPartVOListBean> orderByStagesPartVOList) {
            this.orderByStagesPartVOList = orderByStagesPartVOList;
        }

        public boolean isHasDeduct() {
            return hasDeduct;
        }

        public void setHasDeduct(boolean hasDeduct) {
            this.hasDeduct = hasDeduct;
        }

        /**
         * One period part, an element of orderByStagesPartVOList. Its numbers follow the JSON
         * values, and its text fields are kept exactly as sent.
         */
        public static class OrderByStagesPartVOListBean {
            /**
             * id : 0
             * createTime : string
             * updateTime : string
             * orderId : string
             * periodsId : 0
             * payTypeCode : string
             * payType : string
             * currentPeriods : 0
             * indexNum : 0
             * currentRent : 0
             * partMoney : 0
             * status : string
             * statusName : string
             * outTradeNo : {}
             * tradeNo : {}
             * payUrl : string
             * creatorId : 0
             * creator : string
             * payChannel : string
             * payChannelName : string
             * totalPeriods : 0
             */

            private int id;
            /**
             * Times are plain strings with no parsing or format check; any conversion to a date
             * type is left to the caller.
             */
            private String createTime;
            private String updateTime;
            private String orderId;
            /**
             * periodsId is a long, while id and creatorId are ints. An id above 2147483647 makes
             * the whole parse fail, while periodsId accepts values up to 9223372036854775807.
             */
            private long periodsId;
            private String payTypeCode;
            private String payType;
            /**
             * Period counters are ints. A JSON value with a fraction, such as 2.5, fails the
             * parse, while 2.0 is accepted as 2.
             */
            private int currentPeriods;
            private int indexNum;
            private double currentRent;
            private double partMoney;
            private String status;
            private String statusName;
            /**
             * outTradeNo and tradeNo are Object, and the sample shows {}. A JSON string arrives
             * here as a String, an object as a map and null as null, so convert with a type check.
             */
            private Object outTradeNo;
            private Object tradeNo;
            private String payUrl;
            private int creatorId;
            private String creator;
            private String payChannel;
            private String payChannelName;
            private int totalPeriods;

            /**
             * Parses one element's JSON on its own, such as a single entry taken from the list.
             * The same null-on-empty and exception-on-bad-type rules as the outer parser apply.
             */
            public static OrderByStagesPartVOListBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderByStagesPartVOListBean.class);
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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getPeriodsId() {
                return periodsId;
            }

            public void setPeriodsId(long periodsId) {
                this.periodsId = periodsId;
            }

            public String getPayTypeCode() {
                return payTypeCode;
            }

            public void setPayTypeCode(String payTypeCode) {
                this.payTypeCode = payTypeCode;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public int getCurrentPeriods() {
                return currentPeriods;
            }

            public void setCurrentPeriods(int currentPeriods) {
                this.currentPeriods = currentPeriods;
            }

            public int getIndexNum() {
                return indexNum;
            }

            public void setIndexNum(int indexNum) {
                this.indexNum = indexNum;
            }

            public double getCurrentRent() {
                return currentRent;
            }

            public void setCurrentRent(double currentRent) {
                this.currentRent = currentRent;
            }

            public double getPartMoney() {
                return partMoney;
            }

            public void setPartMoney(double partMoney) {
                this.partMoney = partMoney;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public Object getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(Object outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public Object getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(Object tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getPayUrl() {
                return payUrl;
            }

            public void setPayUrl(String payUrl) {
                this.payUrl = payUrl;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(String payChannel) {
                this.payChannel = payChannel;
            }

            public String getPayChannelName() {
                return payChannelName;
            }

            public void setPayChannelName(String payChannelName) {
                this.payChannelName = payChannelName;
            }

            public int getTotalPeriods() {
                return totalPeriods;
            }

            public void setTotalPeriods(int totalPeriods) {
                this.totalPeriods = totalPeriods;
            }
        }
    }
}
