/*
 * Binds one product row from a Product: it loads the thumbnail into ivProductImg and writes the
 * stock and price texts. llRight and tvName are only exposed as fields and receive no value.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under lock and applies every value when bit 0x1 or 0x2 was set. Instances
 * come from the static inflate and bind methods, and bind checks the root view's tag first.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

public class ViewItemProductBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views located by id rather than by binding tag: llRight lands in slot 4 and tvName in slot 5
     * of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llRight, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    
    public final ImageView ivProductImg;
    
    public final LinearLayout llRight;
    
    private final RelativeLayout rootLayout;
    
    private final TextView tvRepertory;
    
    private final TextView tvPrice;
    
    
    public final TextView tvName;
    private Product mItem;
    
    private long mDirtyFlags = -1L;
    public ViewItemProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Six slots, 0 to 5: 0 root, 1 image, 2 stock text, 3 price text, and 4 and 5 from
                // sViewsWithIds; only the views that receive values get their tags reset, so
                // llRight and tvName keep theirs.
                final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivProductImg = ((ImageView) bindings[1] );
        this.ivProductImg.setTag(null);
        this.llRight = ((LinearLayout) bindings[4] );
        this.rootLayout = ((RelativeLayout) bindings[0] );
        this.rootLayout.setTag(null);
        this.tvRepertory = ((TextView) bindings[2] );
        this.tvRepertory.setTag(null);
        this.tvPrice = ((TextView) bindings[3] );
        this.tvPrice.setTag(null);
        this.tvName = ((TextView) bindings[5] );
        setRootTag(root);
                invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2, which alone passes the 0x3 test and forces the image and
            // both texts to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                // Id 13 routes to setItem and needs a Product or null; any other id returns false
                // and leaves the binding as it was.
                switch(variableId) {
            case 13 :
                setItem((Product) variable);
                variableSet= true;
                    break;
            default:
                variableSet= false;
        }
                    return variableSet;
    }
    
    public void setItem(Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    public Product getItem() {
        return mItem;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setItem racing with this pass leaves its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbUrl = null;
        java.lang.String itemGetRealMarketPrice = null;
        int itemStock = 0;
        com.gardania.mymj.model.Product item = mItem;
        java.lang.String tvRepertoryAndroidStringRepertory2ItemStock = null;
        java.lang.String tvPriceAndroidStringRmbItemGetRealMarketPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the url and price stay null and the stock stays 0, and those
                // defaults are still written below.
                if (item != null) {
                    // read item.getRealMarketPrice()
                    itemGetRealMarketPrice = item.getRealMarketPrice();
                    // read item.thumbUrl
                    itemThumbUrl = item.thumbUrl;
                    // read item.stock
                    itemStock = item.stock;
                }


                // read tvPrice.getResources().getString(R.string.rmb) + item.getRealMarketPrice()
                tvPriceAndroidStringRmbItemGetRealMarketPrice = tvPrice.getResources().getString(R.string.rmb) + (itemGetRealMarketPrice);
                // read tvRepertory.getResources().getString(R.string.repertory2, item.stock)
                tvRepertoryAndroidStringRepertory2ItemStock = tvRepertory.getResources().getString(R.string.repertory2, itemStock);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass reloads the image from thumbUrl, even when only invalidateAll set the
            // flags.
            ImageAdapter.loadImage(this.ivProductImg, itemThumbUrl);
            TextViewBindingAdapter.setText(this.tvRepertory, tvRepertoryAndroidStringRepertory2ItemStock);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbItemGetRealMarketPrice);
        }
    }
    
    public static ViewItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemProductBinding)DataBindingUtil.<ViewItemProductBinding>inflate(inflater, R.layout.view_item_product, root, attachToRoot, bindingComponent);
    }
    public static ViewItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_product, null, false), bindingComponent);
    }
    public static ViewItemProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/view_item_product_0 exactly; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/view_item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemProductBinding(bindingComponent, view);
    }
}
