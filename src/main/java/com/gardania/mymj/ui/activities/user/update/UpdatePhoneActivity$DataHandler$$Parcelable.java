/*
 * Converts an UpdatePhoneActivity.DataHandler to and from an Android Parcel so its fields survive
 * in a Bundle. write lays down an identity key, then flag-and-string pairs for newPhone, password
 * and code, then oldPhone as a bare string. read consumes these in exactly that order, which
 * differs from the declaration order in DataHandler. An IdentityCollection, fresh for each
 * top-level write or read, records handlers already seen so repeats become key-only references.
 */
package com.gardania.mymj.ui.activities.user.update;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdatePhoneActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler> {
    private com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler dataHandler$$29;
    public static final Parcelable.Creator<UpdatePhoneActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity$DataHandler$$Parcelable>() {
        @Override
        public UpdatePhoneActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Wraps the handler rebuilt by read; Android calls this through CREATOR when
            // unparcelling.
            return new UpdatePhoneActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UpdatePhoneActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new UpdatePhoneActivity$DataHandler$$Parcelable[size];
        }
    };

    public UpdatePhoneActivity$DataHandler$$Parcelable(com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler dataHandler$$27) {
        dataHandler$$29 = dataHandler$$27;
    }

    @Override
    public void writeToParcel(Parcel parcel$$30, int flags) {
        write(dataHandler$$29, parcel$$30, flags, new IdentityCollection());
    }

    public static void write(com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler dataHandler$$30, Parcel parcel$$31, int flags$$16, IdentityCollection identityMap$$10) {
        int key$$23 = identityMap$$10.getKey(dataHandler$$30);
        // A handler already written in this pass is recorded by its key alone, with no field data
        // after it.
        if (key$$23 != -1) {
            parcel$$31.writeInt(key$$23);
        } else {
            parcel$$31.writeInt(identityMap$$10.put(dataHandler$$30));
            // Each ObservableField gets a flag first: -1 for a null field, or 1 followed by its
            // string otherwise.
            if (dataHandler$$30.newPhone == null) {
                parcel$$31.writeInt(-1);
            } else {
                parcel$$31.writeInt(1);
                parcel$$31.writeString(dataHandler$$30.newPhone.get());
            }
            if (dataHandler$$30.password == null) {
                parcel$$31.writeInt(-1);
            } else {
                parcel$$31.writeInt(1);
                parcel$$31.writeString(dataHandler$$30.password.get());
            }
            if (dataHandler$$30.code == null) {
                parcel$$31.writeInt(-1);
            } else {
                parcel$$31.writeInt(1);
                parcel$$31.writeString(dataHandler$$30.code.get());
            }
            // oldPhone is a plain String, so it has no flag and writeString records null itself.
            // Example: newPhone holding "1", password null, code holding "" and oldPhone "x" write
            // key, 1, "1", -1, 1, "", "x".
            parcel$$31.writeString(dataHandler$$30.oldPhone);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler getParcel() {
        return dataHandler$$29;
    }

    public static com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler read(Parcel parcel$$32, IdentityCollection identityMap$$11) {
        com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler dataHandler$$32;
        int int$$6$$6 = parcel$$32.readInt();
        if (identityMap$$11.containsKey(int$$6$$6)) {
            // A key that is known but still reserved means the handler is being rebuilt from
            // inside its own read, which cannot finish, so an exception is thrown.
            if (identityMap$$11.isReserved(int$$6$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$32 = (UpdatePhoneActivity.DataHandler) identityMap$$11.get(int$$6$$6);
        } else {
            // Reserving a key and storing the new handler first lets references met while reading
            // its fields resolve to this same instance.
            int key$$25 = identityMap$$11.reserve();
            UpdatePhoneActivity.DataHandler dataHandler$$31 = new UpdatePhoneActivity.DataHandler();
            identityMap$$11.put(key$$25, dataHandler$$31);
            android.databinding.ObservableField<java.lang.String> newPhone$$9 = (android.databinding.ObservableField<java.lang.String>) null;
            // Any negative flag leaves the field null, replacing the empty ObservableField the
            // constructor set.
            if (parcel$$32.readInt() < 0) {
                newPhone$$9 = null;
            } else {
                newPhone$$9 = new android.databinding.ObservableField<java.lang.String>(parcel$$32.readString());
            }
            dataHandler$$31.newPhone = newPhone$$9;
            android.databinding.ObservableField<java.lang.String> password$$6 = (android.databinding.ObservableField<java.lang.String>) null;
            if (parcel$$32.readInt() < 0) {
                password$$6 = null;
            } else {
                password$$6 = new android.databinding.ObservableField<java.lang.String>(parcel$$32.readString());
            }
            dataHandler$$31.password = password$$6;
            android.databinding.ObservableField<java.lang.String> code$$9 = (android.databinding.ObservableField<java.lang.String>) null;
            if (parcel$$32.readInt() < 0) {
                code$$9 = null;
            } else {
                code$$9 = new android.databinding.ObservableField<java.lang.String>(parcel$$32.readString());
            }
            dataHandler$$31.code = code$$9;
            // Read last, matching write, so it must stay after the three flagged fields.
            dataHandler$$31.oldPhone = parcel$$32.readString();
            dataHandler$$32 = dataHandler$$31;
            // The handler is also stored under the key from the parcel, so later references to
            // that key return it.
            identityMap$$11.put(int$$6$$6, dataHandler$$32);
        }
        return dataHandler$$32;
    }
}
