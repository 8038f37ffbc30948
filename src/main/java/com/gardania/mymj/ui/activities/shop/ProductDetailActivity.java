/*
 * Shows a product detail screen for the CartItem passed in the launching intent's "DATA_PRODUCT"
 * extra. It loads the SPU (banner images, property options, HTML content, flash-sale window, tags)
 * and then the SKU detail for the current or newly selected property combination, while keeping
 * the cart count in step with the server. Screen state lives in DataHandler, which is bound to the
 * layout and saved and restored through DataFactory; ClickHandler receives layout clicks. Requests
 * chain from onCreateContentView through init, requestSpuDetail and requestSkuDetail, with
 * requestCartQuantity running alongside, and a successful add to cart refreshes the count. The
 * isShow flag is set by onClickChoose and cleared by close, back or a successful add.
 */
package com.gardania.mymj.ui.activities.shop;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityProductDetailBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Cart;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.SpuDetail;
import com.gardania.mymj.model.Tag;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.ui.adapter.pager.ImageAdapter;
import com.gardania.mymj.ui.component.BannerView;
import com.gardania.mymj.ui.component.CountDown;
import com.gardania.mymj.ui.component.PropertyView;
import com.gardania.mymj.ui.component.dialog.CartDialog;
import com.gardania.mymj.utils.CSUtils;
import com.gardania.mymj.utils.Html;
import com.gardania.mymj.utils.TextViewUtil;
import com.gardania.mymj.viewmodel.DataFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 商品详情界面
 *
 */
public class ProductDetailActivity extends BaseActivity {

    /**
     * Inflated in onCreateContentView; every view access in the callbacks goes through it.
     */
    private ActivityProductDetailBinding binding;
    private DataHandler data;
    private BannerView bannerView;
    private CartDialog dialog;
    /**
     * Flash-sale start and end parsed from the SPU's sellBegin and sellEnd. Both stay null when
     * the SPU has no sellBegin, and are passed as they are to flashSaleLabel.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Set only when the SPU arrives; requestSkuDetail applies the tagged title only once this is
     * non-null.
     */
    private ArrayList<Tag> mTags;
    /**
     * Latest SKU response; requestSpuDetail uses it for the title if the SKU answer came first.
     */
    private CartItem mSkuDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // data must exist before init, because init writes data.product. It is restored from
        // savedInstanceState when onSaveInstanceState persisted it earlier.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_product_detail, container, true);
        // init runs after inflation because it attaches a watcher to binding.etQuantity.
        init();
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        // initBanner only runs in the SPU callback, so bannerView is assigned before it is used.
        bannerView = binding.bannerView;
        requestCartQuantity();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    /**
     * With no product extra, init shows a toast and returns, so no SPU request is made and no
     * quantity watcher is attached.
     */
    private void init() {
        Intent intent = getIntent();
        CartItem product = (CartItem) intent.getSerializableExtra("DATA_PRODUCT");
        if (product == null) {
            showToast("产品不存在");
            return;
        }
        data.product.set(product);
        requestSpuDetail(product.getSpuId());

        // The watcher receives the stock of the intent's product at this moment; a later SKU
        // change does not update it.
        binding.etQuantity.addTextChangedListener(new CartDialog.CartWatcher(binding.tvIncrement,
                binding.tvDecrement, data.product.get().stock));

    }

    /**
     * Only the first two properties are shown. Exactly two makes propertyView2 visible; one, or
     * three or more, hides it.
     */
    private void initProperty(ArrayList<SpuDetail.Property> properties) {
        final int size = properties.size();
        if (size <= 0) {
            showToast("产品信息出错,产品规格不存在");
        } else {
            SpuDetail.Property p1 = properties.get(0);
            binding.propertyView1.setData(p1);
            PropertyView.OnItemSelectedListener listener = new PropertyView.OnItemSelectedListener() {
                @Override
                public boolean onItemSelected(View view, SpuDetail.PropertyValue property, int position) {
                    requestNewSku();
                    return true;
                }
            };
            binding.propertyView1.setOnItemSelectedListener(listener);
            if (size == 2) {
                binding.propertyView2.setVisibility(View.VISIBLE);
                SpuDetail.Property p2 = properties.get(1);
                binding.propertyView2.setData(p2);
                binding.propertyView2.setOnItemSelectedListener(listener);
            } else {
                binding.propertyView2.setVisibility(View.GONE);
            }
            // Reapplies the selected value ids to both views so the current SKU's options appear
            // chosen.
            binding.propertyView1.setSelected(data.selected);
            binding.propertyView2.setSelected(data.selected);

        }
    }

