/*
 * Base list adapter for money rows. Subclasses only supply the title, the date and the amount in
 * cents for an item. getView fills either a reused row view or a newly inflated one with those
 * values, and formats and colours the amount.
 */
package com.gardania.mymj.user;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

import java.util.Locale;

/**
 * 余额/收益明细的一行（普通布局 item_money_record）：名称、时间、金额（分，正数红色带 +，负数绿色）
 */
abstract class MoneyRecordAdapter<T> extends SimpleAdapter<T> {

    protected abstract String getTitle(T item);

    protected abstract String getDate(T item);

    protected abstract long getMoney(T item);

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_money_record;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view from the list is reused when it is offered, and a new one is inflated only
        // otherwise. getLayoutId ignores the view type, so 0 is passed.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(getLayoutId(0), parent, false);
        T item = getItem(position);
        long money = getMoney(item);
        TextView tvMoney = (TextView) view.findViewById(R.id.tvMoney);
        // %+.2f always prints a sign. For example, 1250 gives +12.50, -300 gives -3.00 and 0 gives
        // +0.00. The decimal separator follows the default locale.
        tvMoney.setText(String.format(Locale.getDefault(), "%+.2f", money / 100d));
        // Zero counts as a gain here, so 0 is drawn in red with a + sign.
        tvMoney.setTextColor(ContextCompat.getColor(parent.getContext(), money >= 0 ? R.color.red : R.color.green));
        ((TextView) view.findViewById(R.id.tvTitle)).setText(getTitle(item));
        ((TextView) view.findViewById(R.id.tvDate)).setText(getDate(item));
        return view;
    }
}
