// Stand-in for CommonPullToRefresh's PtrHandler (com.chanven.lib.cptr, pull-to-refresh callbacks):
// told when a refresh begins.
package com.chanven.lib.cptr;

public interface PtrHandler {
    void onRefreshBegin(PtrFrameLayout frame);
}
