/*
 * Maps a JSON response onto a tree of plain Java objects through Gson reflection. The outer class
 * holds status flags, an HTTP status, a trace id and one nested order payload. That payload in
 * turn nests a cash breakdown, a buyout block, a compensation application and lists of per-period
 * stage records. Data flows one way: a caller passes raw JSON text to one of the static
 * objectFromData factories, Gson creates each object through its implicit no-argument constructor
 * and writes every private field whose name matches a JSON key, and the caller then reads the
 * result through getters. Nothing is shared between instances or calls, and setters only overwrite
 * their own field, so no call order is required.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Gson binds JSON keys to field names exactly, since no field carries a naming annotation. A key
 * spelled differently in the payload therefore leaves its field at the default: false for the
 * seven boolean flags, 0 for httpStatus and null for the rest. The seven flags are independent
 * fields, and nothing here checks them against each other, so rpcSuccess and rpcFail can both be
 * true if the JSON says so.
 */
public class TestBean {

    /**
     * A JSON null for a primitive flag is skipped by Gson rather than stored, so false here can
     * mean sent as false, sent as null or not sent at all.
     */
    private boolean businessSuccess;
    private boolean businessFail;
    private boolean rpcFail;
    private boolean finalFail;
    private boolean rpcTimeout;
    private boolean finalSuccess;
    private boolean rpcSuccess;
    /**
     * Declared as String, so Gson accepts a JSON string and also turns a bare number or boolean
     * into its text, for example 42 becomes "42". A nested JSON object or array under this key
     * makes the whole parse throw instead.
     */
    private String rpcResult;
    /**
     * Parsed as an int: 200 fits, but a fractional value such as 200.5, or text that is not a
     * whole number, makes Gson throw JsonSyntaxException. The factory then returns no partial
     * object.
     */
    private int httpStatus;
    private String responseType;
    /**
     * Typed as Object so any JSON shape is accepted. Gson stores a number as Double (a code of 404
     * arrives as 404.0), text as String, true or false as Boolean, an object as a LinkedTreeMap
     * and an array as an ArrayList. Callers must check the runtime type before casting.
     */
    private Object errorCode;
    /**
     * Same loose typing as errorCode: calling toString() yields the text for a JSON string, but a
     * map or list rendering if the key holds an object or array.
     */
    private Object errorMessage;
    /**
     * Null when the JSON has no data key or sends data as null. Every path through getData() to
     * the nested order fields therefore needs a null check first.
     */
    private DataBean data;
    private String traceId;
    /**
     * Loosely typed like errorCode. A numeric value arrives as Double, and whole numbers above
     * 2^53 (9007199254740992) lose their last digits in that conversion; a quoted value stays an
     * exact String.
     */
    private Object parentIdemSerialId;

    /**
     * Builds a fresh Gson on each call and parses the whole text in one pass, nested classes
     * included. This works because Gson reads element types such as List<OrderByStagesDtoListBean>
     * from the field declarations. A null argument yields null, malformed JSON or a type clash in
     * any nested field throws JsonSyntaxException, and keys with no matching field are ignored.
     * Example: {"httpStatus":200,"rpcSuccess":true} gives httpStatus 200 and rpcSuccess true, the
     * other six flags false and data null.
     */
    public static TestBean objectFromData(String str) {

        return new Gson().fromJson(str, TestBean.class);
    }

    public String getRpcResult() {
        return rpcResult;
    }

    /**
     * Setters assign the argument directly with no validation, so a null String is kept as null
     * and later reads return it unchanged.
     */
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

    /**
     * Returns the object exactly as Gson built it, with no conversion, so a numeric code needs
     * ((Number) value).intValue() after an instanceof check.
     */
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
     * Returns the same DataBean instance on every call, so changes made through its setters are
     * visible to all holders of this TestBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested tree at once; nothing from the previous DataBean is merged into
     * the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A numeric id comes back as Double, so equality against a Long or Integer with equals() is
     * false even when the numbers match, for example 5.0 against 5L.
     */
    public Object getParentIdemSerialId() {
        return parentIdemSerialId;
    }

