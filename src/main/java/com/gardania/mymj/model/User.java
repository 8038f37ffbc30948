/*
 * Describes a member or dealer and formats its fields for display. Money amounts are stored as
 * long counts of fen and turned into yuan strings by dividing by 100 and printing two decimals.
 * The phone getter masks the middle four digits of numbers with at least 11 characters.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 用户/经销商，金额单位为分
 */
public class User implements Serializable {
    public String memberId;
    public String nickName;
    public String phone;
    public String headImage;
    public String qq;
    public String wechat;
    // 授权证书图片
    public String imgUrl;
    // 经销商级别图标
    public String iconUrl;
    // 经销商级别，0 = 普通会员，9 = 顶级账号
    public int memberType;
    public String memberTypeStr;
    // 成为该级别的首次下单金额
    public long joinPrice;
    // 实名认证：0 未认证，1 待审核，2 已认证，3 审核失败
    public int authStatus;
    // 1 = 已交授权保证金
    public int hasDeposit;
    public long monthTotalBuyMoney;
    public long totalBuyMoney;

    public String getAvatar() {
        return headImage;
    }

    public String getPhoneHideSensitiveInfo() {
        // Null or shorter numbers come back unchanged; e.g. 13812345678 keeps its first three
        // characters, replaces indexes 3 to 6 with four stars and keeps the rest from index 7,
        // giving 138****5678.
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public String getHasDepositStr() {
        return hasDeposit == 1 ? "已交保证金" : "未交保证金";
    }

    /**
     * 顶级账号没有上级，不显示预存货款
     */
    public boolean isHidePrestoredStatus() {
        return memberType == 9;
    }

    public String getMonthBuyStr() {
        return "本月进货：" + getMonthBuyStr2();
    }

    public String getMonthBuyStr2() {
        // Uses the device's default locale, so the decimal separator follows the device; e.g.
        // 123456 fen gives ¥1234.56.
        return String.format(Locale.getDefault(), "¥%.2f", monthTotalBuyMoney / 100d);
    }

    public String getTotalBuyStr2() {
        return String.format(Locale.getDefault(), "¥%.2f", totalBuyMoney / 100d);
    }

    public String getTotalBuyStr3() {
        return "累计进货：" + getTotalBuyStr2();
    }
}
