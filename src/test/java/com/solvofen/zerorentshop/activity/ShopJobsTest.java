/*
 * Robolectric tests walk the shop's three-step onboarding, the enterprise and legal-person
 * verifications, the share QR screen and the staff list. Each next screen is built from the intent
 * the previous one started. takeStarted consumes the application's queue of started intents,
 * skipping unrelated ones, and open turns the match into a running activity. Onboarding data lives
 * in the backend state under shopSteps for shop S1001: giveSteps writes that record before a
 * screen loads, and steps reads it back after a save. Debounced searches and delayed work are
 * moved forward with later, which advances the main looper's clock by a fixed number of
 * milliseconds.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.adapter.PersonManagerAdapter;
import com.solvofen.zerorentshop.adapter.ShopListAdapter;
import com.solvofen.zerorentshop.adapter.ShopListTwoAdapter;
import com.solvofen.zerorentshop.fragment.TabMineFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's onboarding steps (shop info with the map pick, enterprise info with OCR and
 * the company lookup, signing authorisation and the verifications), the shop's share QR and its staff.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends ScreenTestBase {

    /**
     * The licence code is also the content of the licence picture, since the OCR reads a picture's
     * content as its text.
     */
    private static final String QINGYUN = "Hangzhou Qingyun Camera Rental Co., Ltd.";
    private static final String QINGYUN_CODE = "91330100MA2QY0002K";
    /**
     * The legal person's ID number is written into the front card picture and then expected in the
     * ID field and in the saved record.
     */
    private static final String LEGAL_ID = "330102198805052345";

    // ---- shop info, step 1 ----

    @Test
    public void stepOnePicksAStoreAndAPlaceOnTheMapAndSaves() {
        ShopInfoOneActivity one = openStepOne();
        MapView map = one.findViewById(R.id.mapView);
        // A one-element array lets the anonymous listener record the camera's last target for the
        // assertions that follow.
        LatLng[] shown = new LatLng[1];
        map.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                shown[0] = position.target;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
            }
        });

        // Typing a name lists the known stores; picking one fills the form and shows it on the map.
        ((EditText) one.findViewById(R.id.etShopName)).setText("Wulin");
        // 300 ms covers the store search debounce; with less, the request is never sent and the
        // list stays hidden.
        later(300);
        RecyclerView stores = one.findViewById(R.id.recycler);
        waitFor(() -> stores.getVisibility() == View.VISIBLE && ((ShopListAdapter) stores.getAdapter()).getData().size() == 1);
        layOut(stores);
        // The click is made directly, so the test waits for the service phone to show that the
        // picked store's details have been filled in.
        stores.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView servicePhone = one.findViewById(R.id.etServicePhone);
        waitFor(() -> "13900000011".equals(servicePhone.getText().toString()));
        assertEquals("Zero Rent Phones Wulin Store", text(one, R.id.etShopName));
        assertEquals("09:00-21:00", text(one, R.id.etYYTime));
        // The camera listener saw the map move to the picked store's coordinates.
        assertEquals(30.2713, shown[0].latitude, 1e-6);
        assertEquals(120.1641, shown[0].longitude, 1e-6);

        // 店铺类型 opens the shop categories with the shop's own ticked; the one ticked instead is saved.
        one.findViewById(R.id.tvShopType).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.recycler);
        layOut(typeList);
        // Position 0 is the shop's current category, ticked when the dialog opens. It is unticked
        // and position 1 is ticked, which is saved later as [2].
        CheckBox current = typeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox);
        assertTrue(current.isChecked());
        current.performClick();
        typeList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        types.findViewById(R.id.tvConfirm).performClick();
        assertEquals("摄影摄像", text(one, R.id.tvShopType));

        // A tap on the map opens the place picker, whose search finds another place by keyword.
        tap(map);
        // started skips any other activity the map screens start and returns the place picker's
        // intent.
        Intent pick = started(MapSearchActivity.class);
        MapSearchActivity mapSearch = Robolectric.buildActivity(MapSearchActivity.class, pick).setup().get();
        // The device is near the West Lake: the engine's fix shows the nearest place's address.
        deviceFixes(30.2787, 120.1670, () -> text(mapSearch, R.id.etSearchAdress).startsWith("浙江省杭州市下城区中山北路"));
        mapSearch.findViewById(R.id.etSearchAdress).performClick();
        Intent search = started(MapSearchInfoActivity.class);
        // The picker passes the city from the device location on to the search screen.
        assertEquals("杭州市", search.getStringExtra("current_city"));
        MapSearchInfoActivity info = Robolectric.buildActivity(MapSearchInfoActivity.class, search).setup().get();
        ((EditText) info.findViewById(R.id.etSearchAdress)).setText("东站");
        later(500);
        RecyclerView places = info.findViewById(R.id.recyclerAdress);
        // The keyword search is debounced by up to 500 ms and returns one place. Clicking it
        // finishes the search screen with that place as its result.
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        layOut(places);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(info.isFinishing());

        // Robolectric does not deliver results between separately built activities, so the test
        // hands info's result intent back to mapSearch itself.
        shadowOf(mapSearch).receiveResult(search, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        later(300);
        waitFor(() -> text(mapSearch, R.id.etSearchAdress).startsWith("浙江省杭州市上城区天城路1号"));
        mapSearch.findViewById(R.id.tvIKnow).performClick();
        // The picker's result goes back to step one in the same way. The form's address and the
        // map target both follow the chosen place.
        shadowOf(one).receiveResult(pick, Activity.RESULT_OK, shadowOf(mapSearch).getResultIntent());
        String address = text(one, R.id.etYYAdress);
        assertTrue(address, address.startsWith("浙江省杭州市上城区") && address.contains("天城路1号"));
        assertEquals(30.2907, shown[0].latitude, 1e-6);

        // 营业时间 picked as the whole day, 00:00 to 24:00, shows as 全天营业 and is saved as that range.
        one.findViewById(R.id.etYYTime).performClick();
        // The time picker is two dialogs in a row, start then end. Each positive button opens the
        // next, giving 0 and 24, the whole day.
        for (int hour : new int[]{0, 24}) {
            AlertDialog step = (AlertDialog) ShadowDialog.getLatestDialog();
            ViewGroup pickers = (ViewGroup) ((ViewGroup) step.findViewById(android.R.id.custom)).getChildAt(0);
            ((NumberPicker) pickers.getChildAt(0)).setValue(hour);
            step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("全天营业", text(one, R.id.etYYTime));

        // Committing starts step two with the shop id; the save request lands in the backend
        // afterwards, hence the wait.
        one.findViewById(R.id.tvCommit).performClick();
        assertEquals("S1001", started(ShopInfoTwoActivity.class).getStringExtra("shopId"));
        waitFor(() -> steps().has("oneSaved"));
        JsonObject saved = steps().getAsJsonObject("one");
        assertEquals("Zero Rent Phones Wulin Store", saved.get("name").getAsString());
        assertEquals("13900000011", saved.get("serviceTel").getAsString());
        assertEquals(address, saved.get("businessAddress").getAsString());
        assertEquals("00:00-24:00", saved.get("businessTime").getAsString());
        // Ticking position 1 in the category dialog is saved as the id list [2].
        assertEquals("[2]", saved.get("shopCategorys").toString());
    }

    @Test
    public void stepOneWithoutAShopNameIsNotSaved() {
        ShopInfoOneActivity one = openStepOne();
        int toasts = ShadowToast.shownToastCount();
        ((EditText) one.findViewById(R.id.etServicePhone)).setText("13900000011");
        ((EditText) one.findViewById(R.id.etPersonPhone)).setText("13800000001");
        View commit = one.findViewById(R.id.tvCommit);
        // Without a name the button is disabled. performClick still runs its listener, which is
        // how the tap below reaches the check.
        assertFalse(commit.isEnabled());
        // Typing only refreshes the button: no message until the tap.
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());

        commit.performClick();

        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        // Nothing opened step two, and takeStarted has used up any other intents started so far.
        assertNull(takeStarted(ShopInfoTwoActivity.class));
        // The typed fields are stored without the saved flag, so an incomplete step one is not
        // marked as done.
        waitFor(() -> steps().getAsJsonObject("one").has("serviceTel"));
        assertFalse(steps().has("oneSaved"));
    }

    // ---- enterprise info, step 2 ----

    @Test
    public void stepTwoFillsTheEnterpriseFromOcrAndTheCompanyLookupAndSaves() throws Exception {
        logIn();
        // Camera and storage permissions are granted first, so the picture choices open the picker
        // without a permission prompt.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopInfoTwoActivity.class).putExtra("shopId", "S1001");
        ShopInfoTwoActivity two = Robolectric.buildActivity(ShopInfoTwoActivity.class, intent).setup().get();

        // The licence from the gallery: its OCR fills the company and the licence's dates.
        two.findViewById(R.id.yyzzIcon).performClick();
        // XC is the gallery option of the source dialog. The started intent has no component, so
        // started(null) takes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.XC).performClick();
        Intent gallery = started(null);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri licence = Uri.parse("content://gallery.example/images/7");
        shadowOf(two.getContentResolver()).registerInputStreamSupplier(licence,
                () -> new ByteArrayInputStream(QINGYUN_CODE.getBytes(StandardCharsets.UTF_8)));
        shadowOf(two).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(licence));
        waitFor(() -> QINGYUN_CODE.equals(text(two, R.id.etYyCode)));
        assertEquals(QINGYUN, text(two, R.id.etShopName));
        assertEquals("2021-03-01", text(two, R.id.tvTime));
        assertEquals("2041-02-28", text(two, R.id.tvEndTime));

        // Both sides of the ID card from the picker: the front's OCR fills the legal person.
        pickCard(two, R.id.ivFrontCard, image("front.jpg", LEGAL_ID));
        waitFor(() -> LEGAL_ID.equals(text(two, R.id.etpersoncard)));
        assertEquals("Zhang Wei", text(two, R.id.etFrName));
        pickCard(two, R.id.ivBackCard, image("back.jpg", "back"));
        // The info section is shown once both sides of the card have been picked.
        waitFor(() -> two.findViewById(R.id.layoutInfoTop).getVisibility() == View.VISIBLE);

        // The company lookup by name fills the registry's record.
        ((EditText) two.findViewById(R.id.tvRegisterPrice)).setText("");
        ((EditText) two.findViewById(R.id.etShopName)).setText("Qingyun");
        // 300 ms lets the company search debounce expire before the list is checked.
        later(300);
        RecyclerView companies = two.findViewById(R.id.recycler);
        waitFor(() -> ((ShopListTwoAdapter) companies.getAdapter()).getData().size() == 1);
        layOut(companies);
        companies.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> "100".equals(text(two, R.id.tvRegisterPrice)));
        assertEquals(QINGYUN, text(two, R.id.etShopName));
        assertEquals("浙江省杭州市西湖区黄龙路1号", text(two, R.id.etRegisterAdress));

        two.findViewById(R.id.tvNext).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog repeats the licence code and the legal person's ID for checking
        // before the save.
        assertEquals(QINGYUN_CODE, ((TextView) confirm.findViewById(R.id.dialogCode)).getText().toString());
        assertEquals(LEGAL_ID, ((TextView) confirm.findViewById(R.id.dialogNumber)).getText().toString());
        confirm.findViewById(R.id.tvNext).performClick();
        assertEquals("S1001", started(ShopInfoThreeActivity.class).getStringExtra("shopId"));
        waitFor(() -> steps().has("twoSaved"));
        JsonObject saved = steps().getAsJsonObject("two");
        assertEquals(QINGYUN, saved.get("enterpriseName").getAsString());
        assertEquals(QINGYUN_CODE, saved.get("businessLicenseNo").getAsString());
        assertEquals("Zhang Wei", saved.get("realname").getAsString());
        assertEquals(LEGAL_ID, saved.get("identity").getAsString());
        assertEquals("2041-02-28", saved.get("licenseEnd").getAsString());
        // registrationCapital 100 is the lookup's value, saved as an integer.
        assertEquals(100, saved.get("registrationCapital").getAsInt());
    }

    // ---- signing authorisation, step 3 ----

    @Test
    public void stepThreePutsTheShopUnderReviewAndOpensTheGate() {
        // Adding the onboarding entry to the session menus is what sends a login to the onboarding
        // flow.
        backend.shop("S1001").getAsJsonObject("session").getAsJsonArray("menus").add("商家入驻");
        // Seal and legal status 3 both show as 已认证, and that is what enables the next button.
        giveSteps("{\"status\": 1, \"oneSaved\": true, \"twoSaved\": true, \"one\": {\"name\": \"Zero Rent Phones\"},"
                + " \"two\": {\"enterpriseName\": \"" + QINGYUN + "\"}, \"three\": {\"sealStatus\": 3, \"legalStatus\": 3}}");
        // logIn returns the intent the main screen will be started with; it is used after step
        // three.
        Intent mainIntent = logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopInfoThreeActivity.class).putExtra("shopId", "S1001");
        ShopInfoThreeActivity three = Robolectric.buildActivity(ShopInfoThreeActivity.class, intent).setup().get();
        TextView next = three.findViewById(R.id.tvNext);
        waitFor(next::isEnabled);
        assertEquals("已认证", text(three, R.id.qyRz));
        assertEquals("已认证", text(three, R.id.frRz));

        next.performClick();

        Intent review = started(ShopInfoOneActivity.class);
        // Continuing moves the record to status 3 and opens step one again.
        assertEquals(3, steps().get("status").getAsInt());
        ShopInfoOneActivity one = Robolectric.buildActivity(ShopInfoOneActivity.class, review).setup().get();
        TextView commit = one.findViewById(R.id.tvCommit);
        // With status 3, step one shows 审核中 on its commit button and keeps it disabled.
        waitFor(() -> "审核中".equals(commit.getText().toString()));
        assertFalse(commit.isEnabled());

        // The session's menus no longer hold the onboarding entry: the main screen opens its tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        waitForTabs(main);
        // The main screen opened its tabs without redirecting to step one.
        assertNull(takeStarted(ShopInfoOneActivity.class));
    }

    // ---- identity and face verification ----

    @Test
    public void theEnterpriseIsVerifiedBySmsAndTheLegalPersonByFace() {
        // Seal and legal status 1 show as 未认证 on step three.
        giveSteps("{\"status\": 1, \"two\": {\"type\": 2, \"enterpriseName\": \"" + QINGYUN + "\", \"businessLicenseNo\": \""
                + QINGYUN_CODE + "\", \"realname\": \"Zhang Wei\", \"identity\": \"" + LEGAL_ID + "\"},"
                + " \"three\": {\"sealStatus\": 1, \"legalStatus\": 1}}");
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopInfoThreeActivity.class).putExtra("shopId", "S1001");
        ShopInfoThreeActivity three = Robolectric.buildActivity(ShopInfoThreeActivity.class, intent).setup().get();
        waitFor(() -> "未认证".equals(text(three, R.id.qyRz)));

        // The enterprise: consent, the legal person from step 2, the three-factor check by SMS code.
        three.findViewById(R.id.qyRz).performClick();
        BusinessSplashActivity splash = open(BusinessSplashActivity.class);
        splash.findViewById(R.id.checkbox).performClick();
        splash.findViewById(R.id.tvCommit).performClick();
        BusinessOneActivity person = open(BusinessOneActivity.class);
        // The legal person's ID from step two is filled in before the check.
        waitFor(() -> LEGAL_ID.equals(text(person, R.id.etIdCard)));
        person.findViewById(R.id.tvCommit).performClick();
        BusinessOneTwoActivity check = open(BusinessOneTwoActivity.class);
        check.findViewById(R.id.btPerson).performClick();
        ((EditText) check.findViewById(R.id.etPhone)).setText("13900000088");
        check.findViewById(R.id.code).performClick();
        // The button text changes to 重新发送 after the code is sent, and only then is the code in
        // backend.shown.
        waitFor(() -> text(check, R.id.code).startsWith("重新发送"));
        ((EditText) check.findViewById(R.id.etCode)).setText(backend.shown.get("sms:13900000088"));
        check.findViewById(R.id.tvCommit).performClick();
        BusinessTwoActivity confirm = open(BusinessTwoActivity.class);
        assertEquals(QINGYUN, text(confirm, R.id.etName));
        confirm.findViewById(R.id.tvCommit).performClick();
        BusinessThreeActivity done = open(BusinessThreeActivity.class);
        assertEquals(QINGYUN, text(done, R.id.tvName));
        // The completion screen shows a time, so only its presence is checked.
        assertFalse(text(done, R.id.tvTime).isEmpty());
        done.findViewById(R.id.tvCommit).performClick();
        ShopInfoThreeActivity afterSeal = open(ShopInfoThreeActivity.class);
        // The two results come from two requests.
        waitFor(() -> "已认证".equals(text(afterSeal, R.id.qyRz)) && "未认证".equals(text(afterSeal, R.id.frRz)));

        // The legal person: consent, face verification on its web page, back to the result.
        afterSeal.findViewById(R.id.frRz).performClick();
        BusinessPersonSplashActivity personSplash = open(BusinessPersonSplashActivity.class);
        personSplash.findViewById(R.id.checkbox).performClick();
        personSplash.findViewById(R.id.tvCommit).performClick();
        BusinessPersonOneActivity legal = open(BusinessPersonOneActivity.class);
        waitFor(() -> "Zhang Wei".equals(text(legal, R.id.tvName)));
        legal.findViewById(R.id.FaceRz).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.etPhone)).setText("13900000088");
        phone.findViewById(R.id.tvNext).performClick();
        FaceSplashActivity face = open(FaceSplashActivity.class);
        assertEquals("请确保为Zhang Wei本人操作", text(face, R.id.tvName));
        face.findViewById(R.id.tvCommit).performClick();
        Intent page = started(WebViewFaceActivity.class);
        // The face page's URL contains the backend path of the face verification page.
        assertTrue(page.getStringExtra("url").contains("/hzsx/busShop/facePage"));
        // Pressing back on the web view closes it and returns to the legal-person screen, which
        // asks for its status again.
        Robolectric.buildActivity(WebViewFaceActivity.class, page).setup().get().onBackPressed();
        BusinessPersonOneActivity faced = open(BusinessPersonOneActivity.class);
        waitFor(() -> "已认证".equals(text(faced, R.id.FaceRz)));
        faced.findViewById(R.id.tvCommit).performClick();
        open(BusinessPersonTwoActivity.class).findViewById(R.id.tvCommit).performClick();
        ShopInfoThreeActivity afterLegal = open(ShopInfoThreeActivity.class);
        // Both checks show 已认证 and the next button is enabled, so the shop can continue
        // onboarding.
        waitFor(() -> "已认证".equals(text(afterLegal, R.id.frRz)) && "已认证".equals(text(afterLegal, R.id.qyRz))
                && afterLegal.findViewById(R.id.tvNext).isEnabled());
    }

    // ---- the shop's QR code and share ----

    @Test
    public void theShopsQrCodeScreenSharesTheShopsLink() {
        TabMineFragment mine = mineTab(openMain());
        // The shop name is loaded after the tab appears, so the test waits for it before opening
        // the shop screen.
        waitFor(() -> "Zero Rent Phones".equals(text(mine.getView(), R.id.tvName)));
        mine.getView().findViewById(R.id.tvCode).performClick();
        ShopManagerActivity manager = open(ShopManagerActivity.class);
        manager.findViewById(R.id.layoutShare).performClick();
        CodeShareActivity share = open(CodeShareActivity.class);
        assertEquals("Zero Rent Phones", text(share, R.id.shopName));

        // The QR drawable is produced after the screen opens, so the test waits for it before
        // copying.
        waitFor(() -> ((ImageView) share.findViewById(R.id.codeUrl)).getDrawable() != null);
        share.findViewById(R.id.copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the shop's id as a query parameter.
        assertEquals("https://www.rentshop.example/shop?shopId=S1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }

    // ---- staff ----

    @Test
    public void anAddedMemberJoinsTheStaffList() {
        TabMineFragment mine = mineTab(openMain());
        waitFor(() -> "Zero Rent Phones".equals(text(mine.getView(), R.id.tvName)));
        mine.getView().findViewById(R.id.personManager).performClick();
        ActivityController<PersonManagerActivity> list =
                Robolectric.buildActivity(PersonManagerActivity.class, started(PersonManagerActivity.class)).setup();
        RecyclerView people = list.get().findViewById(R.id.recycleView);
        // The staff list starts with three members.
        waitFor(() -> ((PersonManagerAdapter) people.getAdapter()).getData().size() == 3);

        list.get().findViewById(R.id.tvAdd).performClick();
        AddMemberActivity add = open(AddMemberActivity.class);
        ((EditText) add.findViewById(R.id.etName)).setText("Zhou Min");
        ((EditText) add.findViewById(R.id.etPhone)).setText("13800003024");
        add.findViewById(R.id.etPostion).performClick();
        // The position dialog is inflated after the click, so the wait is for its tv_agree button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        // Accepting the dialog's first choice sets the position to 管理员.
        assertEquals("管理员", text(add, R.id.etPostion));
        add.findViewById(R.id.addPerSonbtn).performClick();
        waitFor(add::isFinishing);

        // Pausing and resuming the list makes it ask for the staff again, which is how the new
        // member shows up.
        list.pause().resume();
        waitFor(() -> ((PersonManagerAdapter) people.getAdapter()).getData().size() == 4);
        layOut(people);
        // The new member is appended, so it is row 3 of four.
        View row = people.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Zhou Min", text(row, R.id.tvName));
        assertEquals("管理员", text(row, R.id.tvZhiWei));
    }

    // ---- helpers ----

    /**
     * Logs in to S1001 while its session still holds the onboarding entry, with the location permission
     * granted: the main screen sends the user to the shop form.
     */
    private ShopInfoOneActivity openStepOne() {
        // The onboarding menu entry makes the main screen redirect to the shop form.
        backend.shop("S1001").getAsJsonObject("session").getAsJsonArray("menus").add("商家入驻");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn()).setup().get();
        Intent form = started(ShopInfoOneActivity.class);
        // The form is opened with isRuZhu set to "1", and main finishes itself after starting it.
        assertEquals("1", form.getStringExtra("isRuZhu"));
        assertTrue(main.isFinishing());
        ShopInfoOneActivity one = Robolectric.buildActivity(ShopInfoOneActivity.class, form).setup().get();
        TextView commit = one.findViewById(R.id.tvCommit);
        // The commit button reads 下一步 once the form has loaded; 100 ms more lets any remaining
        // delayed work run.
        waitFor(() -> "下一步".equals(commit.getText().toString()));
        later(100);
        return one;
    }

    /** Sets the onboarding record of S1001. */
    private void giveSteps(String record) {
        // The whole shopSteps object is replaced, so any record set earlier in the test is
        // dropped.
        JsonObject all = new JsonObject();
        all.add("S1001", JsonParser.parseString(record).getAsJsonObject());
        backend.state().add("shopSteps", all);
    }

    private JsonObject steps() {
        // steps() reads back the record the screens save to the backend.
        return backend.state().getAsJsonObject("shopSteps").getAsJsonObject("S1001");
    }

    private static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted to the application shadow, so every activity built
        // afterwards sees them.
        shadowOf(app).grantPermissions(permissions);
    }

    /** A picture file whose content is what the OCR reads off it. */
    private static File image(String name, String content) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file goes in the app cache directory, and its name keeps the front and back pictures
        // apart.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Taps an ID card side and hands the picture back as the picker's (compressed) choice. */
    private static void pickCard(ShopInfoTwoActivity two, int side, File file) throws Exception {
        // The picker refuses a second opening within 600 ms of the last, which it keeps in a static
        // field that outlives a test.
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // The field is static, so null is passed as the object and it is reset to 0.
        lastOpened.setLong(null, 0);
        // 700 ms is beyond the 600 ms guard, so the tap on the card opens the picker.
        later(700);
        two.findViewById(side).performClick();
        Intent picker = started(null);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The selection is returned under the key extra_result_media, with both path and compress
        // path pointing at the file.
        shadowOf(two).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
    }

    /** Opens the activity that the screen started last. */
    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume on the started intent.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The next started activity of the class (of any class when screen is null); see takeStarted. */
    private static Intent started(Class<?> screen) {
        // A one-element array lets the waitFor lambda keep the intent it took.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = takeStarted(screen)) != null);
        return found[0];
    }

    /**
     * Takes the started activities up to the next one of the class and returns it, or null; the others
     * (e.g. the system settings screen that the map screens ask for) are passed over.
     */
    private static Intent takeStarted(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Each call uses up the intents it reads. Skipped intents are gone for later calls, and an
        // intent without a component matches only when screen is null.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (screen == null || next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static TabMineFragment mineTab(MainActivity main) {
        main.findViewById(R.id.rb_tab_task).performClick();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TabMineFragment && f.getView() != null));
        return (TabMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMineFragment).findFirst().get();
    }

    private static void tap(View view) {
        // The tap is at the view's centre; a view not yet laid out has zero size, so the tap would
        // land at 0,0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point are what the map counts as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void layOut(RecyclerView list) {
        // Same fixed layout as the product tests: exactly 1080 wide, at most 1920 high.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Runs what the main looper has due within the next milliseconds (the screens' debounces). */
    private static void later(long millis) {
        // idleFor moves the looper's clock forward, so delayed callbacks due within that time run
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity screen, int id) {
        // Reads a TextView's current text, so assertions compare plain strings.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        // Same as above for a view inside a row or a fragment's view.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
