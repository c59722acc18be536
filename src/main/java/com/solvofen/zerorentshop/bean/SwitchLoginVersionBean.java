/*
 * Holds a parsed JSON response envelope whose data payload carries a token, shop and account
 * settings, balances, a watermark, menus, permission tags and a shop list. objectFromData hands
 * the whole string to a new Gson instance. Gson fills the top-level fields and then the nested
 * DataBean, WatermarkBean and ShopListBean by reflection, matching each JSON key to a field name
 * exactly. Each nested class also has its own objectFromData for parsing a fragment by itself. The
 * getters and setters only read and write fields, and Gson writes the fields directly without
 * calling them, so logic added to a setter does not run during parsing.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

public class SwitchLoginVersionBean {

    private String rpcResult;
    /**
     * Nothing initialises this, so it stays 0 when the JSON has no httpStatus key.
     */
    private int httpStatus;
    private String responseType;
    /**
     * errorCode, errorMessage and parentIdemSerialId are declared as Object, so Gson stores
     * whatever JSON type arrives: text stays a String, a number becomes a Double, an object
     * becomes a map, and null stays null. Callers must check the runtime type before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null when the response has no data key or it is JSON null, so callers of getData() need a
     * null check before reading the token or the shop list.
     */
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * The business, rpc and final success/fail flags are separate booleans, each read from its own
     * key. Nothing here keeps a success flag and its fail flag opposite, and a missing key leaves
     * both false.
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;

    /**
     * Parses str into a new envelope, using a fresh Gson on each call so no configuration is
     * shared between calls. A null str returns null. Malformed JSON throws JsonSyntaxException,
     * and so does a value that cannot be read as its field's type, such as non-numeric text for
     * httpStatus.
     */
    public static SwitchLoginVersionBean objectFromData(String str) {

        return new Gson().fromJson(str, SwitchLoginVersionBean.class);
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
     * Payload under the data key. Field names are the JSON keys, so renaming a field such as
     * isMenDiaN or saasAccountMesage silently stops it from being filled and leaves it null, 0 or
     * false.
     */
    public static class DataBean {

        private String token;
        private String shopId;
        private boolean daDangJia;
        private Object dataSource;
        private String merchantPromoter;
        /**
         * isMenDiaN, isAuthentication and isOpen are strings rather than booleans, so they hold
         * whatever text the JSON gives and callers must compare them as strings.
         */
        private String isMenDiaN;
        private String isAuthentication;
        private int useVersion;
        private String isOpen;
        private String roleId;
        /**
         * isAdmin is an int, not a boolean, and a missing key reads as 0.
         */
        private int isAdmin;
        /**
         * accountBalanceValue is a String while the other balance fields are doubles. Gson turns a
         * JSON number here into its text form, so arithmetic needs a parse first.
         */
        private String accountBalanceValue;
        /**
         * These doubles accept both integer and decimal JSON numbers, and a missing key leaves
         * 0.0.
         */
        private double accountBalance;
        private double accountBalanceWarn;
        private double consumptionBalanceValue;
        private double consumptionBalance;
        private double consumptionBalanceWarn;
        private int endTimeType;
        /**
         * endTime stays as raw text; no date parsing happens here, and endTimeType above is a
         * plain int that reads 0 when absent.
         */
        private String endTime;
        private String channels;
        private Object saasAccountMesage;
        private WatermarkBean watermark;
        /**
         * Gson creates these lists from JSON arrays, and when a key is absent they stay null
         * rather than empty, so iterate only after a null check. shopList elements are built as
         * ShopListBean because Gson reads the generic type from the field declaration.
         */
        private List<String> menus;
        private List<String> permissionTags;
        private List<ShopListBean> shopList;

        /**
         * Parses a JSON object that holds only the payload, without the envelope, into a DataBean,
         * with the same null and error behaviour as the outer objectFromData.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public boolean isDaDangJia() {
            return daDangJia;
        }

        public void setDaDangJia(boolean daDangJia) {
            this.daDangJia = daDangJia;
        }

        public String getChannels() {
            return channels;
        }

        public void setChannels(String channels) {
            this.channels = channels;
        }

        public Object getSaasAccountMesage() {
            return saasAccountMesage;
        }

        public void setSaasAccountMesage(Object saasAccountMesage) {
            this.saasAccountMesage = saasAccountMesage;
        }

        public WatermarkBean getWatermark() {
            return watermark;
        }

        public void setWatermark(WatermarkBean watermark) {
            this.watermark = watermark;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public String getMerchantPromoter() {
            return merchantPromoter;
        }

        public void setMerchantPromoter(String merchantPromoter) {
            this.merchantPromoter = merchantPromoter;
        }

        public String getIsMenDiaN() {
            return isMenDiaN;
        }

        public void setIsMenDiaN(String isMenDiaN) {
            this.isMenDiaN = isMenDiaN;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public int getUseVersion() {
            return useVersion;
        }

        public void setUseVersion(int useVersion) {
            this.useVersion = useVersion;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getAccountBalanceValue() {
            return accountBalanceValue;
        }

        public void setAccountBalanceValue(String accountBalanceValue) {
            this.accountBalanceValue = accountBalanceValue;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public double getAccountBalanceWarn() {
            return accountBalanceWarn;
        }

        public void setAccountBalanceWarn(double accountBalanceWarn) {
            this.accountBalanceWarn = accountBalanceWarn;
        }

        public double getConsumptionBalanceValue() {
            return consumptionBalanceValue;
        }

        public void setConsumptionBalanceValue(double consumptionBalanceValue) {
            this.consumptionBalanceValue = consumptionBalanceValue;
        }

        public double getConsumptionBalance() {
            return consumptionBalance;
        }

        public void setConsumptionBalance(double consumptionBalance) {
            this.consumptionBalance = consumptionBalance;
        }

        public double getConsumptionBalanceWarn() {
            return consumptionBalanceWarn;
        }

        /**
         * The int overload widens the value to double before storing, so
         * setConsumptionBalanceWarn(5) stores 5.0. A call with an int argument picks this overload
         * over the double one further down.
         */
        public void setConsumptionBalanceWarn(int consumptionBalanceWarn) {
            this.consumptionBalanceWarn = consumptionBalanceWarn;
        }

        public List<String> getMenus() {
            return menus;
        }

        public void setMenus(List<String> menus) {
            this.menus = menus;
        }

        public List<String> getPermissionTags() {
            return permissionTags;
        }

        public void setPermissionTags(List<String> permissionTags) {
            this.permissionTags = permissionTags;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public int getEndTimeType() {
            return endTimeType;
        }

        public void setEndTimeType(int endTimeType) {
            this.endTimeType = endTimeType;
        }

        /**
         * Double overload of the same setter. Both overloads write the one consumptionBalanceWarn
         * field, and the getter returns a double either way.
         */
        public void setConsumptionBalanceWarn(double consumptionBalanceWarn) {
            this.consumptionBalanceWarn = consumptionBalanceWarn;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Three text values under the watermark key. Each stays null when its key is missing, and
         * the whole object is null if watermark is absent.
         */
        public static class WatermarkBean {

            private String mobile;
            private String shopName;
            private String userName;

            /**
             * Parses a watermark object on its own; a null string gives null.
             */
            public static WatermarkBean objectFromData(String str) {

                return new Gson().fromJson(str, WatermarkBean.class);
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * One entry of shopList. Most product fields are Object, so each holds whatever JSON type
         * arrives (Double for numbers, String for text, a map for objects, null for null) and must
         * be type-checked before a cast. Only the shop fields are typed as String.
         */
        public static class ShopListBean {

            private Object productId;
            private Object name;
            private Object image;
            private Object minRentCycle;
            private Object minPrice;
            private Object oldNewDegree;
            private String shopId;
            private String shopImage;
            private String shopName;
            private String shopInfo;
            private Object commission;
            private Object commissionType;
            private Object categoryId;
            /**
             * peopleId is a primitive int, so a missing or null value reads as 0 and a fractional
             * JSON number such as 1.5 fails the parse.
             */
            private int peopleId;


            /**
             * Parses a single shop entry object, in the form found inside the shopList array.
             */
            public static ShopListBean objectFromData(String str) {

                return new Gson().fromJson(str, ShopListBean.class);
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public Object getMinRentCycle() {
                return minRentCycle;
            }

            public void setMinRentCycle(Object minRentCycle) {
                this.minRentCycle = minRentCycle;
            }

            public Object getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(Object minPrice) {
                this.minPrice = minPrice;
            }

            public Object getOldNewDegree() {
                return oldNewDegree;
            }

            public void setOldNewDegree(Object oldNewDegree) {
                this.oldNewDegree = oldNewDegree;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopImage() {
                return shopImage;
            }

            public void setShopImage(String shopImage) {
                this.shopImage = shopImage;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopInfo() {
                return shopInfo;
            }

            public void setShopInfo(String shopInfo) {
                this.shopInfo = shopInfo;
            }

            public Object getCommission() {
                return commission;
            }

            public void setCommission(Object commission) {
                this.commission = commission;
            }

            public Object getCommissionType() {
                return commissionType;
            }

            public void setCommissionType(Object commissionType) {
                this.commissionType = commissionType;
            }

            public Object getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(Object categoryId) {
                this.categoryId = categoryId;
            }

            public int getPeopleId() {
                return peopleId;
            }

            public void setPeopleId(int peopleId) {
                this.peopleId = peopleId;
            }
        }
    }
}
