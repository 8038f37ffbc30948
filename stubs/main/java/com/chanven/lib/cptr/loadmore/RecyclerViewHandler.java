// Stand-in for the load-more RecyclerViewHandler of the app's fork of CommonPullToRefresh
// (com.chanven.lib.cptr.loadmore): holds the interface of a RecyclerView adapter with a header and a footer
// view, which PtrFrameLayout uses to leave those rows out when it tells whether the list has items.
package com.chanven.lib.cptr.loadmore;

import android.view.View;

public class RecyclerViewHandler {

    public interface HaeaderAndFooter {
        void addHeader(View view);

        void removeHeader(View view);

        void addFooter(View view);

        void removeFooter(View view);

        View getHeaderView();

        View getFooterView();
    }
}
