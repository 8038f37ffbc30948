/*
 * Binds the title, content, cancel and confirm views of a WJDialog and routes clicks on the two
 * buttons to its onClose and onConfirm methods. Both click listeners are debouncing listeners, and
 * the two button views are kept in fields so unbind can detach them. unbind nulls the dialog's
 * view fields and may be called once; a second call throws.
 */
package com.gardania.mymj.ui.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardania.mymj.R;

public class WJDialog_ViewBinding implements Unbinder {
  private WJDialog target;

  private View view2131689882;

  private View view2131689821;

  @UiThread
  public WJDialog_ViewBinding(WJDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WJDialog_ViewBinding(final WJDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type throws, naming the field in the
    // message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'mContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'mCancelBtn' and method 'onClose'");
    target.mCancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'mCancelBtn'", TextView.class);
    // Kept so unbind can remove the listener set on this view.
    view2131689882 = view;
    // The debouncing listener drops further clicks until the next frame, so a double tap calls
    // onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'onConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WJDialog target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    // Removing the listeners drops their reference to the old target.
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
  }
}
