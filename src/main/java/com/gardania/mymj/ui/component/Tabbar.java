/*
 * Bottom tab bar built from parallel arrays of labels, normal icons and selected icons, with one
 * tab per label. Each tab is inflated from the same layout and added as a child, so child index
 * equals tab index. Selection is tracked in currentPos and changed only through updateTab, which
 * swaps the icon and title state of the old and new tab. Taps go through the listener, which may
 * veto the switch; without a listener, taps change nothing. The selected index survives view state
 * saving through State.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;

/**
 * Description:首页-底部TabHost
 */
public class Tabbar extends LinearLayout {

    /**
     * Its length sets how many tabs exist. icons and selected must have at least as many entries,
     * since they are read at the same index.
     */
    private String[] labels = {"首页", "分类", "消息", "销售", "我"};
    @DrawableRes
    private final int[] icons = new int[]{
            R.drawable.ic_home_page, R.drawable.ic_class, R.drawable.ic_news,
            R.drawable.ic_sale, R.drawable.ic_me
    };
    @DrawableRes
    private final int[] selected = {
            R.drawable.ic_home_page_click, R.drawable.ic_class_click, R.drawable.ic_news_click,
            R.drawable.ic_sale_click, R.drawable.ic_me_click
    };

    /**
     * 当前所在的位置
     */
    private int currentPos;
    private Paint mPaint;
    /**
     * Sized from labels, which is already set because field initializers run in declaration order.
     */
    private final Tab[] tabs = new Tab[labels.length];
    private OnTabSelectedListener mListener;

    public Tabbar(Context context) {
        super(context);
        initPaint();
        initView();
    }

    public Tabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initView();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        mPaint.setTextSize(14);
    }

    private void initView() {
        for (int i = 0; i < labels.length; i++) {
            final int position = i;
            String title = labels[i];
            @DrawableRes int icon = icons[i];
            @DrawableRes int selectedIcon = selected[i];
            // 创建tab
            @LayoutRes int layoutId = R.layout.view_tab;
            final Tab tab = createTab(layoutId, title, icon, selectedIcon);
            tabs[i] = tab;

            tab.rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // If onTabSelect returns true, the switch is blocked. Only on false is the
                        // tab updated and onTabSelected called, and by then currentPos already
                        // holds the new position.
                        if (!mListener.onTabSelect(position, tab.rootView)) {
                            updateTab(currentPos, position);
                            mListener.onTabSelected(position, tab.rootView);
                        }
                    }
                }
            });
            addView(tab.rootView);
        }
        // currentPos starts at 0, so updateTab(0, 0) would do nothing. Passing 1 as the last tab
        // forces tab 0 into its selected look and tab 1 into its plain one.
        updateTab(1, 0); // 初始选中首页
    }

    /**
     * 创建每个tab
     */
    private Tab createTab(int layoutId, String text, @DrawableRes int icon, @DrawableRes int selectedIcon) {
        // Inflated with this as parent but not attached, so the layout's LinearLayout parameters
        // apply; initView adds it afterwards.
        View layout = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTabText);
        ImageView ivIcon = (ImageView) layout.findViewById(R.id.ivTabIcon);
        Tab tab = new Tab();
        tab.ivIcon = ivIcon;
        tab.tvTitle = tvTitle;
        tab.icon = icon;
        tab.selectedIcon = selectedIcon;
        tab.rootView = layout;
        tvTitle.setText(text);
        ivIcon.setImageResource(icon);
        if (layoutId == R.layout.view_tab_shopcart) {
            TextView tvBadge = (TextView) layout.findViewById(R.id.tvBadge);
            tab.tvBadge = tvBadge;
        }
        return tab;
    }

    /**
     * 设置选中tab
     */
    public void setSelectItem(int position) {
        // Unlike setCurrentItem, there is no range check: an index outside tabs throws from the
        // array access in updateTab.
        if (position != currentPos) {
            updateTab(currentPos, position);
        }
    }

    /**
     * 更新选中Tab状态
     */
    private void updateTab(int last, int now) {
        // Skipping equal indexes avoids deselecting the tab that is being selected. Both indexes
        // must be within tabs.
        if (last != now) {
            Tab lTab = tabs[last];
            lTab.tvTitle.setSelected(false);
            lTab.ivIcon.setImageResource(lTab.icon);
            Tab nTab = tabs[now];
            nTab.tvTitle.setSelected(true);
            nTab.ivIcon.setImageResource(nTab.selectedIcon);
            currentPos = now;
        }
    }

    public void setCurrentItem(int position) {
        // getChildCount equals the number of tabs, since only tab roots are added as children.
        if (position < 0 || position >= getChildCount()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        updateTab(currentPos, position);
    }

    public int getCurrentPosition() {
        return currentPos;
    }

    /**
     * 设置点击监听器
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 设置默认选择项
     */
    public void setCurrentPosition(int defaultSelected) {
        if (defaultSelected < 0 || defaultSelected >= getChildCount()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        updateTab(currentPos, defaultSelected);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return mListener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        State state = new State(superState);
        // Only the selected index is saved, and the framework saves view state only for views that
        // have an id.
        state.position = currentPos;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof State)) {
            super.onRestoreInstanceState(state);
        } else {
            State ss = (State) state;
            // A restored index equal to the current one does nothing; otherwise the saved tab is
            // shown selected. The listener is not called.
            updateTab(currentPos, ss.position);
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * 顶部分割线
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Draws a line from the top-left corner to the top-right, ending 2 px down, in the darker
        // gray paint.
        canvas.drawLine(0, 0, width, 2, mPaint);
    }

    /**
     * 点击回调
     */
    public interface OnTabSelectedListener {
        /**
         * 点击前拦截处理
         *
         * @return true, 拦截点击事件
         */
        boolean onTabSelect(int position, View tab);

        void onTabSelected(int position, View tab);
    }

    private static class Tab {
        public TextView tvTitle;
        public ImageView ivIcon;
        public TextView tvBadge;
        @DrawableRes
        public int icon;
        @DrawableRes
        public int selectedIcon;
        public String text;
        public View rootView; // 根布局
    }

    private static class State extends BaseSavedState {

        public int position;

        public State(Parcelable superState) {
            super(superState);
        }

        public State(Parcel source) {
            super(source);
            // Reads position after the base state, the same order writeToParcel writes it in; the
            // two must stay in step.
            this.position = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.position);
        }

        /**
         * Lets the framework rebuild State from a parcel when restoring.
         */
        public static final Creator<State> CREATOR = new Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }
}
