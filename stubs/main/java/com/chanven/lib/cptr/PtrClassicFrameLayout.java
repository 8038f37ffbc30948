// Stand-in for CommonPullToRefresh's PtrClassicFrameLayout (com.chanven.lib.cptr, the frame with the classic
// header): the PtrFrameLayout stand-in as an XML tag.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
