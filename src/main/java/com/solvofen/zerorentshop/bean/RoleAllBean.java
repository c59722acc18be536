/*
 * Holds a role-list response parsed from JSON by Gson: objectFromData turns the whole response
 * string into a RoleAllBean whose data list holds one DataBean per role entry. Gson binds each
 * JSON key to the field with the same name, so the field names here are the contract with the
 * JSON; renaming a field silently stops it being filled. The outer fields carry status flags and
 * error details, and the nested DataBean has its own objectFromData for parsing a single entry.
 * Nothing here checks the flags or the list; callers read them through the getters after parsing.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

public class RoleAllBean {

    /**
     * Fields stay at Java defaults when their JSON key is missing: null for the String and Object
     * fields, 0 for httpStatus and false for each boolean flag.
     */
    private String rpcResult;
    private int httpStatus;
    private String responseType;
    /**
     * Typed as Object, so Gson fills these with whatever JSON shape arrives: a string stays a
     * String, a number becomes a Double and an object becomes a map, so a caller must check the
     * type before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    private Object parentIdemSerialId;
    /**
     * The seven flags are separate booleans filled straight from JSON; nothing here ties success
     * to fail, so a missing flag reads the same as an explicit false.
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcSuccess;
    private boolean rpcFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean finalFail;
    /**
     * Null when the JSON has no data key or data is null; an empty JSON array gives an empty list
     * instead, so callers need both checks.
     */
    private List<DataBean> data;

    /**
     * Builds a new Gson on each call and maps keys to fields by name; a null string yields null,
     * and malformed JSON throws JsonSyntaxException rather than returning a partly filled bean.
     */
    public static RoleAllBean objectFromData(String str) {

        return new Gson().fromJson(str, RoleAllBean.class);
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
     * Returns the list Gson built, not a copy, so changes made through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One role entry from the data array; only roleId and roleName have concrete types, and every
     * other field is Object and so holds the raw JSON value.
     */
    public static class DataBean {

        /**
         * Integer rather than int, so a missing or null roleId stays null; unboxing it into an int
         * then throws NullPointerException.
         */
        private Integer roleId;
        private String roleName;
        private Object description;
        private Object channelGroupCode;
        private Object parentRoleId;
        private Object createUser;
        /**
         * As an Object, a JSON count such as 3 comes back as the Double 3.0, so comparing it with
         * the Integer 3 through equals gives false.
         */
        private Object userCount;
        private Object type;
        private Object shopId;
        private Object shopName;
        private Object useVersion;
        private Object useTypeOfReq;
        private Object ppOpeSuperAdminIs;
        private Object createTime;
        private Object channels;
        private Object channelsString;
        private Object channelNames;
        private Object isUpdate;

        /**
         * Parses one role object on its own, for JSON holding a single entry rather than the whole
         * response.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getRoleId() {
            return roleId;
        }

        public void setRoleId(Integer roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getChannelGroupCode() {
            return channelGroupCode;
        }

        public void setChannelGroupCode(Object channelGroupCode) {
            this.channelGroupCode = channelGroupCode;
        }

        public Object getParentRoleId() {
            return parentRoleId;
        }

        public void setParentRoleId(Object parentRoleId) {
            this.parentRoleId = parentRoleId;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public Object getUserCount() {
            return userCount;
        }

        public void setUserCount(Object userCount) {
            this.userCount = userCount;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getUseVersion() {
            return useVersion;
        }

        public void setUseVersion(Object useVersion) {
            this.useVersion = useVersion;
        }

        public Object getUseTypeOfReq() {
            return useTypeOfReq;
        }

        public void setUseTypeOfReq(Object useTypeOfReq) {
            this.useTypeOfReq = useTypeOfReq;
        }

        public Object getPpOpeSuperAdminIs() {
            return ppOpeSuperAdminIs;
        }

        public void setPpOpeSuperAdminIs(Object ppOpeSuperAdminIs) {
            this.ppOpeSuperAdminIs = ppOpeSuperAdminIs;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getChannels() {
            return channels;
        }

        public void setChannels(Object channels) {
            this.channels = channels;
        }

        public Object getChannelsString() {
            return channelsString;
        }

        public void setChannelsString(Object channelsString) {
            this.channelsString = channelsString;
        }

        public Object getChannelNames() {
            return channelNames;
        }

        public void setChannelNames(Object channelNames) {
            this.channelNames = channelNames;
        }

        public Object getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(Object isUpdate) {
            this.isUpdate = isUpdate;
        }
    }
}
