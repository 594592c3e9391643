/*
 * Gives typed access to the views of the activity_special_topic layout: two image views, two
 * RelativeLayout sections with a RecyclerView each, a SmartRefreshLayout, a StickyScrollView and a
 * title text. Both inflate methods build the layout and pass its root to bind. bind looks up every
 * child by id and only then calls the private constructor, so each public field is non-null on any
 * instance. A missing child stops construction with a NullPointerException that names the id.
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
import com.pelsalor.app.widget.StickyScrollView;

public final class ActivitySpecialTopicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as LinearLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout llAlbum;

  @NonNull
  public final RelativeLayout rlAuction;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance comes only from bind, after all nine children have been found.
   */
  private ActivitySpecialTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull RelativeLayout llAlbum,
      @NonNull RelativeLayout rlAuction, @NonNull RecyclerView rvAlbum,
      @NonNull RecyclerView rvAuction, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StickyScrollView ssv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llAlbum = llAlbum;
    this.rlAuction = rlAuction;
    this.rvAlbum = rvAlbum;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout parameters from a container
   * and is left unattached.
   */
  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. Attaching here
    // would make inflate return the parent instead of the layout's own root, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_special_topic, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to be reported below.
    int id;
    // Lookups run in field order, so when several views are missing, the first one in this order
    // is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_album;
      RelativeLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.rl_auction;
      RelativeLayout rlAuction = ViewBindings.findChildViewById(rootView, id);
      if (rlAuction == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view report.
      return new ActivitySpecialTopicBinding((LinearLayout) rootView, ivBack, ivBanner, llAlbum,
          rlAuction, rvAlbum, rvAuction, srlRefresh, ssv, tvTitle);
    }
    // getResourceName gives the qualified name. For example, a missing tv_title is reported as
    // "Missing required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
