/*
 * Binds the activity_course layout to typed fields: a LinearLayout root holding a RadioGroup with
 * audio and article buttons, a pull-to-refresh frame and a ListView. The constructor looks the
 * views up once through mapBindings, stores them, and triggers one rebind. The layout declares no
 * variables or observed fields, so the rebind only resets the dirty flag. Callers reach the
 * binding through the static inflate or bind methods; bind refuses a view that does not carry this
 * layout's tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

public class ActivityCourseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot: rgType 1, rbAudio 2, rbArticle 3, pullRefresh 4 and lvList 5. Slot 0 is
     * kept for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgType, 1);
        sViewsWithIds.put(R.id.rbAudio, 2);
        sViewsWithIds.put(R.id.rbArticle, 3);
        sViewsWithIds.put(R.id.pullRefresh, 4);
        sViewsWithIds.put(R.id.lvList, 5);
    }
    // views
    public final android.widget.ListView lvList;
    private final android.widget.LinearLayout mboundView0;
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    public final android.widget.RadioButton rbArticle;
    public final android.widget.RadioButton rbAudio;
    public final android.widget.RadioGroup rgType;

    public ActivityCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 6 must be one more than the highest slot in sViewsWithIds (5), or the
        // lvList cast would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lvList = (android.widget.ListView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared of its binding tag. The id-bearing views are located by
        // resource id and keep their own tags.
        this.mboundView0.setTag(null);
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[4];
        this.rbArticle = (android.widget.RadioButton) bindings[3];
        this.rbAudio = (android.widget.RadioButton) bindings[2];
        this.rgType = (android.widget.RadioGroup) bindings[1];
        setRootTag(root);
        // mDirtyFlags is declared at the bottom of the class, but as an instance initializer it is
        // set to all ones right after super returns, so it is already set before this call changes
        // it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the one flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones and is set to 0x1 by invalidateAll, so this returns true
            // until executeBindings has run at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so any call reports that nothing was set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered for observation, so every change
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock. The snapshot goes unused
            // because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate to this binding type.
        return (ActivityCourseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the tag check applies
        // here as well.
        return bind(inflater.inflate(R.layout.activity_course, null, false), bindingComponent);
    }

    public static ActivityCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag means the view was not inflated from activity_course, and a
        // RuntimeException is thrown that shows the actual tag.
        if (!"layout/activity_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
