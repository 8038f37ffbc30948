/*
 * Backs an ExpandableListView with one ArrayList of group items, building each group and child row
 * through data binding. Subclasses pick a layout id per group or child and fill the binding in the
 * onBind hooks. getGroupView and getChildView reuse a recycled row's binding when it has one,
 * otherwise inflate, then bind and flush. The list changes only through setDataList and
 * appendToDataList, and each calls notifyDataSetChanged so the list view redraws. Children counts
 * and child items are left to subclasses.
 */
package com.gardania.mymj.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.gardania.mymj.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView 的 data binding 适配器，数据列表为分组数据
 */
public abstract class SimpleExpandableAdapter<T> extends BaseExpandableListAdapter
        implements DataManager.DataSource<T> {

    /**
     * Owned by the adapter; callers' lists are copied into it element by element, so later changes
     * to those lists are not seen here.
     */
    private final ArrayList<T> dataList = new ArrayList<>();

    protected abstract int getGroupLayoutId(int groupPosition);

    protected abstract int getChildLayoutId(int groupPosition, int childPosition, int viewType);

    protected abstract void onBindDataToGroup(ViewDataBinding binding, int groupPosition, boolean isExpanded);

    protected abstract void onBindDataToChild(ViewDataBinding binding, int groupPosition, int childPosition,
                                              int viewType, boolean isLastChild);

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids, which is why hasStableIds reports false: an id names a slot,
        // not an item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // getBinding returns null for a view that data binding did not create, and that case falls
        // through to a fresh inflate.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getGroupLayoutId(groupPosition), parent, false);
        }
        onBindDataToGroup(binding, groupPosition, isExpanded);
        // Flushes the bindings now so the row carries its new data before the list lays it out,
        // rather than on a later frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // getChildType is 0 unless a subclass overrides it together with getChildTypeCount; the
        // same value picks the layout and is passed to the bind hook.
        int viewType = getChildType(groupPosition, childPosition);
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getChildLayoutId(groupPosition, childPosition, viewType), parent, false);
        }
        onBindDataToChild(binding, groupPosition, childPosition, viewType, isLastChild);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public List<T> getDataList() {
        // Returns the live internal list, so edits made through it skip notifyDataSetChanged.
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // A null argument leaves the adapter empty.
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void appendToDataList(List<T> dataList) {
        // The list must be non-null, since ArrayList.addAll throws NullPointerException on null.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }
}
