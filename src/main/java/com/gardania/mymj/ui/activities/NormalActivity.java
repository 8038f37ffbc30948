package com.gardania.mymj.ui.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * 无标题栏的 Activity，子类自行 setContentView
 */
public class NormalActivity extends AppCompatActivity {
}
