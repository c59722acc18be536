/*
 * Drives the finance screens reached from the Mine tab of the logged-in shop against the fake
 * backend that ScreenTestBase supplies. It checks what each screen shows and, for the withdrawal,
 * what it writes back. Every test goes through open, which logs in, switches to the Mine tab,
 * clicks one entry and builds the activity from the intent that click started, so the screen
 * receives the same extras the app would give it. Tests then wait for asynchronous answers with
 * waitFor, force a RecyclerView layout with layOut so rows exist as child views, and read labels
 * through the text overloads. Backend lists are edited before open when a test needs data the
 * fixture lacks.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.fragment.TabMineFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the Mine tab of shop S1001 (regular rental): the wallet, a withdrawal, the
 * rent bills, the profit split, the consumption bills and the settlement records.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest extends ScreenTestBase {

    // ---- wallet ----

    @Test
    public void theWalletShowsTheLedgersBalancesAndAllItsEntries() {
        // L3 made a frozen Douyin entry (06) and L8 a frozen split of a Xianyu order.
        JsonObject douyin = backend.list("accountLogs").get(2).getAsJsonObject();
        douyin.addProperty("danJuLeiXing", "06");
        douyin.addProperty("dividendStatus", "1");
        // Index 7 is L8, counted from zero like index 2 for L3 above; these are the live backend
        // objects, so the edits change what the screens load.
        JsonObject xianYu = backend.list("accountLogs").get(7).getAsJsonObject();
        xianYu.addProperty("dividendStatus", "1");
        xianYu.addProperty("channelProvenance", 6);
        // The ledger edits come before open because the wallet reads them when it first loads.
        PurseActivity purse = open(R.id.rlayout, PurseActivity.class);

        // Balance 1280.50 less 114.00 held by Alipay, 570.00 by Douyin and 76.00 by Xianyu; recharged
        // 200.00; withdrawn 300.00.
        waitFor(() -> "520.50".equals(text(purse, R.id.tvAllPrice)));
        // Here allPrice and oldPayPrice hold the recharged and withdrawn totals, not prices.
        assertEquals("200.00", text(purse, R.id.allPrice));
        assertEquals("300.00", text(purse, R.id.oldPayPrice));
        // No withdrawal is pending in this data, so the status line stays hidden; once one is
        // pending it shows the amount, as the withdrawal test checks.
        assertEquals(View.GONE, purse.findViewById(R.id.tvStatus).getVisibility());

        // The all-entries list opens as a separate activity, which next builds from the intent
        // this click started.
        click(purse.findViewById(R.id.allOrder));
        PurseContractDetialActivity all = next(purse, PurseContractDetialActivity.class);
        RecyclerView rows = all.findViewById(R.id.rvRecycler);
        // This screen asks for its first page from the refresh header's start animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait is on the adapter count, because the rows only become children after layOut
        // below.
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        layOut(rows);
        assertEquals("-92.00", text(rows.getChildAt(0), R.id.tvMoney));
        // Row 3 is a withdrawal application, and its remark line carries the reason text.
        assertEquals("提现申请", text(rows.getChildAt(3), R.id.statusName));
        assertEquals("备注：收款账户信息有误", text(rows.getChildAt(3), R.id.tvMessage));
    }

    // ---- withdrawal ----

    @Test
    public void aWithdrawalWithTheSmsCodeAddsAnAppliedEntryAndLowersTheBalance() {
        PurseActivity purse = open(R.id.rlayout, PurseActivity.class);
        // 1166.50 is 1280.50 less only the 114.00 held by Alipay, since this test freezes no
        // Douyin or Xianyu entry.
        waitFor(() -> "1166.50".equals(text(purse, R.id.tvAllPrice)));
        // Counted before the submit, so the new log is expected at index entries, the end of the
        // list.
        int entries = backend.list("accountLogs").size();

        Dialog form = withdrawalForm(purse, "100");
        click(form.findViewById(R.id.tvCommit));

        // Success shows only as a toast, so the test waits on its text.
        waitFor(() -> "提现成功！！！".equals(ShadowToast.getTextOfLatestToast()));
        // On success the wallet closes itself.
        assertTrue(purse.isFinishing());
        JsonArray logs = backend.list("accountLogs");
        assertEquals(entries + 1, logs.size());
        JsonObject applied = logs.get(entries).getAsJsonObject();
        assertEquals("S1001", applied.get("shopId").getAsString());
        // The application is stored as a negative amount with status 0, which the wallet later
        // shows as a withdrawal in progress.
        assertEquals(-100.0, applied.get("amount").getAsDouble(), 0);
        assertEquals(0, applied.get("status").getAsInt());

        // A fresh wallet reloads from the backend: 1166.50 less the pending 100.00 is 1066.50, and
        // the status line now appears with that amount.
        PurseActivity again = open(R.id.rlayout, PurseActivity.class);
        waitFor(() -> "1066.50".equals(text(again, R.id.tvAllPrice)));
        assertEquals("提现中  100.00", text(again, R.id.tvStatus));
    }

    @Test
    public void aWithdrawalAboveTheAvailableBalanceIsRefused() {
        PurseActivity purse = open(R.id.rlayout, PurseActivity.class);
        waitFor(() -> "1166.50".equals(text(purse, R.id.tvAllPrice)));
        int entries = backend.list("accountLogs").size();

        // 1200 is above the 1166.50 available, and the toast names that limit.
        Dialog form = withdrawalForm(purse, "1200");
        click(form.findViewById(R.id.tvCommit));

        waitFor(() -> "提现金额超出可提现余额 1166.50".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the wallet stays open, the form keeps showing and no log is written, so the
        // user can correct the amount in the same form.
        assertFalse(purse.isFinishing());
        assertTrue(form.isShowing());
        assertEquals(entries, backend.list("accountLogs").size());
    }

    /** Opens the withdrawal sheet, asks for the SMS code and types it and the amount in. */
    private Dialog withdrawalForm(PurseActivity purse, String amount) {
        // rb1 opens the withdrawal sheet as a dialog; the wait also requires tvCommit, so an
        // earlier dialog without that button does not match.
        click(purse.findViewById(R.id.rb1));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        // The sheet shows the account phone with its middle digits masked.
        assertEquals("138****0001", text(form.findViewById(R.id.phone)));
        // Removing the last recorded code first makes the wait below see the code sent by this
        // click rather than one left from an earlier request.
        backend.shown.remove("sms:" + PHONE);
        click(form.findViewById(R.id.getCode));
        waitFor(() -> backend.shown.get("sms:" + PHONE) != null);
        ((EditText) form.findViewById(R.id.code)).setText(backend.shown.get("sms:" + PHONE));
        ((EditText) form.findViewById(R.id.price)).setText(amount);
        // The form is returned unsubmitted, so each caller chooses when to press tvCommit.
        return form;
    }

    // ---- rent bills ----

    @Test
    public void rentBillsListTheShopsEntriesAndFollowTheOrderSearch() {
        // The rent bills open from the layoutOrder entry of the Mine tab.
        RentalInvoiceActivity bills = open(R.id.layoutOrder, RentalInvoiceActivity.class);
        RecyclerView rows = bills.findViewById(R.id.rvRental);

        // Rent, purchase, manual and other entries (01, 02, 03, 05): L1-L4 and L9.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        ((EditText) bills.findViewById(R.id.search_message)).setText("O1002");

        // No button is pressed; the wait succeeds because the list follows the typed order number.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        // Row 0 is the entry of type other (05) and row 1 the monthly rent entry, which also shows
        // its document number.
        assertEquals("其他", text(rows.getChildAt(0), R.id.tvType));
        assertEquals("月租金入账", text(rows.getChildAt(1), R.id.tvType));
        assertEquals("DJ2505100002", text(rows.getChildAt(1), R.id.djOrder));
    }

    // ---- profit split ----

    @Test
    public void theProfitSplitListsTheSplitEntriesWithTheirFreezeState() {
        ProfitActivity profit = open(R.id.layoutfz, ProfitActivity.class);
        RecyclerView rows = profit.findViewById(R.id.rvRental);

        // There are two split entries, one released and one frozen by Alipay.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        assertEquals("FZ2506080008", text(rows.getChildAt(0), R.id.djOrder));
        assertEquals("已解冻", text(rows.getChildAt(0), R.id.tvContentStatus));
        assertEquals("支付宝冻结", text(rows.getChildAt(1), R.id.tvContentStatus));

        // The filter sheet's 确定 sends the typed order number.
        click(profit.findViewById(R.id.manager));
        // The filter sheet is the dialog opened by the manager click.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.etOrderId)).setText("O1002");
        click(filter.findViewById(R.id.tvIKnow));
        // Only the split of O1002 is left after the filter.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        assertEquals("FZ2506050007", text(rows.getChildAt(0), R.id.djOrder));
    }

    // ---- consumption bills ----

    @Test
    public void consumptionBillsListTheEntriesWithTheBalanceAfterEach() {
        ConSumeBillActivity bills = open(R.id.layoutxf, ConSumeBillActivity.class);
        RecyclerView rows = bills.findViewById(R.id.rvRental);

        // Six consumption entries; tvContent holds the balance after each one, 56.00 after the
        // 20.00 charge in row 0.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        layOut(rows);
        assertEquals("-20.00", text(rows.getChildAt(0), R.id.tvPrice));
        assertEquals("风控一", text(rows.getChildAt(0), R.id.tvType));
        assertEquals("56.00", text(rows.getChildAt(0), R.id.tvContent));
        // Charges carry a minus sign and top-ups a plus sign, both with two decimals.
        assertEquals("+100.00", text(rows.getChildAt(5), R.id.tvPrice));
        assertEquals("充值", text(rows.getChildAt(5), R.id.tvType));
    }

    // ---- settlement records ----

    @Test
    public void settlementRecordsSumTheStagesOfTheOrderOfTheSearchedUser() {
        JZActivity records = open(R.id.layoutJZ, JZActivity.class);
        RecyclerView rows = records.findViewById(R.id.rvRental);

        // O1001, O1002, O1006 and O1007 have rent stages.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        ((EditText) records.findViewById(R.id.search_message)).setText("Zhao Lei");

        // Searching by the user's name narrows the four orders to the single order O1002.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("O1002", text(row, R.id.orderId));
        // The row sums O1002's stages into separate totals in allprice, yqprice and elseprice.
        assertEquals("1350.00", text(row, R.id.allprice));
        assertEquals("450.00", text(row, R.id.yqprice));
        assertEquals("-92.00", text(row, R.id.elseprice));
    }

    // ---- helpers ----

    /** Logs in, opens the Mine tab, clicks the entry and starts the screen it asks for. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        // Waiting for the shop name shows that the Mine tab has loaded its data before any entry
        // is clicked.
        MainActivity main = openMain();
        View mine = mine(main);
        waitFor(() -> "Zero Rent Phones".equals(text(mine, R.id.tvName)));
        // isShown fails when the entry is hidden for this shop, so a click on a hidden view cannot
        // pass as a working entry.
        assertTrue(mine.findViewById(entry).isShown());
        click(mine.findViewById(entry));
        return next(main, screen);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next screen
     * started, and building with that intent passes its extras on unchanged.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View mine(MainActivity main) {
        click(main.findViewById(R.id.rb_tab_task));
        // The fragment's view is null until it is created, so the wait checks for the view and not
        // only for the fragment.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TabMineFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMineFragment).findFirst().get().getView();
    }

    /**
     * Idling the main looper after the click runs the posted work, such as dialogs and fragment
     * transactions, before the test reads anything.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        // An exact width of 1080 and a height of up to 19200 let the list bind all the rows the
        // tests read; without a layout, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static String text(View view) {
        // The cast accepts any TextView subclass, EditText included.
        return ((TextView) view).getText().toString();
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }
}
