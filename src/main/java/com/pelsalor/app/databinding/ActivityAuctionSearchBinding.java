/*
 * Binds the views of the activity_auction_search layout to typed, final fields. Either inflate
 * overload builds the view tree from the layout resource, adds it to a parent if asked, and then
 * hands it to bind. bind looks up every required child by id and passes them all to the private
 * constructor. If any child is absent, bind throws a NullPointerException that names the first
 * missing id, so no half-filled binding is ever returned. getRoot then gives the caller the
 * LinearLayout at the top of the tree.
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

public final class ActivityAuctionSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot. bind casts the view
   * it receives to LinearLayout before storing it, so a layout with a different root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Its value comes from a
   * lookup in bind that aborts before construction if the view is absent, so no field of a built
   * binding is null.
   */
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
  public final LinearLayout llPayStatus;

  @NonNull
  public final LinearLayout llSfsp;

  @NonNull
  public final LinearLayout llSxzt;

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
  public final ToggleButton rbWfk;

  @NonNull
  public final ToggleButton rbWtg;

  @NonNull
  public final ToggleButton rbYfk;

  @NonNull
  public final ToggleButton rbYjs;

  @NonNull
  public final ToggleButton rbYz;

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
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPmzt;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShzt;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSon;

  /**
   * The constructor is private, so bind is the only way to build an instance. The parameter order
   * must match the call at the end of bind. Many parameters share a type (ten ToggleButtons, nine
   * TextViews), so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityAuctionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDrawerLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llPayStatus, @NonNull LinearLayout llSfsp,
      @NonNull LinearLayout llSxzt, @NonNull LinearLayout llYz, @NonNull ToggleButton rbDsh,
      @NonNull ToggleButton rbOffline, @NonNull ToggleButton rbOnline, @NonNull ToggleButton rbPmz,
      @NonNull ToggleButton rbTg, @NonNull ToggleButton rbWfk, @NonNull ToggleButton rbWtg,
      @NonNull ToggleButton rbYfk, @NonNull ToggleButton rbYjs, @NonNull ToggleButton rbYz,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTypSon, @NonNull RecyclerView rvType,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv,
      @NonNull MyIndicatorLayout tabInfo, @NonNull TextView tvFiltration,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvPayStatus, @NonNull TextView tvPmzt,
      @NonNull TextView tvReset, @NonNull TextView tvShzt, @NonNull TextView tvSure,
      @NonNull TextView tvType, @NonNull TextView tvTypeSon) {
    this.rootView = rootView;
    this.clDrawerLayout = clDrawerLayout;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llPayStatus = llPayStatus;
    this.llSfsp = llSfsp;
    this.llSxzt = llSxzt;
    this.llYz = llYz;
    this.rbDsh = rbDsh;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rbPmz = rbPmz;
    this.rbTg = rbTg;
    this.rbWfk = rbWfk;
    this.rbWtg = rbWtg;
    this.rbYfk = rbYfk;
    this.rbYjs = rbYjs;
    this.rbYz = rbYz;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvTypSon = rvTypSon;
    this.rvType = rvType;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tabInfo = tabInfo;
    this.tvFiltration = tvFiltration;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvPmzt = tvPmzt;
    this.tvReset = tvReset;
    this.tvShzt = tvShzt;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvTypeSon = tvTypeSon;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no parent, and the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityAuctionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent still supplies
    // layout parameters for the root. Attaching separately below means bind receives the layout's
    // own root, because inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_auction_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step. If bind throws here, a root added just above stays in
    // the parent.
    return bind(root);
  }

  /**
   * Searches rootView for 35 required children in a fixed order and constructs the binding only
   * when every one is found.
   */
  @NonNull
  public static ActivityAuctionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling through to the return inside this labeled block is the only success path. Each
    // failed lookup breaks out with id still holding the id that was not found, and the error code
    // after the block uses that id.
    missingId: {
      // id is assigned before each lookup rather than after it, so a break leaves id pointing at
      // the view that was being searched for.
      id = R.id.cl_drawer_layout;
      // findChildViewById searches below rootView. Its result is cast to the local's declared
      // type, so a view that has this id but a different class fails with ClassCastException
      // instead of null.
      ConstraintLayout clDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and skips the remaining lookups, so a call reports only
      // one missing id even when several are absent.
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

      id = R.id.ll_pay_status;
      LinearLayout llPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPayStatus == null) {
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

      id = R.id.rb_wfk;
      ToggleButton rbWfk = ViewBindings.findChildViewById(rootView, id);
      if (rbWfk == null) {
        break missingId;
      }

      id = R.id.rb_wtg;
      ToggleButton rbWtg = ViewBindings.findChildViewById(rootView, id);
      if (rbWtg == null) {
        break missingId;
      }

      id = R.id.rb_yfk;
      ToggleButton rbYfk = ViewBindings.findChildViewById(rootView, id);
      if (rbYfk == null) {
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

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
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

      // Reached only after all 35 lookups succeeded, so every argument satisfies the constructor's
      // @NonNull parameters.
      return new ActivityAuctionSearchBinding((LinearLayout) rootView, clDrawerLayout, drawerLayout,
          etInput, ivBack, ivSearch, llPayStatus, llSfsp, llSxzt, llYz, rbDsh, rbOffline, rbOnline,
          rbPmz, rbTg, rbWfk, rbWtg, rbYfk, rbYjs, rbYz, rlTitle, rvContent, rvTypSon, rvType,
          srlRefresh, ssv, tabInfo, tvFiltration, tvOnlineStatus, tvPayStatus, tvPmzt, tvReset,
          tvShzt, tvSure, tvType, tvTypeSon);
    }
    // Example: if cl_drawer_layout and drawer_layout are found but et_input is not, the third
    // check breaks with id equal to R.id.et_input. getResourceName turns that into a name of the
    // form package:id/et_input for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end by calling bind, so this exception also propagates out of
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
