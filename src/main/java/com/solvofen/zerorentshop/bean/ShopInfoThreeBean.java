/*
 * Parses a response whose data is a single object of URLs, status codes and a shop id, using Gson
 * through objectFromData. Unlike the other response beans, errorCode, errorMessage and
 * parentIdemSerialId are Strings and there are no boolean outcome flags, so callers judge the
 * result from httpStatus, rpcResult or the status fields inside data. DataBean can also be parsed
 * alone through its own objectFromData.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

public class ShopInfoThreeBean {

    /**
     * A single object, not a list; null when the response has no data key or data is null.
     */
    private DataBean data;
    /**
     * String-typed: a JSON number here is read as its text, but a JSON object in this place makes
     * parsing throw JsonSyntaxException.
     */
    private String errorCode;
    private String errorMessage;
    private int httpStatus;
    private String parentIdemSerialId;
    private String responseType;
    private String rpcResult;

    public static ShopInfoThreeBean objectFromData(String str) {

        // Creates a new Gson on each call; a null string returns null rather than an empty bean.
        return new Gson().fromJson(str, ShopInfoThreeBean.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(String parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getRpcResult() {
        return rpcResult;
    }

    public void setRpcResult(String rpcResult) {
        this.rpcResult = rpcResult;
    }

    /**
     * Nested data object; its int fields read 0 when their key is missing, so 0 cannot be told
     * apart from an explicit 0 code.
     */
    public static class DataBean {

        private String contractLegalSignCodeUrl;
        private String contractLegalSignUrl;
        private String contractPhoto;
        private String contractShopSignCodeUrl;
        private String contractShopSignUrl;
        /**
         * contractStatus, contractType, sealStatus, status and legalStatus are plain ints whose
         * code values come from the JSON and are not interpreted anywhere here.
         */
        private int contractStatus;
        private int contractType;
        private String esiginAuthId;
        private String esiginAuthIdCourse;
        private String identifyCodeUrl;
        private String identifyUrl;
        private int sealStatus;
        private int status;
        private int previewUrl;
        private String shopId;

        /**
         * The accessors sit above their field; Gson binds by field name, so declaration order does
         * not affect parsing.
         */
        public int getLegalStatus() {
            return legalStatus;
        }

        public void setLegalStatus(int legalStatus) {
            this.legalStatus = legalStatus;
        }

        /**
         * Filled like the other int status fields, defaulting to 0 when the key is absent.
         */
        private int legalStatus;

        /**
         * Parses a data object given on its own, without the outer response wrapper.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getContractLegalSignCodeUrl() {
            return contractLegalSignCodeUrl;
        }

        public void setContractLegalSignCodeUrl(String contractLegalSignCodeUrl) {
            this.contractLegalSignCodeUrl = contractLegalSignCodeUrl;
        }

        public String getContractLegalSignUrl() {
            return contractLegalSignUrl;
        }

        public void setContractLegalSignUrl(String contractLegalSignUrl) {
            this.contractLegalSignUrl = contractLegalSignUrl;
        }

        public String getContractPhoto() {
            return contractPhoto;
        }

        public void setContractPhoto(String contractPhoto) {
            this.contractPhoto = contractPhoto;
        }

        public String getContractShopSignCodeUrl() {
            return contractShopSignCodeUrl;
        }

        public void setContractShopSignCodeUrl(String contractShopSignCodeUrl) {
            this.contractShopSignCodeUrl = contractShopSignCodeUrl;
        }

        public String getContractShopSignUrl() {
            return contractShopSignUrl;
        }

        public void setContractShopSignUrl(String contractShopSignUrl) {
            this.contractShopSignUrl = contractShopSignUrl;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        public String getEsiginAuthId() {
            return esiginAuthId;
        }

        public void setEsiginAuthId(String esiginAuthId) {
            this.esiginAuthId = esiginAuthId;
        }

        public String getEsiginAuthIdCourse() {
            return esiginAuthIdCourse;
        }

        public void setEsiginAuthIdCourse(String esiginAuthIdCourse) {
            this.esiginAuthIdCourse = esiginAuthIdCourse;
        }

        public String getIdentifyCodeUrl() {
            return identifyCodeUrl;
        }

        public void setIdentifyCodeUrl(String identifyCodeUrl) {
            this.identifyCodeUrl = identifyCodeUrl;
        }

        public String getIdentifyUrl() {
            return identifyUrl;
        }

        public void setIdentifyUrl(String identifyUrl) {
            this.identifyUrl = identifyUrl;
        }

        public int getSealStatus() {
            return sealStatus;
        }

        public void setSealStatus(int sealStatus) {
            this.sealStatus = sealStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        public int getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(int previewUrl) {
            this.previewUrl = previewUrl;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
