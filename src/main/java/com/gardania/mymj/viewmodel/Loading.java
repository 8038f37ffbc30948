/*
 * Holds a bindable loading flag, false at start, that show and hide toggle.
 */
package com.gardania.mymj.viewmodel;

import android.databinding.ObservableField;

import org.parceler.Parcel;

@Parcel
public class Loading {
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);

    public void show() {
        showLoading.set(true);
    }

    public void hide() {
        showLoading.set(false);
    }
}
