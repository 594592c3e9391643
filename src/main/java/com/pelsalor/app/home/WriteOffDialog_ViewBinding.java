/*
 * Wires the cancel and ensure buttons of a WriteOffDialog to its onViewClicked through debouncing
 * click listeners. Each view is kept in a field so unbind can remove the listeners and drop the
 * references. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.pelsalor.app.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class WriteOffDialog_ViewBinding implements Unbinder {
  private WriteOffDialog target;

  private View view7f090095;

  private View view7f090098;

  @UiThread
  public WriteOffDialog_ViewBinding(WriteOffDialog target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id; the description names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
