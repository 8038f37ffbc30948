/*
 * Opens the Android share chooser. The link methods share plain text, with the title as subject
 * and the title, a newline and the URL as body. The multi-image method sends file URIs with text
 * and launches from the UI thread.
 */
package com.gardania.mymj.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * 系统分享
 */
public class ShareUtils {

    /**
     * 分享链接
     */
    public static void share(Activity activity, String title, String url) {
        shareText(activity, title, title + "\n" + url);
    }

    /**
     * 分享美颜圈的链接
     */
    public static void shareMonenLink(Activity activity, String linkTitle, String content, String linkImage,
                                      String linkUrl) {
        shareText(activity, linkTitle, linkTitle + "\n" + linkUrl);
    }

    /**
     * 多张图片和文字一起分享(朋友圈)
     */
    public static void shareMultiplePictureToTimeLine(final Activity activity, String content, ArrayList<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // A wildcard image type lets the chooser offer apps that accept several images at once.
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // startActivity runs through runOnUiThread, so a caller on a worker thread still launches
        // the chooser from the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(Intent.createChooser(intent, "分享到"));
            }
        });
    }

    /**
     * Used by both link methods. EXTRA_SUBJECT carries the title for apps that show one, such as
     * mail, and the chooser always gets the same fixed prompt.
     */
    private static void shareText(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
