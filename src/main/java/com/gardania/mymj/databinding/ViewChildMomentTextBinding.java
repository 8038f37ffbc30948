/*
 * Binds a moment's text row to a Moment and a MomentActivity.ClickHandler, and passes the same
 * Moment to an included view_monent_time layout held as flTime. Setters mark dirty bits and ask
 * for a rebind. executeBindings pushes the item into flTime and the content text, then runs
 * flTime's own pending bindings. The click listener is fixed at construction and reads mItem and
 * mClickHandler only when tapped, so changing either one needs no listener rebind. Invalidation
 * and pending-binding checks also reach flTime, so parent and child stay in step.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.ui.activities.moments.MomentActivity;

public class ViewChildMomentTextBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single listener that calls _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback28;
    private MomentActivity.ClickHandler mClickHandler;
    private Moment mItem;
    /**
     * Dirty bits: 1 is a change from flTime, 2 the item, 4 the click handler, 8 everything.
     */
    private long mDirtyFlags = -1L;
    public final ViewMonentTimeBinding flTime;
    private final RelativeLayout mboundView0;
    public final TextView tvContent;

    static {
        // Marks slot 2 of the 3-slot bindings array as the root of an included view_monent_time
        // layout, so mapBindings creates a binding there instead of storing a plain view.
        String[] layoutNames = new String[]{"view_monent_time"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.view_monent_time};
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = null;
    }

    public ViewChildMomentTextBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, which onFieldChange uses for flTime.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flTime = (ViewMonentTimeBinding) bindings[2];
        // Makes flTime a child of this binding, so its rebind requests go through this one.
        this.setContainedBinding(this.flTime);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.setRootTag(root);
        // Created once. Its id 1 comes back as sourceId in _internalCallbackOnClick.
        this.mCallback28 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static ViewChildMomentTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildMomentTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_child_moment_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ViewChildMomentTextBinding(bindingComponent, view);
        }
    }

    public static ViewChildMomentTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildMomentTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_child_moment_text, null, false), bindingComponent);
    }

    public static ViewChildMomentTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildMomentTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewChildMomentTextBinding) DataBindingUtil.<ViewChildMomentTextBinding>inflate(inflater, R.layout.view_child_moment_text, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 selects both update steps. flTime is invalidated as well, since its views are
            // refreshed only through executeBindingsOn at the end of executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.flTime.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included one has dirty bits.
        return this.flTime.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 4:
                this.setClickHandler((MomentActivity.ClickHandler) variable);
                break;
            case 13:
                this.setItem((Moment) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeFlTime((ViewMonentTimeBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only fieldId 0 from the included binding sets bit 1 and returns true, which asks for a
     * rebind of this layout.
     */
    private boolean onChangeFlTime(ViewMonentTimeBinding timeBinding, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }

                return changed;
            default:
                changed = false;
        }
        return changed;
    }

    public void setItem(Moment item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Moment getItem() {
        return this.mItem;
    }

    /**
     * Only sets bit 4. The existing listener picks up the new handler at click time, so no view
     * needs to be rewritten.
     */
    public void setClickHandler(MomentActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public MomentActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Moment item = this.mItem;
        MomentActivity.ClickHandler clickHandler = this.mClickHandler;
        // Runs on bit 2 or 8. For example, setItem(m) sets bit 2, so flTime gets m and tvContent
        // gets m.getContent(); a null item sets the text to null.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.flTime.setMoment(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item == null ? null : item.getContent());
        }

        // The listener is attached only on a full rebind. It stays valid because it reads the
        // current handler and item when clicked.
        if ((8L & dirtyFlags) != 0L) {
            this.tvContent.setOnClickListener(this.mCallback28);
        }

        // Runs after setMoment so the included layout applies the new moment in the same pass.
        executeBindingsOn(this.flTime);
    }

    /**
     * sourceId is not checked, since mCallback28 is the only listener routed here. A null handler
     * makes the click do nothing; a null item is passed to the handler as is.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Moment item = this.mItem;
        MomentActivity.ClickHandler clickHandler = this.mClickHandler;
        boolean shouldHandle = false;
        boolean hasHandler;
        if (clickHandler != null) {
            hasHandler = true;
        } else {
            hasHandler = false;
        }

        if (hasHandler) {
            shouldHandle = true;
        }

        if (shouldHandle) {
            clickHandler.onClickMoment(view, item);
        }

    }
}
