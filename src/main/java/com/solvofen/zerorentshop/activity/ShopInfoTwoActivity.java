/*
 * Collects the second registration step for a shop: a business licence image and both identity
 * card sides are uploaded, and the recognition results fill the company, legal-person and account
 * fields, which can also be typed or looked up by company name. Images pass through the picker or
 * camera, compression and UploadUtils into the URL fields, then into recognition callbacks that
 * write the edit texts and the shared data bean holding the licence dates. Almost every change
 * ends in saveData, a partial save with saveAll 0, while the confirm dialog sends the final save
 * and opens the third step. The status from the loaded record decides everything else: 3, 5 and 6
 * lock the form and stop all saves.
 */
package com.solvofen.zerorentshop.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.adapter.ShopListTwoAdapter;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.CompanyDetailBean;
import com.solvofen.zerorentshop.bean.CompanysBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.OcrCardBean;
import com.solvofen.zerorentshop.bean.OcrYyzzBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.contract.ShopInfoTwoContract;
import com.solvofen.zerorentshop.model.ShopInfoTwoModel;
import com.solvofen.zerorentshop.net.listener.FileLoadListener;
import com.solvofen.zerorentshop.presenter.ShopInfoTwoPresenter;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.ImageUrlUtil;
import com.solvofen.zerorentshop.untils.SnackBarUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.untils.UploadUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the View of the ShopInfoTwo contract: each request goes through the presenter, answers
 * come back through the Result callbacks below, and failures come back through onFail.
 */
