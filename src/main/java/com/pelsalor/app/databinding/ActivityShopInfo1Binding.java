/*
 * Binds the activity_shop_info1 layout, whose root is a CoordinatorLayout, to typed fields for
 * twenty-seven of its views. Either inflate overload inflates the layout detached and hands its
 * root to bind; bind can also be called on a root that is already inflated. bind finds each view
 * by id in declaration order and builds the instance only when all of them are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id. Among plain
 * text, image and layout views, the fields include Material app bar and collapsing toolbar views,
 * a ViewPager, an AppCompat Toolbar and a MyIndicatorLayout.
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
 * For any instance, each field is final and non-null, because the private constructor is reached
 * only after bind has found every view.
 */
public final class ActivityShopInfo1Binding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout. bind casts the given view to this type only when it constructs the
   * instance, after all child lookups, so a root of the wrong type fails only once every child has
   * been found.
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

  /**
   * Typed as ConstraintLayout, unlike the rl-prefixed fields declared as RelativeLayout. The
   * lookup result is assigned to this type, so the view with id rl_title must really be a
   * ConstraintLayout, or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView single;

  /**
   * Declared with the app's own widget type. The view with id tab_info must be that class or a
   * subclass, or the assignment in bind fails.
   */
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

  /**
   * A ConstraintLayout in this layout, while the settled-record binding holds a view_top id as a
   * plain View. Each binding types the id by what its own layout declares.
   */
  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so instances come only from bind with every argument already checked as non-null. It
   * stores references and nothing else.
   */
  private ActivityShopInfo1Binding(@NonNull CoordinatorLayout rootView, @NonNull TextView album,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivArticleIntroduce, @NonNull ImageView ivBack, @NonNull ImageView ivShop,
      @NonNull LinearLayout llAlbumAuction, @NonNull TextView realTime,
      @NonNull RelativeLayout rlArticleIntroduce, @NonNull RelativeLayout rlAttention,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView single,
      @NonNull MyIndicatorLayout tabInfo, @NonNull Toolbar toolbar, @NonNull TextView tvAlbum,
      @NonNull TextView tvArticleIntroduce, @NonNull TextView tvArtist,
      @NonNull TextView tvAttention, @NonNull TextView tvComPer, @NonNull TextView tvRealTime,
      @NonNull TextView tvSearch, @NonNull TextView tvShare, @NonNull TextView tvSingle,
      @NonNull TextView tvTitle, @NonNull TextView tvTopShopName, @NonNull ViewPager viewPager,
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
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can reach
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent. The caller must attach it, for example by passing
   * binding.getRoot() to setContentView.
   */
  @NonNull
  public static ActivityShopInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent rather than the CoordinatorLayout root that bind needs. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_shop_info1, parent, false);
    // Attaches manually after inflation, keeping root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfo1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Views are checked in declaration order and the search stops at the first gap. For example,
    // if iv_shop and view_pager are both absent, iv_shop is checked first and is the only id named
    // in the exception.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.appbar;
      // findChildViewById returns whatever type the variable asks for. A view that exists but has
      // a different class fails here with a ClassCastException rather than with the missing-view
      // exception.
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

      // Reached only when all twenty-seven lookups succeeded. This cast is the point where a root
      // that is not a CoordinatorLayout fails.
      return new ActivityShopInfo1Binding((CoordinatorLayout) rootView, album, appbar,
          collapsingToolbar, ivArticleIntroduce, ivBack, ivShop, llAlbumAuction, realTime,
          rlArticleIntroduce, rlAttention, rlTitle, single, tabInfo, toolbar, tvAlbum,
          tvArticleIntroduce, tvArtist, tvAttention, tvComPer, tvRealTime, tvSearch, tvShare,
          tvSingle, tvTitle, tvTopShopName, viewPager, viewTop);
    }
    // Converts the numeric id into its full resource name, so the error identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
