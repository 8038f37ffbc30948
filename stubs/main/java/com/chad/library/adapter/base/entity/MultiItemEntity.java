// Stand-in for BRVAH's MultiItemEntity (com.chad.library, an item of a multi-type list): tells its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
