/*
 * Wraps the item_viewflipper layout, whose root is a LinearLayout holding one title TextView, and
 * exposes both views as final fields. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated view to bind. Every path ends in bind, which resolves the
 * child and builds the object once, so the fields never change afterwards.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemViewflipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeadLine;

  @NonNull
  public final TextView tvTitle;

  private ItemViewflipperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeadLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHeadLine = llHeadLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewflipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewflipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. The attach
    // happens below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewflipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewflipperBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      // Taken from the root by a cast rather than an id lookup, so it cannot cause the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llHeadLine = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemViewflipperBinding((LinearLayout) rootView, llHeadLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
