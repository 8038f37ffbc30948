/*
 * Flattens a MomentDetailActivity.DataHandler into an Android Parcel and rebuilds it, so the
 * screen's state can travel through Bundles. writeToParcel and CREATOR both delegate to the static
 * write and read methods. These must visit the fields in the same fixed order: isLike, author,
 * comment, detail, hasComment, moment. An IdentityCollection shared across one write or one read
 * lets a handler seen twice be sent as just its key and restored as the same instance.
 */
package com.gardania.mymj.ui.activities.moments;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.Author;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.model.MomentDetail;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MomentDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<MomentDetailActivity.DataHandler>
{

    /**
     * write reads this handler's fields directly, so it must be non-null when the wrapper is
     * written.
     */
    private MomentDetailActivity.DataHandler dataHandler;
    /**
     * Each createFromParcel starts a new IdentityCollection, so identity keys only match within
     * one parcel.
     */
    public final static Parcelable.Creator<MomentDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<MomentDetailActivity$DataHandler$$Parcelable>() {


        @Override
        public MomentDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new MomentDetailActivity$DataHandler$$Parcelable(MomentDetailActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MomentDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new MomentDetailActivity$DataHandler$$Parcelable[size] ;
        }

    }
    ;

    public MomentDetailActivity$DataHandler$$Parcelable(MomentDetailActivity.DataHandler wrapped) {
        dataHandler = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(MomentDetailActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this handler has not yet been written to the current parcel;
        // otherwise only its earlier key is written and all fields are skipped.
        int identity = identityMap.getKey(dataHandler);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which read later uses to store or look up the instance.
            parcel.writeInt(identityMap.put(dataHandler));
            // Boolean fields use two markers: -1 for a null field, else 1, then -1 for a null
            // value, else 1 followed by 1 or 0. For example, isLike holding true writes 1, 1, 1;
            // holding null writes 1, -1; a null field writes only -1.
            if (((dataHandler.isLike) == null)) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                if (((dataHandler.isLike.get()) == null)) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(((dataHandler.isLike.get())?1 :0));
                }
            }
            // Author, MomentDetail and Moment go through Java serialization, so those types must
            // be Serializable.
            parcel.writeSerializable(dataHandler.author);
            // comment carries only the field marker; a null string inside the field is passed
            // straight to writeString.
            if (((dataHandler.comment) == null)) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler.comment.get());
            }
            parcel.writeSerializable(dataHandler.detail);
            if (((dataHandler.hasComment) == null)) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                if (((dataHandler.hasComment.get()) == null)) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(((dataHandler.hasComment.get())?1 :0));
                }
            }
            parcel.writeSerializable(dataHandler.moment);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MomentDetailActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Reads in exactly the order write used; a change on one side must be mirrored on the other,
     * or later fields are read from the wrong positions.
     */
    public static MomentDetailActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        MomentDetailActivity.DataHandler result;
        // A key that is already known returns the same instance, so references that were shared
        // stay shared.
        if (identityMap.containsKey(identity)) {
            // A reserved key means this handler is still being built further up the call stack, so
            // continuing would loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = ((MomentDetailActivity.DataHandler) identityMap.get(identity));
        } else {
            // The slot is reserved and the empty handler is stored before its fields are read, so
            // nested reads that refer back to it find the instance.
            int reservation = identityMap.reserve();
            MomentDetailActivity.DataHandler dataHandler = new MomentDetailActivity.DataHandler();
            identityMap.put(reservation, dataHandler);
            int token = parcel.readInt();
            ObservableField isLikeField;
            // A negative marker restores a null field; otherwise a fresh ObservableField is built,
            // so observers attached before writing are not carried over.
            if ((token  < 0)) {
                isLikeField = null;
            } else {
                int isLikeToken = parcel.readInt();
                Boolean isLikeValue;
                if ((isLikeToken  < 0)) {
                    isLikeValue = null;
                } else {
                    // Only a written 1 maps to true; any other value reads as false.
                    isLikeValue = ((parcel.readInt() ==1));
                }
                isLikeField = new ObservableField<Boolean>(isLikeValue);
            }
            dataHandler.isLike = isLikeField;
            dataHandler.author = ((Author) parcel.readSerializable());
            token = parcel.readInt();
            ObservableField commentField;
            if ((token  < 0)) {
                commentField = null;
            } else {
                commentField = new ObservableField<String>(parcel.readString());
            }
            dataHandler.comment = commentField;
            dataHandler.detail = ((MomentDetail) parcel.readSerializable());
            token = parcel.readInt();
            ObservableField hasCommentField;
            if ((token  < 0)) {
                hasCommentField = null;
            } else {
                int hasCommentToken = parcel.readInt();
                Boolean hasCommentValue;
                if ((hasCommentToken  < 0)) {
                    hasCommentValue = null;
                } else {
                    hasCommentValue = ((parcel.readInt() ==1));
                }
                hasCommentField = new ObservableField<Boolean>(hasCommentValue);
            }
            dataHandler.hasComment = hasCommentField;
            dataHandler.moment = ((Moment) parcel.readSerializable());
            result = dataHandler;
            // The finished instance is also filed under the key read at the start.
            identityMap.put(identity, result);
        }
        return result;
    }

}
