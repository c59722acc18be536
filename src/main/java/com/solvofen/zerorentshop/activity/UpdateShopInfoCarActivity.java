/*
 * Lets a shop create or edit a vehicle rental product. It loads an existing product by id, or
 * starts blank when the intent flag is "custom", then fills a form with name, images, stock,
 * deposit, rent cycles, buy-out and battery options and bundled extras, and validates and sends it
 * through the presenter. onCreate runs view setup, intent reading, listener wiring and loading in
 * that fixed order, and two presenter queries (the edit record and the bundle options list) answer
 * asynchronously through the View callbacks in either order. Picked images go from
 * onActivityResult through SafeHandler to handleImageResult, which uploads each one and appends
 * the returned URL to the main or detail list. On submit, form state is copied into dataDetial and
 * productSkuses, flattened by createProductParams into one map, and the screen closes when the
 * server reports success.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.MainImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.FuImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.SelectOtherAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.SelectProductMatchOtherBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.contract.UpdateProductCarContract;
import com.solvofen.zerorentshop.model.UpdateProductCarModel;
import com.solvofen.zerorentshop.presenter.UpdateProductCarPresenter;
import com.solvofen.zerorentshop.untils.ImageManager;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.TextViewStyleHelper;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.ValidationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更新交通工具商品信息（车辆类）
 */
public class UpdateShopInfoCarActivity extends BaseActMvpActivity<UpdateProductCarModel, UpdateProductCarPresenter> implements UpdateProductCarContract.View {
    @BindView(R.id.etName)
    EditText etName;
    
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    
    @BindView(R.id.tvShopInfo)
    TextView tvShopInfo;
    
    @BindView(R.id.tvQiyeInfo)
    TextView tvQiyeInfo;
    
    @BindView(R.id.tvFarenInfo)
    TextView tvFarenInfo;
    
    @BindView(R.id.etKuCun)
    EditText etKuCun;
    
    @BindView(R.id.etShopPrice)
    EditText etShopPrice;
    
    @BindView(R.id.etDayPrice)
    EditText etDayPrice;
    
    @BindView(R.id.etWeekPrice)
    EditText etWeekPrice;
    
    @BindView(R.id.etMothPrice)
    EditText etMothPrice;
    
    @BindView(R.id.etJiPrice)
    EditText etJiPrice;
    
    @BindView(R.id.btSaleYes)
    RadioButton btSaleYes;
    
    @BindView(R.id.btSaleNo)
    RadioButton btSaleNo;
    
    @BindView(R.id.rvDetialPic)
    RecyclerView rvDetialPic;
    
    @BindView(R.id.rvPeiTao)
    RecyclerView rvPeiTao;
    
    @BindView(R.id.etProductContent)
    EditText etProductContent;

    @BindView(com.bumptech.glide.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.elseLayout)
    LinearLayout elseLayout;
    @BindView(R.id.jibenLayout)
    LinearLayout jibenLayout;
    @BindView(R.id.specLayout)
    LinearLayout specLayout;

    private TextViewStyleHelper textViewStyleHelper;
    // 商品id
    private int id;
    /**
     * Buy-out support flag sent as buyOutSupport: 1 when btSaleYes is checked, 0 for btSaleNo. It
     * starts at 1 in initData and is overwritten from the loaded product in edit mode.
     */
    private int supprot;
    /**
     * Intent extra. "custom" means create a new product, with no edit query and the insert call on
     * submit. Any other value, null included, means edit the product whose id came in the intent.
     */
    private String flag;
    private MainImagePickerAdapter imageGoodsAdapter;
    private FuImagePickerAdapter imagePickerDetialAdapter;
    /**
     * Sent as matchBattery and kept in step with rgDc by its listener: 1 for rbYes, 0 for rbNo.
     */
    private int matchBattery = 1; // 是否配电池
    /**
     * Record being edited. initData creates an empty one so create mode has something to fill, and
     * selectTravelProductEditResult replaces it with the server record, whose ids, shop, specs and
     * title are then sent back unchanged.
     */
    private UpdateProductBean.DataBean dataDetial;
    /**
     * Stock, deposit and rent cycles per SKU; this screen reads and writes only index 0. Null
     * until the edit record arrives or prepareRentDataForSpec creates it.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> productSkuses;
    /**
     * Ids of checked bundle options, kept free of duplicates by the adapter listener and joined
     * with commas into matchOther on submit.
     */
    private List<String> selectedMatchOtherIds = new ArrayList<>();
    /**
     * Uploaded main image URLs. The adapter is given this same list instance, so every change is
     * followed by setImages to refresh the grid.
     */
    private final List<String> mMainImageUrls = new ArrayList<>();
    private final List<String> mDetailImageUrls = new ArrayList<>();
    /**
     * Reused buffer, rebuilt from mMainImageUrls on each submit and set as dataDetial's images.
     */
    private final List<UpdateProductBean.DataBean.ImagesBean> imageBeanList = new ArrayList<>();

    /**
     * Created with the activity on the main thread, so picker results it carries are processed on
     * that thread after onActivityResult returns.
     */
    private final SafeHandler handler = new SafeHandler(this);

    /**
     * Cap for each image list. The picker is opened with MAX_IMAGES minus the current count, e.g.
     * 17 main images leave 3 slots.
     */
    private static final int MAX_IMAGES = 20;
    /**
     * These request codes also serve as Message.what, which is how handleImageResult knows which
     * list an upload belongs to.
     */
    private static final int REQUEST_CODE_MAIN_IMAGES = 1001;
    private static final int REQUEST_CODE_DETAIL_IMAGES = 1002;

