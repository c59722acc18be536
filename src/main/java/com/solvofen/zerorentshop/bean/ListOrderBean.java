package com.solvofen.zerorentshop.bean;

import java.math.BigDecimal;
import java.util.List;

public class ListOrderBean {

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

            private String orderId;
            private String uid;
            private String status;
            private String shopid;
            private String type;
            private String channelId;
            private String channelName;
            private int channelProvenance;
            private String channelGroupCode;
            private String riskType;
            private int applyType;
            private String backStatusPush;
            private String cancelStatusDetail;
            private String returnTime;
            private boolean auditButton;
            private boolean modifyPackageStatus;
            private boolean sesameRisk;
            private boolean aliPayDiscount;
            private boolean brOrXy;
            private boolean hasPdData;
            private boolean hasNewBr;
            private int userOrdersAftersalesXzId;
            private long userOrdersAftersalesXzEndTime;
            private String depositOrderId;
            private String depositOrderStatus;
            private String depositOrderStr;
            private String refundStatus;
            private int enjoyFirst;
            private int discountType;
            private double currentDepositAmount;
            private String dyDepositAmount;
            private BigDecimal totalDeposit;
            private BigDecimal amountByShopCashPledge;
            private BigDecimal alipayFreezeAmount;
            private BigDecimal residueAmountByShopCashPledge;
            private double leaseRate;
            private Double leaseRateDouYin;
            private Double ksLeaseRate;
            private double selfRate;
            private int isSelf;
            private boolean preSettlement;
            private String realName;
            private String gender;
            private int age;
            private String idCard;
            private String idCardFrontUrl;
            private String idCardBackUrl;
            private String telephone;
            private String address;
            private String addressUserPhone;
            private String receiverName;
            private OrderAddressDtoBean orderAddressDto;
            private String productId;
            private String productName;
            private String productImage;
            private int productQuantity;
            private String spec;
            private ProductColorPictureBean productColorPictures;
            private String placeOrderTime;
            private String rentStart;
            private String unrentTime;
            private int rentDuration;
            private int totalPeriods;
            private int payedPeriods;
            private String payedRentAmount;
            private double totalRentAmount;
            private String nextStatementDate;
            private String responsiblePersonName;
            private String remark;
            private String remarkNew;
            private String refusalCause;
            private String submitType;
            private Integer withholdType;
            private int userIsSigned;
            private boolean userFaceCertStatus;
            private boolean showOrderContract;
            private boolean enableInsured;
            private boolean miniCreateStatus;
            private double yidunScore;
            private int hisRentingOrderCount;
            private String piccLog;
            private List<String> voucher;
            private String expressNo;
            private GiveBackExpressInfoBean giveBackExpressInfo;
            private ReceiptExpressInfoBean receiptExpressInfo;
            private String userApplyModifyOrderPeriodEndTime;
            private String orderContractUrl;
            private String grzxSignPdfUrl;
            private String rzzlSignPdfUrl;
            private String wtdbSignPdfUrl;
            private String yhxySignPdfUrl;
            private String zhaiQuanQueRenSignPdf;
            private String zhanLueHeZuoSignPdf;
            private String zhanQuanZhuanRangSignPdf;
            private ShowPriceDtoBean showPriceDto;
            private List<InteractiveRiskBean> interactiveRisk;
            private List<CustomizeLabelDtosBean> customizeLabelDtos;
            private List<OrderGoodsServiceBean> orderGoodsService;
            private XianyuOrderDepositVOBean xianyuOrderDepositVO;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public int getChannelProvenance() {
                return channelProvenance;
            }

            public void setChannelProvenance(int channelProvenance) {
                this.channelProvenance = channelProvenance;
            }

            public String getChannelGroupCode() {
                return channelGroupCode;
            }

            public void setChannelGroupCode(String channelGroupCode) {
                this.channelGroupCode = channelGroupCode;
            }

            public String getRiskType() {
                return riskType;
            }

            public void setRiskType(String riskType) {
                this.riskType = riskType;
            }

            public int getApplyType() {
                return applyType;
            }

            public void setApplyType(int applyType) {
                this.applyType = applyType;
            }

