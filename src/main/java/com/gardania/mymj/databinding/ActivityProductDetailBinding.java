/*
 * Connects the views of the product detail layout to a click handler object and a data holder, and
 * keeps them in step. The constructor pulls the views out of the inflated tree. After that,
 * setClickHandler, setData and changes in four observable fields of the data holder each set a bit
 * in a shared dirty mask and ask for a rebind. executeBindings takes and clears that mask under a
 * lock, recomputes only the values whose bits are set, and then writes texts, an image, visibility
 * and click listeners to the views. Nine small listener classes forward each click to one method
 * of the click handler, and static inflate and bind helpers create instances from the layout
 * resource.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.gardania.mymj.R;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.ui.activities.shop.ProductDetailActivity;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;
import com.gardania.mymj.ui.component.BannerView;
import com.gardania.mymj.ui.component.FlashSaleLabel;
import com.gardania.mymj.ui.component.PropertyView;

/**
 * Holds the layout's views together with the current handler and data; the only state that carries
 * over between rebinds is mDirtyFlags, the stored variables and the reusable listener wrappers.
 */
public class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 23 to 31 of the bindings array; these views are located by id, and
     * the constructor leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bannerView, 23);
        sViewsWithIds.put(R.id.layoutFlashSale, 24);
        sViewsWithIds.put(R.id.flashSaleLabel, 25);
        sViewsWithIds.put(R.id.tvProductName, 26);
        sViewsWithIds.put(R.id.wvContent, 27);
        sViewsWithIds.put(R.id.rlPrice, 28);
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.propertyView1, 30);
        sViewsWithIds.put(R.id.propertyView2, 31);
    }

    public final BannerView bannerView;
    public final TextView etQuantity;
    public final FlashSaleLabel flashSaleLabel;
    public final RoundedImageView ivProduct;
    public final FrameLayout layoutFlashSale;
    public final LinearLayout layoutPresents;
    public final View line1;
    public final LinearLayout llService;
    /**
     * Views kept private are written only by executeBindings and are not reachable from outside
     * the binding.
     */
    private final FrameLayout rootFrame;
    private final LinearLayout rootLayout;
    private final TextView tvCartCount;
    private final RelativeLayout rlShow;
    private final ImageView ivClose;
    private final ImageView ivBack;
    private final TextView tvRepertory;
    private final RelativeLayout rlChoose;
    private final LinearLayout llShopcart;
    public final PropertyView propertyView1;
    public final PropertyView propertyView2;
    public final RelativeLayout rlPrice;
    public final TextView tvAddCart;
    public final TextView tvAddCart2;
    public final TextView tvDecrement;
    public final TextView tvIncrement;
    public final TextView tvPresents;
    public final TextView tvPrice;
    public final TextView tvPrice2;
    public final TextView tvProductName;
    public final TextView tvProductProperty;
    public final TextView tvProperty;
    public final TextView tvStore;
    public final WebView wvContent;
    /**
     * Variables supplied through setVariable or their own setters; executeBindings copies
     * mClickHandler and mData into locals once at its start, so one pass uses a single consistent
     * pair.
     */
    private ProductDetailActivity.ClickHandler mClickHandler;
    private View mView;
    private ProductDetailActivity.DataHandler mData;
    /**
     * Listener wrappers are created on the first rebind that has a non-null handler and are then
     * reused; later rebinds only retarget them through setValue.
     */
    private OnClickListenerImpl mClickHandlerOnClickChooseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickShopcartAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickQuantityAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerOnClickIncrementAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerOnClickDecrementAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickHandlerOnClickAddToCartAndroidViewViewOnClickListener;

    /**
     * Bit meanings as used below: 0x1 count, 0x2 quantity, 0x4 product, 0x8 isShow, 0x20 click
     * handler, 0x40 data, 0x80 full invalidation. The field starts as all ones, and invalidateAll
     * in the constructor narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // super receives 4, the number of observable fields tracked with registration ids 0 to 3.
        // mapBindings walks the tree from root and fills 32 slots, indices 0 to 31, which the
        // casts below read by position.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.bannerView = (BannerView) bindings[23];
        this.etQuantity = (TextView) bindings[19];
        // Each view captured from a tagged slot has its tag cleared once it is held in a field;
        // views found through sViewsWithIds, such as bannerView, keep theirs.
        this.etQuantity.setTag(null);
        this.flashSaleLabel = (FlashSaleLabel) bindings[25];
        this.ivProduct = (RoundedImageView) bindings[13];
        this.ivProduct.setTag(null);
        this.layoutFlashSale = (FrameLayout) bindings[24];
        this.layoutPresents = (LinearLayout) bindings[6];
        this.layoutPresents.setTag(null);
        this.line1 = (View) bindings[29];
        this.llService = (LinearLayout) bindings[8];
        this.llService.setTag(null);
        // Slot 0 is the root view that was passed in, a FrameLayout in this layout.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvCartCount = (TextView) bindings[10];
        this.tvCartCount.setTag(null);
        this.rlShow = (RelativeLayout) bindings[12];
        this.rlShow.setTag(null);
        this.ivClose = (ImageView) bindings[17];
        this.ivClose.setTag(null);
        this.ivBack = (ImageView) bindings[22];
        this.ivBack.setTag(null);
        this.tvRepertory = (TextView) bindings[3];
        this.tvRepertory.setTag(null);
        this.rlChoose = (RelativeLayout) bindings[4];
        this.rlChoose.setTag(null);
        this.llShopcart = (LinearLayout) bindings[9];
        this.llShopcart.setTag(null);
        this.propertyView1 = (PropertyView) bindings[30];
        this.propertyView2 = (PropertyView) bindings[31];
        this.rlPrice = (RelativeLayout) bindings[28];
        this.tvAddCart = (TextView) bindings[11];
        this.tvAddCart.setTag(null);
        this.tvAddCart2 = (TextView) bindings[21];
        this.tvAddCart2.setTag(null);
        this.tvDecrement = (TextView) bindings[18];
        this.tvDecrement.setTag(null);
        this.tvIncrement = (TextView) bindings[20];
        this.tvIncrement.setTag(null);
        this.tvPresents = (TextView) bindings[7];
        this.tvPresents.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvPrice2 = (TextView) bindings[14];
        this.tvPrice2.setTag(null);
        this.tvProductName = (TextView) bindings[26];
        this.tvProductProperty = (TextView) bindings[5];
        this.tvProductProperty.setTag(null);
        this.tvProperty = (TextView) bindings[16];
        this.tvProperty.setTag(null);
        this.tvStore = (TextView) bindings[15];
        this.tvStore.setTag(null);
        this.wvContent = (WebView) bindings[27];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings fills every bound view, even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of or-ing into it. 0x80 lies inside every group mask tested by
     * executeBindings (0xa0, 0xc0, 0xc1, 0xc2, 0xc4, 0xc8), so any bits dropped here are covered
     * by the full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A pending rebind is any nonzero bit; the mask is read under the same lock that every writer
     * uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 4 to the click handler, 30 to the view and 6 to the data holder. Any
     * other id returns false, telling the caller that this layout has no such variable. A value of
     * the wrong type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setClickHandler((ProductDetailActivity.ClickHandler) variable);
                break;
            case 30:
                setView((View) variable);
                break;
            case 6:
                setData((ProductDetailActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, so calling it changes no
     * view.
     */
    public void setView(View View) {
        mView = View;
    }

    public View getView() {
        return mView;
    }

    /**
     * Marks bit 0x20, notifies observers of property 4, then requests a rebind; the listeners are
     * attached later in executeBindings, not here. Passing null still rebinds, which clears the
     * listeners on all ten clickable views.
     */
    public void setClickHandler(ProductDetailActivity.ClickHandler ClickHandler) {
        mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ProductDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Marks bit 0x40, which lies in every data group mask, so a new holder recomputes all
     * data-derived values and moves field observation from the old holder's fields to the new
     * one's.
     */
    public void setData(ProductDetailActivity.DataHandler Data) {
        mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ProductDetailActivity.DataHandler getData() {
        return mData;
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration (0 count, 1 quantity, 2 product, 3 isShow). A true result makes the base
     * class schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeDataQuantity((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDataProduct((ObservableField<CartItem>) object, fieldId);
            case 3:
                return onChangeDataIsShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled, which is the id an ObservableField reports when its value is set;
     * any other id is ignored and returns false. The next three handlers follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDataCount(ObservableField<Integer> DataCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataQuantity(ObservableField<Integer> DataQuantity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataProduct(ObservableField<CartItem> DataProduct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataIsShow(ObservableField<Boolean> DataIsShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets bits in the cleared field and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and those defaults are what the views receive
        // when data, one of its fields or the product is null.
        String dataProductProperties = null;
        String dataPresentsTags = null;
        View.OnClickListener clickHandlerOnClickChooseAndroidViewViewOnClickListener = null;
        String countGetInt99DataTextStringValueOfDataCountGet = null;
        View.OnClickListener clickHandlerOnClickServiceAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickCloseAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickShopcartAndroidViewViewOnClickListener = null;
        boolean androidDatabindingDynamicUtilSafeUnboxDataIsShowGet = false;
        int presentsViewVISIBLEViewGONE = 0;
        String dataProductGetRealMarketPrice = null;
        View.OnClickListener clickHandlerOnClickQuantityAndroidViewViewOnClickListener = null;
        boolean countInt0 = false;
        boolean countGetInt99 = false;
        View.OnClickListener clickHandlerOnClickBackAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickAddToCartAndroidViewViewOnClickListener = null;
        int dataProductStock = 0;
        View.OnClickListener clickHandlerOnClickDecrementAndroidViewViewOnClickListener = null;
        Integer dataCountGet = null;
        View.OnClickListener clickHandlerOnClickIncrementAndroidViewViewOnClickListener = null;
        ProductDetailActivity.ClickHandler clickHandler = mClickHandler;
        ProductDetailActivity.DataHandler data = mData;
        String stringValueOfDataCount2 = null;
        CartItem dataProductGet = null;
        boolean dataIsShowPresents = false;
        ObservableField<Integer> dataCount = null;
        int androidDatabindingDynamicUtilSafeUnboxDataCountGet = 0;
        String dataText = null;
        ObservableField<Integer> dataQuantity = null;
        Integer dataQuantityGet = null;
        int androidDatabindingDynamicUtilSafeUnboxDataQuantityGet = 0;
        String stringValueOfDataQuantity = null;
        ObservableField<CartItem> dataProduct = null;
        String dataProductThumbUrl = null;
        String tvPropertyAndroidStringProductChooseDataProductProperties = null;
        String tvPriceAndroidStringRmbDataProductGetRealMarketPrice = null;
        String tvPrice2AndroidStringRmbDataProductGetRealMarketPrice = null;
        String tvRepertoryAndroidStringRepertory2DataProductStock = null;
        String tvStoreAndroidStringRepertory2DataProductStock = null;
        ObservableField<Boolean> dataIsShow = null;
        Boolean dataIsShowGet = null;
        // 0xa0 covers a handler change (0x20) or a full invalidation (0x80). With a null handler
        // the listener locals stay null.
        if ((dirtyFlags & 0xa0L) != 0) {

            // setValue returns the wrapper itself here because the handler is non-null, so each
            // local holds a live listener.
            if (clickHandler != null) {
                // read clickHandler::onClickChoose
                clickHandlerOnClickChooseAndroidViewViewOnClickListener = (((mClickHandlerOnClickChooseAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChooseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickChooseAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickService
                clickHandlerOnClickServiceAndroidViewViewOnClickListener = (((mClickHandlerOnClickServiceAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickServiceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickServiceAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickShopcart
                clickHandlerOnClickShopcartAndroidViewViewOnClickListener = (((mClickHandlerOnClickShopcartAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickShopcartAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickShopcartAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickQuantity
                clickHandlerOnClickQuantityAndroidViewViewOnClickListener = (((mClickHandlerOnClickQuantityAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickQuantityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickQuantityAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickBack
                clickHandlerOnClickBackAndroidViewViewOnClickListener = (((mClickHandlerOnClickBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickBackAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickIncrement
                clickHandlerOnClickIncrementAndroidViewViewOnClickListener = (((mClickHandlerOnClickIncrementAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickIncrementAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickIncrementAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickDecrement
                clickHandlerOnClickDecrementAndroidViewViewOnClickListener = (((mClickHandlerOnClickDecrementAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDecrementAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnClickDecrementAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickClose
                clickHandlerOnClickCloseAndroidViewViewOnClickListener = (((mClickHandlerOnClickCloseAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickHandlerOnClickCloseAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickAddToCart
                clickHandlerOnClickAddToCartAndroidViewViewOnClickListener = (((mClickHandlerOnClickAddToCartAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickHandlerOnClickAddToCartAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // 0xcf combines data (0x40), invalidation (0x80) and the four field bits, so a change to
        // the handler alone (0x20) skips all data work.
        if ((dirtyFlags & 0xcfL) != 0) {


            // presentsTags and isShowPresents are plain fields, not observables, so they refresh
            // only when setData is called again or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (data != null) {
                        // read data.presentsTags
                        dataPresentsTags = data.presentsTags;
                        // read data.isShowPresents
                        dataIsShowPresents = data.isShowPresents;
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(dataIsShowPresents) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.isShowPresents ? View.VISIBLE : View.GONE
                    presentsViewVISIBLEViewGONE = ((dataIsShowPresents) ? (View.VISIBLE) : (View.GONE));
            }
            // The count group runs on 0x1, 0x40 or 0x80. Example: count.set(5) sets 0x1, and 0x1 &
            // 0xc1 is nonzero while 0x1 & 0xc0 is zero, so count is redone and the presents group
            // is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.count
                        dataCount = data.count;
                    }
                    // Ties the count field to registration id 0 so that later set calls reach
                    // onChangeDataCount; with a new holder the observation moves to its field, and
                    // a null field drops the registration.
                    updateRegistration(0, dataCount);


                    // A null field or a null value leaves dataCountGet null, and safeUnbox turns
                    // that into 0, so the badge text becomes "0" and countInt0 becomes false.
                    if (dataCount != null) {
                        // read data.count.get()
                        dataCountGet = dataCount.get();
                    }


                    // read DynamicUtil.safeUnbox(data.count.get())
                    androidDatabindingDynamicUtilSafeUnboxDataCountGet = DynamicUtil.safeUnbox(dataCountGet);


                    // read (DynamicUtil.safeUnbox(data.count.get()) > 99)
                    countGetInt99 = (androidDatabindingDynamicUtilSafeUnboxDataCountGet) > (99);
                    // read (DynamicUtil.safeUnbox(data.count.get()) > 0)
                    countInt0 = (androidDatabindingDynamicUtilSafeUnboxDataCountGet) > (0);
                // Adds a branch bit to the local copy only, so just one of the two possible texts
                // is built. Example: count 120 gives 0x200, and data.text is read below; count 7
                // gives 0x100, and the text is "7".
                if((dirtyFlags & 0xc1L) != 0) {
                    if(countGetInt99) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The quantity group runs on 0x2, 0x40 or 0x80; a null field or value shows "0" in
            // etQuantity.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.quantity
                        dataQuantity = data.quantity;
                    }
                    // Registration id 1 routes changes of the quantity field to
                    // onChangeDataQuantity.
                    updateRegistration(1, dataQuantity);


                    if (dataQuantity != null) {
                        // read data.quantity.get()
                        dataQuantityGet = dataQuantity.get();
                    }


                    // read DynamicUtil.safeUnbox(data.quantity.get())
                    androidDatabindingDynamicUtilSafeUnboxDataQuantityGet = DynamicUtil.safeUnbox(dataQuantityGet);


                    // read String.valueOf(DynamicUtil.safeUnbox(data.quantity.get()))
                    stringValueOfDataQuantity = String.valueOf(androidDatabindingDynamicUtilSafeUnboxDataQuantityGet);
            }
            // With no product, properties and price stay null and stock stays 0.
            // StringBuilder.append of a null String adds the text "null", so each price shows the
            // rmb string followed by "null", and both stock texts are formatted with 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.product
                        dataProduct = data.product;
                    }
                    // Only the ObservableField itself is watched. The values inside CartItem are
                    // read again only when that field is set or data is replaced.
                    updateRegistration(2, dataProduct);


                    if (dataProduct != null) {
                        // read data.product.get()
                        dataProductGet = dataProduct.get();
                    }


                    // The four values are read once here, and every product-related text and the
                    // image below are built from these locals.
                    if (dataProductGet != null) {
                        // read data.product.get().properties
                        dataProductProperties = dataProductGet.properties;
                        // read data.product.get().getRealMarketPrice()
                        dataProductGetRealMarketPrice = dataProductGet.getRealMarketPrice();
                        // read data.product.get().thumbUrl
                        dataProductThumbUrl = dataProductGet.thumbUrl;
                        // read data.product.get().stock
                        dataProductStock = dataProductGet.stock;
                    }


                    // read tvProperty.getResources().getString(R.string.product_choose, data.product.get().properties)
                    tvPropertyAndroidStringProductChooseDataProductProperties = tvProperty.getResources().getString(R.string.product_choose, dataProductProperties);
                    // read tvPrice.getResources().getString(R.string.rmb) + data.product.get().getRealMarketPrice()
                    tvPriceAndroidStringRmbDataProductGetRealMarketPrice = new StringBuilder().append(tvPrice.getResources().getString(R.string.rmb)).append(dataProductGetRealMarketPrice).toString();
                    // read tvPrice2.getResources().getString(R.string.rmb) + data.product.get().getRealMarketPrice()
                    tvPrice2AndroidStringRmbDataProductGetRealMarketPrice = new StringBuilder().append(tvPrice2.getResources().getString(R.string.rmb)).append(dataProductGetRealMarketPrice).toString();
                    // read tvRepertory.getResources().getString(R.string.repertory2,data.product.get().stock)
                    tvRepertoryAndroidStringRepertory2DataProductStock = tvRepertory.getResources().getString(R.string.repertory2, dataProductStock);
                    // read tvStore.getResources().getString(R.string.repertory2,data.product.get().stock)
                    tvStoreAndroidStringRepertory2DataProductStock = tvStore.getResources().getString(R.string.repertory2, dataProductStock);
            }
            // The isShow group runs on 0x8, 0x40 or 0x80; a null field or value unboxes to false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.isShow
                        dataIsShow = data.isShow;
                    }
                    // Registration id 3 routes changes of the isShow field to onChangeDataIsShow.
                    updateRegistration(3, dataIsShow);


                    if (dataIsShow != null) {
                        // read data.isShow.get()
                        dataIsShowGet = dataIsShow.get();
                    }


                    // read DynamicUtil.safeUnbox(data.isShow.get())
                    androidDatabindingDynamicUtilSafeUnboxDataIsShowGet = DynamicUtil.safeUnbox(dataIsShowGet);
            }
        }
        // Bits 0x100 and 0x200 are set only in the local copy by the count group, so these
        // branches run only in a pass that recomputed count.
        if ((dirtyFlags & 0x100L) != 0) {

                // read String.valueOf(DynamicUtil.safeUnbox(data.count.get()))
                stringValueOfDataCount2 = String.valueOf(androidDatabindingDynamicUtilSafeUnboxDataCountGet);
        }
        // data.text is read only when the count is over 99; with a null holder dataText stays
        // null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        // Picks the badge text. Example: count 150 shows data.text, and count 42 shows "42".
        if ((dirtyFlags & 0xc1L) != 0) {

                // read (DynamicUtil.safeUnbox(data.count.get()) > 99) ? data.text : String.valueOf(DynamicUtil.safeUnbox(data.count.get()))
                if (countGetInt99) {
                        countGetInt99DataTextStringValueOfDataCountGet = dataText;
                }
                else {
                        countGetInt99DataTextStringValueOfDataCountGet = stringValueOfDataCount2;
                }
        }
        // With a null handler, each listener set below is null, which removes any click handling
        // left from an earlier handler.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.etQuantity.setOnClickListener(clickHandlerOnClickQuantityAndroidViewViewOnClickListener);
            this.llService.setOnClickListener(clickHandlerOnClickServiceAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(clickHandlerOnClickCloseAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(clickHandlerOnClickBackAndroidViewViewOnClickListener);
            this.rlChoose.setOnClickListener(clickHandlerOnClickChooseAndroidViewViewOnClickListener);
            this.llShopcart.setOnClickListener(clickHandlerOnClickShopcartAndroidViewViewOnClickListener);
            // tvAddCart receives the same listener as rlChoose, so both call onClickChoose, while
            // tvAddCart2 calls onClickAddToCart.
            this.tvAddCart.setOnClickListener(clickHandlerOnClickChooseAndroidViewViewOnClickListener);
            this.tvAddCart2.setOnClickListener(clickHandlerOnClickAddToCartAndroidViewViewOnClickListener);
            this.tvDecrement.setOnClickListener(clickHandlerOnClickDecrementAndroidViewViewOnClickListener);
            this.tvIncrement.setOnClickListener(clickHandlerOnClickIncrementAndroidViewViewOnClickListener);
        }
        // etQuantity shows the unboxed quantity as a decimal string.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etQuantity, stringValueOfDataQuantity);
        }
        // ImageAdapter.loadImage receives the thumbnail URL, which is null when there is no
        // product.
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageAdapter.loadImage(this.ivProduct, dataProductThumbUrl);
            TextViewBindingAdapter.setText(this.tvRepertory, tvRepertoryAndroidStringRepertory2DataProductStock);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbDataProductGetRealMarketPrice);
            TextViewBindingAdapter.setText(this.tvPrice2, tvPrice2AndroidStringRmbDataProductGetRealMarketPrice);
            TextViewBindingAdapter.setText(this.tvProductProperty, dataProductProperties);
            TextViewBindingAdapter.setText(this.tvProperty, tvPropertyAndroidStringProductChooseDataProductProperties);
            TextViewBindingAdapter.setText(this.tvStore, tvStoreAndroidStringRepertory2DataProductStock);
        }
        // layoutPresents becomes VISIBLE or GONE from isShowPresents, and tvPresents gets its text
        // even when the layout is hidden.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutPresents.setVisibility(presentsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPresents, dataPresentsTags);
        }
        // The badge text and its visibility both follow the count; ViewAdapter.show receives true
        // only for a count above 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvCartCount, countGetInt99DataTextStringValueOfDataCountGet);
            ViewAdapter.show(this.tvCartCount, countInt0);
        }
        // rlShow visibility follows isShow, with a null value treated as false.
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewAdapter.show(this.rlShow, androidDatabindingDynamicUtilSafeUnboxDataIsShowGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductDetailActivity.ClickHandler value;

        /**
         * Returning null for a null handler lets a caller pass the result straight to
         * setOnClickListener to clear it; onClick assumes value is non-null. This listener serves
         * rlChoose and tvAddCart.
         */
        public OnClickListenerImpl setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickChoose(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to llService.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickService(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to llShopcart.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl2 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickShopcart(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to etQuantity.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl3 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickQuantity(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to ivBack.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl4 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to tvIncrement.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl5 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickIncrement(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to tvDecrement.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl6 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickDecrement(arg0);
        }
    }

    public static class OnClickListenerImpl7 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to ivClose.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl7 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickClose(arg0);
        }
    }

    public static class OnClickListenerImpl8 implements View.OnClickListener {
        /**
         * Same pattern as OnClickListenerImpl; executeBindings attaches it to tvAddCart2.
         */
        private ProductDetailActivity.ClickHandler value;

        public OnClickListenerImpl8 setValue(ProductDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickAddToCart(arg0);
        }
    }

    /**
     * Uses the app's default binding component and lets the overload below do the inflation.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding created for it, cast to this type.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProductDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the tag check there applies to the
     * new root view.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityProductDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_product_detail_0"; any other tag,
        // including none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }
}
