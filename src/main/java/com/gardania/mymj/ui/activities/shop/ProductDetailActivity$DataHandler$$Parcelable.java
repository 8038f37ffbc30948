/*
 * Converts a ProductDetailActivity.DataHandler to and from an Android Parcel through Parceler's
 * wrapper interface. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read methods. These two methods must
 * visit fields in the same order: spuDetail, isShowPresents, product, quantity, count,
 * presentsTags, text, selected, isShow. Nullable observable fields get an int marker (-1 for null,
 * 1 otherwise), and a second marker follows when the inner value itself may be null. The identity
 * collection lets an instance that was already written be sent as its key alone, and read then
 * returns the earlier instance.
 */
package com.gardania.mymj.ui.activities.shop;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.SpuDetail;

import java.util.Iterator;
import java.util.LinkedHashSet;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<ProductDetailActivity.DataHandler>
{

    /**
     * The wrapped instance, kept as passed to the constructor and handed back by getParcel.
     */
    private ProductDetailActivity.DataHandler dataHandler;
    /**
     * Android needs this static field to rebuild the wrapper. A new IdentityCollection per parcel
     * means identity keys are only meaningful within one parcel.
     */
    public static final Parcelable.Creator<ProductDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ProductDetailActivity$DataHandler$$Parcelable>()
    {

        @Override
        public ProductDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel in)
        {
            return new ProductDetailActivity$DataHandler$$Parcelable(ProductDetailActivity$DataHandler$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public ProductDetailActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new ProductDetailActivity$DataHandler$$Parcelable[size];
        }

    };

    public ProductDetailActivity$DataHandler$$Parcelable(ProductDetailActivity.DataHandler dataHandler)
    {
        this.dataHandler = dataHandler;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductDetailActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an instance not yet seen. A seen instance is written as its key
        // alone, and read resolves that key to the instance it already built.
        int identity = identityMap.getKey(dataHandler);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        // The new key is written before any field, so read gets it first and can decide whether to
        // parse fields at all.
        parcel.writeInt(identityMap.put(dataHandler));
        parcel.writeSerializable(dataHandler.spuDetail);
        int showPresents;
        Iterator<String> iterator;
        // The boolean goes out as 1 or 0. read treats only 1 as true.
        if (dataHandler.isShowPresents)
        {
            showPresents = 1;
        } else
        {
            showPresents = 0;
        }
        parcel.writeInt(showPresents);
        // read treats any negative marker as null, so a null field costs one int and no payload.
        if (dataHandler.product == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeSerializable(dataHandler.product.get());
        }
        if (dataHandler.quantity == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // Two markers are needed because both the field and its content can be null. For
            // example, quantity holding 3 writes 1,1,3; holding null writes 1,-1; a null field
            // writes -1.
            if (dataHandler.quantity.get() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(dataHandler.quantity.get().intValue());
            }
        }
        if (dataHandler.count == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            if (dataHandler.count.get() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(dataHandler.count.get().intValue());
            }
        }
        parcel.writeString(dataHandler.presentsTags);
        parcel.writeString(dataHandler.text);
        if (dataHandler.selected == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The size goes first so read knows how many strings follow. A null set writes -1 and
            // no elements; an empty set writes 0.
            parcel.writeInt(dataHandler.selected.size());
            // The loop body is empty because each string is written in the update clause, after
            // hasNext confirms there is one.
            for (iterator = dataHandler.selected.iterator(); iterator.hasNext(); parcel.writeString(iterator.next())) { }
        }
        // isShow is the last field, so both branches return once it is written.
        if (dataHandler.isShow == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            if (dataHandler.isShow.get() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                int show;
                if (dataHandler.isShow.get().booleanValue())
                {
                    show = 1;
                } else
                {
                    show = 0;
                }
                parcel.writeInt(show);
            }
            return;
        }
    }

    public ProductDetailActivity.DataHandler getParcel()
    {
        return dataHandler;
    }

    public static ProductDetailActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap)
    {
        // The first int is always the identity key written by write, whether it is a
        // back-reference or a new instance.
        int identity = parcel.readInt();
        ProductDetailActivity.DataHandler datahandler;
        // A key that is known but only reserved belongs to an instance whose fields are still
        // being read, so it cannot be returned and reading stops with an exception.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            datahandler = (ProductDetailActivity.DataHandler)identityMap.get(identity);
        } else
        {
            // The new instance is put under the reserved slot before any field is read.
            int reservation = identityMap.reserve();
            datahandler = new ProductDetailActivity.DataHandler();
            identityMap.put(reservation, datahandler);
            datahandler.spuDetail = (SpuDetail)parcel.readSerializable();
            ObservableField product;
            ObservableField quantity;
            ObservableField count;
            int size;
            int index;
            LinkedHashSet<String> selected;
            ObservableField isShow;
            // Any value other than 1 reads as false.
            datahandler.isShowPresents = parcel.readInt() == 1;
            // Reads must follow the exact order used in write, or every later field would be taken
            // from the wrong position.
            if (parcel.readInt() < 0)
            {
                product = null;
            } else
            {
                product = new ObservableField((CartItem)parcel.readSerializable());
            }
            datahandler.product = product;
            if (parcel.readInt() < 0)
            {
                quantity = null;
            } else
            {
                Integer quantityValue;
                // Inner marker: negative means the ObservableField exists but holds null.
                if (parcel.readInt() < 0)
                {
                    quantityValue = null;
                } else
                {
                    quantityValue = Integer.valueOf(parcel.readInt());
                }
                quantity = new ObservableField(quantityValue);
            }
            datahandler.quantity = quantity;
            if (parcel.readInt() < 0)
            {
                count = null;
            } else
            {
                Integer countValue;
                if (parcel.readInt() < 0)
                {
                    countValue = null;
                } else
                {
                    countValue = Integer.valueOf(parcel.readInt());
                }
                count = new ObservableField(countValue);
            }
            datahandler.count = count;
            datahandler.presentsTags = parcel.readString();
            datahandler.text = parcel.readString();
            // -1 yields a null set and 0 yields an empty one. LinkedHashSet keeps the strings in
            // the order they were written.
            size = parcel.readInt();
            if (size < 0)
            {
                selected = null;
            } else
            {
                selected = new LinkedHashSet<>();
                for (index = 0; index < size; index++)
                {
                    selected.add(parcel.readString());
                }

            }
            datahandler.selected = selected;
            if (parcel.readInt() < 0)
            {
                isShow = null;
            } else
            {
                Boolean showValue;
                if (parcel.readInt() < 0)
                {
                    showValue = null;
                } else
                {
                    showValue = Boolean.valueOf(parcel.readInt() == 1);
                }
                isShow = new ObservableField(showValue);
            }
            datahandler.isShow = isShow;
            // Stores the instance under the key read from the parcel, so a later back-reference
            // with that key returns this same object.
            identityMap.put(identity, datahandler);
        }
        return datahandler;
    }

}
