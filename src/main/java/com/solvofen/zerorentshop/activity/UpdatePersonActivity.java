/*
 * Lets a shop user fill in a staff member's name, phone, email, role and enabled status, and
 * submit them through the presenter's addBackstageUserV2 request. Tapping the role field requests
 * the shop's roles. getRoleAllResult stores them, builds a duplicate-free name list and opens a
 * picker whose choice sets index into the stored roles. Tapping the status field opens a
 * two-choice picker that sets flag. The submit button validates the fields and then sends them
 * with the role id at index, flag and the shop id. Presenter callbacks drive the loading dialog,
 * refill the form from a fetched user and close the screen.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddMemberBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.PermissionBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.contract.AddMemberContract;
import com.solvofen.zerorentshop.dialog.PersonQuanXianDialog;
import com.solvofen.zerorentshop.dialog.TaoCanColorDialog;
import com.solvofen.zerorentshop.model.AddMemberModel;
import com.solvofen.zerorentshop.presenter.AddMemberPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the AddMemberContract view callbacks, so the presenter built in initPresenter reports
 * loading, failure and each request's result back into this activity.
 */
public class UpdatePersonActivity extends BaseActMvpActivity<AddMemberModel, AddMemberPresenter> implements AddMemberContract.View {


    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPostion)
    TextView etPostion;
    @BindView(R.id.etUse)
    TextView etUse;
    @BindView(R.id.etType)
    TextView etType;
    /**
     * flag holds the status code sent as "status" and stays null until a choice is made in the
     * status picker; shopid comes from the launching intent's "shopId" extra and is sent with both
     * the role query and the submit.
     */
    private String flag, shopid;
    private Context mContext;
    /**
     * Roles from the latest role query; index points into this list, not into the deduplicated
     * name list shown in the picker.
     */
    private List<RoleAllBean.DataBean> data;
    private int index;
    /**
     * Role names in first-seen order with duplicates removed, rebuilt on each role query result
     * and used as the role picker's choices.
     */
    private ArrayList<String> uniqueColorList;
    /**
     * The two fixed status choices; showQuanxian matches the picked text against these same
     * literals to set flag, so the strings in both places must stay identical.
     */
    private ArrayList<String> uniqueColorList2 = new ArrayList<>();
    private List<PermissionBean.DataBean.BackstageFunctionChooseDtoListBean> backstageFunctionChooseDtoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_member);
        hideTitle();

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        Intent intent = getIntent();
        // If the caller put no "shopId" extra this is null, and null is then sent in both request
        // maps.
        shopid = intent.getStringExtra("shopId");

        uniqueColorList2.add("启用");
        uniqueColorList2.add("不启用");
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.etPostion, R.id.icon_back, R.id.addPerSonbtn, R.id.etUse})
    public void onViewClick(View view) {
        // The four checks are separate ifs, and each view id matches at most one of them.
        if (view.getId() == R.id.icon_back) {
            finish();
        }
        if (view.getId() == R.id.addPerSonbtn) {
            // Field text is read at click time; the status field's text is only checked for
            // emptiness, while the status actually sent is flag.
            addBackstageUserV2(etPhone.getText().toString(), etName.getText().toString(), etEmail.getText().toString(), etUse.getText().toString());
        }
        if (view.getId() == R.id.etPostion) {
            getRoleAll();
        }
        if (view.getId() == R.id.etUse) {
            showQuanxian();
        }
    }

    private void showQuanxian() {
        PersonQuanXianDialog dialog = new PersonQuanXianDialog(this, uniqueColorList2, false, false);
        dialog.setOnSelectClickListener(new PersonQuanXianDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String str, int indexss) {
                etUse.setText(str);
                if ("启用".equals(str)) {
                    flag = "VALID";
                } else if ("不启用".equals(str)) {
                    flag = "INVALID";
                }
            }
        });
        dialog.show();
    }

    private void showGangWei() {
        // Relies on uniqueColorList and data being set, which getRoleAllResult does just before
        // calling this.
        TaoCanColorDialog dialog = new TaoCanColorDialog(this, uniqueColorList, false, false);
        dialog.setOnSelectClickListener(new TaoCanColorDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String str, int indexss) {
                etPostion.setText(str);
                // indexss is a position in the deduplicated name list and can differ from the
                // position in data, so the scan below replaces it with the first role of that
                // name. With role names [A, B, A, C], the picker shows [A, B, C]; picking C gives
                // indexss 2 and the loop sets index to 3. If no name matches, index keeps indexss.
                index = indexss;
                for (int i = 0; i < data.size(); i++) {
                    if (Objects.equals(str, data.get(i).getRoleName())) {
                        index = i;
                        break;
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * 岗位返回
     */
    private void getRoleAll() {
        // Asks for page 1 with a page size of 9999; the answer arrives in getRoleAllResult, which
        // opens the role picker.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("channelGroupCode", "001");
        stringObjectMap.put("pageNum", 1);
        stringObjectMap.put("pageSize", 9999);
        stringObjectMap.put("shopId", shopid);
        stringObjectMap.put("type", "shop");
        stringObjectMap.put("useVersion", 2);
        presenter.getRoleAll(stringObjectMap, presenter);
    }

    /**
     * 添加
     */
    private void addBackstageUserV2(String etPhone, String etName, String etEmail, String isUser) {
        // Checks run in the order name, phone, email, role, status; the first failure shows its
        // toast and nothing is sent.
        if (etName == null || etName.isEmpty()) {
            ToastUtils.showCustomToast(mContext, "姓名不能为空");
            return;
        }
        if (etPhone == null || etPhone.isEmpty()) {
            ToastUtils.showCustomToast(mContext, "手机号不能为空");
            return;
        }
        if (etEmail == null || etEmail.isEmpty()) {
            ToastUtils.showCustomToast(mContext, "邮箱不能为空");
            return;
        }
        // The role passes only when roles have been loaded and the entry at index has a role id
        // above zero.
        if (data == null || data.isEmpty() || data.get(index) == null || data.get(index).getRoleId().intValue() <= 0) {
            ToastUtils.showCustomToast(mContext, "岗位不能为空");
            return;
        }
        if (etUse == null || isUser.isEmpty()) {
            ToastUtils.showCustomToast(mContext, "权限不能为空");
            return;
        }

        // The chosen role's id goes under "refactNewRoleId" and flag under "status"; the answer
        // comes back in addBackstageUserV2Result.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("confirmPassword", 123456);
        stringObjectMap.put("email", etEmail);
        stringObjectMap.put("mobile", etPhone);
        stringObjectMap.put("name", etName);
        stringObjectMap.put("password", 123456);
        stringObjectMap.put("refactNewRoleId", data.get(index).getRoleId());
        stringObjectMap.put("status", flag);
        stringObjectMap.put("shopId", shopid);
        stringObjectMap.put("useVersion", 2);
        presenter.addBackstageUserV2(stringObjectMap, presenter);
    }


    @Override
    protected AddMemberPresenter initPresenter() {
        // Hands this activity to the presenter as its view, so presenter results reach the
        // callbacks below.
        return new AddMemberPresenter(mContext, this);
    }

    @Override
    protected AddMemberModel initModule() {
        return new AddMemberModel();
    }

    @Override
    public void onSuccess() {
        // Success and failure both just close the loading dialog opened by onStartLoading; a
        // failure shows nothing else here.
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

    @Override
    public void addBackstageUserV2Result(AddMemberBean bean) {
        // Closes the screen on any result object without inspecting it.
        finish();
    }

    @Override
    public void getRoleAllResult(RoleAllBean bean) {
        // A missing or empty role list is still stored, but the method returns before the picker
        // opens, so the tap on the role field then shows nothing.
        data = bean.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        // 使用Set去重，但保持原始顺序
        Set<String> uniqueColorSet = new LinkedHashSet<>();
        for (RoleAllBean.DataBean dataBean : data) {
            String colorName = dataBean.getRoleName();
            uniqueColorSet.add(colorName);
        }
        uniqueColorList = new ArrayList<>(uniqueColorSet);
        showGangWei();
    }

    @Override
    public void queryBackstageUserFunctionDetailResult(PermissionBean bean) {
        // This local data hides the role-list field, so the stored roles are not touched here.
        PermissionBean.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        backstageFunctionChooseDtoList = data.getBackstageFunctionChooseDtoList();

        // Fills name, email, status text and phone from the returned user; a status other than
        // VALID or INVALID leaves the status field unchanged.
        PermissionBean.DataBean.BackstageUserDtoBean backstageUserDto = data.getBackstageUserDto();
        etName.setText(backstageUserDto.getName());
        etEmail.setText(backstageUserDto.getEmail());
        if ("VALID".equals(backstageUserDto.getStatus())) {
            //启用
            etUse.setText("启用");
        } else if ("INVALID".equals(backstageUserDto.getStatus())) {
            etUse.setText("未启用");
        }
        // The phone shown is the "b" entry of the map that StringUtils.jieMiShouJiFun returns for
        // the stored mobile.
        Map<String, Object> stringObjectMap = StringUtils.jieMiShouJiFun(backstageUserDto.getMobile());
        String b = (String) stringObjectMap.get("b");
        etPhone.setText(b);


    }

    @Override
    public void modifyBackstageUserNewResult(CancelBean bean) {
        // Closes only when the result's data flag is true; otherwise the screen stays open.
        if (bean.isData()) {
            finish();
        }
    }
}
