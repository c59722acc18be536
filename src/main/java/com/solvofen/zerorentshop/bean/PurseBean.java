package com.solvofen.zerorentshop.bean;

import java.util.List;

public class PurseBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    private Object errorCode;
    private Object errorMessage;
    private DataBeanX data;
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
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

    public static class DataBeanX {

        private String userTel;
        private double blance;
        private double recharge;
        private double accounLogValuetotal;
        private String waittingValue;
        private double dyOrderAmountFreeze;
        private double ksOrderAmountFreeze;
        private double xianYuAmountFreeze;
        private double zfbDepositOrderAmountFreeze;
        private DataBean data;

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public double getBlance() {
            return blance;
        }

        public void setBlance(double blance) {
            this.blance = blance;
        }

        public double getRecharge() {
            return recharge;
        }

        public void setRecharge(double recharge) {
            this.recharge = recharge;
        }

        public double getAccounLogValuetotal() {
            return accounLogValuetotal;
        }

        public void setAccounLogValuetotal(double accounLogValuetotal) {
            this.accounLogValuetotal = accounLogValuetotal;
        }

        public String getWaittingValue() {
            return waittingValue;
        }

        public void setWaittingValue(String waittingValue) {
            this.waittingValue = waittingValue;
        }

        public double getDyOrderAmountFreeze() {
            return dyOrderAmountFreeze;
        }

        public void setDyOrderAmountFreeze(double dyOrderAmountFreeze) {
            this.dyOrderAmountFreeze = dyOrderAmountFreeze;
        }

        public double getKsOrderAmountFreeze() {
            return ksOrderAmountFreeze;
        }

        public void setKsOrderAmountFreeze(double ksOrderAmountFreeze) {
            this.ksOrderAmountFreeze = ksOrderAmountFreeze;
        }

        public double getXianYuAmountFreeze() {
            return xianYuAmountFreeze;
        }

        public void setXianYuAmountFreeze(double xianYuAmountFreeze) {
            this.xianYuAmountFreeze = xianYuAmountFreeze;
        }

        public double getZfbDepositOrderAmountFreeze() {
            return zfbDepositOrderAmountFreeze;
        }

        public void setZfbDepositOrderAmountFreeze(double zfbDepositOrderAmountFreeze) {
            this.zfbDepositOrderAmountFreeze = zfbDepositOrderAmountFreeze;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private int pages;
            private List<RecordsBean> records;

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                private int type;
                private int status;
                private String amount;
                private String content;
                private String remark;
                private String createDate;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }
            }
        }
    }
}
