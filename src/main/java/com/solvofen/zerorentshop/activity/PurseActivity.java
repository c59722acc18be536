/*
 * Runs a shop wallet screen. On creation it asks the presenter for the account log, using the
 * travel endpoints when the stored biztype is non-zero and the plain ones otherwise. The matching
 * Result callback fills the balance labels, stores the contact phone and appends the log records
 * to the list shown in the RecyclerView. Choosing the first radio button starts a balance check,
 * and a true answer opens a bottom dialog. In that dialog the user requests a verification code,
 * which starts a 60-second countdown, and then submits the code and an amount. The countdown
 * thread and the handler share count and isRun.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PurseAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ApplyChangeShopAccountBean;
import com.solvofen.zerorentshop.bean.CheckPriceBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.SendVerificationCodeBean;
import com.solvofen.zerorentshop.contract.PurseContract;
import com.solvofen.zerorentshop.model.PurseModel;
import com.solvofen.zerorentshop.presenter.PursePresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the PurseContract view: each request goes out through presenter, and each answer returns
 * through one of the Result callbacks below.
 */
public class PurseActivity extends BaseActMvpActivity<PurseModel, PursePresenter> implements PurseContract.View {

    @BindView(R.id.tvAllPrice)
    TextView tvAllPrice;
    @BindView(R.id.oldPayPrice)
    TextView oldPayPrice;
    @BindView(R.id.allPrice)
    TextView allPrice;
    @BindView(R.id.rvRecycler)
    RecyclerView rvRecycler;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Records from every log response are appended here and never cleared, and each new
     * PurseAdapter is given this same list.
     */
    private final List<PurseBean.DataBeanX.DataBean.RecordsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * phoneMobile stays null until a log response with non-null data arrives; the dialog and both
     * withdrawal requests read it.
     */
    private String shopId, phoneMobile;
    /**
     * A value of 0 selects the plain endpoints and any other value selects the travel ones, for
     * logs, balance check and withdrawal alike.
     */
    private int bizType;
    private Dialog dialog;
    /**
     * These dialog views are looked up again on every showDialogT call; they are fields so the
     * handler and the submit methods reach the current dialog.
     */
    private EditText code, price;
    private TextView getCode;
    /**
     * The countdown thread reads isRun and increments count, and the handler resets count to 0 and
     * isRun to true when it gets the -1 message.
     */
    boolean isRun = true;
    private int count;
    /**
     * Read and written on the main thread only; true from a getCode press until the handler gets
     * the -1 message, so only one countdown thread runs at a time.
     */
    private boolean counting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purse);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        shopId = getIntent().getStringExtra("shopid");
        // bizType must be read before the first request, because it decides which log endpoint is
        // called just below.
        bizType = (int) SPUtil.get("biztype", 0);
        Log.i("sadjkasjdkasjdk", shopId);
        if (bizType != 0) {
            getTravelShopAccountLogsVV1();
        } else {
            getShopAccountLogs();
        }

        // The list is still empty here, so this call attaches nothing; the adapter is set when a
        // log response brings records.
        initRecycler();
        // The dialog never opens directly from here: rb1 only starts a balance check, and the
        // dialog opens from checkBalanceResult or travelCheckBalanceResult.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb1:
                    if (bizType != 0) {
                        travelCheckBalance();
                    } else {
                        checkBalance();
                    }
                    break;
                case R.id.rb2:
                    // The second option sends no request and only shows a toast.
                    ToastUtils.SingleToastUtil(mContext, "请前往网页版进行充值！！！！");
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds and shows the withdrawal bottom sheet. It is called only when a balance check returns
     * true, so each passing check creates a new dialog and rebinds the code, price and getCode
     * fields.
     */
    private void showDialogT() {
        dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_ti);
        TextView phone = dialog.findViewById(R.id.phone);
        code = dialog.findViewById(R.id.code);
        ImageView closeImg = dialog.findViewById(R.id.close);
        getCode = dialog.findViewById(R.id.getCode);//获取验证码
        price = dialog.findViewById(R.id.price);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);

        // Only the value under key "b" of the returned map is shown in the phone field.
        Map<String, String> stringStringMap = StringUtils.jieMiShouJiFun(phoneMobile);
        String a = stringStringMap.get("a");
        String b = stringStringMap.get("b");
        String c = stringStringMap.get("c");
        phone.setText(b);

        // The countdown starts at the same moment as the code request and does not wait for
        // sendVerificationCodeResult.
        getCode.setOnClickListener(view -> {
            if (counting) {
                return;
            }
            counting = true;
            sendVerificationCode();
            getCodeClick();
        });

        // Both fields are new and empty at this point, so the first drawable is set.
        // updateTvCommitBackground applies the same rule on every later edit.
        if (code.getText().toString().isEmpty() || price.getText().toString().isEmpty()) {
            tvCommit.setBackground(getResources().getDrawable(R.drawable.shape_bg_2b2_19dp_radius));
        } else {
            tvCommit.setBackground(getResources().getDrawable(R.drawable.shape_bg_121_23dp_radius));

        }

        // Both fields get the same watcher logic, because a change to either one can flip the
        // submit button's look.
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTvCommitBackground(code, price, tvCommit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTvCommitBackground(code, price, tvCommit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each empty field raises its own toast, so both can appear at once. A request is sent
        // only when both fields hold text.
        tvCommit.setOnClickListener(view -> {
            if (code.getText().toString().isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请先输入验证码");
            }
            if (price.getText().toString().isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请输入提现金额");
            }
            if (!code.getText().toString().isEmpty() && !price.getText().toString().isEmpty()) {
                // As elsewhere, bizType picks the travel or the plain withdrawal request.
                if(bizType != 0) {
                    tracelApplyChangeShopAccount(phoneMobile, code.getText().toString(), price.getText().toString());
                } else {
                    applyChangeShopAccount(phoneMobile, code.getText().toString(), price.getText().toString());
                }
            }

        });

        closeImg.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> rg.clearCheck());

        // A tap outside the sheet dismisses it, as does the close image.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sets the first drawable if either field is empty and the second only when both have text.
     */
    private void updateTvCommitBackground(EditText code, EditText price, TextView tvCommit) {
        String code1 = code.getText().toString();
        String price1 = price.getText().toString();

        if (code1.isEmpty() || price1.isEmpty()) {
            // 条件都不满足颜色
            tvCommit.setBackground(getResources().getDrawable(R.drawable.shape_bg_2b2_19dp_radius));

        } else {
            // 条件都满足颜色
            tvCommit.setBackground(getResources().getDrawable(R.drawable.shape_bg_121_23dp_radius));

        }
    }


    /**
     * Does nothing while the list is empty. Otherwise it builds a new adapter and layout manager
     * on each call, so every response with records rebinds the whole list.
     */
    private void initRecycler() {
        if (list == null || list.isEmpty()) {

        } else {
            PurseAdapter purseAdapter = new PurseAdapter(list, bizType);
            rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            rvRecycler.setAdapter(purseAdapter);

        }

    }

    @Override
    protected void initView() {


    }

    /**
     * ButterKnife routes clicks here; allOrder opens the detail screen with the same shopid extra
     * this screen received.
     */
    @OnClick({R.id.allOrder, R.id.ivReturn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.allOrder:
                startActivity(new Intent(this, PurseContractDetialActivity.class).putExtra("shopid", shopId));
                break;

        }

    }

    /**
     * Trace: count goes 1 through 59 with one message per second, and the handler shows 59s down
     * to 1s. After the 59th message and its sleep, isRun turns false, the loop exits and -1 is
     * posted.
     */
    private void getCodeClick() {
        new Thread(() -> {
            while (isRun) {
                count++;
                Message msg = Message.obtain();
                msg.arg1 = count;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Ending at 59 ticks together with the handler's total of 60 makes the last
                // visible value 1s.
                if (count >= 59) {
                    isRun = false;
                }
            }
            // -1 is the end marker; real ticks are always positive.
            Message msg = Message.obtain();
            msg.arg1 = -1;
            handler.sendMessage(msg);
        }).start();
    }

    /**
     * Created during activity construction, so its messages are handled on that thread, the one
     * allowed to touch getCode.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Resetting count and isRun here lets the next press of getCode start a fresh
            // 60-second run.
            if (msg.arg1 == -1) {
                getCode.setText("");
                getCode.setText("重新发送");
                getCode.setClickable(true);
                count = 0;
                isRun = true;
                counting = false;
            } else {
                // Example: arg1 = 5 gives 60 - 5 = 55, shown as "(55s)". getCode stays unclickable
                // for the whole countdown.
                int total_count = 60;
                int value = total_count - msg.arg1;
                getCode.setText("重新发送" + "(" + value + "s)");
                getCode.setClickable(false);
                getCode.setTextColor(getResources().getColor(R.color.white));
            }
        }
    };

    @Override
    protected PursePresenter initPresenter() {
        return new PursePresenter(mContext, this);
    }

    @Override
    protected PurseModel initModule() {
        return new PurseModel();
    }

    /**
     * Requests page 1 with 10 rows; the plain endpoint takes the key "shopId" while the travel one
     * takes "shop_id".
     */
    private void getShopAccountLogs() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("queryType", "shopId");
        map.put("shopId", shopId);
        map.put("size", 10);
        map.put("status", 910);

        presenter.getShopAccountLogs(map, presenter);
    }

    private void getTravelShopAccountLogsVV1() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("queryType", "shopId");
        map.put("shop_id", shopId);
        map.put("size", 10);
        map.put("status", 910);

        presenter.getTravelShopAccountLogsVV1(map, presenter);
    }
    /*
     * 获取验证码
     * */
    private void sendVerificationCode() {
        // Sends only the shop id; sendVerificationCodeResult is empty, so the UI never reacts to
        // this request's outcome.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);

        presenter.sendVerificationCode(map, presenter);

    }

    /**
     * The code and value parameters are not read: value and code are taken straight from the
     * dialog's fields, and the shop id is sent under lowercase "shopid".
     */
    private void applyChangeShopAccount(String phone, String code, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopid", shopId);
        map.put("value", price.getText().toString());
        map.put("code", this.code.getText().toString());
        map.put("phone", phone);

        presenter.applyChangeShopAccount(map, presenter);
    }

    /**
     * Builds the same map as applyChangeShopAccount and sends it to the travel endpoint instead.
     */
    private void tracelApplyChangeShopAccount(String phone, String code, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopid", shopId);
        map.put("value", price.getText().toString());
        map.put("code", this.code.getText().toString());
        map.put("phone", phone);
        presenter.tracelApplyChangeShopAccount(map, presenter);

    }

    /**
     * Sends an empty map; the answer arrives in checkBalanceResult.
     */
    private void checkBalance(){
        HashMap<String, Object> map = new HashMap<>();
        presenter.checkBalance(map,presenter);
    }

    private void travelCheckBalance(){
        HashMap<String, Object> map = new HashMap<>();
        presenter.travelCheckBalance(map, presenter);
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getShopAccountLogsResult(PurseBean purseBean) {
        PurseBean.DataBeanX data = purseBean.getData();
        if (data != null) {
            phoneMobile = purseBean.getData().getUserTel();

            double blance = data.getBlance();
            double dyOrderAmountFreeze = data.getDyOrderAmountFreeze();
            double ksOrderAmountFreeze = data.getKsOrderAmountFreeze();
            double zfbDepositOrderAmountFreeze = data.getZfbDepositOrderAmountFreeze();
            double xianYuAmountFreeze = data.getXianYuAmountFreeze();

            // 计算差值
            double difference = blance - dyOrderAmountFreeze - ksOrderAmountFreeze - zfbDepositOrderAmountFreeze - xianYuAmountFreeze;

            // 格式化差值为两位小数
            String formattedDifference = new DecimalFormat("0.00").format(difference);

            // 设置格式化后的差值
            tvAllPrice.setText(formattedDifference);


            String format = String.format("%.2f", data.getRecharge());
            allPrice.setText(format);


            // The in-progress line shows only when the server sends a waiting value.
            if (data.getWaittingValue() != null) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("提现中  " + data.getWaittingValue());
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            String format2 = String.format("%.2f", data.getAccounLogValuetotal());
            oldPayPrice.setText(format2);
        }

        // Records are read only when the data section is present.
        List<PurseBean.DataBeanX.DataBean.RecordsBean> records = data != null && data.getData() != null ? data.getData().getRecords() : null;
        if (records != null && !records.isEmpty()) {
            list.addAll(records);
            initRecycler();
        }

    }

    @Override
    public void getTravelShopAccountLogsVV1Result(PurseBean purseBean) {
        PurseBean.DataBeanX data = purseBean.getData();
        if (data != null) {
            phoneMobile = purseBean.getData().getUserTel();

            double blance = data.getBlance();
            double dyOrderAmountFreeze = data.getDyOrderAmountFreeze();
            double ksOrderAmountFreeze = data.getKsOrderAmountFreeze();
            double zfbDepositOrderAmountFreeze = data.getZfbDepositOrderAmountFreeze();

            // 计算差值
            double difference = blance - dyOrderAmountFreeze - ksOrderAmountFreeze - zfbDepositOrderAmountFreeze;
            // 格式化差值为两位小数
            String formattedDifference = new DecimalFormat("0.00").format(difference);

            // 设置格式化后的差值
            tvAllPrice.setText(formattedDifference);


            String format = String.format("%.2f", data.getRecharge());
            allPrice.setText(format);

            if (data.getWaittingValue() != null) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("提现中  " + data.getWaittingValue());
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            String format2 = String.format("%.2f", data.getAccounLogValuetotal());
            oldPayPrice.setText(format2);
        }

        List<PurseBean.DataBeanX.DataBean.RecordsBean> records = data != null && data.getData() != null ? data.getData().getRecords() : null;
        if (records != null && !records.isEmpty()) {
            list.addAll(records);
            initRecycler();
        }
    }


    @Override
    public void applyChangeShopAccountResult(ApplyChangeShopAccountBean applyChangeShopAccountBean) {
        // Only a true result gives a toast and closes the screen; false leaves the dialog open and
        // silent.
        if (applyChangeShopAccountBean.getData()) {
            ToastUtils.SingleToastUtil(mContext, "提现成功！！！");
            finish();
        }

    }

    @Override
    public void tracelApplyChangeShopAccountResult(ApplyChangeShopAccountBean tracelApplyChangeShopAccountBean) {
        if (tracelApplyChangeShopAccountBean.getData()) {
            ToastUtils.SingleToastUtil(mContext, "提现成功！！！");
            finish();
        }
    }

    @Override
    public void checkBalanceResult(CheckPriceBean checkPriceBean) {
        // A false result leaves the radio button checked with no dialog and no message.
        if (checkPriceBean.isData()) {
            showDialogT();
        }
    }

    @Override
    public void travelCheckBalanceResult(CheckPriceBean checkPriceBean) {
        if (checkPriceBean.isData()) {
            showDialogT();
        }
    }

    @Override
    public void onFail(Throwable e) {

    }

    @Override
    public void sendVerificationCodeResult(SendVerificationCodeBean sendVerificationCodeBean) {

    }
}