public class ShopInfoTwoActivity extends BaseActMvpActivity<ShopInfoTwoModel, ShopInfoTwoPresenter> implements ShopInfoTwoContract.View {

    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etYyCode)
    EditText etYyCode;
    @BindView(R.id.etRegisterAdress)
    EditText etRegisterAdress;
    @BindView(R.id.ShenMessage)
    EditText ShenMessage;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.etFrName)
    EditText etFrName;
    @BindView(R.id.etpersoncard)
    EditText etpersoncard;
    @BindView(R.id.layoutInfoTop)
    LinearLayout layoutInfoTop; // 店铺营业执照等信息

    /**
     * Legal-person block; updateLayoutVisibility and getShopStepTwoResult show or hide it together
     * with layoutInfoTop and zfbInfo.
     */
    @BindView(R.id.layoutPersonInfo)
    LinearLayout layoutPersonInfo;



    @BindView(R.id.yyzzIcon) // 营业执照
    ImageView yyzzIcon;
    @BindView(R.id.ivFrontCard) // 身份证正面
    ImageView ivFrontCard;
    @BindView(R.id.ivBackCard) // 身份证反面
    ImageView ivBackCard;

    private Context mContext;
    private Snackbar snackbar;
    /**
     * Shared licence bean. Licence recognition replaces it whole; date picks, the radio listener,
     * the company detail callback and the loaded record create it on demand and write only its
     * start and end dates. saveData, saveShopStepTwo and updateRadioGroupState read those two
     * dates from it.
     */
    private OcrYyzzBean.DataBean data;
    /**
     * Selection returned by PictureSelector under request code 188; the handler reads only its
     * first entry.
     */
    private List<LocalMedia> image;
    /**
     * Read from the launching intent; sent as shopId with every request and passed on to the third
     * step.
     */
    private String shopId;

    /**
     * Remote URLs, set only after a successful upload or when the loaded record has all three.
     * yyzzUrl starts empty and the card URLs start null, which TextUtils.isEmpty treats alike.
     * When all three are non-empty the information layouts appear, and isAllRequiredFieldsFilled
     * needs all of them.
     */
    private String yyzzUrl = "";
    private String cardFontUrl;  // 身份证正面URL
    private String cardBackUrl;  // 身份证反面URL

    private static final int REQUEST_CODE_CAMERA = 1001;
    private static final int REQUEST_CODE_GALLERY = 1002;
    private File cameraPhotoFile;
    /**
     * Tells uploadImage which URL field and image view receive an upload. The two card values also
     * travel through cardType between the tap and the picker result.
     */
    private static final int TYPE_YYZZ = 3;
    private static final int TYPE_FRONT_CARD = 4;
    private static final int TYPE_BACK_CARD = 5;
    /**
     * Sentinel end date for the long-term choice. It is sent as licenseEnd whenever rbDown is
     * checked, a loaded end equal to it selects rbDown, and the dated branch never shows or sends
     * it as a chosen end.
     */
    private static final String LONG_TERM_END_DATE = "2099-01-01";

    /**
     * Set to 1 only when the confirm dialog is accepted; saveShopStepTwo adds it only when
     * non-zero, while saveData always sends 0.
     */
    private int saveAll;
    /**
     * Checked only by the shop-name search watcher in initData, so names set by code do not start
     * a company search. The shared watcher from addTextWatchers ignores it, so those same changes
     * still schedule an autosave.
     */
    private boolean isSettingTextProgrammatically = false;
    /**
     * Backing list of shopListTwoAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<CompanysBean.DataBean> shopListData = new ArrayList<>();
    /**
     * Latest trimmed shop name from the search watcher; the delayed search lambda reads it when it
     * runs, not when it is posted.
     */
    private String shopName = "";
    private ShopListTwoAdapter shopListTwoAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbTop)
    RadioButton rbTop;
    @BindView(R.id.rbDown)
    RadioButton rbDown;
    @BindView(R.id.tvRegisterPrice)
    EditText tvRegisterPrice;
    @BindView(R.id.rLayoutRegister)
    RelativeLayout rLayoutRegister;
    @BindView(R.id.etzfbName)
    EditText etzfbName;
    @BindView(R.id.etzfbzh)
    EditText etzfbzh;
    @BindView(R.id.zfbInfo)
    LinearLayout zfbInfo;

    /**
     * Card side for the next PictureSelector result. handleCardImageClick sets it, and the handler
     * passes it to uploadImage once the selection arrives.
     */
    private int cardType;
    /**
     * Company kind sent as type only when positive. Licence recognition and company detail set it
     * to 1 or 2; the loaded record sets it to whatever it holds. While it is 0 the key is left
     * out.
     */
    private int Type;
    /**
     * Status of the loaded record. 3, 5 and 6 block edits, saves, image picks and the next button,
     * and under those same values tvThree opens the third step.
     */
    private int status;

    /**
     * checkAndRequestCameraPermission picks this set below API 33 and the next one from API 33 on;
     * the two differ only in the permission used to read images.
     */
    private static final String[] PERMISSIONS_BELOW_13 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final String[] PERMISSIONS_ABOVE_13 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_two);
        initViewConfig();
        initData();
        initRecycler();
    }

    /**
     * The information layouts start hidden because no image URL is set yet, and the suggestion
     * list stays hidden until a name is typed.
     */
    private void initViewConfig() {
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        updateLayoutVisibility();
        recycler.setVisibility(View.GONE);
    }

    /**
     * Enables or disables every input, radio button, date label and image view, then styles tvNext
     * by status. Status 3 shows a disabled 审核中 label, 5 and 6 hide the button, and any other
     * status follows enabled. getShopStepTwoResult passes false exactly for 3, 5 and 6, and in
     * that case the not-editable toast is shown too.
     */
    private void setEditEnabled(boolean enabled) {
        etShopName.setEnabled(enabled);
        etYyCode.setEnabled(enabled);
        etRegisterAdress.setEnabled(enabled);
        ShenMessage.setEnabled(enabled);
        tvRegisterPrice.setEnabled(enabled);
        etFrName.setEnabled(enabled);
        etpersoncard.setEnabled(enabled);
        etzfbName.setEnabled(enabled);
        etzfbzh.setEnabled(enabled);
        rbTop.setEnabled(enabled);
        rbDown.setEnabled(enabled);
        tvTime.setEnabled(enabled);
        tvEndTime.setEnabled(enabled);
        yyzzIcon.setEnabled(enabled);
        ivFrontCard.setEnabled(enabled);
        ivBackCard.setEnabled(enabled);

        // tvNext is not a bound field, only a click target, so it is looked up by id; when it is
        // not found, no styling happens.
        TextView tvNext = findViewById(R.id.tvNext);
        if (tvNext != null) {
            if (status == 3) {
                tvNext.setVisibility(View.VISIBLE);
                tvNext.setText("审核中");
                tvNext.setEnabled(false);
                tvNext.setBackgroundResource(R.drawable.next_cheng_bg2);
                tvNext.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (status == 5 || status == 6) {
                tvNext.setVisibility(View.GONE);
            } else {
                tvNext.setVisibility(View.VISIBLE);
                tvNext.setText("下一步");
                tvNext.setEnabled(enabled);
                tvNext.setBackgroundResource(enabled ? R.drawable.shop_info_two_next : R.drawable.shop_next_two_unselect);
            }
        }

        if (!enabled) {
            ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
        }
    }

    /**
     * Stores the context, reads shopId and asks for the saved record only when shopId is
     * non-empty. It then sets the initial radio choice, renders the date labels and attaches the
     * listeners. The choice made here is overridden when getShopStepTwoResult or a recognition
     * callback calls setChecked later.
     */
    private void initData() {
        mContext = this;
        shopId = getIntent().getStringExtra("shopId");
        if (!TextUtils.isEmpty(shopId)) {
            getShopStepTwo();
        }
        // A dated licence is chosen only when data already has a non-empty end date; a null bean
        // or missing end chooses long-term.
        if (data != null && data.getValidToDate() != null && !data.getValidToDate().isEmpty()) {
            rbTop.setChecked(true);
        } else {
            rbDown.setChecked(true);
        }
        updateRadioGroupState();

        // Any switch renders the date labels from data and then saves. The bean is created first
        // so later date picks have somewhere to write. setChecked calls in the result callbacks
        // fire this listener as well, so they also render and save, and saveData returns early for
        // locked statuses.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (data == null) data = new OcrYyzzBean.DataBean();
            updateRadioGroupState();
            saveData();
        });

        addTextWatchers();
        tvRegisterPrice.setFilters(ImageUrlUtil.filters);
        tvTime.setOnClickListener(v -> showDatePickDlg(tvTime));
        tvEndTime.setOnClickListener(v -> showDatePickDlg(tvEndTime));

        // A second watcher on the shop name, separate from the shared one, that drives only the
        // company suggestion list.
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Names written by code stop here, before shopName changes and before any search
                // is scheduled.
                if (isSettingTextProgrammatically) {
                    return;
                }
                shopName = s.toString().trim();
                // Locked statuses keep the typed name but never search.
                if (status == 3 || status == 5 || status == 6) {
                    return;
                }

                // An empty name clears and hides the suggestions without a request.
                if (TextUtils.isEmpty(shopName)) {
                    recycler.setVisibility(View.GONE);
                    shopListData.clear();
                    shopListTwoAdapter.notifyDataSetChanged();
                    return;
                }
                handler.removeCallbacks(searchRunnable);
                // Waits 300 ms, then looks up the shopName field as it is at run time and shows
                // the list.
                handler.postDelayed(() -> {
                    if (!shopName.isEmpty() && shopName.length() >= 1) {
                        getCompanysByTyc(shopName);
                        recycler.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });
    }

    /**
     * Opens a date picker on today's date and writes the chosen date as year, then zero-padded
     * month and day joined by dashes. The picker's month is 0-based, so month index 0 with day 7
     * becomes 01-07 after the year. The label turns black and bold, the matching bean date is set,
     * then the form is saved and the button rechecked.
     */
    public void showDatePickDlg(final TextView tvDic) {
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog dlg = new DatePickerDialog(mContext,
                (view, year, month, dayOfMonth) -> {
                    String birthday = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth);
                    tvDic.setText(birthday);
                    tvDic.setTextColor(Color.BLACK);
                    tvDic.setTypeface(null, Typeface.BOLD);
                    if (data == null) {
                        data = new OcrYyzzBean.DataBean();
                    }
                    // Both date labels share this method, so the view reference decides whether
                    // the start or the end date is written.
                    if (tvDic == tvTime) {
                        data.setValidFromDate(birthday);
                    } else if (tvDic == tvEndTime) {
                        data.setValidToDate(birthday);
                    }
                    saveData();
                    checkNextButtonState();
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dlg.show();
    }

    /**
     * One watcher for nine fields. Each change rechecks the next button and reposts the same
     * saveRunnable, removing the pending one first. Only the last change within 500 ms triggers
     * saveData, whether the text was typed or set by code.
     */
    private void addTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkNextButtonState();
                handler.removeCallbacks(saveRunnable);
                handler.postDelayed(saveRunnable, 500);
            }
        };
        etShopName.addTextChangedListener(watcher);
        etYyCode.addTextChangedListener(watcher);
        etRegisterAdress.addTextChangedListener(watcher);
        etFrName.addTextChangedListener(watcher);
        etpersoncard.addTextChangedListener(watcher);
        etzfbName.addTextChangedListener(watcher);
        etzfbzh.addTextChangedListener(watcher);
        tvRegisterPrice.addTextChangedListener(watcher);
        ShenMessage.addTextChangedListener(watcher);
    }

    /**
     * Under a locked status it leaves the button as setEditEnabled styled it; otherwise the button
     * is enabled and styled only when every required field is filled.
     */
    private void checkNextButtonState() {
        TextView tvNext = findViewById(R.id.tvNext);
        if (tvNext != null) {
            if (status == 3 || status == 5 || status == 6) {
                return;
            }
            boolean isReady = isAllRequiredFieldsFilled();
            tvNext.setEnabled(isReady);
            tvNext.setBackgroundResource(isReady ? R.drawable.shop_info_two_next : R.drawable.shop_next_two_unselect);
        }
    }

    /**
     * A single instance, so removeCallbacks in the shared watcher can cancel the pending save.
     */
    private final Runnable saveRunnable = this::saveData;

    /**
     * Sends a partial save built from what is filled. Blank fields are left out instead of sent
     * empty, and saveAll is always 0. It returns at once for statuses 3, 5 and 6, so autosaves
     * never reach a record under those statuses.
     */
    private void saveData() {
        if (status == 3 || status == 5 || status == 6) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        if (!TextUtils.isEmpty(etShopName.getText()))
            params.put("enterpriseName", etShopName.getText().toString());
        if (!TextUtils.isEmpty(etYyCode.getText()))
            params.put("businessLicenseNo", etYyCode.getText().toString());
        if (Type > 0) params.put("type", Type);
        if (!TextUtils.isEmpty(etRegisterAdress.getText()))
            params.put("licenseStreet", etRegisterAdress.getText().toString());
        if (!TextUtils.isEmpty(ShenMessage.getText()))
            params.put("businessScope", ShenMessage.getText().toString());

        // Long-term always sends the sentinel end, plus the start if known. Dated sends the start
        // if known and the end only when it is set and is not the sentinel, so switching from
        // long-term to dated without picking an end leaves licenseEnd out.
        if (rbDown.isChecked()) {
            params.put("licenseEnd", LONG_TERM_END_DATE);
            if (data != null && !TextUtils.isEmpty(data.getValidFromDate())) {
                params.put("licenseStart", ImageUrlUtil.formatDateToStandard(data.getValidFromDate()));
            }
        } else {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getValidFromDate())) {
                    params.put("licenseStart", ImageUrlUtil.formatDateToStandard(data.getValidFromDate()));
                }
                if (!TextUtils.isEmpty(data.getValidToDate()) && !LONG_TERM_END_DATE.equals(data.getValidToDate())) {
                    params.put("licenseEnd", ImageUrlUtil.formatDateToStandard(data.getValidToDate()));
                }
            }
        }

        // The number is extracted from the text before parsing; if BigDecimal still rejects it,
        // the error is logged and zero is sent, so the save still goes out.
        if (!TextUtils.isEmpty(tvRegisterPrice.getText())) {
            String registeredCapital = ImageUrlUtil.extractNumberFromString(tvRegisterPrice.getText().toString());
            if (!TextUtils.isEmpty(registeredCapital)) {
                try {
                    params.put("registrationCapital", new BigDecimal(registeredCapital));
                } catch (NumberFormatException e) {
                    Log.e("NumberFormat", "注册资本格式错误: " + registeredCapital, e);
                    params.put("registrationCapital", BigDecimal.ZERO);
                }
            }
        }
        if (!TextUtils.isEmpty(etFrName.getText()))
            params.put("realname", etFrName.getText().toString());
        if (!TextUtils.isEmpty(etpersoncard.getText()))
            params.put("identity", etpersoncard.getText().toString());

        // Image URLs are included only after an upload or a load has set them; the back card URL
        // is sent even though no recognition is run for it.
        if (!TextUtils.isEmpty(yyzzUrl))
            params.put("businessUrl", yyzzUrl);
        if (!TextUtils.isEmpty(cardBackUrl))
            params.put("identityBackUrl", cardBackUrl);
        if (!TextUtils.isEmpty(cardFontUrl))
            params.put("identityFrontUrl", cardFontUrl);

        if (!TextUtils.isEmpty(etzfbzh.getText()))
            params.put("zfbCode", etzfbzh.getText().toString());
        if (!TextUtils.isEmpty(etzfbName.getText()))
            params.put("zfbName", etzfbName.getText().toString());

        // 0 marks an intermediate save; the final submit goes through saveShopStepTwo.
        params.put("saveAll", 0);
        presenter.saveShopStepTwo(params, presenter);
    }

    /**
     * Uses the same field mapping as saveData but has no status guard, and adds saveAll only when
     * it is non-zero. It is called only from the confirm dialog after saveAll is set to 1, and
     * that dialog is reachable only under unlocked statuses.
     */
    private void saveShopStepTwo() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        if (!TextUtils.isEmpty(etShopName.getText()))
            params.put("enterpriseName", etShopName.getText().toString());
        if (!TextUtils.isEmpty(etYyCode.getText()))
            params.put("businessLicenseNo", etYyCode.getText().toString());
        if (Type > 0) params.put("type", Type);
        if (!TextUtils.isEmpty(etRegisterAdress.getText()))
            params.put("licenseStreet", etRegisterAdress.getText().toString());
        if (!TextUtils.isEmpty(ShenMessage.getText()))
            params.put("businessScope", ShenMessage.getText().toString());

        if (rbDown.isChecked()) {
            params.put("licenseEnd", LONG_TERM_END_DATE);
            if (data != null && !TextUtils.isEmpty(data.getValidFromDate())) {
                params.put("licenseStart", ImageUrlUtil.formatDateToStandard(data.getValidFromDate()));
            }
        } else {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getValidFromDate())) {
                    params.put("licenseStart", ImageUrlUtil.formatDateToStandard(data.getValidFromDate()));
                }
                if (!TextUtils.isEmpty(data.getValidToDate()) && !LONG_TERM_END_DATE.equals(data.getValidToDate())) {
                    params.put("licenseEnd", ImageUrlUtil.formatDateToStandard(data.getValidToDate()));
                }
            }
        }

        if (!TextUtils.isEmpty(tvRegisterPrice.getText())) {
            String registeredCapital = ImageUrlUtil.extractNumberFromString(tvRegisterPrice.getText().toString());
            if (!TextUtils.isEmpty(registeredCapital)) {
                try {
                    params.put("registrationCapital", new BigDecimal(registeredCapital));
                } catch (NumberFormatException e) {
                    Log.e("NumberFormat", "注册资本格式错误: " + registeredCapital, e);
                    params.put("registrationCapital", BigDecimal.ZERO);
                }
            }
        }
        if (!TextUtils.isEmpty(etFrName.getText()))
            params.put("realname", etFrName.getText().toString());
        if (!TextUtils.isEmpty(etpersoncard.getText()))
            params.put("identity", etpersoncard.getText().toString());

        if (!TextUtils.isEmpty(yyzzUrl))
            params.put("businessUrl", yyzzUrl);
        if (!TextUtils.isEmpty(cardBackUrl))
            params.put("identityBackUrl", cardBackUrl);
        if (!TextUtils.isEmpty(cardFontUrl))
            params.put("identityFrontUrl", cardFontUrl);

        if (!TextUtils.isEmpty(etzfbzh.getText()))
            params.put("zfbCode", etzfbzh.getText().toString());
        if (!TextUtils.isEmpty(etzfbName.getText()))
            params.put("zfbName", etzfbName.getText().toString());


        // When saveAll is 0 the key is left out entirely, whereas saveData sends it as 0.
        if (saveAll != 0) params.put("saveAll", saveAll);
        presenter.saveShopStepTwo(params, presenter);
    }

    /**
     * Asks for the saved record; the answer restores the whole form in getShopStepTwoResult.
     */
    private void getShopStepTwo() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        presenter.getShopStepTwo(params, presenter);
    }

    /**
     * The answer refills the suggestion list in getCompanysByTycResult.
     */
    private void getCompanysByTyc(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        presenter.getCompanysByTyc(params, presenter);
    }

    /**
     * Called after the licence upload with its remote URL; the answer fills the company fields in
     * recognizeBusinessLicenseResult.
     */
    private void recognizeBusinessLicense(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        presenter.recognizeBusinessLicense(params, presenter);
    }

    /**
     * Called only for the front side; the answer fills the name and number in
     * recognizeIdcardResult.
     */
    private void recognizeIdcard(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        presenter.recognizeIdcard(params, presenter);
    }

    /**
     * Called with the credit code of a picked suggestion; the answer fills the remaining company
     * fields.
     */
    private void getCompanyDetailByTyc(String creditCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("creditCode", creditCode);
        presenter.getCompanyDetailByTyc(params, presenter);
    }


    // 检查营业执照和身份证（正反面）是否都已上传
    private boolean areAllImagesUploaded() {
        return !TextUtils.isEmpty(yyzzUrl) &&
                !TextUtils.isEmpty(cardFontUrl) &&
                !TextUtils.isEmpty(cardBackUrl);
    }

    // 图片全部上传后才显示信息布局
    private void updateLayoutVisibility() {
        boolean allImagesUploaded = areAllImagesUploaded();
        int visibility = allImagesUploaded ? View.VISIBLE : View.GONE;

        // The three blocks are always shown or hidden together, so no layout appears until all
        // three URLs exist.
        layoutInfoTop.setVisibility(visibility);
        layoutPersonInfo.setVisibility(visibility);
        zfbInfo.setVisibility(visibility);
    }


    /**
     * Image taps and the next button are refused with a toast under statuses 3, 5 and 6. tvThree
     * works only under those statuses and opens the third step without saving. The licence opens a
     * bottom dialog offering gallery or camera; card sides go to PictureSelector after the
     * permission check.
     */
    @OnClick({R.id.yyzzIcon, R.id.tvNext, R.id.tvShangTop, R.id.tvTop, R.id.ivReturn, R.id.ivFrontCard, R.id.ivBackCard , R.id.tvThree})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.yyzzIcon: // 营业执照点击事件
                if (status == 3 || status == 5 || status == 6) {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                showImagePickerDialog();
                break;
            case R.id.ivFrontCard: // 身份证正面点击事件
                if (status == 3 || status == 5 || status == 6) {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                handleCardImageClick(TYPE_FRONT_CARD);
                break;
            case R.id.ivBackCard: // 身份证反面点击事件
                if (status == 3 || status == 5 || status == 6) {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                handleCardImageClick(TYPE_BACK_CARD);
                break;
            case R.id.tvThree:
                if (status == 3 || status == 5 || status == 6) {
                    Intent intent = new Intent(ShopInfoTwoActivity.this, ShopInfoThreeActivity.class).putExtra("shopId", shopId);
                    startActivity(intent);
                }
                break;
            case R.id.tvNext:
                if (status == 3 || status == 5 || status == 6) {
                    ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                    return;
                }
                // Nothing is saved here; the final save happens only when the confirm dialog is
                // accepted.
                if (isAllRequiredFieldsFilled()) {
                    showConfirmDialog();
                } else {
                    ToastUtils.SingleToastUtil(mContext, "请填写完整所有必填信息");
                }
                break;
            case R.id.tvTop:
            case R.id.tvShangTop:
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    /**
     * Requires the four company texts, the licence URL, the person's name and number, and both
     * card URLs; registered capital and the zfb fields are not checked. The dates are compared
     * with the placeholder texts that updateRadioGroupState writes when no date is known: a dated
     * licence needs both start and end, a long-term one only the start.
     */
    private boolean isAllRequiredFieldsFilled() {
        if (TextUtils.isEmpty(etShopName.getText())) return false;
        if (TextUtils.isEmpty(etYyCode.getText())) return false;
        if (TextUtils.isEmpty(etRegisterAdress.getText())) return false;
        if (TextUtils.isEmpty(ShenMessage.getText())) return false;
        if (TextUtils.isEmpty(yyzzUrl)) return false;
        if (TextUtils.isEmpty(etFrName.getText())) return false;
        if (TextUtils.isEmpty(etpersoncard.getText())) return false;
        if (TextUtils.isEmpty(cardFontUrl)) return false; // 身份证正面
        if (TextUtils.isEmpty(cardBackUrl)) return false; // 身份证反面

        if (rbTop.isChecked()) {
            return !TextUtils.isEmpty(tvTime.getText()) && !"请选择开始时间".contentEquals(tvTime.getText()) &&
                    !TextUtils.isEmpty(tvEndTime.getText()) && !"请选择结束时间".contentEquals(tvEndTime.getText());
        } else {
            return !TextUtils.isEmpty(tvTime.getText()) && !"请选择开始时间".contentEquals(tvTime.getText());
        }
    }

    /**
     * Stores the side in cardType before the permission check, because the picker result later
     * arrives without it.
     */
    private void handleCardImageClick(int type) {
        this.cardType = type;
        checkAndRequestCameraPermission(this::showCameraDialog);
    }

    /**
     * Opens a single-image PictureSelector gallery with three columns, preview and the compress
     * engine below; the result returns under request code 188.
     */
    private void showCameraDialog() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .isSelectZoomAnim(false)
                .isPreviewImage(true)
                .setCompressEngine(getCompressEngine())
                .forResult(188);
    }

    /**
     * Runs the callback at once if all permissions are granted. Otherwise it shows an explanation
     * snackbar over the content view and requests them, dismissing the snackbar on either outcome.
     * A partial grant counts as refusal, so the callback runs only when every permission is
     * granted.
     */
    private void checkAndRequestCameraPermission(Runnable onPermissionGranted) {
        String[] permissionsToCheck = (Build.VERSION.SDK_INT >= 33)
                ? PERMISSIONS_ABOVE_13
                : PERMISSIONS_BELOW_13;
        if (XXPermissions.isGranted(mContext, permissionsToCheck)) {
            if (onPermissionGranted != null) onPermissionGranted.run();
        } else {
            String hint1 = "读写权限,相机权限说明";
            String hint2 = "方便用户上传想要的照片等内容";
            snackbar = SnackBarUtil.show(this, findViewById(android.R.id.content), hint1, hint2);
            XXPermissions.with(this)
                    .permission(permissionsToCheck)
                    .request((permissions, allGranted) -> {
                        if (allGranted && onPermissionGranted != null) {
                            if (snackbar != null && snackbar.isShown()) snackbar.dismiss();
                            onPermissionGranted.run();
                        } else {
                            if (snackbar != null && snackbar.isShown()) snackbar.dismiss();
                            ToastUtils.showCustomToast(mContext, "请授予相机和存储权限");
                        }
                    });
        }
    }

    @Deprecated
    private ImageCompressEngine getCompressEngine() {
        return new ImageCompressEngine();
    }

    /**
     * Handles the gallery pick for the licence by showing the local image and copying it for
     * upload, and request 188 by handing the selection to the handler. Any result that is not
     * RESULT_OK, including a cancel, is ignored. Here the data parameter is the result intent and
     * hides the licence bean field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE_GALLERY && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                yyzzIcon.setImageURI(selectedImageUri);
                uploadImageFromUri(selectedImageUri);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && cameraPhotoFile != null) {
            uploadImage(cameraPhotoFile, TYPE_YYZZ);
        } else if (requestCode == 188) {
            image = PictureSelector.obtainSelectorList(data);
            // The upload is started through the main-thread handler, which reads image and
            // cardType.
            handler.sendEmptyMessage(0);
        }
    }

    // 上传成功后刷新布局和下一步按钮
    private void uploadImage(File file, int uploadType) {
        startIOSDialogLoading(mContext, "上传中...");
        UploadUtils.uploadHeadFile(file, new FileLoadListener() {
            @Override
            public void onImgOrFileSuccess(String url) {
                stopIOSDialogLoading(ShopInfoTwoActivity.this);
                switch (uploadType) {
                    case TYPE_YYZZ:
                        yyzzUrl = url;
                        GlideEngine.createGlideEngine().loadImage(mContext, url, yyzzIcon);
                        recognizeBusinessLicense(url);
                        break;
                    case TYPE_FRONT_CARD: // 身份证正面处理
                        cardFontUrl = url;
                        GlideEngine.createGlideEngine().loadImage(mContext, url, ivFrontCard);
                        recognizeIdcard(url);
                        break;
                    case TYPE_BACK_CARD: // 身份证反面处理
                        cardBackUrl = url;
                        GlideEngine.createGlideEngine().loadImage(mContext, url, ivBackCard);
                        break;
                }
                updateLayoutVisibility();

                saveData();
                checkNextButtonState();
            }

            @Override
            public void onFail() {
                stopIOSDialogLoading(ShopInfoTwoActivity.this);
                ToastUtils.SingleToastUtil(mContext, "上传失败");
            }
        });
    }

    /**
     * Copies the picked content into an app-specific file first because the upload needs a File. A
     * null stream skips the upload without notice, and any exception is logged and reported with a
     * toast.
     */
    private void uploadImageFromUri(Uri uri) {
        try {
            File tempFile = createTempImageFile();
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    copyInputStreamToFile(in, tempFile);
                    uploadImage(tempFile, TYPE_YYZZ);
                }
            }
        } catch (Exception e) {
            Log.e("UploadImage", "处理图片出错", e);
            ToastUtils.SingleToastUtil(mContext, "处理图片失败");
        }
    }

    /**
     * The name is TEMP_ plus a timestamp to the second and .jpg, in the app's external pictures
     * folder; two picks in the same second write the same file.
     */
    private File createTempImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "TEMP_" + timeStamp + ".jpg";
        return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName);
    }

    /**
     * Copies in 1024-byte chunks until read returns zero or less, closing the output through
     * try-with-resources.
     */
    private void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Bottom sheet for the licence image. The album option opens the system picker directly, the
     * photo option goes through the permission check first, and each option dismisses the sheet
     * before acting. Options missing from the layout are skipped.
     */
    private void showImagePickerDialog() {
        Dialog dialog = BaseDialog.showBottomDialog(this, R.layout.item_pic_dialog);
        TextView tvXC = dialog.findViewById(R.id.XC);
        TextView tvPZ = dialog.findViewById(R.id.PZ);
        TextView tvQx = dialog.findViewById(R.id.cancel);
        if (tvXC != null) {
            tvXC.setOnClickListener(v -> {
                dialog.dismiss();
                openGallery();
            });
        }
        if (tvPZ != null) {
            tvPZ.setOnClickListener(v -> {
                dialog.dismiss();
                checkAndRequestCameraPermission(this::openCamera);
            });
        }
        if (tvQx != null) {
            tvQx.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    /**
     * The picked image returns under REQUEST_CODE_GALLERY in onActivityResult.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE_GALLERY);
        } catch (Exception e) {
            ToastUtils.SingleToastUtil(mContext, "无法打开相册");
            Log.e("GalleryError", "打开相册失败", e);
        }
    }

    /**
     * Creates the output file through ImageUrlUtil and exposes it through a FileProvider whose
     * authority is the package name plus .fileprovider, which the manifest must declare for
     * getUriForFile to work. When no file is returned, no intent is started.
     */
    private void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = ImageUrlUtil.createImageFile();
            if (photoFile != null) {
                Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                cameraPhotoFile = photoFile;
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        } catch (Exception e) {
            ToastUtils.SingleToastUtil(mContext, "无法打开相机");
            Log.e("CameraError", "打开相机失败", e);
        }
    }

    /**
     * Shows the four key values for review. Accepting sets saveAll to 1, sends the final save and
     * opens the third step in the same click; cancelling only closes the sheet.
     */
    private void showConfirmDialog() {
        Dialog hintDialog = BaseDialog.showBottomDialog(ShopInfoTwoActivity.this, R.layout.message_info_shop_dialog);
        TextView tvNext = hintDialog.findViewById(R.id.tvNext);
        TextView tvReturnUpdate = hintDialog.findViewById(R.id.tvReturnUpdate);
        TextView dialogName = hintDialog.findViewById(R.id.dialogName);
        TextView dialogCode = hintDialog.findViewById(R.id.dialogCode);

        TextView dialogPersonName = hintDialog.findViewById(R.id.dialogPersonName);
        TextView dialogNumber = hintDialog.findViewById(R.id.dialogNumber);

        // These four views are used without null checks, unlike tvNext and tvReturnUpdate, so the
        // dialog layout must contain them.
        dialogName.setText(etShopName.getText().toString());
        dialogCode.setText(etYyCode.getText().toString());
        dialogPersonName.setText(etFrName.getText().toString());
        dialogNumber.setText(etpersoncard.getText().toString());

        if (tvNext != null) {
            tvNext.setOnClickListener(v -> {
                hintDialog.dismiss();
                saveAll = 1;
                saveShopStepTwo();
                Intent intent = new Intent(ShopInfoTwoActivity.this, ShopInfoThreeActivity.class).putExtra("shopId", shopId);
                startActivity(intent);
            });
        }
        if (tvReturnUpdate != null) {
            tvReturnUpdate.setOnClickListener(v -> hintDialog.dismiss());
        }
        hintDialog.show();
    }

    /**
     * Restores the form from the saved record. Dates go into data first and the radio choice
     * follows the end date: an end equal to LONG_TERM_END_DATE selects long-term, anything else,
     * including null, selects dated. status is read before setEditEnabled so the lock and button
     * styling match the record.
     */
    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean bean) {
        if (bean != null && bean.getData() != null) {
            GetShopStepTwoBean.DataBean responseData = bean.getData();
            status = responseData.getStatus();
            if (data == null) data = new OcrYyzzBean.DataBean();
            data.setValidFromDate(responseData.getLicenseStart());
            data.setValidToDate(responseData.getLicenseEnd());
            if (LONG_TERM_END_DATE.equals(responseData.getLicenseEnd())) {
                rbDown.setChecked(true);
            } else {
                rbTop.setChecked(true);
            }
            updateRadioGroupState();

            String businessUrl = responseData.getBusinessUrl();
            String identityFrontUrl = responseData.getIdentityFrontUrl();
            String identityBackUrl = responseData.getIdentityBackUrl();

            String enterpriseName = responseData.getEnterpriseName();
            String businessLicenseNo = responseData.getBusinessLicenseNo();
            int registrationCapital = responseData.getRegistrationCapital();
            String licenseStreet = responseData.getLicenseStreet();
            String licenseStart = responseData.getLicenseStart();
            String licenseEnd = responseData.getLicenseEnd();
            String zfbCode = responseData.getZfbCode();
            String zfbName = responseData.getZfbName();
            String realname = responseData.getRealname();
            String identity = responseData.getIdentity();
            String businessScope = responseData.getBusinessScope();

            boolean isEditable = status != 3 && status != 5 && status != 6;
            setEditEnabled(isEditable);
            Type = responseData.getType();

            // Images are restored only when all three URLs exist; otherwise the URL fields keep
            // their current values and the three blocks stay hidden.
            boolean hasAllImages = !TextUtils.isEmpty(businessUrl) && !TextUtils.isEmpty(identityFrontUrl) && !TextUtils.isEmpty(identityBackUrl);
            int visibility = hasAllImages ? View.VISIBLE : View.GONE;
            layoutInfoTop.setVisibility(visibility);
            layoutPersonInfo.setVisibility(visibility);
            zfbInfo.setVisibility(visibility);

            if (hasAllImages) {
                yyzzUrl = businessUrl;
                cardFontUrl = identityFrontUrl;
                cardBackUrl = identityBackUrl;

                // 加载图片
                GlideEngine.createGlideEngine().loadImage(mContext, businessUrl, yyzzIcon);
                GlideEngine.createGlideEngine().loadImage(mContext, identityFrontUrl, ivFrontCard);
                GlideEngine.createGlideEngine().loadImage(mContext, identityBackUrl, ivBackCard);
            }

            // Only the shop name is guarded, so restoring it starts no search. The other setText
            // calls still reach the shared watcher and schedule an autosave, which saveData drops
            // for locked statuses.
            isSettingTextProgrammatically = true;
            etShopName.setText(enterpriseName);
            isSettingTextProgrammatically = false;
            etYyCode.setText(businessLicenseNo);
            // Type 1 hides the capital row, type 2 shows it and fills the integer capital; any
            // other value leaves the row as it was.
            if (responseData.getType() == 1) {
                rLayoutRegister.setVisibility(View.GONE);
            } else if (responseData.getType() == 2) {
                rLayoutRegister.setVisibility(View.VISIBLE);
                tvRegisterPrice.setText(registrationCapital + "");
            }
            etRegisterAdress.setText(licenseStreet);
            // These overwrite the labels that updateRadioGroupState just wrote, so a null start or
            // end shows empty text instead of a placeholder.
            tvTime.setText(licenseStart);
            tvEndTime.setText(licenseEnd);
            etFrName.setText(realname);
            etpersoncard.setText(identity);
            etzfbName.setText(zfbName);
            etzfbzh.setText(zfbCode);
            ShenMessage.setText(businessScope);
        }
    }

    /**
     * Both the partial and the final save answer here, and the response is not used.
     */
    @Override
    public void saveShopStepTwoResult(SaveShopStepTwo bean) {
    }

    /**
     * Replaces data with the recognition result, so dates picked earlier give way to the
     * recognized ones. It fills the company texts under the programmatic flag, sets Type and the
     * capital row from the company type, then chooses the radio by end date.
     */
    @Override
    public void recognizeBusinessLicenseResult(OcrYyzzBean bean) {
        if (bean != null && bean.getData() != null) {
            data = bean.getData();

            // 营业执照的实体数据，用于填充公司基本信息
            isSettingTextProgrammatically = true;
            etShopName.setText(data.getCompanyName());
            etYyCode.setText(data.getCreditCode());
            etRegisterAdress.setText(data.getBusinessAddress());
            ShenMessage.setText(data.getBusinessScope());
            isSettingTextProgrammatically = false;

            // These two company types have no registered capital: Type becomes 1 and the row is
            // hidden. Any other or null type gives Type 2 and shows the number extracted from the
            // recognized capital.
            if ("个体工商户".equals(data.getCompanyType()) || "个人独资企业".equals(data.getCompanyType())) {
                rLayoutRegister.setVisibility(View.GONE);
                Type = 1;
            } else {
                rLayoutRegister.setVisibility(View.VISIBLE);
                String riscapital = ImageUrlUtil.extractNumberFromString(data.getRegisteredCapital());
                tvRegisterPrice.setText(riscapital);
                Type = 2;
            }
            // A real end date selects dated. Otherwise long-term is selected, and a null end or
            // the 长期 marker is replaced by the sentinel, so saves and updateRadioGroupState treat
            // it as long-term.
            if (data.getValidToDate() != null && !data.getValidToDate().isEmpty() && !"长期".equals(data.getValidToDate())) {
                rbTop.setChecked(true);
            } else {
                rbDown.setChecked(true);
                if (data.getValidToDate() == null || "长期".equals(data.getValidToDate())) {
                    data.setValidToDate("2099-01-01");
                }
            }
            // Runs after setChecked so the labels reflect the final bean; setChecked may already
            // have fired the group listener, which renders and saves as well.
            updateRadioGroupState();
        }
    }

    /**
     * Renders the date labels from data. Long-term shows the start or a placeholder, sets the end
     * label to the sentinel and hides it. Dated shows both dates or their placeholders and treats
     * a sentinel end as unset. isAllRequiredFieldsFilled compares against these placeholder texts.
     */
    private void updateRadioGroupState() {
        if (rbDown.isChecked()) {
            String startDateForDisplay = "请选择开始时间";
            if (data != null && !TextUtils.isEmpty(data.getValidFromDate())) {
                startDateForDisplay = ImageUrlUtil.formatDateToStandard(data.getValidFromDate());
            }
            tvTime.setText(startDateForDisplay);
            tvEndTime.setText(LONG_TERM_END_DATE);
            tvEndTime.setVisibility(View.GONE);
        } else {
            tvEndTime.setVisibility(View.VISIBLE);
            String startDateForDisplay = "请选择开始时间";
            String endDateForDisplay = "请选择结束时间";
            if (data != null && !TextUtils.isEmpty(data.getValidFromDate())) {
                startDateForDisplay = ImageUrlUtil.formatDateToStandard(data.getValidFromDate());
            }
            if (data != null && !TextUtils.isEmpty(data.getValidToDate()) && !LONG_TERM_END_DATE.equals(data.getValidToDate())) {
                endDateForDisplay = ImageUrlUtil.formatDateToStandard(data.getValidToDate());
            }
            tvTime.setText(startDateForDisplay);
            tvEndTime.setText(endDateForDisplay);
        }
    }

    /**
     * Fills only the name and number; both setText calls reach the shared watcher and schedule an
     * autosave.
     */
    @Override
    public void recognizeIdcardResult(OcrCardBean bean) {
        if (bean != null && bean.getData() != null) {
            OcrCardBean.DataBean response = bean.getData();
            etFrName.setText(response.getName());
            etpersoncard.setText(response.getIdNumber());
        }
    }

    /**
     * Replaces the suggestions in place. A null or empty answer clears them and shows a toast only
     * if the name box is still non-empty, so clearing the box while the request is pending stays
     * silent.
     */
    @Override
    public void getCompanysByTycResult(CompanysBean bean) {
        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
            shopListData.clear();
            shopListData.addAll(bean.getData());
            shopListTwoAdapter.notifyDataSetChanged();
        } else {
            shopListData.clear();
            shopListTwoAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(etShopName.getText().toString().trim())) {
                ToastUtils.SingleToastUtil(mContext, "未找到相关店铺");
            }
        }
    }

    /**
     * Fills the fields that a suggestion pick leaves open, since the name and credit code are
     * already copied from the list item. Type, the capital row and the radio choice follow the
     * same rules as licence recognition, but the start date is not stored. The bean is created
     * here only when a long-term marker must be written.
     */
    @Override
    public void getCompanyDetailByTycResult(CompanyDetailBean bean) {
        if (bean != null && bean.getData() != null) {
            CompanyDetailBean.DataBean data1 = bean.getData();
            data1.getName();
            String creditCode = data1.getCreditCode();
            String address = data1.getRegLocation();
            String registered = data1.getRegCapital();
            data1.getFromTime();
            String endDate = data1.getToTime();
            String businessScope = data1.getBusinessScope();
            String legalPerson = data1.getLegalPersonName(); // 法人姓名
            String companyType = data1.getCompanyOrgType();

            etYyCode.setText(creditCode);
            etRegisterAdress.setText(address);
            if ("个体工商户".equals(companyType) || "个人独资企业".equals(companyType)) {
                rLayoutRegister.setVisibility(View.GONE);
                Type = 1;
            } else {
                rLayoutRegister.setVisibility(View.VISIBLE);
                String riscapital = ImageUrlUtil.extractNumberFromString(registered);
                tvRegisterPrice.setText(riscapital);
                Type = 2;
            }
            if (endDate != null && !endDate.isEmpty() && !"长期".equals(endDate)) {
                rbTop.setChecked(true);
            } else {
                rbDown.setChecked(true);
                if (endDate == null || "长期".equals(endDate)) {
                    if (this.data == null) {
                        this.data = new OcrYyzzBean.DataBean();
                    }
                    this.data.setValidToDate("2099-01-01");
                }
            }
            updateRadioGroupState();
            // Business scope and legal person are set after the radio update; neither is guarded,
            // so both reach the shared watcher.
            ShenMessage.setText(businessScope);
            etFrName.setText(legalPerson);
        }
    }

    /**
     * When run, looks up the current trimmed shop name and skips an empty one.
     */
    private final Runnable searchRunnable = () -> {
        String shopName = etShopName.getText().toString().trim();
        if (!TextUtils.isEmpty(shopName)) {
            getCompanysByTyc(shopName);
        }
    };

    /**
     * The adapter wraps shopListData itself, and an empty view is shown when the list has no
     * items. A tap copies the item's name and credit code under the programmatic flag, hides the
     * list, asks for the company detail and saves at once.
     */
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        shopListTwoAdapter = new ShopListTwoAdapter(shopListData);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_shop_list, recycler, false);
        shopListTwoAdapter.setEmptyView(emptyView);
        recycler.setAdapter(shopListTwoAdapter);
        shopListTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The flag is raised before setText so the search watcher does not start another
            // lookup for the chosen name.
            isSettingTextProgrammatically = true;
            handler.removeCallbacks(searchRunnable);
            CompanysBean.DataBean selectedItem = shopListData.get(position);
            etShopName.setText(selectedItem.getName());
            etYyCode.setText(selectedItem.getCreditCode());
            recycler.setVisibility(View.GONE);
            isSettingTextProgrammatically = false;
            getCompanyDetailByTyc(selectedItem.getCreditCode());
            saveData();
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected ShopInfoTwoPresenter initPresenter() {
        return new ShopInfoTwoPresenter(mContext, this);
    }

    @Override
    protected ShopInfoTwoModel initModule() {
        return new ShopInfoTwoModel();
    }

    /**
     * Logs the error and shows a retry toast; the form state is left as it was.
     */
    @Override
    public void onFail(Throwable t) {
        Log.e("NetworkError", "请求失败", t);
        ToastUtils.SingleToastUtil(mContext, "请求失败，请重试");
    }

    /**
     * removeCallbacksAndMessages with a null token drops every pending save, delayed search and
     * queued upload message, so none of them runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Main-thread handler shared by the debounced saves, the delayed searches and the message that
     * starts an upload. The message uploads only the first selected image and only its compressed
     * path, so if compression left no path, nothing is uploaded.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (image != null && !image.isEmpty()) {
                LocalMedia media = image.get(0);
                String compressPath = media.getCompressPath();
                if (compressPath != null) {
                    uploadImage(new File(compressPath), cardType);
                }
            }
        }
    };

    /**
     * Compresses PictureSelector choices with Luban before they are returned. Content and http
     * paths are parsed as URIs, and plain paths become file URIs. The list is handed back when the
     * last index reports success or error.
     */
    @Deprecated
    private static class ImageCompressEngine implements CompressEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
            List<Uri> compress = new ArrayList<>();
            for (LocalMedia media : list) {
                String availablePath = media.getAvailablePath();
                if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
                    compress.add(Uri.parse(availablePath));
                } else {
                    compress.add(Uri.fromFile(new File(availablePath)));
                }
            }
            if (compress.isEmpty()) {
                call.onCall(list);
                return;
            }
            // ignoreBy(100) leaves files under 100 KB as they are, and the filter skips remote and
            // non-image paths. Outputs get a CMP_ name and keep the source extension.
            Luban.with(context).load(compress).ignoreBy(100)
                    .filter(path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                    .setRenameListener(filePath -> {
                        // For a path ending in photo.png the postfix is .png; a path with no dot
                        // gets .jpg.
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int i, File compressFile) {
                            LocalMedia media = list.get(i);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // The sandbox path points to the compressed file only on Android Q
                                // and later; otherwise it is cleared.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            // Completion is signalled only by the last index, so with a single
                            // selection the callback fires once.
                            if (i == list.size() - 1) {
                                call.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int i, Throwable e) {
                            // An index of -1 names no media, so nothing is reset and the callback
                            // is not completed from here.
                            if (i != -1) {
                                LocalMedia media = list.get(i);
                                media.setCompressed(false);
                                media.setCompressPath(null);
                                media.setSandboxPath(null);
                                if (i == list.size() - 1) {
                                    call.onCall(list);
                                }
                            }
                        }
                    }).launch();
        }
    }
}
