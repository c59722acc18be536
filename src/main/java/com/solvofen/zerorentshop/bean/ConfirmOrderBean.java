package com.solvofen.zerorentshop.bean;

import java.util.List;

public class ConfirmOrderBean {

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

        private String orderId;
        private String estimateStart;
        private String estimateEnd;
        private List<Integer> repairOrderCofigsIds;
        private OrderPricesDtoBean orderPricesDto;
        private ProductBean product;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getEstimateStart() {
            return estimateStart;
        }

        public void setEstimateStart(String estimateStart) {
            this.estimateStart = estimateStart;
        }

        public String getEstimateEnd() {
            return estimateEnd;
        }

        public void setEstimateEnd(String estimateEnd) {
            this.estimateEnd = estimateEnd;
        }

        public List<Integer> getRepairOrderCofigsIds() {
            return repairOrderCofigsIds;
        }

        public void setRepairOrderCofigsIds(List<Integer> repairOrderCofigsIds) {
            this.repairOrderCofigsIds = repairOrderCofigsIds;
        }

        public OrderPricesDtoBean getOrderPricesDto() {
            return orderPricesDto;
        }

        public void setOrderPricesDto(OrderPricesDtoBean orderPricesDto) {
            this.orderPricesDto = orderPricesDto;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public static class OrderPricesDtoBean {

            private double platformCouponPrice;
            private double totalRent;
            private String firstPeriodsPrice;
            private List<OrderByStagesDtoListBean> orderByStagesDtoList;

            public double getPlatformCouponPrice() {
                return platformCouponPrice;
            }

            public void setPlatformCouponPrice(double platformCouponPrice) {
                this.platformCouponPrice = platformCouponPrice;
            }

            public double getTotalRent() {
                return totalRent;
            }

            public void setTotalRent(double totalRent) {
                this.totalRent = totalRent;
            }

            public String getFirstPeriodsPrice() {
                return firstPeriodsPrice;
            }

            public void setFirstPeriodsPrice(String firstPeriodsPrice) {
                this.firstPeriodsPrice = firstPeriodsPrice;
            }

            public List<OrderByStagesDtoListBean> getOrderByStagesDtoList() {
                return orderByStagesDtoList;
            }

            public void setOrderByStagesDtoList(List<OrderByStagesDtoListBean> orderByStagesDtoList) {
                this.orderByStagesDtoList = orderByStagesDtoList;
            }

            public static class OrderByStagesDtoListBean {

                private int currentPeriods;
                private double currentPeriodsRent;

                public int getCurrentPeriods() {
                    return currentPeriods;
                }

                public void setCurrentPeriods(int currentPeriods) {
                    this.currentPeriods = currentPeriods;
                }

                public double getCurrentPeriodsRent() {
                    return currentPeriodsRent;
                }

                public void setCurrentPeriodsRent(double currentPeriodsRent) {
                    this.currentPeriodsRent = currentPeriodsRent;
                }
            }
        }

        public static class ProductBean {

            private String name;
            private List<ImagesBean> images;
            private List<RepairOrderCofigsBean> repairOrderCofigs;
            private List<SpecsBean> specs;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public List<RepairOrderCofigsBean> getRepairOrderCofigs() {
                return repairOrderCofigs;
            }

            public void setRepairOrderCofigs(List<RepairOrderCofigsBean> repairOrderCofigs) {
                this.repairOrderCofigs = repairOrderCofigs;
            }

            public List<SpecsBean> getSpecs() {
                return specs;
            }

            public void setSpecs(List<SpecsBean> specs) {
                this.specs = specs;
            }

            public static class ImagesBean {

                private String src;

                public String getSrc() {
                    return src;
                }

                public void setSrc(String src) {
                    this.src = src;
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

            public static class SpecsBean {

                private String name;
                private List<ValuesBean> values;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ValuesBean> getValues() {
                    return values;
                }

                public void setValues(List<ValuesBean> values) {
                    this.values = values;
                }

                public static class ValuesBean {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
