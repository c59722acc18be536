/*
 * Drives the third shop-information step, where enterprise and legal-person certification must
 * both reach status 3 before the step can be saved. onCreate requests the step data and, when the
 * launching intent sets icc or iccc, the enterprise or legal-person sign-auth result. The
 * presenter answers through the get...Result callbacks, which store the statuses, refresh the
 * certification labels and recompute the tvNext button. The fields status, sealStatus and
 * legalStatus are shared by those callbacks and by onViewClick, which uses them to lock editing
 * for statuses 3, 5 and 6, to skip items already certified and to open the certification screens.
 * A successful save moves on to ShopInfoOneActivity.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.bean.ShopInfoThreeBean;
import com.solvofen.zerorentshop.contract.ShopThreeContract;
import com.solvofen.zerorentshop.model.ShopThreeModel;
import com.solvofen.zerorentshop.presenter.ShopThreePresenter;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.StatusBarUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺信息第三步：企业认证与法人认证
 */
public class ShopInfoThreeActivity extends BaseActMvpActivity<ShopThreeModel, ShopThreePresenter> implements ShopThreeContract.View {

    @BindView(R.id.qyRz)
    TextView qyRz;
    @BindView(R.id.frRz)
    TextView frRz;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvTop)
    TextView tvTop;

    private Context mContext;
    /**
     * Overall step status from getShopStepThreeLlgjResult; it stays 0 until that response arrives,
     * so the lock for 3, 5 and 6 cannot apply before then.
     */
    private int status;
    /**
     * Contract document URL from the step data; tvxy opens it only when status is 5.
     */
    private String contractPhoto;

    private String shopId;
    /**
     * Read from SPUtil under "biztype" with default 0; only zero versus nonzero matters, choosing
     * which fixed agreement document tvxy opens.
     */
    private int bizType;

    // 跟踪企业和法人认证的完成状态
    private boolean isEnterpriseCertified = false; // sealStatus == 3
    private boolean isLegalPersonCertified = false; // legalStatus == 3
    /**
     * Raw enterprise state from whichever of the step data or the sign-auth result arrived last;
     * values 1 to 4 map to labels and 3 means certified.
     */
    private int sealStatus;
    private int legalStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_three);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        mContext = this;
        // Forwarded to every request and to both certification screens; null if the extra is
        // absent.
        shopId = getIntent().getStringExtra("shopId");

        boolean icc = getIntent().getBooleanExtra("icc", false);
        bizType = (Integer) SPUtil.get("biztype", 0);

        boolean iccc = getIntent().getBooleanExtra("iccc", false);

        // The step data is always requested, the two auth results only on their flags; responses
        // may arrive in any order and each overwrites sealStatus or legalStatus.
        getShopStepThreeLlgj();

        if (icc) {
            getSiginAuthResult();
        }

        if (iccc) {
            getLegalSiginAuthResult();
        }
        // Runs before any response: both flags are false and status is 0, so tvNext starts
        // disabled with the unselected background.
        updateNextButtonState();

    }



    @OnClick({R.id.frRz, R.id.qyRz, R.id.tvNext, R.id.tvTop, R.id.tvxy, R.id.ivReturn, R.id.tvTwo})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
            case R.id.tvTwo://返回
            case R.id.tvTop://上一步
                finish();
                break;
            case R.id.tvxy:
                // The stored contract is shown only for status 5; otherwise a fixed agreement
                // document is picked by bizType.
                if (contractPhoto != null && status == 5) {
                    startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "协议").putExtra("url", contractPhoto));
                } else {
                    if (bizType != 0) {
                        startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "协议").putExtra("url", "https://files.shop.example/bf3393fe1b624b8990d14995f89f149f.pdf"));
                    } else {
                        startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "协议").putExtra("url", "https://files.shop.example/e4e6c688a1fe4911afb417b06f83aa7d.pdf"));
                    }
                }
                break;
            case R.id.tvNext://下一步
                // Statuses 3, 5 and 6 lock the step, so saving is refused with a toast.
                if (status == 3 || status == 5 || status == 6) {
                    if (view.getId() == R.id.tvNext || view.getId() == R.id.qyRz || view.getId() == R.id.frRz) {
                        ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                        return;
                    }
                }

                // 企业和法人均认证通过后按钮才可用
                if (!tvNext.isEnabled()) {
                    Toast.makeText(mContext, "请先完成企业和法人认证", Toast.LENGTH_SHORT).show();
                    return;
                }

                saveShopStepThreeLlgj();//保存第三步
                break;
            case R.id.qyRz:
                if (status == 3 || status == 5 || status == 6) {
                    if (view.getId() == R.id.tvNext || view.getId() == R.id.qyRz || view.getId() == R.id.frRz) {
                        ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                        return;
                    }
                }
                // A certified enterprise returns silently with no navigation.
                if (sealStatus == 3) {
                    // 企业已认证
                    return;
                }

                // The certification screen replaces this one; finish removes this step from the
                // back stack.
                startActivity(new Intent(mContext, BusinessSplashActivity.class).putExtra("shopId", shopId));
                finish();
                break;
            case R.id.frRz:
                // Checked before the lock, so a certified legal person gives no toast even in a
                // locked status.
                if (legalStatus == 3) {
                    // 法人已认证
                    return;
                }
                if (status == 3 || status == 5 || status == 6) {
                    if (view.getId() == R.id.frRz || view.getId() == R.id.qyRz || view.getId() == R.id.tvNext) {
                        ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
                        return;
                    }
                }


                startActivity(new Intent(mContext, BusinessPersonSplashActivity.class).putExtra("shopId", shopId));
                finish();
                break;
        }
    }

    // Updates the state of the tvNext button; status 3, 5 and 6 are handled by setEditEnabled
    private void updateNextButtonState() {
        // Example: status 2, sealStatus 3, legalStatus 1 gives canProceed false, so tvNext is
        // disabled with the unselected background; locked statuses leave tvNext as setEditEnabled
        // set it.
        if (!(status == 3 || status == 5 || status == 6)) {
            boolean canProceed = isEnterpriseCertified && isLegalPersonCertified;
            tvNext.setEnabled(canProceed);
            if (canProceed) {
                tvNext.setBackgroundResource(R.drawable.shop_info_two_next);
            } else {
                tvNext.setBackgroundResource(R.drawable.shop_next_two_unselect);
            }
        }
    }


    /**
     * Sends shopId with fixed contractType 2 and saveAll 1; the answer comes back in
     * saveShopStepThreeLlgjResult.
     */
    private void saveShopStepThreeLlgj() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("contractType", 2);
        hashMap.put("saveAll", 1);
        presenter.saveShopStepThreeLlgj(hashMap, presenter);
    }

    private void getSiginAuthResult() {
        Map<String, Object> hashMap = new HashMap<>();
        // Both sign-auth requests key the id as lowercase "shopid", unlike the step requests.
        hashMap.put("shopid", shopId);
        presenter.getSiginAuthResult(hashMap, presenter);
    }

    private void getShopStepThreeLlgj() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        presenter.getShopStepThreeLlgj(hashMap, presenter);
    }

    private void getLegalSiginAuthResult() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopid", shopId);
        presenter.getLegalSiginAuthResult(hashMap, presenter);
    }


    @Override
    protected ShopThreePresenter initPresenter() {
        // The presenter gets this activity as its view, so responses return through the contract
        // callbacks below.
        return new ShopThreePresenter(mContext, this);
    }

    @Override
    protected ShopThreeModel initModule() {
        return new ShopThreeModel();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable e) {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void getSiginAuthResultResult(GetResultBean getResultBean) {
        // Null data leaves the previous status, flag and label unchanged.
        if (getResultBean.getData() != null) {
            sealStatus = getResultBean.getData().getSealStatus();
            // The flag and button are updated first; a status outside 1 to 4 leaves the label text
            // as it was.
            isEnterpriseCertified = (sealStatus == 3);
            updateNextButtonState();

            // Example: sealStatus 2 shows the failure text in red with the arrow, while 3 shows
            // green with no arrow, since clicking a certified item does nothing.
            if (sealStatus == 1) {
                qyRz.setText("未认证");
                qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
            } else if (sealStatus == 2) {
                qyRz.setText("认证失败");
                qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
                qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
            } else if (sealStatus == 3) {
                qyRz.setText("已认证");
                qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B42A));
                qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (sealStatus == 4) {
                qyRz.setText("重新认证");
                qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
            }
        }
    }

    @Override
    public void getLegalSiginAuthResultResult(GetResultBean getResultBean) {
        // Mirrors the enterprise handling, using legalStatus and frRz.
        if (getResultBean.getData() != null) {
            legalStatus = getResultBean.getData().getLegalStatus();
            isLegalPersonCertified = (legalStatus == 3);
            updateNextButtonState();

            if (legalStatus == 1) {
                frRz.setText("未认证");
                frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
            } else if (legalStatus == 2) {
                frRz.setText("认证失败");
                frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
                frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
            } else if (legalStatus == 3) {
                frRz.setText("已认证");
                frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B42A));
                frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (legalStatus == 4) {
                frRz.setText("重新认证");
                frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
            }
        }
    }

    /**
     * Passing false also disables both certification views and shows the lock toast each time the
     * step data loads.
     */
    private void setEditEnabled(boolean enabled) {
        qyRz.setEnabled(enabled);
        frRz.setEnabled(enabled);

        // Status 3 turns tvNext into a disabled under-review label; statuses 5 and 6 hide it
        // entirely.
        if (status == 3) { // 审核中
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
            // Apply the 'enabled' parameter AND the certification conditions
            tvNext.setEnabled(enabled && isEnterpriseCertified && isLegalPersonCertified);
            // The background follows enabled alone; for editable statuses updateNextButtonState
            // later replaces it based on certification.
            tvNext.setBackgroundResource(enabled ?
                    R.drawable.shop_info_two_next :
                    R.drawable.shop_next_two_unselect);
        }

        if (!enabled) {
            ToastUtils.showCustomToast(mContext, "当前状态不可编辑");
        }
    }


    @Override
    public void getShopStepThreeLlgjResult(ShopInfoThreeBean shopInfoThreeBean) {

        // A null bean or null data changes nothing on screen.
        if (shopInfoThreeBean != null) {
            if (shopInfoThreeBean.getData() != null) {
                ShopInfoThreeBean.DataBean dataBean = shopInfoThreeBean.getData();
                status = dataBean.getStatus();
                contractPhoto = dataBean.getContractPhoto();

                // Status 3, 5 and 6 are not editable
                setEditEnabled(status == 3 || status == 5 || status == 6 ? false : true);

                sealStatus = dataBean.getSealStatus();
                isEnterpriseCertified = (sealStatus == 3);

                legalStatus = dataBean.getLegalStatus();
                isLegalPersonCertified = (legalStatus == 3);

                updateNextButtonState();

                if (sealStatus == 1) {
                    qyRz.setText("未认证");
                    qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                    qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
                } else if (sealStatus == 2) {
                    qyRz.setText("认证失败");
                    qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
                    qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
                } else if (sealStatus == 3) {
                    qyRz.setText("已认证");
                    qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B42A));
                    qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (sealStatus == 4) {
                    qyRz.setText("重新认证");
                    qyRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                    qyRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
                }

                if (legalStatus == 1) {
                    frRz.setText("未认证");
                    frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                    frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
                } else if (legalStatus == 2) {
                    frRz.setText("认证失败");
                    frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
                    frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
                } else if (legalStatus == 3) {
                    frRz.setText("已认证");
                    frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B42A));
                    frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (legalStatus == 4) {
                    frRz.setText("重新认证");
                    frRz.setTextColor(ContextCompat.getColor(mContext, R.color.color_366EF4));
                    frRz.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_img, 0);
                }
            }
        }
    }

    @Override
    public void saveShopStepThreeLlgjResult(SaveShopStepTwo saveShopStepTwo) {
        // A false result keeps the user on this step with no message.
        if (saveShopStepTwo.isData()) {
            // ShopInfoOneActivity is started with no extras.
            startActivity(new Intent(mContext, ShopInfoOneActivity.class));
            finish();
        }
    }
}
