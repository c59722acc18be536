/*
 * Drives the order screens end to end under Robolectric by clicking real views and then checking
 * either what the screens show or the order records returned by backend.state(). The private steps
 * at the end chain together: openDetail counts the toasts so far, opens the orders tab through
 * openOrderTabs, selects a status tab and hands over to openFromList. openFromList waits for the
 * order in the current fragment's list, clicks it and builds the OrderInfoActivity from the
 * started intent. Robolectric does not launch started activities by itself, so each test builds
 * them from getNextStartedActivity and passes results back with receiveResult. Waits poll the main
 * looper, and waitAdvancing also moves its clock so refresh and load more can finish.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.fragment.OrderListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's orders: the list by status tab, the filter sheets, the order's detail,
 * the customer's phone, the audit, the responsible person, shipping and logistics tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends ScreenTestBase {

    /** A 15-digit IMEI whose check digit is right. */
    private static final String IMEI = "490154203237518";
    /** Messages shown up to MainActivity (the login's), for openDetail. */
    private int toastsAtMain;

    /**
     * Tab titles carry their counts in brackets. Seven orders at four per page give a first page
     * of 4 and a second of 3, so a third load more has nothing to add and says so in a toast.
     */
    @Test
    public void ordersListByStatusTabWithRefreshAndLoadMore() {
        MainActivity main = openMain();
        TabLayout tabs = openOrderTabs(main);
        assertEquals("全部(7)", tabs.getTabAt(0).getText().toString());
        assertEquals("待审核(3)", tabs.getTabAt(1).getText().toString());
        assertEquals("待发货(2)", tabs.getTabAt(2).getText().toString());

        // Pages of four, newest first; the next page comes with load more.
        RecyclerView list = currentList(main);
        // waitAdvancing is used because the first page arrives through the refresh layout, which
        // only finishes while the clock moves.
        waitAdvancing(() -> orderIds(list).size() == 4);
        assertEquals(Arrays.asList("O1005", "O1004", "O1003", "O1006"), orderIds(list));
        assertEquals("订单号：O1005", itemText(list, 0, R.id.tvOrderId));
        assertEquals("待审核", itemText(list, 0, R.id.tvStatus));
        SmartRefreshLayout refresh = currentFragmentView(main).findViewById(R.id.refreshLayout);
        // Load more is only requested once the initial refresh has returned to RefreshState.None,
        // so the two never overlap.
        waitAdvancing(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitAdvancing(() -> orderIds(list).size() == 7);
        // Positions 4 to 6 of the seven ids are the second page, which holds the 7 − 4 = 3 older
        // orders.
        assertEquals(Arrays.asList("O1007", "O1002", "O1001"), orderIds(list).subList(4, 7));
        // A second of looper time lets the finished load more settle before the next request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        // The toast, meaning no more data, is the only sign that the third page came back empty.
        waitAdvancing(() -> "没有更多数据啦~".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A refresh drops back to the first page alone, so the count returns to 4.
        refresh.autoRefresh();
        waitAdvancing(() -> orderIds(list).size() == 4);

        // Another tab lists that status only.
        tabs.getTabAt(2).select();
        // The list is looked up again after the switch, because currentList resolves the fragment
        // from the pager's current item.
        RecyclerView shipping = currentList(main);
        waitAdvancing(() -> orderIds(shipping).size() == 2);
        // The 待发货 tab title promised 2 orders, and its list holds exactly those two.
        assertEquals(Arrays.asList("O1006", "O1007"), orderIds(shipping));
    }

    /**
     * Each filter sheet starts a new OrderListActivity with its criteria instead of filtering in
     * place, so every result list is built from the started intent.
     */
    @Test
    public void filterSheetsSearchByOrderTimePersonAndReceiverPhone() {
        MainActivity main = openMain();
        openOrderTabs(main);
        main.findViewById(R.id.select).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.createTime).performClick();
        // Two pickers open in turn: the first date is the start, the second the end, and both are
        // shown joined by 至.
        pickDate(2025, 6, 12);
        pickDate(2025, 6, 17);
        assertEquals("2025-06-12 至 2025-06-17", ((TextView) sheet.findViewById(R.id.createTime)).getText().toString());
        // The responsible person, picked from the shop's staff by name.
        sheet.findViewById(R.id.personName).performClick();
        Dialog people = ShadowDialog.getLatestDialog();
        RecyclerView staff = people.findViewById(R.id.recycler);
        assertEquals(3, staff.getAdapter().getItemCount());
        ((EditText) people.findViewById(R.id.etName)).setText("ma");
        // The search narrows the shop's three staff to the one name that matches "ma".
        people.findViewById(R.id.tvSearch).performClick();
        assertEquals(1, staff.getAdapter().getItemCount());
        // The filtered row has no view holder until the RecyclerView lays it out, which happens
        // when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        staff.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb).performClick();
        assertEquals("Ma Tao", ((TextView) sheet.findViewById(R.id.personName)).getText().toString());
        // Confirming starts the result list rather than changing the main screen's list.
        sheet.findViewById(R.id.tvIKnow).performClick();

        // The criteria travel in the started intent's extras, so the activity must be built from
        // that intent.
        OrderListActivity found = Robolectric.buildActivity(OrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = currentList(found);
        waitAdvancing(() -> !orderIds(list).isEmpty());
        // The date range together with the person leaves only O1006.
        assertEquals(Arrays.asList("O1006"), orderIds(list));

        // The list's own sheet: the receiver's phone.
        found.findViewById(R.id.select).performClick();
        Dialog sheet2 = ShadowDialog.getLatestDialog();
        ((EditText) sheet2.findViewById(R.id.overPhone)).setText("13800001007");
        sheet2.findViewById(R.id.tvIKnow).performClick();

        // This intent comes from the first result list, not from main, because the second sheet
        // belongs to that list.
        OrderListActivity byPhone = Robolectric.buildActivity(OrderListActivity.class, shadowOf(found).getNextStartedActivity()).setup().get();
        RecyclerView list2 = currentList(byPhone);
        waitAdvancing(() -> !orderIds(list2).isEmpty());
        // Only O1007 has this receiver phone.
        assertEquals(Arrays.asList("O1007"), orderIds(list2));

        // A status picked in one sheet is not sent by the next sheet, where none is picked.
        tap(main.findViewById(R.id.select));
        // tap idles the looper first, since main already took a click on select in this turn of
        // the looper.
        Dialog byStatus = ShadowDialog.getLatestDialog();
        byStatus.findViewById(R.id.orderStatus).performClick();
        // Confirming the status picker as it opens sends status "01".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        byStatus.findViewById(R.id.tvIKnow).performClick();
        // getNextStartedActivity removes the intent it returns, so the check below sees only the
        // second sheet's intent.
        assertEquals("01", shadowOf(main).getNextStartedActivity().getStringExtra("status"));
        tap(main.findViewById(R.id.select));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvIKnow).performClick();
        // A null extra means the second sheet sent no status at all, not an empty one.
        assertNull(shadowOf(main).getNextStartedActivity().getStringExtra("status"));
    }

    /**
     * Checks the fields the detail fills from its main query, then waits for the two lists that
     * arrive through separate queries.
     */
    @Test
    public void detailShowsTheOrderAndWhatItLoads() {
        OrderInfoActivity info = openDetail(1, "O1003");
        // Gender and age are shown in brackets after the name.
        assertEquals("Sun Hao(男-24岁)", text(info, R.id.clientName));
        // The phone starts masked: 13800001003 shows its first three and last four digits, with
        // the middle four replaced by stars.
        assertEquals("138****1003", text(info, R.id.tvPhone));
        assertEquals("440301200201017713", text(info, R.id.tvCard));
        assertEquals("深圳市南山区科技园南路6号", text(info, R.id.tvAdress));
        assertEquals("Apple iPhone 15", text(info, R.id.orderName));
        assertEquals("2025-06-17 09:12:00", text(info, R.id.downTime));
        assertEquals("待审核", text(info, R.id.tvstatus));
        // The action log and the emergency contacts come from their own queries.
        RecyclerView log = info.findViewById(R.id.rvMessage);
        // Both later queries are awaited in one condition. "暂未添加" in jjperson means no emergency
        // contact has been added.
        waitFor(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 1
                && "暂未添加".equals(text(info, R.id.jjperson)));
        assertEquals("用户提交订单", itemText(log, 0, R.id.tvMessage));
        // Nothing failed on the way: no message since the login's.
        assertEquals(toastsAtMain, ShadowToast.shownToastCount());
    }

    /**
     * callId toggles the full number in tvPhone and opens a call dialog. callPhone calls through
     * the bridge, and that dial also goes to the customer's number.
     */
    @Test
    public void revealingAndCallingTheCustomersPhone() {
        OrderInfoActivity info = openDetail(1, "O1003");
        info.findViewById(R.id.callId).performClick();
        // Revealing the number is asynchronous, so the full number is waited for before the dialog
        // is read.
        waitFor(() -> "13800001003".equals(text(info, R.id.tvPhone)));
        Dialog call = ShadowDialog.getLatestDialog();
        // The call dialog keeps the masked form even while the screen shows the full number.
        assertEquals("138****1003", ((TextView) call.findViewById(R.id.tvPhone)).getText().toString());
        call.findViewById(R.id.tv_sure).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so the test can check the
        // intent without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001003", dial.getData().toString());
        // A second tap on callId masks the number again.
        tap(info.findViewById(R.id.callId));
        assertEquals("138****1003", text(info, R.id.tvPhone));

        // Calling through the bridge with the merchant's own number.
        tap(info.findViewById(R.id.callPhone));
        // The bridge dialog is a new dialog, so the wait also excludes the earlier call dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != call && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdatePhone).performClick();
        Dialog own = ShadowDialog.getLatestDialog();
        ((EditText) own.findViewById(R.id.etPhone)).setText("13900000000");
        own.findViewById(R.id.tv_sure).performClick();
        // Even with the merchant's own number entered, the dial intent targets the customer's
        // number.
        assertEquals("tel:13800001003", shadowOf(info).getNextStartedActivity().getData().toString());
        // After the own number is saved, a fresh dialog with tvUpdatePhone is shown again.
        waitFor(() -> ShadowDialog.getLatestDialog() != own && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdatePhone) != null);
    }

    /**
     * rb1 passes the audit. The typed remark is stored with the order, and the screen finishes
     * once the call succeeds.
     */
    @Test
    public void auditPassSendsTheOrderOnToShipping() {
        OrderInfoActivity info = openDetail(1, "O1003");
        info.findViewById(R.id.tvShen).performClick();
        Dialog audit = ShadowDialog.getLatestDialog();
        audit.findViewById(R.id.rb1).performClick();
        ((EditText) audit.findViewById(R.id.beiZhuMessage)).setText("电话核实无误");
        audit.findViewById(R.id.tvCommit).performClick();
        // isFinishing is the only screen-side sign that the submit went through, so the record is
        // read only after it.
        waitFor(info::isFinishing);
        assertEquals("04", order("O1003").get("status").getAsString());
        assertEquals("电话核实无误", order("O1003").get("remark").getAsString());
    }

    /**
     * O1004 carries the user's cancel request, so passing it raises a confirm dialog whose tvSure
     * opens OperateActivity.
     */
    @Test
    public void auditPassWithTheUsersCancelRequestOpensTheOperationSteps() {
        OrderInfoActivity info = openDetail(1, "O1004");
        info.findViewById(R.id.tvShen).performClick();
        Dialog audit = ShadowDialog.getLatestDialog();
        audit.findViewById(R.id.rb1).performClick();
        ((EditText) audit.findViewById(R.id.beiZhuMessage)).setText("电话核实无误");
        audit.findViewById(R.id.tvCommit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertEquals(OperateActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The record moves to "11" here, not to "04" as a plain pass does.
        assertEquals("11", order("O1004").get("status").getAsString());
    }

    /**
     * rb2 rejects the order. The commit refuses to run until a refusal type has been picked from
     * etUpdateTao.
     */
    @Test
    public void auditRejectNeedsAReasonAndClosesTheOrder() {
        OrderInfoActivity info = openDetail(1, "O1005");
        info.findViewById(R.id.tvShen).performClick();
        Dialog audit = ShadowDialog.getLatestDialog();
        audit.findViewById(R.id.rb2).performClick();
        ((EditText) audit.findViewById(R.id.beiZhuMessage)).setText("资料不全");
        audit.findViewById(R.id.tvCommit).performClick();
        // The first commit fails locally with a toast saying the refusal type can't be empty, and
        // no call is made.
        assertEquals("拒绝类型不能为空!!!", ShadowToast.getTextOfLatestToast());

        audit.findViewById(R.id.etUpdateTao).performClick();
        // The picker's confirm takes its current choice, which fills etUpdateTao with a non-empty
        // reason.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        String reason = ((TextView) audit.findViewById(R.id.etUpdateTao)).getText().toString();
        assertFalse(reason.isEmpty());
        audit.findViewById(R.id.tvCommit).performClick();
        waitFor(info::isFinishing);
        assertEquals("10", order("O1005").get("status").getAsString());
        // refusalCause in the record holds the remark typed into beiZhuMessage, not the picked
        // type.
        assertEquals("资料不全", order("O1005").get("refusalCause").getAsString());
    }

    @Test
    public void assigningAResponsiblePersonShowsOnTheOrder() {
        OrderInfoActivity info = openDetail(2, "O1006");
        // the staff to choose from arrive with the detail's own queries
        waitFor(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(info, "auditConditionListTwo")).isEmpty());
        // The assign sheet is opened only after the staff list has been filled, so the picker has
        // someone to choose.
        info.findViewById(R.id.tvPerson).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.person).performClick();
        // Confirming the picker as it opens chooses Li Na.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals("Li Na", ((TextView) sheet.findViewById(R.id.person)).getText().toString());
        sheet.findViewById(R.id.tvCommit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog names the chosen person before anything is sent.
        assertEquals("是否确认将该订单分配给Li Na", ((TextView) confirm.findViewById(R.id.tvName)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(info::isFinishing);
        assertEquals("Li Na", order("O1006").get("responsiblePersonName").getAsString());

        // A second detail built from the same intent queries again, so it shows the person only if
        // the assignment was saved.
        OrderInfoActivity again = Robolectric.buildActivity(OrderInfoActivity.class, info.getIntent()).setup().get();
        waitFor(() -> "Li Na".equals(text(again, R.id.tvZePerson)));
    }

    @Test
    public void shippingByExpressWithInsuranceAndACheckedImei() {
        OrderInfoActivity info = openDetail(2, "O1006");
        Dialog send = openSendDialog(info);
        // The toubao row, for insurance, is shown for this shop's express shipping.
        assertEquals(View.VISIBLE, send.findViewById(R.id.toubao).getVisibility());
        ((EditText) send.findViewById(R.id.etPrice)).setText("2000");
        send.findViewById(R.id.etCompany).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals("顺丰速运", ((TextView) send.findViewById(R.id.etCompany)).getText().toString());
        ((EditText) send.findViewById(R.id.etOlderId)).setText("sf 1234567890");
        // The field upper-cases and drops the space as it is typed: "sf 1234567890" becomes
        // "SF1234567890".
        assertEquals("SF1234567890", ((EditText) send.findViewById(R.id.etOlderId)).getText().toString());

        // The device: serial and colour typed, the IMEI scanned and checked by the server.
        send.findViewById(R.id.addShopInfo).performClick();
        // The request is kept so the device list's result can be handed back to info at the end.
        ShadowActivity.IntentForResult devicesRequest = shadowOf(info).getNextStartedActivityForResult();
        ShopInfoDetialActivity devices = Robolectric.buildActivity(ShopInfoDetialActivity.class, devicesRequest.intent).setup().get();
        RecyclerView items = devices.findViewById(R.id.recycler);
        View item = items.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) item.findViewById(R.id.etShopOrderId)).setText("SN0001");
        ((EditText) item.findViewById(R.id.etShopColor)).setText("黑色");
        // Granting the camera permission lets the sao button start the scanner for a result
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        item.findViewById(R.id.sao).performClick();
        ShadowActivity.IntentForResult badScan = shadowOf(devices).getNextStartedActivityForResult();
        // The scanned code differs from IMEI only in its last digit, so the server rejects its
        // check digit.
        shadowOf(devices).receiveResult(badScan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "490154203237519"));
        waitFor(() -> "IMEI验证失败: IMEI校验位错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal clears the row, which is bound again.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sao).performClick();
        // The row is looked up again because the refusal clears it and binds it again.
        ShadowActivity.IntentForResult scan = shadowOf(devices).getNextStartedActivityForResult();
        shadowOf(devices).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", IMEI));
        waitFor(() -> "IMEI验证成功".equals(ShadowToast.getTextOfLatestToast()));
        devices.findViewById(R.id.tvCommit).performClick();
        assertTrue(devices.isFinishing());
        // The devices screen's result code and intent are passed to info by hand, as the system
        // would on return.
        shadowOf(info).receiveResult(devicesRequest.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // One row added gives the count of 1 shown on the sheet.
        assertEquals("已添加1条设备信息", ((TextView) send.findViewById(R.id.tvShopInfoNum)).getText().toString());

        send.findViewById(R.id.tvCommit).performClick();
        waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(info.isFinishing());
        JsonObject shipped = order("O1006");
        assertEquals("05", shipped.get("status").getAsString());
        assertEquals("SF1234567890", shipped.get("expressNo").getAsString());
        // Picking 顺丰速运 stores the company's short name "SF" with the waybill.
        assertEquals("SF", shipped.getAsJsonObject("receiptExpressInfo").get("shortName").getAsString());
        // The insurance premium is the 2000 typed into etPrice, stored as a string.
        assertEquals("2000", shipped.get("insurancePremiums").getAsString());
        JsonObject device = shipped.getAsJsonArray("deviceInfoDtoList").get(0).getAsJsonObject();
        assertEquals(IMEI, device.get("imei").getAsString());
        assertEquals("SN0001", device.get("code").getAsString());
        // The stored contract URL includes the order's id.
        assertTrue(shipped.get("orderContractUrl").getAsString().contains("contract-O1006"));
    }

    /**
     * Uses the account's second shop, whose orders ship without express: the express choice and
     * logistics rows are hidden, and the record gets sendWay "02" and no waybill.
     */
    @Test
    public void theTravelShopAuditsAndShipsThroughItsOwnCallsWithoutExpress() {
        MainActivity main = openMainOfTheTravelShop();
        TabLayout tabs = openOrderTabs(main);
        // This shop has a single order waiting for audit, which is O2001.
        assertEquals("待审核(1)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        OrderInfoActivity info = openFromList(main, "O2001");
        tap(info.findViewById(R.id.tvShen));
        Dialog audit = ShadowDialog.getLatestDialog();
        audit.findViewById(R.id.rb1).performClick();
        ((EditText) audit.findViewById(R.id.beiZhuMessage)).setText("电话核实无误");
        audit.findViewById(R.id.tvCommit).performClick();
        waitFor(info::isFinishing);
        assertEquals("04", order("O2001").get("status").getAsString());

        // Back on the list: the order now waits for shipment; travel orders go without express.
        tabs.getTabAt(2).select();
        ((SmartRefreshLayout) currentFragmentView(main).findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh just requested reloads the shipping tab, and openFromList waits with the
        // clock moving until O2001 appears.
        OrderInfoActivity toShip = openFromList(main, "O2001");
        Dialog send = openSendDialog(toShip);
        // rb1 and tvwuliu are hidden, so nothing asks for a company or a waybill number.
        assertEquals(View.GONE, send.findViewById(R.id.rb1).getVisibility());
        assertEquals(View.GONE, send.findViewById(R.id.tvwuliu).getVisibility());
        send.findViewById(R.id.addShopInfo).performClick();
        ShadowActivity.IntentForResult devicesRequest = shadowOf(toShip).getNextStartedActivityForResult();
        ShopInfoDetialActivity devices = Robolectric.buildActivity(ShopInfoDetialActivity.class, devicesRequest.intent).setup().get();
        View item = ((RecyclerView) devices.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) item.findViewById(R.id.etShopOrderId)).setText("CAM0001");
        ((EditText) item.findViewById(R.id.etShopColor)).setText("银色");
        devices.findViewById(R.id.tvCommit).performClick();
        shadowOf(toShip).receiveResult(devicesRequest.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        send.findViewById(R.id.tvCommit).performClick();
        // The record is polled because the sheet's success is not checked on screen here.
        waitFor(() -> "05".equals(order("O2001").get("status").getAsString()));
        assertEquals("02", order("O2001").get("sendWay").getAsString());
        // expressNo is present in the record but holds JSON null.
        assertTrue(order("O2001").get("expressNo").isJsonNull());
    }

    /**
     * The waybill checks run on the sheet before any call: empty, then length, then format. A
     * waybill change is checked by the server.
     */
    @Test
    public void aMalformedTrackingNumberAndAWaybillChangeBeforeShippingAreRefused() {
        OrderInfoActivity info = openDetail(2, "O1007");
        Dialog send = openSendDialog(info);
        send.findViewById(R.id.etCompany).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        send.findViewById(R.id.tvCommit).performClick();
        // A company is picked first so that the empty number is the only missing field.
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.etOlderId)).setText("SF12");
        send.findViewById(R.id.tvCommit).performClick();
        // "SF12" has 4 characters, below the 6 to 20 the check allows.
        assertEquals("物流单号长度应在6-20位之间", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.etOlderId)).setText("ＳＦ１２３４５６７");
        send.findViewById(R.id.tvCommit).performClick();
        // These full-width characters count 9, within the allowed length, yet fail the format
        // check.
        assertEquals("请输入正确的物流单号", ShadowToast.getTextOfLatestToast());

        // None of the three refusals closes the sheet.
        assertTrue(send.isShowing());

        // Changing the waybill of an order not shipped yet is refused by the server.
        send.dismiss();
        // tap idles first because the sheet's clicks came in this same turn of the looper.
        tap(info.findViewById(R.id.logisticsUpdate));
        Dialog express = ShadowDialog.getLatestDialog();
        ((EditText) express.findViewById(R.id.etOrderId)).setText("SF9876543210");
        express.findViewById(R.id.tvCommit).performClick();
        // Order O1007 is still waiting for shipment, so the server refuses the change with a
        // toast.
        waitFor(() -> "订单尚未发货，不能修改物流".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("04", order("O1007").get("status").getAsString());
        // The refusal leaves the record as it was: status "04" and no receiptExpressInfo key.
        assertFalse(order("O1007").has("receiptExpressInfo"));
    }

    /**
     * Order O1001 has both a shipment and a return. The shipment's tracks open in a dialog, the
     * return's in LogisticsActivity.
     */
    @Test
    public void logisticsOfTheShipmentAndOfTheReturn() {
        OrderInfoActivity info = openDetail(4, "O1001");
        info.findViewById(R.id.rlayout7).performClick();
        // The dialog is built once the tracks arrive, so the wait checks for its rvRecycler and
        // not just for any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvRecycler) != null);
        Dialog tracks = ShadowDialog.getLatestDialog();
        assertEquals("顺丰速运", ((TextView) tracks.findViewById(R.id.clientName)).getText().toString());
        assertEquals("SF1400000001", ((TextView) tracks.findViewById(R.id.tvCard)).getText().toString());
        RecyclerView sent = tracks.findViewById(R.id.rvRecycler);
        // Two track entries are listed, the first reading 已签收, meaning signed for.
        assertEquals(2, sent.getAdapter().getItemCount());
        assertEquals("已签收", itemText(sent, 0, R.id.tvRemark));

        info.findViewById(R.id.rlayout8).performClick();
        // The return's tracks are in another activity, built from the intent rlayout8 started.
        LogisticsActivity returned = Robolectric.buildActivity(LogisticsActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> "京东物流".equals(text(returned, R.id.tvCompany)));
        assertEquals("JD0030000001", text(returned, R.id.tvOrderId));
        RecyclerView back = returned.findViewById(R.id.rvRecycler);
        assertEquals(2, back.getAdapter().getItemCount());
        assertEquals("快件已到达北京分拣中心", itemText(back, 0, R.id.tvRemark));
    }

    // ---- steps ----

    /** Opens the orders tab of MainActivity and waits for its status tabs. */
    private TabLayout openOrderTabs(MainActivity main) {
        main.findViewById(R.id.rb_tab_recommend).performClick();
        // The wait ends only once the layout exists and holds 13 tabs, so callers never index a
        // tab row that is not fully built.
        waitFor(() -> main.findViewById(R.id.tabLayout) != null
                && ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() == 13);
        return main.findViewById(R.id.tabLayout);
    }

    /** Logs in, opens the orders tab and that status tab, and opens the order from its list. */
    private OrderInfoActivity openDetail(int tab, String orderId) {
        MainActivity main = openMain();
        // Taken right after login so a test can tell whether any toast came later, as
        // detailShowsTheOrderAndWhatItLoads does.
        toastsAtMain = ShadowToast.shownToastCount();
        openOrderTabs(main).getTabAt(tab).select();
        return openFromList(main, orderId);
    }

    /** Opens the order from the list of the status tab shown. */
    private OrderInfoActivity openFromList(MainActivity main, String orderId) {
        RecyclerView list = currentList(main);
        // The list loads through the refresh layout, so the clock has to move while waiting.
        waitAdvancing(() -> orderIds(list).contains(orderId));
        // The click position is the order's index in the adapter data, which is the same position
        // in the RecyclerView.
        clickItem(list, orderIds(list).indexOf(orderId));
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // tvOrderId is filled from the detail's query, so this also waits for that query to
        // return.
        waitFor(() -> orderId.equals(text(info, R.id.tvOrderId)));
        return info;
    }

    /** Logs in as ScreenTestBase.logIn does, picking the account's second shop, the travel one. */
    private MainActivity openMainOfTheTravelShop() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // The code is read from backend.shown under "sms:" plus the phone, after the request has
        // produced it.
        requestSmsCode(login);
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.shown.get("sms:" + PHONE));
        login.findViewById(R.id.tvGetLogin).performClick();
        // After login the shop picker is shown, and the wait holds until its consure button
        // exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.consure) != null);
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView list = shops.findViewById(R.id.recycler);
        // The shop rows get view holders only once the looper has laid them out.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second shop in the list.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb).performClick();
        shops.findViewById(R.id.consure).performClick();
        // peek leaves the intent in the queue, so the get on the next line still receives it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitForTabs(main);
        return main;
    }

    /** tvSend: the checks before shipping run on the server, then the shipping sheet opens. */
    private Dialog openSendDialog(OrderInfoActivity info) {
        info.findViewById(R.id.tvSend).performClick();
        // Only the shipping sheet has etOlderId, so other dialogs raised while the checks run do
        // not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etOlderId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A click after the looper has run: ButterKnife takes one click per main-thread turn. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Sets the open date picker to that day (month 1-12) and confirms it. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, so pickDate(2025, 6, 12) sets month 5, which is June.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper delivers the date callback before the next dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the order list fragment under the status tab shown. */
    private View currentFragmentView(FragmentActivity activity) {
        // The tab count is checked first because the pager's adapter is only ready once the status
        // tabs exist.
        waitFor(() -> ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount() == 13);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // getItem on the pager's adapter returns the fragment at the current page, which must be
        // an OrderListFragment.
        OrderListFragment fragment = (OrderListFragment) ((FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem());
        // The fragment's view exists only after it has been attached, so the wait covers that
        // step.
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private RecyclerView currentList(FragmentActivity activity) {
        // The RecyclerView under the status tab that is shown now.
        return currentFragmentView(activity).findViewById(R.id.rvOrderList);
    }

    /** The orders a list holds, in its order. */
    private static List<String> orderIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // The adapter's data list is read directly, so the ids include rows not yet laid out or
        // scrolled into view.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Each item is cast to ListOrderBean.DataBean.RecordsBean, the type the order list
            // adapter holds.
            ids.add(((ListOrderBean.DataBean.RecordsBean) o).getOrderId());
        }
        return ids;
    }

    private static void clickItem(RecyclerView list, int position) {
        // Scrolling and then running the looper makes sure the row has a view holder before it is
        // clicked.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String itemText(RecyclerView list, int position, int id) {
        // Same as clickItem: the row is scrolled in and laid out before its view is read.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The stand-in's record of the order. */
    private JsonObject order(String orderId) {
        // A linear scan of the orders array in backend.state(), matched on orderId.
        for (JsonElement e : backend.state().getAsJsonArray("orders")) {
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing id fails the test with that id in the message instead of a null pointer later.
        throw new AssertionError("no order " + orderId);
    }

    /** As waitFor, with the clock moving: the refresh layout's animations run on it. */
    private static void waitAdvancing(BooleanSupplier condition) {
        // The deadline is 30 seconds of real time, not looper time, which this loop moves on its
        // own.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each pass moves the main looper's clock by 50 ms and runs what falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the screen");
            }
            try {
                // The short real sleep gives work on other threads time to finish before the next
                // pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt the flag is set again and the wait returns without failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
