/*
 * Wraps UserInfoActivity.DataHandler as a Parcelable by writing and reading its user field through
 * a Parceler IdentityCollection. An instance met twice in one parcel is written once and read back
 * as the same object. writeToParcel and CREATOR each start a fresh collection, while the static
 * write and read accept a shared one. The User value inside the field travels as a Serializable.
 */
package com.gardania.mymj.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserInfoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<UserInfoActivity.DataHandler> {

    private UserInfoActivity.DataHandler dataHandler;

    public UserInfoActivity$DataHandler$$Parcelable(UserInfoActivity.DataHandler wrapped) {
        dataHandler = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(UserInfoActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an unseen handler. A handler already written is recorded as its
        // identity number alone, which read resolves back to the earlier instance.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A new handler is written as its new identity, then a flag (-1 when the user field is
            // null, 1 otherwise), then the User as a Serializable only when the flag is 1. read
            // must consume these values in the same order.
            parcel.writeInt(identityMap.put(handler));
            if (handler.user == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Only the value held by the ObservableField is written, and the field wrapper is
                // recreated on read. A null value is written as a null Serializable.
                parcel.writeSerializable(handler.user.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserInfoActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<UserInfoActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<UserInfoActivity$DataHandler$$Parcelable>() {
        @Override
        public UserInfoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new UserInfoActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserInfoActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new UserInfoActivity$DataHandler$$Parcelable[size];
        }
    };

    public static UserInfoActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int reservation;
        int identity = parcel.readInt();
        // A known identity is either finished and returned as the shared instance, or reserved but
        // still being built. The second case is a loop and ends with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserInfoActivity.DataHandler) identityMap.get(identity);
        } else {
            // Reserving a slot and storing the new handler before its fields are read lets
            // references met during reading resolve to it.
            reservation = identityMap.reserve();
            UserInfoActivity.DataHandler handler = new UserInfoActivity.DataHandler();
            identityMap.put(reservation, handler);
            ObservableField<User> userField;
            // A negative flag restores a null field; otherwise a new ObservableField wraps the
            // deserialized User. For example, flag -1 gives handler.user == null, while flag 1
            // followed by a null Serializable gives a field whose value is null.
            if (parcel.readInt() < 0) {
                userField = null;
            } else {
                userField = new ObservableField<User>((User) parcel.readSerializable());
            }
            handler.user = userField;
            UserInfoActivity.DataHandler result = handler;
            // The handler is also stored under the identity read from the parcel, so later
            // references in the same parcel resolve to it.
            identityMap.put(identity, result);
            return result;
        }
    }
}
