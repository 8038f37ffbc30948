/*
 * Serializable delivery address with region names and ids; helpers join the three region names
 * with spaces, then append the detail line for the full address.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

public class Address implements Serializable {
    public String addressId;
    public String contact;
    public String phone;
    public String provinceName;
    public String provinceId;
    public String cityName;
    public String cityId;
    public String districtName;
    public String districtId;
    public String detail;
    // 1 = 默认地址
    public int isDefault;

    public boolean isDefault() {
        return isDefault == 1;
    }

    public String location() {
        // Names A, B and C give "A B C".
        return String.format("%s %s %s", provinceName, cityName, districtName);
    }

    public String fullAddress() {
        return location() + " " + detail;
    }
}
