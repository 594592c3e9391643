/*
 * Binds the fragment_message_buyer_list layout to 26 typed child views plus its LinearLayout root.
 * inflate builds the tree from that layout, and bind looks up every child by id before calling the
 * private constructor once, so an instance exists only when all children are found. Most fields
 * form four parallel sets, suffixed Attention, Auction, Express and System. Each set has a
 * ConstraintLayout, a Guideline, a header ImageView, and content, message-count and title
 * TextViews, and a caller can use the same code for any set by choosing the suffix. A missing id
 * ends bind with a NullPointerException naming only the first absent view.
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

public final class FragmentMessageBuyerListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's root
   * must be a LinearLayout or ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ac_parent is typed SmartRefreshLayout here, while FragmentInvestmentBinding binds the same id
   * as a ViewPager. Each binding searches only its own tree, so the type must match the view in
   * this layout.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  /**
   * Start of the per-suffix groups. Each of the four suffixes appears once in the clv, gl,
   * ivHeader, tvContent, tvMsgCount and tvTitle fields, giving 24 fields in total.
   */
  @NonNull
  public final ConstraintLayout clvAttention;

  @NonNull
  public final ConstraintLayout clvAuction;

  @NonNull
  public final ConstraintLayout clvExpress;

  @NonNull
  public final ConstraintLayout clvSystem;

  /**
   * Guideline is a View subclass, so findChildViewById can return it like the other children, and
   * a missing guideline fails bind just as a missing TextView would.
   */
  @NonNull
  public final Guideline glAttention;

  @NonNull
  public final Guideline glAuction;

  @NonNull
  public final Guideline glExpress;

  @NonNull
  public final Guideline glSystem;

  @NonNull
  public final ImageView ivHeaderAttention;

  @NonNull
  public final ImageView ivHeaderAuction;

  @NonNull
  public final ImageView ivHeaderExpress;

  @NonNull
  public final ImageView ivHeaderSystem;

  /**
   * Outside the suffix groups. Along with acParent, it is one of the two single-instance children.
   */
  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvContentAttention;

  @NonNull
  public final TextView tvContentAuction;

  @NonNull
  public final TextView tvContentExpress;

  @NonNull
  public final TextView tvContentSystem;

  /**
   * Four message-count TextViews, one per suffix, each bound from its own tv_msg_count_* id.
   */
  @NonNull
  public final TextView tvMsgCountAttention;

  @NonNull
  public final TextView tvMsgCountAuction;

  @NonNull
  public final TextView tvMsgCountExpress;

  @NonNull
  public final TextView tvMsgCountSystem;

  @NonNull
  public final TextView tvTitleAttention;

  @NonNull
  public final TextView tvTitleAuction;

  @NonNull
  public final TextView tvTitleExpress;

  @NonNull
  public final TextView tvTitleSystem;

  /**
   * Parameters must stay in exactly the order bind passes its locals. Many neighbours share a
   * type, such as the twelve TextViews, so swapping two still compiles but binds each field to the
   * other's view.
   */
  private FragmentMessageBuyerListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ConstraintLayout clvAttention,
      @NonNull ConstraintLayout clvAuction, @NonNull ConstraintLayout clvExpress,
      @NonNull ConstraintLayout clvSystem, @NonNull Guideline glAttention,
      @NonNull Guideline glAuction, @NonNull Guideline glExpress, @NonNull Guideline glSystem,
      @NonNull ImageView ivHeaderAttention, @NonNull ImageView ivHeaderAuction,
      @NonNull ImageView ivHeaderExpress, @NonNull ImageView ivHeaderSystem,
      @NonNull RelativeLayout rlClear, @NonNull TextView tvContentAttention,
      @NonNull TextView tvContentAuction, @NonNull TextView tvContentExpress,
      @NonNull TextView tvContentSystem, @NonNull TextView tvMsgCountAttention,
      @NonNull TextView tvMsgCountAuction, @NonNull TextView tvMsgCountExpress,
      @NonNull TextView tvMsgCountSystem, @NonNull TextView tvTitleAttention,
      @NonNull TextView tvTitleAuction, @NonNull TextView tvTitleExpress,
      @NonNull TextView tvTitleSystem) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.clvAttention = clvAttention;
    this.clvAuction = clvAuction;
    this.clvExpress = clvExpress;
    this.clvSystem = clvSystem;
    this.glAttention = glAttention;
    this.glAuction = glAuction;
    this.glExpress = glExpress;
    this.glSystem = glSystem;
    this.ivHeaderAttention = ivHeaderAttention;
    this.ivHeaderAuction = ivHeaderAuction;
    this.ivHeaderExpress = ivHeaderExpress;
    this.ivHeaderSystem = ivHeaderSystem;
    this.rlClear = rlClear;
    this.tvContentAttention = tvContentAttention;
    this.tvContentAuction = tvContentAuction;
    this.tvContentExpress = tvContentExpress;
    this.tvContentSystem = tvContentSystem;
    this.tvMsgCountAttention = tvMsgCountAttention;
    this.tvMsgCountAuction = tvMsgCountAuction;
    this.tvMsgCountExpress = tvMsgCountExpress;
    this.tvMsgCountSystem = tvMsgCountSystem;
    this.tvTitleAttention = tvTitleAttention;
    this.tvTitleAuction = tvTitleAuction;
    this.tvTitleExpress = tvTitleExpress;
    this.tvTitleSystem = tvTitleSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBuyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBuyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root, not parent. Attaching is a separate
    // step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_buyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBuyerListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // There are 26 sequential lookups in field order. If several views are absent, only the
    // earliest in this order is reported. For example, a layout missing gl_express and rl_clear
    // reports gl_express.
    missingId: {
      id = R.id.ac_parent;
      SmartRefreshLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.clv_attention;
      ConstraintLayout clvAttention = ViewBindings.findChildViewById(rootView, id);
      if (clvAttention == null) {
        break missingId;
      }

      id = R.id.clv_auction;
      ConstraintLayout clvAuction = ViewBindings.findChildViewById(rootView, id);
      if (clvAuction == null) {
        break missingId;
      }

      id = R.id.clv_express;
      ConstraintLayout clvExpress = ViewBindings.findChildViewById(rootView, id);
      if (clvExpress == null) {
        break missingId;
      }

      id = R.id.clv_system;
      ConstraintLayout clvSystem = ViewBindings.findChildViewById(rootView, id);
      if (clvSystem == null) {
        break missingId;
      }

      id = R.id.gl_attention;
      Guideline glAttention = ViewBindings.findChildViewById(rootView, id);
      if (glAttention == null) {
        break missingId;
      }

      id = R.id.gl_auction;
      Guideline glAuction = ViewBindings.findChildViewById(rootView, id);
      if (glAuction == null) {
        break missingId;
      }

      id = R.id.gl_express;
      Guideline glExpress = ViewBindings.findChildViewById(rootView, id);
      if (glExpress == null) {
        break missingId;
      }

      id = R.id.gl_system;
      Guideline glSystem = ViewBindings.findChildViewById(rootView, id);
      if (glSystem == null) {
        break missingId;
      }

      id = R.id.iv_header_attention;
      ImageView ivHeaderAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderAttention == null) {
        break missingId;
      }

      id = R.id.iv_header_auction;
      ImageView ivHeaderAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderAuction == null) {
        break missingId;
      }

      id = R.id.iv_header_express;
      ImageView ivHeaderExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderExpress == null) {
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

      id = R.id.tv_content_attention;
      TextView tvContentAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAttention == null) {
        break missingId;
      }

      id = R.id.tv_content_auction;
      TextView tvContentAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAuction == null) {
        break missingId;
      }

      id = R.id.tv_content_express;
      TextView tvContentExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvContentExpress == null) {
        break missingId;
      }

      id = R.id.tv_content_system;
      TextView tvContentSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSystem == null) {
        break missingId;
      }

      id = R.id.tv_msg_count_attention;
      TextView tvMsgCountAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountAttention == null) {
        break missingId;
      }

      id = R.id.tv_msg_count_auction;
      TextView tvMsgCountAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountAuction == null) {
        break missingId;
      }

      id = R.id.tv_msg_count_express;
      TextView tvMsgCountExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountExpress == null) {
        break missingId;
      }

      id = R.id.tv_msg_count_system;
      TextView tvMsgCountSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountSystem == null) {
        break missingId;
      }

      id = R.id.tv_title_attention;
      TextView tvTitleAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAttention == null) {
        break missingId;
      }

      id = R.id.tv_title_auction;
      TextView tvTitleAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuction == null) {
        break missingId;
      }

      id = R.id.tv_title_express;
      TextView tvTitleExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpress == null) {
        break missingId;
      }

      id = R.id.tv_title_system;
      TextView tvTitleSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSystem == null) {
        break missingId;
      }

      // This is reached only when all 26 lookups succeed, so no field of the new instance is null.
      return new FragmentMessageBuyerListBinding((LinearLayout) rootView, acParent,
          clvAttention, clvAuction, clvExpress, clvSystem, glAttention, glAuction, glExpress,
          glSystem, ivHeaderAttention, ivHeaderAuction, ivHeaderExpress, ivHeaderSystem, rlClear,
          tvContentAttention, tvContentAuction, tvContentExpress, tvContentSystem,
          tvMsgCountAttention, tvMsgCountAuction, tvMsgCountExpress, tvMsgCountSystem,
          tvTitleAttention, tvTitleAuction, tvTitleExpress, tvTitleSystem);
    }
    // id still holds the failed lookup's value, since the break skips every later assignment. The
    // message takes the form "Missing required view with ID: com.pelsalor.app:id/gl_express".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
