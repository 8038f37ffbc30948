/*
 * Shows one address row: contact name, phone, full address, a marker for the default address, and
 * an edit icon whose visibility depends on an isEditor flag. setItem and setIsEditor store their
 * value, set a dirty bit and ask for a rebind. executeBindings then takes the bits and writes only
 * the views tied to what changed. No observable fields are registered, so a change inside an
 * Address shows up only after setItem is called again or the binding is invalidated. Instances
 * come from the inflate and bind factories, which check the root view's layout tag.
 */
package com.gardania.mymj.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ViewItemAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // guideline is looked up only by id, at index 6, after the bound views at 0 to 5. No
        // expression writes to it, so its tag is not cleared.
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public final View guideline;
    public final ImageView ivEditor;
    public final TextView tvName;
    public final TextView tvPhone;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final TextView tvFullAddress;
    @NonNull
    private final ImageView ivDefault;
    private Address mItem;
    private Boolean mIsEditor;
    /**
     * Bit 1 marks a new item, 2 a new isEditor value and 4 a full invalidation. Starting at -1
     * keeps every bit set until invalidateAll in the constructor narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ViewItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields, which is why onFieldChange never handles anything.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewItemAddressBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guideline = (View) bindings[6];
        this.ivEditor = (ImageView) bindings[3];
        this.ivEditor.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.tvFullAddress = (TextView) bindings[2];
        this.tvFullAddress.setTag(null);
        this.ivDefault = (ImageView) bindings[4];
        this.ivDefault.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings (0x5 and 0x6), so it refreshes every
            // bound view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 9 routes to setIsEditor and id 13 to setItem. Other ids return false.
            case 9:
                this.setIsEditor((Boolean) variable);
                break;
            case 13:
                this.setItem((Address) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Address item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public Address getItem() {
        return this.mItem;
    }

    public void setIsEditor(@Nullable Boolean isEditor) {
        this.mIsEditor = isEditor;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsEditor() {
        return this.mIsEditor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            // No field is ever registered, so there is no case to handle and every callback
            // reports false.
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.gardania.mymj.model.Address item = this.mItem;
        java.lang.String itemPhone = null;
        boolean isEditorInverse = false;
        java.lang.String itemContact = null;
        java.lang.String itemFullAddress = null;
        java.lang.Boolean isEditor = this.mIsEditor;
        boolean itemDefault = false;
        // 0x5 is bits 1 and 4. A null item leaves name, phone and full address null and
        // itemDefault false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.phone
                itemPhone = item.phone;
                // read item.contact
                itemContact = item.contact;
                // read item.fullAddress()
                itemFullAddress = item.fullAddress();
                // read item.isDefault()
                itemDefault = item.isDefault();
            }
        }
        // 0x6 is bits 2 and 4. safeUnbox turns null into false, so a null isEditor gives true
        // here, the same as Boolean.FALSE, while Boolean.TRUE gives false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !safeUnbox(isEditor)
            isEditorInverse = !DynamicUtil.safeUnbox(isEditor);
            // read safeUnbox(!safeUnbox(isEditor))
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The flag passed is the negation of isEditor, not the value itself.
            ViewAdapter.isGone(this.ivEditor, isEditorInverse);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvFullAddress, itemFullAddress);
            // The default marker follows item.isDefault(), or false when there is no item.
            ViewAdapter.show(this.ivDefault, itemDefault);
            TextViewBindingAdapter.setText(this.tvName, itemContact);
            TextViewBindingAdapter.setText(this.tvPhone, itemPhone);
        }
    }

    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewItemAddressBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemAddressBinding>inflate(inflater, R.layout.view_item_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewItemAddressBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ViewItemAddressBinding.bind(inflater.inflate(R.layout.view_item_address, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemAddressBinding bind(@NonNull View view) {
        return ViewItemAddressBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the fixed bindings-array indices: only a root view tagged for this layout is
        // accepted, and any other tag raises a RuntimeException naming the tag found.
        if (!"layout/view_item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemAddressBinding(bindingComponent, view);
    }
}
