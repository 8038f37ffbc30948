/*
 * Binds the invite-partner header layout to two variables, a click handler and a data holder, and
 * keeps the month label, the invitation count and the previous/next buttons in step with them.
 * Setters and observable-field callbacks only record what changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and writes only the affected
 * views. The data holder's partner and month are ObservableFields registered as local fields 0 and
 * 1, so changes inside them arrive through onFieldChange without setData being called again.
 * Instances come from the static inflate and bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.gardania.mymj.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Partner;
import com.gardania.mymj.ui.activities.user.InvitePartnerActivity;

public class ViewInvitePartnerHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only tvCount is looked up by id. It sits at index 5 of the bindings array and no
        // expression writes to it, which is why the constructor leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCount, 5);
    }

    public final TextView tvCount2;
    public final TextView tvCount;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView nextView;
    @NonNull
    private final ImageView prevView;
    @NonNull
    private final TextView monthView;
    private InvitePartnerActivity.ClickHandler mClickHandler;
    /**
     * The two listener objects are kept across rebinds, so a new click handler reuses them instead
     * of allocating new ones on each pass.
     */
    private OnClickListenerImpl mClickHandlerNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerPrevAndroidViewViewOnClickListener;
    private InvitePartnerActivity.DataHandler mData;
    /**
     * Bit 1 marks a change inside data.partner, 2 a change inside data.month, 4 a new click
     * handler, 8 a new data holder and 16 a full invalidation. Starting at -1 sets every bit until
     * the constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    public ViewInvitePartnerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields this binding may register, matching ids 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Gathers the layout's 6 views into an array by binding index. Expression-bound views are
        // found by their tags and tvCount by its id.
        Object[] bindings = ViewInvitePartnerHeaderBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.prevView = (ImageView) bindings[1];
        this.prevView.setTag(null);
        this.nextView = (ImageView) bindings[3];
        this.nextView.setTag(null);
        this.monthView = (TextView) bindings[4];
        this.monthView.setTag(null);
        this.tvCount = (TextView) bindings[5];
        this.tvCount2 = (TextView) bindings[2];
        this.tvCount2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Forces the first executeBindings to fill every view, since bit 16 is part of every mask
        // checked there.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because masks 0x14, 0x19 and 0x1a all include it, so every
            // view is rewritten on the next pass.
            this.mDirtyFlags = 16L;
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
        // Id 4 routes to setClickHandler and id 6 to setData. Any other id returns false so the
        // caller knows this layout has no such variable.
        switch (variableId) {
            case 4:
                this.setClickHandler((InvitePartnerActivity.ClickHandler) variable);
                break;
            case 6:
                this.setData((InvitePartnerActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable InvitePartnerActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Only the listener bit is set. Views change on the next executeBindings, not here.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public InvitePartnerActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    public void setData(@Nullable InvitePartnerActivity.DataHandler data) {
        this.mData = data;
        synchronized (this) {
            // Bit 8 is in both 0x19 and 0x1a, so a new holder reruns the partner and month paths
            // and moves both field registrations onto the new holder's fields.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public InvitePartnerActivity.DataHandler getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldId is the index given to updateRegistration: 0 for data.partner and 1 for
        // data.month.
        switch (localFieldId) {
            case 0:
                result = this.onChangeDataPartner((ObservableField<Partner>) object, fieldId);
                break;
            case 1:
                result = this.onChangeDataMonth((ObservableField<String>) object, fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onChangeDataPartner(ObservableField<Partner> dataPartner, int fieldId) {
        boolean result;
        // Only fieldId 0 sets bit 1 and reports the change as handled. Any other id returns false
        // and leaves the flags as they were.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onChangeDataMonth(ObservableField<String> dataMonth, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int dataPartnerInvitationQuantity = 0;
        String stringValueOfDataPartnerInvitationQuantity = null;
        String dataMonthGet = null;
        android.databinding.ObservableField<String> dataMonth = null;
        InvitePartnerActivity.ClickHandler clickHandler = this.mClickHandler;
        InvitePartnerActivity.DataHandler data = this.mData;
        View.OnClickListener clickHandlerNextAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerPrevAndroidViewViewOnClickListener = null;
        com.gardania.mymj.model.Partner dataPartnerGet = null;
        android.databinding.ObservableField<Partner> dataPartner = null;
        // 0x14 is bits 4 and 16: a new click handler or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null handler both local listeners stay null, and the later setOnClickListener
            // calls remove any listeners from the buttons.
            if (clickHandler != null) {
                // read clickHandler::next, reusing the cached listener
                if (this.mClickHandlerNextAndroidViewViewOnClickListener == null) {
                    this.mClickHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerNextAndroidViewViewOnClickListener = this.mClickHandlerNextAndroidViewViewOnClickListener.setValue(clickHandler);
                // read clickHandler::prev, reusing the cached listener
                if (this.mClickHandlerPrevAndroidViewViewOnClickListener == null) {
                    this.mClickHandlerPrevAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                clickHandlerPrevAndroidViewViewOnClickListener = this.mClickHandlerPrevAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        // 0x1b is bits 1, 2, 8 and 16, which covers every input that affects the partner count or
        // the month text.
        if (((dirtyFlags & 0x1bL) != 0)) {


            // 0x19 is bits 1, 8 and 16: the partner's value changed, the holder changed, or
            // everything was invalidated.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (data != null) {
                        // read data.partner
                        dataPartner = data.partner;
                    }
                // Runs even when dataPartner is null, so the field-0 listener always follows the
                // current holder, and an old holder's partner stops marking this binding dirty.
                this.updateRegistration(0, dataPartner);


                if (dataPartner != null) {
                    // read data.partner.get()
                    dataPartnerGet = dataPartner.get();
                }


                if (dataPartnerGet != null) {
                    // read data.partner.get().invitationQuantity
                    dataPartnerInvitationQuantity = dataPartnerGet.invitationQuantity;
                }
                // read String.valueOf(data.partner.get().invitationQuantity)
                stringValueOfDataPartnerInvitationQuantity = String.valueOf(dataPartnerInvitationQuantity);
            }
            // 0x1a is bits 2, 8 and 16. It registers the month field as local field 1 in the same
            // way as the partner field.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (data != null) {
                        // read data.month
                        dataMonth = data.month;
                    }
                this.updateRegistration(1, dataMonth);


                if (dataMonth != null) {
                    // read data.month.get()
                    dataMonthGet = dataMonth.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Listeners are reapplied only under bits 4 or 16, so partner or month changes never
            // touch them.
            this.prevView.setOnClickListener(clickHandlerPrevAndroidViewViewOnClickListener);
            this.nextView.setOnClickListener(clickHandlerNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // dataMonthGet is null when the holder or its month field is null, and that null is
            // what the label receives.
            TextViewBindingAdapter.setText(this.monthView, dataMonthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Written only under 0x19, so a month-only change (bit 2) leaves the count text
            // untouched.
            TextViewBindingAdapter.setText(this.tvCount2, stringValueOfDataPartnerInvitationQuantity);
        }
    }

    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewInvitePartnerHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewInvitePartnerHeaderBinding>inflate(inflater, R.layout.view_invite_partner_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewInvitePartnerHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInvitePartnerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ViewInvitePartnerHeaderBinding.bind(inflater.inflate(R.layout.view_invite_partner_header, null, false), bindingComponent);
    }

    @NonNull
    public static ViewInvitePartnerHeaderBinding bind(@NonNull View view) {
        return ViewInvitePartnerHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInvitePartnerHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, since the bindings-array indices used by
        // the constructor hold only for it.
        if (!"layout/view_invite_partner_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewInvitePartnerHeaderBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to the handler's prev method. setValue returns null for a null handler, so
     * the button is left without a listener rather than with one that has nothing to call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private InvitePartnerActivity.ClickHandler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.prev(arg0);
        }

        public OnClickListenerImpl1 setValue(InvitePartnerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same as OnClickListenerImpl1 but forwards clicks to next, and it is wired to nextView.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private InvitePartnerActivity.ClickHandler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }

        public OnClickListenerImpl setValue(InvitePartnerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
