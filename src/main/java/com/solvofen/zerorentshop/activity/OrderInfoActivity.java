/*
 * Shows one rental order's details and actions. onCreate reads the order's ids, status codes,
 * amounts, flags and contract PDF links from the launching Intent, and reads the business type,
 * permission tags and phone from SPUtil. It registers the activity as BaseDialog's wheel and click
 * listener and picks one set of queries by bizType. It then builds an OrderStatusHelper from the
 * flags gathered so far, wires the deposit buttons and, when an end time came in, starts an
 * after-sales countdown. A Handler turns messages 0 and 1 into uploads of the first compressed
 * picture in Localimage or Localimage2, each with its own listener.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.GoodsServiceAdapter;
import com.solvofen.zerorentshop.adapter.MainImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.LogisticsAdapter;
import com.solvofen.zerorentshop.adapter.MessageAdapter;
import com.solvofen.zerorentshop.adapter.PicAdapter;
import com.solvofen.zerorentshop.adapter.SelectTaoCanAdapter;
import com.solvofen.zerorentshop.adapter.TitleAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.AddPriceBean;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.AssignResponsiblePerson;
import com.solvofen.zerorentshop.bean.AuditOrderBean;
import com.solvofen.zerorentshop.bean.BoHuiBean;
import com.solvofen.zerorentshop.bean.CallPhoneBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.CheckOrderDelivery2Bean;
import com.solvofen.zerorentshop.bean.CheckShopBean;
import com.solvofen.zerorentshop.bean.CheckStatusBean;
import com.solvofen.zerorentshop.bean.CloseOrderBean;
import com.solvofen.zerorentshop.bean.ConfirmShopBean;
import com.solvofen.zerorentshop.bean.CopyInfoBean;
import com.solvofen.zerorentshop.bean.DeviceInfoDto;
import com.solvofen.zerorentshop.bean.FInishBean;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.bean.FinishCompleteBean;
import com.solvofen.zerorentshop.bean.FirstOneBean;
import com.solvofen.zerorentshop.bean.FirstReportForRiskOneBean;
import com.solvofen.zerorentshop.bean.GetAllOrderRecordsBean;
import com.solvofen.zerorentshop.bean.GetUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.HandleUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.IsHuiYuanBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.MessageBean;
import com.solvofen.zerorentshop.bean.ModifyOfPcBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.OrderDeliveryBean;
import com.solvofen.zerorentshop.bean.OrderPeriodModifyGetByOrderIdBean;
import com.solvofen.zerorentshop.bean.PremiumBean;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.bean.PublicBean;
import com.solvofen.zerorentshop.bean.PublicCreateBean;
import com.solvofen.zerorentshop.bean.QiSuBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.bean.QuerySignedPdfBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.SelectExPressListBean;
import com.solvofen.zerorentshop.bean.SelectRepairOrderListBean;
import com.solvofen.zerorentshop.bean.SelectTypeBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.bean.ShopMakeOrderBean;
import com.solvofen.zerorentshop.bean.ShowSendBtnBean;
import com.solvofen.zerorentshop.bean.UpdateAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBean;
import com.solvofen.zerorentshop.bean.UpdateMessageBean;
import com.solvofen.zerorentshop.bean.UpdateOverShopBean;
import com.solvofen.zerorentshop.bean.UpdateTimeBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean2;
import com.solvofen.zerorentshop.bean.YiDunBean;
import com.solvofen.zerorentshop.bean.ZhiMaBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.dialog.AddOrderDialog;
import com.solvofen.zerorentshop.dialog.AddOrderOneDialog;
import com.solvofen.zerorentshop.dialog.TaoCanColorDialog;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.publichelper.OrderStatusHelper;
import com.solvofen.zerorentshop.publichelper.RejectReasonHelper;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


/**
 * The activity implements the contract's View plus IWheelViewSelectedListener and
 * MyOnClickListener2, so it can pass itself to BaseDialog in onCreate. Choices made in that dialog
 * then come back to methods of this class.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View , IWheelViewSelectedListener, MyOnClickListener2 {

    /**
     * Request codes for results from other screens. They must stay different from each other so
     * each returned result can be told apart.
     */
    private static final int REQUEST_ADDRESS_CODE = 222;
    private static final int REQUEST_CODE_SHOP_INFO = 1001;
    /**
     * initTabLayout appends to this list without clearing it, so it must run once per activity or
     * the titles and tabs repeat.
     */
    private final ArrayList<String> mTitle = new ArrayList<>();
    /**
     * Created inside productParametersResult. Every handler formats with it and submit parses its
     * output, so none of them may run before that method has.
     */
      private DecimalFormat decimalFormat;//格式化小数
    private String orderContractUrl;

     private String CancelDetail;
    /**
     * Coupon amount. Every branch compares it to 0.00 exactly, so any nonzero value switches to
     * the coupon formulas, which add it back onto totals.
     */
    private double couPonPrice;
    private String riskType;
    private String rzzlSignPdfUrl;
    private String yhxySignPdfUrl;
    private String wtdbSignPdfUrl;
    private String grazeSignPdfUrl;
    /**
     * -1 means no spec has been picked. It is set only by the spec picker's item click, and both
     * the picker's confirm button and submit require 0 <= selection < productspceList.size().
     *
     * Index into the spec list read by getStrings; the initial -1 means nothing is chosen, and
     * getStrings needs a valid index before it runs.
     */
    private int selection = -1;
    /**
     * A one-element array, so the lambdas can change the flag. It is true while a handler is
     * writing field text, which makes the text watchers ignore those writes and makes re-entered
     * handlers return early.
     */
     private boolean[] isUpdating;
    private String image;
    private String depositOrderId;
    /**
     * Sent as "id" by both aftersales requests; it stays 0 until something assigns it.
     */
    private int userOrdersAftersalesXzId;

    /**
     * A one-method callback that receives a cancel status as a String. Instances are kept in the
     * statusCallbacks list below.
     *
     * Receives the cancel status string once it comes back from the server.
     *
     * Lets a caller receive a status string asynchronously.
     */
    public     interface CancelStatusCallback {
// 供调用方回调
          void onStatusReceived(String status);
    }
     private BaseDialog baseDialog;
    /**
     * Holds the first interactive-risk entry's data; left unchanged when a record has no such
     * entry.
     */
    private String data;
    /**
     * Replaced with a new adapter each time the rejection dialog opens.
     *
     * Shows mListUrl, which MyFileLoadListener fills.
     *
     * Shows mListUrl2, which MyFileLoadListener2 fills.
     */
    private MainImagePickerAdapter imagePickerAdapter, imageGoodsAdapter;
    /**
     * Channel group code of the first record; a null value closes the screen as if no order were
     * found.
     */
    private String channelGroup; // 商品渠道
      //地址相关
    //省，市，区编码
    /**
     * Hold the value codes (getValue) of the matched address levels, not their display names. They
     * keep their old values when a path matches nothing.
     */
    private String province;
    private String city;
    private String area;
    private int enjoyfirst;
    /**
     * Sent as receverInfo in the delivery request.
     */
    private String address;//地址
    private RecyclerView rvRecycler;
    /**
     * The tag supplies responsiblePersonId and the displayed text supplies responsiblePersonName
     * in both assign requests.
     */
    private TextView person;

    //压缩后的图片集合
    /**
     * Hold the pictures picked for the two uploads. The Handler reads only element 0 of each list.
     */
    private List<LocalMedia> Localimage;
    private List<LocalMedia> Localimage2;
    /**
     * Copied from the current record on each initData pass; the payed-periods text shown on screen
     * is read straight from the record instead of from this field.
     */
    private int PayedPeriods;
    /**
     * Shown as the time line of the logistics dialog.
     *
     * Express details of the delivery; when several records carry express info, each one
     * overwrites these fields, so the last such record in the list wins.
     */
    private String Time;
    /**
     * TimeTwo, expressNoTwo, shortNameTwo and receiverPhoneTwo are filled only when a record has
     * give-back express info; otherwise they keep whatever an earlier record or call left in them.
     */
    private String TimeTwo;
    private Dialog addPricedialog;
    /**
     * Region tree searched by findCity; it must be loaded before the address dialog opens, because
     * the loop reads it directly.
     *
     * A three-level tree of names and value codes. It must be loaded before a "city" confirmation
     * arrives, because that branch iterates it directly.
     */
    private List<AddressBean> address1;
    private EditText amount;
    /**
     * Selects the branch taken by both order completion result handlers; values 0 to 4 each have
     * their own path in the log detail handler.
     */
    private int applyType;
    private boolean auditButton;
    private EditText beiZhuMessage1;
    private EditText beiZhuMessage2;
    /**
     * Read at commit time in the phone-review dialog. "01" asks for confirmation, "03" offers to
     * open OperateActivity, "00" submits directly, and any other value, including null, does
     * nothing.
     */
    private String cancelStatusDetail;
    private String channelId;
    //项目渠道
    /**
     * Selects channel-specific rules: 6 prefixes the channel name and hides the add-order button
     * and date row, 3 combined with channel id "012" turns the risk label into an approval text,
     * and 2 and 0/1/3/4 each pick their own withholding rules.
     *
     * Only used when closing a non-travel order: value 6 sends the close through
     * businessClosePayedOrder instead of closeOrder.
     *
     * Checked only when bizType is not 1: the value 6 selects shopOrderCompleteApplyxy over
     * finishComplete.
     *
     * Compared with 6 in checkShopCertifyResult to choose which of the two delivery check requests
     * runs.
     */
    private int channelProvenance;
    /**
     * Selectable supplementary order types; the position that AddOrderDialog returns is used
     * directly as an index into this list, so its entries must stay in the same order as list2.
     */
    private List<SelectTypeBean.DataBean> dataBean;
    /**
     * Completion-apply data that showShenConfirmDialog hands to showShenFinish once the user
     * confirms.
     *
     * Completion-apply detail read when the audit-confirm button is pressed and passed to
     * `showShenFinish` unchanged.
     */
    private OrderCompleteApplyLogDetialBean.DataBean dataComPlete;
    /**
     * Records from the latest repair-list response, with a "其他" record appended when absent;
     * positions here are the values stored in dataMap.
     */
    private List<SelectRepairOrderListBean.DataBean.RecordsBean> dataList;
    /**
     * Maps a repair name to its index in dataList, rebuilt on every repair-list response.
     *
     * Maps an option text to its index in dataList, so a selection is resolved by its text rather
     * than by the position the dialog reports.
     */
    private Map<String, Integer> dataMap;
    /**
     * Points to whichever of the copy-order or return-rejection dialogs was opened last; the close
     * and commit listeners of both dismiss through this field.
     *
     * dialog holds whichever bottom sheet opened last, so every close and dismiss call goes to the
     * newest sheet; dialog1 holds the wheel picker opened from inside that sheet.
     *
     * One field is shared by all bottom dialogs. Close and commit lambdas read the field when they
     * run, so they dismiss whichever dialog was opened last.
     *
     * The dialog methods in this class declare their own local `Dialog`, so they do not read or
     * set this field.
     */
    private Dialog dialog;
    /**
     * updatedialog is dismissed after a successful V2 stage update, so it must be assigned by the
     * time that result arrives.
     *
     * The picker dialog shared by the three list keywords; each of those branches dismisses it,
     * but the "city" branch leaves it open.
     */
    private Dialog dialog1;
    //投保
    private boolean enableInsured;
    private TextView etCity;
    /**
     * orderDelivery reads its tag as the express company id and omits expressId while the tag is
     * null.
     *
     * Receives the "sendperson" choice: its name as text and its id as tag.
     */
    private TextView etCompany;
    private EditText etDqPrice;
    private EditText etOrderId;
    /**
     * Reassigned each time the update-phone dialog opens and read by that dialog's confirm button.
     */
    private EditText etPhone;
    private EditText etPrice;
    private EditText etPrice1;
    private TextView etShopName;
    private EditText etSumPrice;
    /**
     * Reassigned each time showShenDialog inflates a new dialog, so these always point at the
     * views of the latest dialog.
     *
     * Its tag, when not null, becomes refuseType in all three telephone audit requests; the view
     * itself must be assigned before those run.
     *
     * Receives the "updateTao" choice the same way.
     */
    private TextView etUpdateTao;
    private TextView etUseMessage;
    private TextView etUseMessageelse;
    private String expressNo;
    private String expressNoTwo;
    /**
     * Receives the "c" entry of the map that StringUtils.jieMiShouJiFun returns for the customer
     * telephone, while maskedTelephone receives its "b" entry.
     *
     * Key passed to getTelAndVerify from both the callId and callPhone cases.
     */
    private String finalKey;
    /**
     * This value is nullable. When it is non-null and above 0 it replaces 99 as the lowest allowed
     * buyout amount in the handlers and in the submit check.
     */
    private Double firstPeriodsDiscount;
    //押金金额
    private double freezeAmount;
    private boolean hasNewBr;
    /**
     * Chooses which PinDun dialog opens: the two-choice history dialog when true, the plain
     * confirm dialog when false.
     */
    private boolean hasPdData;
    /**
     * Shown as the first count in the shipment confirmation dialogs; when it and the id-card order
     * count are both zero, shipping goes straight to getPremium.
     */
    private int hisRentingOrderCount;
    private String idCard;
    /**
     * Id of the last type picked in the dialog, sent on commit; it starts at 0 and keeps its
     * previous value if no new type is picked.
     *
     * Holds the id of the repair service last picked in the service dialog; picking "其他" leaves it
     * at its previous value.
     */
    private int idadd;
    /**
     * Device key sent by setTravelVehicleDeviceStatus; the lock dialog's status change applies to
     * whatever value this holds at click time.
     */
    private String imei;
    private boolean isBrOrXy;
    /**
     * The visibility of toubao also serves as the flag for whether the insured amount is required,
     * in both validateInputs and updateCommitButtonState.
     */
    private RelativeLayout layoutNum;
    /**
     * Context used by `showShenHeConfirmDialog` and `querySignedPdfResult` for the dialog, intents
     * and toasts, while the other methods pass `this` instead.
     *
     * Context for the loading dialog and toasts in both upload listeners, so it must be set before
     * any upload starts.
     */
    private Activity mContext;//上下文对象
    /**
     * When true, tvUpdate shows the showUpdateMessage confirmation before the update dialog, not
     * the update dialog directly.
     */
    private boolean modifyPackageModalStatus;
    /**
     * Name shown in the assignment confirmation text; the confirmation falls back to the layout's
     * default text while it is null.
     *
     * The name most recently chosen from auditConditionListTwo; the chosen bean id goes into the
     * tag of person instead.
     */
    private String nameTwo;
    private TextView numOne;
    private String orderAuditStatus;
    /**
     * Sent as "orderId", "order_id" or "sourceOutOrderId" depending on the request;
     * queryBackstageUserPage, selectExpressList and getUserOrdersAftersalesXz are the only
     * builders that leave it out.
     */
    private String orderId;// 订单ID
    private OrderStatusHelper orderStatusHelper;
    private String pdphone;
    /**
     * Last non-empty number typed into the update-phone dialog, passed on to gtyshv2.
     */
    private String phoneNumber;
    private OptionsPickerView pickerView;
    private int procurement;
    private ProductParametersBean.DataBean.ProductColorPictureBean productColorPictureBean;
    /**
     * productName and spec are joined with no separator into deviceInfo, so "Phone" and "128G"
     * become "Phone128G"; a null part becomes the text "null" by string concatenation.
     */
    private String productName;//产品名称
    /**
     * Sent as "number" in the delivery request.
     *
     * Sent as the number field of both full delivery requests.
     *
     * The insured row appears only when enableInsured is true and this value is at most 1.
     */
    private int productQuantity;
    private String realName;
    private String receiverPhone;
    private String receiverPhoneTwo;
    private String refusalCause;
    private String remarkshen;
    private RadioGroup rg;
    /**
     * Together with salePrice2, this holds the two totals a spec can produce. Which one holds the
     * order's rent plus buyout and which holds the row's sale price depends on the discount and
     * coupon branch taken. When it is 0, every amount handler falls back to salePrice2 first.
     */
    private double salePrice;
    private double salePrice2;
    /**
     * Passed straight to OrderStatusHelper with the other state fields below. Nothing in this
     * class reads them for its own logic.
     */
    private boolean sesameRisk;
    /**
     * The only key of the express-company list request.
     */
    private String shopId;// 店铺ID
    private String shortName;
    private String shortNameTwo;
    private boolean showOrderContract;
    /**
     * Keeps the permission explanation snackbar that checkCameraPermission shows while asking for
     * the permission.
     */
    private Snackbar snackbar;
    private String spec;//规格
    /**
     * While null, initVisible does nothing, so every action view keeps its layout default.
     *
     * Only the two single-order queries send this, as the "status" filter.
     */
    private String status;
    private String submitType;//提交方式
    /**
     * Passed to StringUtils.jieMiShouJiFun; the "b" entry of the returned map is the number the
     * copy dialog shows when it gets no phone.
     */
    private String telephone;
    private RelativeLayout toubao;
    private TextView tvCommit;
    private String type;
    private String uid;
    private Dialog updatedialog;
    //赔偿金额
    private double v;
    /**
     * DisshenDialog loads only the first entry as its image, so this must be non-null and
     * non-empty before that dialog opens.
     */
    private List<String> voucher;
    /**
     * Deposit data for the order; it may be null, and the rlayout4 case then sends 0.0 for each
     * deposit amount.
     */
    private ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean xianyuOrderDepositVO;
    /**
     * Score read by the tvYiDun case; 0.0 is treated as having no score.
     */
    private double yidunScore;
    private String zhaiQuanQueRenSignPdf;
    private String zhanLueHeZuoSignPdf;
    private String zhanQuanZhuanRangSignPdf;
    /**
     * Starts at 0.0, so the first comparison against it treats any earlier amount as zero.
     *
     * The last value of etDqSumPrice that was seen. It is recorded when the field gains focus, so
     * a focus loss with the same number skips recomputation.
     */
    private double lastDqSumPrice = 0.0;
    /**
     * Starts as "01" and is sent unchanged as sendWay by orderDelivery unless reassigned first.
     *
     * Default dispatch mode, sent unchanged as the sendWay field of both full delivery requests.
     *
     * "01" means the logistics rows are shown and validateInputs demands a tracking number and
     * company. "02" skips both checks. The radio listener switches it, and bizType 1 forces "02".
     */
    private String sendWay = "01"; //默认物流
    // 存储要展示的图片URL的列表
    /**
     * mListUrl and mListUrl2 are final: their contents can change, but the list objects are never
     * replaced.
     *
     * Grows by one URL per successful upload and is never cleared here, so the adapter always
     * receives every URL gathered so far.
     */
    private final List<String> mListUrl = new ArrayList<>();
    // 存储要展示的图片URL2的列表
    /**
     * URLs of images picked for rejecting a lease-period change; the list outlives each rejection
     * dialog, so images picked earlier are still there when it reopens, and the adapter and delete
     * listener both work on this same list.
     */
    private final List<String> mListUrl2 = new ArrayList<>();
    /**
     * This is the payable total. The etSumPrice and etDqPrice handlers use it as their base, and
     * submit sends it as yingfuPrice. It is reset when a spec is committed, when etDqSumPrice
     * loses focus with a new value, and at the end of setup, where it takes salePrice2.
     */
    private double currentValidTotal = 0.0;
    /**
     * Not final, so it may be replaced; orderDelivery converts whatever it holds at call time into
     * deviceInfoDtoList.
     *
     * Each item becomes one DeviceInfoDto with its order id, color, imei and images; it is
     * iterated directly, so it must never be null.
     *
     * Replaced, not merged, with the list returned from the shop-items screen (request 1001).
     *
     * Items returned through request code 1001. The list must be non-empty before shipping, and
     * its codes and colours are joined into the delivery request.
     *
     * Items whose data the delivery callbacks turn into the PDF request's code and color values;
     * an empty list still produces a PDF request.
     */
    private List<ShopItemBean> mDataList = new ArrayList<>();
    /**
     * Records shown by initData; the field is final, so the same list is refilled rather than
     * replaced. When it is empty, initData only calls initRecycler and leaves every view as laid
     * out.
     *
     * Final reference whose contents change; getPercentageValue indexes it, so a position is valid
     * only once the list holds that many records.
     *
     * updateDate reads element 0, so this list must hold at least one record before the date
     * dialog opens, or get(0) throws IndexOutOfBoundsException.
     *
     * Order records for this screen; the rlayout5 case reads supportBuyOut from the first entry,
     * so the list must hold at least one record before that view is tapped.
     *
     * showCopyOrder reads only the first record, so the list needs at least one entry before that
     * dialog opens.
     *
     * Order records; showlogisticsUpdate reads index 0, so it must hold at least one record before
     * the address dialog opens.
     *
     * Order records from query results; the handlers append without clearing and mostly read index
     * 0, so the first record received drives the header, the phone and the deposit panel.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    /**
     * The goods adapter keeps this same list instance, so the list is final and must be changed in
     * place rather than replaced.
     *
     * Goods-service entries merged from every record; the contains check keeps out duplicates and
     * relies on the bean's equals.
     */
    private final List<ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean> orderGoodsList = new ArrayList<>();
    // 消息列表
    /**
     * Messages for the order, replaced as a whole by each non-empty message result.
     */
    private final List<MessageBean.DataBean> messageList = new ArrayList<>();
    /**
     * Type names from getIsDefaultTypeResult, in response order; appended to and never cleared in
     * this class.
     *
     * Display names handed to AddOrderDialog; final only fixes the reference, and each picker
     * shows whatever the list holds when it is opened.
     */
    private final ArrayList<String> list2 = new ArrayList<>();
    /**
     * Declared and initialised here, but no code in this class reads it.
     *
     * De-duplicated repair names; cleared and refilled on each repair-list response, with "其他"
     * always present afterwards.
     *
     * Holds the option texts shown by the service dialog; each text is also a key of dataMap.
     */
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * Options for the responsible-person wheel opened from showPersonDialog under the tag
     * "person".
     *
     * Staff choices as id/name pairs; each successful response appends, so repeated queries add
     * duplicate entries.
     *
     * Backs the "person" keyword; the wheel position in msg indexes it directly.
     */
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();
    /**
     * These lists are the data for the wheel pickers opened from etUpdateTao ("updateTao") and
     * etCompany ("sendperson").
     *
     * Backs the "updateTao" keyword and uses WheelViewDataBean2 rather than WheelViewDataBean.
     */
    private final List<WheelViewDataBean2> auditConditionListThree = new ArrayList<>();
    /**
     * Options for the wheel opened from the shipping dialog's etShopName field under the tag
     * "update".
     *
     * Filled in step with auditConditionListFive from the same express data, so both lists always
     * hold identical entries.
     *
     * Backs the "sendperson" keyword.
     */
    private final List<WheelViewDataBean> auditConditionListFour = new ArrayList<>();
    private final List<WheelViewDataBean> auditConditionListFive = new ArrayList<>();
    /**
     * The three picker lists are nested by level. listCity.get(i) belongs to the province at
     * listProvince index i, and listArea.get(i).get(j) belongs to city j of that province.
     *
     * Parallel lists indexed by position: listProvince[i] is a province name, listCity[i] holds
     * its city names, and listArea[i][j] holds the area names of city j in province i.
     *
     * Three levels of picker data that must stay aligned: listCity.get(i) holds the cities of
     * listProvince.get(i), and listArea.get(i).get(j) holds the areas of that city.
     */
    private final List<Object> listProvince = new ArrayList<>();
    private final List<List<Object>> listCity = new ArrayList<>();
    private final List<List<List<Object>>> listArea = new ArrayList<>();
    private String finishStatus="01";//完成状态(01完好，02受损，03丢失，04违约)
    // 0: 上传 Localimage 第一张图, 1: 上传 Localimage2 第一张图
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The matching list must be non-null and non-empty before message 0 or 1 is sent, or
            // get(0) throws. The compress path must be non-null too, because new File(null) throws
            // NullPointerException.
            if (msg.what == 0) {
                String compressPath = Localimage.get(0).getCompressPath();
                // Each branch passes a different listener class, so the result of each upload can
                // be handled separately.
                UploadUtils.uploadHeadFile(new File(compressPath), new MyFileLoadListener());
            } else if (msg.what == 1) {
                String compressPath = Localimage2.get(0).getCompressPath();
                UploadUtils.uploadHeadFile(new File(compressPath), new MyFileLoadListener2());
            }
        }
    };
    /**
     * Final and empty at start, so code that adds callbacks never needs a null check.
     *
     * Callbacks queued by getOrderApplyCancelStatus; each call with a non-null callback adds one,
     * even if the same callback is already queued.
     *
     * Holds callbacks waiting for the cancel status; each fires at most once, because the list is
     * emptied after a non-null status arrives.
     */
    private final List<CancelStatusCallback> statusCallbacks = new ArrayList<>();


    @BindView(R.id.clientName)
    TextView clientName;
    /**
     * Bound by ButterKnife from the layout; the phone, risk and YiDun results later overwrite
     * their text or background.
     */
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvAdress)
    TextView tvAdress;
    /**
     * Not annotated, so ButterKnife never fills it; code must assign it before using it.
     */
    private TextView tvShopColor;
    private TextView tvShopInfoNum;
    @BindView(R.id.tvZuQi)
    TextView tvZuQi;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvBalanceDate)
    TextView tvBalanceDate;
    @BindView(R.id.tvAddprice)
    TextView tvAddprice;
     @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.titleRecycler)
    RecyclerView titleRecycler;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvZL)
    TextView tvZL;
    @BindView(R.id.tvBli)
    TextView tvBli;
    @BindView(R.id.tvZhiMa)
    TextView tvZhiMa;
    @BindView(R.id.tvYiDun)
    TextView tvYiDun;
    @BindView(R.id.tvFace)
    TextView tvFace;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.tvShen)
    TextView tvShen;
    @BindView(R.id.orderNum)
    TextView orderNum;
    /**
     * Bound by ButterKnife. The shipping dialog hides it when bizType is 1.
     */
    @BindView(R.id.orderTao)
    TextView orderTao;
    /**
     * Anchor for tab 0; rlayout2, rlayout5 and rlayout11 anchor tabs 1, 2 and 3 in that order.
     */
    @BindView(R.id.rlayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.messageInfo)
    TextView messageInfo;
    @BindView(R.id.orderImg)
    ImageView orderImg;
    @BindView(R.id.repaymentImg)
    ImageView repaymentImg;
    @BindView(R.id.orderName)
    TextView orderName;
    @BindView(R.id.oldDate)
    TextView oldDate;
    @BindView(R.id.DjYajin)
    TextView DjYajin; // 冻结押金
    @BindView(R.id.Repayment)
    TextView Repayment; // 已退款
    @BindView(R.id.YsYajin)
    TextView YsYajin;
    @BindView(R.id.SyYajin)
    TextView SyYajin; // 剩余押金
    @BindView(R.id.JZpindun)
    TextView JZpindun;
    @BindView(R.id.SumYajin)
    TextView SumYajin;
    @BindView(R.id.deductionsStatus)
    TextView deductionsStatus;
    @BindView(R.id.orderColor)
    TextView orderColor;
    @BindView(R.id.addOrder)
    TextView addOrder;
    /**
     * ButterKnife binds this to the view with id closeOrder when the activity's views are bound.
     */
    @BindView(R.id.closeOrder)
    TextView closeOrder;
    /**
     * Shows the emergency contact summary written by the two contact result callbacks.
     */
    @BindView(R.id.jjperson)
    TextView jjperson;
    @BindView(R.id.tvZePerson)
    TextView tvZePerson;

    @BindView(R.id.overAddress)
    TextView overAddress;
    @BindView(R.id.overName)
    TextView overName;
    @BindView(R.id.overPhone)
    TextView overPhone;
    @BindView(R.id.addPerson)
    TextView addPerson;
    @BindView(R.id.depostTui)
    TextView depostTui;
    @BindView(R.id.depostCancel)
    TextView depostCancel;

    @BindView(R.id.tvSendPicAll)
    TextView tvSendPicAll;

    @BindView(R.id.tvstatus)
    TextView tvstatus;

    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;

    @BindView(R.id.rvSendShopPic)
    RecyclerView rvSendShopPic;
    private EditText etDqSumPrice;
    @BindView(R.id.fkrlayout)
    RelativeLayout fkrlayout;

    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.rlayout10)
    RelativeLayout rlayout10;

    @BindView(R.id.callId)
    CheckBox callId;
    private LinearLayout layoutElse;
    @BindView(R.id.rlayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rlayout11)
    RelativeLayout relativeLayout11;

    @BindView(R.id.rlayout5)
    RelativeLayout relativeLayout5;
    @BindView(R.id.rlayout7)
    RelativeLayout relativeLayout7;

    @BindView(R.id.logisticsInfo)
    TextView logisticsInfo;
    @BindView(R.id.returnInfo)
    TextView returnInfo;
    @BindView(R.id.rlayout9)
    RelativeLayout rlayout9;

    @BindView(R.id.tvLookHeTong)
    TextView tvLookHeTong;
    @BindView(R.id.rlayout8)
    RelativeLayout rlayout8;


    @BindView(R.id.morerlayout)
    RelativeLayout morerlayout;
    @BindView(R.id.layoutbutton2)
    LinearLayout layoutbutton2;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;

    @BindView(R.id.lockLayout)
    LinearLayout lockLayout;

    @BindView(R.id.rvGoodsService)
    RecyclerView rvGoodsService;
    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.remark)
    TextView remark;
    /**
     * This is an index into the colour names shown by TaoCanColorDialog. It defaults to 0, so
     * submit uses the first colour picture when the user never picks one.
     */
    private int  seletioncolor;
    /**
     * Masked phone number put back into tvPhone when the callId checkbox is unchecked.
     */
    private String maskedTelephone;

    @BindView(R.id.rlayout111)
    RelativeLayout rlayout111;
    @BindView(R.id.downTime)
    TextView downTime;

    @BindView(R.id.shenRlayout)
    RelativeLayout shenRlayout;
    @BindView(R.id.tvTimeDao)
    TextView tvTimeDao;
    @BindView(R.id.tvShenFinish ) TextView tvShenFinish ;
    @BindView(R.id.tvFinish )
    TextView tvFinish;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvFinisShop)
    TextView tvFinisShop;

    @BindView(R.id.ZuDate)
    TextView ZuDate;
    @BindView(R.id.addYprice)
    TextView addYprice;
    @BindView(R.id.addpricelayout)
    RelativeLayout addpricelayout;
    @BindView(R.id.insureAboutPrice)
    TextView insureAboutPrice;
    @BindView(R.id.insurePrice)
    TextView insurePrice;
    @BindView(R.id.insureStatus)
    TextView insureStatus;
    @BindView(R.id.insureTime)
    TextView insureTime;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.orderTime)
    TextView orderTime;
    /**
     * Scroll container that the tab listener moves; the four RelativeLayouts below are the anchors
     * whose getTop values it scrolls to.
     */
    @BindView(com.bumptech.glide.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvBoHui)
    TextView tvBoHui;
    @BindView(R.id.tvFengXian)
    TextView tvFengXian;
    @BindView(R.id.tvShenZuQi)
    TextView tvShenZuQi;
    @BindView(R.id.tvfk)
    TextView tvfk;
    @BindView(R.id.userInfo)
    TextView userInfo;

    /**
     * Gates the add buttons: only 0 lets initData weigh order status, channel and permission for
     * addOrder and addYprice, and any other value hides both.
     *
     * Value 1 selects the travel-order request in the top-up, close and return-rejection dialogs;
     * every other value takes the normal-order request.
     *
     * The value 1 routes assignment and completion to the Travel request variants; any other value
     * uses the shop variants.
     *
     * 业务类型，1 为旅行租赁
     *
     * Picks which message query follows a successful V2 stage update: 1 leads to the travel audit
     * list, any other value to the order message list.
     *
     * Selects the order family: 1 routes the reload after a remark change and the new
     * supplementary order to the travel variants, and any other value routes them to the regular
     * ones.
     */
    private int bizType;
    private int discounttype;
    private int withOldStatus;
    /**
     * The stored permission tags; addYprice can become visible only when they hold "shop_byj".
     */
    private String permissionTags;
    private String product;
    /**
     * Boxed so it can be null; the add-button checks treat null the same as 101.
     */
    private Integer withholdType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
         hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // SPUtil.get returns Object, so the cast only works if "biztype" was stored as an Integer.
        // The default 0 sends onCreate down the non-travel branch.
        bizType = (int) SPUtil.get("biztype", 0);

        permissionTags = (String) SPUtil.get("permissionTags", "");
        // A missing String extra comes back as null; missing primitive extras come back as the
        // default given in each call.
        orderId = getIntent().getStringExtra("orderId");
        uid = getIntent().getStringExtra("uid");
        boolean fromShenHe = getIntent().getBooleanExtra("fromShenHe", false);
        // The keys "enjoy first" and "discount type" contain a space. The sender must use exactly
        // the same key, or 0 is read.
        enjoyfirst = getIntent().getIntExtra("enjoy first", 0);

        String returnTime = getIntent().getStringExtra("returnTime");
        String backStatusPush = getIntent().getStringExtra("backStatusPush");
        String statesmanlike = getIntent().getStringExtra("statesmanlike");
        String statesmanlike2 = getIntent().getStringExtra("statesmanlike2");
        depositOrderId = getIntent().getStringExtra("depositOrderId");
        // A local, not a field: it is only reachable through the depostTui lambda that captures
        // it.
        double dqAmount = getIntent().getDoubleExtra("dqAmount", 0.0);
          freezeAmount = getIntent().getDoubleExtra("freezeAmount", 0.0);

          product = getIntent().getStringExtra("product");
         type = getIntent().getStringExtra("type");
        channelGroup = getIntent().getStringExtra("channelGroup");
        channelProvenance =       getIntent().getIntExtra("channelProvenance", 0);
        channelId = getIntent().getStringExtra("channelId");

        status = getIntent().getStringExtra("status");
        shopId = getIntent().getStringExtra("shopId");
        CancelDetail = getIntent().getStringExtra("CancelDetail");
        couPonPrice = getIntent().getDoubleExtra("CouPonPrice", 0.0);

        pdphone = (String) SPUtil.get("phone", "");
          grazeSignPdfUrl = getIntent().getStringExtra("grazeSignPdfUrl");
        orderContractUrl = getIntent().getStringExtra("orderContractUrl");
        wtdbSignPdfUrl = getIntent().getStringExtra("wtdbSignPdfUrl");
        riskType = getIntent().getStringExtra("riskType");
        rzzlSignPdfUrl = getIntent().getStringExtra("rzzlSignPdfUrl");
        yhxySignPdfUrl = getIntent().getStringExtra("yhxySignPdfUrl");
        auditButton = getIntent().getBooleanExtra("auditButton", false);
        hasPdData = getIntent().getBooleanExtra("hasPdData", false);
        modifyPackageModalStatus = getIntent().getBooleanExtra("modifyPackageModalStatus", false);
        sesameRisk = getIntent().getBooleanExtra("sesameRisk", false);
        boolean isAliPayDiscount = getIntent().getBooleanExtra("isAliPayDiscount", false);
        boolean modifyPackageStatus = getIntent().getBooleanExtra("modifyPackageStatus", false);
        zhanQuanZhuanRangSignPdf = getIntent().getStringExtra("zhanQuanZhuanRangSignPdf");
        zhanLueHeZuoSignPdf = getIntent().getStringExtra("zhanLueHeZuoSignPdf");
        isBrOrXy = getIntent().getBooleanExtra("isBrOrXy", false);
        hasNewBr = getIntent().getBooleanExtra("hasNewBr", false);
        zhaiQuanQueRenSignPdf = getIntent().getStringExtra("zhaiQuanQueRenSignPdf");
        applyType = getIntent().getIntExtra("applyType", 0);
        userOrdersAftersalesXzId = getIntent().getIntExtra("userOrdersAftersalesXzId", 0);
        // getLongExtra returns a primitive that is boxed into Long here. It is unboxed again for
        // the > 0 test and for the long parameter of the countdown. The default 0 means no
        // countdown.
        Long userOrdersAftersalesXzEndTime = getIntent().getLongExtra("userOrdersAftersalesXzEndTime", 0);
        discounttype = getIntent().getIntExtra("discount type", 0);
        procurement = getIntent().getIntExtra("procurement", 0);
        withOldStatus = getIntent().getIntExtra("withOldStatus", 0);


        // The listeners are set on the instance returned by getInstance. Its wheel selections and
        // clicks then arrive at this activity's interface methods.
        baseDialog = BaseDialog.getInstance();
        baseDialog.setOnWheelViewSelectedListener(this);
        baseDialog.setOnClickListener2(this);
        initCityJson();

        // bizType 1 uses the travel-order queries; every other value, including the default 0,
        // uses the plain order, contract and message queries.
        if (bizType != 1) {
            queryOrderList();
            getEmergenceContracts();
            queryOrderListMessage();
        } else {
            queryTravelOrderByCondition();
            selectTravelVehicleInfo();
            getTravelEmergenceContracts();
            queryTravelActionAuditListByOrderId();
        }
         // These calls run for both business types, after the branch's queries have been issued.
         queryBackstageUserPage();
        initTabLayout();
        selectExpressList();
        // The helper gets showOrderContract and applyType as they are at this moment. Later
        // changes to the fields are not seen through these arguments.
        orderStatusHelper = new OrderStatusHelper(mContext, showOrderContract, applyType, isAliPayDiscount, modifyPackageStatus, bizType);
        initVisible();
         getIsDefaultType();
         // Appended to a list that is empty in a new activity, so the reject reasons appear once
         // per screen.
         auditConditionListThree.addAll(RejectReasonHelper.getRejectReasons());
        // The lambda parameter v is the clicked View; inside the lambda it hides the double field
        // of the same name.
        depostCancel.setOnClickListener((v) -> cancelDepositOrder());
        // dqAmount and both strings are captured when onCreate runs, so later clicks use those
        // values.
        depostTui.setOnClickListener((v) -> showTuiPrice(dqAmount, statesmanlike, statesmanlike2));

         // For example, an extra of 90,061,000 ms shows shenRlayout and starts the timer; a
         // missing extra reads as 0 and hides the row.
         if (userOrdersAftersalesXzEndTime > 0) {

            shenRlayout.setVisibility(View.VISIBLE);
            startCountDownForUserOrdersAftersalesXz(userOrdersAftersalesXzEndTime);
           } else {
            shenRlayout.setVisibility(View.GONE);
           }
        // When the screen was opened with fromShenHe set, the audit dialog opens straight away
        // without a tap.
        if (fromShenHe ) {
            showShenDialog();
        }
       // channelProvenance 6 always hides tvFinisShop. Otherwise it shows only when status is
       // "07", returnTime was sent and backStatusPush was not. For example, status "07" with both
       // extras present hides it.
       if (channelProvenance == 6){
           tvFinisShop.setVisibility(View.GONE);
        }else  if ("07".equals(status)&&returnTime != null &&backStatusPush == null){
           tvFinisShop.setVisibility(View.VISIBLE);
        }else {
           tvFinisShop.setVisibility(View.GONE);
        }
    }

    /**
     * 启动售后处理倒计时
     */
    private void startCountDownForUserOrdersAftersalesXz(long millisInFuture) {
         //增加一个判空
        if (tvTimeDao == null) return;
        // 打印剩余的毫秒数
        Log.d("TimeDebug", "剩余时间毫秒数: " + millisInFuture);

        // 将毫秒转换为秒、分钟、小时、天，方便人理解
        long days = millisInFuture / (1000*60*60*24);
        // The remainders peel off each unit. For 90,061,000 ms: days = 1 (86,400,000 ms), and the
        // remaining 3,661,000 ms gives 1 hour, 1 minute and 1 second.
        long hours = (millisInFuture % (1000*60*60*24)) / (1000*60*60);
        // 1000*60*60*24 is 86,400,000, which fits in an int. The remainder is taken on the long
        // input, so large values do not overflow.
        long minutes = (millisInFuture % (1000*60*60)) / (1000*60);
        long seconds = (millisInFuture % (1000*60)) / 1000;

        // 拼接结果为一个易读的字符串
        String result = String.format("剩余: %d天 %d小时 %d分钟 %d秒",
                days, hours, minutes, seconds);

        // The readable form is only logged; the view uses the format built in onTick.
        Log.d("TimeDebug", result);
         // The check comes after the logging, so expired values are still logged. Zero or less
         // sets the ended text and starts no timer; onCreate only calls this with values above 0.
         if (millisInFuture <= 0) {
            tvTimeDao.setText("售后处理时间已结束");
            return;
        }
        // Ticks every 1000 ms until millisInFuture has passed, then calls onFinish. The timer
        // object is not kept in a field.
        new CountDownTimer(millisInFuture, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {
                 // Hours are not capped at 24, unlike the logged days form. 90,061,000 ms gives
                 // 90,061 s, so hours = 25, minutes = (90,061 % 3,600) / 60 = 1 and seconds = 1,
                 // which shows "25:01:01".
                 long totalSeconds = millisUntilFinished / 1000;
                long hours = totalSeconds / 3600;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                // %02d pads to at least two digits; 100 or more hours prints three digits.
                String timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                tvTimeDao.setText("倒计时：" + timeString);
            }

            @Override
            public void onFinish() {
                // Shows the same text as the expired-input case in the method, so both ways of
                // ending look the same.
                tvTimeDao.setText("售后处理时间已结束");
            }
        }.start();

         }

    /*
     * Shows one order's details in an MVP activity, with the order's messages and goods services in
     * two RecyclerViews and a row of action views whose visibility follows the order's state. The
     * adapters are bound to the final lists held here. The status, flag and type fields are passed
     * together to OrderStatusHelper, which decides what each view shows. Bottom dialogs gather an
     * audit decision with an optional reject reason, or a refund amount. A three-level province, city
     * and area name table is built from address.json for the wheel selector the activity listens to.
     */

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

    /*
     * Fills an order-detail screen from the order records held in orderList. It writes product, rent,
     * customer, repayment, logistics, insurance and withholding details into Butter Knife–bound views.
     * initData walks every record and, for each one, both caches raw values in fields and sets view
     * text, colours and visibility, so with more than one record the last record's values are what
     * stay on screen. Its branching also reads channelId, riskType, status, type, bizType,
     * channelProvenance and permissionTags, which it never assigns, so they need their values before
     * it is called. Phone numbers pass through StringUtils.jieMiShouJiFun, whose returned map supplies
     * the stored and displayed values.
     *
     * Activity tied to OrderInfoModel and OrderInfoPresenter through BaseActMvpActivity; each BindView
     * field below needs its id to exist in the inflated layout.
     */

    /**
     * Calls initRecycler, then for each record reads its getters and pushes the values into views
     * and fields. The values derived from channelId, riskType, status and type are recomputed on
     * every iteration even though they do not depend on the record, and every pass overwrites the
     * same views.
     */
    private void initData() {
        initRecycler();
        if (!orderList.isEmpty()) {
            for (int i = 0; i < orderList.size(); i++) {
                // Channel id, risk type, order status and order type all come from activity fields
                // through safeString; only submitTypeFti is taken from the record itself.
                String statusNewIs = safeString(channelId);
                String riskTypes = safeString(riskType);
                String orderStatus = safeString(status);
                String orderType = safeString(type);
                String submitTypeFti = safeString(orderList.get(i).getSubmitType());

                xianyuOrderDepositVO = orderList.get(i).getXianyuOrderDepositVO();
                idCard = orderList.get(i).getIdCard();
                realName = orderList.get(i).getRealName();
                telephone = orderList.get(i).getTelephone();
                address = orderList.get(i).getAddress();
                productQuantity = orderList.get(i).getProductQuantity();
                productName = orderList.get(i).getProductName();
                spec = orderList.get(i).getSpec();
                yidunScore = orderList.get(i).getYidunScore();
                voucher = orderList.get(i).getVoucher();
                ListOrderBean.DataBean.RecordsBean.ProductColorPictureBean productColorPictures = orderList.get(i).getProductColorPictures();
                // Both the picture object and its names are checked, so a record without colour
                // data shows the "none" placeholder instead of failing.
                if (productColorPictures != null && productColorPictures.getNames() != null) {
                    orderColor.setText("颜色：" + productColorPictures.getNames());
                } else {
                    orderColor.setText("颜色：暂无");
                }
                remarkshen = orderList.get(i).getRemark();
                refusalCause = orderList.get(i).getRefusalCause();
                // Channel "012" from provenance 3 takes priority over the per-class labels below.
                // Any of the listed risk types shows the approval text, and anything else clears
                // the label.
                if ("012".equals(statusNewIs) && channelProvenance == 3) {
                    //riskTypes 为"1","7","2","3","4","5"中的任何一个值时 显示（审核通过）
                    if (isRiskTypeInList(riskTypes, "1", "7", "2", "3", "4", "5")) {
                        userInfo.setText("审核通过");
                    } else {
                        userInfo.setText("");
                        // 不显示分析用户类型
                    }
                } else if ("1".equals(riskTypes)) {
                    userInfo.setText("(老用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("7".equals(riskTypes)) {
                    userInfo.setText("(A类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("2".equals(riskTypes)) {
                    userInfo.setText("(B类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("3".equals(riskTypes)) {
                    userInfo.setText("(C类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("4".equals(riskTypes)) {
                    userInfo.setText("(D类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                } else if ("5".equals(riskTypes)) {
                    userInfo.setText("(E类用户)");
                    userInfo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                }

                // 风险用户信息：点击不做任何操作
                userInfo.setOnClickListener(view -> {
                });
                // 定义用户是否显示订单协议
                showOrderContract = orderList.get(i).isShowOrderContract();
                tvZL.setVisibility(showOrderContract ? View.VISIBLE : View.GONE);
                // Checks for a null list, an empty list and a null first element in that order, so
                // get(0) is only reached when an entry exists.
                if (orderList.get(i).getInteractiveRisk() != null && !orderList.get(i).getInteractiveRisk().isEmpty()
                        && orderList.get(i).getInteractiveRisk().get(0) !=null) {
                    data = orderList.get(i).getInteractiveRisk().get(0).getData();
                    // With null data, the risk view keeps its existing text and background.
                    if (data !=null) {
                        tvFengXian.setText("风险咨询："+data);
                        tvFengXian.setBackground(ContextCompat.getDrawable(this, R.drawable.order_info_bottom_cheng));
                    }
                }

                // Image loads are skipped once the activity is finishing or destroyed, so no load
                // starts for a screen that is going away.
                if (!isFinishing() && !isDestroyed()) {
                    // The colour picture's url wins when it is non-null and non-empty; otherwise
                    // the general product image is loaded, whatever its value.
                    if (orderList.get(i).getProductColorPictures() !=null && orderList.get(i).getProductColorPictures().getUrl() != null && !orderList.get(i).getProductColorPictures().getUrl().isEmpty()) {
                        // 显示商品颜色的图片
                        GlideEngine.createGlideEngine().loadImage(OrderInfoActivity.this, orderList.get(i).getProductColorPictures().getUrl(), orderImg);
                    } else {
                        // 如果商品颜色图片url为空或者为空字符串，显示商品的图片
                        GlideEngine.createGlideEngine().loadImage(OrderInfoActivity.this, orderList.get(i).getProductImage(), orderImg);

                    }
                }
                orderName.setText(orderList.get(i).getProductName());
                orderTao.setText("套餐：" + orderList.get(i).getSpec());
                orderNum.setText("数量：×" + productQuantity);

                // Without a product id, orderTime keeps its previous text.
                if (orderList.get(i).getProductId() != null) {
                    orderTime.setText("商品信息：" + orderList.get(i).getProductId());
                }
                tvOrderId.setText(orderList.get(i).getOrderId());
                //还机信息
                if (orderList.get(i).getGiveBackExpressInfo() != null) {
                    TimeTwo = orderList.get(i).getGiveBackExpressInfo().getDeliveryTime();
                    expressNoTwo = orderList.get(i).getGiveBackExpressInfo().getExpressNo();
                    shortNameTwo = orderList.get(i).getGiveBackExpressInfo().getShortName();
                    receiverPhoneTwo = orderList.get(i).getGiveBackExpressInfo().getReceiverPhone();
                }
                //保险
                enableInsured = orderList.get(i).isEnableInsured();
                image = orderList.get(i).getProductImage();
                //已还期数
                PayedPeriods = orderList.get(i).getPayedPeriods();
                //下单时间
                downTime.setText(orderList.get(i).getPlaceOrderTime());
                //商品比例
                int isSelf = orderList.get(i).getIsSelf();
                // Pre-settlement records skip this whole block, leaving tvBli as it was.
                if (!orderList.get(i).isPreSettlement()) {
                    String rateStr;
                    // When isSelf is 2, the rate is selfRate scaled by 100. For other values it is
                    // getPercentageValue(i), which is formatted with a percent sign and no
                    // scaling.
                    if (isSelf == 2) {
                        double selfRatePercentage = orderList.get(i).getSelfRate() * 100;//selfRate
                        // Whole percentages drop their decimals and fractional ones keep two. For
                        // example, selfRate 0.25 gives 25.0 and shows "25%", while selfRate 0.125
                        // gives 12.5 and shows "12.50%".
                        if (selfRatePercentage % 1 != 0) {
                            rateStr = String.format("%.2f%%", selfRatePercentage);// 保留两位小数
                        } else {
                            rateStr = String.format("%.0f%%", selfRatePercentage);// 保留零位小数
                        }
                    } else {
                        double rate = getPercentageValue(i);
                        if (rate % 1 != 0) {
                            rateStr = String.format("%.2f%%", rate);// 保留两位小数
                        } else {
                            rateStr = String.format("%.0f%%", rate);// 保留零位小数
                        }
                    }
                    // A zero rate formats as "0%" and is shown as pending confirmation instead. A
                    // rate of 0.004 formats to "0.00%", which does not match, so it is shown as
                    // is.
                    if ("0%".equals(rateStr)) {
                        tvBli.setText("待确认");
                    } else {
                        tvBli.setText(rateStr);
                    }
                }
                //代表渠道
                if (channelProvenance == 6) {
                    tvChannel.setText("闲鱼-" + orderList.get(i).getChannelName());
                } else {
                    tvChannel.setText(orderList.get(i).getChannelName());
                }

                // Start and end go straight into the text. ZuDate appends the total periods in
                // brackets, so a duration of 30 with 3 periods reads "30(3期)".
                tvZuQi.setText("租期：" + orderList.get(i).getRentStart() + "~" + orderList.get(i).getUnrentTime());
                ZuDate.setText(orderList.get(i).getRentDuration() + "(" + orderList.get(i).getTotalPeriods() + "期)");
                //负责人
                tvZePerson.setText(orderList.get(i).getResponsiblePersonName());
                //备注
                String remarkNew = orderList.get(i).getRemarkNew();
                // Null and empty remarks both fall back to the no-remark text.
                remark.setText((remarkNew != null && !remarkNew.isEmpty()) ? remarkNew : "暂无备注");
                //用户姓名
                clientName.setText(orderList.get(i).getRealName() + "(" + orderList.get(i).getGender() + "-" + orderList.get(i).getAge() + "岁)");
                //风控咨询
                if (channelProvenance == 6) {
                    if (orderList.get(i).getRealName() != null && orderList.get(i).getIdCard() != null && orderList.get(i).getTelephone() != null) {
                        tvfk.setVisibility(View.VISIBLE);
                    } else {
                        tvfk.setVisibility(View.GONE);
                    }
                }
                //身份证号
                tvCard.setText(orderList.get(i).getIdCard());
                //手机号
                Map<String, String> telephoneMap = StringUtils.jieMiShouJiFun(orderList.get(i).getTelephone());
                maskedTelephone = telephoneMap.get("b");
                finalKey = telephoneMap.get("c");

                //刷脸认证
                if (orderList.get(i).isUserFaceCertStatus()) {
                    tvFace.setText("已通过");
                } else {
                    tvFace.setText("未通过");
                }
                //地址
                tvAdress.setText(orderList.get(i).getAddress());
                //已还款金额
                oldPrice.setText(orderList.get(i).getPayedRentAmount() + "");
                tvBalance.setText("(剩余" + orderList.get(i).getShowPriceDto().getNoPayRent() + "元)");
                //已还期数
                oldDate.setText(orderList.get(i).getPayedPeriods() + "/" + orderList.get(i).getTotalPeriods() +"期");
                // Remaining periods are total minus payed: 12 total with 5 payed shows "(剩余7期)".
                int Balance = orderList.get(i).getTotalPeriods() - orderList.get(i).getPayedPeriods();
                tvBalanceDate.setText("(剩余" + Balance + "期)");
                //代表下一次还款时间
                if (orderList.get(i).getNextStatementDate() != null) {
                    Repayment.setText(orderList.get(i).getNextStatementDate() + "(待还款)");
                    repaymentImg.setVisibility(View.VISIBLE);
                } else {
                    Repayment.setText("暂无还款");
                    repaymentImg.setVisibility(View.GONE);
                }
                //收货人姓名
                overName.setText(orderList.get(i).getReceiverName());
                //收货人手机号
                Map<String, String> map = StringUtils.jieMiShouJiFun(orderList.get(i).getAddressUserPhone());
                // A null map from jieMiShouJiFun leaves the receiver phone blank instead of
                // failing.
                String maskedReceiverPhone = map != null ? map.get("b") : "";

                overPhone.setText(maskedReceiverPhone);
                //收货地址
                overAddress.setText(orderList.get(i).getAddress());
                //快递单号
                if (orderList.get(i).getExpressNo() != null) {
                    logisticsInfo.setText(orderList.get(i).getExpressNo());
                } else {
                    logisticsInfo.setText("自提");

                }
                //还机单号
                if (orderList.get(i).getGiveBackExpressInfo() != null) {
                    returnInfo.setText(orderList.get(i).getGiveBackExpressInfo().getExpressNo());
                } else {
                    returnInfo.setText("自提");

                }
                //保险
                if (orderList.get(i).getPiccLog() != null) {
                    String piccLog = orderList.get(i).getPiccLog();
                    String[] parts = piccLog.split("\\|");
                    // 添加对 parts 长度的检查
                    if (parts.length > i) {
                        String[] infos = parts[i].split(":");
                        String insureStatusStr;
                        String deductionsStatusStr;
                        String insurePriceStr;
                        String insureAboutPriceStr;
                        String insureTimeStr;
                        // 检查 infos 数组长度
                        if (infos.length > 0) {
                            insureStatusStr = infos[0];
                            deductionsStatusStr = parts[1];
                            insurePriceStr = parts[2];
                            insureAboutPriceStr = parts[3];
                            insureTimeStr = parts[4];
                            // 设置相应的 TextView 显示
                            insureTime.setText(insureTimeStr);
                            insureStatus.setText(insureStatusStr);
                            deductionsStatus.setText(deductionsStatusStr);
                            insurePrice.setText(insurePriceStr);
                            insureAboutPrice.setText(insureAboutPriceStr);
                            rlayout10.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    rlayout10.setVisibility(View.GONE);
                }
                //延期
                if (!orderList.get(i).getOrderGoodsService().isEmpty()) {
                    layout3.setVisibility(View.VISIBLE);
                } else {
                    layout3.setVisibility(View.GONE);
                }
                //追加订单
                if (orderList.get(i).getDepositOrderStr() != null) {
                    addpricelayout.setVisibility(View.VISIBLE);
                } else {
                    addpricelayout.setVisibility(View.GONE);
                }
                //如果还机物流没有再把还机物流隐藏
                if (orderList.get(i).getGiveBackExpressInfo() != null) {
                    rlayout8.setVisibility(View.VISIBLE);
                } else {
                    rlayout8.setVisibility(View.GONE);
                }
                //如果租机物流没有再把租机物流隐藏
                if (orderList.get(i).getReceiptExpressInfo() != null) {
                    relativeLayout7.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout7.setVisibility(View.GONE);
                }
                // 代扣类型
                withholdType = orderList.get(i).getWithholdType();
                // 提交方式与用户签约状态
                submitType = orderList.get(i).getSubmitType();
                // A value of 2 selects the signed text for withhold types 2, 4 and 7; 3 gives a
                // separate signed text only for type 7.
                int userIsSigned = orderList.get(i).getUserIsSigned();
                // bizType为0时才按订单状态和渠道判断是否显示追加按钮
                if (bizType == 0) {
                    // Orders in status 09, 10 or 15 never show either add button.
                    if (orderStatus != null && Arrays.asList("09", "10", "15").contains(orderStatus)) {
                        addOrder.setVisibility(View.GONE);
                        addYprice.setVisibility(View.GONE);
                    } else {
                        // 渠道是否属于 012/008/007/011
                        boolean isYuMd = statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs);
                        // 订单类型、提交方式、渠道、代扣类型与订单状态同时满足时成立
                        boolean isItSd = orderType != null && Arrays.asList("01", "02", "03", "04", "05").contains(orderType)
                                && submitTypeFti != null && (submitTypeFti.equals("2") || submitTypeFti.equals("32"))
                                && statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs)
                                && (withholdType == null || withholdType == 101) && orderStatus != null && Arrays.asList("01", "04", "13").contains(orderStatus);
                        // Provenance 6 hides addOrder and also the repayment date row. Other
                        // provenances decide addOrder from the isYuMd and isItSd checks.
                        if (channelProvenance == 6) {
                            // 闲鱼订单不需要操作追加申请
                            addOrder.setVisibility(View.GONE);
                            // 闲鱼订单不展示还款日期
                            dateLayout.setVisibility(View.GONE);
                        } else if (!isYuMd && isItSd) {
                            addOrder.setVisibility(View.GONE);
                        } else {
                            addOrder.setVisibility(View.VISIBLE);
                        }
                        boolean addOrderFinal = statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs);
                        boolean newOrRenewOrder = submitTypeFti != null && (submitTypeFti.equals("2") || submitTypeFti.equals("32"))
                                && statusNewIs != null && Arrays.asList("012", "008", "007", "011").contains(statusNewIs)
                                && (withholdType == null || withholdType == 101) && orderStatus != null && Arrays.asList("01", "04", "13").contains(orderStatus);
                        // 是否显示追加额度
                        if ((addOrderFinal && newOrRenewOrder) || !permissionTags.contains("shop_byj")) {
                            addYprice.setVisibility(View.GONE);
                        } else {
                            // 订单类型为 11~15 时不显示
                            if (orderType != null && Arrays.asList("11", "12", "13", "14", "15").contains(orderType)) {
                                addYprice.setVisibility(View.GONE);
                            } else {
                                addYprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Any non-zero bizType hides both add buttons regardless of status or channel.
                    addOrder.setVisibility(View.GONE);
                    addYprice.setVisibility(View.GONE);
                }
                //代扣方式
                if (orderStatus != null && Arrays.asList("03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17").contains(orderStatus)) {
                    // 按代扣类型、签约状态和渠道显示代扣方式
                    tvPayType.setVisibility(View.VISIBLE);
                   // Withhold types 1, 2, 4 and 7 are checked before any channel rule, so they
                   // decide the text whatever the provenance.
                   if (withholdType == 1) {
                       tvPayType.setText("预授权免密支付");
                       tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_pre_authorized));
                    } else if (withholdType == 2) {
                        if (userIsSigned == 2) {
                            tvPayType.setText("蚂蚁链合同代扣/已签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_signed));
                        } else {
                            tvPayType.setText("蚂蚁链合同代扣/未签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_unsigned));
                        }
                    } else if (withholdType == 4) {
                        if (userIsSigned == 2) {
                            tvPayType.setText("租赁宝puls/已签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_signed));
                        } else {
                            tvPayType.setText("租赁宝puls/未签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_contract_unsigned));
                        }
                    } else if (withholdType == 7) {
                        // Type 7 has three outcomes: 2 shows the signed-contract text, 3 shows the
                        // signed text, and anything else shows unsigned, with colours chosen to
                        // match.
                        if (userIsSigned == 2) {
                            tvPayType.setText("极速免押/已签署合同");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_signed));
                        } else if (userIsSigned == 3) {
                            tvPayType.setText("极速免押/已签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_signed));
                        } else {
                            tvPayType.setText("极速免押/未签署");
                            tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                        }
                    } else if (channelProvenance == 2) {
                        // 第一组判断 orderType 属于指定列表
                        if (orderType != null && Arrays.asList("01", "02", "03", "04", "05").contains(orderType)) {
                            // 第二组判断 submitType 属于指定列表
                            if (submitTypeFti != null && Arrays.asList("2", "32").contains(submitTypeFti)) {
                                if (withholdType == 101) {
                                    tvPayType.setText("代扣服务/未签署");
                                    tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                                } else if (withholdType == 9) {
                                    tvPayType.setText("代扣服务/已签署");
                                    tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));

                                } else if (submitTypeFti != null && Arrays.asList("1", "3", "31").contains(submitTypeFti)
                                        && (withholdType == 9 || withholdType == 101)) {
                                    tvPayType.setText("代扣服务/已签署");
                                    tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));

                                } else if ("1".equals(submitTypeFti) && (withholdType == 9 || withholdType == 101)) {
                                    if (orderList.get(i).isMiniCreateStatus()) {
                                        tvPayType.setText("代扣服务/已签署");
                                        tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                                    } else {
                                        tvPayType.setText("代扣服务/未签署");
                                        tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                                    }
                                }
                            }
                        }
                        // 订单类型为 11~15
                        else if (orderType != null && Arrays.asList("11", "12", "13", "14", "15").contains(orderType)) {
                            // 根据条件显示代扣服务
                            if (withholdType == 101) {
                                tvPayType.setText("代扣服务/已签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                            } else if (withholdType == 9) {
                                tvPayType.setText("代扣服务/已签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                            } else if (submitTypeFti != null && Arrays.asList("1", "2", "3").contains(submitTypeFti)) {
                                tvPayType.setText("代扣服务/未签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                            } else {
                                tvPayType.setText("");
                            }
                        } else {
                            tvPayType.setText("");
                        }
                    } else if (Arrays.asList(0,1,3,4).contains(channelProvenance)) {
                        if (channelProvenance == 3 && orderList.get(i).getRentDuration() <= 30) {
                            // 渠道为3且租期不超过30天时不显示代扣服务
                            tvPayType.setText("");
                        } else {
                            // 其他情况下，代扣服务不需要依赖租期天数
                            if (withholdType == 101) {
                                tvPayType.setText("代扣服务/已签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_business_signed));
                            } else {
                                tvPayType.setText("代扣服务/未签署");
                                tvPayType.setTextColor(ContextCompat.getColor(this, R.color.color_quick_pass_unsigned));
                            }
                        }
                    } else {
                        // Any other provenance whose withhold type matched none of the earlier
                        // cases clears the text but leaves the view visible.
                        tvPayType.setText("");
                    }
                } else {
                    tvPayType.setText("");
                    tvPayType.setVisibility(View.GONE);
                }
            }
        }
    }

    /*
     * Builds and sends the order-detail screen's server requests and drives its four-tab layout, where
     * each tab smooth-scrolls a NestedScrollView to one section. Almost every private method puts
     * server field names and values into a fresh HashMap, usually keyed by orderId, and hands that map
     * to a presenter method of the same purpose, passing the presenter itself as the second argument.
     * Shared state sits in fields: orderId, status and shopId are the request keys. The tags of
     * etUpdateTao, etCompany and person carry the selected refuse type, express company id and
     * responsible-person id. Those views and the keys must be set before the matching request is
     * built.
     *
     * The generic arguments bind the inherited presenter to OrderInfoPresenter, so every request
     * builder below calls its methods directly; the listener interfaces let this activity receive
     * wheel selections and click callbacks.
     */

    /**
     * 校验风险等级是否在列表中
     */
    private boolean isRiskTypeInList(String riskType, String... riskTypes) {
        // A null risk type returns false before the loop, so callers need no null check; matching
        // uses equals, so it is case-sensitive, and an empty candidate list also yields false.
        // Example: "B" against ("A", "B") returns true on the second pass.
        if (riskType == null) return false;
        for (String type : riskTypes) {
            if (riskType.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按订单渠道取租赁费率（渠道3、4有各自的费率，为空时用通用费率），转为百分比
     */
    private double getPercentageValue(int position) {
        // The position must be a valid index into orderList, otherwise get throws
        // IndexOutOfBoundsException.
        int channelProvenance = orderList.get(position).getChannelProvenance();
        // Kept as a boxed Double so that a missing channel rate can be recognised as null and
        // replaced.
        Double rate;
        if (channelProvenance == 3) {
            rate = orderList.get(position).getLeaseRateDouYin();
        } else if (channelProvenance == 4) {
            rate = orderList.get(position).getKsLeaseRate();
        } else {
            rate = null;
        }
        // Null from the channel getter, or any other channel, falls back to the general lease
        // rate; the fraction is then scaled, so a rate of 0.015 returns 1.5.
        return (rate == null ? orderList.get(position).getLeaseRate() : rate) * 100.0;
    }

    /**
     * Tabs are added in list order, which fixes positions 0 to 3 that the listener switches on.
     */
    private void initTabLayout() {
        mTitle.add("商品信息");
        mTitle.add("基本信息");
        mTitle.add("租期信息");
        mTitle.add("操作日志");


        // 遍历添加标签
        for (String title : mTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Only selection reacts; the empty unselected and reselected handlers mean tapping the
        // current tab again does not scroll.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                //点击基本信息
                if (position == 1) {

                    // post defers the scroll to the UI thread's queue so it runs after pending
                    // layout, when getTop holds the section's laid-out offset.
                    scrollView.post(() -> scrollView.smoothScrollTo(0, relativeLayout2.getTop()));
                } else if (position == 0) {
                    scrollView.post(() -> scrollView.smoothScrollTo(0, relativeLayout.getTop()));
                } else if (position == 2) {
                    scrollView.post(() -> scrollView.smoothScrollTo(0, relativeLayout5.getTop()));
                } else if (position == 3) {
                    // Tab 3 also calls initRecycler inside the same posted runnable after the
                    // scroll starts, and does so on every selection of that tab.
                    scrollView.post(() -> {
                        scrollView.smoothScrollTo(0, relativeLayout11.getTop());
                        initRecycler();
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The twelve arguments map one-to-one onto snake_case or camelCase server keys; cycleId and
     * orderId identify which order stage is updated.
     */
    private void updateOrderStagesV2(int cycleId, double dayPrice, double countPrice, double dueByoutPrice,
                                     int day, int skuId, double salePrice, double modificationPrice, double oldPrice, String newName, String oldName, ProductParametersBean.DataBean.ProductColorPictureBean productColorPicture) {
        Map<String, Object> params = new HashMap<>();
        params.put("cycleId", cycleId);
        params.put("order_id", orderId);
        params.put("day_price", dayPrice);
        // deposit is always 0 here whatever the caller passes.
        params.put("deposit", 0);
        params.put("count_price", countPrice);
        params.put("due_byout_price", dueByoutPrice);
        params.put("day", day);
        params.put("sku_id", skuId);

        params.put("salePrice", salePrice);
        params.put("modification_price", modificationPrice);
        params.put("old_price", oldPrice);
        params.put("new_name", newName);
        params.put("old_name", oldName);

        // 使用Gson将productColorPicture对象转换为JSON字符串
        Gson gson = new Gson();
        // Gson turns the colour-picture bean into a JSON string, so it travels as a string field
        // rather than a nested object; a null bean becomes the string "null".
        String productColorPictureJson = gson.toJson(productColorPicture);
        params.put("productColorPicture", productColorPictureJson);


        // Like every request below, the presenter is passed itself as the second argument.
        presenter.updateOrderStagesV2(params, presenter);
    }

    private void getProductParameters() {

        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);

        // Only order_id is sent; no other filter narrows the product parameters.
        presenter.productParameters(params, presenter);
    }


    /**
     * aduitType is sent as auditState; the two opinion keys are left out entirely when null
     * instead of being sent as null.
     */
    private void handleUserOrdersAftersalesXz(String aduitType, String opinion, String shopOpinion) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", userOrdersAftersalesXzId);
        params.put("auditState", aduitType);
        if (opinion != null) {
            params.put("auditOpinion", opinion);
        }
        if (shopOpinion != null) {
            params.put("approvalOpinion", shopOpinion);
        }
        // The current order is sent under sourceOutOrderId here, not under orderId.
        params.put("sourceOutOrderId", orderId);

        presenter.handleUserOrdersAftersalesXz(params, presenter);
    }

    /**
     * Looks the record up by userOrdersAftersalesXzId alone, so that field must be set first.
     */
    private void getUserOrdersAftersalesXz() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userOrdersAftersalesXzId);

        presenter.getUserOrdersAftersalesXz(params, presenter);
    }

    /**
     * Single-key request: only orderId is sent.
     */
    private void queryOrderListMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        presenter.queryOrderListMessage(params, presenter);
    }

    /**
     * Single-key request keyed by orderId, sent to the travel audit-list query.
     */
    private void queryTravelActionAuditListByOrderId() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        presenter.queryTravelActionAuditListByOrderId(params, presenter);
    }

    /**
     * Single-key request keyed by orderId, sent to the travel vehicle lookup.
     */
    private void selectTravelVehicleInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        presenter.selectTravelVehicleInfo(params, presenter);
    }


    /**
     * Two-level body: orderId and isMembership at the top, with the price settings nested under
     * repairOrderConfig.
     */
    private void shopMakeOrder(double etprice1, double numOne, int id, String beizhu, int isMembership) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("isMembership", isMembership);

        Map<String, Object> params2 = new HashMap<>();
        params2.put("beizhu", beizhu);
        params2.put("id", id);
        // The check is exact, so only 0 (or -0.0) is replaced: 0 becomes 0.5, 12.8 passes through,
        // and negatives pass unchanged.
        if (etprice1 != 0) {
            params2.put("price", etprice1);
        } else {
            params2.put("price", 0.5);
        }
        // A zero proportion is sent as 1.00; any other value, including negatives, is sent as
        // given.
        if (numOne != 0) {
            params2.put("settlementProportion", numOne);
        } else {
            params2.put("settlementProportion", 1.00);
        }

        params.put("repairOrderConfig", params2);

        // 打印所有传参信息
        logRequestParams(etprice1, numOne, id, beizhu, isMembership, params);

        presenter.shopMakeOrder(params, presenter);
    }

    /**
     * 提交出行订单的 repairOrderConfig 请求
     */
    private void shopMakeTravelOrder(double etprice1, double numOne, int id, String beizhu, int isMembership) {
        // Same body and defaults as shopMakeOrder; only the presenter call differs, so both must
        // change together if a default changes.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("isMembership", isMembership);

        Map<String, Object> params2 = new HashMap<>();
        params2.put("beizhu", beizhu);
        params2.put("id", id);
        if (etprice1 != 0) {
            params2.put("price", etprice1);
        } else {
            params2.put("price", 0.5);
        }
        if (numOne != 0) {
            params2.put("settlementProportion", numOne);
        } else {
            params2.put("settlementProportion", 1.00);
        }

        params.put("repairOrderConfig", params2);

        // 打印所有传参信息
        logRequestParams(etprice1, numOne, id, beizhu, isMembership, params);

        presenter.shopMakeTravelOrder(params, presenter);
    }

    /**
     * 打印请求参数用于调试
     */
    private void logRequestParams(double etprice1, double numOne, int id, String beizhu, int isMembership, Map<String, Object> params) {
        // The whole body is wrapped so that a logging failure never propagates back into the
        // request builder that called it.
        try {
            // 打印方法参数
            Log.d("RequestParams", "========== 订单确认请求参数 ==========");
            Log.d("RequestParams", "方法参数:");
            Log.d("RequestParams", "etprice1: " + etprice1);
            Log.d("RequestParams", "numOne: " + numOne);
            Log.d("RequestParams", "id: " + id);
            Log.d("RequestParams", "beizhu: " + beizhu);
            Log.d("RequestParams", "isMembership: " + isMembership);
            Log.d("RequestParams", "orderId: " + orderId);

            // 打印最终请求体
            Log.d("RequestParams", "最终请求体:");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if ("repairOrderConfig".equals(entry.getKey())) {
                    Log.d("RequestParams", "repairOrderConfig: ");
                    // The cast relies on the callers storing a Map under repairOrderConfig; if
                    // anything else were there, the ClassCastException would land in the outer
                    // catch.
                    Map<String, Object> repairConfig = (Map<String, Object>) entry.getValue();
                    for (Map.Entry<String, Object> configEntry : repairConfig.entrySet()) {
                        Log.d("RequestParams", "  " + configEntry.getKey() + ": " + configEntry.getValue());
                    }
                } else {
                    Log.d("RequestParams", entry.getKey() + ": " + entry.getValue());
                }
            }

            Log.d("RequestParams", "===================================");

            // JSON格式打印
            try {
                // A separate inner try means a JSON failure still leaves the key-value lines
                // already written above.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                String jsonParams = gson.toJson(params);
                Log.d("RequestParams_JSON", "JSON格式参数:\n" + jsonParams);
            } catch (Exception e) {
                Log.d("RequestParams", "转换为JSON失败: " + e.getMessage());
            }

        } catch (Exception e) {
            Log.e("RequestParams", "打印参数时发生错误: " + e.getMessage());
        }
    }

    /**
     * Filtering by orderId with pageSize 1 fetches just this order's record; pageNumber is sent as
     * the string "1", while pageSize is an int.
     */
    private void queryOrderList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("pageSize", 1);
        // The user id comes from the shared ConstantUtils.UID, not from this screen.
        params.put("uid", ConstantUtils.UID);
        // Unused filters are sent as empty strings rather than omitted.
        params.put("userOrderStatus", "");
        params.put("addressUserPhone", "");
        params.put("createDate", "");
        params.put("idCard", "");
        params.put("nextStatementDate", "");
        params.put("nextStatementStatus", "");
        params.put("orderId", orderId);
        params.put("productName", "");
        params.put("telephone", "");
        params.put("userName", "");
        params.put("status", status);

        presenter.queryOrderList(params, presenter);
    }

    /**
     * Same request body as queryOrderList, sent to the travel-order query instead.
     */
    private void queryTravelOrderByCondition() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("pageSize", 1);
        params.put("uid", ConstantUtils.UID);
        params.put("userOrderStatus", "");
        params.put("addressUserPhone", "");
        params.put("createDate", "");
        params.put("idCard", "");
        params.put("nextStatementDate", "");
        params.put("nextStatementStatus", "");
        params.put("orderId", orderId);
        params.put("productName", "");
        params.put("telephone", "");
        params.put("userName", "");
        params.put("status", status);

        presenter.queryTravelOrderByCondition(params, presenter);
    }

    /**
     * remark is sent twice, as auditRemark and remark, with isFormBusinessShopOrderAudit fixed at
     * 1; telephoneAudit becomes orderAuditStatus.
     */
    private void telephoneAuditOrder(String remark, String telephoneAudit) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("auditRemark", remark);
        params.put("isFormBusinessShopOrderAudit", 1);
        params.put("orderAuditStatus", telephoneAudit);
        params.put("remark", remark);
        // getTag is called on etUpdateTao directly, so a null view throws before the request is
        // sent.
        if (etUpdateTao.getTag() != null) {
            params.put("refuseType", etUpdateTao.getTag());

        }

        presenter.telephoneAuditOrder(params, presenter);

    }

    /**
     * Identical body to telephoneAuditOrder; only the presenter method differs.
     */
    private void telephoneAuditOrderxy(String remark, String telephoneAudit) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("auditRemark", remark);
        params.put("isFormBusinessShopOrderAudit", 1);
        params.put("orderAuditStatus", telephoneAudit);
        params.put("remark", remark);
        if (etUpdateTao.getTag() != null) {
            params.put("refuseType", etUpdateTao.getTag());

        }

        presenter.telephoneAuditOrderxy(params, presenter);
    }


    /**
     * Identical body again, routed to the travel audit call.
     */
    private void telephoneAuditOrderTravel(String remark, String telephoneAudit) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("auditRemark", remark);
        params.put("isFormBusinessShopOrderAudit", 1);
        params.put("orderAuditStatus", telephoneAudit);
        params.put("remark", remark);
        if (etUpdateTao.getTag() != null) {
            params.put("refuseType", etUpdateTao.getTag());

        }

        presenter.telephoneAuditOrderTravel(params, presenter);

    }

    /**
     * Empty name and department filters ask for the first page of up to 100 users; no order key is
     * involved.
     */
    private void queryBackstageUserPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("departmentId", "");
        params.put("name", "");
        params.put("pageNumber", 1);
        params.put("pageSize", 100);


        presenter.queryBackstageUserPage(params, presenter);
    }

    /**
     * getText returns a CharSequence, which is stored in the map as-is; person must be assigned
     * before this runs.
     */
    private void assignResponsiblePerson() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("responsiblePersonId", person.getTag());
        params.put("responsiblePersonName", person.getText());
        presenter.assignResponsiblePerson(params, presenter);
    }


    /**
     * Same body as assignResponsiblePerson, sent to the travel variant.
     */
    private void assignResponsiblePersonTravel() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("responsiblePersonId", person.getTag());
        params.put("responsiblePersonName", person.getText());
        presenter.assignResponsiblePersonTravel(params, presenter);
    }

    /**
     * Needs shopId set beforehand; a null shopId is sent as a null value.
     */
    private void selectExpressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        presenter.selectExpressList(params, presenter);
    }


    /**
     * Single-key request keyed by orderId.
     */
    private void getPremium() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getPremium(params, presenter);
    }

    /**
     * Single-key request keyed by orderId.
     */
    private void getAllOrderRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getAllOrderRecords(params, presenter);
    }

    /**
     * Single-key request keyed by orderId.
     */
    private void checkOrderDelivery2() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.checkOrderDelivery2(params, presenter);
    }

    /**
     * Single-key request keyed by orderId.
     */
    private void checkOrderDeliveryxy() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.checkOrderDeliveryxy(params, presenter);
    }

    /**
     * Single-key request keyed by orderId, sent to the travel premium call.
     */
    private void getTravelPremium() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getTravelPremium(params, presenter);
    }


    /**
     * Sends the reason unchanged alongside orderId.
     */
    private void boHui(String rejectReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("rejectReason", rejectReason);
        presenter.boHui(params, presenter);
    }

    /**
     * Same two keys as boHui, routed to the travel giveback rejection.
     */
    private void businessRejectGivebackTravelOrder(String rejectReason) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("rejectReason", rejectReason);
        presenter.businessRejectGivebackTravelOrder(params, presenter);
    }


    /**
     * The one string is written into all six address fields, telephone included, and the map is
     * sent via upDateShop.
     */
    private void updateAddress(String aduitRemark) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("area", aduitRemark);
        params.put("city", aduitRemark);
        params.put("province", aduitRemark);
        params.put("realName", aduitRemark);
        params.put("street", aduitRemark);
        params.put("telephone", aduitRemark);

        presenter.upDateShop(params, presenter);
    }

    /**
     * type decides which single amount field carries settlementAmount while the others are zeroed;
     * for example "03" with 150.0 sends lossAmount 150.0 and penaltyAmount and damageAmount 0.
     */
    private void finishComplete(String aduitRemark, List<String> file, double settlementAmount, String lossRate, String type, int applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", aduitRemark);
        params.put("voucher", file);
        params.put("applyId", applyId);
        // Only this branch sends penaltyCause, taken from lossRate.
        if ("04".equals(type)) {
            params.put("penaltyAmount", settlementAmount);
            params.put("penaltyCause", lossRate);
            // 确保其他金额字段为0
            params.put("damageAmount", 0);
            params.put("lossAmount", 0);
        } else if ("03".equals(type)) {
            params.put("lossAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("damageAmount", 0);
        } else if ("02".equals(type)) {
            params.put("damageAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("lossAmount", 0);
        } else {
            // 默认处理
            if (settlementAmount != 0) {
                params.put("damageAmount", settlementAmount);
                params.put("penaltyAmount", 0);
            }
        }

        // The raw type is always sent, even when it matched no branch or is null.
        params.put("settlementType", type);


        presenter.finishComplete(params, presenter);
    }

    /**
     * Same amount mapping as finishComplete, sent to a different presenter call.
     */
    private void shopOrderCompleteApplyxy(String aduitRemark, List<String> file, double settlementAmount, String lossRate, String type, int applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", aduitRemark);
        params.put("voucher", file);
        params.put("applyId", applyId);
        if ("04".equals(type)) {
            params.put("penaltyAmount", settlementAmount);
            params.put("penaltyCause", lossRate);
            // 确保其他金额字段为0
            params.put("damageAmount", 0);
            params.put("lossAmount", 0);
        } else if ("03".equals(type)) {
            params.put("lossAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("damageAmount", 0);
        } else if ("02".equals(type)) {
            params.put("damageAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("lossAmount", 0);
        } else {
            // 默认处理
            if (settlementAmount != 0) {
                params.put("damageAmount", settlementAmount);
                params.put("penaltyAmount", 0);
            }
        }

        params.put("settlementType", type);

        presenter.shopOrderCompleteApplyxy(params, presenter);
    }

    /**
     * Same amount mapping again, for travel orders; the three builders must stay in step.
     */
    private void shopTravelOrderCompleteApply(String aduitRemark, List<String> file, double settlementAmount, String lossRate, String type, int applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", aduitRemark);
        params.put("voucher", file);
        params.put("applyId", applyId);
        if ("04".equals(type)) {
            params.put("penaltyAmount", settlementAmount);
            params.put("penaltyCause", lossRate);
            // 确保其他金额字段为0
            params.put("damageAmount", 0);
            params.put("lossAmount", 0);
        } else if ("03".equals(type)) {
            params.put("lossAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("damageAmount", 0);
        } else if ("02".equals(type)) {
            params.put("damageAmount", settlementAmount);
            // 确保其他金额字段为0
            params.put("penaltyAmount", 0);
            params.put("lossAmount", 0);
        } else {
            // 默认处理
            if (settlementAmount != 0) {
                params.put("damageAmount", settlementAmount);
                params.put("penaltyAmount", 0);
            }
        }
        params.put("settlementType", type);
        presenter.shopTravelOrderCompleteApply(params, presenter);
    }

    /**
     * The converted list is built once, logged, and the same list object is then placed in the
     * request.
     */
    private void orderDelivery(String price, String kuaidinum, String colori, String orderNum) {

        // 打印列表内容
        List<DeviceInfoDto> deviceInfoDtoList = convertToDeviceInfoDtoList(mDataList);
        for (int i = 0; i < deviceInfoDtoList.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtoList.get(i);
            // Null entries are logged as "null" instead of calling toString on them.
            Log.d("OrderDelivery", "deviceInfoDtoList[" + i + "]: " + (dto != null ? dto.toString() : "null"));
        }
        Log.d("OrderDelivery", "====== 结束打印传参信息 ======");

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("code", orderNum);
        params.put("color", colori);
        //已选物流公司时，etCompany 的 tag 为物流公司 id
        if (etCompany.getTag() != null) {
            params.put("expressId", etCompany.getTag());
        }
        params.put("expressNo", kuaidinum);//物流单号
        // generateOrderContract, freightType and the "bussiness" type are fixed for every delivery
        // sent from here.
        params.put("generateOrderContract", true);
        params.put("insurancePremiums", price);
        params.put("freightType", "PAY");
        params.put("number", productQuantity);
        params.put("sendWay", sendWay);
        params.put("deviceInfoDtoList", deviceInfoDtoList);
        params.put("deviceInfo", productName + spec);//商品名称+规格
        params.put("receverInfo", address);

        // modify is always false for deliveries sent from this method.
        params.put("modify", false);
        //商家发货
        params.put("type", "bussiness");

        // 打印最终传参map

        Log.d("OrderDelivery", "====== 最终请求参数map ======");
        // Entries are logged in HashMap order, which is not insertion order.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Log.d("OrderDelivery", entry.getKey() + ": " + entry.getValue());
        }

        presenter.orderDelivery(params, presenter);
    }

    /*
     * Drives an order-detail screen: each action method packs the order id and other screen state into
     * a HashMap of request fields and hands it to one presenter call, so the key names and fixed
     * values here are the request contract. The date dialog keeps the rental length fixed. The planned
     * day count is read from the first record in orderList. Picking either end fills in the other by
     * adding or subtracting that count. Date helpers pad user-picked yyyy-M-d text to yyyy-MM-dd
     * before every SimpleDateFormat parse, and a parse failure returns a neutral value (0, false or an
     * empty string) rather than throwing.
     *
     * Serves as the View side of OrderInfoContract, and also as a wheel-selection and click listener,
     * so the presenter and dialogs call back into this activity.
     */

    /**
     * Builds the full delivery request from the screen fields plus the four arguments, logs it,
     * then sends it to presenter.orderDeliveryxy.
     */
    private void orderDeliveryxy(String premiums, String expressNo, String color, String code) {
        // 记录传参信息
        List<DeviceInfoDto> deviceInfoDtoList = convertToDeviceInfoDtoList(mDataList);
        // Logs each converted device entry by index; the null check only guards the log text.
        for (int i = 0; i < deviceInfoDtoList.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtoList.get(i);
            Log.d("OrderDelivery", "deviceInfoDtoList[" + i + "]: " + (dto != null ? dto.toString() : "null"));
        }
        Log.d("OrderDelivery", "====== 结束打印传参信息 ======");

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("code", code);
        map.put("color", color);
        // When etCompany has no tag the expressId key is left out entirely, not sent as null.
        if (etCompany.getTag() != null){
            map.put("expressId", etCompany.getTag());
        }
        map.put("expressNo", expressNo);
        map.put("generateOrderContract", true);
        map.put("insurancePremiums", premiums);
        map.put("freightType", "PAY");
        map.put("number", productQuantity);
        map.put("sendWay", sendWay);
        map.put("deviceInfoDtoList", deviceInfoDtoList);
        // Product name and spec are joined with no separator, so "X1" and "128G" give "X1128G".
        map.put("deviceInfo",productName+spec);
        map.put("receverInfo",address);
        map.put("modify", false);
        map.put("type", "bussiness");
        // 记录最终请求参数
        Log.d("OrderDelivery", "====== 最终请求参数map ======");
        // HashMap iteration order is unspecified, so the logged order can differ from the order of
        // the put calls.
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Log.d("OrderDelivery", entry.getKey() + ": " + entry.getValue());
        }

        // The presenter is both the receiver and an argument of the call.
        presenter.orderDeliveryxy(map, presenter);
    }


    /**
     * Builds exactly the same map as orderDeliveryxy; only the presenter endpoint differs, so a
     * field change must be made in both methods.
     */
    private void travelOrderDelivery(String premiums, String expressNo, String color, String code) {
        // 记录传参信息
        List<DeviceInfoDto> deviceInfoDtoList = convertToDeviceInfoDtoList(mDataList);
        for (int i = 0; i < deviceInfoDtoList.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtoList.get(i);
            Log.d("OrderDelivery", "deviceInfoDtoList[" + i + "]: " + (dto != null ? dto.toString() : "null"));
        }
        Log.d("OrderDelivery", "====== 结束打印传参信息 ======");

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("code", code);
        map.put("color", color);
        if (etCompany.getTag() != null){
            map.put("expressId", etCompany.getTag());
        }
        map.put("expressNo", expressNo);
        map.put("generateOrderContract", true);
        map.put("insurancePremiums", premiums);
        map.put("freightType", "PAY");
        map.put("number", productQuantity);
        map.put("sendWay", sendWay);
        map.put("deviceInfoDtoList", deviceInfoDtoList);
        map.put("deviceInfo",productName+spec);
        map.put("receverInfo",address);
        map.put("modify", false);
        map.put("type", "bussiness");
        // 记录最终请求参数
        Log.d("OrderDelivery", "====== 最终请求参数map ======");
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Log.d("OrderDelivery", entry.getKey() + ": " + entry.getValue());
        }

        presenter.travelOrderDelivery(map, presenter);
    }



    /**
     * Comma-joins the non-null, non-empty order ids. Skipped items leave no empty slot, so ids
     * "A", null, "B" give "A,B". An empty list gives an empty string.
     */
    private String joinCodes(List<ShopItemBean> mDataList) {
        StringBuilder codes = new StringBuilder();
        for (ShopItemBean item : mDataList) {
            if (item.getOrderId() != null && !item.getOrderId().isEmpty()) {
                if (codes.length() > 0) codes.append(",");
                codes.append(item.getOrderId());
            }
        }
        return codes.toString();
    }

    /**
     * Same joining rule as joinCodes, applied to colors: values "red", "", "blue" give "red,blue".
     */
    private String joinColors(List<ShopItemBean> mDataList) {
        StringBuilder colors = new StringBuilder();
        for (ShopItemBean item : mDataList) {
            if (item.getColor() != null && !item.getColor().isEmpty()) {
                if (colors.length() > 0) colors.append(",");
                colors.append(item.getColor());
            }
        }
        return colors.toString();

    }

    /**
     * Produces one DTO per item, in list order. Each DTO's pictures list holds the heardImage URLs
     * first, then the fuImage URLs. A null or empty image list adds nothing, so two head images
     * and one extra image give three PictureDto entries.
     */
    private List<DeviceInfoDto> convertToDeviceInfoDtoList(List<ShopItemBean> shopItemList) {
        List<DeviceInfoDto> deviceInfoDtoList = new ArrayList<>();

        for (ShopItemBean shopItem : shopItemList) {
            List<DeviceInfoDto.PictureDto> pictures = new ArrayList<>();

            // 将 heardImage 列表中的图片转换为 PictureDto 对象
            if (shopItem.getHeardImage() != null && !shopItem.getHeardImage().isEmpty()) {
                for (String imageUrl : shopItem.getHeardImage()) {
                    pictures.add(new DeviceInfoDto.PictureDto(imageUrl));
                }
            }
            if (shopItem.getFuImage()!=null && !shopItem.getFuImage().isEmpty()){
                for (String imaeUel: shopItem.getFuImage()){
                    pictures.add(new DeviceInfoDto.PictureDto(imaeUel));
                }
            }

            // 将 ShopItemBean 转换为 DeviceInfoDto
             DeviceInfoDto deviceInfoDto = new DeviceInfoDto(shopItem.getOrderId(), shopItem.getColor(),shopItem.getimei(), pictures
             );

            deviceInfoDtoList.add(deviceInfoDto);
        }

        return deviceInfoDtoList;
    }



    /**
     * Sends a shorter delivery request that carries only the order id, the express fields and the
     * contract flag. The argument is sent as expressNo, and expressId comes from etShopName's tag
     * only when that tag is set.
     */
    private void updateorderDelivery(String Company) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        if (etShopName.getTag() != null) {
            map.put("expressId", etShopName.getTag());
        }
        map.put("expressNo", Company);
        map.put("generateOrderContract", true);
        presenter.orderDelivery(map, presenter);
    }

    /**
     * The single amount yy is sent as the damage, loss and penalty amounts alike, and sss becomes
     * settlementType.
     */
    private void finishShop(String sss, String yy) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("damageAmount", yy);
        map.put("lossAmount", yy);
        map.put("penaltyAmount", yy);
        map.put("settlementType", sss);
        presenter.finish(map, presenter);
    }

    /**
     * Builds the same map as finishShop and sends it to the travel-statement endpoint instead.
     */
    private void merchantsIssuedTravelStatements(String sss, String yy) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("damageAmount", yy);
        map.put("lossAmount", yy);
        map.put("penaltyAmount", yy);
        map.put("settlementType", sss);
        presenter.merchantsIssuedTravelStatements(map, presenter);
    }

    /**
     * The three close methods build identical maps with a fixed closeType of "06" and differ only
     * in which presenter call receives the map.
     */
    private void closeOrder(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("closeReason", reason);
        map.put("closeType", "06");
        presenter.closeOrder(map, presenter);
    }


    private void businessClosePayedOrder(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("closeReason", reason);
        map.put("closeType", "06");
        presenter.businessClosePayedOrder(map, presenter);

    }


    private void businessClosePayedTravelOrder(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("closeReason", reason);
        map.put("closeType", "06");
        presenter.businessClosePayedTravelOrder(map, presenter);
    }


    /**
     * Opens a bottom sheet for a remark. Commit forwards the current text to orderRemark even when
     * it is empty, then dismisses; the close icon and an outside touch discard the text.
     */
    private void UpdateMessageDialog() {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_update_message);
        ImageView iv = dialog.findViewById(R.id.close);
        EditText etDialog = dialog.findViewById(R.id.etMessage);
        TextView tvCount = dialog.findViewById(R.id.tvCount);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        // The 100-character filter matches the "/100" counter, so the count shown never exceeds
        // 100.
        etDialog.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        Recording(etDialog, tvCount);
        iv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvCommit.setOnClickListener(v -> {
            orderRemark(etDialog.getText().toString());
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Only onTextChanged updates the counter, so it shows the layout's initial text until the
     * first edit, and then length/100 after each change.
     */
    private void Recording(EditText etDialog, TextView tvCount) {
        etDialog.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int cont, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                tvCount.setText(length + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The status comes from the lock dialog, which sends 1 for the XC option and 2 for the PZ
     * option.
     */
    private void setTravelVehicleDeviceStatus(int sta) {
        Map<String, Object> map = new HashMap<>();
        map.put("imei", imei);
        map.put("status", sta);
        presenter.setTravelVehicleDeviceStatus(map, presenter);
    }

    /**
     * Each option dismisses the sheet before the request is sent. The cancel view is null-checked,
     * so a layout without it still works.
     */
    private void showLockDialog() {
        Dialog dialog = BaseDialog.showBottomDialog(OrderInfoActivity.this, R.layout.item_lock_dialog);
        TextView XC = dialog.findViewById(R.id.XC);
        TextView PZ = dialog.findViewById(R.id.PZ);
        TextView cancel = dialog.findViewById(R.id.cancel);
        XC.setOnClickListener(v -> {
            dialog.dismiss();
            setTravelVehicleDeviceStatus(1);
        });
        PZ.setOnClickListener(v -> {
            dialog.dismiss();
            setTravelVehicleDeviceStatus(2);
        });
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    //设置起租时间
    private void updateDate() {
        // Outside touches close the sheet without sending anything.
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_order_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView iv = dialog.findViewById(R.id.close);
        TextView btIKnow = dialog.findViewById(R.id.tvIKnow);
        TextView startTime = dialog.findViewById(R.id.startTime);
        TextView endTime = dialog.findViewById(R.id.endTime);
        TextView Date = dialog.findViewById(R.id.date);
        TextView czbutton = dialog.findViewById(R.id.tvcz);
        // Shows the current plan as the raw server strings from the first order record.
        Date.setText("租期：" + orderList.get(0).getRentStart() + "~" + orderList.get(0).getUnrentTime());

        // 计算原始计划时长
        String originalStartDate = orderList.get(0).getRentStart();
        // The day count is computed once, when the dialog opens. Both pickers reuse it, so every
        // completed pick keeps the range the same length as the original plan.
        String originalEndDate = orderList.get(0).getUnrentTime();
        //  计划租赁天数
        long rentDays = calculateRentDays(originalStartDate, originalEndDate);
        iv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        startTime.setOnClickListener(v -> {
            // The picked view is passed first and the opposite end second; the flag tells the
            // picker which end is being set.
            showDatePickDlg(startTime, endTime, rentDays, true);
        });
        endTime.setOnClickListener(v -> {
            showDatePickDlg(endTime, startTime, rentDays, false);
        });

        // The checks run in a fixed order: both dates present and parseable, then start not before
        // today, then end not before start. Each failure shows a toast and leaves the dialog open.
        btIKnow.setOnClickListener(v -> {
            String startTimeText = startTime.getText().toString();
            String endTimeText = endTime.getText().toString();
            // The placeholder texts fail isDateValid, so commit is blocked until both ends hold
            // real picked dates.
            boolean isValid = !startTimeText.isEmpty() && !endTimeText.isEmpty() &&
                    isDateValid(startTimeText) && isDateValid(endTimeText);
            if (!isValid) {
                ToastUtils.SingleToastUtil(this, "必须确认开始日期和结束日期");
                return;
            }

            // 验证起租日期不能小于当前日期
            if (!isDateAfterCurrent(startTimeText)) {
                ToastUtils.SingleToastUtil(this, "起租日期不能小于当前日期");
                return;
            }
            // 验证结束日期不能小于起租日期
            if (!isEndDateAfterStartDate(startTimeText, endTimeText)) {
                ToastUtils.SingleToastUtil(this, "结束日期不能小于开始日期");
                return;
            }
            // 添加00:00:00和23:59:59时间
            String formattedStartDate = formatDateWithTime(startTimeText, true);
            String formattedEndDate = formatDateWithTime(endTimeText, false);

            rentOrderModifyRentPlanTime(formattedStartDate, formattedEndDate);
            dialog.dismiss();
        });

        // Restores the placeholders, which puts commit back into its blocked state until both
        // dates are picked again.
        czbutton.setOnClickListener(v -> {
            // 重置为初始状态
            startTime.setText("开始日期");
            endTime.setText("结束日期");
        });
        dialog.show();
    }

    /**
     * 计算租赁天数
     */
    private long calculateRentDays(String startDateStr, String endDateStr) {
        // Subtracts the millisecond timestamps and divides by 86,400,000, truncating toward zero;
        // two dates ten days apart give 10. A parse failure returns 0, and the pickers then set
        // the other end to the same day as the pick.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date startDate = sdf.parse(standardizeDateFormat(startDateStr));
            Date endDate = sdf.parse(standardizeDateFormat(endDateStr));

            long diff = endDate.getTime() - startDate.getTime();
            // The product 1000*60*60*24 is 86,400,000, which fits in an int before it widens
            // against the long difference.
            return diff / (1000 * 60 * 60 * 24); // 转换为天数
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 验证日期是否在当前日期之后或相同
     */
    private boolean isDateAfterCurrent(String startDateStr) {
        // Returns true for today or any later day, and false for earlier days or unparseable text.
        try {
            // 标准化日期格式
            String standardizedDate = standardizeDateFormat(startDateStr);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date startDate = sdf.parse(standardizedDate);
            Date currentDate = new Date(); // 获取当前日期

            // 设置时间为0点，只比较日期部分
            Calendar startCal = Calendar.getInstance();
            // The parsed date is already at midnight because the pattern has no time fields; only
            // the current time has to be zeroed so the comparison works on whole days.
            startCal.setTime(startDate);

            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(currentDate);
            currentCal.set(Calendar.HOUR_OF_DAY, 0);
            currentCal.set(Calendar.MINUTE, 0);
            currentCal.set(Calendar.SECOND, 0);
            currentCal.set(Calendar.MILLISECOND, 0);

            // 如果开始日期在当前日期之前，返回false
            return !startCal.before(currentCal);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }



    // 验证结束日期是否在开始日期之后
    private boolean isEndDateAfterStartDate(String startDateStr, String endDateStr) {
        // An end on the same day as the start counts as valid because only a strictly earlier end
        // fails. Unparseable text returns false.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = sdf.parse(standardizeDateFormat(startDateStr));
            Date endDate = sdf.parse(standardizeDateFormat(endDateStr));

            return !endDate.before(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据开始日期和天数计算结束日期
     */
    private String calculateEndDate(String startDateStr, long days) {
        // Calendar.add carries over month and year boundaries: day 30 of a 30-day month plus 2
        // gives day 2 of the next month. The result is padded yyyy-MM-dd, and a parse failure
        // returns an empty string, which the caller checks.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = sdf.parse(standardizeDateFormat(startDateStr));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, (int) days);

            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据结束日期和天数计算开始日期
     */
    private String calculateStartDate(String endDateStr, long days) {
        // Mirror of calculateEndDate that subtracts the day count, borrowing across month and year
        // boundaries. The cast applies to the negated long.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date endDate = sdf.parse(standardizeDateFormat(endDateStr));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            calendar.add(Calendar.DAY_OF_MONTH, (int) -days);

            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 显示日历，选择租期
     *
     * @param selectedTextView 显示所选日期的TextView
     * @param otherTextView    显示另一端日期的TextView
     * @param isStartTime      是否选择的是开始时间
     * @param rentDays         租赁天数
     */
    public void showDatePickDlg(TextView selectedTextView, TextView otherTextView, long rentDays, boolean isStartTime) {
        // The dialog opens on today. The start picker's minimum is now minus one second. The end
        // picker's minimum is the chosen start when one is set, and otherwise the same as the
        // start picker's.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (datePicker, year, month, day) -> {
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(year, month, day);

                    // DatePicker months are zero-based, hence the +1. The text stays unpadded (a
                    // month of 3 stays "3"), and every helper standardizes it before parsing.
                    String selectedDateStr = year + "-" + (month + 1) + "-" + day;

                    // 验证逻辑
                    if (isStartTime) {
                        // 验证起租日期不能小于当前日期
                        if (!isDateAfterCurrent(selectedDateStr)) {
                            ToastUtils.SingleToastUtil(OrderInfoActivity.this, "起租日期不能小于当前日期");
                            return;
                        }
                    } else {
                        // 验证结束日期不能小于起租日期
                        String startTimeText = otherTextView.getText().toString();
                        // End validation is skipped while the start still shows its placeholder or
                        // is empty, so an end can be chosen first.
                        if (!startTimeText.equals("开始日期") && !startTimeText.isEmpty()) {
                            if (isDateValid(startTimeText) && !isEndDateAfterStartDate(startTimeText, selectedDateStr)) {
                                ToastUtils.SingleToastUtil(OrderInfoActivity.this, "结束日期不能小于开始日期");
                                return;
                            }
                        }
                    }

                    // 设置选择的日期
                    selectedTextView.setText(selectedDateStr);
                    // Black bold text marks a field as picked, unlike the placeholder style.
                    selectedTextView.setTextColor(Color.BLACK);
                    selectedTextView.setTypeface(null, Typeface.BOLD);

                    // A valid pick always overwrites the opposite end so that the planned length
                    // is kept, even if that end was picked by hand earlier.
                    if (isStartTime) {
                        // 选择起租时间后，计算结束时间
                        String endDate = calculateEndDate(selectedDateStr, rentDays);
                        if (!endDate.isEmpty()) {
                            otherTextView.setText(endDate);
                            otherTextView.setTextColor(Color.BLACK);
                            otherTextView.setTypeface(null, Typeface.BOLD);
                        }
                    } else {
                        // 选择结束时间后，计算起租时间
                        String startDate = calculateStartDate(selectedDateStr, rentDays);
                        if (!startDate.isEmpty()) {
                            otherTextView.setText(startDate);
                            otherTextView.setTextColor(Color.BLACK);
                            otherTextView.setTypeface(null, Typeface.BOLD);
                        }
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        // 设置日期选择器的限制
        if (isStartTime) {
            // 设置最小日期为当前日期
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        } else {
            // 设置最小日期为开始日期
            String startTimeText = otherTextView.getText().toString();
            // The start text must be a real parseable date before it is used as the end picker's
            // minimum.
            if (!startTimeText.equals("开始日期") && !startTimeText.isEmpty() && isDateValid(startTimeText)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date startDate = sdf.parse(standardizeDateFormat(startTimeText));
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // 如果开始日期还没选择，设置最小日期为当前日期
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
        }

        // All validation happens inside the callback, so cancelling the picker leaves both fields
        // unchanged.
        datePickerDialog.show();
    }




    /**
     * 根据时间类型添加具体的时间
     *
     * @param dateStr yyyy-M-d 格式的日期字符串
     * @param isStart true: 添加 00:00:00, false: 添加 23:59:59
     * @return 完整的日期时间字符串 yyyy-MM-dd HH:mm:ss 格式
     */
    private String formatDateWithTime(String dateStr, boolean isStart) {
        // Standardizes the date, then appends 00:00:00 for a start or 23:59:59 for an end. If an
        // exception reaches the catch, the raw text gets the same suffix.
        try {
            // 标准化日期格式为 yyyy-MM-dd
            String standardizedDate = standardizeDateFormat(dateStr);

            // 根据时间类型添加具体的时间
            String time = isStart ? "00:00:00" : "23:59:59";
            return standardizedDate + " " + time;
        } catch (Exception e) {
            e.printStackTrace();
            // 如果转换失败，直接添加时间作为备选方案
            String time = isStart ? "00:00:00" : "23:59:59";
            return dateStr + " " + time;
        }
    }

    /**
     * 将 yyyy-M-d 格式的日期标准化为 yyyy-MM-dd 格式
     *
     * @param dateStr 原始日期字符串 (可能是 yyyy-M-d 格式)
     * @return 标准化的 yyyy-MM-dd 格式日期字符串
     */
    private String standardizeDateFormat(String dateStr) {
        // Text already in four-two-two digit form is returned at once. Otherwise, three
        // dash-separated parts have single-digit month and day padded, so a month of 3 becomes 03.
        // Any other shape, including the placeholder text, is returned unchanged. A null input
        // hits the catch and comes back as null.
        try {
            // 如果已经是 yyyy-MM-dd 格式，直接返回
            if (dateStr.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return dateStr;
            }

            // 分割日期字符串
            String[] parts = dateStr.split("-");
            if (parts.length == 3) {
                String year = parts[0];
                String month = parts[1];
                String day = parts[2];

                // 补零到两位数
                String formattedMonth = month.length() == 1 ? "0" + month : month;
                String formattedDay = day.length() == 1 ? "0" + day : day;

                return year + "-" + formattedMonth + "-" + formattedDay;
            }
            return dateStr;
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * 验证日期字符串是否有效
     * 支持 yyyy-M-d 和 yyyy-MM-dd 格式
     */
    private boolean isDateValid(String dateText) {
        // With lenient parsing off, an out-of-range field such as a month of 13 throws instead of
        // rolling into the next year, so the method reports false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setLenient(false);
        try {
            // 先标准化格式再验证
            String standardizedDate = standardizeDateFormat(dateText);
            sdf.parse(standardizedDate);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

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

    /*
     * Builds and wires the dialogs of an order detail screen: reviewing a lease-period change, closing
     * an order, adding a top-up amount, showing logistics, risk and query prompts, a completion
     * rejection notice, calling or copying the customer's details, and rejecting a return. Each dialog
     * comes from BaseDialog, gets its buttons wired with lambdas, and on confirm passes the entered
     * text or review result to a request method on this activity or the presenter. Order data kept in
     * fields (orderList, realName, address, telephone, voucher, bizType, channelProvenance and others)
     * is read when a dialog opens, so it must be filled before the user reaches these dialogs. bizType
     * 1 routes close, top-up and return rejection to the travel-order variants of each request.
     *
     * 订单详情信息
     */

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
            imageGoodsAdapter = new MainImagePickerAdapter(this, mListUrl2, 9);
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

    /*
     * Lets an operator manage one order from a set of bottom-sheet dialogs: assigning a responsible
     * person, entering a logistics tracking number, editing the delivery address and submitting a
     * completion settlement with photos. Each dialog checks its input and then calls a submit method,
     * which branches on bizType and channelProvenance to pick the request variant. The address dialog
     * reads the first entry of orderList and the address1 tree, and its picker uses three nested lists
     * that must line up by index. Picked photos arrive through onActivityResult and are passed to
     * handler. Counts returned by other screens update labels on this screen.
     *
     * Acts as the MVP view for OrderInfoContract, and also as the listener for wheel selections and
     * for the province picker's click callback (MyOnClickListener2), so results from BaseDialog
     * pickers come back into this instance.
     */

    //指定责任人方法
    private void showPersonDialog() {
        // Stores the sheet in the shared dialog field so the close listener and the other dialogs
        // dismiss the same instance.
        dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_person);
        person = dialog.findViewById(R.id.person);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        }));
        person.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog1 = BaseDialog.showWheelViewDialog2(OrderInfoActivity.this, auditConditionListTwo, "", "person");
                dialog1.show();

            }

        }));
        tvCommit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty label is rejected; any text set by the wheel selection counts as a
                // chosen person.
                if (person.getText().toString().length() != 0) {
                    Dialog dialog2;
                    // The confirmation is a second, centred dialog, and only its sure button sends
                    // the assignment; cancel leaves the bottom sheet open.
                    dialog2 = BaseDialog.showCenterDialog(mContext  , R.layout.dialog_fp_person);

                    TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
                    TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
                    TextView tvName = dialog2.findViewById(R.id.tvName);
                    if (nameTwo!=null){
                        tvName.setText("是否确认将该订单分配给"+nameTwo);
                    }
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the assignment request that matches bizType and then dismisses
                            // only the confirmation dialog.
                            if (bizType!=1){
                                assignResponsiblePerson();
                            }else {
                                assignResponsiblePersonTravel();
                            }

                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();

                } else {
                    ToastUtils.SingleToastUtil(mContext, "负责人不能为空");
                }
            }
        }));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void showShopUpdate() {
        dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_update_shop_adress);
        etShopName = dialog.findViewById(R.id.etShopName);
        // A local EditText that hides the field of the same name, so the commit listener reads
        // this dialog's input.
        EditText etOrderId = dialog.findViewById(R.id.etOrderId);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        etShopName = dialog.findViewById(R.id.etShopName);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        }));
        etShopName.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog1 = BaseDialog.showWheelViewDialog2(OrderInfoActivity.this, auditConditionListFour, "", "update");
                dialog1.show();

            }

        }));
        tvCommit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order, and the first failure shows a toast and returns:
                // empty, then length outside 6 to 20 after trimming, then isValidTrackingNo. For
                // example, "SF12345" (7 characters) passes the length check and then goes to the
                // pattern check.
                final String trackingNo = etOrderId.getText().toString().trim();
                if (trackingNo.isEmpty()) {
                    ToastUtils.SingleToastUtil(mContext, "物流单号不能为空");
                    return;
                }

                if (trackingNo.length() < 6 || trackingNo.length() > 20) {
                    ToastUtils.SingleToastUtil(mContext, "物流单号长度应在6-20位之间");
                    return;
                }

                if (!isValidTrackingNo(trackingNo)) {
                    ToastUtils.SingleToastUtil(mContext, "请输入正确的物流单号");
                    return;
                }
                updateorderDelivery(trackingNo);

            }
        }));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }




    private void showlogisticsUpdate() {
        // A local dialog, unlike the other sheets, so this sheet is not stored in the shared
        // dialog field.
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_update_adress);
        etCity = dialog.findViewById(R.id.etCity);
        EditText etOverName = dialog.findViewById(R.id.etOverName);
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        ImageView close = dialog.findViewById(R.id.close);
        EditText beiZhuMessage = dialog.findViewById(R.id.beiZhuMessage);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        // Prefills from the first order: street goes into the remark field and the receiver name
        // into the name field, while the phone field starts empty.
        String street = orderList.get(0).getOrderAddressDto().getStreet();
        // String.valueOf turns each code into the text form that findCity compares against the
        // AddressBean values.
        province=String.valueOf(orderList.get(0).getOrderAddressDto().getProvince());
        String name = orderList.get(0).getReceiverName();
        city=String.valueOf(orderList.get(0).getOrderAddressDto().getCity());
        area=String.valueOf(orderList.get(0).getOrderAddressDto().getArea());
        //根据province,city,area找到对应的名字
        findCity(province,city,area);
        etOverName.setText(name);
        beiZhuMessage.setText(street);


        close.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        }));
        tvCommit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever province, city and area codes are held at the moment of the tap,
                // together with the current name, remark and phone text.
                opeOrderAddressModifyOfPc(area,city,province,etOverName.getText().toString(),beiZhuMessage.getText().toString(),etPhone.getText().toString());

            }
        }));
        etCity.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new picker on every tap, so it always reflects the current contents of
                // the three picker lists.
                initProvinceDialog();
                pickerView.show();

            }

        }));
        dialog.show();
    }

    //根据省、市、区编码查找对应名称并显示
    private void findCity(String provinceCode, String cityCode, String areaCode) {
        String provinceValue = String.valueOf(provinceCode);
        String cityValue = String.valueOf(cityCode);
        String areaValue = String.valueOf(areaCode);
        AddressBean provinceBean = null;
        AddressBean.SubListBeanX cityBean = null;
        AddressBean.SubListBeanX.SubListBean areaBean = null;
        // Nested search by code. A city counts as found once its code matches, even if none of its
        // areas match. The loop stops early only when both a city and an area are found; otherwise
        // provinceBean is still set and the outer loop goes on.
        for (AddressBean provinceItem : address1) {
            if (provinceItem.getValue().equals(provinceValue)) {
                for (AddressBean.SubListBeanX cityItem : provinceItem.getSubList()) {
                    if (cityItem.getValue().equals(cityValue)) {
                        for (AddressBean.SubListBeanX.SubListBean areaItem : cityItem.getSubList()) {
                            if (areaItem.getValue().equals(areaValue)) {
                                areaBean = areaItem;
                                break;
                            }
                        }
                        cityBean = cityItem;
                        if (areaBean != null) {
                            break;
                        }
                    }
                }
                if (cityBean != null && areaBean != null) {
                    provinceBean = provinceItem;
                    break;
                }
                provinceBean = provinceItem;
            }
        }
        // The label changes only when all three levels matched. For example, a province that
        // matches but has no city with that code leaves etCity showing its previous text.
        if (provinceBean != null && cityBean != null && areaBean != null) {
            String provinceName = provinceBean.getName();
            String cityName = cityBean.getName();
            String areaName = areaBean.getName();
            Log.i("Address6666666", "省：" + provinceName + ", 市：" + cityName + ", 区：" + areaName);
            etCity.setText(provinceName + "/" + cityName + "/" + areaName);
        }
    }

    //初始化省市区选择器
    private void initProvinceDialog() {
        pickerView = BaseDialog.showProvinceDialog2(this, listProvince, listCity, listArea, "city");
        // Tags the picker's container view so this picker can be told apart from others by its
        // tag.
        pickerView.getDialogContainerLayout().setTag("ADDRESS_PICKER");
        // Registers this activity on baseDialog for the picker's click callback; baseDialog must
        // be assigned before the city field is tapped.
        baseDialog.setOnClickListener2(this);
    }

    private void showShenFinish(OrderCompleteApplyLogDetialBean.DataBean dataBean) {

        dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_shen_finish);
        rvRecycler = dialog.findViewById(R.id.recycleView);
        TextView tvCommit = dialog.findViewById(R.id.tvCommit);
        EditText etMessage = dialog.findViewById(R.id.ShenMessage);
        EditText etPrice = dialog.findViewById(R.id.etPrice);
        EditText etMessage2 = dialog.findViewById(R.id.ShenMessage2);
        RadioButton rb1 = dialog.findViewById(R.id.rb1);
        RadioButton rb2 = dialog.findViewById(R.id.rb2);
        RadioButton rb3 = dialog.findViewById(R.id.rb3);
        RadioButton rb4 = dialog.findViewById(R.id.rb4);
        LinearLayout linlayout2 = dialog.findViewById(R.id.linlayout2);
        LinearLayout linlayout3 = dialog.findViewById(R.id.linlayout3);
        //关闭
        ImageView close = dialog.findViewById(R.id.close);
        RadioGroup rg = dialog.findViewById(R.id.rg);
        close.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        }));
        // Preselects the radio button and fills the price from the amount field that matches the
        // settlement type. The price row shows for 02, 03 and 04, and the cause row only for 04.
        // An unknown type leaves every row as the layout defines it.
        if ("04".equals(dataBean.getSettlementType())) {
            etPrice.setText("￥" + dataBean.getPenaltyAmount());
            rb4.setChecked(true);
            linlayout2.setVisibility(View.VISIBLE);
            linlayout3.setVisibility(View.VISIBLE);
            etMessage2.setText(dataBean.getPenaltyCause());
        } else if ("03".equals(dataBean.getSettlementType())) {
            rb3.setChecked(true);
            etPrice.setText("￥" + dataBean.getLossAmount());
            linlayout2.setVisibility(View.VISIBLE);
            linlayout3.setVisibility(View.GONE);
        } else if ("02".equals(dataBean.getSettlementType())) {
            rb2.setChecked(true);
            etPrice.setText("￥" + dataBean.getDamageAmount());
            linlayout2.setVisibility(View.VISIBLE);
            linlayout3.setVisibility(View.GONE);
        } else if ("01".equals(dataBean.getSettlementType())) {
            rb1.setChecked(true);
            linlayout2.setVisibility(View.GONE);
            linlayout3.setVisibility(View.GONE);
        }

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceText = s.toString();
                if (!priceText.isEmpty()) {
                    try {
                        // Strips everything except digits, dots and minus signs before parsing, so
                        // "￥12.5" becomes 12.5. An input such as "-" alone throws and is ignored
                        // without an error.
                        double penaltyAmount = Double.parseDouble(priceText.replaceAll("[^\\d.-]", ""));
                        // Marks the field as soon as the typed amount exceeds the deposit; for
                        // example, 300 against a freezeAmount of 200 shows the error. The field's
                        // error is cleared whenever the amount is within the limit.
                        if (penaltyAmount > freezeAmount) {
                            etPrice.setError("输入金额不能大于押金");
                        } else {
                            etPrice.setError(null);
                        }
                    } catch (NumberFormatException e) {
                        // 输入格式不正确时不提示
                    }
                }
            }
        });




        // Added after the preselection above, so setChecked there does not run this listener, and
        // finishStatus keeps its previous value until the user picks a button.
        rg.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb1:
                        linlayout2.setVisibility(View.GONE);
                        linlayout3.setVisibility(View.GONE);
                        finishStatus="01";
                        break;
                    case R.id.rb2:
                        linlayout2.setVisibility(View.VISIBLE);
                        linlayout3.setVisibility(View.GONE);
                        finishStatus="02";

                        break;
                    case R.id.rb3:
                        linlayout2.setVisibility(View.VISIBLE);
                        linlayout3.setVisibility(View.GONE);
                        finishStatus="03";

                        break;
                    case R.id.rb4:
                        linlayout2.setVisibility(View.VISIBLE);
                        linlayout3.setVisibility(View.VISIBLE);
                        finishStatus="04";

                        break;
                }
            }
        }));

        // Must run after rvRecycler is assigned just above; otherwise the image grid gets no
        // adapter.
        initRecyclerImage();
        tvCommit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The commit checks run in this order, and the first failure shows a toast and
                // returns: remark, at least one image, price if its row is visible, price parse
                // and deposit limit, then penalty cause if its row is visible.
                String mesage = etMessage.getText().toString();
                String price = etPrice.getText().toString();
                String mesage2 = etMessage2.getText().toString();
                v = 0;
                if (mesage.isEmpty()) {
                    ToastUtils.SingleToastUtil(mContext, "备注不能为空");
                    return;
                } else {
                    if (mListUrl.isEmpty()){
                        ToastUtils.SingleToastUtil(mContext, "图片不能为空");
                        return;
                    }
                    if (price.isEmpty()&&linlayout2.getVisibility()==View.VISIBLE) {
                        ToastUtils.SingleToastUtil(mContext, "赔偿金额不能为空");
                        return;
                    } else {
                        if (!price.isEmpty()){
                            try {
                                // Uses the same stripping as the watcher, so "￥150" parses to 150;
                                // when freezeAmount is 100 the submit stops with a toast naming
                                // 100.0 as the limit.
                                v = Double.parseDouble(price.replaceAll("[^\\d.-]", ""));
                                if (v > freezeAmount) {
                                    ToastUtils.SingleToastUtil(mContext, "赔偿金额不能大于" + freezeAmount + "元");
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                ToastUtils.SingleToastUtil(mContext, "金额格式不正确");
                                return;
                            }
                        }
                    }
                    if (mesage2.isEmpty()&&linlayout3.getVisibility()==View.VISIBLE){
                        ToastUtils.SingleToastUtil(mContext, "违约原因不能为空");
                        return;
                    }else {
                        // Routes the same payload to one of three requests: travel when bizType is
                        // 1, otherwise the xy variant when channelProvenance is 6, otherwise
                        // finishComplete.
                        if (bizType!=1){
                            if (channelProvenance == 6){
                                shopOrderCompleteApplyxy(mesage,mListUrl,v,mesage2,finishStatus,dataBean.getId());
                            }else {
                                finishComplete(mesage,mListUrl,v,mesage2,finishStatus,dataBean.getId());
                            }
                        }else {
                            shopTravelOrderCompleteApply(mesage,mListUrl,v,mesage2,finishStatus,dataBean.getId());
                        }
                    }
                }
            }

        }));

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    // 初始化 RecyclerView 和适配器
    private void initRecyclerImage() {
        // Does nothing if the grid view was not found, so no adapter or click handling is set up.
        if (rvRecycler != null) {
            //指定图片展示方式，参数二：图片的列数
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            // Four columns per row; the adapter is given mListUrl itself, with mode 1.
            rvRecycler.setLayoutManager(manager);
            //传入图片资源和适配器类型，并设置
            imagePickerAdapter = new MainImagePickerAdapter(this, mListUrl, 1);
            //给recyclerView设置适配器
            rvRecycler.setAdapter(imagePickerAdapter);
            //运用接口回调机制，给图片适配器设置点击事件
            imagePickerAdapter.setOnItemClickListener((view, position) -> {
                //判断是否点击的是添加项
                if (position == -1) {

                    // Only CAMERA is checked here, but the request below asks for several
                    // permissions, and the gallery opens only if all of them are granted.
                    boolean b = XXPermissions.isGranted(mContext, Permission.CAMERA);
                    if (!b) {
                        // The explanation snackbar stays up while the system prompt is shown, and
                        // it is dismissed in onGranted.
                        snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content),
                                "相机、存储权限说明", "方便用户上传想要投诉的时候从相册选取获取想要的商品照片等内容");
                        // 请求运行时权限
                        applyPermission();
                    } else {
                        showCameraDialog(); // 打开相册
                    }
                }
            });
            //运用接口回调机制，给图片适配器设置删除事件
            imagePickerAdapter.setOnDelClickListener(position -> {
                //删除集合中对应位置的数据
                mListUrl.remove(position);
                //刷新图片适配器，重新设置数据
                imagePickerAdapter.setImages(mListUrl);
            });
        }
    }

    //请求权限方法
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    // 申请相机权限
                    .permission(Permission.CAMERA)
                    // 申请存储权限
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(createPermissionCallback());
        }else {
            XXPermissions.with(this)
                    // 申请相机权限
                    .permission(Permission.CAMERA)
                    // 申请存储权限
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .request(createPermissionCallback());
        }

    }
    private OnPermissionCallback createPermissionCallback() {
        // Builds a new callback for each request, so any partial grant results in no gallery.
        return new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                dismissSnackbar();
                // 只有当所有权限都被授予时才打开相册
                if (all) {
                    showCameraDialog();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never means the user blocked the prompt for good, so the app's permission
                // settings screen opens instead of the prompt.
                if (never) {
                    XXPermissions.startPermissionActivity(OrderInfoActivity.this, permissions);
                } else {
                    Toast.makeText(OrderInfoActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
    private void dismissSnackbar() {
        // Checks both null and visibility, because the snackbar exists only if the permission
        // explanation was shown first.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }
    //调用PictureSelector选择图片
    private void showCameraDialog() {
        //限制图片最大张数
        if (mListUrl!=null) {
            // Opens the single-select picker only while no image is attached, so the completion
            // dialog sends at most one picked image.
            if (mListUrl.isEmpty()) {
                // The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())// 图片
                        .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .setSelectionMode(SelectModeConfig.SINGLE)//单选
                        .setMinSelectNum(1)
                        .setImageSpanCount(3) // 每行显示个数
                        .isSelectZoomAnim(false)  // 图片列表点击 缩放效果
                        .isPreviewImage(true)// 是否可预览图片
                        .setCompressEngine(getCompressEngine()) // 压缩引擎
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }else {
                ToastUtils.SingleToastUtil(mContext, "最多添加九张图片");
            }
        }else {
            //限制图片最大张数
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())// 图片
                    .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                    .setSelectionMode(SelectModeConfig.SINGLE)//单选
                    .setMinSelectNum(1)
                    .setImageSpanCount(3) // 每行显示个数
                    .isSelectZoomAnim(false)  // 图片列表点击 缩放效果
                    .isPreviewImage(true)// 是否可预览图片
                    .setCompressEngine(getCompressEngine()) // 压缩引擎
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    private void showCameraDialog2() {
        //限制图片最大张数
        if (mListUrl2!=null) {
            // Allows up to nine entries in mListUrl2, one per pick, and each result comes back
            // under request code 909.
            if (mListUrl2.size()<9) {
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())// 图片
                        .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .setSelectionMode(SelectModeConfig.SINGLE)//单选
                        .setMinSelectNum(1)
                        .setImageSpanCount(3) // 每行显示个数
                        .isSelectZoomAnim(false)  // 图片列表点击 缩放效果
                        .isPreviewImage(true)// 是否可预览图片
                        .setCompressEngine(getCompressEngine()) // 压缩引擎
                        .forResult(909);
            }else {
                ToastUtils.SingleToastUtil(mContext, "最多添加9张图片");
            }
        }else {
            //限制图片最大张数
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())// 图片
                    .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                    .setSelectionMode(SelectModeConfig.SINGLE)//单选
                    .setMinSelectNum(1)
                    .setImageSpanCount(3) // 每行显示个数
                    .isSelectZoomAnim(false)  // 图片列表点击 缩放效果
                    .isPreviewImage(true)// 是否可预览图片
                    .setCompressEngine(getCompressEngine()) // 压缩引擎
                    .forResult(909);
        }
    }
    /**
     * 自定义压缩
     */
    @Deprecated
    private ImageCompressEngine getCompressEngine() {
        // Returns a new engine on each call, so each picker session gets its own instance.
        return new ImageCompressEngine();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // The selected media replace the earlier list rather than adding to it; handler
                // then gets message 0, or message 1 for the second picker.
                Localimage = PictureSelector.obtainSelectorList(data);
                handler.sendEmptyMessage(0);
            } else if (requestCode == 909) {
                Localimage2 = PictureSelector.obtainSelectorList(data);
                handler.sendEmptyMessage(1);
            }else if (requestCode == 222) { // 紧急联系人数量返回
                if (data != null) {
                    // Defaults to 0 when the extra is missing, which shows the "not added" label.
                    int contactCount = data.getIntExtra("contact_count", 0);
                    updateUIWithContactCount(contactCount);
                }
            }else if (requestCode == 1001) { // 商品信息返回
                if (data != null) {
                    String jsonMessage = data.getStringExtra("shop_items");

                    // 解析 JSON 字符串成 List<ShopItemBean>
                    Gson gson = new Gson();
                    // TypeToken keeps the generic element type, so Gson builds ShopItemBean
                    // objects rather than generic maps.
                    List<ShopItemBean> shopItems = gson.fromJson(jsonMessage, new TypeToken<List<ShopItemBean>>() {}.getType());

                    // 处理接收到的商品信息
                    handleReturnedShopItems(shopItems);
                    // Refreshes the commit button from the class fields tvCommit, etPrice,
                    // etOrderId, rg and toubao after the items are stored.
                    updateCommitButtonState(tvCommit,  etPrice,etOrderId, rg,toubao);
                }
            }

        }
    }

    private void handleReturnedShopItems(List<ShopItemBean> shopItems) {
        // 保存商品信息
        mDataList = shopItems;
        // 更新 UI
        tvShopInfoNum.setText("已添加" + shopItems.size() + "条设备信息");
        tvShopColor.setTextColor(ContextCompat.getColor(this, R.color.black));
        // Shows the count row that was hidden until at least one result came back.
        layoutNum.setVisibility(View.VISIBLE);
    }
    private void updateUIWithContactCount(int count) {
        // Zero and negative counts both show the not-added label.
        if (count > 0) {
            String text = "已添加" + count + "位紧急联系人";
            SpannableString spannableString = new SpannableString(text);

            // 查找数字的位置
            int start = text.indexOf(String.valueOf(count));
            int end = start + String.valueOf(count).length();

            // 设置数字的颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE); // 蓝色
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            jjperson.setText(spannableString);
        } else {
            jjperson.setText("暂未添加");
        }
    }

    /*
     * Builds and validates the bottom-sheet dialogs an order screen uses to ship an order, finish it
     * and record a phone review, then sends the entered values through request methods chosen by order
     * kind. bizType 1 routes every action to the travel variants, and otherwise channelProvenance 6
     * selects the "xy" variants. The dialogs share one dialog field and several view fields
     * (etOrderId, rg, toubao, tvCommit, etCompany), which each dialog rebinds when it opens. Listeners
     * and validators read those fields at event time, so they always act on the most recently opened
     * dialog.
     */

    /**
     * Pairs a pass flag with a message. basicTrackingNoCheck returns it with an empty message when
     * the input passes.
     *
     * Pairs a pass or fail flag with the message to show when the check fails.
     */
    private static class ValidationResult {
        boolean valid;
        String msg; // 错误信息

        ValidationResult(boolean valid, String msg) {
            this.valid = valid;
            this.msg = msg;
        }
    }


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

    /*
     * Shows the details of one rental order on a screen driven by a presenter and a model. The
     * presenter's result callbacks fill shared lists (order records, goods services, messages) and the
     * bound views, and later UI actions read from those lists. An order query result goes to one of
     * two handlers, a general one and a travel one. Both append the records, draw the label strip, the
     * phone, the deposit panel and the supplementary-payment state, collect goods and express data,
     * then call selectRepairOrderList, or close the screen when nothing usable came back. Message
     * results replace the message list, stage-change results reload the screen through initData, and
     * the certification dialog reads from the stored records, so it needs a query result first.
     *
     * Acts as the presenter's view and also implements the wheel-selection and second click listener
     * interfaces; the generic arguments tie it to the OrderInfoModel and OrderInfoPresenter built by
     * initModule and initPresenter.
     */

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

    /*
     * Builds and drives a bottom-sheet dialog for changing a rental order's package, colour and three
     * linked amounts, once product parameters arrive. productParametersResult turns each spec row into
     * a label and preloads the amounts for the row that matches the order's current sku and duration.
     * It then wires the dialog's listeners: a spec picker that recomputes the totals, focus-loss
     * handlers on each amount field that clamp the entry and rebalance the other two fields, and a
     * submit button that checks the buyout floor and calls updateOrderStagesV2. All of them share
     * salePrice, salePrice2, currentValidTotal, lastDqSumPrice and the one-element isUpdating flag.
     * When firstPeriodsDiscount is positive it is the buyout floor; otherwise the floor is the fixed
     * 99.
     *
     * Acts as the view for OrderInfoContract and as the listener for wheel and click callbacks. All
     * dialog state lives in fields, because the listener lambdas created in productParametersResult
     * read and write them long after that method returns.
     */

    /**
     * Entry point when the presenter delivers product parameters. If data is null nothing is built
     * or shown; otherwise it builds the edit dialog, preloads the amounts and installs every
     * listener before showing the dialog.
     */
    @Override
    public void productParametersResult(ProductParametersBean productParametersBean) {
        ProductParametersBean.DataBean data = productParametersBean.getData();
        // The "0.00" pattern always gives two decimals, for example 12.5 becomes "12.50". Submit
        // depends on this when it parses formatted text back into doubles.
        decimalFormat = new DecimalFormat("0.00");
        // LinkedHashSet keeps labels and colour names in insertion order while dropping exact
        // duplicates.
        Set<String> productspecList = new LinkedHashSet<>();
        Set<String> productColorList = new LinkedHashSet<>();
        if (data != null) {
            List<ProductParametersBean.DataBean.ProductColorPictureBean> productColorPicture = data.getProductColorPicture();
            List<ProductParametersBean.DataBean.ProductspceListBean> productspceList = data.getProductspceList();
            // Each row label joins the platform spec values with "/" and appends the day count and
            // price × days. For example, values 128G and 黑, 30 days and price 2.5 give "128G/黑
            // (30天) (75.00元)".
            for (ProductParametersBean.DataBean.ProductspceListBean bean : productspceList) {
                int days = bean.getDays();
                double price = bean.getPrice();
                List<ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean> value_row = bean.getValue_row();
                List<String> values = new ArrayList<>();
                for (ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean valueRow : value_row) {
                    values.add(valueRow.getPlatformSpecValue());
                }
                String productInfo = String.join("/", values) + String.format(" (%d天) (%.2f元)", days, price * days);
                productspecList.add(productInfo);
            }
            // Colour names are deduplicated by name, so an index picked in the colour dialog
            // points into the deduplicated list, not into productColorPicture.
            if (productColorPicture != null && !productColorPicture.isEmpty()) {
                for (ProductParametersBean.DataBean.ProductColorPictureBean colorPictureBean : productColorPicture) {
                    productColorList.add(colorPictureBean.getNames());
                }
            }
            ArrayList<String> colors = new ArrayList<>(productColorList);
            updatedialog = BaseDialog.showBottomDialog(this, R.layout.dialog_update_tc);
            TextView etProduct = updatedialog.findViewById(R.id.etProduct);
            TextView etTaoName = updatedialog.findViewById(R.id.etTaoName);
            TextView yuanTaoName = updatedialog.findViewById(R.id.yuanTaoName);
            TextView productNum = updatedialog.findViewById(R.id.productNum);
            LinearLayout layoutsalePrice = updatedialog.findViewById(R.id.salelayout);
            LinearLayout layoutproductPrice = updatedialog.findViewById(R.id.productlayout);
            // Shows the order quantity as "数量×n" using productQuantity as it stands when the
            // result arrives.
            productNum.setText("数量×" + productQuantity);
            etSumPrice = updatedialog.findViewById(R.id.etSumPrice);
            etDqPrice = updatedialog.findViewById(R.id.etDqPrice);
            etDqSumPrice = updatedialog.findViewById(R.id.etDqSumPrice);
            // All three amount fields are created disabled. Their values are written only by code
            // in this method.
            etSumPrice.setEnabled(false);
            etDqPrice.setEnabled(false);
            etDqSumPrice.setEnabled(false);
            TextView tvSubmit = updatedialog.findViewById(R.id.tvCommit);
            ImageView close = updatedialog.findViewById(R.id.close);
            close.setOnClickListener(view -> updatedialog.dismiss());
            // The product row is shown only when at least one colour name exists.
            if (colors.isEmpty()) {
                layoutproductPrice.setVisibility(View.GONE);
            } else {
                layoutproductPrice.setVisibility(View.VISIBLE);
            }
            // Preloads amounts from the row whose skuId and days match the order. When the order's
            // skuId is 0, every row matches, so the values left behind are those of the last row.
            for (ProductParametersBean.DataBean.ProductspceListBean bean : productspceList) {
                if ((data.getOrder().getSkuId() == bean.getSkuId() && data.getOrder().getRentDuration() == bean.getDays()) || data.getOrder().getSkuId() == 0) {
                    // With a positive first-period discount, salePrice takes the row's sale price
                    // and salePrice2 ends as the order's stage rent plus due buyout. For example,
                    // rent 900 and buyout 100 show "1000.00" as the total.
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        yuanTaoName.setText(data.getOrder().getSpec() + "(" + data.getOrder().getRentDuration() + "天）（" + data.getOrder().getRentDuration() * data.getOrder().getPrice() + ")元");
                        salePrice = bean.getSalePrice();
                        double myprice = (couPonPrice);
                        double dqgmjPrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                        // 检查是否引入了優惠券
                        if (couPonPrice != 0.00) {
                            // 通过减去couPonPrice并重新添加来确保couPonPrice的正确计算
                            salePrice2 = salePrice2 - couPonPrice + myprice;
                            // myprice is a copy of couPonPrice, so subtracting and re-adding it
                            // leaves both values as they were. salePrice2 is then replaced on the
                            // next lines regardless.
                            salePrice = salePrice - couPonPrice + myprice;
                            layoutsalePrice.setVisibility(View.VISIBLE);
                        } else {
                            layoutsalePrice.setVisibility(View.VISIBLE);
                        }
                        salePrice2 = dqgmjPrice;
                        etDqSumPrice.setText(decimalFormat.format(dqgmjPrice));
                        etSumPrice.setText(decimalFormat.format(data.getOrder().getStageTotalRent()));
                        etDqPrice.setText(decimalFormat.format(data.getOrder().getDueByoutPrice()));
                    } else {
                        yuanTaoName.setText(data.getOrder().getSpec() + "(" + data.getOrder().getRentDuration() + "天）（" + data.getOrder().getRentDuration() * data.getOrder().getPrice() + ")元");
                        salePrice2 = bean.getSalePrice();
                        double dqgmjPrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                        salePrice = dqgmjPrice;
                        //检查是否引入了優惠券
                        if (couPonPrice != 0.00) {
                            salePrice2 = salePrice2 - couPonPrice;
                            salePrice = dqgmjPrice - couPonPrice;
                            layoutsalePrice.setVisibility(View.GONE);
                        } else {
                            layoutsalePrice.setVisibility(View.VISIBLE);
                        }
                        etDqSumPrice.setText(decimalFormat.format(dqgmjPrice));
                        // These two fields get plain string concatenation rather than
                        // decimalFormat, so they show values such as "900.0".
                        etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                        etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                    }
                }
            }
            // Opens the colour list. Confirming writes the name into etProduct and keeps its
            // position for submit; cancelling only shows a toast.
            etProduct.setOnClickListener(v -> {
                TaoCanColorDialog dialog = new TaoCanColorDialog(OrderInfoActivity.this, colors, false, false);
                dialog.setOnSelectClickListener(new TaoCanColorDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAgree(String color, int position) {
                        etProduct.setText(color);
                        seletioncolor = position;
                    }
                });
                dialog.show();
            });
            // Opens the spec list in a second bottom dialog. Tapping an item only stores the index
            // in selection and highlights it; the totals change only when the confirm button is
            // pressed.
            etTaoName.setOnClickListener(v -> {
                Dialog dialog = BaseDialog.showBottomDialog(mContext, R.layout.dialog_new_guige);
                TextView tvCommit = dialog.findViewById(R.id.tvCommit);
                RecyclerView recyclerName = dialog.findViewById(R.id.recyclerName);
                ImageView ivClose = dialog.findViewById(R.id.close);
                ivClose.setOnClickListener(view -> dialog.dismiss());
                recyclerName.setLayoutManager(new LinearLayoutManager(OrderInfoActivity.this));
                SelectTaoCanAdapter taoCanAdapter = new SelectTaoCanAdapter(productspceList);
                recyclerName.setAdapter(taoCanAdapter);
                // 设置点击事件处理
                taoCanAdapter.setOnItemClickListener((adapter, view, position) -> {
                    selection = position;  // 更新选择
                    taoCanAdapter.setSelectedPosition(position);  // 通知适配器更新
                });

                // Confirming with no valid selection shows a toast and keeps the picker open. A
                // valid selection rewrites the label, the totals and the three fields, then closes
                // the picker.
                tvCommit.setOnClickListener(view -> {
                    if (selection >= 0 && selection < productspceList.size()) {
                        List<String> values = getStrings(productspceList);
                        String value;
                        if(!values.isEmpty()){
                             value   = String.join("/", values)  ;
                        }else {
                            value = "";
                        }

                        // The suffix is the chosen row's price × days. For example, price 2.5 over
                        // 30 days gives " (75.00元)", which is appended after the "(30天)" part.
                        String temp = String.format(" (%.2f元)", productspceList.get(selection).getPrice() * productspceList.get(selection).getDays());
                        String productData = value + " (" + productspceList.get(selection).getDays() + "天)" + temp;
                        // Four cases follow, split by a positive discount and a nonzero coupon. In
                        // each case, a row matching the order's sku and duration (or an order
                        // skuId of 0) is priced from the order's stage rent plus buyout; any other
                        // row is priced from its own sale price.
                        if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                            //檢查是否引入了優惠券couPonPrice，有優惠券，使用以下公式
                            if (couPonPrice != 0.00) {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice = productspceListBean.getSalePrice();
                                    salePrice2 = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    // 检查是否引入了優惠券
                                    if (couPonPrice != 0.00) {
                                        // Both the coupon and the discount are added on top. For
                                        // example, rent plus buyout of 1000, coupon 50 and
                                        // discount 99 give 1149, which becomes both lastDqSumPrice
                                        // and currentValidTotal.
                                        salePrice2 = salePrice2 + couPonPrice + firstPeriodsDiscount;
                                        salePrice = salePrice + couPonPrice + firstPeriodsDiscount;
                                    }
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    // The total field shows the row's raw sale price, while the
                                    // stored totals hold salePrice2 computed above.
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    salePrice = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    salePrice2 = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    etDqSumPrice.setText(decimalFormat.format(salePrice2));
                                    etDqPrice.setText(decimalFormat.format(firstPeriodsDiscount));
                                    etSumPrice.setText(decimalFormat.format(salePrice2 - firstPeriodsDiscount));
                                }
                            } else {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice = productspceListBean.getSalePrice();
                                    salePrice2 = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    // With no coupon, both totals equal the row's sale price, and
                                    // the buyout and rent fields split it at the discount.
                                    salePrice2 = productspceList.get(selection).getSalePrice();
                                    salePrice = productspceList.get(selection).getSalePrice();
                                    lastDqSumPrice = salePrice2;
                                    currentValidTotal = salePrice2;
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    etDqSumPrice.setText(decimalFormat.format(salePrice2));
                                    etDqPrice.setText(decimalFormat.format(firstPeriodsDiscount));
                                    etSumPrice.setText(decimalFormat.format(salePrice2 - firstPeriodsDiscount));
                                }
                            }
                        } else {
                            if (couPonPrice != 0.00) {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice2 = productspceListBean.getSalePrice();
                                    salePrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    // 检查是否引入了優惠券
                                    if (couPonPrice != 0.00) {
                                        salePrice = salePrice + couPonPrice;
                                        salePrice2 = salePrice2 + couPonPrice;
                                    }
                                    // In the no-discount branches the stored totals come from
                                    // salePrice, not salePrice2. Here that is the order's rent
                                    // plus buyout plus the coupon.
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    salePrice = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    salePrice2 = productspceList.get(selection).getSalePrice() + couPonPrice;
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    etDqSumPrice.setText(decimalFormat.format(salePrice));
                                    etDqPrice.setText(decimalFormat.format(99));
                                    etSumPrice.setText(decimalFormat.format(salePrice - 99));
                                }
                            } else {
                                if ((data.getOrder().getSkuId() == productspceList.get(selection).getSkuId() && data.getOrder().getRentDuration() == productspceList.get(selection).getDays()) || data.getOrder().getSkuId() == 0) {
                                    ProductParametersBean.DataBean.ProductspceListBean productspceListBean = productspceList.get(selection);
                                    etTaoName.setText(productData);
                                    salePrice2 = productspceListBean.getSalePrice();
                                    salePrice = data.getOrder().getStageTotalRent() + data.getOrder().getDueByoutPrice();
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    etSumPrice.setText(data.getOrder().getStageTotalRent() + "");
                                    etDqPrice.setText(data.getOrder().getDueByoutPrice() + "");
                                    etDqSumPrice.setText(productspceListBean.getSalePrice() + "");
                                } else {
                                    etTaoName.setText(productData);
                                    int days = productspceList.get(selection).getDays();
                                    double price = productspceList.get(selection).getPrice();
                                    salePrice = productspceList.get(selection).getSalePrice();
                                    salePrice2 = productspceList.get(selection).getSalePrice();
                                    lastDqSumPrice = salePrice;
                                    currentValidTotal = salePrice;
                                    Log.i("sdadsadwff", salePrice2 + "----------" + salePrice);
                                    etDqSumPrice.setText(decimalFormat.format(salePrice));
                                    // The buyout is whatever the sale price exceeds the rent
                                    // portion (days × price) by, with 99 as the minimum. For
                                    // example, sale 1000 over 30 days at 25 gives buyout 250 and
                                    // rent 750, while sale 800 gives 50, which is lifted to 99,
                                    // leaving rent 701.
                                    double dqPrice = salePrice - days * price;
                                    if (dqPrice <= 99.00) {
                                        etDqPrice.setText(decimalFormat.format(99));
                                        etSumPrice.setText(decimalFormat.format(salePrice - 99));
                                    } else {
                                        etSumPrice.setText(decimalFormat.format(salePrice - dqPrice));
                                        etDqPrice.setText(decimalFormat.format(dqPrice));
                                    }
                                }
                            }
                        }
                        // The picker closes only after a valid commit. The edit dialog itself
                        // stays open.
                        dialog.dismiss();
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "请先选择规格", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            });
            // Created here so that every listener below shares the same flag instance.
            isUpdating = new boolean[]{false};
            // If no row matched during preload, salePrice is still 0 and takes salePrice2. If
            // nothing matched at all, both stay 0 and the handlers work from a zero total.
            if (salePrice == 0) {
                salePrice = salePrice2;
            }
            lastDqSumPrice = salePrice;
            currentValidTotal = salePrice2;
            // On focus loss, this clamps the typed total and splits it into buyout and rent. On
            // focus gain, it records the current value so that an unchanged number is not
            // recomputed.
            etDqSumPrice.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    // Returns if another handler is in the middle of writing fields, so this one
                    // does not recompute from half-updated values.
                    if (isUpdating[0]) {
                        return;
                    }
                    if (salePrice == 0) {
                        salePrice = salePrice2;
                    }
                    String etDqSumPriceText = etDqSumPrice.getText().toString();
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        //输入框不为空
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                double xxx = firstPeriodsDiscount;
                                double myprice = couPonPrice;
                                // Recomputation happens only when the number differs from the one
                                // recorded at focus gain.
                                if (enteredAmount != lastDqSumPrice) {
                                    // The entry is clamped between the discount and salePrice plus
                                    // any coupon. For example, discount 199, salePrice 1000,
                                    // coupon 50: an entry of 1500 becomes 1050 with buyout 199 and
                                    // rent 851, and an entry of 100 becomes 199 with rent 0.
                                    double maxAmount = myprice > 0 ? salePrice + myprice : salePrice;
                                    if (enteredAmount < xxx) {
                                        enteredAmount = xxx;
                                    } else {
                                        enteredAmount = Math.min(enteredAmount, maxAmount);
                                    }
                                    double effectiveAmount = enteredAmount - xxx;
                                    currentValidTotal = enteredAmount;
                                    etDqSumPrice.setText(decimalFormat.format(enteredAmount));
                                    etDqPrice.setText(decimalFormat.format(xxx));
                                    etSumPrice.setText(decimalFormat.format(effectiveAmount));
                                    lastDqSumPrice = enteredAmount;
                                }
                            } catch (NumberFormatException e) {
                                // Unparseable text leaves all fields as they were. The finally
                                // block still clears the flag.
                                Toast.makeText(view.getContext(), "输入格式错误", Toast.LENGTH_SHORT).show();
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied field restores salePrice as the total and the discount as
                            // the buyout. Rent is salePrice minus the discount, plus a positive
                            // coupon. For example, 1000, 199 and a coupon of 50 give rent 851.
                            isUpdating[0] = true;
                            double xxx = firstPeriodsDiscount;
                            double myprice = couPonPrice;
                            double operatedPrice = salePrice;
                            double dqsumprice;
                            if (myprice > 0) {
                                dqsumprice = operatedPrice - xxx + myprice;
                            } else {
                                dqsumprice = operatedPrice - xxx;
                            }
                            currentValidTotal = operatedPrice;
                            etDqSumPrice.setText(decimalFormat.format(operatedPrice));
                            etSumPrice.setText(decimalFormat.format(dqsumprice));
                            etDqPrice.setText(decimalFormat.format(xxx));
                            lastDqSumPrice = currentValidTotal;
                            isUpdating[0] = false;
                        }
                    } else {
                        //输入框不为空
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                if (enteredAmount != lastDqSumPrice) {
                                    // 先更新标志位，再进行实际的计算和文本更新
                                    isUpdating[0] = true;
                                    // Without a discount, the entry is clamped to [99,
                                    // salePrice2]. Note that dqPrice below holds the rent part and
                                    // dqsumprice the buyout part.
                                    if (enteredAmount < 99) {
                                        enteredAmount = 99;
                                    } else if (enteredAmount > salePrice2) {
                                        enteredAmount = salePrice2;
                                    }
                                    currentValidTotal = enteredAmount;
                                    etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                                    double dqPrice, dqsumprice;
                                    dqPrice = currentValidTotal - 99;
                                    // This only goes negative when salePrice2 is under 99. For
                                    // example, salePrice2 80 with an entry of 200: the entry is
                                    // clamped to 80, the buyout shows 80 and the rent shows 0.
                                    if (dqPrice < 0) {
                                        dqPrice = 0;
                                        dqsumprice = currentValidTotal;
                                    } else {
                                        dqsumprice = 99;
                                    }
                                    // 使用格式化的文本更新EditText
                                    etDqPrice.setText(decimalFormat.format(dqsumprice));
                                    etSumPrice.setText(decimalFormat.format(dqPrice));
                                    // 更新lastDqSumPrice
                                    lastDqSumPrice = currentValidTotal;
                                }
                            } catch (NumberFormatException e) {
                                Toast.makeText(view.getContext(), "输入格式错误，请输入有效的数字", Toast.LENGTH_SHORT).show();
                            } finally {
                                // 最后，将标志位重置为false
                                isUpdating[0] = false;
                            }
                        } else {
                            //输入框为空
                            isUpdating[0] = true;
                            // An emptied field restores salePrice, with buyout 99 and rent
                            // salePrice − 99.
                            currentValidTotal = salePrice;
                            etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            etDqPrice.setText(decimalFormat.format(99));
                            etSumPrice.setText(decimalFormat.format(currentValidTotal - 99));
                            lastDqSumPrice = currentValidTotal;
                            isUpdating[0] = false;
                        }
                    }
                } else {
                    // 当焦点进入时将输入框当前的值记录到lastDqSumPrice
                    try {
                        String etDqSumPriceText = etDqSumPrice.getText().toString();
                        if (!etDqSumPriceText.isEmpty()) {
                            // Text that cannot be parsed is ignored and keeps the previously
                            // recorded value.
                            lastDqSumPrice = Double.parseDouble(etDqSumPriceText);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            });
            // These flags mark whether etSumPrice or etDqPrice text changed outside a handler
            // write. They decide whether the coupon is added back in the rent and buyout formulas
            // below.
            boolean[] isModified = {false};
            boolean[] isDqModified = {false};
            // 监听减免金额输入框的文本变化
            etSumPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 当减免金额被编辑时，将标识设为true
                    if (!isUpdating[0]) {
                        isModified[0] = true;
                    }
                }
            });
            //监听到期实付金额
            etDqPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 当到期实付金额被编辑时，将标识设为true
                    if (!isUpdating[0] && !s.toString().isEmpty()) {
                        isDqModified[0] = true;
                    }
                }
            });
            /***
             * 监听减免金额
             */
            etSumPrice.setOnFocusChangeListener((view, hasFocus) -> {
                // Rebalances after the rent field loses focus. The entered rent is capped at the
                // payable total minus the buyout floor, and any shortfall moves into the buyout.
                if (!hasFocus && !isUpdating[0]) {
                    if (salePrice == 0) {
                        salePrice = salePrice2;
                    }
                    String etDqSumPriceText = etSumPrice.getText().toString();
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                double xxx = firstPeriodsDiscount;
                                double myprice = couPonPrice;
                                double PayAmount = currentValidTotal;
                                double effectiveAmount;
                                // The rent cap is currentValidTotal minus the discount. The coupon
                                // is added to the cap only once isModified is already true when
                                // this runs.
                                if (myprice > 0 && isModified[0]) {
                                    effectiveAmount = PayAmount - xxx + myprice;
                                } else {
                                    effectiveAmount = PayAmount - xxx;
                                }
                                Log.i("TAGGGGGGGG1", PayAmount + "---" + xxx + "----" + myprice);
                                // Any entry other than the unchanged default of total minus
                                // discount marks the rent field as modified.
                                if (!isModified[0] && enteredAmount != PayAmount - xxx) {
                                    isModified[0] = true;
                                }
                                // Rent below the cap moves the gap into the buyout; rent above the
                                // cap is cut to it. For example, total 1000, discount 199, no
                                // coupon: an entry of 700 gives buyout 300, and an entry of 900
                                // gives rent 801 and buyout 199.
                                if (enteredAmount < effectiveAmount) {
                                    xxx += (effectiveAmount - enteredAmount);
                                } else {
                                    enteredAmount = effectiveAmount;
                                }
                                // 确保减免价格和满BX金额是非负值
                                if (enteredAmount < 0) {
                                    // A negative rent becomes 0 and the whole total goes to the
                                    // buyout.
                                    xxx = PayAmount;
                                    enteredAmount = 0;
                                }
                                etSumPrice.setText(decimalFormat.format(enteredAmount));
                                etDqPrice.setText(decimalFormat.format(xxx));
                                etDqSumPrice.setText(decimalFormat.format(PayAmount));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // Clearing the field only resets the flag. The fields are not
                            // rewritten here.
                            isModified[0] = false;
                        }
                    } else {
                        // Without a discount, buyout is the total minus the entered rent, but at
                        // least 99. For example, total 1000: an entry of 500 gives buyout 500, and
                        // an entry of 950 gives rent 901 with buyout 99.
                        if (!etDqSumPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double enteredAmount = Double.parseDouble(etDqSumPriceText);
                                double PayAmount = currentValidTotal;
                                double effectiveAmount = PayAmount - enteredAmount;
                                double realpricerent = 99;
                                if (effectiveAmount < 99) {
                                    enteredAmount = PayAmount - 99;
                                } else {
                                    realpricerent = effectiveAmount;
                                }
                                // 确保减免价格和满BX金额是非负值
                                if (enteredAmount < 0) {
                                    enteredAmount = 0;
                                    realpricerent = PayAmount;
                                }
                                etDqPrice.setText(decimalFormat.format(realpricerent));
                                etSumPrice.setText(decimalFormat.format(enteredAmount));
                                etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied rent field resets to buyout 99 and rent total − 99. When
                            // the total is under 99, the whole total becomes the buyout and rent
                            // is 0.
                            isUpdating[0] = true;
                            double PayAmount = currentValidTotal;
                            double effectiveAmount = PayAmount - 99;
                            double realpricerent = 99;
                            if (effectiveAmount < 0) {
                                effectiveAmount = 0;
                                realpricerent = PayAmount;
                            }
                            etDqPrice.setText(decimalFormat.format(realpricerent));
                            etSumPrice.setText(decimalFormat.format(effectiveAmount));
                            etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            isUpdating[0] = false;
                        }
                    }
                }
            });
            /***
             * 监听到期实付金额
             */
            etDqPrice.setOnFocusChangeListener((view, hasFocus) -> {
                // Rebalances after the buyout field loses focus, keeping the buyout between its
                // floor and the payable total and putting the remainder into rent.
                if (!hasFocus && !isUpdating[0]) {
                    if (salePrice == 0) {
                        salePrice = salePrice2;
                    }
                    String dqPriceText = etDqPrice.getText().toString();
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        if (!dqPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double dqPrice = Double.parseDouble(dqPriceText); // 到期买断
                                double xxx = firstPeriodsDiscount;
                                double myprice = couPonPrice;
                                double PayAmount = currentValidTotal;
                                double effectiveAmount = 0;
                                Log.i("TAGGGGGGGG", currentValidTotal + "");
                                if (dqPrice < xxx) {
                                    dqPrice = xxx;
                                    // By precedence, this condition means the coupon is left out
                                    // unless it is positive and the buyout field was marked
                                    // modified; only in that case is it added to the rent.
                                    if (myprice > 0 && !isDqModified[0] || !(myprice > 0)) {
                                        effectiveAmount = PayAmount - xxx; // 使用操作后的减免金额计算实际支付金额优惠
                                    } else {
                                        effectiveAmount = PayAmount - xxx + myprice;
                                    }
                                } else if (dqPrice > PayAmount) {
                                    // 如果到期买断的价格超过了应付金额，将到期买断的价格设置为应付金额
                                    dqPrice = PayAmount;
                                    // A buyout larger than the total takes the whole total and
                                    // leaves rent at 0.
                                    effectiveAmount = 0;  // 此时实付金额为0
                                } else {
                                    // Any in-range buyout other than the discount marks the field
                                    // modified before the formula is chosen. The coupon is
                                    // therefore added whenever it is positive and the entry
                                    // differs from the discount, or an earlier edit had already
                                    // set the flag. For example, total 1000, discount 199, no
                                    // coupon, entry 300 gives rent 700.
                                    if (!isDqModified[0] && dqPrice != xxx) {
                                        isDqModified[0] = true;
                                    }
                                    if (myprice > 0 && !isDqModified[0] || !(myprice > 0)) {
                                        effectiveAmount = PayAmount - dqPrice; // 如果到期买断的价格小于或等于应付金额，计算实付金额
                                    } else {
                                        effectiveAmount = PayAmount - dqPrice + myprice;
                                    }
                                }
                                // 确保到期买断价格和满BX金额是非负值
                                if (effectiveAmount < 0) {
                                    // A negative rent moves the whole total to the buyout and sets
                                    // rent to 0.
                                    dqPrice = PayAmount;
                                    effectiveAmount = 0;
                                }
                                etDqPrice.setText(decimalFormat.format(dqPrice));
                                etSumPrice.setText(decimalFormat.format(effectiveAmount));
                                etDqSumPrice.setText(decimalFormat.format(PayAmount));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied buyout field works from salePrice rather than
                            // currentValidTotal. With a positive coupon and the modified flag set,
                            // the coupon goes into both the buyout and the rent: for example,
                            // 1000, 199 and 50 give buyout 249 and rent 851. The flag is cleared
                            // afterwards.
                            isUpdating[0] = true;
                            double xxx = firstPeriodsDiscount;
                            double myprice = couPonPrice;
                            double PayAmount = salePrice;
                            double effectiveAmount;
                            if (myprice > 0 && !isDqModified[0] || !(myprice > 0)) {
                                effectiveAmount = PayAmount - xxx;
                            } else {
                                effectiveAmount = myprice + (PayAmount - xxx);
                                xxx += myprice;
                            }
                            etDqPrice.setText(decimalFormat.format(xxx));
                            etSumPrice.setText(decimalFormat.format(effectiveAmount));
                            etDqSumPrice.setText(decimalFormat.format(PayAmount));
                            isUpdating[0] = false;
                            isDqModified[0] = false;
                        }
                    } else {
                        if (!dqPriceText.isEmpty()) {
                            try {
                                isUpdating[0] = true;
                                double dqPrice = Double.parseDouble(dqPriceText);
                                // Without a discount, the buyout is clamped to [99,
                                // currentValidTotal] and rent is the rest. For example, total 1000
                                // with an entry of 50 gives buyout 99 and rent 901.
                                if (dqPrice < 99) {
                                    dqPrice = 99;
                                } else if (dqPrice > currentValidTotal) {
                                    dqPrice = currentValidTotal;
                                }

                                double PayAmount = currentValidTotal;
                                double effectiveAmount = PayAmount - dqPrice;
                                // Reached only when the total is under 99, since the floor of 99
                                // is applied first. The buyout then takes the whole total.
                                if (effectiveAmount < 0) {
                                    dqPrice = PayAmount;
                                    effectiveAmount = 0;
                                }
                                etDqPrice.setText(decimalFormat.format(dqPrice));
                                etSumPrice.setText(decimalFormat.format(effectiveAmount));
                                etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            } finally {
                                isUpdating[0] = false;
                            }
                        } else {
                            // An emptied buyout field defaults to 99, or to the whole total when
                            // the total is smaller.
                            isUpdating[0] = true;
                            double PayAmount = currentValidTotal;
                            double effectiveAmount = PayAmount - 99;
                            double realpricerent = 99;
                            if (effectiveAmount < 0) {
                                effectiveAmount = 0;
                                realpricerent = PayAmount;
                            }
                            etDqPrice.setText(decimalFormat.format(realpricerent));
                            etSumPrice.setText(decimalFormat.format(effectiveAmount));
                            etDqSumPrice.setText(decimalFormat.format(currentValidTotal));
                            isUpdating[0] = false;
                        }
                    }
                }

            });
            // Clearing focus first runs any pending focus-loss handler, so the fields hold clamped
            // values before they are parsed.
            tvSubmit.setOnClickListener(view -> {
                // 清除所有文本输入框的焦点
                etDqSumPrice.clearFocus();
                etSumPrice.clearFocus();
                etDqPrice.clearFocus();
                // selection is set only through the spec picker. Submitting without confirming a
                // spec there shows the toast, even though the preload already filled in the
                // amounts.
                if (selection >= 0 && selection < productspceList.size()) {
                    double yingfuPrice = currentValidTotal;
                    double dqPrice = Double.parseDouble(etDqPrice.getText().toString());
                    double mjsPrice = Double.parseDouble(etSumPrice.getText().toString());
                    int skuid = productspceList.get(selection).getId();
                    // Daily rent is the rent field divided by the chosen days, rounded through
                    // decimalFormat and parsed back. For example, 851 over 30 days gives 28.37.
                    double day_rent_price = Double.parseDouble(decimalFormat.format(mjsPrice / productspceList.get(selection).getDays()));
                    // Per-day price is the row's price divided by its days, rounded the same way.
                    // For example, 2.5 over 30 days gives 0.08.
                    double sku_salePrice = Double.parseDouble(decimalFormat.format(productspceList.get(selection).getPrice() / productspceList.get(selection).getDays()));
                    int rentDuration = productspceList.get(selection).getDays();
                    int skuId = productspceList.get(selection).getSkuId();
                    String productspec = data.getOrder().getSpec();
                    // Joins the first two entries of value_row, so the chosen row needs at least
                    // two spec values.
                    String value = productspceList.get(selection).getValue_row().get(0).getPlatformSpecValue() + ","
                            + productspceList.get(selection).getValue_row().get(1).getPlatformSpecValue();
                    double orderPrice = data.getOrder().getPrice();
                    // Uses the picked colour's picture when the index is within
                    // productColorPicture; otherwise it sends a newly constructed empty bean.
                    if (productColorPicture != null && !productColorPicture.isEmpty() && seletioncolor < productColorPicture.size()) {
                        productColorPictureBean = productColorPicture.get(seletioncolor);
                    } else {
                        productColorPictureBean = new ProductParametersBean.DataBean.ProductColorPictureBean();
                    }
                    // Mirrors the handlers' floors: the buyout must be at least
                    // firstPeriodsDiscount when that is positive, otherwise at least 99. Failing
                    // shows a toast and nothing is sent.
                    if (firstPeriodsDiscount != null && firstPeriodsDiscount > 0) {
                        if (dqPrice < firstPeriodsDiscount) {
                            ToastUtils.SingleToastUtil(mContext, "到期买断价不能低于" + firstPeriodsDiscount + "元");
                        } else {
                            updateOrderStagesV2(skuid, day_rent_price, mjsPrice, dqPrice, rentDuration, skuId, yingfuPrice, sku_salePrice, orderPrice, value, productspec, productColorPictureBean);
                        }
                    } else {
                        if (dqPrice < 99) {
                            ToastUtils.SingleToastUtil(mContext, "到期买断价不能低于99元");
                        } else {
                            updateOrderStagesV2(skuid, day_rent_price, mjsPrice, dqPrice, rentDuration, skuId, yingfuPrice, sku_salePrice, orderPrice, value, productspec, productColorPictureBean);
                        }
                    }
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请先选择商品规格");
                }
            });
            // A touch outside the edit dialog closes it without submitting.
            updatedialog.setCanceledOnTouchOutside(true);
            updatedialog.show();
            /**
             * 按下对话框时清除当前焦点
             */
            Window window = Objects.requireNonNull(updatedialog.getWindow());
            // Clears focus on any touch-down inside the dialog window, so tapping away from a
            // field runs its focus-loss recompute. Returning false lets the touch carry on to
            // normal handling.
            window.getDecorView().setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View viewz = updatedialog.getCurrentFocus();
                    if (viewz != null) {
                        viewz.clearFocus();
                    }
                }
                return false;
            });
        }
    }

    /*
     * Runs the order detail screen as the view half of an MVP pair. Private helpers pack the current
     * order's identifiers (orderId, uid, shopId, depositOrderId and similar fields) into a
     * String-to-Object map and pass it to the presenter, which later calls back one of the result
     * methods declared by OrderInfoContract.View. Most callbacks close the screen with finish(),
     * sometimes after a toast. Others fill shared lists (repair names, wheel choices, type names) that
     * dialogs read later, or chain into a further request, such as delivery into PDF creation. Every
     * request helper reads the identifier fields when it is called, so they must already hold the
     * current order's values.
     *
     * Acts as the contract view for the presenter and also as the wheel-selection and click listener
     * for its own dialogs, so dialog callbacks arrive on this same instance.
     */

    /**
     * Collects the non-null platformSpecValue strings of the spec at position selection, in row
     * order; for example rows "128G", null, "256G" yield ["128G", "256G"].
     */
    private List<String> getStrings(List<ProductParametersBean.DataBean.ProductspceListBean> data) {

        List<ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean> value_row =
                data.get(selection).getValue_row();

        // 创建一个存储 platformSpecValue 的新集合
        List<String> platformSpecValues = new ArrayList<>();

        // A spec with no value rows gives an empty list rather than null, so callers can iterate
        // directly.
        if (value_row != null) {
            for (ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean valueRowBean : value_row) {
                String platformSpecValue = valueRowBean.getPlatformSpecValue();
                if (platformSpecValue != null) {
                    platformSpecValues.add(platformSpecValue);
                }
            }
        }
        return platformSpecValues;
    }

    private void copyOrderInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.copyOrderInfo(stringObjectMap, presenter);
    }
    private void creditRiskInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("uid", uid);
        presenter.creditRiskInfo(stringObjectMap, presenter);
    }
    private void getIsDefaultType() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("isDefaultType", "1");
        stringObjectMap.put("channelGroupCode", "001");
        presenter.getIsDefaultType(stringObjectMap, presenter);
    }
    /**
     * Asks for only the first page of at most 10 repair entries for shopId; channel group and
     * product filters are sent only when those fields are non-null.
     */
    private void selectRepairOrderList() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("pageSize", 10);
        stringObjectMap.put("pageNumber", 1);
        stringObjectMap.put("shopId", shopId);
        if (channelGroup != null) {
            stringObjectMap.put("channelGroupCode", channelGroup);
        }
        stringObjectMap.put("name", "");
        if (product != null) {
            stringObjectMap.put("productId", product);
        }
        presenter.selectRepairOrderList(stringObjectMap, presenter);
    }

    /**
     * The second argument goes out as "code" and the first as "color", together with the current
     * orderId.
     */
    private void creatPdf(String imei_sku, String productId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("code", productId);
        stringObjectMap.put("color", imei_sku);
        presenter.creatPdf(stringObjectMap, presenter);
    }
    @Override
    public void selectRepairOrderListResult(SelectRepairOrderListBean selectRepairOrderListBean) {
        // A null record list becomes an empty mutable list, so the "其他" record can still be
        // appended below.
        dataList = selectRepairOrderListBean.getData().getRecords();
        if (null == dataList) {
            dataList = new ArrayList<>();
        } else {
            System.out.println("Received Records: " + dataList);
        }

        // Names pass through a HashSet, so list holds each name once but not in response order;
        // only "其他", when added below, is placed last.
        Set<String> uniqueItems = new HashSet<>();
        boolean hasOther = false;

        for (SelectRepairOrderListBean.DataBean.RecordsBean recordsBean : dataList) {
            if ("其他".equals(recordsBean.getName())) {
                hasOther = true;
            }
            // 添加名称到集合中，自动去重
            uniqueItems.add(recordsBean.getName());
        }

        // 清空原始列表并添加去重后的名称
        list.clear();
        // If "其他" is already among the records it arrives here through the set, so hasOther keeps
        // it from being added twice.
        list.addAll(uniqueItems);

        // 如果未找到 "其他"，则添加一个新的 RecordsBean 对象
        if (!hasOther) {
            SelectRepairOrderListBean.DataBean.RecordsBean newRecord = new SelectRepairOrderListBean.DataBean.RecordsBean();
            newRecord.setName("其他");
            dataList.add(newRecord);
            list.add("其他");
        }

        // Example: records A, B, A get "其他" appended, so dataMap becomes A→2, B→1, 其他→3 while list
        // holds A, B and 其他.
        dataMap = createDataMap(dataList);
    }

    /**
     * Each name is put in turn, so a repeated name ends up mapped to its last index; a null name
     * becomes a single null key.
     */
    private Map<String, Integer> createDataMap(List<SelectRepairOrderListBean.DataBean.RecordsBean> records) {
        Map<String, Integer> dataMap = new HashMap<>();
        for (int i = 0; i < records.size(); i++) {
            dataMap.put(records.get(i).getName(), i); // 将item的name作为键，index作为值
        }
        return dataMap;
    }

    @Override
    public void shopMakeOrderResult(ShopMakeOrderBean bean) {
        // The screen closes only when the response reports true; otherwise it stays open without a
        // message.
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void shopMakeTravelOrderResult(ShopMakeOrderBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void telephoneAuditOrderResult(AuditOrderBean bean) {
        finish();
    }

    @Override
    public void telephoneAuditOrderxyResult(AuditOrderBean bean) {
        finish();
    }

    @Override
    public void telephoneAuditOrderTravelResult(AuditOrderBean bean) {
        finish();
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean queryBackstageUserPageBean) {
        // A response without data is treated as a missing order: a toast is shown and the screen
        // closes.
        if (queryBackstageUserPageBean.getData() != null) {
            List<QueryBackstageUserPageBean.DataBean.RecordsBean> records = queryBackstageUserPageBean.getData().getRecords();
            // An empty or null record list leaves auditConditionListTwo as it was.
            if (null == records || records.isEmpty()) {
            } else {
                for (int i = 0; i < records.size(); i++) {
                    auditConditionListTwo.add(new WheelViewDataBean(records.get(i).getId(), records.get(i).getName()));
                }
            }
        }else {
            ToastUtils.SingleToastUtil(mContext,"查询无此订单");
            finish();
        }
    }

    @Override
    public void assignResponsiblePersonResult(AssignResponsiblePerson assignResponsiblePerson) {
        finish();
    }

    @Override
    public void assignResponsiblePersonTravelResult(AssignResponsiblePerson assignResponsiblePerson) {
        finish();
    }

    @Override
    public void selectExpressListResult(SelectExPressListBean p) {
        List<SelectExPressListBean.DataBean> data = p.getData();
        if (null == data || data.isEmpty()){
        }else {
            // Both lists are cleared only when new data arrives; an empty response keeps the
            // previous express choices.
            auditConditionListFour.clear();
            auditConditionListFive.clear();
            for (int i = 0; i < data.size(); i++) {
                auditConditionListFour.add(new WheelViewDataBean(data.get(i).getId(), data.get(i).getName()));
                auditConditionListFive.add(new WheelViewDataBean(data.get(i).getId(), data.get(i).getName()));
            }
        }
    }
    /**
     * Registers the callback before sending the request, so it is already queued when the status
     * response comes back; a null callback still sends the request.
     */
    private void getOrderApplyCancelStatus(CancelStatusCallback callback) {
        if (callback != null) {
            statusCallbacks.add(callback); // 添加回调到列表中
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getOrderApplyCancelStatus(params, presenter);
    }

    @Override
    public void getPremiumResult(PremiumBean premiumBean) {
        // Without data no dialog opens; otherwise the premium amount, recharge info and the
        // anXinBao flag feed showSendShopDialog.
        PremiumBean.DataBean data = premiumBean.getData();
        if (null == data) {
            return;
        }
        showSendShopDialog(data.getPremiunAmt(),data.getRechargeInfo(),data.isAnXinBao());
    }

    /**
     * "02" asks for confirmation before loading the delivery address list, "04" offers to open
     * OperateActivity, "00" loads the list at once, and any other value, null included, does
     * nothing.
     */
    private void handlePremiumLogic(String telephoneRiskResult) {
        // 根据 telephoneRiskResult 的值,分别处理对应逻辑
        if ("02".equals(telephoneRiskResult)) {
            Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_send_message);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);

            tv_cancel.setOnClickListener(v -> dialog.dismiss());

            tv_sure.setOnClickListener(v -> {
                getOrderDeliveryAddressUpdateList();
                dialog.dismiss();
            });

            // 点击空白处消失
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        } else if ("04".equals(telephoneRiskResult)) {
            Dialog dialog = BaseDialog.showCenterDialog(this, R.layout.dialog_shen_message2);

            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tvSure = dialog.findViewById(R.id.tvSure);

            tv_cancel.setOnClickListener(v -> dialog.dismiss());

            tvSure.setOnClickListener(v -> {
                Intent intent = new Intent(OrderInfoActivity.this, OperateActivity.class);
                startActivity(intent);
                dialog.dismiss();
            });

            // 点击空白处消失
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        } else if ("00".equals(telephoneRiskResult)) {
            getOrderDeliveryAddressUpdateList();
        }
    }

    @Override
    public void getTravelPremiumResult(PremiumBean bean) {
        PremiumBean.DataBean data = bean.getData();
        if (null == data) {
            return;
        }
        showSendShopDialog(data.getPremiunAmt(),data.getRechargeInfo(),data.isAnXinBao());
    }

    @Override
    public void orderDeliveryResult(OrderDeliveryBean bean) {
        // Builds both PDF values from mDataList after a successful delivery and sends them to
        // creatPdf, whichever delivery variant answered.
        String imei_sku = joinCodes(mDataList);
        String productId = joinColors(mDataList);
                creatPdf(productId, imei_sku);
    }

    @Override
    public void orderDeliveryxyResult(OrderDeliveryBean bean) {
        String imei_sku = joinCodes(mDataList);
        String productId = joinColors(mDataList);
                creatPdf(productId, imei_sku);
    }

    @Override
    public void travelOrderDeliveryResult(OrderDeliveryBean bean) {
        String imei_sku = joinCodes(mDataList);
        String productId = joinColors(mDataList);
        // For bizType 1 the travel delivery result ends here with no PDF request; every other
        // value falls through to creatPdf.
        if (bizType == 1){

        }else {
                creatPdf(productId, imei_sku);
        }
    }

    @Override
    public void finishResulr(FInishBean bean) {
        finish();
    }

    @Override
    public void merchantsIssuedTravelStatementsResulr(FInishBean bean) {
        finish();
    }


    @Override
    public void finishCompleteResult(FinishCompleteBean bean) {
        // Only a true result closes the screen and shows the applied toast; the travel variant
        // below does both without checking.
        if (bean.isData()) {
            finish();
            ToastUtils.SingleToastUtil(mContext,"已申请");
        }
    }

    @Override
    public void shopOrderCompleteApplyxyResult(FinishCompleteBean bean) {
        if (bean.isData()) {
            finish();
            ToastUtils.SingleToastUtil(mContext,"已申请");
        }
    }

    @Override
    public void shopTravelOrderCompleteApplyResult(FinishCompleteBean finishCompleteBean) {
        finish();
        ToastUtils.SingleToastUtil(mContext,"已申请");
    }

    @Override
    public void boHuiResult(BoHuiBean bean) {
        ToastUtils.SingleToastUtil(mContext,"驳回成功");
        finish();
    }

    @Override
    public void businessRejectGivebackTravelOrderResult(BoHuiBean boHuiBean) {
        ToastUtils.SingleToastUtil(mContext,"驳回成功");
        finish();
    }

    @Override
    public void upDateShopResult(UpdateOverShopBean bean) {
        finish();

    }
    @Override
    public void closeOrderResult(CloseOrderBean bean) {
        ToastUtils.SingleToastUtil(mContext,"订单已关闭");
        finish();

    }
    @Override
    public void businessClosePayedOrderResult(CloseOrderBean bean) {
        ToastUtils.SingleToastUtil(mContext,"订单已关闭");
        finish();

    }
    @Override
    public void businessClosePayedTravelOrderResult(CloseOrderBean closeOrderBean) {
        ToastUtils.SingleToastUtil(mContext,"订单已关闭");
        finish();
    }

    @Override
    public void onCancel(View view) {
        // Null-safe: does nothing when dialog1 was never created or is already hidden.
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }
    }

    @Override
    public void getIsDefaultTypeResult(SelectTypeBean selectTypeBean) {
        List<SelectTypeBean.DataBean> data = selectTypeBean.getData();
        // The response list is stored even when null or empty, so dataBean can be null afterwards
        // while list2 keeps any earlier names.
        this.dataBean = data;
        if (null == data || data.isEmpty()) {

        }else {
            for (int i = 0; i < dataBean.size(); i++) {
                list2.add(dataBean.get(i).getName());
            }
        }
    }
    private void querySiriusReportByUid() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("uid", uid);
        presenter.querySiriusReportByUid(stringObjectMap, presenter);
    }

    @Override
    public void querySiriusReportByUidResult(FengKongBean bean) {
        // The report screen opens only when the response data contains "SW0000"; it receives
        // orderId, uid and isBrOrXy as extras.
        if (bean.getData().contains("SW0000")) {
            startActivity(new Intent(mContext, FengWebViewActivity.class).putExtra("orderId",orderId).putExtra("uid",uid).putExtra("isBrOrXy",isBrOrXy));
        }
    }

    private void getFuHongNotarionCount() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("idNo", idCard);
        presenter.getFuHongNotarionCount(stringObjectMap, presenter);
    }

    private void fuHongCreate() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.fuHongCreate(stringObjectMap, presenter);
    }

    private void getTelAndVerify(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("frontDescription","shop-d");
        stringObjectMap.put("phoneUUId",msg);
        presenter.getTelAndVerify(stringObjectMap, presenter);
    }

    /**
     * The first argument is sent as rentStartTime and the second as rentEndTime, and the map is
     * logged before the request goes out.
     */
    private void rentOrderModifyRentPlanTime(String modifyTypes, String times) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("rentStartTime", modifyTypes);
        stringObjectMap.put("rentEndTime", times);
        Log.d("DateRequest", "发送的日期数据: " + stringObjectMap); // 添加日志
        presenter.rentOrderModifyRentPlanTime(stringObjectMap, presenter);
    }

    private void gtyshv2(String title) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("chose", "1");
        stringObjectMap.put("tel", title);
        presenter.gtyshv(stringObjectMap, presenter);
    }
    private void queryApply() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderid", orderId);
        presenter.queryApply(stringObjectMap, presenter);
    }
    private void getInteractiveRiskInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.getInteractiveRiskInfo(stringObjectMap, presenter);
    }
    private void querySignedPdf() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("uid", uid);
        Log.i("sdasdasdasd", orderContractUrl +"----"+ rzzlSignPdfUrl);
        // When both URLs are non-null the second put overwrites the first, so "rzzlSignPdfUrl" is
        // sent; when both are null no type key is sent at all.
        if (orderContractUrl != null ) {
            stringObjectMap.put("type", "orderContractUrl");}
        if (rzzlSignPdfUrl != null ) {
            stringObjectMap.put("type", "rzzlSignPdfUrl");
        }
        presenter.querySignedPdf(stringObjectMap, presenter);
    }

    private void orderPeriodModifyGetByOrderId() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.orderPeriodModifyGetByOrderId(stringObjectMap, presenter);
    }

    private void addDepositOrder(String money) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The amount is parsed with Double.valueOf, so for example "99.5" goes out as 99.5, while
        // a non-numeric string throws NumberFormatException before any request.
        stringObjectMap.put("amount", Double.valueOf(money));
        stringObjectMap.put("orderId", orderId);
        presenter.addDepositOrder(stringObjectMap, presenter);
    }
    private void addTravelDepositOrder(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("amount", Double.valueOf(msg));
        stringObjectMap.put("orderId", orderId);
        presenter.addTravelDepositOrder(stringObjectMap, presenter);
    }
    private void isFirstReportForRiskOne() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        // Both flags go into the map as boxed Booleans alongside orderId.
        stringObjectMap.put("isBrOrXy", isBrOrXy);
        stringObjectMap.put("hasNewBr", hasNewBr);
        presenter.isFirstReportForRiskOne(stringObjectMap, presenter);
    }

    private void cancelDepositOrder() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Deposit requests use depositOrderId, not orderId, so it must refer to the deposit order
        // before either helper is called.
        stringObjectMap.put("orderId", depositOrderId);
        presenter.cancelDepositOrder(stringObjectMap, presenter);
    }

    private void depositBackRequest(double money) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", depositOrderId);
        stringObjectMap.put("amount", money);
        presenter.depositBackRequest(stringObjectMap, presenter);
    }
    private void updateOpeMakeOrder(String empId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The argument is sent under the "orderId" key.
        stringObjectMap.put("orderId", empId);
        presenter.updateOpeMakeOrder(stringObjectMap, presenter);
    }

    private void orderRemark(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("orderType", "01");
        stringObjectMap.put("remark", msg);
        presenter.orderRemark(stringObjectMap, presenter);
    }

    private void orderByStagesDiscountInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.orderByStagesDiscountInfo(stringObjectMap, presenter);
    }

    private void getUserMembershipInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderId);
        presenter.getUserMembershipInfo(stringObjectMap, presenter);
    }

    private void opeOrderAddressModifyOfPc(String area, String city, String province, String realName, String street, String phoneNumber) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("area", area);
        stringObjectMap.put("city", city);
        stringObjectMap.put("orderId", orderId);
        stringObjectMap.put("province", province);
        stringObjectMap.put("realName", realName);
        stringObjectMap.put("street", street);
        // A non-null phone number sends modifyType "2" with the telephone; without one, modifyType
        // "1" is sent and no telephone key is included.
        if (phoneNumber != null){
            stringObjectMap.put("telephone", phoneNumber);
            stringObjectMap.put("modifyType", "2");
        }else {
            stringObjectMap.put("modifyType","1");
        }
        presenter.opeOrderAddressModifyOfPc(stringObjectMap, presenter);
    }

    /*
     * Shows and acts on a single rental order's details. It sends presenter requests keyed by the
     * order id and reacts to their results through the View callbacks, usually by updating a view,
     * opening another screen or closing itself. Emergency contact counts are shown with the number
     * highlighted, and a risk report result opens FengWebViewActivity with the order context as
     * extras. The membership result builds a bottom dialog for creating a supplementary order: picking
     * a type fills in its price, name and settlement proportion, a text watcher keeps the total in
     * step with the price, and the commit button sends the order through the regular or the travel
     * path depending on bizType.
     *
     * Acts as the MVP view for OrderInfoPresenter and also implements the wheel selection and click
     * listener interfaces; orderId, uid, shopId, channelGroup, riskType and bizType are the order
     * context read by the requests and navigations below.
     */

    /**
     * Opens FengWebViewActivity after a first-report check. Only when riskType is "6" and
     * channelGroup is not "043" does it ask the user first; otherwise it opens the page directly
     * without finishing this screen.
     */
    @Override
    public void isFirstReportForRiskOneResult(FirstReportForRiskOneBean bean) {
        // This local boolean shadows the String field of the same name, so the lambdas below pass
        // the report flag and not the field.
        boolean data = bean.isData();
        if ("6".equals(riskType)&&!"043".equals(channelGroup)) {
            //点击蜂控一需弹出
            Dialog dialog2;
            // A true flag gives a dialog where cancel only closes it and confirm opens the report
            // page with isNewReport true.
            if (data) {
                dialog2 = BaseDialog.showCenterDialog(this, R.layout.dialog_fengkongone_message);
                TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
                TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
                tv_cancel.setOnClickListener(view -> dialog2.cancel());
                tv_sure.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, FengWebViewActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("uid", uid)
                            .putExtra("shopId", shopId)
                            .putExtra("channelGroupCode", channelGroup)
                            .putExtra("isNewReport",true)
                            .putExtra("isFirstReport",data)
                            .putExtra("riskType",riskType)
                            .putExtra("hasNewBr",hasNewBr)
                            .putExtra("isBrOrXy",isBrOrXy)

                    );
                    // The dialog is closed before the activity finishes so that its window is not
                    // left behind.
                    dialog2.cancel();
                    finish();
                });
            } else {

                // A false flag uses the second layout, where both buttons open the report page and
                // finish this screen; cancel passes isNewReport true and confirm passes false.
                dialog2 = BaseDialog.showCenterDialog(this, R.layout.dialog_fengkongone_message2);
                TextView tv_cancel = dialog2.findViewById(R.id.tv_cancel);
                TextView tv_sure = dialog2.findViewById(R.id.tv_sure);
                tv_cancel.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, FengWebViewActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("uid", uid)
                            .putExtra("shopId", shopId)
                            .putExtra("channelGroupCode", channelGroup)
                            .putExtra("isNewReport",true)
                            .putExtra("isFirstReport",data)
                            .putExtra("riskType",riskType)
                            .putExtra("hasNewBr",hasNewBr)
                            .putExtra("isBrOrXy",isBrOrXy));
                    dialog2.cancel();
                    finish();
                });
                tv_sure.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, FengWebViewActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("uid", uid)
                            .putExtra("shopId", shopId)
                            .putExtra("channelGroupCode", channelGroup)
                            .putExtra("isNewReport",false)
                            .putExtra("isFirstReport",data)
                            .putExtra("riskType",riskType)
                            .putExtra("hasNewBr",hasNewBr)
                            .putExtra("isBrOrXy",isBrOrXy));
                    dialog2.cancel();
                    finish();
                });
            }
            dialog2.cancel();
            dialog2.show();
        } else {
            // On the direct path the flag is sent under isFKOneFirstData instead of isFirstReport,
            // no shopId is passed, and this activity stays open.
            startActivity(new Intent(mContext, FengWebViewActivity.class)
                    .putExtra("orderId", orderId)
                    .putExtra("uid", uid)
                    .putExtra("channelGroupCode", channelGroup)
                    .putExtra("isFKOneFirstData",data)
                    .putExtra("riskType",riskType)
                    .putExtra("hasNewBr",hasNewBr)
                    .putExtra("isBrOrXy",isBrOrXy)

            );
        }
    }


    @Override
    public void queryExpressInfoResult(QueryExpressInfoBean bean) {
        // getData() is assumed non-null here; only the nested result is checked, and a null result
        // leaves the screen unchanged.
        QueryExpressInfoBean.DataBean.ResultBean result = bean.getData().getResult();
        if (result!=null) {
            showLogistics(result);
        }
    }

    @Override
    public void orderRemarkResult(UpdateMessageBean bean) {

        ToastUtils.SingleToastUtil(mContext,"修改成功了");

        // After the remark is saved, the order is reloaded through the path that matches bizType.
        if (bizType!=1){
            queryOrderListMessage();
        }else {
            queryTravelActionAuditListByOrderId();
        }

    }

    @Override
    public void orderByStagesDiscountInfoResult(FirstOneBean bean) {
        FirstOneBean.DataBean data = bean.getData();
        if (data != null){

            // The discount is stored for later use. When the response has no data the previous
            // value stays, and product parameters are fetched in either case.
            firstPeriodsDiscount = data.getFirstPeriodsDiscount();
            data.getOrderDiscountDtoList();
        }
        getProductParameters(); //获取商品信息
    }

    @Override
    public void opeOrderAddressModifyOfPcResult(ModifyOfPcBean bean) {
        finish();
    }

    @Override
    public void addDepositOrderResult(AddPriceBean bean) {
        if (bean.isData()){

            finish();
        }
    }

    @Override
    public void addTravelDepositOrderResult(AddPriceBean bean) {
        if (bean.isData()){
            finish();
        }
    }

    /**
     * Each of these helpers sends a map with the single key orderId, and passes the presenter back
     * to itself as the second argument.
     */
    private void getEmergenceContracts() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getEmergenceContracts(param, presenter);
    }
    private void getTravelEmergenceContracts() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getTravelEmergenceContracts(param, presenter);
    }

    private void getOrderApplyCancelStatus() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        presenter.getOrderApplyCancelStatus(param, presenter);
    }

    @Override
    public void getEmergenceContractsResult(AddPersonBean bean) {
        AddPersonBean.DataBean data = bean.getData();
        if(data != null){
            int size = data.getList().size();
            if(size>0){
                // Builds the summary text, for example "已添加3位紧急联系人" for a list of three contacts.
                String s = "已添加" + size + "位紧急联系人";
                SpannableString spannableString = new SpannableString(s);
                // The text before the count holds no digits, so the first match is the count
                // itself. With 3 contacts, i = 3 and end = 4; with 12 contacts, i = 3 and end = 5,
                // so only the digits turn blue.
                int i = s.indexOf(String.valueOf(size));
                int end = String.valueOf(size).length() + i;
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                jjperson.setText(spannableString);
            }else {
                // An empty list shows the not-added text; a null data object leaves the previous
                // text in place.
                jjperson.setText("暂未添加");
            }


        }
    }

    /**
     * Renders the same way as getEmergenceContractsResult, using the result of the travel contact
     * request.
     */
    @Override
    public void getTravelEmergenceContractsResult(AddPersonBean bean) {
        AddPersonBean.DataBean data = bean.getData();
        if(data != null){
            int size = data.getList().size();
            if(size>0){
                String s = "已添加" + size + "位紧急联系人";
                SpannableString spannableString = new SpannableString(s);
                int i = s.indexOf(String.valueOf(size));
                int end = String.valueOf(size).length() + i;
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                jjperson.setText(spannableString);
            }else {
                jjperson.setText("暂未添加");
            }


        }
    }

    /**
     * This callback and the two after it close the screen only when the server flag is true; a
     * false flag leaves the screen open with no message.
     */
    @Override
    public void cancelDepositOrderResult(CancelBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void updateOpeMakeOrderResult(CancelBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    @Override
    public void depositBackRequestResult(CancelBean bean) {
        if (bean.isData()) {
            finish();
        }
    }

    /**
     * On delivery it shows a toast and finishes without checking the bean.
     */
    @Override
    public void creatPdfResult(OrderDeliveryBean bean) {

        ToastUtils.SingleToastUtil(mContext,"发货成功");
        finish();


    }
    /**
     * Rebuilds the total from the price field. A member whose payStatus is neither "01" nor "02"
     * gets 198.0 added while llHuiYuanLayout is visible; everyone else gets the bare price. The
     * price is parsed as a double, so "50" shows as "￥50.0", or "￥248.0" with the fee. An empty
     * field shows "￥0", and text that cannot be parsed goes to the catch block and also shows
     * "￥0".
     */
    private void updateSumPrice(EditText etPrice1, TextView sumPrice, int isMembership, String payStatus, RelativeLayout llHuiYuanLayout,RelativeLayout isHuyuanLayout,TextView tvText) {
        String priceStr = etPrice1.getText().toString();
        double price;
        StringBuilder sb = new StringBuilder("￥");


        try {
            if (!priceStr.isEmpty()) {
                price = Double.parseDouble(priceStr);
                if (isMembership == 1) {
                    if ("01".equals(payStatus) || "02".equals(payStatus)) {
                        // 用户存在待支付的会员订单或已是会员，不需要加会员费
                        sb.append(price);
                    } else{
                        if (llHuiYuanLayout.getVisibility()==View.VISIBLE) {
                            // 如果会员布局显示，则加198元
                            double totalWithVIP = price + 198.0;
                            sb.append(totalWithVIP);
                        } else {
                            // 否则直接显示租金
                            sb.append(price);
                        }
                    }

                }else{
                sb.append(price);}
            } else {
                // 如果 etPrice1 内容为空，则默认显示租金为0元
                sb.append("0");
            }
            sumPrice.setText(sb.toString());
        } catch (NumberFormatException e) {
            // 捕获并处理数字格式异常
            sumPrice.setText("￥" + "0");
        }

    }

    /**
     * Builds and shows the supplementary order dialog only when membership data is present; a null
     * data object shows nothing.
     */
    @Override
    public void getUserMembershipInfoResult(IsHuiYuanBean bean) {

        if (bean.getData() != null) {
            IsHuiYuanBean.DataBean data = bean.getData();
            // The flag is held in a one-element array so that the anonymous listeners can read it
            // and the commit handler can change it, which a captured local int would not allow.
            final int[] isMembership = {data.getIsMembership()};
            String payStatus = data.getPayStatus();
            // The dialog and its views are stored in fields, so each call replaces the references
            // left by any earlier dialog.
            dialog = BaseDialog.showBottomDialog(this, R.layout.dialog_add_order);

            dialog.setCanceledOnTouchOutside(true);
            etUseMessage = dialog.findViewById(R.id.etUseMessage);
            beiZhuMessage1 = dialog.findViewById(R.id.beiZhuMessage);
            etUseMessageelse = dialog.findViewById(R.id.etUseMessageelse);
            layoutElse = dialog.findViewById(R.id.layoutElse);
            etPrice1 = dialog.findViewById(R.id.etPrice);
            numOne = dialog.findViewById(R.id.numOne);
            TextView tvCommit = dialog.findViewById(R.id.tvCommit);
            TextView VIPName = dialog.findViewById(R.id.VipName);
            TextView VIPName2 = dialog.findViewById(R.id.VipName2);
            LinearLayout layoutDetial = dialog.findViewById(R.id.layoutDetial);
            TextView addOrderName = dialog.findViewById(R.id.addOrderName);
            TextView addOrderPrice = dialog.findViewById(R.id.addOrderPrice);
            TextView sumPrice = dialog.findViewById(R.id.sumPrice);
            TextView tvText = dialog.findViewById(R.id.tvText);
            ImageView close = dialog.findViewById(R.id.close);
            RelativeLayout isHuyuanLayout = dialog.findViewById(R.id.isHuyuanLayout);
            RelativeLayout llHuiYuanLayout = dialog.findViewById(R.id.llHuiYuanLayout);
            close.setOnClickListener(view -> dialog.dismiss());
            // Sets the membership banner and label text for four channel ids; any other id keeps
            // the text from the layout.
            if ("008".equals(channelId)) {
                VIPName.setText("本店铺已开启星辰PLUS会员合并支付");
                VIPName2.setText("星辰Plus会员");
            }else if ("012".equals(channelId)){
                VIPName.setText("本店铺已开启云朵PLUS会员合并支付");
                VIPName2.setText("云朵Plus会员");
            }else if ("011".equals(channelId)){
                VIPName.setText("本店铺已开启青禾PLUS会员合并支付");
                VIPName2.setText("青禾Plus会员");
            }else if ("007".equals(channelId)){
                VIPName.setText("本店铺已开启百宝PLUS会员合并支付");
                VIPName2.setText("百宝Plus会员");
            }
            // 添加租金输入框的监听器
            etPrice1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, including the setText done when a type is picked. It
                    // copies the raw text into the detail line and recomputes the total from the
                    // current visibility of the layouts.
                    addOrderPrice.setText(editable.toString());
                    // 更新合计价格
                    updateSumPrice(etPrice1, sumPrice, isMembership[0], payStatus, llHuiYuanLayout,isHuyuanLayout,tvText);
                }
            });
            // 检查会员身份


            if (isMembership[0] == 1) {
                layoutDetial.setVisibility(View.GONE);
                if ("01".equals(payStatus)) {
                    tvText.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                    llHuiYuanLayout.setVisibility(View.GONE);
                    tvText.setVisibility(View.VISIBLE);
                    sumPrice.setText("￥"+0);
                } else if ("02".equals(payStatus)) {
                    // 用户已是会员
                    tvText.setText("用户已是会员，该笔补订单无须合并支付会员");
                    llHuiYuanLayout.setVisibility(View.GONE);
                    tvText.setVisibility(View.VISIBLE);
                    sumPrice.setText("￥"+0);
                } else {
                    // 用户是会员且未处于上述任一状态
                    llHuiYuanLayout.setVisibility(View.VISIBLE);
                    isHuyuanLayout.setVisibility(View.VISIBLE);
                    tvText.setVisibility(View.GONE);
                    sumPrice.setText("￥"+0);
                }
            } else {
                // 用户不是会员
                layoutDetial.setVisibility(View.GONE);
            }

            // Opens the type picker; the chosen index i must refer to the same entry in dataBean
            // as in list2.
            etUseMessage.setOnClickListener(v -> {
                AddOrderDialog dialog2 = new AddOrderDialog(this, list2, false, false);
                dialog2.setOnSelectClickListener(new AddOrderDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAgree(String s, int i) {
                        etUseMessage.setText(dataBean.get(i).getName());
                        // This setText runs the price watcher first, and the membership block
                        // below then overwrites the total that the watcher wrote.
                        etPrice1.setText(dataBean.get(i).getPrice());
                        numOne.setText(dataBean.get(i).getSettlementProportion() + "");
                        idadd = dataBean.get(i).getId();
                        int priceSwitch = dataBean.get(i).getPriceSwitch();
                        // A priceSwitch of 1 leaves the price editable; any other value locks the
                        // field to the preset price.
                        if (priceSwitch==1){
                            etPrice1.setEnabled(true);
                        }else{etPrice1.setEnabled(false);}
                        addOrderPrice.setText(dataBean.get(i).getPrice());
                        addOrderName.setText(dataBean.get(i).getName());

                        // 检查会员身份并更新界面
                        if (isMembership[0] == 1) {
                            layoutDetial.setVisibility(View.VISIBLE);
                            if ("01".equals(payStatus)) {
                                tvText.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else if ("02".equals(payStatus)) {
                                tvText.setText("用户已是会员，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else {
                                llHuiYuanLayout.setVisibility(View.VISIBLE);
                                isHuyuanLayout.setVisibility(View.VISIBLE);
                                String priceStr = etPrice1.getText().toString();
                                try {
                                    if (llHuiYuanLayout.getVisibility() == View.VISIBLE) {
                                        double price = Double.parseDouble(priceStr) + 198.0;
                                        sumPrice.setText("￥" + price);
                                    } else {
                                        sumPrice.setText("￥" + priceStr);
                                    }
                                } catch (NumberFormatException e) {
                                    sumPrice.setText("￥" + 0);
                                }
                            }
                        } else {
                            layoutDetial.setVisibility(View.GONE);
                        }
                    }
                });
                dialog2.show();
            });

            // Uses the same picker and the same handling as etUseMessage, so tapping either view
            // picks the type.
            etUseMessageelse.setOnClickListener(v -> {
                AddOrderDialog dialog2 = new AddOrderDialog(this, list2, false, false);
                dialog2.setOnSelectClickListener(new AddOrderDialog.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAgree(String s, int i) {
                        etUseMessageelse.setText(dataBean.get(i).getName());
                        etPrice1.setText(dataBean.get(i).getPrice());
                        numOne.setText("" + dataBean.get(i).getSettlementProportion());
                        idadd = dataBean.get(i).getId();
                        int priceSwitch = dataBean.get(i).getPriceSwitch();
                        etPrice1.setEnabled(priceSwitch == 1);
                        addOrderPrice.setText(dataBean.get(i).getPrice());
                        addOrderName.setText(dataBean.get(i).getName());

                        // 检查会员身份并更新界面
                        if (isMembership[0] == 1) {
                            layoutDetial.setVisibility(View.VISIBLE);
                            if ("01".equals(payStatus)) {
                                tvText.setText("用户存在待支付的会员订单，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else if ("02".equals(payStatus)) {
                                tvText.setText("用户已是会员，该笔补订单无须合并支付会员");
                                llHuiYuanLayout.setVisibility(View.GONE);
                                sumPrice.setText("￥" + etPrice1.getText().toString());
                            } else {
                                llHuiYuanLayout.setVisibility(View.VISIBLE);
                                isHuyuanLayout.setVisibility(View.VISIBLE);
                                String priceStr = etPrice1.getText().toString();
                                try {
                                    if (llHuiYuanLayout.getVisibility() == View.VISIBLE) {
                                        double price = Double.parseDouble(priceStr) + 198.0;
                                        sumPrice.setText("￥" + price);
                                    } else {
                                        sumPrice.setText("￥" + priceStr);
                                    }
                                } catch (NumberFormatException e) {
                                    sumPrice.setText("￥" + 0);
                                }
                            }
                        } else {
                            layoutDetial.setVisibility(View.GONE);
                        }
                    }
                });
                dialog2.show();
            });

            // Commit needs text in etUseMessage and a non-empty remark; otherwise it shows a toast
            // and keeps the dialog open.
            tvCommit.setOnClickListener(v -> {
                String beiZhu = beiZhuMessage1.getText().toString();

                if (!etUseMessage.getText().toString().isEmpty()) {
                    if (!beiZhu.isEmpty()) {
                        // The price and the settlement proportion are read back from the views as
                        // doubles.
                        double price = Double.parseDouble(etPrice1.getText().toString());
                        double numone = Double.parseDouble(numOne.getText().toString());

                        // Sets the membership flag sent with the order. It stays 1 only for a
                        // member whose payStatus is neither "01" nor "02", which is the case where
                        // the displayed total added 198.0.
                        if (isMembership[0]==0){
                            isMembership[0]=0;
                        }else if(isMembership[0]==1){
                            if ("01".equals(payStatus)||"02".equals(payStatus)){
                                isMembership[0] =0;
                            }else {
                                isMembership[0] =1;
                            }
                        }

                        // A bizType of 1 sends a travel order and any other value a regular one;
                        // the dialog closes as soon as the call returns, without waiting for a
                        // result.
                        if (bizType!=1){
                            shopMakeOrder(price, numone, idadd, beiZhu, isMembership[0]);
                        }else {
                            shopMakeTravelOrder(price, numone, idadd, beiZhu, isMembership[0]);
                        }
                        dialog.dismiss();
                    } else {
                        ToastUtils.SingleToastUtil(mContext, "请输入内容");
                    }
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请选择类型");
                }
            });
            dialog.show();

        }
    }

    /*
     * Drives a merchant-side order detail screen through a presenter: private helpers put the order id
     * or audit fields into a parameter map and call the presenter, and the matching Result callbacks
     * read the returned bean and then show a toast or dialog or start the next request. Shipping runs
     * as a chain: the delivery address change list, an optional address audit, the shop certification
     * check, one of two delivery checks chosen by channelProvenance, all order records, and finally
     * getPremium. Completing an order branches on the applyType field, and a vehicle command leads to
     * one delayed device status query. Fields such as orderId, applyType, channelProvenance and
     * hisRentingOrderCount must be set before the requests that read them are started.
     *
     * Every network call goes through the inherited presenter, and each Result method below runs when
     * the presenter delivers the matching response, often starting the next request in a chain.
     */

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
     *
     * Holds a response envelope of code, data and can_retry; only data is exposed through a
     * getter.
     */
    static class FirstLevelData {
        private String code;
        private String data; // 注意：第一层是字符串
        private boolean can_retry;

        public String getData() {
            return data;
        }
    }

    /*
     * Shows the merchant's order detail screen as the View side of an MVP contract. The presenter
     * delivers each server reply to one of the `*Result` callbacks. Each callback then does one of
     * four things: closes the screen, restyles a bound label, opens another activity, or builds a
     * dialog. Every dialog follows the same order: inflate a layout through `BaseDialog`, look up its
     * views, attach lambda click handlers, then show it. Some confirm buttons call back into the flow,
     * either issuing another request or opening a follow-up dialog. Shared state is the bound labels,
     * `mContext` and `dataComPlete`, which the audit-confirm dialog reads when its button is pressed.
     *
     * Implements the order-info view contract plus the wheel-selection and click listener interfaces,
     * with the model and presenter types fixed through the MVP base activity's generics.
     */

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

    //订单详情页面
    /*
     * Runs an order screen that turns wheel-picker confirmations into on-screen choices and tracks two
     * sets of uploaded image URLs. onConfirm switches on the keyword. Each list keyword looks up a
     * bean by index, writes its name to a TextView and stores its id as that view's tag. The "city"
     * keyword resolves a slash-separated path into province, city and area codes by walking the
     * address tree. Two upload listeners wrap each upload in a loading dialog and append the returned
     * URL to their own list and adapter. A Luban-based engine compresses picked media and calls back
     * once the last index finishes.
     */

    /**
     * For list keywords, msg is the wheel index as a decimal string; for "city", it is the chosen
     * path. For example, keyWord "person" with msg "2" and a list of size 3 shows item 2's name
     * and tags its id. With size 2, it only logs and still dismisses the dialog. An unknown
     * keyword, or "city" with a null msg, changes nothing.
     */
    @Override
    public void onConfirm(View view, String msg, String keyWord) {
        Log.e("onConfirm66666", "传入的参数非数字索引: " + keyWord);
        if ("person".equals(keyWord)) {
            // msg must be a decimal integer here, or Integer.parseInt throws
            // NumberFormatException.
            int position = Integer.parseInt(msg);
            // 先检查列表是否非空且索引在有效范围内
            if (auditConditionListTwo != null && auditConditionListTwo.size() > position) {
                WheelViewDataBean bean = auditConditionListTwo.get(position);
                if (bean != null) {
                    nameTwo = bean.getName();
                    if (person != null) {
                        person.setTag(bean.getId());
                        person.setText(nameTwo);
                    }
                }
            } else {
                // 记录错误日志
                Log.e("IndexOutOfBoundsException", "Index: " + msg + ", Size: " + auditConditionListTwo.size());
            }

            // 安全关闭对话框
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        } else if ("sendperson".equals(keyWord) || "update".equals(keyWord)) {
            int position = Integer.parseInt(msg);
            // 先检查列表是否非空且索引在有效范围内
            if (auditConditionListFour != null && auditConditionListFour.size() > position) {
                WheelViewDataBean bean = auditConditionListFour.get(position);
                if (bean != null) {
                    String name = bean.getName();
                    // The express change sheet ("update") shows the company in etShopName.
                    TextView company = "update".equals(keyWord) ? etShopName : etCompany;
                    if (company != null) {
                        company.setTag(bean.getId());
                        company.setText(name);
                    }
                }
            } else {
                // 记录错误日志
                Log.e("IndexOutOfBoundsException", "Index: " + msg + ", Size: " + auditConditionListFour.size());
            }

            // 安全关闭对话框
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        } else if ("updateTao".equals(keyWord)) {
            int position = Integer.parseInt(msg);
            // 先检查列表是否非空且索引在有效范围内
            if (auditConditionListThree != null && auditConditionListThree.size() > position) {
                WheelViewDataBean2 bean = auditConditionListThree.get(position);
                if (bean != null) {
                    String name = bean.getName();
                    if (etUpdateTao != null) {
                        etUpdateTao.setTag(bean.getId());
                        etUpdateTao.setText(name);
                    }
                }
            } else {
                // 记录错误日志
                Log.e("IndexOutOfBoundsException", "Index: " + msg + ", Size: " + auditConditionListThree.size());
            }

            // 安全关闭对话框
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        } else if ("city".equals(keyWord) && msg != null) {
            // The path must have at least three "/"-separated parts. For example, "A/B/C" gives
            // "A", "B" and "C", which are then matched level by level.
            List<String> name = StringUtils.strToList(msg, "/");
            etCity.setText(msg);
            String addressOne = name.get(0);
            String addressTwo = name.get(1);
            String addressThree = name.get(2);
            // Matches by name at each level and records the three value codes only when all three
            // names match. Every matching node is visited, so if names repeat, the last full match
            // wins.
            for (AddressBean addressBean : address1) {
                if (addressBean.getName().equals(addressOne)) {
                    for (AddressBean.SubListBeanX subListBeanX : addressBean.getSubList()) {
                        if (subListBeanX.getName().equals(addressTwo)) {
                            for (AddressBean.SubListBeanX.SubListBean bean : subListBeanX.getSubList()) {
                                if (bean.getName().equals(addressThree)) {
                                    province = addressBean.getValue();
                                    city = subListBeanX.getValue();
                                    area = bean.getValue();
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the string itself, or "" when it is null, so a missing value can be concatenated or
     * displayed without printing "null".
     */
    private String safeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Empty body: this screen does no view setup here.
     */
    @Override
    protected void initView() {

    }


    /**
     * Empty body, so selections reported through this callback have no effect on this screen.
     */
    @Override
    public void onItemSelected(int key, List<?> list) {

    }

    /**
     * A toast tells that the notarisation has been started.
     */
    @Override
    public void fuHongCreateResult(PublicCreateBean value) {
        ToastUtils.SingleToastUtil(mContext, "公证已发起");
    }




    /**
     * A toast tells how many notarisations the customer's id number already has.
     */
    @Override
    public void getFuHongNotarionCountResult(PublicBean value) {
        ToastUtils.SingleToastUtil(mContext, "该用户已有公证" + value.getData() + "笔");
    }

    /**
     * Handles uploads for the goods images. It shows a loading dialog on start. On success it
     * closes the dialog, appends the returned URL to mListUrl2 and hands the whole list to
     * imageGoodsAdapter, so three successful uploads leave three images shown. On failure it
     * closes the dialog and shows a toast.
     */
    private class MyFileLoadListener2 extends FileLoadListener {
        @Override
        public void onStart() {
            startIOSDialogLoading(mContext, "上传中..");
        }

        @Override
        public void onImgOrFileSuccess(String value) {
            super.onImgOrFileSuccess(value);
            Log.d("Dong", "url - >> " + value);
            stopIOSDialogLoading(OrderInfoActivity.this);

            mListUrl2.add(value);

            imageGoodsAdapter.setImages(mListUrl2);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(OrderInfoActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }
    }

    /**
     * Mirrors MyFileLoadListener2, but feeds mListUrl and imagePickerAdapter, so the two image
     * grids never share URLs.
     */
    private class MyFileLoadListener extends FileLoadListener {
        @Override
        public void onStart() {
            startIOSDialogLoading(mContext, "上传中..");
        }

        @Override
        public void onImgOrFileSuccess(String value) {
            super.onImgOrFileSuccess(value);
            Log.d("Dong", "url - >> " + value);
            stopIOSDialogLoading(OrderInfoActivity.this);

            mListUrl.add(value);

            imagePickerAdapter.setImages(mListUrl);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(OrderInfoActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }
    }

    /**
     * Builds one Uri per selected item: content and http paths are parsed as they are, while plain
     * paths are wrapped as files. It then lets Luban compress the local images and writes the
     * results back into the same LocalMedia objects before returning the list.
     */
    @Deprecated
    private static class ImageCompressEngine implements CompressEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
            List<Uri> compress = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String availablePath = list.get(i).getAvailablePath();
                Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                        ? Uri.parse(availablePath)
                        : Uri.fromFile(new File(availablePath));
                compress.add(uri);
            }
            // An empty selection still gets its callback, so the caller is never left waiting.
            if (compress.isEmpty()) {
                listener.onCall(list);
                return;
            }
            // ignoreBy(100) leaves files under Luban's 100 KB threshold uncompressed. The filter
            // skips remote and non-image paths.
            Luban.with(context).load(compress).ignoreBy(100).filter(path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                    .setRenameListener(filePath -> {
                        // Keeps the source extension and falls back to ".jpg" when there is no
                        // dot. For example, "x/pic.png" becomes a name from
                        // getCreateFileName("CMP_") ending in ".png".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int i, File compressFile) {
                            // The index from Luban is the position in the original list, so
                            // results map back onto the right item.
                            LocalMedia media = list.get(i);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // Sets the sandbox path to the compressed file only where
                                // SdkVersionUtils.isQ() is true; otherwise it is cleared.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            // Completion is detected by the last index reporting, so the listener
                            // is called once, when that item finishes.
                            if (i == list.size() - 1) {
                                listener.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // An index of -1 names no item, so no media is reset and onCall is not
                            // invoked from this branch.
                            if (index != -1) {
                                LocalMedia media = list.get(index);
                                media.setCompressed(false);
                                media.setCompressPath(null);
                                media.setSandboxPath(null);
                                if (index == list.size() - 1) {
                                    listener.onCall(list);
                                }
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Holds seven risk-level strings with plain getters and setters.
     */
    static class CreditRiskData {
        private String rentOnlineRiskLevelGongZuV1;
        private String rentOnlineDetailLevelOverall;
        private String rentOnlineHighScoreEquity;
        private String rentOnlineRiskLevelMultiRent;
        private String rentOnlineRiskLevelFulfill;
        private String rentOnlineRiskLevelOverall;
        private String rentOnlineRiskLevelIndustry;

        // Getters and setters
        public String getRentOnlineRiskLevelGongZuV1() { return rentOnlineRiskLevelGongZuV1; }
        public void setRentOnlineRiskLevelGongZuV1(String rentOnlineRiskLevelGongZuV1) {
            this.rentOnlineRiskLevelGongZuV1 = rentOnlineRiskLevelGongZuV1;
        }

        public String getRentOnlineDetailLevelOverall() { return rentOnlineDetailLevelOverall; }
        public void setRentOnlineDetailLevelOverall(String rentOnlineDetailLevelOverall) {
            this.rentOnlineDetailLevelOverall = rentOnlineDetailLevelOverall;
        }

        public String getRentOnlineHighScoreEquity() { return rentOnlineHighScoreEquity; }
        public void setRentOnlineHighScoreEquity(String rentOnlineHighScoreEquity) {
            this.rentOnlineHighScoreEquity = rentOnlineHighScoreEquity;
        }

        public String getRentOnlineRiskLevelMultiRent() { return rentOnlineRiskLevelMultiRent; }
        public void setRentOnlineRiskLevelMultiRent(String rentOnlineRiskLevelMultiRent) {
            this.rentOnlineRiskLevelMultiRent = rentOnlineRiskLevelMultiRent;
        }

        public String getRentOnlineRiskLevelFulfill() { return rentOnlineRiskLevelFulfill; }
        public void setRentOnlineRiskLevelFulfill(String rentOnlineRiskLevelFulfill) {
            this.rentOnlineRiskLevelFulfill = rentOnlineRiskLevelFulfill;
        }

        public String getRentOnlineRiskLevelOverall() { return rentOnlineRiskLevelOverall; }
        public void setRentOnlineRiskLevelOverall(String rentOnlineRiskLevelOverall) {
            this.rentOnlineRiskLevelOverall = rentOnlineRiskLevelOverall;
        }

        public String getRentOnlineRiskLevelIndustry() { return rentOnlineRiskLevelIndustry; }
        public void setRentOnlineRiskLevelIndustry(String rentOnlineRiskLevelIndustry) {
            this.rentOnlineRiskLevelIndustry = rentOnlineRiskLevelIndustry;
        }

        @Override
        public String toString() {
            // Quotes every field and prints unset fields as null.
            return "CreditRiskData{" +
                    "rentOnlineRiskLevelGongZuV1='" + rentOnlineRiskLevelGongZuV1 + '\'' +
                    ", rentOnlineDetailLevelOverall='" + rentOnlineDetailLevelOverall + '\'' +
                    ", rentOnlineHighScoreEquity='" + rentOnlineHighScoreEquity + '\'' +
                    ", rentOnlineRiskLevelMultiRent='" + rentOnlineRiskLevelMultiRent + '\'' +
                    ", rentOnlineRiskLevelFulfill='" + rentOnlineRiskLevelFulfill + '\'' +
                    ", rentOnlineRiskLevelOverall='" + rentOnlineRiskLevelOverall + '\'' +
                    ", rentOnlineRiskLevelIndustry='" + rentOnlineRiskLevelIndustry + '\'' +
                    '}';
        }
    }
}
