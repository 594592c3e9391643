/*
 * Maps the pop_choose_status layout to a LinearLayout root and four TextView fields. inflate
 * produces the tree and calls bind, which looks up each id in turn. bind constructs the binding
 * only when all four views are present, and it throws for the first one missing. The same bind
 * path serves views inflated elsewhere.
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

public final class PopChooseStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private PopChooseStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseType, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseType = tvChooseType;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is detached and its
    // layout_ attributes are not applied until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_choose_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseStatusBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new PopChooseStatusBinding((LinearLayout) rootView, tvCancel, tvChooseType, tvNo,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Although the cause is a missing layout view, a NullPointerException is thrown. For example,
    // when tv_no is absent the message is "Missing required view with ID: " followed by the
    // resource name of tv_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
