/*
 * Serializable district with an id and a name; the picker library shows the name as the option
 * text.
 */
package com.gardania.mymj.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

public class District implements Serializable, IPickerViewData {
    public String areaId;
    public String area;

    @Override
    public String getPickerViewText() {
        return area;
    }
}
