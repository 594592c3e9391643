/*
 * Holds the root of the pop_choose_whether layout and four of its TextViews. inflate creates the
 * views, and bind resolves tv_cancel, tv_choose_type, tv_have and tv_not_have from the root. A
 * binding is produced only when each lookup returns a view; otherwise bind throws with the missing
 * view's resource name.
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

public final class PopChooseWhetherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvNotHave;

  private PopChooseWhetherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseType, @NonNull TextView tvHave, @NonNull TextView tvNotHave) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseType = tvChooseType;
    this.tvHave = tvHave;
    this.tvNotHave = tvNotHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseWhetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseWhetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is only used to compute layout params. Attaching is done by the explicit
    // addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.pop_choose_whether, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseWhetherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if tv_have is absent, tv_cancel and tv_choose_type are found first. id is then set
    // to R.id.tv_have, that lookup returns null, and control leaves this block for the throw.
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

      id = R.id.tv_have;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_not_have;
      TextView tvNotHave = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHave == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views, which matches the
      // @NonNull fields.
      return new PopChooseWhetherBinding((LinearLayout) rootView, tvCancel, tvChooseType, tvHave,
          tvNotHave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
