/*
 * Connects the invite-partner layout to an InvitePartnerActivity.ClickHandler, so that taps on the
 * invite TextView go to the handler's onClickInvite. The constructor looks up the root
 * FrameLayout, the invite text and the ListView once. Setting the handler records a dirty bit and
 * asks for a rebind. executeBindings later takes the dirty bits under the instance lock and
 * attaches or clears the click listener. Every static inflate and bind method ends in the
 * constructor, either directly or through DataBindingUtil, and bind rejects any root view that
 * lacks the expected layout tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.user.InvitePartnerActivity;

public class ActivityInvitePartnerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by resource id rather than by binding tag to their slot in the
     * bindings array; only the ListView is located this way.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ListView lvList;
    private final FrameLayout mRootLayout;
    public final TextView tvInvite;
    private InvitePartnerActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mClickHandlerOnClickInviteListener;
    /**
     * Bit 1 marks a changed click handler and bit 2 a full invalidation; executeBindings tests
     * both with mask 3 and then resets the field to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvList, 2);
    }

    public ActivityInvitePartnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Collects three views into one array: slot 0 is the root, slot 1 the tagged invite text
        // and slot 2 the list found through sViewsWithIds.
        Object[] bindings = ActivityInvitePartnerBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvList = (ListView) bindings[2];
        this.mRootLayout = (FrameLayout) bindings[0];
        // The tags used to find these views are cleared once the lookup is done.
        this.mRootLayout.setTag(null);
        this.tvInvite = (TextView) bindings[1];
        this.tvInvite.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass, so the invite listener is set or cleared even if no
        // handler is ever supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them, but 2 falls inside mask 3, so the
            // next pass still rebinds everything.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 4 is accepted; returning false for any other id tells the caller that this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                this.setClickHandler((InvitePartnerActivity.ClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(InvitePartnerActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Example: right after construction the flags are 2; this makes them 3, and the next
            // executeBindings sees 3 & 3 != 0 and attaches the listener.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public InvitePartnerActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickHandlerOnClickInvite = null;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the following pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvitePartnerActivity.ClickHandler clickHandler = this.mClickHandler;
        if ((dirtyFlags & 3) != 0 && clickHandler != null) {
            OnClickListenerImpl clickHandlerOnClickInviteListener = this.mClickHandlerOnClickInviteListener;
            // One listener instance is kept for the life of the binding, and only the handler it
            // calls is swapped.
            if (clickHandlerOnClickInviteListener == null) {
                clickHandlerOnClickInviteListener = new OnClickListenerImpl();
                this.mClickHandlerOnClickInviteListener = clickHandlerOnClickInviteListener;
            }
            clickHandlerOnClickInvite = clickHandlerOnClickInviteListener.setValue(clickHandler);
        }
        // With a null handler the listener stays null, so the invite text loses any listener set
        // by an earlier pass.
        if ((dirtyFlags & 3) != 0) {
            this.tvInvite.setOnClickListener(clickHandlerOnClickInvite);
        }
    }

    public static ActivityInvitePartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityInvitePartnerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitePartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_partner, root, attachToRoot, bindingComponent);
    }

    public static ActivityInvitePartnerBinding inflate(LayoutInflater inflater) {
        return ActivityInvitePartnerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitePartnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return ActivityInvitePartnerBinding.bind(inflater.inflate(R.layout.activity_invite_partner, null, false), bindingComponent);
    }

    public static ActivityInvitePartnerBinding bind(View view) {
        return ActivityInvitePartnerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitePartnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view from another layout; the exception message includes the tag actually
        // found.
        if (!"layout/activity_invite_partner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitePartnerBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private InvitePartnerActivity.ClickHandler value;

        public OnClickListenerImpl setValue(InvitePartnerActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so that the caller installs no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickInvite(arg0);
        }
    }
}
