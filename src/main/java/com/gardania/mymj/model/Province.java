/*
 * Serializable province with an id and a name; the picker library displays the name as the option
 * text.
 */
package com.gardania.mymj.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

public class Province implements Serializable, IPickerViewData {
    public String provinceId;
    public String province;

    @Override
    public String getPickerViewText() {
        return province;
    }
}
