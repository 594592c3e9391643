/*
 * Binds the six views with ids in the activity_service_tel layout to final fields. Either inflate
 * overload inflates the layout and then calls bind. bind looks up each id and throws naming the
 * first one missing; otherwise it builds the object through the private constructor, so no field
 * is ever null.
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

public final class ActivityServiceTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * rlTitle is the only RelativeLayout here. A view of another class under rl_title throws
   * ClassCastException during the typed lookup rather than a missing-id error.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvKfdh;

  @NonNull
  public final TextView tvShdh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZjdh;

  private ActivityServiceTelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvKfdh, @NonNull TextView tvShdh,
      @NonNull TextView tvTitle, @NonNull TextView tvZjdh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvKfdh = tvKfdh;
    this.tvShdh = tvShdh;
    this.tvTitle = tvTitle;
    this.tvZjdh = tvZjdh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. A parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_service_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field-name order, starting with iv_back, so when several ids are absent the
    // message names the earliest. A break leaves id set to that lookup's value.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_kfdh;
      TextView tvKfdh = ViewBindings.findChildViewById(rootView, id);
      if (tvKfdh == null) {
        break missingId;
      }

      id = R.id.tv_shdh;
      TextView tvShdh = ViewBindings.findChildViewById(rootView, id);
      if (tvShdh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zjdh;
      TextView tvZjdh = ViewBindings.findChildViewById(rootView, id);
      if (tvZjdh == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityServiceTelBinding((LinearLayout) rootView, ivBack, rlTitle, tvKfdh, tvShdh,
          tvTitle, tvZjdh);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
