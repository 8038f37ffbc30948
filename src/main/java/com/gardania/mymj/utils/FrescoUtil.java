/*
 * Loads an image URL into a Fresco SimpleDraweeView with a resize request, so the decoded bitmap
 * is held near a small fixed size rather than the source's size; an empty URL clears the view.
 */
package com.gardania.mymj.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoUtil {

    /**
     * Width and height in pixels passed to ResizeOptions; Fresco treats them as a target for
     * downsampling while decoding.
     */
    private static final int SMALL_SIZE = 200;

    /**
     * 加载缩小后的图片
     */
    public static void setImageSmall(SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            // The cast selects the Uri overload; a null Uri removes the current image.
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(SMALL_SIZE, SMALL_SIZE))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }
}
