/*
 * Flattens an AddressActivity.DataHandler into an Android Parcel and rebuilds it, so the
 * activity's form state can travel inside a Bundle. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those two methods must
 * visit the fields in exactly the same order, because a Parcel stores bare values with no field
 * names. The identity map lets an instance seen twice be written once and afterwards referred to
 * by its integer key. Nullable fields carry a marker int: -1 for null, otherwise 1, or the element
 * count for lists.
 */
package com.gardania.mymj.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.Address;
import com.gardania.mymj.model.City;
import com.gardania.mymj.model.District;
import com.gardania.mymj.model.Province;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AddressActivity.DataHandler>  {

/**
 * Android calls this to rebuild the wrapper: read fills a new DataHandler, and the wrapper only
 * holds it for getParcel.
 */
public static final Parcelable.Creator<AddressActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AddressActivity$DataHandler$$Parcelable>() {
@Override
public AddressActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
return new AddressActivity$DataHandler$$Parcelable(AddressActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public AddressActivity$DataHandler$$Parcelable[] newArray(int size) {
return new AddressActivity$DataHandler$$Parcelable[size];
}
};

private AddressActivity.DataHandler dataHandler$$2;

public AddressActivity$DataHandler$$Parcelable(AddressActivity.DataHandler dataHandler$$2) {
this.dataHandler$$2 = dataHandler$$2;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
// A new identity map per top-level write makes keys start over for every parcel, matching the new
// map that createFromParcel passes to read.
write(dataHandler$$2, parcel, flags, new IdentityCollection());
}

public static void write(AddressActivity.DataHandler dataHandler$$2, Parcel parcel, int flags, IdentityCollection identityMap$$1) {
// getKey returns -1 for an instance not yet written. An instance already seen is written as its
// key alone, and read resolves that key from its own map.
int identity$$1 = identityMap$$1.getKey(dataHandler$$2);
if (identity$$1 != -1) {
parcel.writeInt(identity$$1);
} else {
// The key is written before any field, so read can register the new object under the same number
// before filling it.
parcel.writeInt(identityMap$$1.put(dataHandler$$2));
// Only the value inside the ObservableField is written. read wraps that value in a new
// ObservableField, so observers of the old wrapper do not carry over.
if (dataHandler$$2.address == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeSerializable(dataHandler$$2.address.get());
}
if (dataHandler$$2.listCity == null) {
parcel.writeInt(-1);
} else {
// The size goes first. read treats only a negative count as null, so an empty list (size 0) comes
// back as an empty list.
parcel.writeInt(dataHandler$$2.listCity.size());
for (City city$$4 : dataHandler$$2.listCity) {
parcel.writeSerializable(city$$4);
}
}
// Province, City and District go through Java serialization, which records a null reference
// itself, so these fields need no marker.
parcel.writeSerializable(dataHandler$$2.city);
parcel.writeInt(dataHandler$$2.current);
parcel.writeInt(dataHandler$$2.currentOperation);
// isDefault needs two markers, one for the field and one for the Boolean inside it. For example,
// ObservableField(true) writes 1, 1, 1, and ObservableField(null) writes 1, -1.
if (dataHandler$$2.isDefault == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
if (dataHandler$$2.isDefault.get() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(dataHandler$$2.isDefault.get() ? 1 : 0);
}
}
if (dataHandler$$2.listProvince == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(dataHandler$$2.listProvince.size());
for (Province province$$4 : dataHandler$$2.listProvince) {
parcel.writeSerializable(province$$4);
}
}
parcel.writeSerializable(dataHandler$$2.province);
if (dataHandler$$2.phone == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeString(dataHandler$$2.phone.get());
}
// A primitive boolean is stored as 1 or 0, and read treats only 1 as true.
parcel.writeInt(dataHandler$$2.isEdit ? 1 : 0);
parcel.writeSerializable(dataHandler$$2.district);
if (dataHandler$$2.contact == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeString(dataHandler$$2.contact.get());
}
if (dataHandler$$2.cityInfo == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeString(dataHandler$$2.cityInfo.get());
}
if (dataHandler$$2.detail == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeString(dataHandler$$2.detail.get());
}
if (dataHandler$$2.listDistrict == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(dataHandler$$2.listDistrict.size());
for (District district$$4 : dataHandler$$2.listDistrict) {
parcel.writeSerializable(district$$4);
}
}
}
}

@Override
public int describeContents() {
// Zero means the parcel holds no special objects such as file descriptors.
return 0;
}

@Override
public AddressActivity.DataHandler getParcel() {
return dataHandler$$2;
}

/**
 * Reads the identity key first. A known key returns the instance already built for it. Otherwise a
 * new DataHandler is filled field by field, in the order write used.
 */
public static AddressActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap$$1) {
int identity$$1 = parcel.readInt();
AddressActivity.DataHandler dataHandler$$1;
if (identityMap$$1.containsKey(identity$$1)) {
// A reserved key belongs to an object whose reading has not finished, so meeting it again means a
// loop. Reading is aborted instead of recursing.
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
dataHandler$$1 = (AddressActivity.DataHandler)identityMap$$1.get(identity$$1);
} else {
// The empty instance is stored under its reserved key before any field is read, so a nested
// reference back to it would find it.
int key$$2 = identityMap$$1.reserve();
AddressActivity.DataHandler dataHandler$$2 = new AddressActivity.DataHandler();
identityMap$$1.put(key$$2, dataHandler$$2);
ObservableField<Address> address$$3;
// Each marker mirrors write: a negative value means null, anything else means one value follows
// and is wrapped in a new ObservableField.
int count$$1 = parcel.readInt();
if (count$$1 < 0) {
address$$3 = null;
} else {
address$$3 = new ObservableField<Address>((Address)parcel.readSerializable());
}
dataHandler$$2.address = address$$3;
ArrayList<City> listCity;
int count$$4 = parcel.readInt();
if (count$$4 < 0) {
listCity = null;
} else {
// The count serves as both the initial capacity and the loop bound. Exactly count elements are
// read, keeping later fields aligned.
listCity = new ArrayList<City>(count$$4);
for (int i$$3 = 0; i$$3 <count$$4; i$$3++) {
City city$$1 = (City)parcel.readSerializable();
listCity.add(city$$1);
}
}
dataHandler$$2.listCity = listCity;
dataHandler$$2.city = (City)parcel.readSerializable();
dataHandler$$2.current = parcel.readInt();
dataHandler$$2.currentOperation = parcel.readInt();
ObservableField<Boolean> isDefault$$3;
int count$$9 = parcel.readInt();
if (count$$9 < 0) {
isDefault$$3 = null;
} else {
Boolean boolean$$1;
// This second marker tells a null Boolean inside the field apart from a present true or false.
int i$$9 = parcel.readInt();
if (i$$9 < 0) {
boolean$$1 = null;
} else {
boolean$$1 = parcel.readInt() == 1;
}
isDefault$$3 = new ObservableField<Boolean>(boolean$$1);
}
dataHandler$$2.isDefault = isDefault$$3;
ArrayList<Province> listProvince;
int count$$13 = parcel.readInt();
if (count$$13 < 0) {
listProvince = null;
} else {
listProvince = new ArrayList<Province>(count$$13);
for (int i$$7 = 0; i$$7 <count$$13; i$$7++) {
Province province$$1 = (Province)parcel.readSerializable();
listProvince.add(province$$1);
}
}
dataHandler$$2.listProvince = listProvince;
dataHandler$$2.province = (Province)parcel.readSerializable();
ObservableField<String> phone$$3;
int count$$17 = parcel.readInt();
if (count$$17 < 0) {
phone$$3 = null;
} else {
phone$$3 = new ObservableField<String>(parcel.readString());
}
dataHandler$$2.phone = phone$$3;
dataHandler$$2.isEdit = parcel.readInt() == 1;
dataHandler$$2.district = (District)parcel.readSerializable();
ObservableField<String> contact$$3;
int count$$15 = parcel.readInt();
if (count$$15 < 0) {
contact$$3 = null;
} else {
contact$$3 = new ObservableField<String>(parcel.readString());
}
dataHandler$$2.contact = contact$$3;
ObservableField<String> cityInfo$$3;
int count$$14 = parcel.readInt();
if (count$$14 < 0) {
cityInfo$$3 = null;
} else {
cityInfo$$3 = new ObservableField<String>(parcel.readString());
}
dataHandler$$2.cityInfo = cityInfo$$3;
ObservableField<String> detail$$3;
int count$$10 = parcel.readInt();
if (count$$10 < 0) {
detail$$3 = null;
} else {
detail$$3 = new ObservableField<String>(parcel.readString());
}
dataHandler$$2.detail = detail$$3;
ArrayList<District> listDistrict;
int count$$5 = parcel.readInt();
if (count$$5 < 0) {
listDistrict = null;
} else {
listDistrict = new ArrayList<District>(count$$5);
for (int i$$2 = 0; i$$2 <count$$5; i$$2++) {
District district$$1 = (District)parcel.readSerializable();
listDistrict.add(district$$1);
}
}
dataHandler$$2.listDistrict = listDistrict;
dataHandler$$1 = dataHandler$$2;
// The finished instance is stored under the key read from the parcel, so any later reference to
// that key returns this same object.
identityMap$$1.put(identity$$1, dataHandler$$1);
}
return dataHandler$$1;
}
}
