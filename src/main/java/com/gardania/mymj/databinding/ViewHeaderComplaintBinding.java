/*
 * Binds a User to a header row made of a circular avatar and three text views showing nick name,
 * member type string and phone. A caller gets an instance from inflate or bind, then calls
 * setData, or setVariable with id 6. Each setter records a dirty bit under the object lock and
 * requests a rebind. executeBindings later reads and clears those bits and pushes the User's
 * values into the views. mDirtyFlags is the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings: bit 0x1 marks a new User and bit 0x2 marks a full
 * refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHeaderComplaintBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * These views come from fixed slots of the array that mapBindings returns, with slot 0 as the
     * root, so each cast in the constructor depends on the layout keeping that order.
     */
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private User mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHeaderComplaintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array for the root plus four bound views; both static tables are
        // null because this layout has no includes and no views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // A view's tag is only needed to locate it during mapping, so it is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setData is never
        // called; with no User set, every view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing still covers a pending 0x1, because executeBindings
            // tests the mask 0x3. For example, flags of 0x1 become 0x2, and 0x2 & 0x3 is nonzero,
            // so all four views are refreshed.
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
        // Only id 6 is accepted and any other id returns false; a value that is not a User throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 6:
                setData((User) variable);
                return true;
        }
        return false;
    }

    public void setData(User Data) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // User; null is accepted and leads to empty values.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings is scheduled rather than run here, so several setter calls in a row can
        // be served by one pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public User getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the same lock the setters use. A setter that runs while
        // this pass binds therefore sets a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User data = mData;
        String dataGetAvatar = null;
        String dataNickName = null;
        String dataMemberTypeStr = null;
        String dataPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null User all four values stay null and are still written, so the old text
            // and image are replaced rather than kept.
            if (data != null) {
                // read data.getAvatar()
                dataGetAvatar = data.getAvatar();
                // read data.nickName
                dataNickName = data.nickName;
                // read data.memberTypeStr
                dataMemberTypeStr = data.memberTypeStr;
                // read data.phone
                dataPhone = data.phone;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL is handed to ImageAdapter together with the img_avatar drawable read
            // from this view's resources.
            ImageAdapter.loadImage(this.mboundView1, dataGetAvatar, getDrawableFromResource(mboundView1, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.mboundView2, dataNickName);
            TextViewBindingAdapter.setText(this.mboundView3, dataMemberTypeStr);
            TextViewBindingAdapter.setText(this.mboundView4, dataPhone);
        }
    }

    public static ViewHeaderComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHeaderComplaintBinding>inflate(inflater, R.layout.view_header_complaint, root, attachToRoot, bindingComponent);
    }

    public static ViewHeaderComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderComplaintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout parameters unresolved against any
        // container; the result still goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.view_header_complaint, null, false), bindingComponent);
    }

    public static ViewHeaderComplaintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderComplaintBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name view_header_complaint, for example a view
        // inflated from another layout, before the constructor's casts could fail.
        if (!"layout/view_header_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderComplaintBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
