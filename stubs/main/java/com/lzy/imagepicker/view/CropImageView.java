// Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker.view, the crop view): only its Style names
// (the stand-in picker does not crop).
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
