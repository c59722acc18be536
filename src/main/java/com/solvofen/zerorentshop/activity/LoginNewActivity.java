/*
 * Runs SMS-code login and registration for shop users on one screen with two tabs. A code is sent
 * in two steps: a picture captcha is requested for the phone, then the typed captcha is confirmed
 * along with a generated timestamp, and login or registration later sends that same timestamp
 * again. Presenter callbacks carry the flow forward. A login result saves session values through
 * SPUtil and opens a shop picker, which calls changeLogin; its result saves fresh values and
 * fetches shop info, which records the account in a stored JSON list and opens MainActivity on a
 * cleared task. A background counter thread and a Handler show a resend countdown on whichever
 * code button was pressed.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.adapter.ChangeShopListAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AccountListBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.DecryBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.contract.LoginContract;
import com.solvofen.zerorentshop.manager.AppManager;
import com.solvofen.zerorentshop.model.LoginModel;
import com.solvofen.zerorentshop.presenter.LoginPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LoginNewActivity extends BaseActMvpActivity<LoginModel, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.returnLogin)
    LinearLayout returnLogin;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.tvGetLogin)
    TextView tvGetLogin;
    @BindView(R.id.tvGetLogin2)
    TextView tvGetLogin2;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etRegisterCode)
    EditText etRegisterCode;
    @BindView(R.id.etPhone2)
    EditText etPhone2;
    @BindView(R.id.etCode2)
    EditText yqCode;
    @BindView(R.id.code2)
    TextView code2;
    @BindView(R.id.layoutxy)
    RelativeLayout layoutxy;
    @BindView(R.id.layoutxy2)
    RelativeLayout layoutxy2;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.isYz)
    TextView isYz;
    /**
     * JSON of the shop list from the last login or registration result, copied into a new saved
     * account entry.
     */
    private String shopBean;
    /**
     * Shop id from the login or registration result; it is also handed to the shop picker adapter
     * and saved with a new account entry.
     */
    private String shopId;
    private String menu;
    private String userName;
    private boolean daDangJia;
    private String merchantPromoter;
    private Number accountBalance;//资产余额
    private String shopSplitAccount;//门店账户余额
    /**
     * Holds the permission tags as a JSON string, not as a list.
     */
    private String permissionTagsList;//权限tag集合
    private String isAuthentication;//认证状态
    /**
     * Raw shop list from the login result, shown in the shop picker dialog.
     */
    private List<LoginBean.DataBean.ShopListBean> shopList;//店铺列表
    /**
     * Token from the login or registration result, written into the saved account list by
     * selectBusShopInfoResult.
     */
    private String token;
    /**
     * Phone number read from etPhone when the login button is pressed; login2 sends it as is, with
     * no empty check.
     */
    private String mobile;
    private int bizType;
    private Context mContext;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private SharedPreferences sharedPreferences;
    /**
     * Intent extra that changes back-key handling: when it is present, the double-press exit is
     * skipped.
     */
    private String flag;
    @BindView(R.id.CodeImg)
    ImageView CodeImg;
    /**
     * Captcha image inside the currently shown captcha dialog, not the bound CodeImg view; it is
     * replaced each time showCodeDialog runs.
     */
    private ImageView codeImg;
    private EditText etCode1;
    private Dialog dialog;
    private ImageView codeImg2;
    private EditText etCode2;
    /**
     * Timestamp confirmed in the login captcha dialog and sent again as loginTimestamp by login2;
     * it stays null until a login captcha is confirmed.
     */
    private String cleanedTime;
    /**
     * Same as cleanedTime but for the registration flow, sent as loginTimestamp by register.
     */
    private String cleanedTime2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginregister);
        hideTitle();    //隐藏标题栏

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        mContext = LoginNewActivity.this;

        // The extra may be absent, so flag can be null, and onKeyDown checks for that.
        flag = getIntent().getStringExtra("flag");

        sharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);
        // Fills the login phone field with the last saved account; the empty default leaves the
        // field blank.
        String savedAccount = sharedPreferences.getString("account", "");

        etPhone.setText(savedAccount);
    }

    @OnClick({R.id.tvSYXY,
            R.id.tvSYXY2,
            R.id.tvYSXY,
            R.id.tvYSXY2,
            R.id.tvLogin,
            R.id.tvGetLogin,
            R.id.returnLogin,
            R.id.tvRegister,
            R.id.tvGetLogin2,
            R.id.code,
            R.id.code2,
            R.id.isYz,
            2131361807})
    public void onClick(View v) {
        // The unnamed numeric id in the annotation has no case here, so its clicks fall through
        // the switch and do nothing.
        switch (v.getId()) {
            case R.id.isYz://邀请码或注册码选
                // isInviteCodeMode starts true, so the first tap switches the field to
                // registration-code mode; register sends codeType 1 in invite mode and 0
                // otherwise.
                isInviteCodeMode = !isInviteCodeMode; // 切换状态

                if (isInviteCodeMode) {
                    // 输入邀请码模式
                    etRegisterCode.setHint("请输入邀请码");
                    isYz.setText("输入注册码");
                } else {
                    // 输入注册码模式
                    etRegisterCode.setHint("请输入注册码");
                    isYz.setText("输入邀请码");
                }
                break;
            case R.id.code2: //发送验证码
                // Set before anything else because getCodeClick, started by the send-code
                // callbacks, reads this field to decide which button runs the countdown.
                isLoginVerification = false;
                getVerificationCodeOfSmsLogin(etPhone2.getText().toString());//获取图像验证码
                // The flag is also passed as a parameter, and the dialog's listeners capture that
                // parameter, so a later change to the field does not redirect this dialog.
                showCodeDialog(false);
                break;
            case R.id.code://发送验证码
                isLoginVerification = true;
                getVerificationCodeOfSmsLogin(etPhone.getText().toString());//获取图像验证码
                showCodeDialog(true);
                break;
            case R.id.tvSYXY2:
            case R.id.tvSYXY://服务协议
                Intent intent = new Intent(mContext, WebViewXYActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://www.rentshop.example/user-agreement.html");
                startActivity(intent);
                break;
            case R.id.tvYSXY2:
            case R.id.tvYSXY://隐私协议
                Intent intent1 = new Intent(mContext, WebViewXYActivity.class);
                intent1.putExtra("title", "隐私协议");
                intent1.putExtra("url", "https://www.rentshop.example/privacy-policy.html");
                startActivity(intent1);
                break;
            case R.id.tvLogin://切换(登录)
            case R.id.returnLogin:

                // Shows the login panel and button and hides the registration ones, then swaps the
                // tab backgrounds and text colours so the login tab looks selected.
                layoutxy.setVisibility(View.VISIBLE);
                layoutxy2.setVisibility(View.GONE);
                tvGetLogin2.setVisibility(View.GONE);
                tvGetLogin.setVisibility(View.VISIBLE);
                returnLogin.setVisibility(View.GONE);
                tvLogin.setBackgroundResource(R.mipmap.login_left_bg);
                tvLogin.setTextColor(Color.parseColor("#1D2129"));
                tvRegister.setBackgroundResource(R.mipmap.login_right_bg);
                tvRegister.setTextColor(Color.parseColor("#4E5969"));
                break;
            case R.id.tvRegister://注册
                // Mirror of the login-tab case: shows the registration panel, its button and the
                // return link, and marks the register tab as selected.
                layoutxy.setVisibility(View.GONE);
                tvGetLogin2.setVisibility(View.VISIBLE);
                tvGetLogin.setVisibility(View.GONE);
                layoutxy2.setVisibility(View.VISIBLE);
                returnLogin.setVisibility(View.VISIBLE);
                tvLogin.setBackgroundResource(R.mipmap.login_left_icon2);
                tvLogin.setTextColor(Color.parseColor("#4E5969"));
                tvRegister.setBackgroundResource(R.mipmap.login_right_icon2);
                tvRegister.setTextColor(Color.parseColor("#1D2129"));
                break;
            case R.id.tvGetLogin2:

                // Checks happen in this order: phone, then nickname, then SMS code, and the first
                // empty one stops with a toast. A registration code is first checked by
                // decryptReturnSaasInfoByRegCode, whose answer goes on to register; an invite code
                // is sent as it is and may be empty.
                if (checkbox2.isChecked()) {
                    String name = etName.getText().toString();
                    String regCode = etRegisterCode.getText().toString();
                    String phone = etPhone2.getText().toString();
                    String code = yqCode.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showCustomToast(mContext, "请输入手机号");
                        return;
                    }

                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showCustomToast(mContext, "请输入昵称");
                        return;
                    }

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showCustomToast(mContext, "请输入验证码");
                        return;
                    }

                    if (isInviteCodeMode) register(name, phone, regCode, code);
                    else decryptReturnSaasInfoByRegCode();

                } else {
                    ToastUtils.SingleToastUtil(mContext, "请同意协议说明");
                }
                break;
            case R.id.tvGetLogin:
                boolean isChecked = checkbox.isChecked();
                mobile = etPhone.getText().toString();
                if (isChecked) {
                    // Login sends whatever is in the code field, even empty, along with the
                    // timestamp held from the last login captcha confirmation.
                    login2(etCode.getText().toString());//验证码登录
                } else
                    ToastUtils.SingleToastUtil(mContext, "请同意协议说明");
                break;
        }
    }


    private String generateTimestamp() {
        // Builds a digit string from the current time. The formatted time (19 characters) is
        // reversed, three random digits are appended, and then spaces, hyphens and colons are
        // removed, leaving 14 + 3 = 17 digits. For example, a time ending in 12:34:56 reversed
        // begins 65:43:21, so the result begins 654321 and ends with the three random digits.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StringBuilder reversedTimestamp = new StringBuilder(timestamp).reverse();

        // 生成三个随机数字并拼接
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            reversedTimestamp.append(random.nextInt(10));
        }
