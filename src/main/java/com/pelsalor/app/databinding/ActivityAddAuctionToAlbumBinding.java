/*
 * Holds direct references to the views of the activity_add_auction_to_album layout: a LinearLayout
 * root with twenty required child views, covering a drawer, a search input, three lists, a refresh
 * layout, a sticky scroll view, an indicator layout, two toggle buttons and several text views.
 * inflate builds the view tree and passes its root to bind. bind checks each of the twenty ids in
 * a fixed order and either returns a binding holding them all or throws an exception naming the
 * first one it could not find.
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

public final class ActivityAddAuctionToAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The drawer and this constraint layout are looked up separately; bind needs both to exist among
   * the root's descendants.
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
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSonClassify;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * App-specific widget types; the generic lookup is cast to these classes on assignment, so a
   * layout declaring a different class under the same id throws ClassCastException in bind.
   */
  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final MyIndicatorLayout tabInfo;

  /**
   * Two separate ToggleButtons; each is bound on its own, and nothing in this class links their
   * checked states.
   */
  @NonNull
  public final ToggleButton tbNo;

  @NonNull
  public final ToggleButton tbYes;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSonClassify;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSxzt;

  /**
   * Called only from bind, once every lookup has succeeded, so none of the twenty stored views is
   * null.
   */
  private ActivityAddAuctionToAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDrawerLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSonClassify,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv,
      @NonNull MyIndicatorLayout tabInfo, @NonNull ToggleButton tbNo, @NonNull ToggleButton tbYes,
      @NonNull TextView tvClassify, @NonNull TextView tvFiltration, @NonNull TextView tvReset,
      @NonNull TextView tvSonClassify, @NonNull TextView tvSure, @NonNull TextView tvSxzt) {
    this.rootView = rootView;
    this.clDrawerLayout = clDrawerLayout;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.rvClassify = rvClassify;
    this.rvContent = rvContent;
    this.rvSonClassify = rvSonClassify;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tabInfo = tabInfo;
    this.tbNo = tbNo;
    this.tbYes = tbYes;
    this.tvClassify = tvClassify;
    this.tvFiltration = tvFiltration;
    this.tvReset = tvReset;
    this.tvSonClassify = tvSonClassify;
    this.tvSure = tvSure;
    this.tvSxzt = tvSxzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAuctionToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAuctionToAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root, then attaches by hand; passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_auction_to_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAuctionToAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each of the twenty lookups, so a break leaves the first missing view's
      // id; a layout lacking only tv_sure fails naming tv_sure after nineteen successful lookups.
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_son_classify;
      RecyclerView rvSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvSonClassify == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The lookup searches the root's descendants for this id; the cast to StickyScrollView
      // happens on assignment.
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

      id = R.id.tb_no;
      ToggleButton tbNo = ViewBindings.findChildViewById(rootView, id);
      if (tbNo == null) {
        break missingId;
      }

      id = R.id.tb_yes;
      ToggleButton tbYes = ViewBindings.findChildViewById(rootView, id);
      if (tbYes == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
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

      id = R.id.tv_son_classify;
      TextView tvSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvSonClassify == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Last required view; passing this check means every lookup succeeded and the binding can be
      // built.
      id = R.id.tv_sxzt;
      TextView tvSxzt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxzt == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; argument order must match the constructor's twenty
      // view parameters.
      return new ActivityAddAuctionToAlbumBinding((LinearLayout) rootView, clDrawerLayout,
          drawerLayout, etInput, ivBack, ivSearch, rlTitle, rvClassify, rvContent, rvSonClassify,
          srlRefresh, ssv, tabInfo, tbNo, tbYes, tvClassify, tvFiltration, tvReset, tvSonClassify,
          tvSure, tvSxzt);
    }
    // Converts the stored id into its package:id/name form so the exception text shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
