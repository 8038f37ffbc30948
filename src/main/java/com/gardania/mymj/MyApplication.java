/*
 * Keeps the running Application in a static so code without a Context can reach it, and starts
 * Utils and Fresco at launch.
 */
package com.gardania.mymj;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.utils.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        Fresco.initialize(this);
    }
}
