/*
 * Edits the emergency contacts of one order, whose id comes from the launching intent. The saved
 * contacts are loaded through the presenter into AddPersonAdapter, where rows can be added (up to
 * five), deleted, verified or have a masked phone revealed. Commit sends every row back to be
 * saved. Verification reloads the list afterwards. A successful save or the back key returns the
 * number of non-blank rows to the caller with RESULT_OK.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.AddPersonAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.CheckPersonBean;
import com.solvofen.zerorentshop.bean.DelAddPersonBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.SavePersonBean;
import com.solvofen.zerorentshop.contract.AddPersonContract;
import com.solvofen.zerorentshop.model.AddPersonModel;
import com.solvofen.zerorentshop.presenter.AddPersonPresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPersonActivity extends BaseActMvpActivity<AddPersonModel, AddPersonPresenter>
        implements AddPersonContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    private Context mContext;
    private AddPersonAdapter addPersonAdapter;
    private String orderId;
    private static final int REQUEST_ADDRESS_CODE = 222;
    /**
     * Latest list from getEmergenceContractsResult, handed to the adapter as its data.
     */
    private List<AddPersonBean.DataBean.ListBean> contacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // The load is sent before initRecycler creates the adapter, and
        // getEmergenceContractsResult uses that adapter, so this order depends on the result
        // arriving after onCreate returns.
        getEmergenceContracts();
        initRecycler();
        ivReturn.setOnClickListener(v -> finish());
    }

    private void initRecycler() {
        // 初始化RecyclerView
        recycler.setLayoutManager(new LinearLayoutManager(this));
        addPersonAdapter = new AddPersonAdapter(new ArrayList<>());

        // 设置适配器
        recycler.setAdapter(addPersonAdapter);
        // 添加按钮点击监听
        tvAdd.setOnClickListener(v -> addNewContact());
        tvCommit.setOnClickListener(v -> saveContacts());
        // With several rows the tapped one is removed; the last row is blanked instead, so one
        // empty row always remains.
        addPersonAdapter.setOnDelClickListener(pos -> {
            if (addPersonAdapter.getData().size() > 1) {//大于1条数据
                AddPersonBean.DataBean.ListBean listBean = addPersonAdapter.getData().get(pos);
                Integer id = listBean.getId();
                // A non-null id means the row is already stored on the server, so after local
                // removal a delete call is sent as well; a row without id only exists in the
                // adapter.
                if (id != null) {//已经存在id，需要调用删除接口
                    addPersonAdapter.remove(pos);
                    deleteEmergenceContract(id);
                } else {
                    addPersonAdapter.remove(pos);
                }
            } else {//最后一条直接清空数据
                AddPersonBean.DataBean.ListBean listBean = addPersonAdapter.getData().get(0);
                listBean.setUserName("");
                listBean.setContractTypeName("");
                listBean.setTelphone("");
                addPersonAdapter.notifyItemChanged(0);
            }
        });
        addPersonAdapter.setOnCheekClickListener(pos -> {
            getEmergenceContractCheck(pos);
        });
        addPersonAdapter.setOnLookClickListener((pos, uuid) -> {
            getTelAndVerify(pos, uuid);
        });
    }

    private void addNewContact() {
        // Limit of five rows; this also runs after an empty load to give one blank row.
        if (addPersonAdapter.getData().size() >= 5) {
            ToastUtils.showCustomToast(this, "最多新增5条紧急联系人信息");
            return;
        }
        AddPersonBean.DataBean.ListBean newItem = new AddPersonBean.DataBean.ListBean();
        newItem.setUserName("");//姓名
        newItem.setContractTypeName("");//关系
        newItem.setTelphone("");//手机号
        addPersonAdapter.addData(newItem);
        // Scrolls to the row just appended at the end of the list.
        recycler.smoothScrollToPosition(addPersonAdapter.getItemCount() - 1);
    }

    private void saveContacts() {
        boolean allValid = true;
        List<AddPersonBean.DataBean.ListBean> data = addPersonAdapter.getData();
        // Only name and phone are required; the loop stops at the first row missing either.
        for (AddPersonBean.DataBean.ListBean bean : data) {
            if (TextUtils.isEmpty(bean.getUserName()) || TextUtils.isEmpty(bean.getTelphone())) {
                allValid = false;
                break;
            }
        }
        if (!allValid) {
            ToastUtils.showCustomToast(this, "请输入必填项");
            return;
        }
        // 提交逻辑...
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The adapter's own row objects are sent as orderList, including any blank fields.
        params.put("orderList", data);
        presenter.saveEmergenceContract(params, presenter);
    }

    private void getEmergenceContracts() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        presenter.getEmergenceContracts(params, presenter);
    }

    private void getEmergenceContractCheck(int pos) {
        AddPersonBean.DataBean.ListBean listBean = addPersonAdapter.getData().get(pos);
        Map<String, Object> params = new HashMap<>();
        params.put("contractType", listBean.getContractType());//联系人关系code
        params.put("contractTypeName", listBean.getContractTypeName());//联系人关系
        // Optional server fields go in only when present; cause and id are also skipped when zero
        // or negative.
        if (listBean.getCause() != null && listBean.getCause() > 0) {
            params.put("cause", listBean.getCause());//认证失败原因索引
        }
        if (listBean.getCreateId() != null) {
            params.put("createId", listBean.getCreateId());//createId
        }
        if (listBean.getCreateTime() != null) {
            params.put("createTime", listBean.getCreateTime());//createTime
        }
        if (listBean.getId() != null && listBean.getId() > 0) {
            params.put("id", listBean.getId());//紧急联系人Id
        }
        params.put("havePermission", true);
        params.put("isOpenEye", "");
        // key carries the row's adapter position.
        params.put("key", pos);
        params.put("orderId", orderId);
        params.put("passCheck", 0);//认证状态，0：未认证，1：通过，2：失败
        params.put("remark", "");//认证失败原因描述
        // Phone is checked before name, and the check request goes out only when both are
        // non-empty; otherwise a toast names the missing field.
        if (!TextUtils.isEmpty(listBean.getTelphone())) {
            params.put("telphone", listBean.getTelphone());//电话号码
            params.put("telphoneOpenNum", "");//电话掩码
        } else {
            ToastUtils.showCustomToast(this, "手机号不能为空");
            return;
        }
        if (!TextUtils.isEmpty(listBean.getUserName())) {
            params.put("userName", listBean.getUserName());//姓名
            presenter.getEmergenceContractCheck(params, presenter);
        } else {
            ToastUtils.showCustomToast(this, "姓名不能为空");
        }
    }
    /**
     * Adapter position of the row whose phone reveal is pending; getTelAndVerifyResult writes the
     * phone into that row.
     */
    private int index;
    private void getTelAndVerify(int pos, String uuid) {
        index = pos;
        Map<String, Object> params = new HashMap<>();
        params.put("frontDescription", "shop-d");
        // The uuid comes from the tapped row and identifies which stored number to reveal.
        params.put("phoneUUId", uuid);//查看的电话号是哪一个
        presenter.getTelAndVerify(params, presenter);
    }

    private void deleteEmergenceContract(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        presenter.deleteEmergenceContract(params, presenter);
    }


    @Override
    protected void initView() {
    }

    @Override
    protected AddPersonPresenter initPresenter() {
        return new AddPersonPresenter(mContext, this);
    }

    @Override
    protected AddPersonModel initModule() {
        return new AddPersonModel();
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中..");
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
    }

    @Override
    public void getEmergenceContractsResult(AddPersonBean bean) {
        this.contacts = bean.getData().getList();
        if (contacts != null && !contacts.isEmpty()) {
            // An empty or null list resets the adapter and adds one blank row for input.
            addPersonAdapter.setNewData(contacts);
        } else {
            addPersonAdapter.setNewData(new ArrayList<>());
            addNewContact();
        }
    }

    @Override
    public void getEmergenceContractCheckResult(CheckPersonBean bean) {
        // After a check the whole list is reloaded so every row shows the server's current state.
        getEmergenceContracts();
    }

    @Override
    public void onBackPressed() {
        // The result is set and finish is called before the default back handling runs.
        returnContactCountAndFinish();
        super.onBackPressed();
    }

    @Override
    public void saveEmergenceContractResult(SavePersonBean bean) {
        // Only a true data flag counts as success; the screen then sets its result and finishes,
        // and a reload is still requested.
        if (bean.isData()) {
            ToastUtils.SingleToastUtil(mContext, "保存成功了");
            // 获取当前联系人数量
            returnContactCountAndFinish();
            getEmergenceContracts();
        }
    }

    private void returnContactCountAndFinish() {
        int count =0;
        if (addPersonAdapter!=null){
            for (AddPersonBean.DataBean.ListBean bean : addPersonAdapter.getData()) {
                // A row counts if it has an id, a name or a phone; rows {saved id}, {all blank},
                // {name only} give a count of 2.
                if (bean.getId() != null || !TextUtils.isEmpty(bean.getUserName()) || !TextUtils.isEmpty(bean.getTelphone())) {
                    count++;
                }
            }
        }
        // 封装数据到Intent
        Intent result = new Intent();
        result.putExtra("contact_count", count);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean bean) {
        if (bean.getData() !=null){
            String phone = bean.getData();

            // The holder is null when that row is not laid out, and then the revealed phone is not
            // shown; the phone goes into the row's EditText only, not into its bean.
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(index);

            if (holder != null) {
                EditText etPhone = holder.itemView.findViewById(R.id.etPhone);
                etPhone.setText(phone);
            }
        }
    }

    @Override
    public void deleteEmergenceContractResult(DelAddPersonBean bean) {
        if (bean.isData()) {
            // The row was already removed locally before the call, so a failed delete does not put
            // it back.
            ToastUtils.SingleToastUtil(mContext, "删除成功了");
        }
    }
}
