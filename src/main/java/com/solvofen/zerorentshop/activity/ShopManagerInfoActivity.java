/*
 * Product management screen for one shop, showing three review-status tabs. Each tab is a
 * ProductManagerFragment whose arguments carry its tab title and the shop id. onCreate reads a
 * stored business type to decide whether the template-add button shows, reads the shop id, builds
 * the tabs, and wires the return and add buttons. Both add buttons pass the shop id on to the next
 * screen. Network callbacks, module and presenter are left empty.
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
import com.solvofen.zerorentshop.fragment.ProductManagerFragment;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

import java.util.ArrayList;

public class ShopManagerInfoActivity extends BaseActMvpActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.addCustomProduct)
    TextView addCustomProduct;
    @BindView(R.id.addModelProduct)
    TextView addModelProduct;

    /**
     * mFragments and mTitle are parallel: the fragment at index i belongs to the tab titled
     * mTitle.get(i), and the adapter receives both lists.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private final ArrayList<String> mTitle = new ArrayList<>();

    private String shopId;
    private Context mContext;
    private int bizType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopmanager);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // Reads "biztype" from SPUtil with 0 as the fallback argument. Only the value 1 hides the
        // template-add button; 0 or any other value shows it.
        bizType = (int) SPUtil.get("biztype", 0);
        if (bizType == 1) {
            addModelProduct.setVisibility(View.GONE);
        } else {
            addModelProduct.setVisibility(View.VISIBLE);
        }
        // The shop id must be read before initTabLayout, because each fragment copies shopId into
        // its arguments at creation; reading it afterwards would hand every tab null.
        shopId = getIntent().getStringExtra("shopId");
        initTabLayout();
        ivReturn.setOnClickListener(view -> finish());
        // The template button opens ProductModelActivity and the custom button opens
        // UpdateShopInfoActivity with flag "custom". Both pass the same "shopId" key.
        addModelProduct.setOnClickListener(view -> startActivity(new Intent(mContext, ProductModelActivity.class).putExtra("shopId", shopId)));
        addCustomProduct.setOnClickListener(view -> startActivity(new Intent(mContext, UpdateShopInfoActivity.class).putExtra("shopId", shopId).putExtra("flag", "custom")));
    }

    /**
     * Appends to the member lists, so it runs once per instance, from onCreate; a second call
     * would add three more fragments and titles.
     */
    private void initTabLayout() {
        mTitle.add("审核通过");
        mTitle.add("审核中");
        mTitle.add("审核拒绝");

        // Three titles give three fragments, each with its own Bundle; the only argument that
        // differs between tabs is the title string.
        for (int i = 0; i < mTitle.size(); i++) {
            ProductManagerFragment fragment = new ProductManagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", mTitle.get(i));
            bundle.putString("shopId", shopId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        ViewpagerAdapter adapter = new ViewpagerAdapter(getSupportFragmentManager(),mFragments,mTitle);
        viewPager.setAdapter(adapter);

        // setupWithViewPager runs after setAdapter so the tabs are built from the adapter that is
        // already set.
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
        // Selects index 0, the first title added, as the opening tab.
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
