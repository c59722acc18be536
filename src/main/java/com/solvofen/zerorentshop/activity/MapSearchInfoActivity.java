/*
 * Lets the user type a keyword, searches points of interest in one city through the AMap search
 * service, lists the hits, and hands the chosen one's coordinates and text back to the caller as
 * the activity result. Text changes are debounced through a shared Handler and Runnable, so only
 * the last keyword typed before a pause reaches searchPoi. The asynchronous callback from that
 * search refills the poiItems list that the PoiAdapter displays. Tapping a row goes through
 * returnSelectedPoi, which sets RESULT_OK and finishes. No presenter or model is used, so the MVP
 * callbacks are left empty.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PoiAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MapSearchInfoActivity extends BaseActMvpActivity {
    @BindView(R.id.recyclerAdress)
    RecyclerView recyclerAdress;
    @BindView(R.id.etSearchAdress)
    EditText etSearchAdress;

    @BindView(R.id.tvClear)
    TextView tvClear;

    private PoiAdapter poiAdapter;
    /**
     * Handed to the adapter at construction. Afterwards it is only cleared and refilled in place,
     * never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private String currentCity;

    /**
     * Main-thread handler used only for debouncing. runnable holds the single pending search so it
     * can be cancelled on the next keystroke or on destroy.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search_info);

        setTitle("搜索地址");
        setLeftTextView("");
        showTitle();

        // Null if the caller passed no extra; it is passed unchanged as the city of every query.
        currentCity = getIntent().getStringExtra("current_city");

        setupRecyclerView();
        setupSearchListener();

        // Emptying the text fires the watcher with an empty keyword, which also empties the result
        // list.
        tvClear.setOnClickListener(v -> {
            etSearchAdress.setText("");
        });
    }

    private void setupRecyclerView() {
        recyclerAdress.setLayoutManager(new LinearLayoutManager(this));
        // A tapped row is passed to returnSelectedPoi.
        poiAdapter = new PoiAdapter(poiItems, this::returnSelectedPoi);
        recyclerAdress.setAdapter(poiAdapter);
    }

    private void setupSearchListener() {
        etSearchAdress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the search queued by the previous keystroke, and marks any reply still in
                // flight as stale, before the new text is handled.
                handler.removeCallbacks(runnable);
                query = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    runnable = () -> {
                        try {
                            searchPoi(keyword);
                        } catch (AMapException e) {
                            e.printStackTrace();
                            ToastUtils.showCustomToast(MapSearchInfoActivity.this, "搜索失败");
                        }
                    };
                    // Debounce example: typing "a", "b", "c" 200 ms apart cancels the first two
                    // runnables, so a single search for "abc" runs 500 ms after the last key.
                    handler.postDelayed(runnable, 500);
                } else {
                    // Blank or whitespace-only text clears the results at once. No search is
                    // queued, and the earlier one was already cancelled in onTextChanged.
                    poiItems.clear();
                    poiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    private void searchPoi(String keyword) throws AMapException {
        // Uses an empty type string and currentCity as the city, asking for page number 0 with at
        // most 10 items.
        query = new PoiSearch.Query(keyword, "", currentCity);
        query.setPageSize(10);
        query.setPageNum(0);
        final PoiSearch.Query currentQuery = query;

        // A new PoiSearch and listener are built for every keyword; the field keeps only the
        // latest one.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                Log.d("POI_CALLBACK", "Code: " + rCode + "-----" + currentCity);
                if (query != currentQuery) {
                    return;
                }
                // Only code 1000 leads to a list update. Any other code is shown in the failure
                // toast, and the current rows stay.
                if (rCode == 1000) {
                    // A successful reply with no POI list keeps the old rows and shows a not-found
                    // toast, whereas an empty list clears them.
                    if (result != null && result.getPois() != null) {
                        updatePoiList(result.getPois());
                    } else {
                        ToastUtils.showCustomToast(MapSearchInfoActivity.this, "未找到结果");
                    }
                } else {
                    ToastUtils.showCustomToast(MapSearchInfoActivity.this, "搜索失败，错误码：" + rCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }


    private void updatePoiList(List<PoiItem> pois) {
        // Replaces rather than appends, so the list always shows only the latest reply.
        poiItems.clear();
        if (pois != null) {
            poiItems.addAll(pois);
        }
        poiAdapter.notifyDataSetChanged();
    }

    private void returnSelectedPoi(PoiItem poiItem) {
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // Items without a coordinate are ignored: the activity stays open and no result is set.
        if (latLonPoint != null) {
            Intent intent = new Intent();
            // The caller reads back doubles under "lat" and "lng", the title under "address" and
            // the snippet under "detail".
            intent.putExtra("lat", latLonPoint.getLatitude());
            intent.putExtra("lng", latLonPoint.getLongitude());
            intent.putExtra("address", poiItem.getTitle());
            intent.putExtra("detail", poiItem.getSnippet());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued search so it cannot run after the activity is destroyed. A search already
        // started is not cancelled here; its listener is detached and the field is cleared.
        handler.removeCallbacks(runnable);
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(null);
            poiSearch = null;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter or model; all work is done directly in the activity.
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }
}
