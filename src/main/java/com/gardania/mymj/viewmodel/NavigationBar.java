/*
 * A bindable header-bar model, parcelable through Parceler so it can be saved with DataFactory.
 * Most fields are public and @Bindable. Their setters notify only the one changed property.
 * Assigning a field directly changes the value without refreshing the views.
 */
package com.gardania.mymj.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.gardania.mymj.BR;
import com.gardania.mymj.R;

import org.parceler.Parcel;

@Parcel
public class NavigationBar extends BaseObservable {
    @Bindable
    public boolean showHeader = true;
    /**
     * Both style codes are negative sentinels. titleBarStyle treats any value other than
     * STYLE_WHITE as the red look.
     */
    public static final int STYLE_WHITE = -1;
    public static final int STYLE_RED = -2;
    @Bindable
    public boolean showRight = false;
    @Bindable
    public boolean showLeft = true;
    @Bindable
    public String title = "";
    @DrawableRes
    @Bindable
    public int leftIcon = R.drawable.ic_arrow_left_black;
    @DrawableRes
    @Bindable
    public int rightIcon;
    @Bindable
    public String rightText;
    @Bindable
    public int background = R.color.white;
    @ColorRes
    public int rightTextColor = R.color.text_black;
    public int titleBarStyle = STYLE_WHITE;
    public boolean showLine = true;

    public void show(boolean isShow) {
        showHeader = isShow;
        notifyPropertyChanged(BR.showHeader);
    }

    public void showRight(boolean showRight) {
        this.showRight = showRight;
        notifyPropertyChanged(BR.showRight);
    }

    public void showLeft(boolean showLeft) {

        this.showLeft = showLeft;
        notifyPropertyChanged(BR.showLeft);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setLeftIcon(@DrawableRes int leftIcon) {
        this.leftIcon = leftIcon;
        notifyPropertyChanged(BR.leftIcon);
    }

    public void setRightIcon(@DrawableRes int rightIcon) {
        this.rightIcon = rightIcon;
        notifyPropertyChanged(BR.rightIcon);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyPropertyChanged(BR.rightText);
    }

    /**
     * STYLE_RED=======header颜色=====R.color.red，showLine=false;  STYLE_WHITE  leftIcon颜色= ic_arrow_left_black, background = R.color.white
     *
     * @param style 颜色
     */
    public void titleBarStyle(int style) {
        // If the style is the same as the current one, the method does nothing. A new instance
        // already holds STYLE_WHITE, so titleBarStyle(STYLE_WHITE) is a no-op until another style
        // has been set.
        if (style != this.titleBarStyle) {
            this.titleBarStyle = style;
            if (style == STYLE_WHITE) {
                leftIcon = R.drawable.ic_arrow_left_black;
                background = R.color.white;
                showLine = true;
            } else {
                leftIcon = R.drawable.ic_arrow_left_white;
                background = R.color.red;
                showLine = false;
            }
            // Several fields change at once, including some that are not bindable, so every
            // binding is refreshed instead of single properties.
            notifyChange();
        }
    }

}
