/*
 * Serializable monthly invitation data; the join prices for each level arrive as User objects.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 某月邀请经销商情况：可邀请的级别及其加盟金额
 */
public class Partner implements Serializable {
    // yyyyMM
    public String month;
    public int invitationQuantity;
    public List<User> memberJoinPrices;
}
