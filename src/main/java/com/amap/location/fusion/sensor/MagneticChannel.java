package com.amap.location.fusion.sensor;

/**
 * Interpolates timestamped six-channel samples onto fixed 40 ms boundaries.
 */
public class MagneticChannel {
    // State for the magnetic channel.
    private long nextBoundary = -1;
    private final Bucket older;
    private final Bucket newer;
    float[] output = new float[6];

    private final DataCallback listener;

    public MagneticChannel(DataCallback listener) {
        this.listener = listener;
        this.older = new Bucket();
        this.newer = new Bucket();
    }

    /**
     * Add a sample (timestamp + axis values); may emit values at fixed boundaries.
     * 添加样本（时间戳+轴值）；可能会在固定的边界上发射值。
     */
    public void feed(long timestamp, float[] values) {
        // Start aligning boundary on first sample.
        // 在第一个样本时开始调整边界
        if (nextBoundary < 0) {
            alignBoundary(timestamp);
        }

        final boolean isOld = (timestamp < nextBoundary);

        // Store datas in bucket.
        // 在桶里存数据
        if (isOld) {
            older.set(timestamp, values);
        } else {
            newer.set(timestamp, values);
        }

        final boolean possibleGap = ((older.timestamp > 0) && (newer.timestamp > 0));
        if (possibleGap && ((newer.timestamp - older.timestamp) > 200_000_000L)) {
            // On a large gap, restart from the newer sample.
            // 间隔过大时，从较新的样本重新开始
            older.copyFrom(newer);
            newer.copyFrom(null);
            alignBoundary(timestamp);
        }

        final boolean shouldEmit = ((newer.timestamp > 0) && (older.timestamp > 0));
        if (shouldEmit) {
            long baseTime = older.timestamp;
            double timeDelta = (newer.timestamp - baseTime);
            long boundarySample = nextBoundary;

            // Interpolate at fixed intervals.
            // 以固定的时间间隔插值
            while (boundarySample <= newer.timestamp) {
                // Interpolate output values.
                // 对各轴值进行线性插值
                for (int k = 0; k < 6; k++) {
                    output[k] = older.values[k] + (newer.values[k] - older.values[k]) * (float) ((boundarySample - older.timestamp) / timeDelta);
                }
                if (listener != null) {
                    listener.onData(boundarySample, output);
                }
                nextBoundary = boundarySample;
                boundarySample += 40_000_000;
            }

            older.copyFrom(newer);
            newer.copyFrom(null);
            nextBoundary += 40_000_000;
        }
    }

    /**
     * Round the given timestamp up to the next 40ms boundary.
     * 将给定的时间戳向上对齐到下一个40ms边界。
     */
    private void alignBoundary(long timestamp) {
        if (timestamp % 40_000_000L == 0) {
            nextBoundary = timestamp + 40_000_000L;
        } else {
            nextBoundary = (long) Math.ceil(((double) timestamp) / 40_000_000) * 40_000_000L;
        }
    }

    // Bucket for storing one timestamped six-channel sample.
    // 用于存储一个带时间戳样本的桶
    static class Bucket {
        long timestamp;
        float[] values = new float[6];

        public void copyFrom(Bucket other) {
            if (other != null) {
                set(other.timestamp, other.values);
            } else {
                this.timestamp = 0;
            }
        }
        public void set(long timestamp, float[] values) {
            this.timestamp = timestamp;
            if (values.length <= this.values.length) {
                System.arraycopy(values, 0, this.values, 0, values.length);
            }
        }
    }

    interface DataCallback {
        void onData(long timestamp, float[] interpolatedValues);
    }
}
