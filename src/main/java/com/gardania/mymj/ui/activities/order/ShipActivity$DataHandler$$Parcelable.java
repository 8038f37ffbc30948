/*
 * Carries a ShipActivity.DataHandler through an Android Parcel, using the Parceler library's
 * ParcelWrapper and IdentityCollection types. write gives each instance an integer key and writes
 * only that key if the same instance was already written in this parcel. read follows the same
 * field order (order code, remark null marker and text, selected express) and turns keys back into
 * instances. The constructor wraps an existing instance, and CREATOR rebuilds one from a parcel.
 */
package com.gardania.mymj.ui.activities.order;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.OrderForm;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler> {

    /**
     * The wrapped instance, returned by getParcel and written by writeToParcel.
     */
    private com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler dataHandler$$0;

    public ShipActivity$DataHandler$$Parcelable(com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity collection, so a repeated instance is only
        // detected within this one parcel.
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen; a seen instance is written as its key
        // alone, which read then looks up.
        int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new key is written before the fields so that read can register the object under
            // the same key.
            parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
            parcel$$1.writeString(dataHandler$$1.orderCode);
            // The remark field gets a marker, -1 for null and 1 for a string that follows; read
            // treats any negative marker as null. Only the field's current string is stored.
            if (dataHandler$$1.remark == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeString(dataHandler$$1.remark.get());
            }
            // selected is written with Java serialization; null is allowed here.
            parcel$$1.writeSerializable(dataHandler$$1.selected);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known key that is still only reserved means the object is still being built, which is
        // treated as a loop.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler) identityMap$$1.get(identity$$1);
        } else {
            // The empty object is registered under a reserved key before its fields are read.
            int key$$7 = identityMap$$1.reserve();
            com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler dataHandler$$3 = new com.gardania.mymj.ui.activities.order.ShipActivity.DataHandler();
            identityMap$$1.put(key$$7, dataHandler$$3);
            dataHandler$$3.orderCode = parcel$$2.readString();
            // These reads must match the order in write exactly: orderCode, marker, remark text,
            // selected.
            boolean isNull$$0 = parcel$$2.readInt() < 0;
            ObservableField<String> observablefield$$0 = null;
            if (!isNull$$0) {
                observablefield$$0 = new ObservableField<String>(parcel$$2.readString());
            }
            dataHandler$$3.remark = observablefield$$0;
            dataHandler$$3.selected = (OrderForm.Express) parcel$$2.readSerializable();
            // The object is also stored under the key read from the parcel, so later references to
            // it in the same parcel resolve to this instance.
            identityMap$$1.put(identity$$1, dataHandler$$3);
            return dataHandler$$3;
        }
    }

    public static final Parcelable.Creator<ShipActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ShipActivity$DataHandler$$Parcelable>() {
        @Override
        public ShipActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh collection is used for each rebuilt parcel, matching writeToParcel.
            return new ShipActivity$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ShipActivity$DataHandler$$Parcelable[] newArray(int size$$0) {
            return new ShipActivity$DataHandler$$Parcelable[size$$0];
        }
    };
}
