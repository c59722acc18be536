/*
 * Binds profit-ledger records into expandable rows. Each row shows the holder's name and order
 * time, the settled amount formatted to two decimals and coloured by sign, category, description,
 * serial and order codes, and a status label decoded from dividendStatus. Every row starts
 * collapsed, and the "more" text swaps between the summary layout and the detail layout. The look
 * button opens OrderInfoActivity with the record's order number and status, or shows a toast when
 * a required field is empty.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.OrderInfoActivity;
import com.solvofen.zerorentshop.bean.ProfitBean;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ProfitAdapter extends BaseQuickAdapter<ProfitBean.DataBean.ResBean.PageDataBean.RecordsBean, BaseViewHolder> {

    public ProfitAdapter(List<ProfitBean.DataBean.ResBean.PageDataBean.RecordsBean> list) {
        super(R.layout.item_profit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean.DataBean.ResBean.PageDataBean.RecordsBean item) {
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvPrice2 = helper.getView(R.id.tvPrice2);
        TextView tvLook = helper.getView(R.id.tvLook);
        LinearLayout zhanLayout = helper.getView(R.id.zhanLayout);
        LinearLayout shouLayout = helper.getView(R.id.shouLayout);
        TextView more = helper.getView(R.id.more);

        helper.setText(R.id.Tvname, item.getXingMing());
        helper.setText(R.id.tvTime, "(" +item.getXiaDanShiJian() + ")");

        // Pattern 0.00 always gives two decimals and at least one integer digit, e.g. 12.5 becomes
        // 12.50 and -3 becomes -3.00.
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(item.getJieSuanJinE2());

        // Both arrows are fetched on each bind and captured by the toggle lambda below, which
        // swaps them on every click.
        Drawable topDrawable = ContextCompat.getDrawable(mContext, R.mipmap.fx_top_icon); // 上
        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.fx_dowm_icon); // 下

        // Collapsed state is reset on every bind, so a recycled view never carries another row's
        // expansion, and an expanded row collapses again when rebound.
        zhanLayout.setVisibility(View.GONE);
        shouLayout.setVisibility(View.VISIBLE);
        more.setText("展开更多信息");
        more.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        more.setOnClickListener(v -> {
            // The toggle reads zhanLayout's current visibility instead of a stored flag, so the
            // view itself holds the expanded state.
            if (zhanLayout.getVisibility() == View.GONE){
                zhanLayout.setVisibility(View.VISIBLE);
                shouLayout.setVisibility(View.GONE);
                more.setText("收起更多信息");
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, topDrawable, null);
            }else {
                zhanLayout.setVisibility(View.GONE);
                shouLayout.setVisibility(View.VISIBLE);
                more.setText("展开更多信息");
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
            }
        });

        // Only a strictly positive amount gets a plus sign and green. Zero and negatives stay
        // unsigned and red, e.g. 0 shows 0.00, and -3 keeps the minus from the formatter.
        if (item.getJieSuanJinE2() > 0) {
            helper.setText(R.id.tvPrice, "+" + s);
            helper.setText(R.id.tvPrice2, "+" + s);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        } else {
            helper.setText(R.id.tvPrice, s);
            helper.setText(R.id.tvPrice2, s);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        helper.setText(R.id.tvType, item.getOneClass());
        helper.setText(R.id.tvType2, item.getOneClass());
        helper.setText(R.id.tvContent, item.getJiaoYiSHuoMing());
        helper.setText(R.id.tvOrder, item.getLiuShuiHao());

        // Putting the constant first in equals keeps a null status from throwing. Null and any
        // code other than 1, 2 or 4 to 9 (3 included) fall through to the -- placeholder.
        if ("1".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "已冻结");
        } else if ("2".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "已解冻");
        } else if ("4".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "支付宝冻结");
        } else if ("5".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "支付宝解冻");
        } else if ("6".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "支付宝退款");
        } else if ("7".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "快手已冻结");
        } else if ("8".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "快手已解冻");
        }else if ("9".equals(item.getDividendStatus())) {
            helper.setText(R.id.tvContentStatus, "快手已转单");
        } else {
            helper.setText(R.id.tvContentStatus, "--");
        }

        helper.setText(R.id.djOrder, item.getCode());

        tvLook.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, OrderInfoActivity.class);

            // Navigation needs order number, status and code all non-empty, otherwise a toast is
            // shown instead. Code is checked here, but only orderId and status go into the intent.
            if (item.getDingDanHao().isEmpty() || item.getAboutOrderStatus().isEmpty() ||  item.getCode().isEmpty()) {
                ToastUtils.SingleToastUtil(mContext,"暂无此订单");
            }else {
                intent.putExtra("orderId", item.getDingDanHao()); // 传递数据
                intent.putExtra("status", item.getAboutOrderStatus()); // 传递数据
                context.startActivity(intent);
            }
        });


    }
}
