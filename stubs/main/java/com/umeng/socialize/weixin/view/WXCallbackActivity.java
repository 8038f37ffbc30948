// Stand-in for UMeng's WXCallbackActivity (com.umeng.socialize.weixin.view, the WeChat sign-in/share callback
// screen): a plain Activity, as WeChat through UMeng is not rebuilt.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
