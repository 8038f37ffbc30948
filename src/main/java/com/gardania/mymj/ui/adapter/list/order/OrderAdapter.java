/*
 * Shows orders as expandable groups. Each order expands into a fixed sequence of child rows: a
 * header with order info, one body row, and footer rows supplied by subclasses. The body row is
 * the single-product layout when the order has exactly one product, and a strip of up to four
 * thumbnails otherwise. getChildrenCount, getChildType and the subclass footer count must agree on
 * this layout. Subclasses provide the footer layout and the footer binding.
 */
package com.gardania.mymj.ui.adapter.list.order;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gardania.mymj.BR;
import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemBalanceBinding;
import com.gardania.mymj.databinding.ViewItemOrderImagesBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.adapter.list.CartPresentsAdapter;
import com.gardania.mymj.ui.adapter.simple.SimpleExpandableAdapter;
import com.gardania.mymj.utils.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderAdapter extends SimpleExpandableAdapter<OrderForm> {

    /**
     * 头布局
     */
    public static final int HEADER = 0;

    /**
     * 产品(1个产品时候布局)
     */
    public static final int PRODUCT = 1;
    /**
     * 价格
     */
    public static final int PRICE = 2;
    /**
     * 尾布局
     */
    public static final int FOOTER = 3;

    /**
     * 图片(2个或以上产品)
     */
    public static final int IMAGES = 4;

    @Override
    protected int getGroupLayoutId(int groupType) {
        return R.layout.view_item_order_group;
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding dataBinding, int groupPositon, boolean isExpanded) {

    }

    /**
     * getChildType treats only child 0 as the header, so it relies on this count being one.
     */
    protected int getHeaderCount(int groupPosition) {
        return 1;
    }

    protected abstract int getFooterCount(int groupPosition);

    protected abstract int getFooterLayoutId(int groupPosition, int childPosition, int viewType);

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition, int viewType) {
        // Any type other than header, product or images falls through to the subclass footer
        // layout.
        return viewType == OrderAdapter.HEADER ? R.layout.view_item_order_header :
                OrderAdapter.PRODUCT == viewType ? R.layout.view_item_balance :
                        viewType == OrderAdapter.IMAGES ? R.layout.view_item_order_images : getFooterLayoutId(groupPosition, childPosition, viewType);
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding dataBinding, int in_groupPostion, int in_childPostion, int viewType, boolean isLastChild) {
        OrderForm of = (OrderForm) getGroup(in_groupPostion);
        if (viewType == OrderAdapter.HEADER) { //头布局/订单信息
            dataBinding.setVariable(BR.item,of.orderMain);
        }else if (viewType == OrderAdapter.PRODUCT) { //产品
            // Subtracts the header rows to get a product index; with one header, the body row at
            // child 1 reads product 0.
            int childPosition = (in_childPostion - getHeaderCount(in_groupPostion));
            Product p = (Product) getChild(in_groupPostion,childPosition);
            dataBinding.setVariable(BR.item,p);
            ViewItemBalanceBinding b = (ViewItemBalanceBinding) dataBinding;
            // The presents area is set explicitly in both branches because the row may be recycled
            // from a product that had presents.
            if(p.presents != null && p.presents.size() > 0){
                b.layoutPresents.setVisibility(View.VISIBLE);
                setPresentsList(b.rvPresents,p.presents);
            }else {
                b.layoutPresents.setVisibility(View.GONE);
            }
        } else if (viewType == OrderAdapter.IMAGES){
            OrderForm form = (OrderForm) getGroup(in_groupPostion);
            ViewItemOrderImagesBinding b = (ViewItemOrderImagesBinding) dataBinding;
            SimpleDraweeView[] imageviews = new SimpleDraweeView[]{
                    b.ivOrderImg1,
                    b.ivOrderImg2,
                    b.ivOrderImg3,
                    b.ivOrderImg4};
            setImageViews(imageviews,form.orderProducts);
        } else { //尾布局
            onBindDataToFooter(dataBinding, in_groupPostion, in_childPostion);
        }
    }

    /**
     * Each slot is first made invisible, keeping its space, and then shown only if a product
     * exists at its index. When there are more products than slots, the last slot shows the "more"
     * drawable instead of a fourth image. For example, 2 products fill slots 0 and 1; 6 products
     * fill slots 0 to 2 and put the more icon in slot 3.
     */
    private void setImageViews(SimpleDraweeView[] imageviews, ArrayList<CartItem> orderProducts) {
        for (int i = 0;i < imageviews.length ; i ++){
            SimpleDraweeView imageview = imageviews[i];
            imageview.setVisibility(View.INVISIBLE);
            if (orderProducts.size() > i){
                imageview.setVisibility(View.VISIBLE);
                if (i == imageviews.length -1 && orderProducts.size() > imageviews.length){
                    imageview.setImageResource(R.drawable.ic_order_more);
                }else {
                    FrescoUtil.setImageSmall(imageview,orderProducts.get(i).getImage());
                }
            }
        }
    }

    private void setPresentsList(RecyclerView rvPresents, List<Product.PresentsEntity> presents) {
        CartPresentsAdapter cartPresentsAdapter = new CartPresentsAdapter(presents);
        rvPresents.setLayoutManager(new LinearLayoutManager(rvPresents.getContext()));
        rvPresents.setAdapter(cartPresentsAdapter);
    }

    protected abstract void onBindDataToFooter(ViewDataBinding dataBinding, int in_groupPostion, int in_childPostion);

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // With one header and one footer, an order with products has 3 children: child 0 is the
        // header, child 1 (1 ≤ 3−2) is the body, and child 2 is the footer. With no products there
        // are 2 children, so child 1 becomes the footer.
        int childrenCount = getChildrenCount(groupPosition);
        int count = getHeaderCount(groupPosition) + getFooterCount(groupPosition);
        if (childPosition == 0) {
            return HEADER;
        } else if (childPosition <= childrenCount - count) {
            OrderForm of = (OrderForm) getGroup(groupPosition);
            if (of.orderProducts.size() == 1) { //判断产品数量
                return PRODUCT;
            }
            return IMAGES;
        }else {
            return FOOTER;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        OrderForm of = (OrderForm) getGroup(groupPosition);
        // The count is one header plus one footer, plus a single body row for any non-empty
        // product list, however many products there are.
        int count = 2; //1个头布局 1个尾布局
        count += of.orderProducts.size() > 0 ? 1 : 0; //有产品时加1个产品布局
                return count;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        OrderForm form = (OrderForm) getGroup(groupPosition);
        // Indexes orderProducts directly, so callers must pass a product index rather than a child
        // row position.
        return form.orderProducts.get(childPosition);
    }

    public void removeGroup(String orderCode) {
        // Removes only the first order whose code matches, and does not notify the view, so the
        // caller must refresh. A stored order with a null code throws here.
        for (int i=0;i<getDataList().size();i++){
            OrderForm orderForm = getDataList().get(i);
            if (orderForm.orderMain.orderCode.equals(orderCode)){
                getDataList().remove(i);
                break;
            }
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids combine the group and child positions; for example, group 2, child 1 gives
        // 20001. They stay unique while a group has fewer than 10000 children.
        return groupPosition * 10000 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getChildTypeCount() {
        // Five matches the type constants 0 to 4; the list view requires every type returned to be
        // below this count.
        return 5;
    }
}
