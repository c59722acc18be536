/*
 * Robolectric tests drive the product, template, product-form and return-address screens with real
 * clicks, then read the backend's JSON state to check what each save, copy, shelve, delete or
 * upload left there. Each screen is built from the intent the previous screen started, so every
 * step runs with the extras the app itself put in. The shared helpers lay a RecyclerView out at a
 * fixed 1080-pixel width so its view holders exist. They also click a view and then drain the main
 * looper, and find a picker dialog by the shape of its view tree. Backend state is read only after
 * waitFor sees the screen finish or a list's row count change.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.fragment.ProductManagerCarFragment;
import com.solvofen.zerorentshop.fragment.ProductManagerFragment;
import com.solvofen.zerorentshop.fragment.TabMineFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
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
 * Managing the shop's products (list, QR code, copy, shelve, delete), a product from
 * a template, a product made or edited in the form with its uploads, and the return-address book.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest extends ScreenTestBase {

    // ---- manage products ----

    @Test
    public void theProductListShowsTheQrCodeAndCopiesShelvesAndDeletes() {
        MainActivity main = openMain();
        // The Mine tab's share entry starts product management. The test builds that screen from
        // the intent main started, so it gets the same extras as a real tap.
        click(mineTab(main).getView().findViewById(R.id.layoutShare));
        ShopManagerInfoActivity screen = Robolectric.buildActivity(ShopManagerInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // productList waits for the tab's fragment view, then returns its order list. The wait for
        // one row makes sure the first load has arrived before any row is read.
        RecyclerView list = productList(screen, ProductManagerFragment.class);
        waitFor(() -> rows(list) == 1);
        assertEquals("Apple iPhone 15", text(row(list, 0), R.id.orderName));
        assertEquals("商品类目:手机数码/手机", text(row(list, 0), R.id.orderType));

        click(row(list, 0).findViewById(R.id.lookCode));
        // The QR dialog only counts once it has an image view, so the test cannot catch an earlier
        // dialog or one that is not yet inflated.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.image) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissing it keeps the QR dialog from staying on screen over the list for the clicks
        // that follow.
        ShadowDialog.getLatestDialog().dismiss();

        // Copying adds a second row, and the backend then holds two products with the same name.
        click(row(list, 0).findViewById(R.id.tvAdd));
        waitFor(() -> rows(list) == 2);
        assertEquals(2, productsNamed("Apple iPhone 15").size());

        // The copy, newest first, goes off the shelf and so out of the on-shelf list.
        click(row(list, 0).findViewById(R.id.tvManager));
        waitFor(() -> rows(list) == 1);
        // productsNamed keeps the backend's order, so index 1 is the copy. After the shelf toggle
        // its type is 2, while the original stays in the list.
        assertEquals(2, productsNamed("Apple iPhone 15").get(1).get("type").getAsInt());

        // Deleting needs the confirmation dialog's tv_sure. Without that second click no request
        // is sent and the row count never reaches zero.
        click(row(list, 0).findViewById(R.id.tvDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> rows(list) == 0);
        // product() still finds P101 after the delete, with isDelete set. So the record is
        // flagged, not removed from the backend.
        assertTrue(product("P101").get("isDelete").getAsBoolean());
    }

    @Test
    public void theTravelShopManagesItsVehiclesOnTheCarScreen() {
        MainActivity main = openMain();
        TabMineFragment mine = mineTab(main);
        TextView name = mine.getView().findViewById(R.id.tvName);
        // The shop name is loaded after the tab appears, so the test waits for it before using it
        // to open the shop switcher.
        waitFor(() -> "Zero Rent Phones".equals(name.getText().toString()));
        click(name);
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView shopList = shops.findViewById(R.id.recycler);
        // A RecyclerView inside a dialog is not laid out under Robolectric until measured. Without
        // layOut, findViewHolderForAdapterPosition returns null here.
        layOut(shopList);
        // Position 1 in the shop list is the second shop. Its radio button is ticked and consure
        // confirms it, and the header name then changes to that shop.
        click(shopList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb));
        click(shops.findViewById(R.id.consure));
        waitFor(() -> "Zero Rent Cameras".equals(name.getText().toString()));

        View layoutCar = mine.getView().findViewById(R.id.layoutCar);
        // After the switch the Mine tab shows the vehicle entry, which opens the car version of
        // product management.
        assertEquals(View.VISIBLE, layoutCar.getVisibility());
        click(layoutCar);
        ShopManagerInfoCarActivity screen = Robolectric.buildActivity(ShopManagerInfoCarActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = productList(screen, ProductManagerCarFragment.class);
        waitFor(() -> rows(list) == 1);
        assertEquals("GoPro HERO12", text(row(list, 0), R.id.orderName));
        click(row(list, 0));
        UpdateShopInfoCarActivity form = Robolectric.buildActivity(UpdateShopInfoCarActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The edit form fills its fields asynchronously, so the name is awaited before the
        // unchanged form is saved.
        waitFor(() -> "GoPro HERO12".equals(text(form, R.id.etName)));

        // Saved unchanged, the month-only vehicle is accepted and keeps its month rent alone.
        int toasts = ShadowToast.shownToastCount();
        click(form.findViewById(R.id.tvLogout));
        // The toast count must not change while saving, meaning no validation message appeared.
        // The latest toast's text is passed as the failure message so a broken run shows which
        // message it was.
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
        waitFor(form::isFinishing);
        // The first SKU's lease cycles are checked. Exactly one entry remains, month-based at
        // 15.0, so saving did not add a day-based term.
        JsonArray cycles = product("P201").getAsJsonArray("productSkuses").get(0).getAsJsonObject().getAsJsonArray("cycs");
        assertEquals(1, cycles.size());
        assertEquals("month", cycles.get(0).getAsJsonObject().get("dayOrMonth").getAsString());
        assertEquals(15.0, cycles.get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);

        // Copy again, on the car screen; the list grows from one row to two.
        click(row(list, 0).findViewById(R.id.tvAdd));
        waitFor(() -> rows(list) == 2);
        assertEquals(2, productsNamed("GoPro HERO12").size());

        // The copy is listed first, so row 1 is the original P201. Taking it off the shelf leaves
        // one row and sets P201's type to 2.
        click(row(list, 1).findViewById(R.id.tvManager));
        waitFor(() -> rows(list) == 1);
        assertEquals(2, product("P201").get("type").getAsInt());
    }

    // ---- a product from a template ----

    @Test
    public void aTemplateFillsTheFormAndSavingAddsTheProductInItsCategory() {
        ShopManagerInfoActivity screen = productScreen();
        // The template entry opens the template list, built from the started intent like the other
        // screens.
        click(screen.findViewById(R.id.addModelProduct));
        ProductModelActivity templates = Robolectric.buildActivity(ProductModelActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = templates.findViewById(R.id.rvRental);
        waitFor(() -> rows(list) == 1);

        click(row(list, 0));
        Intent form = shadowOf(templates).getNextStartedActivity();
        // The flag extra "model" is what tells the product form it was opened from a template
        // rather than for a new or existing product.
        assertEquals("model", form.getStringExtra("flag"));
        UpdateShopInfoActivity edit = Robolectric.buildActivity(UpdateShopInfoActivity.class, form).setup().get();
        // Name and delivery type are filled at different moments, so the test waits for both
        // before reading the other fields.
        waitFor(() -> "Apple iPhone 15 Pro".equals(text(edit, R.id.etName)) && "包邮".equals(text(edit, R.id.etSendType)));
        assertEquals("手机数码/手机", text(edit, R.id.etTitle));
        assertEquals("浙江省/杭州市", text(edit, R.id.etSendAdress));

        click(edit.findViewById(R.id.tvLogout));
        waitFor(edit::isFinishing);
        // The saved product belongs to the shop passed in by productScreen (S1001). Its category
        // id 11 and province code come from the template's category and address.
        JsonObject made = productsNamed("Apple iPhone 15 Pro").get(0);
        assertEquals("S1001", made.get("shopId").getAsString());
        assertEquals(11, made.get("categoryId").getAsInt());
        assertEquals("330000", made.get("province").getAsString());
        // The template's first lease cycle price, 14.9, is carried into the new product unchanged.
        assertEquals(14.9, made.getAsJsonArray("productSkuses").get(0).getAsJsonObject()
                .getAsJsonArray("cycs").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
    }

    // ---- a product made in the form ----

    @Test
    public void aNewProductTakesItsCategorySpecLeaseTermAndUploadedPicture() throws Exception {
        ShopManagerInfoActivity screen = productScreen();
        // The custom entry opens an empty product form, with no product loaded.
        click(screen.findViewById(R.id.addCustomProduct));
        UpdateShopInfoActivity form = Robolectric.buildActivity(UpdateShopInfoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText("Xiaomi 14");
        ((EditText) form.findViewById(R.id.etSkuName)).setText("Xiaomi 14 256G");

        click(form.findViewById(R.id.etTitle));
        // Confirming the category picker at its first rows gives the category path shown next.
        // That same choice is saved as categoryId 11 further down.
        submitPicker();
        assertEquals("手机数码/手机", text(form, R.id.etTitle));

        ((EditText) form.findViewById(R.id.etGuiOneName)).setText("颜色");
        ((EditText) form.findViewById(R.id.etGuiOneTitle)).setText("黑色");
        // One spec name with one value produces exactly one SKU row.
        click(form.findViewById(R.id.addGuigeOne));
        RecyclerView skus = form.findViewById(R.id.recycleViewguige);
        assertEquals(1, rows(skus));

        // The lease terms of the one SKU: market price, stock and the price of its term.
        click(row(skus, 0));
        // The lease-term dialog is inflated after the click, so the test waits until its
        // market-price field exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.etOfficlPrice) != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        ((EditText) terms.findViewById(R.id.etOfficlPrice)).setText("3999");
        ((EditText) terms.findViewById(R.id.etNum)).setText("5");
        // Idling lets the dialog fill its cycle list before row 0 of rvDay is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cycles = terms.findViewById(R.id.rvDay);
        ((EditText) row(cycles, 0).findViewById(R.id.etPJprice)).setText("9.90");
        click(terms.findViewById(R.id.tvIKnow));

        // A picture from the gallery goes up through UploadUtils; the form keeps the URL it gets back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Row 0 of the picture list opens the gallery. The started intent is captured so a result
        // can be delivered to it.
        click(row(form.findViewById(R.id.recycleView), 0));
        Intent gallery = shadowOf(form).getNextStartedActivity();
        File picture = File.createTempFile("phone", ".jpg");
        // The picture is a seven-byte temp file. The check at the end reads the uploaded URL back
        // and expects the same seven bytes.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both path and realPath point at the temp file, so the upload finds the file whichever of
        // the two it reads.
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        RecyclerView pictures = form.findViewById(R.id.recycleView);
        // When the returned selection has been handled, the picture list grows to two rows.
        waitFor(() -> rows(pictures) == 2);

        // A colour with its picture, from the gallery too (the picker opens once a second).
        click(form.findViewById(R.id.addGuigeColor));
        Dialog colour = ShadowDialog.getLatestDialog();
        ((EditText) colour.findViewById(R.id.etColorName)).setText("黑色");
        // Advancing the clock one second gets past the picker's once-a-second guard. Without it
        // the colour picture click would not start the gallery again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(colour.findViewById(R.id.ivshopColor));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // The colour dialog keeps the chosen picture in the form's selectedImagePath field, read
        // here by reflection. Confirming before it is set would save the colour without its
        // picture.
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(form, "selectedImagePath") != null);
        click(colour.findViewById(R.id.tvIKnow));

        click(form.findViewById(R.id.etSendAdress));
        // The address picker confirmed at its first rows gives province 110000 and city 110100, as
        // asserted after the save.
        submitPicker();
        click(form.findViewById(R.id.etSendType));
        // The delivery-type and top options each open a dialog, and tv_agree accepts its current
        // choice.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        click(form.findViewById(R.id.etTop));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));

        click(form.findViewById(R.id.tvLogout));
        waitFor(form::isFinishing);
        JsonObject made = productsNamed("Xiaomi 14").get(0);
        assertEquals(11, made.get("categoryId").getAsInt());
        assertEquals("110000", made.get("province").getAsString());
        assertEquals("110100", made.get("city").getAsString());
        JsonObject sku = made.getAsJsonArray("productSkuses").get(0).getAsJsonObject();
        assertEquals("黑色", sku.getAsJsonArray("specAll").get(0).getAsJsonObject().get("platformSpecValue").getAsString());
        assertEquals(5, sku.get("inventory").getAsInt());
        // The one SKU carries the spec value, the stock of 5 and the term price typed into the
        // dialogs.
        assertEquals(9.9, sku.getAsJsonArray("cycs").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
        assertEquals("黑色", made.getAsJsonArray("productColorPicture").get(0).getAsJsonObject().get("names").getAsString());
        String url = made.getAsJsonArray("images").get(0).getAsJsonObject().get("src").getAsString();
        // The image src is opened as a plain URL stream. Seven bytes back means the upload stored
        // the picture's full content.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }

    @Test
    public void anEditedProductSavedUnchangedKeepsItsCondition() {
        // The phone is kept as 99新 (condition 2).
        product("P101").addProperty("oldNewDegree", 2);
        ShopManagerInfoActivity screen = productScreen();
        RecyclerView list = productList(screen, ProductManagerFragment.class);
        waitFor(() -> rows(list) == 1);
        click(row(list, 0));
        UpdateShopInfoActivity form = Robolectric.buildActivity(UpdateShopInfoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> "Apple iPhone 15".equals(text(form, R.id.etName)) && "包邮".equals(text(form, R.id.etSendType)));
        // Condition value 2 is shown as 99新 in the form.
        assertEquals("99新", text(form, R.id.etNewOld));

        click(form.findViewById(R.id.tvLogout));
        waitFor(form::isFinishing);
        // Saving without touching the field must send the same value back, so the stored condition
        // is still 2.
        assertEquals(2, product("P101").get("oldNewDegree").getAsInt());
    }

    // ---- the mistake the form checks for ----

    @Test
    public void saveIsRefusedWithoutANameOrARentPrice() {
        ShopManagerInfoActivity screen = productScreen();
        RecyclerView list = productList(screen, ProductManagerFragment.class);
        waitFor(() -> rows(list) == 1);
        click(row(list, 0));
        UpdateShopInfoActivity form = Robolectric.buildActivity(UpdateShopInfoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> "Apple iPhone 15".equals(text(form, R.id.etName)) && "包邮".equals(text(form, R.id.etSendType)));

        ((EditText) form.findViewById(R.id.etName)).setText("");
        // With the name cleared, save stops at the name check. The toast is asserted right after
        // the click because no request is involved.
        click(form.findViewById(R.id.tvLogout));
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etName)).setText("Apple iPhone 15 (2025)");
        RecyclerView skus = form.findViewById(R.id.recycleViewguige);
        click(row(skus, 0));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rvDay) != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        ((EditText) row(terms.findViewById(R.id.rvDay), 0).findViewById(R.id.etPJprice)).setText("0");
        click(terms.findViewById(R.id.tvIKnow));
        click(form.findViewById(R.id.tvLogout));
        // Save is refused by the rule that a term price must be above zero.
        assertEquals("租期价格必须大于0", ShadowToast.getTextOfLatestToast());

        // The looper is drained so that any delayed finish would have run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // Neither refused save reached the backend: the old name and the 12.5 term price are
        // unchanged.
        assertEquals("Apple iPhone 15", product("P101").get("name").getAsString());
        assertEquals(12.5, product("P101").getAsJsonArray("productSkuses").get(0).getAsJsonObject()
                .getAsJsonArray("cycs").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
    }

    // ---- the return-address book ----

    @Test
    public void anAddressIsAddedWithTheProvincePickerThenEditedAndDeleted() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The return-address entry in settings opens the address book. Its controller is kept so
        // the book can be paused and resumed later.
        click(settings.findViewById(R.id.tvReturnInfo));
        ActivityController<AddressManagerActivity> bookScreen = Robolectric.buildActivity(
                AddressManagerActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        AddressManagerActivity book = bookScreen.get();
        RecyclerView list = book.findViewById(R.id.recycleView);
        // The book starts with two addresses.
        waitFor(() -> rows(list) == 2);

        click(book.findViewById(R.id.tvAdd));
        AddEditAddressActivity add = Robolectric.buildActivity(AddEditAddressActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText("Sun Li");
        ((EditText) add.findViewById(R.id.etPhone)).setText("13600000006");
        ((EditText) add.findViewById(R.id.etStreet)).setText("长安街1号");
        click(add.findViewById(R.id.tvChooseAddress));
        // The region picker confirmed at its first rows gives a three-level path, saved as areaId
        // 110101.
        submitPicker();
        assertEquals("北京市/市辖区/东城区", text(add, R.id.tvChooseAddress));
        click(add.findViewById(R.id.etReturnAddress));
        // Accepting the freight dialog's current option is what saves freightType as FREE.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        // Tapping the default row makes the new address the default.
        click(add.findViewById(R.id.layoutSetDefault));
        click(add.findViewById(R.id.tvSaveAddress));
        waitFor(add::isFinishing);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = address("Sun Li");
        assertEquals("110101", added.get("areaId").getAsString());
        assertEquals("FREE", added.get("freightType").getAsString());
        assertTrue(added.get("isDefault").getAsBoolean());

        // Back on the book, which asks for the list again.
        bookScreen.pause().resume();
        // The new address is appended, so after the reload it is row 2 of three.
        waitFor(() -> rows(list) == 3);
        click(row(list, 2).findViewById(R.id.ivEditAddress));
        AddEditAddressActivity edit = Robolectric.buildActivity(AddEditAddressActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        // The edit form is filled from the list row; the street typed earlier is there.
        assertEquals("长安街1号", text(edit, R.id.etStreet));
        ((EditText) edit.findViewById(R.id.etStreet)).setText("长安街2号");
        click(edit.findViewById(R.id.tvSaveAddress));
        waitFor(edit::isFinishing);
        assertEquals("长安街2号", address("Sun Li").get("street").getAsString());
        // The form shows and sends the list's masked phone; the number stays.
        assertEquals("13600000006", address("Sun Li").get("telephone").getAsString());

        // Row 0 is the address that address() no longer finds after the delete. Its edit form's
        // title action deletes it.
        click(row(list, 0).findViewById(R.id.ivEditAddress));
        AddEditAddressActivity delete = Robolectric.buildActivity(AddEditAddressActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        click(delete.findViewById(R.id.title_ensure));
        waitFor(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(address("Li Ming"));
        bookScreen.pause().resume();
        // After resuming, the book reloads and is back to two rows.
        waitFor(() -> rows(list) == 2);
    }

    // ---- helpers ----

    /** Logs in and opens product management as the Mine tab's 商品管理 does for the shop. */
    private ShopManagerInfoActivity productScreen() {
        logIn();
        // The shopId extra picks the shop. The template test asserts that the new product is saved
        // under this same id.
        return Robolectric.buildActivity(ShopManagerInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopManagerInfoActivity.class)
                        .putExtra("shopId", "S1001")).setup().get();
    }

    /** The list of the first (审核通过) tab of a product management screen. */
    private static RecyclerView productList(Activity screen, Class<? extends Fragment> tab) {
        // The cast is needed because only a FragmentActivity exposes the fragment manager.
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) screen;
        // Tab fragments attach after setup, so the wait covers both a fragment of that class and
        // its inflated view.
        waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> tab.isInstance(f) && f.getView() != null));
        // The screen holds several fragments of the same class, one per tab. The title argument
        // tells them apart, and get() throws if no tab is titled 审核通过.
        Fragment first = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> tab.isInstance(f) && "审核通过".equals(f.getArguments().getString("title")))
                .findFirst().get();
        return first.getView().findViewById(R.id.rvOrderList);
    }

    private static TabMineFragment mineTab(MainActivity main) {
        // rb_tab_task selects the Mine tab. Its fragment and view may appear a little later, hence
        // the wait before the lookup.
        click(main.findViewById(R.id.rb_tab_task));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TabMineFragment && f.getView() != null));
        return (TabMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMineFragment).findFirst().get();
    }

    /** Confirms the picker on show (the OptionsPickerView stand-in) at the rows it shows first. */
    private static void submitPicker() {
        waitFor(() -> picker() != null);
        // Child 0 of the picker root is the bar, and its third child is what this helper clicks to
        // confirm.
        click(((ViewGroup) picker().getChildAt(0)).getChildAt(2));
    }

    /** The bar-divider-wheels layout of the picker dialog on show, or null. */
    private static ViewGroup picker() {
        // Several dialogs may have been shown during a test, so each one is checked for a showing
        // dialog whose tree has three children and a wheel container starting with a NumberPicker.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && root instanceof ViewGroup && ((ViewGroup) root).getChildCount() == 3
                    && ((ViewGroup) root).getChildAt(2) instanceof ViewGroup
                    && ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(0) instanceof NumberPicker) {
                return (ViewGroup) root;
            }
        }
        // null lets waitFor keep polling until the picker dialog has appeared.
        return null;
    }

    private static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // For a BaseQuickAdapter only the data list is counted, so any header, footer or empty
        // view the adapter adds does not count as a row.
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size()
                : adapter.getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Rows get view holders only after layout. Without it findViewHolderForAdapterPosition
        // returns null and itemView throws.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        // The width is exactly 1080 and the height at most 1920, so rows beyond that height get no
        // holder and row() fails for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // performClick runs the listener; idling the main looper then runs whatever it posted
        // before the test goes on.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject product(String productId) {
        for (JsonElement e : backend.state().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        // Throwing AssertionError makes a missing product a readable test failure rather than a
        // NullPointerException further down.
        throw new AssertionError("no product " + productId);
    }

    /** The products of that name, in the order the stand-in holds them. */
    private java.util.List<JsonObject> productsNamed(String name) {
        java.util.List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.state().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject address(String name) {
        JsonArray all = backend.state().getAsJsonArray("addresses");
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        // Returning null rather than throwing lets the delete test assert that an address is gone.
        return null;
    }
}