    public void setParentIdemSerialId(Object parentIdemSerialId) {
        this.parentIdemSerialId = parentIdemSerialId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Gson ignores accessors and binds the field itself, so renaming an is/get method is harmless
     * to parsing, while renaming a field changes which JSON key it reads.
     */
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

    public boolean isRpcFail() {
        return rpcFail;
    }

    public void setRpcFail(boolean rpcFail) {
        this.rpcFail = rpcFail;
    }

    public boolean isFinalFail() {
        return finalFail;
    }

    public void setFinalFail(boolean finalFail) {
        this.finalFail = finalFail;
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

    public boolean isRpcSuccess() {
        return rpcSuccess;
    }

    public void setRpcSuccess(boolean rpcSuccess) {
        this.rpcSuccess = rpcSuccess;
    }

    /**
     * Order payload found under the data key, and also parsable on its own through its own
     * factory. Three kinds of typing sit side by side. Concrete nested beans get their own fields
     * filled. Raw Object fields take any JSON shape. List<?> fields are filled by Gson with maps,
     * lists, Strings, Doubles or Booleans, never with bean instances.
     */
    public static class DataBean {

        /**
         * Kept as text: a numeric JSON order id such as 1001 is turned by Gson's string reading
         * into "1001", so string comparisons work either way.
         */
        private String orderId;
        private String type;
        private UserOrderCashesDtoBean userOrderCashesDto;
        private OrderBuyOutDtoBean orderBuyOutDto;
        /**
         * Object because its shape is left open. A JSON object here becomes a LinkedTreeMap keyed
         * by the JSON names, not a typed bean.
         */
        private Object settlementInfoDto;
        private Object orderAdditionalServicesDto;
        /**
         * The field name itself starts with is, so the JSON key read is isNeedXuZuFlag, and the
         * accessor pair takes the form isIsNeedXuZuFlag and setIsNeedXuZuFlag. Dropping the prefix
         * from the field would stop Gson from reading this key, and the flag would then stay
         * false.
         */
        private boolean isNeedXuZuFlag;
        /**
         * The JSON key must match this spelling exactly. Any rename of the field changes the key
         * Gson looks for, and the flag then reads false for every payload.
         */
        private boolean cencleXuZuFlag;
        /**
         * A whole-number field: Gson rejects fractional values here. An absent key reads as 0,
         * which callers cannot tell apart from a 0 that was actually sent.
         */
        private int channelProvenance;
        private boolean fakeXuzu;
        private boolean deductedFlag;
        /**
         * originalRentDuration and deductionType are ints while originalPerPrice is a double. A
         * JSON 12.5 is fine for the price but throws for either int field.
         */
        private int originalRentDuration;
        private int deductionType;
        private double originalPerPrice;
        /**
         * Null when the key is missing or null. Its status and amounts are only reachable after
         * that check.
         */
        private OrderCompensationApplyResponseBean orderCompensationApplyResponse;
        /**
         * Gson builds one OrderByStagesDtoListBean per array entry, in array order. An empty JSON
         * array gives an empty list, a missing key gives null, and a null entry inside the array
         * stays null in the list.
         */
        private List<OrderByStagesDtoListBean> orderByStagesDtoList;
        /**
         * Wildcard element type: an entry that is a JSON object becomes a LinkedTreeMap keyed by
         * field name, not a stage bean. Reading entries as stages takes a separate conversion
         * step.
         */
        private List<?> nextXuZuOrderByStagesList;
        /**
         * Entries are FakeXuZuOrderByStagesListBean objects, most of whose fields are Object.
         * Values that would break the stricter stage bean, such as a null totalRent or a text
         * overdueDays, parse here without error.
         */
        private List<FakeXuZuOrderByStagesListBean> fakeXuZuOrderByStagesList;
        /**
         * Like nextXuZuOrderByStagesList, elements keep Gson's loose shapes, for example a JSON
         * true becomes Boolean.TRUE and 1 becomes Double 1.0.
         */
        private List<?> isShowCancelXuZuBtnList;

        /**
         * Parses a fragment holding only the order object. It uses the same Gson defaults as the
         * outer factory, so it gives the same result as the outer parse followed by getData() for
         * identical text, with the same null and exception behaviour.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public UserOrderCashesDtoBean getUserOrderCashesDto() {
            return userOrderCashesDto;
        }

        public void setUserOrderCashesDto(UserOrderCashesDtoBean userOrderCashesDto) {
            this.userOrderCashesDto = userOrderCashesDto;
        }

        public OrderBuyOutDtoBean getOrderBuyOutDto() {
            return orderBuyOutDto;
        }

        public void setOrderBuyOutDto(OrderBuyOutDtoBean orderBuyOutDto) {
            this.orderBuyOutDto = orderBuyOutDto;
        }

        public Object getSettlementInfoDto() {
            return settlementInfoDto;
        }

        public void setSettlementInfoDto(Object settlementInfoDto) {
            this.settlementInfoDto = settlementInfoDto;
        }

        public Object getOrderAdditionalServicesDto() {
            return orderAdditionalServicesDto;
        }

        public void setOrderAdditionalServicesDto(Object orderAdditionalServicesDto) {
            this.orderAdditionalServicesDto = orderAdditionalServicesDto;
        }

        /**
         * The doubled "Is" mirrors the field name; Gson does not call this method.
         */
        public boolean isIsNeedXuZuFlag() {
            return isNeedXuZuFlag;
        }

        public void setIsNeedXuZuFlag(boolean isNeedXuZuFlag) {
            this.isNeedXuZuFlag = isNeedXuZuFlag;
        }

        /**
         * Returns false both for a payload that sends false and for one that omits the key.
         */
        public boolean isCencleXuZuFlag() {
            return cencleXuZuFlag;
        }

        public void setCencleXuZuFlag(boolean cencleXuZuFlag) {
            this.cencleXuZuFlag = cencleXuZuFlag;
        }

        public int getChannelProvenance() {
            return channelProvenance;
        }

        public void setChannelProvenance(int channelProvenance) {
            this.channelProvenance = channelProvenance;
        }

        /**
         * This flag is separate from the fake-list contents; nothing here ties it to whether
         * fakeXuZuOrderByStagesList is empty or null.
         */
        public boolean isFakeXuzu() {
            return fakeXuzu;
        }

        public void setFakeXuzu(boolean fakeXuzu) {
            this.fakeXuzu = fakeXuzu;
        }

        public boolean isDeductedFlag() {
            return deductedFlag;
        }

        public void setDeductedFlag(boolean deductedFlag) {
            this.deductedFlag = deductedFlag;
        }

        public int getOriginalRentDuration() {
            return originalRentDuration;
        }

        public void setOriginalRentDuration(int originalRentDuration) {
            this.originalRentDuration = originalRentDuration;
        }

        public int getDeductionType() {
            return deductionType;
        }

        public void setDeductionType(int deductionType) {
            this.deductionType = deductionType;
        }

        /**
         * Returned as parsed; no multiplication by originalRentDuration or other derivation
         * happens in this class.
         */
        public double getOriginalPerPrice() {
            return originalPerPrice;
        }

        public void setOriginalPerPrice(double originalPerPrice) {
            this.originalPerPrice = originalPerPrice;
        }

        public OrderCompensationApplyResponseBean getOrderCompensationApplyResponse() {
            return orderCompensationApplyResponse;
        }

        public void setOrderCompensationApplyResponse(OrderCompensationApplyResponseBean orderCompensationApplyResponse) {
            this.orderCompensationApplyResponse = orderCompensationApplyResponse;
        }

        /**
         * Returns the list held by this bean itself. Gson fills it as a mutable ArrayList, so
         * adding or removing entries through it changes what later calls see.
         */
        public List<OrderByStagesDtoListBean> getOrderByStagesDtoList() {
            return orderByStagesDtoList;
        }

        public void setOrderByStagesDtoList(List<OrderByStagesDtoListBean> orderByStagesDtoList) {
            this.orderByStagesDtoList = orderByStagesDtoList;
        }

        /**
         * Element types are only known at run time, so each entry needs an instanceof check before
         * a cast.
         */
        public List<?> getNextXuZuOrderByStagesList() {
            return nextXuZuOrderByStagesList;
        }

        public void setNextXuZuOrderByStagesList(List<?> nextXuZuOrderByStagesList) {
            this.nextXuZuOrderByStagesList = nextXuZuOrderByStagesList;
        }

        /**
         * The list is returned as held, so callers iterating it must allow for null entries when
         * the JSON array contained nulls.
         */
        public List<FakeXuZuOrderByStagesListBean> getFakeXuZuOrderByStagesList() {
            return fakeXuZuOrderByStagesList;
        }

        public void setFakeXuZuOrderByStagesList(List<FakeXuZuOrderByStagesListBean> fakeXuZuOrderByStagesList) {
            this.fakeXuZuOrderByStagesList = fakeXuZuOrderByStagesList;
        }

        /**
         * Entries may be Boolean, Double, String, map or list, depending on the JSON array. Its
         * relation to the per-stage isShowCancelXuZuBtn flags is not enforced here.
         */
        public List<?> getIsShowCancelXuZuBtnList() {
            return isShowCancelXuZuBtnList;
        }

        public void setIsShowCancelXuZuBtnList(List<?> isShowCancelXuZuBtnList) {
            this.isShowCancelXuZuBtnList = isShowCancelXuZuBtnList;
        }

        /**
         * Cash breakdown of one order as sent by the server. Amounts are taken as-is from JSON,
         * and the class computes nothing, so totals such as total or shouldRefundPrice are never
         * checked against the charges and reductions beside them. Any sum a caller forms from
         * these doubles carries binary floating-point error; for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public static class UserOrderCashesDtoBean {

            /**
             * An int id, unlike the long id of the stage records: a JSON id above 2147483647 makes
             * the whole parse throw.
             */
            private int id;
            /**
             * Times stay as raw JSON text. No date parsing happens here, so the format is whatever
             * the server sends, and ordering by these strings only works if that format sorts
             * lexically.
             */
            private String createTime;
            private String updateTime;
            /**
             * Object so that a null or an unknown shape is accepted; null leaves it null, and a
             * numeric epoch value would arrive as Double.
             */
            private Object deleteTime;
            private String orderId;
            /**
             * The money fields from here on are primitives, so a missing or null key reads as 0.0,
             * indistinguishable from a real zero. Gson's double reading also accepts a quoted
             * number, so "99.00" parses to 99.0.
             */
            private double totalDeposit;
            private double depositReduction;
            private double deposit;
            private double couponReduction;
            private double fullReduction;
            private double platformCouponReduction;
            private double platformFullReduction;
            private double activityReduction;
            /**
             * rent and totalRent are separate keys. Nothing multiplies rent by a term or checks
             * that the two agree.
             */
            private double rent;
            private double totalRent;
            private double settlementRent;
            private double total;
            private double totalPremium;
            private double freightPrice;
            private double lostPrice;
            private double damagePrice;
            private double penaltyAmount;
            private double refund;
            private double supplementPrice;
            private double freightReduction;
            /**
             * Read straight from JSON and not derived from refund, deposit or any charge field in
             * this class.
             */
            private double shouldRefundPrice;
            private double additionalServicesPrice;
            private double originalRent;
            private double originalTotalRent;
            private double freezePrice;
            private double creditDeposit;
            /**
             * A primitive double here, while the buyout block below types its own buyOutAmount as
             * Object. The same missing key gives 0.0 here but null there.
             */
            private double buyOutAmount;
            /**
             * These Object-typed prices arrive as Double when numeric and stay null when absent,
             * unlike the double fields above that default to 0.0. Arithmetic on them needs an
             * instanceof Number check first.
             */
            private Object favorableBuyOutPrice;
            private Object signTotalPrice;
            private Object changedAfterDueByoutPrice;

            /**
             * Parses just the cash block, with the same null and exception rules as the outer
             * factory.
             */
            public static UserOrderCashesDtoBean objectFromData(String str) {

                return new Gson().fromJson(str, UserOrderCashesDtoBean.class);
            }

            /**
             * The int range limit set by the field applies at parse time, so this getter never
             * sees an overflowed value.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public Object getDeleteTime() {
                return deleteTime;
            }

            public void setDeleteTime(Object deleteTime) {
                this.deleteTime = deleteTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public double getTotalDeposit() {
                return totalDeposit;
            }

            public void setTotalDeposit(double totalDeposit) {
                this.totalDeposit = totalDeposit;
            }

            public double getDepositReduction() {
                return depositReduction;
            }

            public void setDepositReduction(double depositReduction) {
                this.depositReduction = depositReduction;
            }

            public double getDeposit() {
                return deposit;
            }

            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public double getCouponReduction() {
                return couponReduction;
            }

            public void setCouponReduction(double couponReduction) {
                this.couponReduction = couponReduction;
            }

            public double getFullReduction() {
                return fullReduction;
            }

            public void setFullReduction(double fullReduction) {
                this.fullReduction = fullReduction;
            }

            public double getPlatformCouponReduction() {
                return platformCouponReduction;
            }

            public void setPlatformCouponReduction(double platformCouponReduction) {
                this.platformCouponReduction = platformCouponReduction;
            }

            public double getPlatformFullReduction() {
                return platformFullReduction;
            }

            public void setPlatformFullReduction(double platformFullReduction) {
                this.platformFullReduction = platformFullReduction;
            }

            public double getActivityReduction() {
                return activityReduction;
            }

            public void setActivityReduction(double activityReduction) {
                this.activityReduction = activityReduction;
            }

            public double getRent() {
                return rent;
            }

            public void setRent(double rent) {
                this.rent = rent;
            }

            public double getTotalRent() {
                return totalRent;
            }

            public void setTotalRent(double totalRent) {
                this.totalRent = totalRent;
            }

            public double getSettlementRent() {
                return settlementRent;
            }

            public void setSettlementRent(double settlementRent) {
                this.settlementRent = settlementRent;
            }

            /**
             * Returned exactly as parsed, never recalculated from the rent, deposit and reduction
             * fields of this bean.
             */
            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public double getTotalPremium() {
                return totalPremium;
            }

            public void setTotalPremium(double totalPremium) {
                this.totalPremium = totalPremium;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public double getLostPrice() {
                return lostPrice;
            }

            public void setLostPrice(double lostPrice) {
                this.lostPrice = lostPrice;
            }

            public double getDamagePrice() {
                return damagePrice;
            }

            public void setDamagePrice(double damagePrice) {
                this.damagePrice = damagePrice;
            }

            public double getPenaltyAmount() {
                return penaltyAmount;
            }

            public void setPenaltyAmount(double penaltyAmount) {
                this.penaltyAmount = penaltyAmount;
            }

            public double getRefund() {
                return refund;
            }

            public void setRefund(double refund) {
                this.refund = refund;
            }

            public double getSupplementPrice() {
                return supplementPrice;
            }

            public void setSupplementPrice(double supplementPrice) {
                this.supplementPrice = supplementPrice;
            }

            public double getFreightReduction() {
                return freightReduction;
            }

            public void setFreightReduction(double freightReduction) {
                this.freightReduction = freightReduction;
            }

            public double getShouldRefundPrice() {
                return shouldRefundPrice;
            }

            public void setShouldRefundPrice(double shouldRefundPrice) {
                this.shouldRefundPrice = shouldRefundPrice;
            }

            public double getAdditionalServicesPrice() {
                return additionalServicesPrice;
            }

            public void setAdditionalServicesPrice(double additionalServicesPrice) {
                this.additionalServicesPrice = additionalServicesPrice;
            }

            public double getOriginalRent() {
                return originalRent;
            }

            public void setOriginalRent(double originalRent) {
                this.originalRent = originalRent;
            }

            public double getOriginalTotalRent() {
                return originalTotalRent;
            }

            public void setOriginalTotalRent(double originalTotalRent) {
                this.originalTotalRent = originalTotalRent;
            }

            public double getFreezePrice() {
                return freezePrice;
            }

            public void setFreezePrice(double freezePrice) {
                this.freezePrice = freezePrice;
            }

            public double getCreditDeposit() {
                return creditDeposit;
            }

            public void setCreditDeposit(double creditDeposit) {
                this.creditDeposit = creditDeposit;
            }

            public double getBuyOutAmount() {
                return buyOutAmount;
            }

            public void setBuyOutAmount(double buyOutAmount) {
                this.buyOutAmount = buyOutAmount;
            }

            /**
             * Returns null when the key is missing, so code that unboxes it without a check throws
             * NullPointerException.
             */
            public Object getFavorableBuyOutPrice() {
                return favorableBuyOutPrice;
            }

            public void setFavorableBuyOutPrice(Object favorableBuyOutPrice) {
                this.favorableBuyOutPrice = favorableBuyOutPrice;
            }

            public Object getSignTotalPrice() {
                return signTotalPrice;
            }

            public void setSignTotalPrice(Object signTotalPrice) {
                this.signTotalPrice = signTotalPrice;
            }

            public Object getChangedAfterDueByoutPrice() {
                return changedAfterDueByoutPrice;
            }

            public void setChangedAfterDueByoutPrice(Object changedAfterDueByoutPrice) {
                this.changedAfterDueByoutPrice = changedAfterDueByoutPrice;
            }
        }


        /**
         * Compensation application attached to an order. Fields are declared in a different order
         * from their accessors, which Gson ignores because it binds by name. Code fields and label
         * fields, such as status and statusName or payType and payTypeStrName, are filled only
         * from their own keys; setting one does not update the other.
         */
        public static class OrderCompensationApplyResponseBean {

            private int id;
            private String shopId;
            private String payType;
            /**
             * amount and buyOutAmount are separate doubles that default to 0.0. Nothing links them
             * to the cash block or the buyout block of the same order.
             */
            private double amount;
            private double buyOutAmount;
            /**
             * An int, while opeUserId below is Object: a numeric opeUserId therefore arrives as
             * Double (7 becomes 7.0), and comparing it with applyUserId needs a conversion first.
             */
            private int applyUserId;
            private String applyUserName;
            private String compensationType;
            private String status;
            private String description;
            private String createTime;
            private String updateTime;
            /**
             * Each array element is read as a String. A number element such as 5 becomes "5", but
             * an object element makes the whole parse throw.
             */
            private List<String> voucher;
            private String orderId;
            /**
             * The Object fields from here through opeUserName take any JSON shape and stay null
             * when absent.
             */
            private Object opeRemark;
            private Object refusalCause;
            private Object compensationTypeDescription;
            private Object opeUserId;
            private Object opeUserName;

            /**
             * Loose typing keeps a null payTime, or one in any format, from failing the parse;
             * callers must check the runtime type before using it as a date.
             */
            private Object payTime;
            private String payTypeStrName;
            private Object payStatus;
            private Object payStatusName;
            private String statusName;

            private String shopName;

            /**
             * Parses just the compensation object, with the same null and exception rules as the
             * outer factory.
             */
            public static OrderCompensationApplyResponseBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderCompensationApplyResponseBean.class);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getBuyOutAmount() {
                return buyOutAmount;
            }

            public void setBuyOutAmount(double buyOutAmount) {
                this.buyOutAmount = buyOutAmount;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getOpeRemark() {
                return opeRemark;
            }

            public void setOpeRemark(Object opeRemark) {
                this.opeRemark = opeRemark;
            }

            /**
             * Returns null when the key is absent. A JSON string comes back as String, but other
             * shapes are possible given the Object type.
             */
            public Object getRefusalCause() {
                return refusalCause;
            }

            public void setRefusalCause(Object refusalCause) {
                this.refusalCause = refusalCause;
            }

            public String getCompensationType() {
                return compensationType;
            }

            public void setCompensationType(String compensationType) {
                this.compensationType = compensationType;
            }

            public Object getCompensationTypeDescription() {
                return compensationTypeDescription;
            }

            public void setCompensationTypeDescription(Object compensationTypeDescription) {
                this.compensationTypeDescription = compensationTypeDescription;
            }

            public int getApplyUserId() {
                return applyUserId;
            }

            public void setApplyUserId(int applyUserId) {
                this.applyUserId = applyUserId;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            /**
             * A numeric id arrives as Double, so equals() against the int from getApplyUserId,
             * even once boxed, is false for the same number.
             */
            public Object getOpeUserId() {
                return opeUserId;
            }

            public void setOpeUserId(Object opeUserId) {
                this.opeUserId = opeUserId;
            }

            public Object getOpeUserName() {
                return opeUserName;
            }

            public void setOpeUserName(Object opeUserName) {
                this.opeUserName = opeUserName;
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

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTypeStrName() {
                return payTypeStrName;
            }

            public void setPayTypeStrName(String payTypeStrName) {
                this.payTypeStrName = payTypeStrName;
            }

            public Object getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(Object payStatus) {
                this.payStatus = payStatus;
            }

            public Object getPayStatusName() {
                return payStatusName;
            }

            public void setPayStatusName(Object payStatusName) {
                this.payStatusName = payStatusName;
            }

            /**
             * Returns the list held by this bean, not a copy. Changes through it persist in the
             * bean.
             */
            public List<String> getVoucher() {
                return voucher;
            }

            public void setVoucher(List<String> voucher) {
                this.voucher = voucher;
            }
        }

        /**
         * Buyout figures for an order. dueBuyOutAmount and currentBuyOutAmount are doubles that
         * default to 0.0, while buyOutAmount is Object and stays null when absent. Only for that
         * one field can a caller tell a missing value from zero.
         */
        public static class OrderBuyOutDtoBean {

            private String orderId;
            /**
             * Default 0.0 when absent, so a zero here does not prove that the JSON reported
             * nothing paid.
             */
            private double paidRent;
            private boolean payFlag;
            private double dueBuyOutAmount;
            private double currentBuyOutAmount;
            private Object buyOutAmount;
            /**
             * Named with an is prefix like isNeedXuZuFlag in the order bean, which yields the
             * isIsBuyOutSupport accessor. The JSON key read is isBuyOutSupport.
             */
            private boolean isBuyOutSupport;
            /**
             * Kept as raw text, with no date parsing or validation.
             */
            private String buyOutTime;
            /**
             * An int, so a fractional reduction like 10.5 makes the whole parse fail, unlike the
             * double amounts beside it.
             */
            private int reduction;

            /**
             * Parses just the buyout object, with the same null and exception rules as the outer
             * factory.
             */
            public static OrderBuyOutDtoBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderBuyOutDtoBean.class);
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public double getPaidRent() {
                return paidRent;
            }

            public void setPaidRent(double paidRent) {
                this.paidRent = paidRent;
            }

            public boolean isPayFlag() {
                return payFlag;
            }

            public void setPayFlag(boolean payFlag) {
                this.payFlag = payFlag;
            }

            public double getDueBuyOutAmount() {
                return dueBuyOutAmount;
            }

            public void setDueBuyOutAmount(double dueBuyOutAmount) {
                this.dueBuyOutAmount = dueBuyOutAmount;
            }

            public double getCurrentBuyOutAmount() {
                return currentBuyOutAmount;
            }

            public void setCurrentBuyOutAmount(double currentBuyOutAmount) {
                this.currentBuyOutAmount = currentBuyOutAmount;
            }

            /**
             * Returns Double for a numeric JSON value or null when absent, so a caller needs a
             * null check and then ((Number) value).doubleValue().
             */
            public Object getBuyOutAmount() {
                return buyOutAmount;
            }

            public void setBuyOutAmount(Object buyOutAmount) {
                this.buyOutAmount = buyOutAmount;
            }

            public boolean isIsBuyOutSupport() {
                return isBuyOutSupport;
            }

            public void setIsBuyOutSupport(boolean isBuyOutSupport) {
                this.isBuyOutSupport = isBuyOutSupport;
            }

            public String getBuyOutTime() {
                return buyOutTime;
            }

            public void setBuyOutTime(String buyOutTime) {
                this.buyOutTime = buyOutTime;
            }

            public int getReduction() {
                return reduction;
            }

            public void setReduction(int reduction) {
                this.reduction = reduction;
            }
        }

        /**
         * One period of a staged rent plan. A list of these is built in JSON array order; the
         * class does not sort, renumber or check periods, so nothing ensures currentPeriods lies
         * between 1 and totalPeriods. Concrete primitives such as overdueDays and totalRent
         * default to 0 when absent, and a fractional value in any int field throws during parsing.
         */
        public static class OrderByStagesDtoListBean {

            /**
             * A long, so ids up to 9223372036854775807 parse; a fractional id still throws.
             */
            private long id;
            /**
             * createTime and updateTime are kept as raw text, while deleteTime is Object so that a
             * null or odd shape parses.
             */
            private String createTime;
            private String updateTime;
            private Object deleteTime;
            /**
             * leaseTerm, totalPeriods and currentPeriods are ints that default to 0 when absent.
             * For example, an entry sending only currentPeriods 3 reports totalPeriods 0.
             */
            private int leaseTerm;
            private String orderId;
            private int totalPeriods;
            private int currentPeriods;
            private Object outTradeNo;
            /**
             * totalRent and currentPeriodsRent are read independently. The class never checks that
             * the period amounts of a list add up to totalRent.
             */
            private double totalRent;
            private double currentPeriodsRent;
            /**
             * status and debitStatus are raw strings, compared exactly as sent; no mapping to
             * constants happens here.
             */
            private String status;
            /**
             * An int, so a JSON null or missing key reads as 0 days.
             */
            private int overdueDays;
            private String repaymentDate;
            private String statementDate;
            private String outTransNo;
            private String tradeNo;
            private String debitStatus;
            private Object refundTransactionNumber;
            private String shopId;
            private String channelId;
            private Object toShopAmount;
            private Object toOpeAmount;
            private Object splitBillStatus;
            private Object userName;
            private Object splitBillTime;
            /**
             * isXuZuFlag is an int here, while the fake-list bean types the same key as Object. A
             * JSON 1 reads as 1 here and as Double 1.0 there.
             */
            private int agentPayStatus;
            private int isXuZuFlag;
            private String payType;
            private String payTypeStrName;
            /**
             * A double amount that defaults to 0.0; voucherTogetherJsonInfo and voucherRemarkInfo
             * below stay Object and may hold maps or text.
             */
            private double useVoucherAmount;
            private Object voucherTogetherJsonInfo;
            private Object voucherRemarkInfo;
            /**
             * The raw and the Str forms are read from separate keys. The class does not derive one
             * from the other, so they can disagree if the JSON does.
             */
            private String rentStartDt;
            private String rentEndDt;
            private String rentStartDtStr;
            private String rentEndDtStr;
            private Object isOfflinePayed;
            /**
             * withholdType and mainOrderWithholdType are ints that default to 0. The status name
             * and code beside them are Object, so they may arrive as Double, String or null.
             */
            private int withholdType;
            private Object suningActivePayment;
            private int mainOrderWithholdType;
            private Object withholdStatusName;
            private Object withholdStatusCode;
            private Object partPay;
            /**
             * A double defaulting to 0.0, while partPay and orderByStagesPartList are Object. A
             * part list sent as a JSON array arrives as an ArrayList of maps.
             */
            private double partRemainMoney;
            private Object orderByStagesPartList;
            private Object stageNo;
            /**
             * A String here but Object in the fake-list bean; a JSON boolean true is turned into
             * the text "true" here.
             */
            private String zlptLhqsCanActiveDeduct;
            private Object zlptThisStageDeductBtnIsShow;
            private Object zlptThisStageDeductStatusValue;
            private Object noCouponPrice;
            private Object couponPrice;
            private Object platformPromoAmount;
            private Object userCurrentPeriodsRent;
            private Object discountAmount;
            private Object addDiscountPeriodsRent;
            private Object customDay;
            /**
             * These three booleans default to false when absent. isShowCancelXuZuBtn and
             * isNeedXuZuFlag keep the is prefix in their JSON keys, hence accessors named
             * isIsShowCancelXuZuBtn and isIsNeedXuZuFlag.
             */
            private boolean isShowCancelXuZuBtn;
            private boolean fakeXuzu;
            private boolean isNeedXuZuFlag;
            private Object dayPrice;
            private Object aftersaleId;
            private boolean canAdjustAmount;
            private Object rentMaxEndDt;
            /**
             * Object here but String in the fake-list bean: a JSON 2 reads as Double 2.0 here and
             * as the text "2" there.
             */
            private Object releteButtonType;
            private Object compensationApplyList;

            /**
             * Parses a single stage object, with the same null and exception rules as the outer
             * factory.
             */
            public static OrderByStagesDtoListBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderByStagesDtoListBean.class);
            }

            /**
             * The long id never overflows on parse for values that fit in 64 bits; the int limits
             * of the other ids do not apply here.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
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

            public Object getDeleteTime() {
                return deleteTime;
            }

            public void setDeleteTime(Object deleteTime) {
                this.deleteTime = deleteTime;
            }

            public int getLeaseTerm() {
                return leaseTerm;
            }

            public void setLeaseTerm(int leaseTerm) {
                this.leaseTerm = leaseTerm;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getTotalPeriods() {
                return totalPeriods;
            }

            public void setTotalPeriods(int totalPeriods) {
                this.totalPeriods = totalPeriods;
            }

            public int getCurrentPeriods() {
                return currentPeriods;
            }

            public void setCurrentPeriods(int currentPeriods) {
                this.currentPeriods = currentPeriods;
            }

            public Object getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(Object outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public double getTotalRent() {
                return totalRent;
            }

            public void setTotalRent(double totalRent) {
                this.totalRent = totalRent;
            }

            public double getCurrentPeriodsRent() {
                return currentPeriodsRent;
            }

            public void setCurrentPeriodsRent(double currentPeriodsRent) {
                this.currentPeriodsRent = currentPeriodsRent;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns 0 both when the period is not overdue and when the key was absent or null.
             */
            public int getOverdueDays() {
                return overdueDays;
            }

            public void setOverdueDays(int overdueDays) {
                this.overdueDays = overdueDays;
            }

            public String getRepaymentDate() {
                return repaymentDate;
            }

            public void setRepaymentDate(String repaymentDate) {
                this.repaymentDate = repaymentDate;
            }

            public String getStatementDate() {
                return statementDate;
            }

            public void setStatementDate(String statementDate) {
                this.statementDate = statementDate;
            }

            public String getOutTransNo() {
                return outTransNo;
            }

            public void setOutTransNo(String outTransNo) {
                this.outTransNo = outTransNo;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getDebitStatus() {
                return debitStatus;
            }

            public void setDebitStatus(String debitStatus) {
                this.debitStatus = debitStatus;
            }

            public Object getRefundTransactionNumber() {
                return refundTransactionNumber;
            }

            public void setRefundTransactionNumber(Object refundTransactionNumber) {
                this.refundTransactionNumber = refundTransactionNumber;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public Object getToShopAmount() {
                return toShopAmount;
            }

            public void setToShopAmount(Object toShopAmount) {
                this.toShopAmount = toShopAmount;
            }

            public Object getToOpeAmount() {
                return toOpeAmount;
            }

            public void setToOpeAmount(Object toOpeAmount) {
                this.toOpeAmount = toOpeAmount;
            }

            public Object getSplitBillStatus() {
                return splitBillStatus;
            }

            public void setSplitBillStatus(Object splitBillStatus) {
                this.splitBillStatus = splitBillStatus;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getSplitBillTime() {
                return splitBillTime;
            }

            public void setSplitBillTime(Object splitBillTime) {
                this.splitBillTime = splitBillTime;
            }

            public int getAgentPayStatus() {
                return agentPayStatus;
            }

            public void setAgentPayStatus(int agentPayStatus) {
                this.agentPayStatus = agentPayStatus;
            }

            /**
             * Returns an int rather than a boolean; the class gives no meaning to particular
             * values.
             */
            public int getIsXuZuFlag() {
                return isXuZuFlag;
            }

            public void setIsXuZuFlag(int isXuZuFlag) {
                this.isXuZuFlag = isXuZuFlag;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTypeStrName() {
                return payTypeStrName;
            }

            public void setPayTypeStrName(String payTypeStrName) {
                this.payTypeStrName = payTypeStrName;
            }

            public double getUseVoucherAmount() {
                return useVoucherAmount;
            }

            public void setUseVoucherAmount(double useVoucherAmount) {
                this.useVoucherAmount = useVoucherAmount;
            }

            public Object getVoucherTogetherJsonInfo() {
                return voucherTogetherJsonInfo;
            }

            public void setVoucherTogetherJsonInfo(Object voucherTogetherJsonInfo) {
                this.voucherTogetherJsonInfo = voucherTogetherJsonInfo;
            }

            public Object getVoucherRemarkInfo() {
                return voucherRemarkInfo;
            }

            public void setVoucherRemarkInfo(Object voucherRemarkInfo) {
                this.voucherRemarkInfo = voucherRemarkInfo;
            }

            public String getRentStartDt() {
                return rentStartDt;
            }

            public void setRentStartDt(String rentStartDt) {
                this.rentStartDt = rentStartDt;
            }

            public String getRentEndDt() {
                return rentEndDt;
            }

            public void setRentEndDt(String rentEndDt) {
                this.rentEndDt = rentEndDt;
            }

            public String getRentStartDtStr() {
                return rentStartDtStr;
            }

            public void setRentStartDtStr(String rentStartDtStr) {
                this.rentStartDtStr = rentStartDtStr;
            }

            public String getRentEndDtStr() {
                return rentEndDtStr;
            }

            public void setRentEndDtStr(String rentEndDtStr) {
                this.rentEndDtStr = rentEndDtStr;
            }

            public Object getIsOfflinePayed() {
                return isOfflinePayed;
            }

            public void setIsOfflinePayed(Object isOfflinePayed) {
                this.isOfflinePayed = isOfflinePayed;
            }

            public int getWithholdType() {
                return withholdType;
            }

            public void setWithholdType(int withholdType) {
                this.withholdType = withholdType;
            }

            public Object getSuningActivePayment() {
                return suningActivePayment;
            }

            public void setSuningActivePayment(Object suningActivePayment) {
                this.suningActivePayment = suningActivePayment;
            }

            public int getMainOrderWithholdType() {
                return mainOrderWithholdType;
            }

            public void setMainOrderWithholdType(int mainOrderWithholdType) {
                this.mainOrderWithholdType = mainOrderWithholdType;
            }

            public Object getWithholdStatusName() {
                return withholdStatusName;
            }

            public void setWithholdStatusName(Object withholdStatusName) {
                this.withholdStatusName = withholdStatusName;
            }

            public Object getWithholdStatusCode() {
                return withholdStatusCode;
            }

            public void setWithholdStatusCode(Object withholdStatusCode) {
                this.withholdStatusCode = withholdStatusCode;
            }

            public Object getPartPay() {
                return partPay;
            }

            public void setPartPay(Object partPay) {
                this.partPay = partPay;
            }

            /**
             * Returns 0.0 when absent, so a zero does not by itself show the key was present.
             */
            public double getPartRemainMoney() {
                return partRemainMoney;
            }

            public void setPartRemainMoney(double partRemainMoney) {
                this.partRemainMoney = partRemainMoney;
            }

            public Object getOrderByStagesPartList() {
                return orderByStagesPartList;
            }

            public void setOrderByStagesPartList(Object orderByStagesPartList) {
                this.orderByStagesPartList = orderByStagesPartList;
            }

            public Object getStageNo() {
                return stageNo;
            }

            public void setStageNo(Object stageNo) {
                this.stageNo = stageNo;
            }

            public String getZlptLhqsCanActiveDeduct() {
                return zlptLhqsCanActiveDeduct;
            }

            public void setZlptLhqsCanActiveDeduct(String zlptLhqsCanActiveDeduct) {
                this.zlptLhqsCanActiveDeduct = zlptLhqsCanActiveDeduct;
            }

            public Object getZlptThisStageDeductBtnIsShow() {
                return zlptThisStageDeductBtnIsShow;
            }

            public void setZlptThisStageDeductBtnIsShow(Object zlptThisStageDeductBtnIsShow) {
                this.zlptThisStageDeductBtnIsShow = zlptThisStageDeductBtnIsShow;
            }

            public Object getZlptThisStageDeductStatusValue() {
                return zlptThisStageDeductStatusValue;
            }

            public void setZlptThisStageDeductStatusValue(Object zlptThisStageDeductStatusValue) {
                this.zlptThisStageDeductStatusValue = zlptThisStageDeductStatusValue;
            }

            public Object getNoCouponPrice() {
                return noCouponPrice;
            }

            public void setNoCouponPrice(Object noCouponPrice) {
                this.noCouponPrice = noCouponPrice;
            }

            public Object getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(Object couponPrice) {
                this.couponPrice = couponPrice;
            }

            public Object getPlatformPromoAmount() {
                return platformPromoAmount;
            }

            public void setPlatformPromoAmount(Object platformPromoAmount) {
                this.platformPromoAmount = platformPromoAmount;
            }

            public Object getUserCurrentPeriodsRent() {
                return userCurrentPeriodsRent;
            }

            public void setUserCurrentPeriodsRent(Object userCurrentPeriodsRent) {
                this.userCurrentPeriodsRent = userCurrentPeriodsRent;
            }

            public Object getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Object discountAmount) {
                this.discountAmount = discountAmount;
            }

            public Object getAddDiscountPeriodsRent() {
                return addDiscountPeriodsRent;
            }

            public void setAddDiscountPeriodsRent(Object addDiscountPeriodsRent) {
                this.addDiscountPeriodsRent = addDiscountPeriodsRent;
            }

            public Object getCustomDay() {
                return customDay;
            }

            public void setCustomDay(Object customDay) {
                this.customDay = customDay;
            }

            /**
             * The doubled "Is" mirrors the field name, and Gson reads the key isShowCancelXuZuBtn.
             */
            public boolean isIsShowCancelXuZuBtn() {
                return isShowCancelXuZuBtn;
            }

            public void setIsShowCancelXuZuBtn(boolean isShowCancelXuZuBtn) {
                this.isShowCancelXuZuBtn = isShowCancelXuZuBtn;
            }

            public boolean isFakeXuzu() {
                return fakeXuzu;
            }

            public void setFakeXuzu(boolean fakeXuzu) {
                this.fakeXuzu = fakeXuzu;
            }

            public boolean isIsNeedXuZuFlag() {
                return isNeedXuZuFlag;
            }

            public void setIsNeedXuZuFlag(boolean isNeedXuZuFlag) {
                this.isNeedXuZuFlag = isNeedXuZuFlag;
            }

            public Object getDayPrice() {
                return dayPrice;
            }

            public void setDayPrice(Object dayPrice) {
                this.dayPrice = dayPrice;
            }

            public Object getAftersaleId() {
                return aftersaleId;
            }

            public void setAftersaleId(Object aftersaleId) {
                this.aftersaleId = aftersaleId;
            }

            /**
             * Defaults to false when the key is absent, so a missing key reads the same as a
             * refusal.
             */
            public boolean isCanAdjustAmount() {
                return canAdjustAmount;
            }

            public void setCanAdjustAmount(boolean canAdjustAmount) {
                this.canAdjustAmount = canAdjustAmount;
            }

            public Object getRentMaxEndDt() {
                return rentMaxEndDt;
            }

            public void setRentMaxEndDt(Object rentMaxEndDt) {
                this.rentMaxEndDt = rentMaxEndDt;
            }

            public Object getReleteButtonType() {
                return releteButtonType;
            }

            public void setReleteButtonType(Object releteButtonType) {
                this.releteButtonType = releteButtonType;
            }

            public Object getCompensationApplyList() {
                return compensationApplyList;
            }

            public void setCompensationApplyList(Object compensationApplyList) {
                this.compensationApplyList = compensationApplyList;
            }
        }

        /**
         * Carries the same keys as OrderByStagesDtoListBean but types most fields as Object. Only
         * leaseTerm and currentPeriods (int), fakeXuzu (boolean), and orderId, status,
         * statementDate and releteButtonType (String) are concrete. Gson therefore accepts null or
         * any JSON shape in the rest, and the two classes are not interchangeable: the same entry
         * gives double 120.0 for totalRent in the stage bean, but Double 120.0 here, or null when
         * missing.
         */
        public static class FakeXuZuOrderByStagesListBean {

            /**
             * A numeric id arrives as Double, so ids above 2^53 lose digits, unlike the long id in
             * the stage bean.
             */
            private Object id;
            private Object createTime;
            private Object updateTime;
            private Object deleteTime;
            /**
             * One of the few concrete fields: a missing key gives 0 and a fractional value throws,
             * even though neighbouring Object fields accept anything.
             */
            private int leaseTerm;
            private String orderId;
            /**
             * Object although the stage bean uses int: a JSON 12 arrives as Double 12.0, and a
             * missing key leaves null rather than 0.
             */
            private Object totalPeriods;
            private int currentPeriods;
            private Object outTradeNo;
            /**
             * An absent amount stays null here instead of 0.0, so code shared with the stage bean
             * cannot treat the two alike without a null check.
             */
            private Object totalRent;
            private Object currentPeriodsRent;
            /**
             * status and statementDate are concrete Strings, so a JSON number under either key is
             * turned into its text, for example 1 becomes "1".
             */
            private String status;
            private Object overdueDays;
            private Object repaymentDate;
            private String statementDate;
            private Object outTransNo;
            private Object tradeNo;
            private Object debitStatus;
            private Object refundTransactionNumber;
            private Object shopId;
            private Object channelId;
            private Object toShopAmount;
            private Object toOpeAmount;
            private Object splitBillStatus;
            private Object userName;
            private Object splitBillTime;
            /**
             * agentPayStatus and isXuZuFlag are Object, so a JSON 1 arrives as Double 1.0, not the
             * int 1 the stage bean holds.
             */
            private Object agentPayStatus;
            private Object isXuZuFlag;
            private Object payType;
            private Object payTypeStrName;
            private Object useVoucherAmount;
            private Object voucherTogetherJsonInfo;
            private Object voucherRemarkInfo;
            private Object rentStartDt;
            private Object rentEndDt;
            private Object rentStartDtStr;
            private Object rentEndDtStr;
            private Object isOfflinePayed;
            private Object withholdType;
            private Object suningActivePayment;
            private Object mainOrderWithholdType;
            private Object withholdStatusName;
            private Object withholdStatusCode;
            private Object partPay;
            private Object partRemainMoney;
            private Object orderByStagesPartList;
            private Object stageNo;
            private Object zlptLhqsCanActiveDeduct;
            private Object zlptThisStageDeductBtnIsShow;
            private Object zlptThisStageDeductStatusValue;
            private Object noCouponPrice;
            private Object couponPrice;
            private Object platformPromoAmount;
            private Object userCurrentPeriodsRent;
            private Object discountAmount;
            private Object addDiscountPeriodsRent;
            private Object customDay;
            private Object isShowCancelXuZuBtn;
            /**
             * The only boolean field in this class; a missing key gives false.
             */
            private boolean fakeXuzu;
            private Object isNeedXuZuFlag;
            private Object dayPrice;
            private Object aftersaleId;
            private Object canAdjustAmount;
            private Object rentMaxEndDt;
            /**
             * A String here but Object in OrderByStagesDtoListBean. A JSON number reads as text
             * like "2" here and as Double 2.0 there.
             */
            private String releteButtonType;
            private Object compensationApplyList;

            /**
             * Parses a single fake-list entry, with the same null and exception rules as the outer
             * factory.
             */
            public static FakeXuZuOrderByStagesListBean objectFromData(String str) {

                return new Gson().fromJson(str, FakeXuZuOrderByStagesListBean.class);
            }

            /**
             * Returns Double for a numeric id or null when absent; converting it to long after a
             * null check truncates any fraction.
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getDeleteTime() {
                return deleteTime;
            }

            public void setDeleteTime(Object deleteTime) {
                this.deleteTime = deleteTime;
            }

            public int getLeaseTerm() {
                return leaseTerm;
            }

            public void setLeaseTerm(int leaseTerm) {
                this.leaseTerm = leaseTerm;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getTotalPeriods() {
                return totalPeriods;
            }

            public void setTotalPeriods(Object totalPeriods) {
                this.totalPeriods = totalPeriods;
            }

            /**
             * Returns the int as parsed. A missing key gives 0, which is not a valid position in a
             * 1-based count.
             */
            public int getCurrentPeriods() {
                return currentPeriods;
            }

            public void setCurrentPeriods(int currentPeriods) {
                this.currentPeriods = currentPeriods;
            }

            public Object getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(Object outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public Object getTotalRent() {
                return totalRent;
            }

            public void setTotalRent(Object totalRent) {
                this.totalRent = totalRent;
            }

            public Object getCurrentPeriodsRent() {
                return currentPeriodsRent;
            }

            public void setCurrentPeriodsRent(Object currentPeriodsRent) {
                this.currentPeriodsRent = currentPeriodsRent;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns null when absent, whereas the stage bean returns 0 for the same case.
             */
            public Object getOverdueDays() {
                return overdueDays;
            }

            public void setOverdueDays(Object overdueDays) {
                this.overdueDays = overdueDays;
            }

            public Object getRepaymentDate() {
                return repaymentDate;
            }

            public void setRepaymentDate(Object repaymentDate) {
                this.repaymentDate = repaymentDate;
            }

            public String getStatementDate() {
                return statementDate;
            }

            public void setStatementDate(String statementDate) {
                this.statementDate = statementDate;
            }

            public Object getOutTransNo() {
                return outTransNo;
            }

            public void setOutTransNo(Object outTransNo) {
                this.outTransNo = outTransNo;
            }

            public Object getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(Object tradeNo) {
                this.tradeNo = tradeNo;
            }

            public Object getDebitStatus() {
                return debitStatus;
            }

            public void setDebitStatus(Object debitStatus) {
                this.debitStatus = debitStatus;
            }

            public Object getRefundTransactionNumber() {
                return refundTransactionNumber;
            }

            public void setRefundTransactionNumber(Object refundTransactionNumber) {
                this.refundTransactionNumber = refundTransactionNumber;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public Object getToShopAmount() {
                return toShopAmount;
            }

            public void setToShopAmount(Object toShopAmount) {
                this.toShopAmount = toShopAmount;
            }

            public Object getToOpeAmount() {
                return toOpeAmount;
            }

            public void setToOpeAmount(Object toOpeAmount) {
                this.toOpeAmount = toOpeAmount;
            }

            public Object getSplitBillStatus() {
                return splitBillStatus;
            }

            public void setSplitBillStatus(Object splitBillStatus) {
                this.splitBillStatus = splitBillStatus;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getSplitBillTime() {
                return splitBillTime;
            }

            public void setSplitBillTime(Object splitBillTime) {
                this.splitBillTime = splitBillTime;
            }

            public Object getAgentPayStatus() {
                return agentPayStatus;
            }

            public void setAgentPayStatus(Object agentPayStatus) {
                this.agentPayStatus = agentPayStatus;
            }

            public Object getIsXuZuFlag() {
                return isXuZuFlag;
            }

            public void setIsXuZuFlag(Object isXuZuFlag) {
                this.isXuZuFlag = isXuZuFlag;
            }

            public Object getPayType() {
                return payType;
            }

            public void setPayType(Object payType) {
                this.payType = payType;
            }

            public Object getPayTypeStrName() {
                return payTypeStrName;
            }

            public void setPayTypeStrName(Object payTypeStrName) {
                this.payTypeStrName = payTypeStrName;
            }

            public Object getUseVoucherAmount() {
                return useVoucherAmount;
            }

            public void setUseVoucherAmount(Object useVoucherAmount) {
                this.useVoucherAmount = useVoucherAmount;
            }

            public Object getVoucherTogetherJsonInfo() {
                return voucherTogetherJsonInfo;
            }

            public void setVoucherTogetherJsonInfo(Object voucherTogetherJsonInfo) {
                this.voucherTogetherJsonInfo = voucherTogetherJsonInfo;
            }

            public Object getVoucherRemarkInfo() {
                return voucherRemarkInfo;
            }

            public void setVoucherRemarkInfo(Object voucherRemarkInfo) {
                this.voucherRemarkInfo = voucherRemarkInfo;
            }

            public Object getRentStartDt() {
                return rentStartDt;
            }

            public void setRentStartDt(Object rentStartDt) {
                this.rentStartDt = rentStartDt;
            }

            public Object getRentEndDt() {
                return rentEndDt;
            }

            public void setRentEndDt(Object rentEndDt) {
                this.rentEndDt = rentEndDt;
            }

            public Object getRentStartDtStr() {
                return rentStartDtStr;
            }

            public void setRentStartDtStr(Object rentStartDtStr) {
                this.rentStartDtStr = rentStartDtStr;
            }

            public Object getRentEndDtStr() {
                return rentEndDtStr;
            }

            public void setRentEndDtStr(Object rentEndDtStr) {
                this.rentEndDtStr = rentEndDtStr;
            }

            public Object getIsOfflinePayed() {
                return isOfflinePayed;
            }

            public void setIsOfflinePayed(Object isOfflinePayed) {
                this.isOfflinePayed = isOfflinePayed;
            }

            public Object getWithholdType() {
                return withholdType;
            }

            public void setWithholdType(Object withholdType) {
                this.withholdType = withholdType;
            }

            public Object getSuningActivePayment() {
                return suningActivePayment;
            }

            public void setSuningActivePayment(Object suningActivePayment) {
                this.suningActivePayment = suningActivePayment;
            }

            public Object getMainOrderWithholdType() {
                return mainOrderWithholdType;
            }

            public void setMainOrderWithholdType(Object mainOrderWithholdType) {
                this.mainOrderWithholdType = mainOrderWithholdType;
            }

            public Object getWithholdStatusName() {
                return withholdStatusName;
            }

            public void setWithholdStatusName(Object withholdStatusName) {
                this.withholdStatusName = withholdStatusName;
            }

            public Object getWithholdStatusCode() {
                return withholdStatusCode;
            }

            public void setWithholdStatusCode(Object withholdStatusCode) {
                this.withholdStatusCode = withholdStatusCode;
            }

            public Object getPartPay() {
                return partPay;
            }

            public void setPartPay(Object partPay) {
                this.partPay = partPay;
            }

            /**
             * Returns Double for a numeric value or null when absent, unlike the stage bean's
             * double default of 0.0.
             */
            public Object getPartRemainMoney() {
                return partRemainMoney;
            }

            public void setPartRemainMoney(Object partRemainMoney) {
                this.partRemainMoney = partRemainMoney;
            }

            public Object getOrderByStagesPartList() {
                return orderByStagesPartList;
            }

            public void setOrderByStagesPartList(Object orderByStagesPartList) {
                this.orderByStagesPartList = orderByStagesPartList;
            }

            public Object getStageNo() {
                return stageNo;
            }

            public void setStageNo(Object stageNo) {
                this.stageNo = stageNo;
            }

            public Object getZlptLhqsCanActiveDeduct() {
                return zlptLhqsCanActiveDeduct;
            }

            public void setZlptLhqsCanActiveDeduct(Object zlptLhqsCanActiveDeduct) {
                this.zlptLhqsCanActiveDeduct = zlptLhqsCanActiveDeduct;
            }

            public Object getZlptThisStageDeductBtnIsShow() {
                return zlptThisStageDeductBtnIsShow;
            }

            public void setZlptThisStageDeductBtnIsShow(Object zlptThisStageDeductBtnIsShow) {
                this.zlptThisStageDeductBtnIsShow = zlptThisStageDeductBtnIsShow;
            }

            public Object getZlptThisStageDeductStatusValue() {
                return zlptThisStageDeductStatusValue;
            }

            public void setZlptThisStageDeductStatusValue(Object zlptThisStageDeductStatusValue) {
                this.zlptThisStageDeductStatusValue = zlptThisStageDeductStatusValue;
            }

            public Object getNoCouponPrice() {
                return noCouponPrice;
            }

            public void setNoCouponPrice(Object noCouponPrice) {
                this.noCouponPrice = noCouponPrice;
            }

            public Object getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(Object couponPrice) {
                this.couponPrice = couponPrice;
            }

            public Object getPlatformPromoAmount() {
                return platformPromoAmount;
            }

            public void setPlatformPromoAmount(Object platformPromoAmount) {
                this.platformPromoAmount = platformPromoAmount;
            }

            public Object getUserCurrentPeriodsRent() {
                return userCurrentPeriodsRent;
            }

            public void setUserCurrentPeriodsRent(Object userCurrentPeriodsRent) {
                this.userCurrentPeriodsRent = userCurrentPeriodsRent;
            }

            public Object getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Object discountAmount) {
                this.discountAmount = discountAmount;
            }

            public Object getAddDiscountPeriodsRent() {
                return addDiscountPeriodsRent;
            }

            public void setAddDiscountPeriodsRent(Object addDiscountPeriodsRent) {
                this.addDiscountPeriodsRent = addDiscountPeriodsRent;
            }

            public Object getCustomDay() {
                return customDay;
            }

            public void setCustomDay(Object customDay) {
                this.customDay = customDay;
            }

            /**
             * Returns Boolean for a JSON true or false, or null when absent. Unboxing without a
             * null check throws NullPointerException.
             */
            public Object getIsShowCancelXuZuBtn() {
                return isShowCancelXuZuBtn;
            }

            public void setIsShowCancelXuZuBtn(Object isShowCancelXuZuBtn) {
                this.isShowCancelXuZuBtn = isShowCancelXuZuBtn;
            }

            /**
             * The only boolean accessor in this class. Other flag-like keys, such as
             * isNeedXuZuFlag and canAdjustAmount, come back as Object: Boolean for a JSON true or
             * false, null when absent.
             */
            public boolean isFakeXuzu() {
                return fakeXuzu;
            }

            public void setFakeXuzu(boolean fakeXuzu) {
                this.fakeXuzu = fakeXuzu;
            }

            /**
             * Named getIsNeedXuZuFlag here rather than isIsNeedXuZuFlag as in the stage bean,
             * because the field is Object, not boolean.
             */
            public Object getIsNeedXuZuFlag() {
                return isNeedXuZuFlag;
            }

            public void setIsNeedXuZuFlag(Object isNeedXuZuFlag) {
                this.isNeedXuZuFlag = isNeedXuZuFlag;
            }

            public Object getDayPrice() {
                return dayPrice;
            }

            public void setDayPrice(Object dayPrice) {
                this.dayPrice = dayPrice;
            }

            public Object getAftersaleId() {
                return aftersaleId;
            }

            public void setAftersaleId(Object aftersaleId) {
                this.aftersaleId = aftersaleId;
            }

            public Object getCanAdjustAmount() {
                return canAdjustAmount;
            }

            public void setCanAdjustAmount(Object canAdjustAmount) {
                this.canAdjustAmount = canAdjustAmount;
            }

            public Object getRentMaxEndDt() {
                return rentMaxEndDt;
            }

            public void setRentMaxEndDt(Object rentMaxEndDt) {
                this.rentMaxEndDt = rentMaxEndDt;
            }

            /**
             * Returns the text as sent, or null when the key is absent; a numeric JSON value is
             * already converted to its string form.
             */
            public String getReleteButtonType() {
                return releteButtonType;
            }

            public void setReleteButtonType(String releteButtonType) {
                this.releteButtonType = releteButtonType;
            }

            public Object getCompensationApplyList() {
                return compensationApplyList;
            }

            public void setCompensationApplyList(Object compensationApplyList) {
                this.compensationApplyList = compensationApplyList;
            }
        }
    }
}
