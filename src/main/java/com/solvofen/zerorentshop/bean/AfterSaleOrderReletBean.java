/*
 * Models a JSON response for an after-sale renewal order: an outer envelope of status flags, HTTP
 * status, error fields and a trace id, wrapping one DataBean that holds the rental period and
 * payment details. objectFromData passes the whole string to Gson, which fills the private fields
 * by reflection and matches each JSON key to a field of exactly the same spelling, so the setters
 * play no part in parsing. Nested JSON under the data key becomes a DataBean through the same
 * reflective mapping. Callers read the result through the getters, and nothing here checks that
 * the success and fail flags agree with each other.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

/**
 * Instances are plain mutable holders: any setter can change a parsed object afterwards, and no
 * method is synchronised, so a shared instance needs outside coordination between threads.
 */
public class AfterSaleOrderReletBean {

    /**
     * Gson's string handling also accepts a bare JSON number or boolean here and stores its text,
     * so a value of 200 reads back as "200".
     */
    private String rpcResult;
    /**
     * All seven status flags are primitives, so a key that is missing or explicitly null leaves
     * the flag false, and a caller cannot tell an absent flag from a false one.
     */
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;
    private boolean businessSuccess;
    private boolean businessFail;
    /**
     * A missing or null key leaves 0, and a fractional value such as 200.5 makes Gson throw
     * JsonSyntaxException instead of truncating it.
     */
    private int httpStatus;
    private String responseType;
    /**
     * Typed Object, so Gson's generic adapter picks the runtime class from the JSON token: a
     * number becomes a Double (404 reads back as 404.0), a string stays a String, an object
     * becomes a map and null stays null. Check the type before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Stays null when the response has no data key or data is null, so callers of getData must
     * check for null before reading any period field.
     */
    private DataBean data;


    /**
     * Object-typed like errorCode, so the same token-to-class mapping applies; traceId below is
     * declared String and keeps the text as sent.
     */
    private Object parentIdemSerialId;
    private String traceId;

    /**
     * Builds a new Gson on each call and maps the string in one pass. A null argument returns
     * null, malformed JSON throws JsonSyntaxException, and keys with no matching field are
     * skipped, so extra fields from the server do not stop parsing.
     */
    public static AfterSaleOrderReletBean objectFromData(String str) {

        return new Gson().fromJson(str, AfterSaleOrderReletBean.class);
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

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }


    /**
     * Gson never calls these boolean accessors; each one returns the parsed field unchanged, which
     * is false whenever the key was absent.
     */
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

    public boolean isRpcTimeout() {
        return rpcTimeout;
    }

    public void setRpcTimeout(boolean rpcTimeout) {
        this.rpcTimeout = rpcTimeout;
    }

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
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

    public boolean isRpcFail() {
        return rpcFail;
    }

    public void setRpcFail(boolean rpcFail) {
        this.rpcFail = rpcFail;
    }

    /**
     * Declared static so Gson can build it without an enclosing AfterSaleOrderReletBean, both when
     * it sits under data and when it is parsed on its own through its own objectFromData.
     */
    public static class DataBean {

