/*
 * Converts an UpdatePasswordActivity.DataHandler to and from an Android Parcel so the three
 * password fields can travel in a Bundle. write and read mirror each other: each handles an
 * identity key, then an int flag and the string for each field in the order oldPassword,
 * newPassword, confirmPassword. An IdentityCollection tracks instances already handled in one
 * write or read pass, so a repeated instance is stored as a key only. CREATOR rebuilds the wrapper
 * from a parcel, and getParcel hands back the wrapped handler.
 */
package com.gardania.mymj.ui.activities.user.update;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdatePasswordActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler> {
    private com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler$$28;
    public static final Parcelable.Creator<UpdatePasswordActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity$DataHandler$$Parcelable>() {
        @Override
        public UpdatePasswordActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts with a fresh IdentityCollection, so back-references resolve
            // only within that parcel.
            return new UpdatePasswordActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UpdatePasswordActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new UpdatePasswordActivity$DataHandler$$Parcelable[size];
        }
    };

    public UpdatePasswordActivity$DataHandler$$Parcelable(com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler$$26) {
        dataHandler$$28 = dataHandler$$26;
    }

    @Override
    public void writeToParcel(Parcel parcel$$28, int flags) {
        write(dataHandler$$28, parcel$$28, flags, new IdentityCollection());
    }

    public static void write(com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler$$29, Parcel parcel$$29, int flags$$15, IdentityCollection identityMap$$9) {
        // A key other than -1 means this handler was already written in this pass, so only its key
        // is stored and no fields follow.
        int key$$20 = identityMap$$9.getKey(dataHandler$$29);
        if (key$$20 != -1) {
            parcel$$29.writeInt(key$$20);
        } else {
            parcel$$29.writeInt(identityMap$$9.put(dataHandler$$29));
            // Flag -1 marks a null field and 1 a present one; read treats any negative flag as
            // null. Example: oldPassword holding "a", newPassword null and confirmPassword holding
            // "" write key, 1, "a", -1, 1, "".
            if (dataHandler$$29.oldPassword == null) {
                parcel$$29.writeInt(-1);
            } else {
                parcel$$29.writeInt(1);
                parcel$$29.writeString(dataHandler$$29.oldPassword.get());
            }
            if (dataHandler$$29.newPassword == null) {
                parcel$$29.writeInt(-1);
            } else {
                parcel$$29.writeInt(1);
                parcel$$29.writeString(dataHandler$$29.newPassword.get());
            }
            if (dataHandler$$29.confirmPassword == null) {
                parcel$$29.writeInt(-1);
            } else {
                parcel$$29.writeInt(1);
                parcel$$29.writeString(dataHandler$$29.confirmPassword.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler getParcel() {
        return dataHandler$$28;
    }

    public static com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler read(Parcel parcel$$30, IdentityCollection identityMap$$10) {
        com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity.DataHandler dataHandler$$31;
        int int$$6$$5 = parcel$$30.readInt();
        // A known key that is still reserved means the handler being built refers to itself before
        // it is finished, which is reported as an exception; a known, finished key returns the
        // instance already read.
        if (identityMap$$10.containsKey(int$$6$$5)) {
            if (identityMap$$10.isReserved(int$$6$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$31 = (UpdatePasswordActivity.DataHandler) identityMap$$10.get(int$$6$$5);
        } else {
            // The key is reserved and the new handler stored under it before its fields are read,
            // so any reference to it met during the read resolves to this instance.
            int key$$22 = identityMap$$10.reserve();
            UpdatePasswordActivity.DataHandler dataHandler$$30 = new UpdatePasswordActivity.DataHandler();
            identityMap$$10.put(key$$22, dataHandler$$30);
            android.databinding.ObservableField<java.lang.String> oldPassword$$9 = (android.databinding.ObservableField<java.lang.String>) null;
            if (parcel$$30.readInt() < 0) {
                oldPassword$$9 = null;
            } else {
                // A present field is rebuilt as a new ObservableField holding the read string,
                // which may itself be null.
                oldPassword$$9 = new android.databinding.ObservableField<java.lang.String>(parcel$$30.readString());
            }
            dataHandler$$30.oldPassword = oldPassword$$9;
            android.databinding.ObservableField<java.lang.String> newPassword$$9 = (android.databinding.ObservableField<java.lang.String>) null;
            if (parcel$$30.readInt() < 0) {
                newPassword$$9 = null;
            } else {
                newPassword$$9 = new android.databinding.ObservableField<java.lang.String>(parcel$$30.readString());
            }
            dataHandler$$30.newPassword = newPassword$$9;
            android.databinding.ObservableField<java.lang.String> confirmPassword$$6 = (android.databinding.ObservableField<java.lang.String>) null;
            if (parcel$$30.readInt() < 0) {
                confirmPassword$$6 = null;
            } else {
                confirmPassword$$6 = new android.databinding.ObservableField<java.lang.String>(parcel$$30.readString());
            }
            dataHandler$$30.confirmPassword = confirmPassword$$6;
            dataHandler$$31 = dataHandler$$30;
            // The finished handler is also stored under the key read from the parcel, so later
            // occurrences of that key return it.
            identityMap$$10.put(int$$6$$5, dataHandler$$31);
        }
        return dataHandler$$31;
    }
}
