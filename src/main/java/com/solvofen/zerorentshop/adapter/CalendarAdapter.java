/*
 * Draws a grid of day cells from a list of Calendar values, marks a selected start and end day and
 * tints the days between them. The host replaces the day list with updateData and the selection
 * with updateSelection; both store the month to highlight and redraw every cell. Only cells whose
 * month matches that month get weekday colors and pass taps to the click listener, which receives
 * the cell's list position.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvofen.ZeroRentManager.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    private List<Calendar> dateList;
    private Context context;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Compared with Calendar.MONTH, so it is zero-based, e.g. 0 for January, and it stays 0 until
     * one of the update methods sets it.
     */
    private int currentMonth;
    private OnDateClickListener listener;
    /**
     * Pattern d prints the day without padding, e.g. 5 rather than 05.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.CHINA);

    // Colors
    private int primaryColor = Color.parseColor("#1890FF"); // Primary color for start date
    private int secondaryColor = Color.parseColor("#FF6B6B"); // Secondary color for end date
    private int currentMonthColor = Color.parseColor("#333333");
    private int otherMonthColor = Color.parseColor("#CCCCCC");
    private int sundayColor = Color.parseColor("#FF6B6B"); // Sunday color
    private int saturdayColor = Color.parseColor("#1890FF"); // Saturday color

    public interface OnDateClickListener {
        /**
         * The position indexes dateList and is sent only for current-month cells.
         */
        void onDateClick(int position);
    }

    public CalendarAdapter(List<Calendar> dateList, Context context) {
        this.dateList = dateList;
        this.context = context;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the existing start and end, so a selection outside the new list shows no marker.
     */
    public void updateData(List<Calendar> dateList, int currentMonth) {
        this.dateList = dateList;
        this.currentMonth = currentMonth;
        notifyDataSetChanged();
    }

    public void updateSelection(Calendar startDate, Calendar endDate, int currentMonth) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.currentMonth = currentMonth;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Styling goes in layers: text color by month and weekday, then a selection that overrides
        // it with white, then the background and marker.
        Calendar date = dateList.get(position);
        boolean isCurrentMonth = date.get(Calendar.MONTH) == currentMonth;
        boolean isStartDate = isSameDay(date, startDate);
        boolean isEndDate = isSameDay(date, endDate);
        boolean isInRange = isDateInRange(date);

        // Set day text
        holder.tvDay.setText(dayFormat.format(date.getTime()));

        // Set text color based on month and day of week
        if (!isCurrentMonth) {
            holder.tvDay.setTextColor(otherMonthColor);
        } else {
            int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == Calendar.SUNDAY) {
                holder.tvDay.setTextColor(sundayColor);
            } else if (dayOfWeek == Calendar.SATURDAY) {
                holder.tvDay.setTextColor(saturdayColor);
            } else {
                holder.tvDay.setTextColor(currentMonthColor);
            }
        }

        // Set background and marker based on selection
        if (isStartDate || isEndDate) {
            GradientDrawable selectedDrawable = new GradientDrawable();
            selectedDrawable.setColor(isStartDate ? primaryColor : secondaryColor);
            selectedDrawable.setCornerRadius(dp2px(8));
            holder.layoutDay.setBackground(selectedDrawable);
            holder.tvDay.setTextColor(Color.WHITE);
            holder.tvMarker.setVisibility(View.VISIBLE);
            holder.tvMarker.setText(isStartDate ? "开始" : "结束");
            holder.tvMarker.setBackground(createMarkerBackground(isStartDate ? primaryColor : secondaryColor));
        } else if (isInRange) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#E6F7FF")); // Light blue bg for range
            gradientDrawable.setCornerRadius(dp2px(4));
            holder.layoutDay.setBackground(gradientDrawable);
            holder.tvMarker.setVisibility(View.GONE);
        } else {
            holder.layoutDay.setBackgroundResource(R.drawable.bg_calendar_day_default);
            holder.tvMarker.setVisibility(View.GONE);
        }

        final boolean isCurrentMonthFinal = isCurrentMonth;
        // Uses the bind-time position; taps on other-month cells are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && isCurrentMonthFinal) {
                listener.onDateClick(position);
            }
        });
    }

    private GradientDrawable createMarkerBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(4));
        return drawable;
    }

    /**
     * Compares year, month and day of month only, so time of day does not matter; a null on either
     * side counts as not the same day.
     */
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) return false;
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) &&
                (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) &&
                (cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE));
    }

    /**
     * Inclusive check on exact instants, time fields included: a cell at 00:00 of the start day is
     * before a start set at 10:00, so it is not in range, though it still shows as the start.
     */
    private boolean isDateInRange(Calendar date) {
        if (startDate == null || endDate == null) return false;
        return !date.before(startDate) && !date.after(endDate);
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 1.33 gives 10.64, and adding 0.5 gives 11,
     * where plain truncation would give 10.
     */
    private int dp2px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    @Override
    public int getItemCount() {
        // dateList must be non-null from the constructor on, since the count reads its size.
        return dateList.size();
    }

    /**
     * Caches the three views, found once at creation, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvMarker;
        View layoutDay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvMarker = itemView.findViewById(R.id.tv_marker);
            layoutDay = itemView.findViewById(R.id.layout_day);
        }
    }
}
