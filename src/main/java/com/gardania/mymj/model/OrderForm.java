/*
 * Serializable order made of a main record and its product lines. The outer methods delegate to
 * the main record or sum the lines. Order turns its status, transfer fields and pay time into
 * button flags for status 2, awaiting shipment. An untransferred order shows the ship button plus
 * exactly one of the transfer and no-transfer buttons, depending on whether five days have passed
 * since payment. A transferred order shows the copy button, and also the partial-ship button when
 * transferType is 1.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 订单：订单信息 + 商品
 */
public class OrderForm implements Serializable {
    public Order orderMain;
    public ArrayList<CartItem> orderProducts = new ArrayList<>();

    /**
     * 商品总件数
     */
    public int getCount() {
        int count = 0;
        for (CartItem p : orderProducts) {
            // Uses each line's getQuantity, so valid text edited in the input field counts ahead
            // of the server quantity.
            count += p.getQuantity();
        }
        return count;
    }

    /**
     * 交易对方：买家看卖家，卖家看买家
     */
    public String getName() {
        // isBuyer picks the other party: a buyer sees the seller's name, and a seller sees the
        // buyer's.
        return orderMain.isBuyer ? orderMain.sellerMemberName : orderMain.buyerMemberName;
    }

    public String getTotalMoneyStr() {
        return orderMain.getTotalMoneyStr();
    }

    public static class Order implements Serializable {
        // 转采购只能在付款后 5 天内
        private static final long TRANSFER_TIME = 5L * 24 * 60 * 60 * 1000;

        public String orderCode;
        // 0 已关闭，1 待收款，2 待发货，3 已发货，4 已收货
        public int orderStatus;
        public String orderStatusStr;
        // 0 未转采购，1 已转采购
        public int transferStatus;
        // 1 = 只有部分商品转了采购，其余需自己发货
        public int transferType;
        // 金额单位：分
        public long totalMoney;
        public long freight;
        public int showMemberTypePriceStatus;
        public String showMemberTypeStr;
        public long showMemberTypeTotalPrice;
        // yyyy-MM-dd HH:mm:ss
        public String createDate;
        public String payDate;
        public String buyerMemberName;
        public String sellerMemberName;
        public String contact;
        public String phone;
        public String provinceName;
        public String cityName;
        public String districtName;
        public String detail;
        public String buyerRemark;
        public String sellerRemark;
        // 界面标记：买家订单 / 已转采购列表
        public boolean isBuyer;
        public boolean isTransfered;

        public String fullAddress() {
            // Unlike Address, this joins the detail line as well, all separated by single spaces.
            return String.format("%s %s %s %s", provinceName, cityName, districtName, detail);
        }

        public String getTotalMoneyStr() {
            return String.format(Locale.getDefault(), "¥%.2f", totalMoney / 100d);
        }

        public String getFreightStr() {
            // Zero freight shows the offline-settlement label; 800 shows ¥8.00.
            return freight == 0 ? "线下结算" : String.format(Locale.getDefault(), "¥%.2f", freight / 100d);
        }

        public String getMemberPriceStr() {
            return String.format(Locale.getDefault(), "¥%.2f", showMemberTypeTotalPrice / 100d);
        }

        public String getMemberTypeStr() {
            // Appends a full-width colon to the member type label.
            return showMemberTypeStr + "：";
        }

        public String getOrderNameStr() {
            return isBuyer ? "卖家：" + sellerMemberName : "买家：" + buyerMemberName;
        }

        public boolean isWaitPay() {
            return orderStatus == 1;
        }

        public boolean isDeliveried() {
            return orderStatus == 3;
        }

        public boolean showCloseBtn() {
            return isWaitPay();
        }

        public boolean isShowGoShip() {
            // The order is awaiting shipment and has not been transferred by either flag.
            return orderStatus == 2 && !transfered();
        }

        public boolean isShowZhuanCaiGou() {
            // Within an untransferred order awaiting shipment, exactly one of this and
            // isShowNoZhuanCaiGou holds, depending on canTransfer.
            return orderStatus == 2 && !transfered() && canTransfer();
        }

        public boolean isShowNoZhuanCaiGou() {
            // The complement of isShowZhuanCaiGou once the window has closed or the pay time is
            // unusable.
            return orderStatus == 2 && !transfered() && !canTransfer();
        }

        public boolean isShowBufenShip() {
            // Transfer type 1 means some lines still need the seller to ship them.
            return orderStatus == 2 && transfered() && transferType == 1;
        }

        public boolean isShowCopyShip() {
            // Every transferred order awaiting shipment shows this, whether or not the
            // partial-ship case also applies.
            return orderStatus == 2 && transfered();
        }

        private boolean transfered() {
            // The local isTransfered flag counts as transferred even while transferStatus is still
            // 0.
            return isTransfered || transferStatus == 1;
        }

        private boolean canTransfer() {
            // Without a pay time the window cannot be checked, so transfer is off.
            if (payDate == null) return false;
            try {
                long pay = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(payDate).getTime();
                // The window is 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms; a payment 4 days ago
                // still passes, and one 6 days ago does not.
                return pay + TRANSFER_TIME > System.currentTimeMillis();
            } catch (ParseException e) {
                // An unparsable pay time also turns transfer off.
                return false;
            }
        }
    }

    /**
     * 快递信息
     */
    public static class Express implements Serializable {
        public String expressName;
        public String expressCode;
    }
}
