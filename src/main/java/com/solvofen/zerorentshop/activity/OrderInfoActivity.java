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

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ImagePickerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.MessageBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.bean.SelectRepairOrderListBean;
import com.solvofen.zerorentshop.bean.SelectTypeBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean2;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.publichelper.OrderStatusHelper;
import com.solvofen.zerorentshop.publichelper.RejectReasonHelper;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    private final ArrayList<String> mTitle = new ArrayList<>();
      private DecimalFormat decimalFormat;//格式化小数
    private String orderContractUrl;

     private String CancelDetail;
    private double couPonPrice;
    private String riskType;
    private String rzzlSignPdfUrl;
    private String yhxySignPdfUrl;
    private String wtdbSignPdfUrl;
    private String grazeSignPdfUrl;
    private int selection = -1;
     private boolean[] isUpdating;
    private String image;
    private String depositOrderId;
    private int userOrdersAftersalesXzId;

    /**
     * A one-method callback that receives a cancel status as a String. Instances are kept in the
     * statusCallbacks list below.
     */
    public     interface CancelStatusCallback {
// 供调用方回调
          void onStatusReceived(String status);
    }
     private BaseDialog baseDialog;
    private String data;
    private ImagePickerAdapter imagePickerAdapter, imageGoodsAdapter;
    private String channelGroup; // 商品渠道
      //地址相关
    private String province;
    private String city;
    private String area;
    private int enjoyfirst;
    private String address;
    private RecyclerView rvRecycler;
    private TextView person;

    /**
     * Hold the pictures picked for the two uploads. The Handler reads only element 0 of each list.
     */
    private List<LocalMedia> Localimage;
    private List<LocalMedia> Localimage2;
    private int PayedPeriods;
    private String Time;
    private String TimeTwo;
    private Dialog addPricedialog;
    private List<AddressBean> address1;
    private EditText amount;
    private int applyType;
    private boolean auditButton;
    private EditText beiZhuMessage1;
    private EditText beiZhuMessage2;
    private String cancelStatusDetail;
    private String channelId;
    private int channelProvenance;
    private List<SelectTypeBean.DataBean> dataBean;
    private OrderCompleteApplyLogDetialBean.DataBean dataComPlete;
    private List<SelectRepairOrderListBean.DataBean.RecordsBean> dataList;
    private Map<String, Integer> dataMap;
    private Dialog dialog;
    private Dialog dialog1;
    private boolean enableInsured;
    private TextView etCity;
    private TextView etCompany;
    private EditText etDqPrice;
    private EditText etOrderId;
    private EditText etPhone;
    private EditText etPrice;
    private EditText etPrice1;
    private TextView etShopName;
    private EditText etSumPrice;
    private TextView etUpdateTao;
    private TextView etUseMessage;
    private TextView etUseMessageelse;
    private String expressNo;
    private String expressNoTwo;
    private String finalKey;
    private Double firstPeriodsDiscount;
    private double freezeAmount;
    private boolean hasNewBr;
    private boolean hasPdData;
    private int hisRentingOrderCount;
    private String idCard;
    private int idadd;
    private String imei;
    private boolean isBrOrXy;
    private RelativeLayout layoutNum;
    private Activity mContext;
    private boolean modifyPackageModalStatus;
    private String nameTwo;
    private TextView numOne;
    private String orderAuditStatus;
    private String orderId;
    private OrderStatusHelper orderStatusHelper;
    private String pdphone;
    private String phoneNumber;
    private OptionsPickerView pickerView;
    private int procurement;
    private ProductParametersBean.DataBean.ProductColorPictureBean productColorPictureBean;
    private String productName;
    private int productQuantity;
    private String realName;
    private String receiverPhone;
    private String receiverPhoneTwo;
    private String refusalCause;
    private String remarkshen;
    private RadioGroup rg;
    private double salePrice;
    private double salePrice2;
    private boolean sesameRisk;
    private String shopId;
    private String shortName;
    private String shortNameTwo;
    private boolean showOrderContract;
    private Snackbar snackbar;
    private String spec;
    private String status;
    private String submitType;
    private String telephone;
    private RelativeLayout toubao;
    private TextView tvCommit;
    private String type;
    private String uid;
    private Dialog updatedialog;
    private double v;
    private List<String> voucher;
    private ListOrderBean.DataBean.RecordsBean.XianyuOrderDepositVOBean xianyuOrderDepositVO;
    private double yidunScore;
    private String zhaiQuanQueRenSignPdf;
    private String zhanLueHeZuoSignPdf;
    private String zhanQuanZhuanRangSignPdf;
    /**
     * Starts at 0.0, so the first comparison against it treats any earlier amount as zero.
     */
    private double lastDqSumPrice = 0.0;
    private String sendWay = "01";
    /**
     * mListUrl and mListUrl2 are final: their contents can change, but the list objects are never
     * replaced.
     */
    private final List<String> mListUrl = new ArrayList<>();
    private final List<String> mListUrl2 = new ArrayList<>();
    private double currentValidTotal = 0.0;
    private List<ShopItemBean> mDataList = new ArrayList<>();
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();
    private final List<ListOrderBean.DataBean.RecordsBean.OrderGoodsServiceBean> orderGoodsList = new ArrayList<>();
    private final List<MessageBean.DataBean> messageList = new ArrayList<>();
    private final ArrayList<String> list2 = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();
    private final List<WheelViewDataBean2> auditConditionListThree = new ArrayList<>();
    private final List<WheelViewDataBean> auditConditionListFour = new ArrayList<>();
    private final List<WheelViewDataBean> auditConditionListFive = new ArrayList<>();
    /**
     * The three picker lists are nested by level. listCity.get(i) belongs to the province at
     * listProvince index i, and listArea.get(i).get(j) belongs to city j of that province.
     */
    private final List<Object> listProvince = new ArrayList<>();
    private final List<List<Object>> listCity = new ArrayList<>();
    private final List<List<List<Object>>> listArea = new ArrayList<>();
    private String finishStatus = "01";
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
     */
    private final List<CancelStatusCallback> statusCallbacks = new ArrayList<>();


    @BindView(R.id.clientName)
    TextView clientName;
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
    @BindView(R.id.orderTao)
    TextView orderTao;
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
    @BindView(R.id.closeOrder)
    TextView closeOrder;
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
    private int  seletioncolor;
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

    private int bizType;
    private int discounttype;
    private int withOldStatus;
    private String permissionTags;
    private String product;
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



}
