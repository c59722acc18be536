/*
 * Drives the shop app's screens under Robolectric with native graphics to check four flows from
 * login onward. The flows are a walk-in rental order built from the product, spec and term pickers
 * and then paid through a QR code, the refusal of an order with no spec or term, a travel shop's
 * vehicle list with its lock and unlock commands and its map, and the travel shop's home order
 * count. Each test taps through the screens with click, which idles the main looper after every
 * tap. It then uses waitFor until asynchronous answers reach views, fields read by reflection, or
 * the backend state inherited from ScreenTestBase. Helpers at the bottom find views by id or text,
 * lay out RecyclerViews so their view holders exist, and decode the rendered QR bitmap with ZXing.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.fragment.TabHomeFragment;
import com.solvofen.zerorentshop.fragment.TabMineFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * A walk-in customer's order and its QR code (shop S1001), and the vehicle fleet and the
 * travel-business home, both on the travel shop S1002 of the test data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkInJobsTest extends ScreenTestBase {

    // ---- walk-in order ----

    @Test
    public void aWalkInOrderIsPricedFromSpecAndTermAndItsQrCodeShown() throws Exception {
        // A copy of the product off the shelf is not offered.
        JsonObject offShelf = backend.list("products").get(0).getAsJsonObject().deepCopy();
        // The copy differs from the first product only in id and type 2, so the later assertion
        // that one product is offered depends on this copy being left out of the list.
        offShelf.addProperty("productId", "P102");
        offShelf.addProperty("type", 2);
        backend.list("products").add(offShelf);
        GenerateOrderActivity form = openGenerateOrder();
        click(form.findViewById(R.id.shopType));
        // The confirm button of the category dialog is found by its text inside the dialog's decor
        // view, and waiting first lets the dialog's content appear before it is clicked.
        waitFor(() -> button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("手机数码/手机", text(form, R.id.shopType));
        click(form.findViewById(R.id.shopName));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null);
        agree();
        assertEquals("Apple iPhone 15", text(form, R.id.shopName));
        // The form's "list" field holds the products offered, so a size of 1 means the added P102
        // copy was excluded.
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(form, "list")).size());
        // The product's specs arrive without showing anything until a spec is asked for.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(form, "list3")).isEmpty());

        // Spec 1 lists the product's two colours; the first, 黑色, is sku 1011 with 180 and 365 days.
        click(form.findViewById(R.id.shopGuiOne));
        // Each agree takes the first entry of the dialog just opened, so spec one, spec two and
        // the term all get their first option in this order.
        agree();
        click(form.findViewById(R.id.shopGuiTwo));
        agree();
        click(form.findViewById(R.id.zuqi));
        agree();
        assertEquals("黑色", text(form, R.id.shopGuiOne));
        assertEquals("官方标配", text(form, R.id.shopGuiTwo));
        assertEquals("180天", text(form, R.id.zuqi));
        // The price field is checked only after all three choices are made, because it is read
        // once the term is chosen.
        assertEquals("￥2250.00", text(form, R.id.zhixuanPrice));
        // A lone "." is no price yet; a first payment typed then cleared is not sent.
        ((EditText) form.findViewById(R.id.etNewSalePrice)).setText(".");
        ((EditText) form.findViewById(R.id.etNewSalePrice)).setText("");
        EditText first = form.findViewById(R.id.firstprice);
        first.setText(".");
        first.setText("500");
        first.setText("");

        click(form.findViewById(R.id.tvLogout));
        // peek leaves the intent queued so that getNextStartedActivity on the next line can take
        // it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order the backend stored is the first element of walkInOrders, and its fields must
        // match the sku and term picked above.
        JsonObject order = backend.state().getAsJsonArray("walkInOrders").get(0).getAsJsonObject();
        assertEquals("1011", order.get("skuId").getAsString());
        assertEquals(180, order.get("duration").getAsInt());
        // The first-period price is compared as a string, so its formatting to two decimals is
        // part of the check.
        assertEquals("371.67", order.getAsJsonObject("orderPricesDto").get("firstPeriodsPrice").getAsString());

        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        // 2250.00 of rent, of which the platform's 20.00 coupon pays a part.
        assertEquals("总租金：￥2250.0", text(confirm, R.id.tvOriginalPrice));
        // The confirm screen must show the same first-period price the backend stored for the
        // order.
        assertEquals("￥371.67", text(confirm, R.id.tvFirstPrice));
        // The start time is expected as today's date in ISO form, as LocalDate.toString gives it.
        assertEquals(LocalDate.now().toString(), text(confirm, R.id.tvStartTime));
        assertEquals(6, ((RecyclerView) confirm.findViewById(R.id.recycleView)).getAdapter().getItemCount());

        // Pay asks for no code until the agreement is ticked.
        click(confirm.findViewById(R.id.tvPay));
        assertEquals("请同意协议说明", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still one from earlier steps and has no ivCode, which shows that no
        // payment dialog opened.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ivCode));
        click(confirm.findViewById(R.id.layoutAgreement));
        click(confirm.findViewById(R.id.tvPay));
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.ivCode);
        // The code image is filled asynchronously, so the test waits until the drawable is a
        // bitmap before decoding it.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        // The decoded text must carry the orderId the backend assigned, which ties the QR code to
        // this very order.
        assertEquals("https://www.rentshop.example/order/confirm?orderId=" + order.get("orderId").getAsString(),
                decodeQr(((BitmapDrawable) code.getDrawable()).getBitmap()));
    }

    @Test
    public void confirmingWithNoSpecOrTermChosenIsRefused() {
        GenerateOrderActivity form = openGenerateOrder();

        click(form.findViewById(R.id.tvLogout));

        // The refusal shows up only as a toast, so the test waits for its text rather than reading
        // it once.
        waitFor(() -> "请选择规格和租期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        // The backend state may have no walkInOrders array when no order was ever placed, so a
        // missing array counts as zero orders.
        assertEquals(0, backend.state().has("walkInOrders") ? backend.state().getAsJsonArray("walkInOrders").size() : 0);
    }

    // ---- vehicles ----

    @Test
    public void theFleetListsVehiclesLocksAndUnlocksOneAndShowsItOnTheMap() {
        // Both location permissions are granted before any screen opens, so the map and location
        // steps later run without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        TabMineFragment mine = mineTab(openMainOfTravelShop());
        View tab = mine.getView();
        // The vehicle section of the Mine tab is expected to be visible for the travel shop.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.CarLayout).getVisibility());
        waitFor(() -> "（共2辆）".equals(text(tab, R.id.CarNum)));
        waitFor(() -> "Zero Rent Cameras".equals(text(tab, R.id.tvName)));
        click(tab.findViewById(R.id.tvLook));
        // The list intent is kept so the list can be opened again after the lock command and read
        // with fresh status.
        Intent listIntent = shadowOf(mine.getActivity()).getNextStartedActivity();

        CarListActivity list = openCarList(listIntent);
        View row = row(list, 0);
        assertEquals("开锁", text(row, R.id.status));
        // The row's serial label identifies the first vehicle that the lock and unlock steps act
        // on.
        assertEquals("车辆序列号：860000000000001", text(row, R.id.tvCarCode));
        row.performClick();
        CarInfoDetialActivity detail = Robolectric.buildActivity(CarInfoDetialActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The vehicle's device arrives without showing anything; the lock buttons send it.
        waitFor(() -> ReflectionHelpers.getField(detail, "imei") != null);

        // Locking stores status "0" on the vehicle, and the list opened again on the next line
        // must show the row's label changed.
        command(detail, R.id.layoutLock, "0");
        assertEquals("关锁", text(row(openCarList(listIntent), 0), R.id.status));
        command(detail, R.id.layoutUnlock, "1");

        MapView map = detail.findViewById(R.id.mapView);
        // A tap near the map's corner is enough to open the vehicle map, which carries the
        // vehicle's coordinates as intent extras.
        tap(map, 10, 10);
        Intent mapIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapCarActivity.class.getName(), mapIntent.getComponent().getClassName());
        assertEquals(31.2304, mapIntent.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(121.4737, mapIntent.getDoubleExtra("longitude", 0), 1e-9);
        MapCarActivity carMap = Robolectric.buildActivity(MapCarActivity.class, mapIntent).setup().get();
        MapView shown = carMap.findViewById(R.id.mapView);
        // The marker's info window is added to the map view later, so the test waits until its
        // title view exists.
        waitFor(() -> shown.findViewById(R.id.info_window_title) != null);
        assertEquals("上海市黄浦区人民大道人民广场", text(shown, R.id.info_window_title));

        // The user stands near the vehicle: the engine's fix of the device's is the map's own position.
        deviceFixes(31.2310, 121.4745, () -> ReflectionHelpers.getField(carMap, "lastKnownLocation") != null);
        // lastKnownLocation is the activity's own field, filled only once the location fix has
        // been delivered, which the wait on the previous line ensures.
        AMapLocation here = ReflectionHelpers.getField(carMap, "lastKnownLocation");
        assertEquals(31.2310, here.getLatitude(), 1e-6);
        assertEquals(121.4745, here.getLongitude(), 1e-6);
        assertEquals("上海市", here.getCity());
    }

    // ---- travel-business home ----

    @Test
    public void theTravelShopsHomeCountsItsTravelOrders() {
        MainActivity main = openMainOfTravelShop();
        // The first fragment in the manager is expected to be the home tab that is shown after
        // login.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof TabHomeFragment);
        View view = home.getView();

        waitFor(() -> "Zero Rent Cameras".equals(text(view, R.id.tvShopName)));
        // The order count appears asynchronously after the shop name, so it has its own wait.
        waitFor(() -> "1".equals(text(view, R.id.orderNum)));
    }

    // ---- steps ----

    /** The login with the travel shop S1002 chosen in the shop picker; MainActivity opened on it. */
    private MainActivity openMainOfTravelShop() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        requestSmsCode(login);
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.shown.get("sms:" + PHONE));
        click(login.findViewById(R.id.tvGetLogin));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.consure) != null);
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView picker = shops.findViewById(R.id.recycler);
        // Without measure and layout the picker has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(picker);
        // Position 1 is the second shop in the picker, which the doc comment names as the travel
        // shop.
        click(picker.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb));
        click(shops.findViewById(R.id.consure));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitForTabs(main);
        return main;
    }

    private static TabMineFragment mineTab(MainActivity main) {
        click(main.findViewById(R.id.rb_tab_task));
        // The Mine fragment may be attached after the tab click, so the search looks for one of
        // that type that already has a view.
        Supplier<Fragment> mine = () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMineFragment && f.getView() != null).findFirst().orElse(null);
        waitFor(() -> mine.get() != null);
        return (TabMineFragment) mine.get();
    }

    /** The walk-in order form, opened from the Mine tab of shop S1001. */
    private GenerateOrderActivity openGenerateOrder() {
        TabMineFragment mine = mineTab(openMain());
        View button = mine.getView().findViewById(R.id.layoutChange);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        Intent intent = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(GenerateOrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GenerateOrderActivity.class, intent).setup().get();
    }

    private CarListActivity openCarList(Intent intent) {
        assertEquals(CarListActivity.class.getName(), intent.getComponent().getClassName());
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvRental);
        // Each opening, including the one after the lock, waits until both vehicles are listed
        // before rows are read.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        return list;
    }

    private static View row(CarListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rvRental);
        layOut(rows);
        // The view holder exists only for rows that the layout placed, so a position outside the
        // laid-out height gives a NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A lock or unlock button, confirmed in its dialog: the stand-in's vehicle then holds the status,
     * and the screen asks for the command's result 30 s later and tells it.
     */
    private void command(CarInfoDetialActivity detail, int button, String status) {
        // Clearing toasts keeps the success toast from an earlier command from satisfying this
        // command's wait.
        ShadowToast.reset();
        click(detail.findViewById(button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The command counts as delivered once the vehicle tied to order T2001 holds the expected
        // status in the backend state.
        waitFor(() -> status.equals(vehicle("T2001").get("status").getAsString()));
        // The answer may come after the state changes: each wait runs the clock past the 30 s check.
        waitFor(() -> {
            // Each condition check advances the clock 31 s, so the result request scheduled 30 s
            // after the command has run by the time the toast is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            return "车辆操作执行成功".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    private JsonObject vehicle(String orderId) {
        // Vehicles are matched on their orderId field, and null is returned when none matches.
        for (JsonElement e : backend.state().getAsJsonArray("vehicles")) {
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Confirms the latest list dialog (spec, term, product) with its first entry. */
    private static void agree() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
    }

    /** A tap (down and up at one point) on the view. */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms later at the same point, so the
        // view treats them as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any click handlers that the touch events posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView under root that reads the text. */
    private static View button(View root, String text) {
        // contentEquals compares the TextView's CharSequence directly, and the root is checked
        // before its children, depth first in child order, so the first match in that order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // getPixels fills one ARGB int per pixel row by row, which is the input RGBLuminanceSource
        // expects for a w by h image.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns the luminance into black and white, and decode throws when no QR
        // code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper run: ButterKnife takes the next tap only after that. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        // The width is fixed at 1080 and the height is capped at 1920, so the list takes its
        // content height up to one screen and lays out only the rows within it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
