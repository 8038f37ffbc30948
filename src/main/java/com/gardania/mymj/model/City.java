/*
 * Serializable city with an id and a name; the picker library shows the name as the option text.
 */
package com.gardania.mymj.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

public class City implements Serializable, IPickerViewData {
    public String cityId;
    public String city;

    @Override
    public String getPickerViewText() {
        return city;
    }
}
