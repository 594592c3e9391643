/*
 * Gives typed access to the views of the activity_settle_back_list layout: a back image, a title
 * bar and its text, a refresh container and a list. inflate builds the layout from its resource
 * and calls bind. bind resolves the five required children by ID in a fixed order and builds the
 * object only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class ActivitySettleBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * The refresh container's type comes from the SmartRefreshLayout library, so the layout must
   * declare that class under the srl_refresh ID.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettleBackListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAccount,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvAccount = rvAccount;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. A non-null parent only supplies layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_settle_back_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleBackListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // A break from this labeled block skips the return and reaches the throw, which names the ID
    // held in id at that moment.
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

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      // If rv_account and srl_refresh are both absent, rv_account is reported, since it is checked
      // first.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class throws
      // ClassCastException here.
      return new ActivitySettleBackListBinding((LinearLayout) rootView, ivBack, rlTitle, rvAccount,
          srlRefresh, tvTitle);
    }
    // id holds the first missing ID in check order. It is reported by full resource name, for
    // example "com.pelsalor.app:id/rv_account".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing, so none of the fields is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
