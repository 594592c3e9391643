/*
 * Gives typed references to the views of the activity_order_place layout. The inflate overloads
 * create the tree and pass its root to bind, which checks each required ID in turn and builds the
 * binding only when all of them are present. Every reference is final and is set once, so the
 * binding stays tied to the tree it was created from.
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

/**
 * Instances come only from bind, so each field is non-null once the binding exists.
 */
public final class ActivityOrderPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressUpdate;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * The arguments arrive in the same order as bind's lookups, each one already checked for null.
   */
  private ActivityOrderPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressUpdate, @NonNull TextView tvPlace, @NonNull TextView tvTelephone,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvAddressUpdate = tvAddressUpdate;
    this.tvPlace = tvPlace;
    this.tvTelephone = tvTelephone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no parent LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root that
    // bind expects. parent must be non-null when attachToParent is true, because it is
    // dereferenced on the next line.
    View root = inflater.inflate(R.layout.activity_order_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Only the first absent ID is reported. If both iv_back and tv_user are missing, the error
    // names iv_back.
    missingId: {
      id = R.id.iv_back;
      // A view with this ID but of a type other than ImageView throws ClassCastException on this
      // assignment rather than the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_update;
      TextView tvAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUpdate == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws even though every child was
      // found.
      return new ActivityOrderPlaceBinding((LinearLayout) rootView, ivBack, rlTitle, tvAddress,
          tvAddressUpdate, tvPlace, tvTelephone, tvTime, tvTitle, tvUser);
    }
    // Reached only through a break. The resource name of the failed ID goes into the message, and
    // no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
