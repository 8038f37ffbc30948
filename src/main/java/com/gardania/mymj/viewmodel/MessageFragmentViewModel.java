/*
 * Exposes four message and order counters for data binding. Each setter stores the value and then
 * calls notifyPropertyChanged with the matching generated BR id. Bound views refresh only when a
 * value goes through a setter. Writing a field directly would leave the UI stale.
 */
package com.gardania.mymj.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.gardania.mymj.BR;

public class MessageFragmentViewModel extends BaseObservable {
    /**
     * This counter has no note of its own. It is exposed through the sysMessageCount binding.
     */
    private int sysMessageCount;
    //卖家待支付数量
    private int sellerwaitPayCount;
    //卖家待发货数量
    private int sellerwaitShipCount;
    //买家已发货数量
    private int buyersHasShipCount;

    @Bindable
    public int getSysMessageCount() {
        return sysMessageCount;
    }

    public void setSysMessageCount(int sysMessageCount) {
        this.sysMessageCount = sysMessageCount;
        notifyPropertyChanged(BR.sysMessageCount);
    }
    @Bindable
    public int getSellerwaitPayCount() {
        return sellerwaitPayCount;
    }

    public void setSellerwaitPayCount(int sellerwaitPayCount) {
        this.sellerwaitPayCount = sellerwaitPayCount;
        notifyPropertyChanged(BR.sellerwaitPayCount);
    }
    @Bindable
    public int getSellerwaitShipCount() {
        return sellerwaitShipCount;
    }

    public void setSellerwaitShipCount(int sellerwaitShipCount) {
        this.sellerwaitShipCount = sellerwaitShipCount;
        notifyPropertyChanged(BR.sellerwaitShipCount);
    }
    @Bindable
    public int getBuyersHasShipCount() {
        return buyersHasShipCount;
    }

    public void setBuyersHasShipCount(int buyersHasShipCount) {
        this.buyersHasShipCount = buyersHasShipCount;
        notifyPropertyChanged(BR.buyersHasShipCount);
    }
}
