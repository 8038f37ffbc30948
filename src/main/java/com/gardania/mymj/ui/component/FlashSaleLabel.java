/*
 * A red banner showing a flash-sale price and a countdown to the sale's start or end. setData
 * works out which phase the current time falls in and starts the shared CountDown toward that
 * moment with a matching prefix. Each tick rewrites tvTime through formatTime, and reaching zero
 * goes to the external OnFinishListener. start and end are kept so isSale can test the current
 * time against them later, and the countdown is cancelled on detach.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;

import java.util.Date;
import java.util.Locale;

/**
 * 秒杀标签：显示秒杀价和活动开始/结束的倒计时，倒计时到点时回调OnFinishListener
 */
public class FlashSaleLabel extends LinearLayout {

    private TextView tvPrice;
    private TextView tvTime;
    private Date start;
    private Date end;
    private String prefix;
    /**
     * Set from outside; called when whichever countdown is running reaches zero, the one toward
     * the start included.
     */
    private CountDown.OnFinishListener onFinishListener;

    private final CountDown countDown = new CountDown(new CountDown.OnTickListener() {
        @Override
        public void onTick(long millisLeft) {
            // prefix is set in setData before each start, so it matches the moment being counted
            // toward.
            tvTime.setText(prefix + formatTime(millisLeft));
        }
    }, new CountDown.OnFinishListener() {
        @Override
        public void onFinish() {
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        }
    });

    public FlashSaleLabel(Context context) {
        super(context);
        init(context);
    }

    public FlashSaleLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#E8383D"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        tvPrice = new TextView(context);
        tvPrice.setTextColor(Color.WHITE);
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Zero width with weight 1 makes the price take all the space left of the time text.
        addView(tvPrice, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvTime = new TextView(context);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(tvTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnFinishListener(CountDown.OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * @param price 秒杀价（元）
     * @param start 活动开始时间，非秒杀时为null
     * @param end   活动结束时间，非秒杀时为null
     */
    public void setData(String price, Date start, Date end) {
        this.start = start;
        this.end = end;
        // Cancels the previous countdown first so its ticks don't overwrite the new state.
        countDown.cancel();
        tvPrice.setText(getResources().getString(R.string.rmb) + price);
        // Wall-clock time compared with the given dates; CountDown then measures the remaining
        // span on its own clock.
        long now = System.currentTimeMillis();
        // Before start counts to start; between start and end counts to end; past an end shows the
        // ended text; otherwise, as with no dates or a past start and no end, the time text is
        // blank.
        if (start != null && now < start.getTime()) {
            prefix = "距开始 ";
            countDown.start(start.getTime() - now);
        } else if (end != null && now < end.getTime()) {
            prefix = "距结束 ";
            countDown.start(end.getTime() - now);
        } else if (end != null) {
            tvTime.setText("活动已结束");
        } else {
            tvTime.setText("");
        }
    }

    /**
     * @return 是否可以购买：不是秒杀，或者当前处于秒杀活动时间内
     */
    public boolean isSale() {
        long now = System.currentTimeMillis();
        // Both bounds are inclusive and a missing bound doesn't restrict, so with no dates this is
        // always true.
        return (start == null || now >= start.getTime()) && (end == null || now <= end.getTime());
    }

    private static String formatTime(long millis) {
        // Rounds up to whole seconds. Example: 90061000 ms gives 90061 s, that is 1 day and 3661
        // s, shown as "1天 01:01:01"; under a day only the hh:mm:ss part appears.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onDetachedFromWindow() {
        countDown.cancel();
        super.onDetachedFromWindow();
    }
}
