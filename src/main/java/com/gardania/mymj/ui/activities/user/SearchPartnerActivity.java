/*
 * A plain class, not an Activity, that only nests a two-constant Type enum.
 */
package com.gardania.mymj.ui.activities.user;

public class SearchPartnerActivity {

    public enum Type {
        MY_INVITE,
        MY_PARTNER

    }
}
