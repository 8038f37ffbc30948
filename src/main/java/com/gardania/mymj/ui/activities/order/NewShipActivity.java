package com.gardania.mymj.ui.activities.order;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gardania.mymj.R;

/**
 * Only shows the activity_new_ship layout and sets up no data or listeners.
 */
public class NewShipActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ship);
    }
}
