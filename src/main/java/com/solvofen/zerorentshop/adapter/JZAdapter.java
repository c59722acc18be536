/*
 * Binds one billing record per row, showing the renter's name, order id, creation time and eight
 * amounts. It also lets the user expand or collapse three detail rows, copy the order id, and open
 * the installment details. The stored "biztype" setting decides whether the detail rows start
 * open, and the "more" toggle then flips all three together. The details open in a bottom dialog
 * whose grid JZDetialAdapter fills from the record's installment list.
 */
package com.solvofen.zerorentshop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.JZBean;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.List;

public class JZAdapter extends BaseQuickAdapter<JZBean.DataBean.RecordsBean, BaseViewHolder> {
    public JZAdapter(List<JZBean.DataBean.RecordsBean> data) {
        super(R.layout.item_jz_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JZBean.DataBean.RecordsBean item) {
        // Read again on every bind, so a change to the stored value affects rows bound afterwards;
        // with no stored value the default 0 applies and the rows start expanded.
        int biztype = (int) SPUtil.get("biztype", 0);
        RelativeLayout rlayout1 = helper.getView(R.id.rlayout1);
        RelativeLayout rlayout2 = helper.getView(R.id.rlayout2);
        RelativeLayout rlayout3 = helper.getView(R.id.rlayout3);
        TextView more = helper.getView(R.id.more);
        TextView tvlook = helper.getView(R.id.tvlook);
        TextView copy = helper.getView(R.id.copy);

        // Any non-zero biztype starts the three detail rows collapsed; for example 1 hides them
        // and 0 shows them.
        if (biztype != 0) {
            rlayout1.setVisibility(View.GONE);
            rlayout2.setVisibility(View.GONE);
            rlayout3.setVisibility(View.GONE);
        } else {
            rlayout1.setVisibility(View.VISIBLE);
            rlayout2.setVisibility(View.VISIBLE);
            rlayout3.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.Tvname, item.getUserName());
        helper.setText(R.id.orderId, item.getOrderId());
        helper.setText(R.id.time, item.getCreateDate());
        // String concatenation turns each amount into its text form before it is shown.
        helper.setText(R.id.htprice, item.getContractPrice() + "");
        helper.setText(R.id.alljhprice, item.getPurchasePrice() + "");
        helper.setText(R.id.allprice, item.getTotalRentAmount() + "");
        helper.setText(R.id.mdprice, item.getEndPrice() + "");
        helper.setText(R.id.yzservice, item.getBasePrice() + "");
        helper.setText(R.id.elseprice, item.getOtherPrice() + "");
        helper.setText(R.id.yqprice, item.getOverduePrice() + "");

        // Both drawables are loaded on each bind and captured by the toggle listener below:
        // fx_top_icon is shown after expanding and fx_dowm_icon after collapsing.
        Drawable zhankai = ContextCompat.getDrawable(mContext, R.mipmap.fx_top_icon);
        Drawable shouqi = ContextCompat.getDrawable(mContext, R.mipmap.fx_dowm_icon);
        //设置上下左右图标
        more.setCompoundDrawablesWithIntrinsicBounds(null, null, shouqi, null);
        // Only the visibility of rlayout1 decides the direction, so the three rows must stay in
        // step; when biztype 0 has opened them, the first tap collapses them.
        more.setOnClickListener(v -> {
            if (rlayout1.getVisibility() == View.GONE) {
                rlayout1.setVisibility(View.VISIBLE);
                rlayout2.setVisibility(View.VISIBLE);
                rlayout3.setVisibility(View.VISIBLE);
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, zhankai, null);
            } else {
                rlayout1.setVisibility(View.GONE);
                rlayout2.setVisibility(View.GONE);
                rlayout3.setVisibility(View.GONE);
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, shouqi, null);
            }


        });

        tvlook.setOnClickListener(v -> {
            showDetial(item);
        });


        // Copies only the order id as plain text to the system clipboard and confirms with a short
        // toast.
        copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("label", item.getOrderId());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(mContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        });


    }

    /**
     * The adapter's context must be an Activity, because the cast below fails otherwise; the
     * dialog closes on the close icon or on a tap outside it.
     */
    private void showDetial(JZBean.DataBean.RecordsBean item) {
        Dialog dialog = BaseDialog.showBottomDialog((Activity) mContext, R.layout.dialog_jz_list_info);
        dialog.setCanceledOnTouchOutside(true);
        ImageView close = dialog.findViewById(R.id.close);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);

        //退出
        close.setOnClickListener(v -> dialog.dismiss());
        //设置 Adapter
        JZDetialAdapter adapter = new JZDetialAdapter(item.getOrderByStagesDtoList());
        // The grid has two columns, so installments appear in pairs; for example five periods fill
        // three rows, and the last row holds one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
        //显示dialog
        dialog.show();
    }

}
