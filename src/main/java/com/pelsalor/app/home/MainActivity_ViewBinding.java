/*
 * Finds the bottom navigation view and the non-scrolling pager in a MainActivity's layout and
 * stores them in the activity's fields. unbind clears those fields again and can run only once.
 */
package com.pelsalor.app.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The search starts from the window's decor view. The content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bnvMain = Utils.findRequiredViewAsType(source, R.id.bnv_main, "field 'bnvMain'", BottomNavigationView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind nulls target, so a second call stops here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnvMain = null;
    target.vpContent = null;
  }
}
