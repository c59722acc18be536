/*
 * Shows the price and deposit breakdown of one order. onCreate reads the order id and deposit
 * figures from the intent, picks one of two presenter queries by the stored biz type, and chooses
 * between two layouts by channel. The presenter delivers records to the result callbacks, which
 * append them to orderList. onSuccess then hides the loading dialog and calls initView, which
 * writes the record's fields into the text views. initView shows only what orderList holds when it
 * runs, so if onSuccess came before the result callback, the price views would stay unfilled.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.contract.OldPayInfoContract;
import com.solvofen.zerorentshop.model.OldPayInfoModel;
import com.solvofen.zerorentshop.presenter.OldPayInfoPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 浏览订单详情
 */

public class OldPayInfoActivity extends BaseActMvpActivity<OldPayInfoModel, OldPayInfoPresenter>
        implements OldPayInfoContract.View {
    private Context mContext;
    private Dialog dialog;

    private int bizType;
    private int channelProvenance;
    private String orderId;
    /**
     * The deposit figures come only from the intent, default to 0, and are shown only in the
     * channel 6 layout.
     */
    private double totalDeposit;
    private double freezeAmount;
    private double depositReductionAmount;
    /**
     * Filled only by the result callbacks and never cleared, so each reply is appended after
     * earlier ones.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();

    @BindView(R.id.tvSumPrice)
    TextView tvSumPrice;
    @BindView(R.id.tvFinishPrice)
    TextView tvFinishPrice;
    @BindView(R.id.tvZhiXuanPrice)
    TextView tvZhiXuanPrice;
    @BindView(R.id.oldPayPrice)
    TextView oldPayPrice;
    @BindView(R.id.allPrice)
    TextView allPrice;
    @BindView(R.id.allpriceTwo)
    TextView allpriceTwo;
    @BindView(R.id.oldYaprice)
    TextView oldYaprice;
    @BindView(R.id.tvShengPrice)
    TextView tvShengPrice;
    @BindView(R.id.tvMaiDuanPrice)
    TextView tvMaiDuanPrice;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.preferentialPrice)
    TextView preferentialPrice;
    @BindView(R.id.elsePrice)
    TextView elsePrice;
    @BindView(R.id.duewei)
    TextView duewei;
    @BindView(R.id.dueyh)
    TextView dueyh;
    @BindView(R.id.llLayout)
    RelativeLayout llLayout;
    @BindView(R.id.xyLayout)
    RelativeLayout xyLayout;
    @BindView(R.id.xyoldYaprice)
    TextView xyoldYaprice;
    @BindView(R.id.tvxyShengPrice)
    TextView tvxyShengPrice;
    @BindView(R.id.tvxyDJPrice)
    TextView tvxyDJPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_pay_info);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;


        orderId = getIntent().getStringExtra("orderId");
        totalDeposit = getIntent().getDoubleExtra("totalDeposit", 0);
        depositReductionAmount = getIntent().getDoubleExtra("depositReductionAmount", 0);
        freezeAmount = getIntent().getDoubleExtra("freezeAmount", 0);
        channelProvenance = getIntent().getIntExtra("channelProvenance", 0);
        // The stored value must be an Integer and defaults to 0. A value of 1 selects the travel
        // order query; every other value selects the normal one.
        bizType = (Integer) SPUtil.get("biztype", 0);
        if (bizType != 1) {
            queryOldPayInfo();
        } else {
            queryTravelOrderByCondition();
        }
        // Channel 6 shows the xy layout filled with the raw intent numbers. For example, a deposit
        // of 500 shows as "500.0" with no currency sign. All other channels show the normal
        // layout, which initView fills later.
        if (channelProvenance == 6) {
            xyLayout.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.GONE);
            xyoldYaprice.setText(totalDeposit + "");
            tvxyShengPrice.setText(depositReductionAmount + "");
            tvxyDJPrice.setText(freezeAmount + "");
        } else {
            xyLayout.setVisibility(View.GONE);
            llLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both ids share this handler: back finishes the activity, and the message icon opens the
     * order info sheet.
     */
    @OnClick({R.id.ivMessage, R.id.icon_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.ivMessage:
                showMessageDialog();
                break;
        }
    }

    private void showMessageDialog() {
        // A new bottom dialog is built on each tap and replaces the field; its close icon
        // dismisses it.
        dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_order_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void initView() {
        // With an empty list, every view keeps the text its layout defines.
        if (!orderList.isEmpty()) {
            // Every record overwrites the same views, so with several records the last one wins.
            // Both queries ask for a page size of 1.
            for (int i = 0; i < orderList.size(); i++) {
                //总价
                tvSumPrice.setText(orderList.get(i).getTotalRentAmount() + "");
                //买断价
                tvFinishPrice.setText(orderList.get(i).getShowPriceDto().getOldBuyOutPrice() + "");
                //直选产品
                tvZhiXuanPrice.setText(orderList.get(i).getShowPriceDto().getHasPayGoods() + "");
                //已付租金
                oldPayPrice.setText(orderList.get(i).getShowPriceDto().getHasPayRent() + "");
                allPrice.setText(orderList.get(i).getTotalRentAmount() + "");
                //实付总价
                double totalPrice = orderList.get(i).getTotalRentAmount();
                double preferential = orderList.get(i).getShowPriceDto().getCouponPrice();
                double allPrices = 0.00;
                // The paid total is written only when both numbers are finite. For example, a
                // total of 100 and a coupon of 20 give "￥80.0", while a NaN coupon leaves
                // allpriceTwo unchanged.
                if (!Double.isNaN(totalPrice) && !Double.isInfinite(totalPrice) && !Double.isNaN(preferential) && !Double.isInfinite(preferential)) {
                    allPrices = totalPrice - preferential;
                    allpriceTwo.setText("￥" + allPrices);
                }
                double mPrice = orderList.get(i).getShowPriceDto().getOldBuyOutPrice();
                double cPrice = totalPrice;
                tvMaiDuanPrice.setText("￥" + StringUtils.getDouble(mPrice - cPrice));
                // A null type shows the no-coupon text instead of "￥null".
                if (orderList.get(i).getShowPriceDto().getType() == null) {
                    tvType.setText("暂无优惠券");
                } else {
                    tvType.setText("￥" + orderList.get(i).getShowPriceDto().getType());
                }
                //优惠券
                if (Double.isNaN(preferential) || Double.isInfinite(preferential)) {
                    preferentialPrice.setText("无");
                } else {
                    preferentialPrice.setText("￥" + preferential);
                }
                //已支付买断
                elsePrice.setText("￥" + orderList.get(i).getShowPriceDto().getHasPayBuyOutPrice());
                duewei.setText("￥" + orderList.get(i).getShowPriceDto().getBuyOutPrice());
                dueyh.setText("￥" + orderList.get(i).getShowPriceDto().getReduction());
                oldYaprice.setText("￥" + orderList.get(i).getShowPriceDto().getHasPayFundAmount());
                tvShengPrice.setText("￥" + orderList.get(i).getShowPriceDto().getResidueDeposit());

            }
        }
    }

    @Override
    protected OldPayInfoPresenter initPresenter() {
        return new OldPayInfoPresenter(mContext, this);
    }

    @Override
    protected OldPayInfoModel initModule() {
        return new OldPayInfoModel();
    }

    @Override
    public void onSuccess() {
        // Hides the loading dialog, then fills the views from whatever orderList holds.
        stopIOSDialogLoading(this);
        initView();
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中");
    }

    @Override
    public void onFail(Throwable throwable) {
        // A failure only hides the loading dialog. The views stay as laid out and no message is
        // shown.
        stopIOSDialogLoading(this);
    }

    /**
     * 查询普通租金详情
     */
    private void queryOldPayInfo() {
        // All values are strings. The request asks for one record on page 1, filtered by this
        // order id and the global UID, and sends both status filters empty.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", "1");
        map.put("pageSize", "1");
        map.put("uid", ConstantUtils.UID);
        map.put("userOrderStatus", "");
        map.put("orderId", orderId);
        map.put("status", "");
        presenter.queryOldPayInfo(map, presenter);
    }

    /**
     * 查询航旅租金详情
     */
    private void queryTravelOrderByCondition() {
        // The request body is the same as the normal query; only the presenter method differs.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", "1");
        map.put("pageSize", "1");
        map.put("uid", ConstantUtils.UID);
        map.put("userOrderStatus", "");
        map.put("orderId", orderId);
        map.put("status", "");
        presenter.queryTravelOrderByCondition(map, presenter);
    }

    /**
     * 接口返回的数据
     *
     * @param oldPayInfo
     */
    @Override
    public void queryOldPayInfoResult(ListOrderBean oldPayInfo) {
        // Null or empty records add nothing, which leaves the price views unfilled.
        List<ListOrderBean.DataBean.RecordsBean> list = oldPayInfo.getData().getRecords();
        if (list != null && !list.isEmpty()) {
            orderList.addAll(list);
        }
    }

    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean oldPayInfo) {
        List<ListOrderBean.DataBean.RecordsBean> list = oldPayInfo.getData().getRecords();
        if (list != null && !list.isEmpty()) {
            orderList.addAll(list);
        }
    }
}
