/*
 * Runs a countdown through a main-thread Handler. start fixes an end time on the elapsed-realtime
 * clock and runs the tick at once; each tick reports the time left and reposts itself until the
 * end time passes, then calls the finish listener instead.
 */
package com.gardania.mymj.ui.component;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：每秒回调一次剩余时间，到点回调结束
 */
public class CountDown {

    public interface OnFinishListener {
        void onFinish();
    }

    public interface OnTickListener {
        void onTick(long millisLeft);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTickListener onTickListener;
    private OnFinishListener onFinishListener;
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime doesn't jump when the wall clock is changed.
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
                return;
            }
            if (onTickListener != null) {
                onTickListener.onTick(left);
            }
            // 下一次回调落在整秒处
            long delay = left % 1000;
            // Example: 2500 ms left posts after 500 ms, then 2000 ms left posts after a full 1000
            // ms.
            handler.postDelayed(this, delay == 0 ? 1000 : delay);
        }
    };

    public CountDown(OnTickListener onTickListener, OnFinishListener onFinishListener) {
        this.onTickListener = onTickListener;
        this.onFinishListener = onFinishListener;
    }

    /**
     * 开始倒计时（会取消正在进行的倒计时）
     *
     * @param millis 倒计时长度
     */
    public void start(long millis) {
        cancel();
        endTime = SystemClock.elapsedRealtime() + millis;
        // Runs on the caller's thread, so the first onTick, or onFinish when millis is zero or
        // negative, happens inside start.
        tick.run();
    }

    public void cancel() {
        // Stops further ticks without calling onFinish.
        handler.removeCallbacks(tick);
    }
}
