/*
 * Gives each bindable variable name a fixed integer id, with 0 taken by _all. Binding classes
 * switch on these ids in setVariable and pass them to notifyPropertyChanged.
 */
package com.gardania.mymj;

public class BR {
    public static final int _all = 0;
    public static final int author = 1;
    public static final int background = 2;
    public static final int buyersHasShipCount = 3;
    /**
     * ActivityAddressBinding matches the literal 4 for clickHandler and 7 for dataHandler, so
     * renumbering either constant here would not reach its setVariable.
     */
    public static final int clickHandler = 4;
    public static final int comment = 5;
    public static final int data = 6;
    public static final int dataHandler = 7;
    public static final int isChecked = 8;
    public static final int isEditor = 9;
    public static final int isExpand = 10;
    public static final int isFirst = 11;
    public static final int isLast = 12;
    public static final int item = 13;
    public static final int leftIcon = 14;
    public static final int loading = 15;
    public static final int moment = 16;
    public static final int nav = 17;
    public static final int rightIcon = 18;
    public static final int rightText = 19;
    public static final int selected = 20;
    public static final int sellerwaitPayCount = 21;
    public static final int sellerwaitShipCount = 22;
    public static final int showHeader = 23;
    public static final int showLeft = 24;
    public static final int showRight = 25;
    public static final int showYear = 26;
    public static final int sysMessageCount = 27;
    public static final int title = 28;
    /**
     * ActivityAboutBinding also uses the literal 29 for version rather than reading this constant.
     */
    public static final int version = 29;
    public static final int view = 30;
    public static final int viewModel = 31;
}
