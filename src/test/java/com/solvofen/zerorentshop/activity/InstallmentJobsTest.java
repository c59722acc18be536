/*
 * Exercises the installment plan of one renting order against ScreenTestBase's backend, checking
 * both the rows the plan shows and the order, stage and claim records the backend keeps. openPlan
 * starts the order detail with the extras the order list would pass, taps through to the plan and
 * waits for its four rows; every test begins there. Actions that make the plan fetch itself again
 * go through reload, which waits for a new adapter instead of a count, because the count can stay
 * the same. row lays the list out before returning a row's view, rows counts only data items, and
 * order, stage and part read the stored JSON after each action.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.ScreenTestBase;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The installments of order O1001 of shop S1001 (renting, three periods of 300.00: paid, overdue,
 * due in 2099; buyout price 600.00; lease end 2099-07-31; a compensation claim of 800.00 that the
 * platform passed), from its detail screen as the order list opens it, through "分期账单" to the
 * installment plan.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallmentJobsTest extends ScreenTestBase {

    // ---- the plan ----

    @Test
    public void thePlanShowsThePeriodsTheReletOfferAndTheBuyout() {
        AccountPeriodActivity plan = openPlan();
        RecyclerView rows = plan.findViewById(R.id.rvInfo);

        // Row 0 is the first of three periods, so its counter reads 1/3.
        assertEquals("1/3", text(row(rows, 0), R.id.tvQiCount));
        assertEquals("已支付", text(row(rows, 0), R.id.tvStatus));
        assertEquals("逾期待支付", text(row(rows, 1), R.id.tvStatus));
        // Prices appear as the default text of a double, 300.0, not with two decimals.
        assertEquals("300.0", text(row(rows, 1), R.id.tvPrice));
        assertEquals("待支付", text(row(rows, 2), R.id.tvStatus));
        // The relet the order offers after its lease end.
        assertEquals("续租", text(row(rows, 3), R.id.xuzu));

        // tabDue switches the footer to the buyout amounts.
        click(plan.findViewById(R.id.tabDue));
        // allPrice holds the 600.00 of the two unpaid periods, and yhPayPrice holds the 600.00
        // buyout price.
        assertEquals("600.0", text(plan, R.id.allPrice));
        assertEquals("600.0", text(plan, R.id.yhPayPrice));
        // Buying out now: the unpaid 600.00 and the buyout price.
        assertEquals("1200.0", text(plan, R.id.oldPayPrice));
    }

    // ---- collecting a period ----

    @Test
    public void collectingAnOverduePeriodMarksItPaidLate() {
        AccountPeriodActivity plan = openPlan();
        RecyclerView rows = plan.findViewById(R.id.rvInfo);

        // koukuan is the row's collect button; it asks for confirmation, and the dialog's tv_sure
        // is clicked inside reload.
        click(row(rows, 1).findViewById(R.id.koukuan));
        reload(plan, () -> click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure)));

        assertEquals("逾期已支付", text(row(rows, 1), R.id.tvStatus));
        assertEquals("代扣", text(row(rows, 1), R.id.tvPayType));
        JsonObject stage = stage(1);
        // A period collected after its due date reads as paid late, and its stored stage status
        // becomes 3.
        assertEquals("3", stage.get("status").getAsString());
        click(plan.findViewById(R.id.tabDue));
        // One 300.00 period is left unpaid, so buying out now costs 300.00 plus the 600.00 buyout
        // price, which is 900.0.
        assertEquals("900.0", text(plan, R.id.oldPayPrice));
    }

    // ---- partial repayment ----

    @Test
    public void aWriteOffReducesWhatIsDueAndTheRestGetsAnAlipayCode() {
        AccountPeriodActivity plan = openPlan();
        RecyclerView rows = plan.findViewById(R.id.rvInfo);

        SHuanActivity repay = repayment(plan, row(rows, 1));
        // The second period is overdue and unpaid, so the full 300.0 is due.
        assertEquals("300.0", text(repay, R.id.price));
        // Position 2 is write-off, because an overdue period also lists account deduction at
        // position 1.
        payWith(repay, 2);
        ((EditText) repay.findViewById(R.id.etPrice)).setText("100");
        typeCode(repay);
        // rLayout submits, and a write-off asks for confirmation in a dialog before it is sent.
        click(repay.findViewById(R.id.rLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(repay::isFinishing);
        // The written-off 100.00 is stored on the stage as partPay.
        assertEquals(100.0, stage(1).get("partPay").getAsDouble(), 0);
        // The platform's tenth of the written-off 100.00 is taken from the consumption balance.
        assertEquals(46.0, backend.shop("S1001").getAsJsonObject("session").get("consumptionBalance").getAsDouble(), 0);
        // Both consumption balance fields of the session drop together: a tenth of 100.00 is
        // 10.00, and both read 46.0 afterwards.
        assertEquals(46.0, backend.shop("S1001").getAsJsonObject("session").get("consumptionBalanceValue").getAsDouble(), 0);

        SHuanActivity rest = repayment(plan, row(rows, 1));
        // The same period reopened shows 300.0 less the 100.0 written off, which is 200.0.
        assertEquals("200.0", text(rest, R.id.price));
        payWith(rest, 0);
        // all fills in the whole remaining amount instead of typing it.
        click(rest.findViewById(R.id.all));
        typeCode(rest);
        click(rest.findViewById(R.id.rLayout));
        // Alipay needs no confirmation dialog; the screen closes and starts the payment code
        // screen, which next picks up from it.
        waitFor(rest::isFinishing);
        PayInfoActivity code = next(rest, PayInfoActivity.class);
        assertEquals("￥200.0", text(code, R.id.tvMoney));
        assertEquals("第2/3期", text(code, R.id.tvPeriods));
        // A drawable on ivCode shows that a code image was made for the amount.
        assertNotNull(((ImageView) code.findViewById(R.id.ivCode)).getDrawable());
        // The Alipay attempt is stored as the stage part at index 1, still marked as paying.
        assertEquals("支付中", part(1).get("statusName").getAsString());
    }

    /** The mistake the repayment screen checks for: more than is due, or no amount. */
    @Test
    public void aRepaymentAboveWhatIsDueOrEmptyIsNotSent() {
        AccountPeriodActivity plan = openPlan();
        SHuanActivity repay = repayment(plan, row(plan.findViewById(R.id.rvInfo), 1));
        EditText amount = repay.findViewById(R.id.etPrice);

        // Typing 500 against the 300.0 due is replaced by that maximum at once, with a toast,
        // before anything is submitted.
        amount.setText("500");
        assertEquals("300.0", amount.getText().toString());
        assertEquals("输入金额不能超过剩余金额", ShadowToast.getTextOfLatestToast());

        // An emptied field passes the check made while typing and is caught only on submit.
        amount.setText("");
        payWith(repay, 2);
        typeCode(repay);
        click(repay.findViewById(R.id.rLayout));
        assertEquals("请先输入要还款金额", ShadowToast.getTextOfLatestToast());
        // The stage parts list stays empty, so neither mistake recorded a payment.
        assertEquals(0, backend.list("stageParts").size());
    }

    // ---- buyout price reduction ----

    @Test
    public void aBuyoutReductionLowersTheBuyoutPrice() {
        AccountPeriodActivity plan = openPlan();
        click(plan.findViewById(R.id.tabDue));

        // The reduction form opens from the commit area of the buyout tab.
        click(plan.findViewById(R.id.commitLayout));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.erPrice)).setText("50");
        reload(plan, () -> click(edit.findViewById(R.id.tvIKnow)));

        // 600.00 less 50 gives 550.0, the buyout total drops by the same 50 to 1150.0, and the
        // order stores the reduction as typed.
        assertEquals("550.0", text(plan, R.id.yhPayPrice));
        assertEquals("1150.0", text(plan, R.id.oldPayPrice));
        assertEquals(50, order().get("buyOutReduction").getAsInt());
    }

    // ---- relet ----

    @Test
    public void aReletAddsAPeriodWhosePriceCanBeChangedAndWhichCanBeCancelled() {
        AccountPeriodActivity plan = openPlan();
        RecyclerView rows = plan.findViewById(R.id.rvInfo);

        // Ten days from the day after the lease end, at 900.00 over 182 days.
        click(row(rows, 3).findViewById(R.id.xuzu));
        Dialog relet = ShadowDialog.getLatestDialog();
        click(relet.findViewById(R.id.tvDate));
        // pickDates takes months counted from 1, so August is passed as 8.
        pickDates(2099, 8, 1, 2099, 8, 10);
        assertEquals("2099-08-01 至 2099-08-10", text(relet.findViewById(R.id.tvDate)));
        // 900.00 over 182 days is about 4.945 a day; ten days make 49.45, shown as 49.5.
        assertEquals("49.5", text(relet.findViewById(R.id.etPrice)));
        reload(plan, () -> click(relet.findViewById(R.id.tvConfirm)));
        // The new period sits at index 3 as period 4 of 4, and the list now holds five rows.
        assertEquals(5, rows(rows));
        assertEquals("4/4", text(row(rows, 3), R.id.tvQiCount));
        assertEquals("49.5", text(row(rows, 3), R.id.tvPrice));

        // Five of the days, for 20.00.
        click(row(rows, 3).findViewById(R.id.updatePrice));
        Dialog price = ShadowDialog.getLatestDialog();
        click(price.findViewById(R.id.tvDate));
        pickDates(2099, 8, 1, 2099, 8, 5);
        ((EditText) price.findViewById(R.id.etPrice)).setText("20");
        reload(plan, () -> click(price.findViewById(R.id.tvConfirm)));
        assertEquals("20.0", text(row(rows, 3), R.id.tvPrice));
        // The row shows the changed date range joined by a tilde.
        assertEquals("2099-08-01~2099-08-05", text(row(rows, 3), R.id.tvRentCount));

        click(row(rows, 3).findViewById(R.id.cancelBtn));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The cancel message quotes the range as last changed, not the original ten days.
        assertEquals("是否确定取消2099-08-01至2099-08-05租约？", text(cancel.findViewById(R.id.message)));
        reload(plan, () -> click(cancel.findViewById(R.id.tv_sure)));
        assertEquals("已取消", text(row(rows, 3), R.id.tvStatus));
        // The relet stage is stored with status 5, and the order total stays at the 900.00 of the
        // three original periods, so a cancelled relet adds nothing.
        assertEquals("5", stage(3).get("status").getAsString());
        assertEquals(900.0, order().get("totalRentAmount").getAsDouble(), 0);
    }

    // ---- compensation claim ----

    @Test
    public void aPassedClaimIsCollectedAndANewOneIsRecordedAndWithdrawn() throws Exception {
        AccountPeriodActivity plan = openPlan();
        RecyclerView rows = plan.findViewById(R.id.rvInfo);

        // The claim the platform passed is collected from the user.
        click(row(rows, 3).findViewById(R.id.tvPeiFuDetail));
        Dialog passed = ShadowDialog.getLatestDialog();
        // The first claim's detail shows it as passed by the platform.
        assertEquals("审核通过", text(passed.findViewById(R.id.tvShenStatus)));
        // tvKouKuan collects the claim from the user, and the stored claim then reads paid.
        reload(plan, () -> click(passed.findViewById(R.id.tvKouKuan)));
        JsonObject first = backend.list("compensationApplies").get(0).getAsJsonObject();
        assertEquals("paid", first.get("payStatus").getAsString());

        // A new claim from its detail, for at most the unpaid rent and buyout price less the 800.00.
        click(row(rows, 3).findViewById(R.id.tvPeiFuDetail));
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals("已支付", text(paid.findViewById(R.id.tvPayStatus)));
        // tvPeifu in the detail opens the form for a new claim, which appears only after the wait.
        click(paid.findViewById(R.id.tvPeifu));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.etPeiFuPrice) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        EditText amount = form.findViewById(R.id.etPeiFuPrice);
        // Unpaid rent of 600.00 plus the 600.00 buyout price, less the 800.00 already claimed,
        // gives the 400.0 in the hint.
        assertEquals("您最多可以申请赔付金额为400.0元", amount.getHint().toString());

        amount.setText("300");
        ((EditText) form.findViewById(R.id.beiZhuMessage)).setText("用户丢失设备");
        // rbLoss chooses the loss type, which the backend stores as loss.
        click(form.findViewById(R.id.rbLoss));
        // Camera permission is granted before any picture grid is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each of the four picture grids is tapped at its first item, pick answers the gallery
        // that opens, and the wait sees the grid grow to two items.
        for (int grid : new int[]{R.id.recycleView, R.id.recycleView2, R.id.recycleView3, R.id.recycleView5}) {
            RecyclerView pictures = form.findViewById(grid);
            click(row(pictures, 0));
            pick(plan);
            waitFor(() -> rows(pictures) == 2);
        }
        // uploadBtn offers a choice of source; after the album is picked, the counter shows one of
        // three files.
        click(form.findViewById(R.id.uploadBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum));
        pick(plan);
        waitFor(() -> "（1/3）".equals(text(form.findViewById(R.id.count))));

        // Submitting reloads the plan, and the new claim is stored second, after the one already
        // passed.
        reload(plan, () -> click(form.findViewById(R.id.tv_sure)));
        assertEquals("赔付申请提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject claim = backend.list("compensationApplies").get(1).getAsJsonObject();
        assertEquals("audit", claim.get("status").getAsString());
        assertEquals(300.0, claim.get("amount").getAsDouble(), 0);
        assertEquals("loss", claim.get("compensationType").getAsString());

        click(row(rows, 3).findViewById(R.id.tvPeiFuDetail));
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("待审核", text(detail.findViewById(R.id.tvShenStatus)));
        reload(plan, () -> click(detail.findViewById(R.id.tvCancel)));
        // claim is the same JsonObject the backend holds, so after the withdrawal its status reads
        // cancel without the list being fetched again.
        assertEquals("cancel", claim.get("status").getAsString());
    }

    // ---- the way there ----

    /** Logs in, opens O1001's detail with the extras the order list gives it and taps "分期账单". */
    private AccountPeriodActivity openPlan() {
        logIn();
        JsonObject o = order();
        // The extras copy the fields of the stored order as the order list would pass them, with
        // channelProvenance fixed at 0.
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("uid", o.get("uid").getAsString())
                .putExtra("orderId", o.get("orderId").getAsString())
                .putExtra("status", o.get("status").getAsString())
                .putExtra("shopId", o.get("shopid").getAsString())
                .putExtra("withOldStatus", Integer.valueOf(o.get("withholdType").getAsInt()))
                .putExtra("channelGroup", o.get("channelGroupCode").getAsString())
                .putExtra("channelId", o.get("channelId").getAsString())
                .putExtra("channelProvenance", 0);
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, fromList).setup().get();
        // The detail loads asynchronously, so the order number must appear before rlayout5 is
        // tapped.
        waitFor(() -> "O1001".equals(text(info, R.id.tvOrderId)));
        click(info.findViewById(R.id.rlayout5));
        AccountPeriodActivity plan = next(info, AccountPeriodActivity.class);
        RecyclerView rows = plan.findViewById(R.id.rvInfo);
        // Three periods and the relet offer make four rows.
        waitFor(() -> rows(rows) == 4);
        return plan;
    }

    /** Runs an action whose answer makes the plan ask for itself again, and waits for the new rows. */
    private static void reload(AccountPeriodActivity plan, Runnable action) {
        RecyclerView rows = plan.findViewById(R.id.rvInfo);
        // The old adapter is captured before the action runs, so the wait can tell a fresh load
        // apart from the rows already shown.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        action.run();
        waitFor(() -> rows.getAdapter() != before && rows(rows) > 0);
    }

    private static SHuanActivity repayment(AccountPeriodActivity plan, View row) {
        click(row.findViewById(R.id.manualRepayment));
        SHuanActivity repay = next(plan, SHuanActivity.class);
        // Waits for both the due amount and the code image, because the code typed later must
        // match the image fetched here.
        waitFor(() -> !"".equals(text(repay, R.id.price))
                && ((ImageView) repay.findViewById(R.id.codeImg)).getDrawable() != null);
        return repay;
    }

    /** Ticks a way to pay: 0 Alipay, then (for an overdue period) account deduction, then write-off. */
    private static void payWith(SHuanActivity repay, int position) {
        // ivBtn is the tick inside the chosen row of recyclerBtn.
        click(row(repay.findViewById(R.id.recyclerBtn), position).findViewById(R.id.ivBtn));
    }

    /** Types the code that the image shows. */
    private void typeCode(SHuanActivity repay) {
        ((EditText) repay.findViewById(R.id.etCode)).setText(backend.shown.get("captcha:" + PHONE));
    }

    /** Sets the start and then the end of SelectTimePicker's two date dialogs. */
    private static void pickDates(int y1, int m1, int d1, int y2, int m2, int d2) {
        DatePickerDialog start = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, hence m1 - 1.
        start.updateDate(y1, m1 - 1, d1);
        click(start.getButton(DialogInterface.BUTTON_POSITIVE));
        // The end dialog appears only after the start is confirmed, so it is fetched after that
        // click.
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        end.updateDate(y2, m2 - 1, d2);
        click(end.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the gallery that the plan opened with a picture. */
    private static void pick(Activity plan) throws Exception {
        // Taking the started intent lets receiveResult answer exactly the request the plan made.
        Intent gallery = shadowOf(plan).getNextStartedActivity();
        // A small file on disk gives the picked media a real path.
        File picture = File.createTempFile("voucher", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The selection is returned under PictureConfig.EXTRA_RESULT_SELECTION, the key the picker
        // library reads its chosen media from.
        shadowOf(plan).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        shadowOf(Looper.getMainLooper()).idle();
        // PictureSelector ignores an opening within 600 ms of the last.
        Field lastOpened = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // The last open is moved far into the past, so the next one is well over 600 ms later;
        // half of Long.MIN_VALUE, unlike Long.MIN_VALUE itself, can be subtracted from a positive
        // time without overflowing a long.
        lastOpened.setLong(null, Long.MIN_VALUE / 2);
    }

    private JsonObject order() {
        for (JsonElement e : backend.list("orders")) {
            if ("O1001".equals(e.getAsJsonObject().get("orderId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Fails the test outright when the fixture has no O1001.
        throw new AssertionError("no order O1001");
    }

    private JsonObject stage(int index) {
        // Reads the order's own stage list, so it sees the backend's latest writes.
        return order().getAsJsonArray("orderByStagesDtoList").get(index).getAsJsonObject();
    }

    private JsonObject part(int index) {
        JsonArray parts = backend.list("stageParts");
        // The size check comes first, so a missing part fails as an assertion instead of as an
        // index error.
        assertTrue(parts.size() > index);
        return parts.get(index).getAsJsonObject();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A BaseQuickAdapter's item count can include header, footer or empty views, so its data
        // list is counted instead to get only the real entries.
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size()
                : adapter.getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out first binds the rows; findViewHolderForAdapterPosition returns
        // null for a position that has no bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        // Idling after the click runs posted work such as dialogs and started screens before the
        // test reads them.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }
}
