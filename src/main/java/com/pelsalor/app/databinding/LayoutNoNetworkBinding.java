/*
 * Binds layout_no_network: a ConstraintLayout root with an image, a retry text and two tip texts,
 * all required. inflate turns the resource into a view tree and hands it to bind. bind fetches the
 * four children by id in a fixed order and stops at the first one it cannot find. The returned
 * binding keeps fixed references, so callers reach each view through its field without searching
 * again.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private LayoutNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoNetwork, @NonNull TextView tvRetry, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivNoNetwork = ivNoNetwork;
    this.tvRetry = tvRetry;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_no_network;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Order matters for errors. If tv_tip_1 and tv_tip_2 are both absent, the throw names
      // tv_tip_1, because the block is left at the first miss.
      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new LayoutNoNetworkBinding((ConstraintLayout) rootView, ivNoNetwork, tvRetry, tvTip1,
          tvTip2);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when tv_retry
    // is missing, the message reads as the package name followed by :id/tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
