/*
 * Writes and reads a FeedbackActivity.DataHandler to and from an Android Parcel, keeping object
 * identity. Each instance is stored as an int identity, followed (first time only) by the images
 * map and then the user as a Serializable. Inside one IdentityCollection, a repeat reference
 * writes only its identity and reads back as the same object. read consumes values in exactly the
 * order write produces them, so the two must change together. CREATOR starts each top-level read
 * with a fresh IdentityCollection.
 */
package com.gardania.mymj.ui.activities.complaint;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedbackActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler>
{

    /**
     * The wrapped instance: set by the constructor, written by writeToParcel and returned by
     * getParcel.
     */
    private com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler dataHandler$$29;
    /**
     * Android uses this to rebuild the wrapper and its DataHandler from a parcel.
     */
    public final static Creator<FeedbackActivity$DataHandler$$Parcelable> CREATOR = new Creator<FeedbackActivity$DataHandler$$Parcelable>() {


        public FeedbackActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$20) {
            return new FeedbackActivity$DataHandler$$Parcelable(FeedbackActivity$DataHandler$$Parcelable.read(parcel$$20, new IdentityCollection()));
        }

        public FeedbackActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new FeedbackActivity$DataHandler$$Parcelable[size] ;
        }

    }
    ;

    public FeedbackActivity$DataHandler$$Parcelable(com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler dataHandler$$30) {
        dataHandler$$29 = dataHandler$$30;
    }

    public void writeToParcel(Parcel parcel$$21, int flags) {
        // Each top-level write starts its own identity table, so identities are only unique within
        // this parcel.
        write(dataHandler$$29, parcel$$21, flags, new IdentityCollection());
    }

    public static void write(com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler dataHandler$$31, Parcel parcel$$22, int flags, IdentityCollection identityCollection$$9) {
        // getKey returns -1 for an instance not yet written in this collection.
        int identity$$12 = identityCollection$$9 .getKey(dataHandler$$31);
        if (identity$$12 != (- 1)) {
            // Already written earlier: only its identity goes out, and the reader resolves it to
            // the object it built before.
            parcel$$22 .writeInt(identity$$12);
        }  else {
            // put assigns a new identity, which is written ahead of the fields so the reader can
            // register the instance under it.
            parcel$$22 .writeInt(identityCollection$$9 .put(dataHandler$$31));
            if (dataHandler$$31 .images == null) {
                // -1 marks a null map, distinct from an empty map, which writes 0 and no entries.
                parcel$$22 .writeInt((- 1));
            }  else {
                parcel$$22 .writeInt(dataHandler$$31 .images.size());
                // Each entry goes out as key then value. HashMap iteration order is arbitrary, but
                // read puts the pairs back into a map, so order does not matter.
                for( java.util.Map.Entry entry$$4 : ((java.util.HashMap<java.lang.String, java.lang.String>) dataHandler$$31 .images).entrySet() ) {
                    parcel$$22 .writeString(((java.lang.String) entry$$4 .getKey()));
                    parcel$$22 .writeString(((java.lang.String) entry$$4 .getValue()));
                }
            }
            // The user is written last through Java serialization, so User must be Serializable.
            parcel$$22 .writeSerializable(dataHandler$$31 .user);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler getParcel() {
        return dataHandler$$29;
    }

    public static com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler read(Parcel parcel$$23, IdentityCollection identityCollection$$10) {
        com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler dataHandler$$32;
        int identity$$13 = parcel$$23 .readInt();
        // A known identity is either finished, and then reused, or only reserved, meaning the
        // instance is still being built further up the stack. That case is treated as a loop and
        // aborts.
        if (identityCollection$$10 .containsKey(identity$$13)) {
            if (identityCollection$$10 .isReserved(identity$$13)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$32 = ((com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler) identityCollection$$10 .get(identity$$13));
        }  else {
            // A slot is reserved and filled with the new empty instance before its fields are
            // read. Afterwards the instance is also stored under the identity read from the
            // parcel, so later references to that identity return it.
            int key$$11 = identityCollection$$10 .reserve();
            com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler dataHandler$$33 = new com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler();
            identityCollection$$10 .put(key$$11, dataHandler$$33);
            java.util.HashMap<java.lang.String, java.lang.String> hashMap$$19;
            int size$$10 = parcel$$23 .readInt();
            // A negative size, which write emits as -1, restores a null map.
            if (size$$10 < (0)) {
                hashMap$$19 = null;
            }  else {
                hashMap$$19 = new java.util.HashMap<java.lang.String, java.lang.String>(size$$10);
                for( int i$$10 = 0 ; i$$10 < size$$10 ; i$$10++ ) {
                    java.lang.String key$$12 = parcel$$23 .readString();
                    java.lang.String value$$10;
                    value$$10 = parcel$$23 .readString();
                    hashMap$$19 .put(key$$12, value$$10);
                }
            }
            dataHandler$$33 .images = hashMap$$19;
            // Reads the Serializable written last by write and casts it back to User.
            dataHandler$$33 .user = ((com.gardania.mymj.model.User) parcel$$23 .readSerializable());
            com.gardania.mymj.ui.activities.complaint.FeedbackActivity.DataHandler dataHandler$$34 = dataHandler$$33;
            identityCollection$$10 .put(identity$$13, dataHandler$$34);
            return dataHandler$$34;
        }
        return dataHandler$$32;
    }

}
