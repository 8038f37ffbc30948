/*
 * Converts LoginActivity.DataHandler to and from an Android Parcel for Parceler. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read. Those
 * methods give each instance an integer key, so an instance that was already written is emitted as
 * its key alone. write and read must agree on the layout: the key, then a marker for password
 * followed by its string, then the same for username. The marker is -1 for a null field and 1
 * otherwise.
 */
package com.gardania.mymj.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<LoginActivity.DataHandler> {

    public static final Parcelable.Creator<LoginActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<LoginActivity$DataHandler$$Parcelable>() {
        public LoginActivity$DataHandler$$Parcelable createFromParcel(Parcel source) {
            // The new IdentityCollection means keys only refer to instances inside this one
            // parcel.
            return new LoginActivity$DataHandler$$Parcelable(read(source, new IdentityCollection()));
        }

        public LoginActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new LoginActivity$DataHandler$$Parcelable[size];
        }

    };
    private LoginActivity.DataHandler dataHandler;

    public LoginActivity$DataHandler$$Parcelable(LoginActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void writeToParcel(Parcel parcel, int i) {
        LoginActivity$DataHandler$$Parcelable.write(dataHandler, parcel, i, new IdentityCollection());
    }

    public static void write(LoginActivity.DataHandler dataHandler, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet seen in this collection. A seen instance is
        // written as its key with no field data.
        int key = identityCollection.getKey(dataHandler);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which read uses to recognise the
            // object.
            parcel.writeInt(identityCollection.put(dataHandler));
            if (dataHandler.password == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Only the field's current string is stored. A non-null field holding null still
                // writes marker 1 and reads back as a field containing null.
                parcel.writeString(dataHandler.password.get());
            }
            if (dataHandler.username == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler.username.get());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public LoginActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    public static LoginActivity.DataHandler read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        LoginActivity.DataHandler dataHandler;
        if (identityCollection.containsKey(readInt)) {
            // A reserved key means this instance is still being built further up the same read.
            // Returning it would hand out a half-filled object.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler = (LoginActivity.DataHandler) identityCollection.get(readInt);
        } else {
            // The new instance is registered under a reservation before its fields are read, then
            // stored under the stream's key once complete. Example: key k, then -1, then 1 and
            // "abc" gives a null password and username "abc".
            int reservation = identityCollection.reserve();
            LoginActivity.DataHandler dataHandler2 = new LoginActivity.DataHandler();
            identityCollection.put(reservation, dataHandler2);
            ObservableField str;
            if (parcel.readInt() < 0) {
                str = null;
            } else {
                str = new ObservableField(parcel.readString());
            }
            dataHandler2.password = str;
            if (parcel.readInt() < 0) {
                str = null;
            } else {
                str = new ObservableField(parcel.readString());
            }
            dataHandler2.username = str;
            dataHandler = dataHandler2;
            identityCollection.put(readInt, dataHandler);
        }
        return dataHandler;
    }
}
