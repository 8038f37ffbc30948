/*
 * Binds the category fragment layout, which declares no variables, and wraps the binding of an
 * included search bar. Its only dirty bit is the full-rebind bit. executeBindings clears that bit
 * and then runs the search bar's bindings, and both invalidateAll and hasPendingBindings pass
 * through to the search bar.
 */
package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentCategoryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The included view_search_bar layout sits inside the view at index 0
        // and takes slot 1 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_bar"},
            new int[] {1},
            new int[] {com.gardania.mymj.R.layout.view_search_bar});
        // The list, the pull-to-refresh frame and the recycler view are found by id in slots 2 to
        // 4. They are not bound here; callers reach them through the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.mymj.R.id.lvCategory, 2);
        sViewsWithIds.put(com.gardania.mymj.R.id.pullRefresh, 3);
        sViewsWithIds.put(com.gardania.mymj.R.id.recyclerView, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ListView lvCategory;
    private final com.gardania.mymj.databinding.ViewSearchBarBinding searchBar;
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 because no observable fields are tracked, so no field ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lvCategory = (android.widget.ListView) bindings[2];
        this.searchBar = (com.gardania.mymj.databinding.ViewSearchBarBinding) bindings[1];
        // Links the search bar as a child binding, so it is rebound together with this binding.
        setContainedBinding(this.searchBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades so that a full invalidate here also rebinds the search bar.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending work for this binding.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all this binding does itself; the next call runs the search
            // bar's bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(searchBar);
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCategoryBinding>inflate(inflater, com.gardania.mymj.R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.fragment_category, null, false), bindingComponent);
    }
    public static FragmentCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_category; any other tag throws RuntimeException.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