// 使用正则表达式去除空格、连字符和冒号
        String cleanedTime = reversedTimestamp.toString().replaceAll("[\\s:-]", "");
        return cleanedTime;
    }


    /**
     * Reset by the Handler when it gets an end message. Each countdown thread keeps its own count,
     * which counts up and stops at 59.
     */
    int count = 0;
    boolean isRun = true;
    /**
     * True when the login code button was pressed last, false for the registration one; it picks
     * the button that shows the countdown.
     */
    private boolean isLoginVerification = true;
    /**
     * True means the registration field takes an invite code; it is sent as codeType 1, or 0 when
     * false.
     */
    private boolean isInviteCodeMode = true;


    private void showCodeDialog(boolean isLoginVerification) {
        // A new dialog is created on every code-button press and stored in the field, so the
        // send-code callbacks dismiss only the latest one.
        dialog = BaseDialog.showCenterDialog(((Activity) mContext), R.layout.confirm_code_dialog);
        codeImg = dialog.findViewById(R.id.codeImg);
        TextView condfirm = dialog.findViewById(R.id.condfirm);
        etCode1 = dialog.findViewById(R.id.etCode);
        // Tapping the image asks for a fresh captcha for the same phone field; the result replaces
        // the bitmap in getVerificationCodeOfSmsLoginResult.
        codeImg.setOnClickListener((v1) -> {
                    if (isLoginVerification) {
                        getVerificationCodeOfSmsLogin(etPhone.getText().toString());//获取图像验证码
                    } else {
                        getVerificationCodeOfSmsLogin(etPhone2.getText().toString());//获取图像验证码
                    }
                }
        );
        condfirm.setOnClickListener((v1) -> {
            // Each confirm makes a new timestamp and stores it for the matching flow, so login or
            // registration sends the timestamp from the most recent confirm.
            String cleanedTime = generateTimestamp();
            if (isLoginVerification) {
                this.cleanedTime = cleanedTime;
                sendVerifyCodeOfSmsLogin(etPhone.getText().toString(), etCode1.getText().toString(), this.cleanedTime);

            } else {
                cleanedTime2 = cleanedTime;
                sendVerifyCodeOfZeroButler(etPhone2.getText().toString(), etCode1.getText().toString(), cleanedTime2);
            }

        });
        dialog.show();
    }

    //获取验证码（倒计时）
    private void getCodeClick() {
        // Sends messages with arg1 from 1 to 59, about one per second, so the button reads 59s
        // down to 1s. After the 59th message and one more sleep it sends -1, which re-enables the
        // button.
        final int button = isLoginVerification ? 1 : 0;
        new Thread(() -> {
            int count = 0;
            boolean isRun = true;
            while (isRun) {
                count++;
                Message msg = Message.obtain();
                msg.arg1 = count;
                msg.arg2 = button;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The check comes after the sleep, so the end message arrives about one second
                // after the 1s label.
                if (count >= 59) {
                    isRun = false;
                }
            }
            Message msg = Message.obtain();
            msg.arg1 = -1;
            msg.arg2 = button;
            handler.sendMessage(msg);
        }).start();

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The button is chosen for every message from arg2, set by the thread that sent it.
            TextView tv = null;
            if (msg.arg2 == 1) {
                tv = code;//验证码登录
            } else {
                tv = code2;//验证码注册
            }
            if (msg.arg1 != -1) {
                // arg1 counts up, so 60 minus arg1 counts down; for example, arg1 = 1 shows 59s
                // and arg1 = 59 shows 1s.
                tv.setText("重新发送(" + (60 - msg.arg1) + "s)");
                tv.setClickable(false);
                if (tv.getTag() == null) {
                    tv.setTag(tv.getTextColors());
                }
                tv.setTextColor(getResources().getColor(R.color.color_ad));
            } else {
                tv.setText("重新发送");
                tv.setClickable(true);
                if (tv.getTag() != null) {
                    tv.setTextColor((ColorStateList) tv.getTag());
                }
                // The shared fields are reset here; each countdown thread starts its own count
                // from zero.
                count = 0;
                isRun = true;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When flag is "1", any key finishes the activity and the call still goes on to super. Any
        // other non-null flag goes straight to super.
        if (flag != null) {
            if (flag.equals("1")) {
                finish();
            }
        } else {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) { //返回键
                // Two back presses within 2000 ms close every activity through AppManager. For
                // example, presses at t and t+1500 exit, while presses at t and t+2500 only show
                // the toast twice. Back is consumed both times by returning false.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtils.SingleToastUtil(this, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    AppManager.getInstance().finishAllActivity();
                }
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(mContext, this);
    }

    @Override
    protected BaseModule initModule() {
        return new LoginModel();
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
    protected void onDestroy() {
        super.onDestroy();
    }


    private void login2(String code) {
        // Fixed request fields: userType SHOP, useVersion 2 and source APP; loginTimestamp must
        // match the timestamp sent when the SMS code was requested.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsLoginVerifyCode", code);//短信登錄驗證碼
        map.put("loginTimestamp", cleanedTime);
        map.put("userType", "SHOP");
        map.put("useVersion", 2);
        map.put("source", "APP");

        // 日志中不输出验证码
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("smsLoginVerifyCode");
        String json = new Gson().toJson(logMap);
        Log.i("LoginParams", "请求参数: " + json);

        presenter.loginV2(map, presenter);

    }


    /**
     * 获取当前登录用户信息
     */
    private void selectBusShopInfo() {
        // The request needs the presenter; if it is missing, one is built the same way
        // initPresenter does.
        if (presenter == null) {
            // 可在初始化时创建presenter
            Log.e("Presenter", "Presenter is null, initializing...");
            presenter = new LoginPresenter(mContext, this);
        }
        // The request carries no parameters, only the session state kept by the presenter or
        // network layer.
        HashMap<String, Object> map = new HashMap<>();
        presenter.selectBusShopInfo(map, presenter);
    }

    /**
     * 获取图像验证码
     */
    private void getVerificationCodeOfSmsLogin(String mobile) {
        Map<String, Object> map = new HashMap<>();
        // clientType SHOP is sent with the phone; the answer arrives in
        // getVerificationCodeOfSmsLoginResult as a Base64 image.
        map.put("mobile", mobile);
        map.put("clientType", "SHOP");
        presenter.getVerificationCodeOfSmsLogin(map, presenter);

    }


    /**
     * 验证注册码是否正确
     */
    private void decryptReturnSaasInfoByRegCode() {

        Map<String, Object> map = new HashMap<>();
        // Reads the registration code field directly; a non-null result goes to
        // decryptReturnSaasInfoByRegCodeResult, which validates and registers.
        map.put("regCode", etRegisterCode.getText().toString());
        presenter.decryptReturnSaasInfoByRegCode(map, presenter);

    }


    /**
     * 注册
     */
    private void register(String name, String phone, String regCode, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("userNameReq", name);
        map.put("userType", "SHOP");
        // The same field carries either kind of code, and codeType tells which one it is.
        map.put("reqInviteCode", regCode);
        if (isInviteCodeMode) map.put("codeType", 1);
        else map.put("codeType", 0);
        map.put("smsLoginVerifyCode", code);//短信登錄驗證碼
        // Uses the timestamp from the registration captcha dialog, not the login one.
        map.put("loginTimestamp", cleanedTime2);
        map.put("useVersion", 2);
        map.put("source", "APP");
        map.put("channelGroupCode", "001");
        map.put("clientType", "SHOP");
        Log.i("TASDSADASDS", phone + "---------" + name + "---------" + regCode + "------------" + isInviteCodeMode);
        presenter.register(map, presenter);
    }

    /**
     * 验证码登录发送验证码
     */
    private void sendVerifyCodeOfSmsLogin(String mobile, String code, String cleanedTime) {
        Map<String, Object> map = new HashMap<>();
        // The typed captcha and the timestamp go with the phone; a true result starts the
        // countdown on the login code button.
        map.put("mobile", mobile);
        map.put("clientType", "SHOP");
        map.put("verifyCode", code);
        map.put("timestamp", cleanedTime);
        presenter.sendVerifyCodeOfSmsLogin(map, presenter);
    }

    /**
     * 验证码注册发送验证码
     */
    private void sendVerifyCodeOfZeroButler(String mobile, String code, String cleanedTime) {
        Map<String, Object> map = new HashMap<>();
        // Same fields as the login variant, but sent to the registration endpoint, with the result
        // handled in sendVerifyCodeOfZeroButlerResult.
        map.put("mobile", mobile);
        map.put("clientType", "SHOP");
        map.put("verifyCode", code);
        map.put("timestamp", cleanedTime);
        presenter.sendVerifyCodeOfZeroButler(map, presenter);
    }


    @Override
    public void selectBusShopInfoResult(ShopInfoBean bean) {
        ShopInfoBean.DataBean data = bean.getData();
        // Without shop data nothing is saved and the screen stays open.
        if (data != null && data.getShop() != null) {
            String jsonBeanList = (String) SPUtil.get("AccountListBean", "");
            Gson gson = new Gson();
            ArrayList<AccountListBean> accountListBeanArrayList = new ArrayList<>();

            // An empty or missing stored value starts a new list, so the first account saved
            // creates it.
            if (!TextUtils.isEmpty(jsonBeanList)) {
                accountListBeanArrayList = gson.fromJson(jsonBeanList, new TypeToken<ArrayList<AccountListBean>>() {
                }.getType());
            }
            boolean existsInList = false;
            for (AccountListBean item : accountListBeanArrayList) {

                // An entry matches on shop name plus the phone now in the login field. On a match
                // only its token is refreshed, and its other saved details are left as they were.
                if (item.getName() != null && item.getName().equals(data.getShop().getName()) && item.getPhone().equals(etPhone.getText().toString())) {
                    item.setToken(token);
                    existsInList = true;
                    break;
                }
            }
            if (!existsInList) {
                // A new entry is filled from the values cached by loginV2Result, not from this
                // shop-info response, except for name and logo. Missing balances are saved as "0".
                AccountListBean newAccount = new AccountListBean();

                if (data.getShop() != null && data.getShop().getName() != null) {
                    newAccount.setName(data.getShop().getName());
                }
                newAccount.setPhone(etPhone.getText().toString());
                newAccount.setToken(token);
                newAccount.setMenu(menu);
                newAccount.setShopId(shopId);
                newAccount.setIsAuthentication(isAuthentication);
                newAccount.setShoplist(shopBean);
                newAccount.setAccountBalance(accountBalance != null ? accountBalance.toString() : "0");
                newAccount.setShopSplitAccount(shopSplitAccount != null ? shopSplitAccount : "0");
                newAccount.setUserName(userName);
                newAccount.setPermissionTagsList(permissionTagsList);
                newAccount.setDaDangJia(daDangJia);
                newAccount.setMerchantPromoter(merchantPromoter);
                if (data.getShop() != null && data.getShop().getLogo() != null) {
                    newAccount.setPic(data.getShop().getLogo());
                }

                accountListBeanArrayList.add(newAccount);
            }
            // The whole list is written back every time, even when only a token changed.
            SPUtil.put("AccountListBean", gson.toJson(accountListBeanArrayList));

            Intent intentMain = new Intent(mContext, MainActivity.class);
            // The flags clear the back stack, so back from MainActivity does not return to login.
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentMain);
            finish();
        }
    }

    private void showShopDialog(List<LoginBean.DataBean.ShopListBean> list) {
        final Dialog dialog = BaseDialog.showBottomDialog(((Activity) mContext), R.layout.qh_dialog_shop);
        ImageView close = dialog.findViewById(R.id.close);
        ImageView qx = dialog.findViewById(R.id.qx);
        ImageView consure = dialog.findViewById(R.id.consure);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
        // The adapter is given the current shopId together with the list.
        ChangeShopListAdapter changeShopListAdapter = new ChangeShopListAdapter(list, shopId);
        recyclerView.setLayoutManager(new LinearLayoutManager((mContext)));
        recyclerView.setAdapter(changeShopListAdapter);
        close.setOnClickListener(view -> dialog.dismiss());
        qx.setOnClickListener(view -> dialog.dismiss());
        // Confirm does not close the dialog; the activity closes later, once
        // selectBusShopInfoResult opens MainActivity.
        consure.setOnClickListener(view -> {

            String items = changeShopListAdapter.getSelectedOrderId();//shopId
            int selectedPeopleId = changeShopListAdapter.getSelectedPeopleId();//id

            changeLogin(selectedPeopleId, items);
        });

        dialog.show();
    }

    /**
     * 切换登录
     */
    private void changeLogin(int i, String s) {
        Map<String, Object> map = new HashMap<>();
        // The id and shopId both come from the adapter's current selection. Note the key here is
        // userVersion, unlike useVersion in the other requests.
        map.put("id", i);
        map.put("shopId", s);
        map.put("source", "SHOP");
        map.put("userVersion", 2);
        presenter.changeLogin(map, presenter);
    }

    @Override
    public void getVerificationCodeOfSmsLoginResult(CodeImgBean codeImgBean) {
        CodeImgBean.DataBean data = codeImgBean.getData();
        if (data != null) {
            // Writes into the image of the most recently created captcha dialog; when data is null
            // the old image stays.
            byte[] decodedBytes = android.util.Base64.decode(data.getImageBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            codeImg.setImageBitmap(bitmap);
        }
    }


    @Override
    public void sendVerifyCodeOfSmsLoginResult(CodeBean bean) {
        // On success the captcha dialog closes and the countdown starts. On a false result nothing
        // happens, so the dialog stays open for another try.
        if (bean.isData()) {
            ToastUtils.SingleToastUtil(mContext, "验证码发送成功");
            dialog.dismiss();

            getCodeClick();

        }
    }

    @Override
    public void sendVerifyCodeOfZeroButlerResult(CodeBean bean) {
        if (bean.isData()) {
            ToastUtils.SingleToastUtil(mContext, "验证码发送成功");
            dialog.dismiss();
            getCodeClick();

        }
    }

    @Override
    public void decryptReturnSaasInfoByRegCodeResult(DecryBean bean) {
        // Applies the same phone, nickname and code checks as the register button before calling
        // register.
        if (bean.getData() != null) {
            String name = etName.getText().toString();
            String regCode = etRegisterCode.getText().toString();
            String phone = etPhone2.getText().toString();
            String code = yqCode.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showCustomToast(mContext, "请输入手机号");
                return;
            }

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showCustomToast(mContext, "请输入昵称");
                return;
            }

            if (TextUtils.isEmpty(code)) {
                ToastUtils.showCustomToast(mContext, "请输入验证码");
                return;
            }

            register(name, phone, regCode, code);

        }
    }


    @Override
    public void loginV2Result(LoginBean data1) {
        LoginBean.DataBean data = data1.getData();
        if (data != null) {
            ToastUtils.SingleToastUtil(mContext, "登录成功！");
            // Every value is both cached in fields for a later saved account entry and stored
            // through SPUtil. A null balance becomes 0 and a null shop balance becomes "0".
            token = data.getToken();
            shopId = data.getShopId();
            bizType = data.getBizType();
            List<String> menu = data.getMenus();
            isAuthentication = data.getIsAuthentication();
            shopList = data.getShopList();
            List<String> permissionTagsListI = data.getPermissionTags();//权限tag集合
            Gson gson = new Gson();
            this.menu = gson.toJson(menu);
            shopBean = gson.toJson(shopList);
            permissionTagsList = gson.toJson(permissionTagsListI);
            daDangJia = data.isDaDangJia();
            userName = data.getWatermark().getUserName();
            merchantPromoter = data.getMerchantPromoter();
            accountBalance = data.getAccountBalance() != null ? data.getAccountBalance() : 0;//资产余额
            shopSplitAccount = data.getShopSplitAccount() != null ? data.getShopSplitAccount() : "0";//门店账户余额

            SPUtil.put(ConstantUtils.ToKen, token);
            SPUtil.put("biztype", bizType);
            SPUtil.put("Menu", this.menu);
            SPUtil.put("shopid", shopId);
            SPUtil.put("isAuthentication", isAuthentication);
            SPUtil.put("ShopList", shopBean);
            SPUtil.put("permissionTags", permissionTagsList);
            SPUtil.put("isDadangjia", daDangJia);
            SPUtil.put("UserName", userName);
            SPUtil.put("AccountBalance", String.valueOf(accountBalance));
            SPUtil.put("ShopSplitAccount", String.valueOf(shopSplitAccount));
            SPUtil.put("isman", merchantPromoter);
            // The phone stored is the one in the login field.
            SPUtil.put("phone", etPhone.getText().toString());
            SPUtil.put("isLogin", true);
            ConstantUtils.phone = (String) SPUtil.get("mobile", "");

            // Login does not finish here; choosing a shop in the dialog goes on to changeLogin.
            showShopDialog(shopList);
        }
    }


    @Override
    public void registerResult(LoginBean data) {
        // Saves the same session keys as login but takes the phone from the registration field. It
        // opens MainActivity at once, with no shop picker and no saved account entry.
        LoginBean.DataBean data1 = data.getData();
        if (data1 != null) {
            ToastUtils.SingleToastUtil(mContext, "注册成功！");
            bizType = data1.getBizType();
            token = data1.getToken();
            shopId = data1.getShopId();
            List<String> menu = data1.getMenus();
            isAuthentication = data1.getIsAuthentication();
            List<LoginBean.DataBean.ShopListBean> shopData = data1.getShopList();
            List<String> permissionTagsListI = data1.getPermissionTags();//权限tag集合
            Gson gson = new Gson();
            this.menu = gson.toJson(menu);
            shopBean = gson.toJson(shopData);
            permissionTagsList = gson.toJson(permissionTagsListI);
            daDangJia = data1.isDaDangJia();
            userName = data1.getWatermark().getUserName();
            merchantPromoter = data1.getMerchantPromoter();
            accountBalance = data1.getAccountBalance() != null ? data1.getAccountBalance() : 0;//资产余额
            shopSplitAccount = data1.getShopSplitAccount() != null ? data1.getShopSplitAccount() : "0";//门店账户余额

            SPUtil.put(ConstantUtils.ToKen, token);
            SPUtil.put("biztype", bizType);
            SPUtil.put("Menu", this.menu);
            SPUtil.put("shopid", shopId);
            SPUtil.put("isAuthentication", isAuthentication);
            SPUtil.put("ShopList", shopBean);
            SPUtil.put("permissionTags", permissionTagsList);
            SPUtil.put("isDadangjia", daDangJia);
            SPUtil.put("UserName", userName);
            SPUtil.put("AccountBalance", String.valueOf(accountBalance));
            SPUtil.put("ShopSplitAccount", String.valueOf(shopSplitAccount));
            SPUtil.put("isman", merchantPromoter);
            SPUtil.put("phone", etPhone2.getText().toString());
            SPUtil.put("isLogin", true);

            Intent intentMain = new Intent(mContext, MainActivity.class);
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentMain);
            finish();
        }
    }

    @Override
    public void changeLoginResult(ChangeLoginBean data) {
        ChangeLoginBean.DataBean data1 = data.getData();
        if (data1 != null) {
            // The picked shop's token, shop id, menu, shop list, balances and names replace
            // loginV2Result's in the fields, so the account entry that selectBusShopInfoResult
            // saves opens that shop with its own details.
            token = data1.getToken();
            shopId = data1.getShopId();
            bizType = data1.getBizType();
            List<String> menu = data1.getMenus();
            List<ChangeLoginBean.DataBean.ShopListBean> shopList = data1.getShopList();

            Gson gson = new Gson();
            String menuItems = gson.toJson(menu);
            String shopListItems = gson.toJson(shopList);
            daDangJia = data1.isDaDangJia();
            userName = data1.getWatermark().getUserName();
            String merchantPromoterStr = data1.getMerchantPromoter();
            Number accountBalanceNum = data1.getAccountBalance() != null ? data1.getAccountBalance() : 0;//资产余额
            String shopSplitAccountStr = data1.getShopSplitAccount() != null ? data1.getShopSplitAccount() : "0";//门店账户余额
            this.menu = menuItems;
            shopBean = shopListItems;
            merchantPromoter = merchantPromoterStr;
            accountBalance = accountBalanceNum;
            shopSplitAccount = shopSplitAccountStr;

            // isAuthentication and permissionTags are not rewritten here and keep their values
            // from login.
            SPUtil.put(ConstantUtils.ToKen, token);
            SPUtil.put("biztype", bizType);
            SPUtil.put("Menu", menuItems);
            SPUtil.put("shopid", shopId);
            SPUtil.put("ShopList", shopListItems);
            SPUtil.put("AccountBalance", String.valueOf(accountBalanceNum));
            SPUtil.put("ShopSplitAccount", String.valueOf(shopSplitAccountStr));
            SPUtil.put("isDadangjia", daDangJia);
            SPUtil.put("UserName", userName);
            SPUtil.put("isman", merchantPromoterStr);
            SPUtil.put("phone", etPhone.getText().toString());
            SPUtil.put("isLogin", true);
            ConstantUtils.phone = (String) SPUtil.get("mobile", "");
            // Leads to selectBusShopInfoResult, which saves the account entry and opens
            // MainActivity.
            selectBusShopInfo();
        }
    }


}
