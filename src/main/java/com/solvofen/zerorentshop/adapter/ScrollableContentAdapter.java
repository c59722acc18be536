/*
 * Builds a fixed strip of seven days, starting at the supplied day, and pairs each day with a
 * stock number for binding into RecyclerView rows. The constructor and updateData both pass caller
 * lists through generateRecent7DaysData. That method turns them into a date-to-stock lookup and
 * fills three parallel lists: MM-dd labels, yyyy-MM-dd keys and stock values, with -1 where no
 * stock is known. Later updates by full date find the matching index in fullDates, overwrite that
 * stock slot and notify the list. Taps on either text view go to an optional listener, along with
 * the row's label and stock.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvofen.ZeroRentManager.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScrollableContentAdapter extends RecyclerView.Adapter<ScrollableContentAdapter.ViewHolder> {
    /**
     * The three lists are index-aligned: entry i of dates, fullDates and stockValues describes the
     * same day, and after generateRecent7DaysData each holds exactly seven entries.
     */
    private List<String> dates;
    private List<String> fullDates; // 存储完整日期（yyyy-MM-dd）
    private List<Integer> stockValues;
    /**
     * Both formats use the device locale. The display form carries no year, so a date parsed from
     * it has year 1970 until a year is set explicitly.
     */
    private SimpleDateFormat sdfDisplay = new SimpleDateFormat("MM-dd", Locale.getDefault());
    private SimpleDateFormat sdfFull = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private OnItemClickListener onItemClickListener;
    /**
     * Set during generation to true only when no generated day has stock, and set to false by any
     * successful stock update. onBindViewHolder reads it to decide the stock text colour.
     */
    private boolean useDefaultData = false; // 标记是否使用默认数据
    private Date currentDate; // 当前日期，作为生成最近7天日期的基准

    /**
     * Both callbacks receive the row index, its MM-dd label and its stock, which is -1 when the
     * stock is unknown.
     */
    public interface OnItemClickListener {
        void onDateClick(int position, String date, int stockValue);
        void onStockClick(int position, String date, int stockValue);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * A null currentDate falls back to the moment of construction. The caller lists are only read:
     * their values go into a lookup map and into new lists owned by the adapter.
     */
    public ScrollableContentAdapter(List<String> dates, List<Integer> stockValues, Date currentDate) {
        if (currentDate == null) {
            // 如果 currentDate 为 null，使用当前系统日期
            this.currentDate = new Date();
        } else {
            this.currentDate = currentDate;
        }

        // 根据传入的日期和对应的库存数据生成7天的数据
        this.dates = new ArrayList<>();
        this.fullDates = new ArrayList<>();
        this.stockValues = new ArrayList<>();
        generateRecent7DaysData(dates, stockValues);
    }

    // 根据传入的数据生成最近7天的数据
    private void generateRecent7DaysData(List<String> originalDates, List<Integer> originalStockValues) {
        // 清空现有数据
        this.dates.clear();
        this.fullDates.clear();
        this.stockValues.clear();

        // 从当前日期开始，生成最近7天的日期
        Calendar calendar = Calendar.getInstance();
        // Time fields are zeroed so that every step lands on midnight of the successive days after
        // currentDate.
        calendar.setTime(currentDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 创建一个映射，用于快速查找日期对应的库存值
        Map<String, Integer> dateStockMap = new HashMap<>();
        // Pairs the two caller lists by index, up to the shorter length, so extra dates or values
        // are dropped. For example, three dates and two values give two map entries. A repeated
        // date keeps the value from its later position, because put overwrites.
        if (originalDates != null && originalStockValues != null) {
            int minSize = Math.min(originalDates.size(), originalStockValues.size());
            for (int i = 0; i < minSize; i++) {
                dateStockMap.put(originalDates.get(i), originalStockValues.get(i));
            }
        }

        // Always emits today and the six following days, however many entries the caller supplied.
        this.useDefaultData = true;
        for (int i = 0; i < 7; i++) {
            // 格式化日期
            String fullDate = sdfFull.format(calendar.getTime());
            String displayDate = sdfDisplay.format(calendar.getTime());
            this.fullDates.add(fullDate);
            this.dates.add(displayDate);

            // A caller key may be in either form. An MM-dd key matches that month and day in any
            // year, so it is consulted only when no exact yyyy-MM-dd key exists.
            Integer stockValue = null;
            if (!dateStockMap.isEmpty()) {
                // 1. 优先通过 yyyy-MM-dd 格式匹配
                stockValue = dateStockMap.get(fullDate);
                // 2. 如果 yyyy-MM-dd 格式匹配失败，再尝试 MM-dd 格式
                if (stockValue == null) {
                    stockValue = dateStockMap.get(displayDate);
                }
            }

            // Days with no entry get the sentinel -1. The bind step shows this as "-".
            if (stockValue != null) {
                this.stockValues.add(stockValue);
                this.useDefaultData = false; // 该天有实际库存
            } else {
                // 如果没有找到库存数据，设置为-1表示未知
                this.stockValues.add(-1);
                // 该天无库存数据，标记保持不变
            }

            // 移动到下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Logs one line per day, pairing the label with its stock.
        Log.d("ScrollableAdapter", "生成了最近7天数据：");
        for (int i = 0; i < this.dates.size(); i++) {
            Log.d("ScrollableAdapter", this.dates.get(i) + " -> " + this.stockValues.get(i));
        }
    }

    // 生成默认数据
    private void generateDefaultData() {
        // 确保日期和库存列表已被初始化
        this.dates = new ArrayList<>();
        this.fullDates = new ArrayList<>();
        this.stockValues = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        for (int i = 0; i < 7; i++) {
            String fullDate = sdfFull.format(calendar.getTime());
            this.fullDates.add(fullDate);

            String displayDate = sdfDisplay.format(calendar.getTime());
            this.dates.add(displayDate);

            // 默认库存设置为-1
            this.stockValues.add(-1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    // 生成完整日期列表，用于查询
    private void generateFullDates() {
        // 确保 fullDates 列表已初始化
        if (this.fullDates == null) {
            this.fullDates = new ArrayList<>();
        }
        // 确保 dates 列表已初始化且不为空
        if (dates == null || dates.isEmpty()) {
            return; // 如果没有日期数据，则不生成
        }

        // 构造完整日期，这里假设都是当前年份。如果有跨年情况，需要更复杂的逻辑。
        fullDates.clear(); // 先清空，避免重复添加
        // Each MM-dd label is parsed, which gives year 1970, then given the year of currentDate
        // and reformatted. A label that fails to parse contributes the full date of currentDate
        // instead, so fullDates still gets one entry per label.
        Calendar calendar = Calendar.getInstance();
        for (String dateStr : dates) {
            try {
                // 解析 MM-dd 格式的日期为 Date 对象
                Date date = sdfDisplay.parse(dateStr);
                calendar.setTime(date);
                // 年份取自 currentDate
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(currentDate);
                calendar.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));
                // 格式化为 yyyy-MM-dd 格式并添加到列表
                String fullDate = sdfFull.format(calendar.getTime());
                fullDates.add(fullDate);
            } catch (ParseException e) {
                e.printStackTrace();
                fullDates.add(sdfFull.format(currentDate)); // 解析失败时用当前日期代替
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scrollable_row, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 确保索引有效
        if (position >= dates.size()) {
            // Rows at or past the end of dates are hidden. getItemCount is fixed at 7, so this
            // branch runs only if dates holds fewer than seven labels.
            holder.dateTextView.setVisibility(View.GONE);
            holder.stockTextView.setVisibility(View.GONE);
            return;
        }

        // 设置日期
        if (position < dates.size()) {
            String displayDate = dates.get(position);
            holder.dateTextView.setText(displayDate);
            holder.dateTextView.setVisibility(View.VISIBLE);
            // The stock value is read from stockValues when the tap happens, so the listener sees
            // any update made since binding.
            holder.dateTextView.setOnClickListener(v -> {
                if (onItemClickListener != null && position < stockValues.size()) {
                    int stockCount = stockValues.get(position);
                    onItemClickListener.onDateClick(position, displayDate, stockCount);
                }
            });

            // 根据日期与当前日期比较设置灰色状态（过去的日期为灰色）
            try {
                // 将显示日期转换为完整日期进行比较
                Date date = sdfDisplay.parse(displayDate);
                Calendar dayCal = Calendar.getInstance();
                dayCal.setTime(date);

                // 设置年份为当前年份
                Calendar todayCal = Calendar.getInstance();
                todayCal.setTime(currentDate);
                dayCal.set(Calendar.YEAR, todayCal.get(Calendar.YEAR));
                if (dayCal.get(Calendar.MONTH) < todayCal.get(Calendar.MONTH)) {
                    dayCal.add(Calendar.YEAR, 1);
                }

                // 只比较日期，忽略时间部分
                dayCal.set(Calendar.HOUR_OF_DAY, 0);
                dayCal.set(Calendar.MINUTE, 0);
                dayCal.set(Calendar.SECOND, 0);
                dayCal.set(Calendar.MILLISECOND, 0);

                todayCal.set(Calendar.HOUR_OF_DAY, 0);
                todayCal.set(Calendar.MINUTE, 0);
                todayCal.set(Calendar.SECOND, 0);
                todayCal.set(Calendar.MILLISECOND, 0);

                // 如果日期小于当前日期（过去的日期），设置为灰色
                if (dayCal.before(todayCal)) {
                    holder.dateTextView.setBackgroundResource(R.drawable.tab_hui_bg); // 灰色背景
                    holder.stockTextView.setBackgroundResource(R.drawable.tab_hui_bg); // 库存区域也设为灰色
                    holder.dateTextView.setEnabled(false); // 禁用点击
                    holder.stockTextView.setEnabled(false); // 禁用点击
                } else {
                    // 恢复正常状态
                    holder.dateTextView.setBackgroundResource(R.drawable.tab_bg);
                    holder.stockTextView.setBackgroundResource(R.drawable.tab_bg);
                    holder.dateTextView.setEnabled(true); // 启用点击
                    holder.stockTextView.setEnabled(true); // 启用点击
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // 如果解析失败，也恢复正常背景
                holder.dateTextView.setBackgroundResource(R.drawable.tab_bg);
                holder.stockTextView.setBackgroundResource(R.drawable.tab_bg);
            }
        } else {
            holder.dateTextView.setVisibility(View.GONE);
        }

        // 设置库存数据，从 stockValues 列表中获取
        if (position < stockValues.size()) {
            // The value -1 is shown as "-". Any other number is printed itself, for example 0 as
            // "0".
            int stockCount = stockValues.get(position);
            // 如果是默认数据，显示"-"而不是具体的数字
            if (stockCount == -1) {
                holder.stockTextView.setText("-");
            } else {
                holder.stockTextView.setText(String.valueOf(stockCount));
            }
            holder.stockTextView.setVisibility(View.VISIBLE);
            // Unlike the date listener, stockCount here is captured at bind time.
            holder.stockTextView.setOnClickListener(v -> {
                if (onItemClickListener != null && position < dates.size()) {
                    onItemClickListener.onStockClick(position, dates.get(position), stockCount);
                }
            });
        } else {
            holder.stockTextView.setVisibility(View.GONE);
        }

        // 根据是否使用默认数据来决定是否显示特殊状态
        if (useDefaultData) {
            holder.stockTextView.setTextColor(0xFF999999); // 灰色表示默认状态
        } else {
            holder.stockTextView.setTextColor(holder.stockTextColors);
        }
    }
    /**
     * The count stays at seven, matching the days generated, and is not read from the lists.
     */
    @Override
    public int getItemCount() {
        // 固定显示7天的数据
        return 7;
    }
    // 更新数据
    public void updateData(List<String> newDates, List<Integer> newStockValues) {
        // 重新生成最近7天的数据
        generateRecent7DaysData(newDates, newStockValues);
        // A full refresh is used because all seven labels and values may have changed.
        notifyDataSetChanged();
    }
    // 检查是否使用默认数据
    public boolean isUsingDefaultData() {
        return useDefaultData;
    }

    /**
     * 更新指定完整日期 (yyyy-MM-dd) 的库存值
     */
    public void updateStockByFullDate(String fullDate, int stock) {
        // Matches only a yyyy-MM-dd key. An MM-dd key, or a day outside the seven, is logged and
        // ignored. For example, setting the third day to 4 stores 4 at index 2, sets
        // useDefaultData to false and redraws only row 2.
        if (fullDates != null && stockValues != null && fullDates.contains(fullDate)) {
            int index = fullDates.indexOf(fullDate);
            if (index >= 0 && index < stockValues.size()) {
                stockValues.set(index, stock);
                useDefaultData = false; // 只要有一个日期更新了，就不再是默认数据
                notifyItemChanged(index); // 仅刷新这一项
            }
        } else {
            Log.d("ScrollableContentAdapter", "日期不在列表中: " + fullDate);
        }
    }

    /**
     * 批量更新多个日期的库存
     * stockMap 中的键应该是与 fullDates 中元素一致的完整日期格式
     */
    public void updateStocks(Map<String, Integer> stockMap) {
        if (stockMap == null || stockMap.isEmpty()) {
            return;
        }
        boolean changed = false;
        // Keys that are not among the seven full dates are skipped. A null map value would throw
        // when it is unboxed into stock.
        for (Map.Entry<String, Integer> entry : stockMap.entrySet()) {
            String dateKey = entry.getKey();
            int stock = entry.getValue();
            if (fullDates != null && fullDates.contains(dateKey)) {
                int index = fullDates.indexOf(dateKey);
                if (index >= 0 && index < stockValues.size()) {
                    stockValues.set(index, stock);
                    changed = true;
                }
            }
        }
        // The flag change and the full redraw happen only when at least one key matched.
        if (changed) {
            useDefaultData = false;
            notifyDataSetChanged(); // 刷新整个列表
        }
    }

    /**
     * 返回当前适配器中维护的库存数据映射
     * 键为完整日期 (yyyy-MM-dd)，值为库存值
     */
    public Map<String, Integer> getInventoryMap() {
        // Builds a new map each call, so edits to it do not reach the adapter. Days with unknown
        // stock appear with the value -1.
        Map<String, Integer> inventoryMap = new HashMap<>();
        if (fullDates != null && stockValues != null) {
            int minSize = Math.min(fullDates.size(), stockValues.size());
            for (int i = 0; i < minSize; i++) {
                inventoryMap.put(fullDates.get(i), stockValues.get(i));
            }
        }
        return inventoryMap;
    }
    /**
     * Returns the adapter's own list. Changing it alters what gets bound, without notifying the
     * RecyclerView.
     */
    public List<String> getDates() {
        return dates;
    }
    public List<Integer> getStockValues() {
        return stockValues;
    }
    /**
     * Holds the two text views of one row, looked up once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTextView;
        TextView stockTextView;
        ColorStateList stockTextColors;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.date_text);
            stockTextView = itemView.findViewById(R.id.stock_text);
            stockTextColors = stockTextView.getTextColors();
        }
    }
}
