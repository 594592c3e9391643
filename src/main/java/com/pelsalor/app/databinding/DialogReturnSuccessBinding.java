/*
 * Wraps the dialog_return_success layout: a button, a message text view and the LinearLayout root.
 * The root is exposed twice, once through getRoot and once as lLayoutBg. bind looks up btn_bottom
 * and then tv_message, and throws naming the first one absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogReturnSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvMessage;

  private DialogReturnSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.lLayoutBg = lLayoutBg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind sees the layout root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_return_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // lLayoutBg is the root itself, cast rather than looked up, so no id check guards it and it
      // is the same object getRoot returns. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogReturnSuccessBinding((LinearLayout) rootView, btnBottom, lLayoutBg,
          tvMessage);
    }
    // For example, a layout lacking tv_message yields a message ending in
    // com.pelsalor.app:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
