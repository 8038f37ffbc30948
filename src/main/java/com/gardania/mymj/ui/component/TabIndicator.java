/*
 * Draws a bar split into equal slots, one per page of a FixedViewPager, with a highlighted block
 * that slides as the pager scrolls. setViewPager stores the pager and slot count and registers
 * this view as the pager's indicate listener. onPageScrolled then records the page and fraction
 * and requests a redraw, and onDraw turns them into the block's x position. Nothing is drawn until
 * a pager and a nonzero count are set.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TabIndicator extends View implements FixedViewPager.IndicateLintener {

    private static final String TAG = "TabIndicator";
    /**
     * 当前处于的页面
     */
    private int mCurrentPage;
    /**
     * ViewPager的滚动状态
     */
    private int mScrollState;
    /**
     * viewpager实例
     */
    private FixedViewPager mViewPager;
    private int mLastOffset;
    /**
     * 画笔-选中的块
     */
    private Paint mPaintSelectRect = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 画笔-未选中的块
     */
    private Paint mPaintUnSelectRect = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 当前页面的滚动偏移比例
     */
    private float mPageOffset;
    /**
     * indicator中选中highLine的高度
     */
    private int mSelectRectHeight;
    /**
     * indicator中未选中highLine的高度
     */
    private int mUnSelectRectHeight;


    /**
     * 需要显示的indicator个数
     */
    private int mIndicatorCount;

    public TabIndicator(Context context) {
        super(context);
        initView();
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mPaintSelectRect.setColor(0xFF00C18F);
        mPaintSelectRect.setColor(0xFF00C18F);
        mPaintUnSelectRect.setColor(getResources().getColor(android.R.color.white));
    }

    public void setPaintSelectRect(int color) {
        mPaintSelectRect.setColor(color);
    }


    /**
     * 与fixedViewPager关联后由该函数获取并设置居底显示的tab指示器数量
     */
    public void setViewPager(FixedViewPager view) {
        if (view != null) {
            // A pager without an adapter is passed with a count of 0 and still reaches the
            // overload below, which throws for it.
            setViewPager(view, view.getAdapter() == null ? 0 : view.getAdapter().getCount());
        }
    }

    /**
     * 设置ViewPager引用
     * 实际中应该由外层主动调用该函数，将ViewPager实例赋值过来并设定indicate个数
     * 注：该设置指示器个数函数要求外层的viewPager中FragmentPager#getCount()返回实际的界面个数;
     */
    public void setViewPager(FixedViewPager view, int indicatorCount) {
        if (view == null) {
            mViewPager = view;
            mCurrentPage = 0;
            invalidate();
            return;
        }
        // Returning here also skips updating the count, so calling again with the same pager and a
        // new count keeps the old count.
        if (mViewPager == view) {
            // 表示已进行设置
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException(
                    "ViewPager does not have adapter instance.");
        }
        mIndicatorCount = indicatorCount;
        mViewPager = view;
        mCurrentPage = mViewPager.getCurrentItem();
        mViewPager.setIndicateLintener(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mIndicatorCount == 0) {
            return;
        }
        // Both heights are the full view height, so the unselected fill below spans the whole
        // view, from top 0 to the bottom.
        mSelectRectHeight = mUnSelectRectHeight = getHeight();
        // 首先将整块区域填充为空白
        canvas.drawRect(0, mSelectRectHeight - mUnSelectRectHeight, getWidth(), mSelectRectHeight, mPaintUnSelectRect);
        // Integer division: 400 px over 3 slots gives 133 px each, leaving 1 px on the right that
        // the block never covers.
        int itemWidth = getWidth() / mIndicatorCount;

        int offset;
        if (mPageOffset != 0f) {
            // Example: 400 px and 4 slots give itemWidth 100; page 1 at offset 0.5 gives 50 + 100
            // = 150, so the block spans 150 to 250, halfway to slot 2.
            offset = (int) (mPageOffset * itemWidth + mCurrentPage * itemWidth);
        } else {
            offset = mCurrentPage * itemWidth;
        }

        // 调整X位置显示指示器
        canvas.drawRect(offset, 0, offset + itemWidth, mSelectRectHeight, mPaintSelectRect);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        postInvalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Moves the block without touching the pager; the next onPageScrolled overwrites the page
     * again.
     */
    public void setCurrentItem(int currentItem) {
        mCurrentPage = currentItem;
        postInvalidate();
    }
}
