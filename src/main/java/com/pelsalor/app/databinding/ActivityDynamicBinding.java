/*
 * Gives typed access to the six required views of a layout with a RelativeLayout root and a
 * ProgressBarWebView. inflate creates the tree from activity_dynamic and passes its root to bind.
 * bind finds each view by ID and builds the binding. If any view is absent, bind throws and names
 * the first one it could not find.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;

/**
 * Every field is final and filled once by bind, so a returned binding never holds a null view.
 */
public final class ActivityDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopShare;

  @NonNull
  public final ProgressBarWebView wvDynamic;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTopShare, @NonNull ProgressBarWebView wvDynamic) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvTopShare = tvTopShare;
    this.wvDynamic = wvDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params, and
    // returns the root rather than parent. addView then attaches it only on request, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in this order. A break leaves id at the failing ID, so only the earliest missing
    // view appears in the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_share;
      TextView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      id = R.id.wv_dynamic;
      // ProgressBarWebView comes from a library. A view with ID wv_dynamic of any other class
      // fails the cast with ClassCastException, not the missing-ID error.
      ProgressBarWebView wvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (wvDynamic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityDynamicBinding((RelativeLayout) rootView, ivBack, rlShare, rlTitle,
          tvTitle, tvTopShare, wvDynamic);
    }
    // Reached only through break; the numeric id becomes its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
