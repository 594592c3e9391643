/*
 * Wraps the dialog_share_action layout, binding a menu LinearLayout and three text views under a
 * ConstraintLayout root that also serves as rlShare. Each inflate overload creates the tree and
 * passes it to bind, which resolves the children in declaration order. It either returns a fully
 * populated, immutable binding or throws naming the first missing id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogShareActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShareMenu;

  @NonNull
  public final ConstraintLayout rlShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatFriend;

  private DialogShareActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShareMenu, @NonNull ConstraintLayout rlShare,
      @NonNull TextView tvCancel, @NonNull TextView tvWeChat, @NonNull TextView tvWeChatFriend) {
    this.rootView = rootView;
    this.llShareMenu = llShareMenu;
    this.rlShare = rlShare;
    this.tvCancel = tvCancel;
    this.tvWeChat = tvWeChat;
    this.tvWeChatFriend = tvWeChatFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_action, parent, false);
    // Attached by hand after inflating so the returned root is the layout's, not the parent's.
    // Parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ll_share_menu;
      LinearLayout llShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (llShareMenu == null) {
        break missingId;
      }

      // rlShare is the root view cast directly, with no lookup and no id check, so it and getRoot
      // refer to the same ConstraintLayout.
      ConstraintLayout rlShare = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // Reaching this line means all four looked-up views were found.
      return new DialogShareActionBinding((ConstraintLayout) rootView, llShareMenu, rlShare,
          tvCancel, tvWeChat, tvWeChatFriend);
    }
    // Example: with ll_share_menu present but tv_cancel absent, bind stops at tv_cancel and skips
    // the two later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
