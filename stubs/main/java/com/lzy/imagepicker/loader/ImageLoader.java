// Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker.loader, the app-supplied image loading):
// shows the image file at path in an ImageView of the given size.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
