/*
 * Fills system message rows with title, date and content text. A details area and a divider line
 * are shown only for message type codes 41, 42 and 44.
 */
package com.gardania.mymj.ui.adapter.list;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.model.SystemMessageListModel;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageListModel.DatasEntity, BaseViewHolder> {
    public SystemMessageAdapter(@Nullable List<SystemMessageListModel.DatasEntity> data) {
        super(R.layout.item_message_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageListModel.DatasEntity item) {
        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvDate, item.createDate);
        helper.setText(R.id.tvMessage, item.content);
        // Both branches set visibility explicitly because a recycled row keeps its previous state;
        // without the default branch, a reused row could still show details from an earlier
        // message.
        switch (item.type) {
            case 41:
            case 42:
            case 44:
                helper.getView(R.id.layoutDetails).setVisibility(View.VISIBLE);
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
                break;
            default:
                helper.getView(R.id.layoutDetails).setVisibility(View.GONE);
                helper.getView(R.id.line).setVisibility(View.GONE);
                break;
        }
    }
}
