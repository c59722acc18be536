/*
 * Renders each installment of a billing record as a grid cell with its period number, creation
 * date and rent, plus a status badge chosen by a string status code. formatDate cuts the creation
 * time from a full timestamp down to its date part and falls back to the raw text when parsing
 * fails.
 */
package com.solvofen.zerorentshop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.JZBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JZDetialAdapter extends BaseQuickAdapter<JZBean.DataBean.RecordsBean.OrderByStagesDtoListBean, BaseViewHolder> {
    public JZDetialAdapter(List<JZBean.DataBean.RecordsBean.OrderByStagesDtoListBean> data) {
        super(R.layout.item_jz_detial, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JZBean.DataBean.RecordsBean.OrderByStagesDtoListBean item) {
        String createTime = item.getCreateTime();
        String status = item.getStatus();
        TextView ispay = helper.getView(R.id.ispay);
        // Wraps the period number in the 第…期 label, so period 3 shows as 第3期.
        helper.setText(R.id.qs, "第" + item.getCurrentPeriods() + "期");
        helper.setText(R.id.time, formatDate(createTime));
        // The rent is prefixed with the full-width yuan sign and shown without rounding or
        // formatting.
        helper.setText(R.id.price, "￥" + item.getCurrentPeriodsRent());

        //状态：1待支付，2已支付，3逾期已支付，4逾期待支付，5已取消，6已结算，7已退款
        if (status != null) {
            ispay.setVisibility(View.VISIBLE);
            switch (status) {
                case "1": // 待支付
                    ispay.setText("待支付");
                    ispay.setBackgroundResource(R.drawable.jz_pay_bg);
                    break;
                case "2": // 已支付
                    ispay.setText("已支付");
                    ispay.setBackgroundResource(R.drawable.jz_pay_bg);
                    break;
                case "3": // 逾期已交
                    ispay.setText("逾期已支付");
                    ispay.setBackgroundResource(R.drawable.jz_pay_bg);
                    break;
                // Overdue unpaid (code 4) is the only case that uses the jz_nopay_bg background;
                // every other listed code shares jz_pay_bg.
                case "4": // 逾期未交
                    ispay.setText("逾期待支付");
                    ispay.setBackgroundResource(R.drawable.jz_nopay_bg);
                    break;
                case "5": // 已取消
                    ispay.setText("已取消");
                    ispay.setBackgroundResource(R.drawable.jz_pay_bg);
                    break;
                case "6":
                    ispay.setText("已结算");
                    ispay.setBackgroundResource(R.drawable.jz_pay_bg);
                    break;
                case "7": // 已退款
                    ispay.setText("已退款");
                    ispay.setBackgroundResource(R.drawable.jz_pay_bg);
                    break;
                // An unlisted code leaves the badge visible with whatever text and background it
                // already had from the layout or from an earlier binding of the recycled view.
                default:
                    break;
            }
        } else {
            ispay.setVisibility(View.GONE);
        }


    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp and reformats it as "yyyy-MM-dd", dropping the
     * time. Both formatters are created on each call, so no SimpleDateFormat instance is shared
     * between calls. Text whose start does not match the input pattern throws ParseException and
     * is returned unchanged.
     */
    private String formatDate(String datetimeStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = inputFormat.parse(datetimeStr);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return datetimeStr;  // Return original string if parsing fails
        }
    }


}
