// Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker.bean, a picked image): its file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