    // 搭配套餐选择适配器
    private SelectOtherAdapter selectOtherAdapter;
    // 租赁类型布局
    @BindView(R.id.rDaylayout)
    RelativeLayout rDaylayout;
    @BindView(R.id.rMothlayout)
    RelativeLayout rMothlayout;
    @BindView(R.id.rJilayout)
    RelativeLayout rJilayout;
    @BindView(R.id.rWeeklayout)
    RelativeLayout rWeeklayout;
    @BindView(R.id.cbDay)
    CheckBox cbDay;
    @BindView(R.id.cbMoth)
    CheckBox cbMoth;
    @BindView(R.id.cbJi)
    CheckBox cbJi;
    @BindView(R.id.cbWeek)
    CheckBox cbWeek;
    @BindView(R.id.rgSale)
    RadioGroup rgSale;
    @BindView(R.id.rgDc)
    RadioGroup rgDc;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    /**
     * Left empty; this activity does its setup from onCreate instead.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_shop_info_car);

        // Order matters here. Listeners are attached after initRentType and initData, so the
        // default day-rent check and the defaults of 1 fire no listener. loadData runs last, so
        // its radio changes do reach the listeners.
        initViews();
        initData();
        setupListeners();
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        
        textViewStyleHelper = new TextViewStyleHelper(this);
        // Highlights the basic-info tab at start; onViewClick calls the same helper again on every
        // click to restyle the tabs.
        textViewStyleHelper.updateTextViews(R.id.tvShopInfo, tvShopInfo, tvQiyeInfo, tvFarenInfo);
        
        initRecyclerViews();
        initRentType();
        // Fires the bundle-options query at once. Its result builds selectOtherAdapter and may
        // arrive before or after the edit record.
        selectTravelProductMatchOther();
    }

    private void initRentType(){
        // 默认选中日租
        cbDay.setChecked(true);
        // Runs before setupListeners, so checking cbDay above triggered no listener and the
        // layouts must be synced by hand here.
        updateRentLayoutVisibility();
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 买断支持监听
        rgSale.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btSaleYes) {
                // Changed only through this listener. rgSale.check in initProductBasicInfo also
                // passes through here when it changes the selection.
                supprot = 1;
            } else if (checkedId == R.id.btSaleNo) {
                supprot = 0;
            }
        });

        // 配电池监听
        rgDc.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbYes) {
                matchBattery = 1;
            } else if (checkedId == R.id.rbNo) {
                matchBattery = 0;
            }
        });

        // 租赁类型监听
        setupRentTypeListeners();
    }

    /**
     * 设置租赁类型监听器，实时显示/隐藏对应的编辑框
     */
    private void setupRentTypeListeners() {
        // 日租监听
        cbDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each box just resyncs all four layouts. Unchecking the last checked box makes
            // updateRentLayoutVisibility check cbDay again, which re-enters this listener once.
            updateRentLayoutVisibility();
        });

        // 月租监听
        cbMoth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateRentLayoutVisibility();
        });

        // 季租监听
        cbJi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateRentLayoutVisibility();
        });

        // 周租监听
        cbWeek.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateRentLayoutVisibility();
        });
    }

    /**
     * 根据勾选状态更新租赁类型布局的显示/隐藏
     */
    private void updateRentLayoutVisibility() {
        // 显示/隐藏日租布局
        rDaylayout.setVisibility(cbDay.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
        
        // 显示/隐藏月租布局
        rMothlayout.setVisibility(cbMoth.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
        
        // 显示/隐藏季租布局
        rJilayout.setVisibility(cbJi.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
        
        // 显示/隐藏周租布局
        rWeeklayout.setVisibility(cbWeek.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
        
        // 确保至少有一个被选中
        if (!cbDay.isChecked() && !cbMoth.isChecked() && !cbJi.isChecked() && !cbWeek.isChecked()) {
            // 如果都没选中，默认选中日租
            cbDay.setChecked(true);
            // Needed while no listener is attached, as during initRentType, because then the
            // setChecked above does not rerun this method. In short, unchecking all four always
            // leaves day rent checked and shown.
            rDaylayout.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Defaults to 0 when the extra is missing. This id is only used for the edit query; the id
        // that is submitted comes from dataDetial.
        id = getIntent().getIntExtra("id", 0);
        flag = getIntent().getStringExtra("flag");

        if (dataDetial == null) {
            // Gives create mode an empty record for prepareProductData to fill.
            dataDetial = new UpdateProductBean.DataBean();
        }
        
        // 设置默认值
        supprot = 1;
        // These defaults stand until a radio change or the edit record overrides them.
        matchBattery = 1;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if ("custom".equals(flag)) {
            // Create mode defaults buy-out to No. When this changes the group's selection,
            // rgSale's listener sets supprot to 0.
            btSaleNo.setChecked(true);
        } else {
            // Edit mode: the form is filled later, when selectTravelProductEditResult receives the
            // record.
            selectTravelProductEdit();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        initMainImageRecyclerView();
        initDetailImageRecyclerView();
    }

    /**
     * 初始化主图RecyclerView
     */
    private void initMainImageRecyclerView() {
        // Four thumbnails per row. The adapter receives the mMainImageUrls list itself and the
        // MAX_IMAGES cap.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setHasFixedSize(true);
        //初始化主图片适配器
        imageGoodsAdapter = new MainImagePickerAdapter(this, mMainImageUrls, MAX_IMAGES);
        recycleView.setAdapter(imageGoodsAdapter);
        //设置主图片适配器的点击事件
        imageGoodsAdapter.setOnItemClickListener((view, position) -> {
            // Only position -1 opens the picker; taps on other positions do nothing here.
            if (position == -1) {
                openImagePickerForMainImages();
            }
        });
        
        imageGoodsAdapter.setOnDelClickListener(position -> {
            // The bounds check rejects a stale position. remove(int) drops the entry by index,
            // then the adapter is refreshed with the same list.
            if (isValidPosition(position, mMainImageUrls)) {
                mMainImageUrls.remove(position);
                imageGoodsAdapter.setImages(mMainImageUrls);
            }
        });
    }

    /**
     * 初始化详情图RecyclerView
     */
    private void initDetailImageRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvDetialPic.setLayoutManager(layoutManager);
        rvDetialPic.setHasFixedSize(true);

        // Same setup as the main grid, but bound to mDetailImageUrls, whose URLs are later joined
        // into detail and detailButler.
        imagePickerDetialAdapter = new FuImagePickerAdapter(this, mDetailImageUrls, MAX_IMAGES);
        rvDetialPic.setAdapter(imagePickerDetialAdapter);

        imagePickerDetialAdapter.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                openImagePickerForDetailImages();
            }
        });
        
        imagePickerDetialAdapter.setOnDelClickListener(position -> {
            if (isValidPosition(position, mDetailImageUrls)) {
                mDetailImageUrls.remove(position);
                imagePickerDetialAdapter.setImages(mDetailImageUrls);
            }
        });
    }

    /**
     * 打开主图片选择器
     */
    private void openImagePickerForMainImages() {
        // Example: with 12 images already present, the picker is limited to 8 more.
        int remainingSlots = MAX_IMAGES - mMainImageUrls.size();
        // 添加调试日志
        Log.d("ImageDebug", "当前主图数量: " + mMainImageUrls.size() + ", 剩余可添加: " + remainingSlots);
        // The picker opens only inside the callback given to checkCameraPermission. It passes
        // REQUEST_CODE_MAIN_IMAGES so the result reaches onActivityResult tagged as main images.
        ImageManager.checkCameraPermission(this, () -> {
            ImageManager.openImagePicker(this, remainingSlots, REQUEST_CODE_MAIN_IMAGES);
        },"方便用户上传或拍摄想要的商品照片等内容");
    }

    /**
     * 打开详情图片选择器
     */
    private void openImagePickerForDetailImages() {
        int remainingSlots = MAX_IMAGES - mDetailImageUrls.size();
        // 添加调试日志
        Log.d("ImageDebug", "当前详情图数量: " + mDetailImageUrls.size() + ", 剩余可添加: " + remainingSlots);
        ImageManager.checkCameraPermission(this, () -> {
            ImageManager.openImagePicker(this, remainingSlots, REQUEST_CODE_DETAIL_IMAGES);
        },"方便用户上传或拍摄获取想要的商品照片等内容");
    }

    @OnClick({R.id.tvShopInfo, R.id.tvQiyeInfo, R.id.tvFarenInfo, R.id.tvLogout, R.id.ivReturn})
    public void onViewClick(View view) {
        // Tab styling is updated for every bound click, including submit and return, before the
        // action runs.
        textViewStyleHelper.updateTextViews(view.getId(), tvShopInfo, tvQiyeInfo, tvFarenInfo);
        switch (view.getId()) {
            case R.id.tvShopInfo:
                // The three tabs scroll to the basic, spec and other sections of the form.
                scrollToView(jibenLayout);
                break;
            case R.id.tvQiyeInfo:
                scrollToView(specLayout);
                break;
            case R.id.tvFarenInfo:
                scrollToView(elseLayout);
                break;
            case R.id.tvLogout:  // 对应提交按钮
                submitProduct();
                break;
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    /**
     * 滚动到指定视图
     */
    private void scrollToView(View targetView) {
        // Posted so it runs after pending layout. getTop is the offset inside the view's parent,
        // which lines up with the scroll offset when that parent is the scroll view's direct
        // child.
        scrollView.post(() -> scrollView.smoothScrollTo(0, targetView.getTop()));
    }

    /**
     * 提交商品信息
     */
    private void submitProduct() {
        // 基本信息验证
        if (!ValidationUtils.validateProductInput(etName, mMainImageUrls)) {
            // Checks run in this order: name and main images, deposit, rent cycles, stock. The
            // first one that fails shows its own message and nothing is sent.
            return;
        }
        
        // 价格验证
        if (!validateDepositInput()) {
            return;
        }
        
        // 租赁类型验证
        if (!validateRentInput()) {
            return;
        }
        
        // 库存验证
        try {
            // Parsed only to validate; prepareRentDataForSpec parses the same text again, which
            // cannot fail once this passes. Negative counts such as -3 parse and are accepted.
            Integer.parseInt(etKuCun.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.SingleToastUtil(this, "请输入正确的库存");
            return;
        }
        
        // 准备数据
        prepareProductData();
        
        // 根据flag执行不同操作
        if ("custom".equals(flag)) {
            // Create mode inserts; every other flag updates the record loaded at start.
            busInsertTravelProduct();
        } else {
            updateBusTravelProduct();
        }
    }

    private boolean validateDepositInput() {
        // Trimmed before checking, so " 12.5 " passes; Double.parseDouble later ignores the same
        // surrounding spaces.
        String pledge = etShopPrice.getText().toString().trim();
        
        if (TextUtils.isEmpty(pledge)) {
            ToastUtils.SingleToastUtil(this, "请输入商品押金/价值");
            return false;
        }
        // Format is checked before value. "0" and "0.00" match the pattern but are rejected as not
        // greater than zero, while "1.234" or ".5" fail the pattern.
        if (!isValidDecimal(pledge)) {
            ToastUtils.SingleToastUtil(this, "押金最多只能有两位小数");
            return false;
        }
        
        // 额外验证：确保押金是正数
        try {
            double value = Double.parseDouble(pledge);
            if (value <= 0) {
                ToastUtils.SingleToastUtil(this, "押金必须大于0");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.SingleToastUtil(this, "押金格式不正确");
            return false;
        }
        
        return true;
    }

    private boolean isValidDecimal(String input) {
        // 正则表达式：允许整数或最多两位小数
        String regex = "^(\\d+(\\.\\d{1,2})?)$";
        // String.matches needs the whole string to match: digits, then an optional dot with one or
        // two digits. So "12", "12.5" and "12.50" pass, while "12." and "-1" fail.
        return input.matches(regex);
    }

    /**
     * 验证租赁类型输入
     */
    private boolean validateRentInput() {
        boolean hasSelection = false;
        
        if (cbDay.isChecked() || cbWeek.isChecked() || cbMoth.isChecked() || cbJi.isChecked()) {
            hasSelection = true;
        }
        
        if (!hasSelection) {
            ToastUtils.SingleToastUtil(this, "请至少选择一种租赁类型");
            return false;
        }
        
        // 检查选中的租赁类型是否有对应的价格
        if (cbDay.isChecked() && TextUtils.isEmpty(etDayPrice.getText())) {
            // Emptiness is checked for every selected cycle before any format check. The first
            // message therefore names the first empty cycle, in day, week, month, quarter order.
            ToastUtils.SingleToastUtil(this, "请输入日租金");
            return false;
        }
        if (cbWeek.isChecked() && TextUtils.isEmpty(etWeekPrice.getText())) {
            ToastUtils.SingleToastUtil(this, "请输入周租金");
            return false;
        }
        if (cbMoth.isChecked() && TextUtils.isEmpty(etMothPrice.getText())) {
            ToastUtils.SingleToastUtil(this, "请输入月租金");
            return false;
        }
        if (cbJi.isChecked() && TextUtils.isEmpty(etJiPrice.getText())) {
            ToastUtils.SingleToastUtil(this, "请输入季租金");
            return false;
        }
        
        // 验证价格格式
        if (cbDay.isChecked() && !isValidPrice(etDayPrice.getText().toString())) {
            // Format checks use isValidPrice, which is looser than the deposit rule: zero and any
            // number of decimals pass.
            ToastUtils.SingleToastUtil(this, "日租金格式不正确");
            return false;
        }
        if (cbWeek.isChecked() && !isValidPrice(etWeekPrice.getText().toString())) {
            ToastUtils.SingleToastUtil(this, "周租金格式不正确");
            return false;
        }
        if (cbMoth.isChecked() && !isValidPrice(etMothPrice.getText().toString())) {
            ToastUtils.SingleToastUtil(this, "月租金格式不正确");
            return false;
        }
        if (cbJi.isChecked() && !isValidPrice(etJiPrice.getText().toString())) {
            ToastUtils.SingleToastUtil(this, "季租金格式不正确");
            return false;
        }
        
        return true;
    }

    /**
     * 验证价格格式
     */
    private boolean isValidPrice(String price) {
        // Any text Double.parseDouble accepts with a value of zero or more passes, e.g. "0" or
        // "3.333"; "-1" and "abc" fail.
        if (TextUtils.isEmpty(price)) {
            return false;
        }
        try {
            double value = Double.parseDouble(price);
            return value >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 准备商品数据
     */
    private void prepareProductData() {
        // 更新图片列表
        imageBeanList.clear();
        // Rebuilt from scratch so removed images do not linger; the order follows mMainImageUrls.
        for (String url : mMainImageUrls) {
            UpdateProductBean.DataBean.ImagesBean imagesBean = new UpdateProductBean.DataBean.ImagesBean();
            imagesBean.setSrc(url);
            imageBeanList.add(imagesBean);
        }
        
        // 获取详情图片字符串
        String detialPic = TextUtils.join(",", mDetailImageUrls);
        
        // 更新基本信息
        dataDetial.setName(etName.getText().toString());
        // Both flags are the current field values, which the radio listeners maintain.
        dataDetial.setBuyOutSupport(supprot);
        dataDetial.setMatchBattery(matchBattery);
        dataDetial.setDetailIntro(etProductContent.getText().toString());
        dataDetial.setImages(imageBeanList);
        // The same comma-joined string goes into detail and detailButler, e.g. [a.jpg, b.jpg]
        // becomes "a.jpg,b.jpg". initProductBasicInfo reads it back from detailButler.
        dataDetial.setDetail(detialPic);
        dataDetial.setDetailButler(detialPic);
        
        // 准备租赁数据
        prepareRentDataForSpec();
    }

    /**
     * 为SPEC规格准备租赁数据
     */
    private void prepareRentDataForSpec() {
        // Create mode and records without SKUs start with an empty list here, which the next
        // branch fills with one SKU.
        if (productSkuses == null) {
            productSkuses = new ArrayList<>();
        }
        
        // Only one SKU is built or edited; when the record has several, the entries after index 0
        // are sent as loaded.
        if (productSkuses.isEmpty()) {
            // 首次添加规格
            UpdateProductBean.DataBean.ProductSkusesBean productSkusesBean = new UpdateProductBean.DataBean.ProductSkusesBean();
            // Parsing cannot fail here because submitProduct already validated stock, deposit and
            // every selected rent price.
            productSkusesBean.setInventory(Integer.parseInt(etKuCun.getText().toString()));
            productSkusesBean.setDepositPrice(Double.parseDouble(etShopPrice.getText().toString()));
            
            // 添加租赁价格
            List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> cycsBeanList = new ArrayList<>();
            
            // Each checked cycle becomes one entry with a fixed day count: day 1, week 7, month
            // 30, quarter 90, added in that order. For example, day 15 plus month 300 gives two
            // entries.
            if (cbDay.isChecked() && !TextUtils.isEmpty(etDayPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(1);
                cycsBean.setPrice(Double.parseDouble(etDayPrice.getText().toString()));
                cycsBean.setDayOrMonth("day");
                cycsBeanList.add(cycsBean);
            }
            if (cbWeek.isChecked() && !TextUtils.isEmpty(etWeekPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(7);
                cycsBean.setPrice(Double.parseDouble(etWeekPrice.getText().toString()));
                cycsBean.setDayOrMonth("week");
                cycsBeanList.add(cycsBean);
            }
            if (cbMoth.isChecked() && !TextUtils.isEmpty(etMothPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(30);
                cycsBean.setPrice(Double.parseDouble(etMothPrice.getText().toString()));
                cycsBean.setDayOrMonth("month");
                cycsBeanList.add(cycsBean);
            }
            if (cbJi.isChecked() && !TextUtils.isEmpty(etJiPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(90);
                cycsBean.setPrice(Double.parseDouble(etJiPrice.getText().toString()));
                cycsBean.setDayOrMonth("quarter");
                cycsBeanList.add(cycsBean);
            }
            
            productSkusesBean.setCycs(cycsBeanList);
            productSkuses.add(productSkusesBean);
        } else {
            // 更新现有规格的租赁价格
            UpdateProductBean.DataBean.ProductSkusesBean productSkusesBean = productSkuses.get(0);
            
            // 更新租赁价格
            List<UpdateProductBean.DataBean.ProductSkusesBean.CycsBean> cycsBeanList = new ArrayList<>();
            
            // The first SKU's cycle list is replaced entirely, so unchecking a cycle drops it from
            // the request. The SKU's other loaded fields keep their values.
            if (cbDay.isChecked() && !TextUtils.isEmpty(etDayPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(1);
                cycsBean.setPrice(Double.parseDouble(etDayPrice.getText().toString()));
                cycsBean.setDayOrMonth("day");
                cycsBeanList.add(cycsBean);
            }
            if (cbWeek.isChecked() && !TextUtils.isEmpty(etWeekPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(7);
                cycsBean.setPrice(Double.parseDouble(etWeekPrice.getText().toString()));
                cycsBean.setDayOrMonth("week");
                cycsBeanList.add(cycsBean);
            }
            if (cbMoth.isChecked() && !TextUtils.isEmpty(etMothPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(30);
                cycsBean.setPrice(Double.parseDouble(etMothPrice.getText().toString()));
                cycsBean.setDayOrMonth("month");
                cycsBeanList.add(cycsBean);
            }
            if (cbJi.isChecked() && !TextUtils.isEmpty(etJiPrice.getText())) {
                UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycsBean = new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean();
                cycsBean.setDays(90);
                cycsBean.setPrice(Double.parseDouble(etJiPrice.getText().toString()));
                cycsBean.setDayOrMonth("quarter");
                cycsBeanList.add(cycsBean);
            }
            
            productSkusesBean.setCycs(cycsBeanList);
        }
        // Stock and deposit are written to the first SKU on both branches, so edits to them always
        // reach the request.
        if (!productSkuses.isEmpty()) {
            productSkuses.get(0).setInventory(Integer.parseInt(etKuCun.getText().toString()));
            productSkuses.get(0).setDepositPrice(Double.parseDouble(etShopPrice.getText().toString()));
        }
    }

    /**
     * 处理图片选择结果
     */
    private void handleImageResult(int requestCode, List<LocalMedia> result) {
        // Each picked file is uploaded on its own, with its own loading-dialog start and stop. A
        // null or empty pick does nothing.
        if (result != null && !result.isEmpty()) {
            for (LocalMedia media : result) {
            ImageManager.uploadImage(media, this, new ImageManager.ImageUploadListener() {
                @Override
                public void onStart() {
                    startIOSDialogLoading(UpdateShopInfoCarActivity.this, "上传中..");
                }

                @Override
                public void onSuccess(String imageUrl) {
                    stopIOSDialogLoading(UpdateShopInfoCarActivity.this);
                    // URLs are appended as success callbacks arrive, so list order follows
                    // callback order, and a failed file is simply left out.
                    if (requestCode == REQUEST_CODE_MAIN_IMAGES) {
                        // 添加主图
                        mMainImageUrls.add(imageUrl);
                        imageGoodsAdapter.setImages(mMainImageUrls);
                    } else if (requestCode == REQUEST_CODE_DETAIL_IMAGES) {
                        // 添加详情图
                        mDetailImageUrls.add(imageUrl);
                        imagePickerDetialAdapter.setImages(mDetailImageUrls);
                    }

                }

                @Override
                public void onFail() {
                    // A failed upload only closes the dialog and shows a toast; it does not stop
                    // the other uploads.
                    stopIOSDialogLoading(UpdateShopInfoCarActivity.this);
                    ToastUtils.SingleToastUtil(UpdateShopInfoCarActivity.this, "上传失败");
                }
            });
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Cancelled picks are ignored. On success the list goes through the handler, with the
        // request code as Message.what.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            Message message = handler.obtainMessage(requestCode, result);
            handler.sendMessage(message);
        }
    }
    /**
     * 查询编辑车辆商品信息
     * */
    private void selectTravelProductEdit(){
        Map<String, Object> map = new HashMap<>();
        // Only the id is sent; on update, the record's own id is what goes back.
        map.put("id", id);

        presenter.selectTravelProductEdit(map,presenter);
    }
    /**
     * 查询所有商品可搭配商品
     * */
    private void selectTravelProductMatchOther(){
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // Sent with no parameters; the answer arrives in selectTravelProductMatchOtherResult.
        presenter.selectTravelProductMatchOther(stringObjectHashMap,presenter);
    }
    /**
     * 修改交通工具商品
     * */
    private void updateBusTravelProduct(){
        // Both submit paths build and log the same map; only the presenter call differs.
        Map<String, Object> map = createProductParams();

        logRequestParams(map);
        presenter.updateBusTravelProduct(map,presenter);
    }
    /**
     * 新增交通工具商品
     * */
    private void busInsertTravelProduct(){
        Map<String, Object> map = createProductParams();

        logRequestParams(map);
        presenter.busInsertTravelProduct(map,presenter);
    }
    
    /**
     * 创建商品参数
     */
    private Map<String, Object> createProductParams() {
        Map<String, Object> map = new HashMap<>();
        // Most values come from dataDetial, refreshed by prepareProductData just before.
        // channelGroupCode, type, source and freightType are fixed for this screen.
        map.put("buyOutSupport", dataDetial.getBuyOutSupport());
        map.put("channelGroupCode", "001");
        // Edit mode sends the loaded record's id; create mode sends whatever the fresh DataBean
        // holds.
        map.put("id", dataDetial.getId());
        map.put("images",dataDetial.getImages()); // 轮播图片列表
        map.put("name", dataDetial.getName());
        map.put("depositPrice",dataDetial.getDepositPrice());
        map.put("type", 1);
        map.put("source", 1);
        map.put("matchBattery",matchBattery);
        map.put("detailIntro",dataDetial.getDetailIntro());
        map.put("freightType", "SELF,HOME"); // 运费类型，多个时中间逗号拼接
        // 添加选中的套餐服务ID
        String matchOther = "";
        // Ids are joined with commas in selection order, e.g. ["3","7"] gives "3,7"; no selection
        // sends an empty string.
        if (selectedMatchOtherIds != null && !selectedMatchOtherIds.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedMatchOtherIds.size(); i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(selectedMatchOtherIds.get(i));
            }
            matchOther = sb.toString();
        }
        map.put("matchOther", matchOther);
        map.put("detailButler",dataDetial.getDetailButler());
        map.put("productId",dataDetial.getProductId());
        map.put("detail",dataDetial.getDetail());
        // The list prepareRentDataForSpec just updated, carrying stock, deposit and rent cycles.
        map.put("productSkuses", productSkuses);
        map.put("shopId", dataDetial.getShopId());
        map.put("specs",dataDetial.getSpecs());
        map.put("title", dataDetial.getTitle());
        return map;
    }

    /**
     * 记录请求参数
     */
    private void logRequestParams(Map<String, Object> map) {
        // Pretty-printed JSON with HTML escaping turned off, so characters such as < or = appear
        // in the log as typed.
        String formattedJson = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create()
            .toJson(map);
        Log.d("RequestParams", "完整的请求参数: \n" + formattedJson);
    }

    /**
     * 查询编辑车辆商品信息结果处理
     * */
    @Override
    public void selectTravelProductEditResult(UpdateProductBean updateProductBean) {
        // A missing data object leaves the form as it is and dataDetial unchanged.
        UpdateProductBean.DataBean data = updateProductBean.getData();
        if (data == null) return;
        dataDetial = data;
        
        // Called first in case the bundle options already arrived. initProductBasicInfo calls it
        // again, and selectTravelProductMatchOtherResult covers options that arrive later.
        initMatchOtherSelection();
        initProductBasicInfo();
        initProductImages();
    }
    /**
     * 初始化搭配商品选中状态
     */
    private void initMatchOtherSelection() {
        // Needs both the record and the options adapter; whichever async result arrives second
        // applies the selection.
        if (dataDetial == null || selectOtherAdapter == null) return;
        
        String matchOther = dataDetial.getMatchOther();
        
        // 调试信息
        Log.d("MatchOtherDebug", "配套服务数据: " + matchOther);
        
        // A null or empty matchOther leaves the current selection untouched rather than clearing
        // it.
        if (matchOther != null && !matchOther.isEmpty()) {
            // 处理逗号分隔的字符串格式
            String[] ids = matchOther.split(",");
            selectedMatchOtherIds.clear();
            // Split on commas, with spaces trimmed and empty parts skipped, e.g. " 3, ,7" gives
            // [3, 7].
            for (String id : ids) {
                String trimmedId = id.trim();
                if (!trimmedId.isEmpty()) {
                    selectedMatchOtherIds.add(trimmedId);
                    // 调试信息
                    Log.d("MatchOtherDebug", "添加选中ID: " + trimmedId);
                }
            }
            
            selectOtherAdapter.setSelectedIds(selectedMatchOtherIds);
            
            // 调试信息
            Log.d("MatchOtherDebug", "最终选中ID列表: " + selectedMatchOtherIds.toString());
        }
    }
    
    /**
     * 初始化商品基本信息
     */
    private void initProductBasicInfo() {
        etName.setText(dataDetial.getName());

        // 处理详情图片
        String detailButler = dataDetial.getDetailButler();
        // Detail URLs are appended to mDetailImageUrls after the same split and trim, so "a.jpg,
        // b.jpg" adds two entries.
        if (!TextUtils.isEmpty(detailButler)) {
            String[] detailUrls = detailButler.split(",");
            for (String url : detailUrls) {
                if (!TextUtils.isEmpty(url.trim())) {
                    mDetailImageUrls.add(url.trim());
                }
            }
            imagePickerDetialAdapter.setImages(mDetailImageUrls);
        }
        
        // 获取productSkuses数据
        productSkuses = dataDetial.getProductSkuses();
        
        // Set before the check calls below; for 0 or 1, their listener callbacks write back the
        // same values.
        supprot = dataDetial.getBuyOutSupport();
        matchBattery = dataDetial.getMatchBattery();
        // 设置买断支持状态
        rgSale.check(supprot == 1 ? R.id.btSaleYes : R.id.btSaleNo);
        
        // 设置是否配电池
        rgDc.check(matchBattery == 1 ? R.id.rbYes : R.id.rbNo);
        
        // 设置详细介绍内容
        etProductContent.setText(dataDetial.getDetailIntro());

        // 初始化库存和价格
        if (productSkuses != null && !productSkuses.isEmpty()) {
            // Stock and deposit are shown from the first SKU only.
            etKuCun.setText(String.valueOf(productSkuses.get(0).getInventory()));
            etShopPrice.setText(String.valueOf(productSkuses.get(0).getDepositPrice()));
        }

        // 初始化搭配服务选择
        initMatchOtherSelection();

        // 初始化租赁类型信息
        initRentInfoFromSpec();
    }

    /**
     * 从SPEC规格数据中初始化租赁信息
     */
    private void initRentInfoFromSpec() {
        // 从productSkuses中获取租赁价格信息
        if (productSkuses != null && !productSkuses.isEmpty()) {
            // Only the first SKU's cycles are shown; a null cycle list leaves the day-rent default
            // in place.
            UpdateProductBean.DataBean.ProductSkusesBean skusBean = productSkuses.get(0);
            if (skusBean.getCycs() == null) return;
            
            // 首先取消所有勾选
            cbDay.setChecked(false);
            // Unchecking cbDay just before, while it was the only checked box, fires
            // updateRentLayoutVisibility, which checks it again. Day rent therefore stays checked
            // here, and the check after the loop clears it when no day price is loaded.
            cbWeek.setChecked(false);
            cbMoth.setChecked(false);
            cbJi.setChecked(false);
            
            // 清空所有价格
            etDayPrice.setText("");
            etWeekPrice.setText("");
            etMothPrice.setText("");
            etJiPrice.setText("");
            
            // Each cycle sets its box and price field; a later entry of the same kind overwrites
            // an earlier price.
            for (UpdateProductBean.DataBean.ProductSkusesBean.CycsBean cycBean : skusBean.getCycs()) {
                if (cycBean.getDayOrMonth() != null) {
                    // 如果有dayOrMonth字段，优先使用；"null"按日租处理
                    switch (cycBean.getDayOrMonth()) {
                        case "day":
                        // Unknown values such as "year" match no case and are skipped.
                        case "null":
                            cbDay.setChecked(true);
                            etDayPrice.setText(String.valueOf(cycBean.getPrice()));
                            Log.d("RentDebug", "设置日租价格: " + cycBean.getPrice());
                            break;
                        case "week":
                            cbWeek.setChecked(true);
                            etWeekPrice.setText(String.valueOf(cycBean.getPrice()));
                            break;
                        case "month":
                            cbMoth.setChecked(true);
                            etMothPrice.setText(String.valueOf(cycBean.getPrice()));
                            break;
                        case "quarter":
                            cbJi.setChecked(true);
                            etJiPrice.setText(String.valueOf(cycBean.getPrice()));
                            break;
                    }
                } else {
                    // 如果dayOrMonth为null，根据days判断
                    Log.d("RentDebug", "dayOrMonth 为 null, days: " + cycBean.getDays() + ", price: " + cycBean.getPrice());
                    // Without dayOrMonth, only days == 1 is recognised; entries of 7, 30 or 90
                    // days are skipped here.
                    if (cycBean.getDays() == 1) {
                        // 1天 = 日租
                        cbDay.setChecked(true);
                        etDayPrice.setText(String.valueOf(cycBean.getPrice()));
                        Log.d("RentDebug", "根据days=1设置日租价格: " + cycBean.getPrice());
                    } 
                }
            }
            
            // Clears the day box left checked by the reset above when the record has only week,
            // month or quarter prices. For example, cycs [month 300] ends with just month checked
            // and shown.
            if (TextUtils.isEmpty(etDayPrice.getText()) && (cbWeek.isChecked() || cbMoth.isChecked() || cbJi.isChecked())) {
                cbDay.setChecked(false);
            }
            
            // 更新布局可见性
            updateRentLayoutVisibility();
            
            // 强制UI更新 - 延迟执行以确保UI操作在下一个消息循环中生效
            new android.os.Handler().postDelayed(() -> {
                // Runs 100 ms later on a separate new Handler, which the onDestroy cleanup of the
                // handler field does not cover.
                etDayPrice.invalidate();
                etDayPrice.requestFocus();
                etDayPrice.clearFocus();
            }, 100);
        }
    }

    /**
     * 初始化商品图片
     */
    private void initProductImages() {
        // Records without images keep the current main list.
        if (dataDetial == null || dataDetial.getImages() == null) return;
        
        // Cleared first, so the record's images replace any added before it arrived; null entries
        // and null src are skipped.
        mMainImageUrls.clear();
        
        for (UpdateProductBean.DataBean.ImagesBean imageBean : dataDetial.getImages()) {
            if (imageBean != null && imageBean.getSrc() != null) {
                mMainImageUrls.add(imageBean.getSrc());
            }
        }
        
        imageGoodsAdapter.setImages(mMainImageUrls);
    }


    @Override
    public void onSuccess() {
        // These presenter callbacks only drive the loading dialog; results are handled by the
        // *Result methods.
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(this, "加载中....");
    }

    @Override
    public void onFail(Throwable t) {
        // A failure only closes the dialog; the form keeps its contents so the user can retry.
        stopIOSDialogLoading(this);
    }

    /**
     * 修改交通工具商品结果
     * */
    @Override
    public void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean) {
        // The screen closes only when the server returns true; otherwise it stays open with the
        // input intact.
        if (updateBusProductBean.isData()){
            finish();
        }
    }

    /**
     * 新增交通工具商品结果
     * */
    @Override
    public void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean) {
        // Same rule as update: close only on a true data flag.
        if (updateBusProductBean.isData()){
            finish();
        }
    }

    /**
     * 查询所有商品可搭配商品数据回显
     * */
    @Override
    public void selectTravelProductMatchOtherResult(SelectProductMatchOtherBean selectProductMatchOtherBean) {
        // The options grid is built only when this result arrives, so until then
        // selectOtherAdapter is null and initMatchOtherSelection returns early.
        List<SelectProductMatchOtherBean.DataBean> data = selectProductMatchOtherBean.getData();


        // 搭配套餐服务适配器
        GridLayoutManager selectOthermanager = new GridLayoutManager(this, 4);
        rvPeiTao.setLayoutManager(selectOthermanager);
        rvPeiTao.setHasFixedSize(true);

        // 初始化搭配套餐服务适配器
        selectOtherAdapter = new SelectOtherAdapter(data);
        rvPeiTao.setAdapter(selectOtherAdapter);
    
        // 设置选择监听器
        selectOtherAdapter.setOnItemCheckListener((id, isSelected) -> {
            // Keeps selectedMatchOtherIds free of duplicates; removing an id that is not in the
            // list changes nothing.
            if (isSelected) {
                if (!selectedMatchOtherIds.contains(id)) {
                    selectedMatchOtherIds.add(id);
                }
            } else {
                selectedMatchOtherIds.remove(id);
            }
    
            // 调试信息
            Log.d("MatchOtherDebug", "用户操作 - ID: " + id + ", 选中: " + isSelected + ", 当前选中列表: " + selectedMatchOtherIds);
        });
        
        // 如果已经有数据，重新初始化选中状态
        if (dataDetial != null && dataDetial.getMatchOther() != null) {
            // Covers the edit record arriving before this list: its stored selection is applied to
            // the new adapter now.
            initMatchOtherSelection();
        }
    }
    /**
     * Handler tied to the thread that creates the activity, holding the activity weakly so a
     * queued picker result does not keep it reachable. A message that arrives after the activity
     * is collected is dropped; otherwise msg.what and the LocalMedia list in msg.obj go to
     * handleImageResult.
     */
    static class SafeHandler extends Handler {
        private final WeakReference<UpdateShopInfoCarActivity> activityRef;
        
        SafeHandler(UpdateShopInfoCarActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }
        
        @Override
        public void handleMessage(Message msg) {
            UpdateShopInfoCarActivity activity = activityRef.get();
            if (activity != null) {
                List<LocalMedia> result = (List<LocalMedia>) msg.obj;
                activity.handleImageResult(msg.what, result);
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Drops pending picker messages and callbacks on this handler before the activity goes
        // away.
        if (handler != null) {
            // 确保清除所有回调和消息
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected UpdateProductCarPresenter initPresenter() {
        // Gives the presenter the context held by the map SDK's BitmapDescriptorFactory rather
        // than this activity, along with this view.
        return new UpdateProductCarPresenter(BitmapDescriptorFactory.getContext(),this);
    }

    @Override
    protected UpdateProductCarModel initModule() {
        return new UpdateProductCarModel();
    }


    /**
     * 验证位置是否有效
     */
    private boolean isValidPosition(int position, List<?> list) {
        // Valid indices run from 0 to size-1, e.g. 0 to 2 for three images; -1 and positions left
        // stale by a removal fail.
        return position >= 0 && position < list.size();
    }
}
