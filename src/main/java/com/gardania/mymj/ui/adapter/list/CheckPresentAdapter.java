/*
 * Shows a single-choice list of gift options grouped under title rows. Type 2 rows are gift
 * entries with a check box and type 1 rows are titles. One stored position decides which check box
 * is ticked and which gift getSelectItem returns.
 */
package com.gardania.mymj.ui.adapter.list;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.model.CheckAndGetPresent;
import com.gardania.mymj.model.SelectPresentItem;

import java.util.List;

public class CheckPresentAdapter extends BaseMultiItemQuickAdapter<SelectPresentItem, BaseViewHolder> {

    /**
     * This is an adapter position counted over the whole list, title rows included. It starts at
     * 0.
     */
    private int mSelectPosition;

    public CheckPresentAdapter(List<SelectPresentItem> data) {
        super(data);
        // 2: 赠品条目, 1: 标题
        addItemType(2, R.layout.item_select_present_item);
        addItemType(1, R.layout.item_select_present_title);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectPresentItem item) {
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.tvName, item.getItem().skuName);
                helper.setText(R.id.tvQuantity, "x" + item.getItem().quantity);
                CheckBox cbPresent = helper.getView(R.id.cbPresent);
                // Layout position is compared against the stored position, so if the stored
                // position points at a title row, no check box is ticked.
                cbPresent.setChecked(helper.getLayoutPosition() == mSelectPosition);
                break;
            case 1:
                helper.setText(R.id.tvTitle, item.getTitle());
                break;
            default:
        }
    }

    /**
     * A full refresh unticks the previous row and ticks the new one.
     */
    public void selectItem(int position) {
        this.mSelectPosition = position;
        notifyDataSetChanged();
    }

    public CheckAndGetPresent.ProductsEntity getSelectItem() {
        // The stored position must point at a gift row, because the returned entry comes from that
        // row's item.
        return getItem(mSelectPosition).getItem();
    }
}
