// Stand-in for CommonPullToRefresh's OnLoadMoreListener (com.chanven.lib.cptr.loadmore): asked for the next page.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
