/*
 * Screen for adding or editing a shipping address. The "type" extra equal to 1 means edit: the
 * form is prefilled from intent extras and a delete action is shown; any other value means add. At
 * startup address.json is parsed into three index-aligned nested lists that feed a
 * province/city/area picker. The picker's confirmed text comes back through onConfirm, which sets
 * the names and looks up their ids. Save validates the fields, builds a request map and calls the
 * presenter's modify or add method. The result callbacks show a toast and close the screen.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AddUserAddressBean;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.DeleteAddressBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.AddEditAddressContract;
import com.solvofen.zerorentshop.dialog.ReturnAddressDialog;
import com.solvofen.zerorentshop.model.AddEditAddressModel;
import com.solvofen.zerorentshop.presenter.AddEditAddressPresenter;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.MyOnClickListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddEditAddressActivity extends BaseActMvpActivity<AddEditAddressModel, AddEditAddressPresenter>
        implements AddEditAddressContract.View, MyOnClickListener {
    @BindView(R.id.tvChooseAddress)
    TextView tvChooseAddress;
    @BindView(R.id.etReturnAddress)
    TextView etReturnAddress;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etStreet)
    EditText etStreet;
    @BindView(R.id.ivDefalut)
    ImageView ivDefalut;
    /**
     * 1 selects edit mode and any other value selects add; it also decides the save call and the
     * success message.
     */
    private int type;
    private String shopId;
    /**
     * The *Value fields hold ids as strings; sendType holds the raw freight code that is sent,
     * while the label is shown separately.
     */
    private String areaStr, cityStr, provinceStr, provinceValue, cityValue, areaValue, channelGroupName, sendType;
    private List<AddressBean> address;
    private Context mContext;
    private String freightTypeNew;
    /**
     * Filled only when save is tapped and sent as createTime.
     */
    private String formattedDate;
    private BaseDialog baseDialog;
    /**
     * Stays 0 unless an id extra is supplied; only a positive id is added to the save request.
     */
    private int id;
    private OptionsPickerView pickerView;
    private boolean isDefault;
    /**
     * listProvince, listCity and listArea share indexes: listCity.get(i) holds the cities of
     * province i, and listArea.get(i).get(j) holds the areas of city j in province i.
     */
    private final List<Object> listProvince = new ArrayList<>();
    private final List<List<Object>> listCity = new ArrayList<>();
    private final List<List<List<Object>>> listArea = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_address);
        setLeftTextView("");
        showTitle();
        Intent intent = getIntent();
        // A missing extra defaults to 1, so the screen opens in edit mode unless type is passed
        // explicitly.
        type = intent.getIntExtra("type", 1);
        if (type == 1) {
            setTitle("编辑地址");
            provinceStr = getIntent().getStringExtra("provinceStr");
            cityStr = getIntent().getStringExtra("cityStr");
            channelGroupName = getIntent().getStringExtra("channelGroupName");
            areaStr = getIntent().getStringExtra("areaStr");
            String streetStr = getIntent().getStringExtra("streetStr");
            String receiverStr = getIntent().getStringExtra("realName");
            String freightType = getIntent().getStringExtra("FreightType");
            // The raw code is kept for the request; the switch below only maps it to a display
            // label.
            sendType = freightType;
            String phoneStr = getIntent().getStringExtra("telephone");
            shopId = getIntent().getStringExtra("shopId");
            isDefault = getIntent().getBooleanExtra("isDefault", false);
            id = getIntent().getIntExtra("id", 0);
            // The ids arrive as ints and are stored as strings, so a missing extra becomes "0".
            provinceValue = String.valueOf(getIntent().getIntExtra("provinceStrId", 0));
            cityValue = String.valueOf(getIntent().getIntExtra("cityStrId", 0));
            areaValue = String.valueOf(getIntent().getIntExtra("areaStrId", 0));
            // The switch throws NullPointerException if FreightType is missing; a code other than
            // FREE, PAY or SELF leaves the label unset.
            switch (freightType) {
                case "FREE":
                    freightTypeNew = "包邮";
                    break;
                case "PAY":
                    freightTypeNew = "到付";
                    break;
                case "SELF":
                    freightTypeNew = "自提";
                    break;
            }
            tvChooseAddress.setText(provinceStr + "/" + cityStr + "/" + areaStr);
            etName.setText(receiverStr);
            etStreet.setText(streetStr);
            // The phone extra goes through StringUtils.jieMiShouJiFun, and the map entry under "b"
            // is what the field shows.
            Map<?, ?> phonemap = StringUtils.jieMiShouJiFun(phoneStr);
            String shoujihaomas = (String) phonemap.get("b");
            etPhone.setText(shoujihaomas);
            etReturnAddress.setText(freightTypeNew);
            ivDefalut.setImageResource(isDefault ? R.mipmap.icon_set_address_check : R.mipmap.icon_set_address_default);
            // In edit mode the right text view acts as delete, which clickRightTextView handles.
            setmRightTextView("删除", "#F43A4F");
        } else {
            setTitle("新增地址");
        }
        // Must be set before initCityJson, which reads the JSON through this context.
        mContext = this;
        baseDialog = BaseDialog.getInstance();
        // The lists have to be filled before initProvinceDialog hands them to the picker.
        initCityJson();
        initProvinceDialog();

    }


    private void initCityJson() {
        String resCityJsonData = StringUtils.getJson("address.json", mContext);
        Type type = new TypeToken<List<AddressBean>>() {
        }.getType();
        address = new Gson().fromJson(resCityJsonData, type);
        Log.i("TAGGGGGG", String.valueOf(address));
        // For each province, a city-name list and a list of per-city area lists are appended at
        // the same index. For example, a province with two cities of 3 and 4 areas adds 2 names to
        // listCity and lists of sizes 3 and 4 to listArea.
        for (AddressBean addressBean : address) {
            listProvince.add(addressBean.getName());
            List<Object> list = new ArrayList<>();
            List<List<Object>> listOne = new ArrayList<>();
            for (AddressBean.SubListBeanX subListBeanX : addressBean.getSubList()) {
                list.add(subListBeanX.getName());
                List<Object> listTwo = new ArrayList<>();
                for (AddressBean.SubListBeanX.SubListBean subListBean : subListBeanX.getSubList()) {
                    listTwo.add(subListBean.getName());
                }
                listOne.add(listTwo);
            }
            listCity.add(list);
            listArea.add(listOne);
        }
    }

    @Override
    protected void initView() {
    }

    private void addUserAddress() {
        String receiverStr = etName.getText().toString().trim();
        String phoneStr = etPhone.getText().toString().trim();
        String streetStr = etStreet.getText().toString().trim();
        // The checks run in order: the first empty field shows its toast and returns, and no
        // request is sent.
        if (StringUtils.isEmpty(receiverStr)) {
            ToastUtils.SingleToastUtil(mContext, "收货人姓名不能为空");
            return;
        }
        if (StringUtils.isEmpty(phoneStr)) {
            ToastUtils.SingleToastUtil(mContext, "联系电话不能为空");
            return;
        }
        // Only the province name is checked; in edit mode it comes from the intent, and in add
        // mode it stays empty until the picker is confirmed.
        if (StringUtils.isEmpty(provinceStr)) {
            ToastUtils.SingleToastUtil(mContext, "请选择城市信息");
            return;
        }
        if (StringUtils.isEmpty(streetStr)) {
            ToastUtils.SingleToastUtil(mContext, "请输入详细地址信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaValue);
        map.put("areaStr", areaStr);
        map.put("channelGroupCode", "001");
        map.put("channelGroupName", channelGroupName);
        map.put("cityId", cityValue);
        map.put("cityStr", cityStr);
        map.put("createTime", formattedDate);
        map.put("freightType", sendType);
        map.put("isDefault", isDefault);
        // Add requests carry no id, because id stays 0 unless edit mode supplies one.
        if (id > 0) {
            map.put("id", id);
        }
        map.put("name", receiverStr);
        map.put("provinceId", provinceValue);
        map.put("provinceStr", provinceStr);
        map.put("shopId", shopId);
        map.put("street", streetStr);
        map.put("telephone", phoneStr);
        // Both calls take the same map; type alone decides which one is used.
        if (type == 1) {
            presenter.modifyUserAddress(map);
        } else {
            presenter.addUserAddress(map);
        }
    }

    private void deleteUserAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        presenter.deleteUserAddress(map);
    }

    @OnClick({R.id.tvSaveAddress, R.id.etReturnAddress, R.id.tvChooseAddress, R.id.ivDefalut, R.id.layoutSetDefault})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvSaveAddress:
                // The timestamp is taken on tap, before validation, so a rejected save still
                // updates it.
                formattedDate = getCurrentDateTime();
                addUserAddress();
                break;

            case R.id.tvChooseAddress:
                pickerView.show();
                break;

            case R.id.etReturnAddress:
                // Position 0 sets FREE and 1 sets PAY; any other position changes only the shown
                // label and leaves sendType as it was.
                ReturnAddressDialog dialog = new ReturnAddressDialog(mContext, WheelViewDataUtil.freightTypeList2(), false, false);
                dialog.setOnSelectClickListener(new ReturnAddressDialog.OnSelectListener() {
                    @Override
                    public void onAgree(String content, int position) {
                        if (position == 0) {
                            sendType = "FREE";
                        } else if (position == 1) {
                            sendType = "PAY";
                        }
                        etReturnAddress.setText(content);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
                break;
            case R.id.ivDefalut:
            case R.id.layoutSetDefault:
                // Toggles the flag and its icon together; the value is sent on the next save.
                isDefault = !isDefault;
                ivDefalut.setImageResource(isDefault ? R.mipmap.icon_set_address_check : R.mipmap.icon_set_address_default);
                break;
        }
    }

    /**
     * Registers this activity as the BaseDialog instance's MyOnClickListener, so the confirmed
     * picker text arrives in onConfirm.
     */
    private void initProvinceDialog() {
        // 条件选择器
        pickerView = BaseDialog.showProvinceDialog(((Activity) mContext), listProvince, listCity, listArea);
        baseDialog.setOnClickListener(this);

    }

    @Override
    public void clickRightTextView() {
        super.clickRightTextView();
        // The delete request carries only the id field.
        deleteUserAddress();
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(Throwable e) {
    }

    @Override
    protected AddEditAddressPresenter initPresenter() {
        return new AddEditAddressPresenter(mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new AddEditAddressModel();
    }

    @Override
    public void onAddUserAddressResult(AddUserAddressBean bean) {
        if (type == 1) {
            ToastUtils.SingleToastUtil(mContext, "编辑地址成功");
        } else {
            ToastUtils.SingleToastUtil(mContext, "新增地址成功");
        }
        finish();
    }

    @Override
    public void onDeleteUserAddressResult(DeleteAddressBean bean) {
        ToastUtils.SingleToastUtil(mContext, "删除成功");
        finish();
    }

    @Override
    public void onCancel(View v) {

    }

    @Override
    public void onConfirm(View v, String text) {
        // Expects "province/city/area" text, for example "A/B/C" gives provinceStr A, cityStr B
        // and areaStr C; fewer than three parts makes the get calls throw.
        List<String> list = StringUtils.strToList(text, "/");
        tvChooseAddress.setText(text);
        provinceStr = list.get(0);
        cityStr = list.get(1);
        areaStr = list.get(2);
        // The ids are replaced only when the province, city and area names all match; if none
        // match, the earlier ids are kept.
        for (AddressBean addressBean : address) {
            if (addressBean.getName().equals(provinceStr)) {
                for (AddressBean.SubListBeanX subListBeanX : addressBean.getSubList()) {
                    if (subListBeanX.getName().equals(cityStr)) {
                        for (AddressBean.SubListBeanX.SubListBean subListBean : subListBeanX.getSubList()) {
                            if (subListBean.getName().equals(areaStr)) {
                                provinceValue = addressBean.getValue();
                                cityValue = subListBeanX.getValue();
                                areaValue = subListBean.getValue();
                                Log.i("TA654564521", provinceValue);
                                Log.i("TA654564521", cityValue);
                                Log.i("TA654564521", areaValue);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取当前时间并格式化为 yyyy-MM-dd HH:mm:ss 格式。
     *
     * @return 当前时间的字符串表示
     */
    private String getCurrentDateTime() {
        // Formats the time in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(); // 获取当前时间
        return sdf.format(date); // 格式化时间
    }
}
