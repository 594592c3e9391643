/*
 * Holds typed references to the twelve views that the activity_artist_info layout must contain.
 * inflate builds the tree and delegates to bind. bind fetches each view by id in a fixed order,
 * stops at the first one that is absent, and throws with that view's resource name. On success it
 * wraps the root and every view in an immutable holder. Callers use the public fields directly,
 * and getRoot exposes the LinearLayout root.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

public final class ActivityArtistInfoBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBotBg1;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Bound under the id tab_info; the generic lookup casts to this project type without checking,
   * so a different view type there fails in bind with a ClassCastException.
   */
  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComPer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvToShop;

  /**
   * The androidx ViewPager class, so the layout must declare this type under view_pager, not
   * another pager class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as ConstraintLayout despite its name, so the view_top element in the layout must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so every
   * field is set.
   */
  private ActivityArtistInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBotBg1, @NonNull ImageView ivShop, @NonNull ImageView ivTopBg,
      @NonNull MyIndicatorLayout tabInfo, @NonNull TextView tvAttention,
      @NonNull TextView tvComPer, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvToShop, @NonNull ViewPager viewPager, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBotBg1 = ivBotBg1;
    this.ivShop = ivShop;
    this.ivTopBg = ivTopBg;
    this.tabInfo = tabInfo;
    this.tvAttention = tvAttention;
    this.tvComPer = tvComPer;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvToShop = tvToShop;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps only its own layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root, not the parent; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_artist_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Because the checks run in this order, an absent iv_back is reported even if later views
      // are absent too.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bot_bg1;
      ImageView ivBotBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBotBg1 == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tab_info;
      MyIndicatorLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_com_per;
      TextView tvComPer = ViewBindings.findChildViewById(rootView, id);
      if (tvComPer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvToShop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every one of the twelve views was found, so the binding is complete.
      return new ActivityArtistInfoBinding((LinearLayout) rootView, ivBack, ivBotBg1, ivShop,
          ivTopBg, tabInfo, tvAttention, tvComPer, tvName, tvShare, tvToShop, viewPager, viewTop);
    }
    // Builds the error text from the failed id's resource name, which is more readable than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
