/*
 * Robolectric tests that open MainActivity against the test backend data from ScreenTestBase and
 * check what the home tab shows for shop S1001. Some tests first edit that data through backend,
 * using placedOn or the shop's info, and only then open the activity, because the screen reads the
 * data when it loads. home() finds the TabHomeFragment's view, and each test waits with waitFor
 * until the asynchronously filled text reaches an expected value before asserting the rest. Two
 * tests follow a click to the next started activity and check its intent; the message test also
 * builds that activity and checks both its tabs and the backend's read flags.
 */
package com.solvofen.zerorentshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.activity.OrderListActivity;
import com.solvofen.zerorentshop.activity.OrderMessageActivity;
import com.solvofen.zerorentshop.widght.LineView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** MainActivity's home tab, shop S1001 (regular rental) of the test data. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ScreenTestBase {

    /**
     * An image carried inline as a data URI; the test only checks that it ends up as a
     * BitmapDrawable.
     */
    private static final String LOGO = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGMwy/sCRwzEcQCLchmB6FJCJQAAAABJRU5ErkJggg==";

    @Test
    public void orderCountsFollowTheStatusButtonsAndTheBadgeCountsWaitingOrders() {
        MainActivity main = openMain();
        View home = home(main);

        // To audit (11): O1003..O1005; waiting for the shop (99): those and the two to ship.
        waitFor(() -> "3".equals(text(home, R.id.orderNum)));
        // The badge is searched from the window's decor view rather than the home view, so it is
        // found wherever in the activity it sits.
        waitFor(() -> "5".equals(text(main.getWindow().getDecorView(), R.id.tvCount1)));
        // Each status button only changes the order count and label; the expected counts come from
        // the shop's orders in the test data.
        home.findViewById(R.id.rbutton2).performClick();
        waitFor(() -> "2".equals(text(home, R.id.orderNum)));
        assertEquals("待发货订单：", text(home, R.id.tvText));
        home.findViewById(R.id.rbutton3).performClick();
        waitFor(() -> "1".equals(text(home, R.id.orderNum)));
        home.findViewById(R.id.rbutton4).performClick();
        waitFor(() -> "0".equals(text(home, R.id.orderNum)));
        assertEquals("待结算订单：", text(home, R.id.tvText));
    }

    @Test
    public void revenueAddsTheRentOfTheShopsOrdersPastTheAudit() {
        View home = home(openMain());

        // O1001, O1002, O1006, O1007: rent 2750, paid 1200, overdue 300, not yet due 1250, buyout 900.
        waitFor(() -> "2750.00".equals(text(home, R.id.sumMoney)));
        assertEquals("900.00", text(home, R.id.sumMoneyTwo));
        assertEquals("1200.00", text(home, R.id.overMoney));
        assertEquals("1250.00", text(home, R.id.unOverMoney));
        assertEquals("300.00", text(home, R.id.delayMoney));
        // The 20.0% rate is expected to map to the middle-risk label checked next.
        assertEquals("20.0%", text(home, R.id.delayLv));
        assertEquals("中风险", text(home, R.id.tvStatus));
        // 900 / 2750 × 100 = 32.727…, shown rounded to two places.
        assertEquals("占合同总额 32.73", text(home, R.id.sumhtZB));
        // 1250 / 2750 × 100 = 45.4545…, giving 45.45.
        assertEquals("占合同总额 45.45", text(home, R.id.wdqAmount));
    }

    @Test
    public void theChartShowsTheOrdersPlacedEachDayOfTheLastWeek() {
        LocalDate today = LocalDate.now();
        // Order dates are set relative to today, so the seven-day window holds the same counts
        // whatever day the test runs.
        placedOn("O1003", today);
        placedOn("O1004", today.minusDays(6));
        placedOn("O1005", today.minusDays(6));
        View home = home(openMain());
        LineView chart = home.findViewById(R.id.lineView);

        waitFor(() -> text(home, R.id.tvOrderNum).startsWith("总计（单）："));
        List<String> days = new ArrayList<>();
        // Labels run oldest first, from today minus 6 through today, formatted as MM-dd.
        for (int i = 6; i >= 0; i--) {
            days.add(today.minusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
        }
        // LineView's labels and valueTexts are private, so they are read by reflection.
        assertEquals(days, ReflectionHelpers.getField(chart, "labels"));
        // The two orders placed six days ago give the first value "2", O1003 placed today gives
        // the last "1", and the days in between are 0.
        assertEquals(Arrays.asList("2", "0", "0", "0", "0", "0", "1"), ReflectionHelpers.getField(chart, "valueTexts"));
        // When six days ago falls in the previous month, only today's order counts toward this
        // month's total. For example, if today is the 3rd, the month total is 1.
        int thisMonth = today.minusDays(6).getMonth() == today.getMonth() ? 3 : 1;
        assertEquals("总计（单）：" + thisMonth, text(home, R.id.tvOrderNum));
    }

    @Test
    public void theHeaderShowsTheShopsNameAndLogo() {
        // The logo is set before openMain because the header reads the shop info when the screen
        // loads.
        backend.shop("S1001").getAsJsonObject("info").addProperty("logo", LOGO);
        View home = home(openMain());
        ImageView logo = home.findViewById(R.id.ivAvatar);

        waitFor(() -> "Zero Rent Phones".equals(text(home, R.id.tvShopName)));
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void orderMessagesShowTheUnreadCountsAndMarkingReadLowersThem() {
        MainActivity main = openMain();
        View home = home(main);
        waitFor(() -> "Zero Rent Phones".equals(text(home, R.id.tvShopName)));
        home.findViewById(R.id.iconMessage).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderMessageActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the captured intent, so it receives the same extras that the
        // home tab sent.
        OrderMessageActivity messages = Robolectric.buildActivity(OrderMessageActivity.class, next).setup().get();
        TabLayout tabs = messages.findViewById(R.id.tabLayout);
        // Tab titles carry unread counts per message type; S1001 has two unread type-1 messages
        // and one unread type-2 message.
        waitFor(() -> "消息1(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("消息2(1)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("消息3(0)", String.valueOf(tabs.getTabAt(2).getText()));
        RecyclerView list = messages.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes the RecyclerView create its rows; without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("您有新的待审核订单 O1004", text(list.getChildAt(0), R.id.tvMessage));
        // Pulling up for more on this short list keeps its rows (once the first refresh has settled).
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
        waitFor(() -> {
            // idleFor advances the main looper's clock, so the refresh layout's timed steps run
            // until it returns to None; a load-more started while it is still refreshing would not
            // begin.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pull.getState() == RefreshState.None;
        });
        // autoLoadMore returns true only when a load actually starts.
        assertTrue(pull.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "没有更多数据啦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());

        // The confirm button marks the open tab's messages as read. Only tab 0's count drops, and
        // tab 1 keeps its 1.
        messages.findViewById(R.id.title_ensure).performClick();
        waitFor(() -> "消息1(0)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("消息2(1)", String.valueOf(tabs.getTabAt(1).getText()));
        // The read flag must also be stored in the backend for every type-1 message of S1001, not
        // just reflected in the tab title.
        for (JsonElement e : backend.list("orderMessages")) {
            JsonObject m = e.getAsJsonObject();
            if ("S1001".equals(m.get("shopId").getAsString()) && "1".equals(m.get("type").getAsString())) {
                assertTrue(m.get("read").getAsBoolean());
            }
        }
    }

    /**
     * goOrderList must tell the order list the chosen status: OrderListActivity opens the tab of its
     * "status" extra; the home tab used to send a "count" that nothing reads.
     */
    @Test
    public void goOrderListOpensTheListAtTheChosenStatus() {
        MainActivity main = openMain();
        View home = home(main);
        waitFor(() -> "3".equals(text(home, R.id.orderNum)));
        home.findViewById(R.id.rbutton2).performClick();
        waitFor(() -> "2".equals(text(home, R.id.orderNum)));

        home.findViewById(R.id.goOrderList).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // After rbutton2 is chosen, the status is expected to travel as the string "04".
        assertEquals("04", next.getStringExtra("status"));
    }

    /**
     * Changes the backend's order objects in place, for every order with that id; an unknown id
     * changes nothing. A LocalDate prints as yyyy-MM-dd, so the stored value reads like
     * "2024-05-01 10:00:00".
     */
    private void placedOn(String orderId, LocalDate day) {
        for (JsonElement e : backend.list("orders")) {
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) {
                e.getAsJsonObject().addProperty("placeOrderTime", day + " 10:00:00");
            }
        }
    }

    /**
     * Returns the view of the first TabHomeFragment that the activity's fragment manager holds,
     * and fails the test with an AssertionError when there is none.
     */
    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabHomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * The id must name a TextView in the tree under root: a missing view throws
     * NullPointerException and a view of another type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
