/*
 * Models a product response: an envelope with an RPC result, HTTP status, response type, error
 * fields and one DataBean describing a product with its SKUs, rental cycles, specs, parameters,
 * images, colour pictures and per-day stock. The nested classes are plain holders whose shape
 * mirrors nested JSON, so callers walk down from getData() through lists of nested beans. Only the
 * stock bean has real logic: it sorts its date-to-count map by key, lines the counts up in that
 * order, reformats the dates, and can build itself from a JSON string with Gson. Fields typed
 * Object accept any JSON value, so callers must check their runtime type before casting. A few
 * getters turn null into 0 or box a primitive, as noted where they occur.
 */
package com.solvofen.zerorentshop.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Top-level envelope with no logic and no declared constructor, so every field starts at null or 0
 * until a setter or a parser fills it.
 */
public class UpdateProductBean {

    private String rpcResult;
    /**
     * Primitive, so an absent status reads as 0 rather than null.
     */
    private int httpStatus;
    private String responseType;
    /**
     * errorCode and errorMessage are typed Object, so whatever JSON type arrives is stored as is;
     * use an instanceof check before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Null until set, so callers reaching into the product must check getData() first.
     */
    private DataBean data;
    /**
     * Typed Object like the error fields, so its JSON type is not fixed by this class.
     */
    private Object parentIdemSerialId;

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

    /**
     * Product record. Primitive fields such as categoryId, minRentCycle and depositPrice read 0
     * when absent, while boxed ones such as id, oldNewDegree and showPriceRatio can be null, so
     * the declared type decides whether a missing value can be told apart from zero. No list field
     * is initialised, so each list getter can return null.
     */
    public static class DataBean {

        private int categoryId;
        private int goodsSort;
        private String name;
        private String title;
        private Object operateCategoryId;
        /**
         * Boxed, so an unset degree stays null; ProductSkusesBean carries a field of the same name
         * per SKU.
         */
        private Integer oldNewDegree;
        private Object additionals;
        private Object repairOrderCofigs;
        private int buyOutSupport;
        /**
         * minRentCycle and maxRentCycle are independent ints with no range check in this class, so
         * a caller that needs min not above max has to enforce it.
         */
        private int minRentCycle;
        private int maxRentCycle;
        private String shopId;
        private int type;
        private String detail;
        private String province;
        private String city;
        private String freightType;
        private Object src;
        /**
         * Boxed, so it stays null until set, unlike the primitive categoryId which reads 0.
         */
        private Integer id;
        /**
         * A String held separately from the numeric id; ParametersBean and
         * ProductSkusInventoryListBean each carry a String productId of their own.
         */
        private String productId;
        private Object salesVolume;
        private Object lowestSalePrice;
        private Object productCouponList;
        private Object collected;
        private Object serviceTel;
        private String channelGroupCode;
        private Object channelGroupName;
        private String icon;
        private String iconType;
        private String speFirstName;
        private String speSecName;
        /**
         * Nullable Double, while showOriginalPrice below is a primitive double that reads 0.0 when
         * absent; the two accessors for showOriginalPrice box and unbox across that difference.
         */
        private Double showPriceRatio;
        private double showOriginalPrice;
        private Object couponLst;
        private Object off;
        private int lockState;
        /**
         * videoUrl and videoImages are single Strings, not lists.
         */
        private String videoUrl;
        private String videoImages;
        private Object unicomCard;
        private int displayUnicomCard;
        private Object commissionRate;
        private Object copyProduct;
        private String customLeaseTerm;
        private List<String> labels;
        /**
         * Wildcard lists: elements come back as Object, and nothing except null can be added
         * through these references.
         */
        private List<?> shopAdditionals;
        private List<?> makeOrderServicesIds;
        /**
         * One entry per SKU; each entry carries its own boxed prices, stock count, rental cycles
         * and spec values.
         */
        private List<ProductSkusesBean> productSkuses;
        private List<Integer> addIds;
        private List<ImagesBean> images;
        private List<ParametersBean> parameters;
        private List<SpecsBean> specs;
        private String businessModel;
        /**
         * Primitive at product level, while each SKU's depositPrice is a nullable Double.
         */
        private double depositPrice;
        private String detailIntro;
        private String detailButler;
        private int matchBattery;
        private String matchOther;
        /**
         * Null until set; each element's fields are all boxed and may be null.
         */
        private List<ProductColorPicture> productColorPicture;


        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }


