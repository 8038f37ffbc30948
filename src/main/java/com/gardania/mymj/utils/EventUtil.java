/*
 * Acts on a click on an ad (splash) item. Event code 1 opens the target URL in the in-app web
 * view. Code 2 looks up the product by its skuId through the API and opens its detail screen when
 * the request succeeds. Any other code, or an empty target, does nothing.
 */
package com.gardania.mymj.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.ui.activities.MyWebViewActivity;
import com.gardania.mymj.ui.activities.shop.ProductDetailActivity;

/**
 * 广告(启动页)点击事件: event 1 打开网页(target 为链接), 2 打开商品(target 为 skuId), 其他不处理
 */
public class EventUtil {

    private static final int EVENT_LINK = 1;
    private static final int EVENT_PRODUCT = 2;

    public static void compileEvent(final Context context, int event, String target) {
        // Checked before the switch, so an empty target is ignored whatever the event code.
        if (TextUtils.isEmpty(target)) {
            return;
        }
        switch (event) {
            case EVENT_LINK:
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("link", target);
                context.startActivity(intent);
                break;
            case EVENT_PRODUCT:
                // The detail screen is given the whole CartItem, so it can only open from the
                // async callback. On failure ApiManager shows the error and no screen opens. The
                // callback holds on to context until the request ends.
                ApiManager.buildApi(context).skuDetail(target).enqueue(new MyCallback<CartItem>() {
                    @Override
                    protected void onSuccess(CartItem product) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("DATA_PRODUCT", product);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        ApiManager.showError(context, error);
                    }
                });
                break;
            default:
                break;
        }
    }
}
