/*
 * Wraps the kingoit_flow_layout layout, a RelativeLayout root holding an ImageView and a TextView,
 * and gives typed access to both. inflate builds the view tree and passes it to bind. bind can
 * also be called alone on a view that came from the same layout.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class KingoitFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView value;

  private KingoitFlowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.delete = delete;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingoitFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingoitFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only shapes the layout parameters. The explicit
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.kingoit_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingoitFlowLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // delete is searched first, so if both children are absent the error names delete, not
      // value.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type raises ClassCastException instead of the
      // missing-view error.
      return new KingoitFlowLayoutBinding((RelativeLayout) rootView, delete, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
