/*
 * Wraps the dialog_share_action_detail layout, holding twenty-six child views plus the
 * ConstraintLayout root, which is also exposed as rlShare. Both inflate overloads build the tree
 * and pass it to bind, which looks up twenty-five children by id in a fixed sequence and casts the
 * root once more for rlShare. Any missing child aborts the whole bind with a NullPointerException
 * naming the first absent id. Because of that, an existing binding always has every field
 * populated. Widget types come from the platform, AndroidX and two custom classes in
 * com.pelsalor.app.widget.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;
import com.pelsalor.app.widget.XRadioGroup;

public final class DialogShareActionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAuction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShareMenu;

  @NonNull
  public final LinearLayout llTypeTitle;

  @NonNull
  public final RadioButton rbTypeFirst;

  @NonNull
  public final RadioButton rbTypeFour;

  @NonNull
  public final RadioButton rbTypeLong;

  /**
   * Same object as rootView, set by casting the root in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rlShare;

  @NonNull
  public final RecyclerView rvAuction;

  /**
   * A custom scroll view from the app's widget package, typed here so callers need no cast.
   */
  @NonNull
  public final StickyScrollView ssl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvQrCodeUpdate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatFriend;

  /**
   * Typed as the app's own XRadioGroup rather than the platform RadioGroup, so the lookup's
   * generic return resolves to that class.
   */
  @NonNull
  public final XRadioGroup xRadioGroup;

  private DialogShareActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAuction, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llShareMenu,
      @NonNull LinearLayout llTypeTitle, @NonNull RadioButton rbTypeFirst,
      @NonNull RadioButton rbTypeFour, @NonNull RadioButton rbTypeLong,
      @NonNull ConstraintLayout rlShare, @NonNull RecyclerView rvAuction,
      @NonNull StickyScrollView ssl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCancel, @NonNull TextView tvCz, @NonNull TextView tvInitPrice,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQrCode,
      @NonNull TextView tvQrCodeUpdate, @NonNull TextView tvSize, @NonNull TextView tvTitle,
      @NonNull TextView tvWeChat, @NonNull TextView tvWeChatFriend,
      @NonNull XRadioGroup xRadioGroup) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAuction = ivAuction;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llShareMenu = llShareMenu;
    this.llTypeTitle = llTypeTitle;
    this.rbTypeFirst = rbTypeFirst;
    this.rbTypeFour = rbTypeFour;
    this.rbTypeLong = rbTypeLong;
    this.rlShare = rlShare;
    this.rvAuction = rvAuction;
    this.ssl = ssl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvCz = tvCz;
    this.tvInitPrice = tvInitPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQrCode = tvQrCode;
    this.tvQrCodeUpdate = tvQrCodeUpdate;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
    this.tvWeChatFriend = tvWeChatFriend;
    this.xRadioGroup = xRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attachment is deferred, so bind receives
    // the layout's root rather than the parent. Parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_share_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null stops the
      // sequence and leaves id set for the error message below.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_auction;
      ImageView ivAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivAuction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_share_menu;
      LinearLayout llShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (llShareMenu == null) {
        break missingId;
      }

      id = R.id.ll_type_title;
      LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTitle == null) {
        break missingId;
      }

      // The radio buttons are looked up directly from the root, independent of the xRadioGroup
      // lookup at the end of the sequence.
      id = R.id.rb_type_first;
      RadioButton rbTypeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFirst == null) {
        break missingId;
      }

      id = R.id.rb_type_four;
      RadioButton rbTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFour == null) {
        break missingId;
      }

      id = R.id.rb_type_long;
      RadioButton rbTypeLong = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeLong == null) {
        break missingId;
      }

      // rlShare skips the id check because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout rlShare = (ConstraintLayout) rootView;

      // The RecyclerView is returned as inflated, and this class sets no adapter or layout manager
      // on it.
      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // Generic inference casts the found view to StickyScrollView, so a view with this id of
      // another class throws ClassCastException rather than being skipped.
      id = R.id.ssl;
      StickyScrollView ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      // tv_1 and tv_2 are distinct ids, and only presence is checked, not content. Swapping them
      // in the layout would therefore silently swap the fields.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_init_price;
      TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_qr_code and tv_qr_code_update are separate lookups, and the search matches ids exactly,
      // so the shared prefix has no effect.
      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_update;
      TextView tvQrCodeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_we_chat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_friend;
      TextView tvWeChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatFriend == null) {
        break missingId;
      }

      // This is the last check: if everything before it was found but this view is absent, the
      // message names xRadioGroup.
      id = R.id.xRadioGroup;
      XRadioGroup xRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (xRadioGroup == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and rlShare end up as the same
      // instance.
      return new DialogShareActionDetailBinding((ConstraintLayout) rootView, flContent, ivAuction,
          ivClose, ivQrCode, llShareMenu, llTypeTitle, rbTypeFirst, rbTypeFour, rbTypeLong, rlShare,
          rvAuction, ssl, tv1, tv2, tvCancel, tvCz, tvInitPrice, tvName, tvPrice, tvQrCode,
          tvQrCodeUpdate, tvSize, tvTitle, tvWeChat, tvWeChatFriend, xRadioGroup);
    }
    // Example: a layout lacking only iv_close passes fl_content and iv_auction, then breaks. The
    // message ends in com.pelsalor.app:id/iv_close, and no later ids are tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
