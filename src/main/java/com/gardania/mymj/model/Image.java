/*
 * Serializable holder for the URL of an uploaded image.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 上传图片的结果
 */
public class Image implements Serializable {
    public String imgUrl;
}
