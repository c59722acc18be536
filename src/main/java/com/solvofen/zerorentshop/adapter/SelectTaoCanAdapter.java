/*
 * Lists rental plans and highlights at most one selected row. Each row shows its spec values
 * joined by slashes, the day count, a computed total and the sale price. selectedPosition is the
 * only shared state: setSelectedPosition changes it and redraws only the old and new rows. convert
 * compares each row's adapter position with it to pick colours and background.
 */
package com.solvofen.zerorentshop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ProductParametersBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTaoCanAdapter extends BaseQuickAdapter<ProductParametersBean.DataBean.ProductspceListBean, BaseViewHolder> {
    /**
     * The value -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public SelectTaoCanAdapter(List<ProductParametersBean.DataBean.ProductspceListBean> data) {
        super(R.layout.item_select_taocan, data);
    }


    /**
     * 设置当前选中的项目
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        // 如果传入的位置有效
        if (position >= -1 && position < getData().size()) {
            // Positions below -1 or at or past the data size are ignored. Passing -1 clears the
            // selection and redraws only the row that was selected before.
            int oldSelected = selectedPosition;
            selectedPosition = position;
            // 仅刷新旧选中的项和新选中的项
            if (oldSelected >= 0) {
                notifyItemChanged(oldSelected);
            }
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductParametersBean.DataBean.ProductspceListBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPrice = helper.getView(R.id.tvSalePrice);
        int position = helper.getAdapterPosition();
        int days = item.getDays();
        double unitPrice = item.getPrice(); // 目前单价
        List<ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean> valueRow = item.getValue_row();
        // 自动拼接规格名称
        String result = "";
        // Null spec values are skipped. If none remain, the name starts directly with the day
        // count.
        List<String> platformSpecValues = new ArrayList<>();;
        if (valueRow != null) {
            for (ProductParametersBean.DataBean.ProductspceListBean.ValueRowBean bean : valueRow) {
                String value = bean.getPlatformSpecValue();
                if (value != null) {
                    platformSpecValues.add(value);
                }
            }
        }
        if (!platformSpecValues.isEmpty()) {
            result = String.join("/", platformSpecValues);
        }
        // The total is the unit price times the days. For example, values [A, B] with 30 days at
        // 2.5 give "A/B (30天) (75.00元)".
        double d = unitPrice*days;
        String name = result + " (" + days + "天)" + String.format(" (%.2f元)", d);
        // 根据选中状态设置样式
        if (position == selectedPosition) {
            // 选中状态
            tvName.setTextColor(Color.parseColor("#366EF4"));
            helper.itemView.setBackgroundResource(R.drawable.taocan_select_bg);
        } else {
            // 未选中状态
            tvName.setTextColor(Color.parseColor("#000000"));
            helper.itemView.setBackgroundResource(R.drawable.taocan_unselect_bg);
        }
        // 设置文本
        tvName.setText(name);
        // The sale price is shown in its plain string form, unlike the two-decimal total in the
        // name.
        tvPrice.setText(item.getSalePrice() + "");
        // 根据选中状态设置价格颜色
        if (position == selectedPosition) {
            // 选中状态 - 主题色
            tvPrice.setTextColor(Color.parseColor("#366EF4"));
        } else {
            // 未选中状态 - 深灰色
            tvPrice.setTextColor(Color.parseColor("#4E5969"));
        }
    }
}
