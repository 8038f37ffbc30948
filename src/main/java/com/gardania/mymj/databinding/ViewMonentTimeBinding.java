package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

/**
 * Binds a Moment into the time header. Either dateText (today or yesterday) or weekRow (any other
 * day) is shown, never both.
 */
public class ViewMonentTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    // views
    public final android.widget.FrameLayout flTime;
    private final android.widget.LinearLayout weekRow;
    private final android.widget.TextView dateText;
    private final android.widget.TextView monthText;
    private final android.widget.TextView dayText;
    // variables
    private com.gardania.mymj.model.Moment mMoment;

    /**
     * All bits start set; invalidateAll in the constructor then sets it to 0x2. Bits: 0x1 moment
     * changed, 0x2 full invalidate, 0x4/0x8 notToday false/true, 0x10/0x20 isToday false/true.
     */
    private long mDirtyFlags = -1L;

    public ViewMonentTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views at indices 0 to 4. The index order does not follow the field order;
        // weekRow is index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.flTime = (android.widget.FrameLayout) bindings[0];
        this.flTime.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.weekRow = (android.widget.LinearLayout) bindings[2];
        this.weekRow.setTag(null);
        this.dayText = (android.widget.TextView) bindings[3];
        this.dayText.setTag(null);
        this.monthText = (android.widget.TextView) bindings[4];
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides rebinding every value, 0x2 is the only bit that reapplies bold to dateText
            // and dayText.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // 16 is the moment variable id. Other ids return false.
            case 16:
                setMoment((com.gardania.mymj.model.Moment) variable);
                return true;
        }
        return false;
    }

    /**
     * The value is stored before the bit is set, so a pass triggered by 0x1 reads it. A null
     * moment is allowed.
     */
    public void setMoment(com.gardania.mymj.model.Moment Moment) {
        this.mMoment = Moment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public com.gardania.mymj.model.Moment getMoment() {
        return mMoment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setMoment arriving mid-pass sets 0x1 again and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean momentShowDay = false;
        java.lang.String momentDateStr = null;
        java.lang.String momentDayStr = null;
        boolean momentIsYestoday = false;
        boolean momentNotYestoday = false;
        com.gardania.mymj.model.Moment moment = mMoment;
        boolean showDateText = false;
        boolean momentIsToday = false;
        boolean momentNotToday = false;
        boolean showWeekRow = false;
        java.lang.String momentMonthStr = null;



        if ((dirtyFlags & 0x3L) != 0) {
            // A null moment leaves showDay false, all strings null and isToday false.
            if (moment != null) {
                // read moment.isToday
                momentIsToday = moment.isToday();
                // read moment.monthStr
                momentMonthStr = moment.getMonthStr();
                // read moment.showDay
                momentShowDay = moment.showDay;
                // read moment.DayStr
                momentDayStr = moment.getDayStr();
                // read moment.DateStr
                momentDateStr = moment.dateStr();
            }


            // Bits 0x10/0x20 record which isToday branch was taken, so the yesterday check below
            // can be skipped for today.
            if ((dirtyFlags & 0x3L) != 0) {
                if (momentIsToday) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            momentNotToday = !momentIsToday;


            // Bit 0x8 (not today) is what allows momentNotYestoday to be computed further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (momentNotToday) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // isYestoday is only read when the moment is not today
        if ((dirtyFlags & 0x18L) != 0) {

                if (moment != null) {
                    // read moment.isYestoday()
                    momentIsYestoday = moment.isYestoday();
                }


                // Only set when the moment is not today. For today it stays false, which hides
                // weekRow.
                if ((dirtyFlags & 0x8L) != 0) {
                    momentNotYestoday = !momentIsYestoday;
                }
        }
        // Worked cases: today shows dateText and hides weekRow; yesterday also shows dateText; any
        // other day, or a null moment, shows weekRow and hides dateText.
        if ((dirtyFlags & 0x3L) != 0) {
            // !moment.isToday ? !moment.isYestoday : false
            showWeekRow = momentNotToday ? momentNotYestoday : false;
            // moment.isToday ? true : moment.isYestoday
            showDateText = momentIsToday ? true : momentIsYestoday;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // flTime follows showDay alone, independent of the today and yesterday logic.
            ViewAdapter.show(this.flTime, momentShowDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, momentDateStr);
            ViewAdapter.show(this.dateText, showDateText);
            ViewAdapter.show(this.weekRow, showWeekRow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, momentDayStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, momentMonthStr);
        }
        // Bold is set only on a full invalidate, not on setMoment, because the value never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.setBold(this.dateText, true);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.setBold(this.dayText, true);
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
    public static ViewMonentTimeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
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
    public static ViewMonentTimeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .<ViewMonentTimeBinding>inflate(inflater, R.layout.view_monent_time,
            viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the View.
     * @return The binding for the inflated layout.
     */
    public static ViewMonentTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the View.
     * @param bindingComponent The binding component.
     * @return The binding for the inflated layout.
     */
    public static ViewMonentTimeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_monent_time, null, false), bindingComponent);
    }

    public static ViewMonentTimeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view A View that was inflated using the corresponding layout in the
     * binding (or was bound before).
     * @param bindingComponent The binding component.
     * @return The binding for the given view.
     */
    public static ViewMonentTimeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails the equals check and throws, just like a tag from a different
        // layout.
        if (!"layout/view_monent_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMonentTimeBinding(bindingComponent, view);
    }
}
