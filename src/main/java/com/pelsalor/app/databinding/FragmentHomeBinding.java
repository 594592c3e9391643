/*
 * Binds the views of the fragment_home layout, including a nested header layout, to typed fields
 * of one holder. Callers use inflate to create the view tree, or bind to wrap one that already
 * exists. bind resolves each required view by id in a fixed order. It delegates the included
 * header to FragmentHome1HeaderBinding.bind, whose result is stored as a child binding. A missing
 * view anywhere in this tree aborts binding with an exception rather than leaving a field null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.pelsalor.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ClassicsHeader chv;

  @NonNull
  public final ConstraintLayout clvHomeSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivChooseCity;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Holds a separate binding object for the included header rather than a plain view. Its own
   * fields reach the banner, flipper and text views inside that header.
   */
  @NonNull
  public final FragmentHome1HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as plain View, so the lookup below accepts any view class under this id.
   */
  @NonNull
  public final View llSearch1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final XTabLayout tabInfo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ClassicsHeader chv, @NonNull ConstraintLayout clvHomeSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivChooseCity,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSearch, @NonNull ImageView ivToTop,
      @NonNull FragmentHome1HeaderBinding layoutHeader, @NonNull LinearLayout llSearch,
      @NonNull View llSearch1, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull XTabLayout tabInfo, @NonNull TextView tvCity,
      @NonNull TextView tvInput, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chv = chv;
    this.clvHomeSearch = clvHomeSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.ivChooseCity = ivChooseCity;
    this.ivQrCode = ivQrCode;
    this.ivSearch = ivSearch;
    this.ivToTop = ivToTop;
    this.layoutHeader = layoutHeader;
    this.llSearch = llSearch;
    this.llSearch1 = llSearch1;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tabInfo = tabInfo;
    this.tvCity = tvCity;
    this.tvInput = tvInput;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. bind expects
    // that root, since it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the first missing view in
      // the order written here.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chv;
      ClassicsHeader chv = ViewBindings.findChildViewById(rootView, id);
      if (chv == null) {
        break missingId;
      }

      id = R.id.clv_home_search;
      ConstraintLayout clvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvHomeSearch == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_choose_city;
      ImageView ivChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCity == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The header is first found as a plain view. A null result is reported with the
      // layout_header id like any other missing view.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Nested bind searches only inside the header view and throws its own exception if one of
      // the header's children is missing. That exception leaves this method directly, so its
      // message names the header child's id, not layout_header. The header root must also be a
      // ConstraintLayout, or that bind fails on its cast.
      FragmentHome1HeaderBinding binding_layoutHeader = FragmentHome1HeaderBinding.bind(layoutHeader);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search1;
      View llSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch1 == null) {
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

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tab_info;
      XTabLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed and the header binding was built. The cast
      // requires the fragment_home root to be a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbar, chv, clvHomeSearch,
          collapsingToolbar, ivChooseCity, ivQrCode, ivSearch, ivToTop, binding_layoutHeader,
          llSearch, llSearch1, rlTitle, rvList, srlRefresh, tabInfo, tvCity, tvInput, viewPager);
    }
    // Shared failure path: the leftover id is converted to its resource name and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
