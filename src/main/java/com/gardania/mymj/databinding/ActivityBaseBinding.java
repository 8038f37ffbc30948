/*
 * Binds the base activity layout's title bar, header strip and loading overlay to three variables:
 * a NavigationBar, a Loading and a BaseActivity.ClickHandler. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, reads only the values whose bits are set, and pushes them to the views through the
 * project's binding adapters. The NavigationBar is observed as a whole in local slot 0 and
 * Loading.showLoading in slot 1, so a property change on either schedules its own narrow update.
 * Instances come from the static inflate and bind factories, which check the root view's layout
 * tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.bindingAdapter.TextAdapter;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;
import com.gardania.mymj.viewmodel.Loading;
import com.gardania.mymj.viewmodel.NavigationBar;

public class ActivityBaseBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go into slots 7 and 8, after the seven
     * tagged views in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flSearchbar, 7);
        sViewsWithIds.put(R.id.flContainer, 8);
    }

    public final FrameLayout flContainer;
    public final FrameLayout flLoading;
    public final FrameLayout flSearchbar;
    private final RelativeLayout titleBar;
    private final ImageView leftIcon;
    private final TextView titleText;
    private final TextView rightText;
    private final View divider;

    public final RelativeLayout tabTitle;

    /**
     * Both listener wrappers are created on the first bind with a non-null handler and reused
     * after that; only the handler they point to is swapped.
     */
    private OnClickListenerImpl mLeftClickListener;

    private OnClickListenerImpl1 mRightClickListener;

    private NavigationBar mNav;

    private BaseActivity.ClickHandler mClickHandler;

    private Loading mLoading;
    /**
     * Bits of pending work: 0x1 is the whole nav, 0x2 the loading.showLoading value, 0x4
     * clickHandler, 0x8 loading, 0x10 to 0x200 single nav properties, and 0x400 everything. The
     * field starts at -1, so every bit is set before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for nav and 1 for
        // loading.showLoading.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        flContainer = (FrameLayout) bindings[8];
        flLoading = (FrameLayout) bindings[6];
        // Each bound view's marker tag is cleared once it has been mapped, so later tag reads on
        // these views see null.
        flLoading.setTag(null);
        flSearchbar = (FrameLayout) bindings[7];
        titleBar = (RelativeLayout) bindings[0];
        titleBar.setTag(null);
        leftIcon = (ImageView) bindings[2];
        leftIcon.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        rightText = (TextView) bindings[4];
        rightText.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        tabTitle = (RelativeLayout) bindings[1];
        tabTitle.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view later.
        setRootTag(root);
        // invalidate any pending changes
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask tested in executeBindings, so one pass refreshes all
            // views; plain assignment is enough because this bit already covers every other bit.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x400 on its own right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The case labels are generated variable ids, and 4, 15 and 17 are also the ids the
        // matching setters pass to notifyPropertyChanged. An unknown id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        switch (variableId) {
            case 4:
                setClickHandler((BaseActivity.ClickHandler) variable);
                break;
            case 15:
                setLoading((Loading) variable);
                break;
            case 17:
                setNav((NavigationBar) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNav(NavigationBar Nav) {
        // Registering moves observation of slot 0 to the new object, or drops it on null, so later
        // property changes on this nav reach onChangeNav.
        updateRegistration(0, Nav);
        this.mNav = Nav;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public NavigationBar getNav() {
        return mNav;
    }

    public void setClickHandler(BaseActivity.ClickHandler ClickHandler) {
        // Only the dirty bit is set here; the listeners are built or pointed at the new handler in
        // executeBindings.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public BaseActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setLoading(Loading Loading) {
        // Loading itself is not registered. Only its showLoading field is, in executeBindings
        // under the 0x40A mask, which includes this 0x8 bit.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public Loading getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is scheduled;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNav((NavigationBar) object, fieldId);
            case 1:
                return onChangeLoadingShowLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNav(NavigationBar Nav, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 reruns every nav-driven update.
        // Each other id maps to one bit that matches one mask below; for example, 28 sets 0x100,
        // which only the 0x501 mask for the title text tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingShowLoading(ObservableField<Boolean> LoadingshowLoading, int fieldId) {
        // Only a change of the whole field value counts; it sets 0x2, which the 0x40A mask turns
        // into a loading overlay update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int navRightTextColor = 0;
        java.lang.Boolean loadingShowLoadingGet = null;
        com.gardania.mymj.viewmodel.NavigationBar nav = mNav;
        boolean showLine = false;
        android.view.View.OnClickListener clickHandlerOnClickLeft = null;
        boolean navShowHeader = false;
        com.gardania.mymj.ui.activities.BaseActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickRight = null;
        boolean dividerVisible = false;
        int navLeftIcon = 0;
        com.gardania.mymj.viewmodel.Loading loading = mLoading;
        int titleTextColor = 0;
        boolean navStyleNotRed = false;
        ObservableField<java.lang.Boolean> loadingShowLoading = null;
        int navBackground = 0;
        boolean navShowLeft = false;
        int navShowHeaderViewVISIBLEViewGONE = 0;
        java.lang.String navTitle = null;
        java.lang.String navRightText = null;
        int navTitleBarStyle = 0;
        boolean showLoading = false;

        // 0x7F1 is every nav-related bit together with 0x400; if none is set, all nav reads are
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x7F1L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                // With a null nav every read is skipped, so ids and colors stay 0, flags false and
                // texts null; the header then ends up GONE.
                if (nav != null) {
                    // read nav.rightTextColor
                    navRightTextColor = nav.rightTextColor;
                    // read nav.titleBarStyle
                    navTitleBarStyle = nav.titleBarStyle;
                }
                // The style decides three outputs. With STYLE_RED the title turns white and the
                // divider is forced hidden; with any other style the title is text_black and the
                // divider follows nav.showLine. Style and right text color are read only under
                // 0x401, so they refresh only on a new nav, a fieldId 0 change, or a full
                // invalidation.
                navStyleNotRed = navTitleBarStyle != NavigationBar.STYLE_RED;
                boolean navStyleRed = navTitleBarStyle == NavigationBar.STYLE_RED;
                if ((dirtyFlags & 0x401L) != 0) {
                    if (navStyleNotRed) {
                        // 0x1000 marks the non-red branch, and it is the bit that later allows
                        // nav.showLine to be read.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (navStyleRed) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (navStyleRed) {
                    titleTextColor = getColorFromResource(this.titleText, R.color.white);
                } else {
                    titleTextColor = getColorFromResource(this.titleText, R.color.text_black);
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (nav != null) {
                    // read nav.showHeader
                    navShowHeader = nav.showHeader;
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (navShowHeader) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read nav.showHeader ? View.VISIBLE : View.GONE
                navShowHeaderViewVISIBLEViewGONE = ((navShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (nav != null) {
                    // read nav.leftIcon
                    navLeftIcon = nav.leftIcon;
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (nav != null) {
                    // read nav.background
                    navBackground = nav.background;
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (nav != null) {
                    // read nav.showLeft
                    navShowLeft = nav.showLeft;
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (nav != null) {
                    // read nav.title
                    navTitle = nav.title;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (nav != null) {
                    // read nav.rightText
                    navRightText = nav.rightText;
                }
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // With a null handler both listener locals stay null, so both views lose their click
            // listeners below.
            if (clickHandler != null) {
                // read clickHandler::onClickLeft
                if (mLeftClickListener == null) {
                    mLeftClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same wrapper with its handler replaced, so a new handler
                // needs no new listener object.
                clickHandlerOnClickLeft = mLeftClickListener.setValue(clickHandler);
                // read clickHandler::onClickRight
                if (mRightClickListener == null) {
                    mRightClickListener = new OnClickListenerImpl1();
                }
                clickHandlerOnClickRight = mRightClickListener.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x40AL) != 0) {
            if (loading != null) {
                // read loading.showLoading
                loadingShowLoading = loading.showLoading;
            }
            // Registering slot 1 on each pass keeps observation on whichever field the current
            // loading holds, and drops it when that field is null.
            updateRegistration(1, loadingShowLoading);
            if (loadingShowLoading != null) {
                // read loading.showLoading.get()
                loadingShowLoadingGet = loadingShowLoading.get();
            }
            // safeUnbox turns null into false, so a missing loading or an unset field value gives
            // false.
            showLoading = DynamicUtil.safeUnbox(loadingShowLoadingGet);
        }
        // showLine is only read when the title bar style is not STYLE_RED
        if ((dirtyFlags & 0x1000L) != 0) {
            if (nav != null) {
                // read nav.showLine
                showLine = nav.showLine;
            }
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // For example, a non-red style with showLine true gives a visible divider. A red style
            // gives false whatever showLine holds, since showLine was never read and stays false.
            dividerVisible = navStyleNotRed ? showLine : false;
        }
        if ((dirtyFlags & 0x40AL) != 0) {
            // This runs when loading was replaced (0x8), its field value changed (0x2), or
            // everything was invalidated.
            ViewAdapter.show(this.flLoading, showLoading);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            ImageAdapter.setImageResource(this.leftIcon, navLeftIcon);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Passing null here removes any earlier listener once the handler is gone.
            this.leftIcon.setOnClickListener(clickHandlerOnClickLeft);
            this.rightText.setOnClickListener(clickHandlerOnClickRight);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            ViewAdapter.show(this.leftIcon, navShowLeft);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            // The right text color is passed as the raw value read from nav, unlike the title
            // color, which is looked up from a color resource.
            TextAdapter.setColor(this.rightText, navRightTextColor);
            ViewAdapter.show(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, navTitle);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, navRightText);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // Header visibility uses the VISIBLE or GONE value computed above; GONE also takes the
            // header out of the layout.
            this.tabTitle.setVisibility(navShowHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            ViewAdapter.setBackgroundRes(this.tabTitle, navBackground);
        }
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads use DataBindingUtil's current default component and differ only in
        // whether a parent and attach flag are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    public static ActivityBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from activity_base; any other view, including one with a
        // null tag, fails with that tag in the message.
        if ("layout/activity_base_0".equals(view.getTag())) {
            return new ActivityBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.gardania.mymj.ui.activities.BaseActivity.ClickHandler value;

        /**
         * Returns null for a null handler so the caller installs no listener at all; otherwise it
         * returns itself with the new handler.
         */
        public OnClickListenerImpl setValue(com.gardania.mymj.ui.activities.BaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's left action; the wrapper is installed
            // only after setValue received a non-null handler.
            this.value.onClickLeft(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.gardania.mymj.ui.activities.BaseActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(com.gardania.mymj.ui.activities.BaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // Works like the left wrapper but forwards to onClickRight and is attached to the
            // right text.
            this.value.onClickRight(arg0);
        }
    }
}
