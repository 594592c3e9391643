/*
 * Binds the views of the activity_calculate_size layout to final typed fields. inflate creates the
 * tree and optionally attaches it, then calls bind. bind finds six required children by id, and
 * any missing one aborts construction with a NullPointerException naming its id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityCalculateSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etLong;

  @NonNull
  public final EditText etWide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, so bind is the sole caller. etCount, etLong and etWide are all EditTexts, so their
   * order here must match the order bind passes them.
   */
  private ActivityCalculateSizeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull EditText etLong, @NonNull EditText etWide, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etLong = etLong;
    this.etWide = etWide;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root itself, not the parent, reaches bind.
    // When attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_calculate_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in order and returns only after all of them are found. A view with a
   * matching id but another class fails with ClassCastException.
   */
  @NonNull
  public static ActivityCalculateSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_long;
      EditText etLong = ViewBindings.findChildViewById(rootView, id);
      if (etLong == null) {
        break missingId;
      }

      id = R.id.et_wide;
      EditText etWide = ViewBindings.findChildViewById(rootView, id);
      if (etWide == null) {
        break missingId;
      }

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

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityCalculateSizeBinding((LinearLayout) rootView, etCount, etLong, etWide,
          ivBack, rlTitle, tvCommit);
    }
    // Example: if et_count is present but et_long is missing, the second check breaks with id
    // equal to R.id.et_long, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
