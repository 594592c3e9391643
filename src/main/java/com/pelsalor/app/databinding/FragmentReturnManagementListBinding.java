/*
 * Gives typed access to every view of the fragment_return_management_list layout through one
 * object, using the same inflate-then-bind path as the other bindings. bind takes the root as a
 * SmartRefreshLayout and looks up the search panel, number input, state row, list, buttons and
 * divider views by id in a fixed order. The first id in that order that has no matching view is
 * the one reported in the NullPointerException. The public fields are final and set once in the
 * constructor, so a binding always refers to the views of a single inflation.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentReturnManagementListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as srlRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clvSearch;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewSearch;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private FragmentReturnManagementListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clvSearch, @NonNull EditText etNumber,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llState,
      @NonNull RecyclerView rvAuction, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvClose, @NonNull TextView tvReset, @NonNull TextView tvSearch,
      @NonNull TextView tvState, @NonNull View viewNumber, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.clvSearch = clvSearch;
    this.etNumber = etNumber;
    this.llNumber = llNumber;
    this.llState = llState;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
    this.tvClose = tvClose;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvState = tvState;
    this.viewNumber = viewNumber;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to derive layout params; it is attached by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_return_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnManagementListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The label has its own namespace in Java, so it does not clash with the String of the same
    // name declared after the block.
    missingId: {
      // Lookups run in field order, so if both et_number and tv_state were absent the message
      // would name et_number, because it is checked first and the block is left right away.
      id = R.id.clv_search;
      ConstraintLayout clvSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvSearch == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root, cast directly, and a root of another type
      // throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_number;
      View viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every field is non-null.
      return new FragmentReturnManagementListBinding((SmartRefreshLayout) rootView, clvSearch,
          etNumber, llNumber, llState, rvAuction, srlRefresh, tvClose, tvReset, tvSearch, tvState,
          viewNumber, viewSearch);
    }
    // Runs only after a break; id holds the failed lookup and becomes a package:id/entry name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
