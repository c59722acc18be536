/*
 * Carries one response of a signed-PDF query as plain state: call-outcome fields at the top and a
 * nested DataBean holding the document link slots. Every getter returns the stored field as it is;
 * nothing is validated, derived or copied. The eight boolean flags are independent fields, so a
 * caller has to pick which flag to test. Fields never set read as null, 0 or false.
 */
package com.solvofen.zerorentshop.bean;

public class QuerySignedPdfBean {

    private String rpcResult;
    /**
     * Primitive int, so a response with no status leaves 0 here; test for 0 before treating the
     * value as a real HTTP code.
     */
    private int httpStatus;
    private String responseType;
    /**
     * Declared Object rather than String, so the value can be of any runtime type; check it with
     * instanceof before casting, and expect null when no error was reported.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null until a DataBean is set, so chained calls such as getData().getOrderContractUrl() need
     * a null check first.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * These flags are stored separately and nothing keeps them in step, so
     * setBusinessSuccess(true) leaves businessFail unchanged and both could read true.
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
     * Holds the link slots of the payload; only rzzlSignPdfUrl and orderContractUrl are typed
     * String, the rest are Object and need a type check before use as text.
     */
    public static class DataBean {

        private Object yhxySignPdfUrl;
        private Object grzxSignPdfUrl;
        private String rzzlSignPdfUrl;
        private String orderContractUrl;
        private Object zhanQuanZhuanRangSignPdf;
        private Object zhanLueHeZuoSignPdf;
        private Object zhaiQuanQueRenSignPdf;
        private Object zxfwSignPdf;

        /**
         * Returns the stored string unchanged, or null when it was never set; no format check is
         * applied.
         */
        public String getOrderContractUrl() {
            return orderContractUrl;
        }

        public void setOrderContractUrl(String orderContractUrl) {
            this.orderContractUrl = orderContractUrl;
        }

        public Object getYhxySignPdfUrl() {
            return yhxySignPdfUrl;
        }

        public void setYhxySignPdfUrl(Object yhxySignPdfUrl) {
            this.yhxySignPdfUrl = yhxySignPdfUrl;
        }

        public Object getGrzxSignPdfUrl() {
            return grzxSignPdfUrl;
        }

        public void setGrzxSignPdfUrl(Object grzxSignPdfUrl) {
            this.grzxSignPdfUrl = grzxSignPdfUrl;
        }

        public String getRzzlSignPdfUrl() {
            return rzzlSignPdfUrl;
        }

        public void setRzzlSignPdfUrl(String rzzlSignPdfUrl) {
            this.rzzlSignPdfUrl = rzzlSignPdfUrl;
        }

        /**
         * Returns Object, so String.valueOf on a null result gives the four-character text null
         * rather than an empty value; test for null first.
         */
        public Object getZhanQuanZhuanRangSignPdf() {
            return zhanQuanZhuanRangSignPdf;
        }

        public void setZhanQuanZhuanRangSignPdf(Object zhanQuanZhuanRangSignPdf) {
            this.zhanQuanZhuanRangSignPdf = zhanQuanZhuanRangSignPdf;
        }

        public Object getZhanLueHeZuoSignPdf() {
            return zhanLueHeZuoSignPdf;
        }

        public void setZhanLueHeZuoSignPdf(Object zhanLueHeZuoSignPdf) {
            this.zhanLueHeZuoSignPdf = zhanLueHeZuoSignPdf;
        }

        public Object getZhaiQuanQueRenSignPdf() {
            return zhaiQuanQueRenSignPdf;
        }

        public void setZhaiQuanQueRenSignPdf(Object zhaiQuanQueRenSignPdf) {
            this.zhaiQuanQueRenSignPdf = zhaiQuanQueRenSignPdf;
        }

        /**
         * Last Object slot of the payload; like the other Object-typed members it may be null or
         * hold any runtime type.
         */
        public Object getZxfwSignPdf() {
            return zxfwSignPdf;
        }

        public void setZxfwSignPdf(Object zxfwSignPdf) {
            this.zxfwSignPdf = zxfwSignPdf;
        }
    }
}
