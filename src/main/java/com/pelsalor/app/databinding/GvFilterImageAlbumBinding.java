/*
 * Binds the gv_filter_image_album layout: a RelativeLayout root holding an image, a delete icon
 * inside a delete container, and a duration label. The class binds the same four ids as the
 * gv_filter_image binding but inflates a different layout resource. bind finds each child in order
 * and throws a NullPointerException naming the first missing id, so every public field is non-null
 * once the binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class GvFilterImageAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gv_filter_image_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, id holds the lookup that failed; the order is fiv, then iv_del, ll_del and
    // tv_duration.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new GvFilterImageAlbumBinding((RelativeLayout) rootView, fiv, ivDel, llDel,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
