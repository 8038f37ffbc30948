/*
 * Opens the phone dialer with the customer-service number filled in. ACTION_DIAL lets the user
 * confirm the call and needs no call permission.
 */
package com.gardania.mymj.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 客服电话
 */
public class CSUtils {

    public static void start(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        activity.startActivity(intent);
    }
}
