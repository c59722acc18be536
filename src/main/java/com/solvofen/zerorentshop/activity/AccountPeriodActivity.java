/*
 * Shows an order's instalment schedule and buy-out summary and runs the follow-up actions on it:
 * deducting a period, renewing or cancelling a renewal, changing a renewal price, changing the
 * buy-out reduction, and filing, cancelling or deducting a compensation claim. On creation the
 * stored bizType picks one of two detail queries. Each query result fills the summary views and
 * rebuilds the list adapter, and each action result clears the rows and runs the same query again.
 * Dialog buttons build request maps for the presenter, whose answers come back through the View
 * callbacks at the end. Compensation evidence is kept in four image URL lists and one file list,
 * each capped at three, and fed by a picker, an upload call and listeners that append the returned
 * URL.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.AccountPeriodAdapter;
import com.solvofen.zerorentshop.adapter.FileListAdapter;
import com.solvofen.zerorentshop.adapter.PeiFuPickerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AdJustReletStageBean;
import com.solvofen.zerorentshop.bean.AfterSaleOrderReletBean;
import com.solvofen.zerorentshop.bean.CancelCompensationApplyBean;
import com.solvofen.zerorentshop.bean.KouKuanBean;
import com.solvofen.zerorentshop.bean.PeiFuCommitBean;
import com.solvofen.zerorentshop.bean.PeiFuPriceBean;
import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;
import com.solvofen.zerorentshop.bean.UpdateBuyBean;
import com.solvofen.zerorentshop.contract.AccountPeriodContract;
import com.solvofen.zerorentshop.model.AccountPeriodModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.AccountPeriodPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.SelectTimePicker;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AccountPeriodActivity extends BaseActMvpActivity<AccountPeriodModel, AccountPeriodPresenter> implements AccountPeriodContract.View {
    /**
     * Kept as fields so result callbacks can reach them: createCompensationApplyResult dismisses
     * peiFuDialog, and cancelCompensationApplyResult dismisses dialogPeiFuDetail.
     */
    private Dialog peiFuDialog, dialogPeiFuDetail;
    private Context mContext;
    /**
     * orderId, supportBuyOut, status, channelId, withOldStatus and submitType are read once from
     * the launching Intent in onCreate. orderId goes into almost every request map, while status
     * and supportBuyOut decide which buy-out rows the query results show.
     */
    private String orderId;
    private String supportBuyOut;
    private String status;
    private String channelId;
    private Integer withOldStatus;
    /**
     * Read from SPUtil in onCreate and passed unchanged to the list adapter each time it is
     * rebuilt.
     */
    private String permissTags;
    /**
     * Rows handed to the adapter. Each query result replaces it, and each action result clears it
     * before re-querying. When the non-travel query returns renewal entries, one synthetic row
     * built by createOverdueItem is appended.
     */
    private List<QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean> list = new ArrayList<>();
    /**
     * Each picker adapter renders one evidence list: peiFuPickerAdapter shows mListUrl,
     * peiFuPickerAdapter2 shows mListUrl2, peiFuPickerAdapter3 shows mListUrl3 and
     * peiFuPickerAdapter5 shows mListUrl5. They are created each time the compensation dialog is
     * built.
     */
    private PeiFuPickerAdapter peiFuPickerAdapter, peiFuPickerAdapter2, peiFuPickerAdapter3, peiFuPickerAdapter5;

    private FileListAdapter fileListAdapter;
    /**
     * Uploaded image URLs for the compensation form, one list per evidence category: shipment,
     * customer receipt, loss or damage, and loss assessment (mListUrl5). showCameraDialog caps
     * each list at three before picking, and MyFileLoadListener caps it again before adding. The
     * same list objects are handed to the picker adapters and put into the submit map.
     */
    private final List<String> mListUrl = new ArrayList<>();
    private final List<String> mListUrl2 = new ArrayList<>();
    private final List<String> mListUrl3 = new ArrayList<>();
    private final List<String> mListUrl5 = new ArrayList<>();
    /**
     * Records which evidence grid's add tile was tapped last. The value is read when the picked
     * image is uploaded, so it decides which of the four lists receives the returned URL.
     */
    private ImageListType currentImageListType = ImageListType.SHIPMENT_GOODS;
    /**
     * Maps an uploaded customer-voucher URL to the display name it was picked with.
     * buildCustomerVoucherParam reads it, and the file delete handler removes the entry together
     * with the URL.
     */
    private Map<String, String> fileUrlToNameMap = new HashMap<>();
    /**
     * Customer voucher URLs, which may be images or audio files, capped at three by the upload
     * button and again by MyFileLoadListenerForFile. fileListAdapter shows them.
     */
    private List<String> mListUrl4 = new ArrayList<>();

    /**
     * The explanation banner shown while the camera permission request is pending. Both permission
     * callbacks dismiss it.
     */
    private Snackbar snackbar;
    /**
     * The selection returned for request code 188. handleImageUpload uploads only its first item.
     */
    private List<LocalMedia> image;
    /**
     * Set only by the non-travel query. When it is true, the cancel-renewal click shows a notice
     * dialog instead of the cancel confirmation.
     */
    private boolean cancelRenewalFlag;
    private double buyOutAmount;//已经买断的金额
    /**
     * Upper bound for a compensation amount, taken from getReleteEndFundResult. The hint, the live
     * input clamp and the submit check all compare against it.
     */
    private double restAmount;
    private int deductionType;//0.升信宝专属弹窗1.代扣款
    private String startDate;//开始时间
    private String endDate;//结束时间
    /**
     * Latest compensation claim from the non-travel query. The detail dialog reads its status,
     * amount and pay fields, and the cancel and deduct requests send its id.
     */
    private QueryOrderStagesDetailBean.DataBean.OrderCompensationApplyResponseBean orderCompensationApplyResponse;
    /**
     * Comes from the non-travel query and is passed to the adapter to control one of its row
     * buttons.
     */
    private boolean showAuthorizeCompensationButton;

    // 图片列表类型枚举
    private enum ImageListType {
        SHIPMENT_GOODS,    // 发货完好凭证
        CUSTOMER_GOODS,  // 客户签收完好凭证
        LOSS_DAMAGE,        // 丢失损坏凭证
        LOSS_PIC           // 定损凭证
    }

    /**
     * Looked up when the compensation dialog is built and null before that, which is why
     * updateAllImageCounts and updateFileCount check for null. tvFileCount is the same view as the
     * dialog's count label.
     */
    private TextView tvShipmentCount, tvCustomerCount, tvLossDamageCount, tvShipmentCount2, tvFileCount;

    /**
     * Both come from the non-travel query. The first fake renewal entry seeds the synthetic row
     * and the append-renewal dialog.
     */
    private List<Integer> isShowCancelXuZuBtnList;

    private List<QueryOrderStagesDetailBean.DataBean.FakeXuZuOrderByStagesListBean> fakeXuZuOrderByStagesList;

    //旅行  1 ：新 0：旧
    private int bizType;
    /**
     * Read from the Intent with a default of 0 and passed unchanged to the list adapter.
     */
    private int channelProvenance;
    private String submitType;

    /**
     * Request codes that onActivityResult uses to tell customer-voucher picks apart. The
     * evidence-image picker uses the literal code 188 instead.
     */
    private static final int REQUEST_CHOOSE_FILE = 1001;
    private static final int REQUEST_CHOOSE_IMAGE = 1002;


    /**
     * ButterKnife views. rlayout0 and commitLayout belong to the due tab, periodInfo belongs to
     * the period tab, and the remaining views form the buy-out summary that the query results fill
     * in.
     */
    @BindView(R.id.rlayout0)
    LinearLayout rlayout0;
    @BindView(R.id.periodInfo)
    RelativeLayout periodInfo;
    @BindView(R.id.commitLayout)
    LinearLayout commitLayout;
    @BindView(R.id.tabPeriod)
    TextView tabPeriod;
    @BindView(R.id.tabDue)
    TextView tabDue;
    @BindView(R.id.lineOne)
    View lineOne;
    @BindView(R.id.lineTwo)
    View lineTwo;
    @BindView(R.id.rvInfo)
    RecyclerView rvInfo;
    @BindView(R.id.isFinish)
    TextView isFinish;
    @BindView(R.id.oldPayPrice)
    TextView oldPayPrice;
    @BindView(R.id.allPrice)
    TextView allPrice;
    @BindView(R.id.dqTime)
    TextView dqTime;
    @BindView(R.id.realTime)
    TextView realTime;
    @BindView(R.id.yhPayPrice)
    TextView yhPayPrice;
    @BindView(R.id.lmaiduan)//提前买断区域
            LinearLayout lmaiduan;
    @BindView(R.id.dqmdprice)//到期买断价
            LinearLayout dqmdprice;
    @BindView(R.id.mdprice)//买断优惠金额
            LinearLayout mdprice;
    @BindView(R.id.yhmdprice)//买断金额
            LinearLayout yhmdprice;
    @BindView(R.id.mdtime)//提前买断时间
            LinearLayout mdtime;
    @BindView(R.id.lrealtime)//实际买断时间
            LinearLayout lrealtime;


    @Override
    protected AccountPeriodPresenter initPresenter() {
        return new AccountPeriodPresenter(mContext, this);
    }

    @Override
    protected AccountPeriodModel initModule() {
        return new AccountPeriodModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_period);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // mContext has to be assigned before the queries start, because every dialog, toast and
        // loading call below uses it.
        orderId = getIntent().getStringExtra("orderId");
        supportBuyOut = getIntent().getStringExtra("supportBuyOut");
        status = getIntent().getStringExtra("status");
        channelId = getIntent().getStringExtra("channelId");
        submitType = getIntent().getStringExtra("submitType");
        getIntent().getIntExtra("PayedPeriods", 0);
        channelProvenance = getIntent().getIntExtra("channelProvenance", 0);
        withOldStatus = getIntent().getIntExtra("withOldStatus", 0);
        permissTags = (String) SPUtil.get("permissionTags", "");
        bizType = (int) SPUtil.get("biztype", 0);

        // A nonzero bizType routes the detail query, the renewal and the deduction through the
        // travel endpoints. Zero uses the other endpoints. The same choice is repeated in every
        // result callback.
        if (bizType != 0) {
            /**
             * 新旅行详情-》分期情况
             * */
            queryTravelOrderStagesDetail();
        } else {
            /**
             * 旧旅行详情-》分期情况
             * */
            queryOrderStagesDetail();
        }
        // Attaches an adapter at once, with the still-empty list and default flags. Each query
        // result calls initRecycler again with the loaded state.
        initRecycler();
    }

    private void initRecycler() {
        // The adapter gets the field values as constructor arguments, and later reassignment of
        // those fields does not reach this instance. That is why every query result builds a new
        // adapter rather than updating this one.
        AccountPeriodAdapter accountPeriodAdapter = new AccountPeriodAdapter(bizType, list, status, withOldStatus, submitType, channelId, permissTags, isShowCancelXuZuBtnList, orderCompensationApplyResponse, channelProvenance, showAuthorizeCompensationButton);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(accountPeriodAdapter);
        // A deductionType of 0 only shows an informational dialog. Any other value opens a
        // confirmation that deducts the clicked row's period.
        accountPeriodAdapter.setOnDeductClickListener(queryTravelOrderStagesDetailBean -> {
            if (deductionType == 0) {
                showCenterMessageDialog();
            } else {
                showKoukuanDialog(queryTravelOrderStagesDetailBean.getCurrentPeriods());
            }
        });
        // Renewal routing: with a travel bizType the renewal is sent directly. Otherwise a row
        // whose button type is RENT_APPEND, which createOverdueItem copies from the first fake
        // entry, opens the date and amount dialog. Any other row renews with empty dates and day
        // 0, so empty startDate and endDate strings are sent and the day key is left out.
        accountPeriodAdapter.setOnXuzuClickListener(queryOrderStagesDetailBean -> {
            if (bizType != 0) {
                /**
                 * 新旅行详情--》续租
                 * */
                travelOrderXuZu();
            } else {
                if ("RENT_APPEND".equals(queryOrderStagesDetailBean.getReleteButtonType())) {
                    showUpdateXuZuDialog(fakeXuZuOrderByStagesList.get(0));
                } else {
                    /**
                     * 旧旅行详情-》续租
                     * */
                    afterSaleOrderRelet("", "", 0);
                }
            }
        });
        // The compensation form is not opened here. This fetches restAmount first, and
        // getReleteEndFundResult opens the form once the cap is known.
        accountPeriodAdapter.setOnPeiFuClickListener(queryTravelOrderStagesDetailBean -> {
            getReleteEndFund();
        });

        accountPeriodAdapter.setOnCancelClickListener(this::showCancelDialog);//取消续租

        // When cancelRenewalFlag is set, the user only sees a notice. Otherwise the confirmation
        // dialog for the clicked row appears.
        accountPeriodAdapter.setOnCancelClickListener(queryTravelOrderStagesDetailBean -> {
            if (cancelRenewalFlag) {
                showCacelRenWalFlagDialog();
            } else {
                showCancelDialog(queryTravelOrderStagesDetailBean);
            }
        });
        accountPeriodAdapter.setOnUpdatePriceClickListener(this::showUpdatePriceDialog);//修改续租金额
        accountPeriodAdapter.setOnPeiFuDetailClickListener(this::showPeiFuDetailDialog);//赔付详情


        // Opens the manual repayment screen with the order id and the clicked row's status,
        // statement date and period number.
        accountPeriodAdapter.setOnManualRepaymentClickListener(dataBean -> {
            //手动还款
            Intent intent = new Intent(mContext, SHuanActivity.class)
                    .putExtra("orderId", orderId)
                    .putExtra("status", dataBean.getStatus())
                    .putExtra("time", dataBean.getStatementDate())
                    .putExtra("currentPeriods", dataBean.getCurrentPeriods());
            startActivity(intent);
        });
    }

    /**
     * 显示修改续租金额的底部弹窗
     *
     * @param orderByStagesDtoListBean 续租订单信息
     */
    private void showUpdateXuZuDialog(QueryOrderStagesDetailBean.DataBean.FakeXuZuOrderByStagesListBean orderByStagesDtoListBean) {
        // The user picks a range that starts no earlier than the entry's statement date and lasts
        // at most maxDay days. The amount field is prefilled with days times dayPrice. Confirm
        // validates the amount and calls afterSaleOrderRelet with both dates stretched to
        // 23:59:59.
        Dialog dialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.dialog_update_xuzu);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        ImageView close = dialog.findViewById(R.id.close);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView etPrice = dialog.findViewById(R.id.etPrice);

        Log.i("skdjkasjdkajdkasjd", orderByStagesDtoListBean.toString());

        // One-element arrays let the lambdas below read and update these values. selectedDays
        // stays 0 until a range is accepted, and the confirm check relies on that.
        final double[] dayPrice = {orderByStagesDtoListBean.getDayPrice()}; // 默认每日价格
        final int[] selectedDays = {0}; // 选择的天数

        // 取消按钮点击事件
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // 关闭按钮点击事件
        close.setOnClickListener(v -> dialog.dismiss());

        // 确认按钮点击事件
        tvConfirm.setOnClickListener(v -> {
            // 获取用户输入的金额
            String priceText = etPrice.getText().toString().trim();
            if (TextUtils.isEmpty(priceText)) {
                ToastUtils.showCustomToast(mContext, "请输入金额");
                return;
            }

            // 检查是否已选择天数（间接获取选择的日期）
            if (selectedDays[0] == 0) {
                ToastUtils.showCustomToast(mContext, "请先选择日期");
                return;
            }

            // The checks run in order: empty text, no range picked, number parse, upper bound,
            // then non-positive. Example: a dayPrice of 20.0 and 5 days allow at most 100.0, so
            // 120 is refused with the breakdown in the toast, while 0 passes the bound and is
            // refused by the next check.
            try {
                // 解析输入的金额
                double inputPrice = Double.parseDouble(priceText);
                // 计算最大允许金额
                double maxAllowedAmount = selectedDays[0] * dayPrice[0];

                // 检查输入金额是否超过最大允许金额
                if (inputPrice > maxAllowedAmount) {
                    ToastUtils.showCustomToast(mContext, String.format(Locale.getDefault(), "金额不能超过%.2f元（%d天 × %.2f元/天）", maxAllowedAmount, selectedDays[0], dayPrice[0]));
                    return;
                }

                if (inputPrice <= 0) {
                    ToastUtils.showCustomToast(mContext, "请输入有效金额");
                    return;
                }

                // 校验通过，调用续租接口
                afterSaleOrderRelet(formatDateForBackend(startDate), formatDateForBackend(endDate), selectedDays[0]);
                // The dialog closes only after a valid request is sent. Every refusal above
                // returns early and leaves it open.
                dialog.dismiss(); // 关闭弹窗

            } catch (NumberFormatException e) {
                ToastUtils.showCustomToast(mContext, "请输入有效的数字金额");
                e.printStackTrace();
            }
        });

        /**
         * 日期选择器
         * */
        String statementDate = orderByStagesDtoListBean.getStatementDate();
        // maxEndDate is null when either value is empty or the date cannot be parsed. In that case
        // the extra end-date check in showStepTimePickerWithMaxDays is skipped.
        String maxDay = orderByStagesDtoListBean.getMaxDay();
        // 计算最大结束日期
        String maxEndDate = calculateMaxEndDate(statementDate, maxDay);

        // The callback refuses ranges longer than maxDay. On acceptance it shows the range, stores
        // the day count and prefills the amount: 5 days at 20.0 gives the text "100.0".
        tvDate.setOnClickListener(v -> {
            showStepTimePickerWithMaxDays(tvDate, statementDate, maxEndDate, new TimePickerCallback() {
                @Override
                public void onDateSelected(String startDate, String endDate, int days) {
                    // 检查天数是否超过最大限制
                    int maxDays = TextUtils.isEmpty(maxDay) ? Integer.MAX_VALUE : Integer.parseInt(maxDay);
                    if (days > maxDays) {
                        ToastUtils.showCustomToast(mContext,
                                String.format("最多只能选择%d天", maxDays));
                        return;
                    }

                    tvDate.setText(startDate + " 至 " + endDate);
                    selectedDays[0] = days;

                    // 根据选择的天数计算总金额
                    double totalPrice = days * dayPrice[0];
                    etPrice.setText("" + totalPrice);
                }
            });
        });

        dialog.show();
    }

    /**
     * Turns a picker date in yyyy-MM-dd form into yyyy-MM-dd HH:mm:ss at the last second of that
     * day, so the same date comes back with 23:59:59 appended. Empty input gives null, which makes
     * afterSaleOrderRelet leave the key out. Unparseable input is returned as it was.
     */
    private String formatDateForBackend(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return null;
        try {
            // 先解析用户选择的日期
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = inputFormat.parse(dateStr);

            // 设置时间为当天的最后一秒
            SimpleDateFormat backendFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 0);

            return backendFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr; // 如果解析失败，返回原始字符串
        }
    }

    /**
     * 计算最大结束日期
     */
    private String calculateMaxEndDate(String statementDate, String maxDay) {
        // Returns null for empty inputs, a non-numeric maxDay or an unparseable date. Example: a
        // statement date on day D with maxDay "5" yields day D+4. The range D to D+4 then holds
        // five days counted inclusively, which matches calculateDays plus one.
        if (TextUtils.isEmpty(statementDate) || TextUtils.isEmpty(maxDay)) return null;
        try {
            int maxDays = Integer.parseInt(maxDay);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            Date startDate = sdf.parse(statementDate);
            calendar.setTime(startDate);
            // 计算最大结束日期：开始日期 + (最大天数 - 1)，因为开始日期也算一天
            calendar.add(Calendar.DAY_OF_MONTH, maxDays - 1);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示带最大天数限制的日期选择器
     */
    private void showStepTimePickerWithMaxDays(TextView textView, String startLimitDate, String maxEndDate, TimePickerCallback callback) {
        // Formats the picked ends as zero-padded yyyy-MM-dd, stores them in the shared startDate
        // and endDate fields, refuses an end after maxEndDate, and passes an inclusive day count
        // to the callback.
        SelectTimePicker timePicker = new SelectTimePicker(mContext, startLimitDate, maxEndDate, new SelectTimePicker.DateSelectListener() {
            @Override
            public void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                String startDate = String.format(Locale.getDefault(), "%d-%02d-%02d", startYear, startMonth, startDay);
                String endDate = String.format(Locale.getDefault(), "%d-%02d-%02d", endYear, endMonth, endDay);
                AccountPeriodActivity.this.startDate = startDate;
                AccountPeriodActivity.this.endDate = endDate;

                // 额外验证：结束日期不能超过最大结束日期
                if (maxEndDate != null && !maxEndDate.isEmpty()) {
                    if (isDateAfter(endDate, maxEndDate)) {
                        ToastUtils.showCustomToast(AccountPeriodActivity.this.mContext,
                                String.format("结束日期不能超过%s", maxEndDate));
                        return;
                    }
                }

                // Adding 1 counts both ends: start and end on the same day give 0 + 1 = 1 day, and
                // the 10th to the 14th gives 4 + 1 = 5.
                int totalDays = calculateDays(startYear, startMonth, startDay, endYear, endMonth, endDay) + 1;

                if (callback != null) {
                    callback.onDateSelected(startDate, endDate, totalDays);
                }
            }
        });
        timePicker.show();
    }

    /**
     * 检查日期A是否在日期B之后
     */
    private boolean isDateAfter(String dateA, String dateB) {
        // Equal dates return false, so an end equal to maxEndDate is accepted. A parse failure
        // also returns false and lets the date through.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date dA = sdf.parse(dateA);
            Date dB = sdf.parse(dateB);
            return dA.after(dB);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * A notice with a single dismiss button. It sends no request.
     */
    private void showCacelRenWalFlagDialog() {
        /**
         * 取消的提示弹窗
         * */
        Dialog dialog = BaseDialog.showCenterDialog2((Activity) mContext, R.layout.dialog_cancel_xu_zu);
        TextView tv_sure = dialog.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the stored compensation claim from orderCompensationApplyResponse rather than from the
     * clicked row. It sets the amount and review status and makes one action button visible for
     * each known status. The pay status, pay time and pay type rows are hidden when their value is
     * null, and a missing refusal cause shows "-".
     */
    private void showPeiFuDetailDialog(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean queryOrderStagesDetailBean) {
        dialogPeiFuDetail = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_peifu_detail);
        ImageView ivClose = dialogPeiFuDetail.findViewById(R.id.close);
        TextView tvPeiFuAmount = dialogPeiFuDetail.findViewById(R.id.tvPeiFuAmount);
        TextView tvShenStatus = dialogPeiFuDetail.findViewById(R.id.tvShenStatus);
        TextView tvPayStatus = dialogPeiFuDetail.findViewById(R.id.tvPayStatus);
        TextView payTime = dialogPeiFuDetail.findViewById(R.id.payTime);
        TextView tvPayType = dialogPeiFuDetail.findViewById(R.id.tvPayType);
        TextView tvMessageInfo = dialogPeiFuDetail.findViewById(R.id.tvMessageInfo);
        //取消赔付申请或扣款
        TextView tvCancel = dialogPeiFuDetail.findViewById(R.id.tvCancel);
        TextView tvKouKuan = dialogPeiFuDetail.findViewById(R.id.tvKouKuan);
        //重新赔付
        TextView tvPeifu = dialogPeiFuDetail.findViewById(R.id.tvPeifu);
        //支付状态
        LinearLayout payStatusLayout = dialogPeiFuDetail.findViewById(R.id.payStatusLayout);
        // 支付时间
        LinearLayout payTimeLayout = dialogPeiFuDetail.findViewById(R.id.payTimeLayout);
        //   支付类型
        LinearLayout payTypeLayout = dialogPeiFuDetail.findViewById(R.id.payTypeLayout);

        ivClose.setOnClickListener(v -> dialogPeiFuDetail.dismiss());

        // Re-applying goes through getReleteEndFund, so restAmount is fetched again before the new
        // claim form opens.
        tvPeifu.setOnClickListener(v -> {
            getReleteEndFund();
            dialogPeiFuDetail.dismiss();
        });
        // Both buttons send the stored claim's id. Their result callbacks re-query the page when
        // the response reports success.
        tvCancel.setOnClickListener(v -> cancelCompensationApply());
        tvKouKuan.setOnClickListener(v -> deductCompensation());
        // Refuse or cancel shows re-apply, pass shows deduct, and audit shows cancel. Each known
        // status hides the other two buttons. For any other status the buttons keep the visibility
        // they have in the layout.
        String status = orderCompensationApplyResponse.getStatus();
        tvPeiFuAmount.setText(orderCompensationApplyResponse.getAmount() + "");
        if ("refuse".equals(status) || "cancel".equals(status)) {
            //审核拒绝  status=refuse
            //扣款或取消后 状态变为cancel
            tvPeifu.setVisibility(View.VISIBLE);
            tvKouKuan.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        } else if ("pass".equals(status)) {
            //审核通过  status=pass
            tvKouKuan.setVisibility(View.VISIBLE);
            tvPeifu.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        } else if ("audit".equals(status)) {
            //待审核  status=audit
            tvCancel.setVisibility(View.VISIBLE);
            tvPeifu.setVisibility(View.GONE);
            tvKouKuan.setVisibility(View.GONE);
        }
        tvShenStatus.setText(orderCompensationApplyResponse.getStatusName());
        if (orderCompensationApplyResponse.getPayStatusName() != null) {
            tvPayStatus.setText(orderCompensationApplyResponse.getPayStatusName() + "");
            payStatusLayout.setVisibility(View.VISIBLE);
        } else {
            payStatusLayout.setVisibility(View.GONE);
        }
        if (orderCompensationApplyResponse.getPayTime() != null) {
            payTime.setText(orderCompensationApplyResponse.getPayTime() + "");
            payTimeLayout.setVisibility(View.VISIBLE);
        } else {
            payTimeLayout.setVisibility(View.GONE);
        }

        if (orderCompensationApplyResponse.getPayTypeStrName() != null) {
            tvPayType.setText(orderCompensationApplyResponse.getPayTypeStrName());
            payTypeLayout.setVisibility(View.VISIBLE);
        } else {
            payTypeLayout.setVisibility(View.GONE);
        }
        if (orderCompensationApplyResponse.getRefusalCause() != null) {
            tvMessageInfo.setText(orderCompensationApplyResponse.getRefusalCause() + "");
        } else {
            tvMessageInfo.setText("-");
        }
        dialogPeiFuDetail.show();
    }

    /**
     * Builds the claim form: an amount capped by restAmount, a remark, a loss-or-damage choice,
     * four image grids and a customer file list. It must run after restAmount is set, which
     * getReleteEndFundResult ensures, because the hint, the input watcher and the submit check all
     * read it. The URL lists survive a dismissal, so earlier uploads reappear until a successful
     * submit clears them.
     */
    private void showPeiFuDialog() {
        peiFuDialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.dialog_pei_fu);

        // 初始化视图
        RecyclerView recyclerView = peiFuDialog.findViewById(R.id.recycleView);
        RecyclerView recyclerView2 = peiFuDialog.findViewById(R.id.recycleView2);
        RecyclerView recyclerView3 = peiFuDialog.findViewById(R.id.recycleView3);
        RecyclerView recyclerView4 = peiFuDialog.findViewById(R.id.recycleView4);
        RecyclerView recyclerView5 = peiFuDialog.findViewById(R.id.recycleView5);

        ImageView uploadBtn = peiFuDialog.findViewById(R.id.uploadBtn);
        TextView tvCount = peiFuDialog.findViewById(R.id.count);
        // Storing these labels in fields lets the upload and delete paths refresh them. After this
        // dialog closes they still point at its views.
        tvShipmentCount = peiFuDialog.findViewById(R.id.tvShipmentCount); // 发货完好凭证
        tvShipmentCount2 = peiFuDialog.findViewById(R.id.tvShipmentCount2); // 定损凭证
        tvCustomerCount = peiFuDialog.findViewById(R.id.tvCustomerCount); // 客户签收完好凭证
        tvLossDamageCount = peiFuDialog.findViewById(R.id.tvLossDamageCount); // 丢失损坏凭证
        tvFileCount = tvCount;
        TextView tvCancel = peiFuDialog.findViewById(R.id.tv_cancel);
        ImageView close = peiFuDialog.findViewById(R.id.close);
        TextView tvSure = peiFuDialog.findViewById(R.id.tv_sure);
        EditText etPeiFuPrice = peiFuDialog.findViewById(R.id.etPeiFuPrice);
        EditText beiZhuMessage = peiFuDialog.findViewById(R.id.beiZhuMessage);
        RadioGroup rg = peiFuDialog.findViewById(R.id.rg);
        RadioButton rbLoss = peiFuDialog.findViewById(R.id.rbLoss);
        RadioButton rbDamage = peiFuDialog.findViewById(R.id.rbDamage);

        // 设置取消和关闭按钮点击事件
        tvCancel.setOnClickListener(v -> peiFuDialog.dismiss());
        close.setOnClickListener(v -> peiFuDialog.dismiss());

        // 获取最大可申请金额
        if (restAmount != 0) {
            etPeiFuPrice.setHint("您最多可以申请赔付金额为" + restAmount + "元");
        }

        // 设置输入金额的实时验证
        setupPriceInputFilter(etPeiFuPrice);

        // 初始化四个图片 RecyclerView
        initThreeRecyclerViews(recyclerView, recyclerView2, recyclerView3, recyclerView5);

        // 初始化文件列表 RecyclerView
        initFileListRecyclerView(recyclerView4);

        // 上传按钮点击事件 - 添加文件选择功能
        uploadBtn.setOnClickListener(v -> {
            // Checked before the source dialog so a fourth file cannot be picked.
            // MyFileLoadListenerForFile checks again when an upload arrives.
            if (mListUrl4.size() >= 3) {
                ToastUtils.SingleToastUtil(mContext, "最多只能上传3个文件");
                return;
            }
            // 显示选择对话框
            showFileChoiceDialog();
        });

        // 更新图片数量显示
        updateAllImageCounts();
        updateFileCount();

        // 确定按钮点击事件
        tvSure.setOnClickListener(v -> {
            // 获取用户输入的金额
            String priceText = etPeiFuPrice.getText().toString().trim();
            // 获取备注信息
            String remark = beiZhuMessage.getText().toString().trim();

            // 验证输入
            if (TextUtils.isEmpty(priceText)) {
                ToastUtils.SingleToastUtil(mContext, "请输入赔付金额");
                return;
            }

            // Example with restAmount 300: "350" and "0" are refused, while "120.5" passes. A
            // parse failure stops here too, although the input filter normally keeps the text
            // numeric.
            try {
                double amount = Double.parseDouble(priceText);
                if (amount <= 0) {
                    ToastUtils.SingleToastUtil(mContext, "赔付金额必须大于0");
                    return;
                }
                if (amount > restAmount) {
                    ToastUtils.SingleToastUtil(mContext, "赔付金额不能超过" + restAmount + "元");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.SingleToastUtil(mContext, "请输入有效的数字金额");
                e.printStackTrace();
                return;
            }

            if (TextUtils.isEmpty(remark)) {
                ToastUtils.SingleToastUtil(mContext, "请输入赔付说明");
                return;
            }

            // 获取选择的赔付类型
            String compensationType;
            // Only the two radio buttons map to a type, "loss" or "damage". With neither checked
            // the submit is refused.
            int checkedRadioButtonId = rg.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbLoss) {
                compensationType = "loss";
            } else if (checkedRadioButtonId == R.id.rbDamage) {
                compensationType = "damage";
            } else {
                ToastUtils.SingleToastUtil(mContext, "请选择赔付类型");
                return;
            }

            // 验证必须的图片列表
            if (mListUrl.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请至少上传一张发货完好凭证图片");
                return;
            }
            if (mListUrl2.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请至少上传一张客户签收完好凭证图片");
                return;
            }
            if (mListUrl3.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请至少上传一张赔付凭证图片");
                return;
            }
            if (mListUrl5.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请至少上传一张定损凭证图片");
                return;
            }
            if (mListUrl4.isEmpty()) {
                ToastUtils.SingleToastUtil(mContext, "请至少上传一张客户凭证图片");
                return;
            }

            // 所有验证通过，提交数据
            Map<String, Object> orderMap = new HashMap<>();
            orderMap.put("orderId", orderId);
            orderMap.put("amount", priceText);
            orderMap.put("compensationType", compensationType);
            orderMap.put("description", remark);
            orderMap.put("voucher", mListUrl); // 发货完好凭证
            orderMap.put("receiveVoucher", mListUrl2); // 客户签收完好凭证
            orderMap.put("lossdamageVoucher", mListUrl3); // 丢失损坏凭证
            orderMap.put("damageVoucher", mListUrl5); // 定损凭证
            orderMap.put("customerVoucher", mListUrl4); // 客户凭证（文件）

            // The comma-separated names line up position by position with the customerVoucher
            // list.
            String fileNameParam = buildCustomerVoucherParam();
            orderMap.put("fileName", fileNameParam);

            // This shows a loading dialog and sends the request. The form stays open until
            // createCompensationApplyResult dismisses it.
            createCompensationApply(orderMap);
        });

        peiFuDialog.show();
    }

    /**
     * Builds one name per URL in mListUrl4 order and leaves an empty slot where no name is
     * recorded. Example: URLs u1, u2, u3 with names a.png, none, c.mp3 give "a.png,,c.mp3".
     */
    private String buildCustomerVoucherParam() {
        if (mListUrl4.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < mListUrl4.size(); i++) {
            if (i > 0) {
                result.append(",");
            }

            String url = mListUrl4.get(i);
            String fileName = fileUrlToNameMap.get(url);

            if (!TextUtils.isEmpty(fileName)) {
                result.append(fileName);
            } else {
                // 找不到文件名时传空字符串
                result.append("");
            }
        }
        return result.toString();
    }
    /**
     * 初始化文件列表 RecyclerView
     */
    private void initFileListRecyclerView(RecyclerView recyclerView) {
        // The adapter is limited to three entries and starts with whatever mListUrl4 already
        // holds. Deleting a file removes the URL and its name mapping, then resets the adapter and
        // the count label.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);

        // 创建文件列表适配器
        fileListAdapter = new FileListAdapter(mContext);
        fileListAdapter.setMaxCount(3); // 设置最大数量为3

        // 设置初始数据
        fileListAdapter.setFiles(mListUrl4, null);

        // 设置删除点击监听器
        fileListAdapter.setOnDeleteClickListener(position -> {
            // The position from the adapter is bounds-checked before the list is touched.
            if (position >= 0 && position < mListUrl4.size()) {
                String url = mListUrl4.get(position);
                mListUrl4.remove(position);
                fileUrlToNameMap.remove(url);
                fileListAdapter.setFiles(mListUrl4, null);
                updateFileCount();
            }
        });

        recyclerView.setAdapter(fileListAdapter);

    }

    /**
     * 显示文件选择对话框
     */
    private void showFileChoiceDialog() {
        // Offers two sources for a customer voucher: a single gallery image, which returns with
        // REQUEST_CHOOSE_IMAGE, or the system document chooser, which returns with
        // REQUEST_CHOOSE_FILE. Each option closes this dialog before launching.
        Dialog dialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.dialog_file_choice);

        TextView tvAlbum = dialog.findViewById(R.id.tvAlbum);
        TextView tvFile = dialog.findViewById(R.id.tvFile);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        // 从相册选择（使用 PictureSelector）
        tvAlbum.setOnClickListener(v -> {
            dialog.dismiss();
            // 使用 PictureSelector 打开相册，但不裁剪图片
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setMinSelectNum(1)
                    .setImageSpanCount(3)
                    .isSelectZoomAnim(false)
                    .isPreviewImage(true)
                    .forResult(REQUEST_CHOOSE_IMAGE);
        });

        // 从文件选择
        tvFile.setOnClickListener(v -> {
            dialog.dismiss();
            openFileChooser();
        });

        // 取消按钮
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * 打开系统文件选择器（图片和音频格式）
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{
                "image/png", "image/jpeg", "image/jpg", "image/gif",
                "audio/mpeg", "audio/wav"
        });
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CHOOSE_FILE);
    }
    /**
     * 更新文件数量显示
     */
    private void updateFileCount() {
        // Shows the file count as (n/3). Before the claim form is first built the label is null
        // and nothing is updated.
        if (tvFileCount != null) {
            String countText = String.format(Locale.getDefault(), "（%d/3）", mListUrl4.size());
            tvFileCount.setText(countText);
        }
    }

    /**
     * 初始化四个图片 RecyclerView
     */
    private void initThreeRecyclerViews(RecyclerView recyclerView1, RecyclerView recyclerView2,
                                        RecyclerView recyclerView3, RecyclerView recyclerView4) {
        // 创建四个独立的 GridLayoutManager 实例
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 4);
        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 4);

        // 设置每个 RecyclerView 的布局管理器
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setHasFixedSize(true);

        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setHasFixedSize(true);

        recyclerView3.setLayoutManager(layoutManager3);
        recyclerView3.setHasFixedSize(true);

        recyclerView4.setLayoutManager(layoutManager4);
        recyclerView4.setHasFixedSize(true);

        // 创建四个独立的 Adapter 实例
        peiFuPickerAdapter = new PeiFuPickerAdapter(this, mListUrl, 3);
        peiFuPickerAdapter5 = new PeiFuPickerAdapter(this, mListUrl5, 3);
        peiFuPickerAdapter2 = new PeiFuPickerAdapter(this, mListUrl2, 3);
        peiFuPickerAdapter3 = new PeiFuPickerAdapter(this, mListUrl3, 3);

        // 设置每个 Adapter 的点击监听器
        peiFuPickerAdapter.setOnItemClickListener((view, position) -> {
            // Position -1 is the add tile. It records the category for the next upload, then goes
            // through the camera permission check. Taps on existing images are ignored here.
            if (position == -1) {
                currentImageListType = ImageListType.SHIPMENT_GOODS;
                checkCameraPermission(currentImageListType);
            }
        });

        // Removes the URL, resets the adapter with the shortened list and refreshes every count
        // label. The same pattern repeats for the other three grids.
        peiFuPickerAdapter.setOnDelClickListener(position -> {
            if (isValidPosition(position, mListUrl)) {
                mListUrl.remove(position);
                peiFuPickerAdapter.setImages(mListUrl);
                updateAllImageCounts();
            }
        });

        peiFuPickerAdapter2.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                currentImageListType = ImageListType.CUSTOMER_GOODS;
                checkCameraPermission(currentImageListType);
            }
        });

        peiFuPickerAdapter2.setOnDelClickListener(position -> {
            if (isValidPosition(position, mListUrl2)) {
                mListUrl2.remove(position);
                peiFuPickerAdapter2.setImages(mListUrl2);
                updateAllImageCounts();
            }
        });

        peiFuPickerAdapter3.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                currentImageListType = ImageListType.LOSS_DAMAGE;
                checkCameraPermission(currentImageListType);
            }
        });

        peiFuPickerAdapter3.setOnDelClickListener(position -> {
            if (isValidPosition(position, mListUrl3)) {
                mListUrl3.remove(position);
                peiFuPickerAdapter3.setImages(mListUrl3);
                updateAllImageCounts();
            }
        });

        // 设置适配器
        recyclerView3.setAdapter(peiFuPickerAdapter3);
        recyclerView2.setAdapter(peiFuPickerAdapter2);
        recyclerView1.setAdapter(peiFuPickerAdapter);


        recyclerView4.setAdapter(peiFuPickerAdapter5);

        peiFuPickerAdapter5.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                currentImageListType = ImageListType.LOSS_PIC;
                checkCameraPermission(currentImageListType);
            }
        });
        peiFuPickerAdapter5.setOnDelClickListener(position -> {
            if (isValidPosition(position, mListUrl5)) {
                mListUrl5.remove(position);
                peiFuPickerAdapter5.setImages(mListUrl5);
                updateAllImageCounts();
            }
        });
    }

    /**
     * 更新所有图片数量显示
     */
    private void updateAllImageCounts() {
        // Each label shows its list size as (n/3) and is skipped while the claim form has not been
        // built.
        if (tvShipmentCount != null) {
            String text = String.format(Locale.getDefault(), "发货完好凭证（%d/3）", mListUrl.size());
            tvShipmentCount.setText(text);
        }

        if (tvCustomerCount != null) {
            String text = String.format(Locale.getDefault(), "客户签证完好（%d/3）", mListUrl2.size());
            tvCustomerCount.setText(text);
        }

        if (tvLossDamageCount != null) {
            String text = String.format(Locale.getDefault(), "丢失损坏凭证（%d/3）", mListUrl3.size());
            tvLossDamageCount.setText(text);
        }
        if (tvShipmentCount2 != null) {
            String text = String.format(Locale.getDefault(), "定损凭证（%d/3）", mListUrl5.size());
            tvShipmentCount2.setText(text);
        }
    }

    /**
     * 设置价格输入过滤器
     */
    private void setupPriceInputFilter(EditText etPeiFuPrice) {
        // Two layers guard the amount: input filters decide which characters are accepted, and
        // this watcher clamps a parsed value that exceeds restAmount.
        etPeiFuPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim();
                if (TextUtils.isEmpty(inputText)) return;
                try {
                    double inputAmount = Double.parseDouble(inputText);
                    // Example: with restAmount 300, typing "350" replaces the text with "300.0",
                    // moves the cursor to the end and shows the limit toast.
                    if (inputAmount > restAmount) {
                        // The watcher detaches itself before setText so the replacement does not
                        // re-enter afterTextChanged, and reattaches afterwards.
                        etPeiFuPrice.removeTextChangedListener(this);
                        etPeiFuPrice.setText(String.valueOf(restAmount));
                        etPeiFuPrice.setSelection(etPeiFuPrice.getText().length());
                        etPeiFuPrice.addTextChangedListener(this);
                        ToastUtils.SingleToastUtil(mContext, "赔付金额不能超过" + restAmount + "元");
                    }
                } catch (NumberFormatException e) {
                    // Text that will not parse is cleared unless it is a lone "." or starts with
                    // "0". The filter below already limits what can reach this point.
                    if (!inputText.equals(".") && !inputText.startsWith("0")) {
                        etPeiFuPrice.setText("");
                    }
                }
            }
        });

        // The length filter caps the text at 10 characters. The second filter rebuilds the text
        // the edit would produce and rejects the edit unless that text matches digits with an
        // optional point and up to two decimals. Examples: "12", "12." and "12.34" are accepted,
        // and "12.345" is refused.
        etPeiFuPrice.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        String result = dest.toString().substring(0, dstart) +
                                source.toString().substring(start, end) +
                                dest.toString().substring(dend);
                        // An edit that empties the field is always allowed, so the amount can be
                        // deleted entirely.
                        if (result.isEmpty()) return null;
                        if (result.matches("^[0-9]+(\\.[0-9]{0,2})?$") || result.equals(".")) {
                            return null;
                        }
                        return "";
                    }
                }
        });
    }

    /**
     * 检查位置是否有效
     */
    private boolean isValidPosition(int position, List<?> list) {
        // Accepts 0 through size minus 1, so an empty list rejects every position.
        return position >= 0 && position < list.size();
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission(ImageListType type) {
        // Without the permission, the explanation banner is shown and a request is made, and the
        // picker opens only after a grant. With the permission, the picker opens directly.
        if (!XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
            snackbar = SnackBarUtil.show(AccountPeriodActivity.this,
                    findViewById(android.R.id.content),
                    "相机及存储权限说明", "方便用户上传或拍摄想要的商品照片等内容");
            applyPermission(type);
        } else {
            showCameraDialog(type);
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission(ImageListType currentImageListType) {
        // The category is captured here, so a grant continues with the grid that was tapped.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                dismissSnackbar();
                showCameraDialog(currentImageListType);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // On a permanent denial the user is sent to the permission settings screen. Both
                // denial paths close the banner.
                if (never) {
                    ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予拍照权限");
                    XXPermissions.startPermissionActivity(mContext, denied);
                } else {
                    ToastUtils.SingleToastUtil(mContext, "获取拍照权限失败");
                }
                dismissSnackbar();
            }
        });
    }

    /**
     * 关闭 Snackbar
     */
    private void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * 显示相机对话框
     */
    private void showCameraDialog(ImageListType type) {
        // Counts the selected category's list and stops at three. Otherwise it opens a
        // single-image gallery whose result returns under request code 188.
        int currentCount = 0;
        switch (type) {
            case SHIPMENT_GOODS:
                currentCount = mListUrl.size();
                break;
            case CUSTOMER_GOODS:
                currentCount = mListUrl2.size();
                break;
            case LOSS_DAMAGE:
                currentCount = mListUrl3.size();
                break;
            case LOSS_PIC:
                currentCount = mListUrl5.size();
                break;
        }
        if (currentCount >= 3) {
            ToastUtils.SingleToastUtil(mContext, "最多添加" + 3 + "张图片");
            return;
        }
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMinSelectNum(1).setImageSpanCount(3).isSelectZoomAnim(false).isPreviewImage(true)
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick leaves every list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The selection is stored and the upload is posted to the handler, so it runs in
            // handleImageUpload after this callback returns.
            if (requestCode == 188) {
                // 处理图片选择
                image = PictureSelector.obtainSelectorList(data);
                if (currentImageListType != null) {
                    handler.sendEmptyMessage(HANDLER_UPLOAD_IMAGE);
                }
            } else if (requestCode == REQUEST_CHOOSE_IMAGE) {
                // 处理从相册选择的图片（用于客户凭证文件URL）
                List<LocalMedia> selectedImages = PictureSelector.obtainSelectorList(data);
                if (selectedImages != null && !selectedImages.isEmpty()) {
                    // Only the first image is used. Its path is the compressed path if present,
                    // then the real path, then the plain path, and the first non-null one wins.
                    LocalMedia selectedImage = selectedImages.get(0);
                    // 获取图片路径
                    String imagePath = selectedImage.getCompressPath();
                    if (imagePath == null) {
                        imagePath = selectedImage.getRealPath();
                    }
                    if (imagePath == null) {
                        imagePath = selectedImage.getPath();
                    }

                    if (imagePath != null) {
                        // 上传选中的图片获取URL
                        File imageFile = new File(imagePath);
                        if (imageFile.exists()) {
                            // The display name is shortened by getFileNameFromPath and travels
                            // with the listener, which stores it next to the returned URL.
                            startIOSDialogLoading(mContext, "上传中..");
                            String fileName = getFileNameFromPath(imagePath);
                            UploadUtils.uploadHeadFile(imageFile, new MyFileLoadListenerForFile(fileName));
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "图片文件不存在");
                        }
                    } else {
                        ToastUtils.SingleToastUtil(mContext, "无法获取图片路径");
                    }
                }
            } else if (requestCode == REQUEST_CHOOSE_FILE) {
                // 处理从文件选择器选择的文件
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // 将Uri转换为文件路径
                        String filePath = getFilePathFromUri(uri);
                        if (filePath != null) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                startIOSDialogLoading(mContext, "上传中..");
                                String fileName = file.getName();  // 获取文件名
                                UploadUtils.uploadHeadFile(file, new MyFileLoadListenerForFile(fileName));
                            } else {
                                ToastUtils.SingleToastUtil(mContext, "文件不存在");
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "无法获取文件路径");
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps names of up to 50 characters. Longer names become their first 47 characters, then
     * "...", then the extension from the last dot. Example: a 60-character name ending in .jpeg
     * becomes 47 + 3 + 5 = 55 characters. Empty input gives the placeholder text.
     */
    private String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "未知文件";
        }

        File file = new File(path);
        String fileName = file.getName();

        // 如果文件名太长，截取部分
        if (fileName.length() > 50) {
            if (fileName.contains(".")) {
                String extension = fileName.substring(fileName.lastIndexOf("."));
                fileName = fileName.substring(0, 47) + "..." + extension;
            } else {
                fileName = fileName.substring(0, 47) + "...";
            }
        }

        return fileName;
    }

    // 客户凭证文件上传监听，记录原始文件名
    private class MyFileLoadListenerForFile extends FileLoadListener {
        /**
         * Stored in fileUrlToNameMap on success. An instance built with the no-argument
         * constructor stores null, and buildCustomerVoucherParam writes an empty slot for it.
         */
        private String originalFileName;

        public MyFileLoadListenerForFile(String fileName) {
            this.originalFileName = fileName;
        }

        public MyFileLoadListenerForFile() {
        }

        @Override
        public void onImgOrFileSuccess(String url) {
            // Loading stops first, and the list update is posted to the UI thread. The three-file
            // cap is checked again when the URL arrives, because the list may have grown after
            // this upload started.
            super.onImgOrFileSuccess(url);
            stopIOSDialogLoading(AccountPeriodActivity.this);

            // 确保在主线程中更新UI
            runOnUiThread(() -> {
                // A null URL while the list is under the cap changes nothing and shows no message.
                if (url != null && mListUrl4.size() < 3) {
                    mListUrl4.add(url);

                    // 保存URL和文件名的映射关系
                    fileUrlToNameMap.put(url, originalFileName);

                    // 确保适配器已经初始化
                    if (fileListAdapter != null) {
                        fileListAdapter.setFiles(mListUrl4, null);
                        updateFileCount();
                        ToastUtils.SingleToastUtil(mContext, "文件上传成功");
                    } else {
                        Log.e("FileUpload", "fileListAdapter is null!");
                    }
                } else if (mListUrl4.size() >= 3) {
                    ToastUtils.SingleToastUtil(mContext, "最多只能上传3个文件");
                }
            });
        }

        @Override
        public void onFail() {
            super.onFail();
            // Failure closes the loading dialog and shows a toast on the UI thread. The lists are
            // not touched.
            runOnUiThread(() -> {
                stopIOSDialogLoading(AccountPeriodActivity.this);
                ToastUtils.SingleToastUtil(mContext, "文件上传失败");
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            runOnUiThread(() -> {
                startIOSDialogLoading(mContext, "上传中..");
            });
        }
    }


    private String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "未知文件";
        }

        // 从URL中提取文件名
        String[] parts = url.split("/");
        String fileName = parts[parts.length - 1];

        // 如果文件名太长，截取
        if (fileName.length() > 30) {
            fileName = fileName.substring(0, 27) + "...";
        }

        return fileName;
    }

    /**
     * A file Uri gives its path directly. A content Uri is queried for the MediaStore DATA column
     * of its first row; without a readable path there, it is copied to the cache dir. Any other
     * scheme, or a copy that fails, returns null, and onActivityResult reports that null path.
     */
    private String getFilePathFromUri(Uri uri) {
        String filePath = null;

        // file Uri 直接取路径
        if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        } else if ("content".equals(uri.getScheme())) {
            // 对于Content Uri，需要查询MediaStore获取文件路径
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex >= 0) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
            if (filePath == null || !new File(filePath).canRead()) {
                filePath = copyUriToCache(uri);
            }
        }

        return filePath;
    }

    private String copyUriToCache(Uri uri) {
        String name = "file_" + System.currentTimeMillis();
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !TextUtils.isEmpty(c.getString(0))) {
                name = new File(c.getString(0)).getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File out = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The target category is fixed at construction, so the URL lands in the list chosen when the
     * upload started even if the user taps another grid meanwhile. Each category keeps its own cap
     * of three.
     */
    private class MyFileLoadListener extends FileLoadListener {
        private final ImageListType targetListType;

        public MyFileLoadListener(ImageListType listType) {
            this.targetListType = listType;
        }

        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            stopIOSDialogLoading(AccountPeriodActivity.this);

            if (url != null) {
                switch (targetListType) {
                    case SHIPMENT_GOODS:
                        if (mListUrl.size() < 3) {
                            mListUrl.add(url);
                            if (peiFuPickerAdapter != null) {
                                peiFuPickerAdapter.setImages(mListUrl);
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "发货完好凭证最多上传3张");
                        }
                        break;
                    case CUSTOMER_GOODS:
                        if (mListUrl2.size() < 3) {
                            mListUrl2.add(url);
                            if (peiFuPickerAdapter2 != null) {
                                peiFuPickerAdapter2.setImages(mListUrl2);
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "客户签证完好最多上传3张");
                        }
                        break;
                    case LOSS_DAMAGE:
                        if (mListUrl3.size() < 3) {
                            mListUrl3.add(url);
                            if (peiFuPickerAdapter3 != null) {
                                peiFuPickerAdapter3.setImages(mListUrl3);
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "丢失损坏凭证最多上传3张");
                        }
                        break;
                    case LOSS_PIC:
                        if (mListUrl5.size() < 3) {
                            mListUrl5.add(url);
                            if (peiFuPickerAdapter5 != null) {
                                peiFuPickerAdapter5.setImages(mListUrl5);
                            }
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "定损凭证最多上传3张");
                        }
                        break;
                }
                // The labels are refreshed for every non-null URL, including one refused because
                // its list was full.
                updateAllImageCounts();
            }
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(AccountPeriodActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }

        @Override
        public void onStart() {
            super.onStart();
            startIOSDialogLoading(mContext, "上传中..");
        }
    }

    private static final int HANDLER_UPLOAD_IMAGE = 0;
    private static final int MAX_IMAGES = 20;

    /**
     * The field is initialised when the activity object is created, on the main thread, so its
     * messages run on the main looper.
     */
    private final SafeHandler handler = new SafeHandler(this);

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep the
     * activity alive.
     */
    static class SafeHandler extends Handler {
        private final WeakReference<AccountPeriodActivity> activityRef;

        SafeHandler(AccountPeriodActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AccountPeriodActivity activity = activityRef.get();
            // If the activity has already been collected, the message is dropped and nothing is
            // uploaded.
            if (activity == null) return;

            switch (msg.what) {
                case HANDLER_UPLOAD_IMAGE:
                    activity.handleImageUpload();
                    break;
            }
        }
    }

    /**
     * Uploads the first stored selection with the same path fallback as the gallery branch. The
     * listener is built with the current currentImageListType. If the resolved file does not
     * exist, nothing is uploaded and no message is shown.
     */
    private void handleImageUpload() {
        if (image != null && !image.isEmpty()) {
            final LocalMedia selectedImage = image.get(0);
            String imagePath = selectedImage.getCompressPath();
            if (imagePath == null) {
                imagePath = selectedImage.getRealPath();
            }
            if (imagePath == null) {
                imagePath = selectedImage.getPath();
            }

            if (imagePath != null) {
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    startIOSDialogLoading(mContext, "上传中..");
                    // 传递当前操作的图片列表类型给上传监听器
                    UploadUtils.uploadHeadFile(imageFile, new MyFileLoadListener(currentImageListType));
                }
            } else {
                ToastUtils.SingleToastUtil(mContext, "无法获取图片路径");
            }
        }
    }


    /**
     * 显示取消续租弹窗
     */
    private void showCancelDialog(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean dto) {
        // Asks the user to confirm cancelling the clicked row's lease period and highlights both
        // dates in the question.
        final Dialog cancelDialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_cancel_xu);
        TextView message = cancelDialog.findViewById(R.id.message);

        TextView tvCancel = cancelDialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = cancelDialog.findViewById(R.id.tv_sure);

        String startTime = dto.getRentStartDtStr();
        String endTime = dto.getRentEndDtStr();

        String dialogText = "是否确定取消" + startTime + "至" + endTime + "租约？";
        SpannableString spannableString = new SpannableString(dialogText);

        // The fixed prefix is six characters long, so the start date begins at index 6. Example:
        // 10-character dates give spans of 6 to 16 for the start date, 16 to 17 for the connector
        // character and 17 to 27 for the end date.
        int blueColor = Color.parseColor("#366EF4");
        int startIndex = 6;
        int endIndex = startIndex + startTime.length();
        spannableString.setSpan(new ForegroundColorSpan(blueColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int dashStartIndex = endIndex;
        int dashEndIndex = dashStartIndex + 1;
        spannableString.setSpan(new ForegroundColorSpan(blueColor), dashStartIndex, dashEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int endDateStartIndex = dashEndIndex;
        int endDateEndIndex = endDateStartIndex + endTime.length();
        spannableString.setSpan(new ForegroundColorSpan(blueColor), endDateStartIndex, endDateEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        message.setText(spannableString);

        tvCancel.setOnClickListener(v -> cancelDialog.dismiss());
        // The request carries only this row's period number in a one-element list. The dialog
        // closes before the result arrives.
        tv_sure.setOnClickListener(v -> {
            List<Integer> periodList = new ArrayList<>();
            periodList.add(dto.getCurrentPeriods());
            cancelLeaseRenewal(periodList);
            cancelDialog.dismiss();
        });
        cancelDialog.show();
    }

    /**
     * 显示改价对话框 - 在弹窗内部设置监听器
     */
    private void showUpdatePriceDialog(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean dto) {
        // Edits an existing renewal stage's price. Unlike the append-renewal dialog, it has no day
        // cap and does not prefill the amount. It sends the raw yyyy-MM-dd dates from the shared
        // fields with the stage id.
        Dialog dialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.dialog_update_price);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        ImageView close = dialog.findViewById(R.id.close);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        EditText etPrice = dialog.findViewById(R.id.etPrice);

        final double[] dayPrice = {dto.getDayPrice()}; // 默认每日价格
        final int[] selectedDays = {0}; // 选择的天数

        // 取消按钮点击事件
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // 关闭按钮点击事件
        close.setOnClickListener(v -> dialog.dismiss());

        // 确认按钮点击事件
        tvConfirm.setOnClickListener(v -> confirmUpdatePrice(etPrice, selectedDays, dayPrice[0], dto, dialog, v));

        // 使用步骤式时间选择器，限定可选日期范围
        String startLimitDate = dto.getStatementDate(); // 可续租的起始日期
        // Dates can be picked from the stage's statement date through rentMaxEndDt. These limits
        // are handed to SelectTimePicker.
        String endLimitDate = dto.getRentMaxEndDt();    // 可续租的截止日期
        tvDate.setOnClickListener(v -> {
            showStepTimePicker(tvDate, startLimitDate, endLimitDate, new TimePickerCallback() {
                @Override
                public void onDateSelected(String startDate, String endDate, int days) {
                    // Accepting a range clears the amount and puts the maximum into the hint: 5
                    // days at 20.0 shows a maximum of 100.00.
                    tvDate.setText(startDate + " 至 " + endDate);
                    // 保存选择的天数
                    selectedDays[0] = days;

                    // 根据选择的天数计算总金额
                    double totalPrice = days * dayPrice[0];
                    // 设置EditText的hint显示总金额，但不强制填充
                    String hint = String.format(Locale.getDefault(), "请输入金额（最大%.2f元）", totalPrice);
                    etPrice.setHint(hint);
                    etPrice.setText("");

                    // 显示价格信息
                    ToastUtils.showCustomToast(mContext, String.format(Locale.getDefault(), "已选择%d天，每日价格%.2f元", days, dayPrice[0]));
                }
            });
        });

        // 在金额输入框添加实时校验
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim();
                // Only recolours the text: red when the value is over the limit or not a number,
                // black otherwise. The limit is enforced on confirm. Nothing happens until a range
                // is picked.
                if (!TextUtils.isEmpty(inputText) && selectedDays[0] > 0) {
                    try {
                        double inputPrice = Double.parseDouble(inputText);
                        double maxAllowedAmount = selectedDays[0] * dayPrice[0];

                        if (inputPrice > maxAllowedAmount) {
                            // 金额超过限制
                            etPrice.setTextColor(0xFFFF0000); // 红色警告
                        } else {
                            // 正常状态
                            etPrice.setTextColor(0xFF000000); // 黑色
                        }
                    } catch (NumberFormatException e) {
                        etPrice.setTextColor(0xFFFF0000); // 非数字输入显示红色
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * 改价对话框的确认按钮（AccountPeriodActivityLambda14 也调用它）
     */
    void confirmUpdatePrice(EditText etPrice, int[] selectedDays, double dayPrice, QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean dto, Dialog dialog, View v) {
        // 获取用户输入的金额
        String priceText = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            ToastUtils.showCustomToast(mContext, "请输入金额");
            return;
        }

        // 检查是否已选择天数（间接获取选择的日期）
        if (selectedDays[0] == 0) {
            ToastUtils.showCustomToast(mContext, "请先选择日期");
            return;
        }

        // The checks run in the same order as the append-renewal confirm. Example: 5 days at
        // 20.0 allow up to 100.0. The request uses startDate and endDate as the last picker
        // left them.
        try {
            // 解析输入的金额
            double inputPrice = Double.parseDouble(priceText);
            // 计算最大允许金额
            double maxAllowedAmount = selectedDays[0] * dayPrice;

            // 检查输入金额是否超过最大允许金额
            if (inputPrice > maxAllowedAmount) {
                ToastUtils.showCustomToast(mContext, String.format(Locale.getDefault(), "金额不能超过%.2f元（%d天 × %.2f元/天）", maxAllowedAmount, selectedDays[0], dayPrice));
                return;
            }

            if (inputPrice <= 0) {
                ToastUtils.showCustomToast(mContext, "请输入有效金额");
                return;
            }

            // 校验通过，调用修改续租金额接口
            adjustReletStage(startDate, endDate, inputPrice, dto.getId());
            dialog.dismiss(); // 关闭弹窗

        } catch (NumberFormatException e) {
            ToastUtils.showCustomToast(mContext, "请输入有效的数字金额");
            e.printStackTrace();
        }
    }

    /**
     * 步骤式时间选择器 - 带回调
     */
    private void showStepTimePicker(TextView textView, String startLimitDate, String endLimitDate, TimePickerCallback callback) {
        // Same date handling as showStepTimePickerWithMaxDays but without the end-date cap. The
        // dates are written to the shared fields before the callback runs.
        SelectTimePicker timePicker = new SelectTimePicker(mContext, startLimitDate, endLimitDate, new SelectTimePicker.DateSelectListener() {
            @Override
            public void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // 构建选择的日期字符串
                String startDate = String.format(Locale.getDefault(), "%d-%02d-%02d", startYear, startMonth, startDay);
                String endDate = String.format(Locale.getDefault(), "%d-%02d-%02d", endYear, endMonth, endDay);

                AccountPeriodActivity.this.startDate = startDate;
                AccountPeriodActivity.this.endDate = endDate;

                // 计算天数
                int totalDays = calculateDays(startYear, startMonth, startDay, endYear, endMonth, endDay) + 1;

                // 回调
                if (callback != null) {
                    callback.onDateSelected(startDate, endDate, totalDays);
                }
            }
        });

        timePicker.show();
    }

    /**
     * 计算两个日期之间的天数
     */
    private int calculateDays(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Sets both dates to midnight, turning the 1-based months into Calendar's 0-based ones,
        // and divides the millisecond gap by one day. Example: the 10th to the 14th gives 4. Any
        // exception returns 0.
        try {
            Calendar startCal = Calendar.getInstance();
            startCal.set(startYear, startMonth - 1, startDay); // 月份需要-1
            startCal.set(Calendar.HOUR_OF_DAY, 0);
            startCal.set(Calendar.MINUTE, 0);
            startCal.set(Calendar.SECOND, 0);
            startCal.set(Calendar.MILLISECOND, 0);

            Calendar endCal = Calendar.getInstance();
            endCal.set(endYear, endMonth - 1, endDay); // 月份需要-1
            endCal.set(Calendar.HOUR_OF_DAY, 0);
            endCal.set(Calendar.MINUTE, 0);
            endCal.set(Calendar.SECOND, 0);
            endCal.set(Calendar.MILLISECOND, 0);

            long diffInMillis = endCal.getTimeInMillis() - startCal.getTimeInMillis();
            // Integer division drops any remainder of a partial day.
            long diffInDays = diffInMillis / (1000 * 60 * 60 * 24);

            return (int) diffInDays;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 时间选择器回调接口
    interface TimePickerCallback {
        /**
         * days is the inclusive count, so a single-day range reports 1.
         */
        void onDateSelected(String startDate, String endDate, int days);
    }

    /**
     * 升信宝-违约金提示弹窗
     */
    private void showCenterMessageDialog() {
        // Only informs the user and sends no request.
        Dialog msgdialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_shengxinbao_message);
        TextView tv_cancel = msgdialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            msgdialog.dismiss();
        });
        msgdialog.show();
    }

    private void showKoukuanDialog(int currentPeriods) {
        // Confirm sends the period to the travel or non-travel deduction endpoint depending on
        // bizType and closes at once. The page refresh comes from the matching result callback.
        Dialog koukuanDialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_koukuan);
        TextView tv_cancel = koukuanDialog.findViewById(R.id.tv_cancel);

        TextView tv_sure = koukuanDialog.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(v -> {
            koukuanDialog.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            //调用去扣款的接口
            if (bizType != 0) {
                /**
                 * 新旅行详情--》去扣款
                 * */
                aliPayTravelOrderPreAuth(currentPeriods);
            } else {
                /**
                 * 旧旅行详情--》去扣款
                 *
                 * */
                userStageOrderPay(currentPeriods);
            }
            koukuanDialog.dismiss();
        });
        koukuanDialog.show();
    }

    @OnClick({R.id.icon_back, R.id.tabPeriod, R.id.tabDue, R.id.commitLayout})
    public void onViewClick(View view) {
        // The two tabs switch which content block, underline and highlighted title are visible.
        if (view.getId() == R.id.icon_back) {
            finish();
        } else if (view.getId() == R.id.tabPeriod) {
            rlayout0.setVisibility(View.GONE);
            commitLayout.setVisibility(View.GONE);
            periodInfo.setVisibility(View.VISIBLE);
            lineOne.setVisibility(View.VISIBLE);
            lineTwo.setVisibility(View.GONE);
            tabPeriod.setTextColor(Color.parseColor("#32353D"));
            tabDue.setTextColor(Color.parseColor("#63656D"));
        } else if (view.getId() == R.id.tabDue) {
            // The buy-out edit entry is shown only when supportBuyOut is "1" and status is "06".
            if ("1".equals(supportBuyOut) && "06".equals(status)) {
                commitLayout.setVisibility(View.VISIBLE);
            } else {
                commitLayout.setVisibility(View.GONE);
            }
            rlayout0.setVisibility(View.VISIBLE);
            periodInfo.setVisibility(View.GONE);
            lineOne.setVisibility(View.GONE);
            lineTwo.setVisibility(View.VISIBLE);
            tabPeriod.setTextColor(Color.parseColor("#63656D"));
            tabDue.setTextColor(Color.parseColor("#32353D"));
        } else if (view.getId() == R.id.commitLayout) {
            showDuePrice();
        }
    }

    private void showDuePrice() {
        // Parses the typed reduction and sends it through updateBuyoutReduction. Only empty and
        // non-numeric text are refused, and any parsed number is sent as it is.
        final Dialog bottomDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_due_price);
        TextView erPrice = bottomDialog.findViewById(R.id.erPrice);
        TextView tvIKnow = bottomDialog.findViewById(R.id.tvIKnow);
        ImageView close = bottomDialog.findViewById(R.id.close);
        close.setOnClickListener(v -> bottomDialog.dismiss());
        tvIKnow.setOnClickListener(v -> {
            try {
                String priceText = erPrice.getText().toString().trim();
                if (TextUtils.isEmpty(priceText)) {
                    ToastUtils.showCustomToast(mContext, "请输入有效金额");
                    return;
                }
                double reduction = Double.parseDouble(priceText);
                updateBuyoutReduction(reduction);
                bottomDialog.dismiss(); // 关闭弹窗

            } catch (NumberFormatException e) {
                ToastUtils.showCustomToast(mContext, "请输入有效的数字金额");
                e.printStackTrace();
            }

        });
        bottomDialog.show();
    }

    @Override
    protected void initView() {
    }

    /**
     * Generic presenter hooks that only show or hide the loading dialog. onFail shows no message.
     */
    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
    }

    /********
     * //修改买断立减金额
     * ********/
    private void updateBuyoutReduction(double money) {
        // Sends the new reduction with the fixed type "SHOPID". Its result re-queries the page.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("reduction", money);
        requestMap.put("type", "SHOPID");
        presenter.updateBuyoutReduction(requestMap, presenter);
    }

    /********
     * //取消续租
     * ********/
    private void cancelLeaseRenewal(List<Integer> periodList) {
        // periodList holds the period numbers whose renewal is cancelled. showCancelDialog always
        // sends exactly one.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("periodList", periodList);
        presenter.cancelLeaseRenewal(requestMap, presenter);
    }

    /********
     * //计算当前赔付金额
     * ********/
    private void getReleteEndFund() {
        // Its result sets restAmount and then opens the claim form.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        presenter.getReleteEndFund(requestMap, presenter);
    }

    /********
     * //取消赔付申请(撤销赔付)
     * ********/
    private void cancelCompensationApply() {
        Map<String, Object> requestMap = new HashMap<>();
        // Reads the id of the stored claim, the same object the detail dialog displays.
        requestMap.put("id", orderCompensationApplyResponse.getId());
        presenter.cancelCompensationApply(requestMap, presenter);
    }

    /********
     * ***去扣款
     * ********/
    private void deductCompensation() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", orderCompensationApplyResponse.getId());
        presenter.deductCompensation(requestMap, presenter);
    }

    /********
     * //续租接口
     * ********/
    private void afterSaleOrderRelet(String startDate, String endDate, int day) {
        // Each optional key is added only when present: null dates and a day count of 0 or less
        // are left out, while empty strings are still sent.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        if (startDate != null) {
            requestMap.put("startDate", startDate);
        }
        if (endDate != null) {
            requestMap.put("endDate", endDate);
        }
        if (day > 0) {
            requestMap.put("day", day);
        }
        // 调试：打印请求参数
        try {
            // The request is logged as JSON for debugging. A failure here is caught and does not
            // stop the request.
            Gson gson = new Gson();
            String requestJson = gson.toJson(requestMap);
            Log.d("AccountPeriod", "afterSaleOrderRelet 请求参数: " + requestJson);
            Log.d("AccountPeriod", "startDate: " + startDate + ", endDate: " + endDate + ", selectedDay: " + day);
        } catch (Exception e) {
            Log.e("AccountPeriod", "打印参数失败: " + e.getMessage());
        }

        presenter.afterSaleOrderRelet(requestMap, presenter);
    }

    /********
     * //修改续租金额 （提前续租）
     * ********/
    private void adjustReletStage(String startDate, String endDate, double amount, long stageId) {
        // rentAmount is the validated amount and stageId is the edited row's id.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        requestMap.put("rentStartDt", startDate);
        requestMap.put("rentEndDt", endDate);
        requestMap.put("rentAmount", amount);
        requestMap.put("stageId", stageId);
        presenter.adjustReletStage(requestMap, presenter);
    }

    /********
     * //旧旅行详情分期情况
     * ********/
    private void queryOrderStagesDetail() {
        // The non-travel detail query. Its answer arrives in queryOrderStagesDetailResult.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        presenter.queryOrderStagesDetail(requestMap, presenter);
    }

    /********
     * //新旅行详情分期情况
     * ********/
    private void queryTravelOrderStagesDetail() {
        // The travel detail query. Its answer arrives in queryTravelOrderStagesDetailResult.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        presenter.queryTravelOrderStagesDetail(requestMap, presenter);
    }

    /**
     * 新旅行详情-》续租
     */
    private void travelOrderXuZu() {
        // The travel renewal sends only the order id, with no dates or amount.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        presenter.travelOrderXuZu(requestMap, presenter);
    }

    /**
     * 提交赔付申请
     **/
    private void createCompensationApply(Map<String, Object> map) {
        // The loading dialog opened here is closed in createCompensationApplyResult.
        startIOSDialogLoading(mContext, "提交赔付申请中...");
        presenter.createCompensationApply(map, presenter);
    }

    private void createCompensationApply() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.createCompensationApply(params, presenter);
    }

    /**
     * 旧旅行详情 -》分期情况 -》去扣款
     *
     * @param currentPeriods
     */
    private void userStageOrderPay(int currentPeriods) {
        // This endpoint uses the keys order_id and num instead of orderId and a period list.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("order_id", orderId);
        requestMap.put("num", currentPeriods);
        presenter.userStageOrderPay(requestMap, presenter);
    }

    /**
     * 新旅行详情 -》分期情况 -》去扣款
     *
     * @param periodList
     */
    private void aliPayTravelOrderPreAuth(int periodList) {
        // The single period number is sent as a string inside a one-element list.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        List<String> periodInts = new ArrayList<>();
        periodInts.add(String.valueOf(periodList));
        requestMap.put("periodList", periodInts);
        presenter.aliPayTravelOrderPreAuth(requestMap, presenter);
    }

    @Override
    public void queryOrderStagesDetailResult(QueryOrderStagesDetailBean queryOrderStagesDetailBean) {
        // An empty schedule leaves every field and view unchanged and does not rebuild the
        // adapter. Otherwise the flags read by the click handlers are cached before the rows are
        // replaced.
        List<QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean> orderByStagesDtoList = queryOrderStagesDetailBean.getData().getOrderByStagesDtoList();
        if (!orderByStagesDtoList.isEmpty()) {
            double currentBuyOutAmount = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getCurrentBuyOutAmount();
            double dueBuyOutAmount = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getDueBuyOutAmount();
            cancelRenewalFlag = queryOrderStagesDetailBean.getData().isCancelRenewalFlag();
            buyOutAmount = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getBuyOutAmount();
            fakeXuZuOrderByStagesList = queryOrderStagesDetailBean.getData().getFakeXuZuOrderByStagesList();
            isShowCancelXuZuBtnList = queryOrderStagesDetailBean.getData().getIsShowCancelXuZuBtnList();
            deductionType = queryOrderStagesDetailBean.getData().getDeductionType();
            orderCompensationApplyResponse = queryOrderStagesDetailBean.getData().getOrderCompensationApplyResponse();
            showAuthorizeCompensationButton = queryOrderStagesDetailBean.getData().isShowAuthorizeCompensationButton();
            // 检查是否有伪造的续租订单
            if (fakeXuZuOrderByStagesList != null && !fakeXuZuOrderByStagesList.isEmpty()) {
                //在列表末尾添加一个逾期订单 - 只保留第一个
                QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean overdueItem = createOverdueItem();
                // 创建新列表，添加原有数据和逾期订单
                List<QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean> newList = new ArrayList<>(orderByStagesDtoList);
                newList.add(overdueItem);
                list = newList;
            } else {
                list = orderByStagesDtoList;
            }
            String buyOutTime = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getBuyOutTime();
            queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getReduction();
            // Three display cases: status "06" with supportBuyOut "1" fills and shows all six
            // buy-out rows. Any other status with supportBuyOut "1" branches on payFlag. When
            // supportBuyOut is not "1", the buy-out views are left as they were.
            if ("06".equals(status)) {//已买断 提前结清
                if ("1".equals(supportBuyOut)) {
                    //是否可操作买断 0:否 1:是
                    isFinish.setText("否");
                    oldPayPrice.setText(currentBuyOutAmount > 0 ? currentBuyOutAmount + "" : "-");
                    allPrice.setText(dueBuyOutAmount > 0 ? dueBuyOutAmount + "" : "-");
                    dqTime.setText(buyOutTime != null ? buyOutTime : "-");
                    realTime.setText(buyOutTime != null ? buyOutTime : "-");

                    yhPayPrice.setText(buyOutAmount > 0 ? buyOutAmount + "" : "-");//优惠买断价
                    lmaiduan.setVisibility(View.VISIBLE);
                    mdprice.setVisibility(View.VISIBLE);
                    yhmdprice.setVisibility(View.VISIBLE);
                    dqmdprice.setVisibility(View.VISIBLE);
                    mdtime.setVisibility(View.VISIBLE);
                    lrealtime.setVisibility(View.VISIBLE);

                }
            } else if ("1".equals(supportBuyOut)) {
                boolean payFlag = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().isPayFlag();
                if (payFlag) {//已买断 提前结清
                    isFinish.setText("是");
                    allPrice.setText(dueBuyOutAmount > 0 ? dueBuyOutAmount + "" : "-");

                    lmaiduan.setVisibility(View.VISIBLE);
                    mdprice.setVisibility(View.GONE);
                    yhmdprice.setVisibility(View.VISIBLE);
                    dqmdprice.setVisibility(View.GONE);
                    mdtime.setVisibility(View.GONE);
                    lrealtime.setVisibility(View.GONE);

                } else { //未买断
                    isFinish.setText("否");
                    oldPayPrice.setText(currentBuyOutAmount > 0 ? currentBuyOutAmount + "" : "-");
                    allPrice.setText(dueBuyOutAmount > 0 ? dueBuyOutAmount + "" : "-");
                    dqTime.setText(buyOutTime != null ? buyOutTime : "-");
                    lmaiduan.setVisibility(View.VISIBLE);
                    mdprice.setVisibility(View.VISIBLE);
                    yhmdprice.setVisibility(View.GONE);
                    dqmdprice.setVisibility(View.VISIBLE);
                    mdtime.setVisibility(View.VISIBLE);
                    lrealtime.setVisibility(View.GONE);
                }
            }
            // Rebuilding the adapter here passes it the flags and rows just cached.
            initRecycler();
        }
    }

    /**
     * 创建逾期订单对象
     */
    private QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean createOverdueItem() {
        // Builds a row with null period numbers that copies the status, statement date and renewal
        // button type of the first fake entry. That copied button type is what later routes a
        // renewal click to showUpdateXuZuDialog.
        QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean overdueItem = new QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean();
        // 设置逾期订单的状态 - 使用续租订单的数据
        overdueItem.setStatus(fakeXuZuOrderByStagesList.get(0).getStatus());
        overdueItem.setCurrentPeriods(null);
        overdueItem.setTotalPeriods(null);
        overdueItem.setStatus(fakeXuZuOrderByStagesList.get(0).getStatus());

        // 设置其他必要的字段
        if (fakeXuZuOrderByStagesList != null && !fakeXuZuOrderByStagesList.isEmpty()) {
            QueryOrderStagesDetailBean.DataBean.FakeXuZuOrderByStagesListBean firstFakeOrder = fakeXuZuOrderByStagesList.get(0);
            overdueItem.setStatementDate(firstFakeOrder.getStatementDate());
            overdueItem.setReleteButtonType(firstFakeOrder.getReleteButtonType());
        }

        return overdueItem;
    }

    @Override
    public void queryTravelOrderStagesDetailResult(QueryOrderStagesDetailBean queryOrderStagesDetailBean) {
        // Unlike the non-travel result, this one does not update cancelRenewalFlag, the fake
        // renewal list, the cancel-button list, the claim or the authorize flag, and it appends no
        // synthetic row.
        List<QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean> orderByStagesDtoList = queryOrderStagesDetailBean.getData().getOrderByStagesDtoList();
        if (!orderByStagesDtoList.isEmpty()) {
            double currentBuyOutAmount = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getCurrentBuyOutAmount();
            double dueBuyOutAmount = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getDueBuyOutAmount();
            buyOutAmount = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getBuyOutAmount();
            String buyOutTime = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getBuyOutTime();
            queryOrderStagesDetailBean.getData().getOrderBuyOutDto().getReduction();
            deductionType = queryOrderStagesDetailBean.getData().getDeductionType();
            list = orderByStagesDtoList;

            if ("06".equals(status)) {//已买断 提前结清
                if ("1".equals(supportBuyOut)) {
                    //是否可操作买断 0:否 1:是
                    isFinish.setText("否");
                    oldPayPrice.setText(currentBuyOutAmount > 0 ? currentBuyOutAmount + "" : "-");
                    allPrice.setText(dueBuyOutAmount > 0 ? dueBuyOutAmount + "" : "-");
                    dqTime.setText(buyOutTime != null ? buyOutTime : "-");
                    realTime.setText(buyOutTime != null ? buyOutTime : "-");
                    yhPayPrice.setText(buyOutAmount > 0 ? buyOutAmount + "" : "-");//优惠买断价

                    lmaiduan.setVisibility(View.VISIBLE);
                    mdprice.setVisibility(View.VISIBLE);
                    yhmdprice.setVisibility(View.VISIBLE);
                    dqmdprice.setVisibility(View.VISIBLE);
                    mdtime.setVisibility(View.VISIBLE);
                    lrealtime.setVisibility(View.VISIBLE);
                }
            } else if ("1".equals(supportBuyOut)) {
                boolean payFlag = queryOrderStagesDetailBean.getData().getOrderBuyOutDto().isPayFlag();
                if (payFlag) {//已买断 提前结清
                    isFinish.setText("是");
                    allPrice.setText(dueBuyOutAmount > 0 ? dueBuyOutAmount + "" : "-");

                    lmaiduan.setVisibility(View.VISIBLE);
                    mdprice.setVisibility(View.GONE);
                    yhmdprice.setVisibility(View.VISIBLE);
                    dqmdprice.setVisibility(View.GONE);
                    mdtime.setVisibility(View.GONE);
                    lrealtime.setVisibility(View.GONE);
                } else { //未买断
                    isFinish.setText("否");
                    oldPayPrice.setText(currentBuyOutAmount > 0 ? currentBuyOutAmount + "" : "-");
                    allPrice.setText(dueBuyOutAmount > 0 ? dueBuyOutAmount + "" : "-");
                    dqTime.setText(buyOutTime != null ? buyOutTime : "-");
                    lmaiduan.setVisibility(View.VISIBLE);
                    mdprice.setVisibility(View.VISIBLE);
                    yhmdprice.setVisibility(View.GONE);
                    dqmdprice.setVisibility(View.VISIBLE);
                    mdtime.setVisibility(View.VISIBLE);
                    lrealtime.setVisibility(View.GONE);
                }
            }
            initRecycler();
        }
    }

    @Override
    public void userStageOrderPayResult(KouKuanBean kouKuanBean) {
        // Each action result clears the rows and the first image list, then re-runs the detail
        // query that matches bizType. The next query result rebuilds the adapter.
        list.clear();
        mListUrl.clear();
        if (bizType != 0) {
            queryTravelOrderStagesDetail();
        } else {
            queryOrderStagesDetail();
        }
    }

    @Override
    public void aliPayTravelOrderPreAuthResult(KouKuanBean kouKuanBean) {
        list.clear();
        mListUrl.clear();
        if (bizType != 0) {
            /**
             * 新旅行详情-》支付详情-》去扣款
             * */
            queryTravelOrderStagesDetail();
        } else {
            queryOrderStagesDetail();
        }
    }

    @Override
    public void updateBuyoutReductionResult(UpdateBuyBean updateBuyBean) {
        list.clear();
        mListUrl.clear();
        if (bizType != 0) {
            queryTravelOrderStagesDetail();
        } else {
            queryOrderStagesDetail();
        }
    }

    @Override
    public void afterSaleOrderReletResult(AfterSaleOrderReletBean afterSaleOrderReletBean) {
        list.clear();
        mListUrl.clear();
        if (bizType != 0) {
            queryTravelOrderStagesDetail();
        } else {
            queryOrderStagesDetail();
        }
    }

    @Override
    public void adjustReletStageResult(AdJustReletStageBean adJustReletStageBean) {

        // Stage-price, cancel, travel-renewal and compensation results refresh the page only when
        // isData() reports success. Otherwise the page stays as it is.
        if (adJustReletStageBean.isData()) {
            list.clear();
            mListUrl.clear();
            if (bizType != 0) {
                /**
                 * 新旅行详情-》修改续租金额
                 * */
                queryTravelOrderStagesDetail();
            } else {
                queryOrderStagesDetail();
            }
        }
    }

    /**
     * 取消续租
     *
     * @param cancelCompensationApplyBean
     */
    @Override
    public void cancelLeaseRenewalResult(AdJustReletStageBean cancelCompensationApplyBean) {
        if (cancelCompensationApplyBean.isData()) {
            list.clear();
            mListUrl.clear();
            if (bizType != 0) {
                /**
                 * 新旅行详情-》取消续租
                 * */
                queryTravelOrderStagesDetail();
            } else {
                queryOrderStagesDetail();
            }
        }
    }

    @Override
    public void createCompensationApplyResult(PeiFuCommitBean cancelCompensationApplyBean) {
        // Closes the loading dialog and the form whatever the outcome. A null response only shows
        // a failure toast. A non-null one also empties all five evidence lists, so the next claim
        // starts empty, and re-queries the page.
        stopIOSDialogLoading(this);
        if (peiFuDialog != null && peiFuDialog.isShowing()) {
            peiFuDialog.dismiss();
        }
        if (null != cancelCompensationApplyBean) {
            ToastUtils.SingleToastUtil(mContext, "赔付申请提交成功");
            // 清空列表
            list.clear();
            mListUrl.clear();
            mListUrl2.clear();
            mListUrl3.clear();
            mListUrl4.clear();
            mListUrl5.clear();
            // 重新查询数据
            if (bizType != 0) {
                queryTravelOrderStagesDetail();
            } else {
                queryOrderStagesDetail();
            }
        } else {
            ToastUtils.SingleToastUtil(mContext, "赔付申请提交失败");
        }
    }

    /**
     * 取消赔付申请
     *
     * @param cancelCompensationApplyBean
     */
    @Override
    public void cancelCompensationApplyResult(CancelCompensationApplyBean cancelCompensationApplyBean) {
        if (cancelCompensationApplyBean.isData()) {
            // The detail dialog opened from the clicked row is closed before the page reloads.
            dialogPeiFuDetail.dismiss();
            list.clear();
            mListUrl.clear();
            if (bizType != 0) {
                /**
                 * 新旅行详情-》取消赔付申请
                 * */
                queryTravelOrderStagesDetail();
            } else {
                queryOrderStagesDetail();
            }
        }
    }

    /**
     * 审核结果 审核通过扣款 直接扣款
     *
     * @param cancelCompensationApplyBean
     */
    @Override
    public void deductCompensationResult(CancelCompensationApplyBean cancelCompensationApplyBean) {
        if (cancelCompensationApplyBean.isData()) {
            list.clear();
            mListUrl.clear();
            if (bizType != 0) {
                /**
                 * 新旅行详情-》审核结果-》去扣款
                 * */
                queryTravelOrderStagesDetail();
            } else {
                queryOrderStagesDetail();
            }
        }
    }

    /**
     * 新旅行详情-》分期情况-》续租
     *
     * @param cancelCompensationApplyBean
     */
    @Override
    public void travelOrderXuZuResult(CancelCompensationApplyBean cancelCompensationApplyBean) {
        if (cancelCompensationApplyBean.isData()) {
            list.clear();
            mListUrl.clear();
            if (bizType != 0) {
                /**
                 * 新旅行详情-》分期情况-》续租
                 * */
                queryTravelOrderStagesDetail();
            } else {
                queryOrderStagesDetail();
            }
        }
    }

    @Override
    public void getReleteEndFundResult(PeiFuPriceBean peiFuPriceBean) {
        // restAmount is updated only when data is present, otherwise the previous cap stays. The
        // claim form opens in both cases.
        PeiFuPriceBean.DataBean data = peiFuPriceBean.getData();
        if (data != null) {
            restAmount = data.getRestAmount();
        }
        showPeiFuDialog();
    }
}
