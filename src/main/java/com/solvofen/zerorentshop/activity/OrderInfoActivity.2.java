/*
 * Shows one order's details in an MVP activity, with the order's messages and goods services in
 * two RecyclerViews and a row of action views whose visibility follows the order's state. The
 * adapters are bound to the final lists held here. The status, flag and type fields are passed
 * together to OrderStatusHelper, which decides what each view shows. Bottom dialogs gather an
 * audit decision with an optional reject reason, or a refund amount. A three-level province, city
 * and area name table is built from address.json for the wheel selector the activity listens to.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.GoodsServiceAdapter;
import com.solvofen.zerorentshop.adapter.MessageAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.MessageBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.publichelper.OrderStatusHelper;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    /**
     * The goods adapter keeps this same list instance, so the list is final and must be changed in
     * place rather than replaced.
     */
    private final List<ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean> orderGoodsList = new ArrayList<>();
    // 消息列表
    private final List<MessageBean.DataBean> messageList = new ArrayList<>();
    @BindView(R.id.addOrder)
    TextView addOrder;
    private Activity mContext;
    /**
     * Passed straight to OrderStatusHelper with the other state fields below. Nothing in this
     * class reads them for its own logic.
     */
    private boolean sesameRisk, auditButton;
    /**
     * While null, initVisible does nothing, so every action view keeps its layout default.
     */
    private String status;
    private int enjoyfirst, discounttype, procurement, channelProvenance, bizType;
    private OrderStatusHelper orderStatusHelper;
    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.rvGoodsService)
    RecyclerView rvGoodsService;
    @BindView(R.id.tvShen)
    TextView tvShen;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvFinish)
    TextView tvFinish;
    @BindView(R.id.tvBoHui)
    TextView tvBoHui;
    @BindView(R.id.tvShenFinish)
    TextView tvShenFinish;
    @BindView(R.id.closeOrder)
    TextView closeOrder;
    @BindView(R.id.rlayout8)
    RelativeLayout rlayout8;
    @BindView(R.id.rlayout7)
    RelativeLayout relativeLayout7;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.tvZL)
    TextView tvZL;
    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.lockLayout)
    LinearLayout lockLayout;
    @BindView(R.id.tvZhiMa)
    TextView tvZhiMa;
    private String CancelDetail;
    /**
     * Reassigned each time showShenDialog inflates a new dialog, so these always point at the
     * views of the latest dialog.
     */
    private TextView etUpdateTao;
    private EditText beiZhuMessage2;
    private final ArrayList<String> list2 = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * Parallel lists indexed by position: listProvince[i] is a province name, listCity[i] holds
     * its city names, and listArea[i][j] holds the area names of city j in province i.
     */
    private final List<Object> listProvince = new ArrayList<>();
    private final List<List<Object>> listCity = new ArrayList<>();
    private final List<List<List<Object>>> listArea = new ArrayList<>();
    private List<AddressBean> address1;
    /**
     * Builds the audit dialog. rb1 is checked first, so before any change the commit button calls
     * getUserOrdersAftersalesXz, and the reject-type and remark views stay as the layout set them.
     */
    private void showShenDialog() {
        final Dialog dialog = BaseDialog.showBottomDialog(mContext, R.layout.dialog_shenhe_order_gong);
        dialog.setCanceledOnTouchOutside(true);
        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.rg);
        TextView tv2 = (TextView) dialog.findViewById(R.id.tv2);
        TextView tv4 = (TextView) dialog.findViewById(R.id.tv4);
        RelativeLayout rlayoutType = (RelativeLayout) dialog.findViewById(R.id.rlayoutType);
        RelativeLayout beizhuLayout = (RelativeLayout) dialog.findViewById(R.id.beizhuLayout);
        etUpdateTao = (TextView) dialog.findViewById(R.id.etUpdateTao);
        beiZhuMessage2 = (EditText) dialog.findViewById(R.id.beiZhuMessage);
        TextView tvCommit = (TextView) dialog.findViewById(R.id.tvCommit);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.rb1);
        rb1.setChecked(true);
        tvCommit.setOnClickListener(v -> {
            getUserOrdersAftersalesXz();
        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Each switch re-registers the commit listener, so the button always acts for the option
        // checked now.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    tv2.setVisibility(View.GONE);
                    rlayoutType.setVisibility(View.GONE);
                    beizhuLayout.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                    tvCommit.setOnClickListener(v -> {
                        getUserOrdersAftersalesXz();
                    });
                    break;
                case R.id.rb2:
                    tv2.setVisibility(View.VISIBLE);
                    rlayoutType.setVisibility(View.VISIBLE);
                    beizhuLayout.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.VISIBLE);
                    // The reject-type picker is a second bottom dialog. Each choice writes a fixed
                    // label into etUpdateTao, and that label is matched again at commit.
                    etUpdateTao.setOnClickListener(v -> {
                        final Dialog dialog2 = BaseDialog.showBottomDialog(mContext, R.layout.item_resume_dialog);
                        TextView resumeSend = (TextView) dialog2.findViewById(R.id.resumeSend);
                        TextView resumeSame = (TextView) dialog2.findViewById(R.id.resumeSame);
                        TextView resumeElse = (TextView) dialog2.findViewById(R.id.resumeElse);
                        TextView cancel = (TextView) dialog2.findViewById(R.id.cancel);
                        cancel.setOnClickListener(v1 -> {
                            dialog2.dismiss();
                        });
                        resumeSend.setOnClickListener(v1 -> {
                            etUpdateTao.setText("商家已发货");
                            // Clears the end drawable on tv4 so the remark is no longer marked as
                            // required. Only the third choice sets the icon.
                            tv4.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    null,
                                    null);
                            dialog2.dismiss();
                        });
                        resumeSame.setOnClickListener(v1 -> {
                            etUpdateTao.setText("与卖家协商一致");
                            tv4.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    null,
                                    null);
                            dialog2.dismiss();
                        });
                        resumeElse.setOnClickListener(v1 -> {
                            etUpdateTao.setText("其他");
                            Drawable must = ContextCompat.getDrawable(mContext, R.mipmap.must_icon);
                            tv4.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    must,
                                    null);
                            dialog2.dismiss();
                        });
                        dialog2.show();
                    });
                    // Maps the chosen label to a code pair for handleUserOrdersAftersalesXz. For
                    // example, "与卖家协商一致" sends ("02", "02", remark). If the label matches none of
                    // the three strings, nothing is sent.
                    tvCommit.setOnClickListener(v -> {
                        String beiZhu = beiZhuMessage2.getText().toString();
                        if (!etUpdateTao.getText().toString().isEmpty()) {
                            if (("商家已发货").equals(etUpdateTao.getText().toString())) {
                                handleUserOrdersAftersalesXz("02", "01", beiZhu);
                                dialog.dismiss();
                            } else if (("与卖家协商一致").equals(etUpdateTao.getText().toString())) {
                                handleUserOrdersAftersalesXz("02", "02", beiZhu);
                                dialog.dismiss();
                            } else if (("其他").equals(etUpdateTao.getText().toString())) {
                                // For the "其他" type, an empty remark blocks the request and shows
                                // a toast instead.
                                if (!beiZhu.isEmpty()) {
                                    handleUserOrdersAftersalesXz("02", "03", beiZhu);
                                } else {
                                    ToastUtils.SingleToastUtil(mContext, "拒绝类型为「其他」拒绝原因为必填");
                                }
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "拒绝类型不能为空!!!");
                        }
                    });
                    break;
            }
        });


        dialog.show();

    }


    /**
     * Shows the refundable amount and sends the amount the user types to depositBackRequest.
     * orderStatus and statusType decide whether sending is allowed at all.
     */
    private void showTuiPrice(double goodsAmount, String orderStatus, String statusType) {
        final Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_tuikuan_price);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        EditText amount = (EditText) dialog.findViewById(R.id.amount);
        TextView dqAmount = (TextView) dialog.findViewById(R.id.dqAmount);
        TextView tvCommit = (TextView) dialog.findViewById(R.id.tvCommit);
        // String concatenation of a double always keeps a decimal part. For example, 100 is shown
        // as "100.0" and 12.5 as "12.5".
        String money = "" + goodsAmount;//当前还能退款的金额
        dqAmount.setText(money);
        close.setOnClickListener(v -> dialog.dismiss());
        tvCommit.setOnClickListener(v -> {
            String amountString = amount.getText().toString();
            // Sending is allowed only when orderStatus is "09" or statusType is "2". In any other
            // state the button only shows a toast.
            if (("09").equals(orderStatus) || ("2").equals(statusType)) {
                if (!amountString.isEmpty()) {
                    // Parses the raw text. For example, "30" becomes 30.0. The value is not
                    // compared with goodsAmount here.
                    double amountValue = Double.parseDouble(amountString);
                    depositBackRequest(amountValue);
                } else {
                    ToastUtils.showCustomToast(mContext, "请先输入金额");
                }
            } else {
                ToastUtils.showCustomToast(mContext, "退款审核中");
            }
        });
        dialog.show();
    }

    /**
     * All visibility rules live in OrderStatusHelper. This method only forwards the current state
     * fields together with the views.
     */
    private void initVisible() {
        if (status != null) {
            orderStatusHelper.updateVisibility(status, enjoyfirst, discounttype, procurement, channelProvenance, tvShen, tvPerson, tvSend, tvFinish, tvBoHui, tvShenFinish, closeOrder, rlayout8, relativeLayout7, tvUpdate, tvZL, tvstatus, lockLayout, bizType, dateLayout, sesameRisk, tvZhiMa, CancelDetail, auditButton, addOrder);
        }
    }



    /**
     * Reads address.json through StringUtils.getJson, parses it with Gson into AddressBean
     * objects, and flattens the names into the three parallel lists.
     */
    private void initCityJson() {
        String json = StringUtils.getJson("address.json", mContext);
        address1 = new Gson().fromJson(json, new TypeToken<List<AddressBean>>() {
        }.getType());


        // Each call appends to the lists without clearing them, so the indexes line up only if the
        // lists start empty.
        for (AddressBean addressBean : address1) {
            listProvince.add(addressBean.getName());
            List<Object> list2a = new ArrayList<>();
            List<List<Object>> Areta = new ArrayList<>();


            // One city name is added to list2a for each area list added to Areta. This keeps city
            // index j in step with its area list.
            for (AddressBean.SubListBeanX subListBeanx : addressBean.getSubList()) {
                list2a.add(subListBeanx.getName());
                List<Object> area = new ArrayList<>();
                for (AddressBean.SubListBeanX.SubListBean subListBean : subListBeanx.getSubList()) {
                    area.add(subListBean.getName());
                }
                Areta.add(area);
            }
            // The city list and area list are added after the loop so that they share the
            // province's index.
            listCity.add(list2a);
            listArea.add(Areta);


        }

    }

    /**
     * Both adapters are given the final lists owned by this activity, so later fills of
     * messageList and orderGoodsList reach these adapters.
     */
    private void initRecycler() {
        MessageAdapter adapter = new MessageAdapter(messageList);
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessage.setAdapter(adapter);

        // 订单商品设置
        GoodsServiceAdapter goodsServiceAdapter = new GoodsServiceAdapter(orderGoodsList);
        rvGoodsService.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsService.setAdapter(goodsServiceAdapter);
        // A cancel tap on a goods row passes that row's orderId to updateOpeMakeOrder.
        goodsServiceAdapter.setCancelClickListener(bean -> {
            updateOpeMakeOrder(bean.getOrderId());
        });
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Glide image loads tied to this activity while it is not in the foreground.
        Glide.with(this).pauseRequests();
    }
}
