/*
 * Binds order rows and keeps a once-per-second countdown for orders that carry a positive
 * after-sales time left. On the first bind of an order id, convert stores a fixed deadline
 * (elapsedRealtime plus the remaining millis) and registers the row's countdown TextView. The tick
 * Runnable on a main-looper Handler redraws every registered view from those deadlines and reposts
 * itself while running. Callers drive the loop with startAllCountdowns and stopAllCountdowns, and
 * setNewData drops the stored deadlines so fresh data starts them again. The audit button reports
 * its position and item to an optional listener.
 */
package com.solvofen.zerorentshop.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.publichelper.OrderStatusHelper;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 订单列表：每条订单的商品、状态和用户；有售后申请的订单显示处理倒计时和审核按钮
 */
public class OrderLIstAdapter extends BaseQuickAdapter<ListOrderBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Optional. With no listener set, a click on the audit button does nothing.
     */
    private OnShenHeClickListener shenHeClickListener;

    // 订单号 → 售后处理截止时刻（SystemClock.elapsedRealtime）
    private final Map<String, Long> endTimes = new HashMap<>();
    // 正在显示倒计时的视图 → 它的订单号
    private final Map<TextView, String> countdownViews = new WeakHashMap<>();
    /**
     * Bound to the main Looper, so tick runs on the UI thread and can set TextView text directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards the loop. startAllCountdowns posts only while this is false, and tick reposts only
     * while it is true.
     */
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each recycled TextView is one key, so rebinding it to another order replaces its
            // order id rather than adding a second entry. Because the map is weak, views that are
            // garbage-collected drop out.
            for (Map.Entry<TextView, String> entry : countdownViews.entrySet()) {
                showCountdown(entry.getKey(), entry.getValue());
            }
            if (running) {
                // Reposting from inside run keeps a 1000 ms cadence. stopAllCountdowns clears
                // running and removes any queued post, so the chain ends either way.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public OrderLIstAdapter(List<ListOrderBean.DataBean.RecordsBean> data, Context context) {
        super(R.layout.item_order_list, data);
        // convert uses mContext for Glide image loading.
        this.mContext = context;
    }

    public void setOnShenHeClickListener(OnShenHeClickListener listener) {
        this.shenHeClickListener = listener;
    }

    // 审核按钮点击监听
    public interface OnShenHeClickListener {
        void onShenHeClick(int position, ListOrderBean.DataBean.RecordsBean item);
    }

    @Override
    public void setNewData(List<ListOrderBean.DataBean.RecordsBean> data) {
        // 新数据带来新的剩余时长，从现在重新计时
        endTimes.clear();
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListOrderBean.DataBean.RecordsBean item) {
        ImageView orderImg = helper.getView(R.id.orderImg);
        TextView tvTimeDao = helper.getView(R.id.tvTimeDao);
        View shenLayout = helper.getView(R.id.shenLayout);

        // A null status name is shown as an empty string.
        String statusName = OrderStatusHelper.statusName(item.getStatus());
        helper.setText(R.id.tvOrderId, "订单号：" + item.getOrderId())
                .setText(R.id.tvStatus, statusName != null ? statusName : "")
                .setText(R.id.orderName, item.getProductName())
                .setText(R.id.orderTao, "套餐：" + item.getSpec());

        // The telephone goes through StringUtils.jieMiShouJiFun, and the map entry under "b" is
        // shown. A null telephone or a null entry becomes an empty string.
        String phone = item.getTelephone() == null ? "" : (String) StringUtils.jieMiShouJiFun(item.getTelephone()).get("b");
        // Name and phone are joined by two spaces even when one is missing. A null name gives a
        // line that starts with the two spaces.
        helper.setText(R.id.tvUserName, (item.getRealName() == null ? "" : item.getRealName()) + "  " + (phone == null ? "" : phone));

        // 颜色图片优先，否则商品图片
        ListOrderBean.DataBean.RecordsBean.ProductColorPictureBean colorPictures = item.getProductColorPictures();
        // An empty colour-picture URL counts as missing and falls back to the product image.
        if (colorPictures != null && colorPictures.getUrl() != null && !colorPictures.getUrl().isEmpty()) {
            GlideEngine.createGlideEngine().loadImage(mContext, colorPictures.getUrl(), orderImg);
        } else {
            GlideEngine.createGlideEngine().loadImage(mContext, item.getProductImage(), orderImg);
        }

        // 售后剩余时长（毫秒）大于 0 时显示倒计时和审核按钮，与订单详情页相同
        Long leftMillis = item.getUserOrdersAftersalesXzEndTime();
        String orderId = item.getOrderId();
        // A null or non-positive remaining time, or a null order id (the map key), hides the
        // after-sales block.
        if (leftMillis != null && leftMillis > 0 && orderId != null) {
            // The deadline is fixed on the first bind only. Rebinding while scrolling reuses it,
            // so the countdown continues instead of restarting from the server value. Example:
            // 90000 ms left at elapsedRealtime 5000 gives a deadline of 95000.
            if (!endTimes.containsKey(orderId)) {
                endTimes.put(orderId, SystemClock.elapsedRealtime() + leftMillis);
            }
            shenLayout.setVisibility(View.VISIBLE);
            // Registering the view lets tick refresh it. The immediate showCountdown paints it now
            // instead of up to a second later.
            countdownViews.put(tvTimeDao, orderId);
            showCountdown(tvTimeDao, orderId);
            // The position is captured at bind time, and the listener receives this value, not the
            // row's position at click time.
            int position = helper.getAdapterPosition();
            helper.getView(R.id.tvShenHe).setOnClickListener(v -> {
                if (shenHeClickListener != null) {
                    shenHeClickListener.onShenHeClick(position, item);
                }
            });
        } else {
            shenLayout.setVisibility(View.GONE);
            // Unregisters a recycled view that now shows an order without a countdown, so tick
            // stops overwriting its text.
            countdownViews.remove(tvTimeDao);
        }
    }

    private void showCountdown(TextView textView, String orderId) {
        Long end = endTimes.get(orderId);
        // A missing deadline counts as zero left and shows the ended message.
        long left = end == null ? 0 : end - SystemClock.elapsedRealtime();
        if (left <= 0) {
            textView.setText("售后处理时间已结束");
            return;
        }
        // Truncates to whole seconds. Example: 3725400 ms gives 3725 s, shown as 01:02:05. Hours
        // are not wrapped, so 360000 s shows 100:00:00.
        long totalSeconds = left / 1000;
        textView.setText(String.format("倒计时：%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60));
    }

    /**
     * A second call while running does nothing, so only one tick chain exists. The first tick is
     * posted at once rather than after a second.
     */
    public void startAllCountdowns() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    /**
     * Both steps are needed. removeCallbacks drops a queued tick, and clearing running stops a
     * tick that is already executing from reposting itself.
     */
    public void stopAllCountdowns() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
