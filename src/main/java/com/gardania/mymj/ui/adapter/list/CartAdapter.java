/*
 * Drives the shopping cart list, binding each CartItem row with a check box, a quantity editor, a
 * price and an optional gift list. The shared state is the selected set of products. The click
 * handler, the quantity watcher and the public methods all change that set. After each change they
 * recompute the total price, the selected item count and the check-all flag into the observables
 * of ShopCartActivity.DataHandler. Quantity edits are written into quantity2 and then passed to
 * the abstract updateCart(Product), which subclasses implement. removeSelected and updateCart()
 * drop the selected products from the list and clear the selection.
 */
package com.gardania.mymj.ui.adapter.list;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewChildShopcartBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.activities.shop.ShopCartActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.ui.component.dialog.CartDialog;
import com.gardania.mymj.utils.ConvertUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class CartAdapter extends SimpleAdapter<CartItem> {
    /**
     * Holds the observable totalPrice, checkAll and count fields that this adapter keeps current
     * for the cart screen.
     */
    public ShopCartActivity.DataHandler data;
    /**
     * Membership relies on Product equality. Bound CartItems are looked up here and later removed
     * from the data list by the same comparison.
     */
    private HashSet<Product> selected = new HashSet<>();
    /**
     * One handler instance is shared by every row's binding.
     */
    private ClickHandler handler = new ClickHandler();

    public CartAdapter(ShopCartActivity.DataHandler data) {
        this.data = data;
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_child_shopcart;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, CartItem data, int position) {
        ViewChildShopcartBinding b = (ViewChildShopcartBinding) binding;
        b.setClickHandler(handler);
        // The check state is read from the set on each bind, so a recycled row shows the selection
        // of its current item.
        b.setIsChecked(selected.contains(data));


        // 初始化quantity2
        data.setBindingQuantity(data.quantity);


        // 监听器
        MyWatcher watcher = new MyWatcher(b.tvIncrement, b.tvDecrement, data);
        // The watcher is stored in a view tag so that the one attached on an earlier bind of a
        // recycled row can be detached. Without this, old watchers would keep recomputing totals
        // for the wrong item.
        b.etQuantity.removeTextChangedListener((MyWatcher) b.etQuantity.getTag(R.id.etQuantity)); // a reused row's last one
        b.etQuantity.setTag(R.id.etQuantity, watcher);
        b.etQuantity.addTextChangedListener(watcher);

        // 适配赠品列表
        if (data.presents != null && data.presents.size() > 0) {
            b.layoutPresents.setVisibility(View.VISIBLE);
            setPresentsList(b.rvPresents, data.presents);
        } else {
            b.layoutPresents.setVisibility(View.GONE);
        }


        // Formats the row price from the retailPrice cent value.
        b.tvPrice.setText(ConvertUtil.centToCurrencyNoZero(b.tvPrice.getContext(), data.retailPrice));
        super.onBindData(binding, data, position);
    }

    /**
     * 设置赠品列表
     *
     * @param rvPresents rv
     * @param presents   赠品集合
     */
    private void setPresentsList(RecyclerView rvPresents, List<Product.PresentsEntity> presents) {
        CartPresentsAdapter cartPresentsAdapter = new CartPresentsAdapter(presents);
        rvPresents.setLayoutManager(new LinearLayoutManager(rvPresents.getContext()));
        rvPresents.setAdapter(cartPresentsAdapter);
    }

    /**
     * 获取所有选中的id
     *
     * @return 用逗号隔开
     */
    public String getSkuIds() {
        // Builds a comma-separated list of the selected sku ids and strips the trailing comma. For
        // example, ids 11 and 12 give "11,12," and then "11,12". The order follows HashSet
        // iteration, not list order. An empty selection returns an empty string.
        String ids = "";
        for (Product product : selected) {
            ids += product.skuId + ",";
        }
        if (ids.length() - 1 > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * 删除已选的产品和在选择列表中移除
     */
    public void removeSelected() {
        // Each selected product is removed from the data list by equality.
        for (Product product : selected) {
            getDataList().remove(product);
        }
        selected.clear();
        data.totalPrice.set(getTotalPrice());
        // The selection was just cleared, so this yields false. The total becomes "0.00" and the
        // count becomes 0.
        data.checkAll.set(selected.size() != 0 && selected.size() == getDataList().size());
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * Sums retailPrice times quantity over the selected products in cents, then divides by 100 and
     * formats with two decimals. For example, 1250×2 + 300×1 = 2800 gives "28.00". The decimal
     * separator follows the default locale.
     */
    private String getTotalPrice() {
        double price = 0;
        for (Product product : selected) {
            price += (product.retailPrice * product.getQuantity());
        }
        return String.format(Locale.getDefault(), "%.2f", price / 100d);
    }

    /**
     * 全选/全不选
     */
    public void invertSelection() {
        // Acts as a toggle. If any row is unselected, every row is added; otherwise the set is
        // cleared. With an empty list the else branch runs, and checkAll becomes true because 0 ==
        // 0.
        int size = selected.size();
        if (size < getDataList().size()) {
            selected.addAll(getDataList());
        } else {
            selected.clear();
        }
        data.checkAll.set(selected.size() == getDataList().size());
        data.totalPrice.set(getTotalPrice());
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * Counts units, not rows. Selected rows with quantities 3 and 1 give 4.
     */
    private void updateCount() {
        int count = 0;
        for (Product p : selected) {
            count += p.getQuantity();
        }
        data.count.set(count);
    }

    /**
     * 提交购物车成功后，需要删除已选产品和更新购物车图标
     */
    public void updateCart() {

        // Has the same effect as removeSelected. The list is refreshed once before and once after
        // the totals are recomputed.
        for (Product product : selected) {
            getDataList().remove(product);
        }
        selected.clear();
        notifyDataSetChanged();

        data.totalPrice.set(getTotalPrice());
        data.checkAll.set(selected.size() != 0 && selected.size() == getDataList().size());
        updateCount();

        notifyDataSetChanged();
    }

    public HashSet<Product> getSelected() {
        return selected;
    }

    /**
     * Called after a row's quantity2 changes, from the increment, decrement and dialog paths. The
     * subclass decides what to do with the new quantity.
     */
    public abstract void updateCart(Product item);

    public class ClickHandler {

        public void onCheckedChange(CompoundButton cb, Product item, boolean isChecked) {
            if (isChecked) {
                selected.add(item);
            } else {
                selected.remove(item);
            }
            data.totalPrice.set(getTotalPrice());
            // Here, unlike removeSelected, there is no zero guard; checkAll is true exactly when
            // every row in the list is selected.
            data.checkAll.set(selected.size() == getDataList().size());
            updateCount();
        }

        /**
         * The increment is capped by stock. With stock 5 and quantity 5, nothing changes and
         * updateCart is not called.
         */
        public void onClickIncrement(View view, Product item) {
            int quantity = item.getQuantity();
            if (quantity < item.stock) {
                item.quantity2.set(String.valueOf(++quantity));
                updateCart(item);
            }
        }

        public void onClickDecrement(View view, Product item) {
            int quantity = item.getQuantity();
            // The lower bound is 1. Decrementing from 1 is ignored.
            if (quantity > 1) {
                item.quantity2.set(String.valueOf(--quantity));
                updateCart(item);
            }
        }

        public void onClickInput(View view, Product item) {
            // Opens a CartDialog for manual entry. Its confirm handler applies the chosen value.
            MyCartDialog dialog = new MyCartDialog(view.getContext(), item);
            dialog.show(item.getQuantity(), item.stock + 1);
        }
    }

    /**
     * Dialog for typing a quantity. The step hooks do nothing. Confirm writes the value into
     * quantity2, calls updateCart and dismisses; cancel only dismisses.
     */
    private class MyCartDialog extends CartDialog {

        private Product item;

        public MyCartDialog(Context context, Product item) {
            super(context, item.stock);
            this.item = item;
        }

        @Override
        protected void onClickIncrement(Dialog dialog) {

        }

        @Override
        protected void onClickDecrement(Dialog dialog) {

        }

        @Override
        protected void onClickPositive(Dialog dialog, int quantity) {
            // No range check is made at this point. The dialog was built with the item's stock.
            item.quantity2.set("" + quantity);
            CartAdapter.this.updateCart(item);
            dialog.dismiss();
        }

        @Override
        protected void onClickCancel(Dialog dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Quantity text watcher that takes the stock limit through CartWatcher. After its parent's
     * handling, it recomputes the total and the count on every text change.
     */
    private class MyWatcher extends CartDialog.CartWatcher {

        private Product item;

        public MyWatcher(TextView tvIncrement, TextView tvDecrement, Product item) {
            super(tvIncrement, tvDecrement, item.stock);
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // The qualified reference reaches the adapter's DataHandler field. The total covers
            // only selected products, so edits on unselected rows leave it unchanged.
            CartAdapter.this.data.totalPrice.set(getTotalPrice());
            updateCount();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
