/*
 * Binds one product search-result row from a Product: a thumbnail in a RectImageView plus SKU
 * name, price and stock texts. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock and rewrites all
 * four views when bit 0x1 or 0x2 was set. Instances come from the static inflate and bind methods,
 * and bind refuses a root whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.component.RectImageView;

public class ViewItemProductSearchBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    public final RectImageView ivProductImg;
    
    private final RelativeLayout rootLayout;
    
    private final TextView tvSkuName;
    
    private final TextView tvRepertory;
    
    public final TextView tvProductPrice;
    
    private Product mItem;
    
    /**
     * Bit 0x1 means a new item and 0x2 a full refresh; the initial -1 has every bit set until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewItemProductSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Five slots: 0 root, 1 image, 2 SKU name, 3 price, 4 stock; no view is looked up
                // by id, so sViewsWithIds is null and every found view has its tag reset.
                final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivProductImg = ((RectImageView) bindings[1] );
        this.ivProductImg.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0] );
        this.rootLayout.setTag(null);
        this.tvSkuName = ((TextView) bindings[2] );
        this.tvSkuName.setTag(null);
        this.tvRepertory = ((TextView) bindings[4] );
        this.tvRepertory.setTag(null);
        this.tvProductPrice = ((TextView) bindings[3] );
        this.tvProductPrice.setTag(null);
        setRootTag(root);
                invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x2 alone passes the 0x3 test, so a full rewrite still
            // follows.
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
                // Id 13 routes to setItem and needs a Product or null; any other id returns false.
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
        // The rebind is requested after the bit is set, so the pass it schedules sees 0x1 and
        // rewrites the views.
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
            // Taking and clearing the flags in one locked step keeps a concurrent setItem's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbUrl = null;
        java.lang.String itemGetRealMarketPrice = null;
        int itemStock = 0;
        java.lang.String tvRepertoryAndroidStringRepertoryItemStock = null;
        java.lang.String tvSkuNameItemGetSkuName = null;
        com.gardania.mymj.model.Product item = mItem;
        java.lang.String tvProductPriceAndroidStringRmbItemGetRealMarketPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the url, price and SKU name null and the stock 0, and these
                // defaults are still applied below.
                if (item != null) {
                    // read item.getRealMarketPrice()
                    itemGetRealMarketPrice = item.getRealMarketPrice();
                    // read item.thumbUrl
                    itemThumbUrl = item.thumbUrl;
                    // read item.stock
                    itemStock = item.stock;
                    // read item.getSkuName()
                    tvSkuNameItemGetSkuName = item.getSkuName();
                }


                // read tvProductPrice.getResources().getString(R.string.rmb) + item.getRealMarketPrice()
                tvProductPriceAndroidStringRmbItemGetRealMarketPrice = tvProductPrice.getResources().getString(R.string.rmb) + (itemGetRealMarketPrice);
                // read tvRepertory.getResources().getString(R.string.repertory) + item.stock
                tvRepertoryAndroidStringRepertoryItemStock = tvRepertory.getResources().getString(R.string.repertory) + (itemStock);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is reloaded from thumbUrl on every pass that gets this far, including one
            // caused only by invalidateAll.
            ImageAdapter.loadImage(this.ivProductImg, itemThumbUrl);
            TextViewBindingAdapter.setText(this.tvSkuName, tvSkuNameItemGetSkuName);
            TextViewBindingAdapter.setText(this.tvRepertory, tvRepertoryAndroidStringRepertoryItemStock);
            TextViewBindingAdapter.setText(this.tvProductPrice, tvProductPriceAndroidStringRmbItemGetRealMarketPrice);
        }
    }
    
    public static ViewItemProductSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemProductSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemProductSearchBinding)DataBindingUtil.<ViewItemProductSearchBinding>inflate(inflater, R.layout.view_item_product_search, root, attachToRoot, bindingComponent);
    }
    public static ViewItemProductSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemProductSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_product_search, null, false), bindingComponent);
    }
    public static ViewItemProductSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemProductSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/view_item_product_search_0 exactly, otherwise a
        // RuntimeException is thrown.
        if (!"layout/view_item_product_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemProductSearchBinding(bindingComponent, view);
    }
}
