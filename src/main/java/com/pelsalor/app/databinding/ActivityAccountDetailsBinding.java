/*
 * Holds direct references to the views of the activity_account_details layout, a ConstraintLayout
 * root with iv_back, rl_title, rv_cash_flow, srl_refresh and tv_title below it. Both inflate
 * overloads build the tree and hand its root to bind. bind finds each required child by id and
 * either returns a binding holding all five or throws naming the first id that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCashFlow;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCashFlow,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvCashFlow = rvCashFlow;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the layout's own root view;
    // attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a break leaves the block, id still names the
      // view that was not found; with rv_cash_flow missing, the error names rv_cash_flow even if
      // later views are also absent.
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

      id = R.id.rv_cash_flow;
      RecyclerView rvCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvCashFlow == null) {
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

      // Reached only when all five lookups succeeded; the cast needs a ConstraintLayout root,
      // otherwise ClassCastException is thrown.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, ivBack, rlTitle,
          rvCashFlow, srlRefresh, tvTitle);
    }
    // Turns the stored id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
