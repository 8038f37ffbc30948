// Stand-in for CommonPullToRefresh's PtrDefaultHandler (com.chanven.lib.cptr, the usual PtrHandler base):
// the app only supplies onRefreshBegin; when a pull may start is decided by PtrFrameLayout (list at its top).
package com.chanven.lib.cptr;

public abstract class PtrDefaultHandler implements PtrHandler {
}
