/*
 * Models the JSON response that carries a product's parameters: an outer envelope of status fields
 * and flags wraps a DataBean, which holds one order record, a list of specification rows (each
 * with its own list of spec values) and a list of color pictures. Each level has a static
 * objectFromData that hands a JSON string to Gson, which fills the fields by matching JSON keys to
 * Java field names, so the field names here are the wire format. Data flows one way: parse the
 * whole string with ProductParametersBean.objectFromData, then walk getData() down to the nested
 * objects and lists.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 商品参数实体类
 */
public class ProductParametersBean {

    private String rpcResult;
    private int httpStatus;
    private String responseType;
    /**
     * Error code and message are Object, so Gson's default mapping applies: a JSON string becomes
     * a String, a number a Double and an object a map; callers must check the type before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * The nested payload stays null when the JSON has no data key or gives it as null, so callers
     * should null-check getData() before walking into it.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * The outcome flags are independent booleans; nothing here keeps each success and fail pair
     * consistent.
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * Creates a fresh Gson per call and parses the whole response in one pass, nested classes
     * included. Gson returns null for a null string and throws JsonSyntaxException for malformed
     * JSON; missing keys leave fields at their defaults and unknown keys are ignored. For
     * {"httpStatus":200,"data":{"order":{"skuId":7}}} the result has httpStatus 200,
     * getData().getOrder().getSkuId() equal to 7, and null lists.
     */
    public static ProductParametersBean objectFromData(String str) {
        return new Gson().fromJson(str, ProductParametersBean.class);
    }

    /**
     * The public no-argument constructor lets Gson build each instance through a constructor
     * before it assigns field values from the JSON.
     */
    public ProductParametersBean() {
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

    /**
     * Static nested, so Gson can create it without an enclosing ProductParametersBean instance;
     * its three fields map to the keys order, productspceList and productColorPicture.
     */
    public static class DataBean {

        private OrderBean order;
        /**
         * Gson fills list fields with a newly built list; an absent key leaves the field null
         * rather than an empty list, so loops over it need a null check.
         */
        private List<ProductspceListBean> productspceList;
        private List<ProductColorPictureBean> productColorPicture;

        /**
         * Parses only the inner data object, for callers that already hold that fragment as a
         * string; null input and malformed JSON behave as in the outer objectFromData.
         */
        public static DataBean objectFromData(String str) {
            return new Gson().fromJson(str, DataBean.class);
        }

        public DataBean() {

        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<ProductspceListBean> getProductspceList() {
            return productspceList;
        }

        public void setProductspceList(List<ProductspceListBean> productspceList) {
            this.productspceList = productspceList;
        }

        public List<ProductColorPictureBean> getProductColorPicture() {
            return productColorPicture;
        }

        public void setProductColorPicture(List<ProductColorPictureBean> productColorPicture) {
            this.productColorPicture = productColorPicture;
        }

        /**
         * Flat record under data.order; numeric fields default to 0, the flag to false and strings
         * to null when their keys are missing.
         */
        public static class OrderBean {

            private boolean buyOutSupport;
            /**
             * skuId is an int, so a JSON value with a fractional part, such as 7.5, or one beyond
             * the int range fails the whole parse instead of being truncated.
             */
            private int skuId;
            /**
             * Prices are doubles, so both JSON integers and decimals parse; they carry binary
             * floating-point rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double salePrice;
            private String remark;
            private double price;
            private String spec;
            private int rentDuration;
            private double dueByoutPrice;
            private double stageTotalRent;
            /**
             * orderid is a String, and Gson accepts either a JSON string or a JSON number here,
             * keeping the value as text.
             */
            private String orderid;

            public static OrderBean objectFromData(String str) {
                return new Gson().fromJson(str, OrderBean.class);
            }

            public OrderBean() {

            }

            public boolean isBuyOutSupport() {
                return buyOutSupport;
            }

            public void setBuyOutSupport(boolean buyOutSupport) {
                this.buyOutSupport = buyOutSupport;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public double getDueByoutPrice() {
                return dueByoutPrice;
            }

            public void setDueByoutPrice(double dueByoutPrice) {
                this.dueByoutPrice = dueByoutPrice;
            }

            public double getStageTotalRent() {
                return stageTotalRent;
            }

            public void setStageTotalRent(double stageTotalRent) {
                this.stageTotalRent = stageTotalRent;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getRentDuration() {
                return rentDuration;
            }

            public void setRentDuration(int rentDuration) {
                this.rentDuration = rentDuration;
            }

        }

        /**
         * One row of data.productspceList with days, prices, SKU and id, plus value_row, the list
         * of spec values belonging to this row.
         */
        public static class ProductspceListBean {

            private int days;
            private double salePrice;
            private int skuId;
            private double price;
            private int id;
            /**
             * The underscore name must stay because Gson matches the JSON key value_row literally;
             * renaming the field would leave it null after parsing, and getValue_row and
             * setValue_row keep the same spelling.
             */
            private List<ValueRowBean> value_row;


            public static ProductspceListBean objectFromData(String str) {
                return new Gson().fromJson(str, ProductspceListBean.class);
            }

            public ProductspceListBean() {

            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<ValueRowBean> getValue_row() {
                return value_row;
            }

            public void setValue_row(List<ValueRowBean> value_row) {
                this.value_row = value_row;
            }

            /**
             * One spec value within a row; platformSpecName is typed Object, so Gson stores
             * whatever JSON it finds there (a String, a Double for numbers, a map, or null) and
             * callers must check its type before use.
             */
            public static class ValueRowBean {
                private int opeSpecId;
                private int platformSpecId;
                private Object platformSpecName;
                private String platformSpecValue;

                public static ValueRowBean objectFromData(String str) {
                    return new Gson().fromJson(str, ValueRowBean.class);
                }

                public ValueRowBean() {

                }

                public String getPlatformSpecValue() {
                    return platformSpecValue;
                }

                public void setPlatformSpecValue(String platformSpecValue) {
                    this.platformSpecValue = platformSpecValue;
                }

                public Object getPlatformSpecName() {
                    return platformSpecName;
                }

                public void setPlatformSpecName(Object platformSpecName) {
                    this.platformSpecName = platformSpecName;
                }

                public int getPlatformSpecId() {
                    return platformSpecId;
                }

                public void setPlatformSpecId(int platformSpecId) {
                    this.platformSpecId = platformSpecId;
                }

                public int getOpeSpecId() {
                    return opeSpecId;
                }

                public void setOpeSpecId(int opeSpecId) {
                    this.opeSpecId = opeSpecId;
                }

            }

        }

        /**
         * One element of the productColorPicture array, with uid, names and url filled by key
         * name.
         */
        public static class ProductColorPictureBean {

            private int uid;
            private String names;
            private String url;


            public static ProductColorPictureBean objectFromData(String str) {
                return new Gson().fromJson(str, ProductColorPictureBean.class);
            }

            public ProductColorPictureBean() {

            }


            /**
             * Builds a debug string with names and url in single quotes, and a null field prints
             * as the word null: uid 3, names "red" and url null give
             * ProductColorPictureBean{uid=3, names='red', url='null'}.
             */
            @Override
            public String toString() {
                return "ProductColorPictureBean{" +
                        "uid=" + uid +
                        ", names='" + names + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }


            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

    }

}
