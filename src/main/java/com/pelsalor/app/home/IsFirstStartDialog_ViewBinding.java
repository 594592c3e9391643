/*
 * Connects an IsFirstStartDialog to its views. The constructor fills tvYhsm from the given root
 * view and routes taps on the tv_not_agree and tv_agree views to the dialog's onViewClicked.
 * unbind undoes both steps. The binding keeps the two clickable views in its own fields because
 * the dialog has no fields for them, so unbind can still detach their listeners.
 */
package com.pelsalor.app.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class IsFirstStartDialog_ViewBinding implements Unbinder {
  private IsFirstStartDialog target;

  private View tvNotAgreeView;

  private View tvAgreeView;

  @UiThread
  public IsFirstStartDialog_ViewBinding(IsFirstStartDialog target, View source) {
    this.target = target;

    target.tvYhsm = Utils.findRequiredViewAsType(source, R.id.tv_yhsm, "field 'tvYhsm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_not_agree, "method 'onViewClicked'");
    tvNotAgreeView = view;
    // Both listeners call the same onViewClicked with the tapped view, so the dialog must tell
    // agree from not-agree using the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IsFirstStartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYhsm = null;

    tvNotAgreeView.setOnClickListener(null);
    tvNotAgreeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
