/*
 * Holds direct references to the views of the item_supply_manager_my layout, so callers read
 * fields instead of repeating id lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind finds each of the fifteen required children by id and, only when every one is
 * found, hands them to the private constructor. A single missing view makes bind throw instead of
 * returning a partial object, so every public field of a returned instance is non-null and, being
 * final, never changes afterwards.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemSupplyManagerMyBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts whatever view it receives
   * to ConstraintLayout, so a root of any other type fails with a ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvCanPreview;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateCount;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * arguments is null before calling here.
   */
  private ItemSupplyManagerMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuction, @NonNull LinearLayout ll, @NonNull TextView tvAuctionName,
      @NonNull TextView tvCanPreview, @NonNull TextView tvCanUse, @NonNull TextView tvClassify,
      @NonNull TextView tvDelete, @NonNull TextView tvNumber, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvOnlineState, @NonNull TextView tvPrice,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
    this.ll = ll;
    this.tvAuctionName = tvAuctionName;
    this.tvCanPreview = tvCanPreview;
    this.tvCanUse = tvCanUse;
    this.tvClassify = tvClassify;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvOnlineState = tvOnlineState;
    this.tvPrice = tvPrice;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCount = tvUpdateCount;
    this.viewLine = viewLine;
  }

  /**
   * Returns the exact view given to bind, the ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the root's
   * layout_ attributes get no parent to resolve against and the root stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemSupplyManagerMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater while attachment is refused, which lets the root receive
   * layout params suited to that parent without being added yet; attaching is then done explicitly
   * below. A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemSupplyManagerMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supply_manager_my, parent, false);
    if (attachToParent) {
      // Adding happens before bind, but bind only searches beneath root, so being attached does
      // not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being looked up, so leaving the labeled block early leaves it set to
   * the first view that was not found.
   */
  @NonNull
  public static ItemSupplyManagerMyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the error code after this block; the return inside it is
    // reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so later ids are never checked
      // and only one missing view is reported per call.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_can_preview;
      TextView tvCanPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCanPreview == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_count;
      TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSupplyManagerMyBinding((ConstraintLayout) rootView, ivAuction, ll,
          tvAuctionName, tvCanPreview, tvCanUse, tvClassify, tvDelete, tvNumber, tvOffline,
          tvOnline, tvOnlineState, tvPrice, tvUpdate, tvUpdateCount, viewLine);
    }
    // getResourceName turns the numeric id into a readable name; for a layout lacking tv_price,
    // the first eleven lookups succeed, the twelfth breaks out, and the message ends in
    // :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, so code
    // catching failures around bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
