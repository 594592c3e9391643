/*
 * Inflates or wraps a dialog layout with two buttons, an image and a message text, and exposes
 * them as non-null typed fields. The inflate overloads feed bind, which resolves each view by ID
 * in a fixed order and builds the instance only after all lookups succeed. Otherwise bind throws
 * with the first missing view's resource name. As in the binding above, the root LinearLayout
 * doubles as lLayoutBg.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogUnbindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvMsg;

  private DialogUnbindWechatBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ImageView ivImg, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivImg = ivImg;
    this.lLayoutBg = lLayoutBg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root, not the parent. attachToParent
    // is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unbind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindWechatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_cancel is looked up first, so if several views are missing the exception names this
      // one ahead of the rest.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never trigger the missing-view
      // exception; a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogUnbindWechatBinding((LinearLayout) rootView, btnCancel, btnSure, ivImg,
          lLayoutBg, tvMsg);
    }
    // Reached only through a break. id holds the ID of the lookup that returned null, for example
    // R.id.tv_msg when only the message text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