        private String createTime;
        private String updateTime;
        private Object deleteTime;
        /**
         * The period counters are primitive ints, so absent keys give 0, and 0 for both
         * totalPeriods and currentPeriods can mean either an empty schedule or unsent values; no
         * code here checks currentPeriods against totalPeriods.
         */
        private int leaseTerm;
        private int totalPeriods;
        private int currentPeriods;
        private Object aftersaleId;
        private Object outTradeNo;
        /**
         * These amounts pass through binary floating point, so adding two values of 0.1 and 0.2
         * gives 0.30000000000000004; round or format the result before showing it. A missing key
         * reads as 0.0.
         */
        private double totalRent;
        private double currentPeriodsRent;
        /**
         * Holds the raw text from the server, and this class enforces no set of allowed values, so
         * comparisons must use exactly the spelling the server sends.
         */
        private String status;
        private int overdueDays;
        private Object repaymentDate;
        private String statementDate;
        private Object outTransNo;
        private Object tradeNo;
        private String debitStatus;
        private Object refundTransactionNumber;
        private String shopId;
        private String channelId;
        /**
         * Unlike totalRent, these amount fields are Object, so a JSON number arrives as Double and
         * a quoted amount arrives as String; reading them as numbers needs an instanceof check or
         * a conversion.
         */
        private Object toShopAmount;
        private Object toOpeAmount;
        private Object splitBillStatus;
        private Object userName;
        private Object splitBillTime;
        private Object agentPayStatus;
        /**
         * The rent date fields are Object and keep whatever token arrives, so a numeric timestamp
         * becomes a Double and a text date a String, whereas createTime and updateTime are
         * declared String.
         */
        private Object rentStartDt;
        private Object rentEndDt;
        private Object rentStartDtStr;
        private Object rentEndDtStr;
        private Object isOfflinePayed;
        /**
         * An absent withholdType reads 0, while mainOrderWithholdType, typed Object, reads null
         * when absent, so the two need different tests.
         */
        private int withholdType;
        private Object suningActivePayment;
        private Object mainOrderWithholdType;
        private Object withholdStatusName;
        private Object withholdStatusCode;
        private Object partPay;
        private Object partRemainMoney;
        /**
         * Object-typed, so a JSON array here becomes a List of generic values, with maps for
         * objects and Double for numbers, not a list of typed beans.
         */
        private Object orderByStagesPartList;
        private String stageNo;
        private Object zlptLhqsCanActiveDeduct;
        private Object zlptThisStageDeductBtnIsShow;
        private Object zlptThisStageDeductStatusValue;
        private Object couponPrice;
        private Object noCouponPrice;
        private Object platformPromoAmount;
        private Object userCurrentPeriodsRent;
        private Object discountAmount;
        private Object addDiscountPeriodsRent;
        /**
         * Defaults to 0 when absent, which is the same value as an explicit 0 from the server.
         */
        private int customDay;
        private Object isShowCancelXuZuBtn;
        /**
         * Three flags with related names use three different types: this boolean defaults to
         * false, isXuZuFlag is an int that defaults to 0, and isNeedXuZuFlag is an Object that
         * stays null when absent, so each needs its own test.
         */
        private boolean fakeXuzu;
        private int isXuZuFlag;
        private Object isNeedXuZuFlag;
        private Object dayPrice;
        private String payType;
        private String payTypeStrName;
        private Object useVoucherAmount;
        /**
         * If the server sends this as a JSON object it becomes a map, but if it sends JSON encoded
         * inside a string it stays a String that the caller must parse again.
         */
        private Object voucherTogetherJsonInfo;
        private Object voucherRemarkInfo;
        private String orderId;
        /**
         * Defaults to 0, and a value with a fraction or beyond the long range makes parsing fail.
         */
        private long id;
        /**
         * Reads false when the key is missing.
         */
        private boolean canAdjustAmount;

