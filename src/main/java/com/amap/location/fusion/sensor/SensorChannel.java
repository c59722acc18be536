package com.amap.location.fusion.sensor;

import java.util.LinkedList;
import java.util.Queue;

/**
* Resamples irregular six-channel sensor data into fixed 40 ms windows.
* The average of each window is passed to the callback.
 */
public class SensorChannel {
    private LinkedList<Sample> samples = new LinkedList<>();

    // Manages sample object reuse to reduce allocations.
    // 管理样本对象的重用，从而减少分配。
    SamplePool pool = new SamplePool();

    private long windowEnd = -1;
    float[] accumulator = new float[6];
    private DataCallback listener;

    public SensorChannel(DataCallback listener) {
        this.listener = listener;
    }

    // Resets all internal sample buffers and timing state.
    // 重置所有内部示例缓冲区和计时状态
    public void clear() {
        samples.clear();
        windowEnd = -1;
    }

    public void feed(long tsNanos, float[] values) {
        // If the latest sample is older than 200 ms, clear buffer due to data gap.
        // 检查缓冲区中的最新样本是否早于200ms
        if (samples.size() > 0 && tsNanos - samples.getLast().timestamp > 200_000_000L) {
            clear();
        }

        // Maintain buffer size within 500 entries for memory safety.
        // 保护，最多只能保存500个数据，超过500清理最早数据保证最新的数据
        if (samples.size() > 500) {
            samples.removeFirst();
            // Realign window if buffer has aged too far.
            // 检查当前窗口末尾是否早于缓冲区头部，如果是，则将其重新对齐到缓冲区头部。
            if (samples.getFirst().timestamp > windowEnd) {
                alignWindowEnd(samples.getFirst().timestamp);
            }
        }

        // Add new sample to buffer.
        // 将新样本插入缓冲区
        Sample s = pool.acquire();
        s.set(tsNanos, values);
        samples.add(s);

        // Initialize window alignment if not set.
        // 对齐窗口时间戳
        if (windowEnd < 0) {
            alignWindowEnd(tsNanos);
        }

        // Process windows while buffer contains enough data.
        // 调用emitWindow（）进行求平均处理，并处理时间步骤前进。
        while (samples.size() >= 2 && (samples.getLast().timestamp > windowEnd)) {
            // Generate one averaged window.
            // 最早到最晚处理
            emitWindow(windowEnd - 40_000_000L, windowEnd);
            windowEnd += 40_000_000L;
        }
    }

    /**
     * Computes average sensor values within a fixed window by interpolating between timestamps as needed.
     * 计算固定窗口内的平均传感器值，必要时通过在时间戳之间插值。
     */
    private void emitWindow(long winStart, long winEnd) {
        // Clear accumulator before processing.
        // 对累加器进行零处理
        for (int i = 0; i < 6; i++) accumulator[i] = 0f;

        long totalDur = 0;
        int lastIndex = -1;

        for (int i = 1; i < samples.size(); i++) {
            final Sample a = samples.get(i - 1);
            final Sample b = samples.get(i);

            final long segDur = b.timestamp - a.timestamp;
            if (segDur <= 0 || b.timestamp <= winStart || a.timestamp >= winEnd) {
                continue; // Ignore invalid or non-overlapping segments.
            }

            // Calculate overlap between segment and window.
            // 计算窗口中的实际重叠
            final long overlapStart = Math.max(a.timestamp, winStart);
            final long overlapEnd = Math.min(b.timestamp, winEnd);
            final long overlapDur = overlapEnd - overlapStart;

            totalDur += overlapDur;
            lastIndex = i;

            // Interpolate values for the overlapping region.
            // 在重叠区域对各段进行插值
            for (int k = 0; k < 6; k++) {
                final float slope = (b.values[k] - a.values[k]) / segDur;
                final double interp = a.values[k] + slope * (overlapDur * 0.5 + overlapStart - a.timestamp);
                accumulator[k] += interp * overlapDur;
            }
        }

        // Announce the interpolated averages
        // 宣布插值平均值
        if (listener != null && totalDur != 0) {
            for (int k = 0; k < 6; k++) {
                accumulator[k] /= (float) totalDur;
            }
            listener.onData(winEnd, accumulator);
        }

        // Drop samples no longer needed for future windows.
        // 删除将来的窗口所不需要的样本
        for (int i = 0; i < lastIndex - 1; i++) {
            if (samples.size() > 0) {
                pool.release(samples.removeFirst());
            }
        }
    }

    /**
     * Adjusts the window end to the next valid 40ms boundary after the given timestamp.
     * 将窗口结束调整到给定时间戳后的下一个有效40ms边界。
     */
    private void alignWindowEnd(long timestamp) {
        if (timestamp % 40_000_000L == 0) {
            windowEnd = timestamp + 40_000_000L;
        } else {
            windowEnd = (long) Math.ceil(((double) timestamp) / 40_000_000) * 40_000_000L;
        }
    }

    static class SamplePool {
        private Queue<Sample> freeSamples = new LinkedList<>();
        public SamplePool() {
            float[] values = new float[6]; // Fixed array size matching the six channels.
            for (int i = 0; i < 10; i++) {
                Sample s = new Sample();
                s.set(0, values);
                release(s);
            }
        }
        public Sample acquire() {
            Sample s = freeSamples.poll();
            if (s == null) s = new Sample();
            return s;
        }
        public void release(Sample s) {
            if (s != null && freeSamples.size() < 10) {
                freeSamples.offer(s);
            }
        }
    }

    static class Sample {
        long timestamp;
        float[] values = new float[6];
        public void set(long timestamp, float[] values) {
            this.timestamp = timestamp;
            if (values.length <= this.values.length) {
                System.arraycopy(values, 0, this.values, 0, values.length);
            }
        }
    }

    interface DataCallback {
        void onData(long timestamp, float[] avgValues);
    }
}
