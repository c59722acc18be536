/*
 * Builds and validates the bottom-sheet dialogs an order screen uses to ship an order, finish it
 * and record a phone review, then sends the entered values through request methods chosen by order
 * kind. bizType 1 routes every action to the travel variants, and otherwise channelProvenance 6
 * selects the "xy" variants. The dialogs share one dialog field and several view fields
 * (etOrderId, rg, toubao, tvCommit, etCompany), which each dialog rebinds when it opens. Listeners
 * and validators read those fields at event time, so they always act on the most recently opened
 * dialog.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean2;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View,IWheelViewSelectedListener, MyOnClickListener2 {

    /**
     * Pairs a pass flag with a message. basicTrackingNoCheck returns it with an empty message when
     * the input passes.
     */
    private static class ValidationResult {
        boolean valid;
        String msg; // 错误信息

        ValidationResult(boolean valid, String msg) {
            this.valid = valid;
            this.msg = msg;
        }
    }

    /**
     * "01" means the logistics rows are shown and validateInputs demands a tracking number and
     * company. "02" skips both checks. The radio listener switches it, and bizType 1 forces "02".
     */
    private String sendWay = "01"; //默认物流
    private EditText etOrderId;
    private TextView etUpdateTao;
    private EditText beiZhuMessage2,etPrice;
    private TextView etCompany,tvShopColor;

    /**
     * Bound by ButterKnife. The shipping dialog hides it when bizType is 1.
     */
    @BindView(R.id.orderTao)
    TextView orderTao;

    /**
     * 业务类型，1 为旅行租赁
     */
    private int bizType;

    private TextView tvCommit,tvShopInfoNum;
    /**
     * The visibility of toubao also serves as the flag for whether the insured amount is required,
     * in both validateInputs and updateCommitButtonState.
     */
    private RelativeLayout layoutNum, toubao;
    /**
     * One field is shared by all bottom dialogs. Close and commit lambdas read the field when they
     * run, so they dismiss whichever dialog was opened last.
     */
    private Dialog dialog,dialog1;
    private Activity mContext;
    private RadioGroup rg;
    /**
     * These lists are the data for the wheel pickers opened from etUpdateTao ("updateTao") and
     * etCompany ("sendperson").
     */
    private final List<WheelViewDataBean2> auditConditionListThree = new ArrayList<>();
    private final List<WheelViewDataBean> auditConditionListFour = new ArrayList<>();
    /**
     * Read at commit time in the phone-review dialog. "01" asks for confirmation, "03" offers to
     * open OperateActivity, "00" submits directly, and any other value, including null, does
     * nothing.
     */
    private String cancelStatusDetail;
    //投保
    private boolean enableInsured;
    /**
     * The insured row appears only when enableInsured is true and this value is at most 1.
     */
    private int productQuantity;
    /**
     * Items returned through request code 1001. The list must be non-empty before shipping, and
     * its codes and colours are joined into the delivery request.
     */
    private List<ShopItemBean> mDataList=new ArrayList<>();
    private String orderAuditStatus;
    //项目渠道
    private int channelProvenance;


    // 商品出货

    private void showSendShop() {
        // Ordinary orders first fetch the cancel-apply status through the callback overload.
        // Travel orders (bizType 1) take the travel premium path instead.
        if (bizType!=1){
            // 调用接口
            getOrderApplyCancelStatus(status -> {
                // 在回调中处理返回的状态值
                Log.i("StatusCallback", "Received status: " + status);
                // The status goes straight to handlePremiumLogic; nothing here inspects it.
                handlePremiumLogic(status);
            });
        }else {
            getTravelPremium();
        }

    }

    /**
     * balanceTwo is written to the view with id balance and balance to balanceTwo. UseYule "1" is
     * the only value that shows the tvAnXinBao block.
     */
    private void showSendShopDialog(double balance, double balanceTwo, String UseYule) {
        // Every call re-creates the dialog and rebinds the shared fields, so watchers added below
        // point at this instance's views.
        dialog = BaseDialog.showBottomDialog(OrderInfoActivity.this, R.layout.dialog_send_shop);
        rg = dialog.findViewById(R.id.rg);
        RadioButton rb1 = dialog.findViewById(R.id.rb1);
        RadioButton rb2 = dialog.findViewById(R.id.rb2);
        RelativeLayout tvwuliu = dialog.findViewById(R.id.tvwuliu);//物流单号
        layoutNum = dialog.findViewById(R.id.layoutNum);
        tvShopInfoNum=dialog.findViewById(R.id.tvShopInfoNum);//商品清单文本

        toubao = dialog.findViewById(R.id.toubao);//投保金额 大于1 不显示
        RelativeLayout tv3 = dialog.findViewById(R.id.tv3);//物流公司
        LinearLayout addShopInfo = dialog.findViewById(R.id.addShopInfo);//商品信息
        LinearLayout tvAnXinBao = dialog.findViewById(R.id.tvAnXinBao);//安心单号
        tvCommit = dialog.findViewById(R.id.tvCommit);//确认按钮
        tvShopColor=dialog.findViewById(R.id.tvShopColor);//商品颜色
        TextView balance2 = dialog.findViewById(R.id.balance);
        etOrderId = dialog.findViewById(R.id.etOlderId);//物流单号
        TextView tvNumber = dialog.findViewById(R.id.tvNumber);//商品数量
        EditText etSheBeiOrderId = dialog.findViewById(R.id.etSheBeiOrderId);//安心单号编号
       etPrice = dialog.findViewById(R.id.etPrice);//安心单号的价格
        EditText etColor = dialog.findViewById(R.id.etColor);//安心单号的颜色
        TextView balance3 = dialog.findViewById(R.id.balanceTwo);
        etCompany = dialog.findViewById(R.id.etCompany);//公司
        ImageView close = dialog.findViewById(R.id.close);//关闭
        // Concatenation prints the double as Java renders it, for example 3 becomes "3.0" and 12.5
        // stays "12.5".
        balance2.setText(balanceTwo + "");
        balance3.setText(balance + "");
        // 安心单号显示隐藏
        if ("1".equals(UseYule)) {
            // Placing the literal first keeps a null UseYule on the hidden branch without
            // throwing.
            tvAnXinBao.setVisibility(View.VISIBLE);
        } else {
            tvAnXinBao.setVisibility(View.GONE);
        }
        // 投保显示隐藏
        if (enableInsured){
            // 只有等于1才有投保
            if (productQuantity>1){
                // With quantity 2 the row is hidden, so neither the button state nor validation
                // asks for an insured amount. Quantity 0 or 1 shows it.
                toubao.setVisibility(View.GONE);
            }else {
                toubao.setVisibility(View.VISIBLE);
            }
        }else {
            toubao.setVisibility(View.GONE);
        }
        //  如果bizType==1不是普通订单，且不投保 默认邮寄,不显示物流单号
        if (bizType!=1){
           // Ordinary orders start on rb1, so the tracking-number and company rows are visible and
           // required.
           rb1.setChecked(true);
           tvwuliu.setVisibility(View.VISIBLE);
           tv3.setVisibility(View.VISIBLE);
        }else {
            // This runs after the insurance block, so for travel orders it overrides that result.
            // toubao is always hidden, and sendWay becomes "02", so no tracking number is
            // validated.
            rb2.setChecked(true);
            rb1.setVisibility(View.GONE);
            toubao.setVisibility(View.GONE);
            tvwuliu.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            orderTao.setVisibility(View.GONE);
            sendWay="02";
        }
        // Shown as the quantity, and also passed as "number" to ShopInfoDetialActivity.
        tvNumber.setText(productQuantity +"");
        //过滤字母和数字，转大写
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            // An empty source is a deletion, so returning null lets it through unchanged.
            // Otherwise only letters and digits survive, uppercased: "ab-12 c" becomes "AB12C".
            // Character.isLetterOrDigit also keeps non-ASCII letters, which isValidTrackingNo
            // later rejects.
            if (source.length() == 0) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    builder.append(Character.toUpperCase(c));
                }
            }
            return builder.toString();
        };

        //长度过滤
        InputFilter[] filters1 = new InputFilter[]{
                new InputFilter.LengthFilter(20) // 最大长度
        };
        // The character filter runs first, then LengthFilter caps the cleaned text at 20
        // characters.
        etOrderId.setFilters(new InputFilter[]{inputFilter, filters1[0]});
        // The watcher strips whitespace. It detaches itself before setText and reattaches
        // afterwards, because setText would otherwise re-enter it.
        TextWatcher textWatchercommon1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newStr = s.toString();
                // 判断是否包含空格字符
                if (newStr.contains(" ")) {
                    // 去除所有空格
                    String trimmedStr = newStr.replaceAll("\\s+", "");
                    // 移除 TextWatcher 避免递归调用
                    etOrderId.removeTextChangedListener(this);
                    // 设置新的文本
                    etOrderId.setText(trimmedStr);
                    // 重新设置光标位置到字符串的末尾
                    etOrderId.setSelection(trimmedStr.length());
                    // 重新添加 TextWatcher
                    etOrderId.addTextChangedListener(this);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
                String newStr = s.toString();
                // 判断是否包含空格字符
                if (newStr.contains(" ")) {
                    // 去除所有空格
                    String trimmedStr = newStr.replaceAll("\\s+", "");
                    // 移除 TextWatcher 避免递归调用
                    etOrderId.removeTextChangedListener(this);
                    // 设置新的文本
                    etOrderId.setText(trimmedStr);
                    // 重新设置光标位置到字符串的末尾
                    etOrderId.setSelection(trimmedStr.length());
                    // 重新添加 TextWatcher
                    etOrderId.addTextChangedListener(this);
                }
                // Re-evaluates the confirm button after every tracking-number edit.
                updateCommitButtonState(tvCommit, etPrice, etOrderId, rg, toubao);

            }

        };
        etOrderId.addTextChangedListener(textWatchercommon1);
        // 安心单编码
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher serves three fields, but only etPrice feeds the button state. The
                // other two edits just trigger a recheck.
                updateCommitButtonState(tvCommit, etPrice, etOrderId, rg, toubao);
            }
        };
        etSheBeiOrderId.addTextChangedListener(textWatcher);
        etPrice.addTextChangedListener(textWatcher);
        etColor.addTextChangedListener(textWatcher);
        addShopInfo.setOnClickListener(v -> {
            // The add row opens the item editor only while no items exist. After that,
            // tvShopInfoNum reopens it with the current list.
            if (mDataList.isEmpty()) {
                startActivityForResult(new Intent(mContext, ShopInfoDetialActivity.class).putExtra("bizType", bizType).putExtra("number", productQuantity), 1001);
            }
        });
        // The list is sent as Serializable under "shopInfo". It uses the same request code 1001 as
        // the add path, so both results arrive through the same handler.
        tvShopInfoNum.setOnClickListener(v -> startActivityForResult(new Intent(mContext, ShopInfoDetialActivity.class).putExtra("number", productQuantity).putExtra("shopInfo", (Serializable) mDataList), 1001));
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        etCompany.setOnClickListener(view -> {
            // Picker selection is expected to set etCompany's tag. A null tag means no company has
            // been chosen.
            dialog1 = BaseDialog.showWheelViewDialog2(this, auditConditionListFour, "", "sendperson");
            dialog1.show();
        });
        // By the time this runs the group already reports checkedId, so updateCommitButtonState
        // sees the new choice. The button logic reads the radio id, not sendWay.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            updateCommitButtonState(tvCommit, etPrice, etOrderId, rg, toubao);
            switch (checkedId) {
                case R.id.rb1:
                    sendWay = "01";
                      // 投保显示隐藏,只有等于1才有投保
                    if (enableInsured){
                       // 只有等于1才有投保
                       if (productQuantity>1){
                           toubao.setVisibility(View.GONE);
                       }else {
                           toubao.setVisibility(View.VISIBLE);
                       }
                    }else {
                       toubao.setVisibility(View.GONE);
                    }
                    tvwuliu.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.VISIBLE);
                    // Re-registers the same picker opener as the initial setup did.
                    etCompany.setOnClickListener(view -> {
                        dialog1 = BaseDialog.showWheelViewDialog2(this, auditConditionListFour, "", "sendperson");
                        dialog1.show();
                    });
                    break;
                case R.id.rb2:
                    sendWay = "02";
                    // 投保显示隐藏,只有等于1才有投保
                    if (enableInsured){
                        // 只有等于1才有投保
                        if (productQuantity>1){
                            toubao.setVisibility(View.GONE);
                        }else {
                            toubao.setVisibility(View.VISIBLE);
                        }
                    }else {
                        toubao.setVisibility(View.GONE);
                    }
                    // Selecting rb2 hides the tracking and company rows, and since sendWay is now
                    // "02" they are also not validated.
                    tvwuliu.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                    break;
            }
        });
        tvCommit.setOnClickListener(view -> {
            // validateInputs shows a toast for the first failing rule and returns false, leaving
            // the dialog open.
            if (validateInputs(etPrice, etOrderId, rg, toubao)) {
                String tvShopCode = joinCodes(mDataList);
                String tvShopColor = joinColors(mDataList);
                if (bizType!=1){
                    // channelProvenance is consulted only for ordinary orders. The travel branch
                    // ignores it.
                    if (channelProvenance==6){
                        orderDeliveryxy(etPrice.getText().toString().trim(), etOrderId.getText().toString().trim(), tvShopColor, tvShopCode);
                    }else {
                        orderDelivery(etPrice.getText().toString().trim(), etOrderId.getText().toString().trim(), tvShopColor, tvShopCode);
                    }
                }else {
                    travelOrderDelivery(etPrice.getText().toString().trim(), etOrderId.getText().toString().trim(),tvShopColor, tvShopCode);
                }

                // The dialog closes as soon as the request call returns, whatever its outcome.
                dialog.dismiss();
            }
        });
        // Sets the initial state. For an ordinary order with no company chosen yet, the button
        // starts disabled with the next_bg background.
        updateCommitButtonState(tvCommit, etPrice, etOrderId, rg, toubao);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * 自定义数据校验方法（提升代码复用性）
    */
    private boolean validateInputs(EditText etPrice, EditText etOrderId,
                                 RadioGroup rg, RelativeLayout toubao) {
        // Stores the group in the shared field as a side effect.
        this.rg=rg;
        // 校验1：投保金额
        if (toubao.getVisibility() == View.VISIBLE
                && etPrice.getText().toString().trim().isEmpty()) {
            // Required only while the insured row is visible. Whitespace-only counts as empty
            // because the text is trimmed.
            ToastUtils.SingleToastUtil(mContext, "投保金额不能为空");
            return false;
        }

        // 校验2：物流单号（仅物流方式校验）
        if ("01".equals(sendWay)) {
            // Tracking-number checks apply only when sendWay is "01".
            String orderId=etOrderId.getText().toString().trim();

            // 第一步：基础格式验证（字符类型+长度）
            if (orderId.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "物流单号不能为空");
                return false;
            }

            // Example: "AB12C" has 5 characters and is rejected. The input filter already caps at
            // 20, so only the lower bound normally triggers.
            if (orderId.length() < 6 || orderId.length() > 20) {
                ToastUtils.SingleToastUtil(mContext, "物流单号长度应在6-20位之间");
                return false;
            }

            // Rejects anything outside A–Z and 0–9, such as non-ASCII letters that slipped past
            // the input filter.
            if (!isValidTrackingNo(orderId)) {
                ToastUtils.SingleToastUtil(mContext, "请输入正确的物流单号");
                return false;
            }if (etCompany.getTag() == null) {
                ToastUtils.SingleToastUtil(mContext, "请选择物流公司");
                return false;
            }
        }

        // 校验3：商品信息
        if (null == mDataList || mDataList.isEmpty()) {
            // Runs for both delivery modes, so at least one item is always required.
            ToastUtils.SingleToastUtil(mContext, "请添加设备信息");
            return false;
        }
        return true;
    }

    /**
     * 基础性验证：只允许大写字母和数字
     */
    private boolean isValidTrackingNo(String input) {
        // 允许字母和数字组合
        return input.matches("^[A-Z0-9]+$");
    }


    /**
     * 仅进行基础性验证（字符和长度）
     */
    private ValidationResult basicTrackingNoCheck(String input) {
        // 1. 基础字符校验
        if (!input.matches("^[A-Z0-9]+$")) {
            // The character check runs before the length check, so "ab12" reports the character
            // message rather than the length one. Valid lengths here are 8–20.
            return new ValidationResult(false, "单号只能包含字母和数字");
        }

        // 2. 基础长度校验
        if (input.length() < 8 || input.length() > 20) {
            return new ValidationResult(false, "单号长度应在8-20位之间");
        }

        return new ValidationResult(true, "");
    }



    /**
     * 动态更新确认按钮状态
     */
    private void updateCommitButtonState(TextView tvCommit, EditText etPrice,
                                         EditText etOrderId, RadioGroup rg,
                                         RelativeLayout toubao) {
        // Also writes the passed views back into the shared fields.
        this.etOrderId=etOrderId;
        this.rg=rg;
        // Starts enabled, and any failing check clears it. Format, length and item checks live
        // only in validateInputs, so an enabled button can still fail on commit.
        boolean isButtonEnabled = true;

        // 1. 投保金额可见性检查
        if (toubao.getVisibility() == View.VISIBLE &&
                etPrice.getText().toString().trim().isEmpty()) {
            isButtonEnabled = false;
        }

        // 2. 物流公司检查（tag校验）
        if (rg.getCheckedRadioButtonId() == R.id.rb1){
            if (etCompany.getTag() == null) {
                isButtonEnabled = false;
            }
        }

        // 3. 物流单号非空检查
        if (rg.getCheckedRadioButtonId() == R.id.rb1){
            if (etOrderId.getText().toString().trim().isEmpty()){
                isButtonEnabled = false;
            }
        }

        // 更新按钮状态
        tvCommit.setEnabled(isButtonEnabled);
        // The background mirrors the enabled flag: next_blue_bg when enabled, next_bg when not.
        tvCommit.setBackgroundResource(isButtonEnabled ?
                R.drawable.next_blue_bg : R.drawable.next_bg);
    }


    // 订单完成


    private void showFinish() {
        // tvCommit gets its click handler only when a radio is chosen. Until then, tapping it does
        // nothing from this code.
        dialog = BaseDialog.showBottomDialog(OrderInfoActivity.this, R.layout.dialog_finish_order);
        RadioGroup rg = dialog.findViewById(R.id.rg);
        RelativeLayout rlayout = dialog.findViewById(R.id.rlayout);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        TextView tvCommit =dialog.findViewById(R.id.tvCommit);
        // etUpdateTao here is a local EditText that shadows the field of the same name.
        EditText tvs=dialog.findViewById(R.id.etTaoName);
        EditText etUpdateTao =dialog.findViewById(R.id.etUpdateTao);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(v -> dialog.dismiss());
        etUpdateTao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Typing a value clears the radio selection. clearCheck reports id -1, which
                // matches no case, so the commit handler from the earlier choice remains attached.
                if (!etUpdateTao.getText().toString().trim().isEmpty()) {
                    // 将 RadioGroup 中的所有 RadioButton 取消选中
                    rg.clearCheck();
                }
            }
        });
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    tv3.setVisibility(View.GONE);
                    rlayout.setVisibility(View.GONE);
                    tvCommit.setOnClickListener(view -> {
                        // Choice "01" always submits an amount of "0.0", overwriting whatever was
                        // typed.
                        tvs.setText("0.0");
                        if (bizType!=1){
                            finishShop("01",tvs.getText().toString());
                        }else {
                            merchantsIssuedTravelStatements("01",tvs.getText().toString());
                        }

                    });
                    break;
                case R.id.rb2:
                    tv3.setVisibility(View.VISIBLE);
                    rlayout.setVisibility(View.VISIBLE);
                    tvCommit.setOnClickListener(view -> {
                        // Choices "02" and "03" need a non-empty amount. The text is not trimmed,
                        // so spaces pass this check.
                        if (!tvs.getText().toString().isEmpty()) {
                            if (bizType!=1){
                                finishShop("02",tvs.getText().toString());
                            }else {
                                merchantsIssuedTravelStatements("02",tvs.getText().toString());
                            }

                        } else {
                            ToastUtils.SingleToastUtil(mContext, "赔偿金额不能为空");
                        }
                    });
                    break;
                case R.id.rb3:
                    tv3.setVisibility(View.VISIBLE);
                    rlayout.setVisibility(View.VISIBLE);
                    tvCommit.setOnClickListener(view -> {
                        if (!tvs.getText().toString().isEmpty()) {
                            if (bizType!=1){
                                finishShop("03",tvs.getText().toString());
                            }else {
                                merchantsIssuedTravelStatements("03",tvs.getText().toString());
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "赔偿金额不能为空");
                        }
                    });

                    break;
            }
        });
        // Touching outside dismisses the dialog without submitting.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }



    /**
     *  ************************** 审核电话订单
     */

    private void showShen() {
        // The phone-review dialog also assigns the shared dialog field, replacing any dialog
        // stored there earlier.
        dialog = BaseDialog.showBottomDialog(OrderInfoActivity.this, R.layout.dialog_shenhe_order);
        dialog.setCanceledOnTouchOutside(true);
        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.rg);
        TextView tv2 = (TextView) dialog.findViewById(R.id.tv2);
        RelativeLayout rlayoutType = (RelativeLayout) dialog.findViewById(R.id.rlayoutType);
        // Rebinds the etUpdateTao and beiZhuMessage2 fields to this dialog's views.
        etUpdateTao =  dialog.findViewById(R.id.etUpdateTao);
        beiZhuMessage2 = dialog.findViewById(R.id.beiZhuMessage);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(v -> dialog.dismiss());
        beiZhuMessage2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editables) {
                if (!editables.toString().trim().isEmpty()) {
                    // Only the background changes with the remark text. The commit handler
                    // performs the real emptiness check.
                    tvCommit.setBackground(getResources().getDrawable(R.drawable.shape_bg_121_23dp_radius));
                }else {
                    tvCommit.setBackground(getResources().getDrawable(R.drawable.shape_bg_2b2_19dp_radius));
                }
            }
        });
        rg.setOnCheckedChangeListener((group, checkedId) -> {
           // 获取当前审核状态
           // 旅游订单无需判断审核状态 只针对于普通订单类型
            if (bizType!=1){
                // Uses the no-argument overload, which takes no callback. The rb1 commit reads
                // cancelStatusDetail when it is clicked, not at this moment.
                getOrderApplyCancelStatus();
            }
            switch (checkedId) {
                case R.id.rb1:
                    tv2.setVisibility(View.GONE);
                    rlayoutType.setVisibility(View.GONE);
                    tvCommit.setOnClickListener(view -> {
                        String beiZhuMessage = beiZhuMessage2.getText().toString();
                        if (!beiZhuMessage.isEmpty()) {
                            // The field is set before branching. The travel path passes the
                            // literal "01" instead.
                            orderAuditStatus="01";
                            if (bizType==1){
                               telephoneAuditOrderTravel(beiZhuMessage,"01");
                            }else {
                                if ("01".equals(cancelStatusDetail)){
                                    // A local dialog1 shadows the field. Confirming submits the
                                    // review and closes both dialogs.
                                    Dialog dialog1 = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_shen_message);
                                    TextView tv_cancel1 = dialog1.findViewById(R.id.tv_cancel);
                                    TextView tv_sure1 = dialog1.findViewById(R.id.tv_sure);
                                    tv_cancel1.setOnClickListener(v -> dialog1.dismiss());
                                    tv_sure1.setOnClickListener(v -> {
                                        if (channelProvenance==6){
                                            telephoneAuditOrderxy(beiZhuMessage,orderAuditStatus);
                                        }else {
                                            telephoneAuditOrder(beiZhuMessage,orderAuditStatus);
                                        }
                                        dialog1.dismiss();
                                        dialog.dismiss();
                                    });
                                    dialog1.setCanceledOnTouchOutside(true);
                                    dialog1.show();
                                }else if ("03".equals(cancelStatusDetail)){
                                    Dialog dialog2 = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_shen_message2);
                                    TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
                                    TextView tvSure = dialog2.findViewById(R.id.tvSure);
                                    tv_cancel.setOnClickListener(v -> dialog2.dismiss());
                                    tvSure.setOnClickListener(v -> {
                                        // Choice "03" only opens OperateActivity. It neither
                                        // submits nor dismisses any dialog.
                                        Intent intent=new Intent(this,OperateActivity.class);
                                        startActivity(intent);

                                    });
                                    dialog2.setCanceledOnTouchOutside(true);
                                    dialog2.show();
                                }else if ("00".equals(cancelStatusDetail)){
                                    // Status "00" submits without confirmation and closes the
                                    // bottom dialog.
                                    if (channelProvenance==6){
                                        telephoneAuditOrderxy(beiZhuMessage,orderAuditStatus);
                                    }else {
                                        telephoneAuditOrder(beiZhuMessage,orderAuditStatus);
                                    }
                                    dialog.dismiss();
                                }
                            }

                        } else {
                            ToastUtils.SingleToastUtil(mContext, "审核内容不能为空!!!");
                        }
                    });
                    break;
                case R.id.rb2:
                    tv2.setVisibility(View.VISIBLE);
                    rlayoutType.setVisibility(View.VISIBLE);
                    // The "updateTao" picker is expected to fill etUpdateTao, which must be
                    // non-empty before a refusal ("02") can be submitted.
                    etUpdateTao.setOnClickListener(view -> {
                        dialog1 = BaseDialog.showWheelViewDialog6(this, auditConditionListThree, "", "updateTao");
                        dialog1.show();
                    });
                    tvCommit.setOnClickListener(view -> {
                                String beiZhuMessage = beiZhuMessage2.getText().toString();
                                if (!beiZhuMessage.isEmpty()) {
                                    if (!etUpdateTao.getText().toString().isEmpty()) {
                                        // Both the remark and the refusal type are required.
                                        // Neither is trimmed, so whitespace alone passes.
                                        orderAuditStatus="02";
                                        // 0普通订单 1旅行租赁订单
                                        if (bizType!=1){
                                            if (channelProvenance==6){
                                                telephoneAuditOrderxy(beiZhuMessage, "02");
                                            }else {
                                                telephoneAuditOrder(beiZhuMessage, "02");
                                            }
                                        }else {
                                            telephoneAuditOrderTravel(beiZhuMessage, "02");
                                        }
                                        // Closes immediately after the request call, for both
                                        // ordinary and travel orders.
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.SingleToastUtil(mContext, "拒绝类型不能为空!!!");
                                    }

                                } else {
                                    ToastUtils.SingleToastUtil(mContext, "审核内容不能为空!!!");
                                }


                            }
                    );

                    break;

            }
        });
        // Shown last, after all listeners are attached.
        dialog.show();
    }
}
