package com.gardania.mymj.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataFactoryTest {

    @Test
    public void savedStateGivesBackTheDataHandlerThroughAParcel() {
        StringDataHandler handler = new StringDataHandler();
        handler.str.set("13800000000");
        Bundle outState = new Bundle();
        DataFactory.persistState(outState, handler);

        // the system writes the saved state out and reads it back when the screen is recreated
        Parcel parcel = Parcel.obtain();
        outState.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        StringDataHandler back = DataFactory.create(restored, StringDataHandler.class);
        assertNotSame(handler, back);
        assertEquals("13800000000", back.str.get());
    }

    @Test
    public void noSavedStateGivesANewDataHandler() {
        Loading loading = DataFactory.create(null, Loading.class);
        assertNotNull(loading);
        assertEquals(false, loading.showLoading.get());
    }
}
