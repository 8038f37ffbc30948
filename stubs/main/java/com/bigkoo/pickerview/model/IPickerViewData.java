// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model, an option of a picker):
// the text the picker lists for the item.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
