/*
 * Gives typed access to the twenty-nine views that the activity_album_manager layout must contain
 * under a LinearLayout root. These include a DrawerLayout, an EditText, eight ToggleButtons, a
 * RecyclerView and several app-specific widgets. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks each id in a fixed sequence and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first one absent. Every
 * field is final and assigned once in the private constructor.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityAlbumManagerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every public field below was found somewhere
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawerLayout;

  /**
   * Found under the root, not the root itself, since the root is cast to LinearLayout; getRoot
   * therefore returns the LinearLayout that contains this drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSfsp;

  @NonNull
  public final LinearLayout llSxzt;

  @NonNull
  public final LinearLayout llYz;

  /**
   * This is the first of eight ToggleButton fields. Each keeps its own checked state, and nothing
   * in this class links them, so any rule about which may be checked together must be kept by the
   * code using the binding.
   */
  @NonNull
  public final ToggleButton rbDsh;

  @NonNull
  public final ToggleButton rbPmz;

  @NonNull
  public final ToggleButton rbTg;

  @NonNull
  public final ToggleButton rbWsx;

  @NonNull
  public final ToggleButton rbWtg;

  @NonNull
  public final ToggleButton rbYjs;

  @NonNull
  public final ToggleButton rbYsx;

  @NonNull
  public final ToggleButton rbYz;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvPmzt;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShzt;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSxzt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor. Its twenty-nine view parameters must stay in the same order
   * as the arguments at the end of bind: runs of same-typed parameters, such as the ToggleButtons
   * and TextViews, would still compile after a swap but wire the wrong views.
   */
  private ActivityAlbumManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDrawerLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSfsp, @NonNull LinearLayout llSxzt, @NonNull LinearLayout llYz,
      @NonNull ToggleButton rbDsh, @NonNull ToggleButton rbPmz, @NonNull ToggleButton rbTg,
      @NonNull ToggleButton rbWsx, @NonNull ToggleButton rbWtg, @NonNull ToggleButton rbYjs,
      @NonNull ToggleButton rbYsx, @NonNull ToggleButton rbYz, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StickyScrollView ssv, @NonNull MyIndicatorLayout tabInfo, @NonNull TextView tvCreate,
      @NonNull TextView tvFiltration, @NonNull TextView tvPmzt, @NonNull TextView tvReset,
      @NonNull TextView tvShzt, @NonNull TextView tvSure, @NonNull TextView tvSxzt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDrawerLayout = clDrawerLayout;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSfsp = llSfsp;
    this.llSxzt = llSxzt;
    this.llYz = llYz;
    this.rbDsh = rbDsh;
    this.rbPmz = rbPmz;
    this.rbTg = rbTg;
    this.rbWsx = rbWsx;
    this.rbWtg = rbWtg;
    this.rbYjs = rbYjs;
    this.rbYsx = rbYsx;
    this.rbYz = rbYz;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tabInfo = tabInfo;
    this.tvCreate = tvCreate;
    this.tvFiltration = tvFiltration;
    this.tvPmzt = tvPmzt;
    this.tvReset = tvReset;
    this.tvShzt = tvShzt;
    this.tvSure = tvSure;
    this.tvSxzt = tvSxzt;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attaching, so the root is
   * returned detached.
   */
  @NonNull
  public static ActivityAlbumManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the parent only supplies layout params. The root
    // is added below when attachToParent is true, and parent must then be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_album_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may have been added to parent, so a missing view throws while the
    // root is already attached.
    return bind(root);
  }

  /**
   * The result of each ViewBindings.findChildViewById call is assigned to a typed local. A view
   * present under the id but of a different class throws ClassCastException at that assignment
   * instead of producing the missing-view message.
   */
  @NonNull
  public static ActivityAlbumManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run from top to bottom, and the first null decides the reported id. For example,
      // if both et_input and tv_title are absent, the search stops at et_input, three steps in,
      // and tv_title is never checked.
      id = R.id.cl_drawer_layout;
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

      id = R.id.rb_wsx;
      ToggleButton rbWsx = ViewBindings.findChildViewById(rootView, id);
      if (rbWsx == null) {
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

      id = R.id.rb_ysx;
      ToggleButton rbYsx = ViewBindings.findChildViewById(rootView, id);
      if (rbYsx == null) {
        break missingId;
      }

      id = R.id.rb_yz;
      ToggleButton rbYz = ViewBindings.findChildViewById(rootView, id);
      if (rbYz == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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
      // MyIndicatorLayout and StickyScrollView are app classes, so the layout must declare those
      // classes or subclasses of them under these ids for the typed assignments to succeed.
      MyIndicatorLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_filtration;
      TextView tvFiltration = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltration == null) {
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

      id = R.id.tv_sxzt;
      TextView tvSxzt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxzt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The root must really be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityAlbumManagerBinding((LinearLayout) rootView, clDrawerLayout, drawerLayout,
          etInput, ivBack, ivSearch, llSfsp, llSxzt, llYz, rbDsh, rbPmz, rbTg, rbWsx, rbWtg,
          rbYjs, rbYsx, rbYz, rlTitle, rvContent, srlRefresh, ssv, tabInfo, tvCreate, tvFiltration,
          tvPmzt, tvReset, tvShzt, tvSure, tvSxzt, tvTitle);
    }
    // Control gets here only through a break, so id is still the first required view that was not
    // found. getResourceName turns it into a full name, for example com.pelsalor.app:id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so callers that want to
    // handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
