/*
 * Base ListView/GridView adapter using the same data binding scheme: each row's layout, chosen per
 * view type by the subclass, receives its element as the item variable. The adapter owns its list.
 * setDataList replaces and appendToDataList extends it, each calling notifyDataSetChanged, and
 * getDataList hands out the live list to DataManager.DataSource users.
 */
package com.gardania.mymj.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardania.mymj.BR;
import com.gardania.mymj.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 的 data binding 适配器，item 布局的变量 item 绑定数据
 */
public abstract class SimpleAdapter<T> extends BaseAdapter implements DataManager.DataSource<T> {

    private final ArrayList<T> dataList = new ArrayList<>();

    protected abstract int getLayoutId(int viewType);

    protected void onBindData(ViewDataBinding binding, T data, int position) {
        binding.setVariable(BR.item, data);
        binding.executePendingBindings();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused only when it carries a binding; otherwise a new binding
        // is inflated for the position's view type. For example, the first call for a row gets a
        // null convertView and inflates, while a row scrolled back into view is rebound in place.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getLayoutId(getItemViewType(position)), parent, false);
        }
        onBindData(binding, getItem(position), position);
        return binding.getRoot();
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList.clear();
        // A null list leaves the adapter empty.
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void appendToDataList(List<T> dataList) {
        // There is no null check here, unlike setDataList; a null list throws NullPointerException
        // from addAll.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * For callers that edited elements of the list from getDataList directly and need the rows
     * redrawn.
     */
    public void notifyDataChange() {
        notifyDataSetChanged();
    }
}
