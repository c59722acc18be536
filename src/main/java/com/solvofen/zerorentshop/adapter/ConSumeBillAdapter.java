/*
 * Binds consumption-bill records to list rows, one row per record, in a BaseQuickAdapter backed by
 * the list handed to the constructor. For each row, convert() fills in the user, time, amount,
 * type label, balance and order fields. It colours and labels the amount by its sign and maps the
 * numeric type code to a fixed label. It also wires two click handlers: one toggles between a
 * collapsed and an expanded detail section, and one opens the order detail screen when the record
 * has enough order data.
 */
package com.solvofen.zerorentshop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.activity.OrderInfoActivity;
import com.solvofen.zerorentshop.bean.ConSumeBillBean;
import com.solvofen.zerorentshop.untils.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

/*
 * 消费账单 的适配器
 *
 * */
public class ConSumeBillAdapter extends BaseQuickAdapter<ConSumeBillBean.DataBeanX.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Every row inflates item_consumbill; the given list becomes the adapter's data.
     */
    public ConSumeBillAdapter(@Nullable List<ConSumeBillBean.DataBeanX.DataBean.RecordsBean> data) {

        super(R.layout.item_consumbill, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ConSumeBillBean.DataBeanX.DataBean.RecordsBean item) {

        // The views are fetched into locals so the click lambdas below can capture them for this
        // bound row.
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvPrice2 = helper.getView(R.id.tvPrice2);
        TextView tvLook = helper.getView(R.id.tvLook);
        LinearLayout zhanLayout = helper.getView(R.id.zhanLayout);
        LinearLayout shouLayout = helper.getView(R.id.shouLayout);
        TextView more = helper.getView(R.id.more);
        helper.setText(R.id.Tvname, item.getUsername());
        helper.setText(R.id.tvTime, "(" + item.getCreateDate() + ")");

        // The "0.00" pattern always prints two decimals, so a lease of 12.5 shows as 12.50 and a
        // balance of 3 shows as 3.00.
        DecimalFormat df = new DecimalFormat("0.00");
        // 转换结果为字符串
        String leastr = df.format(item.getLease());
        // Both arrows are loaded on each bind so the toggle lambda can swap between them without
        // reloading.
        Drawable iconup = ContextCompat.getDrawable(mContext, R.mipmap.fx_top_icon);
        Drawable icondown = ContextCompat.getDrawable(mContext, R.mipmap.fx_dowm_icon);
        // Every bind starts the arrow pointing down, matching the "expand" label the collapsed
        // state uses.
        more.setCompoundDrawablesWithIntrinsicBounds(null, null, icondown, null);
        zhanLayout.setVisibility(View.GONE);
        shouLayout.setVisibility(View.VISIBLE);
        more.setText("展开更多信息");
        // The toggle decides from zhanLayout's current visibility and always sets shouLayout to
        // the opposite, so exactly one of the two sections is visible after each click.
        more.setOnClickListener(v -> {
            if (zhanLayout.getVisibility() == View.GONE) {
                zhanLayout.setVisibility(View.VISIBLE);
                shouLayout.setVisibility(View.GONE);
                more.setText("收起更多信息");
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, iconup, null);
            } else {
                zhanLayout.setVisibility(View.GONE);
                shouLayout.setVisibility(View.VISIBLE);
                more.setText("展开更多信息");
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, icondown, null);
            }
        });
        // Only strictly positive amounts get a "+" prefix, green colour and the income label; 30
        // shows "+30.00". Zero and negatives fall to the else branch: -30 shows "-30.00" (the
        // minus comes from the formatter) and 0 shows "0.00", both red with the expense label.
        if (item.getLease() > 0) {
            helper.setText(R.id.tvPrice, "+" + leastr);
            helper.setText(R.id.tvPrice2, "+" + leastr);
            helper.setText(R.id.orderType, "收入");
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        } else {
            helper.setText(R.id.tvPrice, leastr);
            helper.setText(R.id.tvPrice2, leastr);
            helper.setText(R.id.orderType, "支出");
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        // Codes not listed, such as 10, fall to the default unknown-type label.
        int type = item.getType();
        String typeMessage = "";
        switch (type) {
            case 7:
                typeMessage = "手动添加";
                break;
            case 9:
                typeMessage = "充值";
                break;
            case 11:
                typeMessage = "蚁盾使用";
                break;
            case 12:
                typeMessage = "租赁宝使用";
                break;
            case 13:
                typeMessage = "投保使用";
                break;
            case 19:
                typeMessage = "人行征信";
                break;
            case 20:
                typeMessage = "风险咨询";
                break;
            case 21:
                typeMessage = "九州品盾";
                break;
            case 22:
                typeMessage = "商家自助充值";
                break;
            case 23:
                typeMessage = "人群包";
                break;
            case 25:
                typeMessage = "福泓公证";
                break;
            case 28:
                typeMessage = "自定义分单";
                break;
            case 29:
                typeMessage = "号码隐私";
                break;
            case 30:
                typeMessage = "百融风控";
                break;
            case 31:
                typeMessage = "优分风控";
                break;
            case 32:
                typeMessage = "新颜探针C";
                break;
            case 33:
                typeMessage = "新颜风控";
                break;
            case 34:
                typeMessage = "风控一";
                break;
            case 36:
                typeMessage = "风险智能";
                break;
            case 37:
                typeMessage = "冲账";
                break;
            case 38:
                typeMessage = "支付宝充值";
                break;
            case 41:
                typeMessage = "微签快递费";
                break;
            case 42:
                typeMessage = "微签回单费";
                break;
            case 43:
                typeMessage = "账单分析";
                break;
            case 44:
                typeMessage = "微签服务费";
                break;
            case 45:
                typeMessage = "蚂蚁链技术服务费";
                break;
            case 46:
                typeMessage = "起诉包";
                break;
            case 49:
                typeMessage = "联系人核验";
                break;

            case 51:
                typeMessage = "微签转寄费";
                break;
            default:
                typeMessage = "未知类型";
                break;
        }
        // The same label goes to both type views, as the amount does to both price views, so
        // whichever section is visible shows matching data.
        helper.setText(R.id.tvType, typeMessage);
        helper.setText(R.id.tvType2, typeMessage);
        helper.setText(R.id.tvContent, df.format(item.getBlance()));
        // Concatenating with empty strings turns the id into text, so a null id would display as
        // the word null.
        helper.setText(R.id.tvOrder, "" + item.getOrderid() + "");
        helper.setText(R.id.djOrder, item.getCode());

        // Navigation needs a non-empty order id, a non-empty code and a status of zero or more;
        // otherwise a toast is shown and nothing opens.
        tvLook.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, OrderInfoActivity.class);
            if (item.getOrderid() == null || item.getOrderid().isEmpty() || item.getStatus() < 0
                    || item.getCode() == null || item.getCode().isEmpty()) {
                ToastUtils.SingleToastUtil(mContext,"暂无此订单");
            } else {
                intent.putExtra("orderId", item.getOrderid());
                // Status is sent as a String extra, not an int, so the receiving screen must read
                // it as a string.
                intent.putExtra("status", item.getStatus() + "");
                context.startActivity(intent);
            }
        });

    }
}
