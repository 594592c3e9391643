/*
 * Binds the fragment_message_client_list layout to 14 typed child views plus its LinearLayout
 * root. The structure matches FragmentMessageBuyerListBinding with only the Auction and System
 * sets, and its ids are a subset of that layout's ids. inflate builds the tree, and bind finds
 * every child by id before constructing the instance. Any absent id throws a NullPointerException
 * naming the first one missed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentMessageClientListBinding implements ViewBinding {
  /**
   * Exposed by getRoot. Because bind casts to LinearLayout, the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as SmartRefreshLayout, the same type the buyer list uses for ac_parent.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  /**
   * Two parallel groups, Auction and System, each with a ConstraintLayout, Guideline, header
   * ImageView and three TextViews, give 12 of the 14 child fields. acParent and rlClear are the
   * other two.
   */
  @NonNull
  public final ConstraintLayout clvAuction;

  @NonNull
  public final ConstraintLayout clvSystem;

  @NonNull
  public final Guideline glAuction;

  @NonNull
  public final Guideline glSystem;

  @NonNull
  public final ImageView ivHeaderAuction;

  @NonNull
  public final ImageView ivHeaderSystem;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvContentAuction;

  @NonNull
  public final TextView tvContentSystem;

  @NonNull
  public final TextView tvMsgCountAuction;

  @NonNull
  public final TextView tvMsgCountSystem;

  @NonNull
  public final TextView tvTitleAuction;

  @NonNull
  public final TextView tvTitleSystem;

  /**
   * Argument order in bind must match these parameters one for one. Same-typed neighbours, such as
   * the six TextViews, would silently swap if the orders drifted apart.
   */
  private FragmentMessageClientListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ConstraintLayout clvAuction,
      @NonNull ConstraintLayout clvSystem, @NonNull Guideline glAuction,
      @NonNull Guideline glSystem, @NonNull ImageView ivHeaderAuction,
      @NonNull ImageView ivHeaderSystem, @NonNull RelativeLayout rlClear,
      @NonNull TextView tvContentAuction, @NonNull TextView tvContentSystem,
      @NonNull TextView tvMsgCountAuction, @NonNull TextView tvMsgCountSystem,
      @NonNull TextView tvTitleAuction, @NonNull TextView tvTitleSystem) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.clvAuction = clvAuction;
    this.clvSystem = clvSystem;
    this.glAuction = glAuction;
    this.glSystem = glSystem;
    this.ivHeaderAuction = ivHeaderAuction;
    this.ivHeaderSystem = ivHeaderSystem;
    this.rlClear = rlClear;
    this.tvContentAuction = tvContentAuction;
    this.tvContentSystem = tvContentSystem;
    this.tvMsgCountAuction = tvMsgCountAuction;
    this.tvMsgCountSystem = tvMsgCountSystem;
    this.tvTitleAuction = tvTitleAuction;
    this.tvTitleSystem = tvTitleSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageClientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching is done separately, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageClientListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // There are 14 lookups in field order, and each sets id before searching. For example, with
    // tv_content_system absent, id = R.id.tv_content_system at the break, and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.ac_parent;
      SmartRefreshLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.clv_auction;
      ConstraintLayout clvAuction = ViewBindings.findChildViewById(rootView, id);
      if (clvAuction == null) {
        break missingId;
      }

      id = R.id.clv_system;
      ConstraintLayout clvSystem = ViewBindings.findChildViewById(rootView, id);
      if (clvSystem == null) {
        break missingId;
      }

      id = R.id.gl_auction;
      Guideline glAuction = ViewBindings.findChildViewById(rootView, id);
      if (glAuction == null) {
        break missingId;
      }

      id = R.id.gl_system;
      Guideline glSystem = ViewBindings.findChildViewById(rootView, id);
      if (glSystem == null) {
        break missingId;
      }

      id = R.id.iv_header_auction;
      ImageView ivHeaderAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderAuction == null) {
        break missingId;
      }

      id = R.id.iv_header_system;
      ImageView ivHeaderSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSystem == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.tv_content_auction;
      TextView tvContentAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAuction == null) {
        break missingId;
      }

      id = R.id.tv_content_system;
      TextView tvContentSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSystem == null) {
        break missingId;
      }

      id = R.id.tv_msg_count_auction;
      TextView tvMsgCountAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountAuction == null) {
        break missingId;
      }

      id = R.id.tv_msg_count_system;
      TextView tvMsgCountSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountSystem == null) {
        break missingId;
      }

      id = R.id.tv_title_auction;
      TextView tvTitleAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuction == null) {
        break missingId;
      }

      id = R.id.tv_title_system;
      TextView tvTitleSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSystem == null) {
        break missingId;
      }

      // This is reached only after all 14 lookups return non-null views.
      return new FragmentMessageClientListBinding((LinearLayout) rootView, acParent, clvAuction,
          clvSystem, glAuction, glSystem, ivHeaderAuction, ivHeaderSystem, rlClear,
          tvContentAuction, tvContentSystem, tvMsgCountAuction, tvMsgCountSystem, tvTitleAuction,
          tvTitleSystem);
    }
    // Resolves id to its package:type/entry name for the message. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
