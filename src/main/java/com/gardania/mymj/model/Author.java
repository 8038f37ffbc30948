/*
 * Serializable author profile: id, display name and head image.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 美颜圈作者
 */
public class Author implements Serializable {
    public String authorId;
    public String name;
    public String headImage;
}
