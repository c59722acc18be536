/*
 * Shows a stock calendar of four months, from the current month on, in which only days from today
 * through 90 days ahead can be tapped or edited. The constructor fixes the today and maxDate
 * bounds once and builds a 42-slot grid for each month. Binding inflates one cell per slot and
 * looks up stock by a "yyyy-MM-dd" key. Stock sits in two maps: lookups prefer the edited map and
 * fall back to the loaded one. Every mutator calls notifyDataSetChanged, so all visible months
 * rebuild their cells.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.widght.RoundedImage.CalendarGridLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.MonthViewHolder> {

    private final Context context;
    private final List<MonthData> monthList = new ArrayList<>();
    /**
     * Keys are zero-padded yyyy-MM-dd strings, so keys made by SimpleDateFormat and by
     * String.format("%d-%02d-%02d") match; it is filled only by setInventoryData and emptied by
     * the clear methods.
     */
    private final Map<String, Integer> inventoryMap = new HashMap<>(); // 原始数据
    /**
     * A value here wins over inventoryMap for the same key; batch and single edits write only to
     * this map.
     */
    private final Map<String, Integer> updatedInventoryMap = new HashMap<>(); // 修改后的数据

    /**
     * Both bounds are set to local midnight in the constructor and nothing else reassigns them, so
     * every range check compares whole days.
     */
    private Calendar today;
    private Calendar maxDate;

    /**
     * Each of the seven days from today maps to its edited stock, else its loaded stock, else
     * null; with maxDate 90 days out, the break never stops the loop early. The result is a
     * HashMap, so its order is not by date.
     */
    public Map<String, Integer> getRecent7DaysInventory() {
        Map<String, Integer> recent7Days = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // 使用今天的开始时间作为基准
        Calendar basePoint = (Calendar) today.clone();

        // 处理7天数据
        for (int i = 0; i < 7; i++) {
            Calendar dayCal = (Calendar) basePoint.clone();
            dayCal.add(Calendar.DAY_OF_YEAR, i);

            // 检查日期是否在有效范围内
            if (dayCal.after(maxDate)) {
                break;
            }

            String dateStr = sdf.format(dayCal.getTime());

            // 优先获取更新后的数据，如果没有則获取原始数据
            Integer stock = updatedInventoryMap.get(dateStr);
            if (stock == null) {
                stock = inventoryMap.get(dateStr);
            }

            // 关键：无论是否有数据，都添加到结果中
            // 如果有数据用数据，否则添加null标记为空日期
            recent7Days.put(dateStr, stock);
        }
        return recent7Days;
    }

    /**
     * Keeps the days whose entry is null or negative; for example, if today has 5, tomorrow has -1
     * and no other day has a record, six dates are returned, in HashMap order rather than by date.
     */
    public List<String> getEmptyDatesInRecent7Days() {
        List<String> emptyDates = new ArrayList<>();
        Map<String, Integer> recent7Days = getRecent7DaysInventory();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        for (Map.Entry<String, Integer> entry : recent7Days.entrySet()) {
            String dateStr = entry.getKey();
            Integer stock = entry.getValue();

            // 检查是否是空日期：没有存储记录或存储值为负数
            if (stock == null || stock < 0) {
                emptyDates.add(dateStr);
            }
        }
        return emptyDates;
    }

    // 设置库存数据
    public void setInventoryData(Map<String, Integer> data) {
        // A null map is ignored and the view is not refreshed. Existing entries stay; each
        // incoming key overwrites both maps, which drops any edit made to that day.
        if (data != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            for (Map.Entry<String, Integer> entry : data.entrySet()) {
                String dateStr = entry.getKey();

                try {
                    // The parse gives local midnight, so the window check below is by whole day; a
                    // key that fails to parse is only logged and skipped.
                    Date date = sdf.parse(dateStr);
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.setTime(date);

                    // 只保留当前日期范围内的数据
                    if (!dateCal.before(today) && !dateCal.after(maxDate)) {
                        inventoryMap.put(dateStr, entry.getValue());
                        // 同时更新到修改后的数据中
                        updatedInventoryMap.put(dateStr, entry.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }
    }

    // 获取更新后的库存数据
    public Map<String, Integer> getUpdatedInventoryData() {
        return new HashMap<>(updatedInventoryMap);
    }

    public interface OnDateClickListener {
        void onDateClick(int monthPosition, int year, int month, int day);
    }

    private OnDateClickListener onDateClickListener;

   //有库存
    public interface OnDateClickListenerWithStock {
        void onDateClickWithStock(int monthPosition, int year, int month, int day, int stock);
    }

    private OnDateClickListenerWithStock onDateClickListenerWithStock;

    public void setOnDateClickListener(OnDateClickListenerWithStock listener) {
        this.onDateClickListenerWithStock = listener;
    }

    /**
     * Returns a clone, so the caller cannot shift the adapter's bounds by changing the result.
     */
    public Calendar getTodayCalendar() {
        return (Calendar) today.clone();
    }

    public Calendar getMaxDateCalendar() {
        return (Calendar) maxDate.clone();
    }

    /**
     * initDateLimits must run first, because every range check reads today and maxDate.
     */
    public CalendarMonthAdapter(Context context) {
        this.context = context;
        // 初始化日期限制
        initDateLimits();
        generateMonthData();
    }

    private void initDateLimits() {
        // 今日起始
        today = Calendar.getInstance();
        setCalendarToStartOfDay(today);
        // 最近90天
        maxDate = Calendar.getInstance();
        setCalendarToStartOfDay(maxDate);
        // The selectable window runs from today to the midnight 90 days later, both ends
        // inclusive, so it holds 91 days.
        maxDate.add(Calendar.DAY_OF_YEAR, 90);
    }

    private void generateMonthData() {
        Calendar calendar = Calendar.getInstance();
        setCalendarToStartOfDay(calendar);

        // 生成4个月的数据
        for (int i = 0; i < 4; i++) {
            MonthData monthData = new MonthData();
            monthData.year = calendar.get(Calendar.YEAR);
            monthData.month = calendar.get(Calendar.MONTH);
            // The label is formatted before the day is moved to the 1st; both fall in the same
            // month.
            monthData.monthName = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(calendar.getTime());

            // 获取这个月的开始日期
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so firstDayOfWeek - 1 blanks put
            // the 1st under its weekday in a grid that starts on Sunday.
            int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            int monthMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // 生成日期列表（包含空位置）
            monthData.dates = new ArrayList<>();

            // 添加空日期（补齐第一周）
            for (int j = 1; j < firstDayOfWeek; j++) {
                monthData.dates.add(null);
            }

            // 添加当前月的日期
            for (int day = 1; day <= monthMaxDay; day++) {
                monthData.dates.add(day);
            }

            // 补齐最后一周
            while (monthData.dates.size() < 42) {
                monthData.dates.add(null);
            }

            monthList.add(monthData);

            // 移动到下一个月
            calendar.add(Calendar.MONTH, 1);
        }
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        // Each bind inflates new cells for all 42 slots and hands them to the grid, so stock
        // changes show only after a notify.
        MonthData monthData = monthList.get(position);

        // 设置月份名称
        holder.tvMonth.setText(monthData.monthName);
        // 创建日期视图列表
        List<View> dateViews = createDateViews(monthData, position);
        // 将日期视图添加到CalendarGridLayout
        holder.calendarGrid.setDateCells(dateViews);

    }

    // 创建日期视图列表
    private List<View> createDateViews(MonthData monthData, int position) {
        List<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);

        for (int i = 0; i < monthData.dates.size(); i++) {
            Integer date = monthData.dates.get(i);

            if (date == null) {
                // 空日期 - 创建空的占位视图
                View emptyView = new View(context);
                // The blank is INVISIBLE rather than GONE, so it still holds its grid slot and the
                // days stay under the right weekday.
                emptyView.setVisibility(View.INVISIBLE);
                views.add(emptyView);
            } else {
                // 实际日期 - 填充布局
                View dateView = inflater.inflate(R.layout.item_calendar_date, null);
                TextView tvDate = dateView.findViewById(R.id.tvDate);
                TextView tvInventory = dateView.findViewById(R.id.tvInventory);
                TextView tvToday = dateView.findViewById(R.id.tvToday);

                // 设置日期
                tvDate.setText(String.valueOf(date));

                // 判断日期状态
                Calendar dateCal = Calendar.getInstance();
                // set() keeps the current time of day, and setCalendarToStartOfDay then zeroes it,
                // so before and after against today and maxDate compare by day.
                dateCal.set(monthData.year, monthData.month, date);
                setCalendarToStartOfDay(dateCal);

                boolean isToday = isSameDay(dateCal, today);
                boolean isBeforeToday = dateCal.before(today);
                boolean isAfterMaxDate = dateCal.after(maxDate);

                // 设置今日标签
                tvToday.setVisibility(isToday ? View.VISIBLE : View.GONE);

                // 生成日期字符串用于查询库存数据
                String dateStr = String.format("%d-%02d-%02d", monthData.year, monthData.month + 1, date);

                // 优先获取更新后的数据，如果没有則获取原始数据
                Integer stock = updatedInventoryMap.get(dateStr);
                if (stock == null) {
                    stock = inventoryMap.get(dateStr);
                }

                // 设置日期状态和样式
                if (isBeforeToday || isAfterMaxDate) {
                    // 过去的日期或超出90天的日期 - 灰色不可点击
                    tvDate.setTextColor(0xFFC9CDD4);
                    tvInventory.setTextColor(0xFFC9CDD4);
                    dateView.setEnabled(false);
                    dateView.setAlpha(0.5f);
                    tvInventory.setVisibility(View.GONE);
                } else {
                    // 有效日期 - 正常显示，可点击
                    tvDate.setTextColor(0xFF1D2129);
                    dateView.setEnabled(true);
                    dateView.setAlpha(1.0f);

                    // 设置库存
                    if (stock != null && stock >= 0) {
                        tvInventory.setText(String.valueOf(stock));
                        tvInventory.setVisibility(View.VISIBLE);
                    } else {
                        tvInventory.setTextColor(0xFF86909C);
                        tvInventory.setVisibility(View.VISIBLE);
                    }
                }

                // 设置点击事件
                if (!isBeforeToday && !isAfterMaxDate) {
                    final int day = date;
                    final int stockFinal = stock != null ? stock : 0;

                    dateView.setOnClickListener(v -> {
                        if (onDateClickListener != null) {
                            onDateClickListener.onDateClick(position, monthData.year, monthData.month, day);
                        }
                        if (onDateClickListenerWithStock != null) {
                            onDateClickListenerWithStock.onDateClickWithStock(
                                    position, monthData.year, monthData.month, day, stockFinal);
                        }
                    });
                } else {
                    // Cells outside the window are made plainly non-clickable.
                    dateView.setOnClickListener(null);
                    dateView.setClickable(false);
                }

                views.add(dateView);
            }
        }

        return views;
    }

    // 判断是否是同一天
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares by calendar fields only, so the time of day does not matter.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getItemCount() {
        return monthList.size();
    }

    // 获取今日日期
    public String getTodayDate() {
        // Formats the fixed lower bound as a Chinese year-month-day label.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(today.getTime());
    }

    // 获取最大日期
    public String getMaxDate() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(maxDate.getTime());
    }


    // ViewHolder
    static class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        CalendarGridLayout calendarGrid;

        MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            calendarGrid = itemView.findViewById(R.id.calendarGrid);
        }
    }

    // 月份数据类
    static class MonthData {
        /**
         * month is 0-based, as in Calendar.MONTH; dates holds 42 slots, where null marks a blank
         * and any other value is a day of the month.
         */
        int year;
        int month;
        String monthName;
        List<Integer> dates;
    }

    /**
     * 批量设置日期范围内的库存
     *
     * @param startDate 开始日期 (yyyy-MM-dd)
     * @param endDate   结束日期 (yyyy-MM-dd)
     * @param inventory 库存数量
     */
    public void setBatchInventory(String startDate, String endDate, int inventory) {
        // If either date fails to parse, the exception is caught before any key is written, so
        // nothing changes and the view is not refreshed.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();

            startCal.setTime(sdf.parse(startDate));
            endCal.setTime(sdf.parse(endDate));

            // 使用统一的方法设置时间为00:00:00
            setCalendarToStartOfDay(startCal);
            setCalendarToStartOfDay(endCal);

            // 包含结束日期
            endCal.add(Calendar.DAY_OF_YEAR, 1);

            Calendar currentCal = (Calendar) startCal.clone();

            while (currentCal.before(endCal)) {
                // Days outside today..maxDate are stepped over, so a range that reaches past the
                // window is trimmed, not rejected.
                if (!currentCal.before(today) && !currentCal.after(maxDate)) {
                    int year = currentCal.get(Calendar.YEAR);
                    int month = currentCal.get(Calendar.MONTH);
                    int day = currentCal.get(Calendar.DAY_OF_MONTH);

                    String dateStr = String.format("%d-%02d-%02d", year, month + 1, day);
                    updatedInventoryMap.put(dateStr, inventory);
                }
                currentCal.add(Calendar.DAY_OF_YEAR, 1);
            }

            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 单个日期更新（点击保存时使用）
    public void updateSingleInventory(int year, int month, int day, int inventory) {
        // month is 0-based, as in the click callback. There is no window check, so any day is
        // stored and later returned by getUpdatedInventoryData.
        String dateStr = String.format("%d-%02d-%02d", year, month + 1, day);
        updatedInventoryMap.put(dateStr, inventory);
        notifyDataSetChanged();
    }

    // 清除日期范围内的库存
    public void clearInventoryInRange(String startDate, String endDate) {
        // Both maps lose each day in the window, so those days show as having no stock; days
        // outside the window are left alone.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();

            startCal.setTime(sdf.parse(startDate));
            endCal.setTime(sdf.parse(endDate));

            // 使用统一的方法设置时间为00:00:00
            setCalendarToStartOfDay(startCal);
            setCalendarToStartOfDay(endCal);

            // 包含结束日期
            endCal.add(Calendar.DAY_OF_YEAR, 1);

            Calendar currentCal = (Calendar) startCal.clone();

            while (currentCal.before(endCal)) {
                if (!currentCal.before(today) && !currentCal.after(maxDate)) {
                    int year = currentCal.get(Calendar.YEAR);
                    int month = currentCal.get(Calendar.MONTH);
                    int day = currentCal.get(Calendar.DAY_OF_MONTH);

                    String dateStr = String.format("%d-%02d-%02d", year, month + 1, day);
                    inventoryMap.remove(dateStr);
                    updatedInventoryMap.remove(dateStr);
                }
                currentCal.add(Calendar.DAY_OF_YEAR, 1);
            }

            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清除所有库存记录
    public void clearAllInventory() {
        // Empties both maps, so every day shows as having no stock until data is loaded again.
        inventoryMap.clear();
        updatedInventoryMap.clear();
        notifyDataSetChanged();
    }

    // 工具方法：统一设置 Calendar 为当天开始时间 (00:00:00.000)
    private void setCalendarToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
