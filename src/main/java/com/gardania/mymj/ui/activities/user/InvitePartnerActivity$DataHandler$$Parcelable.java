/*
 * Lets an InvitePartnerActivity.DataHandler travel inside a Parcel by wrapping it. Writing and
 * reading share one layout: an identity key, then the calendar, then a presence marker and value
 * for partner, then the same for month. An IdentityCollection is made fresh for each top-level
 * write or read. It maps objects to keys, so an instance already seen is written as its key alone
 * and read back as the same object. Each ObservableField is stored by its contained value plus a
 * marker, and a new field is built around that value on read. Any change to the field order must
 * be made in both write and read.
 */
package com.gardania.mymj.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.Partner;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InvitePartnerActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<InvitePartnerActivity.DataHandler> {

	/**
	 * The wrapped instance, returned as is by getParcel.
	 */
	private InvitePartnerActivity.DataHandler dataHandler$$0;

	public InvitePartnerActivity$DataHandler$$Parcelable(InvitePartnerActivity.DataHandler dataHandler$$2) {
		dataHandler$$0 = dataHandler$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new identity map per top-level write, so keys start over each time.
		write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(InvitePartnerActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		// getKey gives -1 for an instance not yet written; otherwise only its key is written, as a
		// back-reference.
		int identity$$0 = identityCollection$$0.getKey(dataHandler$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put assigns a new key, which is written ahead of the fields so that read can
			// register the object under it.
			parcel$$1.writeInt(identityCollection$$0.put(dataHandler$$1));
			Calendar calendar$$0;
			calendar$$0 = dataHandler$$1.calendar;
			// Written as Serializable, so a null calendar is allowed.
			parcel$$1.writeSerializable(calendar$$0);
			ObservableField<Partner> ObservableField$$0;
			// Marker -1 means the field itself is null; 1 means the wrapped value follows, and
			// that value may still be null.
			if (dataHandler$$1.partner == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				ObservableField$$0 = dataHandler$$1.partner;
				parcel$$1.writeSerializable(ObservableField$$0.get());
			}
			ObservableField<String> ObservableField$$1;
			if (dataHandler$$1.month == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				ObservableField$$1 = dataHandler$$1.month;
				// The month text is written the same way, with the marker first.
				parcel$$1.writeString(ObservableField$$1.get());
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public InvitePartnerActivity.DataHandler getParcel() {
		return dataHandler$$0;
	}

	public static final Parcelable.Creator<InvitePartnerActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<InvitePartnerActivity$DataHandler$$Parcelable>() {
		@Override
		public InvitePartnerActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Read expects exactly the order that write produced.
			return new InvitePartnerActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public InvitePartnerActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new InvitePartnerActivity$DataHandler$$Parcelable[size];
		}
	};

	public static InvitePartnerActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
		int identity$$1$$0 = parcel$$3.readInt();
		if (identityCollection$$1.containsKey(identity$$1$$0)) {
			// A key that is reserved but not yet filled means an instance loop was hit while it
			// was being built.
			if (identityCollection$$1.isReserved(identity$$1$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (InvitePartnerActivity.DataHandler) identityCollection$$1.get(identity$$1$$0);
		} else {
			// The reservation is filled right after construction, before the fields are read, so
			// nested references to this object can resolve.
			int reservation$$0 = identityCollection$$1.reserve();
			InvitePartnerActivity.DataHandler dataHandler$$3 = new InvitePartnerActivity.DataHandler();
			identityCollection$$1.put(reservation$$0, dataHandler$$3);
			Calendar calendar$$5;
			calendar$$5 = (java.util.Calendar) parcel$$3.readSerializable();
			dataHandler$$3.calendar = calendar$$5;
			ObservableField<Partner> ObservableField$$6;
			int int$$0 = parcel$$3.readInt();
			// A negative marker restores a null field; otherwise a new ObservableField wraps the
			// value that was read.
			if (int$$0 < 0) {
				ObservableField$$6 = null;
			} else {
				ObservableField$$6 = new ObservableField<Partner>((com.gardania.mymj.model.Partner) parcel$$3.readSerializable());
			}
			dataHandler$$3.partner = ObservableField$$6;
			ObservableField<String> ObservableField$$7;
			int int$$1 = parcel$$3.readInt();
			if (int$$1 < 0) {
				ObservableField$$7 = null;
			} else {
				ObservableField$$7 = new ObservableField<String>(parcel$$3.readString());
			}
			dataHandler$$3.month = ObservableField$$7;
			InvitePartnerActivity.DataHandler dataHandler$$2 = dataHandler$$3;
			// Also stored under the key read from the parcel, so later back-references carrying
			// that key return this same object.
			identityCollection$$1.put(identity$$1$$0, dataHandler$$2);
			return dataHandler$$2;
		}
	}
}
