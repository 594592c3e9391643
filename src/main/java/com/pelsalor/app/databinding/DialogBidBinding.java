/*
 * Binds the dialog_bid layout to typed fields: a btn_bottom button, an image, a tv_message text
 * view and a LinearLayout root that is also exposed as lLayoutBg. inflate builds the view tree and
 * hands it to bind. bind looks up btn_bottom, image and tv_message in that order, throws a
 * NullPointerException naming the first one missing, and otherwise returns all of them wrapped
 * together.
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

public final class DialogBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView image;

  /**
   * This is the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvMessage;

  private DialogBidBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull ImageView image, @NonNull LinearLayout lLayoutBg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.image = image;
    this.lLayoutBg = lLayoutBg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned for bind, then adds it to parent
    // only when asked. A null parent with attachToParent true fails here.
    View root = inflater.inflate(R.layout.dialog_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if btn_bottom and image are found but tv_message is not, id was last set to
      // R.id.tv_message, and that name goes into the exception.
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assigned between lookups without touching id. A non-LinearLayout root throws
      // ClassCastException here rather than reaching the missing-id message.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogBidBinding((LinearLayout) rootView, btnBottom, image, lLayoutBg, tvMessage);
    }
    // getResourceName gives the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
