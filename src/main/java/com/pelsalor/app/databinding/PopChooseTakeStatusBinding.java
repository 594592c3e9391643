/*
 * Gives typed access to the five TextViews of pop_choose_take_status. The two inflate overloads
 * create the tree and route it through bind, which is also the entry point for a view already
 * inflated elsewhere. bind checks tv_after, tv_before, tv_cancel, tv_choose_type and tv_finished
 * in order and throws for the first one absent. The fields are final and set once, so a binding
 * never points at different views later.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class PopChooseTakeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvFinished;

  private PopChooseTakeStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvCancel, @NonNull TextView tvChooseType,
      @NonNull TextView tvFinished) {
    this.rootView = rootView;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvCancel = tvCancel;
    this.tvChooseType = tvChooseType;
    this.tvFinished = tvFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseTakeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseTakeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_choose_take_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so an attached root is already in the parent when the
    // lookups run. If a view is missing, the exception is thrown with the root left attached.
    return bind(root);
  }

  @NonNull
  public static PopChooseTakeStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_after;
      // Only descendants of rootView are searched, so the layout root itself cannot satisfy this
      // lookup.
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all five views were found.
      return new PopChooseTakeStatusBinding((LinearLayout) rootView, tvAfter, tvBefore, tvCancel,
          tvChooseType, tvFinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
