/*
 * Holds one response envelope and the payload nested inside it, as plain mutable fields with
 * getters and setters and no other logic. The envelope carries a result string, an HTTP status,
 * error fields, a serial id, seven status flags and one DataBean. DataBean holds a token, shop
 * identifiers, balances, menus, permission tags, one WatermarkBean and a list of ShopListBean
 * entries. No method reads or changes any field other than its own, so setters can run in any
 * order. Nothing is validated or converted on the way in or out.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

/**
 * Every field starts at its Java default (null, 0 or false) until its setter runs, and each getter
 * returns that default when nothing was set.
 */
public class ChangeLoginBean {

    private String rpcResult;
    /**
     * httpStatus is a primitive int, so an unset value reads as 0 and cannot be told apart from a
     * status explicitly set to 0.
     */
    private int httpStatus;
    private String responseType;
    /**
     * errorCode and errorMessage are typed Object, so callers must check the runtime type before
     * casting; String.valueOf on an unset field gives "null", while calling toString() on it
     * throws NullPointerException.
     */
    private Object errorCode;
    private Object errorMessage;
    private DataBean data;
    private Object parentIdemSerialId;
    /**
     * The seven flags are independent fields: nothing here keeps success and fail exclusive, so
     * businessSuccess and businessFail may both be false, as they are before any setter runs, or
     * both true if both setters are given true.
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

    /**
     * Returns the stored DataBean reference itself, which is null until setData is called, so read
     * its fields only after a null check.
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
     * Static nested class, so it can be created and filled without any ChangeLoginBean instance;
     * its fields also start at Java defaults.
     */
    public static class DataBean {

        private Object useVersion;
        /**
         * isOpen and isAuthentication are Strings, not booleans, so compare them with equals
         * rather than == and expect null when unset.
         */
        private String isOpen;
        private Object roleId;
        private String isAuthentication;
        private Object isMenDiaN;
        private String merchantPromoter;
        private String channels;
        private Object accountBalanceValue;
        /**
         * accountBalance is the only balance typed Number, so it may hold any Number subtype; read
         * it through a conversion such as doubleValue(), keeping in mind that intValue()
         * truncates, so 12.5 becomes 12.
         */
        private Number accountBalance;
        private Object accountBalanceWarn;
        private Object consumptionBalanceValue;
        private Object consumptionBalance;
        private Object consumptionBalanceWarn;
        /**
         * watermark is null until setWatermark runs, so getWatermark().getUserName() throws
         * NullPointerException on a fresh DataBean.
         */
        private WatermarkBean watermark;
        private String shopId;
        /**
         * daDangJia is a primitive boolean, so it reads false both when set false and when never
         * set.
         */
        private boolean daDangJia;
        private String shopSplitAccount;
        private String token;
        /**
         * bizType is a primitive int defaulting to 0, so a 0 from getBizType() may mean the setter
         * never ran.
         */
        private int bizType;
        /**
         * The three lists are stored and returned as the very references passed in, with no copy:
         * adding to the list a getter returned changes this bean too, and each list is null until
         * its setter runs.
         */
        private List<String> menus;
        private List<Object> permissionTags;
        private List<ShopListBean> shopList;
        /**
         * isAdmin is typed Object, unlike the primitive daDangJia, so it can be null and must be
         * type-checked before any cast to Boolean or String.
         */
        private Object isAdmin;

        private Object dataSource;
        private Object saasAccountMesage;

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

        public Object getIsMenDiaN() {
            return isMenDiaN;
        }

        public void setIsMenDiaN(Object isMenDiaN) {
            this.isMenDiaN = isMenDiaN;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public Object getUseVersion() {
            return useVersion;
        }

        public void setUseVersion(Object useVersion) {
            this.useVersion = useVersion;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public Object getAccountBalanceValue() {
            return accountBalanceValue;
        }

        public void setAccountBalanceValue(Object accountBalanceValue) {
            this.accountBalanceValue = accountBalanceValue;
        }

        public Number getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(Number accountBalance) {
            this.accountBalance = accountBalance;
        }

        public Object getAccountBalanceWarn() {
            return accountBalanceWarn;
        }

        public void setAccountBalanceWarn(Object accountBalanceWarn) {
            this.accountBalanceWarn = accountBalanceWarn;
        }

        public Object getConsumptionBalanceValue() {
            return consumptionBalanceValue;
        }

        public void setConsumptionBalanceValue(Object consumptionBalanceValue) {
            this.consumptionBalanceValue = consumptionBalanceValue;
        }

        public Object getConsumptionBalance() {
            return consumptionBalance;
        }

        public void setConsumptionBalance(Object consumptionBalance) {
            this.consumptionBalance = consumptionBalance;
        }

        public Object getConsumptionBalanceWarn() {
            return consumptionBalanceWarn;
        }

        public void setConsumptionBalanceWarn(Object consumptionBalanceWarn) {
            this.consumptionBalanceWarn = consumptionBalanceWarn;
        }

        public List<String> getMenus() {
            return menus;
        }

        public void setMenus(List<String> menus) {
            this.menus = menus;
        }

        public List<Object> getPermissionTags() {
            return permissionTags;
        }

        public void setPermissionTags(List<Object> permissionTags) {
            this.permissionTags = permissionTags;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public String getShopSplitAccount() {
            return shopSplitAccount;
        }

        public void setShopSplitAccount(String shopSplitAccount) {
            this.shopSplitAccount = shopSplitAccount;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        /**
         * Three independent strings with no validation; each getter returns whatever its setter
         * was last given, including null.
         */
        public static class WatermarkBean {

            private String userName;
            private String shopName;
            private String mobile;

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
         * One element of shopList: the shop fields are Strings, most others are Object and need a
         * type check before use, and peopleId is a primitive int that reads 0 until set.
         */
        public static class ShopListBean {

            private Object productId;
            private Object name;
            private Object image;
            private Object minRentCycle;
            private Object minPrice;
            private Object oldNewDegree;
            /**
             * This shopId is a separate field from DataBean.shopId; nothing in either class keeps
             * the two equal.
             */
            private String shopId;
            private String shopImage;
            private String shopName;
            private String shopInfo;
            private Object commission;
            private Object commissionType;
            private Object categoryId;
            private int peopleId;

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
