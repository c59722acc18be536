/*
 * Drives one rental-shop product form that creates a product from scratch ("custom" flag), from a
 * template ("model") or edits an existing one, with bizType 1 routed to separate travel endpoints.
 * onCreate reads the intent, wires the spec recyclers and asks the presenter for product,
 * template, address and freight data. The presenter answers through the *Result callbacks, which
 * copy the returned DataBean into the form fields, image lists, spec lists and SKU adapter. Every
 * change to spec one or spec two rebuilds the SKU list as their cross product, reusing existing
 * SKUs whose spec values match. Submitting validates the form, copies the fields back into
 * dataDetial and posts a parameter map to the insert or update call chosen by bizType and flag.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.AddColorAdapter;
import com.solvofen.zerorentshop.adapter.AddGuiOneTitleAdapter;
import com.solvofen.zerorentshop.adapter.AddGuiTitleAdapter;
import com.solvofen.zerorentshop.adapter.AddGuiTwoTitleAdapter;
import com.solvofen.zerorentshop.adapter.MainImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.FuImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.UpdateAddressListAdapter;
import com.solvofen.zerorentshop.adapter.ZQAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.CalculateRentPriceBean;
import com.solvofen.zerorentshop.bean.ConfigByCodeAndKeyBean;
import com.solvofen.zerorentshop.bean.CustomLableBean;
import com.solvofen.zerorentshop.bean.GenerateOrderNewBean;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.UpdateProductContract;
import com.solvofen.zerorentshop.dialog.KuaiDiDialog;
import com.solvofen.zerorentshop.dialog.NewOldDialog;
import com.solvofen.zerorentshop.dialog.ShopUpDialog;
import com.solvofen.zerorentshop.model.UpdateProductModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.UpdateProductPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.TextViewStyleHelper;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.MyOnClickListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 商品发布-编辑
 */

public class UpdateShopInfoActivity extends BaseActMvpActivity<UpdateProductModel, UpdateProductPresenter> implements UpdateProductContract.View, MyOnClickListener, OnOptionsSelectListener {
    /**
     * The three tab labels share one highlight: every click on onViewClick passes its id to
     * TextViewStyleHelper, and the tvShopInfo, tvQiyeInfo and tvFarenInfo cases scroll to
     * jibenLayout, specLayout and elseLayout respectively.
     */
    @BindView(R.id.tvFarenInfo)
    TextView tvFarenInfo;
    @BindView(R.id.tvQiyeInfo)
    TextView tvQiyeInfo;
    @BindView(R.id.tvShopInfo)
    TextView tvShopInfo;
    /**
     * Shows the main product images held in mListUrl; each upload or delete re-sets the adapter's
     * image list.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Lists one row per SKU through addGuiTitleAdapter; tapping a row opens the rental-period
     * dialog after two config requests.
     */
    @BindView(R.id.recycleViewguige)
    RecyclerView recycleViewguige;
    @BindView(R.id.etName)
    EditText etName;
    /**
     * Shows only the condition label; the numeric code sent on submit is kept separately in
     * newOldtype.
     */
    @BindView(R.id.etNewOld)
    TextView etNewOld;

    /**
     * Shows only the status label; the numeric code sent on submit is kept in istype.
     */
    @BindView(R.id.etTop)
    TextView etTop;

    /**
     * Shows the region text chosen in the province picker; the matching region codes are kept in
     * the address array.
     */
    @BindView(R.id.etSendAdress)
    TextView etSendAdress;
    /**
     * Shows the freight label; for non-travel products the code sent on submit is labelCode, for
     * travel products the text itself is mapped to SELF or HOME.
     */
    @BindView(R.id.etSendType)
    TextView etSendType;
    /**
     * Shows the category as "parent/child"; validateInput only checks that it is not empty, so a
     * label filled from server data passes even if the picker was never used.
     */
    @BindView(R.id.etTitle)
    TextView etTitle;
    @BindView(R.id.rvAdress)
    RecyclerView rvAdress;
    /**
     * Its text is submitted as the product title, not as a per-SKU name.
     */
    @BindView(R.id.etSkuName)
    EditText etSkuName;
    @BindView(R.id.rvaddGuiTitle)
    RecyclerView rvaddGuiTitle;
    /**
     * Read each time findOrCreateSku or updateSpecsList runs, so renaming spec one after adding
     * values only reaches SKUs created later and the next specs rebuild.
     */
    @BindView(R.id.etGuiOneName)
    EditText etGuiOneName;

    @BindView(R.id.etGuiOneTitle)
    EditText etGuiOneTitle;
    @BindView(R.id.rvaddGuiTwoTitle)
    RecyclerView rvaddGuiTwoTitle;
    @BindView(R.id.etGuiTwoName)
    EditText etGuiTwoName;
    @BindView(R.id.etGuiTwoTitle)
    EditText etGuiTwoTitle;

    /**
     * Parsed with Double.parseDouble into showPriceRatio on submit; loadData puts 1.15 here as the
     * starting value.
     */
    @BindView(R.id.etMarketing)
    EditText etMarketing;
    @BindView(R.id.rvDetialPic)
    RecyclerView rvDetialPic;
    /**
     * btSaleNo means buyOutSupport 1 and supprot 1, btSaleYes means 0 for both; in custom mode
     * this group also decides the single spec-two value.
     */
    @BindView(R.id.rgSale)
    RadioGroup rgSale;
    @BindView(R.id.btSaleNo)
    RadioButton btSaleNo;
    @BindView(R.id.btSaleYes)
    RadioButton btSaleYes;
    /**
     * btCustomNo submits customLeaseTerm "1", btCustomYes submits "0".
     */
    @BindView(R.id.rgCustom)
    RadioGroup rgCustom;
    @BindView(R.id.btCustomNo)
    RadioButton btCustomNo;
    @BindView(R.id.btCustomYes)
    RadioButton btCustomYes;
    @BindView(R.id.isCustomZq)
    RelativeLayout isCustomZq;
    /**
     * btLong submits businessModel "1" and btShort submits "0"; short mode also switches the SKU
     * adapter and adds the seven-day inventory check on submit.
     */
    @BindView(R.id.rgLongShort)
    RadioGroup rgLongShort;
    @BindView(R.id.btLong)
    RadioButton btLong;
    @BindView(R.id.btShort)
    RadioButton btShort;

