/*
 * Describes one page of orders under a data wrapper: DataBean holds a page count and a list of
 * RecordsBean. Each record carries the order's identity, channel, deposit and rate figures,
 * customer and address details, product, rental periods, document links and several nested detail
 * objects. Every class is a set of private fields read through getters; nothing here assigns them,
 * so each field keeps its Java default (0, 0.0, false or null) unless it is written by reflection.
 * Callers must therefore check nested objects and lists for null before reading into them.
 */
package com.solvofen.zerorentshop.bean;

import java.math.BigDecimal;
import java.util.List;

public class ListOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * pages is a primitive int and reads 0 when absent, the same value an explicit zero gives.
     * records is separate and reads null in that case, so the two must be checked independently.
     */
    public static class DataBean {

        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        /**
         * Returns the held list itself, not a copy, so sorting or removing through the result
         * changes what every later caller of this getter sees.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One order row. Money is held in four Java types across its fields: String
         * (payedRentAmount, dyDepositAmount), double (totalRentAmount, currentDepositAmount),
         * boxed Double (leaseRateDouYin, ksLeaseRate) and BigDecimal (totalDeposit and the cash
         * pledge figures). Any sum across them needs an explicit conversion to one type first.
         */
        public static class RecordsBean {

            private String orderId;
            private String uid;
            /**
             * status, type, riskType and similar codes are Strings, so compare them with equals
             * rather than ==. When status is null, status.equals("1") throws, while
             * "1".equals(status) returns false.
             */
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
            /**
             * The seven booleans from auditButton to hasNewBr are primitives with is-prefixed
             * getters, so an absent flag reads false and cannot be told apart from an explicit
             * false.
             */
            private boolean auditButton;
            private boolean modifyPackageStatus;
            private boolean sesameRisk;
            private boolean aliPayDiscount;
            private boolean brOrXy;
            private boolean hasPdData;
            private boolean hasNewBr;
            private int userOrdersAftersalesXzId;
            /**
             * This value is a long while the id above is an int, so it can exceed 2147483647. Its
             * unit is not fixed by this class, and 0 means it was never set.
             */
            private long userOrdersAftersalesXzEndTime;
            private String depositOrderId;
            private String depositOrderStatus;
            private String depositOrderStr;
            private String refundStatus;
            private int enjoyFirst;
            private int discountType;
            /**
             * currentDepositAmount is a double, so decimal amounts are approximated: 0.1 + 0.2 as
             * doubles gives 0.30000000000000004. This matters when comparing it with a parsed
             * String amount such as dyDepositAmount.
             */
            private double currentDepositAmount;
            private String dyDepositAmount;
            /**
             * These four amounts are BigDecimal and keep exact decimal digits. Compare them with
             * compareTo, not equals: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false
             * while compareTo returns 0. Each is null when absent, so subtract or add needs a null
             * check first.
             */
            private BigDecimal totalDeposit;
            private BigDecimal amountByShopCashPledge;
            private BigDecimal alipayFreezeAmount;
            private BigDecimal residueAmountByShopCashPledge;
            private double leaseRate;
            /**
             * leaseRateDouYin and ksLeaseRate are boxed Double and read null when absent, unlike
             * the primitive leaseRate and selfRate. Writing double r = getKsLeaseRate(); unboxes
             * and throws NullPointerException in that case.
             */
            private Double leaseRateDouYin;
            private Double ksLeaseRate;
            private double selfRate;
            /**
             * isSelf is an int, not a boolean, and any value is accepted. Treating it as a flag
             * needs a chosen comparison, and isSelf != 0 and isSelf == 1 disagree for a value of
             * 2.
             */
            private int isSelf;
            private boolean preSettlement;
            private String realName;
            private String gender;
            private int age;
            private String idCard;
            private String idCardFrontUrl;
            private String idCardBackUrl;
            /**
             * telephone is a String, so leading zeros and symbols are kept exactly as received.
             */
            private String telephone;
            private String address;
            private String addressUserPhone;
            private String receiverName;
            /**
             * orderAddressDto is null when absent, so getOrderAddressDto().getStreet() throws
             * unless it is checked first. The flat address field above is a separate String, and
             * nothing here keeps the two consistent.
             */
            private OrderAddressDtoBean orderAddressDto;
            private String productId;
            private String productName;
            private String productImage;
            private int productQuantity;
            private String spec;
            /**
             * Holds a single ProductColorPictureBean, not a list, despite the plural name.
             */
            private ProductColorPictureBean productColorPictures;
            /**
             * placeOrderTime, rentStart, unrentTime and nextStatementDate are Strings whose format
             * this class does not fix. Comparing them as text orders them correctly only when they
             * share one fixed-width format.
             */
            private String placeOrderTime;
            private String rentStart;
            private String unrentTime;
            /**
             * rentDuration, totalPeriods and payedPeriods are independent ints with no relation
             * kept between them here. A remaining count is derived by callers, for example 12
             * total minus 5 paid gives 7.
             */
            private int rentDuration;
            private int totalPeriods;
            private int payedPeriods;
            /**
             * payedRentAmount is a String while totalRentAmount is a double, so an unpaid
             * remainder needs a parse first. With "300.00" and 1200.0, Double.parseDouble gives
             * 300.0 and the remainder is 900.0; a null or non-numeric string makes the parse
             * throw.
             */
            private String payedRentAmount;
            private double totalRentAmount;
            private String nextStatementDate;
            private String responsiblePersonName;
            private String remark;
            private String remarkNew;
            private String refusalCause;
            private String submitType;
            /**
             * withholdType is a boxed Integer and reads null when absent. getWithholdType() == 1
             * and switch on it both unbox and throw NullPointerException, while
             * Integer.valueOf(1).equals(getWithholdType()) returns false.
             */
            private Integer withholdType;
            private int userIsSigned;
            private boolean userFaceCertStatus;
            private boolean showOrderContract;
            private boolean enableInsured;
            private boolean miniCreateStatus;
            /**
             * yidunScore reads 0.0 when absent, so a real score of zero and a missing score look
             * the same.
             */
            private double yidunScore;
            private int hisRentingOrderCount;
            private String piccLog;
            /**
             * voucher is null when absent, which callers must treat as a different state from an
             * empty list.
             */
            private List<String> voucher;
            private String expressNo;
            /**
             * giveBackExpressInfo and receiptExpressInfo use two separate classes with the same
             * four fields, so one cannot be passed where the other is expected. The top-level
             * expressNo is a third, independent value.
             */
            private GiveBackExpressInfoBean giveBackExpressInfo;
            private ReceiptExpressInfoBean receiptExpressInfo;
            private String userApplyModifyOrderPeriodEndTime;
            /**
             * There are eight document link Strings: the first five end in Url and the last three
             * end in Pdf. Each is null when absent.
             */
            private String orderContractUrl;
            private String grzxSignPdfUrl;
            private String rzzlSignPdfUrl;
            private String wtdbSignPdfUrl;
            private String yhxySignPdfUrl;
            private String zhaiQuanQueRenSignPdf;
            private String zhanLueHeZuoSignPdf;
            private String zhanQuanZhuanRangSignPdf;
            private ShowPriceDtoBean showPriceDto;
            /**
             * interactiveRisk, customizeLabelDtos and orderGoodsService are lists that read null
             * when absent, so iterate them only after a null check.
             */
            private List<InteractiveRiskBean> interactiveRisk;
            private List<CustomizeLabelDtosBean> customizeLabelDtos;
            private List<OrderGoodsServiceBean> orderGoodsService;
            private XianyuOrderDepositVOBean xianyuOrderDepositVO;

            public String getOrderId() {
                return orderId;
            }

            public String getUid() {
                return uid;
            }

            public String getStatus() {
                return status;
            }

            public String getShopid() {
                return shopid;
            }

            public String getType() {
                return type;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public int getChannelProvenance() {
                return channelProvenance;
            }

            public String getChannelGroupCode() {
                return channelGroupCode;
            }

            public String getRiskType() {
                return riskType;
            }

            public int getApplyType() {
                return applyType;
            }

            public String getBackStatusPush() {
                return backStatusPush;
            }

            public String getCancelStatusDetail() {
                return cancelStatusDetail;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public boolean isAuditButton() {
                return auditButton;
            }

            public boolean isModifyPackageStatus() {
                return modifyPackageStatus;
            }

            public boolean isSesameRisk() {
                return sesameRisk;
            }

            public boolean isAliPayDiscount() {
                return aliPayDiscount;
            }

            public boolean isBrOrXy() {
                return brOrXy;
            }

            public boolean isHasPdData() {
                return hasPdData;
            }

            public boolean isHasNewBr() {
                return hasNewBr;
            }

            public int getUserOrdersAftersalesXzId() {
                return userOrdersAftersalesXzId;
            }

            public long getUserOrdersAftersalesXzEndTime() {
                return userOrdersAftersalesXzEndTime;
            }

            public String getDepositOrderId() {
                return depositOrderId;
            }

            public String getDepositOrderStatus() {
                return depositOrderStatus;
            }

            public String getDepositOrderStr() {
                return depositOrderStr;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public int getEnjoyFirst() {
                return enjoyFirst;
            }

            public int getDiscountType() {
                return discountType;
            }

            public double getCurrentDepositAmount() {
                return currentDepositAmount;
            }

            public String getDyDepositAmount() {
                return dyDepositAmount;
            }

            public BigDecimal getTotalDeposit() {
                return totalDeposit;
            }

            public BigDecimal getAmountByShopCashPledge() {
                return amountByShopCashPledge;
            }

            public BigDecimal getAlipayFreezeAmount() {
                return alipayFreezeAmount;
            }

            public BigDecimal getResidueAmountByShopCashPledge() {
                return residueAmountByShopCashPledge;
            }

            public double getLeaseRate() {
                return leaseRate;
            }

            public Double getLeaseRateDouYin() {
                return leaseRateDouYin;
            }

            public Double getKsLeaseRate() {
                return ksLeaseRate;
            }

            public double getSelfRate() {
                return selfRate;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public boolean isPreSettlement() {
                return preSettlement;
            }

            public String getRealName() {
                return realName;
            }

            public String getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getIdCardFrontUrl() {
                return idCardFrontUrl;
            }

            public String getIdCardBackUrl() {
                return idCardBackUrl;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressUserPhone() {
                return addressUserPhone;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public OrderAddressDtoBean getOrderAddressDto() {
                return orderAddressDto;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductImage() {
                return productImage;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public String getSpec() {
                return spec;
            }

            public ProductColorPictureBean getProductColorPictures() {
                return productColorPictures;
            }

            public String getPlaceOrderTime() {
                return placeOrderTime;
            }

            public String getRentStart() {
                return rentStart;
            }

            public String getUnrentTime() {
                return unrentTime;
            }

            public int getRentDuration() {
                return rentDuration;
            }

            public int getTotalPeriods() {
                return totalPeriods;
            }

            public int getPayedPeriods() {
                return payedPeriods;
            }

            public String getPayedRentAmount() {
                return payedRentAmount;
            }

            public double getTotalRentAmount() {
                return totalRentAmount;
            }

            public String getNextStatementDate() {
                return nextStatementDate;
            }

            public String getResponsiblePersonName() {
                return responsiblePersonName;
            }

            public String getRemark() {
                return remark;
            }

            public String getRemarkNew() {
                return remarkNew;
            }

            public String getRefusalCause() {
                return refusalCause;
            }

            public String getSubmitType() {
                return submitType;
            }

            public Integer getWithholdType() {
                return withholdType;
            }

            public int getUserIsSigned() {
                return userIsSigned;
            }

            public boolean isUserFaceCertStatus() {
                return userFaceCertStatus;
            }

            public boolean isShowOrderContract() {
                return showOrderContract;
            }

            public boolean isEnableInsured() {
                return enableInsured;
            }

            public boolean isMiniCreateStatus() {
                return miniCreateStatus;
            }

            public double getYidunScore() {
                return yidunScore;
            }

            public int getHisRentingOrderCount() {
                return hisRentingOrderCount;
            }

            public String getPiccLog() {
                return piccLog;
            }

            public List<String> getVoucher() {
                return voucher;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public GiveBackExpressInfoBean getGiveBackExpressInfo() {
                return giveBackExpressInfo;
            }

            public ReceiptExpressInfoBean getReceiptExpressInfo() {
                return receiptExpressInfo;
            }

            public String getUserApplyModifyOrderPeriodEndTime() {
                return userApplyModifyOrderPeriodEndTime;
            }

            public String getOrderContractUrl() {
                return orderContractUrl;
            }

            public String getGrzxSignPdfUrl() {
                return grzxSignPdfUrl;
            }

            public String getRzzlSignPdfUrl() {
                return rzzlSignPdfUrl;
            }

            public String getWtdbSignPdfUrl() {
                return wtdbSignPdfUrl;
            }

            public String getYhxySignPdfUrl() {
                return yhxySignPdfUrl;
            }

            public String getZhaiQuanQueRenSignPdf() {
                return zhaiQuanQueRenSignPdf;
            }

            public String getZhanLueHeZuoSignPdf() {
                return zhanLueHeZuoSignPdf;
            }

            public String getZhanQuanZhuanRangSignPdf() {
                return zhanQuanZhuanRangSignPdf;
            }

            public ShowPriceDtoBean getShowPriceDto() {
                return showPriceDto;
            }

            public List<InteractiveRiskBean> getInteractiveRisk() {
                return interactiveRisk;
            }

            public List<CustomizeLabelDtosBean> getCustomizeLabelDtos() {
                return customizeLabelDtos;
            }

            public List<OrderGoodsServiceBean> getOrderGoodsService() {
                return orderGoodsService;
            }

            public XianyuOrderDepositVOBean getXianyuOrderDepositVO() {
                return xianyuOrderDepositVO;
            }

            /**
             * province, city and area are ints and read 0 when absent. Only street is text, and
             * this class holds no names for the three numbers.
             */
            public static class OrderAddressDtoBean {

                private int province;
                private int city;
                private int area;
                private String street;

                public int getProvince() {
                    return province;
                }

                public int getCity() {
                    return city;
                }

                public int getArea() {
                    return area;
                }

                public String getStreet() {
                    return street;
                }
            }

            public static class ProductColorPictureBean {

                private String names;
                private String url;

                public String getNames() {
                    return names;
                }

                public String getUrl() {
                    return url;
                }
            }

            /**
             * Has the same four String fields as ReceiptExpressInfoBean. deliveryTime is text, not
             * a date type, so parse it before comparing times.
             */
            public static class GiveBackExpressInfoBean {

                private String expressNo;
                private String shortName;
                private String deliveryTime;
                private String receiverPhone;

                public String getExpressNo() {
                    return expressNo;
                }

                public String getShortName() {
                    return shortName;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public String getReceiverPhone() {
                    return receiverPhone;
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

                public String getShortName() {
                    return shortName;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public String getReceiverPhone() {
                    return receiverPhone;
                }
            }

            /**
             * couponPrice and oldBuyOutPrice are doubles, and the other eleven fields are Strings.
             * buyOutPrice therefore needs a parse before it can be subtracted from oldBuyOutPrice:
             * "800.00" parsed to 800.0, minus 1000.0, gives -200.0.
             */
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

                public double getOldBuyOutPrice() {
                    return oldBuyOutPrice;
                }

                public String getType() {
                    return type;
                }

                public String getSupportBuyOut() {
                    return supportBuyOut;
                }

                public String getNeedPayAllRent() {
                    return needPayAllRent;
                }

                public String getNoPayRent() {
                    return noPayRent;
                }

                public String getHasPayRent() {
                    return hasPayRent;
                }

                public String getHasPayGoods() {
                    return hasPayGoods;
                }

                public String getHasPayBuyOutPrice() {
                    return hasPayBuyOutPrice;
                }

                public String getHasPayFundAmount() {
                    return hasPayFundAmount;
                }

                public String getBuyOutPrice() {
                    return buyOutPrice;
                }

                public String getReduction() {
                    return reduction;
                }

                public String getResidueDeposit() {
                    return residueDeposit;
                }
            }

            /**
             * Wraps a single String named data; the record's list holds one such object per entry.
             */
            public static class InteractiveRiskBean {

                private String data;

                public String getData() {
                    return data;
                }
            }

            public static class CustomizeLabelDtosBean {

                private String labelName;

                public String getLabelName() {
                    return labelName;
                }
            }

            /**
             * Carries its own orderId next to the enclosing record's orderId, and nothing here
             * requires the two to match. servicePrice is a String, so a total over several
             * services needs each entry parsed.
             */
            public static class OrderGoodsServiceBean {

                private String orderId;
                private String goodsName;
                private String servicePrice;
                private String status;
                private String type;

                public String getOrderId() {
                    return orderId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getServicePrice() {
                    return servicePrice;
                }

                public String getStatus() {
                    return status;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Its three amounts are doubles, while the enclosing record's totalDeposit is a
             * BigDecimal. Combining them needs a conversion such as
             * BigDecimal.valueOf(getTotalDeposit()), which uses the double's shortest decimal
             * form: 0.1 stays 0.1 rather than the long exact binary value that new BigDecimal(0.1)
             * gives.
             */
            public static class XianyuOrderDepositVOBean {

                private double totalDeposit;
                private double depositReductionAmount;
                private double freezeAmount;

                public double getTotalDeposit() {
                    return totalDeposit;
                }

                public double getDepositReductionAmount() {
                    return depositReductionAmount;
                }

                public double getFreezeAmount() {
                    return freezeAmount;
                }
            }
        }
    }
}
