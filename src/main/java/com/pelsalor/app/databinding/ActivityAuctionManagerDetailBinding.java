/*
 * Holds typed references to the views of the auction manager detail layout that bind looks up by
 * id, so an activity can reach them without repeated findViewById calls. Both inflate overloads
 * inflate R.layout.activity_auction_manager_detail and pass the root view to bind. bind resolves
 * each id below that root in a fixed order and hands every result to the private constructor. If
 * any id resolves to null, bind stops at that id and throws instead of building a partial object,
 * so every public field of a returned instance is non-null. Instances keep no other state, and all
 * fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

public final class ActivityAuctionManagerDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it was given to LinearLayout, so this is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Distinct from tvCanUse below. The two are bound from different ids, can_use and tv_can_use, so
   * setting text on one never changes the other.
   */
  @NonNull
  public final TextView canUse;

  /**
   * Typed as ConstraintLayout because bind assigns its lookup result to that type. If the layout
   * declared clv_auction as another view class, bind would fail with ClassCastException rather
   * than with its missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clvAuction;

  @NonNull
  public final ConstraintLayout clvAuctionSearch;

  /**
   * Bound from count, a separate id from tv_count, line_count and view_count, each of which has
   * its own field.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivBack;

  /**
   * The line* fields are declared as plain View, so only View members are available on them
   * without a cast. bind fills each one from the matching line_ id.
   */
  @NonNull
  public final View lineAuctionAuthor;

  @NonNull
  public final View lineAuctionCount;

  @NonNull
  public final View lineAuctionName;

  @NonNull
  public final View lineAuctionNumber;

  @NonNull
  public final View lineBidCount;

  @NonNull
  public final View lineClassify;

  @NonNull
  public final View lineCount;

  @NonNull
  public final View lineDepositPrice;

  @NonNull
  public final View lineDescription;

  @NonNull
  public final View lineFrom;

  @NonNull
  public final View lineInitPrice;

  @NonNull
  public final View lineLastPrice;

  @NonNull
  public final View lineOnlineStatus;

  @NonNull
  public final View lineReservePrice;

  /**
   * Bound from line_reserve_price1, an id of its own next to line_reserve_price. The trailing 1 is
   * part of the id, not an index into anything.
   */
  @NonNull
  public final View lineReservePrice1;

  @NonNull
  public final View lineSize;

  @NonNull
  public final View lineStatus;

  @NonNull
  public final View lineStepPrice;

  @NonNull
  public final View lineSummary;

  @NonNull
  public final View lineSupplyCount;

  @NonNull
  public final View lineSupplyPrice;

  @NonNull
  public final View lineTime;

  @NonNull
  public final View lineUpCount;

  /**
   * The three ll* fields are LinearLayout containers, and bind checks their type at assignment
   * like every other typed field.
   */
  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llSupply;

  /**
   * Bound from online_status, separate from line_online_status and view_online_status.
   */
  @NonNull
  public final TextView onlineStatus;

  /**
   * Bound from reserve_price, separate from tv_reserve_price and tv_reserve_price1, which each
   * have their own TextView field.
   */
  @NonNull
  public final TextView reservePrice;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's StickyScrollView, so the view at id ssv must be that class or a subclass of
   * it for bind's assignment to succeed.
   */
  @NonNull
  public final StickyScrollView ssv;

  /**
   * Bound from supply_count, separate from tv_supply_count; the same split holds for supplyPrice
   * and tvSupplyPrice below.
   */
  @NonNull
  public final TextView supplyCount;

  @NonNull
  public final TextView supplyPrice;

  /**
   * The tv* fields are TextView references. Any view whose class extends TextView also satisfies
   * bind's assignment, but only TextView members are visible through these fields.
   */
  @NonNull
  public final TextView tvAuctionCount;

  @NonNull
  public final TextView tvAuctionMine;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvConfirmStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvLastPrice;

  /**
   * Bound from tv_line_status, separate from both line_status and tv_status.
   */
  @NonNull
  public final TextView tvLineStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPmdd;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReservePrice;

  /**
   * Bound from tv_reserve_price1, next to tvReservePrice and reservePrice. Three different ids
   * feed these three fields.
   */
  @NonNull
  public final TextView tvReservePrice1;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStepPrice;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSupplyCount;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvThjs;

  @NonNull
  public final TextView tvThxx;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpCount;

  /**
   * Bound from up_count, separate from tv_up_count, line_up_count and view_up_count.
   */
  @NonNull
  public final TextView upCount;

  /**
   * view10, view101 and view102 are bound from the ids view_10, view_101 and view_102. The
   * underscore is dropped in the field name, so a search for the field name alone will not find
   * the layout id.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view101;

  @NonNull
  public final View view102;

  /**
   * Like the line* fields, the view* fields are plain View references, one per id.
   */
  @NonNull
  public final View viewAuctionAuthor;

  @NonNull
  public final View viewAuctionCount;

  @NonNull
  public final View viewAuctionName;

  @NonNull
  public final View viewAuctionNumber;

  @NonNull
  public final View viewBidCount;

  @NonNull
  public final View viewCanUse;

  @NonNull
  public final View viewClassify;

  @NonNull
  public final View viewConfirmStatus;

  @NonNull
  public final View viewCount;

  @NonNull
  public final View viewDepositPrice;

  @NonNull
  public final View viewFrom;

  @NonNull
  public final View viewInitPrice;

  @NonNull
  public final View viewLastPrice;

  @NonNull
  public final View viewOnlineStatus;

  @NonNull
  public final View viewPayStatus;

  @NonNull
  public final View viewRemark;

  @NonNull
  public final View viewReservePrice;

  @NonNull
  public final View viewReservePrice1;

  @NonNull
  public final View viewSize;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewStepPrice;

  @NonNull
  public final View viewSummary;

  @NonNull
  public final View viewSupplyCount;

  @NonNull
  public final View viewSupplyPrice;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewUpCount;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument list at the end of bind exactly: many neighbouring
   * parameters share the type View or TextView, so a swap would still compile but bind the wrong
   * view.
   */
  private ActivityAuctionManagerDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView canUse, @NonNull ConstraintLayout clvAuction,
      @NonNull ConstraintLayout clvAuctionSearch, @NonNull TextView count, @NonNull ImageView ivBack,
      @NonNull View lineAuctionAuthor, @NonNull View lineAuctionCount,
      @NonNull View lineAuctionName, @NonNull View lineAuctionNumber, @NonNull View lineBidCount,
      @NonNull View lineClassify, @NonNull View lineCount, @NonNull View lineDepositPrice,
      @NonNull View lineDescription, @NonNull View lineFrom, @NonNull View lineInitPrice,
      @NonNull View lineLastPrice, @NonNull View lineOnlineStatus, @NonNull View lineReservePrice,
      @NonNull View lineReservePrice1, @NonNull View lineSize, @NonNull View lineStatus,
      @NonNull View lineStepPrice, @NonNull View lineSummary, @NonNull View lineSupplyCount,
      @NonNull View lineSupplyPrice, @NonNull View lineTime, @NonNull View lineUpCount,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llOrderStatus,
      @NonNull LinearLayout llSupply, @NonNull TextView onlineStatus,
      @NonNull TextView reservePrice, @NonNull RelativeLayout rlTitle, @NonNull StickyScrollView ssv,
      @NonNull TextView supplyCount, @NonNull TextView supplyPrice, @NonNull TextView tvAuctionCount,
      @NonNull TextView tvAuctionMine, @NonNull TextView tvAuthor, @NonNull TextView tvBidCount,
      @NonNull TextView tvCanUse, @NonNull TextView tvClassify, @NonNull TextView tvConfirmStatus,
      @NonNull TextView tvCount, @NonNull TextView tvDepositPrice,
      @NonNull TextView tvDescription, @NonNull TextView tvFrom, @NonNull TextView tvInitPrice,
      @NonNull TextView tvLastPrice, @NonNull TextView tvLineStatus, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayState, @NonNull TextView tvPayStatus, @NonNull TextView tvPmdd,
      @NonNull TextView tvRemark, @NonNull TextView tvReservePrice,
      @NonNull TextView tvReservePrice1, @NonNull TextView tvSize, @NonNull TextView tvStatus,
      @NonNull TextView tvStepPrice, @NonNull TextView tvSummary, @NonNull TextView tvSupplyCount,
      @NonNull TextView tvSupplyPrice, @NonNull TextView tvThjs, @NonNull TextView tvThxx,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUpCount,
      @NonNull TextView upCount, @NonNull View view10, @NonNull View view101, @NonNull View view102,
      @NonNull View viewAuctionAuthor, @NonNull View viewAuctionCount,
      @NonNull View viewAuctionName, @NonNull View viewAuctionNumber, @NonNull View viewBidCount,
      @NonNull View viewCanUse, @NonNull View viewClassify, @NonNull View viewConfirmStatus,
      @NonNull View viewCount, @NonNull View viewDepositPrice, @NonNull View viewFrom,
      @NonNull View viewInitPrice, @NonNull View viewLastPrice, @NonNull View viewOnlineStatus,
      @NonNull View viewPayStatus, @NonNull View viewRemark, @NonNull View viewReservePrice,
      @NonNull View viewReservePrice1, @NonNull View viewSize, @NonNull View viewStatus,
      @NonNull View viewStepPrice, @NonNull View viewSummary, @NonNull View viewSupplyCount,
      @NonNull View viewSupplyPrice, @NonNull View viewTime, @NonNull View viewUpCount) {
    // Plain assignments with no checks or wrapping. Each field refers to the same view object bind
    // found in the inflated hierarchy.
    this.rootView = rootView;
    this.banner = banner;
    this.canUse = canUse;
    this.clvAuction = clvAuction;
    this.clvAuctionSearch = clvAuctionSearch;
    this.count = count;
    this.ivBack = ivBack;
    this.lineAuctionAuthor = lineAuctionAuthor;
    this.lineAuctionCount = lineAuctionCount;
    this.lineAuctionName = lineAuctionName;
    this.lineAuctionNumber = lineAuctionNumber;
    this.lineBidCount = lineBidCount;
    this.lineClassify = lineClassify;
    this.lineCount = lineCount;
    this.lineDepositPrice = lineDepositPrice;
    this.lineDescription = lineDescription;
    this.lineFrom = lineFrom;
    this.lineInitPrice = lineInitPrice;
    this.lineLastPrice = lineLastPrice;
    this.lineOnlineStatus = lineOnlineStatus;
    this.lineReservePrice = lineReservePrice;
    this.lineReservePrice1 = lineReservePrice1;
    this.lineSize = lineSize;
    this.lineStatus = lineStatus;
    this.lineStepPrice = lineStepPrice;
    this.lineSummary = lineSummary;
    this.lineSupplyCount = lineSupplyCount;
    this.lineSupplyPrice = lineSupplyPrice;
    this.lineTime = lineTime;
    this.lineUpCount = lineUpCount;
    this.llDescription = llDescription;
    this.llOrderStatus = llOrderStatus;
    this.llSupply = llSupply;
    this.onlineStatus = onlineStatus;
    this.reservePrice = reservePrice;
    this.rlTitle = rlTitle;
    this.ssv = ssv;
    this.supplyCount = supplyCount;
    this.supplyPrice = supplyPrice;
    this.tvAuctionCount = tvAuctionCount;
    this.tvAuctionMine = tvAuctionMine;
    this.tvAuthor = tvAuthor;
    this.tvBidCount = tvBidCount;
    this.tvCanUse = tvCanUse;
    this.tvClassify = tvClassify;
    this.tvConfirmStatus = tvConfirmStatus;
    this.tvCount = tvCount;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
    this.tvInitPrice = tvInitPrice;
    this.tvLastPrice = tvLastPrice;
    this.tvLineStatus = tvLineStatus;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayState = tvPayState;
    this.tvPayStatus = tvPayStatus;
    this.tvPmdd = tvPmdd;
    this.tvRemark = tvRemark;
    this.tvReservePrice = tvReservePrice;
    this.tvReservePrice1 = tvReservePrice1;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvStepPrice = tvStepPrice;
    this.tvSummary = tvSummary;
    this.tvSupplyCount = tvSupplyCount;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvThjs = tvThjs;
    this.tvThxx = tvThxx;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpCount = tvUpCount;
    this.upCount = upCount;
    this.view10 = view10;
    this.view101 = view101;
    this.view102 = view102;
    this.viewAuctionAuthor = viewAuctionAuthor;
    this.viewAuctionCount = viewAuctionCount;
    this.viewAuctionName = viewAuctionName;
    this.viewAuctionNumber = viewAuctionNumber;
    this.viewBidCount = viewBidCount;
    this.viewCanUse = viewCanUse;
    this.viewClassify = viewClassify;
    this.viewConfirmStatus = viewConfirmStatus;
    this.viewCount = viewCount;
    this.viewDepositPrice = viewDepositPrice;
    this.viewFrom = viewFrom;
    this.viewInitPrice = viewInitPrice;
    this.viewLastPrice = viewLastPrice;
    this.viewOnlineStatus = viewOnlineStatus;
    this.viewPayStatus = viewPayStatus;
    this.viewRemark = viewRemark;
    this.viewReservePrice = viewReservePrice;
    this.viewReservePrice1 = viewReservePrice1;
    this.viewSize = viewSize;
    this.viewStatus = viewStatus;
    this.viewStepPrice = viewStepPrice;
    this.viewSummary = viewSummary;
    this.viewSupplyCount = viewSupplyCount;
    this.viewSupplyPrice = viewSupplyPrice;
    this.viewTime = viewTime;
    this.viewUpCount = viewUpCount;
  }

  /**
   * Returns the stored root with the narrower type LinearLayout instead of the interface's View,
   * so callers get LinearLayout members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is inflated with no parent, so the
   * root element's layout parameters are not resolved against a parent, and the result is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAuctionManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent is dereferenced, so it
   * must be non-null in that case. When false, parent may be null and is used only to supply
   * layout parameters during inflation.
   */
  @NonNull
  public static ActivityAuctionManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches the view and
    // returns the inflated top view, not parent. Passing true would make inflate return parent,
    // which bind would then search and cast as if it were this layout's root.
    View root = inflater.inflate(R.layout.activity_auction_manager_detail, parent, false);
    if (attachToParent) {
      // Adding the view here instead of inside inflate keeps root pointing at the inflated view.
      // The view becomes a child of parent before bind runs, which does not change the lookups,
      // since they search below root.
      parent.addView(root);
    }
    // A missing id surfaces from bind as NullPointerException. When attachToParent was true, the
    // view has by then already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and resolves the ids in the order the fields
   * are declared; the first lookup that returns null ends the search. rootView must be a
   * LinearLayout, but that is checked by the cast only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAuctionManagerDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception below.
    int id;
    // The label names a plain block, not a loop. break missingId jumps past the return to the
    // lines after the block. The String missingId declared there lives in a different namespace
    // from this label, so the shared name does not clash.
    missingId: {
      // id is assigned before each lookup, so whichever lookup fails, id still holds that failing
      // id after the break. For example, if banner and can_use are found but clv_auction is
      // absent, the break at the clv_auction check leaves id equal to R.id.clv_auction, and the
      // exception names it.
      id = R.id.banner;
      // ViewBindings.findChildViewById searches below rootView, and its generic result is cast to
      // Banner at this assignment. A view of another class under this id throws ClassCastException
      // here instead of reaching the missing-view path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this id was found below rootView. The same check follows every
      // lookup so the constructor never receives null.
      if (banner == null) {
        break missingId;
      }

      id = R.id.can_use;
      TextView canUse = ViewBindings.findChildViewById(rootView, id);
      if (canUse == null) {
        break missingId;
      }

      id = R.id.clv_auction;
      ConstraintLayout clvAuction = ViewBindings.findChildViewById(rootView, id);
      if (clvAuction == null) {
        break missingId;
      }

      id = R.id.clv_auction_search;
      ConstraintLayout clvAuctionSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvAuctionSearch == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Only the id and the target type change from block to block. Adding a view means adding one
      // block here, plus a field, a constructor parameter and an argument at the end, all in
      // matching positions.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // line_ views are assigned to plain View, so no ClassCastException can arise for them; only
      // absence makes these lookups fail.
      id = R.id.line_auction_author;
      View lineAuctionAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lineAuctionAuthor == null) {
        break missingId;
      }

      id = R.id.line_auction_count;
      View lineAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (lineAuctionCount == null) {
        break missingId;
      }

      id = R.id.line_auction_name;
      View lineAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (lineAuctionName == null) {
        break missingId;
      }

      id = R.id.line_auction_number;
      View lineAuctionNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineAuctionNumber == null) {
        break missingId;
      }

      id = R.id.line_bid_count;
      View lineBidCount = ViewBindings.findChildViewById(rootView, id);
      if (lineBidCount == null) {
        break missingId;
      }

      id = R.id.line_classify;
      View lineClassify = ViewBindings.findChildViewById(rootView, id);
      if (lineClassify == null) {
        break missingId;
      }

      id = R.id.line_count;
      View lineCount = ViewBindings.findChildViewById(rootView, id);
      if (lineCount == null) {
        break missingId;
      }

      id = R.id.line_deposit_price;
      View lineDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineDepositPrice == null) {
        break missingId;
      }

      id = R.id.line_description;
      View lineDescription = ViewBindings.findChildViewById(rootView, id);
      if (lineDescription == null) {
        break missingId;
      }

      id = R.id.line_from;
      View lineFrom = ViewBindings.findChildViewById(rootView, id);
      if (lineFrom == null) {
        break missingId;
      }

      id = R.id.line_init_price;
      View lineInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineInitPrice == null) {
        break missingId;
      }

      id = R.id.line_last_price;
      View lineLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineLastPrice == null) {
        break missingId;
      }

      id = R.id.line_online_status;
      View lineOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineOnlineStatus == null) {
        break missingId;
      }

      id = R.id.line_reserve_price;
      View lineReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (lineReservePrice == null) {
        break missingId;
      }

      id = R.id.line_reserve_price1;
      View lineReservePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (lineReservePrice1 == null) {
        break missingId;
      }

      id = R.id.line_size;
      View lineSize = ViewBindings.findChildViewById(rootView, id);
      if (lineSize == null) {
        break missingId;
      }

      id = R.id.line_status;
      View lineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.line_step_price;
      View lineStepPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineStepPrice == null) {
        break missingId;
      }

      id = R.id.line_summary;
      View lineSummary = ViewBindings.findChildViewById(rootView, id);
      if (lineSummary == null) {
        break missingId;
      }

      id = R.id.line_supply_count;
      View lineSupplyCount = ViewBindings.findChildViewById(rootView, id);
      if (lineSupplyCount == null) {
        break missingId;
      }

      id = R.id.line_supply_price;
      View lineSupplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineSupplyPrice == null) {
        break missingId;
      }

      id = R.id.line_time;
      View lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.line_up_count;
      View lineUpCount = ViewBindings.findChildViewById(rootView, id);
      if (lineUpCount == null) {
        break missingId;
      }

      // The lookup result is cast to LinearLayout at this assignment. A different container class
      // under ll_description would fail here even though the id exists.
      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_supply;
      LinearLayout llSupply = ViewBindings.findChildViewById(rootView, id);
      if (llSupply == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.reserve_price;
      TextView reservePrice = ViewBindings.findChildViewById(rootView, id);
      if (reservePrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Requires the app's StickyScrollView at id ssv. A different scroll view class under that id
      // would pass the lookup but fail the cast.
      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.supply_count;
      TextView supplyCount = ViewBindings.findChildViewById(rootView, id);
      if (supplyCount == null) {
        break missingId;
      }

      id = R.id.supply_price;
      TextView supplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (supplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_auction_count;
      TextView tvAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCount == null) {
        break missingId;
      }

      id = R.id.tv_auction_mine;
      TextView tvAuctionMine = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionMine == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bid_count;
      TextView tvBidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCount == null) {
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

      id = R.id.tv_confirm_status;
      TextView tvConfirmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_init_price;
      TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_line_status;
      TextView tvLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pmdd;
      TextView tvPmdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPmdd == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      // tv_reserve_price1 is looked up right after tv_reserve_price. If both were absent, only
      // tv_reserve_price would be reported, since the first failure ends the search.
      id = R.id.tv_reserve_price1;
      TextView tvReservePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_step_price;
      TextView tvStepPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_supply_count;
      TextView tvSupplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCount == null) {
        break missingId;
      }

      id = R.id.tv_supply_price;
      TextView tvSupplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_thjs;
      TextView tvThjs = ViewBindings.findChildViewById(rootView, id);
      if (tvThjs == null) {
        break missingId;
      }

      id = R.id.tv_thxx;
      TextView tvThxx = ViewBindings.findChildViewById(rootView, id);
      if (tvThxx == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_count;
      TextView tvUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCount == null) {
        break missingId;
      }

      id = R.id.up_count;
      TextView upCount = ViewBindings.findChildViewById(rootView, id);
      if (upCount == null) {
        break missingId;
      }

      // The id view_10 maps to the field view10, and the same pattern holds for view_101 and
      // view_102 below.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_101;
      View view101 = ViewBindings.findChildViewById(rootView, id);
      if (view101 == null) {
        break missingId;
      }

      id = R.id.view_102;
      View view102 = ViewBindings.findChildViewById(rootView, id);
      if (view102 == null) {
        break missingId;
      }

      id = R.id.view_auction_author;
      View viewAuctionAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuctionAuthor == null) {
        break missingId;
      }

      id = R.id.view_auction_count;
      View viewAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAuctionCount == null) {
        break missingId;
      }

      id = R.id.view_auction_name;
      View viewAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (viewAuctionName == null) {
        break missingId;
      }

      id = R.id.view_auction_number;
      View viewAuctionNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewAuctionNumber == null) {
        break missingId;
      }

      id = R.id.view_bid_count;
      View viewBidCount = ViewBindings.findChildViewById(rootView, id);
      if (viewBidCount == null) {
        break missingId;
      }

      id = R.id.view_can_use;
      View viewCanUse = ViewBindings.findChildViewById(rootView, id);
      if (viewCanUse == null) {
        break missingId;
      }

      id = R.id.view_classify;
      View viewClassify = ViewBindings.findChildViewById(rootView, id);
      if (viewClassify == null) {
        break missingId;
      }

      id = R.id.view_confirm_status;
      View viewConfirmStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmStatus == null) {
        break missingId;
      }

      id = R.id.view_count;
      View viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_deposit_price;
      View viewDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositPrice == null) {
        break missingId;
      }

      id = R.id.view_from;
      View viewFrom = ViewBindings.findChildViewById(rootView, id);
      if (viewFrom == null) {
        break missingId;
      }

      id = R.id.view_init_price;
      View viewInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewInitPrice == null) {
        break missingId;
      }

      id = R.id.view_last_price;
      View viewLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLastPrice == null) {
        break missingId;
      }

      id = R.id.view_online_status;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      id = R.id.view_pay_status;
      View viewPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStatus == null) {
        break missingId;
      }

      id = R.id.view_remark;
      View viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      id = R.id.view_reserve_price;
      View viewReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewReservePrice == null) {
        break missingId;
      }

      id = R.id.view_reserve_price1;
      View viewReservePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (viewReservePrice1 == null) {
        break missingId;
      }

      id = R.id.view_size;
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_step_price;
      View viewStepPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewStepPrice == null) {
        break missingId;
      }

      id = R.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }

      id = R.id.view_supply_count;
      View viewSupplyCount = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplyCount == null) {
        break missingId;
      }

      id = R.id.view_supply_price;
      View viewSupplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplyPrice == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id was found, so id is not
      // read again on that path.
      id = R.id.view_up_count;
      View viewUpCount = ViewBindings.findChildViewById(rootView, id);
      if (viewUpCount == null) {
        break missingId;
      }

      // (LinearLayout) rootView is the only check on the root's own class, and it runs after all
      // child lookups. A root of another class throws ClassCastException here, not the
      // missing-view exception. The argument order mirrors the constructor's parameter list one to
      // one.
      return new ActivityAuctionManagerDetailBinding((LinearLayout) rootView, banner, canUse,
          clvAuction, clvAuctionSearch, count, ivBack, lineAuctionAuthor, lineAuctionCount,
          lineAuctionName, lineAuctionNumber, lineBidCount, lineClassify, lineCount,
          lineDepositPrice, lineDescription, lineFrom, lineInitPrice, lineLastPrice,
          lineOnlineStatus, lineReservePrice, lineReservePrice1, lineSize, lineStatus,
          lineStepPrice, lineSummary, lineSupplyCount, lineSupplyPrice, lineTime, lineUpCount,
          llDescription, llOrderStatus, llSupply, onlineStatus, reservePrice, rlTitle, ssv,
          supplyCount, supplyPrice, tvAuctionCount, tvAuctionMine, tvAuthor, tvBidCount, tvCanUse,
          tvClassify, tvConfirmStatus, tvCount, tvDepositPrice, tvDescription, tvFrom, tvInitPrice,
          tvLastPrice, tvLineStatus, tvName, tvNumber, tvOrderNumber, tvOrderStatus, tvPayState,
          tvPayStatus, tvPmdd, tvRemark, tvReservePrice, tvReservePrice1, tvSize, tvStatus,
          tvStepPrice, tvSummary, tvSupplyCount, tvSupplyPrice, tvThjs, tvThxx, tvTime, tvTitle,
          tvUpCount, upCount, view10, view101, view102, viewAuctionAuthor, viewAuctionCount,
          viewAuctionName, viewAuctionNumber, viewBidCount, viewCanUse, viewClassify,
          viewConfirmStatus, viewCount, viewDepositPrice, viewFrom, viewInitPrice, viewLastPrice,
          viewOnlineStatus, viewPayStatus, viewRemark, viewReservePrice, viewReservePrice1, viewSize,
          viewStatus, viewStepPrice, viewSummary, viewSupplyCount, viewSupplyPrice, viewTime,
          viewUpCount);
    }
    // Reached only through a break, so id holds the first absent id. getResourceName turns the
    // integer into a full resource name of the form package:type/entry, which is readable in a
    // crash log. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type honest. Only the first
    // missing id is reported even when several are absent, so fixing one may expose the next on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
