/*
 * Maps the activity_supplier_balance_account layout onto five typed fields: a back image, a title
 * bar, a RecyclerView, a SmartRefreshLayout and a title text. inflate creates the layout and
 * delegates to bind, which checks each id in turn before calling the private constructor. A view
 * missing from the tree ends with a NullPointerException naming its resource, so a returned
 * binding holds every view.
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

public final class ActivitySupplierBalanceAccountBinding implements ViewBinding {
  /**
   * The LinearLayout root, which callers get through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is through bind once all five views have been found.
   */
  private ActivitySupplierBalanceAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAccount,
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
  public static ActivitySupplierBalanceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierBalanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root and not the parent.
    // The parent's layout parameters still apply.
    View root = inflater.inflate(R.layout.activity_supplier_balance_account, parent, false);
    // Callers asking to attach must pass a real parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierBalanceAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to be reported below.
    int id;
    // The first view not found in this order decides the reported id. The remaining lookups are
    // skipped.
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

      // Casting to LinearLayout assumes the layout root has that type; a different root throws
      // ClassCastException here.
      return new ActivitySupplierBalanceAccountBinding((LinearLayout) rootView, ivBack, rlTitle,
          rvAccount, srlRefresh, tvTitle);
    }
    // The qualified resource name is built from the failing id, e.g. a missing rv_account yields
    // "<package>:id/rv_account" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
