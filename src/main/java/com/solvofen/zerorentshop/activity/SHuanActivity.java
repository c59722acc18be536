/*
 * Runs a merchant-side repayment screen for one installment period of an order. Through the
 * presenter it loads the period's remaining amount, earlier partial payments and a captcha image;
 * the user then picks a payment method, enters an amount and code, and submits. Picking a method
 * only rewrites the submit button's text, and both the submit click and the repayment result
 * branch on that text, so the label strings serve as the selected state. The submit click stores
 * amount, label and code in fields that later result callbacks read back, so those callbacks rely
 * on a submit having happened first.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PayTypeAdapter;
import com.solvofen.zerorentshop.adapter.PayTypeInfoAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CheckDepositDeDuctionBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.OrderPartInfo;
import com.solvofen.zerorentshop.bean.PayInfoBean;
import com.solvofen.zerorentshop.bean.PayTypeBean;
import com.solvofen.zerorentshop.contract.SHContract;
import com.solvofen.zerorentshop.model.SHModel;
import com.solvofen.zerorentshop.presenter.SHPresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 商户 还款
 */
public class SHuanActivity extends BaseActMvpActivity<SHModel, SHPresenter> implements SHContract.View {
    @BindView(R.id.tvQiCount)
    TextView tvQiCount;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recyclerBtn)
    RecyclerView recyclerBtn;
    @BindView(R.id.addPerSonbtn)
    TextView addPerSonbtn;
    @BindView(R.id.addIcon)
    ImageView addIcon;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.codeImg)
    ImageView codeImg;
    @BindView(R.id.rLayout)
    RelativeLayout rLayout;
    @BindView(R.id.linLayout)
    LinearLayout linLayout;
    /**
     * Payment options shown in recyclerBtn; filled once in onCreate and handed to the adapter in
     * initRecycler, so it must be complete before initRecycler runs.
     */
    private List<PayTypeBean> dataList;
    private Context mContext;
    /**
     * btn, code and price1 are captured on each submit click and read again by
     * partialRepaymentV3Result and checkDepositDeductionResult; phone comes from SPUtil and is
     * sent with every captcha request.
     */
    private String phone, btn, code, orderId, price1;
    /**
     * Set from the period info; when true the balance-deduction option is refused both when picked
     * and when submitted.
     */
    private boolean hasDeduct;
    private int currentPeriodsNow;
    /**
     * Remaining amount of the period, 0.0 until getOrderStagesPartInfoResult fills it, so before
     * then validateInputAmount clamps any positive entry down to 0.0.
     */
    private double remainAmount;
    /**
     * Earlier partial-repayment records of the period; more than one entry blocks balance
     * deduction.
     */
    private List<OrderPartInfo.DataBean.OrderByStagesPartVOListBean> orderByStagesPartVOList;

    @Override
    protected SHPresenter initPresenter() {
        return new SHPresenter(mContext, this);
    }

    @Override
    protected SHModel initModule() {
        return new SHModel();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sh);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = SHuanActivity.this;
        // A missing extra yields period 0, which is sent unchanged in every request below.
        currentPeriodsNow = getIntent().getIntExtra("currentPeriods", 0);
        orderId = getIntent().getStringExtra("orderId");
        String orderByStates = getIntent().getStringExtra("status");
        String endRentTime = getIntent().getStringExtra("time");
        phone = (String) SPUtil.get("phone", "");
        // Period info and captcha are requested asynchronously; their results arrive in
        // getOrderStagesPartInfoResult and ggetVerificationCodeWithMobileResult in whatever order
        // the presenter delivers them.
        getOrderStagesPartInfo(currentPeriodsNow, orderId);
        dataList = new ArrayList<>();
        getVerificationCodeWithMobile();
        // The Alipay option is always first and the write-off option always last; only the
        // deduction option in between is conditional.
        dataList.add(new PayTypeBean("https://oss.pay-assets.example/877c268e3dfd419ca7b06de81aee6f6a.PNG", "支付宝支付", "支付宝收款码付款", false));
        // Deduction is offered only when both extras are present and either status is "4", or the
        // part of time before its first space equals StringUtils.getCurrentDate() and status is
        // neither "2" nor "3"; e.g. status "1" with today's date adds it, status "3" with today's
        // date does not.
        if (orderByStates != null && endRentTime != null && (orderByStates.equals("4") ? true :
                (endRentTime.split(" ")[0].equals(StringUtils.getCurrentDate()) && !orderByStates.equals("2") && !orderByStates.equals("3")) ? true : false)) {
            dataList.add(new PayTypeBean("https://oss.pay-assets.example/41392303d8f8486a9e11050d47207cee.PNG", "主动扣款", "用户账户余额扣款", false));
        }
        dataList.add(new PayTypeBean("https://oss.pay-assets.example/e17440aa4fde4966b5dc3dad28c4056b.PNG", "销账", "已线下还款", false));
        initRecycler();
        all.setOnClickListener(v -> {
            // Fills the amount with the full remainder only once a positive remainder has arrived;
            // while it is 0.0 the tap does nothing.
            if (remainAmount > 0) {
                etPrice.setText("" + remainAmount);
            }
        });
        //限制不能大于有使用金额
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including those validateInputAmount makes itself; that
                // re-entry passes because the clamped text is no longer larger than remainAmount.
                validateInputAmount();
            }
        });
        // Submit order: amount first, then that a method was chosen (the label still reading 支付
        // means none), then the captcha code, then a dispatch on the label; Alipay and WeChat
        // labels submit at once, while deduction and write-off go through a confirmation dialog.
        rLayout.setOnClickListener(v1 -> {
            price1 = etPrice.getText().toString();
            btn = addPerSonbtn.getText().toString();
            code = etCode.getText().toString();
            if (!price1.isEmpty()) {
                if ("支付".equals(btn)) {
                    ToastUtils.showCustomToast(mContext, "请选择还款方式");
                } else if (!code.isEmpty()) {
                    if ("生成微信付款链接".equals(btn)) {
                        partialRepaymentV3(Double.parseDouble(price1), "WECHAT", code, currentPeriodsNow);
                    } else if ("生成支付宝收款码".equals(btn)) {
                        partialRepaymentV3(Double.parseDouble(price1), "ALIPAY", code, currentPeriodsNow);
                    } else if ("用户账户余额扣款".equals(btn)) {
                        // Repeats the checks made when the option was picked, since the period
                        // info may have arrived after that.
                        if (orderByStagesPartVOList != null && orderByStagesPartVOList.size() > 1) {
                            ToastUtils.showCustomToast(mContext, "有一笔账户扣款进行中，请勿重复操作！");
                        } else {
                            if (hasDeduct) {
                                ToastUtils.showCustomToast(mContext, "账户扣款每日仅允许扣款成功一次，请更换还款方式或者明日再试");
                            } else {
                                showYEDialog(Double.parseDouble(price1), code, currentPeriodsNow);
                            }
                        }
                    } else if ("销账".equals(btn)) {
                        showXZDialog(Double.parseDouble(price1), code, currentPeriodsNow);
                    }
                } else {
                    ToastUtils.showCustomToast(mContext, "请输入验证码");
                }
            } else {
                ToastUtils.showCustomToast(mContext, "请先输入要还款金额");
            }
        });
        // Tapping the captcha image fetches a fresh one for the same phone.
        codeImg.setOnClickListener(v -> getVerificationCodeWithMobile());
    }

    /**
     * 线下销账二次确认框
     *
     * @param price
     * @param code
     * @param currentPeriodsNow
     */
    private void showXZDialog(double price, String code, int currentPeriodsNow) {
        Dialog dialog2 = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_pay_xz);
        TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            dialog2.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            // Confirming only asks the server to check the deposit; the OFFLINE repayment itself
            // is sent from checkDepositDeductionResult, which uses the fields price1, code and
            // currentPeriodsNow rather than these parameters.
            checkDepositDeduction(price, "OFFLINE", code, currentPeriodsNow);
            dialog2.dismiss();
        });
        dialog2.show();
    }

    /**
     * 余额扣款二次确认框
     *
     * @param price
     * @param code
     * @param currentPeriodsNow
     */
    private void showYEDialog(double price, String code, int currentPeriodsNow) {
        Dialog dialog2 = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_pay_ye);
        TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            dialog2.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            // Deduction is submitted straight away as type DEDUCT; its result finishes the screen
            // without opening PayInfoActivity.
            partialRepaymentV3(price, "DEDUCT", code, currentPeriodsNow);
            dialog2.dismiss();
        });
        dialog2.show();
    }

    /**
     * 限制输入金额
     */
    private void validateInputAmount() {
        String input = etPrice.getText().toString().trim();
        if (!input.isEmpty()) {
            try {
                double enteredAmount = Double.parseDouble(input);
                // Example: with remainAmount 50.0, typing 60 replaces the text with "50.0", moves
                // the cursor to the end and shows the toast; empty input is left as it is.
                if (enteredAmount > remainAmount) {
                    etPrice.setText(String.valueOf(remainAmount));
                    etPrice.setSelection(etPrice.getText().length());
                    ToastUtils.showCustomToast(mContext, "输入金额不能超过剩余金额");
                }
            } catch (NumberFormatException e) {
                // Text that cannot be parsed, such as a lone ".", is wiped; the resulting empty
                // text re-enters this method and is skipped by the isEmpty check.
                etPrice.setText("");
            }
        }
    }


    private void initRecycler() {
        PayTypeAdapter adapter = new PayTypeAdapter(mContext, dataList);
        recyclerBtn.setLayoutManager(new LinearLayoutManager(SHuanActivity.this));
        recyclerBtn.setAdapter(adapter);
        // Only restyles the submit area; what actually gets submitted is decided later from the
        // button text set here.
        adapter.setBtnClickListener(position -> {
            if ("微信支付".equals(position.getTitle())) {
                addPerSonbtn.setText("生成微信付款链接");
                rLayout.setBackgroundResource(R.drawable.add_person_bg);
                addIcon.setImageResource(R.mipmap.wx_link_icon);
                addPerSonbtn.setTextColor(Color.parseColor("#FFFFFF"));
            } else if ("支付宝支付".equals(position.getTitle())) {
                addPerSonbtn.setText("生成支付宝收款码");
                addIcon.setImageResource(R.mipmap.zfb_link_icon);
                rLayout.setBackgroundResource(R.drawable.add_person_bg);
                addPerSonbtn.setTextColor(Color.parseColor("#FFFFFF"));
            } else if ("主动扣款".equals(position.getTitle())) {
                // Refuses to select deduction while more than one record exists or a deduction
                // already succeeded, leaving the previous label in place.
                if (orderByStagesPartVOList != null && orderByStagesPartVOList.size() > 1) {
                    ToastUtils.showCustomToast(mContext, "有一笔账户扣款进行中，请勿重复操作！");
                } else {
                    if (hasDeduct) {
                        ToastUtils.showCustomToast(mContext, "账户扣款每日仅允许扣款成功一次，请更换还款方式或者明日再试");
                    } else {
                        addPerSonbtn.setText("用户账户余额扣款");
                        rLayout.setBackgroundResource(R.drawable.add_person_bg);
                        addIcon.setImageResource(R.mipmap.kk_icon);
                        addPerSonbtn.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }

            } else if ("销账".equals(position.getTitle())) {
                addPerSonbtn.setText("销账");
                // Write-off uses no icon and a separate background drawable; the later hex colour
                // overrides the colour set on the line before.
                addIcon.setImageResource(0);
                rLayout.setBackgroundResource(R.drawable.add_hui);
                addPerSonbtn.setTextColor(R.color.red);
                addPerSonbtn.setTextColor(Color.parseColor("#F53F3F"));
            }
        });
    }

    @OnClick({R.id.icon_back})
    public void onViewClick(View view) {
        // Only the back icon is bound to this handler, through the generated binding.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    /**
     * 请求验证码图片
     */
    private void getVerificationCodeWithMobile() {
        Map<String, Object> map = new HashMap<>();
        // The captcha is tied to the stored phone number and the SHOP client type.
        map.put("mobile", phone);
        map.put("clientType", "SHOP");
        // Every request here passes the presenter to itself as its second argument.
        presenter.getVerificationCodeWithMobile(map, presenter);
    }

    /**
     * 请求期数详情
     */
    private void getOrderStagesPartInfo(int currentPeriods, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPeriods", currentPeriods);
        map.put("orderId", orderId);
        presenter.getOrderStagesPartInfo(map, presenter);
    }

    /**
     * 部分还款V3接口
     */
    private void partialRepaymentV3(double price, String type, String verifyCode, int currentPeriods) {
        Map<String, Object> map = new HashMap<>();
        // The amount goes as the parsed double, e.g. 12.5, not as the entered text; the keys match
        // those of checkDepositDeduction.
        map.put("amount", price);
        map.put("orderId", orderId);
        map.put("period", currentPeriods);
        map.put("type", type);
        map.put("verifyCode", verifyCode);
        presenter.partialRepaymentV3(map, presenter);
    }

    /**
     * 余额检测接口
     */
    private void checkDepositDeduction(double price, String type, String verifyCode, int currentPeriods) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", price);
        map.put("orderId", orderId);
        map.put("period", currentPeriods);
        map.put("type", type);
        map.put("verifyCode", verifyCode);
        presenter.checkDepositDeduction(map, presenter);
    }

    @Override
    public void onSuccess() {
        // The loading dialog is hidden on success and failure alike; a failure shows no further
        // message here.
        stopIOSDialogLoading(SHuanActivity.this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(SHuanActivity.this);
    }

    @Override
    public void getOrderStagesPartInfoResult(OrderPartInfo bean) {
        OrderPartInfo.DataBean dataBean = bean.getData();
        // A null data block leaves remainAmount at its previous value, 0.0 on first load, which
        // then also governs validation and the full-amount shortcut.
        if (dataBean != null) {
            remainAmount = dataBean.getRemainAmount();
            price.setText("" + remainAmount);
            hasDeduct = dataBean.isHasDeduct();
            orderByStagesPartVOList = dataBean.getOrderByStagesPartVOList();
            Log.i("skadkasjdkasjdksa", orderByStagesPartVOList == null ? "null" : orderByStagesPartVOList.size() + "");
            // The record list is shown only when non-empty; a null or empty list hides its whole
            // section.
            if (orderByStagesPartVOList != null && !orderByStagesPartVOList.isEmpty()) {
                linLayout.setVisibility(View.VISIBLE);
                PayTypeInfoAdapter adapter = new PayTypeInfoAdapter(mContext, orderByStagesPartVOList);
                recycler.setLayoutManager(new LinearLayoutManager(SHuanActivity.this));
                recycler.setAdapter(adapter);
            } else {
                linLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void ggetVerificationCodeWithMobileResult(CodeImgBean bean) {
        CodeImgBean.DataBean data = bean.getData();
        if (data != null) {
            // The captcha arrives as a Base64-encoded image and is decoded to a bitmap in memory.
            byte[] imageBytes = Base64.decode(data.getImageBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            codeImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public void partialRepaymentV3Result(PayInfoBean bean) {
        PayInfoBean.DataBean data = bean.getData();
        // Every result ends the screen: the WeChat and Alipay labels first open PayInfoActivity
        // with flag "1" or "2", passing the link or the code under the same extra key weixinCode;
        // any other label, or null data, just finishes.
        if (data != null) {
            if ("生成微信付款链接".equals(btn)) {
                startActivity(new Intent(mContext, PayInfoActivity.class).putExtra("flag", "1")
                        .putExtra("Money", data.getPartMoney())
                        .putExtra("currentPeriods", data.getCurrentPeriods())
                        .putExtra("totalPeriods", data.getTotalPeriods())
                        .putExtra("weixinCode", data.getWeixinUrl()));
                finish();
            } else if ("生成支付宝收款码".equals(btn)) {
                startActivity(new Intent(mContext, PayInfoActivity.class).putExtra("flag", "2")
                        .putExtra("Money", data.getPartMoney())
                        .putExtra("currentPeriods", data.getCurrentPeriods())
                        .putExtra("totalPeriods", data.getTotalPeriods())
                        .putExtra("weixinCode", data.getAlipayCode()));
                finish();
            }
        }
        finish();
    }

    @Override
    public void checkDepositDeductionResult(CheckDepositDeDuctionBean bean) {
        CheckDepositDeDuctionBean.DataBean data = bean.getData();
        if (data != null) {
            // A balanceNotEnough value of "-1" shows the message dialog and stops; any other
            // value, null included, goes on to the OFFLINE repayment with the stored submit
            // values.
            if ("-1".equals(data.getBalanceNotEnough())) {
                showToastDialog();
            } else {
                partialRepaymentV3(Double.parseDouble(price1), "OFFLINE", code, currentPeriodsNow);
            }
        }
    }

    private void showToastDialog() {
        // Only the cancel button is wired, so the dialog just informs and is closed by it.
        Dialog dialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_xz_message);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
