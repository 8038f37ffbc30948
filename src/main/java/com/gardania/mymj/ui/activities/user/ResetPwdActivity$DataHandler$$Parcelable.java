/*
 * Parceler converter for ResetPwdActivity.DataHandler, built like the login one but with four
 * fields. Each instance is identified by an integer key from an IdentityCollection, and a repeat
 * instance is written as its key only. A first write emits password, code, phone, then password2,
 * each as a -1 marker when null, or 1 then its string. read must consume them in that exact order,
 * or values shift into the wrong fields.
 */
package com.gardania.mymj.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResetPwdActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ResetPwdActivity.DataHandler> {
    public static final Parcelable.Creator<ResetPwdActivity$DataHandler$$Parcelable> CREATOR =
            new Parcelable.Creator<ResetPwdActivity$DataHandler$$Parcelable>() {
                public ResetPwdActivity$DataHandler$$Parcelable createFromParcel(Parcel source) {
                    // Each parcel gets its own IdentityCollection, so keys never span parcels.
                    return new ResetPwdActivity$DataHandler$$Parcelable(read(source, new IdentityCollection()));
                }

                public ResetPwdActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new ResetPwdActivity$DataHandler$$Parcelable[size];
                }
            };
    private ResetPwdActivity.DataHandler dataHandler;

    public ResetPwdActivity$DataHandler$$Parcelable(ResetPwdActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(dataHandler, parcel, i, new IdentityCollection());
    }

    public static void write(ResetPwdActivity.DataHandler dataHolder, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 from getKey means this instance has not been written into this parcel yet.
        int key = identityCollection.getKey(dataHolder);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key returned by put is written first so read can map it back to the rebuilt
            // object.
            parcel.writeInt(identityCollection.put(dataHolder));
            if (dataHolder.password == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHolder.password.get());
            }

            // code is written second, after password. Swapping any two blocks here without doing
            // the same in read would mix up fields.
            if (dataHolder.code == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHolder.code.get());
            }

            if (dataHolder.phone == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHolder.phone.get());
            }

            if (dataHolder.password2 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHolder.password2.get());
            }

        }
    }

    public int describeContents() {
        return 0;
    }

    public ResetPwdActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    public static ResetPwdActivity.DataHandler read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        ResetPwdActivity.DataHandler dataHolder;
        if (identityCollection.containsKey(readInt)) {
            // A reserved key belongs to an instance whose construction has not finished, so reuse
            // is refused with an exception.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            dataHolder = (ResetPwdActivity.DataHandler) identityCollection.get(readInt);
        } else {
            // Registering under a reservation before reading fields lets nested reads detect a
            // loop. The finished object is then put under the key read at the start.
            int reservation = identityCollection.reserve();
            ResetPwdActivity.DataHandler dataHolder2 = new ResetPwdActivity.DataHandler();
            identityCollection.put(reservation, dataHolder2);
            ObservableField field;
            // Example: marker 1 then "x" sets password to a field holding "x". Marker -1 leaves
            // password null and reads no string.
            if (parcel.readInt() < 0) {
                field = null;
            } else {
                field = new ObservableField(parcel.readString());
            }

            dataHolder2.password = field;
            if (parcel.readInt() < 0) {
                field = null;
            } else {
                field = new ObservableField(parcel.readString());
            }

            dataHolder2.code = field;
            if (parcel.readInt() < 0) {
                field = null;
            } else {
                field = new ObservableField(parcel.readString());
            }

            dataHolder2.phone = field;
            if (parcel.readInt() < 0) {
                field = null;
            } else {
                field = new ObservableField(parcel.readString());
            }

            dataHolder2.password2 = field;
            dataHolder = dataHolder2;
            identityCollection.put(readInt, dataHolder);
        }

        return dataHolder;
    }
}
