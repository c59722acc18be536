/*
 * Shows the order confirmation screen built from an order detail JSON passed in the intent, and
 * requests a payment QR code for the order. onCreate parses orderDetail with Gson and fills in the
 * start and end times, first period price, total rent, selected spec and product image, then hands
 * the per-period list to ResiduePeriodsAdapter. Pressing pay, once the agreement row is ticked,
 * sends orderId, buyOutType, amountofMoney and the raw json extra through presenter.generateQrCode
 * and opens a bottom dialog.
 * generateQrCodeResult then loads the returned data into the dialog's ivCode. The agreement row
 * toggles that flag and the look of the pay button.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ResiduePeriodsAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CodeOrderBean;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.contract.ConfirmOrderContract;
import com.solvofen.zerorentshop.model.ConfirmOrderModel;
import com.solvofen.zerorentshop.presenter.ConfirmOrderPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 订单确认</br>
 */
public class ConfirmOrderActivity extends BaseActMvpActivity<ConfirmOrderModel, ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.ivAgreement)
    ImageView ivAgreement;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSelectParams)
    TextView tvSelectParams;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvFirstPrice)
    TextView tvFirstPrice;
    private Context mContext;
    private String orderDetail;
    /**
     * Per-period price rows; set just before initRecycler, which hands the list to the adapter.
     */
    private List<ConfirmOrderBean.DataBean.OrderPricesDtoBean.OrderByStagesDtoListBean> dtoList;

    @Override
    protected void initView() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        setTitle("确认订单");
        setLeftTextView("");
        showTitle();
        mContext = this;
        Intent intent = getIntent();
        orderDetail = intent.getStringExtra("orderDetail");
        // Raw request json, forwarded unchanged as "request" in the QR code call.
        json = intent.getStringExtra("json");

        orderId = intent.getStringExtra("orderId");
        buyOutType = intent.getStringExtra("buyOutType");
        // Defaults to 0.0 when the extra is absent.
        amountofMoney = intent.getDoubleExtra("amountofMoney", 0.0);
        // Gson returns null for a null or empty orderDetail, and the screen then keeps its layout
        // defaults.
        ConfirmOrderBean confirmOrderBean = new Gson().fromJson(orderDetail, ConfirmOrderBean.class);
        if (confirmOrderBean != null) {
            ConfirmOrderBean.DataBean data = confirmOrderBean.getData();

            tvStartTime.setText(data.getEstimateStart());
            tvEndTime.setText(data.getEstimateEnd());
            ConfirmOrderBean.DataBean.ProductBean product = data.getProduct();
            List<Integer> repairOrderCofigsIds = data.getRepairOrderCofigsIds();
            ConfirmOrderBean.DataBean.OrderPricesDtoBean orderPricesDto = data.getOrderPricesDto();
            if (orderPricesDto != null) {
                tvFirstPrice.setText("￥" + orderPricesDto.getFirstPeriodsPrice());
                double platformCouponPrice = orderPricesDto.getPlatformCouponPrice();
                // The total adds the platform coupon back to the total rent: a coupon of 20.0 and
                // rent of 980.0 print as 1000.0.
                tvOriginalPrice.setText("总租金：￥" + (platformCouponPrice + orderPricesDto.getTotalRent()));

                dtoList = orderPricesDto.getOrderByStagesDtoList();
                // The recycler is set up only when price data exists; otherwise it has no adapter.
                initRecycler();
            }
            if (product != null) {
                tvTitle.setText(product.getName());

                // Each spec overwrites the label, so only the first value of the last spec stays
                // visible; specs without values are skipped.
                for (ConfirmOrderBean.DataBean.ProductBean.SpecsBean specsBean : product.getSpecs()) {
                    specsBean.getName();
                    List<ConfirmOrderBean.DataBean.ProductBean.SpecsBean.ValuesBean> values = specsBean.getValues();
                    if (values == null || values.isEmpty()) {
                        continue;
                    }
                    ConfirmOrderBean.DataBean.ProductBean.SpecsBean.ValuesBean valuesBean = values.get(0);
                    String name = valuesBean.getName();
                    tvSelectParams.setText("已选择：" + name);

                }
                List<ConfirmOrderBean.DataBean.ProductBean.ImagesBean> images = product.getImages();
                if (images != null && !images.isEmpty()) {
                    // Only the first image is shown.
                    GlideEngine.createGlideEngine().loadImage(mContext, images.get(0).getSrc(), ivPic);
                }
                List<ConfirmOrderBean.DataBean.ProductBean.RepairOrderCofigsBean> repairOrderCofigs = product.getRepairOrderCofigs();
                if (repairOrderCofigsIds != null && !repairOrderCofigsIds.isEmpty() && repairOrderCofigs != null && !repairOrderCofigs.isEmpty()) {
                    for (int i = 0; i < repairOrderCofigsIds.size(); i++) {
                        for (int j = 0; j < repairOrderCofigs.size(); j++) {
                            Integer integer = repairOrderCofigsIds.get(i);
                            if (integer == repairOrderCofigs.get(j).getId()) {
                                repairOrderCofigs.get(j).getName();
                                repairOrderCofigs.get(j).getPrice();

                            }

                        }
                    }
                }
            }

        }


    }

    private void initRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        ResiduePeriodsAdapter residuePeriodsAdapter = new ResiduePeriodsAdapter(dtoList);
        recycleView.setAdapter(residuePeriodsAdapter);
    }

    /**
     * Drives the pay button background and the checkbox icon; pay asks for the code only when set.
     */
    private boolean isCheckAgreement;

    // ivAgreement 未选中= R.mipmap.icon_meixuanzhon_xieyi，选中R.mipmap.icon_xuanzhon_xieyi
    @OnClick({R.id.layoutAgreement, R.id.tvPay, R.id.tvAgree})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layoutAgreement:
                isCheckAgreement = !isCheckAgreement;

                if (isCheckAgreement) {
                    tvPay.setBackgroundResource(R.drawable.shape_bg_eff_19dp_border_radius_gradient);
                    ivAgreement.setImageResource(R.mipmap.icon_xuanzhon_xieyi);
                } else {
                    tvPay.setBackgroundResource(R.drawable.shape_bg_2b2_19dp_radius);
                    ivAgreement.setImageResource(R.mipmap.icon_meixuanzhon_xieyi);
                }
                break;
            case R.id.tvPay:
                if (!isCheckAgreement) {
                    ToastUtils.SingleToastUtil(mContext, "请同意协议说明");
                    break;
                }

                // The request is sent before the dialog exists. ivCode is assigned right after,
                // and generateQrCodeResult loads into whatever ivCode holds when the reply
                // arrives.
                generateQrCode();
                Dialog dialog = BaseDialog.showBottomDialog(ConfirmOrderActivity.this, R.layout.dialog_codeorder_layout);
                ivCode = dialog.findViewById(R.id.ivCode);
                TextView tvLogout = dialog.findViewById(R.id.tvLogout);

                // Asks for a new code; the reply replaces the image in the same dialog.
                tvLogout.setOnClickListener(v -> {
                    generateQrCode();
                });


                dialog.show();
                break;

        }
    }

    @Override
    protected ConfirmOrderPresenter initPresenter() {
        return new ConfirmOrderPresenter(mContext, this);
    }

    @Override
    protected ConfirmOrderModel initModule() {
        return new ConfirmOrderModel();
    }


    private String orderId;
    private String buyOutType;
    private double amountofMoney;
    private String json;
    private ImageView ivCode;

    private void generateQrCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("buyOutType", buyOutType);
        map.put("amountofMoney", amountofMoney);
        map.put("request", json);
        presenter.generateQrCode(map, presenter);
    }

    @Override
    public void generateQrCodeResult(CodeOrderBean codeOrderBean) {
        // The reply's data string is passed straight to GlideEngine as the image source for
        // ivCode.
        String data = codeOrderBean.getData();

        GlideEngine.createGlideEngine().loadImage(mContext, data, ivCode);
    }

    /**
     * The loading and failure callbacks do nothing here, so no progress or error is shown for the
     * QR code request.
     */
    @Override
    public void onFail(Throwable e) {
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onSuccess() {
    }

}
