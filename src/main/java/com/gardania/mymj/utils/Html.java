/*
 * Wraps a product-detail HTML fragment in a full UTF-8 page with a fixed, non-zoomable
 * device-width viewport and CSS that fits images to the screen width; null content gives an empty
 * body.
 */
package com.gardania.mymj.utils;

public class Html {

    /**
     * 把商品详情的html片段包装成完整的页面, 图片按屏幕宽度缩放
     */
    public static String toStandar(String content) {
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:0;word-wrap:break-word;} img{max-width:100%;height:auto;display:block;}</style>"
                + "</head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }
}
