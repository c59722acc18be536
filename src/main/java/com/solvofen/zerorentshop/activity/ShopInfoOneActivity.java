/*
 * Runs the first step of a shop sign-up form. The user enters a shop name, category, logo, up to
 * nine storefront photos, a service phone and a contact phone, a business address picked on an
 * AMap view, opening hours, one return address and a dispute-resolution choice. On creation it
 * asks the presenter for login menus, shop categories and any saved step-one data, and the results
 * come back through the ShopInfoContract.View callbacks. Field edits update plain String fields,
 * call saveData to send a partial save with saveAll 0, and call checkButtonState to re-run
 * validateForm silently. When the loaded status is 3, 5 or 6, the editors are locked and autosave
 * is skipped. Typing a shop name runs a debounced store search, and choosing a result fills the
 * form and the map.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.PlaceAdapter;
import com.solvofen.zerorentshop.adapter.MainImagePickerAdapter;
import com.solvofen.zerorentshop.adapter.ShopListAdapter;
import com.solvofen.zerorentshop.adapter.ShopTypeAdapter;
import com.solvofen.zerorentshop.base.ShopListBean;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.AddressBean;
import com.solvofen.zerorentshop.bean.GetShopCategoryBean;
import com.solvofen.zerorentshop.bean.GetShopStepOneBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.PlaceBean;
import com.solvofen.zerorentshop.bean.SaveOneBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.bean.WheelViewDataUtil;
import com.solvofen.zerorentshop.contract.ShopInfoContract;
import com.solvofen.zerorentshop.dialog.PayTypeDialog;
import com.solvofen.zerorentshop.dialog.SuSongDialog;
import com.solvofen.zerorentshop.model.ShopInfoModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.ShopInfoPresenter;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.StepTimePicker;
import com.solvofen.zerorentshop.untils.StringUtils;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;
import com.solvofen.zerorentshop.widght.MyOnClickListener2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is also the map's LocationSource, the location client's listener and the
 * MyOnClickListener2 that receives the address picker's onConfirm. The presenter is built in
 * initPresenter and reached through the base class's presenter field.
 */
