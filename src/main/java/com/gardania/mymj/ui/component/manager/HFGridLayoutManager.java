/*
 * A grid where the first and last adapter positions fill a whole row, for a header and a footer,
 * and every other item takes one span.
 */
package com.gardania.mymj.ui.component.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class HFGridLayoutManager extends GridLayoutManager {

    public HFGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        initSpanSzie();
    }

    private void initSpanSzie() {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With spanCount 3 and 10 items, positions 0 and 9 get size 3 and positions 1 to 8
                // get size 1.
                return position == 0 || position == getItemCount() - 1 ? getSpanCount() : 1;
            }
        });
    }

}
