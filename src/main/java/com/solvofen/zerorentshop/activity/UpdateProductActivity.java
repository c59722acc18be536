/*
 * Loads an existing rental product into an edit form and sends the edited record back for update.
 * onCreate asks the presenter for the product and the shop's return address, and
 * selectProductEditResult fills the views and builds the list adapters from the reply. Photos, the
 * video and its cover are each picked one file at a time with PictureSelector. The pick is passed
 * through a Handler to an upload call, and the returned URL is appended to one of three URL lists
 * that back the adapters. The two specification value lists, specsOne and specsTwo, drive a SKU
 * table built as their cross product, which reuses existing SKUs whose two spec values match.
 * Submitting copies the form into the loaded record and sends it as a flat map, so the record must
 * arrive before any spec, label, parameter or submit click.
 */
package com.solvofen.zerorentshop.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.AddGuiOneTitleAdapter;
import com.solvofen.zerorentshop.adapter.AddGuiTitleAdapter;
import com.solvofen.zerorentshop.adapter.AddGuiTwoTitleAdapter;
import com.solvofen.zerorentshop.adapter.AddTitleAdapter;
import com.solvofen.zerorentshop.adapter.MainImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.ParametersAdapter;
import com.solvofen.zerorentshop.adapter.VideoPickerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.CalculateRentPriceBean;
import com.solvofen.zerorentshop.bean.ConfigByCodeAndKeyBean;
import com.solvofen.zerorentshop.bean.CustomLableBean;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.GenerateOrderNewBean;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.UpdateProductContract;
import com.solvofen.zerorentshop.dialog.CustomDialog;
import com.solvofen.zerorentshop.dialog.KuaiDiDialog;
import com.solvofen.zerorentshop.dialog.NewOldDialog;
import com.solvofen.zerorentshop.dialog.SalePriceMessageDialog;
import com.solvofen.zerorentshop.dialog.ShopUpDialog;
import com.solvofen.zerorentshop.dialog.StyleDialog;
import com.solvofen.zerorentshop.model.UpdateProductModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.UpdateProductPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.MyOnClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

//编辑商品
public class UpdateProductActivity extends BaseActMvpActivity<UpdateProductModel, UpdateProductPresenter> implements UpdateProductContract.View, MyOnClickListener, OnOptionsSelectListener {
    /**
     * Holds the permission explanation shown before a camera request, so both permission callbacks
     * can dismiss it on grant or denial.
     */
    private Snackbar snackbar;
    private Context mContext;
    /**
     * Selection returned for request 188; the handler's message 0 uploads only its first item.
     */
    private List<LocalMedia> image;//图片
    /**
     * Shared instance obtained in onCreate; this activity registers as its click listener so the
     * province picker's choice reaches onConfirm.
     */
    private BaseDialog baseDialog;
    /**
     * Request code used to open AddressManagerActivity; onActivityResult reads the returned
     * address extras under this code.
     */
    private static final int REQUEST_ADDRESS_CODE = 111;
    /**
     * Province/city/area picker built once from listProvince, listCity and listArea; the shopsend
     * click shows it.
     */
    private OptionsPickerView pickerView;
    /**
     * First picker level; province index p lines up with listCity.get(p) and listArea.get(p).
     */
    private final List<Object> listProvince = new ArrayList<>(); // 省份集合
    private MainImagePickerAdapter imageGoodsAdapter;
    /**
     * Rebuilt from mListUrl on every submit and set on the record as its images.
     */
    private final List<UpdateProductBean.DataBean.ImagesBean> imagelist = new ArrayList<>(); // 图片集合
    /**
     * Product photo URLs backing imageGoodsAdapter: filled from the loaded record, appended by
     * each successful upload, and capped at 20 by showCameraDialog.
     */
    private final List<String> mListUrl = new ArrayList<>(); // 地址生成图片集合
    private VideoPickerAdapter videoPickerAdapter;
    /**
     * Video URLs backing videoPickerAdapter; showCameraDialog2 allows one, and the first entry is
     * sent as videoUrl.
     */
    private final List<String> mListUrl2 = new ArrayList<>(); // 视频地址集合
    private MainImagePickerAdapter videoImagePickerAdapter;
    /**
     * Video cover URLs; showCameraDialog3 allows one, and the first entry is sent as videoImages.
     */
    private final List<String> mListUrl3 = new ArrayList<>(); // 视频封面地址集合
    /**
     * listCity.get(p).get(c) is the name of city c in province p.
     */
    private final List<List<Object>> listCity = new ArrayList<>(); // 城市集合
    /**
     * listArea.get(p).get(c).get(a) is the name of area a in city c of province p.
     */
    private final List<List<List<Object>>> listArea = new ArrayList<>();  // 区域集合
    /**
     * Selection returned for request 909; the handler's message 1 uploads its first item.
     */
    private List<LocalMedia> localMedia;
    /**
     * Selection returned for request 910; the handler's message 2 uploads its first item.
     */
    private List<LocalMedia> videoImage;
    List<String> options1Items = new ArrayList<>();
    List<List<String>> options2Items = new ArrayList<>();
    /**
     * Built by initPickerView with this activity as the select listener, so its choices arrive in
     * onOptionsSelect.
     */
    private OptionsPickerView mOptionsPicker;
    /**
     * First-level categories; onOptionsSelect indexes this list with options1 and reads each
     * entry's child list with options2.
     */
    private final List<GenerateOrderBean.DataBean> leftList = new ArrayList<>();
    private final List<GenerateOrderBean.DataBean.ChildBean> rightList = new ArrayList<>();
    private final List<String> addtitleList = new ArrayList<>();
    /**
     * Freight code, one of "FREE", "PAY" or "SELF"; starts from the loaded record, is changed by
     * the shopsendtype dialog and is written back on submit.
     */
    private String sendType;
    /**
     * Set only by the buy-out dialog (first option gives 1, any other gives 0) and sent as
     * isBuyout; until the dialog is used it keeps the int default 0.
     */
    private int isbuyout;
    private AddTitleAdapter addTitleAdapter;
    private AddGuiTitleAdapter addGuiTitleAdapter;
    private AddGuiTwoTitleAdapter addGuiTwoTitleAdapter;
    private AddGuiOneTitleAdapter addGuiOneTitleAdapter;
    /**
     * SKU rows shown by addGuiTitleAdapter after a spec change; addarrList clears and refills it
     * in place, while the delete listeners replace it with a new list.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> arr = new ArrayList<>();
    private ParametersAdapter parametersAdapter;

    /**
     * Listing state from the shopup dialog; picker positions 0, 1 and 2 map to 1, 2 and 0.
     */
    private int istype;
    /**
     * Condition code; picker positions 0 to 5 map to 1, 2, 3, 4, 7 and 8.
     */
    private int newOldtype;
    /**
     * "1" or "0" as a string, taken from the record and changed by the lease-term dialog.
     */
    private String iscustom;
    /**
     * Record from selectProductEditResult; submit writes the form into it and reads most request
     * fields back out of it, so it must be non-null before submit.
     */
    private UpdateProductBean.DataBean data;
    /**
     * SKU list from the record. The matching code reads each entry's getSpecAll() at index 0 and
     * 1, so every entry needs at least two spec entries.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> productSkuses;
    private List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> productSkusInventoryList;
    /**
     * Only the first two entries are used, as the first and second spec dimension.
     */
    private List<UpdateProductBean.DataBean.SpecsBean> specs;
    /**
     * Values of the first spec dimension; adding or deleting one rebuilds the SKU table.
     */
    private List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specsOne;
    /**
     * Values of the second spec dimension; set only when specs has at least two entries.
     */
    private List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> specsTwo;
    /**
     * Label list taken from the record, edited in place by the add and delete handlers and set
     * back on the record on submit.
     */
    private List<String> labels;
    /**
     * Product id from the "id" intent extra, 0 when absent, sent to selectProductEdit.
     */
    private int id;
    private List<UpdateProductBean.DataBean.ParametersBean> parametersC;
    /**
     * Shop id from the intent, sent when requesting categories.
     */
    private String shopId;
    /**
     * Filled on submit with the city at index 0 and the province at index 1.
     */
    String[] address = new String[2]; // 市、省
    /**
     * Filled on submit with the first-level id at index 0 and the second-level id at index 1.
     */
    int[] categoryIds = new int[2]; // 一级、二级类别ID
    /**
     * Set by onOptionsSelect; stays 0 unless a category is picked in this session.
     */
    private int categoryIdsOne;//一级类别
    /**
     * Set by onOptionsSelect only when both picker indexes are valid; otherwise it stays 0 and 0
     * is submitted.
     */
    private int categoryId;//二级类别


