/*
 * Binds utils_toast_view, whose root is a ToastUtils.UtilsMaxWidthRelativeLayout, to a message
 * TextView and four icon views typed as plain View. inflate builds the tree and hands it to bind.
 * bind resolves the message and the bottom, left, right and top icon ids in that order. It returns
 * a binding only when all five exist, and otherwise throws with the first missing id's name.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.blankj.ToastUtils;

public final class UtilsToastViewBinding implements ViewBinding {
  /**
   * The root's type is the nested layout class from ToastUtils rather than a framework layout, so
   * getRoot returns that type.
   */
  @NonNull
  private final ToastUtils.UtilsMaxWidthRelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Typed as View, so code using it works with whatever view class the layout places under this
   * id.
   */
  @NonNull
  public final View utvBottomIconView;

  @NonNull
  public final View utvLeftIconView;

  @NonNull
  public final View utvRightIconView;

  @NonNull
  public final View utvTopIconView;

  private UtilsToastViewBinding(@NonNull ToastUtils.UtilsMaxWidthRelativeLayout rootView,
      @NonNull TextView message, @NonNull View utvBottomIconView, @NonNull View utvLeftIconView,
      @NonNull View utvRightIconView, @NonNull View utvTopIconView) {
    this.rootView = rootView;
    this.message = message;
    this.utvBottomIconView = utvBottomIconView;
    this.utvLeftIconView = utvLeftIconView;
    this.utvRightIconView = utvRightIconView;
    this.utvTopIconView = utvTopIconView;
  }

  @Override
  @NonNull
  public ToastUtils.UtilsMaxWidthRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.utils_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilsToastViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // give the message view that framework id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.utvBottomIconView;
      View utvBottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvBottomIconView == null) {
        break missingId;
      }

      id = R.id.utvLeftIconView;
      View utvLeftIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvLeftIconView == null) {
        break missingId;
      }

      id = R.id.utvRightIconView;
      View utvRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvRightIconView == null) {
        break missingId;
      }

      id = R.id.utvTopIconView;
      View utvTopIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvTopIconView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ToastUtils.UtilsMaxWidthRelativeLayout or a
      // subclass of it; any other root type throws a ClassCastException here.
      return new UtilsToastViewBinding((ToastUtils.UtilsMaxWidthRelativeLayout) rootView, message,
          utvBottomIconView, utvLeftIconView, utvRightIconView, utvTopIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
