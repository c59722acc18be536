/*
 * Lets an operator manage one order from a set of bottom-sheet dialogs: assigning a responsible
 * person, entering a logistics tracking number, editing the delivery address and submitting a
 * completion settlement with photos. Each dialog checks its input and then calls a submit method,
 * which branches on bizType and channelProvenance to pick the request variant. The address dialog
 * reads the first entry of orderList and the address1 tree, and its picker uses three nested lists
 * that must line up by index. Picked photos arrive through onActivityResult and are passed to
 * handler. Counts returned by other screens update labels on this screen.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ImagePickerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.ShopItemBean;
import com.solvofen.zerorentshop.bean.WheelViewDataBean;
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.IWheelViewSelectedListener;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for OrderInfoContract, and also as the listener for wheel selections and
 * for the province picker's click callback (MyOnClickListener2), so results from BaseDialog
 * pickers come back into this instance.
 */
public class OrderInfoActivity extends BaseActMvpActivity<OrderInfoModel, OrderInfoPresenter> implements OrderInfoContract.View, IWheelViewSelectedListener, MyOnClickListener2 {

    private Activity mContext;//上下文对象
    /**
     * Declared and initialised here, but no code in this class reads it.
     */
    private final ArrayList<String> list = new ArrayList<String>();
    /**
     * Options for the responsible-person wheel opened from showPersonDialog under the tag
     * "person".
     */
    private final List<WheelViewDataBean> auditConditionListTwo = new ArrayList<>();
    /**
     * Options for the wheel opened from the shipping dialog's etShopName field under the tag
     * "update".
     */
    private final List<WheelViewDataBean> auditConditionListFour = new ArrayList<>();
    /**
     * dialog holds whichever bottom sheet opened last, so every close and dismiss call goes to the
     * newest sheet; dialog1 holds the wheel picker opened from inside that sheet.
     */
    private Dialog dialog,dialog1;
    private TextView person,tvShopColor,etShopName;
    private EditText etPrice,etOrderId;
    private TextView tvShopInfoNum,tvCommit;
    /**
     * Name shown in the assignment confirmation text; the confirmation falls back to the layout's
     * default text while it is null.
     */
    private String nameTwo;
    private RelativeLayout layoutNum,toubao;
    private ImagePickerAdapter imagePickerAdapter;
    // 存储要展示的图片URL的列表
    private final List<String> mListUrl = new ArrayList<>();
    // 存储要展示的图片URL2的列表
    private final List<String> mListUrl2 = new ArrayList<>();
    /**
     * Replaced, not merged, with the list returned from the shop-items screen (request 1001).
     */
    private List<ShopItemBean> mDataList = new ArrayList<>();
    /**
     * Order records; showlogisticsUpdate reads index 0, so it must hold at least one record before
     * the address dialog opens.
     */
    private final List<ListOrderBean.DataBean.RecordsBean> orderList = new ArrayList<>();

    private Snackbar snackbar;
    private RecyclerView rvRecycler;
    @BindView(R.id.jjperson)
    TextView jjperson;

    private RadioGroup rg;
    //赔偿金额
    private double v;
    /**
     * The value 1 routes assignment and completion to the Travel request variants; any other value
     * uses the shop variants.
     */
    private int bizType;
    /**
     * Checked only when bizType is not 1: the value 6 selects shopOrderCompleteApplyxy over
     * finishComplete.
     */
    private int channelProvenance;

    //压缩后的图片集合
    private List<LocalMedia> Localimage,Localimage2;

    //押金金额
    private double freezeAmount;
    private String finishStatus="01";//完成状态(01完好，02受损，03丢失，04违约)

    //省，市，区编码
    private String province,city,area;
    private TextView etCity;
    /**
     * Region tree searched by findCity; it must be loaded before the address dialog opens, because
     * the loop reads it directly.
     */
    private List<AddressBean> address1;
    private BaseDialog baseDialog;
    private OptionsPickerView pickerView;
    /**
     * Three levels of picker data that must stay aligned: listCity.get(i) holds the cities of
     * listProvince.get(i), and listArea.get(i).get(j) holds the areas of that city.
     */
    private final List<Object> listProvince = new ArrayList<>();
    private final List<List<Object>> listCity = new ArrayList<>();
    private final List<List<List<Object>>> listArea = new ArrayList<>();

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
            imagePickerAdapter = new ImagePickerAdapter(this, mListUrl, 1);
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
        tvShopColor.setTextColor(ContextCompat.getColor(this, com.amap.api.map3d.R.style.amap_map3d_AppTheme));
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
}