    @BindView(R.id.jibenLayout)
    LinearLayout jibenLayout;
    @BindView(R.id.specLayout)
    LinearLayout specLayout;
    @BindView(R.id.elseLayout)
    LinearLayout elseLayout;
    /**
     * Made visible only when the chosen freight label has the code DAYSFREE.
     */
    @BindView(R.id.layoutCount)
    RelativeLayout layoutCount;
    @BindView(R.id.customMessage)
    TextView customMessage;
    /**
     * Hidden in custom mode and in travel edit mode, shown in template mode.
     */
    @BindView(R.id.TwoRlayout)
    RelativeLayout TwoRlayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recycleViewColor)
    RecyclerView recycleViewColor;

    /**
     * Holds the category tree of the last categories response; its index lines up with
     * options1Items so onOptionsSelect can map picker positions back to category values.
     */
    private final List<GenerateOrderNewBean.DataBean> leftList = new ArrayList<>();
    private final List<GenerateOrderNewBean.DataBean.ChildrenBean> rightList = new ArrayList<>();

    /**
     * options1Items and options2Items are the two picker columns; options2Items.get(i) lists the
     * child labels of leftList.get(i).
     */
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();

    /**
     * Region codes written by onConfirm, either [district, city, province] or [city, province,
     * ""]; the whole array is sent as "address" and its city and province codes are copied into
     * city and province on submit.
     */
    String[] address = new String[3];
    /**
     * Filled with [categoryIdsOne, categoryId] just before submit; both are 0 unless the category
     * picker was confirmed during this session.
     */
    int[] categoryIds = new int[2];
    private BaseDialog baseDialog;
    /**
     * Product or template id from the intent, 0 when the extra is missing; it is the only
     * parameter of the edit and template queries.
     */
    private int id;
    private int categoryId;
    private int categoryIdsOne;
    //规格一和规格二
    private List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specsOne;
    /**
     * specsTwo holds the spec-two values; together with specsOne it is the input of
     * updateProductSkuses, and after initRecyclerlist both can be the very value lists inside
     * specs.
     */
    private List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specsTwo;
    /**
     * Status code set to selectPos + 1 by ShopUpDialog; while it is 0 the submit keeps the type
     * already in dataDetial.
     */
    private int istype;//商品类型
    private TextViewStyleHelper textViewStyleHelper;
    /**
     * Condition code from convertSelectPosToType; it is the key looked up in the BYOUTPRICE map
     * and chooses between the qx and es config strings.
     */
    private int newOldtype;

    /**
     * URL of the last uploaded colour image; the colour dialog refuses to confirm while it is
     * null.
     */
    private String selectedImagePath;

    /**
     * A fresh copy of productSkuses handed to the SKU adapter after each rebuild.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> arr = new ArrayList<>();

    /**
     * Ids of the selected shipping addresses; seeds the address list's checks and is replaced
     * whenever that list reports a change.
     */
    private List<Integer> addIds;

    /**
     * mListUrl keeps uploaded main-image URLs in display order and becomes the images list on
     * submit; mListUrl2 keeps detail-image URLs that are joined with commas into detail.
     */
    private final List<String> mListUrl = new ArrayList<>();
    private final List<String> mListUrl2 = new ArrayList<>();

    /**
     * Freight label names, index-aligned with data so a dialog position also picks the matching
     * label code.
     */
    private final ArrayList<String> lableList = new ArrayList<>();
    //运输标准
    private final ArrayList<String> lableList2 = new ArrayList<>();

    /**
     * listProvince, listCity and listArea are parallel: listCity.get(i) are the cities of province
     * i and listArea.get(i).get(j) the districts of city j in that province, which the
     * three-column picker depends on.
     */
    private final List<Object> listProvince = new ArrayList<>();

    private final List<List<Object>> listCity = new ArrayList<>();

    private final List<List<List<Object>>> listArea = new ArrayList<>();

    private AddGuiTitleAdapter addGuiTitleAdapter;
    private AddGuiOneTitleAdapter addGuiOneTitleAdapter;
    private AddGuiTwoTitleAdapter addGuiTwoTitleAdapter;

    private MainImagePickerAdapter imageGoodsAdapter;
    private FuImagePickerAdapter imagePickerDetialAdapter;
    private OptionsPickerView mOptionsPicker;
    /**
     * Shared map holding only channelGroupCode, reused by the rule and category queries.
     */
    private final Map<String, Object> commonParams = new HashMap<>();

    private WeakReference<Context> mContextRef;  // 使用弱引用避免内存泄漏

    /**
     * Last picker results for main, detail and colour images; onActivityResult stores them and the
     * handler message makes the matching handleImageUpload read them.
     */
    private List<LocalMedia> image, image2, image3;
    private static final int HANDLER_UPLOAD_IMAGE = 0;
    private static final int HANDLER_UPLOAD_IMAGE2 = 1;
    private static final int HANDLER_UPLOAD_IMAGE3 = 2;

    /**
     * Created during field initialisation on the thread building the activity, so its messages are
     * handled on that thread's looper.
     */
    private final SafeHandler handler = new SafeHandler(this);

    private OptionsPickerView pickerView;

    /**
     * The product being edited; in custom mode it is created empty on the first submit, and all
     * four submit methods read their values from it.
     */
    private UpdateProductBean.DataBean dataDetial;
    /**
     * SKU opened in the rental-period dialog; its fields are written in place when the dialog is
     * confirmed.
     */
    private UpdateProductBean.DataBean.ProductSkusesBean currentSku; // 当前正在编辑的SKU

    private final List<UpdateProductBean.DataBean.ImagesBean> imagelist = new ArrayList<>();


    /**
     * Raw config strings from the rent-price response; getSecondConfigSource picks one of them by
     * buyout choice and condition.
     */
    private String esgh;
    private String esmd;
    private String qxgh;
    private String qxmd;

    private StringBuilder detailBuilder;

    private Snackbar snackbar;
    /**
     * SKU index tapped in the SKU list, kept while the two config requests run so the dialog opens
     * on the right row.
     */
    private int dialogPosition;
    /**
     * Ratio looked up in the BYOUTPRICE map under newOldtype, 0.0 when missing; passed to
     * ZQAdapter.
     */
    Double configValue;

    Double configValue2;

    /**
     * Parsed from the string chosen by getSecondConfigSource and passed to ZQAdapter.
     */
    Map<Integer, Double> configMap2;

    private Boolean isoffLine;

    /**
     * Image view of the currently open colour dialog; MyFileLoadListener3 loads the uploaded
     * picture into it.
     */
    private ImageView ivshopColor;
    /**
     * Freight label code picked in the freight dialog; null keeps the freight type already in
     * dataDetial.
     */
    private String labelCode;

    /**
     * Colour entries added through the colour dialog; initProductBasicInfo replaces this reference
     * with the server list.
     */
    List<UpdateProductBean.DataBean.ProductColorPicture> productColorPicture = new ArrayList<>();

    private AddColorAdapter addColorAdapter;

    /**
     * Value of the single spec-two option written by addGuiTwoTitle2.
     */
    private String title = "到期购买";

    private String shopId;

    /**
     * 1 when btSaleNo is checked and 0 when btSaleYes is, refreshed before each rental-period
     * dialog and passed to ZQAdapter.
     */
    private int supprot;

    private int isLong = 1;//默认长租模式

    private static final String CHANNEL_GROUP_CODE = "001";

    // 商品类型常量
    private static final int BUSINESS_TYPE_TRAVEL = 1;

    /**
     * Cap checked before opening the picker for main and detail images.
     */
    private static final int MAX_IMAGES = 20;
    /**
     * Sent as typeCodeList when asking for freight labels.
     */
    private static final String[] EXPRESS_TYPES = {"express"};

    /**
     * Read from SPUtil with default 0; the value 1 (BUSINESS_TYPE_TRAVEL) switches categories,
     * freight options, cycle rules and endpoints to the travel variants.
     */
    private int bizType;
    /**
     * "custom" starts an empty product, "model" loads a template, any other value or null edits an
     * existing product.
     */
    private String flag;

    /**
     * SKUs sent as productSkuses; replaced by updateProductSkuses on every spec change and edited
     * in place by the rental-period dialog.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> productSkuses;

    /**
     * Per-spec daily inventory from the server, handed to the SKU adapter in initRecycler3.
     */
    private List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> productSkusInventoryList;


    private List<UpdateProductBean.DataBean.SpecsBean> specs;

    /**
     * Freight labels from the last response, index-aligned with lableList.
     */
    private List<CustomLableBean.DataBean> data;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_shop_info);

        //获取业务类型
        bizType = (int) SPUtil.get("biztype", 0);


        // Fixed travel freight options; busInsertTravelProduct maps these two texts to SELF and
        // HOME.
        lableList2.clear();
        lableList2.add("到店取车");
        lableList2.add("送车上门");


        // Keeps the SKU adapter's rent mode in step with the radio group; the null checks cover
        // clicks before initRecycler3, which reads the checked button itself when it builds the
        // adapter.
        rgLongShort.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btLong) {
                isLong = 1; // 长租模式：businessModel = 1
                Log.d("BusinessModel", "长租模式选中");

                // 设置适配器为长租模式
                if (addGuiTitleAdapter != null) {
                    addGuiTitleAdapter.setShortRentMode(false);
                }

            } else if (checkedId == R.id.btShort) {
                isLong = 0; // 短租模式：businessModel = 0
                Log.d("BusinessModel", "短租模式选中");

                // 设置适配器为短租模式
                if (addGuiTitleAdapter != null) {
                    addGuiTitleAdapter.setShortRentMode(true);
                }
            }
        });

        // Created before the spec recyclers so their adapters wrap these lists.
        specsOne = new ArrayList<>();
        specsTwo = new ArrayList<>();
        textViewStyleHelper = new TextViewStyleHelper(this);
        textViewStyleHelper.updateTextViews(R.id.tvShopInfo, tvShopInfo, tvQiyeInfo, tvFarenInfo);
        // 初始化RecyclerView
        initGuiOneRecycler();
        initGuiTwoRecycler();
        // Runs before loadData because it reads id, shopId and flag from the intent.
        initCommon();
        //加载数据
        loadData();
        //运输方式
        selectShopRuleAndGiveBackByShopId();
        // Builds the image adapters and the region picker; edit and template data arrive through
        // the presenter callbacks.
        initViews();
    }

    private void initCommon() {
        hideTitle();
        // 启用沉浸式状态栏
        StatusBarUtil.setTransparentForWindow(this);
        // 设置状态栏文字颜色为深色
        StatusBarUtil.setDarkMode(this);
        this.mContextRef = new WeakReference<>(this);
        commonParams.put("channelGroupCode", "001");
        // Missing extra gives 0, which is still sent to the edit or template query.
        id = getIntent().getIntExtra("id", 0);
        shopId = getIntent().getStringExtra("shopId");
        String nameType = getIntent().getStringExtra("NameType");
        flag = getIntent().getStringExtra("flag");
        // Registers this activity for onConfirm, which receives the text chosen in the region
        // picker.
        baseDialog = BaseDialog.getInstance();
        baseDialog.setOnClickListener(this);
        etTitle.setText(nameType);

    }

    /**
     * 开始初始化
     */
    private void initViews() {
        // 初始化RecyclerView
        initRecyclerViews();
        // 初始化城市数据
        initCityJson();
        // 显示省市区弹窗
        initProvinceDialog();
    }


    /**
     * Picks one of three start-up paths from flag: custom builds an empty form with a package spec
     * two, model requests a template, anything else requests the product by id from the travel or
     * normal endpoint.
     */
    private void loadData() {
        // 加载页面数据
        if ("custom".equals(flag)) {
            // 获取运输方式列表
            customizeLabelShopList();
            // 初始化规格数据
            initProductSpecs();

            // 初始化商品图片
            initProductImages();

            customizeLabelShopList();
            //初始化sku
            initRecycler3();
            //初始化规格
            initRecyclerlist();
            btSaleNo.setChecked(true);
            etGuiTwoName.setText("套餐");
            TwoRlayout.setVisibility(View.GONE);
            addGuiTwoTitle2(); // 初始化套餐规格
            // Each switch rewrites spec two to one value and rebuilds the SKUs; rows keyed by the
            // previous package value no longer match in isSkuMatch, so the new rows start with
            // zero prices and inventory.
            rgSale.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.btSaleYes) {
                    addGuiTwoTitle2();
                    supprot = 1;
                } else if (checkedId == R.id.btSaleNo) {
                    addGuiTwoTitle2();
                    supprot = 0;
                }
            });
            // custom模式下也需要设置默认值
            newOldtype = 1;
            etNewOld.setText("全新");
        } else if ("model".equals(flag)) {
            getProductTemplate();
            TwoRlayout.setVisibility(View.VISIBLE);

        } else {
            // 普通商品编辑模式
            if (bizType != BUSINESS_TYPE_TRAVEL) {
                selectProductEdit();
            } else {
                TwoRlayout.setVisibility(View.GONE);

                selectTravelProductEdit();

            }
            newOldtype = 1;
            etNewOld.setText("全新");
        }
        // Runs after the requests are sent; a product or template with a non-null showPriceRatio
        // overwrites this value when its response arrives.
        etMarketing.setText(String.valueOf(1.15));
    }

    /**
     * Called from initViews and again from initProductBasicInfo, which recreates the image
     * adapters over the same URL lists so parsed detail images appear.
     */
    private void initRecyclerViews() {

        // 初始化图片RecyclerView
        initImageRecyclerView();
    }

    /**
     * 初始化图片RecyclerView
     */
    private void initImageRecyclerView() {
        // 商品图片列表
        GridLayoutManager imageLayoutManager = new GridLayoutManager(this, 4);
        // Four columns per row; each adapter is constructed with 9 as its own argument while
        // showCameraDialog checks MAX_IMAGES.
        recycleView.setLayoutManager(imageLayoutManager);
        recycleView.setHasFixedSize(true);
        imageGoodsAdapter = new MainImagePickerAdapter(this, mListUrl, 9);
        recycleView.setAdapter(imageGoodsAdapter);
        // Only a click reported as NO_POSITION opens the picker; real image positions are ignored
        // here.
        imageGoodsAdapter.setOnItemClickListener((v, position) -> {
            if (position == RecyclerView.NO_POSITION) {
                checkCameraPermission();
            }
        });
        // The bounds check keeps a stale delete index from throwing; the adapter is then re-given
        // the shortened list.
        imageGoodsAdapter.setOnDelClickListener(position -> {
            if (isValidPosition(position, mListUrl)) {
                mListUrl.remove(position);
                imageGoodsAdapter.setImages(mListUrl);
            }
        });

        // 商品详情图片
        GridLayoutManager detailLayoutManager = new GridLayoutManager(this, 4);
        rvDetialPic.setLayoutManager(detailLayoutManager);
        rvDetialPic.setHasFixedSize(true);
        imagePickerDetialAdapter = new FuImagePickerAdapter(this, mListUrl2, 9);
        rvDetialPic.setAdapter(imagePickerDetialAdapter);
        imagePickerDetialAdapter.setOnItemClickListener((view, position) -> {
            if (position == RecyclerView.NO_POSITION) {
                checkCameraPermission2();
            }
        });
        imagePickerDetialAdapter.setOnDelClickListener((position) -> {
            if (isValidPosition(position, mListUrl2)) {
                mListUrl2.remove(position);
                imagePickerDetialAdapter.setImages(mListUrl2);
            }
        });


        // 颜色图片
        GridLayoutManager colorImageLayoutManager = new GridLayoutManager(this, 4);
        recycleViewColor.setLayoutManager(colorImageLayoutManager);
        recycleViewColor.setHasFixedSize(true);
        // Wraps productColorPicture by reference, so entries added in showColorGuiGe are in the
        // adapter's list before setNewData refreshes it.
        addColorAdapter = new AddColorAdapter(this.getContext(), productColorPicture);

        recycleViewColor.setAdapter(addColorAdapter);
    }

    /**
     * 检查权限
     */
    private void checkCameraPermission() {
        // Only CAMERA is checked; the snackbar explains the request while the system dialog is up
        // and is dismissed in either permission callback.
        if (!XXPermissions.isGranted(this.getContext(), Manifest.permission.CAMERA)) {
            snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content), "相机及存储权限说明", "方便用户上传或拍摄想要的商品照片等内容");
            applyPermission();
        } else {
            showCameraDialog();
        }
    }

    /**
     * 检查权限
     */
    private void checkCameraPermission2() {
        // Same flow as the main-image check, ending in the detail-image picker.
        if (!XXPermissions.isGranted(this.getContext(), Manifest.permission.CAMERA)) {
            snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content), "相机及存储权限说明", "方便用户上传或拍摄获取想要的商品照片等内容");
            applyPermission2();
        } else {
            showCameraDialog2();
        }
    }

    /**
     * 检查权限
     */
    private void checkCameraPermission3() {
        // Same flow, ending in the colour-image picker used by the colour dialog.
        if (!XXPermissions.isGranted(this.getContext(), Manifest.permission.CAMERA)) {
            snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content), "相机及存储权限说明", "方便用户上传或拍摄想要的商品照片等内容");
            applyPermission3();
        } else {
            showCameraDialog3();
        }
    }


    /**
     * Returns the activity held by the weak reference; before initCommon creates the reference it
     * returns the activity itself.
     */
    private Context getContext() {
        return mContextRef != null ? mContextRef.get() : this;
    }


    /**
     * 申请权限
     */
    private void applyPermission() {
        // Granted opens the main-image picker; a permanent denial toasts and opens the app's
        // permission page through XXPermissions, a plain denial only toasts.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        dismissSnackbar();
                        showCameraDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.SingleToastUtil(getContext(), "被永久拒绝授权，请手动授予拍照权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            ToastUtils.SingleToastUtil(getContext(), "获取拍照权限失败");
                        }
                        dismissSnackbar();
                    }
                });
    }

    /**
     * 申请权限
     */
    private void applyPermission2() {
        // Same callbacks as applyPermission, but a grant opens the detail-image picker.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        dismissSnackbar();
                        showCameraDialog2();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.SingleToastUtil(getContext(), "被永久拒绝授权，请手动授予拍照权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            ToastUtils.SingleToastUtil(getContext(), "获取拍照权限失败");
                        }
                        dismissSnackbar();
                    }
                });
    }

    /**
     * 申请权限
     */
    private void applyPermission3() {
        // Same callbacks as applyPermission, but a grant opens the colour-image picker.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        dismissSnackbar();
                        showCameraDialog3();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.SingleToastUtil(getContext(), "被永久拒绝授权，请手动授予拍照权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            ToastUtils.SingleToastUtil(getContext(), "获取拍照权限失败");
                        }
                        dismissSnackbar();
                    }
                });
    }

    /**
     * Also called from onDestroy, so it only dismisses a snackbar that is still shown.
     */
    private void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * PhotoPicker新增图片
     */
    private void showCameraDialog() {
        // Stops at 20 images; the picker returns one image per trip under request code 188, which
        // onActivityResult routes to the main-image upload.
        if (mListUrl != null && mListUrl.size() >= MAX_IMAGES) {
            ToastUtils.SingleToastUtil(this.getContext(), "最多添加20张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMinSelectNum(1)
                .setImageSpanCount(3)//每行显示个数
                .isSelectZoomAnim(false)//选择相册的时候缩放图片动画
                .isPreviewImage(true)
                .forResult(188);
    }

    /**
     * Same cap for detail images; request code 909 routes the result to the detail-image upload.
     */
    private void showCameraDialog2() {
        if (mListUrl2 != null && mListUrl2.size() >= MAX_IMAGES) {
            ToastUtils.SingleToastUtil(this.getContext(), "最多添加20张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMinSelectNum(1)
                .setImageSpanCount(3)//每行显示个数
                .isSelectZoomAnim(false)//选择相册的时候缩放图片动画
                .isPreviewImage(true)
                .forResult(909);
    }


    /**
     * No count check because a colour needs only one image; adds the compress engine and uses
     * request code 1 for the colour upload.
     */
    private void showCameraDialog3() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMinSelectNum(1)
                .setImageSpanCount(3)//每行显示个数
                .isSelectZoomAnim(false)//选择相册的时候缩放图片动画
                .isPreviewImage(true)
                .setCompressEngine(getCompressEngine())
                .forResult(1);
    }

    @Deprecated
    private ImageCompressEngine getCompressEngine() {
        return new ImageCompressEngine();
    }

    /**
     * 加载城市数据
     */
    private void initCityJson() {
        // Parses the bundled address.json and appends to the three region lists without clearing
        // them, so it must run only once per activity.
        String JsonData = StringUtils.getJson("address.json", getContext());//获取assets目录下的json文件数据

        Gson gson = new Gson();

        List<AddressBean> entity = gson.fromJson(JsonData, new TypeToken<List<AddressBean>>() {
        }.getType());


        for (int i = 0; i < entity.size(); i++) {
            AddressBean bean = entity.get(i);
            listProvince.add(bean.getName());

            List<Object> listCityItem = new ArrayList<>();
            List<List<Object>> listCityAreaItem = new ArrayList<>();

            for (int j = 0; j < bean.getSubList().size(); j++) {
                listCityItem.add(bean.getSubList().get(j).getName());

                List<Object> listAreaItem = new ArrayList<>();

                for (int k = 0; k < bean.getSubList().get(j).getSubList().size(); ++k) {
                    listAreaItem.add(bean.getSubList().get(j).getSubList().get(k).getName());
                }
                listCityAreaItem.add(listAreaItem);
            }
            listCity.add(listCityItem);
            listArea.add(listCityAreaItem);
        }
    }

    /**
     * 初始化省市区弹窗
     */
    private void initProvinceDialog() {
        // The picker copies the region lists when built, so initCityJson has to run first; its
        // confirm reaches onConfirm through the registered listener.
        pickerView = BaseDialog.showProvinceDialog(this, listProvince, listCity, listArea);
        baseDialog.setOnClickListener(this);
    }

    /**
     * One handler for tabs, dialogs, spec buttons, navigation and submit; tvLogout is the submit
     * button.
     */
    @OnClick({R.id.addGuigeOne, R.id.addGuigeTwo, R.id.etNewOld, R.id.etSendAdress, R.id.etSendType, R.id.etTop, R.id.addGuigeColor, R.id.etTitle, R.id.ivReturn, R.id.ivAddress, R.id.tvFarenInfo, R.id.tvQiyeInfo, R.id.tvShopInfo, R.id.tvLogout})
    public void onViewClick(View view) {
        textViewStyleHelper.updateTextViews(view.getId(), tvShopInfo, tvQiyeInfo, tvFarenInfo);
        switch (view.getId()) {
            case R.id.tvShopInfo:
                // Posted so the scroll runs after layout, when getTop reports the section's real
                // offset.
                scrollView.post(() -> scrollView.smoothScrollTo(0, jibenLayout.getTop()));
                break;
            case R.id.addGuigeColor:
                showColorGuiGe();
                break;
            case R.id.tvFarenInfo:
                scrollView.post(() -> scrollView.smoothScrollTo(0, elseLayout.getTop()));
                break;
            case R.id.tvQiyeInfo:
                scrollView.post(() -> scrollView.smoothScrollTo(0, specLayout.getTop()));
                break;
            case R.id.tvLogout:
                // Custom mode has no server product, so an empty bean collects the form values.
                if (dataDetial == null) {
                    dataDetial = new UpdateProductBean.DataBean();
                }
                // Cleared on every submit attempt so repeated taps do not accumulate image
                // entries.
                imagelist.clear();
                // Validation runs before any form value is copied into dataDetial, so a rejected
                // submit leaves it unchanged apart from the business model.
                if (!validateInput()) {
                    return;
                }
                if (btLong.isChecked()) {
                    dataDetial.setBusinessModel("1");
                } else if (btShort.isChecked()) {
                    dataDetial.setBusinessModel("0");
                }
                // Each URL becomes an ImagesBean with only src set, in the order the images were
                // added.
                for (String path : mListUrl) {
                    UpdateProductBean.DataBean.ImagesBean imagesBean = new UpdateProductBean.DataBean.ImagesBean();
                    imagesBean.setSrc(path);
                    imagelist.add(imagesBean);
                }
                // Joins detail URLs with commas, e.g. [a, b] gives "a,b", the same format
                // initProductBasicInfo splits when loading.
                detailBuilder = new StringBuilder();
                if (mListUrl2 != null) {
                    for (String url : mListUrl2) {
                        if (detailBuilder.length() > 0) {
                            detailBuilder.append(",");
                        }
                        detailBuilder.append(url);
                    }
                }

                dataDetial.setDetail(detailBuilder.toString());
                dataDetial.setName(etName.getText().toString());
                // An empty ratio leaves any previous showPriceRatio in place; non-numeric text
                // throws from parseDouble.
                if (!etMarketing.getText().toString().isEmpty()) {
                    dataDetial.setShowPriceRatio(Double.parseDouble(etMarketing.getText().toString()));
                }
                dataDetial.setTitle(etSkuName.getText().toString());
                // A code of 0 keeps the condition already in dataDetial.
                if (newOldtype > 0) {
                    dataDetial.setOldNewDegree(newOldtype);
                }
                if (btSaleNo.isChecked()) {
                    dataDetial.setBuyOutSupport(1);
                }
                if (btSaleYes.isChecked()) {
                    dataDetial.setBuyOutSupport(0);
                }
                if (btCustomNo.isChecked()) {
                    dataDetial.setCustomLeaseTerm("1");
                }
                if (btCustomYes.isChecked()) {
                    dataDetial.setCustomLeaseTerm("0");
                }

                if (btLong.isChecked()) {
                    dataDetial.setBusinessModel("1");
                }
                if (btShort.isChecked()) {
                    dataDetial.setBusinessModel("0");
                }
                dataDetial.setSpeFirstName(etGuiOneName.getText().toString());
                dataDetial.setSpeSecName(etGuiTwoName.getText().toString());
                dataDetial.setImages(imagelist);
                if (labelCode != null) {
                    dataDetial.setFreightType(labelCode);
                }
                if (istype > 0) {
                    dataDetial.setType(istype);
                }
                if (addIds != null) {
                    dataDetial.setAddIds(addIds);
                }
                // Copies the city and province codes of the region code array, one slot earlier
                // when no district code is present; before any region is picked they are null and
                // the product keeps its own.
                if (address[1] != null) {
                    boolean hasDistrict = !TextUtils.isEmpty(address[2]);
                    dataDetial.setCity(hasDistrict ? address[1] : address[0]);
                    dataDetial.setProvince(hasDistrict ? address[2] : address[1]);
                }
                if (categoryId > 0) {
                    dataDetial.setCategoryId(categoryId);

                }
                // Filled here, not in onOptionsSelect, so the array always reflects the latest
                // picker choice at submit time.
                categoryIds[0] = categoryIdsOne;
                categoryIds[1] = categoryId;
                //短租模式需要验证库存数据是否在近7日有
                String checkRecent7DaysInventory = addGuiTitleAdapter.checkRecent7DaysInventory();
                if (btShort.isChecked() && checkRecent7DaysInventory != null) {
                    Toast.makeText(this, checkRecent7DaysInventory, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Non-travel products insert in custom and model modes and update otherwise;
                // travel products insert only in custom mode and update in both other modes.
                if (bizType != BUSINESS_TYPE_TRAVEL) {
                    if ("custom".equals(flag)) {
                        busInsertProduct();
                    } else if ("model".equals(flag)) {
                        busInsertProduct();
                    } else {
                        updateBusProduct();
                    }
                } else {
                    if ("custom".equals(flag)) {
                        busInsertTravelProduct();
                    } else if ("model".equals(flag)) {
                        updateBusTravelProduct();
                    } else {
                        updateBusTravelProduct();
                    }
                }

                break;
            case R.id.ivReturn:
                finish();
                break;
            case R.id.etTitle:
                // Travel products use a separate category tree; both responses fill the same
                // two-column picker.
                if (bizType != BUSINESS_TYPE_TRAVEL) {
                    findCategories();
                } else {
                    getCategoryNodeResponses();
                }
                break;
            case R.id.ivAddress:
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
            case R.id.etSendType:
                // Travel products get the two fixed options, others get the server labels.
                if (bizType != BUSINESS_TYPE_TRAVEL) {
                    showKuaiDiDialog();
                } else {
                    showKuaiDiDialog2();
                }

                break;
            case R.id.etSendAdress:
                showAddressPicker();
                break;
            case R.id.etTop:
                showShopUpDialog();
                break;
            case R.id.etNewOld:
                showNewOldDialog();
                break;
            case R.id.addGuigeOne:
                addGuiOneTitle();
                break;
            case R.id.addGuigeTwo:
                addGuiTwoTitle();
                break;

            default:
                break;
        }
    }

    /**
     * Opens a bottom sheet where tapping the image uploads a picture through the colour picker,
     * and confirming needs a trimmed name plus an uploaded URL.
     */
    private void showColorGuiGe() {
        Dialog dateTimeDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_color);
        EditText etColorName = dateTimeDialog.findViewById(R.id.etColorName);
        this.ivshopColor = dateTimeDialog.findViewById(R.id.ivshopColor);  // 声明为成员变量

        TextView tvIKnow = dateTimeDialog.findViewById(R.id.tvIKnow);
        ImageView close = dateTimeDialog.findViewById(R.id.close);

        close.setOnClickListener(view -> dateTimeDialog.dismiss());

        ivshopColor.setOnClickListener(view -> {
            checkCameraPermission3();
        });
        tvIKnow.setOnClickListener(v -> {
            String name = etColorName.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, "请输入颜色名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedImagePath == null) {
                Toast.makeText(this, "请选择颜色图片", Toast.LENGTH_SHORT).show();
                return;
            }

            UpdateProductBean.DataBean.ProductColorPicture colorPicture = new UpdateProductBean.DataBean.ProductColorPicture();
            colorPicture.setNames(name);
            colorPicture.setUrl(selectedImagePath);
            // The uid is the list size plus one, e.g. the third colour added gets uid 3.
            int newUid = productColorPicture.size() + 1; // UID start from 1
            colorPicture.setUid(newUid);
            productColorPicture.add(colorPicture);

            Log.d("Data", "Added: " + colorPicture.getNames() + " - " +
                    colorPicture.getUrl() + " - UID: " + newUid);
            // 更新adapter数据
            if (addColorAdapter == null) {
                addColorAdapter = new AddColorAdapter(this.getContext(), productColorPicture);
                recycleViewColor.setAdapter(addColorAdapter);
                Log.d("Adapter", "New adapter created");
            } else {
                addColorAdapter.setNewData(productColorPicture);
                Log.d("Adapter", "Data set changed");
            }

            // 关闭弹窗
            dateTimeDialog.dismiss();
        });

        dateTimeDialog.show();
    }

    /**
     * Checks in form order and stops at the first failure, showing its message; spec two is
     * optional, and SKU checks only run when productSkuses exists.
     */
    private boolean validateInput() {
        // 1. 基础信息校验
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            Toast.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 商品分类非空校验
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            Toast.makeText(this, "请选择商品类目", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(etSkuName.getText().toString().trim())) {
            Toast.makeText(this, "请输入SKU名称", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 2. 规格一校验
        if (TextUtils.isEmpty(etGuiOneName.getText().toString().trim())) {
            Toast.makeText(this, "请输入规格1名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        // At least one spec-one value is needed, otherwise updateProductSkuses yields no SKUs.
        if (specsOne == null || specsOne.isEmpty()) {
            Toast.makeText(this, "请添加至少一个规格1选项", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 3. 图片校验
        if (mListUrl.isEmpty()) {
            Toast.makeText(this, "请上传至少一张商品图片", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 4. 发货地址和快递方式校验
        if (TextUtils.isEmpty(etSendAdress.getText().toString().trim())) {
            Toast.makeText(this, "请选择发货地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etSendType.getText().toString().trim())) {
            Toast.makeText(this, "请选择快递方式", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 5. 商品其他属性校验
        if (TextUtils.isEmpty(etNewOld.getText().toString().trim())) {
            Toast.makeText(this, "请选择新旧程度", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etTop.getText().toString().trim())) {
            Toast.makeText(this, "请选择商品状态", Toast.LENGTH_SHORT).show();
            return false;
        }
        // 6. SKU租期设置校验
        if (productSkuses != null) {
            // New SKUs from findOrCreateSku start with inventory 0 and prices 0, so every SKU must
            // be edited in the rental-period dialog before this passes.
            for (UpdateProductBean.DataBean.ProductSkusesBean sku : productSkuses) {
                if (sku.getInventory() <= 0) {
                    Toast.makeText(this, "库存数量必须大于0", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (sku.getMarketPrice() <= 0) {
                    Toast.makeText(this, "市场价格必须大于0", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (sku.getCycs() == null || sku.getCycs().isEmpty()) {
                    Toast.makeText(this, "请设置至少一个租期选项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                for (UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cyc : sku.getCycs()) {
                    if (cyc.getPrice() <= 0) {
                        Toast.makeText(this, "租期价格必须大于0", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }

        if (productSkuses != null) {
            for (UpdateProductBean.DataBean.ProductSkusesBean sku : productSkuses) {
                if (sku.getInventory() <= 0) {
                    Toast.makeText(this, "库存数量必须大于0", Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (sku.getMarketPrice() <= 0) {
                    Toast.makeText(this, "市场价格必须大于0", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (sku.getCycs() == null || sku.getCycs().isEmpty()) {
                    Toast.makeText(this, "请设置至少一个租期选项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                for (UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cyc : sku.getCycs()) {
                    if (cyc.getPrice() <= 0) {
                        Toast.makeText(this, "租期价格必须大于0", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }
        }

        return true;
    }

    /**
     * Builds the update map for non-travel edits; buyOutSupport and isBuyout carry the same value,
     * as do iscustomLeaseTerm and customLeaseTerm.
     */
    private void updateBusProduct() {
        Map<String, Object> params = new HashMap<>();

        params.put("addIds", dataDetial.getAddIds());
        params.put("address", address);
        params.put("buyOutSupport", dataDetial.getBuyOutSupport());
        params.put("categoryId", dataDetial.getCategoryId());
        // 添加 categoryIds 参数
        if (categoryIds != null) {
            params.put("categoryIds", categoryIds);
        }
        params.put("channelGroupCode", CHANNEL_GROUP_CODE);
        params.put("city", dataDetial.getCity());
        params.put("freightType", dataDetial.getFreightType());
        params.put("id", dataDetial.getId());
        params.put("images", dataDetial.getImages());
        params.put("isBuyout", dataDetial.getBuyOutSupport());
        params.put("iscustomLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("customLeaseTerm", dataDetial.getCustomLeaseTerm());

        params.put("name", dataDetial.getName());
        params.put("oldNewDegree", dataDetial.getOldNewDegree());
        params.put("productId", dataDetial.getProductId());
        if (dataDetial.getBusinessModel() != null) {
            params.put("businessModel", dataDetial.getBusinessModel());
        }
        //颜色图片
        if (productColorPicture != null) {
            params.put("productColorPicture", productColorPicture);
        }

        params.put("detail", dataDetial.getDetail());

        // Sends the field productSkuses, the list edited by the spec and rental-period code, not
        // the list inside dataDetial.
        params.put("productSkuses", productSkuses);

        // Daily inventory goes out only when at least one SKU produced an entry.
        List<Map<String, Object>> inventoryListMap = prepareProductSkusInventoryList();
        if (inventoryListMap != null && !inventoryListMap.isEmpty()) {
            params.put("productSkusInventoryList", inventoryListMap);

            // 添加JSON日志输出
            Gson gson2 = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            String inventoryListJson = gson2.toJson(inventoryListMap);
            Log.d("InventoryList", "productSkusInventoryList: " + inventoryListJson);
        }

        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(productSkuses);
        Log.d("sadasadasdsadadas", json);


        params.put("province", dataDetial.getProvince());
        params.put("shopId", dataDetial.getShopId());
        params.put("showPriceRatio", dataDetial.getShowPriceRatio());
        params.put("speFirstName", dataDetial.getSpeFirstName());
        params.put("speSecName", dataDetial.getSpeSecName());
        params.put("specs", dataDetial.getSpecs());
        params.put("title", dataDetial.getTitle());
        params.put("type", dataDetial.getType());
        // The presenter reports through updateBusProductResult, which closes the screen on
        // success.
        presenter.updateBusProduct(params, presenter);
    }

    // 按SKU整理每日库存数据，用于提交
    private List<Map<String, Object>> prepareProductSkusInventoryList() {
        // Builds one submit entry per SKU in the adapter: its spec values as productSpecName1 and
        // productSpecName2 plus the matching daily inventory map, or an empty map when none is
        // found.
        List<Map<String, Object>> result = new ArrayList<>();

        if (addGuiTitleAdapter == null) {
            return result;
        }

        // 获取原始的库存数据
        List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> originalInventoryList =
                addGuiTitleAdapter.getProductSkusInventoryListBeans();

        // 获取所有SKU数据
        List<UpdateProductBean.DataBean.ProductSkusesBean> allSkus = addGuiTitleAdapter.getData();

        for (UpdateProductBean.DataBean.ProductSkusesBean sku : allSkus) {
            try {
                // 为每个SKU创建库存映射
                Map<String, Object> inventoryMap = new HashMap<>();

                // 设置规格名称
                if (sku.getSpecAll() != null && !sku.getSpecAll().isEmpty()) {
                    List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specAllList = sku.getSpecAll();
                    if (specAllList.size() > 0) {
                        inventoryMap.put("productSpecName1", specAllList.get(0).getPlatformSpecValue());
                    }
                    if (specAllList.size() > 1) {
                        inventoryMap.put("productSpecName2", specAllList.get(1).getPlatformSpecValue());
                    }
                }

                // 查找匹配的库存数据
                UpdateProductBean.DataBean.ProductSkusInventoryListBean matchingInventory = null;
                for (UpdateProductBean.DataBean.ProductSkusInventoryListBean invBean : originalInventoryList) {
                    // Beans without a first spec value can never match and are skipped.
                    if (invBean == null || invBean.getProductSpecName1() == null) continue;

                    boolean specMatch1 = invBean.getProductSpecName1().equals(inventoryMap.get("productSpecName1"));
                    boolean specMatch2 = true;

                    // The second value is compared only when both sides have one, e.g. a SKU
                    // "S/buy" matches a bean with spec1 "S" and no spec2.
                    if (inventoryMap.containsKey("productSpecName2") && invBean.getProductSpecName2() != null) {
                        specMatch2 = invBean.getProductSpecName2().equals(inventoryMap.get("productSpecName2"));
                    }

                    if (specMatch1 && specMatch2) {
                        matchingInventory = invBean;
                        break;
                    }
                }

                // 添加日期库存映射
                if (matchingInventory != null && matchingInventory.getDateDayInventoryMap() != null &&
                        !matchingInventory.getDateDayInventoryMap().isEmpty()) {
                    // Passes the bean's map by reference, so the entry reflects that map's
                    // contents when serialised.
                    inventoryMap.put("dateDayInventoryMap", matchingInventory.getDateDayInventoryMap());
                } else {
                    // 如果没有现有数据，创建空的map
                    inventoryMap.put("dateDayInventoryMap", new HashMap<>());
                }

                // 添加到结果列表
                result.add(inventoryMap);

            } catch (Exception e) {
                Log.e("PrepareInventory", "Error processing SKU", e);
            }
        }

        return result;
    }

    /**
     * 根据规格查找对应的库存数据
     */

    private UpdateProductBean.DataBean.ProductSkusInventoryListBean findInventoryBySpecs(
            List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> inventoryList,
            String spec1, String spec2, UpdateProductBean.DataBean.ProductSkusesBean sku) {

        // Returns the first inventory bean that passes every check: the given spec1 and spec2 when
        // non-null, and the SKU's own spec values when both the SKU and the bean have one;
        // otherwise null.
        if (inventoryList == null || sku == null || sku.getSpecAll() == null) {
            return null;
        }

        // 获取SKU的规格值
        List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specAll = sku.getSpecAll();
        String skuSpecName1 = null;
        String skuSpecName2 = null;

        if (specAll.size() > 0) {
            skuSpecName1 = specAll.get(0).getPlatformSpecValue();
        }
        if (specAll.size() > 1) {
            skuSpecName2 = specAll.get(1).getPlatformSpecValue();
        }

        // 查找匹配的库存项
        for (UpdateProductBean.DataBean.ProductSkusInventoryListBean inventory : inventoryList) {
            boolean matches = true;

            // 检查规格1是否匹配
            if (spec1 != null && !spec1.equals(inventory.getProductSpecName1())) {
                matches = false;
            }

            // 检查规格2是否匹配
            if (spec2 != null && !spec2.equals(inventory.getProductSpecName2())) {
                matches = false;
            }

            // 如果SKU有规格值，也检查库存项的规格值
            if (skuSpecName1 != null && inventory.getProductSpecName1() != null &&
                    !skuSpecName1.equals(inventory.getProductSpecName1())) {
                matches = false;
            }

            if (skuSpecName2 != null && inventory.getProductSpecName2() != null &&
                    !skuSpecName2.equals(inventory.getProductSpecName2())) {
                matches = false;
            }

            if (matches) {
                return inventory;
            }
        }

        // 没有找到匹配的库存项
        return null;
    }

    /**
     * 生成默认的库存列表
     */
    private List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> generateDefaultInventoryList() {
        // Builds one bean per adapter SKU with its spec values and an empty daily map, or an empty
        // list when the adapter does not exist.
        List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> inventoryList = new ArrayList<>();

        if (addGuiTitleAdapter != null) {
            List<UpdateProductBean.DataBean.ProductSkusesBean> allSkus = addGuiTitleAdapter.getData();

            for (UpdateProductBean.DataBean.ProductSkusesBean sku : allSkus) {
                UpdateProductBean.DataBean.ProductSkusInventoryListBean inventoryBean =
                        new UpdateProductBean.DataBean.ProductSkusInventoryListBean();

                // 设置规格值
                if (sku.getSpecAll() != null && !sku.getSpecAll().isEmpty()) {
                    List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specAllList = sku.getSpecAll();
                    if (specAllList.size() > 0) {
                        inventoryBean.setProductSpecName1(specAllList.get(0).getPlatformSpecValue());
                    }
                    if (specAllList.size() > 1) {
                        inventoryBean.setProductSpecName2(specAllList.get(1).getPlatformSpecValue());
                    }
                }

                // 设置空的每日库存
                inventoryBean.setDateDayInventoryMap(new HashMap<>());

                inventoryList.add(inventoryBean);
            }
        }

        return inventoryList;
    }

    /**
     * 旅游 发布
     */

    private void updateBusTravelProduct() {
        // 创建参数映射
        Map<String, Object> params = new HashMap<>();

        // Builds the travel update map; unlike updateBusProduct it sends neither the daily
        // inventory list nor businessModel.
        params.put("addIds", dataDetial.getAddIds());
        params.put("address", address);
        params.put("buyOutSupport", dataDetial.getBuyOutSupport());
        params.put("categoryId", dataDetial.getCategoryId());
        // 添加 categoryIds 参数
        if (categoryIds != null) {
            params.put("categoryIds", categoryIds);
        }

        params.put("channelGroupCode", CHANNEL_GROUP_CODE);
        params.put("city", dataDetial.getCity());
        params.put("freightType", dataDetial.getFreightType());
        params.put("id", dataDetial.getId());
        params.put("images", dataDetial.getImages());
        params.put("isBuyout", dataDetial.getBuyOutSupport());
        params.put("iscustomLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("customLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("name", dataDetial.getName());
        params.put("oldNewDegree", dataDetial.getOldNewDegree());
        params.put("productId", dataDetial.getProductId());

        //颜色图片
        if (productColorPicture != null) {
            params.put("productColorPicture", productColorPicture);
        }
        params.put("detail", dataDetial.getDetail());

        params.put("productSkuses", productSkuses);
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(productSkuses);
        Log.d("sadasadasdsadadas", json);


        params.put("province", dataDetial.getProvince());
        params.put("shopId", dataDetial.getShopId());
        params.put("showPriceRatio", dataDetial.getShowPriceRatio());
        params.put("speFirstName", dataDetial.getSpeFirstName());
        params.put("speSecName", dataDetial.getSpeSecName());
        params.put("specs", dataDetial.getSpecs());
        params.put("title", dataDetial.getTitle());
        params.put("type", dataDetial.getType());
        presenter.updateBusTravelProduct(params, presenter);
    }


    /**
     * 商品发布 非旅游
     */

    private void busInsertProduct() {
        // Builds the non-travel insert map; the joined detail URLs are sent under detailButler
        // instead of detail.
        Map<String, Object> params = new HashMap<>();
        params.put("addIds", dataDetial.getAddIds());
        params.put("address", address);
        params.put("buyOutSupport", dataDetial.getBuyOutSupport());

        params.put("categoryId", dataDetial.getCategoryId());
        // 添加 categoryIds 参数
        if (categoryIds != null) {
            params.put("categoryIds", categoryIds);
        }
        // 颜色图片和其他字段的处理
        if (productColorPicture != null) {
            params.put("productColorPicture", productColorPicture);
        }
        params.put("channelGroupCode", "001");
        params.put("city", dataDetial.getCity());
        params.put("freightType", dataDetial.getFreightType());
        params.put("id", dataDetial.getId());
        params.put("images", dataDetial.getImages());
        params.put("isBuyout", dataDetial.getBuyOutSupport());
        params.put("iscustomLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("customLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("name", dataDetial.getName());
        params.put("oldNewDegree", dataDetial.getOldNewDegree());
        params.put("productId", dataDetial.getProductId());
        params.put("productSkuses", productSkuses);
        params.put("province", dataDetial.getProvince());
        params.put("shopId", dataDetial.getShopId());
        params.put("showPriceRatio", dataDetial.getShowPriceRatio());
        params.put("speFirstName", dataDetial.getSpeFirstName());
        params.put("speSecName", dataDetial.getSpeSecName());
        params.put("specs", dataDetial.getSpecs());
        params.put("title", dataDetial.getTitle());
        params.put("detailButler", dataDetial.getDetail());
        params.put("type", dataDetial.getType());
        if (dataDetial.getBusinessModel() != null) {
            params.put("businessModel", dataDetial.getBusinessModel());
        }

        // 添加产品库存列表
        // 检查并准备库存数据
        List<Map<String, Object>> inventoryListMap = prepareProductSkusInventoryList();
        // prepareProductSkusInventoryList never returns null, so only emptiness is checked.
        if (!inventoryListMap.isEmpty()) {
            params.put("productSkusInventoryList", inventoryListMap);

            // 添加JSON日志输出
            Gson gson2 = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            String inventoryListJson = gson2.toJson(inventoryListMap);
            Log.d("InventoryList", "productSkusInventoryList: " + inventoryListJson);
        }

        // 将所有参数转换为JSON并在日志中输出
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        Log.d("RequestParams", "完整的请求参数: \n" + json);

        // 单独输出 productSkuses 部分以便于查看
        String productSkusesJson = gson.toJson(productSkuses);
        Log.d("RequestParams", "productSkuses 详情: \n" + productSkusesJson);
        presenter.busInsertProduct(params, presenter);
    }


    /**
     * 旅游发布商品
     */
    private void busInsertTravelProduct() {
        // Builds the travel insert map; like busInsertProduct it sends detail URLs under
        // detailButler.
        Map<String, Object> params = new HashMap<>();
        params.put("addIds", dataDetial.getAddIds());
        params.put("address", address);
        params.put("buyOutSupport", dataDetial.getBuyOutSupport());
        params.put("categoryId", categoryId);
        // 添加 categoryIds 参数
        if (categoryIds != null) {
            params.put("categoryIds", categoryIds);
        }

        //颜色图
        if (productColorPicture != null) {
            params.put("productColorPicture", productColorPicture);
        }

        params.put("channelGroupCode", "001");
        params.put("city", dataDetial.getCity());

        // Freight type comes from the displayed text; any other text leaves freightType out of the
        // map.
        if ("到店取车".equals(etSendType.getText().toString())) {
            params.put("freightType", "SELF");
        } else if ("送车上门".equals(etSendType.getText().toString())) {
            params.put("freightType", "HOME");
        }
        params.put("id", dataDetial.getId());
        params.put("images", dataDetial.getImages());
        params.put("isBuyout", dataDetial.getBuyOutSupport());
        params.put("iscustomLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("customLeaseTerm", dataDetial.getCustomLeaseTerm());
        params.put("name", dataDetial.getName());
        params.put("oldNewDegree", dataDetial.getOldNewDegree());
        params.put("productId", dataDetial.getProductId());
        params.put("productSkuses", productSkuses);
        params.put("province", dataDetial.getProvince());
        params.put("shopId", dataDetial.getShopId());
        params.put("showPriceRatio", dataDetial.getShowPriceRatio());
        params.put("speFirstName", dataDetial.getSpeFirstName());
        params.put("speSecName", dataDetial.getSpeSecName());
        params.put("specs", dataDetial.getSpecs());
        params.put("title", dataDetial.getTitle());
        params.put("detailButler", dataDetial.getDetail());
        params.put("type", dataDetial.getType());

        // 将所有参数转换为JSON并在日志中输出
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        Log.d("RequestParams", "完整的请求参数: \n" + json);

        // 单独输出 productSkuses 部分以便于查看
        String productSkusesJson = gson.toJson(productSkuses);
        Log.d("RequestParams", "productSkuses 详情: \n" + productSkusesJson);
        presenter.busInsertTravelProduct(params, presenter);
    }

    /**
     * 省市区弹窗
     */
    private void showAddressPicker() {
        // Does nothing until initViews has built the picker.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    /**
     * 商品状态
     */
    private void showShopUpDialog() {
        // The option list depends on bizType; selection positions map to status codes by adding
        // one, e.g. position 1 gives istype 2.
        ShopUpDialog vipDialog = new ShopUpDialog(this, WheelViewDataUtil.typeList(bizType), false, false);
        vipDialog.setOnSelectClickListener(new ShopUpDialog.OnSelectListener() {
            @Override
            public void onAgree(String date, int selectPos) {
                istype = selectPos + 1;
                etTop.setText(date);
            }

            @Override
            public void onCancel() {

            }
        });
        vipDialog.show();
    }


    /**
     * 运输方式
     */
    private void showKuaiDiDialog() {
        // Dialog positions index both lableList and data, so the label code is taken from the same
        // position; DAYSFREE also reveals layoutCount.
        KuaiDiDialog vipDialog = new KuaiDiDialog(this, lableList, false, false);
        vipDialog.setOnSelectClickListener(new KuaiDiDialog.OnSelectListener() {
            @Override
            public void onAgree(String date, int selectPos) {
                etSendType.setText(date);
                if (data != null) {
                    labelCode = data.get(selectPos).getLabelCode();
                }

                if (data != null && "DAYSFREE".equals(data.get(selectPos).getLabelCode())) {
                    layoutCount.setVisibility(View.VISIBLE);

                } else {
                    layoutCount.setVisibility(View.GONE);

                }

            }

            @Override
            public void onCancel() {

            }
        });
        vipDialog.show();
    }

    /**
     * 运输方式2
     */
    private void showKuaiDiDialog2() {
        // Shows the two fixed travel options and maps the chosen text to SELF or HOME, as
        // busInsertTravelProduct does.
        KuaiDiDialog vipDialog = new KuaiDiDialog(this, lableList2, false, false);
        vipDialog.setOnSelectClickListener(new KuaiDiDialog.OnSelectListener() {
            @Override
            public void onAgree(String date, int selectPos) {
                etSendType.setText(date);
                if ("到店取车".equals(date)) {
                    labelCode = "SELF";
                } else if ("送车上门".equals(date)) {
                    labelCode = "HOME";
                }

                // Neither travel option frees days, so the free-days count stays hidden.
                layoutCount.setVisibility(View.GONE);

            }

            @Override
            public void onCancel() {

            }
        });
        vipDialog.show();
    }

    /**
     * 新增规格一
     */
    private void addGuiOneTitle() {
        // 业务类型为 1 时，只能有一个规格1选项
        if (bizType == 1 && specsOne != null && !specsOne.isEmpty()) {
            // Under bizType 1 the add is refused once spec one has any value.
            Toast.makeText(getContext(), "当前业务类型只能添加一个规格", Toast.LENGTH_SHORT).show();
            return;
        }

        if (specsOne == null) {
            specsOne = new ArrayList<>();
        }

        // Adds a trimmed, non-empty, not yet present value, then rebuilds specs and SKUs before
        // refreshing the spec-one chips and clearing the input.
        String title = etGuiOneTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(getContext(), "请输入标签内容", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isTitleAlreadyAdded(title, specsOne)) {
            Toast.makeText(getContext(), "相同的标签已存在，不可添加", Toast.LENGTH_SHORT).show();
            return;
        }

        UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean = new UpdateProductBean.DataBean.SpecsBean.ValuesBean(title);
        specsOne.add(valuesBean);


        updateSpecsList();

        // 更新SKU列表并刷新
        updateProductSkusAndRefresh();

        addGuiOneTitleAdapter.setNewData(specsOne);
        etGuiOneTitle.setText(null);
    }

    /**
     * 新增规格二
     */
    private void addGuiTwoTitle() {

        // Same steps as addGuiOneTitle without the bizType limit.
        if (specsTwo == null) {
            specsTwo = new ArrayList<>();
        }

        String title = etGuiTwoTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(getContext(), "请输入标签内容", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isTitleAlreadyAdded(title, specsTwo)) {
            Toast.makeText(getContext(), "相同的标签已存在，不可添加", Toast.LENGTH_SHORT).show();
            return;
        }

        UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean = new UpdateProductBean.DataBean.SpecsBean.ValuesBean(title);
        specsTwo.add(valuesBean);

        updateSpecsList();
        // 更新SKU列表并刷新
        updateProductSkusAndRefresh();

        addGuiTwoTitleAdapter.setNewData(specsTwo);
        etGuiTwoTitle.setText(null);
    }

    /**
     * 更新规格列表
     */
    private void updateSpecsList() {
        // Rebuilds specs from scratch, one entry per non-empty value list, named from the current
        // name fields; the values are copied into new lists before being handed to the SKU
        // adapter.
        if (specs == null) {
            specs = new ArrayList<>();
        } else {
            specs.clear();
        }

        // 添加规格1
        if (specsOne != null && !specsOne.isEmpty()) {
            UpdateProductBean.DataBean.SpecsBean specBean1 = new UpdateProductBean.DataBean.SpecsBean();
            specBean1.setName(etGuiOneName.getText().toString());
            specBean1.setValues(new ArrayList<>(specsOne));
            specs.add(specBean1);
        }

        // 添加规格2
        if (specsTwo != null && !specsTwo.isEmpty()) {
            UpdateProductBean.DataBean.SpecsBean specBean2 = new UpdateProductBean.DataBean.SpecsBean();
            specBean2.setName(etGuiTwoName.getText().toString());
            specBean2.setValues(new ArrayList<>(specsTwo));
            specs.add(specBean2);
        }

        if (addGuiTitleAdapter != null) {
            addGuiTitleAdapter.updateSpecs(specs);
        }
    }

    /**
     * 购买套餐 保存数据
     */
    private void addGuiTwoTitle2() {

        // Replaces spec two with one value, "到期购买" when btSaleNo is checked and "到期归还" otherwise,
        // then rebuilds specs and SKUs.
        specsTwo.clear();
        if (specsTwo == null) {
            specsTwo = new ArrayList<>();
        }

        if (btSaleNo.isChecked()) {
            title = "到期购买";
        } else {
            title = "到期归还";
        }

        UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean = new UpdateProductBean.DataBean.SpecsBean.ValuesBean(title);
        specsTwo.add(valuesBean);


        updateSpecsList();

        // 更新SKU列表并刷新
        updateProductSkusAndRefresh();

        addGuiTwoTitleAdapter.setNewData(specsTwo);
        etGuiTwoTitle.setText(null);
    }


    /**
     * 更新SKU列表并刷新UI
     */
    private void updateProductSkusAndRefresh() {

        // Rebuilds SKUs as the cross product of both value lists, e.g. spec one [S, M] and spec
        // two [buy] give S/buy and M/buy, reusing matching SKUs so their prices and cycles
        // survive.
        productSkuses = updateProductSkuses(specsOne, specsTwo, productSkuses);
        arr = new ArrayList<>(productSkuses);

        updateSpecsList();

        if (addGuiTitleAdapter != null) {
            addGuiTitleAdapter.setNewData(arr);
        }

        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(arr);
        Log.d("SKUDebug", "当前SKU数量: " + json);
        for (int i = 0; i < arr.size(); i++) {
            // 打印每个SKU的规格信息
            Log.d("SKUDebug", "SKU " + i + ": " + arr.get(i).getSpecAll().toString());
        }

    }


    /**
     * 新旧程度
     */
    private void showNewOldDialog() {
        // Stores the converted condition code, not the raw position, and shows the chosen label.
        NewOldDialog vipDialog = new NewOldDialog(this, WheelViewDataUtil.oldNewList(), false, false);
        vipDialog.setOnSelectClickListener(new NewOldDialog.OnSelectListener() {
            @Override
            public void onAgree(String date, int selectPos) {
                // 保存选中的新旧程度类型
                newOldtype = convertSelectPosToType(selectPos);
                etNewOld.setText(date);
            }

            @Override
            public void onCancel() {
                // 用户取消时无需特殊处理
            }
        });
        vipDialog.show();
    }

    /**
     * 商品编辑数据回显
     */
    private void selectProductEdit() {
        // Response arrives in selectProductEditResult.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        presenter.selectProductEdit(params, presenter);
    }

    /**
     * 商品编辑数据回显
     */
    private void selectTravelProductEdit() {
        // Response arrives in selectTravelProductEditResult.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        presenter.selectTravelProductEdit(params, presenter);
    }

    /**
     * 商品模板数据回显
     */
    private void getProductTemplate() {
        // Response arrives in getProductTemplateResult.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        presenter.getProductTemplate(params, presenter);
    }

    /**
     * 商品运输|配送规则/获取赠送标准
     */
    private void selectShopRuleAndGiveBackByShopId() {
        // Called at start-up and again from initProductBasicInfo, so the address list is rebuilt
        // once addIds holds the server's selection.
        presenter.selectShopRuleAndGiveBackByShopId(commonParams, presenter);
    }

    /**
     * 运输方式
     */
    private void customizeLabelShopList() {
        // Response arrives in customizeLabelShopListResult, which also shows the label matching
        // dataDetial's freight type.
        Map<String, Object> params = new HashMap<>();
        params.put("typeCodeList", EXPRESS_TYPES);
        presenter.customizeLabelShopList(params, presenter);
    }

    /**
     * 计算租金
     */
    private void getCalculateRentPrice() {
        // First step of the SKU-tap chain: its result stores four config strings and then requests
        // BYOUTPRICE.
        Map<String, Object> params = new HashMap<>();
        params.put("sysKey", "CALCULATE_RENTAL_PRICE_KEY");
        params.put("code", "CALCULATE_RENTAL_PRICE");
        presenter.getCalculateRentPrice(params, presenter);
    }

    /**
     * Second step of the chain; its result parses both config maps and opens the rental-period
     * dialog.
     */
    private void getConfigByCodeAndKey() {
        Map<String, Object> params = new HashMap<>();
        params.put("sysKey", "BYOUTPRICE");
        params.put("code", "BYOUTPRICE");
        presenter.getConfigByCodeAndKey(params, presenter);
    }

    /**
     * 商品分类查询
     */
    private void findCategories() {
        presenter.findCategories(commonParams, presenter);
    }

    /**
     * Travel categories need channelProvenance as well as the channel group code.
     */
    private void getCategoryNodeResponses() {
        Map<String, Object> params = new HashMap<>();
        params.put("channelGroupCode", "001");
        params.put("channelProvenance", "082");
        presenter.getCategoryNodeResponses(params, presenter);
    }

    /**
     * Loads the basic fields first because they set productSkuses and specs, which initRecycler3
     * and initRecyclerlist then turn into adapters; freight labels are fetched again so the saved
     * freight type can be matched.
     */
    @Override
    public void selectProductEditResult(UpdateProductBean resultsBean) {


        dataDetial = resultsBean.getData();
        if (null == dataDetial) return;
        initProductBasicInfo();
        // 初始化商品图片
        initProductImages();

        customizeLabelShopList();
        //初始化sku
        initRecycler3();
        //初始化规格
        initRecyclerlist();
    }

    /**
     * Same loading order as selectProductEditResult for travel products.
     */
    @Override
    public void selectTravelProductEditResult(UpdateProductBean resultsBean) {
        dataDetial = resultsBean.getData();
        if (null == dataDetial) return;

        initProductBasicInfo();
        // 初始化商品图片
        initProductImages();

        customizeLabelShopList();
        //初始化sku
        initRecycler3();
        //初始化规格
        initRecyclerlist();

    }

    /**
     * 初始化商品基本信息
     */

    private void initProductBasicInfo() {
        // 基本信息
        etName.setText(dataDetial.getName());
        // Copies name, title and spec names into their inputs, and keeps references to the
        // server's SKU, inventory, spec and colour lists in the matching fields.
        etSkuName.setText(dataDetial.getTitle());

        // 规格信息
        etGuiOneName.setText(dataDetial.getSpeFirstName());
        etGuiTwoName.setText(dataDetial.getSpeSecName());


        // Splits detailButler on commas, trims each part and drops blanks, e.g. "a, ,b" adds a and
        // b; entries are appended to mListUrl2 without clearing it.
        String detailButler = dataDetial.getDetailButler();
        if (detailButler != null && !detailButler.isEmpty()) {
            String[] urls = detailButler.split(",");
            for (String url : urls) {
                if (!url.trim().isEmpty()) {
                    mListUrl2.add(url.trim());
                }
            }
        }

        if (mListUrl2 != null) {
            initRecyclerViews();
        }

        // 运营信息
        if (dataDetial.getShowPriceRatio() != null) {
            etMarketing.setText(String.valueOf(dataDetial.getShowPriceRatio()));
        }

        // Only "1" selects long rent; any other value, null included, selects short rent.
        if ("1".equals(dataDetial.getBusinessModel())) {
            rgLongShort.check(R.id.btLong);
        } else {
            rgLongShort.check(R.id.btShort);
        }
        // 设置新旧程度
        int oldNewDegree = dataDetial.getOldNewDegree();
        newOldtype = oldNewDegree;
        etNewOld.setText(WheelViewDataUtil.oldNew(oldNewDegree));

        // 设置商品状态
        int status = dataDetial.getType();
        etTop.setText(getProductStatusText(status));

        // 设置地址信息
        String province = dataDetial.getProvince();
        String city = dataDetial.getCity();
        // Converts the saved codes to a display name; the address code array itself is not filled
        // here.
        etSendAdress.setText(getAddressNameByCode(province, city));

        // 保存数据引用
        addIds = dataDetial.getAddIds();
        productSkuses = dataDetial.getProductSkuses();
        productSkusInventoryList = dataDetial.getProductSkusInventoryList();
        specs = dataDetial.getSpecs();
        productColorPicture = dataDetial.getProductColorPicture() != null ? dataDetial.getProductColorPicture() : new ArrayList<>();
        if (addColorAdapter != null) {
            addColorAdapter.setNewData(productColorPicture);
        }


        // Server value 0 checks btSaleYes and anything else btSaleNo, the reverse of the mapping
        // used on submit.
        if (dataDetial.getBuyOutSupport() == 0) {
            rgSale.check(R.id.btSaleYes);
        } else {
            rgSale.check(R.id.btSaleNo);
        }

        selectShopRuleAndGiveBackByShopId();
    }


    /**
     * 处理规格信息
     */
    private void initProductSpecs() {

        // Takes the value lists of the first two specs as specsOne and specsTwo and rebuilds their
        // chip adapters when a list is non-empty.
        if (specs != null && !specs.isEmpty()) {
            // 处理规格1
            specsOne = specs.get(0).getValues();
            if (specsOne != null && !specsOne.isEmpty()) {
                initGuiOneRecycler();
            }

            // 处理规格2
            if (specs.size() > 1) {
                specsTwo = specs.get(1).getValues();
                if (specsTwo != null && !specsTwo.isEmpty()) {
                    initGuiTwoRecycler();
                }
            }
            Log.i("规格一和规格二", specsOne.toString() + "-----" + specsTwo.toString() + "-------" + specs.toString());
        }
    }

    /**
     * 初始化规格1 RecyclerView
     */
    private void initGuiOneRecycler() {
        // A new adapter is created on every call because specsOne may have been replaced by a
        // server list.
        if (specsOne == null) {
            specsOne = new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvaddGuiTitle.setLayoutManager(layoutManager);

        addGuiOneTitleAdapter = new AddGuiOneTitleAdapter(specsOne);
        rvaddGuiTitle.setAdapter(addGuiOneTitleAdapter);

        // Deleting a chip removes the value and rebuilds the SKUs, which drops every SKU using
        // that value.
        addGuiOneTitleAdapter.setOnDelClickListener(position -> {
            if (isValidPosition(position, specsOne)) {
                specsOne.remove(position);
                addGuiOneTitleAdapter.notifyItemRemoved(position);

                // 更新SKU列表并刷新
                updateProductSkusAndRefresh();
            }
        });
    }

    /**
     * 初始化规格2 RecyclerView
     */
    private void initGuiTwoRecycler() {
        if (specsTwo == null) {
            specsTwo = new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvaddGuiTwoTitle.setLayoutManager(layoutManager);

        addGuiTwoTitleAdapter = new AddGuiTwoTitleAdapter(specsTwo);
        rvaddGuiTwoTitle.setAdapter(addGuiTwoTitleAdapter);

        addGuiTwoTitleAdapter.setOnDelClickListener(position -> {
            // 仅模板模式下可删除规格2
            if ("model".equals(flag) && isValidPosition(position, specsTwo)) {
                specsTwo.remove(position);
                addGuiTwoTitleAdapter.notifyItemRemoved(position);

                // 更新SKU列表并刷新
                updateProductSkusAndRefresh();
            }
        });
    }



    /**
     * Replaces mListUrl only when the server product has images, skipping null entries and entries
     * without src.
     */
    private void initProductImages() {
        if (dataDetial == null) return;

        List<UpdateProductBean.DataBean.ImagesBean> images = dataDetial.getImages();
        if (images != null && !images.isEmpty()) {
            mListUrl.clear();

            for (UpdateProductBean.DataBean.ImagesBean imageBean : images) {
                if (imageBean != null && imageBean.getSrc() != null) {
                    mListUrl.add(imageBean.getSrc());
                }
            }
            imageGoodsAdapter.setImages(mListUrl);
        }
    }

    /**
     * Logs SKU and inventory counts and each SKU's spec list while the SKU adapter exists.
     */
    private void debugInventoryData() {
        if (addGuiTitleAdapter != null) {
            Log.d("InventoryDebug", "=== Inventory Debug Info ===");
            Log.d("InventoryDebug", "SKU count: " + productSkuses.size());
            Log.d("InventoryDebug", "Inventory list count: " + productSkusInventoryList.size());

            for (int i = 0; i < productSkuses.size(); i++) {
                UpdateProductBean.DataBean.ProductSkusesBean sku = productSkuses.get(i);
                Log.d("InventoryDebug", "SKU " + i + ": ID=" + sku.getSkuId() +
                        ", Name=" + (sku.getSpecAll() != null ? sku.getSpecAll().toString() : "null"));
            }
        }
    }

    /**
     * 初始化SKU RecyclerView
     */
    private void initRecycler3() {
        // Makes sure both lists exist so the adapter never wraps null, then shares them, and
        // specs, with the adapter.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleViewguige.setLayoutManager(layoutManager3);

        // 确保productSkusInventoryList已经初始化
        if (productSkusInventoryList == null) {
            productSkusInventoryList = new ArrayList<>();
        }

        // 确保productSkuses已经初始化
        if (productSkuses == null) {
            productSkuses = new ArrayList<>();
        }

        addGuiTitleAdapter = new AddGuiTitleAdapter(productSkuses, specs, productSkusInventoryList);

        if (rgLongShort != null) {
            boolean isShortRent = rgLongShort.getCheckedRadioButtonId() == R.id.btShort;
            addGuiTitleAdapter.setShortRentMode(isShortRent);
        }

        recycleViewguige.setAdapter(addGuiTitleAdapter);

        // A tap only records the position and starts the config chain; the dialog opens in
        // getConfigByCodeAndKeyResult.
        addGuiTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialogPosition = position;
            getCalculateRentPrice();
        });

        Log.d("RecyclerInit", "Initialized adapter with " +
                productSkuses.size() + " SKUs and " +
                productSkusInventoryList.size() + " inventory items");
    }

    /**
     * Applies one correction per call and edits s in place: "1.2.3" drops its last dot to "1.23",
     * "12.345" becomes "12.34", ".5" becomes "0.5" and "05" becomes "5".
     */
    Editable filterTwoDecimal(Editable s) {
        String text = s.toString();

        // 处理所有可能的情况：包括"."和"000.xx"这种情况
        if (text.contains(".")) {
            int dotIndex = text.indexOf(".");

            // 如果有多个小数点，删除后面的
            if (dotIndex != text.lastIndexOf(".")) {
                return s.delete(text.lastIndexOf("."), text.lastIndexOf(".") + 1);
            }

            // 确保小数点后最多两位
            String afterDot = text.substring(dotIndex + 1);
            if (afterDot.length() > 2) {
                // 保留小数点后两位
                return s.delete(dotIndex + 3, dotIndex + afterDot.length() + 1);
            }
        }

        // 处理以小数点开头的情况，补前导0
        if (text.startsWith(".")) {
            return s.insert(0, "0");
        }

        // 处理开头为0但不是"0."的情况
        if (text.length() > 1 && text.startsWith("0") && !text.startsWith("0.")) {
            return s.delete(0, 1);
        }

        return s;
    }


    /**
     * 弹出租期设置对话框
     *
     * @param position SKU位置
     */
    private void showZuQiSetting(final int position) {

        // Edits one SKU's market price, inventory and rental cycles in a bottom sheet and writes
        // them back into that SKU only when confirmed.
        Dialog dateTimeDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_date_zuqi_setting);
        EditText etOfficlPrice = dateTimeDialog.findViewById(R.id.etOfficlPrice);  // 市场价
        EditText etNum = dateTimeDialog.findViewById(R.id.etNum);  // 库存输入框

        RecyclerView rvDay = dateTimeDialog.findViewById(R.id.rvDay);
        TextView tvIKnow = dateTimeDialog.findViewById(R.id.tvIKnow);

        ImageView close = dateTimeDialog.findViewById(R.id.close);
        close.setOnClickListener(view -> dateTimeDialog.dismiss());

        // 确保productSkuses已经初始化，并且位置有效
        while (productSkuses.size() <= position) {
            productSkuses.add(new UpdateProductBean.DataBean.ProductSkusesBean());
        }

        currentSku = productSkuses.get(position);
        if (currentSku == null) {
            currentSku = new UpdateProductBean.DataBean.ProductSkusesBean();
            productSkuses.set(position, currentSku);
        }

        if (currentSku.getCycs() == null) {
            currentSku.setCycs(new ArrayList<>());
        }

        // 初始化市场价格和库存设置
        etOfficlPrice.setText(String.format("%.2f", currentSku.getMarketPrice() != null ? currentSku.getMarketPrice() : 0.0));
        etNum.setText(currentSku.getInventory() != null ? currentSku.getInventory() + "" : "0");

        // 创建布局管理器并设置到RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDay.setLayoutManager(layoutManager);

        // 获取当前SKU的周期列表（确保非空）
        List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> cycsList = currentSku.getCycs();

        // An SKU without cycles gets one one-day cycle at price 0 so the list is never empty.
        if (cycsList.isEmpty()) {
            UpdateProductBean.DataBean.ProductSkusesBean.CycsBean newCyc =
                    new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
            newCyc.setDays(1);
            newCyc.setPrice(0.0);
            newCyc.setSalePrice(0.0);

            newCyc.setDayOrMonth("");
            newCyc.setMontyNum(0);


            cycsList.add(newCyc);
        }
        if (btSaleNo.isChecked()) {
            supprot = 1;
        }
        if (btSaleYes.isChecked()) {
            supprot = 0;
        }
        // The adapter receives the buyout flag, ratio, condition code, second config map and
        // business type used for its price rows.
        ZQAdapter zqAdapter = new ZQAdapter(cycsList, supprot, configValue, newOldtype, configMap2, bizType);
        rvDay.setAdapter(zqAdapter);

        // 实时监听市场价格变化并更新租期价格
        etOfficlPrice.addTextChangedListener(new TextWatcher() {
            // filterTwoDecimal edits the same Editable, which calls afterTextChanged again; the
            // flag makes those nested calls return at once.
            private boolean isFiltering = false; // 防止递归

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFiltering) {
                    return;
                }
                isFiltering = true;

                // 应用过滤
                Editable filtered = filterTwoDecimal(s);

                // 如果过滤后的内容与原内容不同，替换
                if (!filtered.toString().equals(s.toString())) {
                    s.replace(0, s.length(), filtered);
                }

                try {
                    // Travel products only get the decimal filter; others push the parsed price,
                    // 0.00 when empty, to every cycle row.
                    if (bizType != BUSINESS_TYPE_TRAVEL) {
                        // 确保有一个有效的字符串来解析
                        String priceStr = s.toString();
                        if (priceStr.isEmpty()) {
                            priceStr = "0.00";
                        }

                        double marketPrice = Double.parseDouble(priceStr);
                        // 更新所有租期的价格
                        zqAdapter.updateMarketPrice(marketPrice);
                        zqAdapter.notifyDataSetChanged(); // 刷新列表
                    }
                } catch (NumberFormatException e) {
                    Log.e("PriceUpdate", "价格格式错误: " + s.toString());
                }

                isFiltering = false;
            }
        });

        // 删除按钮点击事件
        zqAdapter.setOnDelClickListener(delPosition -> {
            Log.d("AdapterDebug", "删除按钮被点击，位置: " + delPosition);
            List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> currentData = zqAdapter.getData();
            // 确保至少保留一个周期
            if (currentData.size() > 1) {
                // 从当前数据中移除
                currentData.remove(delPosition);
                // 同步原始数据
                zqAdapter.syncData();
                // 仅通知局部刷新
                zqAdapter.notifyItemRemoved(delPosition);
                Log.d("AdapterDebug", "删除完成，剩余数据大小: " + currentData.size());
            } else {
                Toast.makeText(UpdateShopInfoActivity.this, "至少需要保留一条周期数据", Toast.LENGTH_SHORT).show();
            }
        });

        zqAdapter.setOnAddClickListener(addPosition -> {
            Log.d("AdapterDebug", "添加按钮被点击，当前位置: " + addPosition + ", 当前数据大小: " + cycsList.size());
            List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> currentData = zqAdapter.getData();

            // 确保不超过最大数量限制
            if (bizType == BUSINESS_TYPE_TRAVEL && currentData.size() >= 4) {
                Toast.makeText(UpdateShopInfoActivity.this, "最多只能添加四条周期数据", Toast.LENGTH_SHORT).show();
                return;
            }

            // 创建新的周期
            UpdateProductBean.DataBean.ProductSkusesBean.CycsBean newCyc =
                    new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();

            // 初始化为0，不使用市场价格
            newCyc.setPrice(0.0);
            newCyc.setSalePrice(0.0);

            // Travel cycles take the first unused unit; other products always get a one-day cycle.
            if (bizType == BUSINESS_TYPE_TRAVEL) {
                // 获取可用的时间单位
                List<String> availableUnits = getAvailableUnits(currentData);

                if (availableUnits.isEmpty()) {
                    // 所有单位都已使用
                    Toast.makeText(UpdateShopInfoActivity.this, "所有时间单位都已选择，无法添加更多", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 选择第一个可用单位
                String newDayOrMonth = availableUnits.get(0);

                // 设置对应的时间值
                setTimeUnitForNewCyc(newCyc, newDayOrMonth);

                Log.d("AdapterDebug", "添加新周期，单位: " + newDayOrMonth + ", 可用单位: " + availableUnits);
            } else {
                newCyc.setDayOrMonth("");
                newCyc.setDays(1);
                newCyc.setMontyNum(0);
            }

            // 添加到集合末尾
            currentData.add(newCyc);

            // 同步原始数据
            zqAdapter.syncData();

            // 通知适配器插入位置
            zqAdapter.notifyItemInserted(currentData.size() - 1);

            // 滚动到最后一项
            rvDay.smoothScrollToPosition(currentData.size() - 1);

            Log.d("AdapterDebug", "添加完成，新数据大小: " + currentData.size());
        });

        // 确认按钮点击事件
        tvIKnow.setOnClickListener(v -> {
            // Syncs the adapter first so finalCycsList includes edits still pending in the rows; a
            // number that does not parse shows a toast and leaves the dialog open.
            try {
                // 确保currentSku存在
                if (currentSku == null) {
                    currentSku = new UpdateProductBean.DataBean.ProductSkusesBean();
                    productSkuses.set(position, currentSku);
                }

                // 先同步适配器数据
                zqAdapter.syncData();

                // 获取最终的日期列表 (从同步后的原始数据获取)
                List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> finalCycsList =
                        zqAdapter.getOriginalData();

                // 确保市场价格不为空
                String priceStr = etOfficlPrice.getText().toString().isEmpty() ?
                        "0.00" : etOfficlPrice.getText().toString();

                // 更新SKU数据
                currentSku.setMarketPrice(Double.parseDouble(priceStr));
                // Empty or non-integer inventory text throws here and is handled by the catch
                // below.
                currentSku.setInventory(Integer.parseInt(etNum.getText().toString()));
                currentSku.setCycs(new ArrayList<>(finalCycsList));

                // 确保salePrice字段有值
                if (currentSku.getSalePrice() == null) {
                    currentSku.setSalePrice(0.0);
                }

                if (currentSku.getSpecAll() == null) {
                    currentSku.setSpecAll(null);
                }

                // 通知适配器更新
                addGuiTitleAdapter.notifyItemChanged(position);

                dateTimeDialog.dismiss();

                Log.d("SKUUpdate", "更新后的SKU周期数据数量: " + currentSku.getCycs().size());

            } catch (NumberFormatException e) {
                Toast.makeText(UpdateShopInfoActivity.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
            }
        });

        dateTimeDialog.show();
    }

    /**
     * 获取可用的时间单位
     */
    private static List<String> getAvailableUnits(List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> currentData) {
        // Offers units in the order month, week, quarter, "", leaving out those already used, e.g.
        // cycles using "month" and "" leave [week, quarter].
        Set<String> usedUnits = new HashSet<>();

        // 收集已使用的单位
        for (UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cyc : currentData) {
            String unit = cyc.getDayOrMonth();
            if (unit != null) {
                usedUnits.add(unit);
            }
        }

        // 返回可用的单位
        List<String> availableUnits = new ArrayList<>();
        if (!usedUnits.contains("month")) availableUnits.add("month");
        if (!usedUnits.contains("week")) availableUnits.add("week");
        if (!usedUnits.contains("quarter")) availableUnits.add("quarter");
        if (!usedUnits.contains("")) availableUnits.add("");

        Log.d("AdapterDebug", "已使用单位: " + usedUnits + ", 可用单位: " + availableUnits);
        return availableUnits;
    }

    /**
     * 为新周期设置时间单位
     */
    private void setTimeUnitForNewCyc(UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cyc, String timeUnit) {
        // Month, week and quarter count as 30, 7 and 90 days with montyNum 1; "" and any unknown
        // unit give a one-day cycle with montyNum 0.
        switch (timeUnit) {
            case "month":
                cyc.setDayOrMonth("month");
                cyc.setMontyNum(1);
                cyc.setDays(30);
                break;
            case "week":
                cyc.setDayOrMonth("week");
                cyc.setMontyNum(1);
                cyc.setDays(7);
                break;
            case "quarter":
                cyc.setDayOrMonth("quarter");
                cyc.setMontyNum(1);
                cyc.setDays(90);
                break;
            case "":
                cyc.setDayOrMonth("");
                cyc.setDays(1);
                cyc.setMontyNum(0);
                break;
            default:
                cyc.setDayOrMonth("");
                cyc.setDays(1);
                cyc.setMontyNum(0);
                break;
        }
    }

    // 规格数据
    private void initRecyclerlist() {

        // Same steps as initProductSpecs; specsOne and specsTwo become the value lists inside
        // specs, not copies.
        if (specs != null && !specs.isEmpty()) {
            // 处理规格1
            specsOne = specs.get(0).getValues();
            if (specsOne != null && !specsOne.isEmpty()) {
                initGuiOneRecycler();
            }

            // 处理规格2
            if (specs.size() > 1) {
                specsTwo = specs.get(1).getValues();
                if (specsTwo != null && !specsTwo.isEmpty()) {
                    initGuiTwoRecycler();
                }
            }
            Log.i("规格一和规格二", specsOne.toString() + "-----" + specsTwo.toString() + "-------" + specs.toString());
        }
    }

    /**
     * 加载城市名称数据
     */
    private String getAddressNameByCode(String province, String city) {
        // Returns "province/city" by code, only the province name when the city code is not found,
        // and "" when the province is not found; the asset is parsed on every call.
        String JsonData = StringUtils.getJson("address.json", getContext());
        Gson gson = new Gson();
        List<AddressBean> addressBeans = gson.fromJson(JsonData,
                new TypeToken<List<AddressBean>>() {
                }.getType());

        for (AddressBean item : addressBeans) {
            if (item.getValue().equals(province)) {
                for (AddressBean.SubListBeanX subItem : item.getSubList()) {
                    if (subItem.getValue().equals(city)) {
                        return item.getName() + "/" + subItem.getName();
                    }
                }
                // 如果没找到city，只返回province名称
                return item.getName();
            }
        }
        return "";
    }

    /**
     * 防止内存泄漏的Handler
     */
    static class SafeHandler extends Handler {
        /**
         * Holds the activity weakly; a message arriving after the activity is collected is
         * dropped.
         */
        private final WeakReference<UpdateShopInfoActivity> activityRef;

        SafeHandler(UpdateShopInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UpdateShopInfoActivity activity = activityRef.get();
            if (activity != null && msg.what == HANDLER_UPLOAD_IMAGE) {
                activity.handleImageUpload();
            } else if (activity != null && msg.what == HANDLER_UPLOAD_IMAGE2) {
                activity.handleImageUpload2();
            } else if (activity != null && msg.what == HANDLER_UPLOAD_IMAGE3) {
                activity.handleImageUpload3();
            }
        }
    }

    /**
     * 图片压缩引擎
     */
    @Deprecated
    private static class ImageCompressEngine implements CompressEngine {

        /**
         * Turns each selected path into a Uri, content and http paths parsed directly and plain
         * paths as file Uris, then compresses them with Luban.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
            List<Uri> compress = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String availablePath = list.get(i).getAvailablePath();
                Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                        ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath));
                compress.add(uri);
            }
            if (compress.size() == 0) {
                listener.onCall(list);
                return;
            }
            // ignoreBy(100) leaves small files uncompressed, the filter skips remote paths, and
            // renamed outputs keep the source extension or fall back to ".jpg".
            Luban.with(context)
                    .load(compress)
                    .ignoreBy(100)
                    .filter(path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                    .setRenameListener(filePath -> {
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int index, File compressFile) {
                            // Successful outputs become the compress path, and on Android Q and
                            // later also the sandbox path; the picker is called back once the last
                            // index reports.
                            LocalMedia media = list.get(index);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            if (index == list.size() - 1) {
                                listener.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // Index -1 carries no media, so it neither clears a media item nor
                            // calls back.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            this.image = PictureSelector.obtainSelectorList(data);
            handler.sendEmptyMessage(HANDLER_UPLOAD_IMAGE);
        } else if (resultCode == RESULT_OK && requestCode == 909) {
            this.image2 = PictureSelector.obtainSelectorList(data);

            handler.sendEmptyMessage(HANDLER_UPLOAD_IMAGE2);
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            this.image3 = PictureSelector.obtainSelectorList(data);

            handler.sendEmptyMessage(HANDLER_UPLOAD_IMAGE3);
        } else if (resultCode == RESULT_OK && requestCode >= 1000) {
            // 处理日历库存选择返回结果
            handleCalendarInventoryResult(requestCode, data);
        }
    }

    /**
     * 处理日历库存选择结果
     */
    private void handleCalendarInventoryResult(int requestCode, Intent data) {
        // Expects a JSON map of date keys to inventory counts plus the spec names; without data or
        // spec one nothing changes, and parse errors are only logged.
        if (data == null) return;

        String calendarInventoryData = data.getStringExtra("updatedInventoryData");
        String specName1 = data.getStringExtra("productSpecName1");
        String specName2 = data.getStringExtra("productSpecName2");

        // 添加调试日志
        Log.d("CalendarResult", "规格1: " + specName1 + ", 规格2: " + specName2);

        if (calendarInventoryData != null && !calendarInventoryData.isEmpty() && specName1 != null) {
            try {
                Gson gson = new Gson();
                Map<String, Integer> updatedInventory = gson.fromJson(calendarInventoryData,
                        new TypeToken<Map<String, Integer>>() {
                        }.getType());

                if (addGuiTitleAdapter != null) {
                    addGuiTitleAdapter.updateSkuInventoryFromCalendar(specName1, specName2, updatedInventory);
                }

            } catch (Exception e) {
                Log.e("UpdateShopInfoActivity", "Error: " + e.getMessage(), e);
            }
        }
    }

    /**
     * 根据规格名称查找SKU位置
     */
    private int findSkuPositionBySpecs(Map<String, String> specParams) {
        // Returns the index of the first SKU whose spec values equal specValue1 and specValue2
        // when those keys are given, or -1.
        if (addGuiTitleAdapter == null || specParams == null) {
            return -1;
        }

        List<UpdateProductBean.DataBean.ProductSkusesBean> data = addGuiTitleAdapter.getDataList();
        if (data == null) return -1;

        for (int i = 0; i < data.size(); i++) {
            UpdateProductBean.DataBean.ProductSkusesBean sku = data.get(i);

            if (sku != null && sku.getSpecAll() != null && !sku.getSpecAll().isEmpty()) {
                List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specs = sku.getSpecAll();
                boolean matches = true;

                // 检查规格1
                if (specParams.containsKey("specValue1") && specs.size() > 0) {
                    String spec1Value = specParams.get("specValue1");
                    String skuSpec1Value = specs.get(0).getPlatformSpecValue();
                    if (!spec1Value.equals(skuSpec1Value)) {
                        matches = false;
                    }
                }

                // 检查规格2
                if (specParams.containsKey("specValue2") && specs.size() > 1) {
                    String spec2Value = specParams.get("specValue2");
                    String skuSpec2Value = specs.get(1).getPlatformSpecValue();
                    if (!spec2Value.equals(skuSpec2Value)) {
                        matches = false;
                    }
                }

                if (matches) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Uploads only the first selected image, preferring the compressed path, then the real path,
     * then the picker path; a path whose file does not exist uploads nothing.
     */
    private void handleImageUpload() {
        if (image == null || image.isEmpty()) {
            return;
        }

        LocalMedia media = image.get(0);
        String filePath = media.getCompressPath();
        if (filePath == null) {
            filePath = media.getRealPath();
            if (filePath == null) {
                filePath = media.getPath();
            }
        }

        if (filePath == null) {
            ToastUtils.SingleToastUtil(getContext(), "无法获取图片路径");
            return;
        }

        File imgFile = new File(filePath);
        if (imgFile.exists()) {
            startIOSDialogLoading(getContext(), "上传中..");
            UploadUtils.uploadHeadFile(imgFile, new MyFileLoadListener());
        }
    }

    /**
     * Same path fallback as handleImageUpload, uploading into the detail list.
     */
    private void handleImageUpload2() {
        if (image2 == null || image2.isEmpty()) {
            return;
        }

        LocalMedia media = image2.get(0);
        String filePath2 = media.getCompressPath();
        if (filePath2 == null) {
            filePath2 = media.getRealPath();
            if (filePath2 == null) {
                filePath2 = media.getPath();
            }
        }

        if (filePath2 == null) {
            ToastUtils.SingleToastUtil(getContext(), "无法获取图片路径");
            return;
        }

        File imgFile = new File(filePath2);
        if (imgFile.exists()) {
            startIOSDialogLoading(getContext(), "上传中..");
            UploadUtils.uploadHeadFile(imgFile, new MyFileLoadListener2());
        }
    }


    /**
     * Same path fallback, uploading the colour image.
     */
    private void handleImageUpload3() {
        if (image3 == null || image3.isEmpty()) {
            return;
        }

        LocalMedia media = image3.get(0);
        String filePath = media.getCompressPath();
        if (filePath == null) {
            filePath = media.getRealPath();
            if (filePath == null) {
                filePath = media.getPath();
            }
        }

        if (filePath == null) {
            ToastUtils.SingleToastUtil(getContext(), "无法获取图片路径");
            return;
        }

        File imgFile = new File(filePath);
        if (imgFile.exists()) {
            startIOSDialogLoading(getContext(), "上传中..");
            UploadUtils.uploadHeadFile(imgFile, new MyFileLoadListener3());
        }
    }

    /**
     * 文件上传监听器
     */
    private class MyFileLoadListener extends FileLoadListener {
        /**
         * Appends the returned URL to mListUrl and refreshes the main-image grid; null URLs are
         * ignored.
         */
        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            stopIOSDialogLoading(UpdateShopInfoActivity.this);
            if (url != null) {
                mListUrl.add(url);
                imageGoodsAdapter.setImages(mListUrl);
            }
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(UpdateShopInfoActivity.this);
            ToastUtils.SingleToastUtil(getContext(), "上传失败");
        }

        @Override
        public void onStart() {
            super.onStart();
            startIOSDialogLoading(getContext(), "上传中..");
        }
    }


    /**
     * Appends the returned URL to mListUrl2 and refreshes the detail grid.
     */
    private class MyFileLoadListener2 extends FileLoadListener {
        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            stopIOSDialogLoading(UpdateShopInfoActivity.this);
            if (url != null) {
                mListUrl2.add(url);
                imagePickerDetialAdapter.setImages(mListUrl2);
            }
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(UpdateShopInfoActivity.this);
            ToastUtils.SingleToastUtil(getContext(), "上传失败");
        }

        @Override
        public void onStart() {
            super.onStart();
            startIOSDialogLoading(getContext(), "上传中..");
        }
    }


    /**
     * Keeps the returned URL for the colour dialog and shows it in that dialog's image view.
     */
    private class MyFileLoadListener3 extends FileLoadListener {
        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            stopIOSDialogLoading(UpdateShopInfoActivity.this);
            if (url != null) {
                // 将上传成功的图片URL保存到变量中
                String uploadedImagePath = url;
                selectedImagePath = uploadedImagePath; // 保存图片路径
                GlideEngine.createGlideEngine().loadImage(UpdateShopInfoActivity.this.getApplicationContext(), selectedImagePath, ivshopColor);
            }
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(UpdateShopInfoActivity.this);
            ToastUtils.SingleToastUtil(getContext(), "上传失败");

        }

        @Override
        public void onStart() {
            super.onStart();
            startIOSDialogLoading(getContext(), "上传中..");
        }
    }

    /**
     * Removing pending messages keeps an upload message from running after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dismissSnackbar();
        super.onDestroy();
    }


    @Override
    protected UpdateProductPresenter initPresenter() {
        return new UpdateProductPresenter(getContext(), this);
    }

    @Override
    protected UpdateProductModel initModule() {
        return new UpdateProductModel();
    }

    /**
     * The screen closes only when the response's data flag is true; otherwise it stays open with
     * the form intact.
     */
    @Override
    public void updateBusProductResult(UpdateBusProductBean resultsBean) {
        if (resultsBean.isData()) finish();
    }

    @Override
    public void updateBusTravelProductResult(UpdateBusProductBean resultsBean) {
        if (resultsBean.isData()) finish();
    }

    @Override
    public void busInsertProductResult(UpdateBusProductBean resultsBean) {
        if (resultsBean.isData()) finish();
    }

    @Override
    public void busInsertTravelProductResult(UpdateBusProductBean resultsBean) {
        if (resultsBean.isData()) finish();
    }

    /**
     * Same as the edit result, plus initProductSpecs before the images; template mode then submits
     * through busInsertProduct.
     */
    @Override
    public void getProductTemplateResult(UpdateProductBean resultsBean) {
        dataDetial = resultsBean.getData();
        if (null == dataDetial) return;
        initProductBasicInfo();
        // 初始化商品规格
        initProductSpecs();
        // 初始化商品图片
        initProductImages();


        customizeLabelShopList();
        //初始化sku
        initRecycler3();
        //初始化规格
        initRecyclerlist();
    }

    /**
     * Without data the chain stops and the rental-period dialog does not open.
     */
    @Override
    public void getCalculateRentPriceResult(CalculateRentPriceBean resultsBean) {
        if (resultsBean.getData() != null) {
            esgh = resultsBean.getData().getEsgh();
            esmd = resultsBean.getData().getEsmd();
            qxgh = resultsBean.getData().getQxgh();
            qxmd = resultsBean.getData().getQxmd();
            getConfigByCodeAndKey();

        }


    }

    /**
     * Parses the BYOUTPRICE map, then the second map chosen by buyout choice and condition, looks
     * up configValue under newOldtype and only then opens the dialog for dialogPosition.
     */
    @Override
    public void getConfigByCodeAndKeyResult(ConfigByCodeAndKeyBean resultsBean) {
        // 1. 获取基础配置项
        String configString = resultsBean.getData(); // 服务器返回的configValue字符串
        Map<Integer, Double> configMap = parseConfigMap(configString);

        // 2. 根据买断选项和新旧程度获取第二个配置项
        String secondConfigString = getSecondConfigSource();
        configMap2 = parseConfigMap(secondConfigString); // 通用解析方法

        // 3. 安全获取配置值
        configValue = getConfigValueWithDefault(configMap, newOldtype, "configMap");
        showZuQiSetting(dialogPosition);


        // 4. 日志输出
        Log.i("ConfigValues", "configValue: " + configValue +
                ", configValue2: " + configValue2 + "newOldType" + newOldtype);

        // 5. 调试日志（包含完整解析过程）
        logMapContents("ConfigMap", configMap);
        logMapContents("ConfigMap2", configMap2);
    }

    // 通用配置解析方法，格式为 "key,value|key,value"
    private Map<Integer, Double> parseConfigMap(String configStr) {
        // Splits on "|" and then ",", e.g. "1,0.5|2,0.8" gives {1=0.5, 2=0.8}; pairs without
        // exactly two parts are skipped, bad numbers are logged, and later duplicates overwrite
        // earlier ones.
        Map<Integer, Double> map = new HashMap<>();

        if (configStr == null || configStr.isEmpty()) {
            return map;
        }

        // 使用管道符分割
        String[] pairs = configStr.split("\\|");
        for (String pair : pairs) {
            String[] keyValue = pair.split(",");
            if (keyValue.length == 2) {
                try {
                    int key = Integer.parseInt(keyValue[0].trim());
                    double value = Double.parseDouble(keyValue[1].trim());

                    // 如果key已存在，仍然覆盖
                    map.put(key, value);

                } catch (NumberFormatException e) {
                    Log.e("ParseError", "解析配置项失败: " + pair, e);
                }
            }
        }

        return map;
    }

    // 根据买断选项和新旧程度确定第二个配置源
    private String getSecondConfigSource() {

        // Condition 1 picks the qx string and any other code the es string, the md pair for
        // btSaleNo and gh pair for btSaleYes; a null string becomes "null", which parseConfigMap
        // turns into an empty map.
        if (btSaleNo.isChecked()) {
            return String.valueOf((newOldtype == 1)
                    ? qxmd
                    : esmd);
        } else if (btSaleYes.isChecked()) {

            return String.valueOf((newOldtype == 1)
                    ? qxgh
                    : esgh);

        }
        return "";
    }


    // 安全获取配置值
    private double getConfigValueWithDefault(Map<Integer, Double> map, int key, String source) {
        // Missing keys are logged and read as 0.0, so the dialog still opens with a zero ratio.
        Double value = map.get(key);
        if (value == null) {
            Log.e("ConfigError", source + "中没有找到key为" + key + "的值");
            return 0.0; // 默认值
        }
        return value;
    }

    // Map内容日志输出
    private void logMapContents(String tag, Map<Integer, Double> map) {
        // Map.forEach needs API 24, so older devices iterate the entry set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.forEach((k, v) -> Log.d(tag, "Key: " + k + ", Value: " + v));
        } else {
            for (Map.Entry<Integer, Double> entry : map.entrySet()) {
                Log.d(tag, "Key: " + entry.getKey() + ", Value: " + entry.getValue());
            }
        }
    }

    @Override
    public void selectShopRuleAndGiveBackByShopIdResult(QueryAddressBean resultsBean) {
        if (resultsBean != null && resultsBean.getData() != null) {
            initAdressRecycler(resultsBean.getData());
        }
    }

    /**
     * Builds the address list with the current addIds as its checked set and stores every new
     * selection the adapter reports.
     */
    private void initAdressRecycler(List<QueryAddressBean.DataBean> dataBean) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAdress.setLayoutManager(layoutManager);

        UpdateAddressListAdapter addressAdapter = new UpdateAddressListAdapter(dataBean, addIds);
        rvAdress.setAdapter(addressAdapter);

        addressAdapter.setOnCheckChangeListener(ids -> {
            // 直接更新addIds
            addIds = ids;
            // 打印选中状态
            Log.d("AddressSelect", "当前选中的地址ID: " + ids);
        });

        rvAdress.setAdapter(addressAdapter);


    }

    /**
     * Refills the picker columns from the response, creates the picker once, shows it and resets
     * it to the first parent and child.
     */
    @Override
    public void findCategoriesResult(GenerateOrderNewBean resultsBean) {

        leftList.clear();
        rightList.clear();
        options1Items.clear();
        options2Items.clear();

        if (resultsBean.getData() == null || resultsBean.getData().isEmpty()) {
            Toast.makeText(getContext(), "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }

        leftList.addAll(resultsBean.getData());
        for (GenerateOrderNewBean.DataBean dataBean : leftList) {
            this.options1Items.add(dataBean.getLabel());
            List<String> options2ItemList = new ArrayList<>();
            for (GenerateOrderNewBean.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                options2ItemList.add(childrenBean.getLabel());
            }
            options2Items.add(options2ItemList);
        }

        if (mOptionsPicker == null) {
            initPickerView();
        }

        mOptionsPicker.setPicker(this.options1Items, this.options2Items);
        mOptionsPicker.show();
        mOptionsPicker.setSelectOptions(0, 0);
    }


    /**
     * Same steps as findCategoriesResult for the travel category tree.
     */
    @Override
    public void getCategoryNodeResponsesResult(GenerateOrderNewBean resultsBean) {
        leftList.clear();
        rightList.clear();
        options1Items.clear();
        options2Items.clear();

        if (resultsBean.getData() == null || resultsBean.getData().isEmpty()) {
            Toast.makeText(getContext(), "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }

        leftList.addAll(resultsBean.getData());
        for (GenerateOrderNewBean.DataBean dataBean : leftList) {
            this.options1Items.add(dataBean.getLabel());
            List<String> options2ItemList = new ArrayList<>();
            for (GenerateOrderNewBean.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                options2ItemList.add(childrenBean.getLabel());
            }
            options2Items.add(options2ItemList);
        }

        if (mOptionsPicker == null) {
            initPickerView();
        }

        mOptionsPicker.setPicker(this.options1Items, this.options2Items);
        mOptionsPicker.show();
        mOptionsPicker.setSelectOptions(0, 0);
    }


    /**
     * 商品配送列表
     *
     * @param resultsBean
     */
    @Override
    public void customizeLabelShopListResult(CustomLableBean resultsBean) {
        // Rebuilds lableList from the labels and shows the label whose code equals dataDetial's
        // freight type, if any.
        data = resultsBean.getData();
        lableList.clear();

        if (data != null) {
            for (CustomLableBean.DataBean bean : data) {
                lableList.add(bean.getLabelName());
                String existingFreightType = dataDetial != null ? dataDetial.getFreightType() : null;

                if (existingFreightType != null && existingFreightType.equals(bean.getLabelCode())) {
                    etSendType.setText(bean.getLabelName());

                }
            }


        }

    }

    /**
     * Registers this activity as the confirm listener, so a selection arrives in onOptionsSelect.
     */
    private void initPickerView() {
        int submitTextColor = ContextCompat.getColor(this, R.color.black);

        mOptionsPicker = new OptionsPickerBuilder(this, this)
                // 基础配置
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setDividerColor(Color.GRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(submitTextColor)
                .setSubmitColor(submitTextColor)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                })
                .build();
    }

    /**
     * 商品分类选择回调
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Maps both picker positions back through leftList, stores the parent value in
        // categoryIdsOne and the child value in categoryId, and shows "parent/child".
        if (leftList.isEmpty()) {
            Log.e("UpdateShopInfo", "leftList is empty");
            return;
        }
        if (!isValidPosition(options1, leftList)) {
            Log.e("UpdateShopInfo", "Invalid options1: " + options1);
            return;
        }

        GenerateOrderNewBean.DataBean dataBean = leftList.get(options1);
        if (dataBean == null || dataBean.getChildren() == null) {
            Log.e("UpdateShopInfo", "Invalid DataBean at options1: " + options1);
            return;
        }

        // The parent id is stored before the child position is checked, so an invalid child still
        // updates it.
        categoryIdsOne = dataBean.getValue();
        if (!isValidPosition(options2, dataBean.getChildren())) {
            Log.e("UpdateShopInfo", "Invalid options2: " + options2);
            return;
        }

        GenerateOrderNewBean.DataBean.ChildrenBean childrenBean = dataBean.getChildren().get(options2);
        etTitle.setText(dataBean.getLabel() + "/" + childrenBean.getLabel());
        categoryId = childrenBean.getValue();
        Log.i("sadasdasad6666666", categoryIdsOne + "---------------" + categoryId);
    }


    /**
     * onSuccess, onStartLoading and onFail only start or stop the loading dialog; results go
     * through the *Result callbacks.
     */
    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);

    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(this, "加载中....");
    }

    @Override
    public void onFail(Throwable throwable) {
        stopIOSDialogLoading(this);

    }

    /**
     * True only for 0 <= position < size, so NO_POSITION (-1) and empty lists both fail.
     */
    private boolean isValidPosition(int position, List<?> list) {
        if (position < 0 || position >= list.size()) {

            return false;
        }
        return true;
    }

    // 检查标签是否已存在
    private boolean isTitleAlreadyAdded(String title, List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specs) {
        // Exact, case-sensitive comparison with each non-null value name; a null list counts as
        // containing nothing.
        if (specs == null) {
            return false;
        }

        for (UpdateProductBean.DataBean.SpecsBean.ValuesBean valueBean : specs) {
            if (valueBean != null && title.equals(valueBean.getName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 更新商品SKU列表
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> updateProductSkuses(
            List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> firstOptions,
            List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> secondOptions,
            List<UpdateProductBean.DataBean.ProductSkusesBean> existingSkuses) {

        // With no spec-two values it yields one SKU per spec-one value, otherwise one per pair in
        // spec-one order; existing SKUs that match no combination are dropped.
        List<UpdateProductBean.DataBean.ProductSkusesBean> updatedSkuses = new ArrayList<>();

        if (firstOptions != null && (secondOptions == null || secondOptions.isEmpty())) {
            for (UpdateProductBean.DataBean.SpecsBean.ValuesBean firstValue : firstOptions) {
                UpdateProductBean.DataBean.ProductSkusesBean newSku = findOrCreateSku(firstValue, null, existingSkuses);
                updatedSkuses.add(newSku);
            }
        } else if (firstOptions != null) {
            for (UpdateProductBean.DataBean.SpecsBean.ValuesBean firstValue : firstOptions) {
                for (UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean : secondOptions) {
                    UpdateProductBean.DataBean.ProductSkusesBean newSku = findOrCreateSku(firstValue, valuesBean, existingSkuses);
                    updatedSkuses.add(newSku);
                }
            }
        }

        return updatedSkuses;
    }


    /**
     * 查找或创建SKU对象
     */

    private UpdateProductBean.DataBean.ProductSkusesBean findOrCreateSku(
            UpdateProductBean.DataBean.SpecsBean.ValuesBean firstValue,
            UpdateProductBean.DataBean.SpecsBean.ValuesBean secondValue,
            List<UpdateProductBean.DataBean.ProductSkusesBean> existingSkuses) {

        // Returns the first existing SKU matching the values, otherwise a new SKU with inventory
        // 0, prices 0 and one one-day cycle, whose spec entries take their names from the current
        // name fields.
        if (existingSkuses == null) {
            existingSkuses = new ArrayList<>();
        }

        for (UpdateProductBean.DataBean.ProductSkusesBean sku : existingSkuses) {
            if (isSkuMatch(sku, firstValue, secondValue)) {
                return sku;
            }
        }

        // 创建新的SKU对象
        UpdateProductBean.DataBean.ProductSkusesBean newSku = new UpdateProductBean.DataBean.ProductSkusesBean();
        newSku.setInventory(0);
        newSku.setMarketPrice(0.0);
        newSku.setPlatformSpecValue(null);
        newSku.setSalePrice(0.0);
        newSku.setCycs(new ArrayList<>());
        UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
        cycsBean.setDays(1);
        cycsBean.setPrice(0.0);

        cycsBean.setPrice(0.0);
        newSku.getCycs().add(cycsBean);
        List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specAllBeans = new ArrayList<>();
        specAllBeans.add(new UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean(1, etGuiOneName.getText().toString(), firstValue.getName()));
        if (secondValue != null) {
            specAllBeans.add(new UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean(2, etGuiTwoName.getText().toString(), secondValue.getName()));
        }
        newSku.setSpecAll(specAllBeans);
        return newSku;
    }

    /**
     * 检查SKU是否匹配规格
     */
    private boolean isSkuMatch(UpdateProductBean.DataBean.ProductSkusesBean sku,
                               UpdateProductBean.DataBean.SpecsBean.ValuesBean firstValue,
                               UpdateProductBean.DataBean.SpecsBean.ValuesBean secondValue) {
        // Spec one must equal firstValue; spec two must equal secondValue when it is given, and
        // without secondValue only a one-spec SKU matches.
        if (sku.getSpecAll() == null || sku.getSpecAll().isEmpty()) {
            return false;
        }

        boolean isFirstMatch = sku.getSpecAll().get(0).getPlatformSpecValue().equals(firstValue.getName());
        boolean isSecondMatch = secondValue == null ? sku.getSpecAll().size() == 1 :
                (sku.getSpecAll().size() > 1 && sku.getSpecAll().get(1).getPlatformSpecValue().equals(secondValue.getName()));

        return isFirstMatch && isSecondMatch;
    }

    /**
     * 将选择的位置转换为新旧程度类型
     */
    private int convertSelectPosToType(int selectPos) {
        // Positions 1 to 5 map to 2, 3, 4, 7 and 8; position 0 and anything else give 1.
        switch (selectPos) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 7;
            case 5:
                return 8;
            default:
                return 1;
        }
    }

    /**
     * 获取商品状态文本
     *
     * @param status 商品状态
     * @return 状态文本
     */
    private String getProductStatusText(int status) {
        // Codes 1 to 3 have labels; any other code, 0 included, gives an empty string.
        switch (status) {
            case 1:
                return "上架";
            case 2:
                return "放入仓库";
            case 3:
                return "上架不显示";
            default:
                return "";
        }
    }

    /**
     * Required by MyOnClickListener; cancelling the region picker changes nothing.
     */
    @Override
    public void onCancel(View v) {

    }

    /**
     * Shows the picked text, splits it on "/" and stores the looked-up codes; fewer than two parts
     * throws and is shown as a toast.
     */
    @Override
    public void onConfirm(View v, String date) {
        try {
            // 直接使用选择器返回的完整地址字符串更新UI
            etSendAdress.setText(date);
            Log.i("AddressSelection", "用户选择的地址：" + date);

            // 分割地址字符串（使用/作为分隔符）
            String[] regions = date.split("/");
            if (regions.length < 2) {
                throw new IllegalArgumentException("地址格式错误");
            }

            String[] addressCodes = findAddressCodes(
                    regions[0],
                    regions[1],
                    regions.length > 2 ? regions[2] : null
            );

            if (addressCodes != null) {
                if (address.length < 3) {
                    address = new String[3];
                }
                // Three codes fill the array in [district, city, province] order; two codes fill
                // [city, province] and clear the last slot.
                if (addressCodes.length == 3) {
                    System.arraycopy(addressCodes, 0, address, 0, 3);
                } else {
                    System.arraycopy(addressCodes, 0, address, 0, 2);
                    address[2] = ""; // 清空可能残留的旧值
                }
                Log.i("AddressSelection", "最终编码：" + Arrays.toString(address));
            }

        } catch (Exception e) {
            Log.e("AddressSelection", "地址处理失败", e);
            Toast.makeText(getContext(), "地址处理失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 定义地址编码查找方法
     *
     * @return 返回[区县编码, 市级编码, 省级编码]、[市级编码, 省级编码] 或 null
     */
    private String[] findAddressCodes(String provinceName, String cityName, String districtName) {
        // Matches names level by level and returns [district, city, province], [city, province]
        // when no district matches or none is given, and null when the province or city name is
        // unknown.
        String JsonData = StringUtils.getJson("address.json", getContext());
        Gson gson = new Gson();
        List<AddressBean> addressList = gson.fromJson(JsonData, new TypeToken<List<AddressBean>>() {
        }.getType());

        String provinceCode = null;
        String cityCode = null;
        String districtCode = null;

        // 遍历省级
        for (AddressBean provinceItem : addressList) {
            if (provinceItem.getName().equals(provinceName)) {
                provinceCode = provinceItem.getValue(); // 省级编码

                // 遍历市级
                for (AddressBean.SubListBeanX cityItem : provinceItem.getSubList()) {
                    if (cityItem.getName().equals(cityName)) {
                        cityCode = cityItem.getValue(); // 市级编码

                        // 遍历区县级（如果有）
                        if (districtName != null && cityItem.getSubList() != null) {
                            for (AddressBean.SubListBeanX.SubListBean districtItem : cityItem.getSubList()) {
                                if (districtItem.getName().equals(districtName)) {
                                    districtCode = districtItem.getValue(); // 区县级编码
                                    return new String[]{districtCode, cityCode, provinceCode};
                                }
                            }
                        }
                        // 没有区级信息，返回市级和省级编码
                        return new String[]{cityCode, provinceCode};
                    }
                }
            }
        }
        return null;
    }

}
