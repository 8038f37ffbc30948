/*
 * Binds an order-detail footer to an `OrderForm.Order` and a
 * `SellerOrderDetailActivity.ClickHandler`. The order decides which action texts are shown, and
 * the click handler receives their taps. The two setters raise bits in `mDirtyFlags` and request a
 * rebind. `executeBindings` applies visibility whenever the order or a full refresh is pending,
 * and attaches the five shared click listeners only on a full refresh. Each listener carries a
 * source id that `_internalCallbackOnClick` maps to a handler method. That method reads `mItem`
 * and `mClickHandler` at tap time, so later setter calls take effect without new listeners.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity;

public class ViewFooterOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the frame layout lacks a binding expression; its slot 7 sits after the seven tagged
        // views at slots 0 to 6.
        sViewsWithIds.put(R.id.layoutTrans, 7);
    }

    public final FrameLayout layoutTrans;
    private final LinearLayout boundView0;
    private final TextView boundView5;
    public final TextView tvExpress;
    public final TextView tvNoTrans;
    public final TextView tvPay;
    public final TextView tvShip;
    public final TextView tvTrans;
    /**
     * Each callback wraps this binding with a fixed source id, 1 to 5, given in the constructor;
     * clicks come back through `_internalCallbackOnClick`.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private OrderForm.Order mItem;
    private SellerOrderDetailActivity.ClickHandler mClickHandler;

    /**
     * All bits set until the constructor's `invalidateAll` replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewFooterOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why `onFieldChange` always
        // returns false.
        super(bindingComponent, root, 0);
        // The 8 is the number of views: the root, six text views and the frame layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutTrans = (FrameLayout) bindings[7];
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.tvExpress = (TextView) bindings[1];
        this.tvExpress.setTag(null);
        this.tvNoTrans = (TextView) bindings[4];
        this.tvNoTrans.setTag(null);
        this.tvPay = (TextView) bindings[2];
        this.tvPay.setTag(null);
        this.tvShip = (TextView) bindings[6];
        this.tvShip.setTag(null);
        this.tvTrans = (TextView) bindings[3];
        this.tvTrans.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 5);
        // Source ids map as follows: 5 is for `tvShip`, 4 for `boundView5`, 3 for `tvTrans`, 2 for
        // `tvPay` and 1 for `tvExpress`; the switch in `_internalCallbackOnClick` uses these
        // values.
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Must come after the callbacks are built, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it both recomputes visibility and attaches the click
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return mDirtyFlags != 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // The ids match those the setters pass to `notifyPropertyChanged`: 13 for the order and 4
        // for the click handler. Any other id returns false.
        if (13 == variableId) {

            setItem((OrderForm.Order) variable);


            return true;

        } else if (4 == variableId) {

            setClickHandler((com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler) variable);


            return true;

        }

        return false;
    }

    public void setItem(OrderForm.Order Item) {

        this.mItem = Item;

        synchronized (this) {

            // Bit 0x1 makes the next pass re-read every visibility flag from the new order.
            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(13);

        super.requestRebind();

    }

    public OrderForm.Order getItem() {

        return mItem;
    }

    public void setClickHandler(SellerOrderDetailActivity.ClickHandler ClickHandler) {

        this.mClickHandler = ClickHandler;

        synchronized (this) {

            // Bit 0x2 has no branch in `executeBindings`. Replacing the handler changes no view,
            // and the listeners pick up the new value on the next tap.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(4);

        super.requestRebind();

    }

    public SellerOrderDetailActivity.ClickHandler getClickHandler() {

        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        boolean itemIsShowZhuanCaiGou = false;

        boolean itemIsShowGoShip = false;

        boolean itemIsWaitPay = false;

        com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;

        com.gardania.mymj.model.OrderForm.Order item = mItem;


        boolean itemJavaLangObjectNull = false;

        boolean itemIsShowBufenShip = false;

        boolean itemIsShowNoZhuanCaiGou = false;

        // The mask 0x5 covers a new order or a full refresh but not a new handler. For example, a
        // `setClickHandler` alone gives 0x2 & 0x5 = 0, so nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {

            itemJavaLangObjectNull = (item) != (null);


            // With a null order, all five flags stay false, so every bound action text is passed
            // false to `isShow`.
            if (itemJavaLangObjectNull) {


                itemIsShowZhuanCaiGou = item.isShowZhuanCaiGou();


                itemIsShowGoShip = item.isShowGoShip();


                itemIsWaitPay = item.isWaitPay();


                itemIsShowBufenShip = item.isShowBufenShip();


                itemIsShowNoZhuanCaiGou = item.isShowNoZhuanCaiGou();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // `boundView5` follows `isShowBufenShip`, `tvNoTrans` follows `isShowNoZhuanCaiGou`,
            // `tvPay` follows `isWaitPay`, `tvShip` follows `isShowGoShip` and `tvTrans` follows
            // `isShowZhuanCaiGou`. `tvExpress` has no visibility binding.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.boundView5, itemIsShowBufenShip);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvNoTrans, itemIsShowNoZhuanCaiGou);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvPay, itemIsWaitPay);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvShip, itemIsShowGoShip);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvTrans, itemIsShowZhuanCaiGou);
        }
        // Listeners are set once per full refresh; `tvNoTrans` gets none.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundView5.setOnClickListener(mCallback6);
            this.tvExpress.setOnClickListener(mCallback3);
            this.tvPay.setOnClickListener(mCallback4);
            this.tvShip.setOnClickListener(mCallback7);
            this.tvTrans.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Every branch reads the current fields, not values captured at bind time. A null handler
        // makes the tap do nothing, while a null order is passed through to the handler as it is.
        switch (sourceId) {

            // Source 2 is the `tvPay` listener.
            case 2: {

                com.gardania.mymj.model.OrderForm.Order item = mItem;

                com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;


                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);


                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickRecieveMoney(callbackArg_0, item);
                }
                break;
            }
            // Source 3 is the `tvTrans` listener.
            case 3: {

                com.gardania.mymj.model.OrderForm.Order item = mItem;

                com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;


                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);


                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickTransfer(callbackArg_0, item);
                }
                break;
            }
            // Source 4 is the `boundView5` listener.
            case 4: {

                com.gardania.mymj.model.OrderForm.Order item = mItem;

                com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;


                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);


                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickShip(callbackArg_0, item);
                }
                break;
            }
            // Source 5 is the `tvShip` listener. It calls the same handler method as source 4, and
            // the view passed in tells the two apart.
            case 5: {

                com.gardania.mymj.model.OrderForm.Order item = mItem;

                com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;


                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);


                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickShip(callbackArg_0, item);
                }
                break;
            }
            // Source 1 is the `tvExpress` listener.
            case 1: {

                com.gardania.mymj.model.OrderForm.Order item = mItem;

                com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity.ClickHandler clickHandler = mClickHandler;


                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);


                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickCancelOrder(callbackArg_0, item);
                }
                break;
            }
        }
    }

    public static ViewFooterOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (ViewFooterOrderDetailBinding) DataBindingUtil.<ViewFooterOrderDetailBinding>inflate(inflater, R.layout.view_footer_order_detail, root, attachToRoot, bindingComponent);

    }

    public static ViewFooterOrderDetailBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, then runs the tag check in `bind`.
        return bind(inflater.inflate(R.layout.view_footer_order_detail, null, false), bindingComponent);
    }

    public static ViewFooterOrderDetailBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {

        // A view whose tag is not this layout's tag is rejected with a RuntimeException that shows
        // the tag it found.
        if (!"layout/view_footer_order_detail_0".equals(view.getTag())) {


            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ViewFooterOrderDetailBinding(bindingComponent, view);
    }
}
