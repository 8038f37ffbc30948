/*
 * Lets a MineFragment.DataHandler be written into an Android Parcel and rebuilt from one, with an
 * IdentityCollection tracking the instances already handled in one pass. write emits an identity
 * int and, for an instance not seen before, a presence flag followed by the serialized value for
 * each of prestore, memberMoney and user, in that fixed order. read consumes exactly the same
 * sequence in the same order, so any change to one method must be mirrored in the other. An
 * instance met again in the same pass is written, and read back, as its identity key only.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.MemberMoney;
import com.gardania.mymj.model.Prestore;
import com.gardania.mymj.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MineFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MineFragment.DataHandler> {

  /**
   * The wrapped handler, set once in the constructor and returned unchanged by getParcel.
   */
  private MineFragment.DataHandler dataHandler;

  public MineFragment$DataHandler$$Parcelable(MineFragment.DataHandler wrapped) {
    dataHandler = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  /**
   * getKey returning anything other than -1 means this handler was already written in this pass,
   * so only its key goes out; otherwise put assigns a new key, which is written before the three
   * fields.
   */
  public static void write(MineFragment.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(handler);
    if (identity != -1) {
       parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(handler)); 
      // A null field writes only -1. A non-null field writes 1 and then the value it holds, not
      // the field object, so listeners attached to the ObservableField do not survive the round
      // trip.
      if (handler.prestore == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(handler.prestore.get());
      }
      if (handler.memberMoney == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(handler.memberMoney.get());
      }
      if (handler.user == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(handler.user.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MineFragment.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<MineFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<MineFragment$DataHandler$$Parcelable>() {
    @Override
    public MineFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new MineFragment$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public MineFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new MineFragment$DataHandler$$Parcelable[size];
    }
  };

  /**
   * A known identity returns the instance already built. A reserved but unfilled identity means
   * the handler refers back to itself mid-build, which is rejected with an exception.
   */
  public static MineFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    int reservation;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MineFragment.DataHandler) identityMap.get(identity);
    } else {
      // The empty handler is registered under the reservation before any field is read. When the
      // fields are done, it is stored again under the identity that write assigned.
      reservation = identityMap.reserve();
      MineFragment.DataHandler handler = new MineFragment.DataHandler();
      identityMap.put(reservation, handler);
      ObservableField<Prestore> prestoreField;
      // Any negative flag means the field was null when written. The flag is read even then, so
      // the following reads stay aligned with the stream.
      if (parcel.readInt() < 0) {
        prestoreField = null;
      } else {
        prestoreField = new ObservableField<Prestore>((Prestore)parcel.readSerializable());
      }
      handler.prestore = prestoreField;
      ObservableField<MemberMoney> memberMoneyField;
      if (parcel.readInt() < 0) {
        memberMoneyField = null;
      } else {
        memberMoneyField = new ObservableField<MemberMoney>((MemberMoney)parcel.readSerializable());
      }
      handler.memberMoney = memberMoneyField;
      ObservableField<User> userField;
      if (parcel.readInt() < 0) {
        userField = null;
      } else {
        userField = new ObservableField<User>((User)parcel.readSerializable());
      }
      handler.user = userField;
      MineFragment.DataHandler result = handler;
      identityMap.put(identity, result);
      return result;
    }
  }

}
