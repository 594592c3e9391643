/*
 * Wraps the pop_online_status layout in an object holding its LinearLayout root and four TextView
 * fields. inflate produces the tree and delegates to bind, which fetches tv_cancel,
 * tv_choose_type, tv_offline and tv_online by id. bind returns a binding only when all four are
 * present, and the first absent one ends the call with an exception naming it.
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

public final class PopOnlineStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  private PopOnlineStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseType, @NonNull TextView tvOffline, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseType = tvChooseType;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and any attaching is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it is a LinearLayout whose descendants carry
   * the four ids.
   */
  @NonNull
  public static PopOnlineStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      return new PopOnlineStatusBinding((LinearLayout) rootView, tvCancel, tvChooseType, tvOffline,
          tvOnline);
    }
    // id still holds the lookup that failed, for example R.id.tv_offline when only that view is
    // missing, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
