/*
 * Inflates the activity_single_auction_manager layout and hands out typed, final references to its
 * root and to 33 of its child views, so callers reach them through fields instead of repeated id
 * lookups. Both inflate overloads lead into bind, which looks up every required id under the given
 * root and only then calls the private constructor, so an instance never exists with a missing
 * view. The fields are assigned once and never change, and the object keeps no other state. bind
 * needs a view tree whose root is a LinearLayout and which holds each of the 33 ids; otherwise it
 * throws.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

/**
 * An instance holds strong references to the whole bound view tree, so keeping the binding keeps
 * those views alive for as long as the binding is reachable.
 */
public final class ActivitySingleAuctionManagerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawerLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed only as View, so callers must cast before using any subclass method; bind accepts a view
   * of any class under this id.
   */
  @NonNull
  public final View llSearch1;

  @NonNull
  public final LinearLayout llSfsp;

  @NonNull
  public final LinearLayout llSxzt;

  @NonNull
  public final ConstraintLayout llTopView;

  @NonNull
  public final LinearLayout llYz;

  @NonNull
  public final ToggleButton rbDsh;

  @NonNull
  public final ToggleButton rbOffline;

  @NonNull
  public final ToggleButton rbOnline;

  @NonNull
  public final ToggleButton rbPmz;

  @NonNull
  public final ToggleButton rbTg;

  @NonNull
  public final ToggleButton rbWtg;

  @NonNull
  public final ToggleButton rbYjs;

  @NonNull
  public final ToggleButton rbYz;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTypSon;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPmzt;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShzt;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body only stores each reference in its matching field.
   */
  private ActivitySingleAuctionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDrawerLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull View llSearch1, @NonNull LinearLayout llSfsp, @NonNull LinearLayout llSxzt,
      @NonNull ConstraintLayout llTopView, @NonNull LinearLayout llYz, @NonNull ToggleButton rbDsh,
      @NonNull ToggleButton rbOffline, @NonNull ToggleButton rbOnline, @NonNull ToggleButton rbPmz,
      @NonNull ToggleButton rbTg, @NonNull ToggleButton rbWtg, @NonNull ToggleButton rbYjs,
      @NonNull ToggleButton rbYz, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTypSon,
      @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StickyScrollView ssv, @NonNull MyIndicatorLayout tabInfo,
      @NonNull TextView tvFiltration, @NonNull TextView tvOnlineStatus, @NonNull TextView tvPmzt,
      @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvShzt,
      @NonNull TextView tvSure, @NonNull TextView tvType, @NonNull TextView tvTypeSon) {
    this.rootView = rootView;
    this.clDrawerLayout = clDrawerLayout;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearch1 = llSearch1;
    this.llSfsp = llSfsp;
    this.llSxzt = llSxzt;
    this.llTopView = llTopView;
    this.llYz = llYz;
    this.rbDsh = rbDsh;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rbPmz = rbPmz;
    this.rbTg = rbTg;
    this.rbWtg = rbWtg;
    this.rbYjs = rbYjs;
    this.rbYz = rbYz;
    this.rvContent = rvContent;
    this.rvTypSon = rvTypSon;
    this.rvType = rvType;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tabInfo = tabInfo;
    this.tvFiltration = tvFiltration;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPmzt = tvPmzt;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvShzt = tvShzt;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvTypeSon = tvTypeSon;
  }

  /**
   * Returns exactly the view that was passed to bind, which after inflate is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and is not
   * added anywhere; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivitySingleAuctionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false so that parent only supplies layout params, then
   * adds the root by hand when asked; with attachToRoot true, LayoutInflater would return the
   * parent, and bind would then search from the wrong view.
   */
  @NonNull
  public static ActivitySingleAuctionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_auction_manager, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload pairs its
    // null parent with false, so this branch is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order and stops at the first absent one, so the order
   * only decides which id the error names. Also works on a view inflated elsewhere, as long as its
   * tree matches this layout.
   */
  @NonNull
  public static ActivitySingleAuctionManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The block cannot end normally because its last statement returns; reaching the code after it
    // therefore means a break fired, and id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.cl_drawer_layout;
      // findChildViewById searches below the root and yields null when no descendant has the id;
      // if two views share an id, the one the depth-first search meets first is bound.
      ConstraintLayout clDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDrawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search1;
      // Bound as a plain View, so any widget class carrying this id passes the check.
      View llSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch1 == null) {
        break missingId;
      }

      id = R.id.ll_sfsp;
      LinearLayout llSfsp = ViewBindings.findChildViewById(rootView, id);
      if (llSfsp == null) {
        break missingId;
      }

      id = R.id.ll_sxzt;
      LinearLayout llSxzt = ViewBindings.findChildViewById(rootView, id);
      if (llSxzt == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      ConstraintLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_yz;
      LinearLayout llYz = ViewBindings.findChildViewById(rootView, id);
      if (llYz == null) {
        break missingId;
      }

      id = R.id.rb_dsh;
      ToggleButton rbDsh = ViewBindings.findChildViewById(rootView, id);
      if (rbDsh == null) {
        break missingId;
      }

      id = R.id.rb_offline;
      ToggleButton rbOffline = ViewBindings.findChildViewById(rootView, id);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rb_online;
      ToggleButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rb_pmz;
      ToggleButton rbPmz = ViewBindings.findChildViewById(rootView, id);
      if (rbPmz == null) {
        break missingId;
      }

      id = R.id.rb_tg;
      ToggleButton rbTg = ViewBindings.findChildViewById(rootView, id);
      if (rbTg == null) {
        break missingId;
      }

      id = R.id.rb_wtg;
      ToggleButton rbWtg = ViewBindings.findChildViewById(rootView, id);
      if (rbWtg == null) {
        break missingId;
      }

      id = R.id.rb_yjs;
      ToggleButton rbYjs = ViewBindings.findChildViewById(rootView, id);
      if (rbYjs == null) {
        break missingId;
      }

      id = R.id.rb_yz;
      ToggleButton rbYz = ViewBindings.findChildViewById(rootView, id);
      if (rbYz == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_typ_son;
      RecyclerView rvTypSon = ViewBindings.findChildViewById(rootView, id);
      if (rvTypSon == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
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

      id = R.id.tab_info;
      MyIndicatorLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tv_filtration;
      TextView tvFiltration = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltration == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_pmzt;
      TextView tvPmzt = ViewBindings.findChildViewById(rootView, id);
      if (tvPmzt == null) {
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

      id = R.id.tv_shzt;
      TextView tvShzt = ViewBindings.findChildViewById(rootView, id);
      if (tvShzt == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_son;
      TextView tvTypeSon = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, after all 33 children were already found.
      return new ActivitySingleAuctionManagerBinding((LinearLayout) rootView, clDrawerLayout,
          drawerLayout, etInput, ivBack, ivSearch, llSearch1, llSfsp, llSxzt, llTopView, llYz,
          rbDsh, rbOffline, rbOnline, rbPmz, rbTg, rbWtg, rbYjs, rbYz, rvContent, rvTypSon, rvType,
          srlRefresh, ssv, tabInfo, tvFiltration, tvOnlineStatus, tvPmzt, tvReset, tvSearch, tvShzt,
          tvSure, tvType, tvTypeSon);
    }
    // Turns the numeric id into its full package:type/entry resource name, so a missing tv_reset,
    // the 28th lookup, is reported by a name ending in id/tv_reset rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a dedicated type, so a catch for
    // NullPointerException around the inflation also catches this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
