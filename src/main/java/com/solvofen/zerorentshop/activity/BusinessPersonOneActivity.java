/*
 * Runs the second verification step for the person behind a shop. The user picks one of three ways
 * in a radio group: a phone code, a bank card plus a phone code, or a face check. Identity fields
 * are first read from the launching intent and are then replaced by the getShopStepTwo reply.
 * Every request goes through presenter, and the replies come back through the
 * PersonOneContract.View callbacks at the bottom of the class. Sending a code stores the returned
 * serialNo, which verify or personComVerify must send back, and starts a 60-second countdown on
 * the code button. The commit button is enabled or disabled according to the chosen option, the
 * text fields and the face status text.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.contract.PersonOneContract;
import com.solvofen.zerorentshop.model.PersonOneModel;
import com.solvofen.zerorentshop.presenter.PersonOnePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class BusinessPersonOneActivity extends BaseActMvpActivity<PersonOneModel, PersonOnePresenter> implements PersonOneContract.View {
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btPerson)
    RadioButton btPerson;
    @BindView(R.id.btNoPerson)
    RadioButton btNoPerson;
    @BindView(R.id.btFace)
    RadioButton btFace;
    @BindView(R.id.layoutCard)
    LinearLayout layoutCard;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etCard)
    EditText etCard;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.faceLayout)
    RelativeLayout faceLayout;
    @BindView(R.id.FaceRz)
    TextView FaceRz;
    private Context mContext;
    private String enterpriseName;//企业名称
    private String identity;//身份证号码
    private String realname;//姓名
    private String businessLicenseNo;//统一社会信用代码
    /**
     * Forwarded to FaceSplashActivity. It starts as the intent's value (0 if absent) and is
     * replaced by getShopStepTwo's data.
     */
    private int type;
    private String shopId;
    /**
     * Seconds elapsed in the current countdown. The countdown thread increments it, and the
     * handler resets it to 0 when the run ends.
     */
    private int count;
    /**
     * Set by personMobileResult or personBankCard4Result and sent back by verify and
     * personComVerify. It stays null until a code reply with data has arrived.
     */
    private String serialNo;
    /**
     * When it equals "person", onCreate starts with the face option selected and queries the
     * stored face result.
     */
    private String person;
    /**
     * Kept so that getCodeClick can refuse to start a second countdown and onDestroy can interrupt
     * the running one.
     */
    private Thread codeThread;
    /**
     * The code button's own text colors, captured on the first countdown tick so that the final
     * tick can restore them.
     */
    private ColorStateList codeTextColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_person_one);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // These intent values are only a starting point: getShopStepTwoResult overwrites the same
        // fields when its reply carries data.
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        identity = getIntent().getStringExtra("identity");
        businessLicenseNo = getIntent().getStringExtra("businessLicenseNo");
        realname = getIntent().getStringExtra("realname");
        shopId = getIntent().getStringExtra("shopId");
        person = getIntent().getStringExtra("person");
        type = getIntent().getIntExtra("type", 0);
        // The reply is handled in getShopStepTwoResult, which also fills tvName and tvId.
        getShopStepTwo();
        updateCommitButtonState();
        setupTextWatchers();
        // Face mode is preselected here. The radio group listener is registered only further down,
        // so these setChecked calls do not run it, and the icons and colors are therefore set by
        // hand to match its btFace branch.
        if ("person".equals(person)) {
            // The reply goes to faceResultPersonResult, which writes the FaceRz text and refreshes
            // the commit button.
            faceResult();
            btFace.setChecked(true);
            btNoPerson.setChecked(false);
            btPerson.setChecked(false);
            layoutBottom.setVisibility(View.GONE);
            faceLayout.setVisibility(View.VISIBLE);
            btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_icon, 0,
                    0, 0);

            btFace.setTextColor(Color.parseColor("#366EF4"));

            btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_unselect_icon,
                    0, 0, 0);
            btPerson.setTextColor(Color.parseColor("#C9CDD4"));

            btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_unselect_icon,
                    0, 0, 0);
            btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
        }

        // Each branch shows the panel for its mode. It gives the chosen button its selected icon
        // and #366EF4, and gives the other two buttons unselected icons and #C9CDD4.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // Phone mode keeps the bottom panel but hides the card row, so only phone and code
                // are asked for.
                case R.id.btPerson:
                    // 个人手机
                    layoutCard.setVisibility(View.GONE);
                    layoutBottom.setVisibility(View.VISIBLE);
                    faceLayout.setVisibility(View.GONE);

                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_select_icon,
                            0, 0, 0);

                    btPerson.setTextColor(Color.parseColor("#366EF4"));

                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_unselect_icon,
                            0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_unselect_icon,
                            0, 0, 0);
                    btFace.setTextColor(Color.parseColor("#C9CDD4"));
                    break;
                // Bank card mode shows the same bottom panel plus the card row.
                case R.id.btNoPerson:
                    //银行卡四要素
                    layoutBottom.setVisibility(View.VISIBLE);
                    faceLayout.setVisibility(View.GONE);
                    layoutCard.setVisibility(View.VISIBLE);

                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_select_icon,
                            0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#366EF4"));

                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_unselect_icon,
                            0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_unselect_icon,
                            0, 0, 0);
                    btFace.setTextColor(Color.parseColor("#C9CDD4"));
                    break;
                // Face mode hides the whole bottom panel, so the phone, code and card inputs are
                // out of view, and FaceRz becomes the only action.
                case R.id.btFace:
                    //人脸认证
                    layoutBottom.setVisibility(View.GONE);
                    faceLayout.setVisibility(View.VISIBLE);
                    btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_icon,
                            0, 0, 0);
                    btFace.setTextColor(Color.parseColor("#366EF4"));
                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_unselect_icon,
                            0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_unselect_icon,
                            0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    break;
            }
            // 更新提交按钮状态
            updateCommitButtonState();
        });
    }

    /**
     * Sends only shopId. The result comes back in faceResultPersonResult.
     */
    private void faceResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        presenter.faceResultPerson(map, presenter);
    }

    /**
     * A single watcher is shared by the three inputs, so an edit in any of them re-runs
     * updateCommitButtonState. The other two callbacks are intentionally empty.
     */
    private void setupTextWatchers() {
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
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etCard.addTextChangedListener(textWatcher);
    }

    // 更新提交按钮状态
    private void updateCommitButtonState() {
        // Stays false when no option is checked, which leaves the button disabled. Face mode
        // depends on the exact text that faceResultPersonResult writes into FaceRz, not on a
        // stored flag.
        boolean enabled = false;
        if (btPerson.isChecked()) {
            // 个人手机模式，检查手机号和验证码
            enabled = !TextUtils.isEmpty(etPhone.getText().toString()) &&
                    !TextUtils.isEmpty(etCode.getText().toString());
        } else if (btFace.isChecked()) {
            // 人脸认证模式，已认证时可用
            enabled = FaceRz.getText().toString().equals("已认证");
        } else if (btNoPerson.isChecked()) {
            // 银行卡模式，检查银行卡号、手机号和验证码
            enabled = !TextUtils.isEmpty(etCard.getText().toString()) &&
                    !TextUtils.isEmpty(etPhone.getText().toString()) &&
                    !TextUtils.isEmpty(etCode.getText().toString());
        }
        tvCommit.setEnabled(enabled);
        // 更新按钮样式以反映启用/禁用状态
        tvCommit.setBackgroundResource(enabled ? R.drawable.next_blue_bg : R.drawable.next_bg);
        tvCommit.setAlpha(enabled ? 1.0f : 0.5f); // 禁用时按钮变暗
    }

    /**
     * 获取店铺认证信息 第二步获取认证状态
     */
    private void getShopStepTwo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        presenter.getShopStepTwo(map, presenter);
    }

    @OnClick({R.id.tvCommit, R.id.code, R.id.ivReturn,R.id.FaceRz})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.FaceRz:
                showConfirmDialog();
                break;
            case R.id.ivReturn:
                finish();
                break;
            // Commit differs by mode. Phone mode checks the code, then goes through
            // personVerifyResult and getLegalSiginAuthResultResult before opening
            // BusinessPersonTwoActivity. Face mode opens that screen at once, because the button
            // is only enabled while FaceRz shows 已认证. Bank card mode sends personComVerify.
            case R.id.tvCommit:
                if (btPerson.isChecked()) {
                    verify();
                } else if (btFace.isChecked()) {
                    Intent intent2 = new Intent(mContext, BusinessPersonTwoActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    personComVerify();
                }
                break;
            // Both text modes need a phone number first. bankCard4 additionally checks the card
            // number before sending.
            case R.id.code:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, "请先输入手机号");
                } else {
                    if (btPerson.isChecked()) {
                        personMobile();
                    } else {
                        bankCard4();
                    }
                }
                break;
        }
    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialog() {
        // A bottom sheet that asks for the phone number to use for the face check.
        Dialog dialog = BaseDialog.showBottomDialog(this,R.layout.face_info_rz_dialog);

        TextView tvNext = dialog.findViewById(R.id.tvNext);
        TextView tvReturnUpdate = dialog.findViewById(R.id.tvReturnUpdate);
        // This local etPhone is the dialog's own field and hides the activity's etPhone within
        // this method.
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        // If the layout lacks tvNext or tvReturnUpdate, the matching button simply gets no
        // listener.
        if (tvNext != null) {
            tvNext.setOnClickListener(v -> {
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showCustomToast(mContext, "请输入手机号");
                    return;
                }
                // The checks run in order: empty, then length, then pattern. For example,
                // 13900000000 passes all three, while 12900000000 has 11 digits but fails the
                // pattern because the second digit must be 3 to 9.
                if (phone.length() != 11) {
                    ToastUtils.showCustomToast(mContext, "请输入11位手机号");
                    return;
                }
                if (!phone.matches("^1[3-9]\\d{9}$")) {
                    ToastUtils.showCustomToast(mContext, "请输入有效的手机号");
                    return;
                }
                dialog.dismiss();
                // Passes every identity field on to FaceSplashActivity, with person set to
                // "person", and then closes this screen.
                startActivity(new Intent(this, FaceSplashActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("enterpriseName", enterpriseName)
                        .putExtra("identity", identity)
                        .putExtra("shopId", shopId)
                        .putExtra("person", "person")
                        .putExtra("businessLicenseNo", businessLicenseNo)
                        .putExtra("realname", realname)
                        .putExtra("type", type));
                finish();
            });
        }

        if (tvReturnUpdate != null) {
            tvReturnUpdate.setOnClickListener(v ->
                            dialog.dismiss()
            );
        }

        dialog.show();
    }

    /**
     * 个人法人
     */
    private void personComVerify() {
        // Sends the typed code together with the serialNo saved from the last code request. A
        // reply with data goes to personComVerifyResult.
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", etCode.getText().toString());
        map.put("serialNo", serialNo);
        presenter.personComVerify(map, presenter);
    }

    /**
     * 个人银行卡四要素
     */
    private void bankCard4() {
        // The card number is checked here rather than in onViewClick, so phone mode never needs a
        // card number.
        if (TextUtils.isEmpty(etCard.getText().toString())) {
            ToastUtils.showCustomToast(mContext, "请输入银行卡号");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("companyName", enterpriseName);
            map.put("creditCode", businessLicenseNo);
            map.put("realName", realname);
            map.put("idCardNo", identity);
            map.put("mobile", etPhone.getText().toString());
            map.put("bankCard", etCard.getText().toString());
            presenter.personBankCard4(map, presenter);
        }
    }

    /**
     * 个人验证码
     */
    private void verify() {
        // Same payload as personComVerify but sent to a different endpoint. The reply goes to
        // personVerifyResult.
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", etCode.getText().toString());
        map.put("serialNo", serialNo);
        presenter.personVerify(map, presenter);
    }

    /**
     * 个人手机号验证
     */
    private void personMobile() {
        // Sends the company and person identity with the typed phone number. The reply supplies
        // serialNo and starts the countdown.
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", enterpriseName);
        map.put("creditCode", businessLicenseNo);
        map.put("realName", realname);
        map.put("idCardNo", identity);
        map.put("mobile", etPhone.getText().toString());
        presenter.personMobile(map, presenter);
    }

    @Override
    protected void initView() {
    }

    /**
     * 法人承诺书结果查询
     */
    private void getLegalSiginAuthResult() {
        // Called only after personVerifyResult gets data. A reply with data opens
        // BusinessPersonTwoActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        presenter.getLegalSiginAuthResult(map, presenter);
    }

    /**
     * 点击发送获取验证码倒计时
     */
    boolean isRun = true;
    /**
     * Uses the no-argument constructor while the activity is being constructed, so messages are
     * handled on that thread's looper and can touch views. arg1 holds elapsed seconds, or -1 to
     * end: arg1 = 1 shows 重新发送(59s), and arg1 = 59 shows 重新发送(1s).
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 != -1) {
                code.setText("重新发送(" + (60 - msg.arg1) + "s)");
                code.setClickable(false);
                // The colors are captured only once, before the first change, so later ticks do
                // not save color_ad as the original.
                if (codeTextColors == null) {
                    codeTextColors = code.getTextColors();
                }
                code.setTextColor(ContextCompat.getColor(mContext, R.color.color_ad));
            } else {
                code.setText("重新发送");
                code.setClickable(true);
                if (codeTextColors != null) {
                    code.setTextColor(codeTextColors);
                }
                // Resetting count and isRun lets the next code reply start a fresh 60-second run.
                count = 0;
                isRun = true;
            }
        }
    };

    /**
     * Returns early while a countdown thread is alive, so repeated code replies do not stack
     * timers.
     */
    private void getCodeClick() {
        if (codeThread != null && codeThread.isAlive()) {
            return;
        }
        codeThread = new Thread(() -> {
            // Trace: count goes from 1 to 59, with one message each second. After the 59th sleep
            // the check clears isRun, the loop ends, and a -1 message restores the button.
            while (isRun) {
                count++;
                Message msg = Message.obtain();
                msg.arg1 = count;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                if (count >= 59) {
                    isRun = false;
                }
            }
            Message msg = Message.obtain();
            msg.arg1 = -1;
            handler.sendMessage(msg);
        });
        codeThread.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the loop, wakes the thread from its sleep, and drops tick messages that are
        // already queued for the handler.
        isRun = false;
        if (codeThread != null) {
            codeThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected PersonOnePresenter initPresenter() {
        // The presenter gets this activity as its view, so its replies arrive in the callbacks
        // below.
        return new PersonOnePresenter(mContext, this);
    }

    @Override
    protected PersonOneModel initModule() {
        return new PersonOneModel();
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
    public void getShopStepTwoResult(GetShopStepTwoBean bean) {
        // Overwrites the intent values, so later requests and the extras passed to
        // FaceSplashActivity use the server's data. A reply without data leaves the intent values
        // in place.
        if (bean.getData() != null) {
            enterpriseName = bean.getData().getEnterpriseName();//企业名称
            identity = bean.getData().getIdentity();//身份证号码
            realname = bean.getData().getRealname();//姓名
            type = bean.getData().getType();
            businessLicenseNo = bean.getData().getBusinessLicenseNo();
            tvName.setText(bean.getData().getRealname());
            tvId.setText(bean.getData().getIdentity());
        }
    }

    @Override
    public void personMobileResult(MobileBean bean) {
        // The countdown starts even when the reply has no data. In that case serialNo keeps its
        // previous value.
        getCodeClick();
        if (bean.getData() != null) {
            serialNo = bean.getData().getSerialNo();
        }
    }

    @Override
    public void personVerifyResult(VerifyBean bean) {
        if (bean.getData() != null) {
            getLegalSiginAuthResult();
        }
    }

    @Override
    public void getLegalSiginAuthResultResult(GetResultBean bean) {
        if (bean.getData() != null) {
            Intent intent = new Intent(mContext, BusinessPersonTwoActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void personBankCard4Result(MobileBean bean) {
        // Handled the same way as personMobileResult.
        getCodeClick();
        if (bean.getData() != null) {
            serialNo = bean.getData().getSerialNo();
        }
    }

    @Override
    public void personComVerifyResult(VerifyBean bean) {
        // Success in bank card mode only closes this screen, whereas phone mode opens
        // BusinessPersonTwoActivity.
        if (bean.getData() != null) {
            finish();
        }
    }

    @Override
    public void faceResultPersonResult(FaceResultBean bean) {
        if (bean != null && bean.getData() != null) {
            FaceResultBean.DataBean data = bean.getData();
            int result = data.getResult();
            int status = data.getStatus();

            // Only result 1 together with status 2 counts as passed. Any other pair, for example
            // result 1 with status 1, shows 未认证. A null bean or null data leaves FaceRz unchanged.
            if (result == 1 && status == 2) {
                // 认证通过
                FaceRz.setText("已认证");
                FaceRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B42A));
                updateCommitButtonState();
            } else {
                // 认证失败或尚未完成
                FaceRz.setText("未认证");
                FaceRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_eff));
                updateCommitButtonState();
            }
        }
    }
}
