/*
 * Binds the views of the activity_information_detail layout into one object whose public final
 * fields hold each view, so callers reach them without their own id lookups. Either inflate
 * overload builds the layout and hands its root to bind, which finds every required child by id
 * and passes them all to the private constructor; bind can also be called alone on a view inflated
 * elsewhere. Instances are only made through bind, so once a caller has one, every field is set
 * and non-null and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

public final class ActivityInformationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatFriend;

  @NonNull
  public final LinearLayout llShareMenu;

  @NonNull
  public final LinearLayout llShareText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopShare;

  @NonNull
  public final ProgressBarWebView wvDetail;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null;
   * it just stores each view once.
   */
  private ActivityInformationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivToTop,
      @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatFriend,
      @NonNull LinearLayout llShareMenu, @NonNull LinearLayout llShareText,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWeb, @NonNull RecyclerView rvInfo,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv,
      @NonNull TextView tvShareText, @NonNull TextView tvTitle, @NonNull TextView tvTopShare,
      @NonNull ProgressBarWebView wvDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivToTop = ivToTop;
    this.ivWeChat = ivWeChat;
    this.ivWeChatFriend = ivWeChatFriend;
    this.llShareMenu = llShareMenu;
    this.llShareText = llShareText;
    this.rlTitle = rlTitle;
    this.rlWeb = rlWeb;
    this.rvInfo = rvInfo;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvShareText = tvShareText;
    this.tvTitle = tvTitle;
    this.tvTopShare = tvTopShare;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add, when asked for, happens just below. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any add, so if a view is missing the exception is thrown while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one so that a failed lookup leaves
      // it naming the missing view. For example, if iv_back is found but iv_close is not, the
      // block is left with id equal to R.id.iv_close.
      id = R.id.iv_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_friend;
      ImageView ivWeChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_menu;
      LinearLayout llShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (llShareMenu == null) {
        break missingId;
      }

      id = R.id.ll_share_text;
      LinearLayout llShareText = ViewBindings.findChildViewById(rootView, id);
      if (llShareText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // rlWeb is not looked up: it is rootView cast to RelativeLayout, so it is the same object
      // getRoot returns and cannot be missing. A root of any other type throws ClassCastException
      // here.
      RelativeLayout rlWeb = (RelativeLayout) rootView;

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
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

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_share;
      TextView tvTopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShare == null) {
        break missingId;
      }

      id = R.id.wv_detail;
      ProgressBarWebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; views found before a failed lookup are
      // simply dropped, so a partly bound object never exists.
      return new ActivityInformationDetailBinding((RelativeLayout) rootView, ivBack, ivClose,
          ivToTop, ivWeChat, ivWeChatFriend, llShareMenu, llShareText, rlTitle, rlWeb, rvInfo,
          srlRefresh, ssv, tvShareText, tvTitle, tvTopShare, wvDetail);
    }
    // getResourceName returns the full package:type/entry name, so when iv_close is missing the
    // message ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
