/*
 * Inflates the activity_single_auction_setting layout and exposes its LinearLayout root plus 21
 * typed child views, including four EditTexts, through final fields. Both inflate overloads lead
 * to bind, which resolves every id before the private constructor runs, so each public field is
 * non-null once an instance exists. Fields are set only in the constructor and no other state is
 * kept. A tree lacking any of the 21 ids, or one with a root that is not a LinearLayout, makes
 * bind throw instead of returning.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Each instance is tied to one inflated tree; binding the same root twice yields two objects that
 * point at the same views.
 */
public final class ActivitySingleAuctionSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepositPrice;

  @NonNull
  public final EditText etInitPrice;

  @NonNull
  public final EditText etInputReservePrice;

  @NonNull
  public final EditText etStepPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndTimeLine;

  @NonNull
  public final ImageView ivInputReservePrice;

  @NonNull
  public final ImageView ivReservePrice;

  @NonNull
  public final ImageView ivStartTimeLine;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llInputReservePrice;

  @NonNull
  public final LinearLayout llReservePrice;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuctionWay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveApply;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can build an instance, after it has confirmed that each of the 21
   * child views exists; the body stores each reference unchanged.
   */
  private ActivitySingleAuctionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepositPrice, @NonNull EditText etInitPrice,
      @NonNull EditText etInputReservePrice, @NonNull EditText etStepPrice,
      @NonNull ImageView ivBack, @NonNull ImageView ivEndTimeLine,
      @NonNull ImageView ivInputReservePrice, @NonNull ImageView ivReservePrice,
      @NonNull ImageView ivStartTimeLine, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llInputReservePrice, @NonNull LinearLayout llReservePrice,
      @NonNull LinearLayout llStartTime, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAuctionWay, @NonNull TextView tvEndTime,
      @NonNull TextView tvReservePrice, @NonNull TextView tvSave, @NonNull TextView tvSaveApply,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDepositPrice = etDepositPrice;
    this.etInitPrice = etInitPrice;
    this.etInputReservePrice = etInputReservePrice;
    this.etStepPrice = etStepPrice;
    this.ivBack = ivBack;
    this.ivEndTimeLine = ivEndTimeLine;
    this.ivInputReservePrice = ivInputReservePrice;
    this.ivReservePrice = ivReservePrice;
    this.ivStartTimeLine = ivStartTimeLine;
    this.llEndTime = llEndTime;
    this.llInputReservePrice = llInputReservePrice;
    this.llReservePrice = llReservePrice;
    this.llStartTime = llStartTime;
    this.rlTitle = rlTitle;
    this.tvAuctionWay = tvAuctionWay;
    this.tvEndTime = tvEndTime;
    this.tvReservePrice = tvReservePrice;
    this.tvSave = tvSave;
    this.tvSaveApply = tvSaveApply;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the view handed to bind, which is the layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no parent layout
   * params until the caller attaches it.
   */
  @NonNull
  public static ActivitySingleAuctionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so that LayoutInflater returns the layout root itself;
   * attaching happens afterwards, and only when requested.
   */
  @NonNull
  public static ActivitySingleAuctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_auction_setting, parent, false);
    // Requires a non-null parent when attachToParent is true; the one-argument overload passes
    // false alongside its null parent, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 21 ids one after another in a fixed order and gives up at the first absent one, so
   * only that first missing id is reported even if several are absent.
   */
  @NonNull
  public static ActivitySingleAuctionSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Control only falls out of this block through a break, since its final statement returns; id
    // then names the lookup that failed.
    missingId: {
      id = R.id.et_deposit_price;
      // Yields null when no view below the root has this id; a view of the same id but an
      // unrelated class would fail when assigned, not at this null check.
      EditText etDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDepositPrice == null) {
        break missingId;
      }

      id = R.id.et_init_price;
      EditText etInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInitPrice == null) {
        break missingId;
      }

      id = R.id.et_input_reserve_price;
      EditText etInputReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (etInputReservePrice == null) {
        break missingId;
      }

      id = R.id.et_step_price;
      EditText etStepPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStepPrice == null) {
        break missingId;
      }

      // R.id.iv_back is one shared integer also used by other layouts; lookups stay correct
      // because the search runs only inside this root's tree.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_time_line;
      ImageView ivEndTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_input_reserve_price;
      ImageView ivInputReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivInputReservePrice == null) {
        break missingId;
      }

      id = R.id.iv_reserve_price;
      ImageView ivReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivReservePrice == null) {
        break missingId;
      }

      id = R.id.iv_start_time_line;
      ImageView ivStartTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_input_reserve_price;
      LinearLayout llInputReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (llInputReservePrice == null) {
        break missingId;
      }

      id = R.id.ll_reserve_price;
      LinearLayout llReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (llReservePrice == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_way;
      TextView tvAuctionWay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionWay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_apply;
      TextView tvSaveApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveApply == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a tree whose outermost view is another class throws
      // ClassCastException here even with all children present.
      return new ActivitySingleAuctionSettingBinding((LinearLayout) rootView, etDepositPrice,
          etInitPrice, etInputReservePrice, etStepPrice, ivBack, ivEndTimeLine,
          ivInputReservePrice, ivReservePrice, ivStartTimeLine, llEndTime, llInputReservePrice,
          llReservePrice, llStartTime, rlTitle, tvAuctionWay, tvEndTime, tvReservePrice, tvSave,
          tvSaveApply, tvStartTime, tvTitle);
    }
    // Converts the failing id into its package:type/entry name; if tv_save_apply, the 19th lookup,
    // is absent, the 18 views found before it are discarded and the message ends in
    // id/tv_save_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure points at the
    // exact id missing from this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
