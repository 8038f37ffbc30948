/*
 * Binds a Moment to the view_child_monent_forward layout: content text, a link image, a link title
 * and an included time sub-layout held as flTime. setItem and setClickHandler store a variable,
 * set its dirty bit and request a rebind. executeBindings then pushes Moment fields into the views
 * and hands the item to flTime before running flTime's own pending bindings. The clickable
 * LinearLayout routes through _internalCallbackOnClick, which reads the current handler and item
 * at click time. Dirty flags are shared between the setters, onChangeFlTime and executeBindings
 * under the object's lock.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.ui.activities.moments.MomentActivity;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

public class ViewChildMonentForwardBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    static {
        // Six slots. The root (slot 0) includes view_monent_time, whose binding lands in slot 5 as
        // a ViewMonentTimeBinding rather than a plain view.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_monent_time"},
            new int[] {5},
            new int[] {R.layout.view_monent_time});
    }
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final ViewMonentTimeBinding flTime;
    // variables
    private Moment mItem;
    private MomentActivity.ClickHandler mClickHandler;
    // listeners
    private final View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChildMonentForwardBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which is the included flTime binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.flTime = (ViewMonentTimeBinding) bindings[5];
        // Registers flTime as a child, so its changes reach onFieldChange with localFieldId 0 and
        // its lifecycle follows this binding.
        setContainedBinding(this.flTime);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It is set by itself and later matched by both
            // executeBindings masks, so every view is refreshed on the next pass.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so a full refresh also redraws the time
        // sub-view.
        flTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, because executeBindings runs the
        // child's pass.
        if (flTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 13 route to the two setters. The casts throw ClassCastException on a value of
        // the wrong type, and any other id returns false.
        switch (variableId) {
            case 4:
                setClickHandler((MomentActivity.ClickHandler) variable);
                return true;
            case 13:
                setItem((Moment) variable);
                return true;
        }
        return false;
    }

    public void setItem(Moment Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 marks item. In executeBindings, mask 0xa (0x2|0x8) picks it up, while mask
            // 0x8 does not, so the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Moment getItem() {
        return mItem;
    }

    public void setClickHandler(MomentActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x4 marks clickHandler, which neither executeBindings mask tests. The handler
            // takes effect because the click callback reads mClickHandler directly when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public MomentActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlTime((ViewMonentTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlTime(ViewMonentTimeBinding FlTime, int fieldId) {
        switch (fieldId) {
            // Any change reported by flTime sets bit 0x1 and returns true so a rebind is
            // requested.
            case 0: {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Moment item = mItem;
        MomentActivity.ClickHandler clickHandler = mClickHandler;
        String itemGetContent = null;
        String itemLinkImage = null;
        String itemLinkTitle = null;

        // With item null, the three strings stay null and are still pushed to the views below,
        // clearing the previous row's values.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.getContent()
                itemGetContent = item.getContent();
                // read item.linkImage
                itemLinkImage = item.linkImage;
                // read item.linkTitle
                itemLinkTitle = item.linkTitle;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The item is handed to the child before executeBindingsOn(flTime) at the end, so the
            // child binds the new Moment in this same pass.
            this.flTime.setMoment(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemGetContent);
            // R.drawable.img_default is resolved from mboundView3's resources and passed with the
            // URL to ImageAdapter.loadImage.
            ImageAdapter.loadImage(this.mboundView3, itemLinkImage, getDrawableFromResource(mboundView3, R.drawable.img_default));
            TextViewBindingAdapter.setText(this.mboundView4, itemLinkTitle);
        }
        // Example: after invalidateAll the flags are 0x8, so 0x8&0xa and 0x8&0x8 are both nonzero
        // and the texts, image and listener are all set. After setItem alone the flags are 0x2,
        // and only the first block runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback41);
        }
        // Runs the included binding's pending work after this layout's values, including the
        // Moment just set on it.
        executeBindingsOn(flTime);
    }

    public static ViewChildMonentForwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildMonentForwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewChildMonentForwardBinding>inflate(inflater, R.layout.view_child_monent_forward, root, attachToRoot, bindingComponent);
    }

    public static ViewChildMonentForwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildMonentForwardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_child_monent_forward, null, false), bindingComponent);
    }

    public static ViewChildMonentForwardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildMonentForwardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_child_monent_forward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChildMonentForwardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flTime
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        Moment item = mItem;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        MomentActivity.ClickHandler clickHandler = mClickHandler;

        // A click with no handler set does nothing. Otherwise the handler receives the clicked
        // view and whatever mItem holds at that moment, which may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClickMoment(callbackArg_0, item);
        }
    }
}
