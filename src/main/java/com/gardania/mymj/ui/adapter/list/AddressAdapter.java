/*
 * Binds each Address to the view_item_address layout through data binding. It also passes every
 * row an edit-mode flag that is fixed when the adapter is constructed.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemAddressBinding;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

/**
 * 功能描述: 地址
 */

public class AddressAdapter extends SimpleAdapter<Address> {
    private boolean isEdit;

    public AddressAdapter(boolean isEdit) {
        // There is no setter, so every row of one adapter shows the same mode, and switching modes
        // needs a new adapter.
        this.isEdit = isEdit;
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_address;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Address data, int position) {
        ViewItemAddressBinding b = (ViewItemAddressBinding) binding;
        // The flag is set on every bind, so a recycled row always shows this adapter's mode.
        b.setIsEditor(isEdit);
        super.onBindData(binding, data, position);
    }
}
