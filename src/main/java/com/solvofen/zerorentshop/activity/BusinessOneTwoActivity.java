/*
 * Second step of a shop's business verification. The user picks one of three methods with the
 * radio group: phone check, bank card check or face check, and the screen shows the matching
 * inputs. Values read from the launching Intent in onCreate are forwarded unchanged to whichever
 * screen comes next. Tapping the code button asks the presenter to send a code; its callback
 * stores serialNo and starts a 60-second countdown on a background thread that posts ticks to
 * handler, and commit then sends the typed code with serialNo. updateCommitButtonState re-runs on
 * every text change, every method change and every face-status reply, so the commit button follows
 * the inputs.
 */
package com.solvofen.zerorentshop.activity;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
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
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the View for BusinessOnePresenter: request helpers build parameter maps and call the
 * presenter, and the presenter answers through the result callbacks below, several of which are
 * left empty here.
 */
public class BusinessOneTwoActivity extends BaseActMvpActivity<BusinessOneModel, BusinessOnePresenter> implements BusinessOneContract.View {

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btPerson)
    RadioButton btPerson;
    @BindView(R.id.btNoPerson)
    RadioButton btNoPerson;
    @BindView(R.id.btFace)
    RadioButton btFace;
    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.layoutCard)
    LinearLayout layoutCard;

    @BindView(R.id.layoutNoFace)
    LinearLayout layoutNoFace;

    @BindView(R.id.faceLayout)
    RelativeLayout faceLayout;

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etCard)
    EditText etCard;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.FaceRz)
    TextView FaceRz;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Enterprise and person details copied from the launch Intent in onCreate; they are sent in
     * the code requests and passed on as extras to the next screen.
     */
    private String enterpriseName;
    private String businessLicenseNo;
    private String realname;

    /**
     * Set from the send-code reply in personMobile3Result or bankCard4Result and sent back with
     * the typed code; it stays null until such a reply carries data.
     */
    private String serialNo;//流水号
    private String identity;
    private String shopId;
    private String yes;
    /**
     * Read with default 0 when the extra is absent, and forwarded to the next screen.
     */
    private int type;
    /**
     * Set to this activity in onCreate; used for toasts, colors and Intents.
     */
    private Context mContext;
    /**
     * Seconds elapsed in the current countdown; incremented on the background thread and reset to
     * 0 by handler when it receives the -1 message.
     */
    private int count;
    /**
     * Keeps the countdown loop running; the thread clears it after the 59th tick and handler sets
     * it back to true so the next countdown can run.
     */
    boolean isRun = true;
    /**
     * Lets getCodeClick return early while a countdown is still alive, so only one runs at a time.
     */
    private Thread countThread;
    /**
     * Original text colors of the code button, saved on the first tick so the end-of-countdown
     * message can restore them after the grey countdown color.
     */
    private ColorStateList codeTextColors;

    @Override
    protected BusinessOnePresenter initPresenter() {
        // The presenter receives this activity as its view, so its replies arrive in the callbacks
        // below.
        return new BusinessOnePresenter(mContext, this);
    }

    @Override
    protected BusinessOneModel initModule() {
        return new BusinessOneModel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_one_two);
        hideTitle();
        //实现沉浸式效果
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // Every extra is read once here; the next screens receive these same values, and the only
        // thing typed here that travels on is the phone from the face dialog.
        shopId = getIntent().getStringExtra("shopId");
        yes = getIntent().getStringExtra("yes");
        type = getIntent().getIntExtra("type", 0);
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        identity = getIntent().getStringExtra("identity");
        businessLicenseNo = getIntent().getStringExtra("businessLicenseNo");
        realname = getIntent().getStringExtra("realname");
        // Sets the commit button state before any listener exists; while no radio button is
        // checked it stays disabled and half transparent.
        updateCommitButtonState();
        setupTextWatchers();
        // Each branch shows the input groups for the chosen method, marks its button blue
        // (#366EF4) and greys the other two (#C9CDD4), then the button state is recomputed because
        // each method requires different fields.
        rg.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.btPerson:
                    layoutCard.setVisibility(View.GONE);
                    layoutNoFace.setVisibility(View.VISIBLE);
                    faceLayout.setVisibility(View.GONE);
                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_select_icon, 0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#366EF4"));
                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_unselect_icon, 0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_unselect_icon, 0, 0, 0);
                    btFace.setTextColor(Color.parseColor("#C9CDD4"));
                    ivImage.setImageResource(R.mipmap.bussiness_phone_tishi_bg);
                    break;
                // The bank card method shows the same phone and code group as the phone method,
                // plus the card row.
                case R.id.btNoPerson:
                    layoutCard.setVisibility(View.VISIBLE);
                    layoutNoFace.setVisibility(View.VISIBLE);
                    faceLayout.setVisibility(View.GONE);
                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_select_icon, 0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#366EF4"));
                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_unselect_icon, 0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_unselect_icon, 0, 0, 0);
                    btFace.setTextColor(Color.parseColor("#C9CDD4"));
                    ivImage.setImageResource(R.mipmap.bussiness_card_tishi_bg);
                    break;
                case R.id.btFace:
                    // Asks the presenter for this shop's face status; the reply lands in
                    // faceResultResult, which sets FaceRz and re-runs the button check, since the
                    // check at the end of this listener still sees the old FaceRz text.
                    faceResult();
                    layoutNoFace.setVisibility(View.GONE);
                    faceLayout.setVisibility(View.VISIBLE);
                    btFace.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.face_rz_icon, 0, 0, 0);
                    btFace.setTextColor(Color.parseColor("#366EF4"));
                    btPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mobile_unselect_icon, 0, 0, 0);
                    btPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    btNoPerson.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_unselect_icon, 0, 0, 0);
                    btNoPerson.setTextColor(Color.parseColor("#C9CDD4"));
                    ivImage.setImageResource(R.mipmap.bussiness_phone_tishi_bg);
                    break;
            }
            updateCommitButtonState(); // 更新按钮状态
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * Handles the three views wired by the binding class, where each click is debounced.
     */
    @OnClick({R.id.FaceRz, R.id.code, R.id.tvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.FaceRz:
                showConfirmDialog();
                break;
            case R.id.code:
                // The phone must be non-empty before any code request; bankCard4 adds its own card
                // check, while personMobile3 sends the fields as they are.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, "请先输入手机号");
                    return;
                }
                // Any state other than the phone method, including face, sends the bank card
                // request.
                if (btPerson.isChecked()) {
                    personMobile3();
                } else {
                    bankCard4();
                }

                break;
            case R.id.tvCommit:
                // Commit dispatches by method: phone sends the code to verify, face goes straight
                // on because the button is only enabled once FaceRz shows the verified text, and
                // bank card sends the code to personComVerify.
                if (btPerson.isChecked()) {
                    verify();
                } else {
                    if (btFace.isChecked()) {
                        startActivity(new Intent(mContext, BusinessTwoActivity.class)
                                .putExtra("shopId", shopId)
                                .putExtra("enterpriseName", enterpriseName)
                                .putExtra("identity", identity)
                                .putExtra("type", type)
                                .putExtra("businessLicenseNo", businessLicenseNo)
                                .putExtra("realname", realname));
                        // finish removes this screen, so Back from the next step does not return
                        // here.
                        finish();
                    } else {
                        personComVerify();
                    }
                }

                break;
        }
    }


    /**
     * Shows a bottom dialog asking for the phone used in face verification; a valid number opens
     * FaceSplashActivity with that phone plus every stored extra and closes this screen.
     */
    private void showConfirmDialog() {
        final Dialog dialog = BaseDialog.showBottomDialog(BusinessOneTwoActivity.this, R.layout.face_info_rz_dialog);
        TextView tvNext = dialog.findViewById(R.id.tvNext);
        TextView tvReturnUpdate = dialog.findViewById(R.id.tvReturnUpdate);
        // This local etPhone is the dialog's own field and shadows the activity's etPhone, so the
        // number typed on the main screen is not used here.
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        // The null checks let the dialog still open if its layout lacks one of these views.
        if (tvNext != null) {
            tvNext.setOnClickListener(v -> {
                String phone = etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showCustomToast(mContext, "请输入手机号");
                    return;
                }
                // Length is checked before the pattern to give a more specific message. Example:
                // 13912345678 passes both checks, while 12912345678 has 11 digits but fails the
                // pattern because the second digit must be 3 to 9.
                if (phone.length() != 11) {
                    ToastUtils.showCustomToast(mContext, "请输入11位手机号");
                    return;
                }
                // 验证手机号格式
                if (!phone.matches("^1[3-9]\\d{9}$")) {
                    ToastUtils.showCustomToast(mContext, "请输入有效的手机号");
                    return;
                }
                dialog.dismiss();

                startActivity(new Intent(this, FaceSplashActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("enterpriseName", enterpriseName)
                        .putExtra("identity", identity)
                        .putExtra("shopId", shopId)
                        .putExtra("businessLicenseNo", businessLicenseNo)
                        .putExtra("realname", realname)
                        .putExtra("type", type)
                );
                finish();
            });
        }
        if (tvReturnUpdate != null) {
            tvReturnUpdate.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * Sends only shopId; the status comes back later in faceResultResult.
     */
    private void faceResult() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);

        presenter.faceResult(params, presenter);

    }


    //发送三要素验证码（个人认证）
    private void personMobile3() {
        // Sends the enterprise and person fields from the Intent plus the typed phone; the reply
        // in personMobile3Result starts the countdown and stores serialNo.
        Map<String, Object> params = new HashMap<>();
        params.put("companyName", enterpriseName);
        params.put("creditCode", businessLicenseNo);
        params.put("realName", realname);
        params.put("idCardNo", identity);
        params.put("mobile", etPhone.getText().toString());

        presenter.personMobile3(params, presenter);
    }

    /**
     * Same fields as personMobile3 plus the typed card number, which must not be empty; the reply
     * goes to bankCard4Result.
     */
    private void bankCard4() {
        if (TextUtils.isEmpty(etCard.getText().toString())) {
            ToastUtils.showCustomToast(mContext, "请输入银行卡号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("companyName", enterpriseName);
        params.put("creditCode", businessLicenseNo);
        params.put("realName", realname);
        params.put("idCardNo", identity);
        params.put("mobile", etPhone.getText().toString());
        params.put("bankCard", etCard.getText().toString());

        presenter.bankCard4(params, presenter);
    }


    /**
     * Sends the typed code with serialNo from the phone-method code reply; a reply with data opens
     * the next step in verifyResult.
     */
    private void verify() {
        Map<String, Object> params = new HashMap<>();
        params.put("captcha", etCode.getText().toString());
        params.put("serialNo", serialNo);

        presenter.verify(params, presenter);

    }

    /**
     * Same payload as verify, used for the bank card method and answered in personComVerifyResult.
     */
    private void personComVerify() {
        Map<String, Object> params = new HashMap<>();
        params.put("captcha", etCode.getText().toString());
        params.put("serialNo", serialNo);

        presenter.personComVerify(params, presenter);

    }


    /**
     * The loading, success and failure callbacks do nothing here, so a failed request leaves the
     * screen as it was with no message.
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

    @Override
    public void personMobile3Result(MobileBean mobileBean) {
        // The countdown starts whenever this callback runs, even when the reply has no data, and
        // serialNo is replaced only when data is present.
        getCodeClick();
        if (mobileBean.getData() != null) {
            serialNo = mobileBean.getData().getSerialNo();
        }
    }

    @Override
    public void verifyResult(VerifyBean verifyBean) {
        // Only a reply with non-null data moves on; otherwise the user stays here and can try
        // again.
        if (verifyBean.getData() != null) {
            startActivity(new Intent(mContext, BusinessTwoActivity.class)
                    .putExtra("shopId", shopId)
                    .putExtra("enterpriseName", enterpriseName)
                    .putExtra("identity", identity)
                    .putExtra("type", type)
                    .putExtra("businessLicenseNo", businessLicenseNo)
                    .putExtra("realname", realname));
            finish();
        }
    }

    @Override
    public void bankCard4Result(MobileBean mobileBean) {
        // Handled the same way as personMobile3Result.
        getCodeClick();
        if (mobileBean.getData() != null) {
            serialNo = mobileBean.getData().getSerialNo();
        }
    }

    @Override
    public void personComVerifyResult(VerifyBean verifyBean) {
        if (verifyBean.getData() != null) {
            startActivity(new Intent(mContext, BusinessTwoActivity.class)
                    .putExtra("shopId", shopId)
                    .putExtra("enterpriseName", enterpriseName)
                    .putExtra("identity", identity)
                    .putExtra("type", type)
                    .putExtra("businessLicenseNo", businessLicenseNo)
                    .putExtra("realname", realname));
            finish();
        }
    }

    /**
     * The remaining presenter callbacks are not used on this screen.
     */
    @Override
    public void personFaceResult(FaceBean faceBean) {

    }

    @Override
    public void companyFaceResult(FaceBean faceBean) {

    }

    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean getShopBean) {

    }

    @Override
    public void getSiginAuthResultResult(GetResultBean getSiginAuthResultBean) {

    }

    @Override
    public void faceResultResult(FaceResultBean faceResultBean) {
        // A null reply or null data leaves FaceRz and the button unchanged.
        if (faceResultBean != null) {
            if (faceResultBean.getData() != null) {
                FaceResultBean.DataBean dataBean = faceResultBean.getData();
                int result = dataBean.getResult();
                int status = dataBean.getStatus();
                // Shows the verified text only when result is 1 and status is 2; for example,
                // result 1 with status 1 shows the unverified text. Both branches re-run the
                // button check because the face method reads FaceRz's text.
                if (result == 1 && status == 2) {
                    FaceRz.setText("已认证");
                    FaceRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B42A));
                    updateCommitButtonState();
                } else {
                    FaceRz.setText("未认证");
                    FaceRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_eff));
                    updateCommitButtonState();
                }
            }
        }

    }

    /**
     * Built on the thread that creates the activity, so handleMessage runs on the UI thread and
     * may touch views; the countdown thread only posts messages here.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint({"SetTextI18n", "HandlerLeak"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 is the elapsed second count, so 1 shows 59s and 59 shows 1s; -1 marks the end
            // and restores the button.
            if (msg.arg1 != -1) {
                int a = 60 - msg.arg1;
                code.setText("重新发送(" + a + "s)");
                // The button is not clickable while counting, which blocks a second code request.
                code.setClickable(false);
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
                // Resetting count and isRun here, not in the thread, prepares the state for the
                // next getCodeClick.
                count = 0;
                isRun = true;
            }

        }
    };

    ///发送验证码 开始倒计时
    private void getCodeClick() {
        // Returns early while a countdown thread is alive, so repeated send-code replies do not
        // start parallel countdowns.
        if (countThread != null && countThread.isAlive()) {
            return;
        }
        countThread = new Thread(() -> {
            // Each pass posts the new count, then sleeps one second; after the 59th post and sleep
            // isRun goes false, so a full countdown lasts about 59 seconds before the -1 message.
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
        countThread.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread and drops queued messages so handler does not update views
        // after the activity is destroyed.
        if (countThread != null) {
            countThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * One shared watcher on all three inputs re-runs the button check after every edit.
     */
    private void setupTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButtonState(); // 文本变化时更新按钮状态
            }
        };

        // 为所有输入框添加监听器
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        etCard.addTextChangedListener(watcher);
    }

    private void updateCommitButtonState() {
        boolean isValid = false;
        // The checked method decides which fields must be filled; with no method checked the
        // button stays disabled.
        if (btPerson.isChecked()) {
            // 手机号验证必填
            isValid = !TextUtils.isEmpty(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etCode.getText().toString());
        } else if (btNoPerson.isChecked()) {
            // 银行卡四要素验证必填
            isValid = !TextUtils.isEmpty(etCard.getText().toString())
                    && !TextUtils.isEmpty(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etCode.getText().toString());
        } else if (btFace.isChecked()) {
            // 人脸识别需已认证
            isValid = FaceRz.getText().toString().equals("已认证");
        }
        // Enabled state, background and alpha change together: the blue background and 1.0 when
        // valid, otherwise the other background and 0.5.
        tvCommit.setEnabled(isValid);
        tvCommit.setBackgroundResource(isValid ? R.drawable.next_blue_bg : R.drawable.next_bg);
        tvCommit.setAlpha(isValid ? 1.0f : 0.5f);
    }
}