    @BindView(R.id.returnadress)
    TextView returnadress;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.recycleView3)
    RecyclerView recycleView3;
    @BindView(R.id.rvaddTitle)
    RecyclerView rvaddTitle;
    @BindView(R.id.rvcanshu)
    RecyclerView rvcanshu;
    @BindView(R.id.rvaddGuiTitle)
    RecyclerView rvaddGuiTitle;
    @BindView(R.id.rvaddGuiTwoTitle)
    RecyclerView rvaddGuiTwoTitle;
    @BindView(R.id.recycleViewguige)
    RecyclerView recycleViewguige;


    @BindView(R.id.productone)
    EditText productone;
    @BindView(R.id.productId)
    TextView productId;
    @BindView(R.id.producttitle)
    EditText producttitle;
    @BindView(R.id.producttwo)
    EditText producttwo;
    @BindView(R.id.productsalemessage)
    TextView productsalemessage;
    @BindView(R.id.productstyle)
    TextView productstyle;
    @BindView(R.id.productmyself)
    TextView productmyself;
    @BindView(R.id.shopName)
    EditText shopName;
    @BindView(R.id.shopup)
    TextView shopup;
    @BindView(R.id.shopsend)
    TextView shopsend;
    @BindView(R.id.etGuiTwoTitle)
    EditText etGuiTwoTitle;
    @BindView(R.id.productmap)
    EditText productmap;
    @BindView(R.id.productmapdel)
    ImageView productmapdel;
    @BindView(R.id.shopType)
    TextView shopType;
    @BindView(R.id.shopbili)
    EditText shopbili;
    @BindView(R.id.skuName)
    EditText skuName;//标题
    @BindView(R.id.productoneMessage)
    EditText productoneMessage;//规格类型1
    @BindView(R.id.productzuTitle)
    EditText productzuTitle;//标签
    @BindView(R.id.productnewold)
    TextView productnewold;
    @BindView(R.id.shopsendtype)
    TextView shopsendtype;

    /**
     * Left empty; all setup runs in onCreate after setContentView.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the calls below, since they touch views and
        // findViewById.
        setContentView(R.layout.activity_update_product);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        baseDialog = BaseDialog.getInstance();
        // Registers this activity so onConfirm receives picker results; initProvinceDialog
        // registers it again.
        baseDialog.setOnClickListener(this);
        // Falls back to 0 when the extra is missing, and that value is sent as the lookup id.
        id = getIntent().getIntExtra("id", 0);
        shopId = getIntent().getStringExtra("shopId");
        String nameType = getIntent().getStringExtra("NameType");
        // The replies to these two requests are handled in selectProductEditResult and
        // selectShopRuleAndGiveBackByShopIdResult.
        selectProductEdit();
        selectShopRuleAndGiveBackByShopId();
        // Must run before initProvinceDialog, because the picker is built from the three lists
        // this fills.
        initCityJson();
        initProvinceDialog();
        // Adapters start over the still-empty URL lists; selectProductEditResult fills the lists
        // later and calls initRecycleView2 again, which replaces the video adapter.
        initRecycleView();
        initRecycleView2();
        // Shows the category name passed by the caller until a category is picked.
        shopType.setText(nameType);
    }

    /**
     * Builds the horizontal video list over mListUrl2 with a limit argument of 9. A tap at
     * position -1 opens the video picker, and a tap at any other position opens
     * VideoPreviewActivity with that URL in the "videoUrl" extra. This runs once from onCreate and
     * again after the record loads, and each run replaces the adapter and its listeners.
     */
    private void initRecycleView2() {  //视频
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recycleView2.setLayoutManager(manager);
        videoPickerAdapter = new VideoPickerAdapter(mContext, mListUrl2, 9); // 视频适配器
        recycleView2.setAdapter(videoPickerAdapter);

        videoPickerAdapter.setOnItemClickListener((view, position) -> {
            // Position -1 opens the picker; any other position indexes mListUrl2.
            if (position == -1) {
                showCameraDialog2();
            } else {
                // 获取视频的URL
                String videoUrl = mListUrl2.get(position);

                // 创建一个Intent用于启动VideoPreviewActivity
                Intent intent = new Intent(UpdateProductActivity.this, VideoPreviewActivity.class);
                Log.i("Video", videoUrl);
                // 将视频的URL传递给VideoPreviewActivity
                intent.putExtra("videoUrl", videoUrl);

                // 启动VideoPreviewActivity
                startActivity(intent);

            }
        });
        // Removing the URL here keeps it out of the submit, which reads mListUrl2.get(0) only when
        // the list is not empty.
        videoPickerAdapter.setOnDelClickListener(position -> {
            mListUrl2.remove(position);
            videoPickerAdapter.setVideos(mListUrl2);
        });

    }

    /**
     * Sets up the photo list and the video cover list. In both, a tap at position -1 checks the
     * camera permission. Without it, an explanation snackbar is shown and permission is requested,
     * and the picker opens from the grant callback; with it, the picker opens at once. Deletes
     * remove the URL by position and refresh the adapter.
     */
    private void initRecycleView() {    //图片
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(manager);
        imageGoodsAdapter = new MainImagePickerAdapter(mContext, mListUrl, 9); // 商品适配器
        recycleView.setAdapter(imageGoodsAdapter);

        imageGoodsAdapter.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                // Only CAMERA is checked, although the snackbar text also mentions storage.
                if (!XXPermissions.isGranted(mContext, android.Manifest.permission.CAMERA)) {
                    snackbar = SnackBarUtil.show(UpdateProductActivity.this, findViewById(android.R.id.content), "相机及存储权限说明", "方便用户上传想要投诉的时候拍摄获取想要的商品照片等内容");
                    applyPermission();
                } else {
                    showCameraDialog();
                }
            }
        });
        imageGoodsAdapter.setOnDelClickListener(position -> {
            mListUrl.remove(position);
            imageGoodsAdapter.setImages(mListUrl);
        });

        // The cover list follows the same flow as the photos but goes through applyPermission2 and
        // showCameraDialog3, request code 910.
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false); //添加封面视频

        recycleView3.setLayoutManager(manager2);
        videoImagePickerAdapter = new MainImagePickerAdapter(mContext, mListUrl3, 9); // 视频封面适配器
        recycleView3.setAdapter(videoImagePickerAdapter);

        videoImagePickerAdapter.setOnItemClickListener((view, position) -> {
            if (position == -1) {
                if (!XXPermissions.isGranted(mContext, android.Manifest.permission.CAMERA)) {
                    snackbar = SnackBarUtil.show(UpdateProductActivity.this, findViewById(android.R.id.content), "相机及存储权限说明", "方便用户上传想要投诉的时候拍摄获取想要的商品照片等内容");
                    applyPermission2();
                } else {
                    showCameraDialog3();
                }
            }
        });
        videoImagePickerAdapter.setOnDelClickListener(position -> {
            mListUrl3.remove(position);
            videoImagePickerAdapter.setImages(mListUrl3);
        });
    }

    /**
     * Builds the chip lists for the two spec dimensions from the loaded specs. Deleting a chip in
     * either dimension recomputes the SKU rows with updateProductSkuses and pushes them to the SKU
     * table, so initRecycler3 must have created addGuiTitleAdapter first.
     */
    private void initRecyclerlist() {
        if (specs != null && !specs.isEmpty()) {
            int size = specs.size();
            // specsOne is the first dimension's value list; an empty list leaves the first chip
            // adapter uncreated.
            specsOne = specs.get(0).getValues();
            if (!specsOne.isEmpty()) {
                LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rvaddGuiTitle.setLayoutManager(manager);
                addGuiOneTitleAdapter = new AddGuiOneTitleAdapter(specsOne);
                rvaddGuiTitle.setAdapter(addGuiOneTitleAdapter);
                addGuiOneTitleAdapter.setOnDelClickListener(position -> {
                    specsOne.remove(position);
                    addGuiOneTitleAdapter.setNewData(specsOne);
                    // Both calls read the same inputs, so arr and productSkuses end up holding the
                    // same beans in two separate lists. For example, with {Red, Blue} by {S, M}
                    // and Blue deleted, both hold Red/S and Red/M, reused from the old SKUs.
                    arr = updateProductSkuses(specsOne, specsTwo, productSkuses);
                    productSkuses = updateProductSkuses(specsOne, specsTwo, productSkuses); // 更新productSkuses
                    Log.i("daskhdaksd", String.valueOf(productSkuses.size()));
                    addGuiTitleAdapter.setNewData(arr);
                });
            }
        }
        // The second dimension is only built when specs has at least two entries.
        if (specs != null && specs.size() > 1) {
            specsTwo = specs.get(1).getValues();
            if (!specsTwo.isEmpty()) {
                LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rvaddGuiTwoTitle.setLayoutManager(manager);
                addGuiTwoTitleAdapter = new AddGuiTwoTitleAdapter(specsTwo);
                rvaddGuiTwoTitle.setAdapter(addGuiTwoTitleAdapter);
                addGuiTwoTitleAdapter.setOnDelClickListener(position -> {
                    specsTwo.remove(position);
                    addGuiTwoTitleAdapter.setNewData(specsTwo);
                    // Mirrors the first-dimension delete. Replacing productSkuses drops the SKUs
                    // of the removed value from what submit sends.
                    arr = updateProductSkuses(specsOne, specsTwo, productSkuses);
                    productSkuses = updateProductSkuses(specsOne, specsTwo, productSkuses); // 更新productSkuses
                    addGuiTitleAdapter.setNewData(arr);

                });
            }
        }
    }

    /**
     * Recomputes arr as the cross product of specsOne and specsTwo, in specsOne-major order. A
     * pair is matched against existing SKUs by the values at specAll index 0 and 1. A matching SKU
     * is reused; otherwise a new zero-priced SKU with zero inventory is created. The new beans are
     * then appended to productSkuses, which only grows here. Requires specsOne, specsTwo and
     * productSkuses to be non-null.
     */
    private void addarrList() {
        arr.clear();//改变值
        for (int i = 0; i < specsOne.size(); i++) {
            UpdateProductBean.DataBean.SpecsBean.ValuesBean specsOneItem = specsOne.get(i);
            for (int j = 0; j < specsTwo.size(); j++) {
                UpdateProductBean.DataBean.SpecsBean.ValuesBean specsTwoitem = specsTwo.get(j);
                int index = -1;
                // Linear search for each pair, so the cost is |specsOne| × |specsTwo| ×
                // |productSkuses|. Example: {Red} × {S, M} with only Red/S existing gives arr =
                // [existing Red/S, new Red/M].
                for (int k = 0; k < productSkuses.size(); k++) {
                    // 检查 productSkuses 中是否存在 SpecAll 中的 platformSpecValue 是 specsOneItem 和 specsTwoitem 的值
                    if (productSkuses.get(k).getSpecAll().get(0).getPlatformSpecValue().equals(specsOneItem.getName()) && productSkuses.get(k).getSpecAll().get(1).getPlatformSpecValue().equals(specsTwoitem.getName())) {
                        index = k;
                        break;
                    }
                }
                if (index > -1) {
                    // 如果存在，则将找到的 productSkuses 添加到 arr 中
                    arr.add(productSkuses.get(index));
                } else {
                    // 如果不存在，创建一个新的 productSkuses 并添加到 arr 中
                    UpdateProductBean.DataBean.ProductSkusesBean dataBean = new UpdateProductBean.DataBean.ProductSkusesBean();
                    // Collections.singletonList is immutable, so code that edits a new SKU's
                    // cycles must replace the list rather than add to it.
                    dataBean.setCycs(Collections.singletonList(new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean(1, 0.0, 0.0)));
                    dataBean.setDepositPrice(0.0);
                    dataBean.setInventory(0);
                    dataBean.setMarketPrice(0.0);
                    // Arrays.asList returns a fixed-size list. The spec entries get ids 1 and 2
                    // with names "颜色" and "规格", and matching looks only at their values.
                    dataBean.setSpecAll(Arrays.asList(new UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean(1, "颜色", specsOneItem.getName()), new UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean(2, "规格", specsTwoitem.getName())));
                    arr.add(dataBean);
                }
            }
        }
        // 去重
        HashSet<UpdateProductBean.DataBean.ProductSkusesBean> set = new HashSet<>(arr);
        // 更新 productSkuses
        for (UpdateProductBean.DataBean.ProductSkusesBean bean : set) {
            // Reused beans are the same objects already held in productSkuses, so only beans
            // created above pass this check.
            if (!isSkusAlreadyAdded(bean)) {
                productSkuses.add(bean);
            }
        }
    }

    /**
     * Compares by reference (==), not equals, so a separate bean with identical values counts as
     * not yet added.
     */
    boolean isSkusAlreadyAdded(UpdateProductBean.DataBean.ProductSkusesBean bean) {
        for (UpdateProductBean.DataBean.ProductSkusesBean existingBean : productSkuses) {
            if (existingBean == bean) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list holding one SKU for each value pair of one × two. It reuses the first SKU
     * in the given list whose spec values at index 0 and 1 match the pair, and otherwise creates
     * one with the same defaults as addarrList. The parameters shadow the fields of the same
     * names, and no field is changed. If either value list is empty, the result is empty.
     */
    private List<UpdateProductBean.DataBean.ProductSkusesBean> updateProductSkuses(List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> one, List<UpdateProductBean.DataBean.SpecsBean.ValuesBean> two, List<UpdateProductBean.DataBean.ProductSkusesBean> productSkuses) {
        List<UpdateProductBean.DataBean.ProductSkusesBean> arr = new ArrayList<>();
        for (int i = 0; i < one.size(); i++) {
            UpdateProductBean.DataBean.SpecsBean.ValuesBean specsOneItem = one.get(i);
            for (int j = 0; j < two.size(); j++) {
                UpdateProductBean.DataBean.SpecsBean.ValuesBean specsTwoitem = two.get(j);
                int index = -1;
                // Example: one = {Red, Blue}, two = {S} and SKUs for Red/S and Red/M give [Red/S
                // reused, Blue/S new]; Red/M is left out.
                for (int k = 0; k < productSkuses.size(); k++) {
                    // 检查 productSkuses 中是否存在 SpecAll 中的 platformSpecValue 是 specsOneItem 和 specsTwoitem 的值
                    if (productSkuses.get(k).getSpecAll().get(0).getPlatformSpecValue().equals(specsOneItem.getName()) && productSkuses.get(k).getSpecAll().get(1).getPlatformSpecValue().equals(specsTwoitem.getName())) {
                        index = k;
                        break;
                    }
                }
                if (index > -1) {
                    // 如果存在，则将找到的 productSkuses 添加到 arr 中
                    arr.add(productSkuses.get(index));
                } else {
                    // 如果不存在，创建一个新的 productSkuses 并添加到 arr 中
                    UpdateProductBean.DataBean.ProductSkusesBean dataBean = new UpdateProductBean.DataBean.ProductSkusesBean();
                    dataBean.setCycs(Collections.singletonList(new UpdateProductBean.DataBean.ProductSkusesBean.CycsBean(1, 0.0, 0.0)));
                    dataBean.setDepositPrice(0.0);
                    dataBean.setInventory(0);
                    dataBean.setMarketPrice(0.0);
                    dataBean.setSpecAll(Arrays.asList(new UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean(1, "颜色", specsOneItem.getName()), new UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean(2, "规格", specsTwoitem.getName())));
                    arr.add(dataBean);
                }
            }
        }
        // The caller decides whether this replaces arr, productSkuses or both.
        return arr;
    }

    /**
     * Callback set for one photo upload started by the handler. onStart shows the loading dialog;
     * success hides it, appends the URL to mListUrl and refreshes the photo adapter; failure hides
     * it and shows a toast.
     */
    private class MyFileLoadListener extends FileLoadListener {  //图片
        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            Log.d("Dong", "url - >> " + url);
            stopIOSDialogLoading(UpdateProductActivity.this);
            mListUrl.add(url);
            imageGoodsAdapter.setImages(mListUrl);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(UpdateProductActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }

        @Override
        public void onStart() {
            // onStart does not call super, unlike the other two overrides.
            startIOSDialogLoading(mContext, "上传中..");
        }
    }

    /**
     * Same flow as the photo listener, but the URL goes to mListUrl2 and the video adapter.
     */
    private class MyFileVideoLoadListener extends FileLoadListener {  //视频
        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            Log.d("Dong", "url - >> " + url);
            stopIOSDialogLoading(UpdateProductActivity.this);
            mListUrl2.add(url);
            videoPickerAdapter.setVideos(mListUrl2);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(UpdateProductActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }

        @Override
        public void onStart() {
            startIOSDialogLoading(mContext, "上传中..");
        }
    }

    /**
     * Same flow as the photo listener, but the URL goes to mListUrl3 and the cover adapter.
     */
    private class MyFileLoadListener2 extends FileLoadListener {  //封面视频
        @Override
        public void onImgOrFileSuccess(String url) {
            super.onImgOrFileSuccess(url);
            Log.d("Dong", "url - >> " + url);
            stopIOSDialogLoading(UpdateProductActivity.this);
            mListUrl3.add(url);
            videoImagePickerAdapter.setImages(mListUrl3);
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(UpdateProductActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }

        @Override
        public void onStart() {
            startIOSDialogLoading(mContext, "上传中..");
        }
    }

    /**
     * Requests CAMERA through XXPermissions. On grant it dismisses the explanation snackbar and
     * opens the photo picker. On denial it shows a toast; when the denial is permanent it also
     * opens the permission settings page through XXPermissions. The snackbar is dismissed on
     * either outcome.
     */
    private void applyPermission() {
        XXPermissions.with(this).permission(android.Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                showCameraDialog();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予拍照权限");
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    ToastUtils.SingleToastUtil(mContext, "获取拍照权限失败");
                }
                if (snackbar != null) {
                    snackbar.dismiss();
                }
            }
        });
    }

    /**
     * Same as applyPermission, except that a grant opens the cover picker.
     */
    private void applyPermission2() {
        XXPermissions.with(this).permission(android.Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                showCameraDialog3();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予拍照权限");
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    ToastUtils.SingleToastUtil(mContext, "获取拍照权限失败");
                }
                if (snackbar != null) {
                    snackbar.dismiss();
                }
            }
        });
    }

    // 显示相册和相机选择框   验证和视频
    private void showCameraDialog() {
        if (mListUrl != null && mListUrl.size() >= 20) {
            ToastUtils.SingleToastUtil(mContext, "最多添加20张图片");
            return;
        }
        PictureSelector.create(UpdateProductActivity.this).openGallery(SelectMimeType.ofAll()).setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE) // 是否单选或者多选
                .setMinSelectNum(1) // 多选 最小选中数量
                .setImageSpanCount(3) // 每行显示个数
                .isSelectZoomAnim(false)
                .isPreviewImage(true) // 是否可预览图片
                .forResult(188);

    }

    private void showCameraDialog3() {
        // Allows one cover: with a URL already present it only shows a toast; otherwise the result
        // returns under code 910.
        if (mListUrl3 != null && mListUrl3.size() >= 1) {
            ToastUtils.SingleToastUtil(mContext, "只能添加一张视频封面");
            return;
        }
        PictureSelector.create(UpdateProductActivity.this).openGallery(SelectMimeType.ofAll()).setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE) // 是否单选或者多选
                .setMinSelectNum(1) // 多选 最小选中数量
                .setImageSpanCount(3) // 每行显示个数
                .isSelectZoomAnim(false)
                .isPreviewImage(true) // 是否可预览图片
                .forResult(910);
    }

    /**
     * Allows one video: with a URL already present it only shows a toast; otherwise the result
     * returns under code 909.
     */
    private void showCameraDialog2() {
        if (mListUrl2 != null && mListUrl2.size() >= 1) {
            ToastUtils.SingleToastUtil(mContext, "只能添加一个视频");
            return;
        }
        PictureSelector.create(UpdateProductActivity.this).openGallery(SelectMimeType.ofAll()).setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE) // 是否单选或者多选
                .setMinSelectNum(1) // 多选 最小选中数量
                .setImageSpanCount(3) // 每行显示个数
                .isSelectZoomAnim(false)
                .isPreviewImage(true) // 是否可预览图片
                .forResult(909);

    }

    /**
     * For RESULT_OK, stores the picker's selection in the field for its request code and posts
     * message 0, 1 or 2 so the handler starts the matching upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {//图片
                image = PictureSelector.obtainSelectorList(data);
                handler.sendEmptyMessage(0);
            } else if (requestCode == 909 && data != null) {////视频
                localMedia = PictureSelector.obtainSelectorList(data);
                handler.sendEmptyMessage(1);
            } else if (requestCode == 910) {////封面视频
                videoImage = PictureSelector.obtainSelectorList(data);
                handler.sendEmptyMessage(2);
            }
        } else if (requestCode == REQUEST_ADDRESS_CODE && data != null) {//地址选择
            String areaStr = data.getStringExtra("areaStr");
            String provinceStr = data.getStringExtra("provinceStr");
            String cityStr = data.getStringExtra("cityStr");
            String realName = data.getStringExtra("realName");
            String telephone = data.getStringExtra("telephone");
            String street = data.getStringExtra("street");
            int addressId = data.getIntExtra("id", 0);
            returnadress.setText(provinceStr + cityStr + areaStr + street);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Each
     * message uploads the first selected item. Messages 0 and 2 use the real path, message 1 uses
     * getPath, and each upload gets a fresh listener.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 图片
            if (msg.what == 0) {
                // 单张上传
                String path = image.get(0).getRealPath();
                File file = new File(path);
                UploadUtils.uploadHeadFile(file, new MyFileLoadListener());
            } else if (msg.what == 1) {//视频
                String path = localMedia.get(0).getPath();
                File file = new File(path);
                UploadUtils.uploadHeadFile(file, new MyFileVideoLoadListener());
            } else if (msg.what == 2) {//封面
                String path = videoImage.get(0).getRealPath();
                File file = new File(path);
                UploadUtils.uploadHeadFile(file, new MyFileLoadListener2());
            }
        }
    };

    /**
     * Parses the address.json asset with Gson into three index-aligned lists. For example, a
     * province at index 3 with two cities adds a two-item list at listCity.get(3) and two area
     * lists under listArea.get(3). Provinces, cities and areas keep the order they have in the
     * file.
     */
    private void initCityJson() {
        // 获取JSON数据
        String json = StringUtils.getJson("address.json", mContext);

        // 将JSON数据转换为List<AddressBean>实例
        Gson gson = new Gson();
        List<AddressBean> addressBeans = gson.fromJson(json, new TypeToken<List<AddressBean>>() {
        }.getType());

        Log.i("TAGGGGGG", String.valueOf(addressBeans));

        // 遍历List<AddressBean>实例
        for (AddressBean addressBean : addressBeans) {
            listProvince.add(addressBean.getName());

            // 城市集合
            List<Object> listInner = new ArrayList<>();
            // 区域集合
            List<List<Object>> listAreas = new ArrayList<>();

            // 遍历SubListBeanX列表
            for (AddressBean.SubListBeanX subListBeanX : addressBean.getSubList()) {
                // 将城市添加到城市集合中
                listInner.add(subListBeanX.getName());
                List<Object> listAreasInner = new ArrayList<>();

                // 遍历SubListBean列表
                for (AddressBean.SubListBeanX.SubListBean subListBean : subListBeanX.getSubList()) {
                    // 将区域添加到区域集合中
                    listAreasInner.add(subListBean.getName());
                }

                listAreas.add(listAreasInner);
            }
            listCity.add(listInner);
            listArea.add(listAreas);
        }
    }


    /**
     * Builds the province picker once from the lists filled by initCityJson; its confirmed choice
     * arrives in onConfirm.
     */
    private void initProvinceDialog() {
        pickerView = BaseDialog.showProvinceDialog(UpdateProductActivity.this, listProvince, listCity, listArea);
        baseDialog.setOnClickListener(this);
    }

    /**
     * Single ButterKnife click handler for all the listed ids, dispatched by view id.
     */
    @OnClick({2131363024, R.id.shopsend, R.id.addButton, R.id.oneAdd, R.id.oneadd2, R.id.productmapdel, R.id.productsalemessage, R.id.productnewold, R.id.shopsendtype, R.id.returnadress, R.id.shopup, R.id.shopType, R.id.productmyself, R.id.productstyle, R.id.tvLogout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shopsend://运费模板
                // The confirmed choice is written into shopsend by onConfirm.
                pickerView.show();
                break;
            case R.id.returnadress://选择退货地址
                Intent intent = new Intent(mContext, AddressManagerActivity.class);
                // The chosen address comes back in onActivityResult under REQUEST_ADDRESS_CODE.
                startActivityForResult(intent, REQUEST_ADDRESS_CODE);
                break;
            case R.id.addButton://添加标签
                String inputText = productzuTitle.getText().toString().trim();//取得EditText文本框中已经输入好的值
                if (!TextUtils.isEmpty(inputText)) {//先进行非空非null判断
                    // labels comes from the loaded record, so this needs the record to have
                    // arrived. Duplicate labels are accepted here, unlike spec values.
                    labels.add(inputText);//将得到的新标签加入labels中
                    addTitleAdapter.setNewData(labels);
                    productzuTitle.setText(null);//清空输入框
                } else {
                    Toast.makeText(mContext, "请输入标签内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.oneAdd://添加规格类型1
                String inputText2 = productoneMessage.getText().toString().trim();//取得EditText文本框中已经输入好的值
                if (!TextUtils.isEmpty(inputText2)) {//先进行非空非null判断
                    // Rejects an exact, case-sensitive duplicate name. specsOne must hold the new
                    // value before addarrList runs. Example: {Red} × {S, M} plus Blue gives Red/S
                    // and Red/M reused and Blue/S and Blue/M new.
                    if (!isTitleAlreadyAdded(inputText2)) {
                        // 不存在相同的值，执行添加操作
                        specsOne.add(new UpdateProductBean.DataBean.SpecsBean.ValuesBean(inputText2));
                        addGuiOneTitleAdapter.setNewData(specsOne);
                        addarrList();
                        addGuiTitleAdapter.setNewData(arr);
                        //清空输入框
                        productoneMessage.setText(null);
                    } else {
                        Toast.makeText(mContext, "相同的标签已存在，不可添加", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请输入标签内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.oneadd2:
                String inputText3 = etGuiTwoTitle.getText().toString().trim();//取得EditText文本框中已经输入好的值
                if (!TextUtils.isEmpty(inputText3)) {//先进行非空非null判断
                    // Same as the first dimension, but for specsTwo. Both dimensions must already
                    // have adapters from initRecyclerlist.
                    if (!isTitleAlreadyAdded2(inputText3)) {
                        // 不存在相同的值，执行添加操作
                        specsTwo.add(new UpdateProductBean.DataBean.SpecsBean.ValuesBean(inputText3));
                        addGuiTwoTitleAdapter.setNewData(specsTwo);
                        addarrList();
                        addGuiTitleAdapter.setNewData(arr);

                        etGuiTwoTitle.setText(null); // 清空输入框
                    } else {
                        Toast.makeText(mContext, "相同的标签已存在，不可添加", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请输入标签内容", Toast.LENGTH_SHORT).show();
                }
                break;
            // Adds the productmap text as a new parameter and clears the input; empty input shows
            // a toast.
            case R.id.productmapdel://添加
                String inputText4 = productmap.getText().toString().trim();//取得EditText文本框中已经输入好的值
                if (!TextUtils.isEmpty(inputText4)) {//先进行非空非null判断
                    parametersC.add(new UpdateProductBean.DataBean.ParametersBean(inputText4));//将得到的参数加入parametersC中
                    parametersAdapter.setNewData(parametersC);
                    productmap.setText(null);//清空输入框
                } else {
                    Toast.makeText(mContext, "请输入标签内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.productnewold://商品新旧
                NewOldDialog newOldDialog = new NewOldDialog(this, WheelViewDataUtil.oldNewList(), false, false);
                newOldDialog.setOnSelectClickListener(new NewOldDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String start, int povit) {
                        // Picker positions 0 to 5 map to 1, 2, 3, 4, 7 and 8; any other position
                        // leaves newOldtype unchanged but still updates the text.
                        if (povit == 0) {
                            newOldtype = 1;
                        } else if (povit == 1) {
                            newOldtype = 2;
                        } else if (povit == 2) {
                            newOldtype = 3;
                        } else if (povit == 3) {
                            newOldtype = 4;
                        } else if (povit == 4) {
                            newOldtype = 7;
                        } else if (povit == 5) {
                            newOldtype = 8;
                        }
                        productnewold.setText(start);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                newOldDialog.show();
                break;
            case R.id.productsalemessage: //商品是否可以购买
                SalePriceMessageDialog saleMessage = new SalePriceMessageDialog(this, WheelViewDataUtil.isBuyoutList(), false, false);
                saleMessage.setOnSelectClickListener(new SalePriceMessageDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String start, int povit) {
                        // Position 0 gives isbuyout 1; every other position gives 0.
                        if (povit == 0) {
                            isbuyout = 1;
                        } else {
                            isbuyout = 0;
                        }
                        productsalemessage.setText(start);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                saleMessage.show();
                break;
            case R.id.productstyle:  //商品显示样式
                StyleDialog styleDialog = new StyleDialog(this, WheelViewDataUtil.styleList(), false, false);
                styleDialog.setOnSelectClickListener(new StyleDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String start, int povit) {
                        // Only the text changes; submit reads this TextView's text as iconType.
                        productstyle.setText(start);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                styleDialog.show();
                break;
            case R.id.shopsendtype://运费类型    包邮/到付/自提
                KuaiDiDialog kuaiDiDialog = new KuaiDiDialog(this, WheelViewDataUtil.freightTypeList(), false, false);
                kuaiDiDialog.setOnSelectClickListener(new KuaiDiDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String start, int povit) {
                        // Positions 0, 1 and 2 map to "FREE", "PAY" and "SELF"; the text is set
                        // even for other positions.
                        if (povit == 0) {
                            sendType = "FREE";
                        } else if (povit == 1) {
                            sendType = "PAY";
                        } else if (povit == 2) {
                            sendType = "SELF";
                        }
                        shopsendtype.setText(start);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                kuaiDiDialog.show();
                break;
            case R.id.productmyself: //用户是否可以自己设置租赁时间
                CustomDialog customDialog = new CustomDialog(this, WheelViewDataUtil.customLeaseTermList(), false, false);
                customDialog.setOnSelectClickListener(new CustomDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String start, int povit) {
                        // Position 0 gives "1"; every other position gives "0".
                        if (povit == 0) {
                            iscustom = "1";
                        } else {
                            iscustom = "0";
                        }
                        productmyself.setText(start);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                customDialog.show();
                break;
            case R.id.shopup://商品是否上线

                ShopUpDialog upDialog = new ShopUpDialog(this, WheelViewDataUtil.typeList(0), false, false);

                upDialog.setOnSelectClickListener(new ShopUpDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String start, int povit) {
                        // Positions 0, 1 and 2 map to 1, 2 and 0.
                        if (povit == 0) {
                            istype = 1;
                        } else if (povit == 1) {
                            istype = 2;
                        } else if (povit == 2) {
                            istype = 0;
                        }
                        shopup.setText(start);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                upDialog.show();
                break;
            case R.id.shopType://商品分类
                // Requests the shop's categories through the presenter.
                showCategoryByShopIdInfo();
                break;
            case R.id.tvLogout: //提交
                // Submit runs in this order: rebuild imagelist from mListUrl, copy the form into
                // data, fill address and categoryIds, then send. data must be non-null.
                imagelist.clear();
                for (String url : mListUrl) {
                    UpdateProductBean.DataBean.ImagesBean imagesBean = new UpdateProductBean.DataBean.ImagesBean();
                    imagesBean.setSrc(url);
                    imagelist.add(imagesBean);
                }
                data.setName(shopName.getText().toString());
                // The ratio is parsed only when the field is not empty; text that is not a number
                // makes Double.parseDouble throw NumberFormatException.
                if (!TextUtils.isEmpty(shopbili.getText().toString())) {
                    data.setShowPriceRatio(Double.parseDouble(shopbili.getText().toString()));
                }
                data.setTitle(skuName.getText().toString());
                data.setOldNewDegree(newOldtype);
                data.setLabels(labels);
                data.setIcon(producttitle.getText().toString());
                data.setIconType(productstyle.getText().toString());
                data.setCustomLeaseTerm(iscustom);
                data.setSpeFirstName(productone.getText().toString());
                data.setSpeSecName(producttwo.getText().toString());
                data.setImages(imagelist);
                // Cover and video are only written when present, so an emptied list leaves the
                // record's earlier value in place.
                if (!mListUrl3.isEmpty()) {
                    data.setVideoImages(mListUrl3.get(0));
                }
                if (!mListUrl2.isEmpty()) {
                    data.setVideoUrl(mListUrl2.get(0));
                }
                data.setFreightType(sendType);
                data.setType(istype);
                // The address pair comes from the record, not from the return-address view.
                address[0] = data.getCity();
                address[1] = data.getProvince();
                // Both ids are 0 unless a category was picked in this session.
                categoryIds[0] = categoryIdsOne;
                categoryIds[1] = categoryId;
                updateBusProduct();
                break;
        }
    }


    @Override
    protected UpdateProductPresenter initPresenter() {
        // Called by the MVP base class, and mContext is passed to the presenter.
        return new UpdateProductPresenter(mContext, this);
    }

    @Override
    protected UpdateProductModel initModule() {
        return new UpdateProductModel();
    }


    /**
     * No-op; presenter loading, success and failure callbacks change nothing on this screen.
     */
    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable error) {

    }

    /**
     * Writes the picker's slash-joined selection into shopsend.
     */
    @Override
    public void onConfirm(View view, String str) {
        StringUtils.strToList(str, "/");
        shopsend.setText(str);
    }

    @Override
    public void onCancel(View view) {

    }

    //商品信息查询
    private void selectProductEdit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        presenter.selectProductEdit(map, presenter);
    }

    //退货地址查询
    private void selectShopRuleAndGiveBackByShopId() {
        // Sends a fixed channelGroupCode of "001" and no shop id; the reply arrives in
        // selectShopRuleAndGiveBackByShopIdResult.
        Map<String, Object> map = new HashMap<>();
        map.put("channelGroupCode", "001");
        presenter.selectShopRuleAndGiveBackByShopId(map, presenter);
    }

    //编辑商品
    private void updateBusProduct() {
        Map<String, Object> map = new HashMap<>();
        map.put("addIds", data.getAddIds());
        map.put("address", address);
        map.put("buyOutSupport", data.getBuyOutSupport());
        map.put("categoryId", categoryId);
        map.put("categoryIds", categoryIds);
        map.put("channelGroupCode", data.getChannelGroupCode());
        map.put("city", data.getCity());
        map.put("colorSpecs", data.getSpecs());
        map.put("customLeaseTerm", data.getCustomLeaseTerm());
        map.put("detail", data.getDetail());
        map.put("freightType", data.getFreightType());
        map.put("goodsSort", data.getGoodsSort());
        map.put("icon", data.getIcon());
        map.put("iconType", data.getIconType());
        map.put("id", data.getId());
        map.put("images", data.getImages());
        map.put("isBuyout", isbuyout);
        map.put("iscustomLeaseTerm", data.getCustomLeaseTerm());
        map.put("labels", data.getLabels());
        map.put("lockState", data.getLockState());
        map.put("makeOrderServicesIds", data.getMakeOrderServicesIds());
        map.put("maxRentCycle", data.getMaxRentCycle());
        map.put("minRentCycle", data.getMinRentCycle());
        map.put("name", data.getName());
        map.put("oldNewDegree", data.getOldNewDegree());
        map.put("parameters", parametersC);
        map.put("productId", data.getProductId());
        map.put("productSkuses", productSkuses);
        map.put("province", data.getProvince());
        map.put("shopAdditionals", data.getShopAdditionals());
        map.put("shopId", data.getShopId());
        map.put("showPriceRatio", data.getShowPriceRatio());
        map.put("speFirstName", data.getSpeFirstName());
        map.put("speSecName", data.getSpeSecName());
        map.put("specs", data.getSpecs());
        map.put("title", data.getTitle());
        map.put("type", data.getType());
        map.put("videoImages", data.getVideoImages());
        map.put("videoUrl", data.getVideoUrl());
        presenter.updateBusProduct(map, presenter);
    }

    /**
     * Fills the form from the loaded record and keeps its lists in fields. It then builds the SKU
     * table before the spec chips, because the chip delete listeners refresh addGuiTitleAdapter. A
     * null data leaves the form empty.
     */
    @Override
    public void selectProductEditResult(UpdateProductBean updateProductBean) {
        data = updateProductBean.getData();
        if (data != null) {
            shopName.setText(data.getName());
            productId.setText(data.getProductId());
            skuName.setText(data.getTitle());
            producttitle.setText(data.getIcon());
            productstyle.setText(data.getIconType());
            productone.setText(data.getSpeFirstName());
            producttwo.setText(data.getSpeSecName());
            productSkuses = data.getProductSkuses();
            productSkusInventoryList = data.getProductSkusInventoryList();
            specs = data.getSpecs();
            labels = data.getLabels();
            parametersC = data.getParameters();
            newOldtype = data.getOldNewDegree();
            iscustom = data.getCustomLeaseTerm();
            sendType = data.getFreightType();
            istype = data.getType();
            if (data.getBuyOutSupport() == 0) {
                productsalemessage.setText("不可购买");
            } else {
                productsalemessage.setText("可购买");
            }
            // getCustomLeaseTerm must be non-null here; "0" shows 是 and any other value shows 否.
            if (data.getCustomLeaseTerm().equals("0")) {
                productmyself.setText("是");
            } else {
                productmyself.setText("否");
            }
            // A switch on a null String throws NullPointerException; values other than the three
            // codes leave the text unchanged.
            switch (data.getFreightType()) {
                case "PAY":
                    shopsendtype.setText("到付");
                    break;
                case "FREE":
                    shopsendtype.setText("包邮");
                    break;
                case "SELF":
                    shopsendtype.setText("自提");
                    break;
            }
            List<UpdateProductBean.DataBean.ImagesBean> imagesBeans = data.getImages();
            if (imagesBeans != null && !imagesBeans.isEmpty()) {
                List<String> imageUrls = new ArrayList<>();
                for (UpdateProductBean.DataBean.ImagesBean bean : imagesBeans) {
                    String src = bean.getSrc();
                    imageUrls.add(src);
                }
                // URLs are appended to the list the photo adapter already uses, then the adapter
                // is refreshed.
                mListUrl.addAll(imageUrls);
                imageGoodsAdapter.setImages(mListUrl);
            }
            String videoImages = data.getVideoImages();
            if (videoImages != null && !videoImages.isEmpty()) {
                mListUrl3.add(videoImages);
                videoImagePickerAdapter.setImages(mListUrl3);
            }
            String videoUrl = data.getVideoUrl();
            if (videoUrl != null && !videoUrl.isEmpty()) {
                // The video adapter is not refreshed here; initRecycleView2 below rebuilds it over
                // mListUrl2.
                mListUrl2.add(videoUrl);
            }

            initRecycler3();
            initRecyclerlist();
            initlables();
            initparametersC();
            initRecycleView2();
        }
    }

    /**
     * Shows parametersC vertically; deleting a row removes it from the list that submit sends.
     */
    private void initparametersC() { //参数
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvcanshu.setLayoutManager(manager);
        parametersAdapter = new ParametersAdapter(parametersC);
        rvcanshu.setAdapter(parametersAdapter);
        parametersAdapter.setOnDelClickListener(position -> {
            parametersC.remove(position);
            parametersAdapter.setNewData(parametersC);
        });
    }

    /**
     * Shows labels horizontally; deleting a chip removes it from the list set on the record on
     * submit.
     */
    private void initlables() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvaddTitle.setLayoutManager(manager);
        addTitleAdapter = new AddTitleAdapter(labels);
        rvaddTitle.setAdapter(addTitleAdapter);
        addTitleAdapter.setOnDelClickListener(position -> {
            labels.remove(position);
            addTitleAdapter.setNewData(labels);
        });
    }

    /**
     * Exact, case-sensitive match on a value name in specsOne; specsOne must be non-null.
     */
    private boolean isTitleAlreadyAdded(String newTitle) {
        for (UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean : specsOne) {
            if (valuesBean.getName().equals(newTitle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check against specsTwo.
     */
    private boolean isTitleAlreadyAdded2(String newTitle) {
        for (UpdateProductBean.DataBean.SpecsBean.ValuesBean valuesBean : specsTwo) {
            if (valuesBean.getName().equals(newTitle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the screen once the update reply arrives, without reading its contents.
     */
    @Override
    public void updateBusProductResult(UpdateBusProductBean updateBusProductBean) {
        finish();
    }

    /**
     * No-op; the travel-product callbacks of the shared contract have no effect here.
     */
    @Override
    public void selectTravelProductEditResult(UpdateProductBean updateProductBean) {

    }

    @Override
    public void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean) {

    }

    /**
     * Shows only the first returned address, with its parts joined by hyphens; an empty or null
     * list leaves the view as it was.
     */
    @Override
    public void selectShopRuleAndGiveBackByShopIdResult(QueryAddressBean queryAddressBean) {
        List<QueryAddressBean.DataBean> data1 = queryAddressBean.getData();
        if (data1 != null && !data1.isEmpty()) {
            returnadress.setText(data1.get(0).getProvinceStr() + "-" + data1.get(0).getCityStr() + "-" + data1.get(0).getAreaStr() + "-" + data1.get(0).getStreet());
        }
    }

    /**
     * Creates the SKU table over productSkuses with specs and the inventory list. Spec changes
     * later replace its rows through setNewData(arr).
     */
    private void initRecycler3() {   //规格
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycleViewguige.setLayoutManager(manager3);
        addGuiTitleAdapter = new AddGuiTitleAdapter(productSkuses, specs, productSkusInventoryList);
        recycleViewguige.setAdapter(addGuiTitleAdapter);
    }

    /**
     * Builds a titled options picker with this activity as the select listener. The change
     * callback does nothing, so only a confirmed choice reaches onOptionsSelect.
     */
    private void initPickerView() {
        int mainColor = ContextCompat.getColor(this, R.color.black);
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, this)
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setDividerColor(Color.GRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(mainColor)
                .setSubmitColor(mainColor)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // 选中事件回调
                    }
                });

        mOptionsPicker = pickerBuilder.build();
    }

    /**
     * Validates options1 against leftList and options2 against the chosen entry's child list.
     * categoryIdsOne is set before options2 is checked, so an invalid second index still updates
     * the first-level id but leaves categoryId and the label alone. Example: options1 = 0 with a
     * two-child entry and options2 = 1 sets both ids and shows "parent/child".
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (leftList.isEmpty()) {
            Log.e("GenerateOrderActivity", "leftList is empty");
            return;
        }
        if (options1 < 0 || options1 >= leftList.size()) {
            Log.e("GenerateOrderActivity", "Invalid options1: " + options1);
            return;
        }
        GenerateOrderBean.DataBean selectedLeftItem = leftList.get(options1);
        if (selectedLeftItem == null || selectedLeftItem.getChild() == null) {
            Log.e("GenerateOrderActivity", "Invalid DataBean at options1: " + options1);
            return;
        }
        categoryIdsOne = selectedLeftItem.getId();
        if (options2 < 0 || options2 >= selectedLeftItem.getChild().size()) {
            Log.e("GenerateOrderActivity", "Invalid options2: " + options2);
            return;
        }
        GenerateOrderBean.DataBean.ChildBean selectedRightItem = selectedLeftItem.getChild().get(options2);
        Log.d("GenerateOrderActivity", "Selected Child: " + selectedRightItem.getName());
        shopType.setText(selectedLeftItem.getName() + "/" + selectedRightItem.getName());
        categoryId = selectedRightItem.getId();
    }


    /**
     * No-op; the contract results below are unused on this screen.
     */
    @Override
    public void getConfigByCodeAndKeyResult(ConfigByCodeAndKeyBean configByCodeAndKeyBean) {

    }

    @Override
    public void getCalculateRentPriceResult(CalculateRentPriceBean calculateRentPriceBean) {

    }

    @Override
    public void getCategoryNodeResponsesResult(GenerateOrderNewBean generateOrderNewBean) {

    }

    @Override
    public void busInsertProductResult(UpdateBusProductBean updateBusProductBean) {

    }

    @Override
    public void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean) {

    }

    @Override
    public void getProductTemplateResult(UpdateProductBean updateProductBean) {

    }

    /**
     * Requests the shop's categories through the presenter.
     */
    private void showCategoryByShopIdInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        presenter.findCategories(params, presenter);
    }

    /**
     * No-op; category results do not change this screen.
     */
    @Override
    public void findCategoriesResult(GenerateOrderNewBean generateOrderNewBean) {

    }

    @Override
    public void customizeLabelShopListResult(CustomLableBean customLableBean) {

    }
}
