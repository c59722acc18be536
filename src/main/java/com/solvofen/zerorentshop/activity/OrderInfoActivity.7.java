/*
 * Builds and wires the dialogs of an order detail screen: reviewing a lease-period change, closing
 * an order, adding a top-up amount, showing logistics, risk and query prompts, a completion
 * rejection notice, calling or copying the customer's details, and rejecting a return. Each dialog
 * comes from BaseDialog, gets its buttons wired with lambdas, and on confirm passes the entered
 * text or review result to a request method on this activity or the presenter. Order data kept in
 * fields (orderList, realName, address, telephone, voucher, bizType, channelProvenance and others)
 * is read when a dialog opens, so it must be filled before the user reaches these dialogs. bizType
 * 1 routes close, top-up and return rejection to the travel-order variants of each request.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.XXPermissions;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.LogisticsAdapter;
import com.solvofen.zerorentshop.adapter.PicAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.OrderPeriodModifyGetByOrderIdBean;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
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
 * 订单详情信息
 */

public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {
    /**
     * Value 1 selects the travel-order request in the top-up, close and return-rejection dialogs;
     * every other value takes the normal-order request.
     */
    private int bizType;
    /**
     * Reassigned each time the update-phone dialog opens and read by that dialog's confirm button.
     */
    private EditText etPhone;
    private Dialog dialog1;
    private String orderId;
    /**
     * showCopyOrder reads only the first record, so the list needs at least one entry before that
     * dialog opens.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    /**
     * Points to whichever of the copy-order or return-rejection dialogs was opened last; the close
     * and commit listeners of both dismiss through this field.
     */
    private Dialog dialog;
    private String realName;
    private String shortName;
    private Dialog addPricedialog;
    private EditText amount;
    /**
     * DisshenDialog loads only the first entry as its image, so this must be non-null and
     * non-empty before that dialog opens.
     */
    private List<String> voucher;
    /**
     * Only used when closing a non-travel order: value 6 sends the close through
     * businessClosePayedOrder instead of closeOrder.
     */
    private int channelProvenance;
    private String refusalCause;
    private String address;
    /**
     * ButterKnife binds this to the view with id closeOrder when the activity's views are bound.
     */
    @BindView(R.id.closeOrder)
    TextView closeOrder;
    /**
     * URLs of images picked for rejecting a lease-period change; the list outlives each rejection
     * dialog, so images picked earlier are still there when it reopens, and the adapter and delete
     * listener both work on this same list.
     */
    private final List<String> mListUrl2 = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * Replaced with a new adapter each time the rejection dialog opens.
     */
    private ImagePickerAdapter imageGoodsAdapter;
    private Activity mContext;
    private String expressNo;
    private String remarkshen;
    /**
     * Keeps the permission explanation snackbar that checkCameraPermission shows while asking for
     * the permission.
     */
    private Snackbar snackbar;
    private String receiverPhone;
    /**
     * Shown as the time line of the logistics dialog.
     */
    private String Time;
    /**
     * Passed to StringUtils.jieMiShouJiFun; the "b" entry of the returned map is the number the
     * copy dialog shows when it gets no phone.
     */
    private String telephone;
    /**
     * Last non-empty number typed into the update-phone dialog, passed on to gtyshv2.
     */
    private String phoneNumber;


    /**
     * Shows the old and new lease ranges, the reason and the attached pictures of a period change.
     * Approving goes through a second confirmation and sends status "2" with no files; rejecting
     * opens an upload dialog and sends status "3" with one file map per uploaded image.
     */
    private void showShenZuQiDialog(OrderPeriodModifyGetByOrderIdBean.DataBean dataBean) {
        Dialog showCenterDialog = BaseDialog.showCenterDialog(this, R.layout.dialog_zu_qi_shen);
        ImageView close = showCenterDialog.findViewById(R.id.close);
        TextView tv_sure = showCenterDialog.findViewById(R.id.tv_sure);
        TextView tv_cancel = showCenterDialog.findViewById(R.id.tv_cancel);
        TextView tvOldDate = showCenterDialog.findViewById(R.id.tvOldDate);
        TextView tvNewDate = showCenterDialog.findViewById(R.id.tvNewDate);
        TextView tvShenMessage = showCenterDialog.findViewById(R.id.tvShenMessage);
        RecyclerView rvShenPic = showCenterDialog.findViewById(R.id.rvShenPic);
        // Each range is shown as start + "至" + end, the same text the confirmation later
        // highlights.
        tvOldDate.setText(dataBean.getOriginalRentStart() + "至" + dataBean.getOriginalUnrentTime());
        tvNewDate.setText(dataBean.getNewRentStart() + "至" + dataBean.getNewUnrentTime());
        tvShenMessage.setText(dataBean.getApplyReason());
        PicAdapter picAdapter = new PicAdapter(dataBean.getFileAttributesDtos());
        // Attached pictures are laid out four to a row.
        rvShenPic.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvShenPic.setAdapter(picAdapter);
        tv_cancel.setOnClickListener(v -> {
            //驳回申请
            Dialog dialog1 = BaseDialog.showCenterDialog(this, R.layout.dialog_resume);
            ImageView close2 = dialog1.findViewById(R.id.close);
            TextView tv_sure2 = dialog1.findViewById(R.id.tv_sure);
            TextView tv_cancel2 = dialog1.findViewById(R.id.tv_cancel);
            RecyclerView recycleView2 = dialog1.findViewById(R.id.recycleView);
            close2.setOnClickListener(vv -> {
                dialog1.dismiss();
            });
            tv_sure2.setOnClickListener(vv -> {
                // Rejection needs at least one uploaded image; with none, only a toast appears and
                // the dialog stays open.
                if (mListUrl2 != null && !mListUrl2.isEmpty()) {
                    List<Map<String, Object>> fileAttributes = new ArrayList<>();
                    for (int k = 0; k < mListUrl2.size(); k++) {
                        String url = mListUrl2.get(k);
                        Map<String, Object> fileMap = new HashMap<>();
                        String uid = StringUtils.extractUidFromUrl(url);
                        if (uid == null) {
                            // When no uid can be pulled from the URL, the image's index becomes
                            // its uid, so the second image in the list gets "1".
                            uid = String.valueOf(k); // 使用索引作为 UID
                        }
                        fileMap.put("uid", uid);
                        fileMap.put("url", url);
                        fileMap.put("fileUrl", url); // 使用 URL 作为 fileUrl
                        // Every uploaded rejection image is sent with fileType "3", whatever its
                        // source.
                        fileMap.put("fileType", "3");
                        fileAttributes.add(fileMap);
                    }
                    //订单延期申请审核
                    orderPeriodModifyApproval(dataBean.getId(), "3", fileAttributes);
                } else {
                    ToastUtils.showCustomToast(mContext, "请先上传图片");
                }
            });
            tv_cancel2.setOnClickListener(t -> {
                dialog1.dismiss();
            });
            recycleView2.setLayoutManager(new GridLayoutManager(this, 4));
            recycleView2.setHasFixedSize(true);
            // Lets up to 9 images be picked, shown from the shared mListUrl2 list.
            imageGoodsAdapter = new ImagePickerAdapter(this, mListUrl2, 9);
            recycleView2.setAdapter(imageGoodsAdapter);
            imageGoodsAdapter.setOnItemClickListener((view, position) -> {
                // A position of -1 is the tap that should add an image, and it starts the camera
                // permission check; other positions do nothing here.
                if (position == -1) {
                    checkCameraPermission();
                }
            });
            imageGoodsAdapter.setOnDelClickListener(position -> {
                // The bounds check means a delete with an out-of-range position is ignored instead
                // of throwing from remove.
                if (isValidPosition(position, mListUrl2)) {
                    mListUrl2.remove(position);
                    // Hands the shortened list back to the adapter so the grid redraws without the
                    // removed image.
                    imageGoodsAdapter.setImages(mListUrl2);
                }
            });
            dialog1.show();
        });
        close.setOnClickListener(v -> {
            showCenterDialog.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            // Approval first asks the user to confirm the old and new ranges in a separate dialog.
            Dialog dialog1 = BaseDialog.showCenterDialog(mContext, R.layout.dialog_shen_date_confirm);
            TextView tvMessage = dialog1.findViewById(R.id.tvMessage);
            String tipMessage = "租期时间将从" + dataBean.getOriginalRentStart() + "至" + dataBean.getOriginalUnrentTime() + "修改为" + dataBean.getNewRentStart() + "至" + dataBean.getNewUnrentTime() + ",是否确定？";
            SpannableString spannableString = new SpannableString(tipMessage);
            int color = Color.parseColor("#366EF4");
            // Both ranges are colored #366EF4 inside the message; each call matches its range text
            // within tipMessage.
            StringUtils.setTextColor(spannableString, dataBean.getOriginalRentStart() + "至" + dataBean.getOriginalUnrentTime(), color, tipMessage);
            StringUtils.setTextColor(spannableString, dataBean.getNewRentStart() + "至" + dataBean.getNewUnrentTime(), color, tipMessage);
            tvMessage.setText(spannableString);
            dialog1.findViewById(R.id.tv_cancel).setOnClickListener(w -> {
                dialog1.dismiss();
            });
            dialog1.findViewById(R.id.tv_sure).setOnClickListener(w -> {
                // Approval sends status "2" with no files, then closes only the confirmation
                // dialog.
                orderPeriodModifyApproval(dataBean.getId(), "2", null);
                dialog1.dismiss();
            });
            dialog1.show();
        });
        showCenterDialog.show();
    }


    /**
     * True for 0 through size minus one; for a list of 3 that is 0, 1 and 2, while -1 or 3 give
     * false.
     */
    private boolean isValidPosition(int position, List<?> list) {
        return position >= 0 && position < list.size();
    }

    private void checkCameraPermission() {
        // Only the camera permission is checked; without it an explanation snackbar shows and the
        // permission is requested, and with it the camera dialog opens right away.
        if (!XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
            snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content), "相机及存储权限说明", "方便用户上传或拍摄想要的商品照片等内容");
            applyPermission();
        } else {
            showCameraDialog2();
        }
    }

    /**
     * 关闭订单提示弹窗
     */
    private void showCloseOrderInfo() {
        Dialog dialog1 = BaseDialog.showCenterDialog(this, R.layout.dialog_close_order_info);
        TextView tv_sure = dialog1.findViewById(R.id.tv_sure);
        TextView tv_cancel = dialog1.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            dialog1.dismiss();
        });
        // Confirming this notice opens the reason dialog, which is where the close request is
        // actually sent.
        tv_sure.setOnClickListener(v -> {
            showCloseOrderDialog();
            dialog1.dismiss();
        });
        dialog1.show();
    }

    /**
     * 展示补款
     */
    private void showAddPrice() {
        addPricedialog = BaseDialog.showBottomDialog(this, R.layout.dialog_add_price);
        ImageView close = addPricedialog.findViewById(R.id.close);
        amount = addPricedialog.findViewById(R.id.amount);
        TextView tvCommit = addPricedialog.findViewById(R.id.tvCommit);
        close.setOnClickListener(v -> {
            addPricedialog.dismiss();
        });
        // The typed amount goes to the request as raw text; only emptiness is checked, and the
        // dialog is not dismissed here.
        tvCommit.setOnClickListener(v -> {
            String amount1 = amount.getText().toString();
            if (!amount1.isEmpty()) {
                // bizType 1 sends the amount as a travel deposit order, any other value as a
                // normal deposit order.
                if (bizType != 1) {
                    addDepositOrder(amount1);
                } else {
                    addTravelDepositOrder(amount1);
                }
            } else {
                ToastUtils.showCustomToast(mContext, "请先输入金额");
                return;
            }
        });
        addPricedialog.show();
    }

    /**
     * 请求物流信息
     */
    private void queryExpressInfo() {
        // expressNo, receiverPhone and shortName must already be set, since they go into the query
        // as they are; type is always 1.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("expressNo", expressNo);
        map.put("receiverPhone", receiverPhone);
        map.put("shortName", shortName);
        map.put("type", 1);
        // The presenter is passed both as receiver and as argument.
        presenter.queryExpressInfo(map, presenter);
    }

    /**
     * 展示物流信息底部弹窗
     *
     * @param resultBean
     */
    private void showLogistics(QueryExpressInfoBean.DataBean.ResultBean resultBean) {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_wuliu_detial);
        ImageView close = dialog.findViewById(R.id.close);
        TextView clientName = dialog.findViewById(R.id.clientName);
        TextView tvCard = dialog.findViewById(R.id.tvCard);
        TextView tvTime = dialog.findViewById(R.id.tvTime);
        RecyclerView rvRecycler = dialog.findViewById(R.id.rvRecycler);
        close.setOnClickListener(cl -> {
            dialog.dismiss();
        });
        clientName.setText(resultBean.getCompany());
        tvCard.setText(resultBean.getNo());
        tvTime.setText(Time);
        List<QueryExpressInfoBean.DataBean.ResultBean.ListBean> list = resultBean.getList();
        // The tracking list gets an adapter only when it has entries; otherwise the recycler stays
        // empty and only company, number and time show.
        if (list != null && !list.isEmpty()) {
            LogisticsAdapter logisticsAdapter = new LogisticsAdapter(list);
            rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            rvRecycler.setAdapter(logisticsAdapter);

        }
        dialog.show();
    }

    private void fengxiandialog() {
        Dialog fengxian = BaseDialog.showCenterDialog(this, R.layout.dialog_fengxian);
        TextView tv_cancel = fengxian.findViewById(R.id.tv_cancel);
        TextView tv_sure = fengxian.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            fengxian.dismiss();
        });
        // Confirming starts the interactive risk info request and then closes the prompt.
        tv_sure.setOnClickListener(v -> {
            getInteractiveRiskInfo();
            fengxian.dismiss();
        });
        fengxian.show();
    }

    private void yidundialog() {
        Dialog yidun = BaseDialog.showCenterDialog(this, R.layout.dialog_yidun);
        TextView tv_cancel = yidun.findViewById(R.id.tv_cancel);
        TextView tv_sure = yidun.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            yidun.dismiss();
        });
        // Confirming calls queryApply and then closes the prompt.
        tv_sure.setOnClickListener(v -> {
            queryApply();
            yidun.dismiss();
        });
        yidun.show();
    }

    /**
     * 展示审核驳回
     *
     * @param dataBean
     */
    private void DisshenDialog(OrderCompleteApplyLogDetialBean.DataBean dataBean) {
        Dialog disshen = BaseDialog.showCenterDialog(this, R.layout.dialog_disshen);
        TextView tv_cancel = disshen.findViewById(R.id.tv_cancel);
        TextView tv_sure = disshen.findViewById(R.id.tv_sure);
        TextView tvMessage = disshen.findViewById(R.id.tvMessage);
        ImageView ivIcon = disshen.findViewById(R.id.ivIcon);
        TextView tvDisMessage = disshen.findViewById(R.id.tvDisMessage);
        // Shows remarkshen and refusalCause as they stand, with the first voucher image as the
        // icon.
        tvMessage.setText(remarkshen);
        tvDisMessage.setText(refusalCause);
        GlideEngine.createGlideEngine().loadImage(mContext, voucher.get(0), ivIcon);
        tv_cancel.setOnClickListener(v -> {
            disshen.dismiss();
        });
        // Confirming opens the completion dialog for the same data bean and closes this notice.
        tv_sure.setOnClickListener(v -> {
            showShenFinish(dataBean);
            disshen.dismiss();
        });
        disshen.show();
        // Tapping outside does not close this notice; only its two buttons do.
        disshen.setCanceledOnTouchOutside(false);
    }

    /**
     * 拨打电话弹窗
     */
    private void CallPhoneDialog(String phone) {
        Dialog callPhone = BaseDialog.showCenterDialog(this, R.layout.dialog_callphone);
        TextView tv_cancel = callPhone.findViewById(R.id.tv_cancel);
        TextView tv_sure = callPhone.findViewById(R.id.tv_sure);
        TextView tvUpdatePhone = callPhone.findViewById(R.id.tvUpdatePhone);
        TextView tvPhone = callPhone.findViewById(R.id.tvPhone);
        // phone must be non-null, since length() is called first. Numbers of 8 or more characters
        // are masked from index 3 to 6, so "13812345678" shows as "138****5678"; shorter numbers
        // leave the layout's own text in place.
        if (phone.length() >= 8) {
            tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        tv_cancel.setOnClickListener(v -> {
            callPhone.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed here.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            callPhone.dismiss();
        });
        // The call dialog is dismissed before the update-phone input dialog opens, so only one is
        // on screen at a time.
        tvUpdatePhone.setOnClickListener(v -> {
            callPhone.dismiss();
            Dialog updatePhone = BaseDialog.showCenterDialog(this, R.layout.dialog_updatephone);
            TextView tv_cancel2 = updatePhone.findViewById(R.id.tv_cancel);
            TextView tv_sure2 = updatePhone.findViewById(R.id.tv_sure);
            etPhone = updatePhone.findViewById(R.id.etPhone);
            tv_cancel2.setOnClickListener(k -> {
                updatePhone.dismiss();
            });
            tv_sure2.setOnClickListener(k -> {
                phoneNumber = etPhone.getText().toString();
                if (!phoneNumber.isEmpty()) {
                    // The typed number goes only to gtyshv2; the dialer still gets the phone this
                    // dialog was opened with.
                    gtyshv2(phoneNumber);
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    updatePhone.dismiss();
                    callPhone.dismiss();
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请先输入本机手机号码");
                }
            });
            updatePhone.show();
            updatePhone.setCanceledOnTouchOutside(false);
        });
        callPhone.show();
        callPhone.setCanceledOnTouchOutside(false);
    }


    /**
     * 复制订单信息弹窗
     *
     * @param phone
     */
    private void showCopyOrder(String phone) {
        dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_copy_order);
        ImageView close = dialog.findViewById(R.id.close);
        TextView tvName = dialog.findViewById(R.id.tvName);
        TextView tvPhone = dialog.findViewById(R.id.tvPhone);
        TextView tvAdress = dialog.findViewById(R.id.tvAdress);
        ImageView orderImg = dialog.findViewById(R.id.orderImg);
        TextView orderName = dialog.findViewById(R.id.orderName);
        TextView orderTao = dialog.findViewById(R.id.orderTao);
        TextView orderTime = dialog.findViewById(R.id.orderTime);
        TextView orderPrice = dialog.findViewById(R.id.orderPrice);
        TextView orderData = dialog.findViewById(R.id.orderData);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        // The decoded number is worked out even when a phone is passed in, so telephone must be
        // set for this dialog to open.
        String phoneNumber = (String) StringUtils.jieMiShouJiFun(telephone).get("b");
        // With no phone argument the decoded number is shown; otherwise the given phone is shown.
        // Name, address and product lines are filled the same way in both branches.
        if (phone == null) {
            tvName.setText(realName);
            tvPhone.setText(phoneNumber);
            tvAdress.setText(address);
            if (orderList != null) {
                // The color-specific picture is used when its URL is non-empty; otherwise the
                // product's main image loads.
                if (orderList.get(0).getProductColorPictures() != null && orderList.get(0).getProductColorPictures().getUrl() != null && !orderList.get(0).getProductColorPictures().getUrl().isEmpty()) {
                    GlideEngine.createGlideEngine().loadImage(this, orderList.get(0).getProductColorPictures().getUrl(), orderImg);
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, orderList.get(0).getProductImage(), orderImg);
                }
                orderName.setText(orderList.get(0).getProductName());
                orderTao.setText(orderList.get(0).getSpec());
                // With 3 of 12 periods paid this reads "(已支付3/12期)".
                orderData.setText("(已支付" + orderList.get(0).getPayedPeriods() + "/" + orderList.get(0).getTotalPeriods() + "期)");
                // getShowPriceDto must be non-null, since its total rent is read directly.
                orderPrice.setText(orderList.get(0).getShowPriceDto().getNeedPayAllRent() + "");
                orderTime.setText(orderList.get(0).getRentStart() + "~" + orderList.get(0).getUnrentTime());
            }
        } else {
            tvName.setText(realName);
            tvPhone.setText(phone);
            tvAdress.setText(address);
            if (orderList != null) {
                if (orderList.get(0).getProductColorPictures() != null && orderList.get(0).getProductColorPictures().getUrl() != null && !orderList.get(0).getProductColorPictures().getUrl().isEmpty()) {
                    GlideEngine.createGlideEngine().loadImage(this, orderList.get(0).getProductColorPictures().getUrl(), orderImg);
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, orderList.get(0).getProductImage(), orderImg);
                }
                orderName.setText(orderList.get(0).getProductName());
                orderTao.setText(orderList.get(0).getSpec());
                orderData.setText("(已支付" + orderList.get(0).getPayedPeriods() + "/" + orderList.get(0).getTotalPeriods() + "期)");
                orderPrice.setText(orderList.get(0).getShowPriceDto().getNeedPayAllRent() + "");
                orderTime.setText(orderList.get(0).getRentStart() + "~" + orderList.get(0).getUnrentTime());
            }
        }
        close.setOnClickListener(c -> {
            dialog.dismiss();
        });
        tvCommit.setOnClickListener(v -> {
            // The clipboard text is built from the TextViews, so it matches exactly what the
            // dialog shows: customer lines, a blank line, then product, periods, total rent and
            // lease range.
            String info = "姓名: " + tvName.getText().toString() + "\n" + "电话: " + tvPhone.getText().toString() + "\n" + "地址: " + tvAdress.getText().toString() + "\n\n" + "商品名称: " + orderName.getText().toString() + "\n" + "规格: " + orderTao.getText().toString() + "\n" + orderData.getText().toString() + "\n" + "总租金: " + orderPrice.getText().toString() + "\n" + "租期: " + orderTime.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("订单信息", info);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "订单信息已复制到剪贴板", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * 展示关闭原因
     */
    private void showCloseOrderDialog() {
        Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_close_order);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog.findViewById(R.id.tv_sure);
        EditText boMessage = dialog.findViewById(R.id.BoMessage);
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            String BoMessage = boMessage.getText().toString();
            if (!BoMessage.isEmpty()) {
                // bizType 1 always takes the travel close. Otherwise channelProvenance 6 takes
                // businessClosePayedOrder and any other value takes closeOrder, so bizType 0 with
                // channel 6 uses businessClosePayedOrder.
                if (bizType != 1) {
                    if (channelProvenance == 6) {
                        businessClosePayedOrder(BoMessage);
                    } else {
                        closeOrder(BoMessage);
                    }
                } else {
                    businessClosePayedTravelOrder(BoMessage);
                }
                // The dialog closes only after a non-empty reason was sent; an empty reason leaves
                // it open with a toast.
                dialog.dismiss();
            } else {
                ToastUtils.SingleToastUtil(mContext, "请先输入关闭原因");
                return;
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 展示驳回
     */
    private void showBoHui() {
        dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_bo_hui);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        EditText boMessage = dialog.findViewById(R.id.BoMessage);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(c -> {
            dialog.dismiss();
        });
        tvCommit.setOnClickListener(v -> {
            String BoMessage = boMessage.getText().toString();
            if (!BoMessage.isEmpty()) {
                // bizType 1 rejects the travel order's return; other values use boHui with the
                // same message.
                if (bizType != 1) {
                    boHui(BoMessage);
                } else {
                    businessRejectGivebackTravelOrder(BoMessage);
                }
            } else {
                ToastUtils.SingleToastUtil(mContext, "内容不能为空");
            }
            // The dialog closes even when the message was empty, so an empty submit shows the
            // toast, closes the dialog and sends nothing.
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
