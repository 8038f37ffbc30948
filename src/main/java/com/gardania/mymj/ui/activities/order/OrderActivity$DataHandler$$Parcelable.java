/*
 * Flattens an OrderActivity.DataHandler into a Parcel and back, carrying only its orderStatus. An
 * IdentityCollection records instances already written or read. Within one pass, a repeated
 * instance is written as just its id and read back as the same object rather than a copy.
 */
package com.gardania.mymj.ui.activities.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<OrderActivity.DataHandler> {

  private OrderActivity.DataHandler dataHandler$$1;

  public OrderActivity$DataHandler$$Parcelable(OrderActivity.DataHandler dataHandler$$1) {
    this.dataHandler$$1 = dataHandler$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    OrderActivity$DataHandler$$Parcelable.write(dataHandler$$1, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(OrderActivity.DataHandler dataHandler$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means the instance has not been seen yet. A seen instance writes only its id, while an
    // unseen one registers itself, writes the new id, then writes orderStatus.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$2));
      parcel$$1.writeInt(dataHandler$$2.orderStatus);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public OrderActivity.DataHandler getParcel() {
    return dataHandler$$1;
  }

  public static OrderActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The first int is the identity id written by write, so the layout is either [id] or [id,
    // orderStatus]; for example, [id, 3] yields a handler with orderStatus 3.
    int identity$$1 = parcel$$2.readInt();
    OrderActivity.DataHandler dataHandler$$4;
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id means its object is still being built, so reaching it again is a loop and
      // reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler$$4 = ((OrderActivity.DataHandler) identityMap$$1.get(identity$$1));
    } else {
      // Reserving a slot before reading any fields marks the object as in progress for the loop
      // check above.
      int reservation$$0 = identityMap$$1.reserve();
      OrderActivity.DataHandler dataHandler$$3 = new OrderActivity.DataHandler();
      identityMap$$1.put(reservation$$0, dataHandler$$3);
      dataHandler$$3.orderStatus = parcel$$2.readInt();
      OrderActivity.DataHandler dataHandler$$parcel$$0 = dataHandler$$3;
      identityMap$$1.put(identity$$1, dataHandler$$parcel$$0);
      dataHandler$$4 = dataHandler$$parcel$$0;
    }
    return dataHandler$$4;
  }

  public static final Parcelable.Creator<OrderActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<OrderActivity$DataHandler$$Parcelable>() {
    @Override
    public OrderActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new OrderActivity$DataHandler$$Parcelable(OrderActivity$DataHandler$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public OrderActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new OrderActivity$DataHandler$$Parcelable[size];
    }
  };
}
