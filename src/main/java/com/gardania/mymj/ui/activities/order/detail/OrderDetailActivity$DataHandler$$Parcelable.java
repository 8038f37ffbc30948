/*
 * Writes OrderDetailActivity.DataHandler into a Parcel and reads it back. write stores an identity
 * id, then transfer, then a presence flag followed by the order detail as a Serializable, then the
 * order code. read consumes the same values in the same order, so any change to one side must be
 * mirrored in the other. An IdentityCollection shared across one write or read maps each instance
 * to an id, so an instance seen again is written as its id alone and read back as the same object.
 */
package com.gardania.mymj.ui.activities.order.detail;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.OrderDetail;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<OrderDetailActivity.DataHandler> {

    private OrderDetailActivity.DataHandler dataHandler$$0;

    public OrderDetailActivity$DataHandler$$Parcelable(OrderDetailActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(OrderDetailActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an instance not yet recorded; a known instance is written as its
        // id with no fields after it.
        int mappedId$$0 = identityCollection$$0.getKey(dataHandler$$1);
        if (mappedId$$0 != -1) {
            parcel$$1.writeInt(mappedId$$0);
        }
          else {
            mappedId$$0 = identityCollection$$0.put(dataHandler$$1);
            parcel$$1.writeInt(mappedId$$0);
            parcel$$1.writeInt(dataHandler$$1.transfer);
            // -1 marks a null field and 1 a present one. read tests for a value below 0, so both
            // sides agree on these markers.
            if (dataHandler$$1.orderDetail == null) {
                parcel$$1.writeInt(-1);
            }
             else {
                parcel$$1.writeInt(1);
                // Only the wrapped OrderDetail is written, not the ObservableField itself. read
                // wraps it in a new field, so observers attached before parcelling are not carried
                // over.
                parcel$$1.writeSerializable(dataHandler$$1.orderDetail.get());
            }
            parcel$$1.writeString(dataHandler$$1.orderCode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public OrderDetailActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static OrderDetailActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int mappedId$$1 = parcel$$3.readInt();
        // An id already in the collection means this instance was read earlier in the same parcel,
        // so that object is returned directly.
        if (identityCollection$$1.containsKey(mappedId$$1)) {
            // A reserved id without a finished object means a cycle was reached while that object
            // was still being built, and reading stops with an exception.
            if (identityCollection$$1.isReserved(mappedId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderDetailActivity.DataHandler) identityCollection$$1.get(mappedId$$1);
        }
        // The new instance is stored under a reservation before its fields are read, and
        // afterwards again under the id taken from the parcel.
        int reservation$$0 = identityCollection$$1.reserve();
        OrderDetailActivity.DataHandler dataHandler$$3 = new OrderDetailActivity.DataHandler();
        identityCollection$$1.put(reservation$$0, dataHandler$$3);
        dataHandler$$3.transfer = parcel$$3.readInt();
        int int$$0 = parcel$$3.readInt();
        ObservableField<OrderDetail> observableField$$0;
        // This matches the -1 written for a null orderDetail, so the field is left null rather
        // than holding an empty ObservableField.
        if (int$$0 < 0) {
            observableField$$0 = null;
        }
         else {
            observableField$$0 = new ObservableField<OrderDetail>((OrderDetail) parcel$$3.readSerializable());
        }
        dataHandler$$3.orderDetail = observableField$$0;
        dataHandler$$3.orderCode = parcel$$3.readString();
        identityCollection$$1.put(mappedId$$1, dataHandler$$3);
        return dataHandler$$3;
    }

    public static final Parcelable.Creator<OrderDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetailActivity$DataHandler$$Parcelable>() {


        @Override
        public OrderDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts a fresh IdentityCollection, so ids do not carry across
            // separate parcels.
            return new OrderDetailActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public OrderDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new OrderDetailActivity$DataHandler$$Parcelable[size];
        }
    };
}
