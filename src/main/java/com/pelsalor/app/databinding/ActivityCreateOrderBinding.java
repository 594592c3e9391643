/*
 * Gives typed access to the views of the create-order screen layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up twenty-three
 * required views by ID and hands them to the private constructor. bind can also be called directly
 * on a tree that is already inflated. The binding holds nothing but these final view references,
 * read through getRoot and the public fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

/**
 * Instances come only from bind, so once a binding is returned every public view field is set and
 * non-null.
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAuction;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderCommit;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's lookups are the only way in; arguments are stored as given with no further
   * checks.
   */
  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseNotice, @NonNull LinearLayout llNotice,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlAuction,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAddress,
      @NonNull RecyclerView rvAuction, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StickyScrollView ssv, @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvCount, @NonNull TextView tvCountLeft,
      @NonNull TextView tvCountRight, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvOrderCommit, @NonNull TextView tvPriceAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCloseNotice = ivCloseNotice;
    this.llNotice = llNotice;
    this.rlAddress = rlAddress;
    this.rlAuction = rlAuction;
    this.rlTitle = rlTitle;
    this.rvAddress = rvAddress;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCount = tvCount;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvOrderCommit = tvOrderCommit;
    this.tvPriceAll = tvPriceAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind received, which is the layout root and not any parent it
   * was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the caller must
   * attach it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params that suit it. false keeps inflate from
    // attaching, so it returns the layout root itself rather than parent, and that root is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_create_order, or of a tree with the same IDs and a
   * LinearLayout root.
   */
  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each successful lookup falls through to the next. break skips the return and goes to the
    // throw below, with id still holding the ID just tried. Checks run in field order, so if both
    // iv_back and tv_title are missing, only iv_back is reported.
    missingId: {
      id = R.id.cl_address;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is cast to the local's declared type, so a view with this ID but another class
      // throws ClassCastException instead of taking the missing path.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_notice;
      ImageView ivCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_auction;
      RelativeLayout rlAuction = ViewBindings.findChildViewById(rootView, id);
      if (rlAuction == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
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

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_commit;
      TextView tvOrderCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommit == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast throws
      // ClassCastException unless the layout root is a LinearLayout.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, clAddress, ivArrow, ivBack,
          ivCloseNotice, llNotice, rlAddress, rlAuction, rlTitle, rvAddress, rvAuction, srlRefresh,
          ssv, tvAddAddress, tvAddress, tvChangeAddress, tvCount, tvCountLeft, tvCountRight, tvName,
          tvNotice, tvOrderCommit, tvPriceAll, tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, for example one ending in id/cl_address, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
