/*
 * Runs a shop-side login screen with two modes: SMS code, and account, which shows the password
 * field and its toggles. Tapping the code button asks the presenter for an image captcha and opens
 * a dialog. Confirming the dialog builds a timestamp string, keeps it in cleanedTime and sends it
 * with the typed captcha; success starts a 60-second countdown on a background thread reported
 * through a Handler. Login sends the phone, the SMS code and that same cleanedTime. Its result
 * writes the session into SPUtil, then requests shop info, whose result merges an entry into a
 * JSON account list.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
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

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LoginActivity extends BaseActMvpActivity<LoginModel, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.checkboxpwd)
    CheckBox checkboxpwd;
    @BindView(R.id.tvFreeLogin)
    TextView tvFreeLogin;
    @BindView(R.id.tvZhang)
    TextView tvZhang;
    @BindView(R.id.CodeImg)
    ImageView CodeImg;
    @BindView(R.id.tvGetLogin)
    TextView tvGetLogin;
    @BindView(R.id.remember)
    TextView remember;

    @BindView(R.id.code)
    TextView code;
    @BindView(androidx.appcompat.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.downLine)
    TextView downLine;

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etCode2)
    EditText etCode2;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.hindPwd)
    CheckBox hindPwd;

    private String phone;
    private String pwd;
    /**
     * Seconds elapsed in the running countdown; the countdown thread increments it and the handler
     * resets it to 0.
     */
    private int count;
    /**
     * Loop flag for the countdown thread; the thread clears it after 59 ticks and the handler sets
     * it back to true so the next countdown can run.
     */
    boolean isRun = true;
    private String mobile;
    /**
     * Time of the last back press, in milliseconds, used for the two-press exit check.
     */
    private long mExitTime;
    /**
     * This field and the ones down to merchantPromoter are filled by loginV2Result and read later
     * by selectBusShopInfoResult when it builds a new account entry.
     */
    private String token;
    private Boolean offline;
    private String menu;
    private String shopBean;
    /**
     * Captcha dialog; a new one is built on each tap of the code button and dismissed by the
     * send-code results.
     */
    private Dialog dialog;
    private EditText etCode1;
    private ImageView codeImg;
    private String flag;
    private String permissionTagsList;
    private boolean daDangJia;
    private String userName;
    private String merchantPromoter;
    private Context mContext;
    private SharedPreferences sharedPreferences;
    /**
     * Digit string built when the captcha dialog is confirmed; it is sent with the captcha and
     * reused as loginTimestamp by login2, so login carries the value from the most recent confirm.
     */
    private String cleanedTime;
    private boolean isLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        flag = getIntent().getStringExtra("flag");

        // Separate private preferences file used only for the remember-password feature, not the
        // SPUtil store.
        sharedPreferences = getSharedPreferences("LoginPrefs", MODE_PRIVATE);

        // 获取存储的账号和密码
        String savedAccount = sharedPreferences.getString("account", "");
        String savedPassword = sharedPreferences.getString("password", "");

        // 设置到 EditText
        etPhone.setText(savedAccount);
        // Prefills both fields with whatever was last saved by the checkboxpwd branch, or empty
        // strings if nothing was saved.
        etPwd.setText(savedPassword);
    }

    @OnTextChanged(value = R.id.etPhone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            // The login button's background follows whether the phone field holds any text; null
            // or empty selects the other shape.
            tvGetLogin.setBackground(getResources().getDrawable(R.drawable.shape_bg_121_23dp_unradius));
        } else {
            tvGetLogin.setBackground(getResources().getDrawable(R.drawable.shape_bg_121_23dp_radius));
        }
    }

    @OnClick({R.id.etPhone, R.id.tvFreeLogin, R.id.tvGetLogin, R.id.tvSYXY, R.id.tvYSXY, R.id.tvZhang,
            R.id.CodeImg, R.id.hindPwd, R.id.code, R.id.checkboxpwd})
    public void onClick(View v) {
        switch (v.getId()) {
            // Values are written only when the box ends up checked; unchecking it leaves any
            // previously saved account and password in place.
            case R.id.checkboxpwd:
                // 判断复选框是否被选中
                if (checkboxpwd.isChecked()) {
                    // 保存当前的账号和密码
                    String account = etPhone.getText().toString();
                    String password = etPwd.getText().toString();

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("account", account);
                    editor.putString("password", password);
                    editor.apply(); // 异步保存
                }
                break;
            case R.id.code:
                // The captcha image is requested before the dialog exists;
                // getVerificationCodeOfSmsLoginResult later draws it into codeImg.
                getVerificationCodeOfSmsLogin();
                dialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.confirm_code_dialog);
                codeImg = dialog.findViewById(R.id.codeImg);
                TextView view1 = dialog.findViewById(R.id.condfirm);
                etCode1 = dialog.findViewById(R.id.etCode);
                // Tapping the image requests a fresh captcha, which replaces the bitmap in the
                // same view.
                codeImg.setOnClickListener(v1 -> {
                    getVerificationCodeOfSmsLogin();
                });
                view1.setOnClickListener(v1 -> {
                    // Formats the current local time as 19 characters, 14 of them digits.
                    String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
                    SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimeFormat);
                    String currentDateTime = dateFormat.format(new Date());

                    // 时间字符串倒序后追加三位随机数
                    StringBuilder sb = new StringBuilder(currentDateTime).reverse();
                    Random random = new Random();

                    for (int i = 0; i < 3; i++) {
                        int digit = random.nextInt(10);
                        sb.append(digit);
                    }

                    String result = sb.toString();
                    // Strips spaces, colons and hyphens, leaving the 14 reversed date-time digits
                    // plus the 3 random ones, 17 digits in all.
                    cleanedTime = result.replaceAll("[\\s:-]", "");
                    sendVerifyCodeOfSmsLogin(cleanedTime);
                });
                dialog.show();
                break;
            case R.id.hindPwd:
                if (hindPwd.isChecked()) {
                    // A null transformation shows the password as plain text; the else branch
                    // masks it again.
                    etPwd.setTransformationMethod(null);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tvSYXY:
                startActivity(new Intent(mContext, WebViewXYActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "https://www.rentshop.example/user-agreement.html")
                );
                break;
            case R.id.tvYSXY:
                startActivity(new Intent(mContext, WebViewXYActivity.class)
                        .putExtra("title", "隐私协议")
                        .putExtra("url", "https://www.rentshop.example/privacy-policy.html")
                );
                break;
            case R.id.tvFreeLogin:
                // The underline's horizontal offset doubles as the mode marker: 0 means SMS mode,
                // and tvGetLogin checks for exactly 0.
                downLine.setTranslationX(0);
                etCode.setVisibility(View.VISIBLE);
                code.setVisibility(View.VISIBLE);
                etPwd.setVisibility(View.GONE);
                etCode2.setVisibility(View.GONE);
                CodeImg.setVisibility(View.GONE);
                hindPwd.setVisibility(View.GONE);
                remember.setVisibility(View.GONE);
                checkboxpwd.setVisibility(View.GONE);

                break;
            case R.id.tvZhang:
                // Shifting the underline 90dp marks account mode, in which tvGetLogin sends no
                // login request.
                downLine.setTranslationX(convertDpToPx());
                etCode.setVisibility(View.GONE);
                code.setVisibility(View.GONE);
                etPwd.setVisibility(View.VISIBLE);
                etCode2.setVisibility(View.VISIBLE);
                CodeImg.setVisibility(View.VISIBLE);
                hindPwd.setVisibility(View.VISIBLE);
                remember.setVisibility(View.VISIBLE);
                checkboxpwd.setVisibility(View.VISIBLE);
                break;
            case R.id.tvGetLogin:
                // Login goes ahead only when the agreement checkbox is ticked; otherwise a toast
                // asks the user to agree.
                boolean isXY = checkbox.isChecked();
                mobile = etPhone.getText().toString();
                if (isXY) {
                    if (downLine.getTranslationX() == 0) {
                        login2(etCode.getText().toString());
                    }
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请同意协议说明");
                }
                break;
        }
    }

    private void getCodeClick() {
        // Each second the thread posts count to the handler, so messages carry 1 through 59; after
        // the 59th it stops and posts -1 to end the countdown.
        new Thread(() -> {
            while (isRun) {
                count++;
                Message message = Message.obtain();
                message.arg1 = count;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (count >= 59) isRun = false;
            }
            Message message = Message.obtain();
            message.arg1 = -1;
            handler.sendMessage(message);
        }).start();
    }

    /**
     * Created during field initialization, so it is tied to the looper of the thread that builds
     * the activity, and the view updates in handleMessage run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 != -1) {
                // Shows the seconds left: arg1 of 1 displays 59s and arg1 of 59 displays 1s; the
                // button stays unclickable until the -1 message.
                int i = 60 - msg.arg1;
                code.setText("重新发送(" + i + "s)");
                code.setClickable(false);
                code.setTextColor(getResources().getColor(R.color.color_ad));
            } else {
                code.setText("");
                code.setText("重新发送");
                code.setClickable(true);
                // Resetting count and isRun here is what lets getCodeClick start a new 60-second
                // cycle on the next send.
                count = 0;
                isRun = true;
            }
        }
    };

    private int convertDpToPx() {
        float density = getResources().getDisplayMetrics().density;
        // Converts 90dp to pixels and rounds by adding 0.5 before truncating, e.g. density 2.75
        // gives 247.5 + 0.5 = 248.
        return (int) (90 * density + 0.5f);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With flag "1" any key press finishes the activity before super handles it; any other
        // non-null flag goes straight to super.
        if (flag != null) {
            if (flag.equals("1")) {
                finish();
            }
        } else {
            // 处理返回键的逻辑
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The first back press, or one more than 2000 ms after the last, only shows a hint
                // and records the time; a second press inside that window closes every activity
                // through AppManager.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    ToastUtils.SingleToastUtil(this, "再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                } else {
                    // 使用 AppManager 来结束应用
                    AppManager.getInstance().finishAllActivity();
                }
                // Returning here skips super.onKeyDown, so the activity's default back handling
                // from that call never runs in this branch.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(mContext, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseModule initModule() {
        return new LoginModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable error) {

    }

    /**
     * Builds the SMS login request; loginTimestamp must be the same cleanedTime sent with the
     * captcha, and it stays null if the captcha dialog was never confirmed.
     */
    private void login2(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsLoginVerifyCode", s);
        map.put("loginTimestamp", cleanedTime);
        map.put("userType", "SHOP");
        map.put("useVersion", 2);
        map.put("source", "APP");
        Log.i("TASDSADASDS", "---------" + cleanedTime + "------------");
        presenter.loginV2(map, presenter);
    }

    private void selectBusShopInfo() {
        HashMap<String, Object> parmas = new HashMap<>();
        // Sends an empty parameter map; the presenter's result arrives in selectBusShopInfoResult.
        presenter.selectBusShopInfo(parmas, presenter);
    }

    //获取登录验证码
    private void getVerificationCodeOfSmsLogin() {
        Map<String, Object> map = new HashMap<>();
        // The captcha is requested for whatever is currently in the phone field, which may be
        // empty.
        map.put("mobile", etPhone.getText().toString());
        map.put("clientType", "SHOP");
        presenter.getVerificationCodeOfSmsLogin(map, presenter);
    }

    //发送短信验证码
    private void sendVerifyCodeOfSmsLogin(String cleanedTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        map.put("clientType", "SHOP");
        map.put("verifyCode", etCode1.getText().toString());
        map.put("timestamp", cleanedTime);
        presenter.sendVerifyCodeOfSmsLogin(map, presenter);
    }

    @Override
    public void registerResult(LoginBean bean) {

    }

    @Override
    public void decryptReturnSaasInfoByRegCodeResult(DecryBean bean) {

    }

    //商家信息
    @Override
    public void selectBusShopInfoResult(ShopInfoBean bean) {
        ShopInfoBean.DataBean dataBean = bean.getData();
        // Without shop data nothing is saved to the account list, though the login session data
        // from loginV2Result is already stored.
        if (dataBean == null || dataBean.getShop() == null) {
            Log.e("selectBusShopInfoResult", "Data or Shop is null");
            return;
        }

        // The account list lives as a JSON array under "AccountListBean"; an empty or missing
        // value starts a new list.
        String accountListBeanJson = (String) SPUtil.get("AccountListBean", "");
        Gson gson = new Gson();
        ArrayList<AccountListBean> qualifiedObjectsList;

        if (!TextUtils.isEmpty(accountListBeanJson)) {
            Type type = new TypeToken<ArrayList<AccountListBean>>() {
            }.getType();
            qualifiedObjectsList = gson.fromJson(accountListBeanJson, type);
        } else {
            qualifiedObjectsList = new ArrayList<>();
        }

        boolean accountExists = false;
        for (AccountListBean account : qualifiedObjectsList) {
            // An entry matches on both the shop name and the typed phone; only the first match is
            // updated, and only its token changes.
            if (account.getName().equals(dataBean.getShop().getName()) && account.getPhone().equals(etPhone.getText().toString())) {
                // 更新已存在账户的信息
                account.setToken(token);
                accountExists = true;
                break;
            }
        }

        // A new entry copies the session fields captured in loginV2Result plus the shop's name and
        // logo.
        if (!accountExists) {
            // 添加新的账户信息到列表
            AccountListBean accountListBean = new AccountListBean();
            accountListBean.setName(dataBean.getShop().getName());
            accountListBean.setPhone(etPhone.getText().toString());
            accountListBean.setToken(token);
            accountListBean.setIsoffLine(offline);
            accountListBean.setMenu(menu);
            accountListBean.setShoplist(shopBean);
            accountListBean.setUserName(userName);
            accountListBean.setDaDangJia(daDangJia);
            accountListBean.setMerchantPromoter(merchantPromoter);
            accountListBean.setPermissionTagsList(permissionTagsList);
            accountListBean.setPic(dataBean.getShop().getLogo());
            qualifiedObjectsList.add(accountListBean);
        }

        // 将更新后的列表保存回SPUtil
        SPUtil.put("AccountListBean", gson.toJson(qualifiedObjectsList));
    }

    //获取验证码图片
    @Override
    public void getVerificationCodeOfSmsLoginResult(CodeImgBean bean) {
        CodeImgBean.DataBean dataBean = bean.getData();
        if (dataBean != null) {
            // The captcha arrives as a Base64 image that is decoded to bytes and then to a Bitmap
            // for the dialog's image view.
            byte[] decodedBytes = Base64.decode(dataBean.getImageBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            codeImg.setImageBitmap(bitmap);
        }
    }

    //发送验证码
    @Override
    public void sendVerifyCodeOfSmsLoginResult(CodeBean bean) {
        // On a false result nothing happens, so the dialog stays open for another try; on success
        // it is dismissed and the countdown starts.
        if (bean.isData()) {
            ToastUtils.SingleToastUtil(mContext, "验证码发送成功");
            dialog.dismiss();
            getCodeClick();
        }
    }

    @Override
    public void sendVerifyCodeOfZeroButlerResult(CodeBean bean) {
        // Handles a second send-code callback the same way: toast, dismiss the captcha dialog,
        // start the countdown.
        if (bean.isData()) {
            ToastUtils.SingleToastUtil(mContext, "验证码发送成功");
            dialog.dismiss();
            getCodeClick();
        }
    }

    //登陆
    @Override
    public void loginV2Result(LoginBean bean) {
        LoginBean.DataBean dataBean = bean.getData();
        // Null data means the login was not accepted and nothing is stored or changed.
        if (dataBean != null) {
            ToastUtils.SingleToastUtil(mContext, "登录成功！");
            token = dataBean.getToken();
            offline = dataBean.getOffline();
            List<String> menus = dataBean.getMenus();
            List<LoginBean.DataBean.ShopListBean> shopList = dataBean.getShopList();
            List<String> permissionTags = dataBean.getPermissionTags();

            Gson gson = new Gson();
            // Lists are kept as JSON strings so they can go into SPUtil and into an account entry
            // as plain text.
            menu = gson.toJson(menus);
            shopBean = gson.toJson(shopList);
            permissionTagsList = gson.toJson(permissionTags);
            daDangJia = dataBean.isDaDangJia();
            userName = dataBean.getWatermark().getUserName();
            merchantPromoter = dataBean.getMerchantPromoter();

            // The session is persisted before the shop-info request so the token is already stored
            // when later calls run.
            SPUtil.put(ConstantUtils.ToKen, token);
            SPUtil.put(ConstantUtils.IsOffLine, offline);
            SPUtil.put("Menu", menu);
            SPUtil.put("ShopList", shopBean);
            SPUtil.put("permissionTags", permissionTagsList);
            SPUtil.put("isDadangjia", daDangJia);
            SPUtil.put("UserName", userName);
            SPUtil.put("isman", merchantPromoter);
            SPUtil.put("phone", etPhone.getText().toString());
            SPUtil.put("isLogin", true);
            ConstantUtils.phone =(String) SPUtil.get("mobile","");

            // Must come after the fields above are set, because selectBusShopInfoResult copies
            // them into the saved account entry.
            selectBusShopInfo();
            AppManager.getInstance().finishOtherActivity(MainActivity.class);
        }
    }

    @Override
    public void changeLoginResult(ChangeLoginBean changeLoginBean) {

    }
}
