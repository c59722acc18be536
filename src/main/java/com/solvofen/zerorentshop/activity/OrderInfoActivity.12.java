/*
 * Runs the order detail screen as the view half of an MVP pair. Private helpers pack the current
 * order's identifiers (orderId, uid, shopId, depositOrderId and similar fields) into a
 * String-to-Object map and pass it to the presenter, which later calls back one of the result
 * methods declared by OrderInfoContract.View. Most callbacks close the screen with finish(),
 * sometimes after a toast. Others fill shared lists (repair names, wheel choices, type names) that
 * dialogs read later, or chain into a further request, such as delivery into PDF creation. Every
 * request helper reads the identifier fields when it is called, so they must already hold the
 * current order's values.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AssignResponsiblePerson;
import com.solvofen.zerorentshop.bean.AuditOrderBean;
import com.solvofen.zerorentshop.bean.BoHuiBean;
import com.solvofen.zerorentshop.bean.CloseOrderBean;
import com.solvofen.zerorentshop.bean.FInishBean;
import com.solvofen.zerorentshop.bean.FinishCompleteBean;
import com.solvofen.zerorentshop.bean.OrderDeliveryBean;
import com.solvofen.zerorentshop.bean.PremiumBean;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.SelectExPressListBean;
import com.solvofen.zerorentshop.bean.SelectRepairOrderListBean;
import com.solvofen.zerorentshop.bean.SelectTypeBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.bean.ShopMakeOrderBean;
import com.solvofen.zerorentshop.bean.UpdateOverShopBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the contract view for the presenter and also as the wheel-selection and click listener
 * for its own dialogs, so dialog callbacks arrive on this same instance.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    /**
     * Items whose data the delivery callbacks turn into the PDF request's code and color values;
     * an empty list still produces a PDF request.
     */
    private List<ShopItemBean> mDataList = new ArrayList<>();
    private Activity mContext;
    private String uid;

    private boolean isBrOrXy;
    private boolean hasNewBr;
    private String idCard;

    private String depositOrderId;
    private String shopId;
    private String channelGroup;
    private String product;
    /**
     * Records from the latest repair-list response, with a "其他" record appended when absent;
     * positions here are the values stored in dataMap.
     */
    private List<SelectRepairOrderListBean.DataBean.RecordsBean> dataList;
    /**
     * Maps a repair name to its index in dataList, rebuilt on every repair-list response.
     */
    private Map<String, Integer> dataMap;
    /**
     * Type names from getIsDefaultTypeResult, in response order; appended to and never cleared in
     * this class.
     */
    private final ArrayList<String> list2 = new ArrayList<>();
    /**
     * De-duplicated repair names; cleared and refilled on each repair-list response, with "其他"
     * always present afterwards.
     */
    private final ArrayList<String> list = new ArrayList<>();
    private List<SelectTypeBean.DataBean> dataBean;

    private String orderId;
    private String orderContractUrl;
    private String rzzlSignPdfUrl;
    private String data;
    private int bizType;

    /**
     * Staff choices as id/name pairs; each successful response appends, so repeated queries add
     * duplicate entries.
     */
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();

    /**
     * Filled in step with auditConditionListFive from the same express data, so both lists always
     * hold identical entries.
     */
    private final List<WheelViewDataBean> auditConditionListFour = new ArrayList<>();
    private final List<WheelViewDataBean> auditConditionListFive = new ArrayList<>();

    private Dialog dialog;
    private Dialog dialog1;

    /**
     * Index into the spec list read by getStrings; the initial -1 means nothing is chosen, and
     * getStrings needs a valid index before it runs.
     */
    private int selection = -1;
    /**
     * Callbacks queued by getOrderApplyCancelStatus; each call with a non-null callback adds one,
     * even if the same callback is already queued.
     */
    private final List<CancelStatusCallback> statusCallbacks = new ArrayList<>();

    public interface CancelStatusCallback {
        void onStatusReceived(String status);
    }

    /**
     * Collects the non-null platformSpecValue strings of the spec at position selection, in row
     * order; for example rows "128G", null, "256G" yield ["128G", "256G"].
     */
    private List<String> getStrings(List<ProductParametersBean.DataBean.ProductspceListBean> data) {

        List<ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean> value_row =
                data.get(selection).getValue_row();

        // 创建一个存储 platformSpecValue 的新集合
        List<String> platformSpecValues = new ArrayList<>();

        // A spec with no value rows gives an empty list rather than null, so callers can iterate
        // directly.
        if (value_row != null) {
            for (ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean valueRowBean : value_row) {
                String platformSpecValue = valueRowBean.getPlatformSpecValue();
                if (platformSpecValue != null) {
                    platformSpecValues.add(platformSpecValue);
                }
            }
        }
        return platformSpecValues;
    }

    private void copyOrderInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.copyOrderInfo(stringObjectMap, presenter);
    }
    private void creditRiskInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("uid", uid);
        presenter.creditRiskInfo(stringObjectMap, presenter);
    }
    private void getIsDefaultType() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("isDefaultType", "1");
        stringObjectMap.put("channelGroupCode", "001");
        presenter.getIsDefaultType(stringObjectMap, presenter);
    }
    /**
     * Asks for only the first page of at most 10 repair entries for shopId; channel group and
     * product filters are sent only when those fields are non-null.
     */
    private void selectRepairOrderList() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("pageSize", 10);
        stringObjectMap.put("pageNumber", 1);
        stringObjectMap.put("shopId", shopId);
        if (channelGroup != null) {
            stringObjectMap.put("channelGroupCode", channelGroup);
        }
        stringObjectMap.put("name", "");
        if (product != null) {
            stringObjectMap.put("productId", product);
        }
        presenter.selectRepairOrderList(stringObjectMap, presenter);
    }

    /**
     * The second argument goes out as "code" and the first as "color", together with the current
     * orderId.
     */
    private void creatPdf(String imei_sku, String productId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("code", productId);
        stringObjectMap.put("color", imei_sku);
        presenter.creatPdf(stringObjectMap, presenter);
    }
    @Override
    public void selectRepairOrderListResult(SelectRepairOrderListBean selectRepairOrderListBean) {
        // A null record list becomes an empty mutable list, so the "其他" record can still be
        // appended below.
        dataList = selectRepairOrderListBean.getData().getRecords();
        if (null == dataList) {
            dataList = new ArrayList<>();
        } else {
            System.out.println("Received Records: " + dataList);
        }

        // Names pass through a HashSet, so list holds each name once but not in response order;
        // only "其他", when added below, is placed last.
        Set<String> uniqueItems = new HashSet<>();
        boolean hasOther = false;

        for (SelectRepairOrderListBean.DataBean.RecordsBean recordsBean : dataList) {
            if ("其他".equals(recordsBean.getName())) {
                hasOther = true;
            }
            // 添加名称到集合中，自动去重
            uniqueItems.add(recordsBean.getName());
        }

        // 清空原始列表并添加去重后的名称
        list.clear();
        // If "其他" is already among the records it arrives here through the set, so hasOther keeps
        // it from being added twice.
        list.addAll(uniqueItems);

        // 如果未找到 "其他"，则添加一个新的 RecordsBean 对象
        if (!hasOther) {
            SelectRepairOrderListBean.DataBean.RecordsBean newRecord = new SelectRepairOrderListBean.DataBean.RecordsBean();
            newRecord.setName("其他");
            dataList.add(newRecord);
            list.add("其他");
        }

        // Example: records A, B, A get "其他" appended, so dataMap becomes A→2, B→1, 其他→3 while list
        // holds A, B and 其他.
        dataMap = createDataMap(dataList);
    }

    /**
     * Each name is put in turn, so a repeated name ends up mapped to its last index; a null name
     * becomes a single null key.
     */
    private Map<String, Integer> createDataMap(List<SelectRepairOrderListBean.DataBean.RecordsBean> records) {
        Map<String, Integer> dataMap = new HashMap<>();
        for (int i = 0; i < records.size(); i++) {
            dataMap.put(records.get(i).getName(), i); // 将item的name作为键，index作为值
        }
        return dataMap;
    }

    @Override
    public void shopMakeOrderResult(ShopMakeOrderBean bean) {
        // The screen closes only when the response reports true; otherwise it stays open without a
        // message.
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void shopMakeTravelOrderResult(ShopMakeOrderBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void telephoneAuditOrderResult(AuditOrderBean bean) {
        finish();
    }

    @Override
    public void telephoneAuditOrderxyResult(AuditOrderBean bean) {
        finish();
    }

    @Override
    public void telephoneAuditOrderTravelResult(AuditOrderBean bean) {
        finish();
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean queryBackstageUserPageBean) {
        // A response without data is treated as a missing order: a toast is shown and the screen
        // closes.
        if (queryBackstageUserPageBean.getData() != null) {
            List<QueryBackstageUserPageBean.DataBean.RecordsBean> records = queryBackstageUserPageBean.getData().getRecords();
            // An empty or null record list leaves auditConditionListTwo as it was.
            if (null == records || records.isEmpty()) {
            } else {
                for (int i = 0; i < records.size(); i++) {
                    auditConditionListTwo.add(new WheelViewDataBean(records.get(i).getId(), records.get(i).getName()));
                }
            }
        }else {
            ToastUtils.SingleToastUtil(mContext,"查询无此订单");
            finish();
        }
    }

    @Override
    public void assignResponsiblePersonResult(AssignResponsiblePerson assignResponsiblePerson) {
        finish();
    }

    @Override
    public void assignResponsiblePersonTravelResult(AssignResponsiblePerson assignResponsiblePerson) {
        finish();
    }

    @Override
    public void selectExpressListResult(SelectExPressListBean p) {
        List<SelectExPressListBean.DataBean> data = p.getData();
        if (null == data || data.isEmpty()){
        }else {
            // Both lists are cleared only when new data arrives; an empty response keeps the
            // previous express choices.
            auditConditionListFour.clear();
            auditConditionListFive.clear();
            for (int i = 0; i < data.size(); i++) {
                auditConditionListFour.add(new WheelViewDataBean(data.get(i).getId(), data.get(i).getName()));
                auditConditionListFive.add(new WheelViewDataBean(data.get(i).getId(), data.get(i).getName()));
            }
        }
    }
    /**
     * Registers the callback before sending the request, so it is already queued when the status
     * response comes back; a null callback still sends the request.
     */
    private void getOrderApplyCancelStatus(CancelStatusCallback callback) {
        if (callback != null) {
            statusCallbacks.add(callback); // 添加回调到列表中
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getOrderApplyCancelStatus(params, presenter);
    }

    @Override
    public void getPremiumResult(PremiumBean premiumBean) {
        // Without data no dialog opens; otherwise the premium amount, recharge info and the
        // anXinBao flag feed showSendShopDialog.
        PremiumBean.DataBean data = premiumBean.getData();
        if (null == data) {
            return;
        }
        showSendShopDialog(data.getPremiunAmt(),data.getRechargeInfo(),data.isAnXinBao());
    }

    /**
     * "02" asks for confirmation before loading the delivery address list, "04" offers to open
     * OperateActivity, "00" loads the list at once, and any other value, null included, does
     * nothing.
     */
    private void handlePremiumLogic(String telephoneRiskResult) {
        // 根据 telephoneRiskResult 的值,分别处理对应逻辑
        if ("02".equals(telephoneRiskResult)) {
            Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_send_message);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);

            tv_cancel.setOnClickListener(v -> dialog.dismiss());

            tv_sure.setOnClickListener(v -> {
                getOrderDeliveryAddressUpdateList();
                dialog.dismiss();
            });

            // 点击空白处消失
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        } else if ("04".equals(telephoneRiskResult)) {
            Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_shen_message2);

            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tvSure = dialog.findViewById(R.id.tvSure);

            tv_cancel.setOnClickListener(v -> dialog.dismiss());

            tvSure.setOnClickListener(v -> {
                Intent intent = new Intent(OrderInfoActivity.this, OperateActivity.class);
                startActivity(intent);
                dialog.dismiss();
            });

            // 点击空白处消失
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        } else if ("00".equals(telephoneRiskResult)) {
            getOrderDeliveryAddressUpdateList();
        }
    }

    @Override
    public void getTravelPremiumResult(PremiumBean bean) {
        PremiumBean.DataBean data = bean.getData();
        if (null == data) {
            return;
        }
        showSendShopDialog(data.getPremiunAmt(),data.getRechargeInfo(),data.isAnXinBao());
    }

    @Override
    public void orderDeliveryResult(OrderDeliveryBean bean) {
        // Builds both PDF values from mDataList after a successful delivery and sends them to
        // creatPdf, whichever delivery variant answered.
        String imei_sku = joinCodes(mDataList);
        String productId = joinColors(mDataList);
                creatPdf(productId, imei_sku);
    }

    @Override
    public void orderDeliveryxyResult(OrderDeliveryBean bean) {
        String imei_sku = joinCodes(mDataList);
        String productId = joinColors(mDataList);
                creatPdf(productId, imei_sku);
    }

    @Override
    public void travelOrderDeliveryResult(OrderDeliveryBean bean) {
        String imei_sku = joinCodes(mDataList);
        String productId = joinColors(mDataList);
        // For bizType 1 the travel delivery result ends here with no PDF request; every other
        // value falls through to creatPdf.
        if (bizType == 1){

        }else {
                creatPdf(productId, imei_sku);
        }
    }

    @Override
    public void finishResulr(FInishBean bean) {
        finish();
    }

    @Override
    public void merchantsIssuedTravelStatementsResulr(FInishBean bean) {
        finish();
    }


    @Override
    public void finishCompleteResult(FinishCompleteBean bean) {
        // Only a true result closes the screen and shows the applied toast; the travel variant
        // below does both without checking.
        if (bean.isData()) {
            finish();
            ToastUtils.SingleToastUtil(mContext,"已申请");
        }
    }

    @Override
    public void shopOrderCompleteApplyxyResult(FinishCompleteBean bean) {
        if (bean.isData()) {
            finish();
            ToastUtils.SingleToastUtil(mContext,"已申请");
        }
    }

    @Override
    public void shopTravelOrderCompleteApplyResult(FinishCompleteBean finishCompleteBean) {
        finish();
        ToastUtils.SingleToastUtil(mContext,"已申请");
    }

    @Override
    public void boHuiResult(BoHuiBean bean) {
        ToastUtils.SingleToastUtil(mContext,"驳回成功");
        finish();
    }

    @Override
    public void businessRejectGivebackTravelOrderResult(BoHuiBean boHuiBean) {
        ToastUtils.SingleToastUtil(mContext,"驳回成功");
        finish();
    }

    @Override
    public void upDateShopResult(UpdateOverShopBean bean) {
        finish();

    }
    @Override
    public void closeOrderResult(CloseOrderBean bean) {
        ToastUtils.SingleToastUtil(mContext,"订单已关闭");
        finish();

    }
    @Override
    public void businessClosePayedOrderResult(CloseOrderBean bean) {
        ToastUtils.SingleToastUtil(mContext,"订单已关闭");
        finish();

    }
    @Override
    public void businessClosePayedTravelOrderResult(CloseOrderBean closeOrderBean) {
        ToastUtils.SingleToastUtil(mContext,"订单已关闭");
        finish();
    }

    @Override
    public void onCancel(View view) {
        // Null-safe: does nothing when dialog1 was never created or is already hidden.
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }
    }

    @Override
    public void getIsDefaultTypeResult(SelectTypeBean selectTypeBean) {
        List<SelectTypeBean.DataBean> data = selectTypeBean.getData();
        // The response list is stored even when null or empty, so dataBean can be null afterwards
        // while list2 keeps any earlier names.
        this.dataBean = data;
        if (null == data || data.isEmpty()) {

        }else {
            for (int i = 0; i < dataBean.size(); i++) {
                list2.add(dataBean.get(i).getName());
            }
        }
    }
    private void querySiriusReportByUid() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("uid", uid);
        presenter.querySiriusReportByUid(stringObjectMap, presenter);
    }

    @Override
    public void querySiriusReportByUidResult(FengKongBean bean) {
        // The report screen opens only when the response data contains "SW0000"; it receives
        // orderId, uid and isBrOrXy as extras.
        if (bean.getData().contains("SW0000")) {
            startActivity(new Intent(mContext, FengWebViewActivity.class).putExtra("orderId",orderId).putExtra("uid",uid).putExtra("isBrOrXy",isBrOrXy));
        }
    }

    private void getFuHongNotarionCount() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("idNo", idCard);
        presenter.getFuHongNotarionCount(stringObjectMap, presenter);
    }

    private void fuHongCreate() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.fuHongCreate(stringObjectMap, presenter);
    }

    private void getTelAndVerify(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("frontDescription","shop-d");
        stringObjectMap.put("phoneUUId",msg);
        presenter.getTelAndVerify(stringObjectMap, presenter);
    }

    /**
     * The first argument is sent as rentStartTime and the second as rentEndTime, and the map is
     * logged before the request goes out.
     */
    private void rentOrderModifyRentPlanTime(String modifyTypes, String times) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("rentStartTime", modifyTypes);
        stringObjectMap.put("rentEndTime", times);
        Log.d("DateRequest", "发送的日期数据: " + stringObjectMap); // 添加日志
        presenter.rentOrderModifyRentPlanTime(stringObjectMap, presenter);
    }

    private void gtyshv2(String title) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("chose", "1");
        stringObjectMap.put("tel", title);
        presenter.gtyshv(stringObjectMap, presenter);
    }
    private void queryApply() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderid", orderId);
        presenter.queryApply(stringObjectMap, presenter);
    }
    private void getInteractiveRiskInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.getInteractiveRiskInfo(stringObjectMap, presenter);
    }
    private void querySignedPdf() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("uid", uid);
        Log.i("sdasdasdasd", orderContractUrl +"----"+ rzzlSignPdfUrl);
        // When both URLs are non-null the second put overwrites the first, so "rzzlSignPdfUrl" is
        // sent; when both are null no type key is sent at all.
        if (orderContractUrl != null ) {
            stringObjectMap.put("type", "orderContractUrl");}
        if (rzzlSignPdfUrl != null ) {
            stringObjectMap.put("type", "rzzlSignPdfUrl");
        }
        presenter.querySignedPdf(stringObjectMap, presenter);
    }

    private void orderPeriodModifyGetByOrderId() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.orderPeriodModifyGetByOrderId(stringObjectMap, presenter);
    }

    private void addDepositOrder(String money) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The amount is parsed with Double.valueOf, so for example "99.5" goes out as 99.5, while
        // a non-numeric string throws NumberFormatException before any request.
        stringObjectMap.put("amount", Double.valueOf(money));
        stringObjectMap.put("orderId", orderId);
        presenter.addDepositOrder(stringObjectMap, presenter);
    }
    private void addTravelDepositOrder(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("amount", Double.valueOf(msg));
        stringObjectMap.put("orderId", orderId);
        presenter.addTravelDepositOrder(stringObjectMap, presenter);
    }
    private void isFirstReportForRiskOne() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        // Both flags go into the map as boxed Booleans alongside orderId.
        stringObjectMap.put("isBrOrXy", isBrOrXy);
        stringObjectMap.put("hasNewBr", hasNewBr);
        presenter.isFirstReportForRiskOne(stringObjectMap, presenter);
    }

    private void cancelDepositOrder() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Deposit requests use depositOrderId, not orderId, so it must refer to the deposit order
        // before either helper is called.
        stringObjectMap.put("orderId", depositOrderId);
        presenter.cancelDepositOrder(stringObjectMap, presenter);
    }

    private void depositBackRequest(double money) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", depositOrderId);
        stringObjectMap.put("amount", money);
        presenter.depositBackRequest(stringObjectMap, presenter);
    }
    private void updateOpeMakeOrder(String empId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The argument is sent under the "orderId" key.
        stringObjectMap.put("orderId", empId);
        presenter.updateOpeMakeOrder(stringObjectMap, presenter);
    }

    private void orderRemark(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("orderType", "01");
        stringObjectMap.put("remark", msg);
        presenter.orderRemark(stringObjectMap, presenter);
    }

    private void orderByStagesDiscountInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.orderByStagesDiscountInfo(stringObjectMap, presenter);
    }

    private void getUserMembershipInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.getUserMembershipInfo(stringObjectMap, presenter);
    }

    private void opeOrderAddressModifyOfPc(String area, String city, String province, String realName, String street, String phoneNumber) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("area", area);
        stringObjectMap.put("city", city);
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("province", province);
        stringObjectMap.put("realName", realName);
        stringObjectMap.put("street", street);
        // A non-null phone number sends modifyType "2" with the telephone; without one, modifyType
        // "1" is sent and no telephone key is included.
        if (phoneNumber != null){
            stringObjectMap.put("telephone", phoneNumber);
            stringObjectMap.put("modifyType", "2");
        }else {
            stringObjectMap.put("modifyType","1");
        }
        presenter.opeOrderAddressModifyOfPc(stringObjectMap, presenter);
    }
}
