package com.gardania.mymj.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import org.parceler.Parcels;

public class DataFactory {
    @SuppressWarnings("unchecked")
    public static <T> T create(Bundle bundle, Class<T> data) {
        Object userInfoHandler = null;
        if (bundle != null) {
            userInfoHandler = Parcels.unwrap(bundle.getParcelable("DATA_DATAHANDLER"));
        }

        if (userInfoHandler == null) {
            try {
                userInfoHandler = data.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (T) userInfoHandler;
    }

    public static <T> void persistState(Bundle bundle, T handler) {
        if (bundle != null) {
            Parcelable userHandlerObj = Parcels.wrap(handler);
            bundle.putParcelable("DATA_DATAHANDLER", userHandlerObj);
        }
    }
}
