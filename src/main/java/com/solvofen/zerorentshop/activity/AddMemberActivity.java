/*
 * Screen that adds a shop member from a name, a phone, an optional email and a position chosen
 * from the shop's roles. Tapping the position field calls getRoleAll, and getRoleAllResult stores
 * the role list and opens a picker of unique role names. Picking a name records the matching
 * role's position in data as index. Tapping the add button validates the input and sends a body
 * with that role's id through the presenter. addBackstageUserV2Result then closes the screen.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solvofen.zerorentshop.dialog.TaoCanColorDialog;
import com.solvofen.zerorentshop.model.AddMemberModel;
import com.solvofen.zerorentshop.presenter.AddMemberPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AddMemberActivity extends BaseActMvpActivity<AddMemberModel, AddMemberPresenter>
        implements AddMemberContract.View {


  @BindView(R.id.etName)
  EditText etName;
  @BindView(R.id.etPhone)
  EditText etPhone;
  @BindView(R.id.etEmail)
  EditText etEmail;
  @BindView(R.id.etPostion)
  TextView etPostion;
  private Context mContext;
  private ArrayList<String> uniqueColorList;
  /**
   * Full role list from the latest role query; it is what index points into, while uniqueColorList
   * holds only the names shown in the picker.
   */
  private List<RoleAllBean.DataBean> data;
  private String shopid;
  private String channelGroupCode;
  /**
   * Position in data of the chosen role; -1 means nothing has been picked, and addBackstageUserV2
   * rejects that.
   */
  private int index = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_member);
    hideTitle();
    StatusBarUtil.setTransparentForWindow(this);
    StatusBarUtil.setDarkMode(this);
    mContext = this;
    Intent intent = getIntent();
    shopid = intent.getStringExtra("shopid");
    channelGroupCode = intent.getStringExtra("channelGroupCode");
  }

  @Override
  protected AddMemberPresenter initPresenter() {
    return new AddMemberPresenter(mContext, this);
  }

  @Override
  protected AddMemberModel initModule() {
    return new AddMemberModel();
  }

  @Override
  public void onSuccess() {
    // The loading dialog opened by onStartLoading is closed on success and on failure alike.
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
  protected void initView() {
  }

  @Override
  public void queryBackstageUserFunctionDetailResult(PermissionBean bean) {

  }

  @Override
  public void addBackstageUserV2Result(AddMemberBean bean) {
    // Closes the screen as soon as the add call returns, without reading the bean.
    finish();
  }

  @Override
  public void modifyBackstageUserNewResult(CancelBean bean) {

  }

  @Override
  public void getRoleAllResult(RoleAllBean bean) {
    // The new list replaces data even when empty; with no roles the method returns before any
    // picker opens.
    this.data = bean.getData();
    if (data ==null || data.isEmpty()){
      return;
    }
    // 用LinkedHashSet去重，并保持顺序
    Set<String> uniqueColors = new LinkedHashSet<>();
    // The LinkedHashSet keeps the first occurrence of each name in server order, so roles named A,
    // B, A give the picker A, B.
    for (RoleAllBean.DataBean color : data) {
      uniqueColors.add(color.getRoleName());
    }
    // 将去重后的岗位名称集合转换为ArrayList
    uniqueColorList = new ArrayList<>(uniqueColors);
    showGangWei();
  }

  @OnClick({R.id.icon_back, R.id.addPerSonbtn, R.id.etPostion})
  public void onViewClick(View view) {
    if (view.getId() == R.id.icon_back) {
      finish();
    } else if (view.getId() == R.id.addPerSonbtn) {
      // Arguments go phone first, then name, matching addBackstageUserV2's signature.
      addBackstageUserV2(etPhone.getText().toString(), etName.getText().toString());
    }else if (view.getId() == R.id.etPostion) {
      getRoleAll();
    }
  }

  private void showGangWei() {
    TaoCanColorDialog colorDialog = new TaoCanColorDialog(this, uniqueColorList, false, false);
    colorDialog.setOnSelectClickListener(new TaoCanColorDialog.OnSelectListener() {
      @Override
      public void onCancel() {
        Toast.makeText(mContext, "未选择", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onAgree(String color, int index) {
        etPostion.setText(color);
        // Matches by name and stops at the first hit, so with duplicate names index always points
        // to the earliest role bearing that name, not to the dialog's own index.
        for (int i = 0; i < data.size(); i++) {
          if (TextUtils.equals(color, data.get(i).getRoleName())) {
            AddMemberActivity.this.index = i;
            break;
          }
        }
      }
    });
    colorDialog.show();
  }

  private void getRoleAll() {
    Map<String, Object> params = new HashMap<>();
    params.put("channelGroupCode", "001");
    params.put("pageNum", 1);
    // A page size of 9999 on page 1 requests the whole role list in a single response.
    params.put("pageSize", 9999);
    params.put("shopId", shopid);
    params.put("type", "shop");
    params.put("useVersion", 2);
    presenter.getRoleAll(params, presenter);
  }

  private void addBackstageUserV2(String phone, String name) {
    if (name == null || name.isEmpty()) {
      ToastUtils.showCustomToast(mContext, "姓名不能为空");
      return;
    }
    if (phone == null || phone.isEmpty()) {
      ToastUtils.showCustomToast(mContext, "手机号不能为空");
      return;
    }
    // Each check runs only after the earlier ones pass, so data.get(index) is reached only when
    // the list is non-empty and index is not negative; the chosen role must also have a positive
    // id.
    if (data ==null || data.isEmpty() || index < 0 || this.data.get(index) == null || this.data.get(index).getRoleId() <= 0){
      ToastUtils.showCustomToast(mContext, "岗位不能为空");
      return;
    }
    String email = etEmail.getText().toString().trim();
    if (email.isEmpty()) {
      // With no email typed, one is built from the current time down to milliseconds (17 digits),
      // so two adds in the same millisecond would give the same address.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
      String formattedDate = dateFormat.format(new Date());
      email = "jia"+formattedDate+"@qq.com";
    }
    Map<String, Object> body = new HashMap<>();
    body.put("confirmPassword", 123456);
    body.put("email", email);
    body.put("mobile", phone);
    body.put("name", name);
    body.put("password", 123456);
    // Role id of the entry picked in showGangWei, read through index.
    body.put("refactNewRoleId", this.data.get(index).getRoleId());
    body.put("useVersion", 2);

    presenter.addBackstageUserV2(body, presenter);
  }
}
