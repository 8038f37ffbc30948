/*
 * Wraps a single-type recycler adapter so it can show an optional header view before its items and
 * an optional footer after them. The header and footer are kept as fields, counted in
 * getItemCount, given the view types -1 and -2, and handed to their own holders. All other
 * positions are shifted past the header before they reach the base adapter.
 */
package com.gardania.mymj.ui.adapter.list;

import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.loadmore.RecyclerViewHandler;
import com.gardania.mymj.ui.adapter.simple.RecycleAdapter;

/**
 * recyclerVie头或尾布局 单类型Adapter
 */
public abstract class HFAdapter<T> extends RecycleAdapter<T> implements RecyclerViewHandler.HaeaderAndFooter {
    /**
     * Reserved view types, checked in onCreateViewHolder before the base adapter is asked for a
     * holder.
     */
    private static final int RECYCLER_HEADER = -1;
    private static final int RECYCLER_FOOTER = -2;
    private View headerView;
    private View footerView;

    @Override
    public void addHeader(View view) {
        this.headerView = view;
        notifyDataSetChanged();
    }

    @Override
    public void removeHeader(View view) {
        this.headerView = null;
        notifyItemRemoved(0);
    }

    @Override
    public void addFooter(View view) {
        this.footerView = view;
        notifyDataSetChanged();
    }

    @Override
    public void removeFooter(View view) {
        this.footerView = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        if (headerView != null) size++;
        if (footerView != null) size++;
        return size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single stored views rather than inflating new ones.
        return viewType == RECYCLER_HEADER ? new ViewHolder(headerView) : viewType == RECYCLER_FOOTER ? new ViewHolder
                (footerView) :
                super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // Example with 3 items, a header and a footer: the count is 5, pos 0 is the header, pos 1
        // to 3 become positions 0 to 2, and pos 4 gives position 3, which equals size - 1 = 3, so
        // it is the footer.
        int position = pos;
        int size = getItemCount();
        if (headerView != null) {
            size--;
            position--;
            if (pos == 0) return;
        }
        if (footerView != null && position == size - 1) return;
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int pos) {
        int position = pos;
        int size = getItemCount();

        // Same mapping as onBindViewHolder, so the view type and the binding agree for each
        // adapter position.
        if (headerView != null) {
            size--;
            position--;
            if (pos == 0) return RECYCLER_HEADER;
        }
        if (footerView != null && position == size - 1) return RECYCLER_FOOTER;
        return super.getItemViewType(position);
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public View getFooterView() {
        return footerView;
    }
}
