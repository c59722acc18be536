/*
 * Drives the shop app's order screens under Robolectric, one test per later order action, checking
 * both what the screens show and what their requests left in the backend's JSON lists. Each test
 * edits an order record through arrange or order, then opens its detail with openDetail, which
 * walks from the main screen's orders tab and a status tab to the list row and builds the started
 * OrderInfoActivity. Clicks go through tap, so the main looper is drained before and after each
 * click. Dialogs, toasts and started activities are read back from Robolectric's shadows, so each
 * step must consume the latest dialog or started intent before the next one replaces it.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.adapter.MainImagePickerAdapter;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.fragment.OrderListFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order's later actions, each started from its detail opened from the order list: addresses, remark and
 * terms, rent plan, period change, closing, the return, settling and completing, after-sales, deposits,
 * risk and credit, contracts and notarisation, copying, emergency contacts, value-added services and a
 * travel order's vehicle lock. Each test first puts its order into the state its job starts from.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActionJobsTest extends ScreenTestBase {

    // ---- addresses ----

    @Test
    public void theUsersAddressChangeIsReviewedAndTheShopChangesAddressAndExpress() {
        // The receiver name is set before the detail is built, so the address review and the form
        // show the order as the user placed it.
        arrange("O1006", "{receiverName: 'Wu Qiang'}");
        // A pending address request with status 1 makes shipping ask about the request first;
        // after it is granted the same record must read status 2.
        backend.list("addressUpdates").add(JsonParser.parseString("{id: 1, orderId: 'O1006', status: 1,"
                + " userAddressDto: {address: '成都市锦江区春熙路20号'},"
                + " newUserAddressDto: {name: 'Wu Qiang', telephone: '13900001006', address: '成都市武侯区天府大道100号'}}"));
        // Tab 2 is the status tab whose list holds this order; openDetail waits until the list
        // contains it.
        OrderInfoActivity info = openDetail(2, "O1006");

        // Shipping first asks about the user's request; granting it goes on to the shipping sheet.
        tap(info.findViewById(R.id.tvSend));
        // Waiting for a view id rather than taking the latest dialog at once avoids reading the
        // dialog that was showing before the request returned.
        Dialog review = waitForDialog(R.id.newAddress);
        assertEquals("成都市锦江区春熙路20号", text(review, R.id.oldAddress));
        tap(review.findViewById(R.id.tv_sure));
        // The shipping sheet is only dismissed: granting the request already rewrote the order's
        // address, which the next assertion checks.
        waitForDialog(R.id.etOlderId).dismiss();
        // The granted request copies the new address into the order's own address field.
        assertEquals("成都市武侯区天府大道100号", order("O1006").get("address").getAsString());
        // Status moves from 1 to 2 on the request record itself, not on the order.
        assertEquals(2, backend.list("addressUpdates").get(0).getAsJsonObject().get("status").getAsInt());

        // The shop's own change, the form opened on the order's address: area from the picker,
        // receiver, phone and street.
        tap(info.findViewById(R.id.rlayout6));
        // The form is taken right after the tap because it opens without waiting on a request.
        Dialog form = ShadowDialog.getLatestDialog();
        // The area field shows the order's area as a three-part path joined by slashes, and the
        // street field shows only the rest of the address.
        assertEquals("四川省/成都市/锦江区", text(form, R.id.etCity));
        assertEquals("春熙路20号", text(form, R.id.beiZhuMessage));
        tap(form.findViewById(R.id.etCity));
        // Confirming the picker on its first entries replaces the area; the address and area code
        // asserted below come from that choice, not from the typed street alone.
        submitPicker();
        ((EditText) form.findViewById(R.id.etOverName)).setText("Wu Min");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900002222");
        ((EditText) form.findViewById(R.id.beiZhuMessage)).setText("东长安街1号");
        tap(form.findViewById(R.id.tvCommit));
        // A successful commit finishes the detail screen, so finishing is the signal that the
        // request came back.
        waitFor(info::isFinishing);
        JsonObject o = order("O1006");
        // The stored address is the picked area's text joined directly to the typed street, with
        // no separator.
        assertEquals("北京市市辖区东城区东长安街1号", o.get("address").getAsString());
        assertEquals("Wu Min", o.get("receiverName").getAsString());
        // The area code sits in the nested orderAddressDto, not at the order's top level.
        assertEquals(110101, o.getAsJsonObject("orderAddressDto").get("area").getAsInt());
        // The stored phone is masked in the middle and followed by a bar and more text, so only
        // the prefix is compared.
        assertTrue(o.get("addressUserPhone").getAsString().startsWith("139****2222|"));

        // On a shipped order the express of the delivery is changed.
        OrderInfoActivity shipped = openDetail(3, "O1002");
        tap(shipped.findViewById(R.id.logisticsUpdate));
        // The express sheet is held before the company picker opens, because the picker becomes
        // the latest dialog once tapped.
        Dialog express = ShadowDialog.getLatestDialog();
        // The companies come from their own query (selectExpressList) while the sheet opens.
        waitFor(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(shipped, "auditConditionListFour")).isEmpty());
        tap(express.findViewById(R.id.etShopName));
        // tv_agree confirms the picker's current choice, which the next line expects to be the
        // first company listed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertEquals("顺丰速运", text(express, R.id.etShopName));
        ((EditText) express.findViewById(R.id.etOrderId)).setText("SF9876543210");
        // The tracking number typed above is sent with the chosen company and lands in the order's
        // expressNo.
        tap(express.findViewById(R.id.tvCommit));
        waitFor(shipped::isFinishing);
        assertEquals("SF9876543210", order("O1002").get("expressNo").getAsString());
    }

    // ---- remark and terms ----

    @Test
    public void remarkServiceCancelAndANewLeaseTerm() {
        // These fields make the package change available and give the order a 180-day term with
        // one unpaid service row of status 01.
        arrange("O1006", "{modifyPackageStatus: true, rentDuration: 180, dayPrice: 12.5,"
                + " orderGoodsService: [{orderId: 'O1006-S1', goodsName: '碎屏保障', servicePrice: '99.00', status: '01', type: '00'}]}");
        OrderInfoActivity info = openDetail(2, "O1006");

        tap(info.findViewById(R.id.rlayout9));
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etMessage)).setText("周末送货上门");
        tap(remark.findViewById(R.id.tvCommit));
        // The success toast is the only sign the remark request finished, since the screen stays
        // open here.
        waitFor(() -> "修改成功了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周末送货上门", order("O1006").get("remarkNew").getAsString());
        RecyclerView log = info.findViewById(R.id.rvMessage);
        // After saving, the remark log below the detail is refilled with one entry; the adapter
        // can be null until that reply arrives.
        waitFor(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 1);

        // Another lease term of the product: 365 days of the blue phone.
        tap(info.findViewById(R.id.tvUpdate));
        // The first dialog is a confirmation; its tv_sure opens the terms form, which is awaited
        // by its name field.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Dialog terms = waitForDialog(R.id.etTaoName);
        tap(terms.findViewById(R.id.etTaoName));
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView rows = specs.findViewById(R.id.recyclerName);
        // The spec list must be measured and laid out before a view holder exists for any
        // position.
        layOut(rows);
        // Position 2 is the third spec row, expected to be the 365-day term whose spec and buyout
        // price are asserted below.
        tap(rows.findViewHolderForAdapterPosition(2).itemView);
        tap(specs.findViewById(R.id.tvCommit));
        // Choosing a spec refills the form's buyout price at once, before anything is sent.
        assertEquals("2685.50", text(terms, R.id.etDqPrice));
        tap(terms.findViewById(R.id.tvCommit));
        // The form closing, not the screen finishing, marks the end of this request.
        waitFor(() -> !terms.isShowing());
        JsonObject o = order("O1006");
        assertEquals("蓝色,官方标配", o.get("spec").getAsString());
        assertEquals(365, o.get("rentDuration").getAsInt());
        // The new term rebuilds the rent plan: 12 periods for 365 days, replacing the earlier
        // plan's list.
        assertEquals(12, o.getAsJsonArray("orderByStagesDtoList").size());
        assertEquals(3613.5, o.get("totalRentAmount").getAsDouble(), 0.001);
        // The buyout price shown in the form is the one stored under showPriceDto.
        assertEquals("2685.50", o.getAsJsonObject("showPriceDto").get("buyOutPrice").getAsString());

        // The unpaid value-added service is cancelled from its row.
        RecyclerView services = info.findViewById(R.id.rvGoodsService);
        // The services list needs layout before its first row's cancel button can be found.
        layOut(services);
        tap(services.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel));
        waitFor(info::isFinishing);
        // Cancelling sets the service row's status from 01 to 10 and finishes the detail screen.
        assertEquals("10", order("O1006").getAsJsonArray("orderGoodsService").get(0).getAsJsonObject().get("status").getAsString());
    }

    // ---- rent plan dates ----

    @Test
    public void theRentPlanMovesToANewStartKeepingItsLength() {
        // The plan runs from 2025-07-01 to 2025-12-28, which is 180 days: 30 left in July plus 31,
        // 30, 31, 30 and 28 more.
        arrange("O1006", "{rentStart: '2025-07-01', unrentTime: '2025-12-28'}");
        OrderInfoActivity info = openDetail(2, "O1006");
        tap(info.findViewById(R.id.dateLayout));
        Dialog dates = ShadowDialog.getLatestDialog();
        assertEquals("租期：2025-07-01~2025-12-28", text(dates, R.id.date));
        // Ten days ahead keeps the start valid whenever the test runs, since a start before today
        // is refused.
        LocalDate start = LocalDate.now().plusDays(10);
        tap(dates.findViewById(R.id.startTime));
        // pickDate confirms the date picker opened by the start field, which fills that field.
        pickDate(start);
        tap(dates.findViewById(R.id.tvIKnow));
        waitFor(info::isFinishing);
        assertEquals("租期修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(start.toString(), order("O1006").get("rentStart").getAsString());
        // Only the start is picked; the end is the new start plus the same 180 days, so a start of
        // the 11th gives an end 180 days later.
        assertEquals(start.plusDays(180).toString(), order("O1006").get("unrentTime").getAsString());
    }

    @Test
    public void aRentStartBeforeTodayIsRefusedBeforeAnyRequest() {
        // The same plan as the previous test, so only the picked day differs.
        arrange("O1006", "{rentStart: '2025-07-01', unrentTime: '2025-12-28'}");
        OrderInfoActivity info = openDetail(2, "O1006");
        tap(info.findViewById(R.id.dateLayout));
        Dialog dates = ShadowDialog.getLatestDialog();
        tap(dates.findViewById(R.id.startTime));
        // Yesterday is earlier than today, so the screen refuses it with a toast right when the
        // picker is confirmed.
        pickDate(LocalDate.now().minusDays(1));
        assertEquals("起租日期不能小于当前日期", ShadowToast.getTextOfLatestToast());
        // The refused date is never written into the start field, which stays empty.
        assertEquals("", text(dates, R.id.startTime));
        tap(dates.findViewById(R.id.tvIKnow));
        // With no start the commit is refused locally, so no request is made.
        assertEquals("必须确认开始日期和结束日期", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and the order keeps its old start date, proving nothing was sent.
        assertTrue(dates.isShowing());
        assertEquals("2025-07-01", order("O1006").get("rentStart").getAsString());
    }

    // ---- period-change request ----

    @Test
    public void aPeriodChangeRequestIsGranted() {
        // A value in userApplyModifyOrderPeriodEndTime marks an open request from the user to move
        // the rent period.
        arrange("O1001", "{userApplyModifyOrderPeriodEndTime: '86400000', rentStart: '2025-05-02', unrentTime: '2025-10-31'}");
        OrderInfoActivity info = openDetail(4, "O1001");
        // The request button on the detail screen is shown only because of that open request.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvShenZuQi).getVisibility());
        tap(info.findViewById(R.id.tvShenZuQi));
        Dialog request = waitForDialog(R.id.tvNewDate);
        assertEquals("2025-05-02至2025-10-31", text(request, R.id.tvOldDate));
        // The requested period is the old one moved 14 days: 2025-05-02 becomes 2025-05-16 and
        // 2025-10-31 becomes 2025-11-14.
        assertEquals("2025-05-16至2025-11-14", text(request, R.id.tvNewDate));
        assertEquals("出差在外，晚两周收货", text(request, R.id.tvShenMessage));
        tap(request.findViewById(R.id.tv_sure));
        // Granting asks once more; this second tv_sure confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(info::isFinishing);
        JsonObject o = order("O1001");
        assertEquals("2025-05-16", o.get("rentStart").getAsString());
        assertEquals("2025-11-14", o.get("unrentTime").getAsString());
        // Granting removes the request marker from the order and sets the period-modify record's
        // status to 2.
        assertFalse(o.has("userApplyModifyOrderPeriodEndTime"));
        assertEquals("2", backend.list("periodModifies").get(0).getAsJsonObject().get("status").getAsString());
    }

    // ---- closing a paid order ----

    @Test
    public void closingAPaidOrderCancelsItsUnpaidPeriods() {
        // O1007 is used as the test data holds it, a paid order with unpaid periods.
        OrderInfoActivity info = openDetail(2, "O1007");
        tap(info.findViewById(R.id.closeOrder));
        // The first dialog confirms closing; the reason dialog opens after it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.BoMessage)).setText("用户要求取消");
        tap(reason.findViewById(R.id.tv_sure));
        waitFor(info::isFinishing);
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        JsonObject o = order("O1007");
        // Closing sets the order status to 10 and keeps the typed reason.
        assertEquals("10", o.get("status").getAsString());
        assertEquals("用户要求取消", o.get("closeReason").getAsString());
        // The first unpaid period of the rent plan is cancelled, its status becoming 5.
        assertEquals("5", o.getAsJsonArray("orderByStagesDtoList").get(0).getAsJsonObject().get("status").getAsString());
    }

    // ---- the return confirmed or rejected ----

    @Test
    public void theReturnIsConfirmedOrRejected() {
        // Status 07 with a return time places O1001 under tab 5, where the shop can confirm the
        // return.
        arrange("O1001", "{status: '07', returnTime: '2025-06-21 10:00:00'}");
        // Status 19 places O1002 under tab 8, where the return can be rejected.
        arrange("O1002", "{status: '19', returnTime: '2025-06-22 10:00:00'}");
        OrderInfoActivity info = openDetail(5, "O1001");
        // The confirm button is visible only for a returned order in that state.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvFinisShop).getVisibility());
        tap(info.findViewById(R.id.tvFinisShop));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(info::isFinishing);
        // Confirming the return sets backStatusPush to 1 on the order.
        assertEquals("1", order("O1001").get("backStatusPush").getAsString());

        OrderInfoActivity returning = openDetail(8, "O1002");
        tap(returning.findViewById(R.id.tvBoHui));
        Dialog reject = ShadowDialog.getLatestDialog();
        ((EditText) reject.findViewById(R.id.BoMessage)).setText("屏幕有划痕，与出租时不符");
        tap(reject.findViewById(R.id.tvCommit));
        waitFor(returning::isFinishing);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        // Rejecting sets the status to 12 and drops the return time, so the order is no longer
        // returned.
        assertEquals("12", order("O1002").get("status").getAsString());
        assertFalse(order("O1002").has("returnTime"));
    }

    // ---- settling and finishing ----

    @Test
    public void aReturnedOrderIsSettledThenCompletionIsApplied() throws Exception {
        // backStatusPush 1 means the return was already confirmed, which opens the settle button;
        // placeOrderTime is also given for this order.
        arrange("O1001", "{status: '07', returnTime: '2025-06-21 10:00:00', backStatusPush: '1', placeOrderTime: '2025-06-30 09:00:00'}");
        OrderInfoActivity info = openDetail(5, "O1001");
        tap(info.findViewById(R.id.tvFinish));
        Dialog settle = ShadowDialog.getLatestDialog();
        // rb2 selects the option that takes an amount; the amount is then typed into etTaoName.
        tap(settle.findViewById(R.id.rb2));
        ((EditText) settle.findViewById(R.id.etTaoName)).setText("50");
        tap(settle.findViewById(R.id.tvCommit));
        waitFor(info::isFinishing);
        assertEquals("08", order("O1001").get("status").getAsString());
        // The typed 50 is stored with two decimals as 50.00, and settling sets the status to 08.
        assertEquals("50.00", order("O1001").get("settlementAmount").getAsString());

        // Completion while periods are unpaid: the warning, a remark and a picture.
        OrderInfoActivity settled = openDetail(0, "O1001");
        tap(settled.findViewById(R.id.tvShenFinish));
        // While periods are still unpaid, completion first shows a warning whose checkbox must be
        // ticked before tv_sure goes on.
        Dialog warning = waitForDialog(R.id.checkbox);
        tap(warning.findViewById(R.id.checkbox));
        tap(warning.findViewById(R.id.tv_sure));
        Dialog apply = waitForDialog(R.id.ShenMessage);
        tap(apply.findViewById(R.id.rb1));
        ((EditText) apply.findViewById(R.id.ShenMessage)).setText("用户已付清赔偿");
        RecyclerView pictures = apply.findViewById(R.id.recycleView);
        layOut(pictures);
        // The camera permission is granted up front so tapping the first picture cell starts the
        // gallery instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(pictures.findViewHolderForAdapterPosition(0).itemView);
        Intent gallery = shadowOf(settled).getNextStartedActivity();
        // The gallery's result is handed straight back to the detail screen, which adds the
        // picture to the form's adapter.
        shadowOf(settled).receiveResult(gallery, Activity.RESULT_OK, picture());
        // The image adapter holds the chosen picture once the result is handled; its list is what
        // the request sends as voucher.
        waitFor(() -> ((MainImagePickerAdapter) pictures.getAdapter()).getImages().size() == 1);
        // A damage amount over the deposit is refused; the normal completion then sends none.
        tap(apply.findViewById(R.id.rb2));
        ((EditText) apply.findViewById(R.id.etPrice)).setText("80");
        tap(apply.findViewById(R.id.tvCommit));
        assertEquals("赔偿金额不能大于0.0元", ShadowToast.getTextOfLatestToast());
        tap(apply.findViewById(R.id.rb1));
        ((EditText) apply.findViewById(R.id.etPrice)).setText("");
        tap(apply.findViewById(R.id.tvCommit));
        waitFor(settled::isFinishing);
        assertEquals("已申请", ShadowToast.getTextOfLatestToast());
        // The order records the application with applyType 1.
        assertEquals(1, order("O1001").get("applyType").getAsInt());
        JsonObject applied = backend.list("completeApplies").get(0).getAsJsonObject();
        assertEquals("用户已付清赔偿", applied.get("remark").getAsString());
        // The voucher list carries the one picture added above, and damageAmount is 0.
        assertEquals(1, applied.getAsJsonArray("voucher").size());
        assertEquals(0, applied.get("damageAmount").getAsDouble(), 0);
    }

    // ---- after-sales of a relet ----

    @Test
    public void anAfterSalesReletRequestIsGranted() {
        // An after-sales relet id and end time mark an open relet request on the order.
        arrange("O1001", "{userOrdersAftersalesXzId: 7, userOrdersAftersalesXzEndTime: 86400000}");
        OrderInfoActivity info = openDetail(4, "O1001");
        // The review row is visible only while that request is open.
        assertEquals(View.VISIBLE, info.findViewById(R.id.shenRlayout).getVisibility());
        tap(info.findViewById(R.id.tvShenHe));
        // tvCommit in the first dialog leads to a confirmation that states the relet rent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit));
        Dialog confirm = waitForDialog(R.id.tvRent);
        // The confirmation quotes the relet rent as 300.0, the same amount later stored as
        // refundAmount.
        assertTrue(text(confirm, R.id.tvRent).contains("续租租金 300.0 元"));
        tap(confirm.findViewById(R.id.tv_sure));
        waitFor(info::isFinishing);
        JsonObject request = backend.list("aftersalesXz").get(0).getAsJsonObject();
        // Granting writes auditState 01 and the amount on the after-sales record and removes the
        // request id from the order.
        assertEquals("01", request.get("auditState").getAsString());
        assertEquals(300.0, request.get("refundAmount").getAsDouble(), 0.001);
        assertFalse(order("O1001").has("userOrdersAftersalesXzId"));
    }

    // ---- deposits ----

    @Test
    public void anExtraDepositIsAskedPaidBackInPartOrCancelled() {
        // The shop_byj permission tag is added to the shop's session so the extra-deposit button
        // is visible.
        backend.shop("S1001").getAsJsonObject("session").getAsJsonArray("permissionTags").add("shop_byj");
        // A coupon of 50 lowers the paid amount shown on the payments screen: 400 less 50 gives
        // 350.0.
        order("O1006").getAsJsonObject("showPriceDto").addProperty("couponPrice", 50);
        OrderInfoActivity info = openDetail(2, "O1006");
        assertEquals(View.VISIBLE, info.findViewById(R.id.addYprice).getVisibility());
        tap(info.findViewById(R.id.addYprice));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.amount)).setText("200");
        tap(ask.findViewById(R.id.tvCommit));
        waitFor(info::isFinishing);
        // The request creates a deposit order whose id the order keeps; it is read back to mark
        // that deposit paid.
        String depositId = order("O1006").get("depositOrderId").getAsString();

        // The user pays it; the shop pays part of it back. The payments' screen shows the rent.
        deposit(depositId).addProperty("status", "09");
        // The order's own deposit fields are set to match a paid deposit of 200, since the detail
        // reads them from the order.
        arrange("O1006", "{depositOrderStatus: '09', depositOrderStr: '已支付￥200.00', currentDepositAmount: 200}");
        OrderInfoActivity paid = openDetail(2, "O1006");
        assertEquals("已支付￥200.00", text(paid, R.id.tvAddprice));
        tap(paid.findViewById(R.id.rlayout4));
        // The payments screen is built from the intent the detail just started.
        OldPayInfoActivity payments = Robolectric.buildActivity(OldPayInfoActivity.class, shadowOf(paid).getNextStartedActivity()).setup().get();
        // Waiting for the sum to read 400.0 means the payments query has answered and all fields
        // below are filled.
        waitFor(() -> "400.0".equals(text(payments, R.id.tvSumPrice)));
        // The joined texts are the finishing price, other fees, due rent, due discount, the old
        // deposit and the deposit left, in that order.
        assertEquals("6299.0 ￥0.00 ￥300.00 ￥0.00 ￥200.00 ￥200.00", text(payments, R.id.tvFinishPrice) + " " + text(payments, R.id.elsePrice)
                + " " + text(payments, R.id.duewei) + " " + text(payments, R.id.dueyh) + " " + text(payments, R.id.oldYaprice) + " " + text(payments, R.id.tvShengPrice));
        assertEquals("0.00", text(payments, R.id.tvZhiXuanPrice));
        // Paid: the rent less the 50 coupon; the buyout left: the buyout price less the rent.
        assertEquals("￥350.0 ￥5899.00", text(payments, R.id.allpriceTwo) + " " + text(payments, R.id.tvMaiDuanPrice));
        tap(paid.findViewById(R.id.depostTui));
        Dialog refund = ShadowDialog.getLatestDialog();
        // The refund dialog shows the current deposit of 200.0 as the most that can be paid back.
        assertEquals("200.0", text(refund, R.id.dqAmount));
        ((EditText) refund.findViewById(R.id.amount)).setText("80");
        tap(refund.findViewById(R.id.tvCommit));
        waitFor(paid::isFinishing);
        // Paying back 80 of 200 leaves 120 as the order's current deposit.
        assertEquals(120.0, order("O1006").get("currentDepositAmount").getAsDouble(), 0.001);

        // A second request, still unpaid, is withdrawn.
        OrderInfoActivity again = openDetail(2, "O1006");
        tap(again.findViewById(R.id.addYprice));
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.amount)).setText("100");
        tap(second.findViewById(R.id.tvCommit));
        waitFor(again::isFinishing);
        // A fresh detail is needed because the previous one finished after the request.
        OrderInfoActivity pending = openDetail(2, "O1006");
        // The unpaid second request shows as pending with its amount, which enables the cancel
        // button.
        assertEquals("待支付￥100.00", text(pending, R.id.tvAddprice));
        tap(pending.findViewById(R.id.depostCancel));
        waitFor(pending::isFinishing);
        // Cancelling marks the deposit closed in the order's deposit text.
        assertEquals("交易关闭", order("O1006").get("depositOrderStr").getAsString());
    }

    // ---- risk and credit reports ----

    @Test
    public void riskAndCreditReportsFromTheUsersRecord() {
        // sesameRisk marks the order as having a risk report to view.
        arrange("O1001", "{sesameRisk: true}");
        OrderInfoActivity info = openDetail(4, "O1001");

        tap(info.findViewById(R.id.tvLookfengkong));
        FengWebViewActivity page = Robolectric.buildActivity(FengWebViewActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The report page loads a URL that carries the order id as the orderId parameter.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().contains("riskControlXy?orderId=O1001"));

        // The consultation: one overdue period, no other rental, face checked.
        tap(info.findViewById(R.id.tvFengXian));
        // The consultation asks for confirmation first; the result screen starts once the query
        // answers.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        FengXianActivity risk = Robolectric.buildActivity(FengXianActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The result screen lists three items, matching the consultation's three findings.
        assertEquals(3, ((RecyclerView) risk.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Back on the detail, the consultation button now shows the risk level returned, which is
        // also stored on the order's interactiveRisk list.
        assertEquals("风险咨询：中风险", text(info, R.id.tvFengXian));
        assertEquals("中风险", order("O1001").getAsJsonArray("interactiveRisk").get(0).getAsJsonObject().get("data").getAsString());

        tap(info.findViewById(R.id.tvZhiMa));
        // The credit dialog is awaited by one of its level fields, since it opens after its query.
        Dialog credit = waitForDialog(R.id.tvHistoryLevel);
        assertEquals("正在逾期或者历史有N+逾期", text(credit, R.id.tvHistoryLevel));
        assertEquals("高风险", text(credit, R.id.tvZongheLevel));
        credit.dismiss();

        tap(info.findViewById(R.id.tvYiDun));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Dialog score = waitForDialog(R.id.tvContent);
        // This check also asks for confirmation before showing its score text.
        assertEquals("蚁盾：50.0审核通过,建议发货,支持投保", text(score, R.id.tvContent));
    }

    // ---- contracts, signed PDFs, notarisation ----

    @Test
    public void contractsSignedPdfNotarisationAndTheBrandCheck() {
        // Two document URLs are set: one opened from the contracts list, the other for the signed
        // agreement.
        arrange("O1001", "{rzzlSignPdfUrl: 'https://www.rentshop.example/files/O1001-rzzl.pdf',"
                + " orderContractUrl: 'https://www.rentshop.example/files/O1001-contract.pdf'}");
        OrderInfoActivity info = openDetail(4, "O1001");

        tap(info.findViewById(R.id.tvLookHeTong));
        ContractActivity contracts = Robolectric.buildActivity(ContractActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The GRZX entry is hidden for this order, while the RZZL entry opens a PDF page.
        assertEquals(View.GONE, contracts.findViewById(R.id.GRZXLayout).getVisibility());
        tap(contracts.findViewById(R.id.RZZLLayout));
        Intent lease = shadowOf(contracts).getNextStartedActivity();
        // The started intent carries the title extra the PDF page shows; the page then loads the
        // rzzl URL.
        assertEquals("融资租赁合同", lease.getStringExtra("title"));
        WebViewActivity4 pdf = Robolectric.buildActivity(WebViewActivity4.class, lease).setup().get();
        assertEquals("https://www.rentshop.example/files/O1001-rzzl.pdf", shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());

        assertEquals(View.VISIBLE, info.findViewById(R.id.tvZL).getVisibility());
        tap(info.findViewById(R.id.tvZL));
        // The signed-agreement intent starts after a request, so it is peeked for until it exists.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent signed = shadowOf(info).getNextStartedActivity();
        assertEquals("租赁协议", signed.getStringExtra("title"));
        // The agreement is opened with the order's contract URL as its url extra.
        assertEquals("https://www.rentshop.example/files/O1001-contract.pdf", signed.getStringExtra("url"));

        tap(info.findViewById(R.id.lookpublic));
        // showedToast searches every toast, so it matches even if a later toast is the latest.
        waitFor(() -> ShadowToast.showedToast("公证已发起"));
        assertEquals(1, backend.list("notarizations").size());
        // One notarisation record is created, carrying the user's id number.
        assertEquals("110101199601011234", backend.list("notarizations").get(0).getAsJsonObject().get("idNo").getAsString());

        tap(info.findViewById(R.id.JZpindun));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        PinDunWebViewActivity brand = Robolectric.buildActivity(PinDunWebViewActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The brand check page's URL carries both the order id and the shop id.
        assertTrue(shadowOf((WebView) brand.findViewById(R.id.webView)).getLastLoadedUrl().contains("pinDun?orderId=O1001&shopId=S1001"));
    }

    // ---- copying the order's info ----

    @Test
    public void theOrdersInfoIsCopiedWithTheFullPhone() {
        // No arrange: the order is copied as the test data holds it.
        OrderInfoActivity info = openDetail(4, "O1001");
        tap(info.findViewById(R.id.tvcopyOrder));
        Dialog copy = waitForDialog(R.id.orderData);
        // The copy dialog shows the full phone, not the masked one.
        assertEquals("13800001001", text(copy, R.id.tvPhone));
        tap(copy.findViewById(R.id.tvCommit));
        assertEquals("订单信息已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The clipboard text starts with the name, phone and address lines, each after a label and
        // a colon.
        assertTrue(copied.startsWith("姓名: Wang Fang\n电话: 13800001001\n地址: 北京市朝阳区建国路88号"));
        // The copied text includes the paid-period count and the total rent of 900.00.
        assertTrue(copied.contains("(已支付1/3期)\n总租金: 900.00\n"));
    }

    // ---- emergency contacts ----

    @Test
    public void emergencyContactsAreSavedAndDeleted() {
        OrderInfoActivity info = openDetail(4, "O1001");
        // This text means no contact is saved yet; the detail fills it after its contacts query.
        waitFor(() -> "暂未添加".equals(text(info, R.id.jjperson)));
        // Left with back before anything is typed, the blank row is no contact.
        tap(info.findViewById(R.id.addPerson));
        // The contacts screen is started for a result, and the request is kept to deliver that
        // result back.
        ShadowActivity.IntentForResult left = shadowOf(info).getNextStartedActivityForResult();
        AddPersonActivity blank = Robolectric.buildActivity(AddPersonActivity.class, left.intent).setup().get();
        // The screen starts with one blank row to type into.
        waitFor(() -> ((RecyclerView) blank.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        blank.onBackPressed();
        // Whatever result backing out sets is delivered to the detail, which must still read no
        // contacts.
        shadowOf(info).receiveResult(left.intent, shadowOf(blank).getResultCode(), shadowOf(blank).getResultIntent());
        assertEquals("暂未添加", text(info, R.id.jjperson));

        tap(info.findViewById(R.id.addPerson));
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        AddPersonActivity contacts = Robolectric.buildActivity(AddPersonActivity.class, request.intent).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.recycler);
        // A new contacts screen again starts with one blank row.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.etName)).setText("Wang Jun");
        ((EditText) row.findViewById(R.id.Guanxi)).setText("父亲");
        ((EditText) row.findViewById(R.id.etPhone)).setText("13900003001");
        tap(contacts.findViewById(R.id.tvCommit));
        // Saving finishes the contacts screen after its request returns.
        waitFor(contacts::isFinishing);
        assertEquals("保存成功了", ShadowToast.getTextOfLatestToast());
        // Delivering the result makes the detail query again and show one contact.
        shadowOf(info).receiveResult(request.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        waitFor(() -> "已添加1位紧急联系人".equals(text(info, R.id.jjperson)));
        JsonObject saved = backend.list("emergenceContracts").get(0).getAsJsonObject();
        assertEquals("O1001", saved.get("orderId").getAsString());
        // The typed relation is saved as the contractType father.
        assertEquals("father", saved.get("contractType").getAsString());

        // Opened again it lists the saved contact; removing it deletes it.
        AddPersonActivity again = Robolectric.buildActivity(AddPersonActivity.class, request.intent).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.recycler);
        // The row count alone could be the blank row, so the first row's name is checked too.
        waitFor(() -> rows2.getAdapter().getItemCount() == 1 && "Wang Jun".equals(name(rows2)));
        tap(again.findViewById(R.id.tvAdd));
        // The list is laid out again after tvAdd so the first row's holder exists for its delete
        // button.
        layOut(rows2);
        tap(rows2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del));
        waitFor(() -> "删除成功了".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting removes the saved record from the backend list, leaving it empty.
        assertEquals(0, backend.list("emergenceContracts").size());
    }

    // ---- repair orders and the value-added service type ----

    @Test
    public void aValueAddedServiceOrderIsAddedFromTheShopsServiceTypes() {
        OrderInfoActivity info = openDetail(2, "O1006");
        tap(info.findViewById(R.id.addOrder));
        // The add dialog is awaited by its type field, which the service-type picker fills.
        Dialog add = waitForDialog(R.id.etUseMessage);
        tap(add.findViewById(R.id.etUseMessage));
        // Confirming the picker's current choice fills both the type name and its price.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertEquals("碎屏保障", text(add, R.id.etUseMessage));
        assertEquals("99.00", text(add, R.id.etPrice));
        ((EditText) add.findViewById(R.id.beiZhuMessage)).setText("屏幕保障一年");
        tap(add.findViewById(R.id.tvCommit));
        waitFor(info::isFinishing);
        // The new service is the first entry of the order's service list, with status 01.
        JsonObject service = order("O1006").getAsJsonArray("orderGoodsService").get(0).getAsJsonObject();
        assertEquals("碎屏保障", service.get("goodsName").getAsString());
        assertEquals("99.00", service.get("servicePrice").getAsString());
        assertEquals("01", service.get("status").getAsString());
    }

    // ---- a travel order's vehicle lock ----

    @Test
    public void aTravelOrdersVehicleIsLocked() {
        // A deep copy keeps O1001 unchanged while the copy becomes order T2001 of shop S1002.
        JsonObject travel = order("O1001").deepCopy();
        travel.addProperty("orderId", "T2001");
        travel.addProperty("shopid", "S1002");
        backend.list("orders").add(travel);
        // The travel order only appears after logging in to the travel shop, so its main screen is
        // opened first.
        OrderInfoActivity info = openDetail(openMainOfTravelShop(), 4, "T2001");
        assertEquals(View.VISIBLE, info.findViewById(R.id.lockLayout).getVisibility());
        // The vehicle's IMEI comes from its own query (selectTravelVehicleInfo).
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(info, "imei") != null);
        tap(info.findViewById(R.id.lockLayout));
        // XC is the lock choice in the vehicle dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.XC));
        // The screen asks after the command half a minute later.
        waitFor(() -> {
            // Each poll moves the main looper's clock one second, so the delayed check runs after
            // enough polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "车辆操作执行成功".equals(ShadowToast.getTextOfLatestToast());
        });
        // Locking sets the vehicle record of T2001 to status 0.
        assertEquals("0", vehicle("T2001").get("status").getAsString());
    }

    // ---- steps ----

    /** Merges the fields of a JSON object into the order record of the test data. */
    private void arrange(String orderId, String fields) {
        // JsonParser parses leniently, so single quotes and unquoted keys are accepted; add
        // replaces an existing key of the same name and adds new ones.
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(fields).getAsJsonObject().entrySet()) {
            order(orderId).add(e.getKey(), e.getValue());
        }
    }

    private JsonObject order(String orderId) {
        // Orders are found by their orderId field in the orders list.
        return record("orders", "orderId", orderId);
    }

    private JsonObject deposit(String depositOrderId) {
        // Deposit orders are found by depositOrderId.
        return record("depositOrders", "depositOrderId", depositOrderId);
    }

    private JsonObject vehicle(String orderId) {
        // Vehicles are keyed by the order they belong to.
        return record("vehicles", "orderId", orderId);
    }

    /**
     * Returns the live record, so changes made through it are what the screens read next.
     */
    private JsonObject record(String list, String field, String value) {
        for (JsonElement e : backend.list(list)) {
            // The first record whose field matches is returned; later duplicates are never
            // reached.
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing record fails the test at once with the field and value it looked for.
        throw new AssertionError("no " + field + " " + value);
    }

    /** Logs in, opens that status tab of the orders and the order from its list. */
    private OrderInfoActivity openDetail(int tab, String orderId) {
        // Each call logs in again through openMain, so every detail opened this way starts from a
        // fresh main screen.
        return openDetail(openMain(), tab, orderId);
    }

    private OrderInfoActivity openDetail(MainActivity main, int tab, String orderId) {
        // The recommend tab button leads to the orders pager; its tab layout is ready once all 13
        // status tabs exist.
        tap(main.findViewById(R.id.rb_tab_recommend));
        waitFor(() -> main.findViewById(R.id.tabLayout) != null && ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() == 13);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The fragment is the one at the pager's current item, which selecting the tab has just
        // set.
        OrderListFragment fragment = (OrderListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        waitFor(() -> fragment.getView() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.rvOrderList);
        // Each poll advances the looper 50 ms so the list's query reply and refresh can run, until
        // the order id is listed.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return orderIds(list).contains(orderId);
        });
        layOut(list);
        // The view holder's position is the id's index in the adapter data, because orderIds reads
        // the data in adapter order.
        list.findViewHolderForAdapterPosition(orderIds(list).indexOf(orderId)).itemView.performClick();
        // The detail is built from the intent the row click started, then waits until it shows the
        // same order id.
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> orderId.equals(text(info, R.id.tvOrderId)));
        return info;
    }

    /** The login with the travel shop S1002 chosen in the shop picker. */
    private MainActivity openMainOfTravelShop() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // requestSmsCode asks for the login code; the backend's shown map holds it under the sms
        // key for the phone.
        requestSmsCode(login);
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.shown.get("sms:" + PHONE));
        tap(login.findViewById(R.id.tvGetLogin));
        // After login the shop picker dialog opens; its consure button marks that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.consure) != null);
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView picker = shops.findViewById(R.id.recycler);
        layOut(picker);
        // Position 1 is the picker's second shop, the travel shop, chosen by its radio button.
        tap(picker.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb));
        tap(shops.findViewById(R.id.consure));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // waitForTabs holds until the main screen's tabs are ready, as openMain does for the other
        // tests.
        waitForTabs(main);
        return main;
    }

    private static List<String> orderIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Every adapter item is an order list record, so the cast holds for each row.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((ListOrderBean.DataBean.RecordsBean) o).getOrderId());
        }
        return ids;
    }

    private static String name(RecyclerView contacts) {
        // Reads the user name of the first saved contact, used to tell a loaded contact from the
        // blank row.
        Object first = ((BaseQuickAdapter<?, ?>) contacts.getAdapter()).getData().get(0);
        return ((com.solvofen.zerorentshop.bean.AddPersonBean.DataBean.ListBean) first).getUserName();
    }

    /** The latest dialog once it holds a view of that id. */
    private static Dialog waitForDialog(int id) {
        // The dialog must be showing and contain the id; the previous dialog stays the latest
        // until the new one opens.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The gallery's answer: one picture file, already compressed. */
    private static Intent picture() throws Exception {
        File file = File.createTempFile("proof", ".jpg");
        // A few bytes are written so the file exists and is not empty when the form reads it.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Path, real path and compress path all name the same file, so whichever the form reads
        // finds it.
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The picker library returns its selection under PictureConfig.EXTRA_RESULT_SELECTION,
        // which the screen reads from the result.
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen);
    }

    /** Sets the open date picker to that day and confirms it. */
    private static void pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A minimum of 0 lets the picker take any day, so the screen's own check is what refuses a
        // past date.
        picker.getDatePicker().setMinDate(0);
        // DatePicker months start at 0 while LocalDate's start at 1, so July, month 7, is passed
        // as 6.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the screen's date listener, which fills the field or shows its refusal
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the province picker on show (its first entries). */
    private static void submitPicker() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Each shown dialog's content root is checked for the picker's shape: three children,
            // the third holding a NumberPicker first.
            View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && root instanceof ViewGroup && ((ViewGroup) root).getChildCount() == 3
                    && ((ViewGroup) root).getChildAt(2) instanceof ViewGroup
                    && ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(0) instanceof NumberPicker) {
                // The third child of the root's first child is the confirm button of that picker's
                // title bar.
                tap(((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2));
                return;
            }
        }
        // Fails when no showing dialog has the picker's shape.
        throw new AssertionError("no picker on show");
    }

    /** A click after the looper has run: ButterKnife takes one click per main-thread turn. */
    private static void tap(View view) {
        // Idling first lets any pending click handling finish before the new click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idling after runs the work the click posted, such as opening a dialog or starting a
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        // Width is exact at 1080 and height at most 1920, so only rows that fit get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Laying out at the measured height creates the view holders
        // findViewHolderForAdapterPosition needs.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static String text(Activity activity, int id) {
        // EditText is a TextView, so the same cast reads typed fields.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // Same as the activity form, for views inside a dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