public class ShopInfoOneActivity extends BaseActMvpActivity<ShopInfoModel, ShopInfoPresenter>
        implements ShopInfoContract.View,
        LocationSource,
        AMapLocationListener,
        MyOnClickListener2 {
    private static final int REQUEST_CODE_WRITE_SETTINGS = 1001;
    /**
     * Request code that onRequestPermissionsResult matches for the location permission request
     * made in checkPermissions.
     */
    private static final int PERMISSION_REQUEST_CODE = 2001;

    /**
     * Created while the camera permission request for the photo grid is pending. It is dismissed
     * on grant, on denial and in onDestroy.
     */
    private Snackbar permissionSnackbar;


    /**
     * Assigned to this activity in initBaseConfig. Toasts, dialogs, colour lookups and Glide loads
     * use it from then on.
     */
    private Context mContext;

    @BindView(R.id.tvShopType)
    TextView tvShopType;
    @BindView(R.id.ivshopLogo)
    ImageView ivshopLogo;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.etServicePhone)
    EditText etServicePhone;
    @BindView(R.id.etPersonPhone)
    EditText etPersonPhone;
    @BindView(R.id.addAddress)
    TextView addAddress;
    @BindView(R.id.etYYAdress)
    TextView etYYAdress;
    @BindView(R.id.etYYTime)
    TextView etYYTime;
    @BindView(R.id.etAdressDetial)
    EditText etAdressDetial;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rLayoutTime)
    RelativeLayout rLayoutTime;
    @BindView(R.id.rbSuSong)
    RadioButton rbSuSong;
    @BindView(R.id.rbZhongCai)
    RadioButton rbZhongCai;
    @BindView(R.id.rgSuZhong)
    RadioGroup rgSuZhong;
    @BindView(R.id.rlayoutAddressInfo)
    RelativeLayout rlayoutAddressInfo;
    @BindView(R.id.tvAddressDetialInfo)
    TextView tvAddressDetialInfo;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPayType)
    TextView tvAddressPayType;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvLookHeTong)
    TextView tvLookHeTong;
    @BindView(R.id.tvSelectObj)
    EditText tvSelectObj;

    /**
     * Province, city and area names. They are set by onConfirm from the picker or by
     * getShopStepOneResult from the saved return address, and cleared by the edit dialog's reset
     * button. updateOrCreateAddressInList writes them into the address bean, and
     * extractDetailAddress strips them out of the full address text.
     */
    private String provinceStr;
    private String cityStr;
    private String areaStr;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layoutShopInfo)
    LinearLayout layoutShopInfo;
    @BindView(R.id.ShenMessage)
    EditText ShenMessage;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Two bottom margins for bottomLayout, read from dimension resources in onCreate. ShenMessage
     * taps switch to the expanded one, and root taps restore the default.
     */
    private int defaultBottomMargin;
    private int expandedBottomMargin;

    /**
     * Lets getCurrentDisputeResolution return the server's previewContract text once before it
     * falls back to building the phrase from the radio group and tvSelectObj.
     */
    private boolean hasUsedPreviewContract = false;



    /**
     * The province tree parsed from address.json. onConfirm searches it by name to turn a picked
     * province/city/area into numeric ids.
     */
    private List<AddressBean> address;
    /**
     * Three parallel lists for the cascading picker. listCity.get(i) holds the cities of
     * listProvince.get(i), and listArea.get(i).get(j) holds the areas of that city. The picker
     * relies on these indices lining up.
     */
    private final List<Object> listProvince = new ArrayList<>();
    private final List<List<Object>> listCity = new ArrayList<>();
    private final List<List<List<Object>>> listArea = new ArrayList<>();

    /**
     * Media returned by PictureSelector for request code 188. handleImageUpload reads it after the
     * handler message arrives.
     */
    private List<LocalMedia> selectedImages;
    /**
     * Server URLs of the storefront photos. The same list object is given to mAdapter, so changing
     * it here and calling setImages refreshes the grid. saveData and saveShopStepOne send it as
     * doorHeadPhotos.
     */
    private final List<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Upper bound passed to the grid adapter. openCameraForImagePicker checks the same limit with
     * the literal 9.
     */
    private static final int MAX_IMAGES = 9;

    private MainImagePickerAdapter mAdapter;
    /**
     * The what code that SafeHandler maps to handleImageUpload. handlePictureSelectorResult posts
     * it as an empty message.
     */
    private static final int HANDLER_UPLOAD_IMAGE = 0;
    /**
     * A weak-reference handler, so a queued upload message does not hold the activity. onDestroy
     * also removes its pending messages.
     */
    private final SafeHandler handler = new SafeHandler(this);

    /**
     * Form values mirrored from the views. validateForm, saveData and saveShopStepOne read these
     * fields, not the views, so every view change must also update its field. shopTypeId starts at
     * "1", so the category dialog preselects code 1 before the user has chosen.
     */
    private String shopName = "";
    private String servicePhone = "";
    private String personPhone = "";
    private String businessAddress = "";
    private String businessTime = "";
    private String shopTypeId = "1";
    private String shopTypeName = "";
    /**
     * registerType is assigned only here, so its check in validateForm always passes and
     * saveShopStepOne always sends shopRegister "2".
     */
    private String registerType = "2";
    private String addressDetial = "";
    private String logoUrl = "";

    /**
     * Looks up the activity through a WeakReference on each message. If the activity has been
     * collected, the message is dropped.
     */
    static class SafeHandler extends Handler {
        private final WeakReference<ShopInfoOneActivity> activityRef;

        SafeHandler(ShopInfoOneActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShopInfoOneActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {
                case HANDLER_UPLOAD_IMAGE:
                    activity.handleImageUpload();
                    break;
            }
        }
    }

    /**
     * Drag-to-reorder for the photo grid. A long press starts a drag in any of the four
     * directions, each step is forwarded to the adapter's onItemMove, and swiping is disabled.
     */
    private static class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
        private final MainImagePickerAdapter mAdapter;

        public ItemTouchHelperCallback(MainImagePickerAdapter adapter) {
            this.mAdapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // drag in all four directions, swiping disabled
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Positions come from the adapter, and both are passed to onItemMove unchanged.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            mAdapter.onItemMove(fromPosition, toPosition);
            // Returning true tells ItemTouchHelper the move was applied, so the drag carries on
            // from the new slot.
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Fades the dragged cell to 70% opacity. clearView brings it back to full opacity when
            // the drag ends.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder.itemView.setAlpha(0.7f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1.0f);
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * Required by ItemTouchHelper.Callback. It is empty because getMovementFlags passes 0
         * swipe flags and isItemViewSwipeEnabled returns false.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    /**
     * Adapter for the store search results shown in recycler. It is backed by shopListData, which
     * getStoresListResult refills.
     */
    private ShopListAdapter shopListAdapter;

    private final List<ShopListBean.DataBean> shopListData = new ArrayList<>();
    /**
     * Debounce timer for the shop-name search. The name watcher posts searchRunnable here with a
     * 300 ms delay, and item selection and getShopStepOneResult cancel it.
     */
    private final Handler searchhandler = new Handler();
    private Runnable searchRunnable;

    /**
     * A TextWatcher that waits until typing pauses. Each afterTextChanged removes the pending
     * runnable and posts a new one, so onTextChangedDebounced receives only the text that was
     * present when no edit came for delayMillis. Example with a delay of 300: edits at 0 ms and
     * 100 ms give a single call at 400 ms.
     */
    public abstract class DebouncedTextWatcher implements TextWatcher {
        private final long delayMillis;
        private Runnable runnable;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public DebouncedTextWatcher(long delayMillis) {
            this.delayMillis = delayMillis;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }

            // The lambda keeps the Editable itself and calls toString when it runs, so it sees the
            // text at the moment the delay expires.
            runnable = () -> onTextChangedDebounced(s.toString().trim());
            handler.postDelayed(runnable, delayMillis);
        }

        public abstract void onTextChangedDebounced(String text);

        /**
         * Drops any pending callback, so no debounced call is delivered after this point.
         */
        public void cancel() {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    private DebouncedTextWatcher debouncedTextWatcher;

    /**
     * Raised while code fills the shop name, so the name watcher ignores those changes and does
     * not start a store search or overwrite shopName.
     */
    private boolean isSettingTextProgrammatically = false;

    /**
     * pickerView is rebuilt on each city tap. etCity points at the city field of the address
     * dialog opened most recently, and onConfirm and confirmEditAddress read and write through it.
     */
    private OptionsPickerView pickerView;
    private TextView etCity;
    /**
     * Numeric province, city and area ids, parsed in onConfirm or loaded with the saved address. A
     * null id is left out of the address bean.
     */
    private Integer provinceValue;
    private Integer areaValue;
    private Integer cityValue;


    /**
     * Parses address.json with Gson into the AddressBean tree and fills the three picker lists in
     * one pass. Example: province P with city C holding areas A1 and A2 gives listProvince [P],
     * listCity [[C]] and listArea [[[A1, A2]]]. The lists are final and are not cleared here, so
     * the method is meant to run once, from onCreate.
     */
    private void initCityJson() {
        String areaInfoJson = StringUtils.getJson("address.json", mContext);
        Gson gson = new Gson();
        address = gson.fromJson(areaInfoJson, new TypeToken<List<AddressBean>>() {
        }.getType());
        Log.i("TAGGGGGG", String.valueOf(address));

        for (AddressBean addressBean : address) {
            listProvince.add(addressBean.getName());
            List<Object> cityList = new ArrayList<>();
            List<List<Object>> areaList = new ArrayList<>();
            for (AddressBean.SubListBeanX cityBean : addressBean.getSubList()) {
                cityList.add(cityBean.getName());
                List<Object> cityAreaList = new ArrayList<>();
                for (AddressBean.SubListBeanX.SubListBean areaBean : cityBean.getSubList()) {
                    cityAreaList.add(areaBean.getName());
                }
                areaList.add(cityAreaList);
            }
            listCity.add(cityList);
            listArea.add(areaList);
        }
    }

    /**
     * Called by the picker with a "province/city/area" string. It shows the string in the dialog's
     * city field, then walks the AddressBean tree to find the entries whose names match all three
     * parts and parses their value strings into the three ids. The loops do not stop at a hit, so
     * the last match wins. If nothing matches, the ids keep their earlier values.
     */
    @Override
    public void onConfirm(View view, String city, String s) {
        List<String> splitRes = StringUtils.strToList(city, "/");
        etCity.setText(city);

        // Expects at least three parts after splitting on "/". For example, "P/C/A" gives
        // provinceStr P, cityStr C and areaStr A.
        provinceStr = splitRes.get(0);
        cityStr = splitRes.get(1);
        areaStr = splitRes.get(2);

        for (int i = 0; i < address.size(); i++) {
            if (address.get(i).getName().equals(provinceStr)) {
                for (int j = 0; j < address.get(i).getSubList().size(); j++) {
                    if (address.get(i).getSubList().get(j).getName().equals(cityStr)) {
                        for (int k = 0; k < address.get(i).getSubList().get(j).getSubList().size(); k++) {
                            if (address.get(i).getSubList().get(j).getSubList().get(k).getName().equals(areaStr)) {
                                provinceValue = Integer.parseInt(address.get(i).getValue());
                                cityValue = Integer.parseInt(address.get(i).getSubList().get(j).getValue());
                                areaValue = Integer.parseInt(address.get(i).getSubList().get(j).getSubList().get(k).getValue());

                                Log.i("TA654564521", provinceValue + "");
                                Log.i("TA654564521", cityValue + "");
                                Log.i("TA654564521", areaValue + "");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the focused view and clears its focus. It does nothing when no
     * view has focus.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();

        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

            currentFocus.clearFocus();
        }
    }

    @BindView(R.id.mapView)
    MapView mMapView;

    /**
     * Switches tvSelectObj between its two chooser modes whenever the other radio button in
     * rgSuZhong is checked.
     */
    private void initRadioGroupListener() {
        rgSuZhong.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbSuSong) {
                setSelectObjMode(true);
            } else if (checkedId == R.id.rbZhongCai) {
                setSelectObjMode(false);
            }
        });
    }

    /**
     * In both modes tvSelectObj cannot be typed into: its input type is TYPE_NULL and it is not
     * focusable. A tap opens a chooser instead, unless status is 3, 5 or 6. true opens the
     * SuSongDialog contract list. false clears the text, because a value from the other mode does
     * not belong here, and requests the arbitration list, whose result opens
     * showBottomPlaceDialog.
     */
    private void setSelectObjMode(boolean isSelectorOnly) {
        if (isSelectorOnly) {
            tvSelectObj.setFocusable(false);
            tvSelectObj.setFocusableInTouchMode(false);
            tvSelectObj.setClickable(true);
            tvSelectObj.setInputType(InputType.TYPE_NULL);
            tvSelectObj.setHint("请选择诉讼对象");
            tvSelectObj.setOnClickListener(v -> {
                if (status != 3 && status != 5 && status != 6) {
                    showSuSongDialog();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                }
            });

            // Detaches selectObjTextWatcher, so changes to the chosen object do not trigger
            // saveData or checkButtonState through it.
            tvSelectObj.removeTextChangedListener(selectObjTextWatcher);
        } else {
            tvSelectObj.setFocusable(false);
            tvSelectObj.setFocusableInTouchMode(false);
            tvSelectObj.setClickable(true);
            tvSelectObj.setInputType(InputType.TYPE_NULL);
            tvSelectObj.setText("");
            tvSelectObj.setHint("请选择仲裁所在地，如合肥");

            tvSelectObj.setOnClickListener(v -> {
                if (status != 3 && status != 5 && status != 6) {
                    getArbitrationConfig();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                }
            });

            tvSelectObj.removeTextChangedListener(selectObjTextWatcher);
        }
    }

    private PlaceAdapter placeAdapter;

    private Dialog placeDialog;

    /**
     * Opens the arbitration-place list, or refreshes it if it is already open. While the dialog is
     * up, each change in its search box calls getArbitrationConfig2. The result comes back through
     * getArbitrationConfigResult into this method, which only calls updateData on the existing
     * adapter.
     */
    private void showBottomPlaceDialog(List<PlaceBean.DataBean> dataBeans) {
        if (placeDialog != null && placeDialog.isShowing()) {
            if (placeAdapter != null) {
                placeAdapter.updateData(dataBeans);
            }
            return;
        }

        if (placeDialog != null && placeDialog.isShowing()) {
            placeDialog.dismiss();
        }

        placeDialog = BaseDialog.showBottomDialog(((Activity) mContext), R.layout.dialog_bottomsheet_place);

        EditText etName = placeDialog.findViewById(R.id.etName);
        TextView tvSearch = placeDialog.findViewById(R.id.tvSearch);
        RecyclerView recycler = placeDialog.findViewById(R.id.recycler);

        // Tapping a place closes the dialog and puts its arbitration name into tvSelectObj in bold
        // black. That text is later sent as changeContractName.
        placeAdapter = new PlaceAdapter(dataBeans, data -> {
            placeDialog.dismiss();
            tvSelectObj.setText(data.getArbitrationName());
            tvSelectObj.setTextColor(Color.BLACK);
            tvSelectObj.setTypeface(null, Typeface.BOLD);
        });

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(placeAdapter);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // No debounce: each edit in the search box sends one arbitration-config request with
            // the trimmed text.
            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString().trim();

                getArbitrationConfig2(searchText);
            }
        });
        placeDialog.show();
    }

    /**
     * Sends the stored token with useVersion 2. switchLoginVersionResult then stores the returned
     * menus, which control whether back navigation is allowed. It runs in onCreate and again in
     * each onResume.
     */
    private void switchLoginVersion(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("useVersion", 2);
        presenter.switchLoginVersion(map, presenter);
    }

    /**
     * The order matters. The token is read before it is sent. initBaseConfig sets mContext and the
     * map before the lists and requests that use them. The category and step-one requests start
     * before initData, which runs 100 ms later and reads status at that time. If the step-one
     * response has not arrived yet, status is still 0 and the editing watchers are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_one);

        isRuZhu = getIntent().getStringExtra("isRuZhu");
        token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        switchLoginVersion(token);

        View rootView = findViewById(android.R.id.content);
        rootView.setOnClickListener(v -> {
            hideKeyboard();
        });

        // Converts the two dimension resources to pixels once, so margin changes later need no
        // resource lookups.
        defaultBottomMargin = (int) getResources().getDimension(R.dimen.default_bottom_margin);
        expandedBottomMargin = (int) getResources().getDimension(R.dimen.expanded_bottom_margin);

        initBaseConfig(savedInstanceState);
        initShopListRecyclerView();
        initRecyclerView();
        getShopCategory();
        getShopStepOne();

        new Handler().postDelayed(() -> {
            initData();
        }, 100);

        // Tapping the message field raises bottomLayout by switching to the expanded bottom
        // margin.
        ShenMessage.setOnClickListener(v -> {
            adjustBottomLayoutMargin(expandedBottomMargin);
        });

        // This replaces the keyboard-hiding listener set above, because a View holds one click
        // listener. Root taps now only restore the default margin, and only when ShenMessage does
        // not have focus.
        rootView.setOnClickListener(v -> {
            if (getCurrentFocus() != ShenMessage) {
                adjustBottomLayoutMargin(defaultBottomMargin);
            }
        });

        // Calls performClick on each touch event so the click listener above runs. Returning false
        // lets the EditText still take focus and move its cursor.
        ShenMessage.setOnTouchListener((v, event) -> {
            v.performClick();
            return false;
        });

        // Hides the keyboard on any touch inside the scroll view. Returning false keeps normal
        // scrolling.
        scrollView.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });

        // baseDialog is used later to register this activity for the picker's onConfirm.
        // initCityJson must finish before the city picker can open. setSelectObjMode(true) sets
        // the default mode until saved dispute data arrives.
        baseDialog = BaseDialog.getInstance();
        initCityJson();
        initRadioGroupListener();
        setSelectObjMode(true);
    }

    /**
     * Menu names from switchLoginVersionResult. While the list holds the sign-up entry checked in
     * onBackPressed and ivReturn, leaving this screen is blocked with a toast.
     */
    private List<String> menus;

    @Override
    public void onBackPressed() {
        if (menus != null && menus.contains("商家入驻")) {
            ToastUtils.SingleToastUtil(mContext, "请完成入驻流程");
            return;
        }
        super.onBackPressed();
    }

    private BaseDialog baseDialog;

    /**
     * Builds a new cascading picker from the three lists on each tap. It tags the dialog container
     * and registers this activity through setOnClickListener2, so the selection reaches onConfirm.
     */
    private void initProvinceDialog() {
        pickerView = BaseDialog.showProvinceDialog2(this, listProvince, listCity, listArea, "city");
        View dialogContainer = pickerView.getDialogContainerLayout();
        dialogContainer.setTag("ADDRESS_PICKER");
        baseDialog.setOnClickListener2(this);
    }

    /**
     * Changes the margin only when bottomLayout's parent gives it MarginLayoutParams.
     * requestLayout then applies the new value.
     */
    private void adjustBottomLayoutMargin(int marginBottom) {
        if (bottomLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomLayout.getLayoutParams();
            params.bottomMargin = marginBottom;
            bottomLayout.requestLayout();
        }
    }

    /**
     * Sets up the search-result list under the shop name field, with an empty-state view for when
     * shopListData has no entries.
     */
    private void initShopListRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        shopListAdapter = new ShopListAdapter(shopListData);

        View emptyView = getLayoutInflater().inflate(R.layout.empty_shop_list, recycler, false);
        shopListAdapter.setEmptyView(emptyView);

        recycler.setAdapter(shopListAdapter);

        // Selecting a found store copies its data into the form. The flag keeps the name watcher
        // quiet, and cancelling searchRunnable stops a queued search from reopening the list after
        // the form is shown.
        shopListAdapter.setOnItemClickListener((adapter, view, position) -> {
            isSettingTextProgrammatically = true;

            if (searchRunnable != null) {
                searchhandler.removeCallbacks(searchRunnable);
            }

            ShopListBean.DataBean selectedShop = shopListData.get(position);

            shopName = selectedShop.getName();
            etShopName.setText(shopName);

            String phoneUUId = selectedShop.getTelPhone();
            // The store's telephone value goes through StringUtils.jieMiShouJiFun, and the map
            // entry under "c" is sent to getTelAndVerify. Its result later fills both phone
            // fields.
            String decryptedPhone = (String) StringUtils.jieMiShouJiFun(phoneUUId).get("c");
            getTelAndVerify(decryptedPhone);

            businessAddress = selectedShop.getAddress();
            etYYAdress.setText(businessAddress);

            // The store's single address feeds both businessAddress and addressDetial, so the two
            // address fields show the same text.
            addressDetial = selectedShop.getAddress();
            etAdressDetial.setText(addressDetial);

            businessTime = selectedShop.getOpentimeToday();
            etYYTime.setText(businessTime);
            // The store's photos replace the current grid. The first photo, if not null, is also
            // used as logoUrl and loaded into ivshopLogo.
            uploadedImageUrls.clear();
            if (selectedShop.getPhotos() != null && !selectedShop.getPhotos().isEmpty()) {
                uploadedImageUrls.addAll(selectedShop.getPhotos());
            }
            mAdapter.setImages(uploadedImageUrls);

            if (selectedShop.getPhotos() != null && !selectedShop.getPhotos().isEmpty()) {
                if (selectedShop.getPhotos().get(0) != null) {
                    logoUrl = (String) selectedShop.getPhotos().get(0);
                    GlideEngine.createGlideEngine()
                            .loadImage(mContext, logoUrl, ivshopLogo);
                }
            }

            String latStr = selectedShop.getLatitude();
            String lngStr = selectedShop.getLongitude();

            // Keeps only digits, dots and minus signs before parsing. For example, "31.86°"
            // becomes "31.86". A value left with nothing to parse ends in the
            // NumberFormatException toast below.
            String latClean = latStr.replaceAll("[^0-9.-]", "");
            String lngClean = lngStr.replaceAll("[^0-9.-]", "");

            try {
                double latitude = Double.parseDouble(latClean);
                double longitude = Double.parseDouble(lngClean);

                // the list item values are passed in (longitude, latitude) order
                LatLng newLatLng = new LatLng(longitude, latitude);

                // Clears earlier map overlays, moves the location dot to the store, and animates
                // the camera there at zoom 17.
                aMap.clear();
                addBlueMarker(newLatLng);
                aMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                newLatLng,
                                17f
                        )
                );
            } catch (NumberFormatException e) {
                ToastUtils.SingleToastUtil(mContext, "坐标格式错误");
                Log.e("MapLocation", "Invalid coordinates: " + latClean + "," + lngClean);
            }
            // Shows the form and hides the result list, the reverse of what getStoresListResult
            // does when results arrive.
            layoutShopInfo.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);

            // The flag is lowered before saving. saveData sends a request because shopName is now
            // non-empty, and checkButtonState recolours tvCommit.
            isSettingTextProgrammatically = false;
            saveData();
            checkButtonState();
        });
    }

    /**
     * Places no marker. It sets the my-location icon from R.mipmap.location_icon with a
     * transparent accuracy circle, then pushes a built AMapLocation to the listener stored by
     * activate, which moves the blue dot to latLng. onLocationChanged is empty, so fixes from the
     * location client never reach the map, and the dot shows only positions pushed here.
     */
    private void addBlueMarker(LatLng latLng) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        if (mLocationChangedListener != null) {
            AMapLocation mapLocation = new AMapLocation("");
            mapLocation.setLatitude(latLng.latitude);
            mapLocation.setLongitude(latLng.longitude);
            mLocationChangedListener.onLocationChanged(mapLocation);
        }
    }

    /**
     * Attaches the autosaving watchers, but only if the form is editable when this runs. The name
     * search watcher is added only while shopName is still empty, so a name loaded before this
     * point means no store search on that field.
     */
    private void initData() {
        if (status != 3 && status != 5 && status != 6) {

            // The field ends up single-line, with at most one visible line.
            etShopName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etShopName.setSingleLine(true);
            etShopName.setMaxLines(1);

            etAdressDetial.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etAdressDetial.setSingleLine(true);
            etAdressDetial.setMaxLines(1);

            if (TextUtils.isEmpty(shopName)) {
                etShopName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Ignores text set by code, such as a selected store's name or the loaded
                        // name.
                        if (isSettingTextProgrammatically) {
                            return;
                        }
                        shopName = s.toString().trim();
                        // The status check is repeated here because status can change after the
                        // watcher is attached, when the step-one response arrives.
                        if (status == 3 || status == 5 || status == 6) {
                            return;
                        }
                        // An emptied name field clears and hides the result list and shows the
                        // form. No search is scheduled.
                        if (TextUtils.isEmpty(shopName)) {
                            layoutShopInfo.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                            shopListData.clear();
                            shopListAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (searchRunnable != null) {
                            searchhandler.removeCallbacks(searchRunnable);
                        }
                        // The runnable reads the shopName field when it runs, so it searches the
                        // latest text. The list is made visible at once, and getStoresListResult
                        // then decides what stays visible.
                        searchRunnable = () -> {
                            if (!shopName.isEmpty() && shopName.length() >= 1) {
                                getStoresList(shopName);
                                layoutShopInfo.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.VISIBLE);
                            }
                        };
                        // 300 ms debounce: typing "a" and then "ab" within 300 ms sends one
                        // search, for "ab". The name watcher does not call saveData, so a typed
                        // name reaches the server with the next autosave from another field or on
                        // commit.
                        searchhandler.postDelayed(searchRunnable, 300);
                    }
                });
            }

            // Each keystroke in the service phone field updates servicePhone, sends one autosave
            // request and re-checks the button.
            etServicePhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    servicePhone = etServicePhone.getText().toString();
                    saveData();
                    checkButtonState();
                }
            });

            // Same per-keystroke autosave as the service phone watcher, for the contact phone.
            etPersonPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    personPhone = etPersonPhone.getText().toString();
                    saveData();
                    checkButtonState();
                }
            });

            // etYYAdress is a TextView filled by code, such as map search results or a selected
            // store. The watcher copies those changes into businessAddress and autosaves.
            etYYAdress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    businessAddress = etYYAdress.getText().toString();
                    saveData();
                    checkButtonState();
                }
            });

        }
    }

    /**
     * tvCommit is enabled exactly when validateForm(false) passes. The background is set only in
     * editable states, because getShopStepOneResult styles tvCommit itself for statuses 3, 5 and
     * 6.
     */
    private void checkButtonState() {
        boolean isEnabled = validateForm(false);
        tvCommit.setEnabled(isEnabled);
        if (status != 3 && status != 5 && status != 6) {
            if (isEnabled) {
                tvCommit.setBackgroundResource(R.drawable.next_blue_bg);
            } else {
                tvCommit.setBackgroundResource(R.drawable.next_bg);
            }
        }
    }

    private boolean validateForm() {
        return validateForm(true);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing that field's
     * toast only when showToast is true. Example: with a name but no logoUrl, it shows the logo
     * toast and returns false without looking at the photos or phones. The dispute choice and the
     * return address are not checked here.
     */
    private boolean validateForm(boolean showToast) {

        if (TextUtils.isEmpty(shopName)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请输入店铺名称");
            }
            return false;
        }

        if (TextUtils.isEmpty(logoUrl)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请上传店铺Logo");
            }
            return false;
        }

        if (uploadedImageUrls.isEmpty()) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请上传门头照片");
            }
            return false;
        }

        if (TextUtils.isEmpty(servicePhone)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请输入客服电话");
            }
            return false;
        }

        if (TextUtils.isEmpty(personPhone)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请输入联系人电话");
            }
            return false;
        }

        if (TextUtils.isEmpty(registerType)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请选择入驻类型");
            }
            return false;
        }

        if (TextUtils.isEmpty(businessAddress)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请输入营业地址");
            }
            return false;
        }

        if (TextUtils.isEmpty(businessTime)) {
            if (showToast) {
                ToastUtils.SingleToastUtil(mContext, "请选择营业时间");
            }
            return false;
        }

        return true;
    }

    /**
     * These contract callbacks are required by ShopInfoContract.View and are left empty. Loading
     * dialogs are started and stopped directly around uploads instead.
     */
    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable error) {

    }

    @Override
    public void onCancel(View view) {

    }

    /**
     * 0 for autosaves. tvCommit sets it to 1, and saveShopStepOne sends the key only when it is
     * not 0.
     */
    private int saveAll;

    @Override
    protected void initView() {

    }

    /**
     * aMap is created once in initMapView. mLocationClient is created on demand in initLocation
     * and released in deactivate or onDestroy.
     */
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    private String token;
    private String isRuZhu;


    /**
     * Review state from getShopStepOneResult. Until that arrives it is 0, which the status checks
     * treat as editable.
     */
    private int status;

    /**
     * mContext is set before the map and permission steps, which use it for toasts.
     * checkPermissions starts the chain that leads to startLocation. shopId comes from SPUtil
     * under "shopid". The first checkButtonState shows tvCommit disabled, since the form is empty.
     */
    private void initBaseConfig(Bundle savedInstanceState) {
        hideTitle();

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        mContext = this;

        initMapView(savedInstanceState);

        checkPermissions();

        shopId = (String) SPUtil.get("shopid", "");

        checkButtonState();
    }


    /**
     * The map privacy flags are set before mMapView.onCreate, so they are in place when the map
     * initialises. aMap is fetched and configured only if it is still null.
     */
    private void initMapView(Bundle savedInstanceState) {
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);

        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
            setupMap();
        }
    }

    /**
     * All gestures are off, so the map is a static preview. In editable states a tap opens
     * MapSearchActivity at the tapped point with request code 100, and handleMapSearchResult
     * applies the chosen place.
     */
    private void setupMap() {
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);

        initLocationStyle();

        aMap.setLocationSource(this);

        aMap.setMyLocationEnabled(true);
        aMap.setOnMapClickListener(latLng -> {
            if (status != 3 && status != 5 && status != 6) {
                Intent intent = new Intent(this, MapSearchActivity.class);
                intent.putExtra("latitude", latLng.latitude);
                intent.putExtra("longitude", latLng.longitude);
                startActivityForResult(intent, 100);
            } else {
                ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
            }
        });
    }

    /**
     * LOCATION_TYPE_LOCATE positions the dot once and moves the camera there, with a 2000 ms
     * interval and no accuracy ring.
     */
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(android.R.color.transparent);
        myLocationStyle.radiusFillColor(android.R.color.transparent);
        myLocationStyle.strokeWidth(0f);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Starts location only when both fine and coarse location are granted. Otherwise it asks for
     * both, and onRequestPermissionsResult continues the chain. Below API 23, permissions are
     * granted at install, so it goes straight to the write-settings check.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean hasFineLocation = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean hasCoarseLocation = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (hasFineLocation && hasCoarseLocation) {
                checkWriteSettingsPermission();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, PERMISSION_REQUEST_CODE);
            }
        } else {
            checkWriteSettingsPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which is the fine-location permission in the
            // request order above.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkWriteSettingsPermission();
            } else {
                Toast.makeText(this, "定位权限被拒绝，无法显示当前位置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * If the app cannot write system settings, it opens the system screen for that permission and
     * does not start location here. The client then starts through activate when the map asks for
     * locations.
     */
    private void checkWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!android.provider.Settings.System.canWrite(this)) {
                Toast.makeText(this, "需要授予修改系统设置权限", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            } else {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    private void startLocation() {
        initLocation();
    }

    private OnLocationChangedListener mLocationChangedListener;

    /**
     * Creates the client once: high-accuracy mode, 2000 ms interval, with address lookup and mock
     * locations disabled. Exceptions from creating or starting it are only printed, so the map
     * keeps working without live location.
     */
    private void initLocation() {
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setInterval(2000);
                mLocationOption.setNeedAddress(true);
                mLocationOption.setMockEnable(false);
                mLocationClient.setLocationListener(this);
                mLocationClient.setLocationOption(mLocationOption);

                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so fixes from the location client are not passed on to the map.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    /**
     * The map calls this after setLocationSource and setMyLocationEnabled. The stored listener is
     * the one addBlueMarker uses to move the dot.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            initLocation();
        }
    }


    /**
     * Called when the map stops location. It drops the listener, so addBlueMarker stops moving the
     * dot, and releases the client.
     */
    @Override
    public void deactivate() {
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }


    /**
     * Restarts the paused location client and refreshes the menus, which may have changed while
     * another screen was open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
        switchLoginVersion(token);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Removes queued upload messages so handleImageUpload cannot run after destruction, releases
     * the location client and the map, and hides the permission snackbar.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        mMapView.onDestroy();
        dismissPermissionSnackbar();

    }

    /**
     * The three-column photo grid shares uploadedImageUrls with its adapter. A click with position
     * -1 starts the camera flow, and that is the only position handled. Deleting removes the URL
     * and autosaves without re-checking the button. The move listener is empty, and reordering
     * goes through ItemTouchHelperCallback.
     */
    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setHasFixedSize(true);

        mAdapter = new MainImagePickerAdapter(this, uploadedImageUrls, MAX_IMAGES);
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((v, position) -> {
            if (position == -1) {
                checkAndRequestCameraPermissionForPicker();
            }
        });

        mAdapter.setOnDelClickListener((p) -> {
            if (p >= 0 && p < uploadedImageUrls.size()) {
                uploadedImageUrls.remove(p);
                mAdapter.setImages(uploadedImageUrls);
                saveData();
            }
        });

        mAdapter.setOnItemMoveListener((fromPosition, toPosition) -> {
        });

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recycleView);
    }

    /**
     * For the photo grid, the camera is opened at once if the permission is already granted.
     * Otherwise a snackbar explains why it is needed while the XXPermissions request is shown.
     */
    private void checkAndRequestCameraPermissionForPicker() {
        if (status != 3 && status != 5 && status != 6) {
            List<String> neededPermissions = new ArrayList<>();
            neededPermissions.add(Manifest.permission.CAMERA);

            if (XXPermissions.isGranted(mContext, neededPermissions)) {
                openCameraForImagePicker();
            } else {

                permissionSnackbar = SnackBarUtil.show(this, findViewById(android.R.id.content), "相机及存储权限说明", "需要相机权限来拍摄商品照片");
                requestCameraPermissionForPicker();
            }
        } else {
            ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
        }
    }

    private void dismissPermissionSnackbar() {
        if (permissionSnackbar != null && permissionSnackbar.isShown()) {
            permissionSnackbar.dismiss();
        }

    }

    private void requestCameraPermissionForPicker() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        dismissPermissionSnackbar();
                        openCameraForImagePicker();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // A permanent denial sends the user to the app's permission settings. An
                        // ordinary denial only shows a toast.
                        if (doNotAskAgain) {
                            ToastUtils.SingleToastUtil(mContext, "被永久拒绝授权，请手动授予拍照权限");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.SingleToastUtil(mContext, "获取拍照权限失败");
                        }
                        dismissPermissionSnackbar();
                    }
                });
    }

    /**
     * Blocks capture at nine photos. A capture returns one LocalMedia, and only the first item of
     * the result is used.
     */
    private void openCameraForImagePicker() {
        if (uploadedImageUrls.size() >= 9) {
            ToastUtils.SingleToastUtil(mContext, "最多添加9张图片");
            return;
        }
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            Log.d("Camera", "拍照成功，获取到结果");
                            LocalMedia media = result.get(0);
                            handlePickerCameraResult(media);
                        } else {
                            Log.e("Camera", "拍照成功但未获取到结果");
                            ToastUtils.SingleToastUtil(mContext, "拍照失败，请重试");
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.SingleToastUtil(mContext, "已取消拍照");
                    }
                });
    }

    private void handlePickerCameraResult(LocalMedia media) {
        String path = media.getAvailablePath();
        if (path == null) {
            path = media.getRealPath();
        }

        Log.d("Camera", "图片路径: " + path);

        if (path != null) {
            if (path.startsWith("content://")) {
                try {
                    Uri uri = Uri.parse(path);
                    InputStream inputStream = getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        File tempFile = createTempImageFile();
                        copyInputStreamToFile(inputStream, tempFile);
                        uploadImageFile(tempFile);
                        // The input stream is closed after the copy and the upload call. The
                        // upload reads only the temp file.
                        inputStream.close();
                    }
                } catch (Exception e) {
                    Log.e("Camera", "处理 content URI 出错", e);
                    ToastUtils.SingleToastUtil(mContext, "处理图片失败");
                }
            } else {
                File file = new File(path);
                if (file.exists()) {
                    uploadImageFile(file);
                } else {
                    ToastUtils.SingleToastUtil(mContext, "图片文件不存在");
                }
            }
        } else {
            ToastUtils.SingleToastUtil(mContext, "无法获取图片路径");
        }
    }

    /**
     * The name has one-second resolution, for example TEMP_yyyyMMdd_HHmmss.jpg filled in. Two
     * copies in the same second use the same file in the app's external pictures folder.
     */
    private File createTempImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "TEMP_" + timeStamp + ".jpg";
        File storageDir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        return new File(storageDir, imageFileName);
    }

    /**
     * Copies in 1024-byte chunks until read returns 0 or -1. The output stream is closed by
     * try-with-resources, and the caller closes the input stream.
     */
    private void copyInputStreamToFile(InputStream inputStream, File file) throws IOException {
        try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        }
    }

    /**
     * Makes the party markers, the reminder heading and the current dispute phrase bold and black,
     * then turns off links, focus and long-press on the agreement text.
     */
    private void setupAgreementContent(TextView tvAgreementContent, String agreementText) {
        SpannableString spannableString = new SpannableString(agreementText);

        String[] boldKeywords = {"【甲方】", "【乙方】", "【丙方】", "特别提醒"};

        for (String keyword : boldKeywords) {
            setBoldSpan(spannableString, agreementText, keyword);
        }

        // onViewClick has restored the flag before this point, so this call returns the same
        // phrase generateAgreementContent used. This is the call that leaves
        // hasUsedPreviewContract set.
        String currentDisputeResolution = getCurrentDisputeResolution();
        setBoldSpan(spannableString, agreementText, currentDisputeResolution);

        tvAgreementContent.setText(spannableString);

        tvAgreementContent.setMovementMethod(null);
        tvAgreementContent.setClickable(false);
        tvAgreementContent.setFocusable(false);
        tvAgreementContent.setLongClickable(false);
    }

    /**
     * Marks each non-overlapping occurrence in turn, continuing the search after the end of the
     * last match. Example: keyword "AB" in "xABxAB" gets spans at 1–3 and 4–6.
     */
    private void setBoldSpan(SpannableString spannableString, String fullText, String keyword) {
        int startIndex = 0;
        while (startIndex != -1) {
            startIndex = fullText.indexOf(keyword, startIndex);
            if (startIndex != -1) {
                int endIndex = startIndex + keyword.length();

                spannableString.setSpan(
                        new android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                spannableString.setSpan(
                        new android.text.style.ForegroundColorSpan(Color.BLACK),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                startIndex = endIndex;
            }
        }
    }

    /**
     * Builds the fixed agreement text with the current dispute phrase inserted in two places: the
     * reminder clause and clause 15.1.
     */
    private String generateAgreementContent() {
        String currentDisputeResolution = getCurrentDisputeResolution();

        return "甲、乙、丙三方关系说明:\n" +
                "【甲方】系指通过平台进驻成为租赁商的商家，自签署《租赁服务协议》，且己阅览并同意本协议所有条款，认可本协议的法律效力\n" +
                "【乙方】系指通过平台自愿下单租用甲方产品的租户\n" +
                "【丙方】系指零零享租平台(本协议简称\"平台\")，即由示例企业为甲乙双方提供技术和服务支持的在线交易平台，其只负责为本协议项下的租赁服务提供网络交易平台、系统支持及信息技术支持等服务，零零享租平台与平台商家系独立的法律主体/民事主体。\"您\"与平台商家之间因本次租赁服务而产生的任何法律责任，由\"您\"与平台商家沟通协商解决。\n\n" +
                "特别提醒:\n" +
                "4、本协议签署地默认为平台所在地，即合肥市包河区。因本合同履行过程中引起的或与本合同相关的任何争议，任何一方均可" + currentDisputeResolution + "。\n" +
                "第十五条 争议处理\n" +
                "15.1 本协议履行过程中发生争议的，应友好协商解决，协商不成的，任何一方均可" + currentDisputeResolution + "。守约方为实现债权所产生的案件费用（包括但不限于案件受理费、保全费、公告费、律师费、差旅费）等一切费用均由违约方承担。";
    }

    /**
     * Returns previewContract on the first call if it is present. After that it builds the phrase
     * from the checked radio button and tvSelectObj. rbSuSong with text X gives a court phrase
     * naming X. rbZhongCai with X gives an arbitration phrase naming X. An empty object, or no
     * checked button, gives a fixed default phrase.
     */
    private String getCurrentDisputeResolution() {
        // the server-provided preview text is used only once
        if (!TextUtils.isEmpty(previewContract) && !hasUsedPreviewContract) {
            hasUsedPreviewContract = true;
            return previewContract;
        }

        int selectedId = rgSuZhong.getCheckedRadioButtonId();
        String objectText = tvSelectObj.getText().toString().trim();

        if (selectedId == R.id.rbSuSong) {
            if (!TextUtils.isEmpty(objectText)) {
                return "向" + objectText + "提起诉讼";
            } else {
                return "向有管辖权的人民法院提起诉讼";
            }
        } else if (selectedId == R.id.rbZhongCai) {
            if (!TextUtils.isEmpty(objectText)) {
                return "通过" + objectText + "仲裁委员会申请仲裁";
            } else {
                return "通过合肥仲裁委员会申请仲裁";
            }
        }

        return "通过合肥仲裁委员会申请仲裁";
    }

    /**
     * Returns the chosen object text, or the fixed default city when tvSelectObj is empty.
     */
    private String getCurrentArbitrationLocation() {
        String objectText = tvSelectObj.getText().toString().trim();
        if (!TextUtils.isEmpty(objectText)) {
            return objectText;
        }
        return "合肥";
    }


    /**
     * Most branches are blocked with a toast when status is 3, 5 or 6, and return or break make no
     * difference there. tvTwo does nothing in editable states. In locked states it shows the toast
     * and opens step two. tvCommit validates with toasts, marks the save as final, sends it and
     * opens step two without waiting for saveShopStepOneResult.
     */
    @OnClick({R.id.addAddress, R.id.ivshopLogo, R.id.etYYTime, R.id.tvCommit, R.id.tvShopType,
            R.id.tvTwo, R.id.ivReturn, R.id.ivAddressEdit, R.id.ivAddressDel, R.id.tvLookHeTong, R.id.tvSelectObj})
    public void onViewClick(View v) {

        switch (v.getId()) {

            case R.id.addAddress:
                if (status != 3 && status != 5 && status != 6) {
                    showAddAddressDialog();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                }

                break;
            case R.id.ivAddressEdit:
                if (status != 3 && status != 5 && status != 6) {
                    editAddressInfo();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                }
                break;

            case R.id.ivAddressDel:
                if (status != 3 && status != 5 && status != 6) {
                    deleteAddressInfo();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                }
                break;
            // Uses the same menu rule as onBackPressed, so the back arrow and the system back key
            // behave the same.
            case R.id.ivReturn:
                if (menus != null && menus.contains("商家入驻")) {
                    ToastUtils.SingleToastUtil(mContext, "请完成入驻流程");
                } else finish();

                break;
            case R.id.ivshopLogo:
                if (status != 3 && status != 5 && status != 6) {
                    showImagePickerDialog();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                }
                break;
            case R.id.etYYTime:
                if (status != 3 && status != 5 && status != 6) {
                    showStepTimePicker();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                break;
            case R.id.tvSelectObj:
                if (status != 3 && status != 5 && status != 6) {
                    showSuSongDialog();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                break;
            case R.id.tvShopType:
                if (status != 3 && status != 5 && status != 6) {
                    showShopTypeSelectionDialog();
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                break;
            case R.id.tvTwo:
                if (status != 3 && status != 5 && status != 6) {
                } else {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    startActivity(new Intent(this, ShopInfoTwoActivity.class).putExtra("shopId", shopId));
                    return;
                }
                break;

            case R.id.tvLookHeTong:
                Dialog bottomDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_bottomsheet_xieyi);
                ImageView iv = bottomDialog.findViewById(R.id.ivClose);
                TextView tvAgreementContent = bottomDialog.findViewById(R.id.tvAgreementContent);

                // generateAgreementContent consumes the preview flag. Restoring it here means
                // opening the agreement does not by itself switch the later text from
                // previewContract to the built phrase.
                boolean usedPreviewBefore = hasUsedPreviewContract;
                String agreementText = generateAgreementContent();
                hasUsedPreviewContract = usedPreviewBefore;

                setupAgreementContent(tvAgreementContent, agreementText);

                iv.setOnClickListener(e -> {
                    bottomDialog.dismiss();
                });

                bottomDialog.show();
                break;
            case R.id.tvCommit:
                if (status == 3 || status == 5 || status == 6) {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                // validateForm() shows the toast for the first missing field. saveAll is set to 1
                // only after validation passes.
                if (validateForm()) {
                    saveAll = 1;
                    saveShopStepOne();
                    startActivity(new Intent(this, ShopInfoTwoActivity.class).putExtra("shopId", shopId));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Re-enables the add button in the accent colour once no return address is shown.
     */
    private void resetAddAddressButton() {
        addAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
        addAddress.setEnabled(true);
    }

    /**
     * Shows the address card and greys out the add button, since one return address is kept.
     * Editing is done through ivAddressEdit.
     */
    private void updateAddressInfo(String name, String phone, String payType, String detailAddress) {
        tvAddressName.setText(name);
        tvAddressPhone.setText(phone);
        tvAddressPayType.setText(payType);
        tvAddressDetialInfo.setText(detailAddress);
        rlayoutAddressInfo.setVisibility(View.VISIBLE);

        addAddress.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
        addAddress.setEnabled(false);

        ToastUtils.SingleToastUtil(mContext, "地址信息已更新");
    }

    /**
     * Opens an empty return-address dialog. Confirming needs all five inputs, and the pay-type
     * placeholder counts as empty. The city and detail are joined with a space, stored in
     * shopGiveBackAddressesDtos and shown on the card. saveData sends no address fields, so this
     * reaches the server only through saveShopStepOne on commit.
     */
    private void showAddAddressDialog() {
        Dialog bottomDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_bottomsheet_address);
        EditText etName = bottomDialog.findViewById(R.id.etName);
        EditText downPhone = bottomDialog.findViewById(R.id.downPhone);
        etCity = bottomDialog.findViewById(R.id.etCity);
        EditText etAddressDetialInfo = bottomDialog.findViewById(R.id.etAddressDetialInfo);
        TextView tvPayType = bottomDialog.findViewById(R.id.tvPayType);
        TextView tvIKnow = bottomDialog.findViewById(R.id.tvIKnow);
        TextView tvcz = bottomDialog.findViewById(R.id.tvcz);
        ImageView ivClose = bottomDialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(e -> {
            bottomDialog.dismiss();
        });

        // Pointing etCity at this dialog's field is what lets onConfirm write the picked
        // province/city/area here.
        etCity.setOnClickListener(e -> {
            initProvinceDialog();
            pickerView.show();
        });

        tvIKnow.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String phone = downPhone.getText().toString().trim();
            String city = etCity.getText().toString().trim();
            String addressDetial = etAddressDetialInfo.getText().toString().trim();
            String payType = tvPayType.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.SingleToastUtil(mContext, "请输入收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.SingleToastUtil(mContext, "请输入收货人手机号");
                return;
            }
            if (TextUtils.isEmpty(city)) {
                ToastUtils.SingleToastUtil(mContext, "请选择所在城市");
                return;
            }
            if (TextUtils.isEmpty(addressDetial)) {
                ToastUtils.SingleToastUtil(mContext, "请输入详细地址");
                return;
            }
            if (TextUtils.isEmpty(payType) || "请选择归还方式".equals(payType)) {
                ToastUtils.SingleToastUtil(mContext, "请选择归还方式");
                return;
            }

            updateOrCreateAddressInList(name, phone, payType, city + " " + addressDetial);

            updateAddressInfo(name, phone, payType, city + " " + addressDetial);
            bottomDialog.dismiss();
        });

        // Reset clears only the dialog's fields. The picker names and ids stay set, unlike the
        // edit dialog's reset.
        tvcz.setOnClickListener(v -> {
            etName.setText("");
            downPhone.setText("");
            etCity.setText("");
            etAddressDetialInfo.setText("");
            tvPayType.setText("请选择归还方式");
        });

        tvPayType.setOnClickListener(v -> showPayTypeSelectionDialog(tvPayType));
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }

    /**
     * Converts the pay-type label by exact match: "包邮" becomes FREE, "自提" becomes SELF, and any
     * other text becomes PAY. It then fills the first bean of shopGiveBackAddressesDtos, creating
     * it when the list is empty, so at most one address is kept.
     */
    private void updateOrCreateAddressInList(String name, String phone, String payType, String fullAddress) {
        String freightType;
        if ("包邮".equals(payType)) {
            freightType = "FREE";
        } else if ("自提".equals(payType)) {
            freightType = "SELF";
        } else {
            freightType = "PAY";
        }

        // Removes the province, city and area names from the full address to leave the street
        // part. This works only when all three names are known.
        String streetAddress = extractDetailAddress(fullAddress);

        if (shopGiveBackAddressesDtos == null) {
            shopGiveBackAddressesDtos = new ArrayList<>();
        }

        GetShopStepOneBean.DataBean.ShopGiveBackAddressesDtosBean addressBean;

        // Reusing the existing first bean keeps any other fields it already carries from the
        // loaded data.
        if (shopGiveBackAddressesDtos.isEmpty()) {
            addressBean = new GetShopStepOneBean.DataBean.ShopGiveBackAddressesDtosBean();
            shopGiveBackAddressesDtos.add(addressBean);
        } else {
            addressBean = shopGiveBackAddressesDtos.get(0);
        }

        addressBean.setName(name);
        addressBean.setTelephone(phone);
        addressBean.setFreightType(freightType);

        // A provisional value. It is replaced below by provinceStr whenever a province name is
        // known.
        addressBean.setProvinceStr(fullAddress);
        addressBean.setChannelGroupCode(channelGroupCode);

        // Ids are written only when known, so a bean loaded from the server keeps its own ids if
        // the picker was not used.
        if (provinceValue != null) {
            addressBean.setProvinceId(provinceValue);
        }
        if (cityValue != null) {
            addressBean.setCityId(cityValue);
        }
        if (areaValue != null) {
            addressBean.setAreaId(areaValue);
        }

        if (!TextUtils.isEmpty(provinceStr)) {
            addressBean.setProvinceStr(provinceStr);
        }
        if (!TextUtils.isEmpty(cityStr)) {
            addressBean.setCityStr(cityStr);
        }
        if (!TextUtils.isEmpty(areaStr)) {
            addressBean.setAreaStr(areaStr);
        }

        if (!TextUtils.isEmpty(streetAddress)) {
            addressBean.setStreet(streetAddress);
        }

        // Both timestamps are set to the local time in yyyy-MM-dd HH:mm:ss format, and the listed
        // fields are cleared to null before the bean is sent.
        addressBean.setShopId(shopId);
        addressBean.setType(null);
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date());
        addressBean.setCreateTime(currentTime);
        addressBean.setUpdateTime(currentTime);
        addressBean.setDeleteTime(null);
        addressBean.setZcode(null);
        addressBean.setChannelGroupName(null);
        addressBean.setChecked(null);

        Log.d("ADDRESS_UPDATE", "地址信息已更新到列表，完整信息: " + new Gson().toJson(addressBean));
    }

    private Map<String, Object> createGiveBackAddressesDto() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopGiveBackAddressesDtos", shopGiveBackAddressesDtos);

        Log.d("ADDRESS_API", "发送完整的地址列表: " + new Gson().toJson(shopGiveBackAddressesDtos));
        return map;
    }

    /**
     * Opens the edit dialog with the stored bean's values. The address is rebuilt as province,
     * city, area and street joined by spaces and trimmed, and a null street adds nothing.
     */
    private void editAddressInfo() {
        if (shopGiveBackAddressesDtos != null && !shopGiveBackAddressesDtos.isEmpty()) {
            GetShopStepOneBean.DataBean.ShopGiveBackAddressesDtosBean dto = shopGiveBackAddressesDtos.get(0);

            showEditAddressDialog(
                    dto.getName(),
                    dto.getTelephone(),
                    convertFreightTypeToText(dto.getFreightType()),
                    (dto.getProvinceStr() + " " + dto.getCityStr() + " " + dto.getAreaStr() + " " + (dto.getStreet() != null ? dto.getStreet() : "")).trim()
            );
        } else {
            ToastUtils.SingleToastUtil(mContext, "没有可编辑的地址信息");
        }
    }

    /**
     * Reverses the code mapping for display. An unknown or null code gives the placeholder text,
     * which confirm rejects.
     */
    private String convertFreightTypeToText(String freightType) {
        if ("PAY".equals(freightType)) {
            return "到付";
        } else if ("FREE".equals(freightType)) {
            return "包邮";
        } else if ("SELF".equals(freightType)) {
            return "自提";
        }
        return "请选择归还方式";
    }

    /**
     * Opens the address dialog with the given values filled in. Confirming goes through
     * confirmEditAddress, and reset also clears the picker selection.
     */
    private void showEditAddressDialog(String name, String phone, String payType, String address) {
        Dialog bottomDialog = BaseDialog.showBottomDialog(this, R.layout.dialog_bottomsheet_address);
        EditText etName = bottomDialog.findViewById(R.id.etName);
        EditText downPhone = bottomDialog.findViewById(R.id.downPhone);
        etCity = bottomDialog.findViewById(R.id.etCity);
        EditText etAddressDetialInfo = bottomDialog.findViewById(R.id.etAddressDetialInfo);
        TextView tvPayType = bottomDialog.findViewById(R.id.tvPayType);
        TextView tvIKnow = bottomDialog.findViewById(R.id.tvIKnow);
        TextView tvcz = bottomDialog.findViewById(R.id.tvcz);
        ImageView ivClose = bottomDialog.findViewById(R.id.ivClose);

        etName.setText(name);
        downPhone.setText(phone);
        tvPayType.setText(payType);

        ivClose.setOnClickListener(e -> {
            bottomDialog.dismiss();
        });
        if (!TextUtils.isEmpty(address)) {
            // first three parts are province, city and area; the rest is the street
            String[] addressParts = address.split(" ", 4);
            StringBuilder cityDisplay = new StringBuilder();
            String detailAddress = "";

            if (addressParts.length >= 3) {
                for (int i = 0; i < 3 && i < addressParts.length; i++) {
                    if (cityDisplay.length() > 0) {
                        cityDisplay.append(" ");
                    }
                    cityDisplay.append(addressParts[i]);
                }

                if (addressParts.length >= 4) {
                    detailAddress = addressParts[3];
                }
            } else {
                cityDisplay.append(address);
            }

            etCity.setText(cityDisplay.toString());
            etAddressDetialInfo.setText(detailAddress);
        }
        etCity.setOnClickListener(e -> {
            initProvinceDialog();
            pickerView.show();
        });
        // Passes this dialog's views to confirmEditAddress. The city value is read there through
        // the etCity field set above.
        tvIKnow.setOnClickListener(e -> confirmEditAddress(etName, downPhone, etAddressDetialInfo, tvPayType, bottomDialog, e));

        // Also clears the picked names and ids, so updateOrCreateAddressInList does not write a
        // stale province, city or area if the user types a new address.
        tvcz.setOnClickListener(e -> {
            etName.setText("");
            downPhone.setText("");
            etCity.setText("");
            etAddressDetialInfo.setText("");
            tvPayType.setText("请选择归还方式");

            provinceStr = "";
            cityStr = "";
            areaStr = "";
            provinceValue = null;
            cityValue = null;
            areaValue = null;
        });

        tvPayType.setOnClickListener(e -> showPayTypeSelectionDialog(tvPayType));

        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }

    /**
     * Confirm button of the edit-address dialog; ShopInfoOneActivityEditAddressClickListener
     * calls it too.
     */
    void confirmEditAddress(EditText etName, EditText downPhone, EditText etAddressDetialInfo, TextView tvPayType, Dialog bottomDialog, View e) {
        String newName = etName.getText().toString().trim();
        String newPhone = downPhone.getText().toString().trim();
        // etCity is the activity field, not a parameter. It holds this dialog's city view because
        // showEditAddressDialog assigned it when the dialog opened.
        String newCity = etCity.getText().toString().trim();
        String newDetailAddress = etAddressDetialInfo.getText().toString().trim();
        String newPayType = tvPayType.getText().toString().trim();

        if (TextUtils.isEmpty(newName)) {
            ToastUtils.SingleToastUtil(mContext, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.SingleToastUtil(mContext, "请输入收货人手机号");
            return;
        }
        if (TextUtils.isEmpty(newCity)) {
            ToastUtils.SingleToastUtil(mContext, "请选择所在城市");
            return;
        }
        if (TextUtils.isEmpty(newDetailAddress)) {
            ToastUtils.SingleToastUtil(mContext, "请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(newPayType) || "请选择归还方式".equals(newPayType)) {
            ToastUtils.SingleToastUtil(mContext, "请选择归还方式");
            return;
        }

        // The city text and the detail are joined with one space, for example "P C A" and "Road 5"
        // give "P C A Road 5". extractDetailAddress later strips the names back out to get the
        // street.
        String fullAddress = newCity + " " + newDetailAddress;

        updateOrCreateAddressInList(newName, newPhone, newPayType, fullAddress);

        updateAddressInfo(newName, newPhone, newPayType, fullAddress);
        bottomDialog.dismiss();
    }

    /**
     * After confirmation it empties the shared address list, which makes saveShopStepOne leave out
     * shopGiveBackAddressesDto, then hides the card and re-enables the add button. The saveData
     * call sends no address fields.
     */
    private void deleteAddressInfo() {
        new AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除这个地址信息吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    if (shopGiveBackAddressesDtos != null && !shopGiveBackAddressesDtos.isEmpty()) {
                        shopGiveBackAddressesDtos.clear();
                    }

                    tvAddressName.setText("");
                    tvAddressPhone.setText("");
                    tvAddressPayType.setText("");
                    tvAddressDetialInfo.setText("");

                    rlayoutAddressInfo.setVisibility(View.GONE);

                    resetAddAddressButton();

                    ToastUtils.SingleToastUtil(mContext, "地址信息已删除");
                    saveData();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * True when at least one return address is held. saveShopStepOne sends only the first.
     */
    private boolean hasGiveBackAddressData() {
        return shopGiveBackAddressesDtos != null && !shopGiveBackAddressesDtos.isEmpty();
    }

    /**
     * Offers two fixed labels and writes the chosen label's text into the given view.
     * updateOrCreateAddressInList later matches that text against its pay-type names.
     */
    private void showPayTypeSelectionDialog(TextView tvPayType) {
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add("到付（商家承担运费）");
        typeList.add("包邮（租户承担运费）");
        PayTypeDialog dialog = new PayTypeDialog(mContext, typeList, false, false);
        dialog.setOnSelectClickListener(new PayTypeDialog.OnSelectListener() {
            @Override
            public void onAgree(String s, int i) {
                tvPayType.setText(s);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Does nothing unless rbSuSong is checked. It lists WheelViewDataUtil's contract types, and
     * only the chosen label is kept as tvSelectObj's text.
     */
    private void showSuSongDialog() {
        int selectedId = rgSuZhong.getCheckedRadioButtonId();
        if (selectedId != R.id.rbSuSong) return;

        SuSongDialog dialog = new SuSongDialog(mContext, WheelViewDataUtil.getContractTypeList(), false, false);
        dialog.setOnSelectClickListener(new SuSongDialog.OnSelectListener() {
            @Override
            public void onAgree(String selectedType, int index) {
                String contractValue = WheelViewDataUtil.getContractValue(index);
                String contractContent = WheelViewDataUtil.getContractContent(index);

                Log.d("SuSongDialog", "选中: " + selectedType);
                Log.d("SuSongDialog", "值: " + contractValue);
                Log.d("SuSongDialog", "内容: " + contractContent);

                updateSelectedContract(selectedType, contractValue, contractContent);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Only the label is stored. The value is found again from the label by getContractValueByLabel
     * when the request is built.
     */
    private void updateSelectedContract(String displayInfo, String value, String content) {
        tvSelectObj.setText(displayInfo);
    }

    /**
     * 00:00 to 24:00 shows a special all-day label but stores "00:00-24:00". Other ranges are
     * zero-padded: 9:00 to 18:30 gives "09:00-18:30" for both the label and businessTime.
     */
    private void showStepTimePicker() {
        StepTimePicker timePicker = new StepTimePicker(this, (startHour, startMinute, endHour, endMinute) -> {
            if (startHour == 0 && startMinute == 0 && endHour == 24 && endMinute == 0) {
                etYYTime.setText("全天营业");
                businessTime = "00:00-24:00";
            } else {
                String timeRange = String.format("%02d:%02d-%02d:%02d",
                        startHour, startMinute, endHour, endMinute);
                etYYTime.setText(timeRange);
                businessTime = timeRange;
            }
            checkButtonState();
            saveData();
        });
        timePicker.show();
    }

    /**
     * The logo picker sheet: the gallery option opens the system picker, and the camera option
     * checks permissions first. Both routes end in onActivityResult.
     */
    private void showImagePickerDialog() {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.item_pic_dialog);
        TextView gallery1 = dialog.findViewById(R.id.XC);
        TextView camera1 = dialog.findViewById(R.id.PZ);
        TextView cancel = dialog.findViewById(R.id.cancel);

        if (gallery1 != null) {
            gallery1.setOnClickListener(v -> {
                dialog.dismiss();
                openGallery();
            });
        }
        if (camera1 != null) {
            camera1.setOnClickListener(v -> {
                dialog.dismiss();
                checkAndRequestCameraPermission();
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }


    /**
     * Asks for the camera and the storage permissions for the SDK level at once. The camera opens
     * only when all of them are granted.
     */
    private void checkAndRequestCameraPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        XXPermissions.with(this)
                .permission(permissions)
                .request((permissions1, allGranted) -> {
                    if (allGranted) {
                        openCamera();
                    } else {
                        ToastUtils.showCustomToast(mContext, "请授予相机和存储权限");
                    }
                });
    }

    /**
     * Uses the system image picker. handleGalleryResult receives the chosen content URI under
     * REQUEST_CODE_GALLERY.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE_GALLERY);
        } catch (Exception e) {
            ToastUtils.SingleToastUtil(mContext, "无法打开相册");
            e.printStackTrace();
        }
    }

    /**
     * Kept across the camera round trip, because a capture with EXTRA_OUTPUT writes to this URI
     * instead of returning data.
     */
    private Uri cameraImageUri;

    /**
     * Wraps a new file in a FileProvider URI whose authority is the package name plus
     * ".fileprovider". That must match the provider declared for the app. If the file cannot be
     * created, nothing is launched.
     */
    private void openCamera() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = createImageFile();
            if (photoFile != null) {
                cameraImageUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        } catch (Exception e) {
            ToastUtils.SingleToastUtil(mContext, "无法打开相机");
            e.printStackTrace();
        }
    }

    /**
     * createTempFile adds a unique suffix to the JPEG_ timestamp name. On an IOException it
     * returns null, which openCamera checks.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_GALLERY = 1002;


    /**
     * Results other than RESULT_OK are ignored. 100 is the map search started from setupMap, the
     * camera and gallery codes are for the logo, and 188 carries a PictureSelector list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 100:
                handleMapSearchResult(data);
                break;

            case REQUEST_CODE_CAMERA:
                handleCameraResult();
                break;

            case REQUEST_CODE_GALLERY:
                handleGalleryResult(data);
                break;

            case 188:
                handlePictureSelectorResult(data);
                break;
        }
    }

    /**
     * Joins province, city, district and address with no separator, and uses the result for both
     * address fields. The coordinates default to 0 when missing. They are passed in latitude,
     * longitude order, unlike the store list path.
     */
    private void handleMapSearchResult(Intent data) {
        if (data != null) {
            double lat = data.getDoubleExtra("latitude", 0);
            double lng = data.getDoubleExtra("longitude", 0);
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String district = data.getStringExtra("district");
            String address = data.getStringExtra("address");

            String fullAddress = province + city + district + address;
            etYYAdress.setText(fullAddress);
            businessAddress = fullAddress;
            addressDetial = fullAddress;
            etAdressDetial.setText(fullAddress);

            LatLng latLng = new LatLng(lat, lng);
            aMap.clear();
            addBlueMarker(latLng);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));

            saveData();
            checkButtonState();
        }
    }

    /**
     * Shows the captured photo at once, then uploads it as the logo from the stored URI.
     */
    private void handleCameraResult() {
        if (cameraImageUri != null) {
            ivshopLogo.setImageURI(cameraImageUri);
            uploadLogoImage(cameraImageUri);
        }
    }

    /**
     * Shows the picked image at once, then uploads it as the logo.
     */
    private void handleGalleryResult(Intent data) {
        if (data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                ivshopLogo.setImageURI(selectedImageUri);
                uploadLogoImage(selectedImageUri);
            }
        }
    }

    /**
     * Copies the URI into a temp file, then uploads it with a loading dialog. logoUrl changes only
     * on success, which also autosaves and re-checks the button. On failure the local preview
     * stays while logoUrl keeps its old value.
     */
    private void uploadLogoImage(Uri imageUri) {
        try {
            File tempFile = createTempImageFile();
            InputStream inputStream = getContentResolver().openInputStream(imageUri);
            if (inputStream != null) {
                copyInputStreamToFile(inputStream, tempFile);
                inputStream.close();

                startIOSDialogLoading(mContext, "上传Logo中...");
                UploadUtils.uploadHeadFile(tempFile, new FileLoadListener() {
                    @Override
                    public void onImgOrFileSuccess(String head) {
                        super.onImgOrFileSuccess(head);
                        stopIOSDialogLoading(ShopInfoOneActivity.this);
                        logoUrl = head;
                        saveData();
                        checkButtonState();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        stopIOSDialogLoading(ShopInfoOneActivity.this);
                        ToastUtils.SingleToastUtil(mContext, "Logo上传失败");
                    }
                });
            }
        } catch (Exception e) {
            Log.e("UploadLogo", "处理Logo图片出错", e);
            ToastUtils.SingleToastUtil(mContext, "处理Logo图片失败");
        }
    }

    /**
     * Stores the selection and posts the upload through the weak handler, so the work runs on a
     * later main-loop turn.
     */
    private void handlePictureSelectorResult(Intent data) {
        selectedImages = PictureSelector.obtainSelectorList(data);
        handler.sendEmptyMessage(HANDLER_UPLOAD_IMAGE);
    }

    /**
     * Uploads each selected file that exists on disk, one request per file. The nine-photo limit
     * is not re-checked here.
     */
    private void handleImageUpload() {
        if (selectedImages == null || selectedImages.isEmpty()) {
            return;
        }

        for (LocalMedia media : selectedImages) {
            String imagePath = getImagePathFromMedia(media);
            if (imagePath != null) {
                File file = new File(imagePath);
                if (file.exists()) {
                    uploadImageFile(file);
                }
            }
        }
    }

    /**
     * Prefers the compressed path, then the real path, then the raw path.
     */
    private String getImagePathFromMedia(LocalMedia media) {
        String path = media.getCompressPath();
        if (path == null) {
            path = media.getRealPath();
        }
        if (path == null) {
            path = media.getPath();
        }
        return path;
    }

    /**
     * The loading dialog is started here, and FileUploadListener.onStart starts it again.
     */
    private void uploadImageFile(File file) {
        startIOSDialogLoading(mContext, "上传中..");
        UploadUtils.uploadHeadFile(file, new FileUploadListener());
    }

    /**
     * A bottom sheet listing shopCategoryData, which is null until getShopCategoryResult stores
     * it. The current shopTypeId is preselected. Confirm takes the name of the first selected item
     * and the first selected code, for example code 4 makes shopTypeId "4". With nothing selected,
     * the previous type is kept.
     */
    private void showShopTypeSelectionDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View dialog_bottomsheet = getLayoutInflater().inflate(R.layout.dialog_bottomsheet, null);
        if (dialog_bottomsheet == null) return;

        bottomSheetDialog.setContentView(dialog_bottomsheet);
        setupBottomSheetBehavior(bottomSheetDialog, dialog_bottomsheet);

        RecyclerView recycler = dialog_bottomsheet.findViewById(R.id.recycler);
        TextView selectNum = dialog_bottomsheet.findViewById(R.id.selectNum);
        TextView tvTitle = dialog_bottomsheet.findViewById(R.id.tvTitle);
        View ivClose = dialog_bottomsheet.findViewById(R.id.ivClose);
        View tvConfirm = dialog_bottomsheet.findViewById(R.id.tvConfirm);

        if (recycler != null) {
            recycler.setLayoutManager(new LinearLayoutManager(this));
            ShopTypeAdapter shopTypeAdapter = new ShopTypeAdapter(shopCategoryData);

            if (!TextUtils.isEmpty(shopTypeId)) {
                try {
                    List<Integer> selectedCodes = new ArrayList<>();
                    selectedCodes.add(Integer.parseInt(shopTypeId));

                    if (selectedCodes != null) {
                        shopTypeAdapter.setSelectedCodes(selectedCodes);
                        updateSelectionCount(shopTypeAdapter.getSelectedItems(), selectNum, tvTitle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            shopTypeAdapter.setOnSelectionChangeListener(selectedItems -> {
                updateSelectionCount(selectedItems, selectNum, tvTitle);
            });

            recycler.setAdapter(shopTypeAdapter);
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        }

        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                ShopTypeAdapter adapter = (ShopTypeAdapter) recycler.getAdapter();
                if (adapter != null) {
                    List<GetShopCategoryBean.DataBean> selectedItems = adapter.getSelectedItems();
                    List<Integer> selectedCodes = adapter.getSelectedCodes();

                    if (!selectedItems.isEmpty()) {
                        GetShopCategoryBean.DataBean firstItem = selectedItems.get(0);
                        shopTypeName = firstItem.getName();
                        tvShopType.setText(shopTypeName);

                        shopTypeId = String.valueOf(selectedCodes.get(0));
                        // saveData does not send the category, so the new type is stored remotely
                        // only by saveShopStepOne as shopCategorys.
                        saveData();
                    }
                }
                bottomSheetDialog.dismiss();
            });
        }

        bottomSheetDialog.show();
    }

    /**
     * Shows the count and the names joined with ", ". Example: items A and B give "已选择:2项" and the
     * title "A, B".
     */
    private void updateSelectionCount(List<GetShopCategoryBean.DataBean> selectedItems, TextView selectNum, TextView tvTitle) {
        int count = selectedItems.size();
        selectNum.setText(String.format("已选择:%d项", count));

        StringBuilder selectedNames = new StringBuilder();
        for (GetShopCategoryBean.DataBean item : selectedItems) {
            if (selectedNames.length() > 0) {
                selectedNames.append(", ");
            }
            selectedNames.append(item.getName());
        }
        tvTitle.setText(selectedNames.toString());
    }

    /**
     * Sets the sheet's peek height to 40% of the screen and its full height to 75%, the latter
     * after layout. On a 2000 px screen that is 800 px and 1500 px. The rounded background is set
     * again on each slide.
     */
    private void setupBottomSheetBehavior(BottomSheetDialog dialog, View dialogView) {
        View bottomSheet = dialog.findViewById(com.flyco.tablayout.R.id.design_bottom_sheet);
        if (bottomSheet == null) return;

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.4));

        bottomSheet.post(() -> {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
            bottomSheet.setLayoutParams(layoutParams);
        });

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                bottomSheet.setBackgroundResource(R.drawable.shape_bg_fff_16dp_radius);
            }
        });
    }


    /**
     * Result handler for storefront photo uploads. A new URL is appended, shown, re-validated and
     * autosaved. A URL already in the list is not added twice.
     */
    private class FileUploadListener extends FileLoadListener {
        @Override
        public void onImgOrFileSuccess(String imgUrl) {
            super.onImgOrFileSuccess(imgUrl);
            stopIOSDialogLoading(ShopInfoOneActivity.this);

            if (imgUrl != null && !uploadedImageUrls.contains(imgUrl)) {
                uploadedImageUrls.add(imgUrl);
                mAdapter.setImages(uploadedImageUrls);
                checkButtonState();
                saveData();
            }
        }

        @Override
        public void onFail() {
            super.onFail();
            stopIOSDialogLoading(ShopInfoOneActivity.this);
            ToastUtils.SingleToastUtil(mContext, "上传失败");
        }

        @Override
        public void onStart() {
            super.onStart();
            startIOSDialogLoading(mContext, "上传中..");
        }
    }

    /**
     * Searches stores by the typed name. getStoresListResult receives the response.
     */
    private void getStoresList(String shopName) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", shopName);
        presenter.getStoresList(map, presenter);
    }

    /**
     * A response that arrives after the name field was emptied is ignored. Results show the list
     * and hide the form. No results clear the list, show the form only if shopName is set, and
     * show a not-found toast.
     */
    @Override
    public void getStoresListResult(ShopListBean shopListBean) {
        if (TextUtils.isEmpty(etShopName.getText().toString().trim())) {
            return;
        }
        if (shopListBean != null && shopListBean.getData() != null && !shopListBean.getData().isEmpty()) {
            shopListData.clear();
            shopListData.addAll(shopListBean.getData());
            shopListAdapter.notifyDataSetChanged();

            recycler.setVisibility(View.VISIBLE);
            layoutShopInfo.setVisibility(View.GONE);
        } else {
            shopListData.clear();
            shopListAdapter.notifyDataSetChanged();

            recycler.setVisibility(View.GONE);
            if (TextUtils.isEmpty(shopName)) {
                layoutShopInfo.setVisibility(View.GONE);
            } else {
                layoutShopInfo.setVisibility(View.VISIBLE);
            }


            ToastUtils.SingleToastUtil(mContext, "未找到相关店铺");
        }
    }

    /**
     * Sends the phone value with frontDescription "shop-d". getTelAndVerifyResult fills the phones
     * from the reply.
     */
    private void getTelAndVerify(String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("frontDescription", "shop-d");
        map.put("phoneUUId", uuid);
        presenter.getTelAndVerify(map, presenter);
    }

    /**
     * The returned number is used for both the service phone and the contact phone. If the
     * watchers are attached, each setText autosaves.
     */
    @Override
    public void getTelAndVerifyResult(LookPhoneBean bean) {
        if (bean != null && bean.getData() != null) {
            servicePhone = bean.getData();
            etServicePhone.setText(servicePhone);

            personPhone = bean.getData();
            etPersonPhone.setText(personPhone);
        }
    }

    /**
     * Asks for the full category list with no filters. getShopCategoryResult stores it for the
     * type dialog.
     */
    private void getShopCategory() {
        HashMap<String, Object> map1 = new HashMap<>();
        presenter.getShopCategory(map1, presenter);
    }

    /**
     * Without a filter, the result opens the place list.
     */
    private void getArbitrationConfig() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.getArbitrationConfig(map, presenter);
    }

    /**
     * With changeContractName set to the search text. The result refreshes the open place dialog.
     */
    private void getArbitrationConfig2(String contractName) {
        Map<String, Object> map = new HashMap<>();
        map.put("changeContractName", contractName);
        presenter.getArbitrationConfig(map, presenter);
    }

    /**
     * Loads saved step-one data. getShopStepOneResult applies it.
     */
    private void getShopStepOne() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.getShopStepOne(map, presenter);
    }

    private List<GetShopCategoryBean.DataBean> shopCategoryData;

    /**
     * On a null bean or null data the previous list is kept, which may still be null.
     */
    @Override
    public void getShopCategoryResult(GetShopCategoryBean bean) {
        if (bean != null && bean.getData() != null) {
            shopCategoryData = bean.getData();
        }
    }

    /**
     * Turns the form editors on or off together. When enabling, it re-applies tvSelectObj's
     * chooser mode from the checked radio button. The add-address button stays grey while an
     * address card is shown, because one address is kept. When disabling, it hides the address
     * edit and delete icons, greys out tvCommit and shows the not-editable toast.
     */
    private void setEditEnabled(boolean canEdit) {
        etShopName.setEnabled(canEdit);
        tvShopType.setEnabled(canEdit);
        ivshopLogo.setEnabled(canEdit);
        recycleView.setEnabled(canEdit);
        etServicePhone.setEnabled(canEdit);
        etPersonPhone.setEnabled(canEdit);
        etYYAdress.setEnabled(canEdit);
        etYYTime.setEnabled(canEdit);
        etAdressDetial.setEnabled(canEdit);
        ShenMessage.setEnabled(canEdit);

        rgSuZhong.setEnabled(canEdit);

        if (canEdit) {
            int checkedId = rgSuZhong.getCheckedRadioButtonId();
            if (checkedId == R.id.rbSuSong) {
                setSelectObjMode(true);
            } else if (checkedId == R.id.rbZhongCai) {
                setSelectObjMode(false);
            }
        } else {
            rbSuSong.setEnabled(false);
            rbZhongCai.setEnabled(false);
            tvSelectObj.setEnabled(false);
            tvSelectObj.setFocusable(false);
            tvSelectObj.setFocusableInTouchMode(false);
            tvSelectObj.setClickable(false);
        }

        addAddress.setEnabled(canEdit);
        if (canEdit) {
            if (rlayoutAddressInfo.getVisibility() == View.VISIBLE) {
                addAddress.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
                addAddress.setEnabled(false);
            } else {
                addAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                addAddress.setEnabled(true);
            }
        } else {
            addAddress.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            addAddress.setEnabled(false);
        }

        ImageView ivAddressEdit = findViewById(R.id.ivAddressEdit);
        ImageView ivAddressDel = findViewById(R.id.ivAddressDel);

        if (ivAddressEdit != null) {
            ivAddressEdit.setEnabled(canEdit);
            ivAddressEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        }
        if (ivAddressDel != null) {
            ivAddressDel.setEnabled(canEdit);
            ivAddressDel.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        }

        if (canEdit) {
            checkButtonState();
        } else {
            tvCommit.setEnabled(false);
            tvCommit.setBackgroundResource(R.drawable.next_bg);
        }

        if (!canEdit) {
            ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
        }
    }

    /**
     * channelGroupCode is copied into the return-address bean. saveShopStepOne sends an empty
     * string for the top-level key.
     */
    private String channelGroupCode;
    private List<GetShopStepOneBean.DataBean.ShopGiveBackAddressesDtosBean> shopGiveBackAddressesDtos;

    private String shopId;

    /**
     * Applies the saved data. It cancels any queued name search, copies the fields, sets the
     * dispute mode from the first litigation entry, fills the address card from the first return
     * address and sets the edit state from status. The views are filled while
     * isSettingTextProgrammatically is raised, so the name watcher does not search.
     */
    @Override
    public void getShopStepOneResult(GetShopStepOneBean stepOneBean) {

        if (searchRunnable != null) {
            searchhandler.removeCallbacks(searchRunnable);
        }

        if (stepOneBean != null && stepOneBean.getData() != null) {
            GetShopStepOneBean.DataBean data = stepOneBean.getData();

            status = data.getStatus();
            channelGroupCode = data.getChannelGroupCode();
            shopName = data.getName();
            servicePhone = data.getServiceTel();
            businessTime = data.getBusinessTime();
            businessAddress = data.getBusinessAddress();
            personPhone = data.getUserTel();
            logoUrl = data.getLogo();
            addressDetial = data.getBusinessAddress();

            List<GetShopStepOneBean.DataBean.ShopLitigationArbitrationVosBean> litigationList = data.getShopLitigationArbitrationVos();
            shopGiveBackAddressesDtos = data.getShopGiveBackAddressesDtos();

            if (litigationList != null && !litigationList.isEmpty()) {
                int disputeType = litigationList.get(0).getDisputeResolutionType();
                String changeContractName = litigationList.get(0).getChangeContractName();
                String changeContractType = litigationList.get(0).getChangeContractType();
                previewContract = litigationList.get(0).getPreviewContract();

                // Dispute type 0 checks rbSuSong and shows the label for the stored contract type.
                // Type 1 checks rbZhongCai and shows the stored place name. Other values leave the
                // radio group unchanged.
                if (disputeType == 0) {
                    rbSuSong.setChecked(true);
                    setSelectObjMode(true);

                    if (!TextUtils.isEmpty(changeContractType)) {
                        String contractLabel = getContractLabelByValue(changeContractType);
                        tvSelectObj.setText(contractLabel);
                    }
                } else if (disputeType == 1) {
                    rbZhongCai.setChecked(true);
                    setSelectObjMode(false);

                    if (!TextUtils.isEmpty(changeContractName)) {
                        tvSelectObj.setText(changeContractName);
                    }
                }
            } else {
                setSelectObjMode(true);
            }

            if (shopGiveBackAddressesDtos != null && !shopGiveBackAddressesDtos.isEmpty()) {
                if (status == 3 || status == 5 || status == 6) {
                    addAddress.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
                    addAddress.setEnabled(false);
                }
                rlayoutAddressInfo.setVisibility(View.VISIBLE);
                GetShopStepOneBean.DataBean.ShopGiveBackAddressesDtosBean firstAddress = shopGiveBackAddressesDtos.get(0);

                tvAddressName.setText(firstAddress.getName());
                tvAddressPhone.setText(firstAddress.getTelephone());

                String freightType = firstAddress.getFreightType();
                if ("PAY".equals(freightType)) {
                    tvAddressPayType.setText("到付");
                } else if ("FREE".equals(freightType)) {
                    tvAddressPayType.setText("包邮");
                } else if ("SELF".equals(freightType)) {
                    tvAddressPayType.setText("自提");
                }

                // The card shows the stored provinceStr value, which updateOrCreateAddressInList
                // may have filled with the full address text.
                tvAddressDetialInfo.setText(firstAddress.getProvinceStr());

                provinceValue = firstAddress.getProvinceId();
                cityValue = firstAddress.getCityId();
                areaValue = firstAddress.getAreaId();

                provinceStr = firstAddress.getProvinceStr();
                cityStr = firstAddress.getCityStr();
                areaStr = firstAddress.getAreaStr();

                Log.d("ADDRESS_INFO", "保存省市区信息: " + provinceStr + " " + cityStr + " " + areaStr);
                Log.d("ADDRESS_INFO", "保存省市区值: " + provinceValue + " " + cityValue + " " + areaValue);
            }
            if (status == 3 || status == 5 || status == 6) {
                setEditEnabled(false);

                // Status 3 shows a disabled orange tvCommit with a fixed label. Statuses 5 and 6
                // hide it. Other statuses show the blue or grey next button according to
                // validation.
                if (status == 3) {
                    tvCommit.setVisibility(View.VISIBLE);
                    tvCommit.setText("审核中");
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundResource(R.drawable.next_cheng_bg);
                    tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else if (status == 5 || status == 6) {
                    tvCommit.setVisibility(View.GONE);
                }
            } else {
                setEditEnabled(true);

                tvCommit.setVisibility(View.VISIBLE);
                tvCommit.setText("下一步");
                tvCommit.setEnabled(true);

                tvCommit.setBackgroundResource(R.drawable.next_bg);
                tvCommit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                checkButtonState();
            }

            // Raised before the setText calls so the shop name watcher ignores them.
            isSettingTextProgrammatically = true;


            if (!TextUtils.isEmpty(shopName)) {
                etShopName.setText(shopName);
                layoutShopInfo.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }

            // The raw response values are checked, so empty saved values leave whatever the views
            // already show.
            if (!TextUtils.isEmpty(data.getServiceTel())) {
                etServicePhone.setText(servicePhone);
            }

            if (!TextUtils.isEmpty(data.getBusinessTime())) {
                etYYTime.setText(businessTime);
            }

            if (!TextUtils.isEmpty(data.getBusinessAddress())) {
                etYYAdress.setText(businessAddress);
            }

            if (!TextUtils.isEmpty(data.getUserTel())) {
                etPersonPhone.setText(personPhone);
            }

            if (!TextUtils.isEmpty(data.getBusinessAddress())) {
                etAdressDetial.setText(addressDetial);
            }

            if (!TextUtils.isEmpty(data.getLogo())) {
                GlideEngine.createGlideEngine().loadImage(mContext, logoUrl, ivshopLogo);
            }

            // The photo grid is replaced only when saved photos exist. Otherwise it keeps the
            // images added before the response arrived.
            if (data.getDoorHeadPhotos() != null && !data.getDoorHeadPhotos().isEmpty()) {
                uploadedImageUrls.clear();
                uploadedImageUrls.addAll(data.getDoorHeadPhotos());
                mAdapter.setImages(uploadedImageUrls);
            }

            // Lowered before the final check, so later typing is handled normally.
            // checkButtonState then reflects the loaded values.
            isSettingTextProgrammatically = false;
            checkButtonState();

            if (!TextUtils.isEmpty(shopName)) {
                layoutShopInfo.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Stores the menu list when data is present. Otherwise the previous menus are kept.
     */
    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean switchLoginVersionBean) {
        SwitchLoginVersionBean.DataBean data = switchLoginVersionBean.getData();
        if (data != null) menus = data.getMenus();
    }

    /**
     * A null data list opens nothing.
     */
    @Override
    public void getArbitrationConfigResult(PlaceBean placeBean) {
        List<PlaceBean.DataBean> dataBeans = placeBean.getData();
        if (dataBeans != null) {
            showBottomPlaceDialog(dataBeans);
        }
    }

    /**
     * The final step-one submission. It sends the non-empty fields, the category as a one-element
     * integer list, saveAll when it is not 0, a dispute DTO when one is complete and the first
     * return address as a single object. addressDetial is not included, unlike saveData.
     */
    private void saveShopStepOne() {
        Map<String, Object> map2 = new HashMap<>();

        map2.put("shopId", shopId);
        map2.put("channelGroupCode", "");
        if (!TextUtils.isEmpty(shopName)) {
            map2.put("name", shopName);
        }
        if (!TextUtils.isEmpty(shopTypeId)) {
            List<Integer> shopCategorys = new ArrayList<>();
            shopCategorys.add(Integer.parseInt(shopTypeId));
            map2.put("shopCategorys", shopCategorys);
        }
        if (saveAll != 0) {
            map2.put("saveAll", saveAll);
        }

        if (!TextUtils.isEmpty(logoUrl)) {
            map2.put("logo", logoUrl);
        }

        if (!uploadedImageUrls.isEmpty()) {
            map2.put("doorHeadPhotos", uploadedImageUrls);
        }

        if (!TextUtils.isEmpty(servicePhone)) {
            map2.put("serviceTel", servicePhone);
        }

        if (!TextUtils.isEmpty(personPhone)) {
            map2.put("userTel", personPhone);
        }

        if (!TextUtils.isEmpty(registerType)) {
            map2.put("shopRegister", registerType);
        }

        if (!TextUtils.isEmpty(businessAddress)) {
            map2.put("businessAddress", businessAddress);
        }
        Log.i("sadkjasdjksajdsa", businessTime);
        if (!TextUtils.isEmpty(businessTime)) {
            map2.put("businessTime", businessTime);
        }

        if (hasLitigationArbitrationData()) {
            Map<String, Object> litigationDto = createLitigationArbitrationDto();
            map2.put("shopLitigationArbitrationDto", litigationDto);
            // The DTO stores the type as an Integer, so the cast unboxes it to 0 or 1 for logging.
            int disputeType = (int) litigationDto.get("disputeResolutionType");
            if (disputeType == 0) {
                Log.d("API_REQUEST", "changeContractType: " + litigationDto.get("changeContractType"));
            } else if (disputeType == 1) {
                Log.d("API_REQUEST", "changeContractName: " + litigationDto.get("changeContractName"));
            }
        } else {
            Log.d("API_REQUEST", "=== 无诉讼仲裁信息 ===");
        }

        if (hasGiveBackAddressData()) {
            if (shopGiveBackAddressesDtos != null && !shopGiveBackAddressesDtos.isEmpty()) {
                Log.d("ADDRESS_DEBUG", "发送的地址信息: " + new Gson().toJson(shopGiveBackAddressesDtos.get(0)));
                map2.put("shopGiveBackAddressesDto", shopGiveBackAddressesDtos.get(0));
            }

            Log.d("API_REQUEST", "=== 归还地址信息 ===");
            Log.d("API_REQUEST", "列表内容: " + new Gson().toJson(shopGiveBackAddressesDtos));
        } else {
            Log.d("API_REQUEST", "=== 无归还地址信息 ===");
        }
        Log.d("API_REQUEST", "=== 完整请求参数 ===");
        for (Map.Entry<String, Object> entry : map2.entrySet()) {
            if (entry.getKey().equals("shopLitigationArbitrationDto") ||
                    entry.getKey().equals("shopGiveBackAddressesDto")) {
                Log.d("API_REQUEST", entry.getKey() + ": " + new Gson().toJson(entry.getValue()));
            } else if (entry.getKey().equals("doorHeadPhotos")) {
                Log.d("API_REQUEST", entry.getKey() + ": " + new Gson().toJson(entry.getValue()));
            } else if (entry.getKey().equals("shopCategorys")) {
                Log.d("API_REQUEST", entry.getKey() + ": " + new Gson().toJson(entry.getValue()));
            } else {
                Log.d("API_REQUEST", entry.getKey() + ": " + entry.getValue());
            }
        }

        String jsonParams = new Gson().toJson(map2);
        Log.d("API_REQUEST", "=== JSON格式请求 ===");
        Log.d("API_REQUEST", jsonParams);
        presenter.saveShopStepOne(map2, presenter);
    }

    /**
     * True when a radio button is checked (-1 means none) and tvSelectObj has text.
     */
    private boolean hasLitigationArbitrationData() {
        int selectedId = rgSuZhong.getCheckedRadioButtonId();
        return selectedId != -1 && !TextUtils.isEmpty(tvSelectObj.getText().toString());
    }

    /**
     * Builds the dispute DTO. It has shopId, platformChannel 1 and type 0 for rbSuSong or 1 for
     * rbZhongCai, and type 0 is kept if neither is checked. Type 0 sends the contract value found
     * from the shown label, and type 1 sends the shown text as changeContractName.
     */
    private Map<String, Object> createLitigationArbitrationDto() {
        Map<String, Object> litigationDto = new HashMap<>();

        int selectedId = rgSuZhong.getCheckedRadioButtonId();
        int disputeResolutionType = 0;
        if (selectedId == R.id.rbSuSong) {
            disputeResolutionType = 0;
        } else if (selectedId == R.id.rbZhongCai) {
            disputeResolutionType = 1;
        }

        litigationDto.put("shopId", shopId);
        litigationDto.put("platformChannel", 1);
        litigationDto.put("disputeResolutionType", disputeResolutionType);

        String selectedObj = tvSelectObj.getText().toString().trim();

        if (!TextUtils.isEmpty(selectedObj)) {
            if (disputeResolutionType == 0) {
                String changeContractType = getContractValueByLabel(selectedObj);
                litigationDto.put("changeContractType", changeContractType);
                Log.d("API_REQUEST_DEBUG", "诉讼模式 - changeContractType: " + changeContractType);
            } else if (disputeResolutionType == 1) {
                litigationDto.put("changeContractName", selectedObj);
                Log.d("API_REQUEST_DEBUG", "仲裁模式 - changeContractName: " + selectedObj);
            }
        }

        Log.d("API_REQUEST_DEBUG", "争议解决类型: " + disputeResolutionType);
        Log.d("API_REQUEST_DEBUG", "诉讼对象内容: " + selectedObj);

        return litigationDto;
    }

    /**
     * Finds the index of the label in WheelViewDataUtil's list and returns the value at that
     * index. If no label matches, it returns the text "null".
     */
    private String getContractValueByLabel(String label) {
        List<String> contractTypeList = WheelViewDataUtil.getContractTypeList();
        for (int i = 0; i < contractTypeList.size(); i++) {
            if (contractTypeList.get(i).equals(label)) {
                return WheelViewDataUtil.getContractValue(i);
            }
        }
        return "null";
    }

    /**
     * Removes the known province, city and area names from the address and trims the rest.
     * Example: "P C A Road 5" becomes "Road 5". Each name is removed wherever it occurs. Without
     * all three names, the input is returned unchanged.
     */
    private String extractDetailAddress(String fullAddress) {
        if (TextUtils.isEmpty(fullAddress)) return "";

        if (!TextUtils.isEmpty(provinceStr) && !TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(areaStr)) {
            return fullAddress.replace(provinceStr, "").replace(cityStr, "").replace(areaStr, "").trim();
        }

        return fullAddress;
    }

    /**
     * Server-side agreement phrase from the first litigation entry. getCurrentDisputeResolution
     * returns it once.
     */
    private String previewContract;

    /**
     * Autosave: it sends the non-empty text fields, the logo and the photos with saveAll 0. It is
     * skipped in the locked statuses or when shouldSave finds nothing to send. Each call is one
     * request. The category, dispute choice and return address are not part of it.
     */
    private void saveData() {
        if (status == 3 || status == 5 || status == 6) {
            return;
        }
        if (shouldSave()) {
            Map<String, Object> map2 = new HashMap<>();

            map2.put("shopId", shopId);

            if (!TextUtils.isEmpty(shopName)) {
                map2.put("name", shopName);
            }

            if (!TextUtils.isEmpty(servicePhone)) {
                map2.put("serviceTel", servicePhone);
            }

            if (!TextUtils.isEmpty(personPhone)) {
                map2.put("userTel", personPhone);
            }

            if (!TextUtils.isEmpty(businessAddress)) {
                map2.put("businessAddress", businessAddress);
            }

            if (!TextUtils.isEmpty(addressDetial)) {
                map2.put("addressDetial", addressDetial);
            }

            if (!TextUtils.isEmpty(businessTime)) {
                map2.put("businessTime", businessTime);
            }

            if (!TextUtils.isEmpty(logoUrl)) {
                map2.put("logo", logoUrl);
            }

            if (!uploadedImageUrls.isEmpty()) {
                map2.put("doorHeadPhotos", uploadedImageUrls);
            }

            map2.put("saveAll", 0);

            presenter.saveShopStepOne(map2, presenter);
        }
    }

    /**
     * True if at least one of the autosaved fields has content, so a blank form sends nothing.
     */
    private boolean shouldSave() {
        return !TextUtils.isEmpty(shopName)
                || !TextUtils.isEmpty(servicePhone)
                || !TextUtils.isEmpty(personPhone)
                || !TextUtils.isEmpty(businessAddress)
                || !TextUtils.isEmpty(addressDetial)
                || !TextUtils.isEmpty(businessTime)
                || !TextUtils.isEmpty(logoUrl)
                || !uploadedImageUrls.isEmpty();
    }

    /**
     * The save response is not used, and tvCommit opens step two without waiting for it.
     */
    @Override
    public void saveShopStepOneResult(SaveOneBean saveOneBean) {

    }

    /**
     * A watcher that autosaves and re-checks the button on each change to tvSelectObj.
     * setSelectObjMode detaches it in both modes.
     */
    private final TextWatcher selectObjTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            saveData();
            checkButtonState();
        }
    };

    /**
     * Builds the presenter with mContext and this activity as the contract view. Its results
     * arrive in the *Result callbacks.
     */
    @Override
    protected ShopInfoPresenter initPresenter() {
        return new ShopInfoPresenter(mContext, this);
    }

    @Override
    protected ShopInfoModel initModule() {
        return new ShopInfoModel();
    }

    /**
     * Reverse of getContractValueByLabel: returns the label whose WheelViewDataUtil value equals
     * the given value, or an empty string when the value is empty or unknown.
     */
    private String getContractLabelByValue(String value) {
        if (TextUtils.isEmpty(value)) return "";

        List<String> contractTypeList = WheelViewDataUtil.getContractTypeList();
        for (int i = 0; i < contractTypeList.size(); i++) {
            String currentValue = WheelViewDataUtil.getContractValue(i);
            if (value.equals(currentValue)) {
                return contractTypeList.get(i);
            }
        }
        return "";
    }

}
