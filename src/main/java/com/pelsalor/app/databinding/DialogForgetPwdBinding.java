/*
 * Binds a dialog layout that has no looked-up children, only a LinearLayout root, which the class
 * exposes both through getRoot and as lLayoutBg.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsalor.app.R;

import java.util.Objects;

public final class DialogForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutBg;

  private DialogForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true the root is added below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPwdBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView before the casts, since there is no child lookup that
    // could fail first.
    Objects.requireNonNull(rootView, "rootView");

    // Both fields receive the same view; a root of any other type throws ClassCastException.
    return new DialogForgetPwdBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
