package com.solvofen.zerorentshop.untils;

import com.solvofen.zerorentshop.bean.UpdateProductBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The check a short-rent product passes before it is saved: every spec has stock for each of the
 * coming seven days.
 */
public class InventoryCheckUtils {

    /**
     * Looks up each SKU's stock calendar by its spec values, the way the spec list matches them,
     * and checks today and the six days after: each must hold a stock above 0. Returns null when
     * every SKU passes, else a message naming the first SKU and day that fails.
     */
    public static String checkRecent7DaysInventory(List<UpdateProductBean.DataBean.ProductSkusesBean> skus,
                                                   List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> inventories) {
        if (skus == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (UpdateProductBean.DataBean.ProductSkusesBean sku : skus) {
            if (sku == null || sku.getSpecAll() == null || sku.getSpecAll().isEmpty()) {
                continue;
            }
            List<UpdateProductBean.DataBean.ProductSkusesBean.SpecAllBean> specs = sku.getSpecAll();
            String spec1 = specs.get(0).getPlatformSpecValue();
            String spec2 = specs.size() > 1 ? specs.get(1).getPlatformSpecValue() : null;
            String name = spec2 == null ? spec1 : spec1 + "/" + spec2;
            Map<String, Integer> stock = findStock(inventories, spec1, spec2);
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                String date = format.format(day.getTime());
                Integer count = stock == null ? null : stock.get(date);
                if (count == null || count <= 0) {
                    return "规格「" + name + "」" + date + "无库存，请先设置近7天库存";
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return null;
    }

    private static Map<String, Integer> findStock(List<UpdateProductBean.DataBean.ProductSkusInventoryListBean> inventories,
                                                  String spec1, String spec2) {
        if (inventories == null) {
            return null;
        }
        for (UpdateProductBean.DataBean.ProductSkusInventoryListBean bean : inventories) {
            if (bean != null && spec1 != null && spec1.equals(bean.getProductSpecName1())
                    && (spec2 == null || spec2.equals(bean.getProductSpecName2()))) {
                return bean.getDateDayInventoryMap();
            }
        }
        return null;
    }
}
