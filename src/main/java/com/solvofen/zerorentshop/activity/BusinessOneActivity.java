/*
 * Collects a person's name and ID card number for a shop and forwards them to
 * BusinessOneTwoActivity. onCreate reads shopId from the intent and asks the presenter for the
 * saved step-two data. getShopStepTwoResult stores the returned enterprise fields and prefills
 * both text fields. The two text watchers and that callback all call checkButtonState, which keeps
 * the commit button enabled only while both fields are filled. The other contract callbacks have
 * empty bodies.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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

public class BusinessOneActivity extends BaseActMvpActivity<BusinessOneModel, BusinessOnePresenter>
        implements BusinessOneContract.View {

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_one);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);//设置状态栏透明色
        StatusBarUtil.setDarkMode(this);//设置为白底黑字
        mContext = this;
        // shopId must be read before getShopStepTwo, which sends it as the only request parameter.
        // It is null if the caller passed no extra.
        shopId = getIntent().getStringExtra("shopId");
        // Sets the disabled look before any text or server data exists.
        checkButtonState();
        // Both watchers act only in afterTextChanged, re-running checkButtonState so the button
        // tracks each edit of either field.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonState();
            }
        });
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonState();
            }
        });
        getShopStepTwo();

        // Checking either option applies the selected look to btPerson and the unselected look to
        // btNoPerson. Choosing btNoPerson also shows a toast saying the feature is not yet open.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btPerson:
                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.person_select_icon, 0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#366EF4"));
                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.person_unselect_icon, 0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    bottomIcon.setImageResource(R.mipmap.business_text_icon);
                    break;
                case R.id.btNoPerson:
                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.person_select_icon, 0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#366EF4"));
                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.person_unselect_icon, 0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    bottomIcon.setImageResource(R.mipmap.business_text_icon);
                    ToastUtils.showCustomToast(mContext, "该功能暂未开放");

                    break;
            }
        });

    }

    @BindView(R.id.btPerson)
    RadioButton btPerson;

    @BindView(R.id.btNoPerson)
    RadioButton btNoPerson;
    @BindView(R.id.etName)
    TextView etName;
    @BindView(R.id.etIdCard)
    TextView etIdCard;
    private Context mContext;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.bottomIcon)
    ImageView bottomIcon;
    private String shopId;
    /**
     * These are filled only by getShopStepTwoResult and forwarded unchanged on commit. Until that
     * result arrives they stay null and type stays 0.
     */
    private String enterpriseName;
    private String identity;
    private String realname;
    private String businessLicenseNo;
    private int type;

    private void checkButtonState() {
        // Trimmed text is tested, so a field of only spaces counts as empty. With name "  " and ID
        // "123", b is true and so b1 is true, and the button stays disabled with next_bg.
        boolean b = TextUtils.isEmpty(etName.getText().toString().trim());
        boolean b2 = TextUtils.isEmpty(etIdCard.getText().toString().trim());
        boolean b1 = b || b2;
        // The button is looked up by id each time because only its click handler, not the view, is
        // bound.
        findViewById(R.id.tvCommit).setEnabled(!b1);
        if (!b1) {
            findViewById(R.id.tvCommit).setBackgroundResource(R.drawable.next_blue_bg);
        } else {

            findViewById(R.id.tvCommit).setBackgroundResource(R.drawable.next_bg);
        }
    }

    @OnClick({R.id.tvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCommit:
                // Checks again at click time. If either trimmed field is empty, it only shows a
                // short toast and stays on this screen.
                if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
                    Toast.makeText(mContext, "请填写完整信息", Toast.LENGTH_SHORT).show();
                } else {
                    // The extras carry the server values fetched earlier, not the current text of
                    // etName and etIdCard. "yes" is always sent as "no".
                    startActivity(new Intent(mContext, BusinessOneTwoActivity.class).putExtra("shopId", shopId)
                            .putExtra("enterpriseName", enterpriseName)
                            .putExtra("identity", identity)
                            .putExtra("type", type)
                            .putExtra("yes", "no")
                            .putExtra("businessLicenseNo", businessLicenseNo)
                            .putExtra("realname", realname));
                    // finish() removes this step from the back stack, so going back from the next
                    // screen skips it.
                    finish();
                }
                break;
        }
    }

    private void getShopStepTwo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        // getShopStepTwoResult is the contract callback that handles the step-two reply.
        presenter.getShopStepTwo(map, presenter);
    }


    @Override
    protected BusinessOnePresenter initPresenter() {
        return new BusinessOnePresenter(mContext, this);
    }

    @Override
    protected BusinessOneModel initModule() {
        return new BusinessOneModel();
    }

    /**
     * This and the following verification callbacks have empty bodies, so their results have no
     * effect on this screen.
     */
    @Override
    public void verifyResult(VerifyBean verifyBean) {


    }

    @Override
    public void bankCard4Result(MobileBean mobileBean) {

    }

    @Override
    public void getSiginAuthResultResult(GetResultBean getResultBean) {

    }

    @Override
    public void faceResultResult(FaceResultBean faceResultBean) {

    }

    @Override
    public void personMobile3Result(MobileBean mobileBean) {

    }

    @Override
    public void personFaceResult(FaceBean faceBean) {
    }

    @Override
    public void personComVerifyResult(VerifyBean verifyBean) {

    }

    @Override
    public void companyFaceResult(FaceBean faceBean) {
    }

    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean getShopStepTwoBean) {

        // A null response or null data leaves the fields and the stored values untouched.
        if (getShopStepTwoBean != null && getShopStepTwoBean.getData() != null) {
            GetShopStepTwoBean.DataBean data = getShopStepTwoBean.getData();
            enterpriseName = data.getEnterpriseName();
            identity = data.getIdentity();
            realname = data.getRealname();
            type = data.getType();
            businessLicenseNo = data.getBusinessLicenseNo();

            etName.setText(realname);
            etIdCard.setText(identity);
            // setText already fires the text watchers; the explicit call makes sure the button
            // reflects the prefilled values.
            checkButtonState();
        }
    }

    /**
     * The loading callbacks are empty, so no dialog is shown while step-two data loads, and a
     * failure leaves the fields as they are.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onFail(Throwable error) {
    }
}
