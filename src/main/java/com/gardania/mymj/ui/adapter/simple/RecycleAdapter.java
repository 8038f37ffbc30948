/*
 * Base RecyclerView adapter that inflates a data binding layout per view type and binds each
 * element to the layout's item variable. Subclasses supply getLayoutId and may override onBindData
 * to set more variables. The adapter owns its list: setDataList replaces the contents and
 * appendToDataList extends them, each refreshing the whole view. getDataList exposes the live list
 * through DataManager.DataSource.
 */
package com.gardania.mymj.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.BR;
import com.gardania.mymj.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的 data binding 适配器，item 布局的变量 item 绑定数据
 */
public abstract class RecycleAdapter<T> extends RecyclerView.Adapter<RecycleAdapter.ViewHolder>
        implements DataManager.DataSource<T> {

    private final ArrayList<T> dataList = new ArrayList<>();

    protected abstract int getLayoutId(int viewType);

    protected void onBindData(ViewDataBinding binding, T data, int position) {
        binding.setVariable(BR.item, data);
        // executePendingBindings applies the values at once, so the row is correct before it is
        // measured and drawn rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(viewType), parent, false);
        // The holder keeps only the root view; onBindViewHolder recovers the binding from it with
        // DataBindingUtil.getBinding.
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        onBindData(binding, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList.clear();
        // A null list leaves the adapter empty instead of failing.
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
