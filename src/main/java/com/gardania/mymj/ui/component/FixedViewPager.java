/*
 * A ViewPager whose swipe paging can be switched off and whose page-change callbacks go to one
 * indicator listener. init registers a single OnPageChangeListener that passes scroll, selection
 * and scroll-state events to indicateLintener when one is set. disableScroll makes both touch
 * entry points refuse the gesture.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的ViewPager，页面滚动状态转给指示器（TabIndicator）
 */
public class FixedViewPager extends ViewPager {

    public interface IndicateLintener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private boolean scrollDisabled;
    private IndicateLintener indicateLintener;

    public FixedViewPager(Context context) {
        super(context);
        init();
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Registered once at construction; the target is looked up per event, so
        // setIndicateLintener can swap or clear it at any time.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicateLintener != null) {
                    indicateLintener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicateLintener != null) {
                    indicateLintener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicateLintener != null) {
                    indicateLintener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setIndicateLintener(IndicateLintener indicateLintener) {
        this.indicateLintener = indicateLintener;
    }

    /**
     * @param disable true表示不让手势滑动
     */
    public void disableScroll(boolean disable) {
        scrollDisabled = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets children keep their own touches while paging is off.
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false ends gesture handling here, so swipes don't move pages; setCurrentItem
        // still changes pages in code.
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
