/*
 * Fills PermissionRemindDialog's titleTv and contentTv from a source view and clears them again.
 * findRequiredViewAsType throws, naming the field, when an id is missing or its view is not a
 * TextView.
 */
package com.pelsalor.app.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class PermissionRemindDialog_ViewBinding implements Unbinder {
  private PermissionRemindDialog target;

  @UiThread
  public PermissionRemindDialog_ViewBinding(PermissionRemindDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionRemindDialog target = this.target;
    // The target is dropped on the first call, so unbind works once and a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
  }
}