    /**
     * The dialog is built once, with the stock known at that time. onClickPositive still checks
     * against the product's current stock.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new CartDialog(this, data.product.get().stock) {
                @Override
                protected void onClickIncrement(Dialog dialog) {
                }

                @Override
                protected void onClickDecrement(Dialog dialog) {
                }

                @Override
                protected void onClickPositive(Dialog dialog, int quantity) {
                    if (quantity > data.product.get().stock) {
                        showToast("库存不足");
                        return;
                    } else {
                        data.quantity.set(quantity);
                        dialog.dismiss();
                    }
                }

                @Override
                protected void onClickCancel(Dialog dialog) {
                    dialog.dismiss();
                }

            };
        }
        dialog.show(data.quantity.get(), data.product.get().stock + 1);
    }

    /**
     * Both views' selected ids map to one SKU id through the SPU; propertyView2 is asked even when
     * hidden.
     */
    private void requestNewSku() {
        String pid1 = binding.propertyView1.getSelectedId();
        String pid2 = binding.propertyView2.getSelectedId();
        String skuId = data.spuDetail.getSkuId(pid1, pid2);
        requestSkuDetail(skuId);
    }

    /**
     * On success the SKU replaces data.product, so stock, price and skuId for later adds all come
     * from this response.
     */
    private void requestSkuDetail(String skuId) {
        showLoading();
        ApiManager.buildApi(this).skuDetail(skuId).enqueue(new MyCallback<CartItem>() {
            @Override
            protected void onSuccess(final CartItem product) {
                mSkuDetail = product;
                hideLoading();
                data.product.set(product);
                // When the countdown ends, the label is reset and the add-to-cart buttons'
                // selected state is recomputed, so they follow the sale window without a new
                // request.
                binding.flashSaleLabel.setOnFinishListener(new CountDown.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        binding.flashSaleLabel.setData(product.getRealMarketPrice(), mStartDate, mEndDate);
                        binding.tvAddCart.setSelected(binding.flashSaleLabel.isSale());
                        binding.tvAddCart2.setSelected(binding.flashSaleLabel.isSale());
                    }
                });
                binding.flashSaleLabel.setData(product.getRealMarketPrice(), mStartDate, mEndDate);
                binding.tvAddCart.setSelected(binding.flashSaleLabel.isSale());
                binding.tvAddCart2.setSelected(binding.flashSaleLabel.isSale());
                // Presents are listed one per line as name and quantity, e.g. entries A(1) and
                // B(2) give "A x1\nB x2". An empty or null list hides the section.
                if (product.presents != null && product.presents.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < product.presents.size(); i++) {
                        sb.append(product.presents.get(i).skuName + " x" + product.presents.get(i).quantity);
                        if (i != product.presents.size() - 1) {
                            sb.append("\n");
                        }
                    }

                    binding.layoutPresents.setVisibility(View.VISIBLE);
                    binding.tvPresents.setText(sb.toString());
                } else {
                    binding.layoutPresents.setVisibility(View.GONE);
                }
                // The tagged title needs both SKU name and SPU tags; whichever response arrives
                // last applies it.
                if (mTags != null) {
                    TextViewUtil.setTagTitle(binding.tvProductName, mSkuDetail.skuName, mTags);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestSpuDetail(String spuId) {
        showLoading();
        ApiManager.buildApi(this).spuDetail(spuId).enqueue(new MyCallback<SpuDetail>() {
            @Override
            protected void onSuccess(SpuDetail result) {
                // An empty sellBegin marks a normal product; otherwise the flash-sale layout
                // replaces the plain price.
                LogUtils.e(StringUtils.isEmpty(result.sellBegin) ? "不是秒杀" : "是秒杀");
                if (StringUtils.isEmpty(result.sellBegin)) {
                    //不是秒杀
                    binding.layoutFlashSale.setVisibility(View.GONE);
                } else {
                    binding.layoutFlashSale.setVisibility(View.VISIBLE);
                    binding.tvPrice.setVisibility(View.GONE);
                    mStartDate = TimeUtils.string2Date(result.sellBegin);
                    mEndDate = TimeUtils.string2Date(result.sellEnd);
                }
                data.spuDetail = result;
                // The intent product's skuId picks the initially selected property values.
                List<String> ids = result.getPropertyValueIds(data.product.get().skuId);
                data.selected = new LinkedHashSet<>(ids);
                binding.propertyView1.setSelected(data.selected);
                binding.propertyView2.setSelected(data.selected);
                initBanner(result.images);
                initProperty(result.properties);
                binding.wvContent.loadData(Html.toStandar(result.content), "text/html; charset=utf-8", "utf-8");
                mTags = result.tags;
                // This request shows loading again, and its callback hides it; this success path
                // itself never calls hideLoading.
                requestSkuDetail(data.product.get().skuId);
                // Covers the case where an earlier SKU response already arrived before the tags
                // were known.
                if (mSkuDetail != null) {
                    TextViewUtil.setTagTitle(binding.tvProductName, mSkuDetail.skuName, result.tags);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * The count is stored for the layout and broadcast as "ACTION_SHOPCART_QUANTITY" with a
     * "quantity" extra, so other receivers can update.
     */
    private void requestCartQuantity() {
        showLoading();
        ApiManager.buildApi(this).getCartQuantity().enqueue(new Callback<Result<Cart.Quantity>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Cart.Quantity> result) {
                hideLoading();
                // hasError ends the handling early, leaving the count unchanged.
                if (hasError(result)) {
                    return;
                }
                data.count.set(result.data.quantity);
                LocalBroadcastManager.getInstance(ProductDetailActivity.this).sendBroadcast(
                        new Intent("ACTION_SHOPCART_QUANTITY").putExtra("quantity", result.data.quantity));
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void initBanner(ArrayList<String> images) {
        ImageAdapter adapter = new ImageAdapter();
        // images is appended into the adapter's list, so it must be non-null.
        adapter.getDataList().addAll(images);
        bannerView.setAdapter(adapter);
    }

    /**
     * If isShow is set, back only clears it; a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (data.isShow.get()) {
            data.isShow.set(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickLeftButton(View view) {
        if (data.isShow.get()) {
            data.isShow.set(false);
        } else {
            super.onClickLeftButton(view);
        }
    }

    /**
     * Sends the current SKU and chosen quantity; callers check sale state and stock first.
     */
    private void requestAddToCart() {

        String skuId = data.product.get().skuId;
        int quantity = data.quantity.get();
        showLoading();
        ApiManager.buildApi(this).operateCartAdd(skuId, quantity).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                // After a successful add the cart count is fetched again rather than computed
                // locally.
                requestCartQuantity();
                showToast(result.message);
                data.isShow.set(false);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public class ClickHandler {
        public void onClickService(View view) {
            CSUtils.start(ProductDetailActivity.this);
        }

        public void onClickShopcart(View view) {
            // Opening the cart requires login; otherwise the login screen is started instead.
            if (!UserDao.getInstance().isLogin()) {
                toLogin();
                return;
            }
            Intent intent = new Intent(view.getContext(), ShopCartActivity.class);
            startActivity(intent);
        }

        public void onClickAddToCart(View view) {
            // Outside the flash-sale window, as reported by the label, the add is refused before
            // any stock check.
            if (!binding.flashSaleLabel.isSale()) {
                showToast("不在活动时间内，无法购买该产品");
                return;
            }
            // Example: stock 5 and quantity 6 shows the low-stock toast and sends no request.
            int quantity = data.quantity.get();
            if (quantity > data.product.get().stock) {
                showToast("库存不足");
                return;
            }
            requestAddToCart();
        }

        public void onClickBack(View view) {
            finish();
        }

        public void onClickChoose(View view) {
            data.isShow.set(true);
        }

        /**
         * Closing also resets the quantity to 1, so a later opening starts fresh.
         */
        public void onClickClose(View view) {
            data.isShow.set(false);
            data.quantity.set(1);
        }

        public void onClickDecrement(View view) {
            // The buttons keep quantity between 1 and 9999: at 1 decrement does nothing, and at
            // 9999 increment does nothing.
            if (data.quantity.get() > 1) {
                data.quantity.set(data.quantity.get() - 1);
            }
        }

        public void onClickIncrement(View view) {
            if (data.quantity.get() < 9999) {
                data.quantity.set(data.quantity.get() + 1);
            }
        }

        public void onClickQuantity(View view) {
            initDialog();
        }

    }


    /**
     * Screen state that Parceler packs into the saved state. Fields are public because the wrapper
     * reads and writes them directly. The defaults (placeholder CartItem, isShow false, quantity
     * 1, count 0, text "99+") apply whenever no saved state is restored.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<CartItem> product = new ObservableField<>(new CartItem());
        public ObservableField<Boolean> isShow = new ObservableField<Boolean>(false);
        public ObservableField<Integer> quantity = new ObservableField<>(1);
        public SpuDetail spuDetail;
        public LinkedHashSet<String> selected;
        public ObservableField<Integer> count = new ObservableField<>(0);
        public String text = "99+";
        public String presentsTags = "";
        public boolean isShowPresents = false;
    }

}
