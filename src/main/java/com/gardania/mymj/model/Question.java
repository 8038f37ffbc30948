/*
 * Serializable question category with an id and a name; Item holds one question and its answer.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 常见问题分类
 */
public class Question implements Serializable {
    public String categoryId;
    public String categoryName;

    public static class Item implements Serializable {
        public String id;
        public String question;
        public String answer;
    }
}
