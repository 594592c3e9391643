/*
 * Binds pop_choose_settlement_status to five TextView fields. inflate turns the layout into a view
 * tree and hands the root to bind. bind resolves tv_after, tv_before, tv_cancel, tv_choose_type
 * and tv_finished in that order, and it builds the binding only when all five exist. A missing
 * view ends the call with an exception naming it instead of returning a partial binding.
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

public final class PopChooseSettlementStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvFinished;

  private PopChooseSettlementStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvCancel, @NonNull TextView tvChooseType,
      @NonNull TextView tvFinished) {
    this.rootView = rootView;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvCancel = tvCancel;
    this.tvChooseType = tvChooseType;
    this.tvFinished = tvFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseSettlementStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ width, height and margin attributes are not
    // applied, so the caller must set layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseSettlementStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_choose_settlement_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseSettlementStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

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

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      return new PopChooseSettlementStatusBinding((LinearLayout) rootView, tvAfter, tvBefore,
          tvCancel, tvChooseType, tvFinished);
    }
    // Lookups run in a fixed order, so if both tv_before and tv_finished are absent, only
    // tv_before is reported, because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
