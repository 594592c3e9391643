/*
 * Binds the views of the activity_auction_manager layout to typed final fields so callers can
 * reach them without their own lookups. Callers go through inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or call bind directly on a tree they
 * already hold. bind looks up every required id under that root in a fixed order. It then either
 * builds the binding from the results or throws an exception naming the first id it could not
 * find. Instances hold only these final references and do not change after construction.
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

public final class ActivityAuctionManagerBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and reached through getRoot; it is typed
   * LinearLayout because bind casts the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one view from the layout and is never null, since bind only
   * constructs a binding after every lookup has returned a view.
   */
  @NonNull
  public final ToggleButton btnCg;

  @NonNull
  public final ToggleButton btnYkc;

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

  @NonNull
  public final ToggleButton rbWsp;

  @NonNull
  public final ToggleButton rbYsp;

  @NonNull
  public final RelativeLayout rlTitle;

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
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSfpg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSon;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate;
   * it stores each view as given and does no checking of its own.
   */
  private ActivityAuctionManagerBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton btnCg,
      @NonNull ToggleButton btnYkc, @NonNull ConstraintLayout clDrawerLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ToggleButton rbWsp, @NonNull ToggleButton rbYsp,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTypSon, @NonNull RecyclerView rvType,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv,
      @NonNull MyIndicatorLayout tabInfo, @NonNull TextView tvAdd, @NonNull TextView tvFiltration,
      @NonNull TextView tvReset, @NonNull TextView tvSfpg, @NonNull TextView tvStatus,
      @NonNull TextView tvSure, @NonNull TextView tvType, @NonNull TextView tvTypeSon) {
    this.rootView = rootView;
    this.btnCg = btnCg;
    this.btnYkc = btnYkc;
    this.clDrawerLayout = clDrawerLayout;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rbWsp = rbWsp;
    this.rbYsp = rbYsp;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvTypSon = rvTypSon;
    this.rvType = rvType;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tabInfo = tabInfo;
    this.tvAdd = tvAdd;
    this.tvFiltration = tvFiltration;
    this.tvReset = tvReset;
    this.tvSfpg = tvSfpg;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvTypeSon = tvTypeSon;
  }

  /**
   * Returns the exact view object that was passed to bind, so adding it to a container places the
   * whole layout at once.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated detached, and no container supplies
   * layout parameters for its root.
   */
  @NonNull
  public static ActivityAuctionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when non-null, only lends layout
    // parameters for the root. Attaching is done separately below so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_auction_manager, parent, false);
    // Passing true requires a non-null parent; with a null parent this line dereferences null and
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView contains every view the layout declares and wraps them all. It works on
   * any already inflated tree of this layout, not only one produced by inflate.
   */
  @NonNull
  public static ActivityAuctionManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in declaration order and stop at the first missing view, so only that id is
    // reported even if several are absent. For example, if btn_cg is found but btn_ykc is not, id
    // is left at R.id.btn_ykc and no later ids are searched.
    missingId: {
      id = R.id.btn_cg;
      ToggleButton btnCg = ViewBindings.findChildViewById(rootView, id);
      if (btnCg == null) {
        break missingId;
      }

      id = R.id.btn_ykc;
      ToggleButton btnYkc = ViewBindings.findChildViewById(rootView, id);
      if (btnYkc == null) {
        break missingId;
      }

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

      id = R.id.rb_wsp;
      ToggleButton rbWsp = ViewBindings.findChildViewById(rootView, id);
      if (rbWsp == null) {
        break missingId;
      }

      id = R.id.rb_ysp;
      ToggleButton rbYsp = ViewBindings.findChildViewById(rootView, id);
      if (rbYsp == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_filtration;
      TextView tvFiltration = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltration == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sfpg;
      TextView tvSfpg = ViewBindings.findChildViewById(rootView, id);
      if (tvSfpg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only once all 24 lookups have returned a view. The cast then requires rootView
      // itself to be a LinearLayout; otherwise it throws ClassCastException rather than the
      // missing-view error below.
      return new ActivityAuctionManagerBinding((LinearLayout) rootView, btnCg, btnYkc,
          clDrawerLayout, drawerLayout, etInput, ivBack, ivSearch, rbWsp, rbYsp, rlTitle,
          rvContent, rvTypSon, rvType, srlRefresh, ssv, tabInfo, tvAdd, tvFiltration, tvReset,
          tvSfpg, tvStatus, tvSure, tvType, tvTypeSon);
    }
    // getResourceName turns the numeric id into its full resource name, which includes the type
    // and entry such as id/btn_ykc, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding;
    // the exception propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
