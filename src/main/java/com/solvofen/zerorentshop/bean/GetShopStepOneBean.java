package com.solvofen.zerorentshop.bean;

import java.util.List;

public class GetShopStepOneBean {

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
        private String logo;
        private int status;
        private String userTel;
        private String serviceTel;
        private String businessAddress;
        private String businessTime;
        private String channelGroupCode;
        private List<String> doorHeadPhotos;
        private List<ShopGiveBackAddressesDtosBean> shopGiveBackAddressesDtos;
        private List<ShopLitigationArbitrationVosBean> shopLitigationArbitrationVos;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }

        public String getChannelGroupCode() {
            return channelGroupCode;
        }

        public void setChannelGroupCode(String channelGroupCode) {
            this.channelGroupCode = channelGroupCode;
        }

        public List<String> getDoorHeadPhotos() {
            return doorHeadPhotos;
        }

        public void setDoorHeadPhotos(List<String> doorHeadPhotos) {
            this.doorHeadPhotos = doorHeadPhotos;
        }

        public List<ShopGiveBackAddressesDtosBean> getShopGiveBackAddressesDtos() {
            return shopGiveBackAddressesDtos;
        }

        public void setShopGiveBackAddressesDtos(List<ShopGiveBackAddressesDtosBean> shopGiveBackAddressesDtos) {
            this.shopGiveBackAddressesDtos = shopGiveBackAddressesDtos;
        }

        public List<ShopLitigationArbitrationVosBean> getShopLitigationArbitrationVos() {
            return shopLitigationArbitrationVos;
        }

        public void setShopLitigationArbitrationVos(List<ShopLitigationArbitrationVosBean> shopLitigationArbitrationVos) {
            this.shopLitigationArbitrationVos = shopLitigationArbitrationVos;
        }

        public static class ShopGiveBackAddressesDtosBean {

            private String name;
            private String telephone;
            private String freightType;
            private Integer provinceId;
            private Integer cityId;
            private Integer areaId;
            private String provinceStr;
            private String cityStr;
            private String areaStr;
            private String street;
            private String shopId;
            private String channelGroupCode;
            private String channelGroupName;
            private String type;
            private String createTime;
            private String updateTime;
            private String deleteTime;
            private String zcode;
            private Boolean checked;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getFreightType() {
                return freightType;
            }

            public void setFreightType(String freightType) {
                this.freightType = freightType;
            }

            public Integer getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(Integer provinceId) {
                this.provinceId = provinceId;
            }

            public Integer getCityId() {
                return cityId;
            }

            public void setCityId(Integer cityId) {
                this.cityId = cityId;
            }

            public Integer getAreaId() {
                return areaId;
            }

            public void setAreaId(Integer areaId) {
                this.areaId = areaId;
            }

            public String getProvinceStr() {
                return provinceStr;
            }

            public void setProvinceStr(String provinceStr) {
                this.provinceStr = provinceStr;
            }

            public String getCityStr() {
                return cityStr;
            }

            public void setCityStr(String cityStr) {
                this.cityStr = cityStr;
            }

            public String getAreaStr() {
                return areaStr;
            }

            public void setAreaStr(String areaStr) {
                this.areaStr = areaStr;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getChannelGroupCode() {
                return channelGroupCode;
            }

            public void setChannelGroupCode(String channelGroupCode) {
                this.channelGroupCode = channelGroupCode;
            }

            public String getChannelGroupName() {
                return channelGroupName;
            }

            public void setChannelGroupName(String channelGroupName) {
                this.channelGroupName = channelGroupName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getDeleteTime() {
                return deleteTime;
            }

            public void setDeleteTime(String deleteTime) {
                this.deleteTime = deleteTime;
            }

            public String getZcode() {
                return zcode;
            }

            public void setZcode(String zcode) {
                this.zcode = zcode;
            }

            public Boolean getChecked() {
                return checked;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }
        }

        public static class ShopLitigationArbitrationVosBean {

            private String changeContractName;
            private String changeContractType;
            private int disputeResolutionType;
            private String previewContract;

            public String getChangeContractName() {
                return changeContractName;
            }

            public void setChangeContractName(String changeContractName) {
                this.changeContractName = changeContractName;
            }

            public String getChangeContractType() {
                return changeContractType;
            }

            public void setChangeContractType(String changeContractType) {
                this.changeContractType = changeContractType;
            }

            public int getDisputeResolutionType() {
                return disputeResolutionType;
            }

            public void setDisputeResolutionType(int disputeResolutionType) {
                this.disputeResolutionType = disputeResolutionType;
            }

            public String getPreviewContract() {
                return previewContract;
            }

            public void setPreviewContract(String previewContract) {
                this.previewContract = previewContract;
            }
        }
    }
}
