/*
 * Drives the account screens end to end under Robolectric against the backend inherited from
 * ScreenTestBase. Each test builds activities, taps views through click, which drains the main
 * looper after each tap, and reads results from toasts, started intents, shared preferences and
 * the backend's JSON state. Work answered off the main thread is awaited with waitFor on a
 * condition. A screen opened by a tap is continued by building the next activity from the intent
 * the tapping activity started. Server-side checks go through sessionOf, which finds a token's
 * entry in the sessions array, and through expiryOf and shopOfSession, which read that entry.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.bean.AccountListBean;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.fragment.TabMineFragment;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration, switching shop and account, the session refresh's gates, the
 * version check, logout, deregistration, the password, customer service and agreements, the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ScreenTestBase {

    /**
     * The registration tests assert that no backend account exists for this number after a refused
     * attempt, so the loaded data must not already hold it.
     */
    private static final String NEW_PHONE = "13900000009";

    // ---- registration ----

    @Test
    public void registeringWithSmsAndARegistrationCodeCreatesTheAccountAndOpensMain() {
        // The captcha dialog's image must have loaded before the code is typed. Both expected
        // codes are read from backend.shown, keyed by the prefix captcha: or sms: plus the phone.
        LoginNewActivity login = registrationForm("Zhao Min", "ZR2025");
        click(login.findViewById(R.id.code2));
        Dialog captcha = ShadowDialog.getLatestDialog();
        ImageView image = captcha.findViewById(R.id.codeImg);
        waitFor(() -> image.getDrawable() != null);
        ((EditText) captcha.findViewById(R.id.etCode)).setText(backend.shown.get("captcha:" + NEW_PHONE));
        // Confirming the captcha must close its dialog and start the SMS countdown before the SMS
        // code exists in backend.shown.
        click(captcha.findViewById(R.id.condfirm));
        waitFor(() -> !captcha.isShowing());
        countdownStarted(login);
        ((EditText) login.findViewById(R.id.etCode2)).setText(backend.shown.get("sms:" + NEW_PHONE));

        // The result is awaited, because the main screen only starts after the registration
        // request answers.
        click(login.findViewById(R.id.tvGetLogin2));

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        JsonObject account = backend.account(NEW_PHONE);
        assertEquals("Zhao Min", account.get("userName").getAsString());
        // The new account's first member holds the shop created for it. The app must have stored
        // that id under shopid, and that shop's info must carry channel group code 001.
        String shopId = account.getAsJsonArray("members").get(0).getAsJsonObject().get("shopId").getAsString();
        assertEquals(shopId, SPUtil.get("shopid", ""));
        assertEquals("001", backend.shop(shopId).getAsJsonObject("info").get("channelGroupCode").getAsString());
    }

    @Test
    public void registrationWithoutAPhoneNumberIsStoppedOnTheScreen() {
        // The form is filled in full and only the phone is then cleared, so the missing phone is
        // the only reason for the refusal.
        LoginNewActivity login = registrationForm("Zhao Min", "ZR2025");
        ((EditText) login.findViewById(R.id.etPhone2)).setText("");
        ((EditText) login.findViewById(R.id.etCode2)).setText("123456");

        click(login.findViewById(R.id.tvGetLogin2));

        // Asserted right after the tap with no wait, so the refusal happens on the screen and no
        // account reaches the backend.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.account(NEW_PHONE));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnknownRegistrationCodeIsRefusedBeforeRegistering() {
        // An SMS code is typed without being requested. The refusal arrives from the backend, so
        // its toast is awaited rather than read at once.
        LoginNewActivity login = registrationForm("Zhao Min", "XX0000");
        ((EditText) login.findViewById(R.id.etCode2)).setText("123456");

        click(login.findViewById(R.id.tvGetLogin2));

        waitFor(() -> "注册码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.account(NEW_PHONE));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The registration tab filled in, in registration-code mode, the agreement ticked. */
    private LoginNewActivity registrationForm(String name, String regCode) {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // The tvRegister tab must make the register button tvGetLogin2 visible before the form
        // fields are filled.
        click(login.findViewById(R.id.tvRegister));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvGetLogin2).getVisibility());
        ((EditText) login.findViewById(R.id.etPhone2)).setText(NEW_PHONE);
        ((EditText) login.findViewById(R.id.etName)).setText(name);
        // Tapping isYz switches the extra field to registration-code mode, which is confirmed by
        // its hint before the code is typed.
        click(login.findViewById(R.id.isYz));
        assertEquals("请输入注册码", ((EditText) login.findViewById(R.id.etRegisterCode)).getHint().toString());
        ((EditText) login.findViewById(R.id.etRegisterCode)).setText(regCode);
        ((CheckBox) login.findViewById(R.id.checkbox2)).setChecked(true);
        return login;
    }

    // ---- switch shop ----

    @Test
    public void choosingAnotherShopOnTheMineTabSwitchesTheSession() {
        MainActivity main = openMain();
        TabMineFragment mine = mineTab(main);
        TextView name = mine.getView().findViewById(R.id.tvName);
        // The name row must first show the first shop; tapping it then opens the shop picker.
        waitFor(() -> "Zero Rent Phones".equals(name.getText().toString()));

        click(name);
        Dialog shops = ShadowDialog.getLatestDialog();
        // Row 1 of the picker is the second shop. The session check afterwards shows that the
        // stored token now maps to S1002 on the backend.
        pick(shops, 1);
        click(shops.findViewById(R.id.consure));

        waitFor(() -> "Zero Rent Cameras".equals(name.getText().toString()));
        assertFalse(shops.isShowing());
        assertEquals("S1002", shopOfSession((String) SPUtil.get(ConstantUtils.ToKen, "")));
    }

    // ---- saved accounts ----

    @Test
    public void addingASecondAccountAndSwitchingBackToTheFirst() {
        // Adds a second account with one member in each of two shops, so logging in to it goes
        // through the shop picker.
        backend.state().getAsJsonArray("accounts").add(JsonParser.parseString(
                "{\"mobile\": \"13800000002\", \"userName\": \"Zhou Qiang\", \"members\": [{\"peopleId\": 21, \"shopId\": \"S1001\"}, {\"peopleId\": 22, \"shopId\": \"S1002\"}]}"));
        logIn();
        SwitchAccountActivity accounts = openSwitchAccount();
        // At first only the account just logged in as is saved.
        assertEquals(1, ((RecyclerView) accounts.findViewById(R.id.rvAccount)).getAdapter().getItemCount());

        click(accounts.findViewById(R.id.addUser));
        Intent add = shadowOf(accounts).getNextStartedActivity();
        // addUser starts the login with flag 1. logInTo continues that very intent and picks row
        // 1, so S1002 becomes the stored shopid.
        assertEquals("1", add.getStringExtra("flag"));
        ActivityController<MainActivity> mainB = Robolectric.buildActivity(MainActivity.class,
                logInTo(Robolectric.buildActivity(LoginNewActivity.class, add), "13800000002", 1)).setup();
        // Paused here and resumed only after the switch back, so its resume runs with the first
        // account's session stored.
        mainB.pause();
        assertEquals("S1002", SPUtil.get("shopid", ""));

        // The new entry opens the shop picked, and is the current one; 管理 offers 删除 on the other.
        accounts = openSwitchAccount();
        RecyclerView list = accounts.findViewById(R.id.rvAccount);
        assertEquals(2, list.getAdapter().getItemCount());
        // The saved accounts are kept as a JSON array of AccountListBean under the key
        // AccountListBean; index 1 is the account just added.
        AccountListBean[] saved = new Gson().fromJson((String) SPUtil.get("AccountListBean", ""), AccountListBean[].class);
        assertEquals("S1002", shopOfSession(saved[1].getToken()));
        // ... with that shop's own menu and scan setting, not those of the account's first shop.
        JsonObject picked = backend.shop("S1002").getAsJsonObject("session");
        // Menus are compared as parsed JSON, so a difference in whitespace or formatting does not
        // fail the check.
        assertEquals(picked.get("menus"), JsonParser.parseString(saved[1].getMenu()));
        assertEquals(picked.get("merchantPromoter").getAsString(), saved[1].getMerchantPromoter());
        // findViewHolderForAdapterPosition finds only bound holders, so the list is measured and
        // laid out first, and again after each change of mode.
        layOut(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.knowAccount).getVisibility());
        // title_ensure enters manage mode, where row 0, the other account, must offer delAccount.
        click(accounts.findViewById(R.id.title_ensure));
        layOut(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delAccount).getVisibility());
        click(accounts.findViewById(R.id.button_backward));
        String first = saved[0].getToken();
        // The first token's expiry is read before the switch, so a later larger value shows that
        // this session was the one refreshed.
        long expiry = expiryOf(first);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("切换账号成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, SPUtil.get("phone", ""));
        assertEquals(first, SPUtil.get(ConstantUtils.ToKen, ""));
        assertTrue(accounts.isFinishing());
        // The chosen account's session is the one refreshed.
        waitFor(() -> expiryOf(first) > expiry);
        mainB.resume();
        TabMineFragment mine = mineTab(mainB.get());
        TextView name = mine.getView().findViewById(R.id.tvName);
        waitFor(() -> "Zero Rent Phones".equals(name.getText().toString()));
        // The Mine tab of the resumed main screen must show the first account's shop and its phone
        // after the switch.
        assertEquals("账号:" + PHONE, ((TextView) mine.getView().findViewById(R.id.tvAccount)).getText().toString());
    }

    private SwitchAccountActivity openSwitchAccount() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tvSelect));
        return Robolectric.buildActivity(SwitchAccountActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    // ---- the session refresh's gates ----

    @Test
    public void aShopStillToBeOnboardedIsSentToTheShopForm() {
        // Adding the onboarding entry to S1001's menus makes the main screen's refresh open
        // ShopInfoOneActivity with isRuZhu set to 1 and finish the main screen.
        backend.shop("S1001").getAsJsonObject("session").getAsJsonArray("menus").add("商家入驻");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn()).setup().get();

        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopInfoOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("isRuZhu"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNegativeBalanceBlocksUntilTheShopIsSwitchedAndStaysClearedOnReturn() {
        // Row 1 is S1002, whose session carries a negative consumptionBalanceValue, so both
        // refreshes must raise a balance dialog.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                logInTo(Robolectric.buildActivity(LoginNewActivity.class), PHONE, 1)).setup();
        // Both refreshes, of the screen's start and of its resume, have answered.
        waitFor(() -> balanceDialogs().size() == 2);
        Dialog balance = ShadowDialog.getLatestDialog();
        double owed = backend.shop("S1002").getAsJsonObject("session").get("consumptionBalanceValue").getAsDouble();
        assertTrue(owed < 0);
        // The dialog shows the raw String.valueOf of the double; a balance of -12.5 reads "-12.5".
        assertEquals(String.valueOf(owed), ((TextView) balance.findViewById(R.id.tvBalance)).getText().toString());

        // tvSwitch opens the shop picker over the balance dialog, and row 0 chooses S1001, which
        // must close both dialogs.
        click(balance.findViewById(R.id.tvSwitch));
        Dialog shops = ShadowDialog.getLatestDialog();
        pick(shops, 0);
        click(shops.findViewById(R.id.consure));
        waitFor(() -> !balance.isShowing() && !shops.isShowing());
        // Every balance dialog must be closed, the one from the start as well as the one from the
        // resume.
        assertTrue(balanceDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals("S1001", shopOfSession((String) SPUtil.get(ConstantUtils.ToKen, "")));
        // The Mine tab shows the rows of the rental shop now chosen, not those of the travel shop.
        View mine = mineTab(main.get()).getView();
        // layoutShare visible and layoutCar gone are the rows of the rental shop.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layoutShare).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.layoutCar).getVisibility());

        // Back on the main screen, the refresh (which extends the session) keeps the shop now chosen:
        // it shows no new balance dialog.
        String token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        long expiry = expiryOf(token);
        // A snapshot of the dialogs shown so far, so that only dialogs raised by the coming
        // refresh are checked.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        main.pause().resume();
        waitFor(() -> expiryOf(token) > expiry);
        // Once the expiry has grown, 300 ms more are waited, so that a balance dialog posted by
        // the same refresh would already be showing.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog fails the check only when it is new, still showing, and holds tvBalance.
            assertFalse(!before.contains(d) && d.isShowing() && d.findViewById(R.id.tvBalance) != null);
        }
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn()).setup();
        // The tabs must be up before the sessions are expired, so the refusal comes from the
        // resume's refresh and not from the start's.
        waitForTabs(main.get());
        // An expiresAt of 0 puts every session on the backend in the past, so any token is
        // refused.
        for (JsonElement session : backend.state().getAsJsonArray("sessions")) {
            session.getAsJsonObject().addProperty("expiresAt", 0);
        }

        main.pause().resume();

        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> "登录失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // Each refused refresh opens the login from its network thread through the main looper.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
    }

    // ---- version check ----

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // Raising the server's version above the app's makes both the main screen and the settings
        // screen offer the update.
        backend.state().getAsJsonObject("appVersion").addProperty("version", "1.1.0");
        Robolectric.buildActivity(MainActivity.class, logIn()).setup();
        // The update dialog is recognised by its tvUpdate view; its tvCode shows the version with
        // a lowercase v.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdate) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v1.1.0", ((TextView) update.findViewById(R.id.tvCode)).getText().toString());
        click(update.findViewById(R.id.cancel));
        assertFalse(update.isShowing());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView message = settings.findViewById(R.id.tvUpdateMessage);
        waitFor(() -> message.getText().toString().equals("· 发现新版本 V1.1.0"));
        click(message);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("v1.1.0", ((TextView) shown.findViewById(R.id.tvCode)).getText().toString());
        // The 版本更新 row offers it too.
        click(shown.findViewById(R.id.cancel));
        click(settings.findViewById(R.id.tvupdate));
        // Each tap builds a new dialog rather than showing the cancelled one again.
        assertNotSame(shown, ShadowDialog.getLatestDialog());
        assertEquals("v1.1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCode)).getText().toString());
    }

    // ---- logout ----

    @Test
    public void loggingOutEndsTheSessionAndOpensLogin() {
        logIn();
        String token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        // Before the logout the token must map to a live session for S1001.
        assertEquals("S1001", shopOfSession(token));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(settings.findViewById(R.id.tvLogout));

        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // isLogin is removed at once, while the session is removed on the backend later, so only
        // the latter is awaited.
        assertFalse(SPUtil.contains("isLogin"));
        waitFor(() -> shopOfSession(token) == null);
    }

    // ---- deregistration ----

    @Test
    public void deregisteringAfterAgreeingClearsTheLogin() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // tvZXZH opens the deregistration screen, whose tvSYXY link opens the terms in
        // ExitActivity.
        click(settings.findViewById(R.id.tvZXZH));
        LogoutOffAccountActivity off = Robolectric.buildActivity(LogoutOffAccountActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        click(off.findViewById(R.id.tvSYXY));
        ExitActivity terms = Robolectric.buildActivity(ExitActivity.class,
                shadowOf(off).getNextStartedActivity()).setup().get();
        assertEquals("协议说明", ((TextView) terms.findViewById(R.id.text_title)).getText().toString());
        click(off.findViewById(R.id.tvLogout));
        // Without the checkbox ticked, the tap is refused with a toast and shows no confirm
        // dialog.
        assertEquals("请同意协议说明", ShadowToast.getTextOfLatestToast());

        ((CheckBox) off.findViewById(R.id.checkbox)).setChecked(true);
        click(off.findViewById(R.id.tvLogout));
        // tv_sure in the confirm dialog performs the deregistration, which must remove the isLogin
        // and token keys and open the login.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));

        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(off).getNextStartedActivity().getComponent().getClassName());
        assertTrue(off.isFinishing());
        assertFalse(SPUtil.contains("isLogin"));
        assertFalse(SPUtil.contains(ConstantUtils.ToKen));
    }

    // ---- password ----

    @Test
    public void changingThePasswordChecksTheRepeatAndKeepsTheNewOne() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.updatePwd));
        UpdatePwdActivity pwd = Robolectric.buildActivity(UpdatePwdActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The password screen shows the phone logged in with.
        assertEquals(PHONE, ((TextView) pwd.findViewById(R.id.tvPhone)).getText().toString());

        ((EditText) pwd.findViewById(R.id.etPwd)).setText("abc12345");
        ((EditText) pwd.findViewById(R.id.etSurePwd)).setText("abc1234");
        click(pwd.findViewById(R.id.tvCommit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) pwd.findViewById(R.id.etSurePwd)).setText("abc12345");
        click(pwd.findViewById(R.id.tvCommit));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
        // The new password is stored under password in the LoginPrefs preferences.
        assertEquals("abc12345", pwd.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).getString("password", ""));
    }

    // ---- customer service and agreements ----

    @Test
    public void customerServiceDialsAndTheAgreementsOpenTheirPages() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tvKefu));
        Dialog kefu = ShadowDialog.getLatestDialog();
        click(kefu.findViewById(R.id.tvMobile));
        // Tapping the number in the customer-service dialog starts ACTION_DIAL with a tel: URI and
        // dismisses the dialog.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(kefu.isShowing());
        // The 联系我们 row opens the same dialog.
        click(settings.findViewById(R.id.TvLXKF));
        // The second row builds a new dialog with the same number.
        assertNotSame(kefu, ShadowDialog.getLatestDialog());
        assertEquals("呼叫   4000000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMobile)).getText().toString());

        click(settings.findViewById(R.id.tvYSXY));
        WebViewXYActivity page = Robolectric.buildActivity(WebViewXYActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        // The privacy row opens WebViewXYActivity, whose WebView must have loaded the privacy
        // page.
        assertEquals("https://www.rental-app.example/privacy-policy.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---- the guide ----

    @Test
    public void theGuideShowsBothTabsAndCopiesTheMailbox() {
        MainActivity main = openMain();
        click(mineTab(main).getView().findViewById(R.id.layoutYinDao));
        YinDaoTypeActivity guide = Robolectric.buildActivity(YinDaoTypeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The pager has exactly two pages, with titles in the order checked.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("支付宝", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("微信", pager.getAdapter().getPageTitle(1).toString());

        // Fragment 0 is the first page; its copy button must put a clip on the clipboard and show
        // a toast.
        Fragment alipay = guide.getSupportFragmentManager().getFragments().get(0);
        assertTrue(((TextView) alipay.getView().findViewById(R.id.textMessage)).getText().toString().startsWith("请去往支付宝APP"));
        click(alipay.getView().findViewById(R.id.copy));
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) guide.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.hasPrimaryClip());
    }

    // ---- shared steps ----

    /** The login for a phone on a login screen, choosing the shop at row in the picker. */
    private Intent logInTo(ActivityController<LoginNewActivity> screen, String phone, int row) {
        // Logs in by SMS code. requestSmsCode obtains the code, and the code is then read back
        // from backend.shown.
        LoginNewActivity login = screen.setup().get();
        requestSmsCode(login, phone);
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.shown.get("sms:" + phone));
        click(login.findViewById(R.id.tvGetLogin));
        // The result is awaited until a dialog with consure is the latest, that is the shop picker
        // for an account in several shops.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.consure) != null);
        Dialog shops = ShadowDialog.getLatestDialog();
        pick(shops, row);
        click(shops.findViewById(R.id.consure));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Returns the intent the login started without building it, so the caller chooses how to
        // host the next screen.
        return shadowOf(login).getNextStartedActivity();
    }

    /** The shop of the stand-in's session that a token stands for, or null when it has none. */
    private String shopOfSession(String token) {
        // A token with no session, for example after a logout, gives null.
        JsonObject session = sessionOf(token);
        if (session == null) {
            return null;
        }
        for (JsonElement account : backend.state().getAsJsonArray("accounts")) {
            for (JsonElement member : account.getAsJsonObject().getAsJsonArray("members")) {
                // peopleId is compared as JsonElement with equals, so a number in members matches
                // only a number in the session. The first account and member that match win.
                if (member.getAsJsonObject().get("peopleId").equals(session.get("peopleId"))) {
                    return member.getAsJsonObject().get("shopId").getAsString();
                }
            }
        }
        return null;
    }

    private long expiryOf(String token) {
        // Throws NullPointerException when the token has no session, so it suits only live tokens.
        return sessionOf(token).get("expiresAt").getAsLong();
    }

    private JsonObject sessionOf(String token) {
        // A linear search of the sessions array by token string; no match gives null.
        for (JsonElement session : backend.state().getAsJsonArray("sessions")) {
            if (session.getAsJsonObject().get("token").getAsString().equals(token)) {
                return session.getAsJsonObject();
            }
        }
        return null;
    }

    /** A tap, then the main looper run: ButterKnife takes the next tap only after that. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Mine tab of the main screen. */
    private static TabMineFragment mineTab(MainActivity main) {
        // rb_tab_task is the tab button of the Mine fragment. The result is awaited until that
        // fragment exists and its view has been created.
        click(main.findViewById(R.id.rb_tab_task));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TabMineFragment && f.getView() != null));
        // The first TabMineFragment is returned; the wait above guarantees there is one.
        return (TabMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMineFragment).findFirst().get();
    }

    /** The balance dialogs shown so far, still showing or not. */
    private static List<Dialog> balanceDialogs() {
        List<Dialog> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Balance dialogs are recognised by holding a tvBalance view.
            if (d.findViewById(R.id.tvBalance) != null) {
                found.add(d);
            }
        }
        return found;
    }

    /** Ticks the radio button of a row in a shop picker. */
    private static void pick(Dialog shops, int row) {
        RecyclerView list = shops.findViewById(R.id.recycler);
        layOut(list);
        // The radio button rb inside the row is tapped, not the row itself.
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rb));
    }

    private static void layOut(RecyclerView list) {
        // The width is exactly 1080 and the height at most 1920, and the list is laid out at its
        // measured height, so rows that fall below 1920 px stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
