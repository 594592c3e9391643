/*
 * Binds the protocol screen's layout, whose root is a LinearLayout holding a ProgressBarWebView.
 * Five required views are looked up by ID below that root. inflate reads activity_enter_protocal
 * and forwards the root to bind. bind either returns a binding with every field set, or throws
 * NullPointerException naming the first view it could not find.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;

/**
 * Holds only final view references, assigned once by bind and never changed.
 */
public final class ActivityEnterProtocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBarWebView wvProtocol;

  /**
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private ActivityEnterProtocalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAgree, @NonNull TextView tvTitle,
      @NonNull ProgressBarWebView wvProtocol) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
    this.wvProtocol = wvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done separately below, so
    // inflate still returns the layout root. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_enter_protocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterProtocalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each check sets id before the lookup, so the break path knows which view was missing. With
    // tv_agree and wv_protocol both absent, tv_agree is reported because it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_protocol;
      // The result is cast to ProgressBarWebView when stored, so a same-ID view of another class
      // throws ClassCastException.
      ProgressBarWebView wvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (wvProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityEnterProtocalBinding((LinearLayout) rootView, ivBack, rlTitle, tvAgree,
          tvTitle, wvProtocol);
    }
    // getResourceName throws Resources.NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
