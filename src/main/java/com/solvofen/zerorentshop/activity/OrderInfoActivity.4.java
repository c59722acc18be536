/*
 * Builds and sends the order-detail screen's server requests and drives its four-tab layout, where
 * each tab smooth-scrolls a NestedScrollView to one section. Almost every private method puts
 * server field names and values into a fresh HashMap, usually keyed by orderId, and hands that map
 * to a presenter method of the same purpose, passing the presenter itself as the second argument.
 * Shared state sits in fields: orderId, status and shopId are the request keys. The tags of
 * etUpdateTao, etCompany and person carry the selected refuse type, express company id and
 * responsible-person id. Those views and the keys must be set before the matching request is
 * built.
 */
package com.solvofen.zerorentshop.activity;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.DeviceInfoDto;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic arguments bind the inherited presenter to OrderInfoPresenter, so every request
 * builder below calls its methods directly; the listener interfaces let this activity receive
 * wheel selections and click callbacks.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    /**
     * Scroll container that the tab listener moves; the four RelativeLayouts below are the anchors
     * whose getTop values it scrolls to.
     */
    @BindView(com.bumptech.glide.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Anchor for tab 0; rlayout2, rlayout5 and rlayout11 anchor tabs 1, 2 and 3 in that order.
     */
    @BindView(R.id.rlayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.rlayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rlayout5)
    RelativeLayout relativeLayout5;
    @BindView(R.id.rlayout11)
    RelativeLayout relativeLayout11;
    /**
     * initTabLayout appends to this list without clearing it, so it must run once per activity or
     * the titles and tabs repeat.
     */
    private final ArrayList<String> mTitle = new ArrayList<>();
    /**
     * Sent as "orderId", "order_id" or "sourceOutOrderId" depending on the request;
     * queryBackstageUserPage, selectExpressList and getUserOrdersAftersalesXz are the only
     * builders that leave it out.
     */
    private String orderId;
    /**
     * Only the two single-order queries send this, as the "status" filter.
     */
    private String status;
    /**
     * Starts as "01" and is sent unchanged as sendWay by orderDelivery unless reassigned first.
     */
    private String sendWay = "01";
    /**
     * Its tag, when not null, becomes refuseType in all three telephone audit requests; the view
     * itself must be assigned before those run.
     */
    private TextView etUpdateTao;
    /**
     * orderDelivery reads its tag as the express company id and omits expressId while the tag is
     * null.
     */
    private TextView etCompany;
    /**
     * The tag supplies responsiblePersonId and the displayed text supplies responsiblePersonName
     * in both assign requests.
     */
    private TextView person;


    /**
     * Sent as "id" by both aftersales requests; it stays 0 until something assigns it.
     */
    private int userOrdersAftersalesXzId;


    /**
     * productName and spec are joined with no separator into deviceInfo, so "Phone" and "128G"
     * become "Phone128G"; a null part becomes the text "null" by string concatenation.
     */
    private String productName;
    /**
     * Sent as "number" in the delivery request.
     */
    private int productQuantity;
    private String spec;
    /**
     * Not final, so it may be replaced; orderDelivery converts whatever it holds at call time into
     * deviceInfoDtoList.
     */
    private List<ShopItemBean> mDataList = new ArrayList<>();
    /**
     * Sent as receverInfo in the delivery request.
     */
    private String address;
    /**
     * The only key of the express-company list request.
     */
    private String shopId;
    /**
     * Final reference whose contents change; getPercentageValue indexes it, so a position is valid
     * only once the list holds that many records.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();

    /**
     * 校验风险等级是否在列表中
     */
    private boolean isRiskTypeInList(String riskType, String... riskTypes) {
        // A null risk type returns false before the loop, so callers need no null check; matching
        // uses equals, so it is case-sensitive, and an empty candidate list also yields false.
        // Example: "B" against ("A", "B") returns true on the second pass.
        if (riskType == null) return false;
        for (String type : riskTypes) {
            if (riskType.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按订单渠道取租赁费率（渠道3、4有各自的费率，为空时用通用费率），转为百分比
     */
    private double getPercentageValue(int position) {
        // The position must be a valid index into orderList, otherwise get throws
        // IndexOutOfBoundsException.
        int channelProvenance = orderList.get(position).getChannelProvenance();
        // Kept as a boxed Double so that a missing channel rate can be recognised as null and
        // replaced.
        Double rate;
        if (channelProvenance == 3) {
            rate = orderList.get(position).getLeaseRateDouYin();
        } else if (channelProvenance == 4) {
            rate = orderList.get(position).getKsLeaseRate();
        } else {
            rate = null;
        }
        // Null from the channel getter, or any other channel, falls back to the general lease
        // rate; the fraction is then scaled, so a rate of 0.015 returns 1.5.
        return (rate == null ? orderList.get(position).getLeaseRate() : rate) * 100.0;
    }

    /**
     * Tabs are added in list order, which fixes positions 0 to 3 that the listener switches on.
     */
    private void initTabLayout() {
        mTitle.add("商品信息");
        mTitle.add("基本信息");
        mTitle.add("租期信息");
        mTitle.add("操作日志");


        // 遍历添加标签
        for (String title : mTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Only selection reacts; the empty unselected and reselected handlers mean tapping the
        // current tab again does not scroll.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                //点击基本信息
                if (position == 1) {

                    // post defers the scroll to the UI thread's queue so it runs after pending
                    // layout, when getTop holds the section's laid-out offset.
                    scrollView.post(() -> scrollView.smoothScrollTo(0, relativeLayout2.getTop()));
                } else if (position == 0) {
                    scrollView.post(() -> scrollView.smoothScrollTo(0, relativeLayout.getTop()));
                } else if (position == 2) {
                    scrollView.post(() -> scrollView.smoothScrollTo(0, relativeLayout5.getTop()));
                } else if (position == 3) {
                    // Tab 3 also calls initRecycler inside the same posted runnable after the
                    // scroll starts, and does so on every selection of that tab.
                    scrollView.post(() -> {
                        scrollView.smoothScrollTo(0, relativeLayout11.getTop());
                        initRecycler();
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The twelve arguments map one-to-one onto snake_case or camelCase server keys; cycleId and
     * orderId identify which order stage is updated.
     */
    private void updateOrderStagesV2(int cycleId, double dayPrice, double countPrice, double dueByoutPrice,
                                     int day, int skuId, double salePrice, double modificationPrice, double oldPrice, String newName, String oldName, ProductParametersBean.DataBean.ProductColorPictureBean productColorPicture) {
        Map<String, Object> params = new HashMap<>();
        params.put("cycleId", cycleId);
        params.put("order_id", orderId);
        params.put("day_price", dayPrice);
        // deposit is always 0 here whatever the caller passes.
        params.put("deposit", 0);
        params.put("count_price", countPrice);
        params.put("due_byout_price", dueByoutPrice);
        params.put("day", day);
        params.put("sku_id", skuId);

        params.put("salePrice", salePrice);
        params.put("modification_price", modificationPrice);
        params.put("old_price", oldPrice);
        params.put("new_name", newName);
        params.put("old_name", oldName);

        // 使用Gson将productColorPicture对象转换为JSON字符串
        Gson gson = new Gson();
        // Gson turns the colour-picture bean into a JSON string, so it travels as a string field
        // rather than a nested object; a null bean becomes the string "null".
        String productColorPictureJson = gson.toJson(productColorPicture);
        params.put("productColorPicture", productColorPictureJson);


        // Like every request below, the presenter is passed itself as the second argument.
        presenter.updateOrderStagesV2(params, presenter);
    }

    private void getProductParameters() {

        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);

        // Only order_id is sent; no other filter narrows the product parameters.
        presenter.productParameters(params, presenter);
    }


    /**
     * aduitType is sent as auditState; the two opinion keys are left out entirely when null
     * instead of being sent as null.
     */
    private void handleUserOrdersAftersalesXz(String aduitType, String opinion, String shopOpinion) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", userOrdersAftersalesXzId);
        params.put("auditState", aduitType);
        if (opinion != null) {
            params.put("auditOpinion", opinion);
        }
        if (shopOpinion != null) {
            params.put("approvalOpinion", shopOpinion);
        }
        // The current order is sent under sourceOutOrderId here, not under orderId.
        params.put("sourceOutOrderId", orderId);

        presenter.handleUserOrdersAftersalesXz(params, presenter);
    }

    /**
     * Looks the record up by userOrdersAftersalesXzId alone, so that field must be set first.
     */
    private void getUserOrdersAftersalesXz() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userOrdersAftersalesXzId);

        presenter.getUserOrdersAftersalesXz(params, presenter);
    }

    /**
     * Single-key request: only orderId is sent.
     */
    private void queryOrderListMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        presenter.queryOrderListMessage(params, presenter);
    }

    /**
     * Single-key request keyed by orderId, sent to the travel audit-list query.
     */
    private void queryTravelActionAuditListByOrderId() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        presenter.queryTravelActionAuditListByOrderId(params, presenter);
    }

    /**
     * Single-key request keyed by orderId, sent to the travel vehicle lookup.
     */
    private void selectTravelVehicleInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        presenter.selectTravelVehicleInfo(params, presenter);
    }


    /**
     * Two-level body: orderId and isMembership at the top, with the price settings nested under
     * repairOrderConfig.
     */
    private void shopMakeOrder(double etprice1, double numOne, int id, String beizhu, int isMembership) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("isMembership", isMembership);

        Map<String, Object> params2 = new HashMap<>();
        params2.put("beizhu", beizhu);
        params2.put("id", id);
        // The check is exact, so only 0 (or -0.0) is replaced: 0 becomes 0.5, 12.8 passes through,
        // and negatives pass unchanged.
        if (etprice1 != 0) {
            params2.put("price", etprice1);
        } else {
            params2.put("price", 0.5);
        }
        // A zero proportion is sent as 1.00; any other value, including negatives, is sent as
        // given.
        if (numOne != 0) {
            params2.put("settlementProportion", numOne);
        } else {
            params2.put("settlementProportion", 1.00);
        }

        params.put("repairOrderConfig", params2);

        // 打印所有传参信息
        logRequestParams(etprice1, numOne, id, beizhu, isMembership, params);

        presenter.shopMakeOrder(params, presenter);
    }

    /**
     * 提交出行订单的 repairOrderConfig 请求
     */
    private void shopMakeTravelOrder(double etprice1, double numOne, int id, String beizhu, int isMembership) {
        // Same body and defaults as shopMakeOrder; only the presenter call differs, so both must
        // change together if a default changes.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("isMembership", isMembership);

        Map<String, Object> params2 = new HashMap<>();
        params2.put("beizhu", beizhu);
        params2.put("id", id);
        if (etprice1 != 0) {
            params2.put("price", etprice1);
        } else {
            params2.put("price", 0.5);
        }
        if (numOne != 0) {
            params2.put("settlementProportion", numOne);
        } else {
            params2.put("settlementProportion", 1.00);
        }

        params.put("repairOrderConfig", params2);

        // 打印所有传参信息
        logRequestParams(etprice1, numOne, id, beizhu, isMembership, params);

        presenter.shopMakeTravelOrder(params, presenter);
    }

    /**
     * 打印请求参数用于调试
     */
    private void logRequestParams(double etprice1, double numOne, int id, String beizhu, int isMembership, Map<String, Object> params) {
        // The whole body is wrapped so that a logging failure never propagates back into the
        // request builder that called it.
        try {
            // 打印方法参数
            Log.d("RequestParams", "========== 订单确认请求参数 ==========");
            Log.d("RequestParams", "方法参数:");
            Log.d("RequestParams", "etprice1: " + etprice1);
            Log.d("RequestParams", "numOne: " + numOne);
            Log.d("RequestParams", "id: " + id);
            Log.d("RequestParams", "beizhu: " + beizhu);
            Log.d("RequestParams", "isMembership: " + isMembership);
            Log.d("RequestParams", "orderId: " + orderId);

            // 打印最终请求体
            Log.d("RequestParams", "最终请求体:");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if ("repairOrderConfig".equals(entry.getKey())) {
                    Log.d("RequestParams", "repairOrderConfig: ");
                    // The cast relies on the callers storing a Map under repairOrderConfig; if
                    // anything else were there, the ClassCastException would land in the outer
                    // catch.
                    Map<String, Object> repairConfig = (Map<String, Object>) entry.getValue();
                    for (Map.Entry<String, Object> configEntry : repairConfig.entrySet()) {
                        Log.d("RequestParams", "  " + configEntry.getKey() + ": " + configEntry.getValue());
                    }
                } else {
                    Log.d("RequestParams", entry.getKey() + ": " + entry.getValue());
                }
            }

            Log.d("RequestParams", "===================================");

            // JSON格式打印
            try {
                // A separate inner try means a JSON failure still leaves the key-value lines
                // already written above.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String jsonParams = gson.toJson(params);
                Log.d("RequestParams_JSON", "JSON格式参数:\n" + jsonParams);
            } catch (Exception e) {
                Log.d("RequestParams", "转换为JSON失败: " + e.getMessage());
            }

        } catch (Exception e) {
            Log.e("RequestParams", "打印参数时发生错误: " + e.getMessage());
        }
    }

    /**
     * Filtering by orderId with pageSize 1 fetches just this order's record; pageNumber is sent as
     * the string "1", while pageSize is an int.
     */
    private void queryOrderList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("pageSize", 1);
        // The user id comes from the shared ConstantUtils.UID, not from this screen.
        params.put("uid", ConstantUtils.UID);
        // Unused filters are sent as empty strings rather than omitted.
        params.put("userOrderStatus", "");
        params.put("addressUserPhone", "");
        params.put("createDate", "");
        params.put("idCard", "");
        params.put("nextStatementDate", "");
        params.put("nextStatementStatus", "");
        params.put("orderId", orderId);
        params.put("productName", "");
        params.put("telephone", "");
        params.put("userName", "");
        params.put("status", status);

        presenter.queryOrderList(params, presenter);
    }

    /**
     * Same request body as queryOrderList, sent to the travel-order query instead.
     */
    private void queryTravelOrderByCondition() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("pageSize", 1);
        params.put("uid", ConstantUtils.UID);
        params.put("userOrderStatus", "");
        params.put("addressUserPhone", "");
        params.put("createDate", "");
        params.put("idCard", "");
        params.put("nextStatementDate", "");
        params.put("nextStatementStatus", "");
        params.put("orderId", orderId);
        params.put("productName", "");
        params.put("telephone", "");
        params.put("userName", "");
        params.put("status", status);

        presenter.queryTravelOrderByCondition(params, presenter);
    }

    /**
     * remark is sent twice, as auditRemark and remark, with isFormBusinessShopOrderAudit fixed at
     * 1; telephoneAudit becomes orderAuditStatus.
     */
    private void telephoneAuditOrder(String remark, String telephoneAudit) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("auditRemark", remark);
        params.put("isFormBusinessShopOrderAudit", 1);
        params.put("orderAuditStatus", telephoneAudit);
        params.put("remark", remark);
        // getTag is called on etUpdateTao directly, so a null view throws before the request is
        // sent.
        if (etUpdateTao.getTag() != null) {
            params.put("refuseType", etUpdateTao.getTag());

        }

        presenter.telephoneAuditOrder(params, presenter);

    }

    /**
     * Identical body to telephoneAuditOrder; only the presenter method differs.
     */
    private void telephoneAuditOrderxy(String remark, String telephoneAudit) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("auditRemark", remark);
        params.put("isFormBusinessShopOrderAudit", 1);
        params.put("orderAuditStatus", telephoneAudit);
        params.put("remark", remark);
        if (etUpdateTao.getTag() != null) {
            params.put("refuseType", etUpdateTao.getTag());

        }

        presenter.telephoneAuditOrderxy(params, presenter);
    }


    /**
     * Identical body again, routed to the travel audit call.
     */
    private void telephoneAuditOrderTravel(String remark, String telephoneAudit) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("auditRemark", remark);
        params.put("isFormBusinessShopOrderAudit", 1);
        params.put("orderAuditStatus", telephoneAudit);
        params.put("remark", remark);
        if (etUpdateTao.getTag() != null) {
            params.put("refuseType", etUpdateTao.getTag());

        }

        presenter.telephoneAuditOrderTravel(params, presenter);

    }

    /**
     * Empty name and department filters ask for the first page of up to 100 users; no order key is
     * involved.
     */
    private void queryBackstageUserPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("departmentId", "");
        params.put("name", "");
        params.put("pageNumber", 1);
        params.put("pageSize", 100);


        presenter.queryBackstageUserPage(params, presenter);
    }

    /**
     * getText returns a CharSequence, which is stored in the map as-is; person must be assigned
     * before this runs.
     */
    private void assignResponsiblePerson() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("responsiblePersonId", person.getTag());
        params.put("responsiblePersonName", person.getText());
        presenter.assignResponsiblePerson(params, presenter);
    }


    /**
     * Same body as assignResponsiblePerson, sent to the travel variant.
     */
    private void assignResponsiblePersonTravel() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("responsiblePersonId", person.getTag());
        params.put("responsiblePersonName", person.getText());
        presenter.assignResponsiblePersonTravel(params, presenter);
    }

    /**
     * Needs shopId set beforehand; a null shopId is sent as a null value.
     */
    private void selectExpressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        presenter.selectExpressList(params, presenter);
    }


    /**
     * Single-key request keyed by orderId.
     */
    private void getPremium() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getPremium(params, presenter);
    }

    /**
     * Single-key request keyed by orderId.
     */
    private void getAllOrderRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getAllOrderRecords(params, presenter);
    }

    /**
     * Single-key request keyed by orderId.
     */
    private void checkOrderDelivery2() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.checkOrderDelivery2(params, presenter);
    }

    /**
     * Single-key request keyed by orderId.
     */
    private void checkOrderDeliveryxy() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.checkOrderDeliveryxy(params, presenter);
    }

    /**
     * Single-key request keyed by orderId, sent to the travel premium call.
     */
    private void getTravelPremium() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getTravelPremium(params, presenter);
    }


    /**
     * Sends the reason unchanged alongside orderId.
     */
    private void boHui(String rejectReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("rejectReason", rejectReason);
        presenter.boHui(params, presenter);
    }

    /**
     * Same two keys as boHui, routed to the travel giveback rejection.
     */
    private void businessRejectGivebackTravelOrder(String rejectReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("rejectReason", rejectReason);
        presenter.businessRejectGivebackTravelOrder(params, presenter);
    }


    /**
     * The one string is written into all six address fields, telephone included, and the map is
     * sent via upDateShop.
     */
    private void updateAddress(String aduitRemark) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("area", aduitRemark);
        params.put("city", aduitRemark);
        params.put("province", aduitRemark);
        params.put("realName", aduitRemark);
        params.put("street", aduitRemark);
        params.put("telephone", aduitRemark);

        presenter.upDateShop(params, presenter);
    }

    /**
     * type decides which single amount field carries settlementAmount while the others are zeroed;
     * for example "03" with 150.0 sends lossAmount 150.0 and penaltyAmount and damageAmount 0.
     */
    private void finishComplete(String aduitRemark, List<String> file, double settlementAmount, String lossRate, String type, int applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", aduitRemark);
        params.put("voucher", file);
        params.put("applyId", applyId);
        // Only this branch sends penaltyCause, taken from lossRate.
        if ("04".equals(type)) {
            params.put("penaltyAmount", settlementAmount);
            params.put("penaltyCause", lossRate);
            // 确保其他金额字段为0
            params.put("damageAmount", 0);
            params.put("lossAmount", 0);
        } else if ("03".equals(type)) {
            params.put("lossAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("damageAmount", 0);
        } else if ("02".equals(type)) {
            params.put("damageAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("lossAmount", 0);
        } else {
            // 默认处理
            if (settlementAmount != 0) {
                params.put("damageAmount", settlementAmount);
                params.put("penaltyAmount", 0);
            }
        }

        // The raw type is always sent, even when it matched no branch or is null.
        params.put("settlementType", type);


        presenter.finishComplete(params, presenter);
    }

    /**
     * Same amount mapping as finishComplete, sent to a different presenter call.
     */
    private void shopOrderCompleteApplyxy(String aduitRemark, List<String> file, double settlementAmount, String lossRate, String type, int applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", aduitRemark);
        params.put("voucher", file);
        params.put("applyId", applyId);
        if ("04".equals(type)) {
            params.put("penaltyAmount", settlementAmount);
            params.put("penaltyCause", lossRate);
            // 确保其他金额字段为0
            params.put("damageAmount", 0);
            params.put("lossAmount", 0);
        } else if ("03".equals(type)) {
            params.put("lossAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("damageAmount", 0);
        } else if ("02".equals(type)) {
            params.put("damageAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("lossAmount", 0);
        } else {
            // 默认处理
            if (settlementAmount != 0) {
                params.put("damageAmount", settlementAmount);
                params.put("penaltyAmount", 0);
            }
        }

        params.put("settlementType", type);

        presenter.shopOrderCompleteApplyxy(params, presenter);
    }

    /**
     * Same amount mapping again, for travel orders; the three builders must stay in step.
     */
    private void shopTravelOrderCompleteApply(String aduitRemark, List<String> file, double settlementAmount, String lossRate, String type, int applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", aduitRemark);
        params.put("voucher", file);
        params.put("applyId", applyId);
        if ("04".equals(type)) {
            params.put("penaltyAmount", settlementAmount);
            params.put("penaltyCause", lossRate);
            // 确保其他金额字段为0
            params.put("damageAmount", 0);
            params.put("lossAmount", 0);
        } else if ("03".equals(type)) {
            params.put("lossAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("damageAmount", 0);
        } else if ("02".equals(type)) {
            params.put("damageAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("lossAmount", 0);
        } else {
            // 默认处理
            if (settlementAmount != 0) {
                params.put("damageAmount", settlementAmount);
                params.put("penaltyAmount", 0);
            }
        }
        params.put("settlementType", type);
        presenter.shopTravelOrderCompleteApply(params, presenter);
    }

    /**
     * The converted list is built once, logged, and the same list object is then placed in the
     * request.
     */
    private void orderDelivery(String price, String kuaidinum, String colori, String orderNum) {

        // 打印列表内容
        List<DeviceInfoDto> deviceInfoDtoList = convertToDeviceInfoDtoList(mDataList);
        for (int i = 0; i < deviceInfoDtoList.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtoList.get(i);
            // Null entries are logged as "null" instead of calling toString on them.
            Log.d("OrderDelivery", "deviceInfoDtoList[" + i + "]: " + (dto != null ? dto.toString() : "null"));
        }
        Log.d("OrderDelivery", "====== 结束打印传参信息 ======");

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("code", orderNum);
        params.put("color", colori);
        //已选物流公司时，etCompany 的 tag 为物流公司 id
        if (etCompany.getTag() != null) {
            params.put("expressId", etCompany.getTag());
        }
        params.put("expressNo", kuaidinum);//物流单号
        // generateOrderContract, freightType and the "bussiness" type are fixed for every delivery
        // sent from here.
        params.put("generateOrderContract", true);
        params.put("insurancePremiums", price);
        params.put("freightType", "PAY");
        params.put("number", productQuantity);
        params.put("sendWay", sendWay);
        params.put("deviceInfoDtoList", deviceInfoDtoList);
        params.put("deviceInfo", productName + spec);//商品名称+规格
        params.put("receverInfo", address);

        // modify is always false for deliveries sent from this method.
        params.put("modify", false);
        //商家发货
        params.put("type", "bussiness");

        // 打印最终传参map

        Log.d("OrderDelivery", "====== 最终请求参数map ======");
        // Entries are logged in HashMap order, which is not insertion order.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Log.d("OrderDelivery", entry.getKey() + ": " + entry.getValue());
        }

        presenter.orderDelivery(params, presenter);
    }


}
