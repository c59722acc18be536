/*
 * Shows one rental order's details and routes every action a shop user can take on it. The screen
 * is an MVP view built on BaseActMvpActivity with OrderInfoModel and OrderInfoPresenter. The
 * fields hold order state such as ids, channel, status, contract PDF links and risk scores, and
 * are read whenever a view is tapped. onViewClick is the single entry point for the ids listed in
 * @OnClick; each case opens a BaseDialog, starts another activity with extras taken from those
 * fields, or calls a helper. Several dialog helpers chain into each other: showUpdateMessage leads
 * to showUpdateOrderDialog, and DialogMessageShen and showShenConfirmDialog both end in
 * showShenFinish.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {

    /**
     * Order records for this screen; the rlayout5 case reads supportBuyOut from the first entry,
     * so the list must hold at least one record before that view is tapped.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();

    /**
     * Deposit data for the order; it may be null, and the rlayout4 case then sends 0.0 for each
     * deposit amount.
     */
    private ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean xianyuOrderDepositVO;

    /**
     * Completion-apply data that showShenConfirmDialog hands to showShenFinish once the user
     * confirms.
     */
    private OrderCompleteApplyLogDetialBean.DataBean dataComPlete;
    private String orderId;// 订单ID
    private String shopId;// 店铺ID
    private String channelId;
    private Integer withholdType;
    private Activity mContext;
    private String pdphone;
    private int PayedPeriods;
    private String status;
    /**
     * Masked phone number put back into tvPhone when the callId checkbox is unchecked.
     */
    private String maskedTelephone;

    private String TimeTwo;
    private String expressNoTwo;
    private String shortNameTwo;
    private String receiverPhoneTwo;
    private String image;
    private int channelProvenance;
    private String submitType;//提交方式
    /**
     * Key passed to getTelAndVerify from both the callId and callPhone cases.
     */
    private String finalKey;
    private boolean isBrOrXy;
    /**
     * Score read by the tvYiDun case; 0.0 is treated as having no score.
     */
    private double yidunScore;
    private String wtdbSignPdfUrl;
    private int withOldStatus;

    private String data;
    private Dialog dialog;
    private Dialog dialog1;
    private String grazeSignPdfUrl;
    private boolean hasNewBr;
    /**
     * Chooses which PinDun dialog opens: the two-choice history dialog when true, the plain
     * confirm dialog when false.
     */
    private boolean hasPdData;
    /**
     * When true, tvUpdate shows the showUpdateMessage confirmation before the update dialog, not
     * the update dialog directly.
     */
    private boolean modifyPackageModalStatus;
    private String rzzlSignPdfUrl;
    private String shortName;
    private String uid;
    private String yhxySignPdfUrl;
    private String zhaiQuanQueRenSignPdf;
    private String zhanLueHeZuoSignPdf;
    private String zhanQuanZhuanRangSignPdf;

    @BindView(R.id.callId)
    CheckBox callId;
    @BindView(R.id.fkrlayout)
    RelativeLayout fkrlayout;
    @BindView(R.id.logisticsInfo)
    TextView logisticsInfo;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvYiDun)
    TextView tvYiDun;

    @OnClick({2131362409, 2131361932, 2131362517, 2131363403, 2131362909, 2131363365, 2131363272, 2131363358,
            2131362913, 2131362575, 2131362911, 2131362912, 2131362914, 2131363328, 2131363366, 2131363230, 2131362064,
            2131362915, 2131363249, 2131362019, 2131363295, 2131362578, 2131363450, 2131363294, 2131363455, 2131363414,
            2131362021, 2131363411, 2131363268, 2131361817, 2131362916, 2131361939, 2131361936, 2131362573, 2131362106,
            2131363418, 2131363370, 2131363367, 2131363271})
    public void onViewClick(View view) {
        int id = view.getId();
        // Fallback freezeAmount sent to OldPayInfoActivity when there is no deposit data.
        double d = 0.0;
        switch (id) {
            case R.id.JZpindun: {
                Dialog dialog;
                // With history data, both buttons start PinDunWebViewActivity and close this
                // screen; they differ only in the hasHistory extra (sure sends 1, cancel sends 0).
                if (hasPdData) {
                    // 已有历史数据时可选择是否查看历史
                    dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_jzpindun_message2);
                    TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
                    // The click lambdas dismiss the dialog through this local copy.
                    Dialog dialog1 = dialog;
                    ((TextView) dialog.findViewById(R.id.tv_sure)).setOnClickListener(v -> {
                        startActivity(new Intent(mContext, PinDunWebViewActivity.class).putExtra("orderId", orderId)
                                .putExtra("shopId", shopId).putExtra("mobile", pdphone).putExtra("hasHistory", 1));
                        dialog1.dismiss();
                        finish();
                    });
                    cancelView.setOnClickListener(v -> {
                        startActivity(new Intent(mContext, PinDunWebViewActivity.class).putExtra("orderId", orderId)
                                .putExtra("shopId", shopId).putExtra("mobile", pdphone).putExtra("hasHistory", 0));
                        dialog1.dismiss();
                        finish();
                    });
                } else {
                    // Without history data, cancel only closes the dialog, and only sure opens the
                    // web view, with hasHistory 0.
                    dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_jzpindun_message);
                    TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
                    TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);
                    Dialog dialog1 = dialog;
                    cancelView.setOnClickListener(v -> dialog1.dismiss());
                    sureView.setOnClickListener(v -> {
                        startActivity(new Intent(mContext, PinDunWebViewActivity.class).putExtra("orderId", orderId)
                                .putExtra("shopId", shopId).putExtra("mobile", pdphone).putExtra("hasHistory", 0));
                        dialog1.dismiss();
                        finish();
                    });
                }
                dialog.show();
                break;
            }
            case R.id.addOrder:
                showAddOrderDialog();
                break;
            case R.id.addPerson:
                // Request code 222 marks the result coming back from AddPersonActivity.
                startActivityForResult(new Intent(mContext, AddPersonActivity.class).putExtra("orderId", orderId), 222);
                break;
            case R.id.addYprice:
                showAddPrice();
                break;
            case R.id.callId:
                // The checkbox state has already flipped when the click arrives: checked asks for
                // the real number, unchecked shows the masked one again.
                if (callId.isChecked()) {
                    getTelAndVerify(finalKey);
                    break;
                }
                tvPhone.setText(maskedTelephone);
                break;
            case R.id.callPhone:
                getTelAndVerify(finalKey);
                break;
            case R.id.closeOrder:
                showCloseOrderInfo();
                break;
            case R.id.dateLayout:
                updateDate();
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.layoutMore:
                moreExcute();
                break;
            case R.id.lockLayout:
                showLockDialog();
                break;
            case R.id.logisticsUpdate:
                showShopUpdate();
                break;
            case R.id.lookpublic:
                getFuHongNotarionCount();
                fuHongCreate();
                break;
            case R.id.rlayout3:
                showCertificationMaterials();
                break;
            case R.id.rlayout4: {
                // Each deposit extra falls back to 0.0 when xianyuOrderDepositVO is null, so
                // OldPayInfoActivity always gets a number.
                Intent intent = new Intent(this, OldPayInfoActivity.class).putExtra("orderId", orderId)
                        .putExtra("reduction", orderId).putExtra("channelProvenance", channelProvenance);
                ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean depositBean = this.xianyuOrderDepositVO;
                Intent intent1 = intent.putExtra("totalDeposit",
                        depositBean != null ? depositBean.getTotalDeposit() : 0.0);
                ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean depositBean1 = this.xianyuOrderDepositVO;
                Intent intent2 = intent1.putExtra("depositReductionAmount",
                        depositBean1 != null ? depositBean1.getDepositReductionAmount() : 0.0);
                ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean depositBean2 = this.xianyuOrderDepositVO;
                startActivity(intent2.putExtra("freezeAmount",
                        depositBean2 != null ? depositBean2.getFreezeAmount() : d)
                        .putExtra("buyOutPrice", orderId));
                break;
            }
            case R.id.rlayout5:
                // Throws IndexOutOfBoundsException if orderList is empty; this screen finishes
                // once the billing-period activity starts.
                startActivity(new Intent(this, AccountPeriodActivity.class).putExtra("orderId", orderId)
                        .putExtra("PayedPeriods", PayedPeriods).putExtra("status", status)
                        .putExtra("channelProvenance", channelProvenance).putExtra("channelId", this.channelId)
                        .putExtra("submitType", submitType)
                        .putExtra("supportBuyOut", orderList.get(0).getShowPriceDto().getSupportBuyOut())
                        .putExtra("withOldStatus", withOldStatus));
                finish();
                break;
            case R.id.rlayout6:
                showlogisticsUpdate();
                break;
            case R.id.rlayout7:
                if (!logisticsInfo.equals("自提") && shortName == null) {
                    ToastUtils.SingleToastUtil(mContext, "该订单已改为自提，暂无物流信息");
                    break;
                }
                queryExpressInfo();
                break;
            case R.id.rlayout8:
                startActivity(new Intent(this, LogisticsActivity.class).putExtra("orderId", orderId)
                        .putExtra("expressNo", expressNoTwo).putExtra("shortName", shortNameTwo)
                        .putExtra("receiverPhone", receiverPhoneTwo).putExtra("time", TimeTwo).putExtra("image", image));
                break;
            case R.id.rlayout9:
                UpdateMessageDialog();
                break;
            case R.id.tvBoHui:
                showBoHui();
                break;
            case R.id.tvCopy: {
                String orderText = tvOrderId.getText().toString();
                ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", orderText));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, "已复制到剪贴板", 0).show();
                break;
            }
            case R.id.tvFengXian:
                // A non-null data value opens the risk page; otherwise fengxiandialog is shown.
                if (data != null) {
                    startActivity(new Intent(this, FengXianActivity.class).putExtra("orderId", orderId));
                    break;
                }
                fengxiandialog();
                break;
            case R.id.tvFinisShop:
                showConfirmShop();
                break;
            case R.id.tvFinish:
                showFinish();
                break;
            case R.id.tvLookHeTong:
                startActivity(new Intent(mContext, ContractActivity.class).putExtra("grzxSignPdfUrl", grazeSignPdfUrl)
                        .putExtra("wtdbSignPdfUrl", wtdbSignPdfUrl).putExtra("rzzlSignPdfUrl", rzzlSignPdfUrl)
                        .putExtra("yhxySignPdfUrl", yhxySignPdfUrl)
                        .putExtra("zhanQuanZhuanRangSignPdf", zhanQuanZhuanRangSignPdf)
                        .putExtra("zhanLueHeZuoSignPdf", zhanLueHeZuoSignPdf)
                        .putExtra("zhaiQuanQueRenSignPdf", zhaiQuanQueRenSignPdf));
                break;
            case R.id.tvLookfengkong:
                // For isBrOrXy orders, hasNewBr picks isFirstReportForRiskOne, else
                // querySiriusReportByUid; other orders open FengWebViewActivity with orderId and
                // uid.
                if (isBrOrXy) {
                    if (hasNewBr) {
                        isFirstReportForRiskOne();
                        break;
                    }
                    querySiriusReportByUid();
                    break;
                }
                startActivity(new Intent(mContext, FengWebViewActivity.class).putExtra("orderId", orderId)
                        .putExtra("uid", uid).putExtra("isBrOrXy", isBrOrXy));
                break;
            case R.id.tvPerson:
                showPersonDialog();
                break;
            case R.id.tvSend:
                // Orders with channelProvenance 6 get the send-error dialog rather than the ship
                // dialog.
                if (channelProvenance == 6) {
                    ShowSendErrorDialog();
                    break;
                }
                showSendShop();
                break;
            case R.id.tvShen:
                showShen();
                break;
            case R.id.tvShenFinish:
                // channelProvenance 6 uses shopOrderCompleteDetail; every other channel loads the
                // completion log through getOrderCompleteApplyLogDetail.
                if (channelProvenance == 6) {
                    shopOrderCompleteDetail();
                    break;
                }
                getOrderCompleteApplyLogDetail();
                break;
            case R.id.tvShenHe:
                showShenDialog();
                break;
            case R.id.tvShenZuQi:
                orderPeriodModifyGetByOrderId();
                break;
            case R.id.tvUpdate: {
                String channelId = this.channelId;
                // The tap does nothing when channelId is non-empty and not one of 012, 008, 007 or
                // 011, withholdType is 101 or 0, and status is "04". The submitType clause adds
                // nothing here, because it is already satisfied whenever the channel is outside
                // that list. Example: channel "005", withholdType 0 and status "04" break out,
                // while channel "008" goes on to the update dialogs.
                if (channelId != null && !channelId.isEmpty()
                        && !Arrays.asList(new String[]{"012", "008", "007", "011"}).contains(this.channelId)
                        && (!"2".equals(submitType) && !"32".equals(submitType)
                        || !Arrays.asList(new String[]{"012", "008", "007", "011"}).contains(this.channelId))
                        && (withholdType.intValue() == 101 || withholdType.intValue() == 0) && "04".equals(status)) {
                    break;
                }
                if (modifyPackageModalStatus) {
                    showUpdateMessage();
                    break;
                }
                showUpdateOrderDialog();
                break;
            }
            case R.id.tvYiDun:
                // Any non-zero score opens the score dialog; a score of exactly 0.0 goes to
                // yidundialog.
                if (this.yidunScore != 0.0) {
                    Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_yidun_message);
                    TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
                    TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);
                    TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
                    double yidunScore = this.yidunScore;
                    // Only scores strictly between 0 and 80 take the first message and drawable.
                    // For example, 65.0 takes the first branch, while 80.0 or a negative score
                    // takes the second.
                    if (yidunScore > 0.0 && yidunScore < 80.0) {
                        tvContent.setText("蚁盾：" + this.yidunScore + "审核通过,建议发货,支持投保");
                        tvYiDun.setBackground(ContextCompat.getDrawable(this, R.drawable.order_info_bottom_cheng));
                    } else {
                        tvContent.setText("蚁盾：" + this.yidunScore + "审核未通过,建议收多期租金后发货,不支持投保");
                        tvYiDun.setBackground(ContextCompat.getDrawable(this, R.drawable.order_info_bottom_hong));
                    }
                    cancelView.setOnClickListener(v -> dialog.dismiss());
                    sureView.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                    break;
                }
                yidundialog();
                break;
            case R.id.tvZL:
                querySignedPdf();
                break;
            case R.id.tvZhiMa:
                creditRiskInfo();
                break;
            case R.id.tvcopyOrder:
                copyOrderInfo();
                break;
            case R.id.tvfk:
                // 0 is View.VISIBLE and 8 is View.GONE, so each tap toggles fkrlayout between
                // shown and removed from layout.
                if (fkrlayout.getVisibility() == 0) {
                    fkrlayout.setVisibility(8);
                    break;
                }
                fkrlayout.setVisibility(0);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the user to confirm completion while unpaid periods remain, and only goes on when the
     * reminder checkbox is ticked.
     */
    private void showShenConfirmDialog() {
        Dialog dialog = BaseDialog.showCenterDialog2(mContext, R.layout.dialog_shenhe_confirm);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView message = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);

        // The checkbox id comes from the appcompat R class, so dialog_shenhe_confirm must declare
        // its checkbox with that id.
        CheckBox checkbox = (CheckBox) dialog.findViewById(androidx.appcompat.R.id.checkbox);
        SpannableString spanAll = new SpannableString("该订单仍有未支付的账期，是否申请完结？确认后，该账单将自动取消");
        // Characters 5 to 10 (end index 11 is exclusive) turn red; in this text that covers
        // "未支付的账期".
        spanAll.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setText(spanAll);

        cancelView.setOnClickListener(v -> dialog.dismiss());
        // An unticked box only shows a toast and leaves the dialog open. A ticked box calls
        // showShenFinish with dataComPlete, and this handler does not dismiss the dialog.
        sureView.setOnClickListener(v -> {
            if (checkbox.isChecked()) {
                showShenFinish(dataComPlete);
            } else {
                ToastUtils.SingleToastUtil(mContext, "请阅读并同意勾选知晓提醒");
            }

        });
        dialog.show();

    }

    /**
     * Opens an information-only dialog whose single button just closes it; it is shown for
     * channelProvenance 6 orders in place of the ship dialog.
     */
    private void ShowSendErrorDialog() {
        Dialog dialog = BaseDialog.showCenterDialog(mContext, R.layout.dialog_send_error_message);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);

        cancelView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Asks for confirmation, then calls userConfirmGiveBack and closes the dialog.
     */
    private void showConfirmShop() {
        Dialog dialog = BaseDialog.showCenterDialog(mContext, R.layout.dialog_confirm_shop);
        TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        sureView.setOnClickListener(v -> {
            userConfirmGiveBack();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows the amount that matches the completion's settlement type, then passes the same bean on
     * to showShenFinish when the user confirms.
     */
    private void DialogMessageShen(OrderCompleteApplyLogDetialBean.DataBean bean) {

        Dialog dialog = BaseDialog.showCenterDialog(mContext, R.layout.dialog_close_shenqing_over);
        TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tvPrice);
        String settlementType = bean.getSettlementType();
        // "04" shows the penalty, "03" the loss and "02" the damage amount. Any other type leaves
        // tvPrice as the layout defines it.
        if ("04".equals(settlementType)) {
            tvPrice.setText("￥" + bean.getPenaltyAmount());
        } else if ("03".equals(settlementType)) {
            tvPrice.setText("￥" + bean.getLossAmount());
        } else if ("02".equals(settlementType)) {
            tvPrice.setText("￥" + bean.getDamageAmount());
        }
        cancelView.setOnClickListener(v -> dialog.dismiss());
        sureView.setOnClickListener(v -> {
            showShenFinish(bean);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Confirmation step shown from tvUpdate when modifyPackageModalStatus is true; sure opens
     * showUpdateOrderDialog and closes this dialog, and cancel only closes it.
     */
    private void showUpdateMessage() {
        Dialog dialog = BaseDialog.showCenterDialog(mContext, R.layout.dialog_update_tao);
        TextView sureView = (TextView) dialog.findViewById(R.id.tv_sure);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        sureView.setOnClickListener(v -> {
            showUpdateOrderDialog();
            dialog.dismiss();
        });
        dialog.show();
    }

}
