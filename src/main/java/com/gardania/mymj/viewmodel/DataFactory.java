/*
 * Restores a state object from a Bundle or creates a fresh one. persistState wraps the object with
 * Parceler under "DATA_DATAHANDLER", and create unwraps it from the same key. Both methods must
 * keep that key identical, and the type must be a Parceler-annotated class.
 */
package com.gardania.mymj.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import org.parceler.Parcels;

public class DataFactory {
    @SuppressWarnings("unchecked")
    public static <T> T create(Bundle bundle, Class<T> type) {
        Object handler = null;
        if (bundle != null) {
            handler = Parcels.unwrap(bundle.getParcelable("DATA_DATAHANDLER"));
        }

        // If there is no saved copy, the no-arg constructor is used. If that throws, the error is
        // printed and null is returned.
        if (handler == null) {
            try {
                handler = type.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (T) handler;
    }

    public static <T> void persistState(Bundle bundle, T handler) {
        if (bundle != null) {
            Parcelable wrapped = Parcels.wrap(handler);
            bundle.putParcelable("DATA_DATAHANDLER", wrapped);
        }
    }
}
