/*
 * Shows and acts on a single rental order's details. It sends presenter requests keyed by the
 * order id and reacts to their results through the View callbacks, usually by updating a view,
 * opening another screen or closing itself. Emergency contact counts are shown with the number
 * highlighted, and a risk report result opens FengWebViewActivity with the order context as
 * extras. The membership result builds a bottom dialog for creating a supplementary order: picking
 * a type fills in its price, name and settlement proportion, a text watcher keeps the total in
 * step with the price, and the commit button sends the order through the regular or the travel
 * path depending on bizType.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.AddPriceBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.FirstOneBean;
import com.solvofen.zerorentshop.bean.FirstReportForRiskOneBean;
import com.solvofen.zerorentshop.bean.IsHuiYuanBean;
import com.solvofen.zerorentshop.bean.ModifyOfPcBean;
import com.solvofen.zerorentshop.bean.OrderDeliveryBean;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.bean.SelectTypeBean;
import com.solvofen.zerorentshop.bean.UpdateMessageBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.dialog.AddOrderDialog;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for OrderInfoPresenter and also implements the wheel selection and click
 * listener interfaces; orderId, uid, shopId, channelGroup, riskType and bizType are the order
 * context read by the requests and navigations below.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {

    private String shopId;
    private TextView tvCommit;
    private String orderId;
    private Double firstPeriodsDiscount;
    /**
     * Selectable supplementary order types; the position that AddOrderDialog returns is used
     * directly as an index into this list, so its entries must stay in the same order as list2.
     */
    private List<SelectTypeBean.DataBean> dataBean;
    /**
     * Display names handed to AddOrderDialog; final only fixes the reference, and each picker
     * shows whatever the list holds when it is opened.
     */
    private final ArrayList<String> list2 = new ArrayList<>();
    private Dialog dialog;
    private Dialog dialog1;
    private TextView etUseMessage;
    private EditText beiZhuMessage1;
    private TextView etUseMessageelse;
    private LinearLayout layoutElse;
    private EditText etPrice1;
    private EditText etPrice;
    private TextView numOne;
    /**
     * Id of the last type picked in the dialog, sent on commit; it starts at 0 and keeps its
     * previous value if no new type is picked.
     */
    private int idadd;
    private String uid;
    private String channelGroup;
    private Activity mContext;
    private String riskType;
    private boolean hasNewBr;
    private boolean isBrOrXy;
    /**
     * Selects the order family: 1 routes the reload after a remark change and the new
     * supplementary order to the travel variants, and any other value routes them to the regular
     * ones.
     */
    private int bizType;
    private String data;


    /**
     * Shows the emergency contact summary written by the two contact result callbacks.
     */
    @BindView(R.id.jjperson)
    TextView jjperson;

    @BindView(R.id.layout3)
    RelativeLayout layout3;
    private String channelId;

    /**
     * Opens FengWebViewActivity after a first-report check. Only when riskType is "6" and
     * channelGroup is not "043" does it ask the user first; otherwise it opens the page directly
     * without finishing this screen.
     */
    @Override
    public void isFirstReportForRiskOneResult(FirstReportForRiskOneBean bean) {
        // This local boolean shadows the String field of the same name, so the lambdas below pass
        // the report flag and not the field.
        boolean data = bean.isData();
        if ("6".equals(riskType)&&!"043".equals(channelGroup)) {
            //点击蜂控一需弹出
            Dialog dialog2;
            // A true flag gives a dialog where cancel only closes it and confirm opens the report
            // page with isNewReport true.
            if (data) {
                dialog2 = BaseDialog.showCenterDialog(this, R.layout.dialog_fengkongone_message);
                TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
                TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
                tv_cancel.setOnClickListener(view -> dialog2.cancel());
                tv_sure.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, FengWebViewActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("uid", uid)
                            .putExtra("shopId", shopId)
                            .putExtra("channelGroupCode", channelGroup)
                            .putExtra("isNewReport",true)
                            .putExtra("isFirstReport",data)
                            .putExtra("riskType",riskType)
                            .putExtra("hasNewBr",hasNewBr)
                            .putExtra("isBrOrXy",isBrOrXy)

                    );
                    // The dialog is closed before the activity finishes so that its window is not
                    // left behind.
                    dialog2.cancel();
                    finish();
                });
            } else {

                // A false flag uses the second layout, where both buttons open the report page and
                // finish this screen; cancel passes isNewReport true and confirm passes false.
                dialog2 = BaseDialog.showCenterDialog(this, R.layout.dialog_fengkongone_message2);
                TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
                TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
                tv_cancel.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, FengWebViewActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("uid", uid)
                            .putExtra("shopId", shopId)
                            .putExtra("channelGroupCode", channelGroup)
                            .putExtra("isNewReport",true)
                            .putExtra("isFirstReport",data)
                            .putExtra("riskType",riskType)
                            .putExtra("hasNewBr",hasNewBr)
                            .putExtra("isBrOrXy",isBrOrXy));
                    dialog2.cancel();
                    finish();
                });
                tv_sure.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, FengWebViewActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("uid", uid)
                            .putExtra("shopId", shopId)
                            .putExtra("channelGroupCode", channelGroup)
                            .putExtra("isNewReport",false)
                            .putExtra("isFirstReport",data)
                            .putExtra("riskType",riskType)
                            .putExtra("hasNewBr",hasNewBr)
                            .putExtra("isBrOrXy",isBrOrXy));
                    dialog2.cancel();
                    finish();
                });
            }
            dialog2.cancel();
            dialog2.show();
        } else {
            // On the direct path the flag is sent under isFKOneFirstData instead of isFirstReport,
            // no shopId is passed, and this activity stays open.
            startActivity(new Intent(mContext, FengWebViewActivity.class)
                    .putExtra("orderId", orderId)
                    .putExtra("uid", uid)
                    .putExtra("channelGroupCode", channelGroup)
                    .putExtra("isFKOneFirstData",data)
                    .putExtra("riskType",riskType)
                    .putExtra("hasNewBr",hasNewBr)
                    .putExtra("isBrOrXy",isBrOrXy)

            );
        }
    }


    @Override
    public void queryExpressInfoResult(QueryExpressInfoBean bean) {
        // getData() is assumed non-null here; only the nested result is checked, and a null result
        // leaves the screen unchanged.
        QueryExpressInfoBean.DataBean.ResultBean result = bean.getData().getResult();
        if (result!=null) {
            showLogistics(result);
        }
    }

    @Override
    public void orderRemarkResult(UpdateMessageBean bean) {

        ToastUtils.SingleToastUtil(mContext,"修改成功了");

        // After the remark is saved, the order is reloaded through the path that matches bizType.
        if (bizType!=1){
            queryOrderListMessage();
        }else {
            queryTravelActionAuditListByOrderId();
        }

    }

    @Override
    public void orderByStagesDiscountInfoResult(FirstOneBean bean) {
        FirstOneBean.DataBean data = bean.getData();
        if (data != null){

            // The discount is stored for later use. When the response has no data the previous
            // value stays, and product parameters are fetched in either case.
            firstPeriodsDiscount = data.getFirstPeriodsDiscount();
            data.getOrderDiscountDtoList();
        }
        getProductParameters(); //获取商品信息
    }

    @Override
    public void opeOrderAddressModifyOfPcResult(ModifyOfPcBean bean) {
        finish();
    }

    @Override
    public void addDepositOrderResult(AddPriceBean bean) {
        if (bean.isData()){

            finish();
        }
    }

    @Override
    public void addTravelDepositOrderResult(AddPriceBean bean) {
        if (bean.isData()){
            finish();
        }
    }

    /**
     * Each of these helpers sends a map with the single key orderId, and passes the presenter back
     * to itself as the second argument.
     */
    private void getEmergenceContracts() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getEmergenceContracts(param, presenter);
    }
    private void getTravelEmergenceContracts() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getTravelEmergenceContracts(param, presenter);
    }

    private void getOrderApplyCancelStatus() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getOrderApplyCancelStatus(param, presenter);
    }

    @Override
    public void getEmergenceContractsResult(AddPersonBean bean) {
        AddPersonBean.DataBean data = bean.getData();
        if(data != null){
            int size = data.getList().size();
            if(size>0){
                // Builds the summary text, for example "已添加3位紧急联系人" for a list of three contacts.
                String s = "已添加" + size + "位紧急联系人";
                SpannableString spannableString = new SpannableString(s);
                // The text before the count holds no digits, so the first match is the count
                // itself. With 3 contacts, i = 3 and end = 4; with 12 contacts, i = 3 and end = 5,
                // so only the digits turn blue.
                int i = s.indexOf(String.valueOf(size));
                int end = String.valueOf(size).length() + i;
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                jjperson.setText(spannableString);
            }else {
                // An empty list shows the not-added text; a null data object leaves the previous
                // text in place.
                jjperson.setText("暂未添加");
            }


        }
    }

    /**
     * Renders the same way as getEmergenceContractsResult, using the result of the travel contact
     * request.
     */
    @Override
    public void getTravelEmergenceContractsResult(AddPersonBean bean) {
        AddPersonBean.DataBean data = bean.getData();
        if(data != null){
            int size = data.getList().size();
            if(size>0){
                String s = "已添加" + size + "位紧急联系人";
                SpannableString spannableString = new SpannableString(s);
                int i = s.indexOf(String.valueOf(size));
                int end = String.valueOf(size).length() + i;
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                jjperson.setText(spannableString);
            }else {
                jjperson.setText("暂未添加");
            }


        }
    }

    /**
     * This callback and the two after it close the screen only when the server flag is true; a
     * false flag leaves the screen open with no message.
     */
    @Override
    public void cancelDepositOrderResult(CancelBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void updateOpeMakeOrderResult(CancelBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void depositBackRequestResult(CancelBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    /**
     * On delivery it shows a toast and finishes without checking the bean.
     */
    @Override
    public void creatPdfResult(OrderDeliveryBean bean) {

        ToastUtils.SingleToastUtil(mContext,"发货成功");
        finish();


    }
    /**
     * Rebuilds the total from the price field. A member whose payStatus is neither "01" nor "02"
     * gets 198.0 added while llHuiYuanLayout is visible; everyone else gets the bare price. The
     * price is parsed as a double, so "50" shows as "￥50.0", or "￥248.0" with the fee. An empty
     * field shows "￥0", and text that cannot be parsed goes to the catch block and also shows
     * "￥0".
     */
    private void updateSumPrice(EditText etPrice1, TextView sumPrice, int isMembership, String payStatus, RelativeLayout llHuiYuanLayout,RelativeLayout isHuyuanLayout,TextView tvText) {
        String priceStr = etPrice1.getText().toString();
        double price;
        StringBuilder sb = new StringBuilder("￥");


        try {
            if (!priceStr.isEmpty()) {
                price = Double.parseDouble(priceStr);
                if (isMembership == 1) {
                    if ("01".equals(payStatus) || "02".equals(payStatus)) {
                        // 用户存在待支付的会员订单或已是会员，不需要加会员费
                        sb.append(price);
                    } else{
                        if (llHuiYuanLayout.getVisibility()==View.VISIBLE) {
                            // 如果会员布局显示，则加198元
                            double totalWithVIP = price + 198.0;
                            sb.append(totalWithVIP);
                        } else {
                            // 否则直接显示租金
                            sb.append(price);
                        }
                    }

                }else{
                sb.append(price);}
            } else {
                // 如果 etPrice1 内容为空，则默认显示租金为0元
                sb.append("0");
            }
            sumPrice.setText(sb.toString());
        } catch (NumberFormatException e) {
            // 捕获并处理数字格式异常
            sumPrice.setText("￥" + "0");
        }

    }

    /**
     * Builds and shows the supplementary order dialog only when membership data is present; a null
     * data object shows nothing.
     */
    @Override
    public void getUserMembershipInfoResult(IsHuiYuanBean bean) {

        if (bean.getData() != null) {
            IsHuiYuanBean.DataBean data = bean.getData();
            // The flag is held in a one-element array so that the anonymous listeners can read it
            // and the commit handler can change it, which a captured local int would not allow.
            final int[] isMembership = {data.getIsMembership()};
            String payStatus = data.getPayStatus();
            // The dialog and its views are stored in fields, so each call replaces the references
            // left by any earlier dialog.
            dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_add_order);

            dialog.setCanceledOnTouchOutside(true);
            etUseMessage = dialog.findViewById(R.id.etUseMessage);
            beiZhuMessage1 = dialog.findViewById(R.id.beiZhuMessage);
            etUseMessageelse = dialog.findViewById(R.id.etUseMessageelse);
            layoutElse = dialog.findViewById(R.id.layoutElse);
            etPrice1 = dialog.findViewById(R.id.etPrice);
            numOne = dialog.findViewById(R.id.numOne);
            TextView tvCommit = dialog.findViewById(R.id.tvCommit);
            TextView VIPName = dialog.findViewById(R.id.VipName);
            TextView VIPName2 = dialog.findViewById(R.id.VipName2);
            LinearLayout layoutDetial = dialog.findViewById(R.id.layoutDetial);
            TextView addOrderName = dialog.findViewById(R.id.addOrderName);
            TextView addOrderPrice = dialog.findViewById(R.id.addOrderPrice);
            TextView sumPrice = dialog.findViewById(R.id.sumPrice);
            TextView tvText = dialog.findViewById(R.id.tvText);
            ImageView close = dialog.findViewById(R.id.close);
            RelativeLayout isHuyuanLayout = dialog.findViewById(R.id.isHuyuanLayout);
            RelativeLayout llHuiYuanLayout = dialog.findViewById(R.id.llHuiYuanLayout);
            close.setOnClickListener(view -> dialog.dismiss());
            // Sets the membership banner and label text for four channel ids; any other id keeps
            // the text from the layout.
            if ("008".equals(channelId)) {
                VIPName.setText("本店铺已开启星辰PLUS会员合并支付");
                VIPName2.setText("星辰Plus会员");
            }else if ("012".equals(channelId)){
                VIPName.setText("本店铺已开启云朵PLUS会员合并支付");
                VIPName2.setText("云朵Plus会员");
            }else if ("011".equals(channelId)){
                VIPName.setText("本店铺已开启青禾PLUS会员合并支付");
                VIPName2.setText("青禾Plus会员");
            }else if ("007".equals(channelId)){
                VIPName.setText("本店铺已开启百宝PLUS会员合并支付");
                VIPName2.setText("百宝Plus会员");
            }
            // 添加租金输入框的监听器
            etPrice1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, including the setText done when a type is picked. It
                    // copies the raw text into the detail line and recomputes the total from the
                    // current visibility of the layouts.
                    addOrderPrice.setText(editable.toString());
                    // 更新合计价格
                    updateSumPrice(etPrice1, sumPrice, isMembership[0], payStatus, llHuiYuanLayout,isHuyuanLayout,tvText);
                }
            });
            // 检查会员身份


            if (isMembership[0] == 1) {
                layoutDetial.setVisibility(View.GONE);
                if ("01".equals(payStatus)) {
                    tvText.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                    llHuiYuanLayout.setVisibility(View.GONE);
                    tvText.setVisibility(View.VISIBLE);
                    sumPrice.setText("￥"+0);
                } else if ("02".equals(payStatus)) {
                    // 用户已是会员
                    tvText.setText("用户已是会员，该笔补订单无须合并支付会员");
                    llHuiYuanLayout.setVisibility(View.GONE);
                    tvText.setVisibility(View.VISIBLE);
                    sumPrice.setText("￥"+0);
                } else {
                    // 用户是会员且未处于上述任一状态
                    llHuiYuanLayout.setVisibility(View.VISIBLE);
                    isHuyuanLayout.setVisibility(View.VISIBLE);
                    tvText.setVisibility(View.GONE);
                    sumPrice.setText("￥"+0);
                }
            } else {
                // 用户不是会员
                layoutDetial.setVisibility(View.GONE);
            }

            // Opens the type picker; the chosen index i must refer to the same entry in dataBean
            // as in list2.
            etUseMessage.setOnClickListener(v -> {
                AddOrderDialog dialog2 = new AddOrderDialog(this, list2, false, false);
                dialog2.setOnSelectClickListener(new AddOrderDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAgree(String s, int i) {
                        etUseMessageelse.setText(dataBean.get(i).getName());
                        // This setText runs the price watcher first, and the membership block
                        // below then overwrites the total that the watcher wrote.
                        etPrice1.setText(dataBean.get(i).getPrice());
                        numOne.setText(dataBean.get(i).getSettlementProportion() + "");
                        idadd = dataBean.get(i).getId();
                        int priceSwitch = dataBean.get(i).getPriceSwitch();
                        // A priceSwitch of 1 leaves the price editable; any other value locks the
                        // field to the preset price.
                        if (priceSwitch==1){
                            etPrice1.setEnabled(true);
                        }else{etPrice1.setEnabled(false);}
                        addOrderPrice.setText(dataBean.get(i).getPrice());
                        addOrderName.setText(dataBean.get(i).getName());

                        // 检查会员身份并更新界面
                        if (isMembership[0] == 1) {
                            layoutDetial.setVisibility(View.VISIBLE);
                            if ("01".equals(payStatus)) {
                                tvText.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else if ("02".equals(payStatus)) {
                                tvText.setText("用户已是会员，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else {
                                llHuiYuanLayout.setVisibility(View.VISIBLE);
                                isHuyuanLayout.setVisibility(View.VISIBLE);
                                String priceStr = etPrice1.getText().toString();
                                try {
                                    if (llHuiYuanLayout.getVisibility() == View.VISIBLE) {
                                        double price = Double.parseDouble(priceStr) + 198.0;
                                        sumPrice.setText("￥" + price);
                                    } else {
                                        sumPrice.setText("￥" + priceStr);
                                    }
                                } catch (NumberFormatException e) {
                                    sumPrice.setText("￥" + 0);
                                }
                            }
                        } else {
                            layoutDetial.setVisibility(View.GONE);
                        }
                    }
                });
                dialog2.show();
            });

            // Uses the same picker and the same handling as etUseMessage, so tapping either view
            // picks the type.
            etUseMessageelse.setOnClickListener(v -> {
                AddOrderDialog dialog2 = new AddOrderDialog(this, list2, false, false);
                dialog2.setOnSelectClickListener(new AddOrderDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAgree(String s, int i) {
                        etUseMessageelse.setText(dataBean.get(i).getName());
                        etPrice1.setText(dataBean.get(i).getPrice());
                        numOne.setText("" + dataBean.get(i).getSettlementProportion());
                        idadd = dataBean.get(i).getId();
                        int priceSwitch = dataBean.get(i).getPriceSwitch();
                        etPrice1.setEnabled(priceSwitch == 1);
                        addOrderPrice.setText(dataBean.get(i).getPrice());
                        addOrderName.setText(dataBean.get(i).getName());

                        // 检查会员身份并更新界面
                        if (isMembership[0] == 1) {
                            layoutDetial.setVisibility(View.VISIBLE);
                            if ("01".equals(payStatus)) {
                                tvText.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else if ("02".equals(payStatus)) {
                                tvText.setText("用户已是会员，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else {
                                llHuiYuanLayout.setVisibility(View.VISIBLE);
                                isHuyuanLayout.setVisibility(View.VISIBLE);
                                String priceStr = etPrice1.getText().toString();
                                try {
                                    if (llHuiYuanLayout.getVisibility() == View.VISIBLE) {
                                        double price = Double.parseDouble(priceStr) + 198.0;
                                        sumPrice.setText("￥" + price);
                                    } else {
                                        sumPrice.setText("￥" + priceStr);
                                    }
                                } catch (NumberFormatException e) {
                                    sumPrice.setText("￥" + 0);
                                }
                            }
                        } else {
                            layoutDetial.setVisibility(View.GONE);
                        }
                    }
                });
                dialog2.show();
            });

            // Commit needs text in etUseMessage and a non-empty remark; otherwise it shows a toast
            // and keeps the dialog open.
            tvCommit.setOnClickListener(v -> {
                String beiZhu = beiZhuMessage1.getText().toString();

                if (!etUseMessage.getText().toString().isEmpty()) {
                    if (!beiZhu.isEmpty()) {
                        // The price and the settlement proportion are read back from the views as
                        // doubles.
                        double price = Double.parseDouble(etPrice1.getText().toString());
                        double numone = Double.parseDouble(numOne.getText().toString());

                        // Sets the membership flag sent with the order. It stays 1 only for a
                        // member whose payStatus is neither "01" nor "02", which is the case where
                        // the displayed total added 198.0.
                        if (isMembership[0]==0){
                            isMembership[0]=0;
                        }else if(isMembership[0]==1){
                            if ("01".equals(payStatus)||"02".equals(payStatus)){
                                isMembership[0] =0;
                            }else {
                                isMembership[0] =1;
                            }
                        }

                        // A bizType of 1 sends a travel order and any other value a regular one;
                        // the dialog closes as soon as the call returns, without waiting for a
                        // result.
                        if (bizType!=1){
                            shopMakeOrder(price, numone, idadd, beiZhu, isMembership[0]);
                        }else {
                            shopMakeTravelOrder(price, numone, idadd, beiZhu, isMembership[0]);
                        }
                        dialog.dismiss();
                    } else {
                        ToastUtils.SingleToastUtil(mContext, "请输入内容");
                    }
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请选择类型");
                }
            });
            dialog.show();

        }
    }

}
