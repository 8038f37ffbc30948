package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

/**
 * Binds one Prestore item into the four text views of view_item_transition; a null item leaves
 * every view on its default value.
 */
public class ViewItemTransitionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvProduct;
    public final android.widget.TextView tvTime;
    private final android.widget.TextView statusText;
    // variables
    private com.gardania.mymj.model.Prestore mItem;

    /**
     * Starts with every bit set so nothing counts as clean before the first pass; the constructor
     * then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewItemTransitionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views carry binding tags and land at indices 0 to 4. With no id-only views, every
        // entry comes from a tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the lookup matched, so the views no longer carry it.
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvProduct = (android.widget.TextView) bindings[2];
        this.tvProduct.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the item changed. Assigning 0x2
            // drops any other pending bits, but every check below tests 0x3, so nothing is missed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 13 is the item variable id. Any other id returns false, telling the caller the
            // variable does not belong to this layout.
            case 13:
                setItem((com.gardania.mymj.model.Prestore) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is written before the dirty bit is set, so a pass triggered by that bit sees the
     * new item. Null is accepted.
     */
    public void setItem(com.gardania.mymj.model.Prestore Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 13 before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public com.gardania.mymj.model.Prestore getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A setItem racing with
        // this pass sets the bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetPrestoredMoney = null;
        boolean itemPlus = false;
        java.lang.String tvTimeJavaLangStringTimeItemCreateDate = null;
        java.lang.String itemTypeStr = null;
        java.lang.String itemStatusStr = null;
        java.lang.String itemCreateDate = null;
        int itemPlusTvMoneyAndroidColorRedTvMoneyAndroidColorGreen = 0;
        java.lang.String tvProductJavaLangStringTypeItemTypeStr = null;
        com.gardania.mymj.model.Prestore item = mItem;
        java.lang.String statusJavaLangStringStatusItemStatusStr = null;

        // Runs on either bit: a new item (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, money stays null, plus stays false, and the three strings are
            // formatted with null arguments.
            if (item != null) {
                // read item.prestoredMoney
                itemGetPrestoredMoney = item.getPrestoredMoney();
                // read item.createDate
                itemCreateDate = item.createDate;
                // read item.plus
                itemPlus = item.isPlus();
                // read item.typeStr
                itemTypeStr = item.typeStr;
                // read item.statusStr
                itemStatusStr = item.statusStr;
            }


            // 0x8 records the plus branch and 0x4 the other branch. Only the local copy is
            // changed, and nothing later in this pass reads either bit.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPlus) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read @string/time(item.createDate)
            tvTimeJavaLangStringTimeItemCreateDate = tvTime.getResources().getString(R.string.time, itemCreateDate);
            // read item.plus ? @color/red : @color/green
            itemPlusTvMoneyAndroidColorRedTvMoneyAndroidColorGreen = itemPlus ? getColorFromResource(tvMoney, R.color.red) : getColorFromResource(tvMoney, R.color.green);
            // read @string/type(item.typeStr)
            tvProductJavaLangStringTypeItemTypeStr = tvProduct.getResources().getString(R.string.type, itemTypeStr);
            // read @string/status(item.statusStr)
            statusJavaLangStringStatusItemStatusStr = statusText.getResources().getString(R.string.status, itemStatusStr);
        }
        // All five writes happen together, so text and colour never come from different items. For
        // example, plus true gives red money text and plus false gives green.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusJavaLangStringStatusItemStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemGetPrestoredMoney);
            this.tvMoney.setTextColor(itemPlusTvMoneyAndroidColorRedTvMoneyAndroidColorGreen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, tvProductJavaLangStringTypeItemTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringTimeItemCreateDate);
        }
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the Views.
     * @param viewGroup The parent ViewGroup this View will be attached to.
     * @param attachToRoot Whether the inflated View should be attached to the
     * parent ViewGroup.
     * @return The binding for the inflated layout.
     */
    public static ViewItemTransitionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the Views.
     * @param viewGroup The parent ViewGroup this View will be attached to.
     * @param attachToRoot Whether the inflated View should be attached to the
     * parent ViewGroup.
     * @param bindingComponent The binding component.
     * @return The binding for the inflated layout.
     */
    public static ViewItemTransitionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .<ViewItemTransitionBinding>inflate(inflater, R.layout.view_item_transition,
            viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the View.
     * @return The binding for the inflated layout.
     */
    public static ViewItemTransitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the View.
     * @param bindingComponent The binding component.
     * @return The binding for the inflated layout.
     */
    public static ViewItemTransitionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a parent itself.
        return bind(inflater.inflate(R.layout.view_item_transition, null, false), bindingComponent);
    }

    public static ViewItemTransitionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view A View that was inflated using the corresponding layout in the
     * binding (or was bound before).
     * @param bindingComponent The binding component.
     * @return The binding for the given view.
     */
    public static ViewItemTransitionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag gets this exception rather than a
        // NullPointerException. A view from any other layout is rejected the same way.
        if (!"layout/view_item_transition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemTransitionBinding(bindingComponent, view);
    }
}
