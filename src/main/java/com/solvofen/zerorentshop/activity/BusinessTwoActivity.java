/*
 * Second step of a business verification flow. It reads the shop id, the subject type and the
 * previously entered name, licence number, operator name and ID number from the launching Intent,
 * prefills four fields with them, and enables the commit button only while all four are non-empty.
 * Commit checks each field again, then asks the presenter for a sign/auth result keyed by the shop
 * id. When getSiginAuthResultResult returns data, the current field values and the returned create
 * time go to BusinessThreeActivity and this screen finishes.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.FaceBean;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.contract.BusinessOneContract;
import com.solvofen.zerorentshop.model.BusinessOneModel;
import com.solvofen.zerorentshop.presenter.BusinessOnePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BusinessTwoActivity extends BaseActMvpActivity<BusinessOneModel, BusinessOnePresenter> implements BusinessOneContract.View {


    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etName)
    TextView etName;
    @BindView(R.id.etCode)
    TextView etCode;
    @BindView(R.id.etJyName)
    TextView etJyName;
    @BindView(R.id.etJyIdCard)
    TextView etJyIdCard;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    private Context mContext;
    private String shopId;
    private int type;//1--个体工商户  2--企业
    private String enterpriseName;
    private String identity;
    private String businessLicenseNo;
    private String realname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_two);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // Missing extras come back as null; setText(null) shows empty text, so a missing value
        // leaves the commit button disabled.
        shopId = getIntent().getStringExtra("shopId");
        // The type defaults to 0 when absent; any value other than 1 or 2 skips both branches
        // below and keeps the label and hint from the layout.
        type = getIntent().getIntExtra("type", 0);
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        identity = getIntent().getStringExtra("identity");
        businessLicenseNo = getIntent().getStringExtra("businessLicenseNo");
        realname = getIntent().getStringExtra("realname");
        if (type == 1) {
            tvType.setText("个体工商户");
            etName.setHint("请输入个体工商户名称");
        } else if (type == 2) {
            tvType.setText("企业名称");
            etName.setHint("请输入企业名称");
        }
        etName.setText(enterpriseName);
        etCode.setText(businessLicenseNo);
        etJyName.setText(realname);
        etJyIdCard.setText(identity);

        // Watchers are attached after the prefill, so those setText calls do not trigger them; the
        // explicit update that follows sets the initial button state from the prefilled values.
        setupTextWatchers();
        updateCommitButtonState();
    }

    private void setupTextWatchers() {
        // All four fields share one watcher, and only afterTextChanged acts, re-checking every
        // field because a change in any one can flip the result.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButtonState();
            }
        };

        etName.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etJyName.addTextChangedListener(textWatcher);
        etJyIdCard.addTextChangedListener(textWatcher);
    }

    private void updateCommitButtonState() {
        // TextUtils.isEmpty is true only for zero length, so a field holding only spaces counts as
        // filled.
        boolean enabled = !TextUtils.isEmpty(etName.getText().toString())
                && !TextUtils.isEmpty(etCode.getText().toString())
                && !TextUtils.isEmpty(etJyName.getText().toString())
                && !TextUtils.isEmpty(etJyIdCard.getText().toString());

        tvCommit.setEnabled(enabled);
        // Background and alpha follow the enabled flag; for example, three filled fields and one
        // empty give disabled, next_bg and alpha 0.5.
        tvCommit.setBackgroundResource(enabled ? R.drawable.next_blue_bg : R.drawable.next_bg);

        // 设置按钮透明度，增强视觉反馈
        tvCommit.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCommit:

                // Checks run in field order, so only the message for the first empty field is
                // shown and no request is sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, "请输入名称");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, "请输入编码");
                    return;
                }
                if (TextUtils.isEmpty(etJyName.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, "请输入经营者姓名");
                    return;
                }
                if (TextUtils.isEmpty(etJyIdCard.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, "请输入身份证号");
                    return;
                }
                getSiginAuthResult();
                break;
        }
    }


    @Override
    protected BusinessOnePresenter initPresenter() {
        // The activity is passed as the presenter's view, so request results come back through the
        // contract callbacks below.
        return new BusinessOnePresenter(mContext, BusinessTwoActivity.this);
    }

    @Override
    protected BusinessOneModel initModule() {
        return new BusinessOneModel();
    }

    /**
     * Loading, success and failure callbacks do nothing here, so a failed request leaves the
     * screen as it was.
     */
    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    public void verifyResult(VerifyBean model) {

    }

    @Override
    public void personFaceResult(FaceBean model) {

    }

    @Override
    public void personComVerifyResult(VerifyBean model) {

    }

    @Override
    public void companyFaceResult(FaceBean model) {

    }

    @Override
    public void bankCard4Result(MobileBean model) {

    }

    @Override
    public void personMobile3Result(MobileBean model) {

    }

    @Override
    public void faceResultResult(FaceResultBean model) {

    }

    @Override
    public void getSiginAuthResultResult(GetResultBean model) {
        // Navigation happens only when data is present; with null data the screen stays open and
        // shows no message.
        if (model.getData() != null) {
            String time = model.getData().getCreateTime();
            // The field text is read at this moment rather than taken from the original extras, so
            // edits made on this screen are carried forward; shopId and type pass through
            // unchanged.
            startActivity(new Intent(mContext, BusinessThreeActivity.class).putExtra("shopId", shopId).putExtra("type", type).putExtra("time", time).putExtra("enterpriseName", etName.getText().toString()).putExtra("identity", etJyIdCard.getText().toString()).putExtra("businessLicenseNo", etCode.getText().toString()).putExtra("realname", etJyName.getText().toString()));
            // Finishing removes this step from the back stack, so going back from step three skips
            // it.
            finish();
        }
    }

    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean model) {

    }

    /**
     * Only the shop id is sent, under the key "shopid"; the field values are not part of this
     * request.
     */
    private void getSiginAuthResult() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopid", shopId);
        presenter.getSiginAuthResult(params, presenter);
    }
}
