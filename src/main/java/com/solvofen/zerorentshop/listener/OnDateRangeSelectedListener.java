package com.solvofen.zerorentshop.listener;

import java.util.Calendar;

/**
 * 日期选择结果监听器
 */
public interface OnDateRangeSelectedListener {
    /**
     * 日期范围选择完成
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param days 天数
     * @param type 类型
     */
    void onDateRangeSelected(Calendar startDate, Calendar endDate, String days, String type);
    
    /**
     * 日期选择不完整
     * @param message 提示信息
     */
    void onDateRangeSelectionIncomplete(String message);
    
    /**
     * 日期选择无效
     * @param message 提示信息
     */
    void onDateRangeSelectionInvalid(String message);
}
