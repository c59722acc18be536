package com.solvofen.zerorentshop.bean;

import java.util.Collections;
import java.util.List;

public class QueryDetialBeanNew {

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

        private int buyOutSupport;
        private String freightType;
        private List<ProductSkusesBean> productSkuses;
        private List<RepairOrderCofigsBean> repairOrderCofigs;

        public int getBuyOutSupport() {
            return buyOutSupport;
        }

        public void setBuyOutSupport(int buyOutSupport) {
            this.buyOutSupport = buyOutSupport;
        }

        public String getFreightType() {
            return freightType;
        }

        public void setFreightType(String freightType) {
            this.freightType = freightType;
        }

        public List<ProductSkusesBean> getProductSkuses() {
            return productSkuses;
        }

        public void setProductSkuses(List<ProductSkusesBean> productSkuses) {
            this.productSkuses = productSkuses;
        }

        public List<RepairOrderCofigsBean> getRepairOrderCofigs() {
            return repairOrderCofigs;
        }

        public void setRepairOrderCofigs(List<RepairOrderCofigsBean> repairOrderCofigs) {
            this.repairOrderCofigs = repairOrderCofigs;
        }

        public static class ProductSkusesBean {

            private double marketPrice;
            private List<CycsBean> cycs;
            private List<SpecAllBean> specAll;

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public List<CycsBean> getCycs() {
                return cycs;
            }

            public void setCycs(List<CycsBean> cycs) {
                this.cycs = cycs;
            }

            public List<SpecAllBean> getSpecAll() {
                return specAll;
            }

            public void setSpecAll(List<SpecAllBean> specAll) {
                this.specAll = specAll;
            }

            public static class CycsBean {

                private int days;
                private double price;
                private double expireBuyOutPrice;
                private String skuId;
                private String itemId;

                public int getDays() {
                    return days;
                }

                public void setDays(int days) {
                    this.days = days;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getExpireBuyOutPrice() {
                    return expireBuyOutPrice;
                }

                public void setExpireBuyOutPrice(double expireBuyOutPrice) {
                    this.expireBuyOutPrice = expireBuyOutPrice;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                // Orders the rent periods by days, shortest first, as the period picker lists them.
                public static void sortByAge(List<CycsBean> list) {
                    Collections.sort(list, (o1, o2) -> Integer.compare(o1.getDays(), o2.getDays()));
                }
            }

            public static class SpecAllBean {

                private int opeSpecId;
                private int platformSpecId;
                private String platformSpecValue;

                public int getOpeSpecId() {
                    return opeSpecId;
                }

                public void setOpeSpecId(int opeSpecId) {
                    this.opeSpecId = opeSpecId;
                }

                public int getPlatformSpecId() {
                    return platformSpecId;
                }

                public void setPlatformSpecId(int platformSpecId) {
                    this.platformSpecId = platformSpecId;
                }

                public String getPlatformSpecValue() {
                    return platformSpecValue;
                }

                public void setPlatformSpecValue(String platformSpecValue) {
                    this.platformSpecValue = platformSpecValue;
                }
            }
        }

        public static class RepairOrderCofigsBean {

            private int id;
            private String name;
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
