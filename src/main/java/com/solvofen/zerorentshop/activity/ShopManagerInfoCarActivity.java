/*
 * Product management screen for the car variant, built the same way as ShopManagerInfoActivity but
 * with ProductManagerCarFragment tabs. It has no biztype check and no template button. onCreate
 * reads the shop id, builds three review-status tabs that each carry their title and the shop id,
 * and wires return and custom-add. Custom-add opens UpdateShopInfoCarActivity with flag "custom".
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ViewpagerAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.fragment.ProductManagerCarFragment;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

import java.util.ArrayList;

public class ShopManagerInfoCarActivity extends BaseActMvpActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.addCustomProduct)
    TextView addCustomProduct;

    /**
     * Parallel lists: index i pairs a fragment with its tab title, and both go to the same
     * ViewpagerAdapter used by the non-car screen.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private final ArrayList<String> mTitle = new ArrayList<>();

    private String shopId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopmanager_car);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // Must come before initTabLayout, which copies shopId into every fragment's arguments; a
        // missing extra gives every tab null.
        shopId = getIntent().getStringExtra("shopId");
        initTabLayout();
        ivReturn.setOnClickListener(view -> finish());
        // The lambdas read mContext and shopId when tapped, so they see the values assigned above.
        addCustomProduct.setOnClickListener(view -> startActivity(new Intent(mContext, UpdateShopInfoCarActivity.class).putExtra("shopId", shopId).putExtra("flag", "custom")));
    }

    /**
     * Appends to the member lists and so runs once, from onCreate.
     */
    private void initTabLayout() {
        mTitle.add("审核通过");
        mTitle.add("审核中");
        mTitle.add("审核拒绝");

        // Builds one fragment per title, three in all; each gets a fresh Bundle so tabs do not
        // share arguments.
        for (int i = 0; i < mTitle.size(); i++) {
            ProductManagerCarFragment fragment = new ProductManagerCarFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", mTitle.get(i));
            bundle.putString("shopId", shopId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        ViewpagerAdapter adapter = new ViewpagerAdapter(getSupportFragmentManager(),mFragments,mTitle);
        viewPager.setAdapter(adapter);

        // Called after setAdapter so the tabs come from the adapter already on the pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setCurrentItem(0);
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
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

}
