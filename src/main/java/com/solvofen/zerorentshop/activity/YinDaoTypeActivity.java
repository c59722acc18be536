/*
 * Shows a two-page guide screen. onCreate sets the layout, calls hideTitle, makes the status bar
 * transparent in dark mode, then builds two parallel lists, titles and fragments, and hands both
 * to ViewpagerAdapter so the TabLayout can label each page. The back icon closes the screen. The
 * presenter and module hooks return null and the view callbacks do nothing.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ViewpagerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.fragment.YinDao2Fragment;
import com.solvofen.zerorentshop.fragment.YinDaoFragment;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 使用指引：支付宝、微信两种流水证明的开具指引，各一个标签页
 */
public class YinDaoTypeActivity extends BaseActMvpActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index i of mFragments and mTitle describes the same page, so the two lists must be filled in
     * the same order. A title list shorter than the fragment list makes getPageTitle go out of
     * bounds.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yin_dao_type);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mTitle.add("支付宝");
        mTitle.add("微信");
        mFragments.add(new YinDaoFragment());
        mFragments.add(new YinDao2Fragment());
        viewPager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), mFragments, mTitle));
        // setupWithViewPager creates one tab per page and takes its text from the adapter's
        // getPageTitle, which means the two titles added above.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Only icon_back is bound, so the view argument is never inspected and every click here ends
     * the activity.
     */
    @OnClick({R.id.icon_back})
    public void onViewClick(View view) {
        finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }
}
