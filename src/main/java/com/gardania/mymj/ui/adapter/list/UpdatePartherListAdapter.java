/*
 * Binds users into partner rows: a Picasso-loaded avatar, a tier label, the name and the monthly
 * purchase text. An update control is shown depending on the viewer's own member type, which is
 * set through setMyMemberType.
 */
package com.gardania.mymj.ui.adapter.list;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.gardania.mymj.R;
import com.gardania.mymj.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UpdatePartherListAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    private Context mContext;
    /**
     * Stays 0 until setMyMemberType is called; while it is 0, the update control is hidden for any
     * row whose member type is -1 or higher.
     */
    private int mMyMemberType;

    public UpdatePartherListAdapter(@Nullable List<User> data, Context context) {
        super(R.layout.view_item_mypartner_update, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
        Picasso.with(mContext).load(item.getAvatar()).into(ivAvatar);
        helper.setText(R.id.tvTag, item.memberTypeStr);
        helper.setText(R.id.tvName, item.nickName);
        helper.setText(R.id.tvSellMoney, item.getMonthBuyStr());
        // Shown only when the row's member type is at least two below the viewer's. For example, a
        // viewer of type 3 sees it on type 1 (1+1<3) but not on type 2 (2+1<3 is false).
        helper.setVisible(R.id.tvUpdate, item.memberType + 1 < mMyMemberType);
    }

    /**
     * Does not refresh rows that are already bound; they pick up the new value only when they bind
     * again.
     */
    public void setMyMemberType(int myMemberType) {
        mMyMemberType = myMemberType;
    }
}
