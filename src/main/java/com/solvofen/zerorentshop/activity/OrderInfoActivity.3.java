/*
 * Fills an order-detail screen from the order records held in orderList. It writes product, rent,
 * customer, repayment, logistics, insurance and withholding details into Butter Knife–bound views.
 * initData walks every record and, for each one, both caches raw values in fields and sets view
 * text, colours and visibility, so with more than one record the last record's values are what
 * stay on screen. Its branching also reads channelId, riskType, status, type, bizType,
 * channelProvenance and permissionTags, which it never assigns, so they need their values before
 * it is called. Phone numbers pass through StringUtils.jieMiShouJiFun, whose returned map supplies
 * the stored and displayed values.
 */
package com.solvofen.zerorentshop.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Activity tied to OrderInfoModel and OrderInfoPresenter through BaseActMvpActivity; each BindView
 * field below needs its id to exist in the inflated layout.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter>  implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {

    /**
     * Copied from the current record on each initData pass; the payed-periods text shown on screen
     * is read straight from the record instead of from this field.
     */
    private int PayedPeriods;
    @BindView(R.id.Repayment)
    TextView Repayment;
    /**
     * TimeTwo, expressNoTwo, shortNameTwo and receiverPhoneTwo are filled only when a record has
     * give-back express info; otherwise they keep whatever an earlier record or call left in them.
     */
    private String TimeTwo;
    @BindView(R.id.ZuDate)
    TextView ZuDate;
    @BindView(R.id.addOrder)
    TextView addOrder;
    @BindView(R.id.addYprice)
    TextView addYprice;
    @BindView(R.id.addpricelayout)
    RelativeLayout addpricelayout;
    private String address;
    /**
     * Gates the add buttons: only 0 lets initData weigh order status, channel and permission for
     * addOrder and addYprice, and any other value hides both.
     */
    private int bizType;
    private String channelId;
    /**
     * Selects channel-specific rules: 6 prefixes the channel name and hides the add-order button
     * and date row, 3 combined with channel id "012" turns the risk label into an approval text,
     * and 2 and 0/1/3/4 each pick their own withholding rules.
     */
    private int channelProvenance;
    @BindView(R.id.clientName)
    TextView clientName;
    /**
     * Holds the first interactive-risk entry's data; left unchanged when a record has no such
     * entry.
     */
    private String data;
    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R.id.deductionsStatus)
    TextView deductionsStatus;
    @BindView(R.id.downTime)
    TextView downTime;
    private boolean enableInsured;
    private String expressNoTwo;
    /**
     * Receives the "c" entry of the map that StringUtils.jieMiShouJiFun returns for the customer
     * telephone, while maskedTelephone receives its "b" entry.
     */
    private String finalKey;
    private String idCard;
    private String image;
    @BindView(R.id.insureAboutPrice)
    TextView insureAboutPrice;
    @BindView(R.id.insurePrice)
    TextView insurePrice;
    @BindView(R.id.insureStatus)
    TextView insureStatus;
    @BindView(R.id.insureTime)
    TextView insureTime;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.logisticsInfo)
    TextView logisticsInfo;
    private String maskedTelephone;
    @BindView(R.id.oldDate)
    TextView oldDate;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.orderColor)
    TextView orderColor;
    @BindView(R.id.orderImg)
    ImageView orderImg;
    @BindView(R.id.orderName)
    TextView orderName;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.orderTao)
    TextView orderTao;
    @BindView(R.id.orderTime)
    TextView orderTime;
    @BindView(R.id.overAddress)
    TextView overAddress;
    @BindView(R.id.overName)
    TextView overName;
    @BindView(R.id.overPhone)
    TextView overPhone;
    /**
     * Must equal "shop_byj" for addYprice ever to become visible; any other value, null included,
     * hides it.
     */
    private String permissionTags;
    private String productName;
    private int productQuantity;
    private String realName;
    private String receiverPhoneTwo;
    private String refusalCause;
    @BindView(R.id.rlayout7)
    RelativeLayout relativeLayout7;
    @BindView(R.id.remark)
    TextView remark;
    private String remarkshen;
    @BindView(R.id.repaymentImg)
    ImageView repaymentImg;
    @BindView(R.id.returnInfo)
    TextView returnInfo;
    private String riskType;
    @BindView(R.id.rlayout10)
    RelativeLayout rlayout10;
    @BindView(R.id.rlayout8)
    RelativeLayout rlayout8;
    private String shortNameTwo;
    private boolean showOrderContract;
    private String spec;
    private String status;
    private String submitType;
    private String telephone;
    @BindView(R.id.tvAdress)
    TextView tvAdress;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvBalanceDate)
    TextView tvBalanceDate;
    @BindView(R.id.tvBli)
    TextView tvBli;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.tvFace)
    TextView tvFace;
    @BindView(R.id.tvFengXian)
    TextView tvFengXian;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvZePerson)
    TextView tvZePerson;
    @BindView(R.id.tvZuQi)
    TextView tvZuQi;
    @BindView(R.id.tvfk)
    TextView tvfk;
    private String type;
    @BindView(R.id.userInfo)
    TextView userInfo;
    private List<String> voucher;
    /**
     * Boxed so it can be null; the add-button checks treat null the same as 101.
     */
    private Integer withholdType;
    private ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean xianyuOrderDepositVO;
    private double yidunScore;
    /**
     * Records shown by initData; the field is final, so the same list is refilled rather than
     * replaced. When it is empty, initData only calls initRecycler and leaves every view as laid
     * out.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();

    /**
     * Calls initRecycler, then for each record reads its getters and pushes the values into views
     * and fields. The values derived from channelId, riskType, status and type are recomputed on
     * every iteration even though they do not depend on the record, and every pass overwrites the
     * same views.
     */
    private void initData() {
        initRecycler();
        if (!orderList.isEmpty()) {
            for (int i = 0; i < orderList.size(); i++) {
                // Channel id, risk type, order status and order type all come from activity fields
                // through safeString; only submitTypeFti is taken from the record itself.
                String statusNewIs = safeString(channelId);
                String riskTypes = safeString(riskType);
                String orderStatus = safeString(status);
                String orderType = safeString(type);
                String submitTypeFti = safeString(orderList.get(i).getSubmitType());

                xianyuOrderDepositVO = orderList.get(i).getXianyuOrderDepositVO();
                idCard = orderList.get(i).getIdCard();
                realName = orderList.get(i).getRealName();
                telephone = orderList.get(i).getTelephone();
                address = orderList.get(i).getAddress();
                productQuantity = orderList.get(i).getProductQuantity();
                productName = orderList.get(i).getProductName();
                spec = orderList.get(i).getSpec();
                yidunScore = orderList.get(i).getYidunScore();
                voucher = orderList.get(i).getVoucher();
                ListOrderBean.DataBean.RecordsBean.ProductColorPictureBean productColorPictures = orderList.get(i).getProductColorPictures();
                // Both the picture object and its names are checked, so a record without colour
                // data shows the "none" placeholder instead of failing.
                if (productColorPictures != null && productColorPictures.getNames() != null) {
                    orderColor.setText("颜色：" + productColorPictures.getNames());
                } else {
                    orderColor.setText("颜色：暂无");
                }
                remarkshen = orderList.get(i).getRemark();
                refusalCause = orderList.get(i).getRefusalCause();
                // Channel "012" from provenance 3 takes priority over the per-class labels below.
                // Any of the listed risk types shows the approval text, and anything else clears
                // the label.
                if ("012".equals(statusNewIs) && channelProvenance == 3) {
                    //riskTypes 为"1","7","2","3","4","5"中的任何一个值时 显示（审核通过）
                    if (isRiskTypeInList(riskTypes, "1", "7", "2", "3", "4", "5")) {
                        userInfo.setText("审核通过");
                    } else {
                        userInfo.setText("");
                        // 不显示分析用户类型
                    }
                } else if ("1".equals(riskTypes)) {
                    userInfo.setText("(老用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("7".equals(riskTypes)) {
                    userInfo.setText("(A类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("2".equals(riskTypes)) {
                    userInfo.setText("(B类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("3".equals(riskTypes)) {
                    userInfo.setText("(C类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("4".equals(riskTypes)) {
                    userInfo.setText("(D类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("5".equals(riskTypes)) {
                    userInfo.setText("(E类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                }

                // 风险用户信息：点击不做任何操作
                userInfo.setOnClickListener(view -> {
                });
                // 定义用户是否显示订单协议
                showOrderContract = orderList.get(i).isShowOrderContract();
                // Checks for a null list, an empty list and a null first element in that order, so
                // get(0) is only reached when an entry exists.
                if (orderList.get(i).getInteractiveRisk() != null && !orderList.get(i).getInteractiveRisk().isEmpty()
                        && orderList.get(i).getInteractiveRisk().get(0) !=null) {
                    data = orderList.get(i).getInteractiveRisk().get(0).getData();
                    // With null data, the risk view keeps its existing text and background.
                    if (data !=null) {
                        tvFengXian.setText("风险咨询："+data);
                        tvFengXian.setBackground(ContextCompat.getDrawable(this, R.drawable.order_info_bottom_cheng));
                    }
                }

                // Image loads are skipped once the activity is finishing or destroyed, so no load
                // starts for a screen that is going away.
                if (!isFinishing() && !isDestroyed()) {
                    // The colour picture's url wins when it is non-null and non-empty; otherwise
                    // the general product image is loaded, whatever its value.
                    if (orderList.get(i).getProductColorPictures() !=null && orderList.get(i).getProductColorPictures().getUrl() != null && !orderList.get(i).getProductColorPictures().getUrl().isEmpty()) {
                        // 显示商品颜色的图片
                        GlideEngine.createGlideEngine().loadImage(OrderInfoActivity.this, orderList.get(i).getProductColorPictures().getUrl(), orderImg);
                    } else {
                        // 如果商品颜色图片url为空或者为空字符串，显示商品的图片
                        GlideEngine.createGlideEngine().loadImage(OrderInfoActivity.this, orderList.get(i).getProductImage(), orderImg);

                    }
                }
                orderName.setText(orderList.get(i).getProductName());
                orderTao.setText("套餐：" + orderList.get(i).getSpec());
                orderNum.setText("数量：×" + productQuantity);

                // Without a product id, orderTime keeps its previous text.
                if (orderList.get(i).getProductId() != null) {
                    orderTime.setText("商品信息：" + orderList.get(i).getProductId());
                }
                tvOrderId.setText(orderList.get(i).getOrderId());
                //还机信息
                if (orderList.get(i).getGiveBackExpressInfo() != null) {
                    TimeTwo = orderList.get(i).getGiveBackExpressInfo().getDeliveryTime();
                    expressNoTwo = orderList.get(i).getGiveBackExpressInfo().getExpressNo();
                    shortNameTwo = orderList.get(i).getGiveBackExpressInfo().getShortName();
                    receiverPhoneTwo = orderList.get(i).getGiveBackExpressInfo().getReceiverPhone();
                }
                //保险
                enableInsured = orderList.get(i).isEnableInsured();
                image = orderList.get(i).getProductImage();
                //已还期数
                PayedPeriods = orderList.get(i).getPayedPeriods();
                //下单时间
                downTime.setText(orderList.get(i).getPlaceOrderTime());
                //商品比例
                int isSelf = orderList.get(i).getIsSelf();
                // Pre-settlement records skip this whole block, leaving tvBli as it was.
                if (!orderList.get(i).isPreSettlement()) {
                    String rateStr;
                    // When isSelf is 2, the rate is selfRate scaled by 100. For other values it is
                    // getPercentageValue(i), which is formatted with a percent sign and no
                    // scaling.
                    if (isSelf == 2) {
                        double selfRatePercentage = orderList.get(i).getSelfRate() * 100;//selfRate
                        // Whole percentages drop their decimals and fractional ones keep two. For
                        // example, selfRate 0.25 gives 25.0 and shows "25%", while selfRate 0.125
                        // gives 12.5 and shows "12.50%".
                        if (selfRatePercentage % 1 != 0) {
                            rateStr = String.format("%.2f%%", selfRatePercentage);// 保留两位小数
                        } else {
                            rateStr = String.format("%.0f%%", selfRatePercentage);// 保留零位小数
                        }
                    } else {
                        double rate = getPercentageValue(i);
                        if (rate % 1 != 0) {
                            rateStr = String.format("%.2f%%", rate);// 保留两位小数
                        } else {
                            rateStr = String.format("%.0f%%", rate);// 保留零位小数
                        }
                    }
                    // A zero rate formats as "0%" and is shown as pending confirmation instead. A
                    // rate of 0.004 formats to "0.00%", which does not match, so it is shown as
                    // is.
                    if ("0%".equals(rateStr)) {
                        tvBli.setText("待确认");
                    } else {
                        tvBli.setText(rateStr);
                    }
                }
                //代表渠道
                if (channelProvenance == 6) {
                    tvChannel.setText("闲鱼-" + orderList.get(i).getChannelName());
                } else {
                    tvChannel.setText(orderList.get(i).getChannelName());
                }

                // Start and end go straight into the text. ZuDate appends the total periods in
                // brackets, so a duration of 30 with 3 periods reads "30(3期)".
                tvZuQi.setText("租期：" + orderList.get(i).getRentStart() + "~" + orderList.get(i).getUnrentTime());
                ZuDate.setText(orderList.get(i).getRentDuration() + "(" + orderList.get(i).getTotalPeriods() + "期)");
                //负责人
                tvZePerson.setText(orderList.get(i).getResponsiblePersonName());
                //备注
                String remarkNew = orderList.get(i).getRemarkNew();
                // Null and empty remarks both fall back to the no-remark text.
                remark.setText((remarkNew != null && !remarkNew.isEmpty()) ? remarkNew : "暂无备注");
                //用户姓名
                clientName.setText(orderList.get(i).getRealName() + "(" + orderList.get(i).getGender() + "-" + orderList.get(i).getAge() + "岁)");
                //风控咨询
                if (channelProvenance == 6) {
                    if (orderList.get(i).getRealName() != null && orderList.get(i).getIdCard() != null && orderList.get(i).getTelephone() != null) {
                        tvfk.setVisibility(View.VISIBLE);
                    } else {
                        tvfk.setVisibility(View.GONE);
                    }
                }
                //身份证号
                tvCard.setText(orderList.get(i).getIdCard());
                //手机号
                Map<String, String> telephoneMap = StringUtils.jieMiShouJiFun(orderList.get(i).getTelephone());
                maskedTelephone = telephoneMap.get("b");
                finalKey = telephoneMap.get("c");

                //刷脸认证
                if (orderList.get(i).isUserFaceCertStatus()) {
                    tvFace.setText("已通过");
                } else {
                    tvFace.setText("未通过");
                }
                //地址
                tvAdress.setText(orderList.get(i).getAddress());
                //已还款金额
                oldPrice.setText(orderList.get(i).getPayedRentAmount() + "");
                tvBalance.setText("(剩余" + orderList.get(i).getShowPriceDto().getNoPayRent() + "元)");
                //已还期数
                oldDate.setText(orderList.get(i).getPayedPeriods() + "/" + orderList.get(i).getTotalPeriods() +"期");
                // Remaining periods are total minus payed: 12 total with 5 payed shows "(剩余7期)".
                int Balance = orderList.get(i).getTotalPeriods() - orderList.get(i).getPayedPeriods();
                tvBalanceDate.setText("(剩余" + Balance + "期)");
                //代表下一次还款时间
                if (orderList.get(i).getNextStatementDate() != null) {
                    Repayment.setText(orderList.get(i).getNextStatementDate() + "(待还款)");
                    repaymentImg.setVisibility(View.VISIBLE);
                } else {
                    Repayment.setText("暂无还款");
                    repaymentImg.setVisibility(View.GONE);
                }
                //收货人姓名
                overName.setText(orderList.get(i).getReceiverName());
                //收货人手机号
                Map<String, String> map = StringUtils.jieMiShouJiFun(orderList.get(i).getAddressUserPhone());
                // A null map from jieMiShouJiFun leaves the receiver phone blank instead of
                // failing.
                String maskedReceiverPhone = map != null ? map.get("b") : "";

                overPhone.setText(maskedReceiverPhone);
                //收货地址
                overAddress.setText(orderList.get(i).getAddress());
                //快递单号
                if (orderList.get(i).getExpressNo() != null) {
                    logisticsInfo.setText(orderList.get(i).getExpressNo());
                } else {
                    logisticsInfo.setText("自提");

                }
                //还机单号
                if (orderList.get(i).getGiveBackExpressInfo() != null) {
                    returnInfo.setText(orderList.get(i).getGiveBackExpressInfo().getExpressNo());
                } else {
                    returnInfo.setText("自提");

                }
                //保险
                if (orderList.get(i).getPiccLog() != null) {
                    String piccLog = orderList.get(i).getPiccLog();
                    String[] parts = piccLog.split("\\|");
                    // 添加对 parts 长度的检查
                    if (parts.length > i) {
                        String[] infos = parts[i].split(":");
                        String insureStatusStr;
                        String deductionsStatusStr;
                        String insurePriceStr;
                        String insureAboutPriceStr;
                        String insureTimeStr;
                        // 检查 infos 数组长度
                        if (infos.length > 0) {
                            insureStatusStr = infos[0];
                            deductionsStatusStr = parts[1];
                            insurePriceStr = parts[2];
                            insureAboutPriceStr = parts[3];
                            insureTimeStr = parts[4];
                            // 设置相应的 TextView 显示
                            insureTime.setText(insureTimeStr);
                            insureStatus.setText(insureStatusStr);
                            deductionsStatus.setText(deductionsStatusStr);
                            insurePrice.setText(insurePriceStr);
                            insureAboutPrice.setText(insureAboutPriceStr);
                            rlayout10.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    rlayout10.setVisibility(View.GONE);
                }
                //延期
                if (!orderList.get(i).getOrderGoodsService().isEmpty()) {
                    layout3.setVisibility(View.VISIBLE);
                } else {
                    layout3.setVisibility(View.GONE);
                }
                //追加订单
                if (orderList.get(i).getDepositOrderStr() != null) {
                    addpricelayout.setVisibility(View.VISIBLE);
                } else {
                    addpricelayout.setVisibility(View.GONE);
                }
                //如果还机物流没有再把还机物流隐藏
                if (orderList.get(i).getGiveBackExpressInfo() != null) {
                    rlayout8.setVisibility(View.VISIBLE);
                } else {
                    rlayout8.setVisibility(View.GONE);
                }
                //如果租机物流没有再把租机物流隐藏
                if (orderList.get(i).getReceiptExpressInfo() != null) {
                    relativeLayout7.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout7.setVisibility(View.GONE);
                }
                // 代扣类型
                withholdType = orderList.get(i).getWithholdType();
                // 提交方式与用户签约状态
                submitType = orderList.get(i).getSubmitType();
                // A value of 2 selects the signed text for withhold types 2, 4 and 7; 3 gives a
                // separate signed text only for type 7.
                int userIsSigned = orderList.get(i).getUserIsSigned();
                // bizType为0时才按订单状态和渠道判断是否显示追加按钮
                if (bizType == 0) {
                    // Orders in status 09, 10 or 15 never show either add button.
                    if (orderStatus != null && Arrays.asList("09", "10", "15").contains(orderStatus)) {
                        addOrder.setVisibility(View.GONE);
                        addYprice.setVisibility(View.GONE);
                    } else {
                        // 渠道是否属于 012/008/007/011
                        boolean isYuMd = statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs);
                        // 订单类型、提交方式、渠道、代扣类型与订单状态同时满足时成立
                        boolean isItSd = orderType != null && Arrays.asList("01", "02", "03", "04", "05").contains(orderType)
                                && submitTypeFti != null && (submitTypeFti.equals("2") || submitTypeFti.equals("32"))
                                && statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs)
                                && (withholdType == null || withholdType == 101) && orderStatus != null && Arrays.asList("01", "04", "13").contains(orderStatus);
                        // Provenance 6 hides addOrder and also the repayment date row. Other
                        // provenances decide addOrder from the isYuMd and isItSd checks.
                        if (channelProvenance == 6) {
                            // 闲鱼订单不需要操作追加申请
                            addOrder.setVisibility(View.GONE);
                            // 闲鱼订单不展示还款日期
                            dateLayout.setVisibility(View.GONE);
                        } else if (!isYuMd && isItSd) {
                            addOrder.setVisibility(View.GONE);
                        } else {
                            addOrder.setVisibility(View.VISIBLE);
                        }
                        boolean addOrderFinal = statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs);
                        boolean newOrRenewOrder = submitTypeFti != null && (submitTypeFti.equals("2") || submitTypeFti.equals("32"))
                                && statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs)
                                && (withholdType == null || withholdType == 101) && orderStatus != null && Arrays.asList("01", "04", "13").contains(orderStatus);
                        // 是否显示追加额度
                        if ((addOrderFinal && newOrRenewOrder) || !"shop_byj".equals(permissionTags)) {
                            addYprice.setVisibility(View.GONE);
                        } else {
                            // 订单类型为 11~15 时不显示
                            if (orderType != null && Arrays.asList("11", "12", "13", "14", "15").contains(orderType)) {
                                addYprice.setVisibility(View.GONE);
                            } else {
                                addYprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Any non-zero bizType hides both add buttons regardless of status or channel.
                    addOrder.setVisibility(View.GONE);
                    addYprice.setVisibility(View.GONE);
                }
                //代扣方式
                if (orderStatus != null && Arrays.asList("03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17").contains(orderStatus)) {
                    // 按代扣类型、签约状态和渠道显示代扣方式
                    tvPayType.setVisibility(View.VISIBLE);
                   // Withhold types 1, 2, 4 and 7 are checked before any channel rule, so they
                   // decide the text whatever the provenance.
                   if (withholdType == 1) {
                       tvPayType.setText("预授权免密支付");
                       tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_pre_authorized));
                    } else if (withholdType == 2) {
                        if (userIsSigned == 2) {
                            tvPayType.setText("蚂蚁链合同代扣/已签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_signed));
                        } else {
                            tvPayType.setText("蚂蚁链合同代扣/未签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_unsigned));
                        }
                    } else if (withholdType == 4) {
                        if (userIsSigned == 2) {
                            tvPayType.setText("租赁宝puls/已签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_signed));
                        } else {
                            tvPayType.setText("租赁宝puls/未签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_unsigned));
                        }
                    } else if (withholdType == 7) {
                        // Type 7 has three outcomes: 2 shows the signed-contract text, 3 shows the
                        // signed text, and anything else shows unsigned, with colours chosen to
                        // match.
                        if (userIsSigned == 2) {
                            tvPayType.setText("极速免押/已签署合同");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_signed));
                        } else if (userIsSigned == 3) {
                            tvPayType.setText("极速免押/已签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_signed));
                        } else {
                            tvPayType.setText("极速免押/未签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                        }
                    } else if (channelProvenance == 2) {
                        // 第一组判断 orderType 属于指定列表
                        if (orderType != null && Arrays.asList("01", "02", "03", "04", "05").contains(orderType)) {
                            // 第二组判断 submitType 属于指定列表
                            if (submitTypeFti != null && Arrays.asList("2", "32").contains(submitTypeFti)) {
                                if (withholdType == 101) {
                                    tvPayType.setText("代扣服务/未签署");
                                    tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                                } else if (withholdType == 9) {
                                    tvPayType.setText("代扣服务/已签署");
                                    tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));

                                } else if (submitTypeFti != null && Arrays.asList("1", "3", "31").contains(submitTypeFti)
                                        && (withholdType == 9 || withholdType == 101)) {
                                    tvPayType.setText("代扣服务/已签署");
                                    tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));

                                } else if ("1".equals(submitTypeFti) && (withholdType == 9 || withholdType == 101)) {
                                    if (orderList.get(i).isMiniCreateStatus()) {
                                        tvPayType.setText("代扣服务/已签署");
                                        tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                                    } else {
                                        tvPayType.setText("代扣服务/未签署");
                                        tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                                    }
                                }
                            }
                        }
                        // 订单类型为 11~15
                        else if (orderType != null && Arrays.asList("11", "12", "13", "14", "15").contains(orderType)) {
                            // 根据条件显示代扣服务
                            if (withholdType == 101) {
                                tvPayType.setText("代扣服务/已签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                            } else if (withholdType == 9) {
                                tvPayType.setText("代扣服务/已签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                            } else if (submitTypeFti != null && Arrays.asList("1", "2", "3").contains(submitTypeFti)) {
                                tvPayType.setText("代扣服务/未签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                            } else {
                                tvPayType.setText("");
                            }
                        } else {
                            tvPayType.setText("");
                        }
                    } else if (Arrays.asList(0,1,3,4).contains(channelProvenance)) {
                        if (channelProvenance == 3 && orderList.get(i).getRentDuration() <= 30) {
                            // 渠道为3且租期不超过30天时不显示代扣服务
                            tvPayType.setText("");
                        } else {
                            // 其他情况下，代扣服务不需要依赖租期天数
                            if (withholdType == 101) {
                                tvPayType.setText("代扣服务/已签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                            } else {
                                tvPayType.setText("代扣服务/未签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                            }
                        }
                    } else {
                        // Any other provenance whose withhold type matched none of the earlier
                        // cases clears the text but leaves the view visible.
                        tvPayType.setText("");
                    }
                } else {
                    tvPayType.setText("");
                    tvPayType.setVisibility(View.GONE);
                }
            }
        }
    }

}
