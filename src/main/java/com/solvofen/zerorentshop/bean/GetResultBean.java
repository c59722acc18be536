/*
 * Models another Gson-parsed response envelope with the same status, error and flag fields as
 * GetAllOrderRecordsBean but no traceId. It also holds a DataBean of 49 fields. In DataBean only
 * shopId and createTime are String and only sealStatus and legalStatus are int; the other 45 are
 * Object, so their runtime type depends on what the body sends. Callers pass the body text to
 * objectFromData and read the record through getData. Nothing validates or converts the values
 * afterward.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

/**
 * Field order differs from GetAllOrderRecordsBean, which makes no difference to Gson. A traceId
 * key in the body is dropped because no field receives it.
 */
public class GetResultBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    /**
     * Object fields follow Gson's default mapping: a String, a Double for any number, a Map, a
     * List, or null when absent.
     */
    private Object errorCode;
    private Object errorMessage;
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * As primitives, all seven flags read false when their key is missing or null.
     */
    private boolean businessFail;
    private boolean businessSuccess;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * Same contract as the other objectFromData methods: a fresh Gson on each call, null in gives
     * null, malformed text throws JsonSyntaxException, and extra keys are ignored.
     */
    public static GetResultBean objectFromData(String str) {

        return new Gson().fromJson(str, GetResultBean.class);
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
     * Returns null if "data" is absent or null, so every DataBean getter call needs that check
     * first.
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
     * Field names are the keys of the nested object. Renaming a field without the key changing too
     * quietly leaves it at null or 0.
     */
    public static class DataBean {

        /**
         * Declared String, so a numeric shopId such as 1024 arrives as the text "1024" instead of
         * failing. A JSON object in this key makes the whole parse throw.
         */
        private String shopId;
        /**
         * Example: if the body sends "status":1, getStatus() returns Double 1.0. equals(1) is then
         * false because an Integer never equals a Double, so compare through Number after an
         * instanceof check.
         */
        private Object status;
        private Object channelGroupCode;
        private Object businessLicenseNo;
        /**
         * An absent or null key leaves 0, which cannot be told apart from a real 0.
         */
        private int sealStatus;
        private Object sealNo;
        private Object contractStatus;
        private Object contractType;
        private Object contractPhoto;
        private Object contractTime;
        private Object startTime;
        private Object endTime;
        private Object identifyUrl;
        private Object identifyCodeUrl;
        /**
         * A numeric value in any Object field becomes a double, so integer digits beyond 2^53 are
         * not kept exactly. A string-valued id keeps every digit.
         */
        private Object contractNo;
        private Object previewUrl;
        private Object contractShopSignStatus;
        private Object contractShopSignUrl;
        private Object contractShopSignCodeUrl;
        private Object contractLegalSignStatus;
        private Object contractLegalSignUrl;
        private Object contractLegalSignCodeUrl;
        private Object saveAll;
        /**
         * A JSON array here comes back as a List whose numeric items are Doubles, and a JSON
         * object as a Map, not as a typed collection.
         */
        private Object auditRefusedCodes;
        private Object shopModifyStatus;
        private Object enterpriseName;
        private Object licenseStreet;
        private Object realname;
        private Object identity;
        private Object bizId;
        private Object serialNo;
        private Object result;
        /**
         * Stored as sent, with no check on content, type or length.
         */
        private Object zfbName;
        private Object zfbCode;
        private Object shopCategorys;
        private Object contractAppendNo;
        private Object legalAccount;
        private Object contractSignStatus;
        private Object contractSignUrl;
        private Object contractSignCodeUrl;
        private Object storeNo;
        /**
         * Follows the same int rule as sealStatus: 0 covers both an absent key and a real zero.
         */
        private int legalStatus;
        private Object legalSerialNo;
        private Object legalUrl;
        private Object legalCodeUrl;
        private Object legalSealNo;
        /**
         * Kept as raw text with no date parsing, so any formatting or comparison is left to the
         * caller. A numeric value arrives as its digit text, for example 12 as "12".
         */
        private String createTime;
        private Object esiginAuthId;
        private Object esiginAuthIdCourse;

        /**
         * Parses only the inner object. Given the whole envelope, it returns a DataBean with every
         * field null or 0, since no top-level key matches a field here.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * Check the runtime type before casting. A cast to String throws ClassCastException when
         * the body sent a number or an object.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getChannelGroupCode() {
            return channelGroupCode;
        }

        public void setChannelGroupCode(Object channelGroupCode) {
            this.channelGroupCode = channelGroupCode;
        }

        public Object getBusinessLicenseNo() {
            return businessLicenseNo;
        }

        public void setBusinessLicenseNo(Object businessLicenseNo) {
            this.businessLicenseNo = businessLicenseNo;
        }

        /**
         * Returns the stored int as is. The setter takes any value with no range check.
         */
        public int getSealStatus() {
            return sealStatus;
        }

        public void setSealStatus(int sealStatus) {
            this.sealStatus = sealStatus;
        }

        public Object getSealNo() {
            return sealNo;
        }

        public void setSealNo(Object sealNo) {
            this.sealNo = sealNo;
        }

        public Object getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(Object contractStatus) {
            this.contractStatus = contractStatus;
        }

        public Object getContractType() {
            return contractType;
        }

        public void setContractType(Object contractType) {
            this.contractType = contractType;
        }

        public Object getContractPhoto() {
            return contractPhoto;
        }

        public void setContractPhoto(Object contractPhoto) {
            this.contractPhoto = contractPhoto;
        }

        public Object getContractTime() {
            return contractTime;
        }

        public void setContractTime(Object contractTime) {
            this.contractTime = contractTime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getIdentifyUrl() {
            return identifyUrl;
        }

        public void setIdentifyUrl(Object identifyUrl) {
            this.identifyUrl = identifyUrl;
        }

        public Object getIdentifyCodeUrl() {
            return identifyCodeUrl;
        }

        public void setIdentifyCodeUrl(Object identifyCodeUrl) {
            this.identifyCodeUrl = identifyCodeUrl;
        }

        public Object getContractNo() {
            return contractNo;
        }

        public void setContractNo(Object contractNo) {
            this.contractNo = contractNo;
        }

        public Object getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(Object previewUrl) {
            this.previewUrl = previewUrl;
        }

        public Object getContractShopSignStatus() {
            return contractShopSignStatus;
        }

        public void setContractShopSignStatus(Object contractShopSignStatus) {
            this.contractShopSignStatus = contractShopSignStatus;
        }

        public Object getContractShopSignUrl() {
            return contractShopSignUrl;
        }

        public void setContractShopSignUrl(Object contractShopSignUrl) {
            this.contractShopSignUrl = contractShopSignUrl;
        }

        public Object getContractShopSignCodeUrl() {
            return contractShopSignCodeUrl;
        }

        public void setContractShopSignCodeUrl(Object contractShopSignCodeUrl) {
            this.contractShopSignCodeUrl = contractShopSignCodeUrl;
        }

        public Object getContractLegalSignStatus() {
            return contractLegalSignStatus;
        }

        public void setContractLegalSignStatus(Object contractLegalSignStatus) {
            this.contractLegalSignStatus = contractLegalSignStatus;
        }

        public Object getContractLegalSignUrl() {
            return contractLegalSignUrl;
        }

        public void setContractLegalSignUrl(Object contractLegalSignUrl) {
            this.contractLegalSignUrl = contractLegalSignUrl;
        }

        public Object getContractLegalSignCodeUrl() {
            return contractLegalSignCodeUrl;
        }

        public void setContractLegalSignCodeUrl(Object contractLegalSignCodeUrl) {
            this.contractLegalSignCodeUrl = contractLegalSignCodeUrl;
        }

        public Object getSaveAll() {
            return saveAll;
        }

        public void setSaveAll(Object saveAll) {
            this.saveAll = saveAll;
        }

        public Object getAuditRefusedCodes() {
            return auditRefusedCodes;
        }

        public void setAuditRefusedCodes(Object auditRefusedCodes) {
            this.auditRefusedCodes = auditRefusedCodes;
        }

        public Object getShopModifyStatus() {
            return shopModifyStatus;
        }

        public void setShopModifyStatus(Object shopModifyStatus) {
            this.shopModifyStatus = shopModifyStatus;
        }

        public Object getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(Object enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public Object getLicenseStreet() {
            return licenseStreet;
        }

        public void setLicenseStreet(Object licenseStreet) {
            this.licenseStreet = licenseStreet;
        }

        public Object getRealname() {
            return realname;
        }

        public void setRealname(Object realname) {
            this.realname = realname;
        }

        public Object getIdentity() {
            return identity;
        }

        public void setIdentity(Object identity) {
            this.identity = identity;
        }

        public Object getBizId() {
            return bizId;
        }

        public void setBizId(Object bizId) {
            this.bizId = bizId;
        }

        public Object getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(Object serialNo) {
            this.serialNo = serialNo;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public Object getZfbName() {
            return zfbName;
        }

        public void setZfbName(Object zfbName) {
            this.zfbName = zfbName;
        }

        public Object getZfbCode() {
            return zfbCode;
        }

        public void setZfbCode(Object zfbCode) {
            this.zfbCode = zfbCode;
        }

        /**
         * Holds whatever shape arrived, typically a List or Map after parsing, so callers must
         * inspect it before iterating.
         */
        public Object getShopCategorys() {
            return shopCategorys;
        }

        public void setShopCategorys(Object shopCategorys) {
            this.shopCategorys = shopCategorys;
        }

        public Object getContractAppendNo() {
            return contractAppendNo;
        }

        public void setContractAppendNo(Object contractAppendNo) {
            this.contractAppendNo = contractAppendNo;
        }

        public Object getLegalAccount() {
            return legalAccount;
        }

        public void setLegalAccount(Object legalAccount) {
            this.legalAccount = legalAccount;
        }

        public Object getContractSignStatus() {
            return contractSignStatus;
        }

        public void setContractSignStatus(Object contractSignStatus) {
            this.contractSignStatus = contractSignStatus;
        }

        public Object getContractSignUrl() {
            return contractSignUrl;
        }

        public void setContractSignUrl(Object contractSignUrl) {
            this.contractSignUrl = contractSignUrl;
        }

        public Object getContractSignCodeUrl() {
            return contractSignCodeUrl;
        }

        public void setContractSignCodeUrl(Object contractSignCodeUrl) {
            this.contractSignCodeUrl = contractSignCodeUrl;
        }

        public Object getStoreNo() {
            return storeNo;
        }

        public void setStoreNo(Object storeNo) {
            this.storeNo = storeNo;
        }

        /**
         * Returns 0 both when the key was absent and when it was sent as zero.
         */
        public int getLegalStatus() {
            return legalStatus;
        }

        public void setLegalStatus(int legalStatus) {
            this.legalStatus = legalStatus;
        }

        public Object getLegalSerialNo() {
            return legalSerialNo;
        }

        public void setLegalSerialNo(Object legalSerialNo) {
            this.legalSerialNo = legalSerialNo;
        }

        public Object getLegalUrl() {
            return legalUrl;
        }

        public void setLegalUrl(Object legalUrl) {
            this.legalUrl = legalUrl;
        }

        public Object getLegalCodeUrl() {
            return legalCodeUrl;
        }

        public void setLegalCodeUrl(Object legalCodeUrl) {
            this.legalCodeUrl = legalCodeUrl;
        }

        public Object getLegalSealNo() {
            return legalSealNo;
        }

        public void setLegalSealNo(Object legalSealNo) {
            this.legalSealNo = legalSealNo;
        }

        /**
         * Returns the stored text unchanged, or null when the key was absent or null.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getEsiginAuthId() {
            return esiginAuthId;
        }

        public void setEsiginAuthId(Object esiginAuthId) {
            this.esiginAuthId = esiginAuthId;
        }

        /**
         * Like every accessor pair in DataBean, this one does no conversion, so the value keeps
         * whatever type Gson chose during parsing.
         */
        public Object getEsiginAuthIdCourse() {
            return esiginAuthIdCourse;
        }

        public void setEsiginAuthIdCourse(Object esiginAuthIdCourse) {
            this.esiginAuthIdCourse = esiginAuthIdCourse;
        }
    }
}
