/*
 * Wires the tv_back view of a CityPickerActivity to its onViewClick method, and unbind later
 * detaches that listener. The binding keeps the activity and the view so it can clear both, and
 * unbind may run once.
 */
package com.pelsalor.app.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View tvBackView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Without an explicit root, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if tv_back is absent under source.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
