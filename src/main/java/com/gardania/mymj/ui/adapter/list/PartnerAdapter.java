/*
 * Binds a list of users into invite-partner rows, showing each user's join price as highlighted
 * HTML text and giving every row the same selected user. Setting a non-empty list preselects its
 * first entry. setSelected changes the choice and redraws all rows so each binding sees the new
 * value.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;
import android.text.Html;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemInvitePartnerBinding;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

import java.util.List;

public class PartnerAdapter extends SimpleAdapter<User> {


    private User selected;

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_invite_partner;
    }

    @Override
    protected void onBindData(ViewDataBinding dataBinding, User data, int position) {
        String temp = "首次下单金额必须大于等于<font color='#ee196b'>%s</font>元";
        // Integer division drops the fractional part, so a joinPrice of 12999 shows as 129.
        long price = data.joinPrice / 100L;
        String content = String.format(temp, price);
        ViewItemInvitePartnerBinding binding = (ViewItemInvitePartnerBinding) dataBinding;
        binding.tvJoinPrice.setText(Html.fromHtml(content));
        binding.setSelected(selected);
        super.onBindData(dataBinding, data, position);
    }

    public void setSelected(User user) {
        selected = user;
        notifyDataSetChanged();
    }


    @Override
    public void setDataList(List<User> dataList) {
        // A null or empty list keeps the previous selection instead of clearing it.
        if (dataList != null && dataList.size() > 0) {
            selected = dataList.get(0);
        }
        super.setDataList(dataList);
    }

    public User getSelected() {
        return selected;
    }
}
