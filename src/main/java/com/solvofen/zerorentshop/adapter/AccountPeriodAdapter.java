/*
 * Binds one billing-period row of an order's instalment schedule into a list. It fills in dates,
 * amounts, pay type, coupon text and a coloured status tag, then decides which action buttons the
 * row shows. Order-level values passed to the constructor are shared by every row and combined
 * with each row's own fields to gate the relet, compensation, cancel, price-adjust, deduct and
 * manual-repayment buttons. Button taps go to optional listeners registered through the setters,
 * and each listener receives the row's bean. The small helpers at the end do the null-safe
 * membership tests used by those gates.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;

import java.util.List;

public class AccountPeriodAdapter extends BaseQuickAdapter<QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean, BaseViewHolder> {
    /**
     * One compensation application for the whole order: when present, the compensation-detail
     * button can appear, and when its status is "audit" the relet button is disabled and the
     * compensation button stays hidden.
     */
    private final QueryOrderStagesDetailBean.DataBean.OrderCompensationApplyResponseBean orderCompensationApplyResponseBean;
    /**
     * Listeners are read when a button is tapped, not when the row is bound, so a listener set
     * after binding still receives clicks; a null listener makes the tap do nothing.
     */
    private OnXuzuClickListener onXuzuClickListener;
    private OnPeiFuClickListener onPeiFuClickListener;
    private OnPeiFuDetailClickListener onPeiFuDetailClickListener;
    private OnCancelClickListener onCancelClickListener;
    private OnUpdatePriceClickListener onUpdatePriceClickListener;
    private OnManualRepaymentClickListener onManualRepaymentClickListener;
    private OnDeductClickListener onDeductClickListener;
    private final int bizType;
    /**
     * Order-level status, separate from each row's own status; only the manual-repayment gate
     * reads it.
     */
    private final String status;
    /**
     * Nullable; the manual-repayment gate treats null like 101, and it is auto-unboxed in the ==
     * 9, != 2 and != 4 comparisons.
     */
    private final Integer withOldStatus;
    private final String submitType;
    private final String channelId;
    private final String permissionTags;
    /**
     * Only whether this list is empty is checked; its values are never read.
     */
    private final List<Integer> isShowCancelXuZuBtnList;
    /**
     * The value 6 hides the deduct button on every row.
     */
    private final int channelProvenance;
    private final boolean showAuthorizeCompensationButton;

    /**
     * The row list is handed to the base adapter as is, so it becomes the adapter's data.
     */
    public AccountPeriodAdapter(int bizType, List<QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean> dataBean, String status, Integer withOldStatus, String submitType, String channelId, String permissionTags, List<Integer> isShowCancelXuZuBtnList, QueryOrderStagesDetailBean.DataBean.OrderCompensationApplyResponseBean orderCompensationApplyResponseBean, int channelProvenance, boolean showAuthorizeCompensationButton) {
        super(R.layout.item_account_period, dataBean);
        this.bizType = bizType;
        this.status = status;
        this.withOldStatus = withOldStatus;
        this.submitType = submitType;
        this.channelId = channelId;
        this.permissionTags = permissionTags;
        this.isShowCancelXuZuBtnList = isShowCancelXuZuBtnList;
        this.orderCompensationApplyResponseBean = orderCompensationApplyResponseBean;
        this.channelProvenance = channelProvenance;
        this.showAuthorizeCompensationButton = showAuthorizeCompensationButton;
    }

    /**
     * Each callback receives the bean of the row whose button was tapped.
     */
    public interface OnXuzuClickListener {
        void onXuzuClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public interface OnPeiFuClickListener {
        void onPeiFuClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public interface OnPeiFuDetailClickListener {
        void onPeiFuDetailClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public interface OnCancelClickListener {
        void onCancelClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public interface OnUpdatePriceClickListener {
        void onUpdatePriceClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public interface OnManualRepaymentClickListener {
        void onManualRepaymentClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public interface OnDeductClickListener {
        void onDeductClick(QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item);
    }

    public void setOnXuzuClickListener(OnXuzuClickListener listener) {
        this.onXuzuClickListener = listener;
    }

    public void setOnPeiFuClickListener(OnPeiFuClickListener listener) {
        this.onPeiFuClickListener = listener;
    }

    public void setOnPeiFuDetailClickListener(OnPeiFuDetailClickListener listener) {
        this.onPeiFuDetailClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void setOnUpdatePriceClickListener(OnUpdatePriceClickListener listener) {
        this.onUpdatePriceClickListener = listener;
    }

    public void setOnManualRepaymentClickListener(OnManualRepaymentClickListener listener) {
        this.onManualRepaymentClickListener = listener;
    }

    public void setOnDeductClickListener(OnDeductClickListener listener) {
        this.onDeductClickListener = listener;
    }

    /**
     * Runs on every bind, recycled views included, so any widget whose look depends on the row is
     * either reset or set on both branches.
     */
    @Override
    protected void convert(BaseViewHolder holder, QueryOrderStagesDetailBean.DataBean.OrderByStagesDtoListBean item) {
        TextView lineDown = holder.getView(R.id.lineDown);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView application = holder.getView(R.id.application);
        TextView koukuan = holder.getView(R.id.koukuan);
        TextView tvPeiFuDetail = holder.getView(R.id.tvPeiFuDetail);
        TextView cancelBtn = holder.getView(R.id.cancelBtn);
        TextView updatePrice = holder.getView(R.id.updatePrice);
        TextView xuzu = holder.getView(R.id.xuzu);
        TextView tvPeiFuDetial = holder.getView(R.id.tvPeiFuDetial);
        TextView tvPeiFu = holder.getView(R.id.tvPeiFu);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView more = holder.getView(R.id.more);
        TextView tvRentCount = holder.getView(R.id.tvRentCount);
        TextView manualRepayment = holder.getView(R.id.manualRepayment);
        LinearLayout bottomLayout = holder.getView(R.id.bottomLayout);

        // Shows 3 and 12 as "3/12"; a null or zero on either side clears the text rather than
        // showing "0/12".
        Integer currentStage = item.getCurrentPeriods();
        Integer totalStage = item.getTotalPeriods();
        if (currentStage != null && totalStage != null && currentStage != 0 && totalStage != 0) {
            holder.setText(R.id.tvQiCount, currentStage + "/" + totalStage);
        } else {
            holder.setText(R.id.tvQiCount, "");
        }

        String time = item.getStatementDate();
        // Keeps the first 10 characters, the date part of a longer date-time string; a null or
        // shorter value leaves the view's existing text.
        if (time != null && time.length() >= 10) {
            holder.setText(R.id.tvTime, time.substring(0, 10));
        }
        // The range needs both ends; if either is missing the cell shows "-".
        if (item.getRentStartDtStr() != null && item.getRentEndDtStr() != null) {
            holder.setText(R.id.tvRentCount, item.getRentStartDtStr() + "~" + item.getRentEndDtStr());
        } else {
            holder.setText(R.id.tvRentCount, "-");
        }
        if (item.getRepaymentDate() != null) {
            holder.setText(R.id.tvQiTime, item.getRepaymentDate());
        } else {
            holder.setText(R.id.tvQiTime, "-");
        }

        // With a part payment the cell shows paid over due, so 50 and 200 become "50/200" in the
        // highlight colour; otherwise it shows only the period rent.
        if (item.getPartPay() != null) {
            holder.setText(R.id.tvPrice, item.getPartPay() + "/" + item.getCurrentPeriodsRent());
            tvPrice.setTextColor(Color.parseColor("#2449FF"));
        } else {
            holder.setText(R.id.tvPrice, item.getCurrentPeriodsRent() + "");
            tvPrice.setTextColor(Color.parseColor("#08090D"));
        }
        if (item.getPayTypeStrName() != null) {
            holder.setText(R.id.tvPayType, item.getPayTypeStrName());
        } else {
            holder.setText(R.id.tvPayType, "暂无");
        }
        if (item.getVoucherRemarkInfo() == null) {
            holder.setText(R.id.youhui, "暂无优惠券");
        } else {
            holder.setText(R.id.youhui, item.getVoucherRemarkInfo() + "");
        }
        // Reset before the switch because views are recycled; statuses "6" and "7" set only the
        // text and rely on this default colour and empty background.
        tvStatus.setTextColor(Color.parseColor("#333333"));
        tvStatus.setBackgroundResource(0);
        switch (item.getStatus() == null ? "" : item.getStatus()) {
            case "1":
                holder.setText(R.id.tvStatus, "待支付");
                tvStatus.setTextColor(Color.parseColor("#FF7D00"));
                tvStatus.setBackgroundResource(R.drawable.item_account_period_status_blue_bg);
                break;
            case "2":
                holder.setText(R.id.tvStatus, "已支付");
                tvStatus.setTextColor(Color.parseColor("#00B42A"));
                tvStatus.setBackgroundResource(R.drawable.item_account_period_status_red_bg);
                break;
            case "3":
                holder.setText(R.id.tvStatus, "逾期已支付");
                tvStatus.setTextColor(Color.parseColor("#00B42A"));
                tvStatus.setBackgroundResource(R.drawable.item_account_period_status_red_bg);
                break;
            case "4":
                holder.setText(R.id.tvStatus, "逾期待支付");
                tvStatus.setTextColor(Color.parseColor("#F53F3F"));
                tvStatus.setBackgroundResource(R.drawable.item_account_period_status_yqzf_bg);
                break;
            case "5":
                holder.setText(R.id.tvStatus, "已取消");
                tvStatus.setTextColor(Color.parseColor("#86909C"));
                tvStatus.setBackgroundResource(R.drawable.item_account_period_status_bg);
                break;
            case "6":
                holder.setText(R.id.tvStatus, "已结算");
                break;
            case "7":
                holder.setText(R.id.tvStatus, "已退款，可用");
                break;
        }

        // A row counts as the relet row when it has a status but no period number.
        boolean canRelet = item.getStatus() != null && item.getCurrentPeriods() == null;
        boolean compensationInAudit = this.orderCompensationApplyResponseBean != null && "audit".equals(this.orderCompensationApplyResponseBean.getStatus());
        String releteButtonType = item.getReleteButtonType();
        // Hidden first; only the withOldStatus == 9 path below can show it.
        tvPeiFu.setVisibility(View.GONE);
        // For a nonzero bizType, the row's own flag gives an enabled relet button even while a
        // compensation is under audit.
        if (bizType != 0 && item.isNeedXuZuFlag()) {
            xuzu.setVisibility(View.VISIBLE);
            xuzu.setTextColor(Color.parseColor("#FFFFFF"));
            xuzu.setBackgroundResource(R.drawable.btn_blue_bg);
            xuzu.setEnabled(true);
            xuzu.setOnClickListener(v -> {
                if (onXuzuClickListener != null) {
                    onXuzuClickListener.onXuzuClick(item);
                }
            });
        } else {
            if (canRelet) {
                xuzu.setVisibility(View.VISIBLE);
                // While the compensation is under audit the button is greyed and disabled, so no
                // click listener is attached.
                if (compensationInAudit) {
                    xuzu.setTextColor(Color.parseColor("#86909C"));
                    xuzu.setBackgroundResource(R.drawable.item_orderinfo_bg);
                    xuzu.setEnabled(false);
                } else {
                    xuzu.setTextColor(Color.parseColor("#FFFFFF"));
                    xuzu.setBackgroundResource(R.drawable.btn_blue_bg);
                    xuzu.setEnabled(true);
                    xuzu.setOnClickListener(v -> {
                        if (onXuzuClickListener != null) {
                            onXuzuClickListener.onXuzuClick(item);
                        }
                    });
                }
                // The detail button depends only on whether a compensation application exists,
                // whatever its status.
                if (orderCompensationApplyResponseBean != null) {
                    tvPeiFuDetail.setVisibility(View.VISIBLE);
                    tvPeiFuDetail.setOnClickListener(v -> {
                        if (onPeiFuDetailClickListener != null) {
                            onPeiFuDetailClickListener.onPeiFuDetailClick(item);
                        }
                    });
                } else {
                    tvPeiFuDetail.setVisibility(View.GONE);
                }
                if (releteButtonType != null) {
                    // The compensation button appears only for withhold status 9, and is hidden
                    // while the application is under audit or when the constructor flag is false;
                    // other statuses keep it hidden from the reset above.
                    if (withOldStatus == 9) {
                        if ((orderCompensationApplyResponseBean != null && "audit".equals(orderCompensationApplyResponseBean.getStatus())) || !showAuthorizeCompensationButton) {
                            tvPeiFu.setVisibility(View.GONE);
                            tvPeiFu.setTextColor(Color.parseColor("#86909C"));
                            tvPeiFu.setBackgroundResource(R.drawable.item_orderinfo_bg);
                            tvPeiFu.setEnabled(false);
                        } else {
                            tvPeiFu.setVisibility(View.VISIBLE);
                            tvPeiFu.setOnClickListener(v -> {
                                if (onPeiFuClickListener != null) {
                                    onPeiFuClickListener.onPeiFuClick(item);
                                }
                            });
                        }
                    }
                    // The button type picks the relet button's label; the two overdue kinds share
                    // one label, and any other value leaves the label unchanged.
                    switch (releteButtonType) {
                        case "LEE_RELETE":
                        case "COMPENSATION_RELETE":
                            xuzu.setText("逾期违约");
                            break;
                        case "RENT_APPEND":
                            xuzu.setText("续租");
                            break;
                    }
                } else {
                    tvPeiFu.setVisibility(View.GONE);
                }
            } else {
                xuzu.setVisibility(View.GONE);
            }
        }

        // Needs both the row flag and a non-empty order-level list.
        if (item.isShowCancelXuZuBtn() && isShowCancelXuZuBtnList != null && !isShowCancelXuZuBtnList.isEmpty()) {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(v -> {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick(item);
                }
            });
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        if (item.isCanAdjustAmount()) {
            updatePrice.setVisibility(View.VISIBLE);
            updatePrice.setTextColor(Color.parseColor("#333333"));
            updatePrice.setBackgroundResource(R.drawable.item_orderinfo_bg);
            updatePrice.setOnClickListener(v -> {
                if (onUpdatePriceClickListener != null) {
                    onUpdatePriceClickListener.onUpdatePriceClick(item);
                }
            });
        } else {
            updatePrice.setVisibility(View.GONE);
        }
        // Deduction needs a withhold status other than 2 and 4 and agentPayStatus 1;
        // channelProvenance 6 overrides this and hides the button, and row status "10" also hides
        // it.
        boolean canDeduct = withOldStatus != 2 && withOldStatus != 4 && item.getAgentPayStatus() == 1;
        if (channelProvenance == 6) {
            koukuan.setVisibility(View.GONE);
        } else if (canDeduct) {
            if ("10".equals(item.getStatus())) {
                koukuan.setVisibility(View.GONE);
            } else {
                // In this case the button stays visible in the neutral style but only shows a
                // toast and never calls the deduct listener; "defaultNoShow" hides it, and any
                // other value, null included, shows the active button wired to the listener.
                if ("exceedThreeSetGray".equals(item.getZlptThisStageDeductBtnIsShow())) {
                    koukuan.setVisibility(View.VISIBLE);
                    koukuan.setText("扣款");
                    koukuan.setEnabled(true);
                    koukuan.setTextColor(Color.parseColor("#333333"));
                    koukuan.setBackgroundResource(R.drawable.item_orderinfo_bg);
                    koukuan.setOnClickListener(v -> {
                        Toast.makeText(mContext, "每日扣款次数最多3次，请明天再试！", Toast.LENGTH_SHORT).show();
                    });
                } else {
                    if ("defaultNoShow".equals(item.getZlptThisStageDeductBtnIsShow())) {
                        koukuan.setVisibility(View.GONE);
                    } else {
                        koukuan.setVisibility(View.VISIBLE);
                        koukuan.setText("扣款");
                        koukuan.setEnabled(true);
                        koukuan.setTextColor(Color.parseColor("#FFFFFF"));
                        koukuan.setBackgroundResource(R.drawable.btn_blue_bg);
                        koukuan.setOnClickListener(v -> {
                            if (onDeductClickListener != null) {
                                onDeductClickListener.onDeductClick(item);
                            }
                        });
                    }
                }
            }
        } else {
            koukuan.setVisibility(View.GONE);
        }

        // Manual repayment is blocked for these channels/submit types while the order is in one of the listed states
        boolean allowManual;
        // Example: channel "008", submit type "32", withOldStatus null and order status "04" give
        // allowManual false, so the button stays hidden; with withOldStatus 9 the same order is
        // allowed.
        if (this.isChannelInList(this.channelId, new String[]{"012", "008", "007", "011"}) && this.isSubmitTypeValid(this.submitType, "2", "32") && this.isChannelInList(this.channelId, "012", "008", "007", "011")) {
            allowManual = !((this.withOldStatus == null || this.withOldStatus == 101) && this.isStatusInList(this.status, "01", "04", "13"));
        } else {
            allowManual = true;
        }

        boolean canManualRepay = false;
        // Further gates are an order status that is neither "10" nor one of 01/04/05/13, a row
        // channel in the four channels, and the part_repayment permission. The row then qualifies
        // by its withhold type, by the order withhold status, or by having a part payment.
        if (allowManual && !"10".equals(this.status) && this.isChannelInList(item.getChannelId(), "008", "007", "011", "012") && this.hasPermission("part_repayment") && !this.isStatusInList(this.status, "01", "04", "05", "13")) {
            canManualRepay = this.isWithholdTypeValid(item.getWithholdType(), 1, 9, 101) || this.isWithholdTypeValid(this.withOldStatus, 1, 9, 101) || item.getPartPay() != null;
        }

        // From here allowManual is reused with a new meaning based on the row: status not 2 or 3,
        // and an offline-payment flag of null or 2; the earlier value only fed canManualRepay.
        boolean notPaid = !"2".equals(item.getStatus());
        allowManual = notPaid && !"3".equals(item.getStatus());
        allowManual = allowManual && (item.getIsOfflinePayed() == null || item.getIsOfflinePayed() == 2);
        if (canManualRepay && allowManual) {
            manualRepayment.setVisibility(View.VISIBLE);
            manualRepayment.setText("手动还款");
            manualRepayment.setTextColor(Color.parseColor("#FFFFFF"));
            manualRepayment.setBackgroundResource(R.drawable.btn_blue_bg);
            manualRepayment.setOnClickListener(v -> {
                if (onManualRepaymentClickListener != null) {
                    onManualRepaymentClickListener.onManualRepaymentClick(item);
                }
            });
        } else {
            manualRepayment.setVisibility(View.GONE);
        }

        // The details panel is collapsed on every bind, so an expanded row comes back collapsed
        // after scrolling or a data refresh.
        Drawable upDrawable = ContextCompat.getDrawable(mContext, R.mipmap.jz_up);
        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.jz_down);
        bottomLayout.setVisibility(View.GONE);
        more.setText("全部订单信息");
        more.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        // Toggles by reading the panel's current visibility, and swaps the arrow icon and label
        // together.
        more.setOnClickListener(v -> {
            if (bottomLayout.getVisibility() == View.GONE) {
                bottomLayout.setVisibility(View.VISIBLE);
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null);
                more.setText("收起");
            } else {
                bottomLayout.setVisibility(View.GONE);
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                more.setText("全部订单信息");
            }
        });
        // The last row, found by comparing its position with the data size, shows the
        // compensation-detail button whenever an application exists, even if it is not the relet
        // row.
        if (holder.getAdapterPosition() == this.getData().size() - 1) {
            if (this.orderCompensationApplyResponseBean != null) {
                tvPeiFuDetail.setVisibility(View.VISIBLE);
                tvPeiFuDetail.setOnClickListener(v -> {
                    if (onPeiFuDetailClickListener != null) {
                        onPeiFuDetailClickListener.onPeiFuDetailClick(item);
                    }
                });
            } else {
                tvPeiFuDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null id returns false; otherwise a linear equals scan, so an empty channel list also gives
     * false.
     */
    private boolean isChannelInList(String channelId, String... channels) {
        if (channelId == null) return false;
        for (String channel : channels) {
            if (channel.equals(channelId)) return true;
        }
        return false;
    }

    /**
     * Same null-safe linear scan as isChannelInList, applied to the submit type.
     */
    private boolean isSubmitTypeValid(String submitType, String... types) {
        if (submitType == null) return false;
        for (String type : types) {
            if (type.equals(submitType)) return true;
        }
        return false;
    }

    private boolean isStatusInList(String status, String... statuses) {
        if (status == null) return false;
        for (String s : statuses) {
            if (s.equals(status)) return true;
        }
        return false;
    }

    /**
     * Compares by unboxing the Integer, which is done only after it is known to be non-null.
     */
    private boolean isWithholdTypeValid(Integer withholdType, int... types) {
        if (withholdType == null) return false;
        for (int type : types) {
            if (type == withholdType) return true;
        }
        return false;
    }

    /**
     * A substring test on the raw tag string, so any tag text containing part_repayment passes;
     * null tags deny.
     */
    private boolean hasPermission(String permission) {
        return permissionTags != null && permissionTags.contains(permission);
    }
}
