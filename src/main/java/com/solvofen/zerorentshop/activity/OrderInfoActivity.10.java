/*
 * Shows the details of one rental order on a screen driven by a presenter and a model. The
 * presenter's result callbacks fill shared lists (order records, goods services, messages) and the
 * bound views, and later UI actions read from those lists. An order query result goes to one of
 * two handlers, a general one and a travel one. Both append the records, draw the label strip, the
 * phone, the deposit panel and the supplementary-payment state, collect goods and express data,
 * then call selectRepairOrderList, or close the screen when nothing usable came back. Message
 * results replace the message list, stage-change results reload the screen through initData, and
 * the certification dialog reads from the stored records, so it needs a query result first.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.TitleAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CopyInfoBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.MessageBean;
import com.solvofen.zerorentshop.bean.UpdateBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view and also implements the wheel-selection and second click listener
 * interfaces; the generic arguments tie it to the OrderInfoModel and OrderInfoPresenter built by
 * initModule and initPresenter.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    /**
     * Order records from query results; the handlers append without clearing and mostly read index
     * 0, so the first record received drives the header, the phone and the deposit panel.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    /**
     * Goods-service entries merged from every record; the contains check keeps out duplicates and
     * relies on the bean's equals.
     */
    private final List<ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean> orderGoodsList = new ArrayList<>();
    /**
     * Messages for the order, replaced as a whole by each non-empty message result.
     */
    private final List<MessageBean.DataBean> messageList = new ArrayList<>();


    @BindView(R.id.titleRecycler)
    RecyclerView titleRecycler;
    @BindView(R.id.morerlayout)
    RelativeLayout morerlayout;

    @BindView(R.id.tvShenZuQi)
    TextView tvShenZuQi;
    @BindView(R.id.messageInfo)
    TextView messageInfo;

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddprice)
    TextView tvAddprice;
    @BindView(R.id.depostCancel)
    TextView depostCancel;
    @BindView(R.id.depostTui)
    TextView depostTui;
    @BindView(R.id.rlayout111)
    RelativeLayout rlayout111;
    @BindView(R.id.SumYajin)
    TextView SumYajin;
    @BindView(R.id.YsYajin)
    TextView YsYajin;
    @BindView(R.id.DjYajin)
    TextView DjYajin;
    @BindView(R.id.SyYajin)
    TextView SyYajin;
    private String type;
    /**
     * Express details of the delivery; when several records carry express info, each one
     * overwrites these fields, so the last such record in the list wins.
     */
    private String Time, expressNo, shortName, receiverPhone;

    /**
     * Channel group code of the first record; a null value closes the screen as if no order were
     * found.
     */
    private String channelGroup;

    private String data;
    private String cancelStatusDetail;
    private String telephone;
    /**
     * Picks which message query follows a successful V2 stage update: 1 leads to the travel audit
     * list, any other value to the order message list.
     */
    private int bizType;

    /**
     * updatedialog is dismissed after a successful V2 stage update, so it must be assigned by the
     * time that result arrives.
     */
    private  Dialog dialog1,updatedialog;
    private Activity mContext;


    /**
     * Opens a bottom sheet with the customer's name, gender and age, ID number, phone, face check
     * result and ID card images that can be tapped to enlarge. The loop writes the same views for
     * every record, so with several records the last one's values stay on screen, while the
     * enlarged images load from the first record. An empty orderList leaves the text views as laid
     * out.
     */
    private void showCertificationMaterials() {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_certification_materials);
        TextView clientName = dialog.findViewById(R.id.clientName);
        TextView tvCard = dialog.findViewById(R.id.tvCard);
        TextView tvPhone = dialog.findViewById(R.id.tvPhone);
        TextView tvFace = dialog.findViewById(R.id.tvFace);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        ImageView ivUpImg = dialog.findViewById(R.id.ivUpImg);
        ImageView ivDowmImg = dialog.findViewById(R.id.ivDowmImg);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        for (int i = 0; i < orderList.size(); i++) {
            clientName.setText(orderList.get(i).getRealName() + "(" + orderList.get(i).getGender() + "-" + orderList.get(i).getAge() + "岁)");
            tvCard.setText(orderList.get(i).getIdCard());
            // The stored phone goes through StringUtils.jieMiShouJiFun and the map value under key
            // "b" is shown; the cast expects that value to be a String.
            String telephone = (String) StringUtils.jieMiShouJiFun(orderList.get(i).getTelephone()).get("b");
            tvPhone.setText(telephone);
            if (orderList.get(i).isUserFaceCertStatus()) {
                tvFace.setText("已通过");
            } else {
                tvFace.setText("未通过");
            }

            GlideEngine.createGlideEngine().loadImage(mContext, orderList.get(i).getIdCardFrontUrl(), ivUpImg);
            GlideEngine.createGlideEngine().loadImage(mContext, orderList.get(i).getIdCardBackUrl(), ivDowmImg);

        }
        // Each tap builds a fresh centred dialog; the local dialog1 shadows the field of the same
        // name, so the field is not set here.
        ivUpImg.setOnClickListener(v -> {
            Dialog dialog1 = BaseDialog.showCenterDialog(mContext, R.layout.big_person_icon_dialog);
            ImageView big_icon = dialog1.findViewById(com.bumptech.glide.R.id.image);
            ImageView close2 = dialog1.findViewById(R.id.close);
            GlideEngine.createGlideEngine().loadImage(mContext, orderList.get(0).getIdCardFrontUrl(), big_icon);
            close2.setOnClickListener(v1 -> {
                dialog1.dismiss();
            });
            dialog1.show();
            dialog1.setCanceledOnTouchOutside(true);
        });
        ivDowmImg.setOnClickListener(v -> {
            Dialog dialog1 = BaseDialog.showCenterDialog(mContext, R.layout.big_person_icon_dialog);
            ImageView big_icon = dialog1.findViewById(com.bumptech.glide.R.id.image);
            ImageView close2 = dialog1.findViewById(R.id.close);
            GlideEngine.createGlideEngine().loadImage(mContext, orderList.get(0).getIdCardBackUrl(), big_icon);
            close2.setOnClickListener(v1 -> {
                dialog1.dismiss();
            });
            dialog1.show();
            dialog1.setCanceledOnTouchOutside(true);
        });
        tvCommit.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The close icon and the commit button both only dismiss the sheet; nothing is sent from
        // this dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }


    /**
     * Delegates entirely to orderByStagesDiscountInfo.
     */
    private void showUpdateOrderDialog() {
        orderByStagesDiscountInfo();
    }


    /**
     * Any state other than VISIBLE, INVISIBLE included, switches the extra-detail panel to
     * VISIBLE.
     */
    private void moreExcute() {
        //切换详细信息的显示与隐藏
        if (morerlayout.getVisibility() == View.VISIBLE) {
            morerlayout.setVisibility(View.GONE);
        } else {
            morerlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes mContext and this activity as the view, so presenter callbacks arrive in the result
     * methods below.
     */
    @Override
    protected OrderInfoPresenter initPresenter() {

        return new OrderInfoPresenter(mContext, this);

    }

    @Override
    protected OrderInfoModel initModule() {
        return new OrderInfoModel();
    }

    /**
     * Closes the loading dialog first, then calls initData to load the screen again.
     */
    @Override
    public void onSuccess() {
        stopIOSDialogLoading(OrderInfoActivity.this);
        initData();
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中");
    }

    /**
     * On failure only the loading dialog is closed; no message is shown and the current data stays
     * on screen.
     */
    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(OrderInfoActivity.this);
    }

    private final ArrayList<String> list = new ArrayList<>();


    /**
     * Handles the general order query. Missing data, an empty record list or a null channel group
     * all show the not-found toast and finish the activity. Otherwise the first record fills the
     * header views and selectRepairOrderList is called.
     */
    @Override
    public void onQueryOrderListResult(ListOrderBean bean) {

        if (bean.getData() != null) {
            List<ListOrderBean.DataBean.RecordsBean> records = bean.getData().getRecords();
            if (records == null || records.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "查询无此订单");
                finish();
                return;
            }
            orderList.addAll(records);
            initTitleRecycler(records.get(0).getCustomizeLabelDtos());


            // Only the first record's cancel detail is kept for later actions.
            cancelStatusDetail = orderList.get(0).getCancelStatusDetail();

            // This local shadows the telephone field, which is left unchanged here.
            String telephone = orderList.get(0).getTelephone();
            String userApplyModifyOrderPeriodEndTime = orderList.get(0).getUserApplyModifyOrderPeriodEndTime();

            // A present end time shows the modify-period notice and starts a countdown;
            // Long.parseLong throws NumberFormatException if the string is not a plain number.
            if (userApplyModifyOrderPeriodEndTime != null) {
                messageInfo.setVisibility(View.VISIBLE);
                tvShenZuQi.setVisibility(View.VISIBLE);
                startCountDown(messageInfo, Long.parseLong(userApplyModifyOrderPeriodEndTime));
            }


            String telephone1 = (String) StringUtils.jieMiShouJiFun(telephone).get("b");
            tvPhone.setText(telephone1);

            channelGroup = records.get(0).getChannelGroupCode();
            String depositOrderStr = orderList.get(0).getDepositOrderStr();
            String type = orderList.get(0).getType();

            // The travel handler below does not set this count; only this path updates it.
            hisRentingOrderCount = orderList.get(0).getHisRentingOrderCount(); //历史租赁订单数
            BigDecimal totalDeposit = orderList.get(0).getTotalDeposit();
            BigDecimal amountByShopCashPledge = orderList.get(0).getAmountByShopCashPledge();
            BigDecimal alipayFreezeAmount = orderList.get(0).getAlipayFreezeAmount();
            BigDecimal residueAmountByShopCashPledge = orderList.get(0).getResidueAmountByShopCashPledge();
            String dyDepositAmount = orderList.get(0).getDyDepositAmount();

            // The deposit breakdown shows only for types 11 to 15 with no dyDepositAmount; a null
            // type fails the contains check and hides the panel. String concatenation turns a null
            // amount into the text null, so a missing alipayFreezeAmount shows as null.
            if (Arrays.asList("11","12","13","14","15").contains(type)&&dyDepositAmount==null){
                SumYajin.setText(""+totalDeposit);
                YsYajin.setText(""+amountByShopCashPledge);
                DjYajin.setText(""+alipayFreezeAmount);
                SyYajin.setText(""+residueAmountByShopCashPledge);

                rlayout111.setVisibility(View.VISIBLE);
            }else {
                rlayout111.setVisibility(View.GONE);

            }


            // There are three states for the supplementary payment. Text containing the paid
            // marker turns green and shows the refund action. Text containing the closed marker
            // hides both actions and keeps the current colour. Anything else, null included, turns
            // red and offers cancel.
            if (depositOrderStr != null && depositOrderStr.contains("已支付")) {
                tvAddprice.setText(depositOrderStr);
                tvAddprice.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                depostCancel.setVisibility(View.GONE);
                depostTui.setVisibility(View.VISIBLE);
            } else if (depositOrderStr != null && depositOrderStr.contains("交易关闭")) {
                depostTui.setVisibility(View.GONE);
                depostCancel.setVisibility(View.GONE);
                tvAddprice.setText(depositOrderStr);
            } else {
                depostCancel.setVisibility(View.VISIBLE);
                tvAddprice.setText(depositOrderStr);
                depostTui.setVisibility(View.GONE);
                tvAddprice.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            }

            // Walks every record, not just the first, to merge goods services and pick up express
            // info.
            for (int i = 0; i < records.size(); i++) {


                for (ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean goodsService : records.get(i).getOrderGoodsService()) {
                    if (!orderGoodsList.contains(goodsService)) {
                        orderGoodsList.add(goodsService);
                    }
                }
                if (records.get(i).getReceiptExpressInfo() != null) {
                    Time = records.get(i).getReceiptExpressInfo().getDeliveryTime();
                    expressNo = records.get(i).getReceiptExpressInfo().getExpressNo();
                    shortName = records.get(i).getReceiptExpressInfo().getShortName();
                    receiverPhone = records.get(i).getReceiptExpressInfo().getReceiverPhone();
                }
            }

            // Only a non-null channel group from the first record lets loading continue.
            if (channelGroup != null) {
                selectRepairOrderList();

            } else {
                ToastUtils.SingleToastUtil(mContext, "查询无此订单");
                finish();
            }
        } else {
            ToastUtils.SingleToastUtil(mContext, "查询无此订单");
            finish();
        }
    }

    /**
     * endTimeMillis is used as the countdown length, not compared with the clock; zero or below
     * shows the auto-approved text at once. Example: 90061000 ms ticks as 1天01:01:01, because
     * 86400000 ms make a day and the remaining 3661000 ms give 1 hour, 1 minute and 1 second.
     */
    private void startCountDown(TextView countDownTextView, long endTimeMillis) {
        long countDownInterval = 1000; // 间隔1秒更新一次UI

        if (endTimeMillis <= 0){
            countDownTextView.setText("用户申请修改租期，时间已到，已自动通过");
            return;
        }
        // 创建一个CountDownTimer
        CountDownTimer countDownTimer = new CountDownTimer(endTimeMillis, countDownInterval) {

            @Override
            public void onTick (long millisUntilFinished){
                String timer="";
                // 转换剩余的时间为天、小时、分钟和秒
                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                // Each unit takes the remainder left by the larger unit, so hours run 0 to 23, and
                // minutes and seconds run 0 to 59.
                long hours = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                long seconds = (millisUntilFinished % (60 * 1000)) / 1000;

                // 格式化时间并显示
                if (days > 0){
                    // The day count is prefixed only when at least one full day remains; below
                    // that the text is just hh:mm:ss.
                    timer = days + "天" + String.format("%02d:%02d:%02d", hours, minutes, seconds);
                }else {
                    timer = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                }
                countDownTextView.setText("用户申请修改租期，请尽快处理! " + timer + " 后将自动通过");
            }

            @Override
            public void onFinish () {
                // Shows the same auto-approved text as the non-positive start, so both paths end
                // alike.
                countDownTextView.setText("用户申请修改租期，时间已到，已自动通过");
            }

        };

        // 启动倒计时
        countDownTimer.start();
    }

    /**
     * Travel counterpart of onQueryOrderListResult, with the same not-found handling, deposit
     * panel and goods merge. It does not set the cancel detail, the modify-period countdown or
     * hisRentingOrderCount.
     */
    @Override
    public void queryTravelOrderByConditionResult( ListOrderBean bean) {
        if (bean.getData() != null) {
            List<ListOrderBean.DataBean.RecordsBean> records = bean.getData().getRecords();
            if (records == null || records.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "查询无此订单");
                finish();
                return;
            } else {
                orderList.addAll(records);
                initTitleRecycler(records.get(0).getCustomizeLabelDtos());
                String telephone1 = (String) StringUtils.jieMiShouJiFun(orderList.get(0).getTelephone()).get("b");
                tvPhone.setText(telephone1);

                channelGroup = records.get(0).getChannelGroupCode();
                String depositOrderStr = orderList.get(0).getDepositOrderStr();
                String type = orderList.get(0).getType();

                BigDecimal totalDeposit = orderList.get(0).getTotalDeposit();
                BigDecimal amountByShopCashPledge = orderList.get(0).getAmountByShopCashPledge();
                BigDecimal alipayFreezeAmount = orderList.get(0).getAlipayFreezeAmount();
                BigDecimal residueAmountByShopCashPledge = orderList.get(0).getResidueAmountByShopCashPledge();
                String dyDepositAmount = orderList.get(0).getDyDepositAmount();

                if (Arrays.asList("11","12","13","14","15").contains(type)&&dyDepositAmount==null){
                    SumYajin.setText(""+totalDeposit);
                    YsYajin.setText(""+amountByShopCashPledge);
                    DjYajin.setText(""+alipayFreezeAmount);
                    SyYajin.setText(""+residueAmountByShopCashPledge);

                    rlayout111.setVisibility(View.VISIBLE);
                }else {
                    rlayout111.setVisibility(View.GONE);

                }


                if (depositOrderStr != null && depositOrderStr.contains("已支付")) {
                    tvAddprice.setText(depositOrderStr);
                    tvAddprice.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                    depostCancel.setVisibility(View.GONE);
                    depostTui.setVisibility(View.VISIBLE);
                } else if (depositOrderStr != null && depositOrderStr.contains("交易关闭")) {
                    depostTui.setVisibility(View.GONE);
                    depostCancel.setVisibility(View.GONE);
                    tvAddprice.setText(depositOrderStr);
                } else {
                    depostCancel.setVisibility(View.VISIBLE);
                    tvAddprice.setText(depositOrderStr);
                    depostTui.setVisibility(View.GONE);
                    tvAddprice.setTextColor(ContextCompat.getColor(mContext, R.color.red));

                }

                for (int i = 0; i < records.size(); i++) {


                    for (ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean goodsService : records.get(i).getOrderGoodsService()) {
                        if (!orderGoodsList.contains(goodsService)) {
                            orderGoodsList.add(goodsService);
                        }
                    }
                    if (records.get(i).getReceiptExpressInfo() != null) {
                        Time = records.get(i).getReceiptExpressInfo().getDeliveryTime();
                        expressNo = records.get(i).getReceiptExpressInfo().getExpressNo();
                        shortName = records.get(i).getReceiptExpressInfo().getShortName();
                        receiverPhone = records.get(i).getReceiptExpressInfo().getReceiverPhone();
                    }
                }

                if (channelGroup != null) {
                    selectRepairOrderList();

                } else {
                    ToastUtils.SingleToastUtil(mContext, "查询无此订单");
                    finish();
                }
            }
        } else {
            ToastUtils.SingleToastUtil(mContext, "查询无此订单");
            finish();
        }
    }

    private int hisRentingOrderCount;

    /**
     * Builds a new adapter and a horizontal layout manager on every call, replacing whatever the
     * label strip showed before.
     */
    private void initTitleRecycler(List<ListOrderBean.DataBean.RecordsBean.CustomizeLabelDtosBean> labelList) {
        TitleAdapter adapter = new TitleAdapter(labelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleRecycler.setLayoutManager(linearLayoutManager);
        titleRecycler.setAdapter(adapter);
    }

    /**
     * Passes the copy payload straight to showCopyOrder without checking it.
     */
    @Override
    public void copyOrderInfoResult(CopyInfoBean bean) {
        showCopyOrder(bean.getData());
    }


    /**
     * A null or empty result returns before clearing, so messages already shown stay; otherwise
     * the list is replaced and initRecycler redraws it.
     */
    @Override
    public void queryOrderListMessageResult(MessageBean bean) {
        List<MessageBean.DataBean> messageBeans = bean.getData();
        if (messageBeans == null || messageBeans.isEmpty()) {
            return;
        }
        messageList.clear();
        messageList.addAll(messageBeans);
        initRecycler();
    }


    /**
     * Same replace-or-keep rule as queryOrderListMessageResult, applied to the travel audit list.
     */
    @Override
    public void queryTravelActionAuditListByOrderIdResult(MessageBean bean) {
        List<MessageBean.DataBean> messageBeans = bean.getData();
        if (messageBeans == null || messageBeans.isEmpty()) {
            return;
        }
        messageList.clear();
        messageList.addAll(messageBeans);
        initRecycler();
    }


    @Override
    public void updateOrderStagesResult(UpdateBean bean) {
       // Success is judged by an empty error message; a non-empty one produces no toast and no
       // reload here.
       if (TextUtils.isEmpty(bean.getErrorMessage())){
           ToastUtils.SingleToastUtil(mContext,"修改成功了");
           initData();
       }

    }

    /**
     * On success this closes updatedialog, reloads through initData and refreshes the messages
     * chosen by bizType.
     */
    @Override
    public void updateOrderStagesV2Result(UpdateBean bean) {
        if (TextUtils.isEmpty(bean.getErrorMessage())){
            ToastUtils.SingleToastUtil(mContext,"修改成功了");
            updatedialog.dismiss();
            initData();
            if (bizType!=1){
                queryOrderListMessage();
            }else {
                queryTravelActionAuditListByOrderId();
            }
        }
    }

}