        public int getGoodsSort() {
            return goodsSort;
        }

        public void setGoodsSort(int goodsSort) {
            this.goodsSort = goodsSort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getOperateCategoryId() {
            return operateCategoryId;
        }

        public void setOperateCategoryId(Object operateCategoryId) {
            this.operateCategoryId = operateCategoryId;
        }

        public Integer getOldNewDegree() {
            return oldNewDegree;
        }

        public void setOldNewDegree(Integer oldNewDegree) {
            this.oldNewDegree = oldNewDegree;
        }

        public Object getAdditionals() {
            return additionals;
        }

        public void setAdditionals(Object additionals) {
            this.additionals = additionals;
        }

        public Object getRepairOrderCofigs() {
            return repairOrderCofigs;
        }

        public void setRepairOrderCofigs(Object repairOrderCofigs) {
            this.repairOrderCofigs = repairOrderCofigs;
        }

        public int getBuyOutSupport() {
            return buyOutSupport;
        }

        public void setBuyOutSupport(int buyOutSupport) {
            this.buyOutSupport = buyOutSupport;
        }

        public int getMinRentCycle() {
            return minRentCycle;
        }

        public void setMinRentCycle(int minRentCycle) {
            this.minRentCycle = minRentCycle;
        }

        public int getMaxRentCycle() {
            return maxRentCycle;
        }

        public void setMaxRentCycle(int maxRentCycle) {
            this.maxRentCycle = maxRentCycle;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getFreightType() {
            return freightType;
        }

        public void setFreightType(String freightType) {
            this.freightType = freightType;
        }

        public Object getSrc() {
            return src;
        }

        public void setSrc(Object src) {
            this.src = src;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public Object getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(Object salesVolume) {
            this.salesVolume = salesVolume;
        }

        public Object getLowestSalePrice() {
            return lowestSalePrice;
        }

        public void setLowestSalePrice(Object lowestSalePrice) {
            this.lowestSalePrice = lowestSalePrice;
        }

        public Object getProductCouponList() {
            return productCouponList;
        }

        public void setProductCouponList(Object productCouponList) {
            this.productCouponList = productCouponList;
        }

        public Object getCollected() {
            return collected;
        }

        public void setCollected(Object collected) {
            this.collected = collected;
        }

        public Object getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(Object serviceTel) {
            this.serviceTel = serviceTel;
        }

        public String getChannelGroupCode() {
            return channelGroupCode;
        }

        public void setChannelGroupCode(String channelGroupCode) {
            this.channelGroupCode = channelGroupCode;
        }

        public Object getChannelGroupName() {
            return channelGroupName;
        }

        public void setChannelGroupName(Object channelGroupName) {
            this.channelGroupName = channelGroupName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconType() {
            return iconType;
        }

        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        public String getSpeFirstName() {
            return speFirstName;
        }

        public void setSpeFirstName(String speFirstName) {
            this.speFirstName = speFirstName;
        }

        public String getSpeSecName() {
            return speSecName;
        }

        public void setSpeSecName(String speSecName) {
            this.speSecName = speSecName;
        }

        public Double getShowPriceRatio() {
            return showPriceRatio;
        }

        public void setShowPriceRatio(Double showPriceRatio) {
            this.showPriceRatio = showPriceRatio;
        }

        /**
         * Boxes the primitive field, so the result is never null and a value never set reads 0.0.
         */
        public Double getShowOriginalPrice() {
            return showOriginalPrice;
        }

        /**
         * Unboxes into the primitive field, so a null argument throws NullPointerException; the
         * double overload further down takes primitive arguments, and Java picks between the two
         * by the argument's static type.
         */
        public void setShowOriginalPrice(Double showOriginalPrice) {
            this.showOriginalPrice = showOriginalPrice;
        }

        public Object getCouponLst() {
            return couponLst;
        }

        public void setCouponLst(Object couponLst) {
            this.couponLst = couponLst;
        }

        public Object getOff() {
            return off;
        }

        public void setOff(Object off) {
            this.off = off;
        }

        public int getLockState() {
            return lockState;
        }

        public void setLockState(int lockState) {
            this.lockState = lockState;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoImages() {
            return videoImages;
        }

        public void setVideoImages(String videoImages) {
            this.videoImages = videoImages;
        }

        public Object getUnicomCard() {
            return unicomCard;
        }

        public void setUnicomCard(Object unicomCard) {
            this.unicomCard = unicomCard;
        }

        public int getDisplayUnicomCard() {
            return displayUnicomCard;
        }

        public void setDisplayUnicomCard(int displayUnicomCard) {
            this.displayUnicomCard = displayUnicomCard;
        }

        public Object getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(Object commissionRate) {
            this.commissionRate = commissionRate;
        }

        public Object getCopyProduct() {
            return copyProduct;
        }

        public void setCopyProduct(Object copyProduct) {
            this.copyProduct = copyProduct;
        }

        public String getCustomLeaseTerm() {
            return customLeaseTerm;
        }

        public void setCustomLeaseTerm(String customLeaseTerm) {
            this.customLeaseTerm = customLeaseTerm;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public List<?> getShopAdditionals() {
            return shopAdditionals;
        }

        public void setShopAdditionals(List<?> shopAdditionals) {
            this.shopAdditionals = shopAdditionals;
        }

        public List<?> getMakeOrderServicesIds() {
            return makeOrderServicesIds;
        }

        public void setMakeOrderServicesIds(List<?> makeOrderServicesIds) {
            this.makeOrderServicesIds = makeOrderServicesIds;
        }

        public List<ProductSkusesBean> getProductSkuses() {
            return productSkuses;
        }

        public void setProductSkuses(List<ProductSkusesBean> productSkuses) {
            this.productSkuses = productSkuses;
        }

        public List<Integer> getAddIds() {
            return addIds;
        }

        public void setAddIds(List<Integer> addIds) {
            this.addIds = addIds;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public List<ParametersBean> getParameters() {
            return parameters;
        }

        public void setParameters(List<ParametersBean> parameters) {
            this.parameters = parameters;
        }

        public List<SpecsBean> getSpecs() {
            return specs;
        }

        public void setSpecs(List<SpecsBean> specs) {
            this.specs = specs;
        }

        /**
         * Lists the fields from categoryId through specs; the fields declared after specs
         * (businessModel, depositPrice, the detail and match fields, productColorPicture and the
         * stock list) do not appear in the output, and nested beans print through their own
         * toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "categoryId=" + categoryId +
                    ", goodsSort=" + goodsSort +
                    ", name='" + name + '\'' +
                    ", title='" + title + '\'' +
                    ", operateCategoryId=" + operateCategoryId +
                    ", oldNewDegree=" + oldNewDegree +
                    ", additionals=" + additionals +
                    ", repairOrderCofigs=" + repairOrderCofigs +
                    ", buyOutSupport=" + buyOutSupport +
                    ", minRentCycle=" + minRentCycle +
                    ", maxRentCycle=" + maxRentCycle +
                    ", shopId='" + shopId + '\'' +
                    ", type=" + type +
                    ", detail='" + detail + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", freightType='" + freightType + '\'' +
                    ", src=" + src +
                    ", id=" + id +
                    ", productId='" + productId + '\'' +
                    ", salesVolume=" + salesVolume +
                    ", lowestSalePrice=" + lowestSalePrice +
                    ", productCouponList=" + productCouponList +
                    ", collected=" + collected +
                    ", serviceTel=" + serviceTel +
                    ", channelGroupCode='" + channelGroupCode + '\'' +
                    ", channelGroupName=" + channelGroupName +
                    ", icon='" + icon + '\'' +
                    ", iconType='" + iconType + '\'' +
                    ", speFirstName='" + speFirstName + '\'' +
                    ", speSecName='" + speSecName + '\'' +
                    ", showPriceRatio=" + showPriceRatio +
                    ", showOriginalPrice=" + showOriginalPrice +
                    ", couponLst=" + couponLst +
                    ", off=" + off +
                    ", lockState=" + lockState +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", videoImages='" + videoImages + '\'' +
                    ", unicomCard=" + unicomCard +
                    ", displayUnicomCard=" + displayUnicomCard +
                    ", commissionRate=" + commissionRate +
                    ", copyProduct=" + copyProduct +
                    ", customLeaseTerm='" + customLeaseTerm + '\'' +
                    ", labels=" + labels +
                    ", shopAdditionals=" + shopAdditionals +
                    ", makeOrderServicesIds=" + makeOrderServicesIds +
                    ", productSkuses=" + productSkuses +
                    ", addIds=" + addIds +
                    ", images=" + images +
                    ", parameters=" + parameters +
                    ", specs=" + specs +
                    '}';
        }

        /**
         * Overload for primitive arguments; it writes the same field as the Double setter above,
         * so the two always agree on one value.
         */
        public void setShowOriginalPrice(double showOriginalPrice) {
            this.showOriginalPrice = showOriginalPrice;
        }


        public List<ProductColorPicture> getProductColorPicture() {
            return productColorPicture;
        }

        public void setProductColorPicture(List<ProductColorPicture> productColorPicture) {
            this.productColorPicture = productColorPicture;
        }

        public String getDetailButler() {
            return detailButler;
        }

        public void setDetailButler(String detailButler) {
            this.detailButler = detailButler;
        }

        public int getMatchBattery() {
            return matchBattery;
        }

        public void setMatchBattery(int matchBattery) {
            this.matchBattery = matchBattery;
        }

        public String getMatchOther() {
            return matchOther;
        }

        public void setMatchOther(String matchOther) {
            this.matchOther = matchOther;
        }

        public String getDetailIntro() {
            return detailIntro;
        }

        public void setDetailIntro(String detailIntro) {
            this.detailIntro = detailIntro;
        }

        // 库存数据字段
        private List<ProductSkusInventoryListBean> productSkusInventoryList;

        // Getter和Setter方法
        public List<ProductSkusInventoryListBean> getProductSkusInventoryList() {
            // Null until set; each element holds one SKU's day-by-day stock map.
            return productSkusInventoryList;
        }

        public void setProductSkusInventoryList(List<ProductSkusInventoryListBean> productSkusInventoryList) {
            this.productSkusInventoryList = productSkusInventoryList;
        }

        public String getBusinessModel() {
            return businessModel;
        }

        public void setBusinessModel(String businessModel) {
            this.businessModel = businessModel;
        }

        /**
         * Primitive, so an absent deposit reads 0.0.
         */
        public double getDepositPrice() {
            return depositPrice;
        }

        public void setDepositPrice(double depositPrice) {
            this.depositPrice = depositPrice;
        }

        // 库存数据对象
        public static class ProductSkusInventoryListBean {
            /**
             * String product id for this stock row, distinct from the numeric skuId below.
             */
            private String productId;
            /**
             * Boxed, so a row without a SKU id keeps null here.
             */
            private Integer skuId;
            /**
             * The first two spec ids are primitive and read 0 when absent; the third id and name
             * are typed Object, so any JSON value or null may appear there.
             */
            private int productSpecId1;
            private String productSpecName1;
            private int productSpecId2;
            private String productSpecName2;
            private Object productSpecId3;
            private Object productSpecName3;
            /**
             * dateDayKssj, dateDayJssj and noStockDates are typed Object and none of the helper
             * methods reads them; only dateDayInventoryMap feeds the sorted and formatted lists.
             */
            private Object dateDayKssj;
            private Object dateDayJssj;
            private Object noStockDates;

            // 核心库存数据：日期和库存数量的映射
            @SerializedName("dateDayInventoryMap")
            private Map<String, Integer> dateDayInventoryMap;

            // 辅助方法：获取按日期排序的键
            public List<String> getSortedInventoryDates() {
                // A null or empty map yields a fresh empty list, never null, so callers can
                // iterate the result directly; getSortedInventoryValues relies on this guard so it
                // never touches a null map.
                if (dateDayInventoryMap == null || dateDayInventoryMap.isEmpty()) {
                    return new ArrayList<>();
                }
                // The keys are copied into a new list, so sorting it or later edits by the caller
                // leave the map untouched.
                ArrayList<String> keys = new ArrayList<>(dateDayInventoryMap.keySet());
                // Natural String order matches calendar order only for zero-padded yyyy-MM-dd
                // keys: month "02" sorts before "10", whereas an unpadded "2" would sort after
                // "10". A null key would make the comparison throw.
                Collections.sort(keys); // 按日期字符串排序
                return keys;
            }

            // 辅助方法：获取按日期排序的值
            public List<Integer> getSortedInventoryValues() {
                // Reuses the same sorted keys, so element i of the result is the count for element
                // i of getSortedInventoryDates(); with a null or empty map the key list is empty
                // and the loop below never dereferences the map.
                List<String> sortedKeys = getSortedInventoryDates();
                List<Integer> values = new ArrayList<>();
                for (String key : sortedKeys) {
                    // A key whose JSON value was null adds a null element, and auto-unboxing that
                    // element into an int at the caller throws NullPointerException.
                    values.add(dateDayInventoryMap.get(key));
                }
                return values;
            }

            // 辅助方法：格式化日期为更易读的形式
            public List<String> getFormattedInventoryDates() {
                // Both formatters are created anew on every call, so concurrent calls share no
                // SimpleDateFormat state.
                List<String> formattedDates = new ArrayList<>();
                // SimpleDateFormat is lenient by default, and parse(String) reads from the start
                // of the text, so an out-of-range month or day rolls over and any text after the
                // day is ignored instead of causing a failure.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Keeps month and day only, so the year is dropped and keys from different years
                // can format to the same text.
                SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

                // Iterates in the same sorted order as the values list, so the two stay aligned
                // while every key formats successfully.
                List<String> sortedKeys = getSortedInventoryDates();
                for (String dateStr : sortedKeys) {
                    try {
                        // A key in yyyy-MM-dd form becomes its MM-dd part; for example, a key
                        // ending in "-03-07" formats as "03-07".
                        Date date = inputFormat.parse(dateStr);
                        formattedDates.add(outputFormat.format(date));
                    } catch (Exception e) {
                        // Fallback when parsing fails (catching Exception also covers a null key):
                        // keys of ten or more characters lose their first five, which is the
                        // four-digit year plus dash in yyyy-MM-dd; shorter or null keys add
                        // nothing, so the result can be shorter than the values list and positions
                        // then no longer line up.
                        if (dateStr != null && dateStr.length() >= 10) {
                            formattedDates.add(dateStr.substring(5)); // 简单回退处理
                        }
                    }
                }
                // Never null; empty when the map is null or empty.
                return formattedDates;
            }

            // 从JSON字符串创建对象
            public static ProductSkusInventoryListBean objectFromData(String str) {
                // Builds a fresh Gson on each call and binds JSON keys to fields by name, with
                // dateDayInventoryMap bound through @SerializedName. Gson returns null for null or
                // empty input and throws JsonSyntaxException on malformed JSON or a stock value
                // that does not fit an Integer, such as a fractional number.
                return new Gson().fromJson(str, ProductSkusInventoryListBean.class);
            }

            // Getter和Setter方法
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public Integer getSkuId() {
                return skuId;
            }

            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public int getProductSpecId1() {
                return productSpecId1;
            }

            public void setProductSpecId1(int productSpecId1) {
                this.productSpecId1 = productSpecId1;
            }

            public String getProductSpecName1() {
                return productSpecName1;
            }

            public void setProductSpecName1(String productSpecName1) {
                this.productSpecName1 = productSpecName1;
            }

            public int getProductSpecId2() {
                return productSpecId2;
            }

            public void setProductSpecId2(int productSpecId2) {
                this.productSpecId2 = productSpecId2;
            }

            public String getProductSpecName2() {
                return productSpecName2;
            }

            public void setProductSpecName2(String productSpecName2) {
                this.productSpecName2 = productSpecName2;
            }

            public Object getProductSpecId3() {
                return productSpecId3;
            }

            public void setProductSpecId3(Object productSpecId3) {
                this.productSpecId3 = productSpecId3;
            }

            public Object getProductSpecName3() {
                return productSpecName3;
            }

            public void setProductSpecName3(Object productSpecName3) {
                this.productSpecName3 = productSpecName3;
            }

            public Object getDateDayKssj() {
                return dateDayKssj;
            }

            public void setDateDayKssj(Object dateDayKssj) {
                this.dateDayKssj = dateDayKssj;
            }

            public Object getDateDayJssj() {
                return dateDayJssj;
            }

            public void setDateDayJssj(Object dateDayJssj) {
                this.dateDayJssj = dateDayJssj;
            }

            public Object getNoStockDates() {
                return noStockDates;
            }

            public void setNoStockDates(Object noStockDates) {
                this.noStockDates = noStockDates;
            }

            public Map<String, Integer> getDateDayInventoryMap() {
                return dateDayInventoryMap;
            }

            public void setDateDayInventoryMap(Map<String, Integer> dateDayInventoryMap) {
                this.dateDayInventoryMap = dateDayInventoryMap;
            }
        }

        /**
         * Spec group: an id, a name, an opeSpecId and the list of values offered under it.
         */
        public static class SpecsBean {

            private int id;
            private String name;
            /**
             * SpecAllBean has a field of the same name; this class itself does nothing with it
             * beyond storing it.
             */
            private int opeSpecId;
            private List<ValuesBean> values;

            /**
             * The only constructor, so new SpecsBean() leaves id and opeSpecId at 0 and name and
             * values null.
             */
            public SpecsBean() {

            }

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

            public int getOpeSpecId() {
                return opeSpecId;
            }

            public void setOpeSpecId(int opeSpecId) {
                this.opeSpecId = opeSpecId;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            public void setValues(List<ValuesBean> values) {
                this.values = values;
            }

            /**
             * Nested values print through ValuesBean.toString, and a null list prints as "null".
             */
            @Override
            public String toString() {
                return "SpecsBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", opeSpecId=" + opeSpecId +
                        ", values=" + values +
                        '}';
            }

            /**
             * One value of a spec. Its only constructor takes the name, so code creating one must
             * supply it; every other field starts at null or 0.
             */
            public static class ValuesBean {

                /**
                 * id and the three timestamp fields are typed Object, so their JSON types are not
                 * fixed here.
                 */
                private Object id;
                private Object createTime;
                private Object updateTime;
                private Object deleteTime;
                /**
                 * Primitive, so an absent id reads 0.
                 */
                private int productSpecId;
                private String name;
                private Object secDtoLst;
                private Object show;

                /**
                 * Sets only name; productSpecId stays 0 and the Object fields stay null until
                 * their setters run.
                 */
                public ValuesBean(String name) {
                    this.name = name;
                }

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

                public int getProductSpecId() {
                    return productSpecId;
                }

                public void setProductSpecId(int productSpecId) {
                    this.productSpecId = productSpecId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getSecDtoLst() {
                    return secDtoLst;
                }

                public void setSecDtoLst(Object secDtoLst) {
                    this.secDtoLst = secDtoLst;
                }

                public Object getShow() {
                    return show;
                }

                public void setShow(Object show) {
                    this.show = show;
                }

                @Override
                public String toString() {
                    return "ValuesBean{" +
                            "id=" + id +
                            ", createTime=" + createTime +
                            ", updateTime=" + updateTime +
                            ", deleteTime=" + deleteTime +
                            ", productSpecId=" + productSpecId +
                            ", name='" + name + '\'' +
                            ", secDtoLst=" + secDtoLst +
                            ", show=" + show +
                            '}';
                }
            }
        }

        /**
         * Name/value parameter row with the owning productId; like ValuesBean, it can only be
         * created with a name.
         */
        public static class ParametersBean {

            private int id;
            /**
             * createTime is a String while updateTime and deleteTime are typed Object, so only
             * createTime has a fixed type.
             */
            private String createTime;
            private Object updateTime;
            private Object deleteTime;
            private String productId;
            private String name;
            private String value;

            /**
             * Sets only name; id stays 0 and value, productId and the time fields stay null.
             */
            public ParametersBean(String name) {
                this.name = name;

            }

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


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }

        /**
         * Image entry: isMain is an int, so any integer may arrive, and how a value maps to main
         * or not is left to callers.
         */
        public static class ImagesBean {

            private int isMain;
            private String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public int getIsMain() {
                return isMain;
            }

            public void setIsMain(int isMain) {
                this.isMain = isMain;
            }
        }

        /**
         * Per-SKU record. Every numeric field is boxed and may be null, unlike the primitive
         * prices on DataBean, so unboxing them needs a null check first.
         */
        public static class ProductSkusesBean {

            private Integer skuId;
            private Double marketPrice;
            private Double depositPrice;
            private Integer inventory;
            private Integer oldNewDegree;
            private Double salePrice;
            private Object platformSpecValue;
            /**
             * CycsBean entries, each with a day or month count and its prices; null until set.
             */
            private List<CycsBean> cycs;
            /**
             * Spec name/value pairs describing this SKU, each tied to a spec by opeSpecId.
             */
            private List<SpecAllBean> specAll;

            public Integer getSkuId() {
                return skuId;
            }

            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public Double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(Double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public Double getDepositPrice() {
                return depositPrice;
            }

            public void setDepositPrice(Double depositPrice) {
                this.depositPrice = depositPrice;
            }

            public Integer getInventory() {
                return inventory;
            }

            public void setInventory(Integer inventory) {
                this.inventory = inventory;
            }

            public Integer getOldNewDegree() {
                return oldNewDegree;
            }

            public void setOldNewDegree(Integer oldNewDegree) {
                this.oldNewDegree = oldNewDegree;
            }

            public Double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(Double salePrice) {
                this.salePrice = salePrice;
            }

            public Object getPlatformSpecValue() {
                return platformSpecValue;
            }

            public void setPlatformSpecValue(Object platformSpecValue) {
                this.platformSpecValue = platformSpecValue;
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

            /**
             * The nested cycs and specAll lists print through their own toString methods.
             */
            @Override
            public String toString() {
                return "ProductSkusesBean{" +
                        "skuId=" + skuId +
                        ", marketPrice=" + marketPrice +
                        ", depositPrice='" + depositPrice + '\'' +
                        ", inventory=" + inventory +
                        ", oldNewDegree=" + oldNewDegree +
                        ", salePrice=" + salePrice +
                        ", platformSpecValue=" + platformSpecValue +
                        ", cycs=" + cycs +
                        ", specAll=" + specAll +
                        '}';
            }

            /**
             * Implements Serializable, so Java serialization requires every non-transient field
             * value to be serializable, including whatever lands in the Object-typed fields
             * updateTime, deleteTime and skuType.
             */
            public static class CycsBean implements Serializable {

                /**
                 * id, skuId, expireBuyOutPrice and showOriginalPrice are boxed so null can be
                 * stored, but their getters return primitives with null mapped to 0.
                 */
                private Integer id;
                private String createTime;
                private Object updateTime;
                private Object deleteTime;
                private String itemId;
                private String dayOrMonth;
                /**
                 * Primitive like days, so both read 0 when absent; dayOrMonth is a separate
                 * String.
                 */
                private int montyNum;
                private Integer skuId;
                private int days;
                /**
                 * price and salePrice are primitive doubles and read 0.0 when absent.
                 */
                private double price;
                private double salePrice;
                private Double expireBuyOutPrice;
                private Object skuType;
                private Double showOriginalPrice;

                /**
                 * Needed because declaring the three-argument constructor removes Java's implicit
                 * no-argument one.
                 */
                public CycsBean() {
                }

                /**
                 * Sets only days, price and salePrice; id, skuId and the other boxed fields stay
                 * null, so getId() and getSkuId() return 0 for an object built this way.
                 */
                public CycsBean(int days, double price, double salePrice) {
                    this.days = days;
                    this.price = price;
                    this.salePrice = salePrice;
                }

                public int getId() {
                    // Null maps to 0, so a stored 0 and no id look the same to callers, while
                    // toString still prints null.
                    return id == null ? 0 : id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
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

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public String getDayOrMonth() {
                    return dayOrMonth;
                }

                public void setDayOrMonth(String dayOrMonth) {
                    this.dayOrMonth = dayOrMonth;
                }

                public int getMontyNum() {
                    return montyNum;
                }

                public void setMontyNum(int montyNum) {
                    this.montyNum = montyNum;
                }

                public int getSkuId() {
                    // Same rule as getId(): a null skuId reads as 0.
                    return skuId == null ? 0 : skuId;
                }

                public void setSkuId(Integer skuId) {
                    this.skuId = skuId;
                }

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

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                public double getExpireBuyOutPrice() {
                    // Returns 0.0 for null; the Double setter accepts null and keeps it, so only
                    // the getter hides it.
                    return expireBuyOutPrice == null ? 0 : expireBuyOutPrice;
                }

                public void setExpireBuyOutPrice(Double expireBuyOutPrice) {
                    this.expireBuyOutPrice = expireBuyOutPrice;
                }

                public Object getSkuType() {
                    return skuType;
                }

                public void setSkuType(Object skuType) {
                    this.skuType = skuType;
                }

                public double getShowOriginalPrice() {
                    // Returns 0.0 for null, matching how DataBean reads its primitive
                    // showOriginalPrice when absent.
                    return showOriginalPrice == null ? 0 : showOriginalPrice;
                }

                public void setShowOriginalPrice(Double showOriginalPrice) {
                    this.showOriginalPrice = showOriginalPrice;
                }

                @Override
                public String toString() {
                    // Prints the raw boxed fields, so unset ones appear as null even though their
                    // getters report 0.
                    return "CycsBean{" +
                            "id=" + id +
                            ", createTime='" + createTime + '\'' +
                            ", updateTime=" + updateTime +
                            ", deleteTime=" + deleteTime +
                            ", itemId='" + itemId + '\'' +
                            ", dayOrMonth='" + dayOrMonth + '\'' +
                            ", montyNum=" + montyNum +
                            ", skuId=" + skuId +
                            ", days=" + days +
                            ", price=" + price +
                            ", salePrice=" + salePrice +
                            ", expireBuyOutPrice=" + expireBuyOutPrice +
                            ", skuType=" + skuType +
                            ", showOriginalPrice=" + showOriginalPrice +
                            '}';
                }
            }

            /**
             * One spec name/value pair on a SKU. The only constructor sets opeSpecId, name and
             * value, leaving platformSpecId at 0 until setPlatformSpecId is called.
             */
            public static class SpecAllBean {

                private int platformSpecId;
                private int opeSpecId;
                private String platformSpecName;
                private String platformSpecValue;

                public SpecAllBean(int opeSpecId, String platformSpecName, String platformSpecValue) {
                    this.opeSpecId = opeSpecId;
                    this.platformSpecName = platformSpecName;
                    this.platformSpecValue = platformSpecValue;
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

                public String getPlatformSpecName() {
                    return platformSpecName;
                }

                public void setPlatformSpecName(String platformSpecName) {
                    this.platformSpecName = platformSpecName;
                }

                public String getPlatformSpecValue() {
                    return platformSpecValue;
                }

                public void setPlatformSpecValue(String platformSpecValue) {
                    this.platformSpecValue = platformSpecValue;
                }

                @Override
                public String toString() {
                    return "SpecAllBean{" +
                            "platformSpecId=" + platformSpecId +
                            ", opeSpecId=" + opeSpecId +
                            ", platformSpecName=" + platformSpecName +
                            ", platformSpecValue='" + platformSpecValue + '\'' +
                            '}';
                }
            }
        }

        /**
         * Colour picture entry; every field is boxed and nullable, so width and height need a null
         * check before any arithmetic.
         */
        public static class ProductColorPicture {

            private Integer uid;
            private String names;
            private Integer width;
            private String url;
            private Integer height;

            public Integer getUid() {
                return uid;
            }

            public void setUid(Integer uid) {
                this.uid = uid;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public Integer getWidth() {
                return width;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public Integer getHeight() {
                return height;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }
        }
    }

}
