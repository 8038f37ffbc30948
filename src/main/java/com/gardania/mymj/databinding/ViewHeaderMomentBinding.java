/*
 * Shows an Author in a header: the head image goes into a circular image view and the name into a
 * text view. After inflate or bind, setAuthor (or setVariable with id 1) stores the Author, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then clears the flags and writes both views
 * in one step. invalidateAll uses bit 0x2 to force the same write without a new Author, and it
 * runs once from the constructor so the views are filled before any Author arrives.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Author;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHeaderMomentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    /**
     * These views come from slots 1 and 2 of the mapped bindings array; slot 0 is the
     * RelativeLayout root.
     */
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    // variables
    private Author mAuthor;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHeaderMomentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root, the image view and the text view; this layout has no
        // includes or id lookups, so both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the views show something even when setAuthor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 is enough, since both 0x1 and 0x2 fall inside the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 1 is the only variable accepted; a wrong type fails the cast with
            // ClassCastException, and any other id returns false.
            case 1:
                setAuthor((Author) variable);
                return true;
        }
        return false;
    }

    public void setAuthor(Author Author) {
        // Passing null is allowed; the next pass then writes null into both views.
        this.mAuthor = Author;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Author getAuthor() {
        return mAuthor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setAuthor arriving mid-pass marks a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Author author = mAuthor;
        String authorHeadImage = null;
        String authorName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null author leaves both values null, and they are still written below.
            if (author != null) {
                // read author.headImage
                authorHeadImage = author.headImage;
                // read author.name
                authorName = author.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A change to either bit rewrites both views, because they share the single 0x3 mask;
            // the img_avatar drawable is passed with the head image URL.
            ImageAdapter.loadImage(this.mboundView1, authorHeadImage, getDrawableFromResource(mboundView1, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.mboundView2, authorName);
        }
    }

    public static ViewHeaderMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHeaderMomentBinding>inflate(inflater, R.layout.view_header_moment, root, attachToRoot, bindingComponent);
    }

    public static ViewHeaderMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderMomentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, root layout parameters are not applied against a container; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.view_header_moment, null, false), bindingComponent);
    }

    public static ViewHeaderMomentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderMomentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name view_header_moment, otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/view_header_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderMomentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): author
        flag 1 (0x2L): null
    flag mapping end*/
}
