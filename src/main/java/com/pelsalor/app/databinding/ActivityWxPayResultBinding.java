/*
 * Wraps the activity_wx_pay_result layout, which has no child views bound by id, so the binding
 * holds only its ConstraintLayout root; both inflate overloads end in bind, which just checks and
 * casts that root.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelsalor.app.R;

public final class ActivityWxPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWxPayResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayResultBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds, so this check is what
    // stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxPayResultBinding((ConstraintLayout) rootView);
  }
}