            public String getBackStatusPush() {
                return backStatusPush;
            }

            public void setBackStatusPush(String backStatusPush) {
                this.backStatusPush = backStatusPush;
            }

            public String getCancelStatusDetail() {
                return cancelStatusDetail;
            }

            public void setCancelStatusDetail(String cancelStatusDetail) {
                this.cancelStatusDetail = cancelStatusDetail;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public boolean isAuditButton() {
                return auditButton;
            }

            public void setAuditButton(boolean auditButton) {
                this.auditButton = auditButton;
            }

            public boolean isModifyPackageStatus() {
                return modifyPackageStatus;
            }

            public void setModifyPackageStatus(boolean modifyPackageStatus) {
                this.modifyPackageStatus = modifyPackageStatus;
            }

            public boolean isSesameRisk() {
                return sesameRisk;
            }

            public void setSesameRisk(boolean sesameRisk) {
                this.sesameRisk = sesameRisk;
            }

            public boolean isAliPayDiscount() {
                return aliPayDiscount;
            }

            public void setAliPayDiscount(boolean aliPayDiscount) {
                this.aliPayDiscount = aliPayDiscount;
            }

            public boolean isBrOrXy() {
                return brOrXy;
            }

            public void setBrOrXy(boolean brOrXy) {
                this.brOrXy = brOrXy;
            }

            public boolean isHasPdData() {
                return hasPdData;
            }

            public void setHasPdData(boolean hasPdData) {
                this.hasPdData = hasPdData;
            }

            public boolean isHasNewBr() {
                return hasNewBr;
            }

            public void setHasNewBr(boolean hasNewBr) {
                this.hasNewBr = hasNewBr;
            }

            public int getUserOrdersAftersalesXzId() {
                return userOrdersAftersalesXzId;
            }

            public void setUserOrdersAftersalesXzId(int userOrdersAftersalesXzId) {
                this.userOrdersAftersalesXzId = userOrdersAftersalesXzId;
            }

            public long getUserOrdersAftersalesXzEndTime() {
                return userOrdersAftersalesXzEndTime;
            }

            public void setUserOrdersAftersalesXzEndTime(long userOrdersAftersalesXzEndTime) {
                this.userOrdersAftersalesXzEndTime = userOrdersAftersalesXzEndTime;
            }

            public String getDepositOrderId() {
                return depositOrderId;
            }

            public void setDepositOrderId(String depositOrderId) {
                this.depositOrderId = depositOrderId;
            }

            public String getDepositOrderStatus() {
                return depositOrderStatus;
            }

            public void setDepositOrderStatus(String depositOrderStatus) {
                this.depositOrderStatus = depositOrderStatus;
            }

            public String getDepositOrderStr() {
                return depositOrderStr;
            }

            public void setDepositOrderStr(String depositOrderStr) {
                this.depositOrderStr = depositOrderStr;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public int getEnjoyFirst() {
                return enjoyFirst;
            }

            public void setEnjoyFirst(int enjoyFirst) {
                this.enjoyFirst = enjoyFirst;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public double getCurrentDepositAmount() {
                return currentDepositAmount;
            }

            public void setCurrentDepositAmount(double currentDepositAmount) {
                this.currentDepositAmount = currentDepositAmount;
            }

            public String getDyDepositAmount() {
                return dyDepositAmount;
            }

            public void setDyDepositAmount(String dyDepositAmount) {
                this.dyDepositAmount = dyDepositAmount;
            }

            public BigDecimal getTotalDeposit() {
                return totalDeposit;
            }

            public void setTotalDeposit(BigDecimal totalDeposit) {
                this.totalDeposit = totalDeposit;
            }

            public BigDecimal getAmountByShopCashPledge() {
                return amountByShopCashPledge;
            }

            public void setAmountByShopCashPledge(BigDecimal amountByShopCashPledge) {
                this.amountByShopCashPledge = amountByShopCashPledge;
            }

            public BigDecimal getAlipayFreezeAmount() {
                return alipayFreezeAmount;
            }

            public void setAlipayFreezeAmount(BigDecimal alipayFreezeAmount) {
                this.alipayFreezeAmount = alipayFreezeAmount;
            }

            public BigDecimal getResidueAmountByShopCashPledge() {
                return residueAmountByShopCashPledge;
            }

            public void setResidueAmountByShopCashPledge(BigDecimal residueAmountByShopCashPledge) {
                this.residueAmountByShopCashPledge = residueAmountByShopCashPledge;
            }

            public double getLeaseRate() {
                return leaseRate;
            }

            public void setLeaseRate(double leaseRate) {
                this.leaseRate = leaseRate;
            }

            public Double getLeaseRateDouYin() {
                return leaseRateDouYin;
            }

            public void setLeaseRateDouYin(Double leaseRateDouYin) {
                this.leaseRateDouYin = leaseRateDouYin;
            }

            public Double getKsLeaseRate() {
                return ksLeaseRate;
            }

            public void setKsLeaseRate(Double ksLeaseRate) {
                this.ksLeaseRate = ksLeaseRate;
            }

            public double getSelfRate() {
                return selfRate;
            }

            public void setSelfRate(double selfRate) {
                this.selfRate = selfRate;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(int isSelf) {
                this.isSelf = isSelf;
            }

            public boolean isPreSettlement() {
                return preSettlement;
            }

            public void setPreSettlement(boolean preSettlement) {
                this.preSettlement = preSettlement;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getIdCardFrontUrl() {
                return idCardFrontUrl;
            }

            public void setIdCardFrontUrl(String idCardFrontUrl) {
                this.idCardFrontUrl = idCardFrontUrl;
            }

            public String getIdCardBackUrl() {
                return idCardBackUrl;
            }

            public void setIdCardBackUrl(String idCardBackUrl) {
                this.idCardBackUrl = idCardBackUrl;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddressUserPhone() {
                return addressUserPhone;
            }

            public void setAddressUserPhone(String addressUserPhone) {
                this.addressUserPhone = addressUserPhone;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public OrderAddressDtoBean getOrderAddressDto() {
                return orderAddressDto;
            }

            public void setOrderAddressDto(OrderAddressDtoBean orderAddressDto) {
                this.orderAddressDto = orderAddressDto;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public ProductColorPictureBean getProductColorPictures() {
                return productColorPictures;
            }

            public void setProductColorPictures(ProductColorPictureBean productColorPictures) {
                this.productColorPictures = productColorPictures;
            }

            public String getPlaceOrderTime() {
                return placeOrderTime;
            }

            public void setPlaceOrderTime(String placeOrderTime) {
                this.placeOrderTime = placeOrderTime;
            }

            public String getRentStart() {
                return rentStart;
            }

            public void setRentStart(String rentStart) {
                this.rentStart = rentStart;
            }

            public String getUnrentTime() {
                return unrentTime;
            }

            public void setUnrentTime(String unrentTime) {
                this.unrentTime = unrentTime;
            }

            public int getRentDuration() {
                return rentDuration;
            }

            public void setRentDuration(int rentDuration) {
                this.rentDuration = rentDuration;
            }

            public int getTotalPeriods() {
                return totalPeriods;
            }

            public void setTotalPeriods(int totalPeriods) {
                this.totalPeriods = totalPeriods;
            }

            public int getPayedPeriods() {
                return payedPeriods;
            }

            public void setPayedPeriods(int payedPeriods) {
                this.payedPeriods = payedPeriods;
            }

            public String getPayedRentAmount() {
                return payedRentAmount;
            }

            public void setPayedRentAmount(String payedRentAmount) {
                this.payedRentAmount = payedRentAmount;
            }

            public double getTotalRentAmount() {
                return totalRentAmount;
            }

            public void setTotalRentAmount(double totalRentAmount) {
                this.totalRentAmount = totalRentAmount;
            }

            public String getNextStatementDate() {
                return nextStatementDate;
            }

            public void setNextStatementDate(String nextStatementDate) {
                this.nextStatementDate = nextStatementDate;
            }

            public String getResponsiblePersonName() {
                return responsiblePersonName;
            }

            public void setResponsiblePersonName(String responsiblePersonName) {
                this.responsiblePersonName = responsiblePersonName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemarkNew() {
                return remarkNew;
            }

            public void setRemarkNew(String remarkNew) {
                this.remarkNew = remarkNew;
            }

            public String getRefusalCause() {
                return refusalCause;
            }

            public void setRefusalCause(String refusalCause) {
                this.refusalCause = refusalCause;
            }

            public String getSubmitType() {
                return submitType;
            }

            public void setSubmitType(String submitType) {
                this.submitType = submitType;
            }

            public Integer getWithholdType() {
                return withholdType;
            }

            public void setWithholdType(Integer withholdType) {
                this.withholdType = withholdType;
            }

            public int getUserIsSigned() {
                return userIsSigned;
            }

            public void setUserIsSigned(int userIsSigned) {
                this.userIsSigned = userIsSigned;
            }

            public boolean isUserFaceCertStatus() {
                return userFaceCertStatus;
            }

            public void setUserFaceCertStatus(boolean userFaceCertStatus) {
                this.userFaceCertStatus = userFaceCertStatus;
            }

            public boolean isShowOrderContract() {
                return showOrderContract;
            }

            public void setShowOrderContract(boolean showOrderContract) {
                this.showOrderContract = showOrderContract;
            }

            public boolean isEnableInsured() {
                return enableInsured;
            }

            public void setEnableInsured(boolean enableInsured) {
                this.enableInsured = enableInsured;
            }

            public boolean isMiniCreateStatus() {
                return miniCreateStatus;
            }

            public void setMiniCreateStatus(boolean miniCreateStatus) {
                this.miniCreateStatus = miniCreateStatus;
            }

            public double getYidunScore() {
                return yidunScore;
            }

            public void setYidunScore(double yidunScore) {
                this.yidunScore = yidunScore;
            }

            public int getHisRentingOrderCount() {
                return hisRentingOrderCount;
            }

            public void setHisRentingOrderCount(int hisRentingOrderCount) {
                this.hisRentingOrderCount = hisRentingOrderCount;
            }

            public String getPiccLog() {
                return piccLog;
            }

            public void setPiccLog(String piccLog) {
                this.piccLog = piccLog;
            }

            public List<String> getVoucher() {
                return voucher;
            }

            public void setVoucher(List<String> voucher) {
                this.voucher = voucher;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public GiveBackExpressInfoBean getGiveBackExpressInfo() {
                return giveBackExpressInfo;
            }

            public void setGiveBackExpressInfo(GiveBackExpressInfoBean giveBackExpressInfo) {
                this.giveBackExpressInfo = giveBackExpressInfo;
            }

            public ReceiptExpressInfoBean getReceiptExpressInfo() {
                return receiptExpressInfo;
            }

            public void setReceiptExpressInfo(ReceiptExpressInfoBean receiptExpressInfo) {
                this.receiptExpressInfo = receiptExpressInfo;
            }

            public String getUserApplyModifyOrderPeriodEndTime() {
                return userApplyModifyOrderPeriodEndTime;
            }

            public void setUserApplyModifyOrderPeriodEndTime(String userApplyModifyOrderPeriodEndTime) {
                this.userApplyModifyOrderPeriodEndTime = userApplyModifyOrderPeriodEndTime;
            }

            public String getOrderContractUrl() {
                return orderContractUrl;
            }

            public void setOrderContractUrl(String orderContractUrl) {
                this.orderContractUrl = orderContractUrl;
            }

            public String getGrzxSignPdfUrl() {
                return grzxSignPdfUrl;
            }

            public void setGrzxSignPdfUrl(String grzxSignPdfUrl) {
                this.grzxSignPdfUrl = grzxSignPdfUrl;
            }

            public String getRzzlSignPdfUrl() {
                return rzzlSignPdfUrl;
            }

            public void setRzzlSignPdfUrl(String rzzlSignPdfUrl) {
                this.rzzlSignPdfUrl = rzzlSignPdfUrl;
            }

            public String getWtdbSignPdfUrl() {
                return wtdbSignPdfUrl;
            }

            public void setWtdbSignPdfUrl(String wtdbSignPdfUrl) {
                this.wtdbSignPdfUrl = wtdbSignPdfUrl;
            }

            public String getYhxySignPdfUrl() {
                return yhxySignPdfUrl;
            }

            public void setYhxySignPdfUrl(String yhxySignPdfUrl) {
                this.yhxySignPdfUrl = yhxySignPdfUrl;
            }

            public String getZhaiQuanQueRenSignPdf() {
                return zhaiQuanQueRenSignPdf;
            }

            public void setZhaiQuanQueRenSignPdf(String zhaiQuanQueRenSignPdf) {
                this.zhaiQuanQueRenSignPdf = zhaiQuanQueRenSignPdf;
            }

            public String getZhanLueHeZuoSignPdf() {
                return zhanLueHeZuoSignPdf;
            }

            public void setZhanLueHeZuoSignPdf(String zhanLueHeZuoSignPdf) {
                this.zhanLueHeZuoSignPdf = zhanLueHeZuoSignPdf;
            }

            public String getZhanQuanZhuanRangSignPdf() {
                return zhanQuanZhuanRangSignPdf;
            }

            public void setZhanQuanZhuanRangSignPdf(String zhanQuanZhuanRangSignPdf) {
                this.zhanQuanZhuanRangSignPdf = zhanQuanZhuanRangSignPdf;
            }

            public ShowPriceDtoBean getShowPriceDto() {
                return showPriceDto;
            }

            public void setShowPriceDto(ShowPriceDtoBean showPriceDto) {
                this.showPriceDto = showPriceDto;
            }

            public List<InteractiveRiskBean> getInteractiveRisk() {
                return interactiveRisk;
            }

            public void setInteractiveRisk(List<InteractiveRiskBean> interactiveRisk) {
                this.interactiveRisk = interactiveRisk;
            }

            public List<CustomizeLabelDtosBean> getCustomizeLabelDtos() {
                return customizeLabelDtos;
            }

            public void setCustomizeLabelDtos(List<CustomizeLabelDtosBean> customizeLabelDtos) {
                this.customizeLabelDtos = customizeLabelDtos;
            }

            public List<OrderGoodsServiceBean> getOrderGoodsService() {
                return orderGoodsService;
            }

            public void setOrderGoodsService(List<OrderGoodsServiceBean> orderGoodsService) {
                this.orderGoodsService = orderGoodsService;
            }

            public XianyuOrderDepositVOBean getXianyuOrderDepositVO() {
                return xianyuOrderDepositVO;
            }

            public void setXianyuOrderDepositVO(XianyuOrderDepositVOBean xianyuOrderDepositVO) {
                this.xianyuOrderDepositVO = xianyuOrderDepositVO;
            }

            public static class OrderAddressDtoBean {

                private int province;
                private int city;
                private int area;
                private String street;

                public int getProvince() {
                    return province;
                }

                public void setProvince(int province) {
                    this.province = province;
                }

                public int getCity() {
                    return city;
                }

                public void setCity(int city) {
                    this.city = city;
                }

                public int getArea() {
                    return area;
                }

                public void setArea(int area) {
                    this.area = area;
                }

                public String getStreet() {
                    return street;
                }

                public void setStreet(String street) {
                    this.street = street;
                }
            }

            public static class ProductColorPictureBean {

                private String names;
                private String url;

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

            public static class GiveBackExpressInfoBean {

                private String expressNo;
                private String shortName;
                private String deliveryTime;
                private String receiverPhone;

                public String getExpressNo() {
                    return expressNo;
                }

                public void setExpressNo(String expressNo) {
                    this.expressNo = expressNo;
                }

                public String getShortName() {
                    return shortName;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public void setDeliveryTime(String deliveryTime) {
                    this.deliveryTime = deliveryTime;
                }

                public String getReceiverPhone() {
                    return receiverPhone;
                }

                public void setReceiverPhone(String receiverPhone) {
                    this.receiverPhone = receiverPhone;
                }
            }

            public static class ReceiptExpressInfoBean {

                private String expressNo;
                private String shortName;
                private String deliveryTime;
                private String receiverPhone;

                public String getExpressNo() {
                    return expressNo;
                }

                public void setExpressNo(String expressNo) {
                    this.expressNo = expressNo;
                }

                public String getShortName() {
                    return shortName;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public void setDeliveryTime(String deliveryTime) {
                    this.deliveryTime = deliveryTime;
                }

                public String getReceiverPhone() {
                    return receiverPhone;
                }

                public void setReceiverPhone(String receiverPhone) {
                    this.receiverPhone = receiverPhone;
                }
            }

            public static class ShowPriceDtoBean {

                private double couponPrice;
                private double oldBuyOutPrice;
                private String type;
                private String supportBuyOut;
                private String needPayAllRent;
                private String noPayRent;
                private String hasPayRent;
                private String hasPayGoods;
                private String hasPayBuyOutPrice;
                private String hasPayFundAmount;
                private String buyOutPrice;
                private String reduction;
                private String residueDeposit;

                public double getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(double couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public double getOldBuyOutPrice() {
                    return oldBuyOutPrice;
                }

                public void setOldBuyOutPrice(double oldBuyOutPrice) {
                    this.oldBuyOutPrice = oldBuyOutPrice;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getSupportBuyOut() {
                    return supportBuyOut;
                }

                public void setSupportBuyOut(String supportBuyOut) {
                    this.supportBuyOut = supportBuyOut;
                }

                public String getNeedPayAllRent() {
                    return needPayAllRent;
                }

                public void setNeedPayAllRent(String needPayAllRent) {
                    this.needPayAllRent = needPayAllRent;
                }

                public String getNoPayRent() {
                    return noPayRent;
                }

                public void setNoPayRent(String noPayRent) {
                    this.noPayRent = noPayRent;
                }

                public String getHasPayRent() {
                    return hasPayRent;
                }

                public void setHasPayRent(String hasPayRent) {
                    this.hasPayRent = hasPayRent;
                }

                public String getHasPayGoods() {
                    return hasPayGoods;
                }

                public void setHasPayGoods(String hasPayGoods) {
                    this.hasPayGoods = hasPayGoods;
                }

                public String getHasPayBuyOutPrice() {
                    return hasPayBuyOutPrice;
                }

                public void setHasPayBuyOutPrice(String hasPayBuyOutPrice) {
                    this.hasPayBuyOutPrice = hasPayBuyOutPrice;
                }

                public String getHasPayFundAmount() {
                    return hasPayFundAmount;
                }

                public void setHasPayFundAmount(String hasPayFundAmount) {
                    this.hasPayFundAmount = hasPayFundAmount;
                }

                public String getBuyOutPrice() {
                    return buyOutPrice;
                }

                public void setBuyOutPrice(String buyOutPrice) {
                    this.buyOutPrice = buyOutPrice;
                }

                public String getReduction() {
                    return reduction;
                }

                public void setReduction(String reduction) {
                    this.reduction = reduction;
                }

                public String getResidueDeposit() {
                    return residueDeposit;
                }

                public void setResidueDeposit(String residueDeposit) {
                    this.residueDeposit = residueDeposit;
                }
            }

            public static class InteractiveRiskBean {

                private String data;

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }
            }

            public static class CustomizeLabelDtosBean {

                private String labelName;

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }
            }

            public static class OrderGoodsServiceBean {

                private String orderId;
                private String goodsName;
                private String servicePrice;
                private String status;
                private String type;

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getServicePrice() {
                    return servicePrice;
                }

                public void setServicePrice(String servicePrice) {
                    this.servicePrice = servicePrice;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class XianyuOrderDepositVOBean {

                private double totalDeposit;
                private double depositReductionAmount;
                private double freezeAmount;

                public double getTotalDeposit() {
                    return totalDeposit;
                }

                public void setTotalDeposit(double totalDeposit) {
                    this.totalDeposit = totalDeposit;
                }

                public double getDepositReductionAmount() {
                    return depositReductionAmount;
                }

                public void setDepositReductionAmount(double depositReductionAmount) {
                    this.depositReductionAmount = depositReductionAmount;
                }

                public double getFreezeAmount() {
                    return freezeAmount;
                }

                public void setFreezeAmount(double freezeAmount) {
                    this.freezeAmount = freezeAmount;
                }
            }
        }
    }
}
