/*
 * Binds the item_iv_auvtion_share layout, whose root is itself the only bound view, an ImageView.
 * bind does no child lookup; it casts the given view, so ivAuction and getRoot return the same
 * object.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsalor.app.R;

public final class ItemIvAuvtionShareBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAuction;

  private ItemIvAuvtionShareBinding(@NonNull ImageView rootView, @NonNull ImageView ivAuction) {
    this.rootView = rootView;
    this.ivAuction = ivAuction;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIvAuvtionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvAuvtionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iv_auvtion_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIvAuvtionShareBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivAuction = (ImageView) rootView;

    return new ItemIvAuvtionShareBinding((ImageView) rootView, ivAuction);
  }
}
