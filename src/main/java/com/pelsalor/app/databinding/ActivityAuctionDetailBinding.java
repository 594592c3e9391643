/*
 * Binds the views of the activity_auction_detail layout to typed, final fields, so callers can
 * reach each widget without doing their own lookups. Control enters through one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or through bind directly with a
 * view inflated elsewhere. bind looks up 106 child ids in turn and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, which stores each view in its field. getRoot then returns the root
 * ConstraintLayout, and the fields keep the same view objects for as long as the binding lives.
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
import com.tamic.jswebview.view.ProgressBarWebView;
import com.youth.banner.Banner;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

/**
 * Implements ViewBinding, whose only contract met here is getRoot; every other member is a field
 * set once or a static factory. No instance can be made with new from outside, so any instance in
 * hand has passed every null check in bind.
 */
public final class ActivityAuctionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type is why bind casts the view
   * it receives, so a layout whose root is another view class fails with ClassCastException, but
   * only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.banner, the first id bind checks. The check order follows the field order,
   * which runs alphabetically by id, so a layout missing several ids reports banner before any of
   * the others.
   */
  @NonNull
  public final Banner banner;

  /**
   * Bound from R.id.bid_increment, an id separate from tv_bid_increment behind tvBidIncrement, so
   * the two fields hold two different TextViews. The same pairing of separate ids holds for
   * cashDeposit and tvCashDeposit, initPrice and tvInitPrice, reservePrice and tvReservePrice, and
   * serviceTariffing and tvServiceTariffing.
   */
  @NonNull
  public final TextView bidIncrement;

  @NonNull
  public final TextView cashDeposit;

  /**
   * Typed as ConstraintLayout, so the view under R.id.clv_album_other must be a ConstraintLayout
   * or a subclass. Any other class throws ClassCastException at the typed local in bind instead of
   * producing a null and a clean missing-id report.
   */
  @NonNull
  public final ConstraintLayout clvAlbumOther;

  @NonNull
  public final ConstraintLayout clvExplain;

  @NonNull
  public final TextView initPrice;

  /**
   * Field names mirror ids with each underscore dropped and the next letter capitalized. For
   * example, R.id.iv_back becomes ivBack and R.id.iv_first_to_second becomes ivFirstToSecond.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBotAttention;

  @NonNull
  public final ImageView ivBotShop;

  @NonNull
  public final ImageView ivExplainFirst;

  @NonNull
  public final ImageView ivExplainFourth;

  @NonNull
  public final ImageView ivExplainSecond;

  @NonNull
  public final ImageView ivExplainThird;

  @NonNull
  public final ImageView ivFirstToSecond;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSecondToThird;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivStartApp;

  @NonNull
  public final ImageView ivThirdToFourth;

  /**
   * Declared as plain View, so bind accepts any widget class under R.id.line_auction. The same is
   * true of lineBidRecord, lineExplain, linePrice, lineViewPrice and viewAlbumTop.
   */
  @NonNull
  public final View lineAuction;

  @NonNull
  public final View lineBidRecord;

  /**
   * Unlike the View-typed line fields, this field and lineInExplain are ImageView. The layout must
   * therefore put an ImageView or a subclass under R.id.line_bid_record_more, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView lineBidRecordMore;

  @NonNull
  public final View lineExplain;

  @NonNull
  public final ImageView lineInExplain;

  @NonNull
  public final View linePrice;

  @NonNull
  public final View lineViewPrice;

  /**
   * LinearLayout fields like this one require the matched view to be a LinearLayout. If the layout
   * switches to another container type, the field type, the constructor parameter and the local in
   * bind must all change together.
   */
  @NonNull
  public final LinearLayout llBidCount;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReservePrice;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView reservePrice;

  /**
   * RelativeLayout fields are checked the same way. A view of another class under
   * R.id.rl_album_count, or under any rl_ id, fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlAlbumCount;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlAuctionCount;

  @NonNull
  public final RelativeLayout rlBotShop;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRealTime;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind sets no adapter or layout manager on this field or on rvBidRecord and rvLabel. It only
   * stores the reference, so the code that uses the binding must configure the list before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvAlbumAuction;

  @NonNull
  public final RecyclerView rvBidRecord;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView serviceTariffing;

  /**
   * Typed with the SmartRefreshLayout class from the com.scwang.smartrefresh library. The binding
   * only stores the reference and configures none of the view's behavior.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Typed as the app's StickyScrollView, so the layout must use that class or a subclass under
   * R.id.ssv for the typed lookup in bind to pass.
   */
  @NonNull
  public final StickyScrollView ssv;

  /**
   * TextView fields also accept subclasses such as Button or EditText, because those extend
   * TextView. A layout can therefore change the element under R.id.tv_album_count to one of them
   * without breaking bind.
   */
  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumCountText;

  @NonNull
  public final TextView tvAlbumShop;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuctionCount;

  @NonNull
  public final TextView tvAuctionCountText;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvBeginToEndTime;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvBidIncrement;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvBidRecord;

  @NonNull
  public final TextView tvBidRecordMore;

  @NonNull
  public final TextView tvBotAttention;

  @NonNull
  public final TextView tvBotShop;

  @NonNull
  public final TextView tvCashDeposit;

  @NonNull
  public final TextView tvComPer;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDelayed;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainFirst;

  @NonNull
  public final TextView tvExplainFourth;

  @NonNull
  public final TextView tvExplainSecond;

  @NonNull
  public final TextView tvExplainThird;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvIsSelf;

  @NonNull
  public final TextView tvJpxz;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvNoBidRecord;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPicPage;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bound from R.id.tv_real_time, while tvRealtimeCount comes from R.id.tv_realtime_count. The
   * lowercase t in Realtime follows from that id having no underscore between real and time.
   */
  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvRealtimeCount;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTariffing;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopOtherMore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTexture;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToAlbum;

  @NonNull
  public final TextView tvToShop;

  @NonNull
  public final TextView tvTopShare;

  /**
   * This is a ConstraintLayout field, while viewRecord is a RelativeLayout and viewAlbumTop is a
   * plain View. Each type must match the layout element under its id, so the shared view prefix
   * says nothing about the class.
   */
  @NonNull
  public final ConstraintLayout viewAlbum;

  @NonNull
  public final View viewAlbumTop;

  @NonNull
  public final ConstraintLayout viewPrice;

  @NonNull
  public final RelativeLayout viewRecord;

  /**
   * Bound from the last of the 106 lookups in bind, so a missing R.id.wv_auction_detail is
   * reported only when every other id is present.
   */
  @NonNull
  public final ProgressBarWebView wvAuctionDetail;

  private ActivityAuctionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView bidIncrement, @NonNull TextView cashDeposit,
      @NonNull ConstraintLayout clvAlbumOther, @NonNull ConstraintLayout clvExplain,
      @NonNull TextView initPrice, @NonNull ImageView ivBack, @NonNull ImageView ivBotAttention,
      @NonNull ImageView ivBotShop, @NonNull ImageView ivExplainFirst,
      @NonNull ImageView ivExplainFourth, @NonNull ImageView ivExplainSecond,
      @NonNull ImageView ivExplainThird, @NonNull ImageView ivFirstToSecond,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLiving, @NonNull ImageView ivOther,
      @NonNull ImageView ivSecondToThird, @NonNull ImageView ivService,
      @NonNull ImageView ivStartApp, @NonNull ImageView ivThirdToFourth,
      @NonNull View lineAuction, @NonNull View lineBidRecord, @NonNull ImageView lineBidRecordMore,
      @NonNull View lineExplain, @NonNull ImageView lineInExplain, @NonNull View linePrice,
      @NonNull View lineViewPrice, @NonNull LinearLayout llBidCount, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llNumber, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReservePrice, @NonNull LinearLayout llSize,
      @NonNull TextView reservePrice, @NonNull RelativeLayout rlAlbumCount,
      @NonNull RelativeLayout rlAttention, @NonNull RelativeLayout rlAuctionCount,
      @NonNull RelativeLayout rlBotShop, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlRealTime, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAlbumAuction, @NonNull RecyclerView rvBidRecord,
      @NonNull RecyclerView rvLabel, @NonNull TextView serviceTariffing,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv,
      @NonNull TextView tvAlbumCount, @NonNull TextView tvAlbumCountText,
      @NonNull TextView tvAlbumShop, @NonNull TextView tvAttention, @NonNull TextView tvAuctionCount,
      @NonNull TextView tvAuctionCountText, @NonNull TextView tvAuctionName,
      @NonNull TextView tvBeginToEndTime, @NonNull TextView tvBid, @NonNull TextView tvBidCount,
      @NonNull TextView tvBidIncrement, @NonNull TextView tvBidPrice,
      @NonNull TextView tvBidRecord, @NonNull TextView tvBidRecordMore,
      @NonNull TextView tvBotAttention, @NonNull TextView tvBotShop,
      @NonNull TextView tvCashDeposit, @NonNull TextView tvComPer,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDelayed, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainFirst, @NonNull TextView tvExplainFourth,
      @NonNull TextView tvExplainSecond, @NonNull TextView tvExplainThird,
      @NonNull TextView tvInitPrice, @NonNull TextView tvIsSelf, @NonNull TextView tvJpxz,
      @NonNull TextView tvLastPrice, @NonNull TextView tvNoBidRecord,
      @NonNull TextView tvNotLogin, @NonNull TextView tvNumber, @NonNull TextView tvPicPage,
      @NonNull TextView tvPrice, @NonNull TextView tvRealTime, @NonNull TextView tvRealtimeCount,
      @NonNull TextView tvReservePrice, @NonNull TextView tvService,
      @NonNull TextView tvServiceTariffing, @NonNull TextView tvSet, @NonNull TextView tvShare,
      @NonNull TextView tvShopName, @NonNull TextView tvShopOtherMore,
      @NonNull TextView tvSize, @NonNull TextView tvStartTime, @NonNull TextView tvTexture,
      @NonNull TextView tvTime, @NonNull TextView tvToAlbum, @NonNull TextView tvToShop,
      @NonNull TextView tvTopShare, @NonNull ConstraintLayout viewAlbum, @NonNull View viewAlbumTop,
      @NonNull ConstraintLayout viewPrice, @NonNull RelativeLayout viewRecord,
      @NonNull ProgressBarWebView wvAuctionDetail) {
    // Each assignment stores a reference only. The views stay in rootView's tree, and this object
    // just points at them.
    this.rootView = rootView;
    this.banner = banner;
    this.bidIncrement = bidIncrement;
    this.cashDeposit = cashDeposit;
    this.clvAlbumOther = clvAlbumOther;
    this.clvExplain = clvExplain;
    this.initPrice = initPrice;
    this.ivBack = ivBack;
    this.ivBotAttention = ivBotAttention;
    this.ivBotShop = ivBotShop;
    this.ivExplainFirst = ivExplainFirst;
    this.ivExplainFourth = ivExplainFourth;
    this.ivExplainSecond = ivExplainSecond;
    this.ivExplainThird = ivExplainThird;
    this.ivFirstToSecond = ivFirstToSecond;
    this.ivHeader = ivHeader;
    this.ivLiving = ivLiving;
    this.ivOther = ivOther;
    this.ivSecondToThird = ivSecondToThird;
    this.ivService = ivService;
    this.ivStartApp = ivStartApp;
    this.ivThirdToFourth = ivThirdToFourth;
    this.lineAuction = lineAuction;
    this.lineBidRecord = lineBidRecord;
    this.lineBidRecordMore = lineBidRecordMore;
    this.lineExplain = lineExplain;
    this.lineInExplain = lineInExplain;
    this.linePrice = linePrice;
    this.lineViewPrice = lineViewPrice;
    this.llBidCount = llBidCount;
    this.llBot = llBot;
    this.llDetail = llDetail;
    this.llNumber = llNumber;
    this.llPrice = llPrice;
    this.llReservePrice = llReservePrice;
    this.llSize = llSize;
    this.reservePrice = reservePrice;
    this.rlAlbumCount = rlAlbumCount;
    this.rlAttention = rlAttention;
    this.rlAuctionCount = rlAuctionCount;
    this.rlBotShop = rlBotShop;
    this.rlPrice = rlPrice;
    this.rlRealTime = rlRealTime;
    this.rlService = rlService;
    this.rlSet = rlSet;
    this.rlTitle = rlTitle;
    this.rvAlbumAuction = rvAlbumAuction;
    this.rvBidRecord = rvBidRecord;
    this.rvLabel = rvLabel;
    this.serviceTariffing = serviceTariffing;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumCountText = tvAlbumCountText;
    this.tvAlbumShop = tvAlbumShop;
    this.tvAttention = tvAttention;
    this.tvAuctionCount = tvAuctionCount;
    this.tvAuctionCountText = tvAuctionCountText;
    this.tvAuctionName = tvAuctionName;
    this.tvBeginToEndTime = tvBeginToEndTime;
    this.tvBid = tvBid;
    this.tvBidCount = tvBidCount;
    this.tvBidIncrement = tvBidIncrement;
    this.tvBidPrice = tvBidPrice;
    this.tvBidRecord = tvBidRecord;
    this.tvBidRecordMore = tvBidRecordMore;
    this.tvBotAttention = tvBotAttention;
    this.tvBotShop = tvBotShop;
    this.tvCashDeposit = tvCashDeposit;
    this.tvComPer = tvComPer;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDelayed = tvDelayed;
    this.tvExplain = tvExplain;
    this.tvExplainFirst = tvExplainFirst;
    this.tvExplainFourth = tvExplainFourth;
    this.tvExplainSecond = tvExplainSecond;
    this.tvExplainThird = tvExplainThird;
    this.tvInitPrice = tvInitPrice;
    this.tvIsSelf = tvIsSelf;
    this.tvJpxz = tvJpxz;
    this.tvLastPrice = tvLastPrice;
    this.tvNoBidRecord = tvNoBidRecord;
    this.tvNotLogin = tvNotLogin;
    this.tvNumber = tvNumber;
    this.tvPicPage = tvPicPage;
    this.tvPrice = tvPrice;
    this.tvRealTime = tvRealTime;
    this.tvRealtimeCount = tvRealtimeCount;
    this.tvReservePrice = tvReservePrice;
    this.tvService = tvService;
    this.tvServiceTariffing = tvServiceTariffing;
    this.tvSet = tvSet;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvShopOtherMore = tvShopOtherMore;
    this.tvSize = tvSize;
    this.tvStartTime = tvStartTime;
    this.tvTexture = tvTexture;
    this.tvTime = tvTime;
    this.tvToAlbum = tvToAlbum;
    this.tvToShop = tvToShop;
    this.tvTopShare = tvTopShare;
    this.viewAlbum = viewAlbum;
    this.viewAlbumTop = viewAlbumTop;
    this.viewPrice = viewPrice;
    this.viewRecord = viewRecord;
    // The last assignment. Since every field is final, none can be reassigned after this
    // constructor returns; a later bind on the same root creates a new instance instead.
    this.wvAuctionDetail = wvAuctionDetail;
  }

  /**
   * Returns the root that bind received, which is the same object passed to bind or produced by
   * inflate. It is narrowed to ConstraintLayout here, while the ViewBinding interface only
   * promises a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The layout_ attributes on the layout's root are
   * therefore not turned into LayoutParams at inflation time; the root gets its params from
   * whatever it is later added to.
   */
  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself. This way parent still
   * supplies LayoutParams for the root, but bind always receives the layout's own root and not the
   * parent, which LayoutInflater would return if it attached. When attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets LayoutInflater build LayoutParams that match the
    // parent's type while still returning the inflated root view.
    View root = inflater.inflate(R.layout.activity_auction_detail, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. This runs before bind, so if bind
      // then throws, the root stays attached to parent with no binding returned.
      parent.addView(root);
    }
    // bind does every lookup, so this call can throw NullPointerException for a missing id or
    // ClassCastException for a view of the wrong class.
    return bind(root);
  }

  /**
   * Accepts a root view from any source, such as the inflate overloads above. It searches only
   * below rootView and never matches rootView's own id, and the view must be a ConstraintLayout
   * for the final cast. Nothing in the tree is changed: each call only reads views and returns a
   * new binding, so two calls on one root give two bindings that share the same widgets.
   */
  @NonNull
  public static ActivityAuctionDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // On success the return inside this labeled block exits the method, so the code after the
    // block runs only when a break skips the remaining lookups. id is declared outside the block
    // for that reason, so it is still in scope and still holds the failed id there.
    missingId: {
      // id is assigned before each lookup instead of passing R.id values directly, so that at any
      // break it names the lookup that just failed. For example, if banner and tv_share are both
      // missing, bind stops here and reports banner only.
      id = R.id.banner;
      // findChildViewById returns null when no view below rootView has the id. If rootView is not
      // a ViewGroup it has no children, so this first lookup already fails and banner is reported.
      // The typed local adds a cast, so a view of the wrong class throws ClassCastException here
      // instead of breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bid_increment;
      TextView bidIncrement = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrement == null) {
        break missingId;
      }

      id = R.id.cash_deposit;
      TextView cashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cashDeposit == null) {
        break missingId;
      }

      id = R.id.clv_album_other;
      ConstraintLayout clvAlbumOther = ViewBindings.findChildViewById(rootView, id);
      if (clvAlbumOther == null) {
        break missingId;
      }

      id = R.id.clv_explain;
      ConstraintLayout clvExplain = ViewBindings.findChildViewById(rootView, id);
      if (clvExplain == null) {
        break missingId;
      }

      id = R.id.init_price;
      TextView initPrice = ViewBindings.findChildViewById(rootView, id);
      if (initPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bot_attention;
      ImageView ivBotAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivBotAttention == null) {
        break missingId;
      }

      id = R.id.iv_bot_shop;
      ImageView ivBotShop = ViewBindings.findChildViewById(rootView, id);
      if (ivBotShop == null) {
        break missingId;
      }

      id = R.id.iv_explain_first;
      ImageView ivExplainFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainFirst == null) {
        break missingId;
      }

      id = R.id.iv_explain_fourth;
      ImageView ivExplainFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainFourth == null) {
        break missingId;
      }

      id = R.id.iv_explain_second;
      ImageView ivExplainSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainSecond == null) {
        break missingId;
      }

      id = R.id.iv_explain_third;
      ImageView ivExplainThird = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainThird == null) {
        break missingId;
      }

      id = R.id.iv_first_to_second;
      ImageView ivFirstToSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstToSecond == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_second_to_third;
      ImageView ivSecondToThird = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondToThird == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_start_app;
      ImageView ivStartApp = ViewBindings.findChildViewById(rootView, id);
      if (ivStartApp == null) {
        break missingId;
      }

      id = R.id.iv_third_to_fourth;
      ImageView ivThirdToFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdToFourth == null) {
        break missingId;
      }

      id = R.id.line_auction;
      // A View-typed local, so this lookup can only fail by returning null, never by a class
      // mismatch.
      View lineAuction = ViewBindings.findChildViewById(rootView, id);
      if (lineAuction == null) {
        break missingId;
      }

      id = R.id.line_bid_record;
      View lineBidRecord = ViewBindings.findChildViewById(rootView, id);
      if (lineBidRecord == null) {
        break missingId;
      }

      id = R.id.line_bid_record_more;
      // The ImageView local means the view under line_bid_record_more must be an ImageView. A
      // plain View there throws ClassCastException, which bind does not catch and which does not
      // name the id in its message.
      ImageView lineBidRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (lineBidRecordMore == null) {
        break missingId;
      }

      id = R.id.line_explain;
      View lineExplain = ViewBindings.findChildViewById(rootView, id);
      if (lineExplain == null) {
        break missingId;
      }

      id = R.id.line_in_explain;
      ImageView lineInExplain = ViewBindings.findChildViewById(rootView, id);
      if (lineInExplain == null) {
        break missingId;
      }

      id = R.id.line_price;
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.line_view_price;
      View lineViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineViewPrice == null) {
        break missingId;
      }

      id = R.id.ll_bid_count;
      LinearLayout llBidCount = ViewBindings.findChildViewById(rootView, id);
      if (llBidCount == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_reserve_price;
      LinearLayout llReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (llReservePrice == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.reserve_price;
      TextView reservePrice = ViewBindings.findChildViewById(rootView, id);
      if (reservePrice == null) {
        break missingId;
      }

      id = R.id.rl_album_count;
      RelativeLayout rlAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumCount == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_auction_count;
      RelativeLayout rlAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAuctionCount == null) {
        break missingId;
      }

      id = R.id.rl_bot_shop;
      RelativeLayout rlBotShop = ViewBindings.findChildViewById(rootView, id);
      if (rlBotShop == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_real_time;
      RelativeLayout rlRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRealTime == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_album_auction;
      RecyclerView rvAlbumAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumAuction == null) {
        break missingId;
      }

      id = R.id.rv_bid_record;
      RecyclerView rvBidRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBidRecord == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.service_tariffing;
      TextView serviceTariffing = ViewBindings.findChildViewById(rootView, id);
      if (serviceTariffing == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Nested views are found as well as direct children, because the search runs through each
      // child's own subtree. If two views share srl_refresh, the first one reached in child order
      // is the one bound.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_album_count_text;
      TextView tvAlbumCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCountText == null) {
        break missingId;
      }

      id = R.id.tv_album_shop;
      TextView tvAlbumShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumShop == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_auction_count;
      TextView tvAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCount == null) {
        break missingId;
      }

      id = R.id.tv_auction_count_text;
      TextView tvAuctionCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionCountText == null) {
        break missingId;
      }

      id = R.id.tv_auction_name;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = R.id.tv_begin_to_end_time;
      TextView tvBeginToEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginToEndTime == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_bid_count;
      TextView tvBidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCount == null) {
        break missingId;
      }

      id = R.id.tv_bid_increment;
      // Looked up separately from bid_increment near the top, so both ids must exist. Removing
      // either one from the layout makes bind fail even though the other is still there.
      TextView tvBidIncrement = ViewBindings.findChildViewById(rootView, id);
      if (tvBidIncrement == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_record;
      TextView tvBidRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBidRecord == null) {
        break missingId;
      }

      id = R.id.tv_bid_record_more;
      TextView tvBidRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBidRecordMore == null) {
        break missingId;
      }

      id = R.id.tv_bot_attention;
      TextView tvBotAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvBotAttention == null) {
        break missingId;
      }

      id = R.id.tv_bot_shop;
      TextView tvBotShop = ViewBindings.findChildViewById(rootView, id);
      if (tvBotShop == null) {
        break missingId;
      }

      id = R.id.tv_cash_deposit;
      TextView tvCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeposit == null) {
        break missingId;
      }

      id = R.id.tv_com_per;
      TextView tvComPer = ViewBindings.findChildViewById(rootView, id);
      if (tvComPer == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_delayed;
      TextView tvDelayed = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayed == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_first;
      TextView tvExplainFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainFirst == null) {
        break missingId;
      }

      id = R.id.tv_explain_fourth;
      TextView tvExplainFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainFourth == null) {
        break missingId;
      }

      id = R.id.tv_explain_second;
      TextView tvExplainSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainSecond == null) {
        break missingId;
      }

      id = R.id.tv_explain_third;
      TextView tvExplainThird = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainThird == null) {
        break missingId;
      }

      id = R.id.tv_init_price;
      TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPrice == null) {
        break missingId;
      }

      id = R.id.tv_is_self;
      TextView tvIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelf == null) {
        break missingId;
      }

      id = R.id.tv_jpxz;
      TextView tvJpxz = ViewBindings.findChildViewById(rootView, id);
      if (tvJpxz == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_bid_record;
      TextView tvNoBidRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBidRecord == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pic_page;
      TextView tvPicPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPicPage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_realtime_count;
      // tv_realtime_count is checked after tv_real_time because an underscore sorts before a
      // letter. The order only decides which missing id is reported first; correctness depends on
      // the constructor call matching the parameter order.
      TextView tvRealtimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeCount == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_tariffing;
      TextView tvServiceTariffing = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTariffing == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_other_more;
      TextView tvShopOtherMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOtherMore == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_texture;
      TextView tvTexture = ViewBindings.findChildViewById(rootView, id);
      if (tvTexture == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_album;
      TextView tvToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvToAlbum == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvToShop == null) {
        break missingId;
      }

      id = R.id.tv_top_share;
      TextView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      id = R.id.view_album;
      // A ConstraintLayout local, so a layout that turns view_album into another container throws
      // ClassCastException here.
      ConstraintLayout viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      id = R.id.view_album_top;
      View viewAlbumTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbumTop == null) {
        break missingId;
      }

      id = R.id.view_price;
      ConstraintLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_record;
      RelativeLayout viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.wv_auction_detail;
      // The last lookup. Reaching the return below means all 106 lookups found a view of the
      // expected class.
      ProgressBarWebView wvAuctionDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvAuctionDetail == null) {
        break missingId;
      }

      // The cast of rootView can still throw ClassCastException even after every child was found.
      // The argument order must mirror the constructor exactly: the compiler catches type
      // mismatches but not a swap between same-typed neighbors such as tvExplainFirst and
      // tvExplainFourth.
      return new ActivityAuctionDetailBinding((ConstraintLayout) rootView, banner, bidIncrement,
          cashDeposit, clvAlbumOther, clvExplain, initPrice, ivBack, ivBotAttention, ivBotShop,
          ivExplainFirst, ivExplainFourth, ivExplainSecond, ivExplainThird, ivFirstToSecond,
          ivHeader, ivLiving, ivOther, ivSecondToThird, ivService, ivStartApp, ivThirdToFourth,
          lineAuction, lineBidRecord, lineBidRecordMore, lineExplain, lineInExplain, linePrice,
          lineViewPrice, llBidCount, llBot, llDetail, llNumber, llPrice, llReservePrice, llSize,
          reservePrice, rlAlbumCount, rlAttention, rlAuctionCount, rlBotShop, rlPrice, rlRealTime,
          rlService, rlSet, rlTitle, rvAlbumAuction, rvBidRecord, rvLabel, serviceTariffing,
          srlRefresh, ssv, tvAlbumCount, tvAlbumCountText, tvAlbumShop, tvAttention, tvAuctionCount,
          tvAuctionCountText, tvAuctionName, tvBeginToEndTime, tvBid, tvBidCount, tvBidIncrement,
          tvBidPrice, tvBidRecord, tvBidRecordMore, tvBotAttention, tvBotShop, tvCashDeposit,
          tvComPer, tvCurrentPrice, tvDelayed, tvExplain, tvExplainFirst, tvExplainFourth,
          tvExplainSecond, tvExplainThird, tvInitPrice, tvIsSelf, tvJpxz, tvLastPrice,
          tvNoBidRecord, tvNotLogin, tvNumber, tvPicPage, tvPrice, tvRealTime, tvRealtimeCount,
          tvReservePrice, tvService, tvServiceTariffing, tvSet, tvShare, tvShopName,
          tvShopOtherMore, tvSize, tvStartTime, tvTexture, tvTime, tvToAlbum, tvToShop, tvTopShare,
          viewAlbum, viewAlbumTop, viewPrice, viewRecord, wvAuctionDetail);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full resource name in package:type/entry form, ending in id/ followed by the id,
    // and throws Resources.NotFoundException instead if the value is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message carries the resource name; a
    // layout without tv_share fails with a message ending in id/tv_share. bind never returns null,
    // so on failure the caller gets no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
