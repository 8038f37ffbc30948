/*
 * Connects the view_empty_normal layout to a binding that exposes an ImageView and a TextView,
 * ivEmpty and tvEmpty, for callers to fill in. The root LinearLayout is held privately. The
 * inflate and bind factories converge on the constructor. The constructor maps the three views,
 * records the binding on the root and marks one dirty bit. Because the layout defines no variables
 * or observed fields, executeBindings merely clears that bit.
 */
package com.gardania.mymj.databinding;
import com.gardania.mymj.R;
import com.gardania.mymj.BR;
import android.view.View;
public class ViewEmptyNormalBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sets up ivEmpty in slot 1 and tvEmpty in slot 2, found by id; the root fills slot 0 through
     * its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }
    // views
    public final android.widget.ImageView ivEmpty;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvEmpty;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewEmptyNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Three slots sized to cover indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEmpty = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the two views matched by id keep their tags.
        this.mboundView0.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value of mDirtyFlags to the lone 0x1 bit, so
                // hasPendingBindings is true until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; there are no child bindings to check in addition.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The empty switch rejects every variable id with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock is the entire pass; no view values
            // change here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewEmptyNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewEmptyNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is false, the view still gets root's layout
        // parameters but is not added to it.
        return android.databinding.DataBindingUtil.<ViewEmptyNormalBinding>inflate(inflater, com.gardania.mymj.R.layout.view_empty_normal, root, attachToRoot, bindingComponent);
    }
    public static ViewEmptyNormalBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewEmptyNormalBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and goes through the tag check in
        // bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_empty_normal, null, false), bindingComponent);
    }
    public static ViewEmptyNormalBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewEmptyNormalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout throws, reporting the tag it found.
        if (!"layout/view_empty_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEmptyNormalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
