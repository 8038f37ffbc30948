/*
 * Renders a list that mixes title rows and monthly achievement rows, using
 * BaseMultiItemQuickAdapter's mapping from item type to layout. The constructor registers type 1
 * for titles and type 2 for month entries. convert then branches on the row's view type to fill
 * either the title text or the month label and money amount.
 */
package com.gardania.mymj.ui.adapter.list;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.model.Achivemember;
import com.gardania.mymj.model.AchivememberItem;
import com.gardania.mymj.utils.ConvertUtil;

import java.util.List;

public class AchivementAdapter extends BaseMultiItemQuickAdapter<AchivememberItem, BaseViewHolder> {

    /**
     * Kept so that convert can pass a Context to the currency formatter.
     */
    private Context mContext;

    public AchivementAdapter(List<AchivememberItem> data, Context context) {
        super(data);
        mContext = context;
        // 1: 标题, 2: 月度条目
        addItemType(1, R.layout.item_achivment_title);
        addItemType(2, R.layout.item_achivment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchivememberItem item) {
        // The view type comes from each item's type, matched against the two types registered in
        // the constructor.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvTitle, item.getTitle());
                break;
            case 2:
                Achivemember.MemberAchivementMonthsEntity entity = item.getEntity();
                // The remainder keeps the last two digits. If month holds a value such as 201907,
                // then 201907 % 100 = 7 and the label reads "7月".
                helper.setText(R.id.tvName, entity.month % 100 + "月");
                // The monthly total is passed to centToCurrency as a cent amount, along with the
                // context.
                helper.setText(R.id.tvMoney, ConvertUtil.centToCurrency(mContext, entity.monthTotalBuyMoney));
                break;
            // Any other type is left unbound.
            default:
                break;
        }
    }
}
