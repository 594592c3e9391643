/*
 * Gives typed, non-null references to the views of the activity_shop_info layout, so callers need
 * no repeated findViewById calls. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view tree that already exists. Both paths end in bind, which looks up each
 * required child by resource id and hands the results to the private constructor. All fields are
 * final, so an instance is a fixed snapshot of one inflated tree and has to be rebuilt if that
 * tree is replaced. A tree lacking an expected id fails at bind time instead of later, at first
 * use of the view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

/**
 * 店铺信息
 *
 */
public final class ActivityShopInfoBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot. Its type is CoordinatorLayout because
   * bind casts the passed view to that class, so the layout's top-level element has to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivArticleIntroduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llAlbumAuction;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final RelativeLayout rlArticleIntroduce;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView single;

  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArticleIntroduce;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComPer;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopShopName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so instances come only from bind, which passes each child view only after finding it.
   * The constructor itself just copies references and checks nothing.
   */
  private ActivityShopInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView album,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivArticleIntroduce, @NonNull ImageView ivBack, @NonNull ImageView ivShop,
      @NonNull LinearLayout llAlbumAuction, @NonNull TextView realTime,
      @NonNull RelativeLayout rlArticleIntroduce, @NonNull RelativeLayout rlAttention,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView single,
      @NonNull MyIndicatorLayout tabInfo, @NonNull Toolbar toolbar, @NonNull TextView tvAlbum,
      @NonNull TextView tvArticleIntroduce, @NonNull TextView tvArtist, @NonNull TextView tvAttention,
      @NonNull TextView tvComPer, @NonNull TextView tvRealTime, @NonNull TextView tvSearch,
      @NonNull TextView tvShare, @NonNull TextView tvSingle, @NonNull TextView tvTitle,
      @NonNull TextView tvTopShopName, @NonNull ViewPager viewPager,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.album = album;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivArticleIntroduce = ivArticleIntroduce;
    this.ivBack = ivBack;
    this.ivShop = ivShop;
    this.llAlbumAuction = llAlbumAuction;
    this.realTime = realTime;
    this.rlArticleIntroduce = rlArticleIntroduce;
    this.rlAttention = rlAttention;
    this.rlTitle = rlTitle;
    this.single = single;
    this.tabInfo = tabInfo;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvArticleIntroduce = tvArticleIntroduce;
    this.tvArtist = tvArtist;
    this.tvAttention = tvAttention;
    this.tvComPer = tvComPer;
    this.tvRealTime = tvRealTime;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
    this.tvTopShopName = tvTopShopName;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * Returns the view that was passed to bind, the top of the bound tree; every other field holds
   * one of its descendants.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent the inflater has no parent to
   * build layout parameters from, so the root's own layout_ attributes are not applied until the
   * root is added to a container.
   */
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that inflate returns the layout's own root rather
    // than the parent it would return when attaching. A non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    // Attachment is done here by hand instead. A true flag with a null parent throws a
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants finish through bind, so an inflated layout missing a view fails the
    // same way as a tree bound by hand.
    return bind(root);
  }

  /**
   * Looks up each view by id among the descendants of rootView, in a fixed order. Each result is
   * checked before the next lookup, so when several views are missing, only the first one in this
   * order is reported (album is looked up first, view_top last). Any view type works as rootView
   * for the lookups themselves. The final cast needs a CoordinatorLayout, though, so any other
   * root throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because id is overwritten just before each lookup, after a break it still names the lookup
    // that returned null. Control cannot fall out of the block normally, since the block ends in a
    // return.
    missingId: {
      id = R.id.album;
      // The generic return is cast to TextView at this assignment. A view that has this id but a
      // different class therefore throws ClassCastException here instead of reaching the null
      // check.
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_article_introduce;
      ImageView ivArticleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_album_auction;
      LinearLayout llAlbumAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumAuction == null) {
        break missingId;
      }

      id = R.id.real_time;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.rl_article_introduce;
      RelativeLayout rlArticleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlArticleIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.single;
      TextView single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.tab_info;
      MyIndicatorLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_article_introduce;
      TextView tvArticleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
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

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_shop_name;
      TextView tvTopShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShopName == null) {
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

      // Reached only when every lookup found its view. The arguments must follow the constructor's
      // parameter order exactly. Many share the types TextView or ImageView, so a swapped pair
      // would still compile but bind the wrong views to the fields.
      return new ActivityShopInfoBinding((CoordinatorLayout) rootView, album, appbar,
          collapsingToolbar, ivArticleIntroduce, ivBack, ivShop, llAlbumAuction, realTime,
          rlArticleIntroduce, rlAttention, rlTitle, single, tabInfo, toolbar, tvAlbum,
          tvArticleIntroduce, tvArtist, tvAttention, tvComPer, tvRealTime, tvSearch, tvShare,
          tvSingle, tvTitle, tvTopShopName, viewPager, viewTop);
    }
    // The id is turned back into its full resource name for the message, for example
    // "com.pelsalor.app:id/album" when the album view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind or inflate need no
    // throws clause or catch block. The app stops at binding time whenever the layout and this
    // class disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
