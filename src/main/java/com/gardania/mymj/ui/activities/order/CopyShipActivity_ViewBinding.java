/*
 * Wires CopyShipActivity's annotated TextViews and its submit click by looking up each id in a
 * source view, then undoes all of it in unbind. Every lookup is required, so a layout missing any
 * of these ids throws instead of leaving a null field.
 */
package com.gardania.mymj.ui.activities.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardania.mymj.R;

public class CopyShipActivity_ViewBinding implements Unbinder {
  private CopyShipActivity target;

  /**
   * Kept only so unbind can detach the click listener set below.
   */
  private View view2131689663;

  @UiThread
  public CopyShipActivity_ViewBinding(CopyShipActivity target) {
    // With no explicit source, lookups run against the window's decor view, which holds the
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyShipActivity_ViewBinding(final CopyShipActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'mTvCode'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'mTvProduct'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131689663 = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // quick double tap starts one share.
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
    CopyShipActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvProduct = null;
    target.mTvRemark = null;

    view2131689663.setOnClickListener(null);
    view2131689663 = null;
  }
}
