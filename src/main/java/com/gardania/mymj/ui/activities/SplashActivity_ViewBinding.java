/*
 * Connects SplashActivity's ad image and jump button to its fields and routes jump-button clicks
 * to onViewClicked; unbind clears the fields, the listener and both held references.
 */
package com.gardania.mymj.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardania.mymj.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131689685;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The one-argument form looks views up from the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mAdIv = Utils.findRequiredViewAsType(source, R.id.adIv, "field 'mAdIv'", ImageView.class);
    // findRequiredView throws when the view is missing; the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.jumpBtn, "field 'mJumpBtn' and method 'onViewClicked'");
    target.mJumpBtn = Utils.castView(view, R.id.jumpBtn, "field 'mJumpBtn'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    view2131689685 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onViewClicked runs once for a
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdIv = null;
    target.mJumpBtn = null;

    view2131689685.setOnClickListener(null);
    view2131689685 = null;
  }
}
