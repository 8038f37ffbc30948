/*
 * A TextView that, once startCountDown is called, disables itself and shows the seconds left of a
 * 60-second CountDown, then restores its earlier text and re-enables when the countdown ends or
 * the view is detached.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 获取验证码按钮：点击后倒计时60秒，期间不可点击，结束后恢复原来的文字
 */
public class CountDownTextView extends TextView {

    private static final long DURATION = 60 * 1000L;

    private CharSequence originText;
    private boolean counting;

    private final CountDown countDown = new CountDown(new CountDown.OnTickListener() {
        @Override
        public void onTick(long millisLeft) {
            // Rounds up: 59500 ms left shows 60 and 1 ms shows 1, so the label never reads 0.
            setText(String.format(Locale.getDefault(), "%d秒后重新获取", (millisLeft + 999) / 1000));
        }
    }, new CountDown.OnFinishListener() {
        @Override
        public void onFinish() {
            stopCountDown();
        }
    });

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        if (!counting) {
            // Saved only on the first start, so restarting mid-countdown keeps the real original
            // text rather than a countdown string.
            originText = getText();
            counting = true;
        }
        setEnabled(false);
        countDown.start(DURATION);
    }

    private void stopCountDown() {
        countDown.cancel();
        if (counting) {
            counting = false;
            setText(originText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending ticks and restores text and enabled state once the view leaves the
        // window.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
