/*
 * Holds a category id and name; getName from IComplaint returns categoryName for display.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

public class Category implements Serializable, IComplaint {
    public String categoryId;
    public String categoryName;

    @Override
    public String getName() {
        return categoryName;
    }
}
