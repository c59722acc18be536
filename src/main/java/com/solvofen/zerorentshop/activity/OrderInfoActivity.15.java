/*
 * Shows the merchant's order detail screen as the View side of an MVP contract. The presenter
 * delivers each server reply to one of the `*Result` callbacks. Each callback then does one of
 * four things: closes the screen, restyles a bound label, opens another activity, or builds a
 * dialog. Every dialog follows the same order: inflate a layout through `BaseDialog`, look up its
 * views, attach lambda click handlers, then show it. Some confirm buttons call back into the flow,
 * either issuing another request or opening a follow-up dialog. Shared state is the bound labels,
 * `mContext` and `dataComPlete`, which the audit-confirm dialog reads when its button is pressed.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CallPhoneBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.ConfirmShopBean;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.bean.GetUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.HandleUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.QuerySignedPdfBean;
import com.solvofen.zerorentshop.bean.YiDunBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the order-info view contract plus the wheel-selection and click listener interfaces,
 * with the model and presenter types fixed through the MVP base activity's generics.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {

    /**
     * Bound by ButterKnife from the layout; the phone, risk and YiDun results later overwrite
     * their text or background.
     */
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvFengXian)
    TextView tvFengXian;
    @BindView(R.id.tvYiDun)
    TextView tvYiDun;


    /**
     * Context used by `showShenHeConfirmDialog` and `querySignedPdfResult` for the dialog, intents
     * and toasts, while the other methods pass `this` instead.
     */
    private Activity mContext;
    /**
     * The dialog methods in this class declare their own local `Dialog`, so they do not read or
     * set this field.
     */
    private Dialog dialog;


    @Override
    public void getUserOrdersAftersalesXzResult(GetUserOrdersAftersalesXz gouaxz) {

        // A reply without data shows nothing and leaves the screen unchanged.
        if (gouaxz.getData() != null) {
            double money = gouaxz.getData().getCurrentPeriodsRent();
            Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_shen_agree);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tvRent = dialog.findViewById(R.id.tvRent);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);

            // The amount is concatenated with the same double-to-text conversion as
            // `String.valueOf`, so `indexOf` below finds it. No digits appear in the text before
            // it, so the first match is the amount. For example, 120.5 gives the text "120.5" and
            // a five-character span.
            String tvRentMessage = "审核通过后，续租租金 " + money + " 元，将退还给客户，续租订单会被关闭，将无法进行续租操作，是否确定通过？";
            SpannableString builder = new SpannableString(tvRentMessage);
            String vrentMoney = String.valueOf(money);

            int horderIdstratIndex = tvRentMessage.indexOf(vrentMoney);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#366EF4"));
            // Colour and bold cover the same range; `SPAN_EXCLUSIVE_EXCLUSIVE` stops either style
            // from growing if text is inserted at the edges.
            builder.setSpan(blueSpan, horderIdstratIndex, horderIdstratIndex + vrentMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), horderIdstratIndex, horderIdstratIndex + vrentMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRent.setText(builder);

            tv_cancel.setOnClickListener(view -> dialog.dismiss());

            tv_sure.setOnClickListener(view -> {

                // Sends the approval with code "01" and no other arguments;
                // `handleUserOrdersAftersalesXzResult` then closes the screen.
                handleUserOrdersAftersalesXz("01", null, null);

                dialog.dismiss();
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    @Override
    public void handleUserOrdersAftersalesXzResult(HandleUserOrdersAftersalesXz oauxz) {

        // Closes the screen whatever the reply contains, since the approval step is over.
        finish();
    }

    @Override
    public void userConfirmGiveBackResult(ConfirmShopBean csb) {
        // Only a true flag closes the screen; a false one leaves it open with no message.
        if (csb.isData()) {
            finish();
        }
    }

    @Override
    public void shopOrderCompleteApplyConfirmResult(CancelBean cb) {
        // The boolean reply picks between two dialogs: true opens `showShenConfirmDialog`, false
        // opens the audit-confirm dialog below.
        if (cb.isData()) {
            showShenConfirmDialog();
        } else {
            showShenHeConfirmDialog();
        }
    }

    /**
     * Center dialog whose confirm button hands `dataComPlete` to `showShenFinish` without
     * dismissing itself. Only the cancel button closes it here.
     */
    private void showShenHeConfirmDialog() {
        Dialog dialog = BaseDialog.showCenterDialog2(mContext, R.layout.dialog_shen_he_confirm);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog.findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tv_sure.setOnClickListener(view -> {
            showShenFinish(dataComPlete);
        });
        dialog.show();
    }


    /**
     * Completion-apply detail read when the audit-confirm button is pressed and passed to
     * `showShenFinish` unchanged.
     */
    private OrderCompleteApplyLogDetialBean.DataBean dataComPlete;

    /**
     * Read-only dialog summarising a completion application: the item state, the amount due for
     * that state and the payment status.
     */
    private void LookMessageDialog(OrderCompleteApplyLogDetialBean.DataBean data) {
        Dialog dialog = BaseDialog.showCenterDialog2(OrderInfoActivity.this, R.layout.dialog_look_shen_message);
        TextView babyStatus = dialog.findViewById(R.id.babyStatus);
        TextView tvPrice = dialog.findViewById(R.id.tvPrice);
        ImageView close = dialog.findViewById(R.id.close);
        TextView Paystatus = dialog.findViewById(R.id.Paystatus);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);

        String settlementType = data.getSettlementType();
        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Codes "01" to "04" map to intact, damaged, lost and other. Any other code leaves the
        // layout's default text.
        if ("01".equals(settlementType)) {
            babyStatus.setText("完好");
        } else if ("02".equals(settlementType)) {
            babyStatus.setText("损坏");
        } else if ("03".equals(settlementType)) {
            babyStatus.setText("丢失");
        } else if ("04".equals(settlementType)) {
            babyStatus.setText("其他");
        }

        // Each code reads a different amount field, e.g. "03" shows "￥" followed by the loss
        // amount. Code "01" sets no price, so the layout default stays.
        if ("04".equals(settlementType)) {
            tvPrice.setText("￥"+data.getPenaltyAmount());
        }else if ("03".equals(settlementType)) {
            tvPrice.setText("￥"+data.getLossAmount());
        } else if ("02".equals(settlementType)) {
            tvPrice.setText("￥"+data.getDamageAmount());
        }

        // Payment flag 1 means paid and 0 means unpaid; any other value shows "-".
        if (data.getHasPay() == 1) {
            Paystatus.setText("已支付");
        } else if (data.getHasPay() == 0) {
            Paystatus.setText("未支付");
        } else {
            Paystatus.setText("-");
        }


        tvCommit.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
        // Set after `show()`: outside touches do not close this dialog, so only the close icon or
        // commit button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Bottom dialog that turns five credit-risk level codes into a label and advice text. Each
     * code is mapped on its own, and an unmatched code leaves that row's layout defaults.
     */
    private void creditRiskInfoDialog(CreditRiskData riskData) {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_zhi_ma);
        ImageView close = dialog.findViewById(R.id.close);
        TextView tvComplete = dialog.findViewById(R.id.tvCommit);
        TextView tvSumLevel = dialog.findViewById(R.id.tvSumLevel);
        TextView tvSumMessage = dialog.findViewById(R.id.sumMessage);
        TextView tvGongZhuLevel = dialog.findViewById(R.id.tvTogetherLevel);
        TextView tvGongZhuMessage = dialog.findViewById(R.id.togetherMessage);
        TextView tvHistoryLevel = dialog.findViewById(R.id.tvHistoryLevel);
        TextView tvHistoryMessage = dialog.findViewById(R.id.historyMessage);
        TextView tvFollowLevel = dialog.findViewById(R.id.tvFollowLevel);
        TextView tvFollowMessage = dialog.findViewById(R.id.followMessage);
        TextView tvZongheLeve = dialog.findViewById(R.id.tvZongheLevel);
        TextView tvZongheMessage = dialog.findViewById(R.id.zongheMessage);
        String rentOnlineRiskLevelFulfill = riskData.getRentOnlineRiskLevelFulfill();//履约状况风险等级
        String rentOnlineRiskLevelMultiRent = riskData.getRentOnlineRiskLevelMultiRent();//共租风险等级
        String rentOnlineRiskLevelOverall = riskData.getRentOnlineRiskLevelOverall();//综合风险等级
        String rentOnlineDetailLevelOverall = riskData.getRentOnlineDetailLevelOverall();//租赁指数风险等级
        String rentOnlineRiskLevelIndustry = riskData.getRentOnlineRiskLevelIndustry();//行业关注风险等级
        Log.i("sakdhkashdaskd", riskData.toString());
        close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tvComplete.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // The detailed overall level runs from "0" to "6", giving low (R0–R1), medium (R2–R3),
        // high (R4–R5) and very high (R6). Each level comes with increasingly cautious shipping
        // advice.
        if ("0".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("商家在没有发现用户有明显欺诈风险(如信审信息欺诈)的情况下，建议发货");
            tvSumLevel.setText("低风险RO");
        } else if ("1".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("商家在没有发现用户有明显欺诈风险(如信审信息欺诈)的情况下，建议放宽商家风控条件，提高发货率");
            tvSumLevel.setText("低风险R1");
        } else if ("2".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("适当放宽商家风控条件，提高发货率");
            tvSumLevel.setText("中风险R2");
        } else if ("3".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("基于商家的风险偏好情况，适当发货");
            tvSumLevel.setText("中风险R3");
        } else if ("4".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("缴纳押金下，谨慎发货");
            tvSumLevel.setText("高风险R4");
        } else if ("5".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("适当提高押金缴纳值，谨慎发货");
            tvSumLevel.setText("高风险R5");
        } else if ("6".equals(rentOnlineDetailLevelOverall)) {
            tvSumMessage.setText("不建议发货");
            tvSumLevel.setText("极高风险R6");
        }

        // The multi-rent level runs from "0" to "2", low to high.
        if ("0".equals(rentOnlineRiskLevelMultiRent)) {
            tvGongZhuLevel.setText("共租风险低");
            tvGongZhuMessage.setText("无明显共租行为");
        } else if ("1".equals(rentOnlineRiskLevelMultiRent)) {
            tvGongZhuLevel.setText("共租风险中");
            tvGongZhuMessage.setText("共租行为较多");
        } else if ("2".equals(rentOnlineRiskLevelMultiRent)) {
            tvGongZhuLevel.setText("共租风险高");
            tvGongZhuMessage.setText("共租行为过多，明显超过平均水位");
        }

        // Both fulfilment levels share one advisory message; only the label distinguishes no
        // overdue from current or past overdue.
        if ("0".equals(rentOnlineRiskLevelFulfill)) {
            tvHistoryLevel.setText("无逾期");
            tvHistoryMessage.setText("该字段仅供商家参考使用，等级为1不一定代表用户有较高风险");
        } else if ("1".equals(rentOnlineRiskLevelFulfill)) {
            tvHistoryLevel.setText("正在逾期或者历史有N+逾期");
            tvHistoryMessage.setText("该字段仅供商家参考使用，等级为1不一定代表用户有较高风险");
        }
        // The industry-attention level runs from "0" to "2"; level 2 advises not shipping.
        if ("0".equals(rentOnlineRiskLevelIndustry)) {
            tvFollowLevel.setText("0级");
            tvFollowMessage.setText("用户行业关注风险低");
        } else if ("1".equals(rentOnlineRiskLevelIndustry)) {
            tvFollowLevel.setText("1级");
            tvFollowMessage.setText("用户行业关注风险较高，请谨慎发货");
        } else if ("2".equals(rentOnlineRiskLevelIndustry)) {
            tvFollowLevel.setText("2级");
            tvFollowMessage.setText("不建议发货");
        }

        // The overall risk level runs from "0" to "3", low to very high, with matching advice.
        if ("0".equals(rentOnlineRiskLevelOverall)) {
            tvZongheLeve.setText("低风险");
            tvZongheMessage.setText("商家在没有发现用户有明显欺诈风险(如信审信息欺诈)的情况下，建议发货");
        } else if ("1".equals(rentOnlineRiskLevelOverall)) {
            tvZongheLeve.setText("中风险");
            tvZongheMessage.setText("可适当放宽商家风控条件，提高发货率");
        } else if ("2".equals(rentOnlineRiskLevelOverall)) {
            tvZongheLeve.setText("高风险");
            tvZongheMessage.setText("缴纳押金情况下，谨慎发货");
        } else if ("3".equals(rentOnlineRiskLevelOverall)) {
            tvZongheLeve.setText("极高风险");
            tvZongheMessage.setText("不建议发货");
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    @Override
    public void getTelAndVerifyResult(LookPhoneBean lpb) {
        // A non-null number is both displayed in `tvPhone` and passed on to the call dialog.
        if (lpb.getData() != null) {
            tvPhone.setText(lpb.getData());
            CallPhoneDialog(lpb.getData());
        }
    }

    @Override
    public void gtyshvResult(CallPhoneBean cpb) {
        // Only the `serNo` field of the reply is forwarded to the call dialog.
        CallPhoneBean.DataBean data = cpb.getData();
        if (data != null) {
            CallPhoneDialog(data.getSerNo());
        }
    }

    @Override
    public void queryApplyResult(YiDunBean yds) {
        YiDunBean.DataBean data = yds.getData();
        if (data != null) {
            double score = data.getScore();
            Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_yidun_message);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            // A score in [0, 80) counts as passed and gets the "cheng" background. Everything
            // else, including negatives, counts as failed with the "hong" background. For example,
            // 79.9 passes while 80 and -1 do not.
            if (score >= 0 && score < 80) {
                tvContent.setText("蚁盾：" + score + "审核通过,建议发货,支持投保");
                tvYiDun.setBackground(ContextCompat.getDrawable(OrderInfoActivity.this, R.drawable.order_info_bottom_cheng));
            } else {
                tvContent.setText("蚁盾：" + score + "审核未通过,建议收多期租金后发货,不支持投保");
                tvYiDun.setBackground(ContextCompat.getDrawable(OrderInfoActivity.this, R.drawable.order_info_bottom_hong));
            }
            // Both buttons only dismiss; the bottom label was already restyled before the dialog
            // opened.
            tv_cancel.setOnClickListener(view -> {

                dialog.dismiss();
            });

            tv_sure.setOnClickListener(view -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }


    @Override
    public void getInteractiveRiskInfoResult(FengXianBean fxb) {
        List<FengXianBean.DataBean.IdentificationBean> identification = fxb.getData()
                .getIdentification();
        // A non-null list is copied into an `ArrayList`, which is Serializable, and sent to
        // `FengXianActivity` under "list". The label then shows the first entry's level; a null
        // list only shows a toast.
        if (identification != null) {
            startActivity(new Intent(OrderInfoActivity.this, FengXianActivity.class).putExtra("list", new ArrayList(identification)));
            tvFengXian.setText("风险咨询：" + identification.get(0).getLevel());
            tvFengXian.setBackground(ContextCompat.getDrawable(OrderInfoActivity.this, R.drawable.order_info_bottom_cheng));
        } else {
            ToastUtils.SingleToastUtil(OrderInfoActivity.this, "暂无信息");
        }
    }


    @Override
    public void querySignedPdfResult(QuerySignedPdfBean qspb) {
        // A non-null contract URL opens `WebViewActivity4` with "url" and "title" extras;
        // otherwise a toast reports that there is no contract.
        String orderContractUrl = qspb.getData().getOrderContractUrl();
        if (orderContractUrl != null) {
            startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("url", orderContractUrl).putExtra("title", "租赁协议"));
        } else {
            ToastUtils.SingleToastUtil(mContext, "暂无此合同");
        }
    }

    /**
     * Only delegates to `getUserMembershipInfo`; it builds no dialog of its own.
     */
    private void showAddOrderDialog() {
        getUserMembershipInfo();

    }

}
