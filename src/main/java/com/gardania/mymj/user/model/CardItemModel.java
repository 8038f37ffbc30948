/*
 * Bank entry for the bank picker. It is Serializable, and getPickerViewText gives bankName as the
 * text the picker shows.
 */
package com.gardania.mymj.user.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * 银行（绑定银行卡时选择）
 */
public class CardItemModel implements Serializable, IPickerViewData {
    public String bankId;
    public String bankName;

    @Override
    public String getPickerViewText() {
        return bankName;
    }
}
