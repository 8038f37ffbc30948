/*
 * Lets a `BalanceActivity.DataHandler` travel through an Android `Parcel` by way of Parceler.
 * `write` emits an identity key and then the fields in a fixed order, and `read` must consume them
 * in exactly that order. An `IdentityCollection` maps keys to instances, so an instance met twice
 * is written once and later referenced by its key. The two `ObservableField` members are stored as
 * a -1/1 presence flag followed by their inner value, and `read` wraps that value in a new
 * `ObservableField`.
 */
package com.gardania.mymj.ui.activities.shop;

public class BalanceActivity$DataHandler$$Parcelable implements android.os.Parcelable , org.parceler.ParcelWrapper<com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler> {

    /**
     * The wrapped instance; `getParcel` hands it back after unparcelling.
     */
    private com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler dataHandler$$3;

    public BalanceActivity$DataHandler$$Parcelable(com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler dataHandler$$2) {
        dataHandler$$3 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh identity map, so keys are numbered from scratch for
        // every parcel.
        write(dataHandler$$3, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler dataHandler$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identity$$0) {
        // `getKey` gives -1 for an instance not yet written in this pass; a known instance is
        // written as its key alone, and the reader resolves it to the earlier object.
        int key$$0 = identity$$0.getKey(dataHandler$$2);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
        } else {
            // The new key goes out before the fields so that the reader can register the instance
            // under it before reading them.
            parcel$$0.writeInt(identity$$0.put(dataHandler$$2));
            // -1 marks a null wrapper and 1 a present one; `read` treats any negative flag as
            // null.
            if (dataHandler$$2.address == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                // Only the inner value is written, through Java serialization, so `Address` must
                // be `Serializable`; a null inner value is written as such.
                parcel$$0.writeSerializable(dataHandler$$2.address.get());
            }
            // Field order is key, address flag and value, `totalPrice`, `freight`, remark flag and
            // value; any change here must be mirrored in `read`.
            parcel$$0.writeDouble(dataHandler$$2.totalPrice);
            parcel$$0.writeString(dataHandler$$2.freight);
            if (dataHandler$$2.remark == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeString(dataHandler$$2.remark.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler getParcel() {
        return dataHandler$$3;
    }

    public static final android.os.Parcelable.Creator<com.gardania.mymj.ui.activities.shop.BalanceActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.gardania.mymj.ui.activities.shop.BalanceActivity$DataHandler$$Parcelable>() {

        @Override
        public com.gardania.mymj.ui.activities.shop.BalanceActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // Reading also starts with a fresh identity map, matching the one used on the writing
            // side.
            return new com.gardania.mymj.ui.activities.shop.BalanceActivity$DataHandler$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.gardania.mymj.ui.activities.shop.BalanceActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new com.gardania.mymj.ui.activities.shop.BalanceActivity$DataHandler$$Parcelable[size];
        }

    };

    public static com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identity$$1) {
        int key$$1 = parcel$$1.readInt();
        // A key seen earlier in this parcel is a back-reference to an instance that is already
        // built.
        if (identity$$1.containsKey(key$$1)) {
            // A key that is reserved but not yet filled means the stream refers to an object still
            // being constructed.
            if (identity$$1.isReserved(key$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler) identity$$1.get(key$$1);
        } else {
            // The empty instance is reserved and stored before any fields are read, so nested
            // references to it can resolve during reading.
            int reservation$$0 = identity$$1.reserve();
            com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler dataHandler$$0 = new com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler();
            identity$$1.put(reservation$$0, dataHandler$$0);
            int hasData$$0 = parcel$$1.readInt();
            android.databinding.ObservableField<com.gardania.mymj.model.Address> address_converted$$0;
            // Example: a flag of -1 leaves `address` null; a flag of 1 wraps the deserialized
            // `Address`, which may itself be null, in a new field.
            if (hasData$$0 < 0) {
                address_converted$$0 = null;
            } else {
                address_converted$$0 = new android.databinding.ObservableField<com.gardania.mymj.model.Address>((com.gardania.mymj.model.Address) parcel$$1.readSerializable());
            }
            dataHandler$$0.address = address_converted$$0;
            dataHandler$$0.totalPrice = parcel$$1.readDouble();
            dataHandler$$0.freight = parcel$$1.readString();
            android.databinding.ObservableField<java.lang.String> remark_converted$$0;
            // The remark flag is read inline, but it follows the same -1/1 scheme as the address
            // flag.
            if (parcel$$1.readInt() < 0) {
                remark_converted$$0 = null;
            } else {
                remark_converted$$0 = new android.databinding.ObservableField<java.lang.String>(parcel$$1.readString());
            }
            dataHandler$$0.remark = remark_converted$$0;
            // The instance is also registered under the key read from the stream, so later records
            // carrying that key return this same object.
            identity$$1.put(key$$1, dataHandler$$0);
            return dataHandler$$0;
        }
    }

}
