/*
 * Reads and writes one boolean setting, whether money amounts are shown, in a private preferences
 * file named by PREFS; each call fetches the preferences anew from the given context.
 */
package com.gardania.mymj.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings, kept in SharedPreferences.
 */
public class SettingManager {

    private static final String PREFS = "setting";
    private static final String SHOW_MONEY = "show_money";

    public static boolean isShowMoney(Context context) {
        // Defaults to true, so money shows until the user turns it off.
        return prefs(context).getBoolean(SHOW_MONEY, true);
    }

    public static void setShowMoney(Context context, boolean show) {
        prefs(context).edit().putBoolean(SHOW_MONEY, show).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
