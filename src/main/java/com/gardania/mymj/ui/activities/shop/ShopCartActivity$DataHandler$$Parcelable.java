/*
 * Turns a ShopCartActivity.DataHandler into a Parcel and back, so its five observable fields can
 * be kept in a Bundle. write and read handle the fields in the same fixed order: editor, checkAll,
 * totalPrice, count, isEmpty. Both sides must keep that order, or values land in the wrong fields.
 * A nullable value is preceded by an int marker, -1 for null and 1 for present. Boolean and
 * Integer fields carry two markers, one for the ObservableField and one for its value. An
 * IdentityCollection gives each instance an id, so an instance seen again is written only as its
 * id and read back as the same object. CREATOR and writeToParcel each start a fresh collection for
 * one top-level parcel.
 */
package com.gardania.mymj.ui.activities.shop;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel data for com.gardania.mymj.ui.activities.shop.ShopCartActivity$DataHandler
 */
public class ShopCartActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler> {

	/**
	 * The wrapped instance; the constructor stores it and getParcel returns it.
	 */
	private com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler dataHandler$$0;

	public ShopCartActivity$DataHandler$$Parcelable(com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler dataHandler$$2) {
		dataHandler$$0 = dataHandler$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new IdentityCollection per top-level write makes ids start over for every parcel.
		write(dataHandler$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
		// getKey gives -1 for an instance not yet written in this parcel.
		int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
		if (identity$$0 != -1) {
			// Already written earlier in this parcel: only its id goes out, and read() will find
			// the existing object by it.
			parcel$$1.writeInt(identity$$0);
		} else {
			// The new id is written before any field, because read() takes the first int as the id
			// before deciding whether to read fields.
			parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
			// For example, editor holding true is written as 1, 1, 1 (field present, value
			// present, true), and a null editor as a single -1.
			if (dataHandler$$1.editor == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				if (dataHandler$$1.editor.get() == null) {
					parcel$$1.writeInt(-1);
				} else {
					parcel$$1.writeInt(1);
					parcel$$1.writeInt(dataHandler$$1.editor.get() ? 1 : 0);
				}
			}
			if (dataHandler$$1.checkAll == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				if (dataHandler$$1.checkAll.get() == null) {
					parcel$$1.writeInt(-1);
				} else {
					parcel$$1.writeInt(1);
					parcel$$1.writeInt(dataHandler$$1.checkAll.get() ? 1 : 0);
				}
			}
			if (dataHandler$$1.totalPrice == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				// A String field has only one marker, because Parcel.writeString itself carries a
				// null string and readString returns it.
				parcel$$1.writeString(dataHandler$$1.totalPrice.get());
			}
			if (dataHandler$$1.count == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				if (dataHandler$$1.count.get() == null) {
					parcel$$1.writeInt(-1);
				} else {
					parcel$$1.writeInt(1);
					parcel$$1.writeInt(dataHandler$$1.count.get());
				}
			}
			if (dataHandler$$1.isEmpty == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				if (dataHandler$$1.isEmpty.get() == null) {
					parcel$$1.writeInt(-1);
				} else {
					parcel$$1.writeInt(1);
					parcel$$1.writeInt(dataHandler$$1.isEmpty.get() ? 1 : 0);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler getParcel() {
		return dataHandler$$0;
	}

	public static com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved id belongs to an object still being built higher up in this same read.
			// Handing it back would expose a half-filled instance, so reading stops with an
			// exception.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// An id seen before returns the same instance, so shared references stay shared after
			// reading.
			return (com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler) identityMap$$1.get(identity$$1);
		} else {
			// The slot is reserved and the empty object registered before any field is read, so a
			// nested reference back to it can be detected.
			int reservation$$0 = identityMap$$1.reserve();
			com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler dataHandler$$3 = new com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler();
			identityMap$$1.put(reservation$$0, dataHandler$$3);
			int int$$0 = parcel$$3.readInt();
			android.databinding.ObservableField<java.lang.Boolean> observableField$$0;
			// Any negative marker means null, matching the -1 that write() emits. Otherwise a
			// second marker decides whether the Boolean itself is null.
			if (int$$0 < 0) {
				observableField$$0 = null;
			} else {
				java.lang.Boolean boolean$$0;
				int int$$1 = parcel$$3.readInt();
				if (int$$1 < 0) {
					boolean$$0 = null;
				} else {
					// write() stores true as 1 and false as 0, so only 1 reads back as true.
					boolean$$0 = parcel$$3.readInt() == 1;
				}
				observableField$$0 = new android.databinding.ObservableField<java.lang.Boolean>((java.lang.Boolean) boolean$$0);
			}
			dataHandler$$3.editor = observableField$$0;
			int int$$2 = parcel$$3.readInt();
			android.databinding.ObservableField<java.lang.Boolean> observableField$$1;
			if (int$$2 < 0) {
				observableField$$1 = null;
			} else {
				java.lang.Boolean boolean$$1;
				int int$$3 = parcel$$3.readInt();
				if (int$$3 < 0) {
					boolean$$1 = null;
				} else {
					boolean$$1 = parcel$$3.readInt() == 1;
				}
				observableField$$1 = new android.databinding.ObservableField<java.lang.Boolean>((java.lang.Boolean) boolean$$1);
			}
			dataHandler$$3.checkAll = observableField$$1;
			int int$$4 = parcel$$3.readInt();
			android.databinding.ObservableField<java.lang.String> observableField$$2;
			if (int$$4 < 0) {
				observableField$$2 = null;
			} else {
				// No inner marker here: the string, null included, comes straight from readString,
				// mirroring write().
				observableField$$2 = new android.databinding.ObservableField<java.lang.String>(parcel$$3.readString());
			}
			dataHandler$$3.totalPrice = observableField$$2;
			int int$$5 = parcel$$3.readInt();
			android.databinding.ObservableField<java.lang.Integer> observableField$$3;
			if (int$$5 < 0) {
				observableField$$3 = null;
			} else {
				java.lang.Integer int$$7;
				int int$$6 = parcel$$3.readInt();
				if (int$$6 < 0) {
					int$$7 = null;
				} else {
					int$$7 = parcel$$3.readInt();
				}
				observableField$$3 = new android.databinding.ObservableField<java.lang.Integer>((java.lang.Integer) int$$7);
			}
			dataHandler$$3.count = observableField$$3;
			int int$$8 = parcel$$3.readInt();
			android.databinding.ObservableField<java.lang.Boolean> observableField$$4;
			if (int$$8 < 0) {
				observableField$$4 = null;
			} else {
				java.lang.Boolean boolean$$2;
				int int$$9 = parcel$$3.readInt();
				if (int$$9 < 0) {
					boolean$$2 = null;
				} else {
					boolean$$2 = parcel$$3.readInt() == 1;
				}
				observableField$$4 = new android.databinding.ObservableField<java.lang.Boolean>((java.lang.Boolean) boolean$$2);
			}
			dataHandler$$3.isEmpty = observableField$$4;
			com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler dataHandler$$2 = dataHandler$$3;
			// Registered under the id taken from the parcel, so later occurrences of that id in
			// the same read resolve to this instance.
			identityMap$$1.put(identity$$1, dataHandler$$2);
			return dataHandler$$3;
		}
	}

	public static final android.os.Parcelable.Creator<ShopCartActivity$DataHandler$$Parcelable> CREATOR = new Creator<ShopCartActivity$DataHandler$$Parcelable>() {
		@Override
		public ShopCartActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Each top-level read uses its own fresh IdentityCollection, matching writeToParcel.
			return new ShopCartActivity$DataHandler$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
		}

		@Override
		public ShopCartActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new ShopCartActivity$DataHandler$$Parcelable[size];
		}
	};
}
