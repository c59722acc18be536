/*
 * Ties three message tabs to one shop id taken from the intent. Each time the screen resumes,
 * count asks the presenter for unread counts, and countResult writes them into the tab titles. The
 * right title button collects the order ids the current fragment lists and sends a mark-read
 * request. A true result in markReadResult then reloads both the counts and that fragment's data.
 * The presenter drives the loading dialog through onStartLoading, onSuccess and onFail.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ViewpagerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.MarkReadBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.contract.OrderMessageOutContract;
import com.solvofen.zerorentshop.fragment.OrderMessageFragment;
import com.solvofen.zerorentshop.model.OrderMessageOutModel;
import com.solvofen.zerorentshop.presenter.OrderMessageOutPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 订单消息：三种消息各一个标签页（OrderMessageFragment 的 type 1、2、3），标题带未读数；
 * 选中的页开始刷新，右上角把当前页列出的订单消息标为已读
 */
public class OrderMessageActivity extends BaseActMvpActivity<OrderMessageOutModel, OrderMessageOutPresenter> implements OrderMessageOutContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Context mContext;
    private String shopId;
    /**
     * Index i holds the fragment for type i + 1, and tab positions, mTitle and the counts array in
     * countResult all use the same index.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Base titles without counts; countResult appends each count to these, so the titles do not
     * grow on repeated updates.
     */
    private final ArrayList<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message);
        setTitle("订单消息");
        setLeftTextView("");
        setmRightTextView("全部已读", "#366EF4");
        showTitle();
        mContext = this;
        // Null if the intent lacks the extra; it is passed on to every fragment and request as it
        // is.
        shopId = getIntent().getStringExtra("shopId");
        initTabLayout();
    }

    private void initTabLayout() {
        mTitle.add("消息1");
        mTitle.add("消息2");
        mTitle.add("消息3");
        for (int i = 0; i < mTitle.size(); i++) {
            OrderMessageFragment fragment = new OrderMessageFragment();
            Bundle bundle = new Bundle();
            // Example: the second tab (i = 1) gets type "2".
            bundle.putString("type", String.valueOf(i + 1));
            bundle.putString("shopId", shopId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        viewPager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), mFragments, mTitle));
        tabLayout.setupWithViewPager(viewPager);
        // 消息页不自己加载：选中哪页就由这里开始那页的刷新
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((OrderMessageFragment) mFragments.get(position)).initRefreshLayout();
            }
        });
        viewPager.setCurrentItem(0);
        // 第一页在 ViewPager 第一次布局后才有视图
        viewPager.post(() -> ((OrderMessageFragment) mFragments.get(viewPager.getCurrentItem())).initRefreshLayout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the counts refresh after the user leaves and
        // comes back.
        count();
    }

    private void count() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        presenter.count(map, presenter);
    }

    @Override
    public void clickRightTextView() {
        OrderMessageFragment fragment = (OrderMessageFragment) mFragments.get(viewPager.getCurrentItem());
        JSONArray orderIdArray = fragment.getOrderIdArray();
        // Nothing is sent when the page has no array yet or has listed no orders.
        if (orderIdArray == null || orderIdArray.length() == 0) {
            return;
        }
        List<Object> orderIds = new ArrayList<>();
        // Copies the JSON array into a plain list for the request map; opt does not throw for an
        // index inside the length.
        for (int i = 0; i < orderIdArray.length(); i++) {
            orderIds.add(orderIdArray.opt(i));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        // Sends the current page's type along with its ids.
        map.put("type", fragment.type);
        map.put("orderIds", orderIds);
        presenter.markRead(map, presenter);
    }

    @Override
    public void countResult(OrderMessageCountBean bean) {
        OrderMessageCountBean.DataBean data = bean.getData();
        // Leaves the titles as they are when the response carries no data.
        if (data == null) {
            return;
        }
        // The order must match the tabs, with countOne going to tab 0. Example: counts 3, 0 and 5
        // produce the titles "消息1(3)", "消息2(0)" and "消息3(5)".
        int[] counts = {data.getCountOne(), data.getCountTwo(), data.getCountThree()};
        for (int i = 0; i < counts.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(mTitle.get(i) + "(" + counts[i] + ")");
            }
        }
    }

    @Override
    public void markReadResult(MarkReadBean bean) {
        // Only a true result triggers the reload; otherwise the screen stays as it is.
        if (bean.isData()) {
            count();
            ((OrderMessageFragment) mFragments.get(viewPager.getCurrentItem())).refreshData();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext, "加载中..");
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onFail(Throwable e) {
        stopIOSDialogLoading(this);
    }

    @Override
    protected OrderMessageOutPresenter initPresenter() {
        return new OrderMessageOutPresenter(this, this);
    }

    @Override
    protected OrderMessageOutModel initModule() {
        return new OrderMessageOutModel();
    }
}
