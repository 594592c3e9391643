/*
 * Inflates or wraps the dialog_version_update_progress layout and holds its progress bar and two
 * texts as non-null typed fields. The inflate overloads end in bind, which resolves the three
 * views by ID and builds the instance only if all are found. Otherwise bind throws
 * NullPointerException naming the first missing ID.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogVersionUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  private DialogVersionUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvCancel, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so that inflate returns the layout root.
    // Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run pb_loading, tv_cancel, tv_progress. If both texts are missing, the message
      // names tv_cancel because that break comes first.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three views were found.
      return new DialogVersionUpdateProgressBinding((LinearLayout) rootView, pbLoading, tvCancel,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
