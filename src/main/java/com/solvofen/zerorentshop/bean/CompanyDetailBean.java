package com.solvofen.zerorentshop.bean;

public class CompanyDetailBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    private DataBean data;
    private Object parentIdemSerialId;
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

    public static class DataBean {

        private String name;
        private String creditCode;
        private String regLocation;
        private String regCapital;
        private String fromTime;
        private String toTime;
        private String businessScope;
        private String legalPersonName;
        private String companyOrgType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getRegLocation() {
            return regLocation;
        }

        public void setRegLocation(String regLocation) {
            this.regLocation = regLocation;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public String getFromTime() {
            return fromTime;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getCompanyOrgType() {
            return companyOrgType;
        }

        public void setCompanyOrgType(String companyOrgType) {
            this.companyOrgType = companyOrgType;
        }
    }
}
