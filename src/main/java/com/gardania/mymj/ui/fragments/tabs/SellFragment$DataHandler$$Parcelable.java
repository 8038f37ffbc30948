/*
 * Packs a SellFragment.DataHandler into an Android Parcel and rebuilds it, so the fragment's
 * money-panel state can travel through a Bundle. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and hand off to the static write and read. Those two methods
 * must handle the fields in the same order: achivement, money, totalMoney, showMoney. The identity
 * collection gives each instance an int id, so an instance met again is written as its id alone
 * and read back as the same object.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.Achivement;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SellFragment$DataHandler$$Parcelable implements Parcelable,
                                              ParcelWrapper<SellFragment.DataHandler> {

    private SellFragment.DataHandler dataHandler;
    public SellFragment$DataHandler$$Parcelable(SellFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public SellFragment.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Creator<SellFragment$DataHandler$$Parcelable> CREATOR = new Creator<SellFragment$DataHandler$$Parcelable>() {
        @Override
        public SellFragment$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new SellFragment$DataHandler$$Parcelable(
                    SellFragment$DataHandler$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public SellFragment$DataHandler$$Parcelable[] newArray(int size) {
            return new SellFragment$DataHandler$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(this.dataHandler, dest, flags, new IdentityCollection());
    }

    public static void write(final SellFragment.DataHandler dataHandler, final Parcel parcel, final int flags,
                             final IdentityCollection __identityCollection) {
        // getKey returns -1 for an instance not yet in the collection. For a known instance only
        // its id is written and the fields are skipped, because read resolves that id to the
        // object it already built.
        int __nextId = __identityCollection.getKey(dataHandler);
        if (__nextId != -1) {
            parcel.writeInt(__nextId);
        } else {
            __nextId = __identityCollection.put(dataHandler);
            parcel.writeInt(__nextId);
            parcel.writeSerializable(dataHandler.achivement);
            // Each ObservableField is written as a marker int, -1 for a null field, or 1 followed
            // by the wrapped value. The wrapped String may itself be null, which writeString
            // accepts.
            if (dataHandler.money == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler.money.get());
            }
            if (dataHandler.totalMoney == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler.totalMoney.get());
            }
            if (dataHandler.showMoney == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // showMoney needs a second marker because its Boolean may be null: a field holding
                // true writes 1, 1, 1, and a null Boolean writes 1, -1.
                if (dataHandler.showMoney.get() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(dataHandler.showMoney.get() ? 1 : 0);
                }
            }
        }
    }

    public static SellFragment.DataHandler read(final Parcel parcel, final IdentityCollection __identityCollection) {
        int __nextId = parcel.readInt();
        SellFragment.DataHandler dataHandler;
        if (__identityCollection.containsKey(__nextId)) {
            // A reserved id marks an instance whose fields are still being read. Meeting it again
            // means a reference cycle that cannot be completed, so reading stops.
            if (__identityCollection.isReserved(__nextId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler = (SellFragment.DataHandler)__identityCollection.get(__nextId);
        } else {
            // The id is reserved and bound to the new object before its fields are read, so a
            // reference back to it inside the stream can be resolved.
            int __reservedId = __identityCollection.reserve();
            dataHandler = new SellFragment.DataHandler();
            __identityCollection.put(__reservedId, dataHandler);
            dataHandler.achivement = (Achivement)parcel.readSerializable();
            if (parcel.readInt() < 0) {
                dataHandler.money = null;
            } else {
                dataHandler.money = new ObservableField<String>(parcel.readString());
            }
            if (parcel.readInt() < 0) {
                dataHandler.totalMoney = null;
            } else {
                dataHandler.totalMoney = new ObservableField<String>(parcel.readString());
            }
            if (parcel.readInt() < 0) {
                dataHandler.showMoney = null;
            } else {
                // Two ints are read here, the null marker and then the value, matching the write
                // order. Any value other than 1 becomes false.
                dataHandler.showMoney = new ObservableField<Boolean>(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
            }
            __identityCollection.put(__nextId, dataHandler);
        }
        return dataHandler;
    }
}
