/*
 * Exposes the four TextViews of pop_choose_single_auction_way as final fields. inflate creates the
 * view tree and delegates to bind. bind resolves tv_cancel, tv_choose_type, tv_normal and
 * tv_real_time, and it returns the binding only if every one is present; otherwise it throws with
 * the resource name of the first one missing.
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

public final class PopChooseSingleAuctionWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRealTime;

  private PopChooseSingleAuctionWayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseType, @NonNull TextView tvNormal,
      @NonNull TextView tvRealTime) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseType = tvChooseType;
    this.tvNormal = tvNormal;
    this.tvRealTime = tvRealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to hand to whatever hosts
    // this layout.
    return rootView;
  }

  @NonNull
  public static PopChooseSingleAuctionWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseSingleAuctionWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_choose_single_auction_way, parent, false);
    // When attachToParent is true, the root is added as the last child of parent; when false,
    // attaching is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseSingleAuctionWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      // tv_real_time is checked last, so it is reported as missing only when the three earlier
      // lookups all succeeded.
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      return new PopChooseSingleAuctionWayBinding((LinearLayout) rootView, tvCancel, tvChooseType,
          tvNormal, tvRealTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
