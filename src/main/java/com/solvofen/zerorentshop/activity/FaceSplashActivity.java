/*
 * Face verification entry screen. onCreate copies identity and business details from the Intent
 * and asks the named person to confirm they are operating the device. Tapping commit packs five of
 * those values into a map and sends it through BusinessOnePresenter, either personFace or
 * companyFace depending on the person extra. The matching callback, personFaceResult or
 * companyFaceResult, takes the returned face URL, opens WebViewFaceActivity with the URL and the
 * stored details, and finishes this screen. If no URL comes back, a toast is shown and the user
 * stays here.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * @description : 人脸识别页面
 */
public class FaceSplashActivity extends BaseActMvpActivity<BusinessOneModel, BusinessOnePresenter> implements BusinessOneContract.View {

    /**
     * Displays the prompt built from realname in onCreate.
     */
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Used to build the Intents and toasts in the result callbacks, and passed to the presenter in
     * initPresenter.
     */
    private Context mContext;

    /**
     * Defaults to 0 when the extra is absent. It is only forwarded to WebViewFaceActivity and is
     * not sent in the request.
     */
    private int type;
    private String shopId;
    private String identity;
    /**
     * Only the exact string "person" selects the personal path; null or any other value selects
     * the company path.
     */
    private String person;
    private String realname;
    private String enterpriseName;
    private String businessLicenseNo;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_splash);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        identity = getIntent().getStringExtra("identity");
        businessLicenseNo = getIntent().getStringExtra("businessLicenseNo");
        realname = getIntent().getStringExtra("realname");
        shopId = getIntent().getStringExtra("shopId");
        phone = getIntent().getStringExtra("phone");
        person = getIntent().getStringExtra("person");
        type = getIntent().getIntExtra("type", 0);
        // String concatenation writes the text null into the prompt if realname was not supplied.
        tvName.setText("请确保为" +realname+"本人操作");
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable e) {

    }

    @OnClick({R.id.ivReturn, R.id.tvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvCommit:
                // Calling equals on the literal means a null person compares false and routes to
                // companyFace.
                if ("person".equals(person)) {
                    personFace();
                } else {
                    companyFace();
                }
                break;
        }
    }

    /**
     * Sends only the five fields below; shopId, type and person stay on this screen until the
     * result callback forwards them.
     */
    private void personFace() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", enterpriseName);
        map.put("creditCode", businessLicenseNo);
        map.put("realName", realname);
        map.put("idCardNo", identity);
        map.put("mobile", phone);
        presenter.personFace(map, presenter);
    }


    /**
     * Builds exactly the same map as personFace; only the presenter method called differs.
     */
    private void companyFace() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", enterpriseName);
        map.put("creditCode", businessLicenseNo);
        map.put("realName", realname);
        map.put("idCardNo", identity);
        map.put("mobile", phone);
        presenter.companyFace(map, presenter);
    }

    /**
     * Only personFaceResult and companyFaceResult do anything on this screen; this and the other
     * result callbacks are empty.
     */
    @Override
    public void verifyResult(VerifyBean data) {

    }

    @Override
    public void bankCard4Result(MobileBean data) {

    }

    @Override
    public void personComVerifyResult(VerifyBean data) {

    }

    @Override
    public void getSiginAuthResultResult(GetResultBean data) {

    }

    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean data) {

    }

    /**
     * Checks the response, its data object and the face URL in turn, so a missing part at any
     * level leads to the toast instead of a NullPointerException.
     */
    @Override
    public void personFaceResult(FaceBean data) {
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getFaceUrl())) {
            String faceUrl = data.getData().getFaceUrl();
            Intent intent = new Intent(mContext, WebViewFaceActivity.class);
            intent.putExtra("url", faceUrl);
            intent.putExtra("shopId", shopId);
            intent.putExtra("enterpriseName", enterpriseName);
            intent.putExtra("identity", identity);
            // person is forwarded only on this path; companyFaceResult does not add it.
            intent.putExtra("person", person);
            intent.putExtra("businessLicenseNo", businessLicenseNo);
            intent.putExtra("realname", realname);
            intent.putExtra("type", type);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving WebViewFaceActivity
            // does not return here.
            finish();
        } else {
            ToastUtils.showCustomToast(mContext, "获取人脸认证链接失败");
        }
    }


    @Override
    public void faceResultResult(FaceResultBean data) {

    }

    @Override
    public void personMobile3Result(MobileBean data) {

    }

    /**
     * Same flow as personFaceResult, except that no person extra is added, so WebViewFaceActivity
     * gets null for that key on the company path.
     */
    @Override
    public void companyFaceResult(FaceBean data) {
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getFaceUrl())) {
            String faceUrl = data.getData().getFaceUrl();
            Intent intent = new Intent(mContext, WebViewFaceActivity.class);
            intent.putExtra("url", faceUrl);
            intent.putExtra("shopId", shopId);
            intent.putExtra("enterpriseName", enterpriseName);
            intent.putExtra("identity", identity);
            intent.putExtra("businessLicenseNo", businessLicenseNo);
            intent.putExtra("realname", realname);
            intent.putExtra("type", type);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showCustomToast(mContext, "获取人脸认证链接失败");
        }
    }

    /**
     * Builds the presenter around this activity as its view, so the face results come back to the
     * callbacks above.
     */
    @Override
    protected BusinessOnePresenter initPresenter() {
        return new BusinessOnePresenter(mContext, this);
    }

    @Override
    protected BusinessOneModel initModule() {
        return new BusinessOneModel();
    }

}
