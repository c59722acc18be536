/*
 * Drives a merchant-side order detail screen through a presenter: private helpers put the order id
 * or audit fields into a parameter map and call the presenter, and the matching Result callbacks
 * read the returned bean and then show a toast or dialog or start the next request. Shipping runs
 * as a chain: the delivery address change list, an optional address audit, the shop certification
 * check, one of two delivery checks chosen by channelProvenance, all order records, and finally
 * getPremium. Completing an order branches on the applyType field, and a vehicle command leads to
 * one delayed device status query. Fields such as orderId, applyType, channelProvenance and
 * hisRentingOrderCount must be set before the requests that read them are started.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.CheckOrderDelivery2Bean;
import com.solvofen.zerorentshop.bean.CheckShopBean;
import com.solvofen.zerorentshop.bean.CheckStatusBean;
import com.solvofen.zerorentshop.bean.GetAllOrderRecordsBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.OrderPeriodModifyGetByOrderIdBean;
import com.solvofen.zerorentshop.bean.QiSuBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.SelectRepairOrderListBean;
import com.solvofen.zerorentshop.bean.ShowSendBtnBean;
import com.solvofen.zerorentshop.bean.UpdateAddressBean;
import com.solvofen.zerorentshop.bean.UpdateTimeBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.bean.ZhiMaBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.dialog.AddOrderOneDialog;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network call goes through the inherited presenter, and each Result method below runs when
 * the presenter delivers the matching response, often starting the next request in a chain.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    private String orderId;
    /**
     * Holds the id of the repair service last picked in the service dialog; picking "其他" leaves it
     * at its previous value.
     */
    private int idadd;
    private TextView etUseMessage;
    private EditText etPrice1;
    private TextView numOne;
    /**
     * Compared with 6 in checkShopCertifyResult to choose which of the two delivery check requests
     * runs.
     */
    private int channelProvenance;
    private Activity mContext;
    private String status;
    /**
     * Selects the branch taken by both order completion result handlers; values 0 to 4 each have
     * their own path in the log detail handler.
     */
    private int applyType;
    private LinearLayout layoutElse;

    /**
     * Holds the option texts shown by the service dialog; each text is also a key of dataMap.
     */
    private final ArrayList<String> list = new ArrayList<>();
    private List<SelectRepairOrderListBean.DataBean.RecordsBean> dataList;
    /**
     * Maps an option text to its index in dataList, so a selection is resolved by its text rather
     * than by the position the dialog reports.
     */
    private Map<String, Integer> dataMap;
    private String imei;
    private Dialog dialog;
    /**
     * Shown as the first count in the shipment confirmation dialogs; when it and the id-card order
     * count are both zero, shipping goes straight to getPremium.
     */
    private int hisRentingOrderCount;

    private String cancelStatusDetail;
    private OrderCompleteApplyLogDetialBean.DataBean dataComPlete;
    /**
     * Holds callbacks waiting for the cancel status; each fires at most once, because the list is
     * emptied after a non-null status arrives.
     */
    private final List<CancelStatusCallback> statusCallbacks = new ArrayList<>();

    /**
     * Receives the cancel status string once it comes back from the server.
     */
    public interface CancelStatusCallback {
        void onStatusReceived(String status);
    }

    // Lets the user pick a repair service and updates price, name and membership views accordingly
    void showServiceSelectDialog(TextView tvOderMessageMention, TextView tvServiceName
            , TextView tvOrderOneLease, int[] isMy, LinearLayout llDangyue
            , String isHuiYui,
                                 TextView tvtipsHuiYuan, RelativeLayout layout198, RelativeLayout layoutHuiYuan,
                                 View dzqView
    ) {
        // The same views passed in are updated on every selection, so the last choice wins;
        // cancelling only shows a toast and leaves all views and idadd unchanged.
        AddOrderOneDialog dialog = new AddOrderOneDialog(OrderInfoActivity.this, list, false, false);
        dialog.setOnSelectClickListener(new AddOrderOneDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String item, int pos) {
                // The index comes from dataMap by option text and not from pos; a text missing
                // from the map or an index past the end of dataList stops with an error toast
                // before any view changes.
                Integer posIndex = dataMap.get(item);
                if (posIndex == null || posIndex >= dataList.size()) {
                    Toast.makeText(mContext, "选择错误", Toast.LENGTH_SHORT).show();
                    return;
                }

                SelectRepairOrderListBean.DataBean.RecordsBean item1 = dataList.get(posIndex);

                // Choosing "其他" shows the free-entry layout and resets the totals and service name
                // labels, leaving the price field's enabled state and idadd as they were.
                if (item.equals("其他")) {
                    // 其他的逻辑
                    etUseMessage.setText(item);
                    etPrice1.setText("输入价格");
                    numOne.setText("输入数字");
                    layoutElse.setVisibility(View.VISIBLE);
                    tvOderMessageMention.setText("￥0");
                    tvServiceName.setText("暂未选择服务");
                    tvOrderOneLease.setText("￥0");
                } else {
                    layoutElse.setVisibility(View.GONE);

                    int priceIsShow = item1.getPriceSwitch();
                    // The price field is editable only when the service's priceSwitch is 1; any
                    // other value locks it to the listed price.
                    etPrice1.setEnabled(priceIsShow == 1);
                    tvOderMessageMention.setText(item1.getPrice() + "");
                    tvServiceName.setText(item1.getName());
                    idadd = item1.getId();
                    etUseMessage.setText(item1.getName());
                    etPrice1.setText(item1.getPrice() + "");
                    numOne.setText(item1.getSettlementProportion() + "");

                    // isMy is read when the user selects, not when the dialog is built, so a
                    // change to its first element made in between is seen here; only the value 1
                    // shows the month section.
                    if (isMy[0] == 1) {
                        llDangyue.setVisibility(View.VISIBLE);

                        // For "01" and "02" the total is just the entered price and the layout198
                        // row is hidden; any other value, including null, shows that row and adds
                        // 198.0 to the price.
                        if ("01".equals(isHuiYui)) {
                            tvtipsHuiYuan.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                            layout198.setVisibility(View.GONE);
                            tvOrderOneLease.setText("￥" + etPrice1.getText().toString());
                        } else if ("02".equals(isHuiYui)) {
                            tvtipsHuiYuan.setText("用户已是会员，该笔补订单无须合并支付会员");
                            layout198.setVisibility(View.GONE);

                            tvOrderOneLease.setText("￥" + etPrice1.getText().toString());
                        } else {
                            layout198.setVisibility(View.VISIBLE);
                            layoutHuiYuan.setVisibility(View.VISIBLE);
                            // Because layout198 was made visible just above, the sum branch runs:
                            // a price text of "50" gives 50 + 198.0 = 248.0 and shows "￥248.0",
                            // while text that does not parse as a number shows "￥0".
                            String priceText = etPrice1.getText().toString();
                            try {
                                if (layout198.getVisibility() == View.VISIBLE) {
                                    double price1 = Double.parseDouble(priceText);
                                    double price198 = 198.0;
                                    double sumPrice = price1 + price198;
                                    tvOrderOneLease.setText("￥" + sumPrice);
                                } else {
                                    tvOrderOneLease.setText("￥" + priceText);
                                }
                            } catch (NumberFormatException e) {
                                tvOrderOneLease.setText("￥0");
                            }

                        }
                    } else {
                        llDangyue.setVisibility(View.GONE);
                    }

                }
            }
        });
        dialog.show();
    }

    @Override
    public void selectTravelVehicleInfoResult(CardInfoBean bean) {
        // Only the IMEI is kept; a response without data leaves the previous imei in place.
        CardInfoBean.DataBean data = bean.getData();
        if (data != null) {
            imei = data.getImei();

        }
    }

    @Override
    public void setTravelVehicleDeviceStatusResult(VehicleDeviceBean bean) {
        VehicleDeviceBean.DataBean data = bean.getData();
        if (data != null) {
            String uuid = data.getUuid();
            int code = data.getCode();
            // On code 0 a single status query for the returned uuid is posted on the main thread
            // 30000 ms later; any other code only shows the failure toast.
            if (code == 0) {
                // 延时执行第二个接口（30秒后）
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    getTravelVehicleDeviceStatus(uuid);
                }, 30000);
            } else {
                ToastUtils.showCustomToast(mContext, "指令下发失败");
            }
        }
    }

    /**
     * Sends the uuid taken from the command response; the answer arrives in
     * getTravelVehicleDeviceStatusResult.
     */
    private void getTravelVehicleDeviceStatus(String uuid) {
        Map<String, Object> param = new HashMap<>();
        param.put("uuid", uuid);
        presenter.getTravelVehicleDeviceStatus(param, presenter);

    }

    /**
     * Its result decides whether shipping continues; it is called after an address audit succeeds
     * or when no address change is waiting for review.
     */
    private void checkShopCertify() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.checkShopCertify(param, presenter);
    }

    /**
     * The result is handled in getOrderCompleteApplyLogDetailResult, which branches on applyType.
     */
    private void getOrderCompleteApplyLogDetail() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getOrderCompleteApplyLogDetail(param, presenter);
    }

    /**
     * Called from the log detail handler only when applyType is 0 and no pending rent cancellation
     * is flagged.
     */
    private void shopOrderCompleteApplyConfirm() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.shopOrderCompleteApplyConfirm(param, presenter);
    }

    /**
     * Its result handler checks the pending rent cancellation flag before looking at applyType.
     */
    private void shopOrderCompleteDetail() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.shopOrderCompleteDetail(param, presenter);
    }

    private void userConfirmGiveBack() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.userConfirmGiveBack(param, presenter);
    }


    /**
     * Opens the shipping chain; the handler either shows the address review dialog or goes
     * straight to checkShopCertify.
     */
    private void getOrderDeliveryAddressUpdateList() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getOrderDeliveryAddressUpdateList(param, presenter);
    }

    /**
     * Attachments are sent only when status is "3" and the list has items; for any other status
     * the list is ignored and only id and applyStatus go out.
     */
    private void orderPeriodModifyApproval(int id, String status, List<Map<String, Object>> list) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("applyStatus", status);
        if ("3".equals(status)) {
            if (list != null && !list.isEmpty()) {
                param.put("fileAttributesDtos", list);
            }
        }
        presenter.orderPeriodModifyApproval(param, presenter);
    }


    /**
     * auditStatus 0 comes from the approve button and 1 from the reject form; the approve path
     * sends an empty refuseReason.
     */
    private void auditOrderDeliveryAddressUpdate(int id, int status, String linkMan, String linkPhone, String refuse) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("auditStatus", status);
        param.put("linkMan", linkMan);
        param.put("linkPhone", linkPhone);
        param.put("refuseReason", refuse);
        presenter.auditOrderDeliveryAddressUpdate(param, presenter);
    }


    @Override
    public void getTravelVehicleDeviceStatusResult(ResultDeviceBean bean) {
        // A null bean or a false data flag ends silently; only a true flag shows the success
        // toast.
        if (bean == null) return;
        if (bean.isData()) {
            ToastUtils.showCustomToast(mContext, "车辆操作执行成功");
        }
    }


    @Override
    public void rentOrderModifyRentPlanTimeResult(UpdateTimeBean bean) {
        // On success the screen closes after the toast; a false flag leaves it open with no
        // message.
        if (bean.isData()) {
            ToastUtils.showCustomToast(mContext, "租期修改成功");
            finish();
        }

    }

    @Override
    public void creditRiskInfoResult(ZhiMaBean bean) {
        // The payload is JSON nested twice: the bean's data is a JSON string whose own data field
        // is again a JSON string, so it is parsed once into FirstLevelData and the inner string a
        // second time into CreditRiskData before the dialog is shown.
        String data = bean.getData();
        Gson gson = new Gson();
        FirstLevelData firstLevelData = gson.fromJson(data, FirstLevelData.class);
        String innerJson = firstLevelData.getData();
        CreditRiskData parsedData = gson.fromJson(innerJson, CreditRiskData.class);
        creditRiskInfoDialog(parsedData);
    }

    @Override
    public void getOrderApplyCancelStatusResult(CheckStatusBean bean) {
        // A null status leaves pending callbacks queued for a later response; a non-null one is
        // stored and handed to each callback, and clearing afterwards keeps a later response from
        // calling them again.
        if (bean.getData() != null) {
            cancelStatusDetail = bean.getData();
            for (CancelStatusCallback callback : statusCallbacks) {
                callback.onStatusReceived(cancelStatusDetail);
            }
            statusCallbacks.clear();
        }

    }

    @Override
    public void checkShopCertifyResult(CheckShopBean bean) {
        // Non-null data is a message that stops shipping and is shown as a toast; null data lets
        // the chain continue with the delivery check chosen by channel.
        if (bean.getData() != null) {
            ToastUtils.showCustomToast(mContext, bean.getData());
        } else {
            if (channelProvenance == 6) {
                checkOrderDeliveryxy();
            } else {
                checkOrderDelivery2();
            }
        }

    }

    @Override
    public void checkOrderDelivery2Result(CheckOrderDelivery2Bean bean) {
        // Both delivery checks lead to the same order records request, and only when their data
        // flag is true.
        if (bean.isData()) {
            getAllOrderRecords();
        }
    }

    @Override
    public void checkOrderDeliveryxyResult(CheckOrderDelivery2Bean bean) {
        if (bean.isData()) {
            getAllOrderRecords();
        }
    }

    @Override
    public void getAllOrderRecordsResult(GetAllOrderRecordsBean bean) {
        if (bean.getData() != null) {
            // With both counts zero no confirmation is needed and getPremium runs at once;
            // otherwise isFirstRentPay picks dialog_send_count2, and a false flag picks
            // dialog_send_count with its red-highlighted header.
            if (hisRentingOrderCount > 0 || bean.getData().getIdcardTransactionOrderCount() > 0) {
                if (bean.getData().isFirstRentPay()) {
                    showSendCountDialog1(hisRentingOrderCount, bean.getData().getIdcardTransactionOrderCount());
                } else {
                    showSendCountDialog(hisRentingOrderCount, bean.getData().getIdcardTransactionOrderCount());
                }
            } else {

                getPremium();
            }

        }

    }

    /**
     * Cancel or a touch outside only closes the dialog, so shipping stops until it is started
     * again; confirm calls getPremium before dismissing.
     */
    private void showSendCountDialog(int shenqing, int zaining) {
        Dialog dialog = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_send_count);

        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvSendMessage = dialog.findViewById(R.id.tvSendMessage);
        TextView tvSendCount = dialog.findViewById(R.id.tvSendCount);
        TextView tvSure = dialog.findViewById(R.id.tv_sure);
        tvSendMessage.setText(getSpannableString());
        tvSendCount.setText("申请中订单 [" + shenqing + "] 笔，在租订单[" + zaining + "]笔" + "\n请您确认是否发货？");

        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tvSure.setOnClickListener(view -> {
            getPremium();
            dialog.dismiss();

        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Follows the same flow as showSendCountDialog with its own layout and no highlighted header
     * line.
     */
    private void showSendCountDialog1(int shenqing, int zaining) {
        Dialog dialog = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_send_count2);

        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvSendCount = dialog.findViewById(R.id.tvSendCount);
        TextView tvSure = dialog.findViewById(R.id.tv_sure);
        tvSendCount.setText("该用户当前订单申请中订单 [" + shenqing + "] 笔，在租订单[" + zaining + "]笔" + "\n请您确认是否发货？");

        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tvSure.setOnClickListener(view -> {
            getPremium();
            dialog.dismiss();

        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The first part of the message is 14 characters long; the span from 7 to 14 colours
     * characters 7 through 13, "未支付首笔租金", in red, and the inclusive flag lets the colour extend
     * over text later inserted at either edge.
     */
    private static SpannableString getSpannableString() {
        String style1 = "该用户当前订单未支付首笔租金";
        String style2 = "\n且存在以下情况：";
        String message = style1 + style2;
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 7, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void getOrderDeliveryAddressUpdateListResult(ShowSendBtnBean bean) {
        ShowSendBtnBean.DataBean data = bean.getData();
        if (data != null) {
            int status = data.getStatus();
            int id = data.getId();
            // Status 1 shows the old and new address for a decision; any other status, or no data
            // at all, goes on to checkShopCertify without asking.
            if (status == 1) {
                Dialog dialog = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_update_address);
                ImageView ivClose = dialog.findViewById(R.id.close);
                TextView tvOldAddress = dialog.findViewById(R.id.oldAddress);
                TextView tvNewAddress = dialog.findViewById(R.id.newAddress);

                TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                TextView tvSure = dialog.findViewById(R.id.tv_sure);
                tvOldAddress.setText(data.getUserAddressDto().getAddress());
                tvNewAddress.setText(data.getNewUserAddressDto().getAddress());

                // Approval sends the new address's name and phone as the contact with audit status
                // 0; the audit result handler then continues to checkShopCertify.
                tvSure.setOnClickListener(view -> {
                    //给予修改
                    auditOrderDeliveryAddressUpdate(id, 0, data.getNewUserAddressDto().getName(), data.getNewUserAddressDto().getTelephone(), "");
                    dialog.dismiss();
                });
                // Rejecting closes the first dialog and opens a bottom form; name, phone and
                // reason must all be non-empty before audit status 1 is sent, and the reset button
                // only clears the three fields.
                tvCancel.setOnClickListener(view -> {
                    dialog.dismiss();
                    Dialog dialogs = BaseDialog.showBottomDialog(OrderInfoActivity.this, R.layout.dialog_send_jujue_message);
                    ImageView ivCloses = dialogs.findViewById(R.id.close);

                    EditText etName = dialogs.findViewById(R.id.etName);//联系人姓名
                    EditText etPhone = dialogs.findViewById(R.id.etPhone);
                    EditText etMessage = dialogs.findViewById(R.id.BoMessage);
                    TextView tvcz = dialogs.findViewById(R.id.tvcz);
                    TextView tvIKnow = dialogs.findViewById(R.id.tvIKnow);

                    ivCloses.setOnClickListener(v1 -> {
                        dialogs.dismiss();
                    });
                    tvcz.setOnClickListener(v1 -> {
                        etName.setText("");
                        etPhone.setText("");
                        etMessage.setText("");
                    });

                    tvIKnow.setOnClickListener(v1 -> {
                        String name = etName.getText().toString();
                        String phone = etPhone.getText().toString();
                        String message = etMessage.getText().toString();

                        if (StringUtils.isEmpty(name)) {
                            ToastUtils.SingleToastUtil(mContext, "联系人姓名不能为空");
                            return;
                        }
                        if (StringUtils.isEmpty(phone)) {
                            ToastUtils.SingleToastUtil(mContext, "联系人手机号不能为空");
                            return;
                        }
                        if (StringUtils.isEmpty(message)) {
                            ToastUtils.SingleToastUtil(mContext, "拒绝原因不能为空");
                            return;
                        }

                        auditOrderDeliveryAddressUpdate(id, 1, name, phone, message);

                        dialogs.dismiss();
                    });
                    dialogs.show();


                });
                // Closing sends no audit, so the shipping chain stops here.
                ivClose.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                dialog.show();
            } else {
                checkShopCertify();
            }
        } else {
            checkShopCertify();
        }

    }

    @Override
    public void auditOrderDeliveryAddressUpdateResult(UpdateAddressBean bean) {
        // Only a successful audit continues the chain to checkShopCertify.
        if (bean == null) return;
        if (bean.isData()) {
            checkShopCertify();
        }
    }

    @Override
    public void orderPeriodModifyGetByOrderIdResult(OrderPeriodModifyGetByOrderIdBean bean) {
        // Null data leaves the screen unchanged.
        if (bean.getData() != null) {
            showShenZuQiDialog(bean.getData());
        }

    }

    @Override
    public void orderPeriodModifyApprovalResult(QiSuBean bean) {
        // Closes the screen only when the approval succeeds.
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void getOrderCompleteApplyLogDetailResult(OrderCompleteApplyLogDetialBean bean) {
        // The data is stored in dataComPlete before branching; applyType values other than 0 to 4
        // do nothing further.
        dataComPlete = bean.getData();

        if (applyType == 1) {
            //等待完结申请时
            ToastUtils.SingleToastUtil(mContext, "完结申请中，请等待");
        } else if (applyType == 3) {
            //驳回时，重新申请
            DisshenDialog(dataComPlete);
        } else if (applyType == 2) {
            //双方确认完结时
            LookMessageDialog(dataComPlete);
        } else if (applyType == 4) {
            DialogMessageShen(dataComPlete);
        } else if (applyType == 0) {
            //直接申请单方完结

            if (dataComPlete.isHasPendingZhimaRentCancel()) {
                Dialog dialog = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_finish_message);
                TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                TextView tvSure = dialog.findViewById(R.id.tvSure);
                tvCancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                tvSure.setOnClickListener(view -> {
                    startActivity(new Intent(this, OperateFinishActivity.class));
                    dialog.dismiss();
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

            } else {
                shopOrderCompleteApplyConfirm();
            }

        }

    }


    @Override
    public void shopOrderCompleteDetailResult(OrderCompleteApplyLogDetialBean bean) {
        OrderCompleteApplyLogDetialBean.DataBean data = bean.getData();
        if (data != null) {
            // Unlike the log detail handler, this checks the pending cancellation flag before any
            // applyType branch, and any value outside 1 to 4, including 0, falls through to
            // showShenFinish.
            if (data.isHasPendingZhimaRentCancel()) {
                Dialog dialog = BaseDialog.showCenterDialog(OrderInfoActivity.this, R.layout.dialog_finish_message);
                TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                TextView tvSure = dialog.findViewById(R.id.tvSure);
                tvCancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                tvSure.setOnClickListener(view -> {
                    startActivity(new Intent(this, OperateFinishActivity.class));
                    dialog.dismiss();
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

            } else {
                //根据不同状态判断
                if (applyType == 1) {
                    //等待完结申请时
                    ToastUtils.SingleToastUtil(mContext, "完结申请中，请等待");
                } else if (applyType == 3) {
                    //驳回时，重新申请
                    DisshenDialog(data);
                } else if (applyType == 2) {
                    //双方确认完结时
                    LookMessageDialog(data);
                } else if (applyType == 4) {
                    DialogMessageShen(data);
                } else {
                    //默认直接申请单方完结
                    showShenFinish(data);
                }
            }

        }

    }

    /**
     * Gson fills these private fields by reflection, matching JSON keys to field names such as
     * can_retry; only data has a getter because only the inner JSON string is read.
     */
    static class FirstLevelData {
        private String code;
        private String data; // 注意：第一层是字符串
        private boolean can_retry;

        public String getData() {
            return data;
        }
    }

}
