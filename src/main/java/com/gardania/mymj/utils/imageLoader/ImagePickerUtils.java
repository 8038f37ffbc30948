/*
 * Sets up the image picker and opens its grid screen for a result. All public entry points funnel
 * into the four-argument choose. That method configures the ImagePicker instance from getInstance,
 * then starts ImageGridActivity. The result comes back in the calling activity's onActivityResult
 * under the given request code, or CHOOSE_IMAGE when none is passed.
 */
package com.gardania.mymj.utils.imageLoader;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePickerUtils {

    /**
     * The default request code, used by every overload without an explicit one, so results can be
     * matched in onActivityResult.
     */
    public static final int CHOOSE_IMAGE = 300;

    public static void chooseSingle(Activity activity) {
        choose(activity, 1, false);
    }

    public static void chooseSingle(Activity activity, int requestCode) {
        choose(activity, 1, false, requestCode);
    }

    public static void chooseImage(Activity activity, int count, boolean crop) {
        choose(activity, count, crop);
    }

    public static void cropImage(Activity activity) {
        chooseImage(activity, 1, true);
    }

    private static void choose(Activity activity, int count, boolean crop) {
        choose(activity, count, crop, CHOOSE_IMAGE);
    }
    /**
     * 选择图片
      */
    private static void choose(Activity activity, int count, boolean crop, int requestCode) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器

        // A count of 1, 0 or below takes the single-select branch, so only one image can then be
        // picked.
        if (count > 1) {
            imagePicker.setMultiMode(true);
            imagePicker.setSelectLimit(count);    //选中数量限制
            // The crop flag is passed through here as well, but per the inline note cropping only
            // applies in single mode.
            imagePicker.setCrop(crop);        //允许裁剪（单选才有效）
        } else {
            imagePicker.setCrop(crop);
            imagePicker.setMultiMode(false);
            int windowWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Integer math keeps five sixths of the screen width. For example, 1080 px gives 1080
            // - 180 = 900 px for the square crop frame and the saved output.
            windowWidth -= windowWidth / 6;
            //选中模式矩形  圆形
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);
            imagePicker.setSaveRectangle(true);
            //裁剪框的实际宽高
            imagePicker.setFocusWidth(windowWidth);
            imagePicker.setFocusHeight(windowWidth);
            //保存文件的宽高
            imagePicker.setOutPutX(windowWidth);
            imagePicker.setOutPutY(windowWidth);
        }

        // This must run after the configuration above so the grid screen opens with these
        // settings.
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
