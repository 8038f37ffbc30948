/*
 * Decodes a Base64 string into a Bitmap. BitmapFactory returns null when the decoded bytes are not
 * a readable image.
 */
package com.gardania.mymj.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapUtils {

    public static Bitmap decodeFromBase64(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
