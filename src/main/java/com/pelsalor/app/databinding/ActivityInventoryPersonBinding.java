/*
 * Binds the views of the activity_inventory_person layout into one object with a public final
 * field per view, sparing callers their own id lookups. Either inflate overload builds the layout
 * and passes its root to bind, which finds every required child by id and hands them to the
 * private constructor. The root must be a LinearLayout, and any missing child makes bind throw
 * instead of returning.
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

import com.pelsalor.app.R;

public final class ActivityInventoryPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ActivityInventoryPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acParent, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    // Called only from bind once all six lookups have succeeded, so every field holds a found
    // view.
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; it is added below only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_inventory_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryPersonBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup returns null, the break leaves id
      // naming that view; for example, a missing rv_list leaves id equal to R.id.rv_list.
      id = R.id.ac_parent;
      RelativeLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityInventoryPersonBinding((LinearLayout) rootView, acParent, ivBack, llTitle,
          rlTitle, rvList, tvTitle);
    }
    // The message carries the full resource name, for example ending in id/rv_list, rather than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
