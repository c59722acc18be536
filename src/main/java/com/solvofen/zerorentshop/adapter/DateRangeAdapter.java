/*
 * Shows a vertically scrolling calendar of up to four months, starting with the current month, for
 * picking a start and end date. Each month row builds its own grid of day views on every bind. The
 * adapter holds the shared selection state (startDate, endDate and their formatted strings), and
 * the view holder's click handler mutates it, so every change ends with updateTimeStrings, then
 * notifyDataSetChanged to rebuild all grids, then a listener callback. Only days from today
 * through today plus 90 are clickable. A range is accepted only when the end is at least 7 and at
 * most 90 whole days after the start.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateRangeAdapter extends RecyclerView.Adapter<DateRangeAdapter.MonthViewHolder> {
    private static final int MIN_DAYS_INTERVAL = 7; // 最小时间间隔（天）
    private static final int MAX_DAYS_INTERVAL = 90; // 最大可选时间范围（天）

    private final Context context;
    /**
     * Each entry holds the first day of a displayed month and is filled once in the constructor.
     */
    private final List<Calendar> months = new ArrayList<>();
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Today and maxDate are set to midnight so the day-level before/after comparisons ignore time
     * of day.
     */
    private Calendar today;
    private Calendar maxDate;
    private OnDateSelectListener listener;
    private String startTimeStr = "";
    private String endTimeStr = "";

    /**
     * onDateSelected fires on every change, including a start-only selection where end is null and
     * endStr is empty; onInvalidSelection carries the rejection text.
     */
    public interface OnDateSelectListener {
        void onDateSelected(Calendar start, Calendar end, String startStr, String endStr);

        void onInvalidSelection(String message);
    }

    public DateRangeAdapter(Context context) {
        this.context = context;
        // The dates must be initialised first, because generateMonths stops at maxDate.
        initDates();
        generateMonths();
    }

    private void initDates() {
        today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        maxDate = (Calendar) today.clone();
        // With MAX_DAYS_INTERVAL at 90, maxDate is 90 days after today's midnight.
        maxDate.add(Calendar.DAY_OF_YEAR, MAX_DAYS_INTERVAL);
    }

    /**
     * The loop begins at the first of the current month and adds at most four months, ending early
     * if a month's first day falls after maxDate. Because maxDate is at least 90 days past the
     * current month's start, the first three months always fit.
     */
    private void generateMonths() {
        Calendar current = Calendar.getInstance();
        current.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endDate = (Calendar) current.clone();

        int monthsToShow = 4;

        for (int i = 0; i < monthsToShow && !endDate.after(maxDate); i++) {
            months.add((Calendar) endDate.clone());
            endDate.add(Calendar.MONTH, 1);
        }
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The Calendar objects are stored as given rather than copied, and the range is not checked
     * against the minimum, maximum or today as clicks are.
     */
    public void setDateRange(Calendar start, Calendar end) {
        this.startDate = start;
        this.endDate = end;
        updateTimeStrings();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDateSelected(startDate, endDate, startTimeStr, endTimeStr);
        }
    }

    /**
     * Dates are formatted with the yyyy年MM月dd日 pattern; a null date becomes an empty string, so
     * listeners can tell an open end apart from a chosen one.
     */
    private void updateTimeStrings() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        if (startDate != null) {
            startTimeStr = sdf.format(startDate.getTime());
        } else {
            startTimeStr = "";
        }
        if (endDate != null) {
            endTimeStr = sdf.format(endDate.getTime());
        } else {
            endTimeStr = "";
        }
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public Calendar getToday() {
        return today;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_month_range, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        holder.bindMonth(months.get(position), startDate, endDate, startTimeStr, endTimeStr);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvMonth;
        private final ViewGroup dateGrid;

        MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            dateGrid = itemView.findViewById(R.id.dateGrid);
        }

        /**
         * The strings are passed but not used here; only the dates drive the grid.
         */
        void bindMonth(Calendar month, Calendar start, Calendar end, String startTimeStr, String endTimeStr) {
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
            tvMonth.setText(monthFormat.format(month.getTime()));
            generateDateGrid(month, start, end);
        }

        private void generateDateGrid(Calendar month, Calendar start, Calendar end) {
            // The grid is cleared first because a recycled holder still holds the day views from
            // its previous month.
            dateGrid.removeAllViews();

            Calendar firstDay = (Calendar) month.clone();
            firstDay.set(Calendar.DAY_OF_MONTH, 1);

            // DAY_OF_WEEK counts Sunday as 1, so a month starting on a Wednesday (4) gets three
            // blank cells, which lines day 1 up under its weekday when the grid's columns begin on
            // Sunday.
            int firstDayOfWeek = firstDay.get(Calendar.DAY_OF_WEEK);
            int lastDayOfMonth = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH);

            // 添加空白占位
            for (int i = 1; i < firstDayOfWeek; i++) {
                addEmptyView();
            }

            // 添加日期
            for (int day = 1; day <= lastDayOfMonth; day++) {
                addDateView(day, month, start, end);
            }
        }

        private void addEmptyView() {
            View emptyView = new View(context);
            emptyView.setVisibility(View.INVISIBLE);
            dateGrid.addView(emptyView);
        }

        private void addDateView(int day, Calendar month, Calendar start, Calendar end) {
            // Each day view is inflated without a parent, so the grid supplies its layout params
            // when the view is added.
            View dateView = LayoutInflater.from(context).inflate(R.layout.item_date_range, null);
            TextView tvDate = dateView.findViewById(R.id.tvDate);
            TextView tvTimeInfo = dateView.findViewById(R.id.tvTimeInfo);
            View bgView = dateView.findViewById(R.id.bgView);

            tvDate.setText(String.valueOf(day));
            if (tvTimeInfo != null) {
                tvTimeInfo.setVisibility(View.GONE); // 默认隐藏
            }

            // A fresh Calendar is built per cell and set to midnight, which makes it comparable
            // with today, start and end. It is also the exact object a click stores as startDate
            // or endDate.
            Calendar currentDate = Calendar.getInstance();
            currentDate.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
            currentDate.set(Calendar.HOUR_OF_DAY, 0);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);

            boolean isToday = isSameDay(currentDate, today);
            boolean isStart = start != null && isSameDay(currentDate, start);
            boolean isEnd = end != null && isSameDay(currentDate, end);
            // The range test is strict on both ends; the start and end days themselves are caught
            // first by isStart and isEnd.
            boolean isInRange = start != null && end != null &&
                    currentDate.after(start) && currentDate.before(end);
            boolean isSelectable = !currentDate.before(today) && !currentDate.after(maxDate);

            // 设置背景和文字颜色
            if (isStart) {
                bgView.setBackgroundResource(R.drawable.start_time_bg);
                tvDate.setTextColor(0xFFFFFFFF); // 白色
                if (tvTimeInfo != null) {
                    tvTimeInfo.setText("开始");
                    tvTimeInfo.setVisibility(View.VISIBLE);
                    tvTimeInfo.setTextColor(0xFFFFFFFF); // 白色
                }
            } else if (isEnd) {
                bgView.setBackgroundResource(R.drawable.end_time_bg);
                tvDate.setTextColor(0xFFFFFFFF); // 白色
                if (tvTimeInfo != null) {
                    tvTimeInfo.setText("结束");
                    tvTimeInfo.setVisibility(View.VISIBLE);
                    tvTimeInfo.setTextColor(0xFFFFFFFF); // 白色
                }
            } else if (isInRange) {
                bgView.setBackgroundResource(R.drawable.bg_date_in_range);
                tvDate.setTextColor(0xFF366EF4); // 蓝色
            } else if (isToday) {
                tvDate.setTextColor(0xFF366EF4); // 蓝色
                if (tvTimeInfo != null) {
                    tvTimeInfo.setText("今天");
                    tvTimeInfo.setVisibility(View.GONE);
                    tvTimeInfo.setTextColor(0xFF366EF4);
                }
            } else {
                bgView.setBackgroundResource(android.R.color.transparent);
                // 根据是否可选择设置不同的颜色
                if (isSelectable) {
                    tvDate.setTextColor(0xFF1D2129); // 深色，表示可点击
                } else {
                    tvDate.setTextColor(0xFFC9CDD4); // 浅色，表示禁用
                }
            }

            // 设置可点击状态
            if (isSelectable) {
                dateView.setOnClickListener(v -> handleDateClick(currentDate));
                dateView.setEnabled(true);
                dateView.setAlpha(1.0f);
            } else {
                dateView.setOnClickListener(null);
                dateView.setEnabled(false);
                dateView.setAlpha(0.5f);
            }

            dateGrid.addView(dateView);
        }

        /**
         * Whole days come from truncating integer division by 86,400,000 ms. Midnight to midnight
         * seven days later gives exactly 7, and six days gives 6.
         */
        private long calculateDaysBetween(Calendar date1, Calendar date2) {
            long diff = (date2.getTimeInMillis() + date2.get(Calendar.ZONE_OFFSET) + date2.get(Calendar.DST_OFFSET))
                    - (date1.getTimeInMillis() + date1.get(Calendar.ZONE_OFFSET) + date1.get(Calendar.DST_OFFSET));
            return diff / (1000 * 60 * 60 * 24);
        }

        private boolean isSameDay(Calendar cal1, Calendar cal2) {
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Clicks outside today..maxDate are ignored here as well, even though such cells have no
         * listener.
         */
        private void handleDateClick(Calendar clickedDate) {
            if (clickedDate.before(today) || clickedDate.after(maxDate)) {
                return;
            }

            // Clicks drive three states: with no start, the click becomes the start; with a start
            // but no end, the click is validated as an end; with both set, the click starts a new
            // range and clears the end.
            if (startDate == null) {
                startDate = clickedDate;
                endDate = null;
                updateTimeStrings();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDateSelected(startDate, endDate, startTimeStr, endTimeStr);
                }
            } else if (endDate == null) {
                // The same-day check comes first: it has to reject equal days before the before()
                // test and the minimum-interval test are reached.
                long daysBetween = calculateDaysBetween(startDate, clickedDate);

                // 检查开始和结束日期是否为同一天
                if (isSameDay(startDate, clickedDate)) {
                    if (listener != null) {
                        listener.onInvalidSelection("开始和结束日期不能是同一天");
                    }
                    return;
                }

                // Picking an earlier day does not fail; it moves the start back and keeps waiting
                // for an end.
                if (clickedDate.before(startDate)) {
                    startDate = clickedDate;
                    endDate = null;
                    updateTimeStrings();
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onDateSelected(startDate, endDate, startTimeStr, endTimeStr);
                    }
                } else if (daysBetween < MIN_DAYS_INTERVAL) {
                    if (listener != null) {
                        listener.onInvalidSelection("时间间隔不能少于7天");
                    }
                } else if (daysBetween > MAX_DAYS_INTERVAL) {
                    if (listener != null) {
                        listener.onInvalidSelection("时间间隔不能超过3个月");
                    }
                } else {
                    endDate = clickedDate;
                    updateTimeStrings();
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onDateSelected(startDate, endDate, startTimeStr, endTimeStr);
                    }
                }
            } else {
                startDate = clickedDate;
                endDate = null;
                updateTimeStrings();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDateSelected(startDate, endDate, startTimeStr, endTimeStr);
                }
            }
        }
    }
}
