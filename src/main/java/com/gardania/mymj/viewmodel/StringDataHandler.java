/*
 * Holds one bindable string, empty at start, and is parcelable through Parceler.
 */
package com.gardania.mymj.viewmodel;

import android.databinding.ObservableField;

import org.parceler.Parcel;

@Parcel
public class StringDataHandler {
    public ObservableField<String> str = new ObservableField<>("");
}
