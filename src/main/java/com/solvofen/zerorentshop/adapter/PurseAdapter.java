/*
 * Binds wallet transaction records into list rows. bizType, fixed at construction, decides which
 * type code counts as a withdrawal: 710 when bizType is non-zero, or 5 when it is zero, where type
 * 9 also marks a recharge. Each row shows amount and date, an optional remark panel and, for
 * status 0, 1 or 2, one of three status indicators.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.PurseBean;

import java.util.List;

public class PurseAdapter extends BaseQuickAdapter<PurseBean.DataBeanX.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Set once in the constructor. Zero and non-zero select two different type-code schemes in
     * convert.
     */
    private int bizType;

    public PurseAdapter(List<PurseBean.DataBeanX.DataBean.RecordsBean> list, int bizType) {
        super(R.layout.item_mine_list, list);
        this.bizType = bizType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurseBean.DataBeanX.DataBean.RecordsBean item) {
        ImageView iv1 = helper.getView(R.id.status1);
        TextView tv2 = helper.getView(R.id.status2);
        ImageView iv3 = helper.getView(R.id.status3);
        RelativeLayout rlayout = helper.getView(R.id.rlayout);

        if (bizType != 0) {
            // A withdrawal label needs status 0, 1 or 2. For example, type 710 with status 3 gets
            // an empty label, which also clears text left over from a recycled row.
            if (item.getType() == 710 && (item.getStatus() == 2 || item.getStatus() == 1 || item.getStatus() == 0)) {
                helper.setText(R.id.statusName, "提现申请");
            } else {
                helper.setText(R.id.statusName, "");
            }
        } else {
            if (item.getType() == 5) {
                if (item.getStatus() == 2 || item.getStatus() == 1 || item.getStatus() == 0) {
                    helper.setText(R.id.statusName, "提现申请");
                } else {
                    helper.setText(R.id.statusName, "");
                }
            } else if (item.getType() == 9) {
                helper.setText(R.id.statusName, "充值记录");
            } else {
                helper.setText(R.id.statusName, "");
            }
        }

        helper.setText(R.id.tvMoney, item.getAmount() + "");
        helper.setText(R.id.tbTime, item.getCreateDate());

        // The remark panel shows only when remark is non-null. For a withdrawal with status 2,
        // though, its text is content, not remark: e.g. bizType 0, type 5, status 2 shows 备注：
        // followed by content.
        if (item.getRemark() != null) {
            if (bizType != 0) {
                if (item.getType() == 710 && item.getStatus() == 2) {
                    helper.setText(R.id.tvMessage, "备注：" + item.getContent());
                } else {
                    helper.setText(R.id.tvMessage, "备注：" + item.getRemark());
                }
            } else {
                if (item.getType() == 5 && item.getStatus() == 2) {
                    helper.setText(R.id.tvMessage, "备注：" + item.getContent());
                } else {
                    helper.setText(R.id.tvMessage, "备注：" + item.getRemark());
                }
            }
            rlayout.setVisibility(View.VISIBLE);
        } else {
            rlayout.setVisibility(View.GONE);
        }

        // For statuses 0 to 2 exactly one indicator is visible: 0 shows tv2, 1 shows iv3, 2 shows
        // iv1.
        if (item.getStatus() == 0) {
            iv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            iv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            iv3.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            iv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
        }

    }
}