        /**
         * Expects a string that holds only the data object, without the outer envelope, and
         * behaves like the outer objectFromData on null or malformed input.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public int getTotalPeriods() {
            return totalPeriods;
        }

        public void setTotalPeriods(int totalPeriods) {
            this.totalPeriods = totalPeriods;
        }

        public int getCurrentPeriods() {
            return currentPeriods;
        }

        public void setCurrentPeriods(int currentPeriods) {
            this.currentPeriods = currentPeriods;
        }

        public Object getAftersaleId() {
            return aftersaleId;
        }

        public void setAftersaleId(Object aftersaleId) {
            this.aftersaleId = aftersaleId;
        }

        public Object getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(Object outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public double getTotalRent() {
            return totalRent;
        }

        public void setTotalRent(double totalRent) {
            this.totalRent = totalRent;
        }

        public double getCurrentPeriodsRent() {
            return currentPeriodsRent;
        }

        public void setCurrentPeriodsRent(double currentPeriodsRent) {
            this.currentPeriodsRent = currentPeriodsRent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getOverdueDays() {
            return overdueDays;
        }

        public void setOverdueDays(int overdueDays) {
            this.overdueDays = overdueDays;
        }

        public Object getRepaymentDate() {
            return repaymentDate;
        }

        public void setRepaymentDate(Object repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

        public String getStatementDate() {
            return statementDate;
        }

        public void setStatementDate(String statementDate) {
            this.statementDate = statementDate;
        }

        public Object getOutTransNo() {
            return outTransNo;
        }

        public void setOutTransNo(Object outTransNo) {
            this.outTransNo = outTransNo;
        }

        public Object getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(Object tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getDebitStatus() {
            return debitStatus;
        }

        public void setDebitStatus(String debitStatus) {
            this.debitStatus = debitStatus;
        }

        public Object getRefundTransactionNumber() {
            return refundTransactionNumber;
        }

        public void setRefundTransactionNumber(Object refundTransactionNumber) {
            this.refundTransactionNumber = refundTransactionNumber;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public Object getToShopAmount() {
            return toShopAmount;
        }

        public void setToShopAmount(Object toShopAmount) {
            this.toShopAmount = toShopAmount;
        }

        public Object getToOpeAmount() {
            return toOpeAmount;
        }

        public void setToOpeAmount(Object toOpeAmount) {
            this.toOpeAmount = toOpeAmount;
        }

        public Object getSplitBillStatus() {
            return splitBillStatus;
        }

        public void setSplitBillStatus(Object splitBillStatus) {
            this.splitBillStatus = splitBillStatus;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getSplitBillTime() {
            return splitBillTime;
        }

        public void setSplitBillTime(Object splitBillTime) {
            this.splitBillTime = splitBillTime;
        }

        public Object getAgentPayStatus() {
            return agentPayStatus;
        }

        public void setAgentPayStatus(Object agentPayStatus) {
            this.agentPayStatus = agentPayStatus;
        }

        public Object getRentStartDt() {
            return rentStartDt;
        }

        public void setRentStartDt(Object rentStartDt) {
            this.rentStartDt = rentStartDt;
        }

        public Object getRentEndDt() {
            return rentEndDt;
        }

        public void setRentEndDt(Object rentEndDt) {
            this.rentEndDt = rentEndDt;
        }

        public Object getRentStartDtStr() {
            return rentStartDtStr;
        }

        public void setRentStartDtStr(Object rentStartDtStr) {
            this.rentStartDtStr = rentStartDtStr;
        }

        public Object getRentEndDtStr() {
            return rentEndDtStr;
        }

        public void setRentEndDtStr(Object rentEndDtStr) {
            this.rentEndDtStr = rentEndDtStr;
        }

        public Object getIsOfflinePayed() {
            return isOfflinePayed;
        }

        public void setIsOfflinePayed(Object isOfflinePayed) {
            this.isOfflinePayed = isOfflinePayed;
        }

        public int getWithholdType() {
            return withholdType;
        }

        public void setWithholdType(int withholdType) {
            this.withholdType = withholdType;
        }

        public Object getSuningActivePayment() {
            return suningActivePayment;
        }

        public void setSuningActivePayment(Object suningActivePayment) {
            this.suningActivePayment = suningActivePayment;
        }

        public Object getMainOrderWithholdType() {
            return mainOrderWithholdType;
        }

        public void setMainOrderWithholdType(Object mainOrderWithholdType) {
            this.mainOrderWithholdType = mainOrderWithholdType;
        }

        public Object getWithholdStatusName() {
            return withholdStatusName;
        }

        public void setWithholdStatusName(Object withholdStatusName) {
            this.withholdStatusName = withholdStatusName;
        }

        public Object getWithholdStatusCode() {
            return withholdStatusCode;
        }

        public void setWithholdStatusCode(Object withholdStatusCode) {
            this.withholdStatusCode = withholdStatusCode;
        }

        public Object getPartPay() {
            return partPay;
        }

        public void setPartPay(Object partPay) {
            this.partPay = partPay;
        }

        public Object getPartRemainMoney() {
            return partRemainMoney;
        }

        public void setPartRemainMoney(Object partRemainMoney) {
            this.partRemainMoney = partRemainMoney;
        }

        public Object getOrderByStagesPartList() {
            return orderByStagesPartList;
        }

        public void setOrderByStagesPartList(Object orderByStagesPartList) {
            this.orderByStagesPartList = orderByStagesPartList;
        }

        public String getStageNo() {
            return stageNo;
        }

        public void setStageNo(String stageNo) {
            this.stageNo = stageNo;
        }

        public Object getZlptLhqsCanActiveDeduct() {
            return zlptLhqsCanActiveDeduct;
        }

        public void setZlptLhqsCanActiveDeduct(Object zlptLhqsCanActiveDeduct) {
            this.zlptLhqsCanActiveDeduct = zlptLhqsCanActiveDeduct;
        }

        public Object getZlptThisStageDeductBtnIsShow() {
            return zlptThisStageDeductBtnIsShow;
        }

        public void setZlptThisStageDeductBtnIsShow(Object zlptThisStageDeductBtnIsShow) {
            this.zlptThisStageDeductBtnIsShow = zlptThisStageDeductBtnIsShow;
        }

        public Object getZlptThisStageDeductStatusValue() {
            return zlptThisStageDeductStatusValue;
        }

        public void setZlptThisStageDeductStatusValue(Object zlptThisStageDeductStatusValue) {
            this.zlptThisStageDeductStatusValue = zlptThisStageDeductStatusValue;
        }

        public Object getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(Object couponPrice) {
            this.couponPrice = couponPrice;
        }

        public Object getNoCouponPrice() {
            return noCouponPrice;
        }

        public void setNoCouponPrice(Object noCouponPrice) {
            this.noCouponPrice = noCouponPrice;
        }

        public Object getPlatformPromoAmount() {
            return platformPromoAmount;
        }

        public void setPlatformPromoAmount(Object platformPromoAmount) {
            this.platformPromoAmount = platformPromoAmount;
        }

        public Object getUserCurrentPeriodsRent() {
            return userCurrentPeriodsRent;
        }

        public void setUserCurrentPeriodsRent(Object userCurrentPeriodsRent) {
            this.userCurrentPeriodsRent = userCurrentPeriodsRent;
        }

        public Object getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Object discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Object getAddDiscountPeriodsRent() {
            return addDiscountPeriodsRent;
        }

        public void setAddDiscountPeriodsRent(Object addDiscountPeriodsRent) {
            this.addDiscountPeriodsRent = addDiscountPeriodsRent;
        }

        public int getCustomDay() {
            return customDay;
        }

        public void setCustomDay(int customDay) {
            this.customDay = customDay;
        }

        public Object getIsShowCancelXuZuBtn() {
            return isShowCancelXuZuBtn;
        }

        public void setIsShowCancelXuZuBtn(Object isShowCancelXuZuBtn) {
            this.isShowCancelXuZuBtn = isShowCancelXuZuBtn;
        }

        /**
         * Uses the boolean is-prefix, while getIsXuZuFlag returns the int flag; both return their
         * field unchanged.
         */
        public boolean isFakeXuzu() {
            return fakeXuzu;
        }

