/*
 * Serializable title plus a list of per-month totals; a nested entity holds one month's number and
 * its amount.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 下级经销商的逐月业绩
 */
public class Achivemember implements Serializable {
    public String title;
    public List<MemberAchivementMonthsEntity> memberAchivementMonths;

    public static class MemberAchivementMonthsEntity implements Serializable {
        // yyyyMM
        public int month;
        // 分
        public long monthTotalBuyMoney;
    }
}
