/*
 * Binds the pop_choose_photo layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up the three TextViews by id and wraps them together with
 * the root. An instance exists only once every required view has been found, so its fields are
 * never null.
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

public final class PopChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  private PopChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. Attach is false
    // here so that the explicit addView below decides attachment. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pop_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoosePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves id at R.id.tv_cancel, so the break skips the constructor call and the
      // thrown message names that id.
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new PopChoosePhotoBinding((LinearLayout) rootView, tvCancel, tvSelectPhoto,
          tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
