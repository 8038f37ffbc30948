/*
 * Binds one shopping-cart row layout to a CartItem, a CartAdapter.ClickHandler and a checked flag
 * through the Android data binding library. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits under
 * the lock and pushes only the affected values into the views. The quantity box is two-way: an
 * observer on item.quantity2 marks the text dirty, and an inverse listener writes typed text back
 * into that field. Clicks and checkbox changes arrive through numbered callbacks that forward the
 * current item to the click handler.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.ui.adapter.list.CartAdapter;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.component.MyEditText;

public class ViewChildShopcartBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 to 10 of the bindings
     * array so mapBindings places them after the bound views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox cbCheck;
    public final MyEditText etQuantity;
    public final ImageView ivProduct;
    public final LinearLayout layoutPresents;
    private final LinearLayout mboundView0;
    /**
     * The click callbacks carry the source ids that _internalCallbackOnClick switches on: 2 for
     * decrement, 3 for the quantity box and 4 for increment. The checkbox listener uses id 1.
     */
    private final View.OnClickListener mCallback19;
    private final CompoundButton.OnCheckedChangeListener mCallback17;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;
    public final RecyclerView rvPresents;
    public final TextView tvDecrement;
    public final TextView tvIncrement;
    public final TextView tvPrice;
    public final TextView tvProductName;
    public final TextView tvSize;
    private CartItem mItem;
    private CartAdapter.ClickHandler mClickHandler;
    private Boolean mIsChecked;
    /**
     * This is the inverse half of the two-way quantity binding. It runs when the user edits
     * etQuantity and copies the text into item.quantity2. If no item is bound, or its quantity2 is
     * null, the typed text is not stored anywhere.
     */
    private InverseBindingListener etQuantityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etQuantityText = TextViewBindingAdapter.getTextString(etQuantity);
            CartItem item = mItem;
            boolean itemJavaLangObjectNull = false;
            boolean itemQuantity2JavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> itemQuantity2 = null;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemQuantity2 = item.quantity2;
                itemQuantity2JavaLangObjectNull = (itemQuantity2) != (null);
                if (itemQuantity2JavaLangObjectNull) {
                    // Setting the observable field notifies its observer, which reaches
                    // onFieldChange, sets bit 0x1 and schedules a rebind of the text.
                    itemQuantity2.set(etQuantityText);
                }
            }
        }
    };
    /**
     * The bits are 0x1 for a quantity2 change, 0x2 for the item, 0x4 for the click handler, 0x8
     * for the checked flag and 0x10 for a full rebind. The field starts with all bits set until
     * the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.layoutPresents, 9);
        sViewsWithIds.put(R.id.rvPresents, 10);
    }

    /**
     * Takes the 11 views out of the inflated hierarchy by binding slot and clears the tags that
     * mapBindings used to find the bound ones. It builds the four callbacks before invalidateAll,
     * because the first executeBindings attaches them. The 1 passed to super reserves one
     * observed-field slot, which holds item.quantity2.
     */
    public ViewChildShopcartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbCheck = (CheckBox) bindings[1];
        this.cbCheck.setTag(null);
        this.etQuantity = (MyEditText) bindings[6];
        this.etQuantity.setTag(null);
        this.ivProduct = (ImageView) bindings[2];
        this.ivProduct.setTag(null);
        this.layoutPresents = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPresents = (RecyclerView) bindings[10];
        this.tvDecrement = (TextView) bindings[5];
        this.tvDecrement.setTag(null);
        this.tvIncrement = (TextView) bindings[7];
        this.tvIncrement.setTag(null);
        this.tvPrice = (TextView) bindings[8];
        this.tvProductName = (TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvSize = (TextView) bindings[4];
        this.tvSize.setTag(null);
        setRootTag(root);
        this.mCallback19 = new OnClickListener(this, 3);
        this.mCallback17 = new OnCheckedChangeListener(this, 1);
        this.mCallback20 = new OnClickListener(this, 4);
        this.mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every block in executeBindings tests 0x10, so that bit
            // alone refreshes every value and also triggers the one-time listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 13, 4 and 8 select the item, the click handler and the checked flag. Any
        // other id returns false, so the caller learns that this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        switch(variableId) {
            case 13 :
                setItem(((CartItem) (variable)));
                break;
            case 4 :
                setClickHandler(((CartAdapter.ClickHandler) (variable)));
                break;
            case 8 :
                setIsChecked(((Boolean) (variable)));
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(CartItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public CartItem getItem() {
        return mItem;
    }

    public void setClickHandler(CartAdapter.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public CartAdapter.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setIsChecked(Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeItemQuantity2(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with field id 0, which is a whole-object change, marks the quantity
     * dirty with 0x1. Any other id returns false and schedules nothing.
     */
    private boolean onChangeItemQuantity2(android.databinding.ObservableField<java.lang.String> ItemQuantity2, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a bit set by a setter that runs at the
        // same time lands in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbUrl = null;
        com.gardania.mymj.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
        java.lang.String itemProperties = null;
        java.lang.String itemSkuName = null;
        java.lang.Boolean isChecked = mIsChecked;
        com.gardania.mymj.model.CartItem item = mItem;
        boolean isCheckedBoolean = false;
        java.lang.String itemQuantity2Get = null;
        android.databinding.ObservableField<java.lang.String> itemQuantity2 = null;
        // 0x13 covers a quantity2 change, a new item and a full rebind. For example, when only the
        // typed quantity changed the flags are 0x1: this block and the text update run, but the
        // 0x12 image and name work is skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    itemThumbUrl = item.thumbUrl;
                    itemProperties = item.properties;
                    itemSkuName = item.getSkuName();
                }
            }
            if (item != null) {
                itemQuantity2 = item.quantity2;
            }
            // Re-registers the observer on whichever quantity2 the current item holds, so
            // observation follows a replaced item. With a null item, null is passed.
            updateRegistration(0, itemQuantity2);
            if (itemQuantity2 != null) {
                itemQuantity2Get = itemQuantity2.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null checked flag unboxes to false instead of throwing.
            isCheckedBoolean = DynamicUtil.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCheck, isCheckedBoolean);
        }
        // Listeners are attached only on a full rebind, which the constructor requests. No block
        // here tests the 0x4 bit that setClickHandler sets, because the callbacks read
        // mClickHandler when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbCheck, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback17, (InverseBindingListener) null);
            this.etQuantity.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.etQuantity, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etQuantityTextListener);
            this.tvDecrement.setOnClickListener(mCallback18);
            this.tvIncrement.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.etQuantity, itemQuantity2Get);
        }
        // The image, name and size depend only on the item itself, so a change to the quantity
        // alone leaves them untouched. With a null item, all three receive null.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageAdapter.loadImage(this.ivProduct, itemThumbUrl);
            TextViewBindingAdapter.setText(this.tvProductName, itemSkuName);
            TextViewBindingAdapter.setText(this.tvSize, itemProperties);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2:
                {
                    com.gardania.mymj.model.CartItem item = mItem;
                    com.gardania.mymj.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {
                        clickHandler.onClickDecrement(callbackArg_0, item);
                    }
                    break;
                }
            case 3:
                {
                    com.gardania.mymj.model.CartItem item = mItem;
                    com.gardania.mymj.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {
                        clickHandler.onClickInput(callbackArg_0, item);
                    }
                    break;
                }
            case 4:
                {
                    com.gardania.mymj.model.CartItem item = mItem;
                    com.gardania.mymj.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {
                        clickHandler.onClickIncrement(callbackArg_0, item);
                    }
                    break;
                }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.gardania.mymj.model.CartItem item = mItem;
        com.gardania.mymj.ui.adapter.list.CartAdapter.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onCheckedChange(callbackArg_0, item, callbackArg_1);
        }
    }

    /**
     * With a parent, DataBindingUtil inflates the layout and binds it. Without one, the layout is
     * inflated detached and passed to bind.
     */
    public static ViewChildShopcartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildShopcartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewChildShopcartBinding>inflate(inflater, R.layout.view_child_shopcart, root, attachToRoot, bindingComponent);
    }

    public static ViewChildShopcartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildShopcartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_child_shopcart, null, false), bindingComponent);
    }

    public static ViewChildShopcartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildShopcartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout. A view from any other layout fails here with a
        // RuntimeException instead of having its children cast to the wrong types.
        if (!"layout/view_child_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChildShopcartBinding(bindingComponent, view);
    }
}
