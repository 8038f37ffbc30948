/*
 * Serializable splash ad: background URL, event code and target string.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 启动页广告：图片及点击后的事件
 */
public class Splash implements Serializable {
    public String backUrl;
    public int event;
    public String target;
}
