/*
 * One product property: a name above a horizontally scrolling row of value chips, of which at most
 * one is selected. setData builds a chip per value, clears the selection, then reapplies any ids
 * given earlier through setSelected, so the two calls can come in either order. A tap selects its
 * chip first and then asks the listener, going back to the previous chip if the listener refuses.
 * selectedPosition indexes into values and is -1 when nothing is selected.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.model.SpuDetail;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * 一个商品规格：规格名和一行可选的规格值，只能选中一个
 */
public class PropertyView extends LinearLayout {

    public interface OnItemSelectedListener {
        /**
         * @return true表示接受这次选择
         */
        boolean onItemSelected(View view, SpuDetail.PropertyValue property, int position);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#E8383D");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private TextView tvName;
    private LinearLayout llValues;
    /**
     * Stays null until setData; applySelectedIds and getSelectedId both treat null as no data yet.
     */
    private List<SpuDetail.PropertyValue> values;
    /**
     * Held by reference, not copied, so later changes to the caller's set take effect at the next
     * setData.
     */
    private LinkedHashSet<String> selectedIds;
    private int selectedPosition = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public PropertyView(Context context) {
        super(context);
        init(context);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int padding = dp2px(12);
        setPadding(padding, padding, padding, 0);
        tvName = new TextView(context);
        tvName.setTextColor(COLOR_NORMAL);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvName);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        llValues = new LinearLayout(context);
        llValues.setOrientation(HORIZONTAL);
        scrollView.addView(llValues);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp2px(8);
        addView(scrollView, params);
    }

    public void setData(SpuDetail.Property property) {
        tvName.setText(property.name);
        values = property.values;
        // Reset before the chips are rebuilt, since an index into the old values means nothing for
        // the new ones.
        selectedPosition = -1;
        llValues.removeAllViews();
        for (int i = 0; i < values.size(); i++) {
            llValues.addView(createItem(values.get(i), i));
        }
        // Picks the first value, in list order, whose id is in selectedIds; with no match the
        // selection stays at -1.
        applySelectedIds();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 选中id在集合中的规格值（数据还没设置时，等setData时再选中）
     */
    public void setSelected(LinkedHashSet<String> ids) {
        selectedIds = ids;
        applySelectedIds();
    }

    /**
     * @return 选中的规格值的id，没有选中时为null
     */
    public String getSelectedId() {
        if (values == null || selectedPosition < 0) {
            return null;
        }
        return values.get(selectedPosition).id;
    }

    private void applySelectedIds() {
        // Returns quietly until both the values and the ids exist.
        if (values == null || selectedIds == null) {
            return;
        }
        for (int i = 0; i < values.size(); i++) {
            if (selectedIds.contains(values.get(i).id)) {
                select(i);
                return;
            }
        }
    }

    private TextView createItem(final SpuDetail.PropertyValue value, final int position) {
        TextView item = new TextView(getContext());
        item.setText(value.name);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        item.setPadding(dp2px(12), dp2px(5), dp2px(12), dp2px(5));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp2px(10);
        item.setLayoutParams(params);
        setItemStyle(item, false);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected chip does nothing and doesn't call the listener.
                if (position == selectedPosition) {
                    return;
                }
                // 先选中，让监听器里getSelectedId()拿到新值；监听器不接受时恢复
                int last = selectedPosition;
                select(position);
                if (onItemSelectedListener != null && !onItemSelectedListener.onItemSelected(v, value, position)) {
                    // last may be -1, which unstyles every chip and leaves nothing selected.
                    select(last);
                }
            }
        });
        return item;
    }

    private void select(int position) {
        // Restyles every chip, so the old chip is cleared and the new one marked in one pass; -1
        // marks none.
        selectedPosition = position;
        for (int i = 0; i < llValues.getChildCount(); i++) {
            setItemStyle((TextView) llValues.getChildAt(i), i == position);
        }
    }

    private void setItemStyle(TextView item, boolean selected) {
        int color = selected ? COLOR_SELECTED : COLOR_NORMAL;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp2px(3));
        // Half of 1 dp, at least 1 px: at density 3 that is 3 / 2 = 1 px, and at density 1.5 it is
        // 1 / 2 = 0, raised to 1.
        background.setStroke(Math.max(1, dp2px(1) / 2), selected ? COLOR_SELECTED : Color.parseColor("#DDDDDD"));
        background.setColor(Color.WHITE);
        // A new drawable per call, so each chip owns its background and restyling one never
        // changes another.
        item.setBackgroundDrawable(background);
        item.setTextColor(color);
        item.setSelected(selected);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