        public void setFakeXuzu(boolean fakeXuzu) {
            this.fakeXuzu = fakeXuzu;
        }

        /**
         * Returns the raw string from the JSON, since no date parsing happens in this class.
         */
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

        public Object getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(Object deleteTime) {
            this.deleteTime = deleteTime;
        }

        public int getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(int leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public int getIsXuZuFlag() {
            return isXuZuFlag;
        }

        public void setIsXuZuFlag(int isXuZuFlag) {
            this.isXuZuFlag = isXuZuFlag;
        }

        public Object getIsNeedXuZuFlag() {
            return isNeedXuZuFlag;
        }

        public void setIsNeedXuZuFlag(Object isNeedXuZuFlag) {
            this.isNeedXuZuFlag = isNeedXuZuFlag;
        }

        public Object getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(Object dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeStrName() {
            return payTypeStrName;
        }

        public void setPayTypeStrName(String payTypeStrName) {
            this.payTypeStrName = payTypeStrName;
        }

        public Object getUseVoucherAmount() {
            return useVoucherAmount;
        }

        public void setUseVoucherAmount(Object useVoucherAmount) {
            this.useVoucherAmount = useVoucherAmount;
        }

        public Object getVoucherTogetherJsonInfo() {
            return voucherTogetherJsonInfo;
        }

        public void setVoucherTogetherJsonInfo(Object voucherTogetherJsonInfo) {
            this.voucherTogetherJsonInfo = voucherTogetherJsonInfo;
        }

        public Object getVoucherRemarkInfo() {
            return voucherRemarkInfo;
        }

        public void setVoucherRemarkInfo(Object voucherRemarkInfo) {
            this.voucherRemarkInfo = voucherRemarkInfo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns 0 when the JSON had no id key, so a 0 here cannot be told apart from a missing
         * id.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isCanAdjustAmount() {
            return canAdjustAmount;
        }

        /**
         * Changes only this in-memory object; no code here sends the value back to the server.
         */
        public void setCanAdjustAmount(boolean canAdjustAmount) {
            this.canAdjustAmount = canAdjustAmount;
        }
    }
}
