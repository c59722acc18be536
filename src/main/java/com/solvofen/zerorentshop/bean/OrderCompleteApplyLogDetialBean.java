/*
 * Maps a JSON reply onto nested beans. The outer envelope has HTTP status, result text, error
 * fields, a traceId and outcome flags. The inner DataBean has user, shop and order ids, status
 * text, remarks, amounts, settlement fields, untyped express-info values and a list of voucher
 * strings. objectFromData runs one Gson pass that fills the outer fields and builds the DataBean
 * and its list from the nested JSON by matching key names to field names. Nothing is computed or
 * checked after parsing, so the getters return exactly what the JSON held.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

public class OrderCompleteApplyLogDetialBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    /**
     * data is built as a DataBean in the same Gson pass. A missing or null data key leaves it
     * null, so getData() needs a null check before any nested field is read.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * Among the beans here, traceId appears only on this envelope. It is kept as the raw String
     * and is null when the key is absent.
     */
    private String traceId;
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * A null string yields null. Malformed JSON, or a value of the wrong shape such as non-numeric
     * text in the int id key, throws JsonSyntaxException.
     */
    public static OrderCompleteApplyLogDetialBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderCompleteApplyLogDetialBean.class);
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

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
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

    /**
     * Mixes typed and untyped fields. The Object fields take Gson's default mapping (String,
     * Double, map, list or null), so a caller must check their runtime type before casting.
     */
    public static class DataBean {

        /**
         * id and userId are ints. A JSON number beyond the int range or with a fraction makes
         * parsing throw, while a missing key leaves 0.
         */
        private int id;
        private int userId;
        private Object opeUserId;
        private Object userName;
        private Object opeUserName;
        /**
         * shopId and orderId are Strings even though userId is an int. Gson accepts either a JSON
         * string or a JSON number here and keeps the text, so a number 42 reads back as "42".
         */
        private String shopId;
        private Object shopName;
        private String orderId;
        /**
         * createTime and timestamp are kept as raw text. No date parsing happens, so whatever
         * format the JSON carries passes through unchanged.
         */
        private String createTime;
        /**
         * status is stored as text and statusStr separately as an untyped value, and nothing links
         * the two.
         */
        private String status;
        private Object statusStr;
        private String remark;
        private Object opeRemark;
        private String timestamp;
        private Object reduction;
        private Object currentBuyOutAmount;
        private Object receiptExpressInfo;
        private Object giveBackExpressInfo;
        private Object refusalCause;
        private String settlementType;
        /**
         * The three amounts are doubles: 12.5 in the JSON reads back as 12.5. A missing or null
         * key leaves 0.0, which looks the same as a real zero amount.
         */
        private double lossAmount;
        private double damageAmount;
        private double penaltyAmount;
        private String penaltyCause;
        /**
         * settlementRatio is untyped, so under default Gson settings a numeric ratio arrives as a
         * Double and must be cast before use.
         */
        private Object settlementRatio;
        /**
         * hasPay is an int rather than a boolean, so the JSON number passes through as is. A
         * missing key gives 0.
         */
        private int hasPay;
        private boolean hasPendingZhimaRentCancel;
        /**
         * Gson builds voucher as a list of strings. A missing key leaves null rather than an empty
         * list, while an empty JSON array gives an empty list.
         */
        private List<String> voucher;

        /**
         * Parses just the inner object when the caller holds it as its own JSON string. It behaves
         * like the outer factory on null and malformed input.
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getOpeUserId() {
            return opeUserId;
        }

        public void setOpeUserId(Object opeUserId) {
            this.opeUserId = opeUserId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getOpeUserName() {
            return opeUserName;
        }

        public void setOpeUserName(Object opeUserName) {
            this.opeUserName = opeUserName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(Object statusStr) {
            this.statusStr = statusStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getOpeRemark() {
            return opeRemark;
        }

        public void setOpeRemark(Object opeRemark) {
            this.opeRemark = opeRemark;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public Object getReduction() {
            return reduction;
        }

        public void setReduction(Object reduction) {
            this.reduction = reduction;
        }

        public Object getCurrentBuyOutAmount() {
            return currentBuyOutAmount;
        }

        public void setCurrentBuyOutAmount(Object currentBuyOutAmount) {
            this.currentBuyOutAmount = currentBuyOutAmount;
        }

        public Object getReceiptExpressInfo() {
            return receiptExpressInfo;
        }

        public void setReceiptExpressInfo(Object receiptExpressInfo) {
            this.receiptExpressInfo = receiptExpressInfo;
        }

        public Object getGiveBackExpressInfo() {
            return giveBackExpressInfo;
        }

        public void setGiveBackExpressInfo(Object giveBackExpressInfo) {
            this.giveBackExpressInfo = giveBackExpressInfo;
        }

        public Object getRefusalCause() {
            return refusalCause;
        }

        public void setRefusalCause(Object refusalCause) {
            this.refusalCause = refusalCause;
        }

        public String getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(String settlementType) {
            this.settlementType = settlementType;
        }

        public double getLossAmount() {
            return lossAmount;
        }

        public void setLossAmount(double lossAmount) {
            this.lossAmount = lossAmount;
        }

        public double getDamageAmount() {
            return damageAmount;
        }

        public void setDamageAmount(double damageAmount) {
            this.damageAmount = damageAmount;
        }

        public double getPenaltyAmount() {
            return penaltyAmount;
        }

        public void setPenaltyAmount(double penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public String getPenaltyCause() {
            return penaltyCause;
        }

        public void setPenaltyCause(String penaltyCause) {
            this.penaltyCause = penaltyCause;
        }

        public Object getSettlementRatio() {
            return settlementRatio;
        }

        public void setSettlementRatio(Object settlementRatio) {
            this.settlementRatio = settlementRatio;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that changes the list changes
         * this bean's data.
         */
        public List<String> getVoucher() {
            return voucher;
        }

        public void setVoucher(List<String> voucher) {
            this.voucher = voucher;
        }

        public int getHasPay() {
            return hasPay;
        }

        public void setHasPay(int hasPay) {
            this.hasPay = hasPay;
        }

        public boolean isHasPendingZhimaRentCancel() {
            return hasPendingZhimaRentCancel;
        }

        public void setHasPendingZhimaRentCancel(boolean hasPendingZhimaRentCancel) {
            this.hasPendingZhimaRentCancel = hasPendingZhimaRentCancel;
        }
    }
}
