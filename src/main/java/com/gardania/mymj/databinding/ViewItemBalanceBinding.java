/*
 * Shows one cart item row in a balance list: product image, SKU name, properties, price and a
 * quantity line. A single CartItem variable drives every bound view. setItem sets bit 1 and
 * requests a rebind, and executeBindings reads all fields from the item and writes all five views
 * together. There are no observable fields, so edits made inside a CartItem appear only after
 * setItem or invalidateAll. llRight, layoutPresents and rvPresents are exposed by id for callers
 * but are not bound here.
 */
package com.gardania.mymj.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

public class ViewItemBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three id-only views take indices 6 to 8, after the tagged bound views at 0 to 5.
        // None is written by expressions, so their tags are kept.
        sViewsWithIds.put(R.id.llRight, 6);
        sViewsWithIds.put(R.id.layoutPresents, 7);
        sViewsWithIds.put(R.id.rvPresents, 8);
    }

    public final ImageView ivProductImg;
    public final LinearLayout layoutPresents;
    public final LinearLayout llRight;
    public final RecyclerView rvPresents;
    public final TextView tvPropreties;
    public final TextView tvQuantity;
    public final TextView tvShowPrice;
    public final TextView tvSkuName;
    @NonNull
    private final LinearLayout rootLayout;
    private CartItem mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. executeBindings checks them together
     * as 0x3, so either one refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public ViewItemBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewItemBalanceBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivProductImg = (ImageView) bindings[1];
        this.ivProductImg.setTag(null);
        this.layoutPresents = (LinearLayout) bindings[7];
        this.llRight = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPresents = (RecyclerView) bindings[8];
        this.tvPropreties = (TextView) bindings[3];
        this.tvPropreties.setTag(null);
        this.tvQuantity = (TextView) bindings[5];
        this.tvQuantity.setTag(null);
        this.tvShowPrice = (TextView) bindings[4];
        this.tvShowPrice.setTag(null);
        this.tvSkuName = (TextView) bindings[2];
        this.tvSkuName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x3 check, so the first pass writes every view even before an
            // item is set.
            this.mDirtyFlags = 2L;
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
            // Id 13 is the only variable. Any other id returns false.
            case 13:
                this.setItem((CartItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CartItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public CartItem getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            // No field is ever registered, so every callback reports false.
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
        com.gardania.mymj.model.CartItem item = this.mItem;
        java.lang.String itemGetImage = null;
        java.lang.String itemProperties = null;
        java.lang.String itemGetSkuName = null;
        int itemGetQuantity = 0;
        java.lang.String itemGetOrderShowPrice = null;
        java.lang.String tvQuantityGetResourcesGetStringQuantity = null;
        java.lang.String stringRes_quantity = null;
        // With a null item, the image, properties, SKU name and price stay null and the quantity
        // stays 0. The quantity string is still built, so the row shows the resource text followed
        // by "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getImage()
                itemGetImage = item.getImage();
                // read item.properties
                itemProperties = item.properties;
                // read item.getSkuName()
                itemGetSkuName = item.getSkuName();
                // read item.getQuantity()
                itemGetQuantity = item.getQuantity();
                // read item.getOrderShowPrice()
                itemGetOrderShowPrice = item.getOrderShowPrice();
            }
            // read @string/quantity
            stringRes_quantity = this.tvQuantity.getResources().getString(R.string.quantity);
            // read @string/quantity + item.getQuantity()
            tvQuantityGetResourcesGetStringQuantity = stringRes_quantity + itemGetQuantity;
        }
        // Same 0x3 mask as the read step, so values are always read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL (null for a null item) is passed together with the img_default
            // drawable looked up from this view's resources.
            ImageAdapter.loadImage(this.ivProductImg, itemGetImage, getDrawableFromResource(this.ivProductImg, R.drawable.img_default));
            TextViewBindingAdapter.setText(this.tvPropreties, itemProperties);
            // The resource text and the number are joined with no separator added here. A quantity
            // of 2 appends "2" directly to the resource text.
            TextViewBindingAdapter.setText(this.tvQuantity, tvQuantityGetResourcesGetStringQuantity);
            TextViewBindingAdapter.setText(this.tvShowPrice, itemGetOrderShowPrice);
            TextViewBindingAdapter.setText(this.tvSkuName, itemGetSkuName);
        }
    }

    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewItemBalanceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemBalanceBinding>inflate(inflater, R.layout.view_item_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewItemBalanceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the layout-tag check also applies
        // to this path.
        return ViewItemBalanceBinding.bind(inflater.inflate(R.layout.view_item_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemBalanceBinding bind(@NonNull View view) {
        return ViewItemBalanceBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted, because the constructor's fixed
        // array indices depend on it. Any other tag throws a RuntimeException naming the tag
        // found.
        if (!"layout/view_item_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBalanceBinding(bindingComponent, view);
    }
}
