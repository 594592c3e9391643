/*
 * Gives typed access to the views of the fragment_mine layout, so callers can reach each one
 * through a final field instead of repeated lookups. Callers create an instance through one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind
 * directly on a view tree inflated elsewhere. bind looks up each required descendant by resource
 * ID in a fixed sequence and throws, naming the first ID it cannot find. Otherwise it hands all
 * the views to the private constructor. getRoot returns the root cast to LinearLayout, so the
 * layout's top element must be a LinearLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

/**
 * Holds final references to the views of one inflated layout instance. The constructor is private
 * and only bind calls it, so a binding either has every required view or is never created.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * It is the same object passed to bind, cast to LinearLayout, so getRoot hands back the exact
   * tree the other fields were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type must be the class, or a superclass, of the view carrying the
   * matching ID, because bind assigns the lookup result directly to that type. Changing a view's
   * element in the layout without changing the field type makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView attention;

  @NonNull
  public final AppCompatImageView botLine;

  @NonNull
  public final TextView browseTrace;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivToShop;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBrowseTrace;

  @NonNull
  public final LinearLayout llRemind;

  /**
   * Typed as LinearLayout, so the view with ID rl_attention must be a LinearLayout or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlAttention;

  /**
   * Found as a descendant of the root here, in contrast to the order-list binding, where the
   * SmartRefreshLayout is the root itself and is taken by a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBrowseTrace;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvGoodReturn;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJsk;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyAuction;

  @NonNull
  public final TextView tvMyOrderMore;

  @NonNull
  public final TextView tvMyShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNonPayment;

  @NonNull
  public final TextView tvNonPaymentCount;

  @NonNull
  public final TextView tvNonSendCount;

  @NonNull
  public final TextView tvNonSendGood;

  @NonNull
  public final TextView tvNonTakeCount;

  @NonNull
  public final TextView tvNonTakeGood;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPmb;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvReputationValue;

  @NonNull
  public final TextView tvReturnCount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUnfinished;

  @NonNull
  public final TextView tvUnfinishedCount;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ConstraintLayout viewAuction;

  @NonNull
  public final ConstraintLayout viewOrder;

  @NonNull
  public final ConstraintLayout viewOther;

  /**
   * Unlike the other view_ fields, which are ConstraintLayouts, this one is typed ImageView, so
   * the element with ID view_user must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView viewUser;

  @NonNull
  public final ConstraintLayout viewWallet;

  /**
   * Typed as AppCompatTextView rather than TextView, which narrows what the element with ID yhxyTv
   * may be; yszcTv below has the same requirement.
   */
  @NonNull
  public final AppCompatTextView yhxyTv;

  @NonNull
  public final AppCompatTextView yszcTv;

  /**
   * Private so the only entry point is bind. It performs no checks of its own and relies on bind
   * having found every argument in the same tree.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView attention,
      @NonNull AppCompatImageView botLine, @NonNull TextView browseTrace,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHelp, @NonNull ImageView ivLine1,
      @NonNull ImageView ivSetting, @NonNull ImageView ivToShop, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llBrowseTrace, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout rlAttention, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvApply, @NonNull TextView tvAttention, @NonNull TextView tvBrowseTrace,
      @NonNull TextView tvBzj, @NonNull TextView tvFinished, @NonNull TextView tvFp,
      @NonNull TextView tvGoodReturn, @NonNull TextView tvHelpCenter, @NonNull TextView tvId,
      @NonNull TextView tvJsk, @NonNull TextView tvLogin, @NonNull TextView tvMyAuction,
      @NonNull TextView tvMyOrderMore, @NonNull TextView tvMyShop, @NonNull TextView tvName,
      @NonNull TextView tvNonPayment, @NonNull TextView tvNonPaymentCount,
      @NonNull TextView tvNonSendCount, @NonNull TextView tvNonSendGood,
      @NonNull TextView tvNonTakeCount, @NonNull TextView tvNonTakeGood, @NonNull TextView tvOrder,
      @NonNull TextView tvPmb, @NonNull TextView tvPwd, @NonNull TextView tvReceived,
      @NonNull TextView tvRecord, @NonNull TextView tvRemind, @NonNull TextView tvReputationValue,
      @NonNull TextView tvReturnCount, @NonNull TextView tvService, @NonNull TextView tvUnfinished,
      @NonNull TextView tvUnfinishedCount, @NonNull TextView tvWallet,
      @NonNull ConstraintLayout viewAuction, @NonNull ConstraintLayout viewOrder,
      @NonNull ConstraintLayout viewOther, @NonNull ImageView viewUser,
      @NonNull ConstraintLayout viewWallet, @NonNull AppCompatTextView yhxyTv,
      @NonNull AppCompatTextView yszcTv) {
    // Plain field stores with no copying. The parameter order must stay in step with the call in
    // bind, and because most parameters are TextViews, swapping two would still compile but bind
    // each field to the other's view.
    this.rootView = rootView;
    this.attention = attention;
    this.botLine = botLine;
    this.browseTrace = browseTrace;
    this.ivHeader = ivHeader;
    this.ivHelp = ivHelp;
    this.ivLine1 = ivLine1;
    this.ivSetting = ivSetting;
    this.ivToShop = ivToShop;
    this.llAttention = llAttention;
    this.llBrowseTrace = llBrowseTrace;
    this.llRemind = llRemind;
    this.rlAttention = rlAttention;
    this.srlRefresh = srlRefresh;
    this.tvApply = tvApply;
    this.tvAttention = tvAttention;
    this.tvBrowseTrace = tvBrowseTrace;
    this.tvBzj = tvBzj;
    this.tvFinished = tvFinished;
    this.tvFp = tvFp;
    this.tvGoodReturn = tvGoodReturn;
    this.tvHelpCenter = tvHelpCenter;
    this.tvId = tvId;
    this.tvJsk = tvJsk;
    this.tvLogin = tvLogin;
    this.tvMyAuction = tvMyAuction;
    this.tvMyOrderMore = tvMyOrderMore;
    this.tvMyShop = tvMyShop;
    this.tvName = tvName;
    this.tvNonPayment = tvNonPayment;
    this.tvNonPaymentCount = tvNonPaymentCount;
    this.tvNonSendCount = tvNonSendCount;
    this.tvNonSendGood = tvNonSendGood;
    this.tvNonTakeCount = tvNonTakeCount;
    this.tvNonTakeGood = tvNonTakeGood;
    this.tvOrder = tvOrder;
    this.tvPmb = tvPmb;
    this.tvPwd = tvPwd;
    this.tvReceived = tvReceived;
    this.tvRecord = tvRecord;
    this.tvRemind = tvRemind;
    this.tvReputationValue = tvReputationValue;
    this.tvReturnCount = tvReturnCount;
    this.tvService = tvService;
    this.tvUnfinished = tvUnfinished;
    this.tvUnfinishedCount = tvUnfinishedCount;
    this.tvWallet = tvWallet;
    this.viewAuction = viewAuction;
    this.viewOrder = viewOrder;
    this.viewOther = viewOther;
    this.viewUser = viewUser;
    this.viewWallet = viewWallet;
    this.yhxyTv = yhxyTv;
    this.yszcTv = yszcTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * the root's LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no container, the root's layout_ attributes in
   * the XML have nothing to build LayoutParams from, so they are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the layout root, and bind would then search the wrong view. parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this overload can fail after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. It performs one lookup per field and either returns
   * a complete binding or throws.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block, skipping every later lookup, and only if all
    // lookups succeed is the return inside reached. For example, if the layout has no element with
    // ID tv_bzj, the lookups before it succeed, id is left as R.id.tv_bzj, the break skips the
    // rest, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.attention;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null at once when rootView is not a ViewGroup. Passing a leaf view therefore makes
      // bind report attention as missing.
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.botLine;
      AppCompatImageView botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      // The lookup order only decides which ID is reported when several are absent: the first
      // absent one in this sequence wins.
      id = R.id.browse_trace;
      TextView browseTrace = ViewBindings.findChildViewById(rootView, id);
      if (browseTrace == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_to_shop;
      ImageView ivToShop = ViewBindings.findChildViewById(rootView, id);
      if (ivToShop == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_browse_trace;
      LinearLayout llBrowseTrace = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseTrace == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      LinearLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The layout must nest the refresh layout under its LinearLayout root for this lookup to
      // succeed, since the root itself is never matched.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_browse_trace;
      TextView tvBrowseTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseTrace == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_fp;
      TextView tvFp = ViewBindings.findChildViewById(rootView, id);
      if (tvFp == null) {
        break missingId;
      }

      id = R.id.tv_good_return;
      TextView tvGoodReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodReturn == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_jsk;
      TextView tvJsk = ViewBindings.findChildViewById(rootView, id);
      if (tvJsk == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_my_auction;
      TextView tvMyAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAuction == null) {
        break missingId;
      }

      id = R.id.tv_my_order_more;
      TextView tvMyOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_my_shop;
      TextView tvMyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMyShop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_non_payment;
      TextView tvNonPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPayment == null) {
        break missingId;
      }

      id = R.id.tv_non_payment_count;
      TextView tvNonPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPaymentCount == null) {
        break missingId;
      }

      id = R.id.tv_non_send_count;
      TextView tvNonSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSendCount == null) {
        break missingId;
      }

      id = R.id.tv_non_send_good;
      TextView tvNonSendGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSendGood == null) {
        break missingId;
      }

      id = R.id.tv_non_take_count;
      TextView tvNonTakeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonTakeCount == null) {
        break missingId;
      }

      id = R.id.tv_non_take_good;
      TextView tvNonTakeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNonTakeGood == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pmb;
      TextView tvPmb = ViewBindings.findChildViewById(rootView, id);
      if (tvPmb == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_reputation_value;
      TextView tvReputationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReputationValue == null) {
        break missingId;
      }

      id = R.id.tv_return_count;
      TextView tvReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      TextView tvUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinished == null) {
        break missingId;
      }

      id = R.id.tv_unfinished_count;
      TextView tvUnfinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinishedCount == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.view_auction;
      ConstraintLayout viewAuction = ViewBindings.findChildViewById(rootView, id);
      if (viewAuction == null) {
        break missingId;
      }

      id = R.id.view_order;
      ConstraintLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.view_other;
      ConstraintLayout viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_user;
      ImageView viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.view_wallet;
      ConstraintLayout viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      id = R.id.yhxyTv;
      AppCompatTextView yhxyTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxyTv == null) {
        break missingId;
      }

      id = R.id.yszcTv;
      AppCompatTextView yszcTv = ViewBindings.findChildViewById(rootView, id);
      if (yszcTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after every child lookup, so a layout with a
      // different top element fails here with ClassCastException even though all children were
      // found. The argument order must match the constructor exactly.
      return new FragmentMineBinding((LinearLayout) rootView, attention, botLine, browseTrace,
          ivHeader, ivHelp, ivLine1, ivSetting, ivToShop, llAttention, llBrowseTrace, llRemind,
          rlAttention, srlRefresh, tvApply, tvAttention, tvBrowseTrace, tvBzj, tvFinished, tvFp,
          tvGoodReturn, tvHelpCenter, tvId, tvJsk, tvLogin, tvMyAuction, tvMyOrderMore, tvMyShop,
          tvName, tvNonPayment, tvNonPaymentCount, tvNonSendCount, tvNonSendGood, tvNonTakeCount,
          tvNonTakeGood, tvOrder, tvPmb, tvPwd, tvReceived, tvRecord, tvRemind, tvReputationValue,
          tvReturnCount, tvService, tvUnfinished, tvUnfinishedCount, tvWallet, viewAuction,
          viewOrder, viewOther, viewUser, viewWallet, yhxyTv, yszcTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, such as one ending in id/tv_bzj, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout missing a required view, not a null argument, so
    // the message rather than the exception type tells what went wrong.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
